/*
 * Shows a service provider's load requests as cards, with one card per entry in the list passed to
 * the constructor. Each card's status decides which action buttons are shown. Button taps are
 * passed to two callback interfaces, along with the bound position, the enquiry id as text and the
 * status. Tapping the request id, when a connection is available, runs getRequestIdDetails. That
 * method sends an encrypted request and waits for the callback. The callback decrypts the reply
 * and parses it, and on success hands the result to showReqestDetailsDialog, which fills and shows
 * a details dialog from the first data entry.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.InterestedNotInterestedInterface;
import com.velrenex.app.kishan.vahan.model.request.reqiddetails.ReqidDetails;
import com.velrenex.app.kishan.vahan.model.response.postloads.ResPostLoadsDatum;
import com.velrenex.app.kishan.vahan.model.response.reqid_details.Datum;
import com.velrenex.app.kishan.vahan.model.response.reqid_details.ResReqidDetails;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class ServiceProviderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Receives accept, reject and call taps from the cards, and the call tap from the details
     * dialog.
     */
    GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;
    Context mContext;
    private CommomBehav mCommonBehav;
    private String languageToLoad;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list.
     */
    private ArrayList<ResPostLoadsDatum> resList;
    /**
     * Encrypts the outgoing details request and decrypts its reply, using CommomBehav.key both
     * ways.
     */
    private RNCryptorNative rnCryptorNative;
    /**
     * Receives the interested and not-interested taps, which are only reachable on Accepted cards.
     */
    private InterestedNotInterestedInterface interestedNotInterestedInterface;

    public ServiceProviderAdapter(ArrayList<ResPostLoadsDatum> resList
  ,Context mContext,GetPossitionFromServiceProvider m,InterestedNotInterestedInterface interestedNotInterestedInterface
  ) {
    this.resList = resList;
    this.mContext = mContext;
    mCommonBehav = new CommomBehav(mContext);
    languageToLoad = mCommonBehav.getSetting("language_load", null);
    // A missing or empty stored setting falls back to "en".
    if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
      languageToLoad = "en";
    }

    rnCryptorNative = new RNCryptorNative();

    this.mGetPossitionFromServiceProvider=m;
    this.interestedNotInterestedInterface=interestedNotInterestedInterface;

    String size = ""+resList.size();
  }

  @Override
  public int getItemCount() {
    return resList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.item_service_provider_made, parent, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder_s, final int position) {
    final ViewHolder viewHolder = (ViewHolder) holder_s;

    // The click listeners below capture this item and the position as it was at bind time.
    final ResPostLoadsDatum item = resList.get(position);

    SpannableString content = new SpannableString(item.getRequestId());
    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
    viewHolder.reqId.setText(content);
    // The id is underlined twice over, by the span and by the paint flag, so it shows underlined
    // whichever one the TextView applies.
    viewHolder.reqId.setPaintFlags(viewHolder.reqId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    viewHolder.reqDate.setText(item.getRequestDate().toString());
    viewHolder.fromEnq.setText(item.getFrom().toString());
    viewHolder.toEnq.setText(item.getTo().toString());

    // The status must not be null, because equalsIgnoreCase is called on it here and would throw.
    // Only "Accepted", in any letter case, is shown green; every other status is red.
    if(item.getStatus().equalsIgnoreCase("Accepted")){
      viewHolder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
    }else{
      viewHolder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
    }

    // Holders are recycled, so every branch sets all four containers; otherwise a card would keep
    // the visibility of the row it last showed. Accepted removes accept and reject and shows the
    // interest buttons. Closed, Cancelled and Rejected keep the accept and reject space but hide
    // them. Any other value, such as "Pending", shows only accept and reject.
    if(item.getStatus().equalsIgnoreCase("Accepted"))
    {
      viewHolder.acceptBtnContainer.setVisibility(View.GONE);
      viewHolder.rejectBtnContainer.setVisibility(View.GONE);
      viewHolder.interLayout.setVisibility(View.VISIBLE);
      viewHolder.notinterLayout.setVisibility(View.VISIBLE);
    }else if(item.getStatus().equalsIgnoreCase("Closed")){
      viewHolder.acceptBtnContainer.setVisibility(View.INVISIBLE);
      viewHolder.rejectBtnContainer.setVisibility(View.INVISIBLE);
      viewHolder.interLayout.setVisibility(View.GONE);
      viewHolder.notinterLayout.setVisibility(View.GONE);

    }else if(item.getStatus().equalsIgnoreCase("Cancelled")){
      viewHolder.acceptBtnContainer.setVisibility(View.INVISIBLE);
      viewHolder.rejectBtnContainer.setVisibility(View.INVISIBLE);
      viewHolder.interLayout.setVisibility(View.GONE);
      viewHolder.notinterLayout.setVisibility(View.GONE);

    }else if(item.getStatus().equalsIgnoreCase("Rejected")){
      viewHolder.acceptBtnContainer.setVisibility(View.INVISIBLE);
      viewHolder.rejectBtnContainer.setVisibility(View.INVISIBLE);
      viewHolder.interLayout.setVisibility(View.GONE);
      viewHolder.notinterLayout.setVisibility(View.GONE);
    }
    else {
      viewHolder.acceptBtnContainer.setVisibility(View.VISIBLE);
      viewHolder.rejectBtnContainer.setVisibility(View.VISIBLE);
      viewHolder.notinterLayout.setVisibility(View.GONE);
      viewHolder.interLayout.setVisibility(View.GONE);
    }

    viewHolder.enqStatus.setText(item.getStatus().toString());


    viewHolder.reqId.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no connection the tap does nothing here.
        if (mCommonBehav.checkConnection()) {
          getRequestIdDetails(item.getEnqId());
        }
      }
    });


    viewHolder.intersetedBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        interestedNotInterestedInterface.clickIntrested(position,String.valueOf(item.getEnqId()),item.getStatus(),"");
      }
    });

    viewHolder.notInterested.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        interestedNotInterestedInterface.clickNotIntrested(position,String.valueOf(item.getEnqId()),item.getStatus(),"");
      }
    });


    viewHolder.btnAccept.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mGetPossitionFromServiceProvider.clickAccept(position,String.valueOf(item.getEnqId()),item.getStatus()," "," ","","");
      }
    });
    viewHolder.btnReject.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Rejecting needs a confirmation that cannot be dismissed by tapping outside it. "No" only
        // closes the dialog; only "Yes" reaches clickReject.
        new AlertDialog.Builder(mContext)
        .setTitle(mContext.getString(R.string.information))
          .setMessage(R.string.are_you_sure_you_want_to_reject_request)
          .setCancelable(false)
          .setNegativeButton(mContext.getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
          })
        .setPositiveButton(mContext.getString(R.string.yes), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which)

          {
            mGetPossitionFromServiceProvider.clickReject(position,String.valueOf(item.getEnqId()),item.getStatus(),"");
          }
        }).setIcon(R.mipmap.information).show();
      }
    });

    viewHolder.btnCall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // The mobile number is handed over only for Accepted requests; for any other status an
        // alert is shown and no number is passed.
        if(item.getStatus().equalsIgnoreCase("Accepted")) {
          mGetPossitionFromServiceProvider.clickCall(position, item.getMobile());
        }else {
          mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.accept_this_request_to_view_contact_details_of_the_requesting_party), mContext);
        }
      }
    });
  }

  /**
   * Looks up every child view once per holder, so binding a row needs no findViewById calls.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder {

    public View itemView;
    public TextView reqId, reqDate, enqStatus, fromEnq, toEnq,viewDetails,noOfRes,reqSentTo;
    public Button btnAccept, btnReject,btnCall,intersetedBtn,notInterested;
    public LinearLayout acceptBtnContainer,rejectBtnContainer,interLayout,notinterLayout;

    public ViewHolder(View itemView) {
      super(itemView);
      this.itemView = itemView;
      reqId = itemView.findViewById(R.id.id_requestId);
      reqDate = itemView.findViewById(R.id.id_requestDate);
      acceptBtnContainer = itemView.findViewById(R.id.acceptBtnContainer);
      rejectBtnContainer = itemView.findViewById(R.id.rejectBtnContainer);

      fromEnq = itemView.findViewById(R.id.id_from);
      toEnq = itemView.findViewById(R.id.id_to);
      enqStatus = itemView.findViewById(R.id.id_status);
      viewDetails = itemView.findViewById(R.id.id_view_details);
      btnAccept = itemView.findViewById(R.id.acceptBtn);
      btnReject = itemView.findViewById(R.id.rejectBtn);
      btnCall=itemView.findViewById(R.id.callBtn);
      interLayout=itemView.findViewById(R.id.interLayout);
      notinterLayout=itemView.findViewById(R.id.notinterLayout);

      intersetedBtn=itemView.findViewById(R.id.intersetedBtn);
      notInterested=itemView.findViewById(R.id.notInterested);

    }
  }


  /**
   * Shows the progress bar before building the request; each way out then dismisses it: network
   * failure, a handled response, or an exception while setting up. A null eqniId throws at
   * toString and ends in the outer catch.
   */
  private void getRequestIdDetails(Integer eqniId) {
    try {
      mCommonBehav.progressBarShow(mContext);
      ApiService api = ServiceCall.getClient().create(ApiService.class);
      final ReqidDetails req_id = new ReqidDetails();
      req_id.setLoad_posting_id(eqniId.toString());
      // The body is the load id plus a language code, serialized to JSON by Gson and then
      // encrypted.
      req_id.setLang(mCommonBehav.getLangyageCode("LANG", ""));

      final String dataNew = new Gson().toJson(req_id);
      byte[] en = rnCryptorNative.encrypt(dataNew, CommomBehav.key);
      // The encrypted bytes become a String using the platform default charset.
      String profile = new String(en);
      // The header value joins the two stored settings with one space; for example, type "T" and
      // token "X" give "T X".
      String accessToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
      Call<ResponseBody> call = api.getRequestIDDetails(accessToken, profile);
      call.enqueue(new Callback<ResponseBody>() {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
          mCommonBehav.progressBarDismiss();
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
          try {
            String dec_string = new String();
            // response.body() is null for an unsuccessful HTTP status. That case, and any failure
            // to decrypt or parse, lands in the catch below.
            String responseLogin = new String(response.body().string());
            dec_string = rnCryptorNative.decrypt(responseLogin, CommomBehav.key);

            ResReqidDetails resReqidDetails = new Gson().fromJson(dec_string, ResReqidDetails.class);

            // A true status opens the details dialog; otherwise the server's message is shown in a
            // one-button alert.
            if (resReqidDetails.getStatus()) {
              showReqestDetailsDialog(resReqidDetails);
            } else {
              mCommonBehav.getAlertDialogSingleButton(resReqidDetails.getMessage(), mContext);
            }
          } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
          }
          mCommonBehav.progressBarDismiss();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
      mCommonBehav.progressBarDismiss();
    }
  }


  /**
   * Reads only the first element of getData(). An empty or null list throws here, and because this
   * runs inside onResponse's try, the exception is printed and the progress bar dismissed.
   */
  private void showReqestDetailsDialog(ResReqidDetails resReqidDetails) {

    String requestId = "" + resReqidDetails.getData().get(0).getRequestId();
    AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
    LayoutInflater li = (LayoutInflater) mContext.getSystemService
      (Context.LAYOUT_INFLATER_SERVICE);
    // Inflated with no parent, because the AlertDialog supplies the container through setView.
    View mDialogView = li.inflate(R.layout.dialog_request_id_details, null);
    mBuilder.setView(mDialogView);

    ImageView cancel = mDialogView.findViewById(R.id.id_closeDialog);
    TextView reqesid = mDialogView.findViewById(R.id.id_requestId);
    TextView reqidDate = mDialogView.findViewById(R.id.id_requestDate);
    TextView contactPerson = mDialogView.findViewById(R.id.id_ContactPerson);
    TextView mobile = mDialogView.findViewById(R.id.id_reqidmobile);
    TextView alternateMobile = mDialogView.findViewById(R.id.id_reqidMobileAlternate);
    TextView source = mDialogView.findViewById(R.id.id_reqidSource);
    TextView destination = mDialogView.findViewById(R.id.id_reqidDestination);
    TextView commodityGroup = mDialogView.findViewById(R.id.id_reqidCommodityGroup);
    TextView commodityName = mDialogView.findViewById(R.id.id_reqidCommodityName);
    TextView weightQuin = mDialogView.findViewById(R.id.id_reqidWeightQuin);


    TextView weightTon = mDialogView.findViewById(R.id.id_reqidWeightTon);
    TextView fullLoad = mDialogView.findViewById(R.id.id_reqidFullTruckLoad);
    TextView partialLoad = mDialogView.findViewById(R.id.id_reqidLoadPartilal);
    TextView noOfTruck = mDialogView.findViewById(R.id.id_reqidNooftruck);


    final   Button callContactPerson=mDialogView.findViewById(R.id.id_callContactPerson);
      callContactPerson.setVisibility(View.INVISIBLE);



    callContactPerson.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mGetPossitionFromServiceProvider.clickOnReqDetailsCall(resReqidDetails.getData().get(0).getMobile(),"");
      }
    });


    // The dialog is created before the fields are filled so the close listener can capture this
    // final reference.
    final AlertDialog dialog = mBuilder.create();
    reqesid.setText(resReqidDetails.getData().get(0).getRequestId());
    // Shown as a range, such as "<from date> - <to date>".
    reqidDate.setText(resReqidDetails.getData().get(0).getTansportationFromDate() + " - " + resReqidDetails.getData().get(0).getTansportationToDate());
    contactPerson.setText(resReqidDetails.getData().get(0).getCustomerName());
    mobile.setText(resReqidDetails.getData().get(0).getMobile());
    // A null alternate number shows the NA string resource instead.
    if (resReqidDetails.getData().get(0).getAlternateMobile() != null) {
      alternateMobile.setText(resReqidDetails.getData().get(0).getAlternateMobile().toString());
    } else {
      alternateMobile.setText(R.string.NA);
    }
    // Commas become spaces; for example, "Pune,Maharashtra" shows as "Pune Maharashtra".
    source.setText(resReqidDetails.getData().get(0).getFrom().replace(",", " "));
    destination.setText(resReqidDetails.getData().get(0).getTo().replace(",", " "));
    commodityGroup.setText(resReqidDetails.getData().get(0).getParentCommodityName());
    // The commodity group view gets the parent commodity name, and the commodity name view gets
    // the group name.
    commodityName.setText(resReqidDetails.getData().get(0).getCommodityGroupName());
    weightQuin.setText(resReqidDetails.getData().get(0).getWeigntInQuintals());
    weightTon.setText(resReqidDetails.getData().get(0).getWeigntInMt());
    fullLoad.setText(resReqidDetails.getData().get(0).getLoadType());
    // getNumberOfVehical() must not be null, because toString is called on it.
    noOfTruck.setText(resReqidDetails.getData().get(0).getNumberOfVehical().toString());

    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.show();
  }

}

/*
 * Shows a list of produce demand requests, one row each with request number, date, source,
 * commodity, quantity, response count and status, plus buttons to act on the row. Tapping the
 * request number or the details link checks connectivity, then fetches details from the server and
 * shows them in a dialog. Cancel and Close ask for confirmation, post the action, and on success
 * either refresh the list through RefreshList or open a feedback screen. Every server call follows
 * the same steps: show progress, serialize the request with Gson, encrypt it with RNCryptor and
 * the shared key, send it with the auth header, then decrypt, parse and check the status. The
 * fields cancel_close and requestId are written when a button is tapped and read later by the
 * success dialog, so the tap always comes before the server reply.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.fragment.FeedbackRatingFragment;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.fandvdemandclosecancel.FandVDemandCloseCancel;
import com.velrenex.app.kishan.vahan.model.request.fandvdemanddetailrequest.FandVDemandDetailRequest;
import com.velrenex.app.kishan.vahan.model.response.f_n_v_demand_response_detail.ResFnVDemandResponse;
import com.velrenex.app.kishan.vahan.model.response.fandvdemandlist.FandVDemandDatum;
import com.velrenex.app.kishan.vahan.model.response.getfandvdemanddetail.GetFandVDemandDetail;
import com.velrenex.app.kishan.vahan.model.response.getfandvdemanddetail.GetFandVDemandDetailDatum;
import com.velrenex.app.kishan.vahan.model.response.request_close_cancel.ResRequestCloseCancel;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

/**
 * Keeps the caller's list by reference, so getItemCount and binding see any change the caller
 * makes to it once a notify call follows.
 */
public class FandVDemandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FandVDemandDatum> resList;
    private RefreshList mRefreshList;
    private Context mContext;
    private CommomBehav mCommonBehav;
    private RNCryptorNative rnCryptorNative;
    private GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;
   /**
    * Holds "cancel" or "close", written by the row button taps and read by the success dialog.
    * There is one field for the whole adapter, so the most recent tap decides what the success
    * dialog does.
    */
   private String cancel_close;
   /**
    * Set only when Close is tapped, to the row's enq_id. It is passed to the feedback screen as
    * "request_id".
    */
   private String requestId;

    public FandVDemandAdapter(List<FandVDemandDatum> resList, Context context, RefreshList mRefreshList,
                               GetPossitionFromServiceProvider val) {
        this.mRefreshList=mRefreshList;
        this.resList = resList;
        this.mContext = context;
        // The listener is stored in the package-level field declared further down. That field is
        // what showEnqryDetailsDialog hands to the nested detail adapter.
        this.getmGetPossitionFromServiceProvider = val;
        // The helper built on the context supplies the progress bar, the alert dialogs, stored
        // settings, the language code and the connectivity check used by every request below.
        mCommonBehav = new CommomBehav(mContext);
        rnCryptorNative = new RNCryptorNative();
    }

    /**
     * Looks up every row view once, when the row is inflated, so onBindViewHolder only sets values
     * and listeners on views it already holds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView id_viewImage;
        public TextView reqId,reqDate,vereity_name,commodity_name_val,quantityVal,fromEnq,commodity_grp_val,enqStatus
                ,viewDetails,txtRCMCIdorEmail,cropPractice,minimumOrderQty,lblRCMCIdorEmail,id_status,responseFromVal;
        public Button btnCancle,btnClose;
        public LinearLayout layoutButton,layoutRCMCorEmail,croPracticeLayout,minimumquantityLyout;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
            minimumquantityLyout=itemView.findViewById(R.id.minimumquantityLyout);
            croPracticeLayout=itemView.findViewById(R.id.croPracticeLayout);
            id_status=itemView.findViewById(R.id.id_status);
            layoutRCMCorEmail=itemView.findViewById(R.id.layoutRCMCorEmail);
            lblRCMCIdorEmail=itemView.findViewById(R.id.id_lblRCMCIdorEmail);
            txtRCMCIdorEmail=itemView.findViewById(R.id.id_RCMCIdorEmail);
            cropPractice=itemView.findViewById(R.id.id_cropPracticeVal);
            minimumOrderQty=itemView.findViewById(R.id.id_minimumQtyVal);
            reqId=itemView.findViewById(R.id.id_requestId);
            reqDate=itemView.findViewById(R.id.id_requestDate);
            vereity_name=itemView.findViewById(R.id.vereity_name);
            commodity_name_val=itemView.findViewById(R.id.commodity_name_val);
            quantityVal=itemView.findViewById(R.id.quantityVal);
            fromEnq=itemView.findViewById(R.id.id_from);
            commodity_grp_val=itemView.findViewById(R.id.commodity_grp_val);
            // enqStatus and id_status point at the same view, R.id.id_status. Binding sets the
            // text through id_status and the color through enqStatus.
            enqStatus=itemView.findViewById(R.id.id_status);
            viewDetails=itemView.findViewById(R.id.id_view_details);
            btnCancle=itemView.findViewById(R.id.id_reqCancel);
            btnClose=itemView.findViewById(R.id.id_reqClose);
            layoutButton=itemView.findViewById(R.id.layout_button);
            responseFromVal=itemView.findViewById(R.id.responseFromVal);
        }
    }




    @Override
    public int getItemCount() {
        return resList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder myViewHolder = (ViewHolder) holder;
        FandVDemandDatum data = resList.get(position);
        myViewHolder.reqId.setText(data.getEnq_id());
        // OR-ing in the underline flag keeps the existing paint flags. Because OR gives the same
        // result when repeated, binding a recycled row again does no harm, and the underline marks
        // the number as tappable.
        myViewHolder.reqId.setPaintFlags(myViewHolder.reqId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The minimum-quantity and crop-practice rows are always hidden here, even though their
        // text is still set further down.
        myViewHolder.minimumquantityLyout.setVisibility(View.GONE);
        myViewHolder.croPracticeLayout.setVisibility(View.GONE);
        myViewHolder.reqDate.setText("" + data.getRequest_date());
        myViewHolder.fromEnq.setText("" + data.getSource());
        myViewHolder.commodity_grp_val.setText("" + data.getCommodity_group());
        myViewHolder.commodity_name_val.setText("" + data.getCommodity_name());
        myViewHolder.vereity_name.setText("" + data.getVariety_name());
        myViewHolder.quantityVal.setText("" + data.getQty());
        // Prefixing with "" turns the numeric count into text, so the CharSequence overload of
        // setText runs. Passing a bare int would make TextView look it up as a string resource id.
        myViewHolder.responseFromVal.setText("" + data.getResponseCount());
        myViewHolder.id_status.setText(data.getStatus());
        myViewHolder.cropPractice.setText(""+data.getCropType());
        myViewHolder.minimumOrderQty.setText(""+data.getMinimumQuantity());

        // The label is chosen from the value's content: a value that passes the email check gets
        // the e-mail label, and anything else gets the RCMC number label. A null value hides the
        // whole block. Every branch sets visibility, so a recycled row never keeps the previous
        // row's state.
        if(data.getApedaRCMCorEmail()!=null) {
            myViewHolder.layoutRCMCorEmail.setVisibility(View.VISIBLE);
            myViewHolder.txtRCMCIdorEmail.setText(data.getApedaRCMCorEmail());
              if(CommomBehav.isEmailValid(data.getApedaRCMCorEmail())){
                  myViewHolder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
              }else{
                  myViewHolder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
              }
        }else{
            myViewHolder.layoutRCMCorEmail.setVisibility(View.GONE);
        }


        try {
            // Close appears only for status "Accepted", compared ignoring case. A null status
            // counts as not Accepted, so the button is always set for the holder.
            if("Accepted".equalsIgnoreCase(data.getStatus())){
                myViewHolder.btnClose.setVisibility(View.VISIBLE);
            }else{
                myViewHolder.btnClose.setVisibility(View.GONE);
            }
        }catch(Exception e){}

        try {
            // Only an "Active" status, in any letter case, is drawn green. Every other status,
            // including null, is drawn red.
            if ("Active".equalsIgnoreCase(data.getStatus())) {
                myViewHolder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            }else{
                myViewHolder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            // The button row is hidden for Cancelled or Closed demands and shown for all other
            // statuses. Inside that row, the Close button is further limited by the check above.
            if ("Cancelled".equalsIgnoreCase(data.getStatus())) {
                myViewHolder.layoutButton.setVisibility(View.GONE);
            } else if ("Closed".equalsIgnoreCase(data.getStatus())) {
                myViewHolder.layoutButton.setVisibility(View.GONE);
            }else{
                myViewHolder.layoutButton.setVisibility(View.VISIBLE);
            }
        }catch(Exception e){}

        // The details link is shown only when at least one response exists. For example, a count
        // of 0 hides it and a count of 3 shows it.
        if(data.getResponseCount()>0){
            myViewHolder.viewDetails.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.viewDetails.setVisibility(View.GONE);
        }

        // The listener captures this row's data, so a tap always acts on the item bound at that
        // moment. It runs the details request only when connectivity is available and otherwise
        // shows the no-internet message.
        myViewHolder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCommonBehav.checkConnection()) {
                    getEnquiryDetails(data.getId(),data.getType());
                }else{
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection), mContext);
                }
            }
        });
        // Tapping the request number fetches the request's own detail record, which differs from
        // the responses list that the details link loads.
        myViewHolder.reqId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mCommonBehav.checkConnection()) {
                    getRequestIDDetails(data.getId(),data.getType());
                }else{
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection), mContext);
                }

            }
        });

        myViewHolder.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is recorded before the confirmation appears. Then 12 is passed as the
                // action value for a cancel, and Close passes 5 instead.
                cancel_close="cancel";
                showAlert(mContext.getString(R.string.do_you_want_to_cancel),mContext,data.getId(),12,data.getType());
            }
        });
        myViewHolder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_close="close";
                // Only Close stores the enq_id, because only the close path goes on to the
                // feedback screen, which needs it.
                requestId=data.getEnq_id();
                showAlert(mContext.getString(R.string.do_you_want_to_close),mContext,data.getId(),5,data.getType());

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches row views
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.f_and_v_adapter_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Loads the responses received for one demand. It sends the encrypted id, language and type,
     * and on a success status opens showEnqryDetailsDialog with the parsed result.
     */
    private void getEnquiryDetails(int id,String type) {
        try {
            mCommonBehav.progressBarShow(mContext);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            final FandVDemandDetailRequest req = new FandVDemandDetailRequest(id, mCommonBehav.getLangyageCode("LANG", ""));
            req.setType(type);
            // Gson turns the request into JSON, and RNCryptor encrypts it with CommomBehav.key.
            // The ciphertext bytes are then wrapped in a String, which is the body the service
            // method takes.
            final String ciphertext =
                    new String(rnCryptorNative.encrypt((new Gson()).toJson(req), CommomBehav.key));
            // The Authorization value is the stored token type and token, joined by one space.
            Call<ResponseBody> call1 = service.getFnVDemandResponseList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), ciphertext);
            call1.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    String decryptedText = null;
                    try {
                        // The body is read as a string and decrypted with the same key before
                        // parsing. On a non-success HTTP code Retrofit's body() is null, so this
                        // line throws and the catch runs.
                        decryptedText = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResFnVDemandResponse res = (new Gson()).fromJson(decryptedText, ResFnVDemandResponse.class);
                        //For only Success
                       if(res.getStatus()) {
                           showEnqryDetailsDialog(res);
                       }else{
                           mCommonBehav.getAlertDialogSingleButton(res.getMessage(), mContext);
                       }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    // Reached on both the success path and the exception path, so the progress bar
                    // is dismissed whatever the parse outcome.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure only dismisses the progress bar; no message is shown on
                    // this path.
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    } //method ends

    /**
     * Builds the responses dialog. The header fields come from data.getData(), and the list of
     * responses is shown in a nested RecyclerView.
     */
    private void showEnqryDetailsDialog(ResFnVDemandResponse data) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with a null root because the AlertDialog supplies its own parent
        // once setView is called.
        View dialogView = inflater.inflate(R.layout.dialog_f_and_v_dialog_details, null);

        dialogBuilder.setView(dialogView);

        TextView id_requestId,id_cropPracticeVal,id_minimumQtyVal,lblRCMCIdorEmail, txtRCMCIdorEmail,reqDetDate,reqDetFrom,
                resContactPerson, txtMobile,txtCommGrp, txtCommName,txtVerName, txtQty, txtRate;
        id_requestId=dialogView.findViewById(R.id.id_requestId);
        LinearLayout layoutRCMCorEmail=dialogView.findViewById(R.id.layoutRCMCorEmail);
        lblRCMCIdorEmail=dialogView.findViewById(R.id.id_lblRCMCIdorEmail);
        txtRCMCIdorEmail=dialogView.findViewById(R.id.id_RCMCIdorEmail);
        id_cropPracticeVal=dialogView.findViewById(R.id.id_cropPracticeVal);
        id_minimumQtyVal=dialogView.findViewById(R.id.id_minimumQtyVal);
        reqDetDate = dialogView.
                findViewById(R.id.id_requestDate);
        reqDetFrom = dialogView.
                findViewById(R.id.id_requestDetFrom);
        resContactPerson = dialogView.
                findViewById(R.id.id_resContactPerson);
        txtMobile = dialogView.
                findViewById(R.id.id_contactMobileVal);
        txtCommGrp = dialogView.
                findViewById(R.id.id_commodityGrpVal);
        txtCommName = dialogView.findViewById(R.id.id_commodityNameVal);
        txtVerName =  dialogView.findViewById(R.id.id_vareityNameVal);
        txtQty =  dialogView.findViewById(R.id.id_qtyNameVal);
        txtRate = dialogView.findViewById(R.id.id_rateNameVal);


        RecyclerView mRecyclerView = dialogView.findViewById(R.id.rv_requestListDetails);
        // The nested adapter receives the responses list and the listener passed into this
        // adapter's constructor.
        FandVDemandDetailAdapter mAdapter = new FandVDemandDetailAdapter(data.getResponses(), mContext, getmGetPossitionFromServiceProvider);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        id_requestId.setText(data.getData().getEnqId());
        id_cropPracticeVal.setText(data.getData().getCropType());
        id_minimumQtyVal.setText(data.getData().getMinimumQuantity());

        // As in the list rows, the minimum-order and crop-practice rows stay hidden even though
        // their values were set above.
        View linearLayoutMinimumOrderQty = dialogView.findViewById(R.id.linearLayoutMinimumOrder);
        linearLayoutMinimumOrderQty.setVisibility(View.GONE);
        View linearLayoutCropPracticeOrder = dialogView.findViewById(R.id.linearLayoutCropPractice);
        linearLayoutCropPracticeOrder.setVisibility(View.GONE);

        // This uses the same rule as the list rows: an email-looking value gets the e-mail label,
        // any other non-null value gets the RCMC label, and null hides the block.
        if(data.getData().getApedaRCMCorEmail()!=null) {
            layoutRCMCorEmail.setVisibility(View.VISIBLE);
            txtRCMCIdorEmail.setText(data.getData().getApedaRCMCorEmail());

            if(CommomBehav.isEmailValid(data.getData().getApedaRCMCorEmail())){
                lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            }else{
                lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        }else{
            layoutRCMCorEmail.setVisibility(View.GONE);
        }
        reqDetDate.setText(data.getData().getRequestDate());
        reqDetFrom.setText(data.getData().getSource());
        resContactPerson.setText(data.getData().getContactName());
        txtMobile.setText(data.getData().getContactMobile());
        txtCommGrp.setText(data.getData().getCommodityGroup());
        txtCommName.setText(data.getData().getCommodityName());
        txtVerName.setText(data.getData().getVarietyName());
        txtQty.setText(data.getData().getQty());
        txtRate.setText(data.getData().getRate());
        // In this layout the view with id id_reqCancel is the close icon. It only dismisses the
        // dialog and sends no cancel request.
        ImageView imageView = dialogView.findViewById(R.id.id_reqCancel);
        // The dialog is created before the listener is attached so the listener can refer to it
        // for dismissal.
        final AlertDialog alertDialog = dialogBuilder.create();
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Asks the user to confirm a cancel or close. The dialog cannot be dismissed by tapping
     * outside it. Yes sends the request only when connectivity is available, and No just closes
     * the dialog.
     */
    public void showAlert(String message, Context context,Integer id,Integer requestType,String type) {
        new AlertDialog.Builder(context).setTitle(R.string.alert).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(mCommonBehav.checkConnection()) {
                            getCloseCancelRequest(id,requestType,type);
                        }else{
                            mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.internet_conection), mContext);
                        }
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    /**
     * Shown only after the server confirms a cancel or close, so by then a button tap has already
     * set cancel_close.
     */
    public void showAlert(String message, Context context) {
            new AlertDialog.Builder(context).setTitle("Information").setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                   // After a cancel, the list is refreshed through the RefreshList callback.
                   if(cancel_close.equalsIgnoreCase("cancel")) {
                       mRefreshList.onSuccess();
                       dialog.dismiss();
                   }
                   else{
                       // After a close, the feedback screen opens with type "FD" and the closed
                       // request's number. This requires mContext to be a
                       // NavigationDrawerActivity, because the cast is needed to reach its
                       // fragment manager.
                       Bundle args = new Bundle();
                       args.putString("feedback_type", "FD");
                       args.putString("request_id", requestId);
                       mCommonBehav.fragmentCallWithBundle(
                               new FeedbackRatingFragment(),
                               ((NavigationDrawerActivity) mContext).getSupportFragmentManager(),
                               "feedbackrating",args);
                   }

                        }
                    })
                    .setIcon(R.mipmap.information)
                    .show();
    }



    /**
     * Posts a cancel or close for one demand. Here val is the action value the row buttons pass:
     * 12 for cancel and 5 for close.
     */
    private void getCloseCancelRequest(Integer id, int val,String type){
        try {
            mCommonBehav.progressBarShow(mContext);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            final FandVDemandCloseCancel req = new FandVDemandCloseCancel(id, val, mCommonBehav.getLangyageCode("LANG", ""));
            req.setType(type);
            final String ciphertext =
                    new String(rnCryptorNative.encrypt((new Gson()).toJson(req), CommomBehav.key));
            Call<ResponseBody> call1 = service.fnvDemandListCancelClose(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), ciphertext);
            call1.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    String decryptedText = null;
                    try {
                        decryptedText = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResRequestCloseCancel res = (new Gson()).fromJson(decryptedText, ResRequestCloseCancel.class);
                        // On success, the server's message goes to the information dialog that
                        // decides the follow-up step. On a false status, only the message is
                        // shown.
                        if(res.getStatus()) {
                            showAlert(res.getMessage(),mContext);
                        }else{
                            mCommonBehav.getAlertDialogSingleButton(res.getMessage(), mContext);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        // Unlike the two details requests, this path tells the user that the
                        // request failed after an exception in the response handling.
                        mCommonBehav.getAlertDialogSingleButton("Request failed. Please try again.", mContext);
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // On a network failure, the user is also asked to retry. The action is not
                    // resent automatically.
                    mCommonBehav.getAlertDialogSingleButton("Request failed. Please try again.", mContext);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    } //method ends

    /**
     * Loads the detail record of one request through getFnVDemandDetail. On a success status it
     * passes the record to showReqestDetailsDialog, and otherwise it shows the server's message.
     */
    private void getRequestIDDetails(int id,String type) {
        try {

            mCommonBehav.progressBarShow(mContext);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            final FandVDemandDetailRequest req = new FandVDemandDetailRequest(id,mCommonBehav.getLangyageCode("LANG", ""));
            req.setType(type);
            final String ciphertext =
                    new String(rnCryptorNative.encrypt((new Gson()).toJson(req), CommomBehav.key));
            Call<ResponseBody> call1 = service.getFnVDemandDetail(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), ciphertext);
            call1.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    String decryptedText = null;
                    try {
                        decryptedText = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        GetFandVDemandDetail res = (new Gson()).fromJson(decryptedText, GetFandVDemandDetail.class);
                        if(res.getStatus()) {
                            showReqestDetailsDialog(res.getData());
                        }else{
                            mCommonBehav.getAlertDialogSingleButton(res.getMessage(), mContext);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    } //method ends


    /**
     * Package-visible field filled by the constructor. It is read when the responses dialog builds
     * its nested adapter.
     */
    GetPossitionFromServiceProvider getmGetPossitionFromServiceProvider;
    /**
     * Builds the request-detail dialog from one parsed record, covering contact, commodity,
     * quantity, rate, verification badge and product description.
     */
    private void showReqestDetailsDialog(GetFandVDemandDetailDatum data) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_request_id_f_and_v_demand, null);

        dialogBuilder.setView(dialogView);

        ImageView closes_img = dialogView.findViewById(R.id.id_closeDialog);
        ImageView ivVerifiedStatus= dialogView.findViewById(R.id.ivVerifiedStatus);
        TextView id_requestId,id_CropPractice,id_minimumQty,txtDetDate, txtDetFrom,
                txtResContactPerson, txtResMobile,txtAlternateMobile, txtDetGroup, txtComName,txtVerName,txtQty,rateVal,txtProductDesc;

        id_requestId=dialogView.findViewById(R.id.id_requestId);
        LinearLayout layoutRCMCorEmail=dialogView.findViewById(R.id.layoutRCMCorEmail);
        TextView lblRCMCIdorEmail=dialogView.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView txtRCMCIdorEmail=dialogView.findViewById(R.id.id_RCMCIdorEmail);
        id_CropPractice=dialogView.findViewById(R.id.id_cropPracticeVal);
        id_minimumQty=dialogView.findViewById(R.id.id_minimumQtyVal);
        txtDetDate = dialogView.
                findViewById(R.id.id_requestDate);
        txtResContactPerson = dialogView.
                findViewById(R.id.id_ContactPerson);
        txtResMobile = dialogView.
                findViewById(R.id.id_reqidmobile);
        txtAlternateMobile=dialogView.
                findViewById(R.id.id_reqidMobileAlternate);
        txtDetFrom = dialogView.
                findViewById(R.id.id_reqidSource);
        txtDetGroup = dialogView.
                findViewById(R.id.id_reqidCommodityGroup);
        txtComName = dialogView.findViewById(R.id.id_reqidCommodityName);
        txtVerName =  dialogView.findViewById(R.id.id_vareityName);
        txtQty =  dialogView.findViewById(R.id.id_Quantity);
        rateVal = dialogView.findViewById(R.id.id_rateVal);
        txtProductDesc = dialogView.findViewById(R.id.id_ProductDesc);

        View linearLayoutMinimumOrderQty = dialogView.findViewById(R.id.linearLayoutMinimumOrder);
        linearLayoutMinimumOrderQty.setVisibility(View.GONE);
        View linearLayoutCropPracticeOrder = dialogView.findViewById(R.id.linearLayoutCropPractice);
        linearLayoutCropPracticeOrder.setVisibility(View.GONE);

        try{
            // The description replaces the layout's default text only when it contains
            // non-whitespace characters. A blank or missing value leaves the default text in
            // place.
            if(data.getProduct_description()!=null && data.getProduct_description().trim().length()>0){
                txtProductDesc.setText(data.getProduct_description());
            }
        }catch(Exception e){
        }

        // The verified badge is shown only when the status matches the name of APPROVE_STATUS.V,
        // ignoring case. A null, empty or any other status hides it.
        if(data.getVerfication_status()!=null && data.getVerfication_status().length()>0){
            if(data.getVerfication_status().equalsIgnoreCase(CommomBehav.APPROVE_STATUS.V.name())){
                ivVerifiedStatus.setVisibility(View.VISIBLE);
            }else{
                ivVerifiedStatus.setVisibility(View.GONE);
            }
        }else{
            ivVerifiedStatus.setVisibility(View.GONE);
        }

        final android.widget.Button callButton =(android.widget.Button) dialogView.findViewById(R.id.id_callContactPerson);
        // INVISIBLE hides the call button but keeps its space in the layout, unlike GONE.
        callButton.setVisibility(View.INVISIBLE);
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGetPossitionFromServiceProvider.clickOnReqDetailsCall(data.getContact_mobile(),"");

            }
        });

        // The dialog is created before the close icon's listener is set, so that listener can
        // dismiss it.
        final AlertDialog alertDialog = dialogBuilder.create();
        id_requestId.setText(data.getEnq_id());
        id_CropPractice.setText(data.getCropType());
        id_minimumQty.setText(data.getMinimumQuantity());

        if(data.getApedaRCMCorEmail()!=null) {
            layoutRCMCorEmail.setVisibility(View.VISIBLE);
            txtRCMCIdorEmail.setText(data.getApedaRCMCorEmail());
            if(CommomBehav.isEmailValid(data.getApedaRCMCorEmail())){
                lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            }else{
                lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        }else{
            layoutRCMCorEmail.setVisibility(View.GONE);
        }

        txtDetDate.setText(data.getRequest_date());
        txtResContactPerson.setText(data.getContact_name());
        txtResMobile.setText(data.getContact_mobile());
        // When an alternate number is missing, the NA string resource is shown. This call uses the
        // resource-id overload of setText.
        if(data.getContact_alternate_mobile()!=null) {
            txtAlternateMobile.setText(data.getContact_alternate_mobile().toString());
        }else{
            txtAlternateMobile.setText(R.string.NA);
        }
        // The source field in this dialog displays the record's destination value.
        txtDetFrom.setText(data.getDestination());
        txtDetGroup.setText(data.getCommodity_group());
        txtComName.setText(data.getCommodity_name());
        txtVerName.setText(data.getVariety_name());
        txtQty.setText(data.getQty());
        rateVal.setText(data.getRate());
       closes_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }



}

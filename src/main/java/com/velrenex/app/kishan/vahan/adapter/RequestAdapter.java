/*
 * Shows a list of enquiry rows in a RecyclerView, where each row's status picks its colour and
 * which of the Close, Cancel and details controls appear. Tapping a row's controls starts an
 * encrypted server call for the enquiry's response details, for the request id's details, or for
 * closing or cancelling the enquiry after a yes/no confirmation. Each call turns a request object
 * into JSON with Gson, encrypts it with RNCryptorNative and CommomBehav.key, and sends it with the
 * stored token type and token. The reply is decrypted and parsed before a dialog is shown. The
 * Close and Cancel buttons set the shared fields cancel_close and requestId, and the two-argument
 * showAlert later reads them to choose between refreshing the list and opening the feedback rating
 * screen.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.fragment.FeedbackRatingFragment;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.enqdetails.ReqEnqDetails;
import com.velrenex.app.kishan.vahan.model.request.reqiddetails.ReqidDetails;
import com.velrenex.app.kishan.vahan.model.request.request_close.ReqCloseRequest;
import com.velrenex.app.kishan.vahan.model.response.Enquiry.Datum;
import com.velrenex.app.kishan.vahan.model.response.Enquiry.ResEnquiryList;
import com.velrenex.app.kishan.vahan.model.response.enq_detaills.ResEnquiryDetails;
import com.velrenex.app.kishan.vahan.model.response.reqid_details.ResReqidDetails;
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
 * Declared over the generic RecyclerView.ViewHolder, so onBindViewHolder casts back to the nested
 * ViewHolder; the cast holds because onCreateViewHolder only ever creates that type.
 */
public class RequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Rows come from the list returned by dataList.getData() when the adapter is built; position i
     * in onBindViewHolder indexes straight into it, and its size is the item count.
     */
    private final List<Datum> resList;
    private CommomBehav mCommonBehav;
    private Context mContext;
    private RefreshList mRefreshList;
    private GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;
    /**
     * One cryptor instance serves every encrypt and decrypt in this adapter, always with
     * CommomBehav.key.
     */
    private RNCryptorNative rnCryptorNative;
    /**
     * Filled from the "language_load" setting; the requests themselves take their language from
     * getLangyageCode("LANG", "") instead.
     */
    private String languageToLoad;
    /**
     * Holds "cancel" or "close", written by the row button pressed last before its confirmation;
     * the Ok handler of the two-argument showAlert treats "cancel" as a refresh and any other
     * value as the close-and-feedback path.
     */
    private String cancel_close;
    /**
     * Written only by the Close button and passed as "request_id" to the feedback screen; the
     * Cancel button leaves it unchanged.
     */
    private String requestId;

    /**
     * Keeps the two callbacks for later: the position callback goes to the nested
     * EnqiryDetailsAdapter and the call button, and refreshList is invoked after a confirmed
     * cancel.
     */
    public RequestAdapter(ResEnquiryList dataList,Context context,GetPossitionFromServiceProvider mPossitionFromServiceProvider,RefreshList refreshList) {
        resList = dataList.getData();
        this.mContext = context;
        mCommonBehav = new CommomBehav(mContext);
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        // A missing setting and an empty stored value both fall back to "en".
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }

        rnCryptorNative = new RNCryptorNative();
        this.mRefreshList = refreshList;
        this.mGetPossitionFromServiceProvider = mPossitionFromServiceProvider;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the XML layout parameters apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_request_made, parent, false); //Inflating the layout

        ViewHolder viewHolder = new ViewHolder(view); //Creating ViewHolder and passing the object of type view

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolderBase, int i) {
        ViewHolder holder = (ViewHolder) viewHolderBase;

        // Every setting below is applied both ways on each bind, because holders are recycled and
        // would otherwise keep the visibility and listeners of the row they showed before.
        final Datum datum = resList.get(i); //Getting the item for this position
        holder.reqId.setText(datum.getRequestId());
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and adds the underline that
        // marks the id as tappable; since the flag is only ever added, rebinding leaves it set.
        holder.reqId.setPaintFlags(holder.reqId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // These values are turned to text with toString(), so each of these fields must be
        // non-null for the row to bind.
        holder.reqDate.setText(datum.getRequestDate().toString() + "");
        holder.noOfRes.setText(datum.getResponseFromCount().toString() + "");
        holder.reqSentTo.setText(datum.getSentToCount().toString() + "");
        holder.fromEnq.setText(datum.getFrom().toString() + "");
        holder.toEnq.setText(datum.getTo().toString() + "");

        // Close shows only for status "Accepted", compared without regard to case.
        if (datum.getStatus().equalsIgnoreCase("Accepted")) {
            holder.btnClose.setVisibility(View.VISIBLE);
        } else {
            holder.btnClose.setVisibility(View.GONE);
        }

        // Green for Active or Accepted; every other status, including Cancelled and Closed, is
        // shown in red.
        if (datum.getStatus().equalsIgnoreCase("Active")||datum.getStatus().equalsIgnoreCase("Accepted")) {
            holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        }else{
            holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // The button row is hidden for Cancelled and Closed and shown otherwise. Traced with the
        // check above: "Accepted" shows both Cancel and Close, "Active" shows only Cancel, and
        // "Closed" shows neither.
        if (datum.getStatus().equalsIgnoreCase("Cancelled")) {
            holder.layoutButton.setVisibility(View.GONE);
        } else if (datum.getStatus().equalsIgnoreCase("Closed")) {
            holder.layoutButton.setVisibility(View.GONE);
        } else {
            holder.layoutButton.setVisibility(View.VISIBLE);
        }

        holder.enqStatus.setText(datum.getStatus() + "");


        // The details link needs at least one response: a count of 0 hides it, a count of 3 shows
        // it.
        if (datum.getResponseFromCount() > 0) {
            holder.viewDetails.setVisibility(View.VISIBLE);
        } else {
            holder.viewDetails.setVisibility(View.GONE);
        }

        // The listener captures this bind's datum; a later bind of the same holder replaces the
        // listener, so a tap always acts on the row currently shown.
        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonBehav.checkConnection()) {
                    getEnquiryDetails(datum.getEnqId().toString());
                } else {
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection), mContext);
                }
            }
        });

        // The underlined request id opens the request-id details, sending this row's enquiry id as
        // the identifier.
        holder.reqId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonBehav.checkConnection()) {
                    getRequestIDDetails(datum.getEnqId().toString());
                } else {
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection), mContext);
                }
            }
        });

        // The mode is stored before the confirmation opens because the server reply, which arrives
        // later, decides its follow-up from this field.
        holder.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_close = "cancel";
                showAlert(mContext.getString(R.string.do_you_want_to_cancel), mContext, datum.getEnqId(), 12);

            }
        });

        // Also keeps this row's request id so that the feedback screen opened after a successful
        // close knows which request it rates.
        holder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_close = "close";
                requestId = datum.getRequestId();
                showAlert(mContext.getString(R.string.do_you_want_to_close), mContext, datum.getEnqId(), 5);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows no rows.
        return resList.size(); // length of recyclerView
    }

    /**
     * Looks each child view up once per holder, so binding reads the public fields instead of
     * searching the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView reqId, reqDate, noOfRes, reqSentTo, fromEnq, toEnq, enqStatus, viewDetails;
        public Button btnClose, btnCancle;
        public LinearLayout layoutButton;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            reqId = itemView.findViewById(R.id.id_requestId);
            reqDate = itemView.findViewById(R.id.id_requestDate);
            noOfRes = itemView.findViewById(R.id.id_responseNo);
            reqSentTo = itemView.findViewById(R.id.id_requestSentto);
            fromEnq = itemView.findViewById(R.id.id_from);
            toEnq = itemView.findViewById(R.id.id_to);
            enqStatus = itemView.findViewById(R.id.id_status);
            viewDetails = itemView.findViewById(R.id.id_view_details);
            btnCancle = itemView.findViewById(R.id.id_reqCancel);
            btnClose = itemView.findViewById(R.id.id_reqClose);
            layoutButton = itemView.findViewById(R.id.layout_button);
        }
    }

    /**
     * Progress is shown first and hidden in every exit path. The authorization value is token
     * type, a space and token; for example "Bearer" and "abc" give "Bearer abc", and a missing
     * setting joins in as the text "null".
     */
    private void getCloseCancelRequest(Integer enqId, int status){

        // status close=5   ,  cancel=12

        try {

            mCommonBehav.progressBarShow(mContext);
            ReqCloseRequest closeRequest = new ReqCloseRequest(enqId, status, mCommonBehav.getLangyageCode("LANG", ""));
            // The request is serialized with Gson, encrypted with CommomBehav.key and sent as a
            // string. The reply is decrypted with the same key before it is parsed.
            String encryptedReqBody = new String(rnCryptorNative.encrypt(new Gson().toJson(closeRequest), CommomBehav.key));

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            String accessName = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String accessToken = mCommonBehav.getSetting("ACCESS_TOKEN", null);
            String access=accessName+" "+accessToken;
            Call<ResponseBody> responseBody = apiService.requestClose(access, encryptedReqBody);
            responseBody.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // Retrofit gives no body() for a non-2xx reply, so string() throws and the
                    // catch shows the generic error message.
                    try {
                        String decrpytedString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResRequestCloseCancel closeCancel = gson.fromJson(decrpytedString, ResRequestCloseCancel.class);
                        // On success the Information dialog is shown, and its Ok goes on to
                        // refresh or to feedback; on failure the server's message is shown in a
                        // plain alert and the list is left as it is.
                        if(closeCancel.getStatus()) {
                            showAlert(closeCancel.getMessage(),mContext);
                        }else{
                            mCommonBehav.getAlertDialogSingleButton(closeCancel.getMessage(),mContext);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.went_wrong),mContext);
                    }
                    // Reached after either branch, so the progress bar never outlives the reply
                    // handling.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure hides the progress bar and shows an error message.
                    mCommonBehav.progressBarDismiss();
                    mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.went_wrong),mContext);
                }
            });

        } catch (Exception e) {
            // Covers failures while building, encrypting or queueing the call; no request goes out
            // then, and only the progress bar is hidden, with no message.
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }

    }


    //region get Enquiry details

    private void getEnquiryDetails(String transaction_id) {
        // Follows the same encrypt, send, decrypt and parse sequence as the close request; the
        // parameter carries the enquiry id, sent as enq_id.
        try {
            mCommonBehav.progressBarShow(mContext);

            ApiService apiService = ServiceCall.getClient()
                    .create(ApiService.class);

            ReqEnqDetails reqEnqDetails = new ReqEnqDetails();
            reqEnqDetails.setEnq_id(transaction_id);
            reqEnqDetails.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String encryptedReqBody = new String(rnCryptorNative.encrypt(
                    new Gson().toJson(reqEnqDetails), CommomBehav.key));

            String accessName = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String accessToken = mCommonBehav.getSetting("ACCESS_TOKEN", null);
            String access = accessName + " " + accessToken;

            Call<ResponseBody> call = apiService.getEnquiryDetails(access, encryptedReqBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrpytedString = rnCryptorNative
                                .decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResEnquiryDetails resEnquiryDetails = gson
                                .fromJson(decrpytedString, ResEnquiryDetails.class);
                        // Network failures and unparsable replies here only hide the progress bar
                        // and show no message, unlike the close/cancel call.
                        if(resEnquiryDetails.getStatus()) {
                            showEnqryDetailsDialog(resEnquiryDetails);
                        } else mCommonBehav.getAlertDialogSingleButton(resEnquiryDetails.getMessage(),mContext);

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
    }

    /**
     * Builds the dialog around a nested list driven by EnqiryDetailsAdapter over the whole
     * response, and hands on the same position callback so that list's items can report back to
     * the host.
     */
    private void showEnqryDetailsDialog(ResEnquiryDetails response){

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_enquiry_details,null);
        alertDialogBuilder.setView(dialogView);
        TextView id_requestId = dialogView.findViewById(R.id.id_requestId);
        TextView id_requestDate = dialogView.findViewById(R.id.id_requestDate);
        TextView id_requestDetFrom = dialogView.findViewById(R.id.id_requestDetFrom);
        TextView id_resDetTO = dialogView.findViewById(R.id.id_resDetTO);

        RecyclerView rv_requestListDetails = dialogView.findViewById(R.id.rv_requestListDetails);

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new EnqiryDetailsAdapter(response, mContext, mGetPossitionFromServiceProvider);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rv_requestListDetails.setLayoutManager(linearLayoutManager);
        rv_requestListDetails.setItemAnimator(new DefaultItemAnimator());
        rv_requestListDetails.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        id_requestId.setText(response.getData().getRequestId());
        id_requestDate.setText(response.getData().getRequestDate());
        // Commas become spaces, so "A,B" shows as "A B"; getFrom() and getTo() must be non-null.
        id_requestDetFrom.setText(response.getData().getFrom().replace(","," "));
        id_resDetTO.setText(response.getData().getTo().replace(","," "));

        ImageView lbl_reqCancel = dialogView.findViewById(R.id.id_reqCancel);

        // The dialog is created before the close image's listener so the listener can capture it
        // and dismiss it.
        final AlertDialog alertDialog = alertDialogBuilder.create();

        lbl_reqCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Works like getEnquiryDetails, but sends the id as load_posting_id and parses a
     * ResReqidDetails reply.
     */
    private void getRequestIDDetails(String transaction_id) {
        try {
            mCommonBehav.progressBarShow(mContext);

            ApiService apiService = ServiceCall.getClient()
                    .create(ApiService.class);

            ReqidDetails reqIdDetails = new ReqidDetails();
            reqIdDetails.setLoad_posting_id(transaction_id);
            reqIdDetails.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String encryptedReqBody = new String(rnCryptorNative.encrypt(
                    new Gson().toJson(reqIdDetails), CommomBehav.key));

            String accessName = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String accessToken = mCommonBehav.getSetting("ACCESS_TOKEN", null);

            String access = accessName + " " + accessToken;

            Call<ResponseBody> call = apiService.getRequestIDDetails(access, encryptedReqBody);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrpytedString = rnCryptorNative
                                .decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResReqidDetails resEnquiryDetails = gson
                                .fromJson(decrpytedString, ResReqidDetails.class);
                        // As with the enquiry details, a false status shows the server message and
                        // any exception only hides the progress bar.
                        if(resEnquiryDetails.getStatus()) {
                            showReqestDetailsDialog(resEnquiryDetails);
                        }else mCommonBehav.getAlertDialogSingleButton(resEnquiryDetails.getMessage(),mContext);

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
    }

    /**
     * Every field is read from the first entry of getData(), so the reply must hold at least one
     * entry; an empty list makes get(0) throw.
     */
    private void showReqestDetailsDialog(ResReqidDetails response){

        final String contact_number = response.getData().get(0).getRequestId() + "";

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_request_id_details, null);
        alertDialogBuilder.setView(dialogView);

        ImageView lbl_closeDialog = dialogView.findViewById(R.id.id_closeDialog);
        TextView id_requestId = dialogView.findViewById(R.id.id_requestId);
        TextView id_requestDate = dialogView.findViewById(R.id.id_requestDate);
        TextView id_ContactPerson = dialogView.findViewById(R.id.id_ContactPerson);
        TextView id_reqidmobile = dialogView.findViewById(R.id.id_reqidmobile);
        TextView alternateNumber = dialogView.findViewById(R.id.id_reqidMobileAlternate);
        TextView id_reqidSource = dialogView.findViewById(R.id.id_reqidSource);
        TextView id_reqidDestination = dialogView.findViewById(R.id.id_reqidDestination);
        TextView id_reqidCommodityGroup = dialogView.findViewById(R.id.id_reqidCommodityGroup);
        TextView id_reqidCommodityName = dialogView.findViewById(R.id.id_reqidCommodityName);
        TextView id_reqidWeightQuin = dialogView.findViewById(R.id.id_reqidWeightQuin);
        TextView id_reqidWeightTon = dialogView.findViewById(R.id.id_reqidWeightTon);
        TextView id_reqidFullTruckLoad = dialogView.findViewById(R.id.id_reqidFullTruckLoad);
        TextView id_reqidLoadPartilal = dialogView.findViewById(R.id.id_reqidLoadPartilal);
        TextView id_reqidNooftruck = dialogView.findViewById(R.id.id_reqidNooftruck);
        Button id_callContactPerson = dialogView.findViewById(R.id.id_callContactPerson);
        // INVISIBLE hides the button and blocks taps while keeping its space in the layout; its
        // listener would pass the first entry's mobile and an empty second argument to the host
        // callback.
        id_callContactPerson.setVisibility(View.INVISIBLE);


        id_callContactPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGetPossitionFromServiceProvider.clickOnReqDetailsCall(response.getData().get(0).getMobile(), "");
            }
        });

        final AlertDialog alertDialog = alertDialogBuilder.create();

        id_requestId.setText(response.getData().get(0).getRequestId());
        id_requestDate.setText(response.getData().get(0).getTansportationFromDate()+" - "+
                response.getData().get(0).getTansportationToDate());
        id_ContactPerson.setText(response.getData().get(0).getCustomerName());
        id_reqidmobile.setText(response.getData().get(0).getMobile());
        // A missing alternate number shows the NA string resource; otherwise the value is turned
        // to text by joining it with an empty string.
        if(response.getData().get(0).getAlternateMobile()!=null)
            alternateNumber.setText(response.getData().get(0).getAlternateMobile()+"");
        else
            alternateNumber.setText(R.string.NA);

        // Source and destination get the same comma-to-space change as in the enquiry dialog.
        id_reqidSource.setText(response.getData().get(0).getFrom().replace(","," "));
        id_reqidDestination.setText(response.getData().get(0).getTo().replace(","," "));
        id_reqidCommodityGroup.setText(response.getData().get(0).getCommodityGroupName());
        id_reqidCommodityName.setText(response.getData().get(0).getParentCommodityName());
        id_reqidWeightQuin.setText(response.getData().get(0).getWeigntInQuintals());
        id_reqidWeightTon.setText(response.getData().get(0).getWeigntInMt());
        id_reqidFullTruckLoad.setText(response.getData().get(0).getLoadType());
        // The vehicle count goes through toString() because it is not a String, so it must be
        // non-null here.
        id_reqidNooftruck.setText(response.getData().get(0).getNumberOfVehical().toString());

        // The close image is wired after create() so it can dismiss this same dialog instance.
        lbl_closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    //endregion

    //close dialog start
    public void showAlert(String msg,Context context) {
        // The dialog cannot be cancelled, so Ok is the only way out and its follow-up always runs.
        // "cancel" calls mRefreshList.onSuccess() and dismisses the dialog. Any other value opens
        // FeedbackRatingFragment with feedback_type "PL" and the stored request id; that path
        // casts mContext to NavigationDrawerActivity, so the adapter must be built with that
        // activity as its context.
        AlertDialog alertDialog;
        alertDialog = new AlertDialog.Builder(context)
                .setTitle("Information")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(cancel_close.equalsIgnoreCase("cancel")){
                            mRefreshList.onSuccess();
                            dialog.dismiss();

                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("feedback_type", "PL");
                            bundle.putString("request_id", requestId);
                            mCommonBehav.fragmentCallWithBundle(new FeedbackRatingFragment(),
                                    ((NavigationDrawerActivity) mContext).getSupportFragmentManager(),
                                    "feedbackrating", bundle);
                        }


                    }
                }).setIcon(R.mipmap.information).show();
    }


    /**
     * A confirmation that cannot be cancelled: Yes checks the connection and then sends the close
     * or cancel with the given enquiry id and status, and No only dismisses. The arguments are
     * final so the anonymous listener can capture them.
     */
    public void showAlert(String msg, Context context, final Integer enqId, final Integer status) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.alert)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mCommonBehav.checkConnection()) {
                            getCloseCancelRequest(enqId, status);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.internet_conection), mContext);
                        }
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setIcon(R.mipmap.information).show();

    }
    //close dialog end
}

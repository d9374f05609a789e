/*
 * Shows a list of load-posting requests in a RecyclerView, with one row per Datum whose colors and
 * buttons depend on its status, and runs the server calls a row can start. Every call takes the
 * same path: build a request object, serialize it to JSON with Gson, encrypt it with RNCryptor
 * under CommomBehav.key, send it through ApiService with a "token type + token" header, then
 * decrypt and parse the reply inside the Retrofit callback. Tapping the request ID or the
 * view-details link fetches details and shows them in a dialog. Cancel and close first ask for
 * confirmation through showAlert, then post the close request. A successful reply ends in an
 * information dialog whose OK button calls RefreshList.onSuccess, and a CommomBehav progress bar
 * is shown before each call and dismissed in its callbacks.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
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
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.apedafpoexportercloseenquiry.ApedaPostLoadCloseReq;
import com.velrenex.app.kishan.vahan.model.request.enqdetails.ReqEnqDetails;
import com.velrenex.app.kishan.vahan.model.request.reqiddetails.ReqidDetails;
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
 * Declared over the generic RecyclerView.ViewHolder so that onCreateViewHolder can return
 * RequestAdapter.ViewHolder instances, which onBindViewHolder then casts back.
 */
public class ExportLoadRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Row data taken from the enquiry list response once, at construction; getItemCount and
     * onBindViewHolder both read this same reference.
     */
    private final List<Datum> resList;
    private Context mContext;
    /**
     * One RNCryptorNative instance is reused to encrypt each outgoing request and decrypt each
     * reply.
     */
    private RNCryptorNative rnCryptorNative;
    /**
     * Shared helper for stored settings, connection checks, the progress bar and single-button
     * alert dialogs.
     */
    private CommomBehav mCommonBehav;
    private String languageToLoad;
    /**
     * Host callback, called only from the OK button of the information dialog shown after a
     * successful close or cancel reply.
     */
    private RefreshList mRefreshList;
    /**
     * Passed on to EnqiryDetailsAdapter in the enquiry-details dialog, and used by the call button
     * in the request-details dialog.
     */
    private GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;
    /**
     * Written by the cancel and close click handlers just before the confirmation dialog opens;
     * requestId is set only by the close handler.
     */
    private String cancel_close,requestId;


    /**
     * The response's data list must be non-null, because getItemCount calls size() on it as soon
     * as the RecyclerView lays out.
     */
    public ExportLoadRequestAdapter(ResEnquiryList lstRequest, Context mContext, GetPossitionFromServiceProvider mGetPossitionFromServiceProvider, RefreshList mRefreshList) {
        this.resList = lstRequest.getData();
        this.mContext = mContext;
        mCommonBehav = new CommomBehav(mContext);
        // The stored language setting falls back to "en" when it is missing or an empty string.
        languageToLoad =  mCommonBehav.getSetting("language_load", null);
        if(languageToLoad == null || languageToLoad.equalsIgnoreCase("")){
            languageToLoad = "en";
        }
        rnCryptorNative = new RNCryptorNative();
        this.mRefreshList = mRefreshList;
        this.mGetPossitionFromServiceProvider= mGetPossitionFromServiceProvider;


    }

    /**
     * Holder that looks up each widget of a request row by ID once, so binding only sets values.
     */
    public  static  class ViewHolder extends RecyclerView.ViewHolder
    {
        public View itemView;
        public TextView reqId, reqDate, noOfRes, reqSentTo, fromEnq, toEnq, enqStatus,viewDetails;
        public Button btnCancle, btnClose;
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

    @Override
    public int getItemCount() {
        // Row count equals the size of the list captured in the constructor.
        return  resList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder1, int position) {

        // The cast holds because onCreateViewHolder only ever creates RequestAdapter.ViewHolder,
        // and the widget fields are read from that class.
        RequestAdapter.ViewHolder holder= (RequestAdapter.ViewHolder) holder1;
        final Datum datum = resList.get(position);
        holder.reqId.setText(datum.getRequestId());
        // The underline flag is OR-ed onto the existing paint flags, so the other flags are kept
        // and the ID looks tappable.
        holder.reqId.setPaintFlags(holder.reqId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.reqDate.setText(datum.getRequestDate().toString());
        // The counts are objects: toString here and the later "> 0" check both need them to be
        // non-null.
        holder.noOfRes.setText(datum.getResponseFromCount().toString());
        holder.reqSentTo.setText(datum.getSentToCount().toString());
        holder.fromEnq.setText(datum.getFrom().toString());
        holder.toEnq.setText(datum.getTo().toString());

        // The status must be non-null, since equalsIgnoreCase is called on it. Close is offered
        // only for "Accepted": an "Accepted" row shows the close button, green text and the button
        // row, while a "Cancelled" row hides the close button, turns red and hides the whole row.
        if (datum.getStatus().equalsIgnoreCase("Accepted")) {
            holder.btnClose.setVisibility(View.VISIBLE);
        } else {
            holder.btnClose.setVisibility(View.GONE);
        }

        // "Active" and "Accepted" are green, compared without case; any other status, including
        // "Cancelled" and "Closed", is red.
        if (datum.getStatus().equalsIgnoreCase("Active")) {
            holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (datum.getStatus().equalsIgnoreCase("Accepted")) {
            holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // "Cancelled" or "Closed" hides the whole button row, so neither cancel nor close can be
        // tapped. Every branch sets visibility explicitly because a recycled view otherwise keeps
        // the previous row's state.
        if (datum.getStatus().equalsIgnoreCase("Cancelled")) {
            holder.layoutButton.setVisibility(View.GONE);
        } else if (datum.getStatus().equalsIgnoreCase("Closed")) {
            holder.layoutButton.setVisibility(View.GONE);
        } else {
            holder.layoutButton.setVisibility(View.VISIBLE);
        }

        holder.enqStatus.setText(datum.getStatus().toString());


        // The details link appears only when at least one response came in: a count of 0 hides it
        // and 3 shows it.
        if (datum.getResponseFromCount() >0){
            holder.viewDetails.setVisibility(View.VISIBLE);
        }else {
            holder.viewDetails.setVisibility(View.GONE);
        }

        // The listener captures this position's final datum. With no connection it shows a
        // single-button alert and makes no call.
        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCommonBehav.checkConnection()) {
                    getEnquiryDetails(datum.getEnqId().toString());
                }else {
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection),mContext);
                }
            }
        });
        // Tapping the underlined ID fetches details keyed by the row's enquiry ID, not by the
        // request ID text shown.
        holder.reqId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCommonBehav.checkConnection()) {
                    getRequestIDDetails(datum.getEnqId().toString());
                }else {
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection),mContext);
                }
            }
        });





        // Cancel passes type 12 to the confirmation dialog, and nothing reaches the server until
        // the user taps yes.
        holder.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel_close="cancel";
                showAlert(mContext.getString(R.string.do_you_want_to_cancel),mContext,datum.getEnqId(), 12);






            }
        });
        // Close passes type 5 and records the row's request ID before asking for confirmation.
        holder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel_close="close";
                requestId= datum.getRequestId();
                showAlert(mContext.getString(R.string.do_you_want_to_close),mContext,datum.getEnqId(), 5);






            }
        });


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView adds the view itself, while layout
        // parameters still come from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request_made, parent, false);
        RequestAdapter.ViewHolder vh= new RequestAdapter.ViewHolder(view);
        return vh;
    }


    /**
     * Information dialog for the close/cancel result. It is not cancelable, so only OK closes it,
     * and OK calls mRefreshList.onSuccess before dismissing.
     */
    public void showAlert(String msg, Context c) {
        new AlertDialog.Builder(c).setTitle(R.string.information)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mRefreshList.onSuccess();
                        dialog.dismiss();
                    }
                }).setIcon(R.mipmap.information).show();
    }

    /**
     * Confirmation overload: yes re-checks connectivity at the moment of tapping, then calls
     * getCloseCancelRequest with the captured enquiry ID and type code; no only dismisses. A
     * positive button of an AlertDialog dismisses the dialog on its own after its handler runs.
     */
    public void showAlert(String msg, Context c, final Integer enqId, final Integer type) {
        new AlertDialog.Builder(c).setTitle(R.string.alert)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(c.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if(mCommonBehav.checkConnection()) {
                            getCloseCancelRequest(enqId, type);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.internet_conection), mContext);
                        }
                    }
                })
                .setNegativeButton(c.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setIcon(R.mipmap.information).show();
    }

    /**
     * Posts a close or cancel for one enquiry. The request carries the enquiry ID, the type code
     * from the button (12 or 5), the language code and the stored FPOExporterProfileID and
     * USERTYPE settings.
     */
    private void getCloseCancelRequest(Integer enqId, int type) {
        try {
            mCommonBehav.progressBarShow(mContext);
            final ApedaPostLoadCloseReq req =  new ApedaPostLoadCloseReq(enqId,type,mCommonBehav.getLangyageCode("LANG","")
                    ,mCommonBehav.getSetting("FPOExporterProfileID",null)
                    ,mCommonBehav.getSetting("USERTYPE", ""));

            String jsonReq = new Gson().toJson(req);
            // The encrypted bytes are turned into a String with the platform default charset and
            // sent as the raw body.
            byte[] encryptedBytes = rnCryptorNative.encrypt(jsonReq, CommomBehav.key);
            String raw = new String(encryptedBytes);

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The header value is the stored token type, a space, then the stored token, for
            // example "Bearer abc".
            Call<ResponseBody> responseCall = apiService.apedaCloseEnq
                    (mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), raw);

            // enqueue runs the call in the background, and Retrofit on Android delivers both
            // callbacks on the main thread, so dialogs can be shown straight from them.
            responseCall.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    String decryptedResponse;
                    try {
                        // Retrofit returns a null body for non-2xx responses, so such a reply
                        // fails here and reaches the catch, which shows the HTTP code and message,
                        // such as "500 Internal Server Error".
                        decryptedResponse = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        com.velrenex.app.kishan.vahan.model.response.request_close_cancel.ResRequestCloseCancel resData = new Gson().fromJson(decryptedResponse, ResRequestCloseCancel.class);
                        // A true status shows the information dialog that leads to onSuccess. A
                        // false status shows the server's message in a single-button alert, with
                        // no refresh.
                        if (resData.getStatus()) {
                            showAlert(resData.getMessage(), mContext);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resData.getMessage(), mContext);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        mCommonBehav.getAlertDialogSingleButton(response.code() + " " + response.message(), mContext);
                    }
                    // Reached after either branch and after the catch, so the progress bar is
                    // hidden whatever happened while parsing.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure hides the progress bar and shows an error message.
                    mCommonBehav.progressBarDismiss();
                    mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.went_wrong), mContext);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }
    /**
     * Fetches enquiry details for one enquiry ID in the current language. A true status opens
     * showEnqryDetailsDialog and a false one shows the server message. Parse errors and network
     * failures only hide the progress bar and show no message.
     */
    private void getEnquiryDetails(String enqId) {
        try {
            mCommonBehav.progressBarShow(mContext);
            final ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqEnqDetails req = new ReqEnqDetails();
            req.setEnq_id(enqId);
            req.setLang(mCommonBehav.getLangyageCode("LANG",""));
            String jsonReq = new Gson().toJson(req);
            byte[] encryptedBytes = rnCryptorNative.encrypt(jsonReq, CommomBehav.key);
            String raw = new String(encryptedBytes);

            Call<ResponseBody> responseCall = apiService.getEnquiryDetails
                    (mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), raw);

            responseCall.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    String decryptedResponse = null;
                    try {
                        decryptedResponse = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        // Parsed only after decryption, so a body that fails to decrypt or is not
                        // valid JSON goes to the catch without opening a dialog.
                        ResEnquiryDetails resData = new Gson().fromJson(decryptedResponse, ResEnquiryDetails.class);
                        if (resData.getStatus()) {
                            showEnqryDetailsDialog(resData);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resData.getMessage(), mContext);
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
    }


    /**
     * Builds the dialog from dialog_enquiry_details. A nested EnqiryDetailsAdapter lists the
     * responses, and the header shows ID, date and the from/to strings with each comma replaced by
     * a space, so "Pune,Maharashtra" becomes "Pune Maharashtra".
     */
    private void showEnqryDetailsDialog(final ResEnquiryDetails resDetails) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_enquiry_details,null);


        dialogBuilder.setView(dialogView);

        TextView requestID = dialogView.findViewById(R.id.id_requestId);
        TextView requestDate = dialogView.findViewById(R.id.id_requestDate);
        TextView requestFrom = dialogView.findViewById(R.id.id_requestDetFrom);
        TextView requestTO = dialogView.findViewById(R.id.id_resDetTO);
        RecyclerView recyclerView = dialogView.findViewById(R.id.rv_requestListDetails);
        // The provider callback is handed to the nested adapter so its rows can report back to the
        // host.
        RecyclerView.Adapter<RecyclerView.ViewHolder> enqryDetailsAdapter = new EnqiryDetailsAdapter(resDetails, mContext, mGetPossitionFromServiceProvider);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(enqryDetailsAdapter);
        enqryDetailsAdapter.notifyDataSetChanged();
        requestID.setText(resDetails.getData().getRequestId());
        requestDate.setText(resDetails.getData().getRequestDate());
        requestFrom.setText(resDetails.getData().getFrom().replace(",", " "));
        requestTO.setText(resDetails.getData().getTo().replace(",", " "));
        ImageView close = dialogView.findViewById(R.id.id_reqCancel);

        // The dialog is created before the close icon's listener is set, so the listener can
        // capture and dismiss it.
        final AlertDialog dialog = dialogBuilder.create();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Fetches the request details shown when the underlined ID is tapped, sending the enquiry ID
     * as load_posting_id with the current language code. It uses the same encrypt, send and
     * decrypt path as the other calls.
     */
    private void getRequestIDDetails(String enqId) {
        try {
            mCommonBehav.progressBarShow(mContext);
            final ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqidDetails req = new ReqidDetails();
            req.setLoad_posting_id(enqId);
            req.setLang(mCommonBehav.getLangyageCode("LANG",""));
            String jsonReq = new Gson().toJson(req);
            byte[] encryptedBytes = rnCryptorNative.encrypt(jsonReq, CommomBehav.key);
            final String raw = new String(encryptedBytes);
            mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            mCommonBehav.getSetting("ACCESS_TOKEN", null);
            Call<ResponseBody> responseCall = apiService.getRequestIDDetails
                    (mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), raw);

            responseCall.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    String decryptedResponse = null;
                    try {
                        // A null body, a failed decryption or bad JSON all land in the catch,
                        // which only hides the progress bar.
                        decryptedResponse = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResReqidDetails resData = new Gson().fromJson(decryptedResponse, ResReqidDetails.class);
                        if (resData.getStatus()) {
                            showReqestDetailsDialog(resData);

                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resData.getMessage(), mContext);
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
    }


    /**
     * Fills dialog_request_id_details from the first entry of the response data. Every field reads
     * get(0), so the data list must hold at least one element.
     */
    private void showReqestDetailsDialog(final ResReqidDetails resDetails) {
        String reqId = ""+resDetails.getData().get(0).getRequestId();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_request_id_details,null);


        dialogBuilder.setView(dialogView);
        final ImageView close = dialogView.findViewById(R.id.id_closeDialog);
        TextView reqid = dialogView.findViewById(R.id.id_requestId);
        TextView reqDate = dialogView.findViewById(R.id.id_requestDate);
        TextView contactPerson = dialogView.findViewById(R.id.id_ContactPerson);
        TextView reqMobile = dialogView.findViewById(R.id.id_reqidmobile);
        TextView reqMobilealternate = dialogView.findViewById(R.id.id_reqidMobileAlternate);
        TextView reqSourrce = dialogView.findViewById(R.id.id_reqidSource);
        TextView reqDestination = dialogView.findViewById(R.id.id_reqidDestination);
        TextView reqCommodityGroup = dialogView.findViewById(R.id.id_reqidCommodityGroup);
        TextView reqCommodityName = dialogView.findViewById(R.id.id_reqidCommodityName);
        TextView reqWeightQun = dialogView.findViewById(R.id.id_reqidWeightQuin);
        TextView reqWeightTon = dialogView.findViewById(R.id.id_reqidWeightTon);
        TextView reqLoadType = dialogView.findViewById(R.id.id_reqidFullTruckLoad);
        TextView reqLoadPAartial = dialogView.findViewById(R.id.id_reqidLoadPartilal);
        TextView reqTruckNumber = dialogView.findViewById(R.id.id_reqidNooftruck);
        Button btnCall = dialogView.findViewById(R.id.id_callContactPerson);
        // The call button starts hidden. Its listener passes the first entry's mobile and an empty
        // string to clickOnReqDetailsCall.
        btnCall.setVisibility(View.INVISIBLE);



        final AlertDialog dialog = dialogBuilder.create();


        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGetPossitionFromServiceProvider.clickOnReqDetailsCall(resDetails.getData().get(0).getMobile(), "");
            }
        });

        reqid.setText(resDetails.getData().get(0).getRequestId());
        // The date line shows the transportation range as "from - to" built from the two date
        // strings.
        reqDate.setText(resDetails.getData().get(0).getTansportationFromDate() +" - "+ resDetails.getData().get(0).getTansportationToDate());
        contactPerson.setText(resDetails.getData().get(0).getCustomerName());
        reqMobile.setText(resDetails.getData().get(0).getMobile());
        // The alternate mobile is optional; when it is null, the NA string resource is shown
        // instead.
        if (resDetails.getData().get(0).getAlternateMobile() !=null){
            reqMobilealternate.setText(resDetails.getData().get(0).getAlternateMobile().toString());
        }
        else {
            reqMobilealternate.setText(R.string.NA);
        }
        // As in the enquiry dialog, commas in the source and destination are replaced by spaces
        // before display.
        reqSourrce.setText(resDetails.getData().get(0).getFrom().replace(",", " "));
        reqDestination.setText(resDetails.getData().get(0).getTo().replace(",", " "));
        reqCommodityGroup.setText(resDetails.getData().get(0).getCommodityGroupName());
        reqCommodityName.setText(resDetails.getData().get(0).getParentCommodityName());
        reqWeightQun.setText(resDetails.getData().get(0).getWeigntInQuintals());
        reqWeightTon.setText(resDetails.getData().get(0).getWeigntInMt());
        reqLoadType.setText(resDetails.getData().get(0).getLoadType());
        // The vehicle count is an object, so toString needs it to be non-null.
        reqTruckNumber.setText(resDetails.getData().get(0).getNumberOfVehical().toString());
        // The close icon dismisses the dialog created above; the dialog is shown only after every
        // field is filled.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}

/*
 * Lists an FPO or exporter's transport enquiries in a RecyclerView and lets the user inspect,
 * cancel or close each one through encrypted server calls. Row taps start one of three flows.
 * Enquiry details and request details fetch data and open a read-only dialog. Cancel and close
 * first ask for confirmation, then post a close-or-cancel request. Each call turns a request model
 * into JSON with Gson, encrypts it with RNCryptorNative and the shared CommomBehav key, sends it
 * with the stored token, then decrypts and parses the reply. The cancel_close and requestId fields
 * carry the chosen action from a row tap to the success dialog, which either refreshes the list
 * through RefreshList or opens the feedback screen.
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
 * Binds each Datum to a row and owns the network calls and dialogs that the row buttons start.
 * Dialogs are built against the given Context, and the close flow casts it to
 * NavigationDrawerActivity, so the adapter must be given that activity.
 */
public class ApedaFpoRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken once in the constructor and never replaced, since the field is final; every row and
     * getItemCount read this same list.
     */
    private final List<Datum> resList;
    private Context mContext;
    private RefreshList mRefreshList;
    private CommomBehav mCommonBehav;
    private String languageToLoad;
    private RNCryptorNative rnCryptorNative;
    /**
     * Set by a row's cancel or close button and read later by the one-argument showAlert. One pair
     * is shared by all rows, so it holds the values of whichever button was pressed last. Only
     * close sets requestId.
     */
    private String cancel_close, requestId;
    /**
     * Handed to EnqiryDetailsAdapter for the details dialog, and used by the request details
     * dialog to place a call.
     */
    private GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;

    public ApedaFpoRequestAdapter(ResEnquiryList enquiryList, Context context, GetPossitionFromServiceProvider getPossitionFromServiceProvider, RefreshList refreshList) {

        this.resList = enquiryList.getData();
        this.mContext = context;
        this.mCommonBehav = new CommomBehav(this.mContext);
        languageToLoad = mCommonBehav.getSetting("language_load", null);

        // A missing or empty stored language falls back to "en".
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }

        // One cryptor instance serves every request encryption and reply decryption made by this
        // adapter.
        rnCryptorNative = new RNCryptorNative();
        mRefreshList = refreshList;
        mGetPossitionFromServiceProvider = getPossitionFromServiceProvider;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_request_made and is wrapped in RequestAdapter.ViewHolder, which is
        // the type the cast in onBindViewHolder expects; viewType is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_request_made, parent, false);
        return new RequestAdapter.ViewHolder(view);
    }

    /**
     * Fills the row's text from its Datum, sets visibility and colour from the status, and
     * attaches listeners that capture that Datum. Holders are recycled, so each visibility branch
     * sets both states and a reused row never keeps the previous row's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final RequestAdapter.ViewHolder holder = (RequestAdapter.ViewHolder) holder1;
        final Datum datum = resList.get(position);

        holder.reqId.setText(datum.getRequestId());
        // Underlining marks the request id as tappable; the OR keeps the paint flags already on
        // the view.
        holder.reqId.setPaintFlags(holder.reqId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.reqDate.setText(datum.getRequestDate().toString() + "");
        holder.noOfRes.setText(datum.getResponseFromCount().toString() + "");
        holder.reqSentTo.setText(datum.getSentToCount().toString() + "");
        holder.fromEnq.setText(datum.getFrom().toString() + "");
        holder.toEnq.setText(datum.getTo().toString() + "");

        // Status checks ignore case. "Accepted" shows the close button; any other value hides it.
        if (datum.getStatus().equalsIgnoreCase("Accepted")) {
            holder.btnClose.setVisibility(View.VISIBLE);
        } else {
            holder.btnClose.setVisibility(View.GONE);
        }

        // For example, "Active" gives green status text with close hidden, while "Cancelled" gives
        // red text.
        if (datum.getStatus().equalsIgnoreCase("Active") || datum.getStatus().equalsIgnoreCase("Accepted")) {
            holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        // Cancelled and closed enquiries lose the whole button row, so no further cancel or close
        // can start from them. Any other status, including an unknown one, shows the row.
        if (datum.getStatus().equalsIgnoreCase("Cancelled")) {
            holder.layoutButton.setVisibility(View.GONE);
        } else if (datum.getStatus().equalsIgnoreCase("Closed")) {
            holder.layoutButton.setVisibility(View.GONE);
        } else {
            holder.layoutButton.setVisibility(View.VISIBLE);
        }

        holder.enqStatus.setText(datum.getStatus().toString());

        // View details appears only when at least one response has arrived; a count of 0 hides it.
        if (datum.getResponseFromCount() > 0) {
            holder.viewDetails.setVisibility(View.VISIBLE);
        } else {
            holder.viewDetails.setVisibility(View.GONE);
        }

        // Both detail taps check connectivity first. When offline they show the internet alert
        // instead of calling.
        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonBehav.checkConnection())
                    getEnquiryDetails(datum.getEnqId().toString() + "");
                else
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection), mContext);
            }
        });

        // Tapping the request id fetches request details, sending the enquiry id as the load
        // posting id.
        holder.reqId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCommonBehav.checkConnection())
                    getRequestIDDetails(datum.getEnqId().toString());
                else
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection), mContext);
            }
        });
        // Cancel records the action for the later success dialog and asks for confirmation,
        // sending action code 12 with the enquiry id; requestId keeps whatever value it held.
        holder.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel_close = "cancel";
                showAlert(mContext.getString(R.string.do_you_want_to_cancel), mContext, datum.getEnqId(), 12);

            }
        });
        // Close also stores this row's request id, which the success dialog passes to the feedback
        // screen, and sends action code 5.
        holder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel_close = "close";
                requestId = datum.getRequestId();
                showAlert(mContext.getString(R.string.do_you_want_to_close), mContext, datum.getEnqId(), 5);
            }
        });


    }

    @Override
    public int getItemCount() {
        return resList.size();

    }

    /**
     * Shows the progress bar and posts the encrypted enquiry id and language. A true status in the
     * reply opens the enquiry details dialog; a false status shows the server message instead.
     */
    private void getEnquiryDetails(String enq_id) {
        try {
            mCommonBehav.progressBarShow(mContext);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            ReqEnqDetails reqEnqDetails = new ReqEnqDetails();
            reqEnqDetails.setEnq_id(enq_id);
            reqEnqDetails.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            String json = new Gson().toJson(reqEnqDetails);
            // The JSON is encrypted with the shared key, and the result is turned into a String
            // that is sent as the request body.
            String encryptedString = new String(rnCryptorNative.encrypt(json, CommomBehav.key));

            // The authorization value is the stored token type, a space, then the token: type
            // Bearer and token abc give "Bearer abc".
            Call<ResponseBody> call = apiService.getEnquiryDetails(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedString);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The reply body is ciphertext and is decrypted with the same key before
                        // Gson parses it. A null body or a failed decrypt or parse throws and
                        // lands in the catch.
                        String decrypted_string = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        String res = decrypted_string + "";
                        ResEnquiryDetails resEnquiryDetails = new Gson().fromJson(decrypted_string, ResEnquiryDetails.class);
                        if (resEnquiryDetails.getStatus()) {
                            showEnqryDetailsDialog(resEnquiryDetails);

                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resEnquiryDetails.getMessage(), mContext);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    // Runs after the try whatever happened, so the bar also closes once a dialog
                    // or alert has been shown.
                    mCommonBehav.progressBarDismiss();
                }

                // On a network failure the bar is dismissed and no message is shown.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }
            });

        } catch (Exception e) {
            // Catches errors raised before the call is queued, such as while building the client
            // or encrypting.
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Same flow as getEnquiryDetails, but the id goes into load_posting_id and success opens the
     * request details dialog.
     */
    private void getRequestIDDetails(String load_posting_id) {
        try {
            mCommonBehav.progressBarShow(mContext);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqidDetails reqidDetails = new ReqidDetails();
            reqidDetails.setLoad_posting_id(load_posting_id);
            reqidDetails.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String json = new Gson().toJson(reqidDetails);
            String encryptedString = new String(rnCryptorNative.encrypt(json, CommomBehav.key));
            String x = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);

            Call<ResponseBody> call = apiService.getRequestIDDetails(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedString);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrypted_string = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        String res = decrypted_string + "";
                        ResReqidDetails mResReqidDetails = new Gson().fromJson(decrypted_string, ResReqidDetails.class);
                        if (mResReqidDetails.getStatus()) {
                            showReqestDetailsDialog(mResReqidDetails);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(mResReqidDetails.getMessage(), mContext);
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
     * Builds a dialog that lists the responses through EnqiryDetailsAdapter, above the request's
     * id, date and route.
     */
    private void showEnqryDetailsDialog(final ResEnquiryDetails resResEnquiryDetails) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        View mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_enquiry_details, null);
        mBuilder.setView(mView);
        TextView reqId = mView.findViewById(R.id.id_requestId);
        TextView reqDate = mView.findViewById(R.id.id_requestDate);
        TextView from = mView.findViewById(R.id.id_requestDetFrom);
        TextView to = mView.findViewById(R.id.id_resDetTO);

        RecyclerView recyclerView = mView.findViewById(R.id.rv_requestListDetails);

        EnqiryDetailsAdapter mEnqiryDetailsAdapter = new EnqiryDetailsAdapter(resResEnquiryDetails, mContext, mGetPossitionFromServiceProvider);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mEnqiryDetailsAdapter);
        mEnqiryDetailsAdapter.notifyDataSetChanged();
        reqId.setText(resResEnquiryDetails.getData().getRequestId());
        reqDate.setText(resResEnquiryDetails.getData().getRequestDate());
        // Commas in the route become spaces, so "Pune,Maharashtra" shows as "Pune Maharashtra".
        from.setText(resResEnquiryDetails.getData().getFrom().replace(",", " "));
        to.setText(resResEnquiryDetails.getData().getTo().replace(",", " "));
        ImageView close = mView.findViewById(R.id.id_reqCancel);

        // The dialog is created before the close icon's listener so that the listener can dismiss
        // it.
        AlertDialog dialog = mBuilder.create();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows only the first entry of the reply data, reading every field from index 0, so the list
     * must be non-empty.
     */
    private void showReqestDetailsDialog(final ResReqidDetails mResReqidDetails) {

        final String reqIdString = mResReqidDetails.getData().get(0).getRequestId() + "";


        AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
        View mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_request_id_details, null);
        mBuilder.setView(mView);

        ImageView close = mView.findViewById(R.id.id_closeDialog);
        TextView reqId = mView.findViewById(R.id.id_requestId);
        TextView reqDate = mView.findViewById(R.id.id_requestDate);
        TextView contactPerson = mView.findViewById(R.id.id_ContactPerson);
        TextView reqidmobile = mView.findViewById(R.id.id_reqidmobile);
        TextView reqidMobileAlternate = mView.findViewById(R.id.id_reqidMobileAlternate);
        TextView reqidSource = mView.findViewById(R.id.id_reqidSource);
        TextView reqidDestination = mView.findViewById(R.id.id_reqidDestination);
        TextView reqidCommodityGroup = mView.findViewById(R.id.id_reqidCommodityGroup);
        TextView reqidCommodityName = mView.findViewById(R.id.id_reqidCommodityName);
        TextView reqidWeightQuin = mView.findViewById(R.id.id_reqidWeightQuin);
        TextView reqidWeightTon = mView.findViewById(R.id.id_reqidWeightTon);
        TextView reqidFullTruckLoad = mView.findViewById(R.id.id_reqidFullTruckLoad);
        TextView reqidLoadPartilal = mView.findViewById(R.id.id_reqidLoadPartilal);
        TextView reqidNooftruck = mView.findViewById(R.id.id_reqidNooftruck);

        Button callContactPerson = mView.findViewById(R.id.id_callContactPerson);

        // The call button starts invisible. Its listener passes the first entry's mobile number
        // and an empty string to the provider callback.
        callContactPerson.setVisibility(View.INVISIBLE);

        callContactPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGetPossitionFromServiceProvider.clickOnReqDetailsCall(mResReqidDetails.getData().get(0).getMobile(), "");
            }
        });

        AlertDialog dialog = mBuilder.create();

        reqId.setText(mResReqidDetails.getData().get(0).getRequestId());
        // The date line joins the transport from-date and to-date with " - ".
        reqDate.setText(mResReqidDetails.getData().get(0).getTansportationFromDate() + " - " + mResReqidDetails.getData().get(0).getTansportationToDate());
        contactPerson.setText(mResReqidDetails.getData().get(0).getCustomerName());
        reqidmobile.setText(mResReqidDetails.getData().get(0).getMobile());
        // A null alternate mobile shows the NA string resource instead.
        if (mResReqidDetails.getData().get(0).getAlternateMobile() != null) {
            reqidMobileAlternate.setText(mResReqidDetails.getData().get(0).getAlternateMobile().toString());
        } else {
            reqidMobileAlternate.setText(R.string.NA);
        }
        reqidSource.setText(mResReqidDetails.getData().get(0).getFrom().replace(",", " "));
        reqidDestination.setText(mResReqidDetails.getData().get(0).getTo().replace(",", " "));
        reqidCommodityGroup.setText(mResReqidDetails.getData().get(0).getCommodityGroupName());
        reqidCommodityName.setText(mResReqidDetails.getData().get(0).getParentCommodityName());
        reqidWeightQuin.setText(mResReqidDetails.getData().get(0).getWeigntInQuintals());
        reqidWeightTon.setText(mResReqidDetails.getData().get(0).getWeigntInMt());
        reqidFullTruckLoad.setText(mResReqidDetails.getData().get(0).getLoadType());
        // The vehicle count is turned into text with toString before it is set.
        reqidNooftruck.setText(mResReqidDetails.getData().get(0).getNumberOfVehical().toString());

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Holds the views of one item_request_made row, each looked up once by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layoutButton;
        public TextView reqId, reqDate, noOfRes, reqSentTo, fromEnq, toEnq, enqStatus, viewDetails;
        public View itemView;
        public Button btnCancle, btnClose;

        public ViewHolder(View view) {
            super(view);
            itemView = view;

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
     * Success dialog for close or cancel, which back or an outside tap cannot dismiss. Its OK
     * button reads cancel_close: "cancel" asks the host to reload through RefreshList, and any
     * other value opens the feedback screen for the stored requestId.
     */
    public void showAlert(String msg, Context context) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setTitle(R.string.information);
        builder1.setMessage(msg);
        builder1.setCancelable(false);

        builder1.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (cancel_close.equalsIgnoreCase("cancel")) {
                            mRefreshList.onSuccess();
                            dialog.dismiss();
                        } else {
                            // The bundle tags the feedback as "PL" and carries the request id
                            // stored by the close button.
                            Bundle bnd = new Bundle();
                            bnd.putString("feedback_type", "PL");
                            bnd.putString("request_id", requestId);

                            // The cast needs the context to be NavigationDrawerActivity. Its
                            // fragment manager hosts the feedback fragment under the tag
                            // feedbackrating.
                            mCommonBehav.fragmentCallWithBundle(new FeedbackRatingFragment(), ((NavigationDrawerActivity) mContext).getSupportFragmentManager(), "feedbackrating", bnd);
                        }
                    }
                });

        builder1.setIcon(R.mipmap.information);

        AlertDialog alertDialog = builder1.create();

        alertDialog.show();
    }

    /**
     * Confirmation dialog for cancel or close. enqId and action are used only if Yes is chosen; No
     * just dismisses. Because the dialog is not cancelable, one of the two buttons must be
     * pressed.
     */
    public void showAlert(String msg, Context context, final Integer enqId, final Integer action) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
        builder1.setTitle(R.string.alert);
        builder1.setMessage(msg);
        builder1.setCancelable(false);

        builder1.setPositiveButton(context.getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Connectivity is checked when Yes is pressed, not when the row button was
                        // tapped.
                        if (mCommonBehav.checkConnection())
                            getCloseCancelRequest(enqId, action);
                        else
                            mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.internet_conection), mContext);

                    }
                });

        builder1.setNegativeButton(
                context.getResources().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder1.setIcon(R.mipmap.information);

        AlertDialog alertDialog = builder1.create();

        alertDialog.show();
    }

    /**
     * Posts the close-or-cancel request. A true status shows the success dialog that finishes the
     * flow; a false status shows the server message.
     */
    private void getCloseCancelRequest(Integer enqId, int action) {
        try {
            mCommonBehav.progressBarShow(mContext);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The request carries the enquiry id, the action code, the language, the stored
            // FPOExporterProfileID setting and the user type.
            ApedaPostLoadCloseReq mApedaPostLoadCloseRequest = new ApedaPostLoadCloseReq(enqId, action, mCommonBehav.getLangyageCode("LANG", ""), mCommonBehav.getSetting("FPOExporterProfileID", null), mCommonBehav.getSetting("USERTYPE", ""));
            String json = new Gson().toJson(mApedaPostLoadCloseRequest);
            String encryptedString = new String(rnCryptorNative.encrypt(json, CommomBehav.key));
            Call<ResponseBody> call = apiService.apedaCloseEnq(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedString);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrypted_string = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        String res = decrypted_string + "";
                        ResRequestCloseCancel resRequestCloseCancel = new Gson().fromJson(decrypted_string, ResRequestCloseCancel.class);
                        if (resRequestCloseCancel.getStatus()) {
                            showAlert(resRequestCloseCancel.getMessage(), mContext);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resRequestCloseCancel.getMessage(), mContext);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        // A failed decrypt or parse reports the HTTP status code and message after
                        // the alert title and a colon, for example code 500 followed by its
                        // message.
                        mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.alert) + ": " + response.code() + " " + response.message(), mContext);
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Unlike the two details calls, a network failure here tells the user that
                    // something went wrong.
                    mCommonBehav.progressBarDismiss();
                    mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.went_wrong), mContext);
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

}

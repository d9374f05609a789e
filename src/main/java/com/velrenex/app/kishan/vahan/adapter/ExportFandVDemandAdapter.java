/*
 * Binds a list of FandVDemandDatum records into RecyclerView rows and handles the actions on each
 * row: opening a demand's detail, opening the responses it received, and cancelling or closing it.
 * Each network action follows the same path: build a request model, turn it into JSON with Gson,
 * and encrypt it with RNCryptorNative and CommomBehav.key. It then posts it with a
 * token-type-plus-token header, and decrypts and parses the reply before showing a dialog or an
 * error. Cancel and Close share the cancel_close field: the row button sets it, the five-argument
 * showAlert asks for confirmation and calls getCloseCancelRequest, and on success the two-argument
 * showAlert reads it to choose the follow-up. A CommomBehav progress bar is shown before each
 * request and dismissed on the response, failure and exception paths.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.fragment.FragmentDashboard;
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

public class ExportFandVDemandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Backing list, kept by reference rather than copied; getItemCount calls size() on it, so it
     * must not be null while the adapter is attached.
     */
    private List<FandVDemandDatum> resList=null;
    private Context mContext;

    private CommomBehav mCommonBehav;
    private RefreshList mRefreshList;
    private RNCryptorNative rnCryptorNative;
    /**
     * cancel_close records which confirmation is in progress, "cancel" or "close". The row buttons
     * write it and the two-argument showAlert reads it after the server replies, so the last of
     * those buttons tapped on any row decides the follow-up. requestId is set by the Close button.
     */
    private String cancel_close,requestId;
    private GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;

    /**
     * Creates one CommomBehav and one RNCryptorNative that every request and dialog in this
     * adapter reuses. The provider callback is stored in getmGetPossitionFromServiceProvider,
     * which showEnqryDetailsDialog later hands to the nested FandVDemandDetailAdapter.
     */
    public ExportFandVDemandAdapter(List<FandVDemandDatum> resList, Context mContext, RefreshList mRefreshList, GetPossitionFromServiceProvider getPossitionFromServiceProvider)
    {
        this.mRefreshList = mRefreshList;
        this.resList=resList;
        this.mContext=mContext;
        this.getmGetPossitionFromServiceProvider=getPossitionFromServiceProvider;
        mCommonBehav = new CommomBehav(mContext);
        rnCryptorNative = new RNCryptorNative();
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return resList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.export_f_and_v_demand_adapter_layout, parent, false);
        // The row is wrapped in FandVDemandAdapter's holder type, and onBindViewHolder casts to
        // that same type, so the two methods must change together or the cast fails.
        return new FandVDemandAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        FandVDemandAdapter.ViewHolder holder=(FandVDemandAdapter.ViewHolder) holder1;

        // datum is final so the click listeners below capture this row's record; since every bind
        // installs new listeners, a recycled holder always acts on the record it currently shows.
        final FandVDemandDatum datum=resList.get(position);
        holder.reqId.setText(datum.getEnq_id());
        // The underline marks the request id as tappable; tapping it opens the demand detail
        // through getRequestIDDetails.
        holder.reqId.setPaintFlags(holder.reqId.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
        // String concatenation turns null into the text "null", so a missing date, source,
        // commodity, variety, crop type or minimum quantity shows that word rather than an empty
        // field.
        holder.reqDate.setText(""+ datum.getRequest_date());
        holder.fromEnq.setText(""+ datum.getSource());
        holder.commodity_grp_val.setText(""+datum.getCommodity_group());
        holder.commodity_name_val.setText(""+datum.getCommodity_name());
        holder.vereity_name.setText(""+datum.getVariety_name());
        holder.quantityVal.setText(datum.getQty()+"");
        holder.responseFromVal.setText(datum.getResponseCount()+"");
        holder.id_status.setText(datum.getStatus());
        holder.cropPractice.setText(""+datum.getCropType());
        holder.minimumOrderQty.setText(""+datum.getMinimumQuantity());

        // A non-null value shows the RCMC-or-email group, and CommomBehav.isEmailValid picks its
        // label: a value that passes is labelled as e-mail, anything else as the RCMC number. Null
        // hides the group, so a recycled row never keeps an earlier record's value.
        if(datum.getApedaRCMCorEmail() != null){
            holder.layoutRCMCorEmail.setVisibility(View.VISIBLE);
            holder.txtRCMCIdorEmail.setText(datum.getApedaRCMCorEmail());
            if(CommomBehav.isEmailValid(datum.getApedaRCMCorEmail())){
                holder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            }else {
                holder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        }else {
            holder.layoutRCMCorEmail.setVisibility(View.GONE);
        }

        // A null status is treated like any other status, so Close visibility is always set on
        // the recycled holder.
        try {
            if("Accepted".equalsIgnoreCase(datum.getStatus())){
                holder.btnClose.setVisibility(View.VISIBLE);
            }else {
                holder.btnClose.setVisibility(View.GONE);
            }
        }catch (Exception e){}



        try {
            // Only "Active" is coloured green, in any letter case. Every other status, null
            // included, is red, since equalsIgnoreCase returns false for a null argument.
            if ("Active".equalsIgnoreCase(datum.getStatus()))
            {
                holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            else {
                holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }

            // Cancelled and Closed demands hide the whole button bar, so no cancel or close can be
            // started for them. Example: "Accepted" shows the bar with Close, "Active" shows the
            // bar without Close, and "Closed" hides the bar.
            if ("Cancelled".equalsIgnoreCase(datum.getStatus())) {

                holder.layoutButton.setVisibility(View.GONE);
            }else if("Closed".equalsIgnoreCase(datum.getStatus())) {

                holder.layoutButton.setVisibility(View.GONE);
            } else {

                holder.layoutButton.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e) {

        }
        // The responses link appears only when at least one response exists, so this row never
        // requests the response list for a demand with zero responses.
        if (datum.getResponseCount()>0) {
            holder.viewDetails.setVisibility(View.VISIBLE);
        }else {
            holder.viewDetails.setVisibility(View.GONE);
        }

        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every network action checks connectivity first and shows the internet-connection
                // alert instead of starting a request when offline.
                if(mCommonBehav.checkConnection())
                {
                    getEnquiryDetails(datum.getId(), datum.getType());
                }
                else {
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection),mContext);
                }
            }
        });

        holder.reqId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(mCommonBehav.checkConnection())
                {
                    // The request id opens the demand's own detail, while viewDetails above opens
                    // the responses to it.
                    getRequestIDDetails(datum.getId(), datum.getType());
                }
                else
                {
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection),mContext);
                }

            }
        });

        holder.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag must be set before showAlert, because the success dialog reached at the
                // end of this path reads it to decide what to do. 12 is the action code sent for
                // cancel.
                cancel_close = "cancel";
                showAlert(mContext.getString(R.string.do_you_want_to_cancel),mContext,datum.getId(), 12, datum.getType());
            }
        });

        holder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancel_close = "close";
                requestId = datum.getEnq_id();
                // Close sends action code 5 with the same id and type; a later success takes the
                // non-cancel branch of the two-argument showAlert.
                showAlert(mContext.getString(R.string.do_you_want_to_close),mContext,datum.getId(), 5, datum.getType());
            }
        });

    }

    /**
     * Fetches one demand's detail from getFnVDemandDetail. A true status shows
     * showReqestDetailsDialog with the parsed data, and a false status shows the server message. A
     * transport failure only dismisses the progress bar, with no alert.
     */
    private void getRequestIDDetails(int id, final String type) {
        try{
            mCommonBehav.progressBarShow(mContext);
            // The request carries the demand id, the value of getLangyageCode("LANG","") and the
            // record's type.
            FandVDemandDetailRequest request=new FandVDemandDetailRequest(id,mCommonBehav.getLangyageCode("LANG",""));
            request.setType(type);
            // The encrypted bytes become a String in the platform default charset. The reply is
            // decrypted with the same CommomBehav.key, so the request and reply sides must share
            // that key.
            byte[] encryptBytes = rnCryptorNative.encrypt(new Gson().toJson(request), CommomBehav.key);
            String encryptedString = new String(encryptBytes);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            // The header value is the stored token type, a space and the stored token; for
            // example, type "Bearer" and token "abc" give "Bearer abc".
            service.getFnVDemandDetail(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE",null)+ " " +mCommonBehav.getSetting("ACCESS_TOKEN",null),encryptedString).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // Retrofit's body() is null for non-2xx replies, so such a reply throws
                        // here and lands in the catch, as does a body that fails to decrypt or
                        // parse.
                        String responseJson = rnCryptorNative.decrypt(response.body().string(),CommomBehav.key);
                        GetFandVDemandDetail detail=new Gson().fromJson(responseJson,GetFandVDemandDetail.class);
                        if (detail.getStatus())
                        {
                            showReqestDetailsDialog(detail.getData());
                        }
                        else{
                            mCommonBehav.getAlertDialogSingleButton(detail.getMessage(),mContext);
                        }
                    }catch (Exception e){
                       e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    // Reached after both status branches and after the catch, so the bar is
                    // dismissed however the reply was handled.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Sends a cancel or close action. The int parameter receives the caller's action code (12 for
     * Cancel, 5 for Close from onBindViewHolder). fandvFlag receives the record's own type and is
     * set as the request type.
     */
    private void getCloseCancelRequest(Integer id, int type, final String fandvFlag)
    {
        try{
            mCommonBehav.progressBarShow(mContext);
            FandVDemandCloseCancel close_cancel = new FandVDemandCloseCancel(id,type,mCommonBehav.getLangyageCode("LANG",""));
            close_cancel.setType(fandvFlag);
            // Same encrypt, post and decrypt sequence as getRequestIDDetails, with
            // FandVDemandCloseCancel as the body sent to fnvDemandListCancelClose.
            byte[] encryptBytes = rnCryptorNative.encrypt(new Gson().toJson(close_cancel), CommomBehav.key);
            String encryptedString = new String(encryptBytes);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            service.fnvDemandListCancelClose(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE",null)+ " " +mCommonBehav.getSetting("ACCESS_TOKEN",null),encryptedString).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String responseJson = rnCryptorNative.decrypt(response.body().string(),CommomBehav.key);
                        ResRequestCloseCancel close_cancel=new Gson().fromJson(responseJson,ResRequestCloseCancel.class);
                        // A true status opens the information dialog, whose OK button chooses the
                        // follow-up from cancel_close. A false status shows only the server
                        // message and leaves the list unchanged.
                        if (close_cancel.getStatus())
                        {
                            showAlert(close_cancel.getMessage(),mContext);
                        }
                        else{
                            mCommonBehav.getAlertDialogSingleButton(close_cancel.getMessage(),mContext);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        // A successful reply that could not be read shows the generic went_wrong
                        // text. An HTTP error shows its code and message; for example, code 500
                        // with message "Internal Server Error" shows "500 Internal Server Error".
                        mCommonBehav.getAlertDialogSingleButton(response.isSuccessful() ? mContext.getString(R.string.went_wrong) : response.code() + " " + response.message(), mContext);
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // Unlike the two detail requests, a transport failure here also tells the user
                    // that something went wrong.
                    mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.went_wrong), mContext);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Fetches the responses received for a demand from getFnVDemandResponseList, using the same
     * request model as getRequestIDDetails. On a true status it passes the whole parsed reply to
     * showEnqryDetailsDialog, which needs both the demand header and the response list.
     */
    private void getEnquiryDetails(int id, final String type) {
        try{
            mCommonBehav.progressBarShow(mContext);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            FandVDemandDetailRequest detailRequest=new FandVDemandDetailRequest(id,mCommonBehav.getLangyageCode("LANG",""));
            detailRequest.setType(type);
            byte[] encryptBytes = rnCryptorNative.encrypt(new Gson().toJson(detailRequest), CommomBehav.key);
            String encryptedString = new String(encryptBytes);
           String  Auth_token = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            service.getFnVDemandResponseList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)+ " " +mCommonBehav.getSetting("ACCESS_TOKEN",null),encryptedString).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String responseJson = rnCryptorNative.decrypt(response.body().string(),CommomBehav.key);
                        ResFnVDemandResponse detail=new Gson().fromJson(responseJson,ResFnVDemandResponse.class);
                        if (detail.getStatus())
                        {

                            // The dialog is built inside this try, so an exception while filling
                            // it ends in the catch below and only dismisses the progress bar.
                            showEnqryDetailsDialog(detail);

                        }
                        else{

                            mCommonBehav.getAlertDialogSingleButton(detail.getMessage(),mContext);
                        }
                    }catch (Exception e){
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

        }catch (Exception e){
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Builds the demand detail dialog from a custom layout, fills it from the parsed datum and
     * wires the close image to dismiss it.
     */
    private void showReqestDetailsDialog(final GetFandVDemandDetailDatum datum){
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_request_id_f_and_v_demand,null);
        builder.setView(layout);
        ImageView id_reqCancel=layout.findViewById(R.id.id_closeDialog);
        ImageView ivVerifiedStatus=layout.findViewById(R.id.ivVerifiedStatus);
        TextView reqIds=layout.findViewById(R.id.id_requestId);
        LinearLayout layoutRCMCorEmail = layout.findViewById(R.id.layoutRCMCorEmail);
        TextView txtRCMCIdorEmail = layout.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView lblRCMCIdorEmail = layout.findViewById(R.id.id_RCMCIdorEmail);
        TextView id_cropPracticeVal = layout.findViewById(R.id.id_cropPracticeVal);
        TextView id_minimumQtyVal = layout.findViewById(R.id.id_minimumQtyVal);
        TextView reqDate=layout.findViewById(R.id.id_requestDate);
        TextView name=layout.findViewById(R.id.id_ContactPerson);
        TextView mobileNumber=layout.findViewById(R.id.id_reqidmobile);
        TextView id_reqidMobileAlternate=layout.findViewById(R.id.id_reqidMobileAlternate);
        TextView id_listGrpCommodity=layout.findViewById(R.id.id_reqidSource);
        TextView id_cmpanyName_val=layout.findViewById(R.id.id_reqidCommodityGroup);
        TextView id_address_val=layout.findViewById(R.id.id_reqidCommodityName);
        TextView id_ManDate=layout.findViewById(R.id.id_vareityName);
        TextView id_ExpDate=layout.findViewById(R.id.id_Quantity);
        TextView id_Rate=layout.findViewById(R.id.id_rateVal);
        TextView id_ProductDesc=layout.findViewById(R.id.id_ProductDesc);

        // The verified badge appears only when the verification status equals "V", the name() of
        // APPROVE_STATUS.V, in any letter case; null, empty or any other value hides it.
        if(datum.getVerfication_status()!=null && datum.getVerfication_status().length()>0){
            if(datum.getVerfication_status().equalsIgnoreCase(CommomBehav.APPROVE_STATUS.V.name())) {
                ivVerifiedStatus.setVisibility(View.VISIBLE);
            }
            else {
                ivVerifiedStatus.setVisibility(View.GONE);
            }
        }
        else {
            ivVerifiedStatus.setVisibility(View.GONE);
        }

        try{
            // The description is set only when it has non-blank text, so an empty or
            // whitespace-only value leaves whatever text the layout already holds.
            if(datum.getProduct_description()!=null && datum.getProduct_description().trim().length()>0){
                id_ProductDesc.setText(datum.getProduct_description());
            }
        }
        catch (Exception e){
            String a = " "+e;
        }
        Button callContactPerson=layout.findViewById(R.id.id_callContactPerson);
        // The call button is made invisible, so its listener below cannot be tapped while it stays
        // that way.
        callContactPerson.setVisibility(View.INVISIBLE);
        callContactPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGetPossitionFromServiceProvider.clickOnReqDetailsCall(datum.getContact_mobile(),"");
            }
        });

        // The dialog is created before the close listener is attached so that the listener can
        // capture it and dismiss it.
        final AlertDialog dialog = builder.create();

        reqIds.setText(datum.getEnq_id());
        reqDate.setText((datum.getRequest_date()));
        name.setText((datum.getContact_name()));
        mobileNumber.setText((datum.getContact_mobile()));
        // A null alternate number shows the NA string instead of an empty field.
        if(datum.getContact_alternate_mobile() != null)
            id_reqidMobileAlternate.setText((datum.getContact_alternate_mobile()).toString());
        else
            id_reqidMobileAlternate.setText(R.string.NA);
        id_listGrpCommodity.setText((datum.getDestination()));
        id_cropPracticeVal.setText(datum.getCropType());
        id_minimumQtyVal.setText(datum.getMinimumQuantity());

        // Same rule as the list row: null hides the RCMC-or-email group, otherwise isEmailValid
        // picks between the e-mail and RCMC labels.
        if(datum.getApedaRCMCorEmail() != null){
            layoutRCMCorEmail.setVisibility(View.VISIBLE);
            lblRCMCIdorEmail.setText(datum.getApedaRCMCorEmail());
            if(CommomBehav.isEmailValid(datum.getApedaRCMCorEmail())){
                txtRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            }else {
                txtRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        }else {
            layoutRCMCorEmail.setVisibility(View.GONE);
        }

        id_cmpanyName_val.setText((datum.getCommodity_group()));
        id_address_val.setText((datum.getCommodity_name()));
        id_ManDate.setText((datum.getVariety_name()));
        id_ExpDate.setText((datum.getQty()));
        id_Rate.setText((datum.getRate()));

        id_reqCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a demand together with its responses. The header fields come from response.getData(),
     * and the responses fill a vertical RecyclerView inside the dialog through
     * FandVDemandDetailAdapter.
     */
    private void showEnqryDetailsDialog(ResFnVDemandResponse response){
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_f_and_v_dialog_details,null);
        builder.setView(layout);
        TextView id_requestIds=layout.findViewById(R.id.id_requestId);
        LinearLayout layoutRCMCorEmail = layout.findViewById(R.id.layoutRCMCorEmail);
        TextView txtRCMCIdorEmail = layout.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView lblRCMCIdorEmail = layout.findViewById(R.id.id_RCMCIdorEmail);

        TextView id_cropPracticeVal = layout.findViewById(R.id.id_cropPracticeVal);
        TextView id_minimumQtyVal = layout.findViewById(R.id.id_minimumQtyVal);
        TextView id_requestDate=layout.findViewById(R.id.id_requestDate);
        TextView id_requestDetFrom=layout.findViewById(R.id.id_requestDetFrom);
        TextView id_resContactPerson=layout.findViewById(R.id.id_resContactPerson);
        TextView id_contactMobileVal=layout.findViewById(R.id.id_contactMobileVal);
        TextView id_commodityGrpVal=layout.findViewById(R.id.id_commodityGrpVal);
        TextView id_commodityNameVal=layout.findViewById(R.id.id_commodityNameVal);
        TextView id_vareityNameVal=layout.findViewById(R.id.id_vareityNameVal);
        TextView id_qtyNameVal=layout.findViewById(R.id.id_qtyNameVal);
        TextView id_rateNameVal=layout.findViewById(R.id.id_rateNameVal);
        RecyclerView listView=layout.findViewById(R.id.rv_requestListDetails);
        ImageView id_reqCancel=layout.findViewById(R.id.id_reqCancel);
        FandVDemandDetailAdapter adapter = new FandVDemandDetailAdapter(response.getResponses(),mContext,getmGetPossitionFromServiceProvider);
        LinearLayoutManager layoutManager= new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setItemAnimator(new DefaultItemAnimator());
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // getData() is read for every header field, so a true-status reply with null data throws
        // here and ends in getEnquiryDetails' catch without showing a dialog.
        id_requestIds.setText(response.getData().getEnqId());
        id_cropPracticeVal.setText(response.getData().getCropType());
        id_minimumQtyVal.setText(response.getData().getMinimumQuantity());
        // Same RCMC-or-email rule as the list row and the detail dialog.
        if(response.getData().getApedaRCMCorEmail() != null){
            layoutRCMCorEmail.setVisibility(View.VISIBLE);
            lblRCMCIdorEmail.setText(response.getData().getApedaRCMCorEmail());
            if(CommomBehav.isEmailValid(response.getData().getApedaRCMCorEmail())){
                txtRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            }else {
                txtRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        }else {
            layoutRCMCorEmail.setVisibility(View.GONE);
        }
        id_requestDate.setText((response.getData().getRequestDate()));
        id_requestDetFrom.setText((response.getData().getSource()));
        id_resContactPerson.setText((response.getData().getContactName()));
        id_contactMobileVal.setText((response.getData().getContactMobile()));
        id_commodityGrpVal.setText((response.getData().getCommodityGroup()));
        id_commodityNameVal.setText((response.getData().getCommodityName()));
        id_vareityNameVal.setText((response.getData().getVarietyName()));
        id_qtyNameVal.setText((response.getData().getQty()));
        id_rateNameVal.setText((response.getData().getRate()));
        // Created after the fields are filled but before the close listener, which captures it to
        // dismiss it.
        final AlertDialog dialog = builder.create();
        id_reqCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Confirmation dialog for Cancel and Close. setCancelable(false) stops it being dismissed with
     * back or an outside tap. Yes checks connectivity and calls getCloseCancelRequest with the id,
     * the action code and the record type, while No only dismisses.
     */
    public void showAlert(String msg, final Context context, final Integer id, final Integer actionCode, final String type){
        new AlertDialog.Builder(context)
                .setTitle(R.string.alert)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        if(mCommonBehav.checkConnection()) {

                            getCloseCancelRequest(id, actionCode, type);

                        }else {
                            mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.internet_conection),mContext);

                        }
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    /**
     * Information dialog shown after a successful cancel or close; it cannot be dismissed except
     * through its OK button.
     */
    public void showAlert(String msg, final Context context){
        new AlertDialog.Builder(context)
                .setTitle(R.string.information)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {


                        // equalsIgnoreCase is called on the field, so cancel_close must already be
                        // set; the Cancel and Close buttons set it before their path can reach
                        // this dialog. "cancel" calls RefreshList.onSuccess and dismisses.
                        if (cancel_close.equalsIgnoreCase("cancel")) {
                            mRefreshList.onSuccess();
                            dialog.dismiss();
                        }else {

                            // Any value other than "cancel" replaces the screen with
                            // FragmentDashboard. The cast means the adapter must be built with a
                            // NavigationDrawerActivity as its context, or this branch throws.
                            mCommonBehav.fragmentCall(new FragmentDashboard(),((NavigationDrawerActivity)mContext).getSupportFragmentManager(), "FragmentDashboard");
                        }
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    /**
     * Provider callback stored by the constructor; showEnqryDetailsDialog passes it to
     * FandVDemandDetailAdapter.
     */
    GetPossitionFromServiceProvider getmGetPossitionFromServiceProvider;
    /**
     * Holds a row's views, looked up once per holder so that binding does not search the view tree
     * each time. id_status and enqStatus are looked up with the same id and so point to one view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView id_viewImage,id_status;
        public TextView lblRCMCIdorEmail,txtRCMCIdorEmail,cropPractice,minimumOrderQty,reqId,reqDate,vereity_name,commodity_name_val,quantityVal,fromEnq,commodity_grp_val,enqStatus,viewDetails,responseFromVal;
        public Button btnCancle,btnClose;
        public LinearLayout layoutButton,layoutRCMCorEmail;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            id_status=itemView.findViewById(R.id.id_status);
            layoutRCMCorEmail=itemView.findViewById(R.id.layoutRCMCorEmail);
            lblRCMCIdorEmail=itemView.findViewById(R.id.id_lblRCMCIdorEmail);
            txtRCMCIdorEmail=itemView.findViewById(R.id.id_RCMCIdorEmail);
            cropPractice =itemView.findViewById(R.id.id_cropPracticeVal);
            minimumOrderQty=itemView.findViewById(R.id.id_minimumQtyVal);
            reqId=itemView.findViewById(R.id.id_requestId);
            reqDate=itemView.findViewById(R.id.id_requestDate);
            vereity_name=itemView.findViewById(R.id.vereity_name);
            commodity_name_val=itemView.findViewById(R.id.commodity_name_val);
            quantityVal=itemView.findViewById(R.id.quantityVal);
            fromEnq=itemView.findViewById(R.id.id_from);
            commodity_grp_val=itemView.findViewById(R.id.commodity_grp_val);
            enqStatus=itemView.findViewById(R.id.id_status);
            viewDetails=itemView.findViewById(R.id.id_view_details);
            btnCancle = itemView.findViewById(R.id.id_reqCancel);
            btnClose = itemView.findViewById(R.id.id_reqClose);
            layoutButton = itemView.findViewById(R.id.layout_button);
            responseFromVal = itemView.findViewById(R.id.responseFromVal);
        }
    }

}

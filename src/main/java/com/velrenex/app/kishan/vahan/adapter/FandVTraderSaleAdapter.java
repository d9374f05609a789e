/*
 * Binds a list of trader sale requests (Datum records) to list rows and sets each row's action
 * buttons from its status. Accept, reject, call and request-id clicks go to the
 * GetPossitionFromServiceProvider listener, and interested or not-interested clicks go to the
 * IntrestedNotIntrestedFandVSale callback. The view-details link starts getEnquiryDetails, which
 * encrypts a request, sends it through Retrofit, decrypts the reply and passes the parsed data to
 * showEnqryDetailsDialog. The two methods share the mCommonBehav progress bar and the
 * rnCryptorNative instance, which uses CommomBehav.key both to encrypt and to decrypt. The adapter
 * reads resList but never adds, removes or replaces entries.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.IntrestedNotIntrestedFandVSale;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.getfvdetail.GetFVDetailRequest;
import com.velrenex.app.kishan.vahan.model.response.f_v_trader.Datum;
import com.velrenex.app.kishan.vahan.model.response.fandvresponselist.FandVResponseData;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class FandVTraderSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing rows, held by reference: getItemCount and onBindViewHolder both read this list, so
     * changes made elsewhere show only after the adapter is notified.
     */
    private final List<Datum> resList;
    Context mContext;
    private RefreshList mRefreshList;
    private CommomBehav mCommonBehav;
    /**
     * One instance serves both directions: it encrypts the request JSON and decrypts the response
     * body with the same CommomBehav.key.
     */
    private RNCryptorNative rnCryptorNative;
    private GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;
    /**
     * Receives request-id, accept, reject and call clicks; it is called without a null check, so
     * it must be non-null by the time a row is tapped.
     */
    GetPossitionFromServiceProvider mListener;
    private IntrestedNotIntrestedFandVSale intrestedNotIntrestedFandVSale;


    /**
     * Every dialog and alert in this adapter is built from this context, so it must be able to
     * show windows, such as an Activity context.
     */
    public FandVTraderSaleAdapter(List<Datum> resList, Context mContext, GetPossitionFromServiceProvider mListener, IntrestedNotIntrestedFandVSale intrestedNotIntrestedFandVSale) {
        this.resList = resList;
        this.mContext = mContext;
        this.mCommonBehav = new CommomBehav(mContext);
        this.rnCryptorNative = new RNCryptorNative();
        this.mListener = mListener;
        this.intrestedNotIntrestedFandVSale = intrestedNotIntrestedFandVSale;
    }

    /**
     * Fetches the detail record for one row (its id and type) and shows it in a dialog. The
     * progress bar opens first, and each exit path closes it: the end of onResponse, onFailure, or
     * the outer catch if building or sending the call throws.
     */
    private void getEnquiryDetails(int fNVId, String type) {
        try {
            mCommonBehav.progressBarShow(mContext);
            GetFVDetailRequest getSpotTradeDetailRequest = new GetFVDetailRequest();
            getSpotTradeDetailRequest.setF_n_v_id(fNVId);
            getSpotTradeDetailRequest.setType(type);
            // The stored language code is sent with the request, with "" passed as the default
            // when none is saved.
            getSpotTradeDetailRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            // the request body is sent as RNCryptor-encrypted JSON
            Gson gson = new Gson();
            String json = gson.toJson(getSpotTradeDetailRequest);
            byte[] ciphertext = rnCryptorNative.encrypt(json,
                    CommomBehav.key);
            // The encrypted bytes become a String using the platform default charset, and that
            // String is the whole request body.
            String base64Cipher = new String(ciphertext);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            String authToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            // The Authorization value is the token type and the token joined by one space, for
            // example "Bearer" and "abc" give "Bearer abc".
            Call<ResponseBody> call = apiService.getFnVResponseList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), base64Cipher);

            // The call runs asynchronously; Retrofit on Android delivers these callbacks on the
            // main thread, which is why dialogs can be shown from them directly.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // A null body, a failed decryption or unparsable JSON lands in the catch.
                        // The progress bar is then closed and a single-button alert is shown.
                        String decryptData = rnCryptorNative.decrypt(response.body().string(),
                                CommomBehav.key);
                        Gson gson = new Gson();
                        FandVResponseData mfandVResponseData = gson.fromJson(decryptData, FandVResponseData.class);
                        // A true status opens the details dialog; a false one shows the server's
                        // own message in a single-button alert instead.
                        if (mfandVResponseData.isStatus()) {
                            showEnqryDetailsDialog(mfandVResponseData);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(mfandVResponseData.getMessage(), mContext);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        mCommonBehav.getAlertDialogSingleButton("Unable to load details. Please try again.", mContext);
                    }
                    // Placed after the try/catch so the bar closes on both the success path and
                    // the error path.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure only closes the progress bar; no message is shown to the
                    // user.
                    mCommonBehav.progressBarDismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Only the first entry of getResponses() is shown. An empty list, or a null data or responses
     * field, throws into the catch below. That catch shows an error alert instead of the dialog.
     */
    private void showEnqryDetailsDialog(FandVResponseData mspotTradeDetailData) {

        try {
            android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(
                    mContext);
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater
                    .inflate(R.layout.dialog_f_n_v_trader_response, null);
            dialogBuilder.setView(dialogView);

            TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
            TextView txtReqId = dialogView.findViewById(R.id.id_txtRequestId);

            LinearLayout layoutRCMCorEmail = dialogView.findViewById(R.id.layoutRCMCorEmail);
            TextView lblRCMCIdorEmail = dialogView.findViewById(R.id.id_lblRCMCIdorEmail);
            TextView txtRCMCIdorEmail = dialogView.findViewById(R.id.id_RCMCIdorEmail);
            TextView txtNameContactPerson = dialogView.findViewById(R.id.id_txtNameContactPerson);
            TextView txtMobile = dialogView.findViewById(R.id.id_txtMobile);
            TextView txtQuantity = dialogView.findViewById(R.id.id_txtQuantity);
            LinearLayout linearLayoutMinimumOrder = dialogView.findViewById(R.id.linearLayoutMinimumOrder);
            // The minimum-order row stays hidden in this dialog even though txtMinQuantity is
            // filled below.
            linearLayoutMinimumOrder.setVisibility(View.GONE);

            tvTitle.setText(R.string.response_details);
            LinearLayout crop_practiceLL = dialogView.findViewById(R.id.crop_practiceLL);
            TextView txtCropPractice = dialogView.findViewById(R.id.id_txtCropPractice);
            TextView txtMinQuantity = dialogView.findViewById(R.id.id_txtMinQuantity);
            crop_practiceLL.setVisibility(View.GONE);
            // Appending "" turns numbers into text and turns a null value into the text "null"; an
            // enquiry id of 42 shows as "42".
            txtReqId.setText(mspotTradeDetailData.getData().getEnq_id() + "");
            txtNameContactPerson.setText(mspotTradeDetailData.getResponses().get(0).getContact_person_name()+"");
            txtMobile.setText(mspotTradeDetailData.getResponses().get(0).getContact_person_mobile()+"");
            txtQuantity.setText(mspotTradeDetailData.getResponses().get(0).getQuantity()+"");
            txtCropPractice.setText(mspotTradeDetailData.getData().getCropType() + "");
            txtMinQuantity.setText(mspotTradeDetailData.getData().getMinimumQuantity() + "");

            // The RCMC-or-email row appears only when the value is non-null; the label then
            // depends on isEmailValid, giving the e-mail label when it passes and the RCMC label
            // otherwise.
            if(mspotTradeDetailData.getData().getApedaRCMCorEmail()!=null){
                layoutRCMCorEmail.setVisibility(View.VISIBLE);
                txtRCMCIdorEmail.setText(mspotTradeDetailData.getData().getApedaRCMCorEmail());

                if(CommomBehav.isEmailValid(mspotTradeDetailData.getData().getApedaRCMCorEmail())){
                    lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
                }else{
                    lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
                }
            }else{
                layoutRCMCorEmail.setVisibility(View.GONE);
            }

            final ImageView closeDialog = dialogView.findViewById(R.id.id_closeDialog);

            // The dialog is created before the close icon's listener is set so that the listener
            // can capture it and dismiss it.
            final AlertDialog dialog = dialogBuilder.create();

            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception e) {
            e.getMessage();
            mCommonBehav.getAlertDialogSingleButton("Unable to load details. Please try again.", mContext);
        }
    }

    @Override
    public int getItemCount() {
        return resList.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on onCreateViewHolder always returning this adapter's ViewHolder, since
        // only one view type is used.
        final FandVTraderSaleAdapter.ViewHolder mViewHolder = (FandVTraderSaleAdapter.ViewHolder) holder;
        final Datum datum = resList.get(position);
        mViewHolder.reqId.setText(resList.get(position).getEnqId());
        // The underline flag is ORed into the existing flags, so binding the same recycled row
        // again leaves the result unchanged.
        mViewHolder.reqId.setPaintFlags(mViewHolder.reqId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mViewHolder.viewDetails.setPaintFlags(mViewHolder.viewDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mViewHolder.viewImage.setPaintFlags(mViewHolder.viewImage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The case-number row is hidden only when the type is "api" (any letter case) and the
        // source is blank after trimming. getType() and getSource() must both be non-null here, or
        // binding throws.
        if(resList.get(position).getType().equalsIgnoreCase("api") && resList.get(position).getSource().trim().length()==0){
            mViewHolder.caseNumberLinear.setVisibility(View.GONE);
        }else{
            mViewHolder.caseNumberLinear.setVisibility(View.VISIBLE);
        }

        mViewHolder.reqDate.setText(datum.getRequestDate()+"");
        mViewHolder.fromEnq.setText(resList.get(position).getSource()+"");
        // The same rule applies to crop practice using the crop type; the text is set in both
        // branches, so only the visibility changes.
        if(resList.get(position).getType().equalsIgnoreCase("api") && resList.get(position).getCropType().trim().length()==0){
            mViewHolder.croracticelayout.setVisibility(View.GONE);
            mViewHolder.cropPractice.setText(datum.getCropType()+"");
        }else{
            mViewHolder.croracticelayout.setVisibility(View.VISIBLE);
            mViewHolder.cropPractice.setText(datum.getCropType()+"");
        }


        // Only the exact value "0" is shown as "-"; a value such as "0 kg" does not match and is
        // shown as-is. getMinimumQuantity() must be non-null here.
        if(datum.getMinimumQuantity().equalsIgnoreCase("0")){
            mViewHolder.minimumOrderQty.setText("-");
        }else{
            mViewHolder.minimumOrderQty.setText(datum.getMinimumQuantity()+"");
        }

        mViewHolder.commodity_grp_val.setText(datum.getCommodityGroup()+"");
        mViewHolder.commodity_name_val.setText(datum.getCommodityName()+"");
        mViewHolder.vereity_name.setText(datum.getVarietyName()+"");
        mViewHolder.quantityVal.setText(datum.getQty()+"");

        if(datum.getApedaRCMCorEmail()!=null){
            mViewHolder.layoutRCMCorEmail.setVisibility(View.VISIBLE);
            mViewHolder.txtRCMCIdorEmail.setText(datum.getApedaRCMCorEmail());

            if(CommomBehav.isEmailValid(datum.getApedaRCMCorEmail())){
                mViewHolder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            }else{
                mViewHolder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        }else{
            mViewHolder.layoutRCMCorEmail.setVisibility(View.GONE);
        }

        // The call button is made visible again on every bind because a recycled row may still
        // carry the GONE set by the Cancelled branch.
        mViewHolder.btnCall.setVisibility(View.VISIBLE);
        // Pending shows accept and reject. Closed and Rejected show no action buttons, and
        // Cancelled also hides call. Any other status, including null and "Accepted", falls to the
        // last branch and shows the interested and not-interested buttons.
        if (datum.getStatus() != null && datum.getStatus().equalsIgnoreCase("Pending")) {

            mViewHolder.btnAccept.setVisibility(View.VISIBLE);
            mViewHolder.btnReject.setVisibility(View.VISIBLE);
            mViewHolder.interBtn.setVisibility(View.GONE);
            mViewHolder.notinterBtn.setVisibility(View.GONE);

        } else if (datum.getStatus() != null && datum.getStatus().equalsIgnoreCase("Closed")) {
            mViewHolder.btnAccept.setVisibility(View.GONE);
            mViewHolder.btnReject.setVisibility(View.GONE);
            mViewHolder.interBtn.setVisibility(View.GONE);
            mViewHolder.notinterBtn.setVisibility(View.GONE);

        } else if (datum.getStatus() != null && datum.getStatus().equalsIgnoreCase("Cancelled")) {

            mViewHolder.btnAccept.setVisibility(View.GONE);
            mViewHolder.btnReject.setVisibility(View.GONE);
            mViewHolder.btnCall.setVisibility(View.GONE);
            mViewHolder.interBtn.setVisibility(View.GONE);
            mViewHolder.notinterBtn.setVisibility(View.GONE);

        } else if (datum.getStatus() != null && datum.getStatus().equalsIgnoreCase("Rejected")) {

            mViewHolder.btnAccept.setVisibility(View.GONE);
            mViewHolder.btnReject.setVisibility(View.GONE);
            mViewHolder.interBtn.setVisibility(View.GONE);
            mViewHolder.notinterBtn.setVisibility(View.GONE);

        } else {

            mViewHolder.btnAccept.setVisibility(View.GONE);
            mViewHolder.btnReject.setVisibility(View.GONE);
            mViewHolder.interBtn.setVisibility(View.VISIBLE);
            mViewHolder.notinterBtn.setVisibility(View.VISIBLE);
        }

        // A null status calls setText(null), which TextView shows as empty text.
        mViewHolder.id_status.setText(datum.getStatus());

        // INVISIBLE rather than GONE keeps the link's space in the row, so the layout does not
        // shift between accepted and other rows.
        if (datum.getStatus() != null && datum.getStatus().equalsIgnoreCase("Accepted")) {
            mViewHolder.viewDetails.setVisibility(View.VISIBLE);

        } else {
            mViewHolder.viewDetails.setVisibility(View.INVISIBLE);
        }

        // enqStatus and id_status are bound to the same view id in the ViewHolder, so this colours
        // the status text just set: green for Accepted, red for everything else.
        if (datum.getStatus() != null && datum.getStatus().equalsIgnoreCase("Accepted")) {
            mViewHolder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            mViewHolder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // Like every row listener below, this captures datum and position as they were at bind
        // time.
        mViewHolder.reqId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.clickOnReqDetailsCall(String.valueOf(datum.getId()),datum.getType());
            }
        });

        mViewHolder.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // only the leading number of the minimum quantity is passed on
                    String str = datum.getMinimumQuantity();
                    // Splitting on runs of whitespace turns "50 Kg" into "50". A leading space
                    // yields an empty first token (" 50" gives ""), and an empty string gives "".
                    // A null quantity throws into the empty catch, so the tap does nothing.
                    String[] tokens = str.split("\\s+");

                    mListener.clickAccept(position, String.valueOf(datum.getId()),
                            datum.getQtty(), " ", " ", tokens[0],datum.getType());
                } catch (Exception e) {

                }

            }
        });


        mViewHolder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirmation cannot be cancelled with back or an outside tap, so the user
                // must choose. "No" only closes the dialog; "Yes" reports the rejection.
                new AlertDialog.Builder(mContext)
                        .setTitle(mContext.getString(R.string.information))
                        .setMessage(R.string.are_you_sure_you_want_to_reject_request)
                        .setCancelable(false)
                        .setNegativeButton(mContext.getString(R.string.no), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                            }
                        })
                        .setPositiveButton(mContext.getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                mListener.clickReject(position, String.valueOf(datum.getId()), datum.getQtty(),datum.getType());

                            }
                        })
                        .setIcon(R.mipmap.information)
                        .show();

            }
        });

        mViewHolder.interBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Interested and not-interested share one callback and differ only in the code
                // passed: "14" here, "15" for the other button.
                intrestedNotIntrestedFandVSale.fandvIntrestedNotIntrested(position,String.valueOf(datum.getId()),"14",datum.getType());

            }
        });

        mViewHolder.notinterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intrestedNotIntrestedFandVSale.fandvIntrestedNotIntrested(position,String.valueOf(datum.getId()),"15",datum.getType());

            }
        });

        mViewHolder.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contact number is handed over only for accepted requests; any other status,
                // including null, shows an alert asking the user to accept first.
                if (datum.getStatus() != null && datum.getStatus().equalsIgnoreCase("Accepted")) {
                    mListener.clickCall(position, datum.getContactPersonMobile());
                } else {
                    mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.accept_this_request_to_view_contact_details_of_the_requesting_party), mContext);
                }
            }
        });


        mViewHolder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the encrypted detail fetch for this row. The link that triggers it is
                // visible only on accepted rows.
                getEnquiryDetails(datum.getId(), datum.getType());
            }
        });

        mViewHolder.viewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A full-screen translucent dialog that cannot be cancelled, so the close button
                // is the only way out of the image preview.
                final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.preview_image);
                Button dialogButton = dialog.findViewById(R.id.button_close);
                ImageView alImg = dialog.findViewById(R.id.img);
                TextView no_image = dialog.findViewById(R.id.name);

                // A null or empty image address shows the camera drawable as a placeholder instead
                // of loading anything with Glide.
                if (datum.getImage() != null && !datum.getImage().equals("") && !datum.getImage().equals(null)) {
                    Glide.with(mContext)
                            .load(datum.getImage())
                            .into(alImg);
                } else {
                    alImg.setBackgroundResource(R.drawable.ic_menu_camera);
                }

                // The caption view is cleared so no leftover text shows over the preview.
                no_image.setText("");
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_f_and_v_trader_req_list, parent, false);
        return new FandVTraderSaleAdapter.ViewHolder(view);
    }

    /**
     * Looks up every row view once per inflated row, so each rebind only sets values and listeners
     * and does not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView reqId, reqDate, cropPractice, commodity_grp_val, commodity_name_val,
                vereity_name, quantityVal, minimumOrderQty, fromEnq, viewDetails,
                id_status,txtRCMCIdorEmail;
        public TextView viewImage, enqStatus;
        public View itemView;
        public Button btnAccept, btnReject, btnCall;
        public Button interBtn, notinterBtn;
        public LinearLayout btnLayout, caseNumberLinear,layoutRCMCorEmail;
        public TextView lblRCMCIdorEmail;
        public RelativeLayout croracticelayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            croracticelayout = itemView.findViewById(R.id.croracticelayout);
            caseNumberLinear = itemView.findViewById(R.id.caseNumberLinear);
            cropPractice = itemView.findViewById(R.id.crop_practiceVal);
            minimumOrderQty = itemView.findViewById(R.id.minimum_quantityVal);
            btnLayout = itemView.findViewById(R.id.btn_layout);
            id_status = itemView.findViewById(R.id.id_status);
            reqId = itemView.findViewById(R.id.id_requestId);
            layoutRCMCorEmail = itemView.findViewById(R.id.layoutRCMCorEmail);
            lblRCMCIdorEmail = itemView.findViewById(R.id.id_lblRCMCIdorEmail);
            txtRCMCIdorEmail = itemView.findViewById(R.id.id_RCMCIdorEmail);
            reqDate = itemView.findViewById(R.id.id_requestDate);
            vereity_name = itemView.findViewById(R.id.vereity_name);
            commodity_name_val = itemView.findViewById(R.id.commodity_name_val);
            quantityVal = itemView.findViewById(R.id.quantityVal);
            fromEnq = itemView.findViewById(R.id.id_from);
            commodity_grp_val = itemView.findViewById(R.id.commodity_grp_val);
            enqStatus = itemView.findViewById(R.id.id_status);
            viewDetails = itemView.findViewById(R.id.view_detail);
            btnAccept = itemView.findViewById(R.id.acceptBtn);
            btnReject = itemView.findViewById(R.id.rejectBtn);
            btnCall = itemView.findViewById(R.id.callBtn);
            viewImage = itemView.findViewById(R.id.view_image);
            interBtn = itemView.findViewById(R.id.interBtn);
            notinterBtn = itemView.findViewById(R.id.notinterBtn);

        }
    }

}

/*
 * Shows each F&V record as a card with its status, its details and Cancel and Close buttons, and
 * turns taps on the card into encrypted server calls and dialogs. Each call builds a request
 * object, serialises it with Gson, encrypts it with RNCryptor and CommomBehav.key, and sends it
 * with a "<token type> <token>" header. The encrypted reply is decrypted, parsed into a response
 * model and shown in a dialog, and the progress bar is dismissed in every path. Cancel and Close
 * share state: the button stores cancel_close (and, for Close, requestId), then the confirm
 * dialog, the close/cancel call and the info dialog run in that order. The info dialog reads that
 * stored state to either refresh the list or open the feedback screen.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.fragment.FeedbackRatingFragment;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.fandvclosecancel.FandVCloseCancel;
import com.velrenex.app.kishan.vahan.model.request.getfvdetail.GetFVDetailRequest;
import com.velrenex.app.kishan.vahan.model.response.fandvresponselist.FandVResponseData;
import com.velrenex.app.kishan.vahan.model.response.fandvsalelist.FandVDatum;
import com.velrenex.app.kishan.vahan.model.response.getfvdetailresponse.GetFVDatum;
import com.velrenex.app.kishan.vahan.model.response.getfvdetailresponse.GetFVDetailResponse;
import com.velrenex.app.kishan.vahan.model.response.request_close_cancel.ResRequestCloseCancel;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class ApedaFandVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference, not copied, so getItemCount and onBindViewHolder always read the
     * caller's current list.
     */
    private final List<FandVDatum> resList;
    private Context mContext;
    private RefreshList mRefreshList;
    private CommomBehav mCommonBehav;
    private RNCryptorNative rnCryptorNative;
    /**
     * Set only by the Close button, from the row's enq_id. The info dialog puts it into the
     * feedback bundle as "request_id".
     */
    private String requestId;
    /**
     * Holds "cancel" or "close", written by whichever button was tapped last. Every path to the
     * info dialog starts at one of those buttons, so it is set before the info dialog's OK handler
     * reads it.
     */
    private String cancel_close;
    /**
     * The callback passed to the constructor. It is handed on to FandVDetailsAdapter when the
     * responses dialog is built.
     */
    GetPossitionFromServiceProvider getmGetPossitionFromServiceProvider;
    private GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;

    /**
     * Every network call and dialog uses this context, and the close path later casts it to
     * NavigationDrawerActivity, so it must be that activity for the feedback screen to open.
     */
    public ApedaFandVAdapter(List<FandVDatum> list, Context context, RefreshList refreshList, GetPossitionFromServiceProvider getPossitionFromServiceProvider) {
        this.mRefreshList = refreshList;
        this.resList = list;
        this.mContext = context;
        this.getmGetPossitionFromServiceProvider = getPossitionFromServiceProvider;
        // One helper and one cryptor are created per adapter and reused by all rows and calls.
        this.mCommonBehav = new CommomBehav(mContext);
        this.rnCryptorNative = new RNCryptorNative();

    }


    /**
     * Looks up each row view once by id. Both id_status and enqStatus are bound to the same
     * R.id.id_status view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView reqId, reqDate, fromEnq, commodity_name_val, commodity_grp_val, quantityVal, vereity_name, enqStatus, viewDetails, responseFromVal, id_status, id_viewImage, cropPractice, minimumOrderQty;
        public Button btnCancle, btnClose;
        public LinearLayout layoutButton, layoutRCMCorEmail;
        public TextView lblRCMCIdorEmail, txtRCMCIdorEmail;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
            id_status = v.findViewById(R.id.id_status);
            layoutRCMCorEmail = v.findViewById(R.id.layoutRCMCorEmail);
            lblRCMCIdorEmail = v.findViewById(R.id.id_lblRCMCIdorEmail);
            txtRCMCIdorEmail = v.findViewById(R.id.id_RCMCIdorEmail);
            cropPractice = v.findViewById(R.id.id_cropPracticeVal);
            minimumOrderQty = v.findViewById(R.id.id_minimumQtyVal);
            reqId = v.findViewById(R.id.id_requestId);
            reqDate = v.findViewById(R.id.id_requestDate);
            vereity_name = v.findViewById(R.id.vereity_name);
            commodity_name_val = v.findViewById(R.id.commodity_name_val);
            quantityVal = v.findViewById(R.id.quantityVal);
            fromEnq = v.findViewById(R.id.id_from);
            commodity_grp_val = v.findViewById(R.id.commodity_grp_val);
            enqStatus = v.findViewById(R.id.id_status);
            viewDetails = v.findViewById(R.id.id_view_details);
            btnCancle = v.findViewById(R.id.id_reqCancel);
            btnClose = v.findViewById(R.id.id_reqClose);
            layoutButton = v.findViewById(R.id.layout_button);
            responseFromVal = v.findViewById(R.id.responseFromVal);
            id_viewImage = v.findViewById(R.id.id_viewImage);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inf1 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.coomodity_request_made, parent, false);
        // The holder type here must match the cast in onBindViewHolder, or binding fails with a
        // ClassCastException.
        FandVSaleAdapter.ViewHolder vh = new FandVSaleAdapter.ViewHolder(inf1);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FandVSaleAdapter.ViewHolder itemHolder = (FandVSaleAdapter.ViewHolder) holder;
        final FandVDatum datum = resList.get(position);
        itemHolder.reqId.setText(datum.getEnq_id());
        // The underline marks the request id as tappable; tapping it loads the full request
        // details.
        itemHolder.reqId.setPaintFlags(itemHolder.reqId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        itemHolder.id_viewImage.setPaintFlags(itemHolder.id_viewImage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Concatenating with "" turns numbers into text and shows a null field as the literal
        // "null".
        itemHolder.reqDate.setText("" + datum.getRequest_date());
        itemHolder.fromEnq.setText("" + datum.getSource());
        itemHolder.commodity_grp_val.setText("" + datum.getCommodity_group());
        itemHolder.commodity_name_val.setText("" + datum.getCommodity_name());
        itemHolder.vereity_name.setText("" + datum.getVariety_name());
        itemHolder.quantityVal.setText("" + datum.getQty());
        itemHolder.responseFromVal.setText("" + datum.getResponseCount());
        itemHolder.id_status.setText(datum.getStatus());
        itemHolder.cropPractice.setText("" + datum.getCropType());
        itemHolder.minimumOrderQty.setText("" + datum.getMinimumQuantity());
        // The row is hidden when the value is null. Otherwise its label depends on isEmailValid: a
        // value that passes gets the e_mail label, and anything else gets the rcmc_no label.
        if (datum.getApedaRCMCorEmail() != null) {
            itemHolder.layoutRCMCorEmail.setVisibility(View.VISIBLE);
            itemHolder.txtRCMCIdorEmail.setText(datum.getApedaRCMCorEmail());
            if (CommomBehav.isEmailValid(datum.getApedaRCMCorEmail())) {
                itemHolder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            } else {
                itemHolder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }

        } else {
            itemHolder.layoutRCMCorEmail.setVisibility(View.GONE);
        }
        // A null status is treated like any other status, so the colour and button visibility
        // are always set for the recycled view.
        try {
            // Only "Active" (in any case) is green. Every other status, including null, is red.
            if ("Active".equalsIgnoreCase(datum.getStatus())) {
                itemHolder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                itemHolder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            // Traced through both blocks: "Cancelled" hides the buttons, and "Closed" hides the
            // button row. "Accepted" keeps the row visible and shows Close. "Active" or any other
            // status keeps the row visible but hides Close through the second block.
            if ("Cancelled".equalsIgnoreCase(datum.getStatus())) {
                itemHolder.layoutButton.setVisibility(View.GONE);
                itemHolder.btnClose.setVisibility(View.GONE);
            } else if ("Closed".equalsIgnoreCase(datum.getStatus())) {
                itemHolder.layoutButton.setVisibility(View.GONE);
            } else {
                itemHolder.layoutButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {

        }
        try {
            // This runs after the block above, so its Close visibility always wins.
            if ("Accepted".equalsIgnoreCase(datum.getStatus()))
                itemHolder.btnClose.setVisibility(View.VISIBLE);
            else
                itemHolder.btnClose.setVisibility(View.GONE);
        } catch (Exception ex) {

        }
        // Details are reachable only when at least one response exists, so a count of 0 never
        // triggers the responses call.
        if (datum.getResponseCount() > 0) {
            itemHolder.viewDetails.setVisibility(View.VISIBLE);
        } else {
            itemHolder.viewDetails.setVisibility(View.GONE);
        }


        // The dialog is full screen and not cancelable, so only its close button dismisses it.
        itemHolder.id_viewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.preview_image);
                Button button = dialog.findViewById(R.id.button_close);
                ImageView imageView = dialog.findViewById(R.id.img);
                TextView textView = dialog.findViewById(R.id.name);

                // A non-empty URL is loaded with Glide. A null or empty one gets the camera
                // drawable as the background instead.
                if (datum.getImage() != null && !datum.getImage().equals("") && !datum.getImage().equals(null)) {
                    Glide.with(mContext).load(datum.getImage()).into(imageView);
                } else {
                    imageView.setBackgroundResource(R.drawable.ic_menu_camera);
                }
                textView.setText("");
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });
        itemHolder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the request is sent, so an offline tap shows a
                // message instead of a failing call.
                if (mCommonBehav.checkConnection()) {
                    getEnquiryDetails(datum.getId());
                } else {
                    mCommonBehav.getAlertDialogSingleButton(
                            mContext.getResources().getString(R.string.internet_conection), mContext);
                }
            }
        });
        itemHolder.reqId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonBehav.checkConnection()) {
                    // The row's type goes with the id; the request-details call includes it, while
                    // the responses call does not.
                    getRequestIDDetails(datum.getId(), datum.getType());
                } else {
                    mCommonBehav.getAlertDialogSingleButton(
                            mContext.getResources().getString(R.string.internet_conection), mContext);
                }
            }
        });

        itemHolder.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before the confirm dialog opens, because the info dialog shown after
                // the server reply branches on it.
                cancel_close = "cancel";
                // Cancel sends action 12 and Close sends action 5. The value is passed unchanged
                // into FandVCloseCancel.
                showAlert(mContext.getString(R.string.do_you_want_to_cancel),
                        mContext, datum.getId(), 12, datum.getType());
            }
        });
        itemHolder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel_close = "close";
                // Only Close records requestId, since only the close path opens the feedback
                // screen that needs it.
                requestId = datum.getEnq_id();
                showAlert(mContext.getString(R.string.do_you_want_to_close),
                        mContext, datum.getId(), 5, datum.getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return resList.size();
    }

    /**
     * Fills the request-details layout from a GetFVDatum. It is called only after a successful
     * getRequestIDDetails reply.
     */
    private void showReqestDetailsDialog(final GetFVDatum datum) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_request_id_post_commodity, null);
        builder.setView(layout);
        ImageView imageViewCloseDialog = layout.findViewById(R.id.id_closeDialog);
        TextView id_requestId = layout.findViewById(R.id.id_requestId);
        LinearLayout layoutRCMCorEmail = layout.findViewById(R.id.layoutRCMCorEmail);
        TextView id_lblRCMCIdorEmail = layout.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView id_RCMCIdorEmail = layout.findViewById(R.id.id_RCMCIdorEmail);
        TextView id_corp_practice = layout.findViewById(R.id.id_corp_practice);
        TextView id_MinimumQty = layout.findViewById(R.id.id_MinimumQty);
        TextView id_requestDate = layout.findViewById(R.id.id_requestDate);
        TextView id_ContactPerson = layout.findViewById(R.id.id_ContactPerson);
        TextView id_reqidmobile = layout.findViewById(R.id.id_reqidmobile);
        TextView id_reqidMobileAlternate = layout.findViewById(R.id.id_reqidMobileAlternate);
        TextView id_reqidSource = layout.findViewById(R.id.id_reqidSource);
        TextView id_reqidCommodityGroup = layout.findViewById(R.id.id_reqidCommodityGroup);
        TextView id_reqidCommodityName = layout.findViewById(R.id.id_reqidCommodityName);
        TextView id_vareityName = layout.findViewById(R.id.id_vareityName);
        TextView id_Quantity = layout.findViewById(R.id.id_Quantity);
        TextView id_RateVal = layout.findViewById(R.id.id_rateVal);
        TextView id_ProductDesc = layout.findViewById(R.id.id_ProductDesc);
        TextView idHarvestDate = layout.findViewById(R.id.id_harvestDate);
        try {
            // Description and harvest date are written only when non-blank, so blank values leave
            // the layout's default text in place.
            if (datum.getProduct_description() != null && datum.getProduct_description().trim().length() > 0) {
                id_ProductDesc.setText(datum.getProduct_description());
            }
            if (datum.getHarvest_date() != null && datum.getHarvest_date().trim().length() > 0) {
                idHarvestDate.setText(datum.getHarvest_date());
            }
        } catch (Exception e) {
            String a = " " + e;
        }


        Button buttonCallToPerson = layout.findViewById(R.id.id_callContactPerson);
        // The call button is hidden, so its click handler below cannot be reached by tapping.
        buttonCallToPerson.setVisibility(View.INVISIBLE);
        // The dialog is created before the listeners so the close icon dismisses this same
        // instance.
        final AlertDialog dialog = builder.create();
        imageViewCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        buttonCallToPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGetPossitionFromServiceProvider.clickOnReqDetailsCall(datum.getContact_mobile(), "");
            }
        });

        id_requestId.setText(datum.getEnq_id());
        id_corp_practice.setText(datum.getCropType());
        id_MinimumQty.setText(datum.getMinimumQuantity());
        if (datum.getApedaRCMCorEmail() != null) {
            layoutRCMCorEmail.setVisibility(View.VISIBLE);
            id_RCMCIdorEmail.setText(datum.getApedaRCMCorEmail());
            if (CommomBehav.isEmailValid(datum.getApedaRCMCorEmail())) {
                id_lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            } else {
                id_lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }

        } else {
            layoutRCMCorEmail.setVisibility(View.GONE);
        }
        id_requestDate.setText(datum.getRequest_date());
        id_ContactPerson.setText(datum.getContact_name());
        id_reqidmobile.setText(datum.getContact_mobile());
        // A null alternate number is shown as the NA string.
        if (datum.getContact_alternate_mobile() != null) {
            id_reqidMobileAlternate.setText(datum.getContact_alternate_mobile().toString());
        } else
            id_reqidMobileAlternate.setText(R.string.NA);
        id_reqidSource.setText(datum.getSource());
        id_reqidCommodityGroup.setText(datum.getCommodity_group());
        id_reqidCommodityName.setText(datum.getCommodity_name());
        id_vareityName.setText(datum.getVariety_name());
        id_Quantity.setText(datum.getQty());
        id_RateVal.setText(datum.getRate());
        dialog.show();
    }

    /**
     * Shows the enquiry header from data.getData() and lists every response in a vertical
     * RecyclerView backed by FandVDetailsAdapter.
     */
    private void showEnqryDetailsDialog(FandVResponseData data) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_f_and_v_details, null);
        builder.setView(dialogLayout);
        TextView id_requestId = dialogLayout.findViewById(R.id.id_requestId);
        LinearLayout layoutRCMCorEmail = dialogLayout.findViewById(R.id.layoutRCMCorEmail);
        TextView id_lblRCMCIdorEmail = dialogLayout.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView id_RCMCIdorEmail = dialogLayout.findViewById(R.id.id_RCMCIdorEmail);
        TextView id_cropPracticeVal = dialogLayout.findViewById(R.id.id_cropPracticeVal);
        TextView id_minimumQtyVal = dialogLayout.findViewById(R.id.id_minimumQtyVal);
        TextView id_requestDate = dialogLayout.findViewById(R.id.id_requestDate);
        TextView id_requestDetFrom = dialogLayout.findViewById(R.id.id_requestDetFrom);
        TextView id_resContactPerson = dialogLayout.findViewById(R.id.id_resContactPerson);
        TextView id_contactMobileVal = dialogLayout.findViewById(R.id.id_contactMobileVal);
        TextView id_commodityGrpVal = dialogLayout.findViewById(R.id.id_commodityGrpVal);
        TextView id_commodityNameVal = dialogLayout.findViewById(R.id.id_commodityNameVal);
        TextView id_vareityNameVal = dialogLayout.findViewById(R.id.id_vareityNameVal);
        TextView id_qtyNameVal = dialogLayout.findViewById(R.id.id_qtyNameVal);
        TextView id_rateNameVal = dialogLayout.findViewById(R.id.id_rateNameVal);
        RecyclerView recyclerViewDetailsList = dialogLayout.findViewById(R.id.rv_requestListDetails);
        // The detail rows get the constructor's callback so their actions reach the hosting
        // screen.
        FandVDetailsAdapter mFandVDetailsAdapter = new FandVDetailsAdapter(data.getResponses(), mContext, getmGetPossitionFromServiceProvider);
        LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext);
        horizontalLayoutManagaer.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewDetailsList.setLayoutManager(horizontalLayoutManagaer);
        recyclerViewDetailsList.setItemAnimator(new DefaultItemAnimator());
        recyclerViewDetailsList.setAdapter(mFandVDetailsAdapter);
        mFandVDetailsAdapter.notifyDataSetChanged();
        id_requestId.setText(data.getData().getEnq_id());
        id_cropPracticeVal.setText(data.getData().getCropType());
        id_minimumQtyVal.setText(data.getData().getMinimumQuantity());
        if (data.getData().getApedaRCMCorEmail() != null) {
            layoutRCMCorEmail.setVisibility(View.VISIBLE);
            id_RCMCIdorEmail.setText(data.getData().getApedaRCMCorEmail());
            if (CommomBehav.isEmailValid(data.getData().getApedaRCMCorEmail())) {
                id_lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            } else {
                id_lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }

        } else {
            layoutRCMCorEmail.setVisibility(View.GONE);
        }
        id_requestDate.setText(data.getData().getRequest_date());
        id_requestDetFrom.setText(data.getData().getSource());
        id_resContactPerson.setText(data.getData().getContact_name());
        id_contactMobileVal.setText(data.getData().getContact_mobile());
        id_commodityGrpVal.setText(data.getData().getCommodity_group());
        id_commodityNameVal.setText(data.getData().getCommodity_name());
        id_vareityNameVal.setText(data.getData().getVariety_name());
        id_qtyNameVal.setText(data.getData().getQty());
        id_rateNameVal.setText(data.getData().getRate());
        ImageView imageViewReqCancel = dialogLayout.findViewById(R.id.id_reqCancel);
        final AlertDialog dialog = builder.create();
        imageViewReqCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Sends the close or cancel action for one record. Its result decides whether the info dialog
     * appears.
     */
    private void getCloseCancelRequest(Integer id, int action, String type) {
        try {
            mCommonBehav.progressBarShow(mContext);
            ApiService mApiService = ServiceCall.getClient().create(ApiService.class);
            // The language comes from stored settings under "LANG", defaulting to "".
            FandVCloseCancel mFandVCloseCancel = new FandVCloseCancel(id, action, mCommonBehav.getLangyageCode("LANG", ""));
            mFandVCloseCancel.setType(type);
            String resJSONString = new Gson().toJson(mFandVCloseCancel);
            resJSONString = new String(rnCryptorNative.encrypt(resJSONString, CommomBehav.key));

            // Both settings default to null, so a missing token produces the header text "null
            // null".
            Call<ResponseBody> call = mApiService.fandvRequestCloseCancel(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)
                    + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), resJSONString);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A non-2xx response has a null body. The resulting exception is caught,
                        // the progress bar is dismissed, and a message is shown.
                        String resEncrypted = response.body().string();
                        String resString = rnCryptorNative.decrypt(resEncrypted, CommomBehav.key);
                        ResRequestCloseCancel resCloseOrCancelResponce = new Gson().fromJson(resString, ResRequestCloseCancel.class);

                        // Only a true status opens the info dialog that refreshes the list or
                        // opens feedback. A false status just shows the server message.
                        if (resCloseOrCancelResponce.getStatus()) {
                            showAlert(resCloseOrCancelResponce.getMessage(), mContext);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resCloseOrCancelResponce.getMessage(), mContext);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        // Covers a null body, a failed decrypt or a bad parse. The user sees a
                        // generic retry message.
                        mCommonBehav.getAlertDialogSingleButton("Unable to complete the request. Please try again.", mContext);
                    }
                    // This runs after the catch too, so on the error path the dismiss is called a
                    // second time.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    mCommonBehav.getAlertDialogSingleButton("Unable to complete the request. Please try again.", mContext);
                }
            });
        } catch (Exception e) {
            // Setup errors before the call is queued only dismiss the progress bar. No message is
            // shown.
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Fetches the responses for one record and shows them in the enquiry-details dialog. The
     * request carries the id and the language but no type.
     */
    private void getEnquiryDetails(int f_n_v_id) {
        try {
            mCommonBehav.progressBarShow(mContext);
            ApiService mApiService = ServiceCall.getClient().create(ApiService.class);
            GetFVDetailRequest mGetFVDetailRequest = new GetFVDetailRequest();
            mGetFVDetailRequest.setF_n_v_id(f_n_v_id);
            mGetFVDetailRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String resJSONString = new Gson().toJson(mGetFVDetailRequest);
            resJSONString = new String(rnCryptorNative.encrypt(resJSONString, CommomBehav.key));
            String ACCESS_TOKEN_TYPE = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);

            Call<ResponseBody> call = mApiService.getFnVResponseList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)
                    + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), resJSONString);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String resEncrypted = response.body().string();
                        String resString = rnCryptorNative.decrypt(resEncrypted, CommomBehav.key);
                        FandVResponseData mFandVResponseData = new Gson().fromJson(resString, FandVResponseData.class);
                        if (mFandVResponseData.isStatus()) {
                            showEnqryDetailsDialog(mFandVResponseData);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(mFandVResponseData.getMessage(), mContext);
                        }

                    } catch (Exception e) {
                        // Unlike the close/cancel call, a parse error here only dismisses the
                        // progress bar. No message is shown.
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure is silent here; only the progress bar is dismissed.
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Fetches one record's full details, including the type, and shows them with
     * showReqestDetailsDialog.
     */
    private void getRequestIDDetails(int f_n_v_id, String type) {
        try {
            mCommonBehav.progressBarShow(mContext);
            ApiService mApiService = ServiceCall.getClient().create(ApiService.class);
            GetFVDetailRequest mGetFVDetailRequest = new GetFVDetailRequest();
            mGetFVDetailRequest.setF_n_v_id(f_n_v_id);
            mGetFVDetailRequest.setType(type);
            mGetFVDetailRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String resJSONString = new Gson().toJson(mGetFVDetailRequest);
            resJSONString = new String(rnCryptorNative.encrypt(resJSONString, CommomBehav.key));

            Call<ResponseBody> call = mApiService.getFnVDetail(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)
                    + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), resJSONString);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String resEncrypted = response.body().string();
                        String resString = rnCryptorNative.decrypt(resEncrypted, CommomBehav.key);
                        GetFVDetailResponse getFVDetailResponse = new Gson().fromJson(resString, GetFVDetailResponse.class);
                        if (getFVDetailResponse.getStatus()) {
                            // getData() supplies a single GetFVDatum for the details dialog.
                            showReqestDetailsDialog(getFVDetailResponse.getData());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getFVDetailResponse.getMessage(), mContext);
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
        } catch (Exception ex) {
            ex.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * The confirm dialog. The mContext parameter shadows the field, so the offline message below
     * names the adapter's own context explicitly.
     */
    public void showAlert(String msg, final Context mContext, final Integer id, final Integer action, final String type) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.alert)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(mContext.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Connectivity is checked again on Yes, since it can change between the
                        // button tap and the confirmation.
                        if (mCommonBehav.checkConnection()) {
                            getCloseCancelRequest(id, action, type);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(ApedaFandVAdapter.this.mContext.getString(R.string.internet_conection), ApedaFandVAdapter.this.mContext);
                        }
                    }
                })
                .setNegativeButton(mContext.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    /**
     * The info dialog shown after a successful close or cancel. Its OK button continues the flow
     * chosen by cancel_close.
     */
    public void showAlert(String msg, final Context mContext) {
        new AlertDialog.Builder(mContext)
                .setTitle("Information")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // For "cancel", onSuccess on RefreshList lets the owner reload the list.
                        // Any other value (only "close" is ever set) opens the feedback screen.
                        if (cancel_close.equalsIgnoreCase("cancel")) {
                            mRefreshList.onSuccess();
                            dialogInterface.dismiss();
                        } else {
                            Bundle bundle = new Bundle();
                            // The bundle keys "feedback_type" (value "FV") and "request_id" are
                            // what this adapter passes to FeedbackRatingFragment.
                            bundle.putString("feedback_type", "FV");
                            bundle.putString("request_id", requestId);
                            // The cast requires the adapter's context to be a
                            // NavigationDrawerActivity. With any other context this throws a
                            // ClassCastException.
                            mCommonBehav.fragmentCallWithBundle(new FeedbackRatingFragment(),
                                    ((NavigationDrawerActivity) ApedaFandVAdapter.this.mContext).getSupportFragmentManager(), "feedbackrating", bundle);
                        }
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }
}

/*
 * Binds a list of FandVDatum request records into rows that show ids, dates, commodity details,
 * quantity, status and response count, and turns row taps into server calls and dialogs. Tapping
 * the request id or View Details sends an encrypted request through ApiService and shows the
 * decrypted result in a dialog. The cancel and close buttons first go through a yes/no
 * confirmation, after which getCloseCancelRequest posts the change. Every server call follows one
 * path: a request object is serialized with Gson, encrypted with RNCryptorNative and
 * CommomBehav.key, and sent with a token header; the body that comes back is decrypted and parsed.
 * The adapter-wide fields cancel_close and requestId are set by the button taps and later read by
 * the success dialog, which uses them to choose between refreshing the list and opening the
 * feedback screen.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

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

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import com.bumptech.glide.Glide;

/**
 * Uses one ViewHolder type for every row. onCreateViewHolder returns the nested ViewHolder and
 * onBindViewHolder casts back to it, so no other holder type may be returned.
 */
public class FandVSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference in the constructor, and getItemCount and onBindViewHolder read it
     * directly. Changes the caller makes to this list show up only after the caller notifies the
     * adapter.
     */
    private final List<FandVDatum> resList;
    private CommomBehav mCommonBehav;
    private GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;
    /**
     * Filled by the constructor and handed on to FandVDetailsAdapter in the response-details
     * dialog.
     */
    GetPossitionFromServiceProvider getmGetPossitionFromServiceProvider;
    private RefreshList mRefreshList;
    private Context mContext;
    /**
     * Set by the cancel and close button taps and read by the two-argument showAlert once the
     * server confirms. cancel_close holds "cancel" or "close". requestId is set only on close, so
     * it keeps the enq_id from the last close tap. Both belong to the adapter rather than to a
     * row, so the value read is whichever tap happened last.
     */
    private String cancel_close,requestId;
    /**
     * One cryptor instance serves every encrypt and decrypt call in this adapter, all with
     * CommomBehav.key.
     */
    private RNCryptorNative rnCryptorNative;

    /**
     * Stores the collaborators and builds the CommomBehav helper from the same context, which is
     * then used for dialogs, the progress bar and connection checks. The close flow casts this
     * context to NavigationDrawerActivity.
     */
    public FandVSaleAdapter(List<FandVDatum> resList, Context context,RefreshList refreshList, GetPossitionFromServiceProvider getPossitionFromServiceProvider) {
        this.mRefreshList = refreshList;
        this.resList = resList;
        mContext = context;
        getmGetPossitionFromServiceProvider =getPossitionFromServiceProvider;
        mCommonBehav = new CommomBehav(context);
        rnCryptorNative = new RNCryptorNative();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row inflates the same layout with attachToRoot false, because RecyclerView
        // attaches the view itself.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.coomodity_request_made, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mholder = (ViewHolder) holder;
        // Declared final so the listeners created below capture this row's record. A recycled
        // holder gets a fresh set of listeners on each bind, replacing the old ones.
        final FandVDatum enquiry = resList.get(position);
        mholder.reqId.setText(enquiry.getEnq_id());
        //for underline the text
        mholder.reqId.setPaintFlags(mholder.reqId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The image link gets the same underline; OR-ing with the current flags keeps any paint
        // flags already set.
        mholder.id_viewImage.setPaintFlags(mholder.id_viewImage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Concatenating with an empty string turns each value into text, so a null field shows as
        // the word null and a number shows in decimal form.
        mholder.reqDate.setText("" + enquiry.getRequest_date());
        mholder.fromEnq.setText("" + enquiry.getSource());
        mholder.commodity_grp_val.setText("" + enquiry.getCommodity_group());
        mholder.commodity_name_val.setText("" + enquiry.getCommodity_name());
        mholder.vereity_name.setText("" + enquiry.getVariety_name());
        mholder.quantityVal.setText("" + enquiry.getQty());
        mholder.responseFromVal.setText("" + enquiry.getResponseCount());

        mholder.cropPractice.setText(""+enquiry.getCropType());
        // Exactly "0" shows as a dash, so "0" gives "-" while "25" is shown as 25. This call is
        // outside any try, so the value must not be null.
        if (enquiry.getMinimumQuantity().equalsIgnoreCase("0"))
            mholder.minimumOrderQty.setText("-");
        else
            mholder.minimumOrderQty.setText("" + enquiry.getMinimumQuantity());

        // A null value hides the RCMC/email row. A non-null value shows the row, and its label is
        // chosen by format: a value that passes isEmailValid is labelled as e-mail, anything else
        // as an RCMC number. Both branches set visibility, so a recycled holder never keeps the
        // previous row's state.
        if (enquiry.getApedaRCMCorEmail() != null) {
            mholder.layoutRCMCorEmail.setVisibility(View.VISIBLE);
            mholder.txtRCMCIdorEmail.setText(enquiry.getApedaRCMCorEmail());
            if (CommomBehav.isEmailValid(enquiry.getApedaRCMCorEmail())) {
                mholder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            } else {
                mholder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        } else {
            mholder.layoutRCMCorEmail.setVisibility(View.GONE);
        }

        // id_status and enqStatus are looked up from the same view id, so this text and the colour
        // set below land on one TextView.
        mholder.id_status.setText(enquiry.getStatus());
        // Status matching ignores case. "Active" is coloured green and every other status red.
        // "Cancelled" and "Closed" hide the button row, and any other status shows it. A null
        // status is treated like any other status, so these views are always set on the
        // reused holder.
        try {
            if ("Active".equalsIgnoreCase(enquiry.getStatus())) {
                mholder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                mholder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            if ("Cancelled".equalsIgnoreCase(enquiry.getStatus())) {
                mholder.layoutButton.setVisibility(View.GONE);
                mholder.btnClose.setVisibility(View.GONE);
            } else if ("Closed".equalsIgnoreCase(enquiry.getStatus())) {
                mholder.layoutButton.setVisibility(View.GONE);
            } else {
                mholder.layoutButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

        // close button is shown only once the request has been accepted
        try {
            // This block runs after the status block, so btnClose's final visibility depends on
            // this block alone. Only "Accepted" shows the button; every other status, null
            // included, hides it.
            if ("Accepted".equalsIgnoreCase(enquiry.getStatus())) {
                mholder.btnClose.setVisibility(View.VISIBLE);
            } else {
                mholder.btnClose.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // View Details appears only when at least one response exists: a count of 0 hides it, and
        // a count of 3 shows it.
        if (enquiry.getResponseCount() > 0) {
            mholder.viewDetails.setVisibility(View.VISIBLE);
        } else {
            mholder.viewDetails.setVisibility(View.GONE);
        }

        mholder.id_viewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A full-screen translucent dialog that is not cancelable, so back presses and
                // outside taps do not close it and the close button is the way out.
                final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.preview_image);

                Button button = dialog.findViewById(R.id.button_close);
                ImageView img = dialog.findViewById(R.id.img);
                TextView text = dialog.findViewById(R.id.name);

                // A null or empty image URL falls back to the camera drawable, set as the
                // background. Otherwise Glide loads the URL into the image view asynchronously.
                if (enquiry.getImage() != null && !enquiry.getImage().equals("") && !enquiry.getImage().equals(null)) {
                    Glide.with(mContext).load(enquiry.getImage()).into(img);
                } else {
                    img.setBackgroundResource(R.drawable.ic_menu_camera);
                }
                // The name line is cleared each time the dialog opens.
                text.setText("");

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // View Details shows the responses to this request
        mholder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connection is checked at tap time. When offline, the no-internet alert is shown
                // and nothing is sent.
                if (mCommonBehav.checkConnection())
                    getEnquiryDetails(enquiry.getId(), enquiry.getType());
                else
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection), mContext);
            }
        });

        // request id click shows the request details
        mholder.reqId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same offline guard, but this call fetches the request's own details rather than
                // the responses to it.
                if (mCommonBehav.checkConnection())
                    getRequestIDDetails(enquiry.getId(), enquiry.getType());
                else
                    mCommonBehav.getAlertDialogSingleButton(mContext.getResources().getString(R.string.internet_conection), mContext);
            }
        });

        //Btn Cancel
        mholder.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the flow as cancel before confirmation, so after success the dialog
                // refreshes the list. The code 12 passes through showAlert to
                // getCloseCancelRequest unchanged.
                cancel_close = "cancel";
                showAlert(mContext.getString(R.string.do_you_want_to_cancel), mContext, enquiry.getId(), 12, enquiry.getType());
            }
        });

        //Btn close
        mholder.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records close and this row's enq_id before confirming, so a successful close
                // hands requestId to the feedback screen. 5 is the action code sent for this
                // button.
                cancel_close = "close";
                requestId = enquiry.getEnq_id();
                showAlert(mContext.getString(R.string.do_you_want_to_close), mContext, enquiry.getId(), 5, enquiry.getType());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the held list's current size.
        return resList.size();
    }


    /**
     * Shows the progress bar, posts the encrypted close/cancel request and reports the outcome. A
     * true status opens the two-argument showAlert, which leads on to refresh or feedback; a false
     * status shows the server's message; parse and network failures show the went_wrong alert.
     * Example: cancelling record id 42 sends FandVCloseCancel(42, 12, lang) with the record's type
     * set on it.
     */
    private void getCloseCancelRequest(Integer id, int requestClosedCancled, String type) {
        try {
            mCommonBehav.progressBarShow(mContext);
            // The language code comes from the saved "LANG" setting, with an empty string as the
            // default.
            FandVCloseCancel fandVCloseCancel = new FandVCloseCancel(id, requestClosedCancled, mCommonBehav.getLangyageCode("LANG", ""));
            // The record's type travels with its id, as it does in the two detail requests.
            fandVCloseCancel.setType(type);

            // The JSON is encrypted, and the cipher bytes are wrapped in a String that becomes the
            // request body.
            String data = new String(rnCryptorNative.encrypt(new Gson().toJson(fandVCloseCancel), CommomBehav.key));

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The authorization value is the saved token type, a space, then the saved token: type
            // Bearer and token abc give "Bearer abc". A missing setting falls back to null, which
            // concatenates as the text null.
            Call<ResponseBody> responseCall = apiService.fandvRequestCloseCancel(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), data);
            // enqueue runs the call off the main thread and, on Android, delivers the callbacks
            // back on the main thread, so the dialogs below can touch views.
            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit gives a null body for an unsuccessful HTTP response, so this
                        // line then throws and the catch shows went_wrong instead.
                        String decryptedString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResRequestCloseCancel resRequestCloseCancel = new Gson().fromJson(decryptedString, ResRequestCloseCancel.class);
                        if (resRequestCloseCancel.getStatus())
                            showAlert(resRequestCloseCancel.getMessage(), mContext);
                        else
                            mCommonBehav.getAlertDialogSingleButton(resRequestCloseCancel.getMessage(), mContext);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The bar is dismissed in the catch and again after it, so every path
                        // through onResponse ends with the bar closed.
                        mCommonBehav.progressBarDismiss();
                        mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.went_wrong), mContext);
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure dismisses the bar and shows went_wrong; no retry is made.
                    mCommonBehav.progressBarDismiss();
                    mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.went_wrong), mContext);
                }
            });

        } catch (Exception exp) {
            // Errors while building or encrypting the request land here. The bar is closed, but no
            // message is shown.
            exp.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }


    /**
     * Fetches the responses to one record through getFnVResponseList. On a true status it opens
     * showEnqryDetailsDialog with the whole parsed result; on a false status it shows the server
     * message. Unlike the close/cancel call, failures here only dismiss the progress bar and show
     * no alert.
     */
    private void getEnquiryDetails(int f_n_v_id, String type) {
        try {
            mCommonBehav.progressBarShow(mContext);
            GetFVDetailRequest getDetailsRequest = new GetFVDetailRequest();
            getDetailsRequest.setF_n_v_id(f_n_v_id);
            getDetailsRequest.setType(type);
            getDetailsRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            String data = new String(rnCryptorNative.encrypt(new Gson().toJson(getDetailsRequest), CommomBehav.key));

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> responseCall = apiService.getFnVResponseList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), data);
            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decryptedString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        FandVResponseData fandVResponseData = new Gson().fromJson(decryptedString, FandVResponseData.class);
                        // isStatus decides between the dialog and the server's message. A parse
                        // that yields null throws here and ends in the catch.
                        if (fandVResponseData.isStatus())
                            showEnqryDetailsDialog(fandVResponseData);
                        else
                            mCommonBehav.getAlertDialogSingleButton(fandVResponseData.getMessage(), mContext);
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

        } catch (Exception exp) {
            exp.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Builds the same request object with the same encryption as getEnquiryDetails, but sends it
     * to getFnVDetail and parses the reply as GetFVDetailResponse. Only the data part of that
     * reply reaches showReqestDetailsDialog.
     */
    private void getRequestIDDetails(int f_n_v_id, String type) {
        try {
            mCommonBehav.progressBarShow(mContext);
            GetFVDetailRequest getDetailsRequest = new GetFVDetailRequest();
            getDetailsRequest.setF_n_v_id(f_n_v_id);
            getDetailsRequest.setType(type);
            getDetailsRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            String data = new String(rnCryptorNative.encrypt(new Gson().toJson(getDetailsRequest), CommomBehav.key));

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> responseCall = apiService.getFnVDetail(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), data);
            responseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decryptedString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        GetFVDetailResponse getFVDetailResponse = new Gson().fromJson(decryptedString, GetFVDetailResponse.class);
                        if (getFVDetailResponse.getStatus())
                            showReqestDetailsDialog(getFVDetailResponse.getData());
                        else
                            mCommonBehav.getAlertDialogSingleButton(getFVDetailResponse.getMessage(), mContext);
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

        } catch (Exception exp) {
            exp.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }


    /**
     * Inflates the response-details layout and fills its header fields from getData(). It lists
     * getResponses() in a nested vertical RecyclerView backed by FandVDetailsAdapter, and uses the
     * image button inside the layout as its close control.
     */
    private void showEnqryDetailsDialog(FandVResponseData fandVResponseData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.dialog_f_and_v_details, null);
        builder.setView(promptsView);

        TextView id_enquiryId = promptsView.findViewById(R.id.id_requestId);
        LinearLayout id_layoutRCMCorEmail = promptsView.findViewById(R.id.layoutRCMCorEmail);
        TextView id_lblRCMCIdorEmail = promptsView.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView id_RCMCIdorEmail = promptsView.findViewById(R.id.id_RCMCIdorEmail);
        TextView id_enquiryDate = promptsView.findViewById(R.id.id_requestDate);
        TextView id_source = promptsView.findViewById(R.id.id_requestDetFrom);
        TextView id_contactPerson = promptsView.findViewById(R.id.id_resContactPerson);
        TextView id_contactMobile = promptsView.findViewById(R.id.id_contactMobileVal);
        TextView id_commodityGrp = promptsView.findViewById(R.id.id_commodityGrpVal);
        TextView id_commodityName = promptsView.findViewById(R.id.id_commodityNameVal);
        TextView id_varietyName = promptsView.findViewById(R.id.id_vareityNameVal);

        TextView id_qtyName = promptsView.findViewById(R.id.id_qtyNameVal);
        TextView id_Rate = promptsView.findViewById(R.id.id_rateNameVal);


        TextView cropPractice=promptsView.findViewById(R.id.id_cropPracticeVal);
        TextView minimumQty=promptsView.findViewById(R.id.id_minimumQtyVal);

        RecyclerView rv_requestListDetails = promptsView.findViewById(R.id.rv_requestListDetails);
        // The nested adapter gets the provider stored by the constructor, so taps inside the
        // response list go to the provider passed into this adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new FandVDetailsAdapter(fandVResponseData.getResponses(), mContext, getmGetPossitionFromServiceProvider);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_requestListDetails.setLayoutManager(mLayoutManager);
        rv_requestListDetails.setItemAnimator(new DefaultItemAnimator());
        rv_requestListDetails.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        id_enquiryId.setText(fandVResponseData.getData().getEnq_id());

        // Same RCMC/email rule as the row binding: null hides the block, and otherwise the label
        // follows isEmailValid.
        if (fandVResponseData.getData().getApedaRCMCorEmail() != null) {
            id_layoutRCMCorEmail.setVisibility(View.VISIBLE);
            id_RCMCIdorEmail.setText(fandVResponseData.getData().getApedaRCMCorEmail());
            if (CommomBehav.isEmailValid(fandVResponseData.getData().getApedaRCMCorEmail())) {
                id_lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            } else {
                id_lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        } else {
            id_layoutRCMCorEmail.setVisibility(View.GONE);
        }

        id_enquiryDate.setText(fandVResponseData.getData().getRequest_date());
        id_source.setText(fandVResponseData.getData().getSource());
        id_contactPerson.setText(fandVResponseData.getData().getContact_name());
        id_contactMobile.setText(fandVResponseData.getData().getContact_mobile());
        id_commodityGrp.setText(fandVResponseData.getData().getCommodity_group());
        id_commodityName.setText(fandVResponseData.getData().getCommodity_name());
        id_varietyName.setText(fandVResponseData.getData().getVariety_name());
        // These values go to setText as they are, without the empty-string concatenation used in
        // the row binding.
        id_qtyName.setText(fandVResponseData.getData().getQty());
        id_Rate.setText(fandVResponseData.getData().getRate());

        cropPractice.setText(fandVResponseData.getData().getCropType());
        minimumQty.setText(fandVResponseData.getData().getMinimumQuantity());

        ImageView id_cancelBtn = promptsView.findViewById(R.id.id_reqCancel);

        // The dialog is created before the close listener is attached, so the listener can dismiss
        // this exact instance.
        final AlertDialog d = builder.create();

        id_cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        d.show();
    }

    /**
     * Fills the request-details layout from one GetFVDatum: contact name and numbers, commodity
     * fields, rate, product description and harvest date.
     */
    private void showReqestDetailsDialog(GetFVDatum data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View promptsView = li.inflate(R.layout.dialog_request_id_post_commodity, null);
        builder.setView(promptsView);
        // Created up front so the close icon's listener, attached near the end, can dismiss it.
        final AlertDialog d = builder.create();

        ImageView id_cancelBtn = promptsView.findViewById(R.id.id_closeDialog);
        TextView id_enquiryId = promptsView.findViewById(R.id.id_requestId);
        LinearLayout id_layoutRCMCorEmail = promptsView.findViewById(R.id.layoutRCMCorEmail);
        TextView id_lblRCMCIdorEmail = promptsView.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView id_RCMCIdorEmail = promptsView.findViewById(R.id.id_RCMCIdorEmail);
        TextView id_enquiryDate = promptsView.findViewById(R.id.id_requestDate);
        TextView id_contactPerson = promptsView.findViewById(R.id.id_ContactPerson);
        TextView id_mobile = promptsView.findViewById(R.id.id_reqidmobile);
        TextView id_mobileAlternate = promptsView.findViewById(R.id.id_reqidMobileAlternate);
        TextView id_source = promptsView.findViewById(R.id.id_reqidSource);

        TextView cropPractice=promptsView.findViewById(R.id.id_corp_practice);
        TextView minQty=promptsView.findViewById(R.id.id_MinimumQty);

        TextView id_commodityGrp = promptsView.findViewById(R.id.id_reqidCommodityGroup);
        TextView id_commodityName = promptsView.findViewById(R.id.id_reqidCommodityName);
        TextView id_vareityName = promptsView.findViewById(R.id.id_vareityName);
        TextView id_Quantity = promptsView.findViewById(R.id.id_Quantity);
        TextView id_rateVal = promptsView.findViewById(R.id.id_rateVal);

        TextView id_ProductDesc = promptsView.findViewById(R.id.id_ProductDesc);
        TextView id_harvestDate = promptsView.findViewById(R.id.id_harvestDate);

        // Description and harvest date are set only when they have non-blank text; otherwise the
        // layout's own text stays. Any exception here is swallowed, so the rest of the dialog
        // still fills in.
        try{
            if(data.getProduct_description()!=null&&data.getProduct_description().trim().length()>0)
                id_ProductDesc.setText(data.getProduct_description());

            if(data.getHarvest_date()!=null&&data.getHarvest_date().trim().length()>0)
                id_harvestDate.setText(data.getHarvest_date());

        }catch (Exception ex){
            String ss=" "+ex;
        }


        Button id_call_contact_person = promptsView.findViewById(R.id.id_callContactPerson);
        // the call button is kept hidden
        id_call_contact_person.setVisibility(View.INVISIBLE);

        id_call_contact_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGetPossitionFromServiceProvider.clickOnReqDetailsCall(data.getContact_mobile(), "");
            }
        });

        id_enquiryId.setText(data.getEnq_id());

        if (data.getApedaRCMCorEmail() != null) {
            id_layoutRCMCorEmail.setVisibility(View.VISIBLE);
            id_RCMCIdorEmail.setText(data.getApedaRCMCorEmail());
            if (CommomBehav.isEmailValid(data.getApedaRCMCorEmail())) {
                id_lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            } else {
                id_lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        } else {
            id_layoutRCMCorEmail.setVisibility(View.GONE);
        }

        id_enquiryDate.setText(data.getRequest_date());
        id_contactPerson.setText(data.getContact_name());
        id_mobile.setText(data.getContact_mobile());
        // A null alternate mobile shows the NA string resource rather than leaving the field
        // empty.
        if (data.getContact_alternate_mobile() != null)
            id_mobileAlternate.setText(data.getContact_alternate_mobile().toString());
        else
            id_mobileAlternate.setText(R.string.NA);
        id_source.setText(data.getSource());
        id_commodityGrp.setText(data.getCommodity_group());
        id_commodityName.setText(data.getCommodity_name());
        id_vareityName.setText(data.getVariety_name());
        id_Quantity.setText(data.getQty());

        cropPractice.setText(data.getCropType());
        minQty.setText(data.getMinimumQuantity());

        id_rateVal.setText(data.getRate());

        id_cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        d.show();
    }

    /**
     * Looks up every row view once per inflated row. enqStatus and id_status both point at
     * R.id.id_status, and the itemView field here holds the same view as the base class's
     * itemView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView reqId, reqDate, fromEnq,
                commodity_grp_val, commodity_name_val, vereity_name, enqStatus,cropPractice;
        public TextView viewDetails, quantityVal, responseFromVal, id_viewImage,minimumOrderQty;
        public Button btnCancle, btnClose;
        public LinearLayout layoutButton;
        public TextView id_status;
        public LinearLayout layoutRCMCorEmail;
        public TextView lblRCMCIdorEmail, txtRCMCIdorEmail;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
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
            viewDetails = itemView.findViewById(R.id.id_view_details);
            btnCancle = itemView.findViewById(R.id.id_reqCancel);
            btnClose = itemView.findViewById(R.id.id_reqClose);
            layoutButton = itemView.findViewById(R.id.layout_button);
            responseFromVal = itemView.findViewById(R.id.responseFromVal);
            id_viewImage = itemView.findViewById(R.id.id_viewImage);

            cropPractice=itemView.findViewById(R.id.crop_practice_val);
            minimumOrderQty=itemView.findViewById(R.id.minimum_quantityVal);
        }
    }

    /**
     * Confirmation dialog for cancel and close that cannot be dismissed without a choice. Yes
     * re-checks the connection and then calls getCloseCancelRequest with the record id, the action
     * code and the type; No just closes the dialog.
     */
    public void showAlert(String message, Context context, final Integer pr_id, final Integer type, final String ret_type) {
        new AlertDialog.Builder(context).setTitle(R.string.alert).setMessage(message).setCancelable(false).setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                if (mCommonBehav.checkConnection()) {
                    getCloseCancelRequest(pr_id, type, ret_type);
                } else {
                    mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.internet_conection), mContext);
                }
            }
        }).setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        }).setIcon(R.mipmap.information).show();
    }

    /**
     * Success dialog shown after the server accepts a close or cancel. Its single OK button reads
     * cancel_close: "cancel" calls mRefreshList.onSuccess so the owner can reload the list, and
     * any other value opens FeedbackRatingFragment.
     */
    public void showAlert(String message, Context context) {
        new AlertDialog.Builder(context).setTitle(R.string.information).setMessage(message).setCancelable(false).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                // This dialog is reached only through getCloseCancelRequest, which is reached only
                // from a button tap that has already set cancel_close, so the field is not null
                // here.
                if (cancel_close.equalsIgnoreCase("cancel")) {
                    mRefreshList.onSuccess();
                    dialog.dismiss();
                } else {
                    // The feedback arguments are the type "FV" and the enq_id saved by the last
                    // close tap.
                    Bundle args = new Bundle();
                    args.putString("feedback_type", "FV");
                    args.putString("request_id", requestId);
                    // The context is cast to NavigationDrawerActivity to get its fragment manager,
                    // so the adapter must be created with that activity as its context or this
                    // cast throws.
                    mCommonBehav.fragmentCallWithBundle(new FeedbackRatingFragment(), ((NavigationDrawerActivity) mContext).getSupportFragmentManager(), "feedbackrating", args);
                }
            }
        }).setIcon(R.mipmap.information).show();
    }


}

/*
 * Binds a list of farmer demand records into cards and decides from each record's status string
 * which action buttons are visible. Accept, reject, call and request-id taps go to a
 * GetPossitionFromServiceProvider, and interested/not-interested taps go to an
 * InterestedNotInterestedInterface; both are supplied to the constructor. The view-details link
 * starts a round trip: it builds a detail request, turns it into JSON with Gson, encrypts it with
 * RNCryptorNative and the shared CommomBehav.key, and posts it with a token header. The reply is
 * decrypted the same way and shown in a dialog built from its first response entry, and the image
 * in that dialog can be opened in a full-screen preview. A progress bar is shown before the
 * request and dismissed on the success, error and failure paths.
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
import com.velrenex.app.kishan.vahan.interfaces.InterestedNotInterestedInterface;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.fandvdemanddetailrequest.FandVDemandDetailRequest;
import com.velrenex.app.kishan.vahan.model.response.f_n_v_demand_response_detail.ResFnVDemandResponse;
import com.velrenex.app.kishan.vahan.model.response.fnv_demand_list_farmer.Datum;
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

@SuppressWarnings("Since15")
public class FandVDemandListFarmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Receives taps on the request id and on the accept, reject and call buttons, together with
     * the row position and the record's id and type.
     */
    GetPossitionFromServiceProvider mListener;
    /**
     * Receives the interested and not-interested taps, together with the record's current status
     * and type.
     */
    private InterestedNotInterestedInterface mInterestedNotInterestedInterface;
    Context mContext;
    /**
     * Shared helper that reads stored settings (APEDA, LANG, access token), shows the progress bar
     * and shows single-button alerts.
     */
    private CommomBehav mCommonBehav;
    private RefreshList mRefreshList;
    /**
     * The caller's list is kept by reference, and getItemCount reads its size directly, so the
     * caller must notify the adapter after changing it.
     */
    private final List<Datum> resList;
    /**
     * A single instance both encrypts the detail request and decrypts its reply in
     * getEnquiryDetails.
     */
    private RNCryptorNative rnCryptorNative;

    /**
     * Caches the view lookups for one row of row_f_and_v_farmer_demand_list, so that binding does
     * not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView reqId, reqDate, enqStatus, fromEnq, commodity_grp_val, commodity_name_val, quantityVal,minimumOrderQty,cropPractice,vereity_name,viewImage;
        public TextView viewDetails;
        public Button btnAccept, btnReject, btnInterested, btnNotInterested, btnCall;
        public RelativeLayout id_crop_practice,id_minimum_quantity;
        public LinearLayout layoutRCMCorEmail, btnLayout;
        public TextView id_status,lblRCMCIdorEmail,txtRCMCIdorEmail;

        public ViewHolder(View view) {
            super(view);
            itemView = view;

            id_crop_practice = view.findViewById(R.id.id_crop_practice);
            id_minimum_quantity = view.findViewById(R.id.id_minimum_quantity);
            btnLayout = view.findViewById(R.id.btn_layout);
            id_status = view.findViewById(R.id.id_status);
            layoutRCMCorEmail = view.findViewById(R.id.layoutRCMCorEmail);
            lblRCMCIdorEmail = view.findViewById(R.id.id_lblRCMCIdorEmail);
            txtRCMCIdorEmail = view.findViewById(R.id.id_RCMCIdorEmail);
            reqId = view.findViewById(R.id.id_requestId);
            reqDate = view.findViewById(R.id.id_requestDate);
            vereity_name = view.findViewById(R.id.vereity_name);
            cropPractice = view.findViewById(R.id.crop_practice_val);
            minimumOrderQty = view.findViewById(R.id.minimum_quantityVal);
            commodity_name_val = view.findViewById(R.id.commodity_name_val);
            quantityVal = view.findViewById(R.id.quantityVal);
            fromEnq = view.findViewById(R.id.id_from);
            commodity_grp_val = view.findViewById(R.id.commodity_grp_val);
            // Both id_status and enqStatus point at the same R.id.id_status view: onBindViewHolder
            // sets the text through one field and the colour through the other.
            enqStatus = view.findViewById(R.id.id_status);

            viewDetails = view.findViewById(R.id.view_detail);
            btnAccept = view.findViewById(R.id.acceptBtn);
            btnReject = view.findViewById(R.id.rejectBtn);
            btnInterested = view.findViewById(R.id.intersetedBtn);
            btnNotInterested = view.findViewById(R.id.notInterested);
            btnCall = view.findViewById(R.id.callBtn);
            viewImage = view.findViewById(R.id.view_image);

        }
    }


    /**
     * Stores both listeners and creates the helper and the cipher once, so every row shares them.
     */
    public FandVDemandListFarmerAdapter(List<Datum> carts, Context context, GetPossitionFromServiceProvider listener,
                                        InterestedNotInterestedInterface intrestedInterface) {
        this.resList = carts;
        mContext = context;
        mCommonBehav = new CommomBehav(mContext);
        rnCryptorNative = new RNCryptorNative();
        mListener = listener;
        mInterestedNotInterestedInterface = intrestedInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so that the layout params are read correctly.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_f_and_v_farmer_demand_list, parent, false);
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Wraps the whole bind, so an exception at any step leaves the rest of this row unbound
        // while the list keeps running.
        try {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final Datum addCartResponse = resList.get(position);
            // The crop practice and minimum quantity rows are hidden on every bind, even though
            // their values are still filled in below.
            viewHolder.id_crop_practice.setVisibility(View.GONE);
            viewHolder.id_minimum_quantity.setVisibility(View.GONE);
            viewHolder.reqId.setText(addCartResponse.getEnqId());
            // OR-ing the flag keeps the existing paint flags, and binding the same row again sets
            // the same bit, so the result does not change.
            viewHolder.reqId.setPaintFlags(viewHolder.reqId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.viewDetails.setPaintFlags(viewHolder.viewDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            viewHolder.viewImage.setPaintFlags(viewHolder.viewImage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // Concatenating with "" turns non-String values into text, and it turns a null getter
            // result into the literal text "null".
            viewHolder.reqDate.setText("" + addCartResponse.getRequestDate());
            viewHolder.fromEnq.setText("" + addCartResponse.getSource());
            viewHolder.commodity_grp_val.setText(""+addCartResponse.getCommodityGroup());
            viewHolder.commodity_name_val.setText(""+addCartResponse.getCommodityName());
            viewHolder.vereity_name.setText(""+addCartResponse.getVarietyName());
            viewHolder.quantityVal.setText("" + addCartResponse.getQty());
            viewHolder.cropPractice.setText(""+addCartResponse.getCropType());
            viewHolder.minimumOrderQty.setText(""+addCartResponse.getMinimumQuantity());

            //set view for rcmc id or email
            if (addCartResponse.getApedaRCMCorEmail() != null) {
                // When a value is present, the label is chosen by email validation: a value that
                // passes isEmailValid gets the e_mail label, and any other value gets the rcmc_no
                // label.
                viewHolder.layoutRCMCorEmail.setVisibility(View.VISIBLE);
                viewHolder.txtRCMCIdorEmail.setText(addCartResponse.getApedaRCMCorEmail());
                if (CommomBehav.isEmailValid(addCartResponse.getApedaRCMCorEmail())) {
                    viewHolder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
                } else {
                    viewHolder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
                }
            } else {
                viewHolder.layoutRCMCorEmail.setVisibility(View.GONE);
            }


            // Visibility is set in two passes, and the second pass overrides the first. For
            // example, "Pending" leaves accept, reject and call visible, with the interest buttons
            // gone and details invisible. "Rejected" hides accept, reject, call and the interest
            // buttons. A null status falls into both else branches, which hides every button. The
            // match ignores case, so "accepted" also counts as Accepted.
            if (addCartResponse.getStatus() != null && addCartResponse.getStatus().equalsIgnoreCase("Pending")) {
                viewHolder.btnAccept.setVisibility(View.VISIBLE);
                viewHolder.btnReject.setVisibility(View.VISIBLE);
                viewHolder.btnInterested.setVisibility(View.GONE);
                viewHolder.btnNotInterested.setVisibility(View.GONE);
                viewHolder.btnCall.setVisibility(View.VISIBLE);
            } else {
                viewHolder.btnAccept.setVisibility(View.GONE);
                viewHolder.btnReject.setVisibility(View.GONE);
                viewHolder.btnCall.setVisibility(View.GONE);
            }
            viewHolder.id_status.setText(addCartResponse.getStatus());

            // Rows are recycled, so each branch sets each button it relies on explicitly. Details
            // use INVISIBLE rather than GONE, so the row keeps its space for the link.
            if (addCartResponse.getStatus() != null && addCartResponse.getStatus().equalsIgnoreCase("Accepted")) {
                viewHolder.viewDetails.setVisibility(View.VISIBLE);
                viewHolder.btnInterested.setVisibility(View.VISIBLE);
                viewHolder.btnNotInterested.setVisibility(View.VISIBLE);
                viewHolder.btnAccept.setVisibility(View.GONE);
                viewHolder.btnReject.setVisibility(View.GONE);
                viewHolder.btnCall.setVisibility(View.VISIBLE);
            } else if (addCartResponse.getStatus() != null && addCartResponse.getStatus().equalsIgnoreCase("Rejected")) {
                viewHolder.viewDetails.setVisibility(View.INVISIBLE);
                viewHolder.btnInterested.setVisibility(View.GONE);
                viewHolder.btnNotInterested.setVisibility(View.GONE);
            } else if (addCartResponse.getStatus() != null && addCartResponse.getStatus().equalsIgnoreCase("Cancelled")) {
                viewHolder.viewDetails.setVisibility(View.INVISIBLE);
                viewHolder.btnInterested.setVisibility(View.GONE);
                viewHolder.btnNotInterested.setVisibility(View.GONE);
                viewHolder.btnAccept.setVisibility(View.GONE);
                viewHolder.btnReject.setVisibility(View.GONE);
                viewHolder.btnCall.setVisibility(View.GONE);
            } else {
                viewHolder.viewDetails.setVisibility(View.INVISIBLE);
                viewHolder.btnInterested.setVisibility(View.GONE);
                viewHolder.btnNotInterested.setVisibility(View.GONE);
            }

            // Only Accepted is shown in green; every other status, Pending and null included, is
            // shown in red.
            if (addCartResponse.getStatus() != null && addCartResponse.getStatus().equalsIgnoreCase("Accepted")) {
                viewHolder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                viewHolder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }

            // Listeners are created fresh on each bind and replace the previous ones, so a
            // recycled row calls back with this item's id and type. The position passed along is
            // the one given at bind time.
            viewHolder.reqId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.clickOnReqDetailsCall(String.valueOf(addCartResponse.getId()), addCartResponse.getType());
                }
            });

            viewHolder.btnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // From and To stay null if the split fails. For example, "A to B" splits on
                    // "to" into "A " and " B", with the spaces kept. A date with no "to" gives
                    // only one element, so From is set, reqdate[1] throws, the exception is caught
                    // and To stays null.
                    String From = null, To = null;
                    try {
                        String reqdate[] = addCartResponse.getRequestDate().split("to");
                        From = reqdate[0];
                        To = reqdate[1];
                    } catch (Exception e) {
                        String error = " " + e;
                    }
                    // From, To and an empty sixth argument are passed to the listener, which
                    // handles the accept.
                    mListener.clickAccept(position, String.valueOf(addCartResponse.getId()), addCartResponse.getQtty(), From, To, "", addCartResponse.getType());
                }
            });

            viewHolder.btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The reject is confirmed first, and the dialog cannot be cancelled, so the
                    // user must choose. "No" only closes the dialog; only "Yes" calls clickReject.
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
                                public void onClick(DialogInterface dialog, int which) {
                                    mListener.clickReject(position, String.valueOf(addCartResponse.getId()), addCartResponse.getQtty(), addCartResponse.getType());
                                }
                            })
                            .setIcon(R.mipmap.information)
                            .show();

                }
            });

            viewHolder.btnInterested.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the status as it was at bind time, so the listener can tell which
                    // state the row was in when the button was tapped.
                    mInterestedNotInterestedInterface.clickIntrested(position,
                            String.valueOf(addCartResponse.getId()), addCartResponse.getStatus(), addCartResponse.getType());
                }
            });

            viewHolder.btnNotInterested.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mInterestedNotInterestedInterface.clickNotIntrested(position,
                            String.valueOf(addCartResponse.getId()), addCartResponse.getStatus(), addCartResponse.getType());
                }
            });

            // Chooses the button label. Type "api" with the APEDA setting equal to "APEDA" gives
            // call_str. Type "api" with any other setting value, including the default "", gives
            // contact. Every other type gives call_str.
            if (addCartResponse.getType().equalsIgnoreCase("api") && mCommonBehav.getSetting("APEDA", "").equalsIgnoreCase("APEDA")) {
                viewHolder.btnCall.setText(R.string.call_str);
            } else if (addCartResponse.getType().equalsIgnoreCase("api") && !mCommonBehav.getSetting("APEDA", "").equalsIgnoreCase("APEDA")) {
                viewHolder.btnCall.setText(R.string.contact);
            } else {
                viewHolder.btnCall.setText(R.string.call_str);
            }

            viewHolder.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same three-way split is repeated when the button is tapped, reading the
                    // setting again, so the result follows the setting at tap time. For the first
                    // and last cases, only an Accepted record passes its mobile number to
                    // clickCall; any other status shows an alert saying the request must be
                    // accepted first. For api without APEDA, the email dialog opens whatever the
                    // status is.
                    if (addCartResponse.getType().equalsIgnoreCase("api") && mCommonBehav.getSetting("APEDA", "").equalsIgnoreCase("APEDA")) {
                        if (addCartResponse.getStatus().equalsIgnoreCase("Accepted")) {
                            mListener.clickCall(position, addCartResponse.getMobile());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.accept_this_request_to_view_contact_details_of_the_requesting_party), mContext);
                        }
                    } else if (addCartResponse.getType().equalsIgnoreCase("api")
                            && !mCommonBehav.getSetting("APEDA", "").equalsIgnoreCase("APEDA")) {
                        showEmailDialog(addCartResponse.getEmail());
                    } else {
                        if (addCartResponse.getStatus().equalsIgnoreCase("Accepted")) {
                            mListener.clickCall(position, addCartResponse.getMobile());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.accept_this_request_to_view_contact_details_of_the_requesting_party), mContext);
                        }
                    }
                }
            });

            viewHolder.viewDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The details link is only visible for Accepted rows, so this fetch starts
                    // from accepted requests.
                    getEnquiryDetails(addCartResponse.getId(),addCartResponse.getType());
                }
            });


        } catch (Exception e) {
        }

    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so an id follows the slot in the list rather than the
        // record.
        return position;
    }

    @Override
    public int getItemCount() {
        return resList.size();
    }



    /**
     * Shows the given email in a custom view that has no builder buttons; the close icon is the
     * only control in it.
     */
    private void showEmailDialog(String Email) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.emaillayout, null);
        builder.setView(convertView);

        TextView emailText = convertView.findViewById(R.id.emailText);
        emailText.setText(Email);

        ImageView closeDialog = convertView.findViewById(R.id.id_closeDialog);


        // The dialog is created before the close listener is attached, so the listener can refer
        // to that final instance and dismiss it.
        final AlertDialog dialog = builder.create();
        closeDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Runs in this order: show progress, build the request with the id and the stored LANG code,
     * set the type, serialise, encrypt, then post asynchronously. Any synchronous exception before
     * the post is caught below, and that catch dismisses the progress bar.
     */
    private void getEnquiryDetails(int id, String type) {
        try {
            mCommonBehav.progressBarShow(mContext);
            FandVDemandDetailRequest reqObj = new FandVDemandDetailRequest(id, mCommonBehav.getLangyageCode
                    ("LANG", ""));
            reqObj.setType(type);

            String JSONRequest = new Gson().toJson(reqObj);
            // The encrypted bytes are turned into a String with the platform default charset, and
            // that String is the request body.
            byte[] cipherTextBytes = rnCryptorNative.encrypt(JSONRequest, CommomBehav.key);

            String EncryptData = new String(cipherTextBytes);

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            // The Authorization value is the stored token type and token joined with one space.
            String TokenId = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)
                    + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);


            // Retrofit on Android runs these callbacks on the main thread, so the dialogs can be
            // built directly inside them.
            apiService.getFnVDemandResponseList(TokenId, EncryptData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        // For an unsuccessful HTTP response, body() is null, so this line throws
                        // and the catch below runs, which only dismisses the progress bar.
                        String decryptedResponse = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResFnVDemandResponse resResponse = new Gson().fromJson(decryptedResponse, ResFnVDemandResponse.class);


                        // A true status opens the detail dialog; otherwise the server's message is
                        // shown in a single-button alert.
                        if (resResponse.getStatus()) {


                            showEnqryDetailsDialog(resResponse);

                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resResponse.getMessage(), mContext);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    // Dismisses the progress bar after either branch. On the exception path it has
                    // already been dismissed inside the catch.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network or transport failure only removes the progress bar; no message is
                    // shown.
                    mCommonBehav.progressBarDismiss();

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Fills a dialog from two parts of the reply: getData() for the request fields and
     * getResponses().get(0) for the responder's fields. Only the first response is shown. An empty
     * responses list throws here, and the exception reaches the catch in onResponse.
     */
    private void showEnqryDetailsDialog(final ResFnVDemandResponse response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.dialog_f_n_v_farmer_demand_response, null);
        builder.setView(convertView);

        TextView txtRequestId = convertView.findViewById(R.id.id_txtRequestId);
        LinearLayout layoutRCMCorEmail = convertView.findViewById(R.id.layoutRCMCorEmail);
        TextView lblRCMCIdorEmail = convertView.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView txtRCMCIdorEmail = convertView.findViewById(R.id.id_RCMCIdorEmail);
        TextView txtNameContactPerson = convertView.findViewById(R.id.id_txtNameContactPerson);
        TextView txtMobile = convertView.findViewById(R.id.id_txtMobile);
        TextView txtQuantity = convertView.findViewById(R.id.id_txtQuantity);
        TextView txtRateUnit = convertView.findViewById(R.id.id_txtRateUnit);
        TextView txtDateOfHarvest = convertView.findViewById(R.id.id_txtDateOfHarvest);
        final ImageView showImage = convertView.findViewById(R.id.show_img);

        TextView cropPracticeVal = convertView.findViewById(R.id.id_cropPracticeVal);
        TextView minimumQtyVal = convertView.findViewById(R.id.id_minimumQtyVal);
        LinearLayout linearLayoutMinimumOrder = convertView.findViewById(R.id.linearLayoutMinimumOrder);
        // The minimum order and crop practice rows start hidden, but their values are still set
        // further down.
        linearLayoutMinimumOrder.setVisibility(View.GONE);
        LinearLayout linearcropPractice = convertView.findViewById(R.id.linearLayoutCropPractice);
        linearcropPractice.setVisibility(View.GONE);


        txtRequestId.setText(response.getData().getEnqId());
        txtNameContactPerson.setText(response.getResponses().get(0).getContactPersonName());
        txtMobile.setText(response.getResponses().get(0).getContactPersonMobile());
        txtQuantity.setText(response.getResponses().get(0).getQuantity());
        txtRateUnit.setText(response.getResponses().get(0).getRateUnit());
        txtDateOfHarvest.setText(response.getResponses().get(0).getHarvestDate());

        //set view for rcmc id or email
        if (response.getResponses().get(0).getApedaRCMCorEmail() != null) {
            // Uses the same rule as the list row: a value that passes isEmailValid is labelled as
            // an email, and any other value is labelled with rcmc_no.
            layoutRCMCorEmail.setVisibility(View.VISIBLE);
            txtRCMCIdorEmail.setText(response.getResponses().get(0).getApedaRCMCorEmail());
            if (CommomBehav.isEmailValid(response.getResponses().get(0).getApedaRCMCorEmail())) {
                lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            } else {
                lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        } else {
            layoutRCMCorEmail.setVisibility(View.GONE);
        }

        cropPracticeVal.setText(response.getData().getCropType());
        minimumQtyVal.setText(response.getData().getMinimumQuantity());

        //set photo
        if (response.getResponses().get(0).getImage() != null) {
            // The image is loaded with Glide only when a URL is present; otherwise the view is
            // GONE, so the preview listener below cannot be tapped.
            showImage.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(response.getResponses().get(0).getImage())
                    .into(showImage);
        } else {
            showImage.setVisibility(View.GONE);
        }

        showImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full-screen translucent preview cannot be cancelled, so button_close is the
                // only way to leave it.
                final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.preview_image);
                Button dialogButton = dialog.findViewById(R.id.button_close);
                ImageView image = dialog.findViewById(R.id.img);
                TextView name = dialog.findViewById(R.id.name);

                if (response.getResponses().get(0).getImage() != null) {
                    Glide.with(mContext).load(response.getResponses().get(0).getImage()).into(image);
                } else {
                    // When there is no image URL, the preview falls back to the camera drawable as
                    // a background.
                    image.setBackgroundResource(R.drawable.ic_menu_camera);
                }

                // The name caption is always cleared, so the preview shows only the picture.
                name.setText("");

                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });


        ImageView closeDialog = convertView.findViewById(R.id.id_closeDialog);


        // The outer dialog is created before its close listener is attached, the same way as in
        // showEmailDialog, so the icon can dismiss it.
        final AlertDialog dialog = builder.create();
        closeDialog.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }
}

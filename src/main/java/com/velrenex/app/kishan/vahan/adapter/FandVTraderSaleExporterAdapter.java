/*
 * Binds a list of trader enquiry items (Datum) into a RecyclerView and turns taps on each row into
 * listener callbacks or dialogs. onCreateViewHolder inflates each row into a
 * FandVTraderSaleAdapter.ViewHolder. onBindViewHolder fills the texts, uses the item's status to
 * choose which action buttons show, and wires their listeners. Accept, reject, call and request-id
 * taps go to the GetPossitionFromServiceProvider listener, and the two interest buttons go to the
 * IntrestedNotIntrestedFandVSale listener. The view-details link runs getEnquiryDetails, which
 * encrypts a request, posts it, decrypts the reply and hands it to showEnqryDetailsDialog. The
 * CommomBehav helper (progress bar, saved settings, alerts) and the RNCryptorNative instance are
 * shared by all rows.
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

/**
 * Declared over the generic RecyclerView.ViewHolder, so onBindViewHolder has to cast. The cast
 * only holds because onCreateViewHolder always returns a FandVTraderSaleAdapter.ViewHolder.
 */
public class FandVTraderSaleExporterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as the caller's own list, not a copy. Adapter positions index straight into it, so the
     * caller must notify the adapter after changing it.
     */
    private final List<Datum> resList;
    /**
     * One instance does both jobs: it encrypts request JSON and decrypts response bodies, each
     * time with CommomBehav.key.
     */
    private RNCryptorNative rnCryptorNative;
    private CommomBehav mCommonBehav;
    Context mContext;
    /**
     * Receives the request-id, accept, reject and call taps from every row.
     */
    GetPossitionFromServiceProvider mListener;
    private GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;
    private RefreshList mRefreshList;
    /**
     * Receives the interested and not-interested choices from every row.
     */
    private IntrestedNotIntrestedFandVSale intrestedNotIntrestedFandVSale;

    /**
     * Stores the context and both listeners. The CommomBehav helper is built from the same
     * context, so alerts and the progress bar appear on that screen.
     */
    public FandVTraderSaleExporterAdapter(List<Datum> resList, Context homeActivity, GetPossitionFromServiceProvider fLocalTraderListScreen, IntrestedNotIntrestedFandVSale fandVTraderReqFragment) {
        this.resList = resList;
        mContext = homeActivity;
        mCommonBehav = new CommomBehav(mContext);
        rnCryptorNative = new RNCryptorNative();
        mListener = fLocalTraderListScreen;
        intrestedNotIntrestedFandVSale = fandVTraderReqFragment;

    }

    /**
     * Fetches full details for one enquiry and shows them in a dialog. The id and type go into a
     * GetFVDetailRequest, which is serialised to JSON, encrypted and sent with the saved access
     * token. The reply is decrypted and parsed as FandVResponseData.
     */
    private void getEnquiryDetails(final int f_n_v_id, String type) {
        try {
            // The progress bar shown here is hidden again on every exit: in the response callback,
            // in the failure callback, or in the outer catch.
            mCommonBehav.progressBarShow(mContext);
            GetFVDetailRequest enqItem = new GetFVDetailRequest();
            enqItem.setF_n_v_id(f_n_v_id);
            enqItem.setType(type);
            // Language code comes from the saved LANG setting, with an empty default.
            enqItem.setLang(mCommonBehav.getLangyageCode("LANG",""));
            Gson gson = new Gson();
            // The encrypted JSON is sent as a plain String body rather than as an object for
            // Retrofit to serialise.
            String rcBase64 = new String(rnCryptorNative.encrypt(gson.toJson(enqItem), CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            String access_token = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            // The authorization value is the token type, one space, then the token, both read from
            // saved settings with null as default.
            Call<ResponseBody> call = apiService.getFnVResponseList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), rcBase64);
            // enqueue runs the call in the background. Retrofit on Android delivers these
            // callbacks on the main thread, so building the dialog inside them is allowed.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        ResponseBody body = response.body();
                        // For a non-success HTTP code Retrofit leaves body() null, so this line
                        // throws and the catch below shows the went_wrong alert.
                        String json = rnCryptorNative.decrypt(body.string(), CommomBehav.key);
                        Gson gson = new Gson();
                        FandVResponseData trackRes = gson.fromJson(json, FandVResponseData.class);
                        // The server's status flag decides: true opens the detail dialog, false
                        // shows the server's own message in a one-button alert.
                        if (trackRes.isStatus()) {
                            showEnqryDetailsDialog(trackRes);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(trackRes.getMessage(), mContext);
                        }
                    } catch (Exception je) {
                        je.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.went_wrong), mContext);
                    }
                    // Reached after both the normal path and the catch, so the progress bar is
                    // hidden whatever the parse result.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure only hides the progress bar; no message is shown to the
                    // user.
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception je) {
            je.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Fills the detail dialog from the server reply. Contact, mobile, quantity and RCMC-or-email
     * all come from the first entry of the responses list. An empty or null list throws, and the
     * catch turns that into the went_wrong alert.
     */
    private void showEnqryDetailsDialog(FandVResponseData trackRes) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because the AlertDialog supplies its own container once
            // setView is called.
            View promptsView = inflater.inflate(R.layout.dialog_f_n_v_trader_response, null);
            builder.setView(promptsView);
            TextView txtRequestId = promptsView.findViewById(R.id.id_txtRequestId);
            TextView txtNameContactPerson = promptsView.findViewById(R.id.id_txtNameContactPerson);
            TextView txtMobile = promptsView.findViewById(R.id.id_txtMobile);
            TextView txtQuantity = promptsView.findViewById(R.id.id_txtQuantity);
            LinearLayout layoutRCMCorEmail = promptsView.findViewById(R.id.layoutRCMCorEmail);
            TextView lblRCMCIdorEmail = promptsView.findViewById(R.id.id_lblRCMCIdorEmail);
            TextView txtRCMCIdorEmail = promptsView.findViewById(R.id.id_RCMCIdorEmail);
            TextView id_txtCropPractice = promptsView.findViewById(R.id.id_txtCropPractice);
            TextView id_txtMinQuantity = promptsView.findViewById(R.id.id_txtMinQuantity);
            id_txtCropPractice.setText(trackRes.getData().getCropType());
            id_txtMinQuantity.setText(trackRes.getData().getMinimumQuantity());


            // The RCMC-or-email row is shown only when a value exists. The label is picked by
            // format: a value passing isEmailValid gets the e-mail label, anything else gets the
            // RCMC label.
            if (trackRes.getResponses().get(0).getApedaRCMCorEmail() != null) {
                layoutRCMCorEmail.setVisibility(View.VISIBLE);
                txtRCMCIdorEmail.setText(trackRes.getResponses().get(0).getApedaRCMCorEmail().trim());
                if (CommomBehav.isEmailValid(trackRes.getResponses().get(0).getApedaRCMCorEmail())) {
                    lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
                } else {
                    lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
                }
            } else {
                layoutRCMCorEmail.setVisibility(View.GONE);
            }


            // Appending an empty string turns numbers into text; a null value shows as the word
            // null.
            txtRequestId.setText(trackRes.getData().getEnq_id() + "");
            txtNameContactPerson.setText(trackRes.getResponses().get(0).getContact_person_name() + "");
            txtMobile.setText(trackRes.getResponses().get(0).getContact_person_mobile() + "");
            txtQuantity.setText(trackRes.getResponses().get(0).getQuantity() + "");
            ImageView closeDialog = promptsView.findViewById(R.id.id_closeDialog);
            // The dialog is created before the close icon's listener is set, so that listener can
            // dismiss it.
            final AlertDialog dialog = builder.create();
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception ae) {
            ae.getMessage();
            // Any failure while filling the dialog shows the generic went_wrong alert instead of
            // the details.
            mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.went_wrong), mContext);
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows no rows.
        return resList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder hold, final int position) {
        // Safe only because onCreateViewHolder builds this holder type for every row.
        final FandVTraderSaleAdapter.ViewHolder holder = (FandVTraderSaleAdapter.ViewHolder) hold;
        final Datum enqListItem = resList.get(position);

        holder.reqId.setText(enqListItem.getEnqId());
        // OR-ing in the underline flag keeps the text's existing paint flags. The three underlined
        // views act as tappable links.
        holder.reqId.setPaintFlags(holder.reqId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.viewDetails.setPaintFlags(holder.viewDetails.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.viewImage.setPaintFlags(holder.viewImage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.reqDate.setText(enqListItem.getRequestDate() + "");
        holder.cropPractice.setText(enqListItem.getCropType() + "");
        holder.minimumOrderQty.setText(enqListItem.getMinimumQuantity() + "");

        // Same RCMC-or-email rule as in showEnqryDetailsDialog, here applied to the list item
        // itself.
        if (enqListItem.getApedaRCMCorEmail() != null) {
            holder.layoutRCMCorEmail.setVisibility(View.VISIBLE);
            holder.txtRCMCIdorEmail.setText(enqListItem.getApedaRCMCorEmail().trim());
            if (CommomBehav.isEmailValid(enqListItem.getApedaRCMCorEmail())) {
                holder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            } else {
                holder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        } else {
            holder.layoutRCMCorEmail.setVisibility(View.GONE);
        }
        holder.fromEnq.setText(enqListItem.getSource() + "");
        holder.commodity_grp_val.setText(enqListItem.getCommodityGroup() + "");
        holder.commodity_name_val.setText(enqListItem.getCommodityName() + "");
        holder.vereity_name.setText(enqListItem.getVarietyName() + "");
        holder.quantityVal.setText(enqListItem.getQty() + "");

        // Reset on every bind because rows are recycled. A row last bound to a Cancelled item
        // would otherwise keep the call button hidden.
        holder.btnCall.setVisibility(View.VISIBLE);
        // Status decides the buttons, compared without case. Pending shows accept and reject.
        // Closed and Rejected hide all four action buttons but keep call. Cancelled also hides
        // call.
        if (enqListItem.getStatus() != null && enqListItem.getStatus().equalsIgnoreCase("Pending")) {
            holder.btnAccept.setVisibility(View.VISIBLE);
            holder.btnReject.setVisibility(View.VISIBLE);
            holder.interBtn.setVisibility(View.GONE);
            holder.notinterBtn.setVisibility(View.GONE);
        } else if (enqListItem.getStatus() != null && enqListItem.getStatus().equalsIgnoreCase("Closed")) {
            holder.btnAccept.setVisibility(View.GONE);
            holder.btnReject.setVisibility(View.GONE);
            holder.interBtn.setVisibility(View.GONE);
            holder.notinterBtn.setVisibility(View.GONE);
        } else if (enqListItem.getStatus() != null && enqListItem.getStatus().equalsIgnoreCase("Cancelled")) {
            holder.btnAccept.setVisibility(View.GONE);
            holder.btnReject.setVisibility(View.GONE);
            holder.btnCall.setVisibility(View.GONE);
            holder.interBtn.setVisibility(View.GONE);
            holder.notinterBtn.setVisibility(View.GONE);
        } else if (enqListItem.getStatus() != null && enqListItem.getStatus().equalsIgnoreCase("Rejected")) {
            holder.btnAccept.setVisibility(View.GONE);
            holder.btnReject.setVisibility(View.GONE);
            holder.interBtn.setVisibility(View.GONE);
            holder.notinterBtn.setVisibility(View.GONE);
        } else {
            holder.btnAccept.setVisibility(View.GONE);
            holder.btnReject.setVisibility(View.GONE);
            holder.interBtn.setVisibility(View.VISIBLE);
            holder.notinterBtn.setVisibility(View.VISIBLE);
        }
        holder.id_status.setText(enqListItem.getStatus());

        // INVISIBLE rather than GONE keeps the link's space, so the row layout stays the same for
        // every status.
        if (enqListItem.getStatus() != null && enqListItem.getStatus().equalsIgnoreCase("Accepted")) {
            holder.viewDetails.setVisibility(View.VISIBLE);
        } else {
            holder.viewDetails.setVisibility(View.INVISIBLE);
        }

        // enqStatus and id_status are found from the same view id, so this colours the status text
        // set just above: green for Accepted, red for everything else.
        if (enqListItem.getStatus() != null && enqListItem.getStatus().equalsIgnoreCase("Accepted")) {
            holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.enqStatus.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        holder.reqId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The numeric id is sent as a string together with the item's type.
                mListener.clickOnReqDetailsCall(String.valueOf(enqListItem.getId()), enqListItem.getType());
            }
        });

        holder.btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accepting passes the row position, id, quantity and type. The three string
                // arguments in between are sent as the fixed values shown.
                mListener.clickAccept(position, String.valueOf(enqListItem.getId()), enqListItem.getQtty(), " ", " ", "", enqListItem.getType());
            }
        });
        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rejecting needs confirmation. The dialog cannot be cancelled by back or an
                // outside tap, so the user must press yes or no.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(mContext.getString(R.string.information))
                        .setMessage(R.string.are_you_sure_you_want_to_reject_request)
                        .setCancelable(false)
                        .setNegativeButton(mContext.getString(R.string.no), new DialogInterface.OnClickListener() {
                            // No does nothing beyond the dialog closing itself, which AlertDialog
                            // buttons do by default.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .setPositiveButton(mContext.getString(R.string.yes), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Only the yes button forwards the rejection, with position, id,
                                // quantity and type.
                                mListener.clickReject(position, String.valueOf(enqListItem.getId()), enqListItem.getQtty(),enqListItem.getType());
                            }
                        })
                        .setIcon(R.mipmap.information).show();
            }
        });

        holder.interBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both interest buttons call the same method. This one passes the string code 14
                // and the other passes 15, along with position, id and type.
                intrestedNotIntrestedFandVSale.fandvIntrestedNotIntrested(position,String.valueOf(enqListItem.getId()),"14",enqListItem.getType());
            }
        });
        holder.notinterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intrestedNotIntrestedFandVSale.fandvIntrestedNotIntrested(position,String.valueOf(enqListItem.getId()),"15",enqListItem.getType());
            }
        });



        holder.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written as a constant-first comparison, so a null status falls to the alert.
                // Only Accepted enquiries pass the contact mobile on to the listener.
                if ("Accepted".equalsIgnoreCase(enqListItem.getStatus())) {
                    mListener.clickCall(position, enqListItem.getContactPersonMobile());
                } else {
                    mCommonBehav.getAlertDialogSingleButton(mContext.getString(R.string.accept_this_request_to_view_contact_details_of_the_requesting_party), mContext);
                }

            }
        });



        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the details from the server at tap time; the link is only visible for
                // Accepted rows.
                getEnquiryDetails(enqListItem.getId(), enqListItem.getType());
            }
        });

        holder.viewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full-screen translucent dialog that cannot be cancelled, so only the close
                // button dismisses it.
                final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.preview_image);
                Button button = dialog.findViewById(R.id.button_close);
                ImageView imageView = dialog.findViewById(R.id.img);
                TextView textView = dialog.findViewById(R.id.name);
                // The image is loaded with Glide when its value is present and not empty;
                // otherwise the camera icon is set as the view's background.
                if (enqListItem.getImage() != null && !enqListItem.getImage().equals("") && !enqListItem.getImage().equals(null)) {
                    Glide.with(mContext).load(enqListItem.getImage()).into(imageView);
                } else {
                    imageView.setBackgroundResource(R.drawable.ic_menu_camera);
                }
                // The name caption is always cleared for this preview.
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
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_f_and_v_trader_req_list, parent, false);

        return new FandVTraderSaleAdapter.ViewHolder(view);
    }

    /**
     * Looks up every row view once, when the row is created, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public LinearLayout btnLayout, layoutRCMCorEmail;
        public TextView lblRCMCIdorEmail, txtRCMCIdorEmail, id_status, cropPractice, minimumOrderQty, reqId, reqDate, fromEnq, commodity_grp_val, enqStatus, viewDetails, vereity_name, commodity_name_val, quantityVal, viewImage;
        public Button btnAccept, btnReject, btnCall;
        public Button interBtn, notinterBtn;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            btnLayout = itemView.findViewById(R.id.btn_layout);
            id_status = itemView.findViewById(R.id.id_status);
            layoutRCMCorEmail = itemView.findViewById(R.id.layoutRCMCorEmail);
            lblRCMCIdorEmail = itemView.findViewById(R.id.id_lblRCMCIdorEmail);
            txtRCMCIdorEmail = itemView.findViewById(R.id.id_RCMCIdorEmail);
            cropPractice = itemView.findViewById(R.id.id_cropPracticeVal);
            minimumOrderQty = itemView.findViewById(R.id.id_minimumQtyVal);
            reqId = itemView.findViewById(R.id.id_requestId);
            reqDate = itemView.findViewById(R.id.id_requestDate);
            vereity_name = itemView.findViewById(R.id.vereity_name);
            commodity_name_val = itemView.findViewById(R.id.commodity_name_val);
            quantityVal = itemView.findViewById(R.id.quantityVal);
            fromEnq = itemView.findViewById(R.id.id_from);
            commodity_grp_val = itemView.findViewById(R.id.commodity_grp_val);
            // Same id as id_status, so both fields refer to one view.
            enqStatus = itemView.findViewById(R.id.id_status);
            // The view-details link, shown only for Accepted items during binding.
            viewDetails = itemView.findViewById(R.id.view_detail);
            btnAccept = itemView.findViewById(R.id.acceptBtn);
            btnReject = itemView.findViewById(R.id.rejectBtn);
            btnCall = itemView.findViewById(R.id.callBtn);
            viewImage = itemView.findViewById(R.id.view_image);
            // The interested and not-interested buttons, shown only in the fallback status branch
            // of onBindViewHolder.
            interBtn = itemView.findViewById(R.id.interBtn);
            notinterBtn = itemView.findViewById(R.id.notinterBtn);
        }
    }

}

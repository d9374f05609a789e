/*
 * Binds a list of Response records into RecyclerView cards showing contact details, quantity,
 * rate, harvest date, an RCMC-or-email row and a rating. onCreateViewHolder inflates the card and
 * ViewHolder caches its views; onBindViewHolder then fills them from the record at the given
 * position. The call button passes the bound position and mobile number to the
 * GetPossitionFromServiceProvider callback. The view-image link opens a full-screen dialog that
 * loads the record's image with Glide, or shows a camera drawable when there is no image.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.model.response.f_n_v_demand_response_detail.Response;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.bumptech.glide.Glide;

import java.util.List;

public class FandVDemandDetailAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as the caller's list reference; getItemCount and onBindViewHolder read it directly, so
     * a null list throws when the RecyclerView asks for the count.
     */
    private final List<Response> serviceProviderList;
    private Context mContext;
    /**
     * Receives call-button clicks; if it is null, a click on the call button throws a
     * NullPointerException.
     */
    GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;

    public FandVDemandDetailAdapter(final List<Response> serviceProvider, Context context, GetPossitionFromServiceProvider mGetPossitionFromServiceProviders) {
        this.serviceProviderList = serviceProvider;
        this.mContext = context;
        this.mGetPossitionFromServiceProvider = mGetPossitionFromServiceProviders;
    }


    /**
     * Looks up every child view once when the card is inflated, so each rebind of a recycled card
     * only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView contact_personName;
        public TextView id_viewImage;
        public TextView id_contactNumber;
        public TextView id_quantityVal;
        public TextView id_rateUnitVal;
        public TextView id_dateOfHarvestVal;
        public LinearLayout ratingContainer;
        public TextView ratingVal;
        public LinearLayout layoutRCMCorEmail;
        public TextView lblRCMCIdorEmail, txtRCMCIdorEmail;
        public RatingBar ratingBar;
        public TextView no_ratingBar;
        public Button mGetCall;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
            contact_personName = v.findViewById(R.id.contact_personName);
            id_viewImage = v.findViewById(R.id.id_viewImage);
            id_contactNumber = v.findViewById(R.id.id_contactNumber);
            id_quantityVal = v.findViewById(R.id.id_quantityVal);
            id_rateUnitVal = v.findViewById(R.id.id_rateUnitVal);
            id_dateOfHarvestVal = v.findViewById(R.id.id_dateOfHarvestVal);
            ratingContainer = v.findViewById(R.id.ratingContainer);
            ratingVal = v.findViewById(R.id.ratingVal);
            layoutRCMCorEmail = v.findViewById(R.id.layoutRCMCorEmail);
            lblRCMCIdorEmail = v.findViewById(R.id.id_lblRCMCIdorEmail);
            txtRCMCIdorEmail = v.findViewById(R.id.id_RCMCIdorEmail);
            ratingBar = v.findViewById(R.id.ratingBar);
            no_ratingBar = v.findViewById(R.id.no_ratingBar);
            mGetCall = v.findViewById(R.id.id_callContactPerson);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {

        // attachToRoot is false because the RecyclerView adds the view itself; the parent is still
        // passed so the layout's params resolve against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_f_and_v_demand_detail_adapter_layout, parent, false);

        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, final int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        final ViewHolder holder = (ViewHolder) viewHolderBase;

        final Response response = serviceProviderList.get(position);
        holder.contact_personName.setText(response.getContactPersonName());
        // OR-ing keeps the view's existing paint flags and only adds underlining, so repeating it
        // on every rebind changes nothing further.
        holder.id_viewImage.setPaintFlags(holder.id_viewImage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //Underline the text
        holder.id_contactNumber.setText(response.getContactPersonMobile());
        holder.id_quantityVal.setText(response.getQuantity());
        holder.id_rateUnitVal.setText(response.getRateUnit());
        holder.id_dateOfHarvestVal.setText(response.getHarvestDate());

        // Both branches set visibility, so a recycled card never keeps the row state of the item
        // it showed before; only null hides the row, and an empty string still shows it.
        if (!(null == response.getApedaRCMCorEmail())) {
            holder.layoutRCMCorEmail.setVisibility(View.VISIBLE);
            holder.txtRCMCIdorEmail.setText(response.getApedaRCMCorEmail());
            // A value that CommomBehav.isEmailValid accepts is labelled as an e-mail; any other
            // value is labelled as an RCMC number.
            if(CommomBehav.isEmailValid(response.getApedaRCMCorEmail())) {
                holder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            } else{
                holder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        } else {
            holder.layoutRCMCorEmail.setVisibility(View.GONE);
        }

        try {
            // For "4.5" the bar shows 4.5 stars and the text reads " (4.5)". Non-numeric text
            // makes parseFloat throw NumberFormatException, and null makes it throw
            // NullPointerException; the catch then hides the stars and shows the raw value
            // instead.
            float rating = Float.parseFloat(response.getRating_avg());
            holder.ratingContainer.setVisibility(View.VISIBLE);
            holder.no_ratingBar.setVisibility(View.GONE);
            holder.ratingBar.setRating(rating);
            holder.ratingVal.setText(" (" + response.getRating_avg() + ")");
        } catch (Exception e) {
            holder.ratingContainer.setVisibility(View.GONE);
            holder.no_ratingBar.setVisibility(View.VISIBLE);
            holder.no_ratingBar.setText(response.getRating_avg());
        }

        holder.mGetCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position and record captured at bind time; the listener is replaced
                // on every bind, so a recycled card reports its current item.
                mGetPossitionFromServiceProvider.onClickGetCallEnquiryetails(position, response.getContactPersonMobile());
            }
        });

        holder.id_viewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built from mContext, which must be able to host a window, such as an Activity,
                // for show() to work.
                final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back presses and outside touches do not close it; only the
                // close button dismisses it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.preview_image);
                Button dialogButton = dialog.findViewById(R.id.button_close);
                ImageView image = dialog.findViewById(R.id.img);
                TextView textView = dialog.findViewById(R.id.name);
                // Glide runs only for a non-null, non-empty image string; otherwise the camera
                // drawable is set as the ImageView background.
                if (!((null == response.getImage()) || (response.getImage().equals("") || response.getImage().equals(null)))) {
                    Glide.with(mContext).load(response.getImage()).into(image);
                } else {
                    image.setBackgroundResource(R.drawable.ic_menu_camera);
                }
                // The name field in the preview layout is always cleared.
                textView.setText("");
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
    public int getItemCount() {
        return serviceProviderList.size();
    }
}

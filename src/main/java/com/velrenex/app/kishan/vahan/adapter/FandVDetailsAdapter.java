/*
 * Binds a list of FandVListDatum records to RecyclerView rows showing contact person, phone,
 * quantity, rating, an optional RCMC-or-email line and a verified badge. onCreateViewHolder
 * inflates the row layout, and ViewHolder looks up its child views once; onBindViewHolder then
 * fills those cached views from the item at each position. The call button sends its result back
 * through the GetPossitionFromServiceProvider callback given to the constructor.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.model.response.fandvresponselist.FandVListDatum;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.List;

public class FandVDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps the list it was given and reads its size on every getItemCount call, so
     * anyone changing this list must notify the adapter.
     */
    private final List<FandVListDatum> serviceProviderList;
    private Context mContext;
    /**
     * Receives call-button clicks from every row; it is dereferenced without a null check when a
     * click happens.
     */
    GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;

    public FandVDetailsAdapter(List<FandVListDatum> serviceProviderList, Context mContext, GetPossitionFromServiceProvider mGetPossitionFromServiceProvider) {
        this.serviceProviderList = serviceProviderList;
        this.mContext = mContext;
        this.mGetPossitionFromServiceProvider = mGetPossitionFromServiceProvider;
    }

    @Override
    public int getItemCount() {
        return serviceProviderList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder pholder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) pholder;

        final FandVListDatum data = serviceProviderList.get(position);
        holder.contact_personName.setText(data.getContact_person_name());
        holder.id_contactNumber.setText(data.getContact_person_mobile());
        holder.id_quantityVal.setText(data.getQuantity());

        // A non-numeric rating is shown as plain text instead of the rating bar
        try {
            // Float.parseFloat also throws on null, so a missing rating takes the catch branch.
            // For example, "4.5" fills the bar to 4.5 stars, while "NA" hides the bar and shows
            // the text NA.
            float star = Float.parseFloat(data.getRating_avg());
            holder.ratingContainer.setVisibility(View.VISIBLE);
            holder.no_ratingBar.setVisibility(View.GONE);
            holder.ratingBar.setRating(star);
            holder.ratingVal.setText(" (" + data.getRating_avg() + ")");
        } catch (Exception e) {
            holder.ratingContainer.setVisibility(View.GONE);
            holder.no_ratingBar.setVisibility(View.VISIBLE);
            holder.no_ratingBar.setText(data.getRating_avg());
        }


        // Any non-null value shows the row, even an empty string. Only null hides it.
        if (data.getApedaRCMCorEmail() != null)
        {
            holder.layoutRCMCorEmail.setVisibility(View.VISIBLE);
            holder.txtRCMCIdorEmail.setText(data.getApedaRCMCorEmail());

            // The same value is shown either way; only the label changes. It reads e_mail when
            // CommomBehav.isEmailValid accepts the value and rcmc_no otherwise.
            if (CommomBehav.isEmailValid(data.getApedaRCMCorEmail()))
            {
                holder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.e_mail));
            }else
            {
                holder.lblRCMCIdorEmail.setText(mContext.getResources().getString(R.string.rcmc_no));
            }
        }else
        {
            holder.layoutRCMCorEmail.setVisibility(View.GONE);

        }

        // A new listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        holder.mGetCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGetPossitionFromServiceProvider.onClickGetCallEnquiryetails(position,data.getContact_person_mobile());
            }
        });


        // An empty or null status hides the badge, and so does any value other than V.
        if (data.getVerfication_status() != null && data.getVerfication_status().length()>0) {

            // The status is compared case-insensitively to the enum constant's name, so both "V"
            // and "v" show the badge.
            if (data.getVerfication_status().equalsIgnoreCase(CommomBehav.APPROVE_STATUS.V.name()))
            {
                holder.ivVerifiedStatus.setVisibility(View.VISIBLE);

            }else
            {
                holder.ivVerifiedStatus.setVisibility(View.GONE);
            }
        }else
        {
            holder.ivVerifiedStatus.setVisibility(View.GONE);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_f_and_v_details_adapter_layout, parent, false);
        return new FandVDetailsAdapter.ViewHolder(view);
    }

    /**
     * Holds direct references to the row's child views so binding does not repeat findViewById
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public View itemView;
        public TextView contact_personName;
        public Button mGetCall;
        public TextView id_contactNumber;
        public TextView id_quantityVal;
        public LinearLayout ratingContainer;


        public LinearLayout layoutRCMCorEmail;
        public TextView txtRCMCIdorEmail;
        public TextView lblRCMCIdorEmail;

        public ImageView ivVerifiedStatus;

        public TextView ratingVal;
        public TextView no_ratingBar;
        public RatingBar ratingBar;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.itemView = itemView;
            contact_personName = itemView.findViewById(R.id.contact_personName);
            ratingContainer = itemView.findViewById(R.id.ratingContainer);
            ratingVal = itemView.findViewById(R.id.ratingVal);


            layoutRCMCorEmail = itemView.findViewById(R.id.layoutRCMCorEmail);
            lblRCMCIdorEmail = itemView.findViewById(R.id.id_lblRCMCIdorEmail);
            txtRCMCIdorEmail = itemView.findViewById(R.id.id_RCMCIdorEmail);

            id_contactNumber= itemView.findViewById(R.id.id_contactNumber);

            id_quantityVal= itemView.findViewById(R.id.id_quantityVal);

            ivVerifiedStatus= itemView.findViewById(R.id.ivVerifiedStatus);


            ratingBar = itemView.findViewById(R.id.ratingBar);
            no_ratingBar = itemView.findViewById(R.id.no_ratingBar);

            mGetCall = itemView.findViewById(R.id.id_callContactPerson);

        }
    }

    /**
     * color is a color resource id resolved through mContext. On devices below API 21 (Lollipop)
     * the call does nothing, because background tint lists are not available there.
     */
    public void setColor(TextView view, int color){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(color)));
        }
    }
}

/*
 * Shows the service providers from an enquiry-details response as rows in a RecyclerView. The
 * constructor takes the provider list out of the response's data, so both the response and its
 * data must be non-null. onCreateViewHolder inflates the item layout into a ViewHolder that looks
 * up each child view once. onBindViewHolder fills the row text, shows either a rating bar or the
 * raw rating text, shows or hides the verified badge, and wires the call button to the callback
 * with the row position and contact number. setColor is a separate helper that tints a text view's
 * background.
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

import androidx.recyclerview.widget.RecyclerView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.model.response.enq_detaills.ResEnquiryDetails;
import com.velrenex.app.kishan.vahan.model.response.enq_detaills.ServiceProvider;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.List;

public class EnqiryDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Kept as a reference to the list inside the response; getItemCount calls size() on it, so a
     * null list fails as soon as the RecyclerView asks for the count.
     */
    private final List<ServiceProvider> serviceProviderList;
    GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;

    public EnqiryDetailsAdapter(ResEnquiryDetails mResEnquiryDetails, Context mContext, GetPossitionFromServiceProvider mOb) {
        this.serviceProviderList = mResEnquiryDetails.getData().getServiceProvider();
        this.mContext = mContext;
        this.mGetPossitionFromServiceProvider = mOb;
    }

    @Override
    public int getItemCount() {
        return serviceProviderList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder only ever returns this adapter's own
        // ViewHolder.
        final ViewHolder holderr = (ViewHolder) holder;
        final ServiceProvider serviceProvider = serviceProviderList.get(position);

        try {
            // For example, "4.5" parses and gives a 4.5-star bar with the label " (4.5)". A text
            // such as "NA" throws NumberFormatException and a null throws NullPointerException,
            // and both go to the catch branch.
            float rating = Float.parseFloat(serviceProvider.getRating_avg());
            // Each branch sets the visibility of both rating views because holders are recycled,
            // and a row reused from another provider would otherwise keep that provider's state.
            holderr.ratingContainer.setVisibility(View.VISIBLE);
            holderr.no_ratingBar.setVisibility(View.GONE);
            holderr.ratingBar.setRating(rating);
            holderr.ratingVal.setText(" (" + serviceProvider.getRating_avg() + ")");
        } catch (Exception e) {
            // If we can't parse the value as a float, show the raw rating text instead of the rating bar
            holderr.ratingContainer.setVisibility(View.GONE);
            holderr.no_ratingBar.setVisibility(View.VISIBLE);
            holderr.no_ratingBar.setText(serviceProvider.getRating_avg());
        }

        // Check for a V verification_status for this list item
        if (serviceProvider.getVerfication_status() != null && serviceProvider.getVerfication_status().length() > 0) {
            // Display the verified symbol if this is a verified transporter
            if (serviceProvider.getVerfication_status().equalsIgnoreCase(CommomBehav.APPROVE_STATUS.V.name())) {
                // The comparison ignores case against the enum constant's name, so both "V" and
                // "v" show the badge.
                holderr.ivVerifiedStatus.setVisibility(View.VISIBLE);
            } else {
                holderr.ivVerifiedStatus.setVisibility(View.GONE);
            }
        } else {
            // If there is no verification_status (null or empty), hide the verified symbol
            holderr.ivVerifiedStatus.setVisibility(View.GONE);
        }

        // These setText calls run on every bind and overwrite whatever a recycled holder showed
        // before.
        holderr.enqDetailsFrom.setText(serviceProvider.getFrom());
        holderr.enqDetailsTransporterName.setText(serviceProvider.getTransporterName());
        holderr.enqDetailsContactPerson.setText(serviceProvider.getContactPerson());
        holderr.enqDetailsContactNo.setText(serviceProvider.getContactNumber());
        holderr.enqDetailsPrice.setText(serviceProvider.getPrice());
        holderr.enqDetailsVehicleType.setText(serviceProvider.getVehicleType());
        // Concatenating with an empty string turns whatever getVehicleNumber returns into a
        // String; a null reference is shown as the text null.
        holderr.enqDetailsVehicleNumber.setText("" + serviceProvider.getVehicleNumber());
        // The listener is replaced on every bind and captures this bind's position and provider,
        // so the callback gets the values from the last time the row was bound.
        holderr.mGetCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mGetPossitionFromServiceProvider.onClickGetCallEnquiryetails(position, serviceProvider.getContactNumber());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enq_details_list, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }


    /**
     * Looks up every child view once at creation, so binding a row needs no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView ratingVal, no_ratingBar;
        public TextView enqDetailsFrom;
        public TextView enqDetailsTransporterName;
        public TextView enqDetailsContactPerson;
        public TextView enqDetailsContactNo;
        public TextView enqDetailsPrice;
        public TextView enqDetailsVehicleType;
        public TextView enqDetailsVehicleNumber;
        public Button mGetCall;
        public RatingBar ratingBar;
        public LinearLayout ratingContainer;
        public ImageView ivVerifiedStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // This field hides the superclass's own itemView field of the same name, and both
            // refer to the same view.
            this.itemView = itemView;
            enqDetailsFrom = itemView.findViewById(R.id.id_Fromenqdetail);
            ratingContainer = itemView.findViewById(R.id.ratingContainer);
            ratingVal = itemView.findViewById(R.id.ratingVal);
            ivVerifiedStatus = itemView.findViewById(R.id.ivVerifiedStatus);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            no_ratingBar = itemView.findViewById(R.id.no_ratingBar);
            enqDetailsTransporterName = itemView.findViewById(R.id.id_transporter_name);
            enqDetailsContactPerson = itemView.findViewById(R.id.id_contact_person);
            enqDetailsContactNo = itemView.findViewById(R.id.id_ContactNo);
            enqDetailsPrice = itemView.findViewById(R.id.id_enddetprice);
            enqDetailsVehicleType = itemView.findViewById(R.id.id_vehicleType);
            enqDetailsVehicleNumber = itemView.findViewById(R.id.id_vehicle_number);
            mGetCall = itemView.findViewById(R.id.id_callContactPerson);

        }
    }

    /**
     * color is a color resource id that is resolved through the context's resources. On API levels
     * below 21 the method does nothing.
     */
    public void setColor(TextView textView, int color) {

        if (Build.VERSION.SDK_INT >= 21) {
            textView.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(color)));
        }
    }
}

/*
 * Lists nearby farmer loads in a RecyclerView: each row shows the customer, commodity group,
 * commodity, source and destination addresses, dates and a masked mobile number. A tap on the call
 * button is not dialled here; the row's Datum goes to the MakeCallInterfaceNearByPostLoad
 * listener. makeCall is a separate entry point that opens the phone dialer for a given number, or
 * shows a single-button alert through CommomBehav when the number is missing. On API 23 and up
 * without CALL_PHONE, makeCall casts context to Activity, so context must be one in that case.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.MakeCallInterfaceNearByPostLoad;
import com.velrenex.app.kishan.vahan.model.response.near_by_farmer.Datum;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.List;

public class AdapterNearByFarmer extends RecyclerView.Adapter<AdapterNearByFarmer.ViewHolder> {
    List<Datum> list;
    private Context context;
    private CommomBehav mCommonBehav;
    /**
     * Receives the whole bound record when a row's call button is tapped.
     */
    MakeCallInterfaceNearByPostLoad makeCallInterfaceNearByPostLoad;


    public AdapterNearByFarmer(Context context, List<Datum> list, MakeCallInterfaceNearByPostLoad makeCallInterfaceNearByPostLoad) {
        this.context = context;
        this.list = list;
        this.makeCallInterfaceNearByPostLoad = makeCallInterfaceNearByPostLoad;
        // Built from context, the same object makeCall passes to the alert dialog.
        mCommonBehav = new CommomBehav(context);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Every branch uses ACTION_DIAL, which opens the dialer prefilled with the number instead of
     * placing the call, so the permission check only decides whether a permission request is shown
     * as well.
     */
    public void makeCall(String contact) {

        // Null, empty or whitespace-only numbers, e.g. "  " which trims to "", show the not-found
        // alert instead of opening the dialer.
        if (contact == null || contact.trim().equalsIgnoreCase("")) {
            mCommonBehav.getAlertDialogSingleButton(context.getResources().getString(R.string.mobile_number_is_not_found), context);
        } else {
            Uri number;
            Intent callIntent;
            // Below API 23 permissions are granted at install time, so that branch opens the
            // dialer with no check.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Without CALL_PHONE on API 23+, the permission is requested only when no
                    // rationale is due, and then the dialer still opens. When a rationale is due,
                    // only the dialer opens. context must be an Activity for these casts.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                            Manifest.permission.CALL_PHONE)) {
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.CALL_PHONE},
                                11);
                    }
                    number = Uri.parse("tel:" + contact);
                    callIntent = new Intent(Intent.ACTION_DIAL, number);
                    // A SecurityException from starting the dialer is caught and ignored, so the
                    // tap then does nothing visible.
                    try {
                        context.startActivity(callIntent);
                    } catch (SecurityException s) {
                    }
                } else {

                    // Permission already granted: the same dialer intent as the other branches.
                    number = Uri.parse("tel:" + contact);
                    callIntent = new Intent(Intent.ACTION_DIAL, number);
                    try {
                        context.startActivity(callIntent);
                    } catch (SecurityException s) {
                    }
                }
            } else {
                number = Uri.parse("tel:" + contact);
                callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    context.startActivity(callIntent);
                } catch (SecurityException s) {
                }
            }
        }
    }


    /**
     * Binds the record's texts straight from its getters; only the mobile number is transformed
     * before display.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final Datum datum = list.get(i);

        holder.idName.setText(datum.getCustomerName());
        holder.idCommodityGroup.setText(datum.getCommodityGroupName());
        holder.idCommodities.setText(datum.getParentCommodityName());
        holder.idAddress.setText(datum.getSourceAddress());


        // Only the last four digits are shown, e.g. "9876543210" becomes "xxxxxx3210". A null
        // mobile or one shorter than four characters shows nothing.
        String mobile = datum.getMobile();
        holder.idContactNo.setText(mobile != null && mobile.length() >= 4 ? "xxxxxx" + mobile.substring(mobile.length() - 4) : "");

        holder.idTranspotationDates.setText(datum.getDate());
        holder.idDestiAddress.setText(datum.getDestinationAddress());


        // The listener gets the record rather than the number, so what happens on a call tap is
        // decided by the implementer.
        holder.idCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeCallInterfaceNearByPostLoad.callnumberCount(datum);
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_near_by_farmer, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Position as view type keeps each holder tied to one position, so a row's views are never
     * reused for a different record.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        @BindView(R.id.id_name)
        TextView idName;
        @BindView(R.id.id_commodity_group)
        TextView idCommodityGroup;
        @BindView(R.id.id_commodities)
        TextView idCommodities;
        @BindView(R.id.id_address)
        TextView idAddress;
        @BindView(R.id.id_ContactNo)
        TextView idContactNo;
        @BindView(R.id.id_call)
        Button idCall;
        @BindView(R.id.verified)
        ImageView verified;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.lbl_name)
        TextView lblName;
        @BindView(R.id.id_transpotation_dates)
        TextView idTranspotationDates;
        @BindView(R.id.id_desti_address)
        TextView idDestiAddress;

        /**
         * ButterKnife fills the fields once per holder here; onBindViewHolder only sets texts and
         * the click listener.
         */
        public ViewHolder(View v) {
            super(v);
            this.itemView = v;
            ButterKnife.bind(this, v);
        }


    }

}

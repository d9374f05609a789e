/*
 * Lists service providers from a search, one card per Datum. Each card shows the name, the hiring
 * cost in rupees, the address, a masked contact number and a verified badge. Tapping the call
 * button does not dial; it passes the tapped Datum to the MakeCallNearBy callback. makeCall is a
 * separate public method. It opens the phone dialer for a given number after checking the number
 * is not blank, and on Android M and above it may ask for the CALL_PHONE permission first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.MakeCallNearBy;
import com.velrenex.app.kishan.vahan.model.response.search_sp.Datum;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.List;
import androidx.core.app.ActivityCompat;

public class AdapterSearchSP extends RecyclerView.Adapter<AdapterSearchSP.ViewHolder> {
    /**
     * The list is kept without copying. getItemCount and the call-button handler read it directly.
     */
    List<Datum> list;
    private Context context;
    private CommomBehav mCommonBehav;
    /**
     * This callback gets the whole tapped Datum, so the caller decides what to do with the
     * contact.
     */
    MakeCallNearBy makecallnearBy;

    public AdapterSearchSP(Context context, List<Datum> list, MakeCallNearBy makecallnearBy) {
        this.context = context;
        this.list = list;
        this.makecallnearBy = makecallnearBy;
        mCommonBehav = new CommomBehav(context);
    }

    /**
     * Each position is its own view type, so a card holder is reused only for the row it was built
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_sp_name)
        TextView idSpName;
        @BindView(R.id.zonalBenchLinear)
        LinearLayout zonalBenchLinear;
        @BindView(R.id.id_hiring_cost)
        TextView idHiringCost;
        @BindView(R.id.diaryNumberLinear)
        LinearLayout diaryNumberLinear;
        @BindView(R.id.id_address)
        TextView idAddress;
        @BindView(R.id.caseNumberLinear)
        LinearLayout caseNumberLinear;
        @BindView(R.id.id_ContactNo)
        TextView idContactNo;
        @BindView(R.id.id_call)
        Button idCall;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.verified)
        ImageView verified;
        public View itemView;


        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Never places a call directly: every branch uses ACTION_DIAL, which only opens the dialer
     * with the number filled in. The permission check decides only whether to ask for CALL_PHONE;
     * it does not change what happens next.
     */
    public void makeCall(String number) {
        // A null number or one made only of spaces shows a one-button alert and nothing else.
        if (number == null || number.trim().equalsIgnoreCase("")) {
            mCommonBehav.getAlertDialogSingleButton(context.getResources().getString(R.string.mobile_number_is_not_found), context);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The dialer opens whether or not the permission is requested.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CALL_PHONE)) {
                        // Both calls cast the context to Activity, so the adapter must be built
                        // with an Activity. The permission result comes back to that activity with
                        // request code 11.
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.CALL_PHONE},
                                11);
                    }
                    Uri phoneUri2 = Uri.parse("tel:" + number);
                    Intent intent = new Intent(Intent.ACTION_DIAL, phoneUri2);
                    // A SecurityException from starting the dialer is swallowed, so the tap then
                    // does nothing visible.
                    try {
                        context.startActivity(intent);
                    } catch (SecurityException s) {
                    }
                } else {
                    Uri phoneUri2 = Uri.parse("tel:" + number);
                    Intent intent = new Intent(Intent.ACTION_DIAL, phoneUri2);
                    try {
                        context.startActivity(intent);
                    } catch (SecurityException s) {
                    }
                }
            } else {
                // Before Android M, permissions are granted at install time, so the dialer opens
                // without a check.
                Uri phoneUri2 = Uri.parse("tel:" + number);
                Intent intent = new Intent(Intent.ACTION_DIAL, phoneUri2);
                try {
                    context.startActivity(intent);
                } catch (SecurityException s) {
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Datum mDatum = list.get(position);
        holder.idSpName.setText(mDatum.getName());
        // The cost is joined as text after the rupee sign and a space, with no number formatting.
        holder.idHiringCost.setText("₹ " + mDatum.getHiringCost());
        holder.idAddress.setText(mDatum.getAddress());
        // Keeps only the last four digits, e.g. "9876543210" shows as "xxxxxx3210". A null
        // mobile or one shorter than four characters shows nothing.
        String mobile = mDatum.getMobile();
        holder.idContactNo.setText(mobile != null && mobile.length() >= 4 ? "xxxxxx" + mobile.substring(mobile.length() - 4) : "");
        // The badge shows only when the status equals the name of APPROVE_STATUS.V, ignoring case.
        // A null or empty status hides it. Every branch sets visibility, so a rebound holder never
        // keeps an old badge state.
        if (mDatum.getVerfication_status() != null && mDatum.getVerfication_status().length() > 0) {
            if (mDatum.getVerfication_status().equalsIgnoreCase(CommomBehav.APPROVE_STATUS.V.name())) {
                holder.verified.setVisibility(View.VISIBLE);
            } else {
                holder.verified.setVisibility(View.GONE);
            }
        } else {
            holder.verified.setVisibility(View.GONE);
        }
        holder.idCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read from the list at click time using the position captured when
                // the row was bound.
                makecallnearBy.callnumberCount(list.get(position));
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the card to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_search_sp, parent, false);
        return new ViewHolder(view);
    }
}

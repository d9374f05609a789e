/*
 * Lists partial load posts as cards, with one row per Partialpostloaddata. onBindViewHolder copies
 * the customer, commodity, addresses and date into the row, and the item's status decides whether
 * the service provider call button shows. Both call buttons pass the row's item to
 * MakeCallInterface.callnumberCount with a CALL_FOR value that names the party to call. The
 * adapter places no call itself. The list is held by reference, so changes to it appear once the
 * adapter is notified.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.MakeCallInterface;
import com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse.Partialpostloaddata;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.List;

public class PartialLoadAdapter extends RecyclerView.Adapter<PartialLoadAdapter.ViewHolder> {
    /**
     * Read on every bind and size query, so it must be non-null.
     */
    List<Partialpostloaddata> list;
    private Context context;
    private CommomBehav mCommonBehav;
    MakeCallInterface makeCallInterface;

    public PartialLoadAdapter(Context context, List<Partialpostloaddata> list, MakeCallInterface makeCallInterface) {
        this.context = context;
        this.list = list;
        this.makeCallInterface = makeCallInterface;
        this.mCommonBehav =new CommomBehav(context);
    }
    @Override
    public PartialLoadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_partial_load, parent, false);
        return new PartialLoadAdapter.ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final PartialLoadAdapter.ViewHolder holder, int position) {
        // Final, so the click listeners below keep the item bound now, not a position looked up
        // later.
        final Partialpostloaddata item = list.get(position);
        holder.idSpName.setText(item.getCustomer_name());
        holder.commodityName.setText(item.getCommodity_group_name());
        holder.idAddress.setText(item.getSource_address());
        holder.dest_address.setText(item.getDestination_address());
        holder.dateTxView.setText(item.getDate());
        holder.parentcommodityName.setText(item.getParent_commodity_name());

        // The match ignores case, so "accepted" also shows the button. The status must be non-null
        // here.
        if (item.getStatus().equalsIgnoreCase("Accepted")) {
            holder.id_callSP.setVisibility(View.VISIBLE);
        }
        else{
            // Needed because a reused holder keeps its old visibility. Without this branch, a row
            // first bound as Accepted would keep the button for a later item.
            holder.id_callSP.setVisibility(View.GONE);
        }


        // Listeners are set again on every bind and replace those left from the holder's previous
        // item.
        holder.idCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CUSTOMER_CALL tells the callback to call the customer on this item.
                makeCallInterface.callnumberCount(item, CommomBehav.CALL_FOR.CUSTOMER_CALL);
            }
        });
        holder.id_callSP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same item as the other button, but SERVICE_PROVIDER_CALL selects the other
                // party.
                makeCallInterface.callnumberCount(item, CommomBehav.CALL_FOR.SERVICE_PROVIDER_CALL);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so holders are recycled only within one
        // position.
        return position;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view passed to super, so it matches the inherited itemView.
         */
        public View itemView;
        @BindView(R.id.id_sp_name)
        TextView idSpName;
        @BindView(R.id.commodityName)
        TextView commodityName;
        @BindView(R.id.id_address)
        TextView idAddress;
        @BindView(R.id.id_ContactNo)
        TextView idContactNo;
        @BindView(R.id.dateTxView)
        TextView dateTxView;
        @BindView(R.id.dest_address)
        TextView dest_address;
        @BindView(R.id.zonalBenchLinear)
        LinearLayout zonalBenchLinear;
        @BindView(R.id.diaryNumberLinear)
        LinearLayout diaryNumberLinear;
        @BindView(R.id.caseNumberLinear)
        LinearLayout caseNumberLinear;
        @BindView(R.id.id_call)
        Button idCall;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.verified)
        ImageView verified;
        @BindView(R.id.parentcommodityName)
        TextView parentcommodityName;
        @BindView(R.id.id_callSP)
        Button id_callSP;
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Runs after super, so every bound id must exist in item_partial_load.
            ButterKnife.bind(this, itemView);
        }
    }
}

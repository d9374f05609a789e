/*
 * Lists post-load records (Datum) in a RecyclerView. Each bind shows the request id, user name,
 * mobile, lot id, the two commodity group ids (with NA when one is null) and the weight. The Next
 * button opens ENaamtransportationfragment with the record in a Bundle through CommomBehav. That
 * click needs the context to be a NavigationDrawerActivity. removeAt deletes a record and tells
 * the RecyclerView which rows to move and rebind.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.fragment.ENaamtransportationfragment;
import com.velrenex.app.kishan.vahan.model.response.enum_post_load_list.Datum;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.List;

public class EnumPostLoadListAdapter extends RecyclerView.Adapter<EnumPostLoadListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list is stored by reference, so removeAt changes that same list.
     */
    List<Datum> mList;
    private CommomBehav mCommonBehav;

    public EnumPostLoadListAdapter(Context context, List<Datum> list) {
        this.context = context;
        this.mList = list;
        // This helper performs the fragment transaction when Next is clicked.
        mCommonBehav = new CommomBehav(context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * List.remove throws IndexOutOfBoundsException for a position outside the list. The
     * range-changed notice makes the rows after the removed one rebind; for example, removing
     * index 1 of 4 rebinds the rows that are now at 1 and 2, so their click listeners capture the
     * new positions.
     */
    public void removeAt(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Datum data = mList.get(position);
        holder.idRequestId.setText(data.getRequestId());
        holder.idUserName.setText(data.getUserName());
        holder.idMobile.setText(data.getMobile());
        holder.lotId.setText(data.getLotId());
        // A null commodity group id is shown as NA instead of an empty field.
        if (data.getRefCommodityGroupId() != null)
            holder.commodityGroupName.setText(data.getRefCommodityGroupId());
        else
            holder.commodityGroupName.setText("NA");
        if (data.getRefParentCommodityId() != null)
            holder.idParentCommodityGroup.setText(data.getRefParentCommodityId());
        else
            holder.idParentCommodityGroup.setText("NA");
        holder.weightVal.setText(data.getWeightInQuintals());

        holder.idBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The record is read again at click time through the captured position, not taken
                // from data. The receiving fragment must read it under the key enaam_object, and
                // putSerializable requires Datum to be Serializable.
                bundle.putSerializable("enaam_object", mList.get(position));
                // The cast throws ClassCastException if the adapter was built with any context
                // other than a NavigationDrawerActivity.
                mCommonBehav.fragmentCallWithBundle(new ENaamtransportationfragment(), ((NavigationDrawerActivity) context).
                        getSupportFragmentManager(), "ENaamtransportationfragment", bundle);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_enum_post_load, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field hides the superclass's itemView field; the constructor points it at the same
         * view.
         */
        public View itemView;

        /**
         * The bound fields are not private so that the ButterKnife binding class in this package
         * can assign them.
         */
        @BindView(R.id.id_requestId)
        TextView idRequestId;

        @BindView(R.id.id_txtRequestId)
        TextView idTxtRequestId;

        @BindView(R.id.id_user_name)
        TextView idUserName;

        @BindView(R.id.id_txtCommodityGroup)
        TextView idTxtCommodityGroup;

        @BindView(R.id.id_txtMobile)
        TextView idTxtMobile;

        @BindView(R.id.id_txtLotId)
        TextView idTxtLotId;

        @BindView(R.id.id_mobile)
        TextView idMobile;

        @BindView(R.id.zonalBenchLinear)
        LinearLayout zonalBenchLinear;
        @BindView(R.id.id_status)
        TextView idStatus;
        @BindView(R.id.lbl_user_name)
        TextView lblUserName;
        @BindView(R.id.caseStatusLinear)
        LinearLayout caseStatusLinear;

        @BindView(R.id.commodity_group_name)
        TextView commodityGroupName;

        @BindView(R.id.lot_id)
        TextView lotId;

        @BindView(R.id.caseNumberLinear)
        LinearLayout caseNumberLinear;

        @BindView(R.id.diaryNumberLinear)
        LinearLayout diaryNumberLinear;

        @BindView(R.id.id_txtParentCommodityGroup)
        TextView idTxtParentCommodityGroup;

        @BindView(R.id.id_parentCommodityGroup)
        TextView idParentCommodityGroup;

        @BindView(R.id.id_txtResponseNo)
        LinearLayout idTxtResponseNo;


        @BindView(R.id.weight)
        TextView weight;
        @BindView(R.id.weightVal)
        TextView weightVal;
        @BindView(R.id.id_quantity)
        LinearLayout idQuantity;


        @BindView(R.id.card_view)
        CardView cardView;


        @BindView(R.id.id_btn_next)
        Button idBtnNext;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // This creates the ViewHolder's ButterKnife binding and fills every annotated field
            // before onBindViewHolder uses them. The returned Unbinder is discarded, so unbind is
            // never called for these holders.
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Shows mandi-operation records in a RecyclerView, one card per record, and forwards edit and
 * delete taps to a MandiOperationsInterface listener. onCreateViewHolder inflates
 * row_mandi_operations and the ViewHolder wires its widgets through ButterKnife; onBindViewHolder
 * then fills them from the Datum at that position. Records whose operation type is "mandi" show a
 * district and a nested licence list driven by AdapterChildMandiLicence, while any other type
 * shows a single licence number. The adapter reads and mutates the caller's list directly, so
 * deletions go through removeAt to keep the view in step.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.MandiOperationsInterface;
import com.velrenex.app.kishan.vahan.model.response.mandi_operation_list.Datum;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.List;

public class AdapterMandiOperations
        extends RecyclerView.Adapter<AdapterMandiOperations.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * The caller's list itself, assigned by reference; changes the caller makes to it without a
     * notify call are not reflected on screen.
     */
    List<Datum> mList;
    CommomBehav commomBehav;
    private MandiOperationsInterface mListener;


    public AdapterMandiOperations(Context context, Activity activity, List<Datum> list, MandiOperationsInterface mListener) {
        this.context = context;
        this.activity = activity;
        this.mList = list;
        this.mListener = mListener;

        commomBehav = new CommomBehav(activity);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Removes the record and lets the RecyclerView animate it out; position must be a valid index
     * or List.remove throws IndexOutOfBoundsException.
     */
    public void removeAt(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        // Rebinding from position onward refreshes the index each later row's delete listener
        // captured: removing index 1 of four records leaves three, and the rows now at 1 and 2 are
        // rebound with those indices instead of 2 and 3.
        notifyItemRangeChanged(position, mList.size());
    }

    /**
     * Fills one row; position is captured final in the delete listener, so the index it reports is
     * the one from the last bind.
     */
    @Override
    public void onBindViewHolder(AdapterMandiOperations.ViewHolder holder, final int position) {
        final Datum datum = mList.get(position);
        // A record with a null operation type gets none of the setup below: no texts, visibility
        // changes or click listeners are applied.
        if (datum.getOperationType() != null) {

            // Shown upper-cased, e.g. "mandi" appears as "MANDI"; the check below ignores case, so
            // "Mandi" or "MANDI" also takes the mandi branch.
            holder.txtMandiType.setText(datum.getOperationType().toUpperCase());
            holder.txtState.setText(datum.getStateName());

            if (datum.getOperationType().equalsIgnoreCase("mandi")) {
                // Mandi records hide the single-licence row and show the district and licence
                // sections, and the else branch does the reverse, so each bind sets all three
                // visibilities explicitly.
                holder.layoutLicenceNoUnified.setVisibility(View.GONE);
                holder.layoutDistrict.setVisibility(View.VISIBLE);
                holder.layoutMandiLicence.setVisibility(View.VISIBLE);
                //district zone
                holder.txtLicenceNoUnified.setText("");
                holder.txtDistrict.setText(datum.getDistrictName());
                //child licence list

                if (datum.getMandiLicense().size() > 0) {

                    // The nested list is set up only when there is at least one licence; with
                    // none, no layout manager or adapter is set on the child list here.
                    LinearLayoutManager layoutManager =
                            new LinearLayoutManager(context);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    holder.childMandiLicenceList.setLayoutManager(layoutManager);
                    holder.childMandiLicenceList
                            .setItemAnimator(new DefaultItemAnimator());
                    AdapterChildMandiLicence adapter = new AdapterChildMandiLicence(context, activity,
                            datum.getMandiLicense(), datum);
                    holder.childMandiLicenceList.setAdapter(adapter);
                }

            } else {
                holder.layoutLicenceNoUnified.setVisibility(View.VISIBLE);
                holder.layoutDistrict.setVisibility(View.GONE);
                holder.layoutMandiLicence.setVisibility(View.GONE);
                // Besides hiding the licence section, its child views are removed from it
                // entirely.
                holder.layoutMandiLicence.removeAllViews();
                holder.txtLicenceNoUnified.setText(datum.getLicense_number());
            }


            /*btn click listener*/

            holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.editListItem(datum);
                }
            });

            // The confirmation text depends on the type: mandi records get the prompt about
            // deleting all licences of the district, others the general delete prompt; the
            // listener receives the record, the bound position and that text.
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (datum.getOperationType().equalsIgnoreCase("mandi")) {
                        mListener.deleteListItem(datum,position,context.getResources().getString(R.string.are_you_sure_you_want_to_delete_all_your_mandi_licences_of_this_district));
                    } else {
                        mListener.deleteListItem(datum,position,context.getResources().getString(R.string.are_you_sure_you_want_to_delete));
                    }
                }
            });

        }
    }

    @Override
    public AdapterMandiOperations.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mandi_operations, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position and never hands one record's row to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows RecyclerView.ViewHolder's own itemView field with the same row view.
         */
        public View itemView;

        @BindView(R.id.lable_mandi_type)
        TextView lableMandiType;
        @BindView(R.id.txt_mandi_type)
        TextView txtMandiType;
        @BindView(R.id.lable_state)
        TextView lableState;
        @BindView(R.id.txt_state)
        TextView txtState;
        @BindView(R.id.lable_licence_no_unified)
        TextView lableLicenceNoUnified;
        @BindView(R.id.txt_licence_no_unified)
        TextView txtLicenceNoUnified;
        @BindView(R.id.layout_licence_no_unified)
        LinearLayout layoutLicenceNoUnified;
        @BindView(R.id.lable_district)
        TextView lableDistrict;
        @BindView(R.id.txt_district)
        TextView txtDistrict;
        @BindView(R.id.layout_district)
        LinearLayout layoutDistrict;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.layout_mandi_licence)
        LinearLayout layoutMandiLicence;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;
        @BindView(R.id.btn_edit)
        ImageView btnEdit;
        @BindView(R.id.child_mandi_licence_list)
        RecyclerView childMandiLicenceList;

        public ViewHolder(View v) {
            super(v);
            this.itemView = v;
            // Fills the @BindView fields through the matching _ViewBinding class; the returned
            // Unbinder is not kept, so the fields stay set for the holder's lifetime.
            ButterKnife.bind(this, v);
        }
    }
}

/*
 * Shows one licence-number EditText per selected mandi and collects those EditTexts in a list
 * owned by the caller. The row count follows mSelectedIds. Each bound row adds its EditText to
 * allLicenceEdittext, takes a hint from mSelectedNames and takes its view id from mSelectedIds.
 * When mIsOnSelect is true, binding the last row calls setValue to fill the fields from
 * "id,number" entries; otherwise each row takes the selectedValues entry at its own position.
 * clearData empties all four of the caller's lists.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.ArrayList;
import java.util.List;

public class AdapterLicenceEdit extends RecyclerView.Adapter<AdapterLicenceEdit.ViewHolder> {

    private Context context;
    private Activity activity;

    /**
     * Filled at bind time; getEditTextCount reports its size.
     */
    List<EditText> allLicenceEdittext;
    ArrayList<String> mSelectedNames;
    ArrayList<Integer> mSelectedIds;
    ArrayList<String> selectedValues;
    CommomBehav commomBehav;
    /**
     * Chooses how values reach the fields: matched by view id through setValue (true) or by
     * position (false).
     */
    boolean mIsOnSelect = false;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        @BindView(R.id.edt_licence_no)
        EditText edtLicenceNo;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
            ButterKnife.bind(this, v);
        }
    }

    public AdapterLicenceEdit(Context context, Activity activity, List<EditText> allLicenceEdittext, ArrayList<String> mSelectedNames, ArrayList<Integer> mSelectedIds, ArrayList<String> selectedValues, boolean mIsOnSelect) {
        this.context = context;
        this.activity = activity;
        this.allLicenceEdittext = allLicenceEdittext;
        this.mSelectedNames = mSelectedNames;
        this.mSelectedIds = mSelectedIds;
        this.selectedValues = selectedValues;
        this.mIsOnSelect = mIsOnSelect;
        commomBehav = new CommomBehav(activity);
    }

    @Override
    public AdapterLicenceEdit.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_licence_edit, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is never reused for another position.
        return position;
    }

    /**
     * The lists are the caller's objects, so this clears them for the caller too. After it,
     * getItemCount is 0 and the view empties.
     */
    public void clearData() {
        allLicenceEdittext.clear();
        mSelectedNames.clear();
        selectedValues.clear();
        mSelectedIds.clear();
        notifyDataSetChanged();
    }

    public int getEditTextCount() {
        return allLicenceEdittext.size();
    }

    @Override
    public int getItemCount() {
        return mSelectedIds.size();
    }

    // entries in selectedValues have the form "editTextId,licenceNumber"
    public void setValue() {
        // Splits each entry at the comma and sets the text of every collected field whose id
        // equals the part before it; "12,ABC" puts "ABC" into the field with id 12. An entry with
        // no matching field changes nothing. A non-numeric part before the comma throws
        // NumberFormatException.
        for (int i = 0; i < selectedValues.size(); i++) {
            for (int j = 0; j < allLicenceEdittext.size(); j++) {
                if (allLicenceEdittext.get(j).getId() == Integer.parseInt(selectedValues.get(i).split(",")[0])) {
                    allLicenceEdittext.get(j).setText(selectedValues.get(i).split(",")[1]);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(AdapterLicenceEdit.ViewHolder holder, int position) {
        allLicenceEdittext.add(holder.edtLicenceNo);
        holder.edtLicenceNo.setHint(context.getString(R.string.licence_no_for) + " " + mSelectedNames.get(position) + "*");
        // The view id is set to the selected id so that setValue can find this field.
        holder.edtLicenceNo.setId(mSelectedIds.get(position));
        if (mIsOnSelect) {
            // Values are filled only when the last row binds, after the earlier rows' fields have
            // been added to the list that setValue searches.
            if (position == mSelectedIds.size() - 1) {
                setValue();
            }
        } else {
            // Here values match rows by position, and each entry is used whole as the field's
            // text.
            holder.edtLicenceNo.setText(selectedValues.get(position));
        }
    }
}

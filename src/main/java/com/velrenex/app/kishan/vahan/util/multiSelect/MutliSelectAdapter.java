package com.velrenex.app.kishan.vahan.util.multiSelect;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenex.app.kishan.vahan.R;

import java.util.ArrayList;

/**
 * Rows of MultiSelectDialog: a checkable name per MultiSelectModel. A tap ticks or unticks the
 * row and adds or removes its id in MultiSelectDialog.selectedIdsForCallback, which the dialog
 * hands to its caller on submit. The row with id 0 is the "All" entry that some screens put first:
 * tapping it ticks or unticks every row shown.
 */
public class MutliSelectAdapter extends RecyclerView.Adapter<MutliSelectAdapter.ViewHolder> {

    private ArrayList<MultiSelectModel> dataSet;
    private String query = "";
    private Context context;

    public MutliSelectAdapter(ArrayList<MultiSelectModel> dataSet, Context context) {
        this.dataSet = dataSet;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        MultiSelectModel model = dataSet.get(position);
        holder.name.setText(highlight(model.getName()));
        holder.name.setChecked(model.getSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                MultiSelectModel clickedModel = dataSet.get(clicked);
                boolean select = !clickedModel.getSelected();
                if (clickedModel.getId() == 0) {
                    for (MultiSelectModel row : dataSet) {
                        setSelected(row, select);
                    }
                    notifyDataSetChanged();
                } else {
                    setSelected(clickedModel, select);
                    notifyItemChanged(clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Shows the rows that match the search and marks the query in their names. The dialog has
     * already filtered the list; adapter is the one to refresh (the dialog passes this adapter).
     */
    public void showFilteredList(ArrayList<MultiSelectModel> filteredList, String query, MutliSelectAdapter adapter) {
        this.dataSet = filteredList;
        this.query = query;
        adapter.notifyDataSetChanged();
    }

    //Ticks or unticks the row and keeps the dialog's shared id list in step
    private void setSelected(MultiSelectModel model, boolean select) {
        model.setSelected(select);
        if (select) {
            if (!MultiSelectDialog.selectedIdsForCallback.contains(model.getId())) {
                MultiSelectDialog.selectedIdsForCallback.add(model.getId());
            }
        } else {
            MultiSelectDialog.selectedIdsForCallback.remove(model.getId());
        }
    }

    //Colours the first occurrence of the query in the name; the query comes in lower case
    private CharSequence highlight(String name) {
        int start = query.isEmpty() ? -1 : name.toLowerCase().indexOf(query);
        if (start < 0) {
            return name;
        }
        SpannableString text = new SpannableString(name);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CheckedTextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}

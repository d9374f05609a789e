/*
 * Shows languages as selectable rows and records the user's choice. onBindViewHolder fills each
 * row from ResLanguage.getData() and checks the radio button only at selectedPosition. Tapping the
 * row reports the position through GetPositionInterface and stores the language id through
 * CommomBehav. Only a tap on the radio button also moves selectedPosition, redraws every row, and
 * saves the id and language code as settings.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.GetPositionInterface;
import com.velrenex.app.kishan.vahan.model.response.language.ResLanguage;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private Context context;
    private ResLanguage dataList;
    private GetPositionInterface mGetPositionInterface;
    CommomBehav cmnBehv;
    /**
     * -1 matches no position, so no radio button is checked until a radio tap sets it.
     */
    private int selectedPosition=-1;

    public LanguageAdapter(Context context, ResLanguage dataList, GetPositionInterface mGetPositionInterface) {
        this.context = context;
        this.dataList = dataList;
        this.cmnBehv = new CommomBehav(context);
        this.mGetPositionInterface = mGetPositionInterface;
    }

    @Override
    public LanguageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_row, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LanguageAdapter.ViewHolder holder, final int position) {
        // Any exception while filling the row is caught and dropped, and the steps after it are
        // skipped for that row, including the click listeners.
        try {
            ResLanguage dataList=this.dataList;
            // The English name has its own catch, so a failure there does not stop the regional
            // name, check state and listeners from being set.
            try {
                holder.mLanguageName.setText(dataList.getData().get(position).getName_in_english().trim());
            } catch (Exception e) {
            }
            holder.mRegionalLanguageName.setText(dataList.getData().get(position).getLanguageName().trim());
            // Together with notifyDataSetChanged this keeps at most one row checked: after a tap
            // on position 2, only the holder bound at position 2 gets true.
            holder.mLanguageNameRb.setChecked(selectedPosition == position);
            initItemClickedListener(holder.rootView, position);
            initItemRadioClickedListener(holder.mLanguageNameRb, position);
        }catch (Exception e){
            String error=""+e;
        }
    }

    private void initItemClickedListener(View rootView, final int position) {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a row tap neither reports the position nor stores the
                // language.
                if (mGetPositionInterface != null) {
                    mGetPositionInterface.clickPosition(position);
                    cmnBehv.setLangyageCode("LANG", "" + dataList.getData().get(position).getId());
                }
            }
        });
    }
    private void initItemRadioClickedListener(View rootView, final int position) {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the row listener, this path has no null check on mGetPositionInterface.
                selectedPosition = position;
                mGetPositionInterface.clickPosition(position);
                // Rebinding every row is what unchecks the radio button that was selected before,
                // because onBindViewHolder compares each position with selectedPosition.
                notifyDataSetChanged();
                cmnBehv.setLangyageCode("LANG", "" + dataList.getData().get(position).getId());
                cmnBehv.setSetting("langugaeId","" + dataList.getData().get(position).getId());
                // The code is trimmed and then has all spaces removed, so " en US " becomes
                // "enUS".
                cmnBehv.setSetting("language_load",dataList.getData().get(position).getLanguageCode().trim().replace(" ",""));

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for a row at the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        // dataList and its getData() must be non-null here; this sets how many rows are bound.
        return dataList.getData().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mLanguageName)
        TextView mLanguageName;
        @BindView(R.id.mRegionalLanguageName)
        TextView mRegionalLanguageName;
        @BindView(R.id.mLanguageNameRb)
        RadioButton mLanguageNameRb;
        /**
         * The whole row view, which gets the row click listener.
         */
        View rootView;
        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView=itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}

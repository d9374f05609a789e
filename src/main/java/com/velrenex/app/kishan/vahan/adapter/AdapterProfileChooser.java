/*
 * Shows one row for each login profile, and tapping a row makes that profile the active session.
 * Binding picks labels and values by user type: FPO rows show e-mail and user-name labels, and
 * every other type shows RCMC and company labels. The tap handler writes that profile's token,
 * ids, counts and flags as settings through CommomBehav. It also stores a visibility flag worked
 * out by fandvVisible. It then opens NavigationDrawerActivity and finishes the current activity.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.model.response.login.Profile;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.List;
import java.util.Objects;

public class AdapterProfileChooser extends RecyclerView.Adapter<AdapterProfileChooser.ViewHolder> {
    /**
     * The list passed to the constructor is kept as it is. Item count, binding and the click
     * handler all read from this same list.
     */
    private List<Profile> mProfileList;
    private Context context;
    private Activity activity;
    CommomBehav mCommonBehav;

    public AdapterProfileChooser(Activity activity, Context context, List<Profile> mProfileList) {
        this.context = context;
        this.activity = activity;
        this.mProfileList = mProfileList;
        mCommonBehav = new CommomBehav(context);
    }

    /**
     * Returning the position makes each row its own view type. A holder is then reused only for
     * the same position, which keeps the position captured by each click listener valid.
     */
    @Override

    public int getItemViewType(int position) {
        return position;
    }


    // Tells whether the given state id is one of the listed ids.
    public boolean fandvVisible(Integer cityId, List<Integer> dataCityId) {
        boolean fandvVisible = false;

        // The loop keeps scanning after a match and only ever sets the flag to true. For example,
        // id 9 with list [4, 9] gives true. A null list ends in the catch block and gives false.
        try {
            for (int i = 0; i < dataCityId.size(); i++) {
                if (Objects.equals(dataCityId.get(i), cityId)) {
                    fandvVisible = true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return fandvVisible;
    }

    @Override
    public int getItemCount() {
        return mProfileList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The number field is filled first for both row types. Only the labels and the second
        // value depend on the user type.
        holder.emailNumber.setText(mProfileList.get(position).getRcmcNo().toString());
        // The comparison ignores case, so "fpo" also picks the e-mail and name labels. Any other
        // user type falls to the RCMC and company branch.
        if (mProfileList.get(position).getUserType().equalsIgnoreCase("FPO")) {
            holder.lblEmailNumber.setText(context.getResources().getString(R.string.e_mail));
            holder.lblCompanyName.setText(context.getResources().getString(R.string.lbl_name));
            holder.companyName.setText(mProfileList.get(position).getUserName());

        } else {
            holder.lblEmailNumber.setText(context.getResources().getString(R.string.rcmc_no));
            holder.lblCompanyName.setText(context.getResources().getString(R.string.company_name_));
            holder.companyName.setText(mProfileList.get(position).getExCompanyName());

        }
        holder.layoutRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Numbers are turned into strings by joining them to "". A null value is therefore
                // stored as the text "null".
                mCommonBehav.setSetting("FPOExporterProfileID", "" + mProfileList.get(position).getId());
                mCommonBehav.setSetting("ACCESS_TOKEN", mProfileList.get(position).getAccessToken());
                mCommonBehav.setSetting("ACCESS_TOKEN_TYPE", mProfileList.get(position).getTokenType());
                mCommonBehav.setSetting("USER_NAME", mProfileList.get(position).getUserName());
                mCommonBehav.setSetting("FIRST_LOGIN", mProfileList.get(position).getIsFirstLogin());
                mCommonBehav.setSetting("USER_ID", "" + mProfileList.get(position).getUserId());
                mCommonBehav.setSetting("VEHICLE_COUNT", "" + mProfileList.get(position).getVehicleCount());
                mCommonBehav.setSetting("USER_STATE_ID", "" + mProfileList.get(position).getUserStateId());
                mCommonBehav.setSetting("IsProfileComplete", "" + mProfileList.get(position).getIsProfileComplete());
                mCommonBehav.setSetting("IsUserMigrated", "" + mProfileList.get(position).getIsMigrated());
                mCommonBehav.setSetting("MandiExists", "" + mProfileList.get(position).getMandiExists());
                mCommonBehav.setSetting("vehicle_message", mProfileList.get(position).getVehicleMessage());
                mCommonBehav.setSetting("vehicle_negotiable", mProfileList.get(position).getVehicleNegotiable());
                // The profile message is written only when it is present. Otherwise the value
                // already stored under that key stays as it was.
                if (mProfileList.get(position).getProfileMessage() != null) {
                    mCommonBehav.setSetting("msgProfileNotComplete", "" + mProfileList.get(position).getProfileMessage());
                }
                // The flag is stored only when the state id is not empty. The id must parse as an
                // integer. For example, state "9" with visible states [4, 9] stores "true".
                if (!mProfileList.get(position).getUserStateId().toString().equalsIgnoreCase("")) {
                    mCommonBehav.setSetting("fandvVisible", "" + fandvVisible(Integer.parseInt(mProfileList.get(position).getUserStateId()), mProfileList.get(position).getfNVVisibleStates()));

                }

                // Finishing the current activity after starting the drawer screen means Back does
                // not return to the profile list.
                activity.startActivity(new Intent(context, NavigationDrawerActivity.class));
                activity.finish();
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.row_profile_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lbl_email_number)
        TextView lblEmailNumber;
        @BindView(R.id.email_number)
        TextView emailNumber;
        @BindView(R.id.lbl_company_name)
        TextView lblCompanyName;
        @BindView(R.id.company_name)
        TextView companyName;
        @BindView(R.id.layout_row)
        LinearLayout layoutRow;
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields from the row through the matching binding class. This
            // must run before onBindViewHolder uses any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}

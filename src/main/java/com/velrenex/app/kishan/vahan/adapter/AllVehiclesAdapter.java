/*
 * Shows a list of vehicle records as RecyclerView rows: name, cost with a negotiable tag, vehicle
 * count and a photo. onCreateViewHolder inflates each row, and the ViewHolder fills its fields
 * through ButterKnife. onBindViewHolder then copies the record at that position into the views and
 * wires three click handlers. Edit and delete clicks go to the DeleteEditVehicle callback given to
 * the constructor: edit as a Bundle of the record's fields, delete as its spvd_id. A photo click
 * opens a full-screen preview dialog.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.DeleteEditVehicle;
import com.velrenex.app.kishan.vahan.model.response.allvehicles.ResAllVehicleDatum;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AllVehiclesAdapter extends RecyclerView.Adapter<AllVehiclesAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list contents.
     */
    private ArrayList<ResAllVehicleDatum> list;
    private DeleteEditVehicle mDeleteVehicle;

    public AllVehiclesAdapter(Context context, ArrayList<ResAllVehicleDatum> list, DeleteEditVehicle deleteVehicle) {
        this.context = context;
        this.list = list;
        this.mDeleteVehicle = deleteVehicle;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Binding runs in the constructor, so every @BindView field below is set before
            // onBindViewHolder first uses the holder.
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_cost_per_unit)
        TextView tv_cost_per_unit;
        @BindView(R.id.noOfVehicle)
        TextView noOfVehicle;
        @BindView(R.id.negotiableNonNegotiable)
        TextView negotiableNonNegotiable;
        @BindView(R.id.tvCostLabel)
        TextView tvCostLabel;
        @BindView(R.id.iv_profile_image)
        public
        ImageView iv_profile_image;
        @BindView(R.id.deleteLayout)
        LinearLayout deleteLayout;
        @BindView(R.id.showOnBoardVehicleInEditMode)
        LinearLayout showOnBoardVehicleInEditMode;

    }

    @Override
    public int getItemCount() {
        return this.list.size();

    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final ResAllVehicleDatum vehicle = this.list.get(position);
        // Every value label is prefixed with "  :" so the values line up after their captions in
        // the row layout.
        viewHolder.tv_name.setText("  :" + vehicle.getVehicle_type_name());
        try {
            // The per-quintal cost wins whenever it is present and not exactly "0.00". For
            // example, "1500" with is_negotiable true shows "  :1500 (" plus the negotiable string
            // plus ")". A value of "0.00" or null falls through to the per-vehicle cost.
            if (vehicle.getHiring_cost_per_quintal() != null && !vehicle.getHiring_cost_per_quintal().equalsIgnoreCase("0.00")) {

                // The caption string may carry an asterisk as a required-field marker; replace
                // strips every "*" so the row shows a plain label.
                viewHolder.tvCostLabel.setText(context.getString(R.string.hiring_cost_per_metric_ton).replace("*", ""));
                // is_negotiable is a nullable Boolean with three outcomes: true adds the
                // negotiable tag, false adds the non-negotiable tag, and null shows the bare cost.
                if (vehicle.isIs_negotiable() != null && vehicle.isIs_negotiable() == true) {
                    viewHolder.tv_cost_per_unit.setText("  :" + vehicle.getHiring_cost_per_quintal() + " (" + context.getString(R.string.negotiable) + ")");
                } else if (vehicle.isIs_negotiable() != null && vehicle.isIs_negotiable() == false) {
                    viewHolder.tv_cost_per_unit.setText("  :" + vehicle.getHiring_cost_per_quintal() + " (" + context.getString(R.string.nonnegotiable) + ")");
                } else {
                    viewHolder.tv_cost_per_unit.setText("  :" + vehicle.getHiring_cost_per_quintal());
                }
            } else {
                // Same three-way negotiable handling as above, but using the per-vehicle cost and
                // its caption.
                viewHolder.tvCostLabel.setText(context.getString(R.string.hiring_cost_per_vehicle).replace("*", ""));
                if (vehicle.isIs_negotiable() != null && vehicle.isIs_negotiable() == true) {
                    viewHolder.tv_cost_per_unit.setText("  :" + vehicle.getHiring_cost_per_vehicle() + " (" + context.getString(R.string.negotiable) + ")");
                } else if (vehicle.isIs_negotiable() != null && vehicle.isIs_negotiable() == false) {
                    viewHolder.tv_cost_per_unit.setText("  :" + vehicle.getHiring_cost_per_vehicle() + " (" + context.getString(R.string.nonnegotiable) + ")");
                } else {
                    viewHolder.tv_cost_per_unit.setText("  :" + vehicle.getHiring_cost_per_vehicle());
                }
            }

        } catch (Exception e) {
        }

        // String concatenation turns the vehicle count into text; passing the number alone to
        // setText would be read as a resource id.
        viewHolder.noOfVehicle.setText("  :" + vehicle.getNumber_of_vehicles());

        // A non-empty photo URL is loaded with Glide. Otherwise the camera drawable is set as the
        // background, leaving any image already in the view in place.
        if (vehicle.getVehicle_photograph() != null && (!vehicle.getVehicle_photograph().equals("")) && (!vehicle.getVehicle_photograph().equals(null))) {
            Glide.with(context).load(vehicle.getVehicle_photograph()).into(viewHolder.iv_profile_image);
        } else {
            viewHolder.iv_profile_image.setBackgroundResource(R.drawable.ic_menu_camera);
        }


        // Delete button is hidden for a disabled vehicle
        if (vehicle.isIs_disabled()) {
            viewHolder.deleteLayout.setVisibility(View.GONE);
        } else {
            viewHolder.deleteLayout.setVisibility(View.VISIBLE);
        }
        // The whole row opens edit mode, except for disabled vehicles, where the click does
        // nothing.
        viewHolder.showOnBoardVehicleInEditMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if (vehicle.isIs_disabled()) {
                        // Disabled vehicles cannot be edited

                    } else {
                        Bundle args = new Bundle();
                        // The mode key tells the receiver that this Bundle edits an existing
                        // vehicle; the other keys carry the record's fields under the names the
                        // receiver reads.
                        args.putString("add_edit_onboard_vehicle_status", "edit_on_board_vehicle");
                        args.putString("vehicle_name", vehicle.getVehicle_type_name());
                        args.putInt("no_of_vehicle", vehicle.getNumber_of_vehicles());
                        args.putString("hring_cost_per_metric_ton", vehicle.getHiring_cost_per_quintal());
                        args.putString("hiring_cost_per_vehicle", vehicle.getHiring_cost_per_vehicle());
                        args.putString("vehicle_type_id", vehicle.getRef_vehicle_type_id());
                        args.putString("vehicle_photograph", vehicle.getVehicle_photograph());
                        args.putString("individual_or_chc", vehicle.getIndividual_or_chc());
                        args.putString("spvd_id", vehicle.getSpvd_id());
                        // Bundle.putBoolean needs a primitive, so a null negotiable flag is stored
                        // as false rather than unboxed.
                        if (vehicle.isIs_negotiable() == null) {
                            args.putBoolean("is_negotiable", false);
                        } else {
                            args.putBoolean("is_negotiable", vehicle.isIs_negotiable());
                        }

                        mDeleteVehicle.editVehicle(args);

                    }
                } catch (Exception e) {
                    String s = " " + e;
                }
            }
        });

        viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the spvd_id of the item at the bound position is passed on; removing it
                // from the list is left to the callback.
                mDeleteVehicle.deleteVehicle(list.get(position).getSpvd_id());
            }
        });

        viewHolder.iv_profile_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is full-screen and translucent. setCancelable(false) blocks
                // back-press and outside taps, so only the close button below dismisses it.
                final Dialog dialog = new Dialog(context,
                        android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.preview_image);

                Button btnClose = dialog.findViewById(R.id.button_close);
                ImageView imgPrev = dialog.findViewById(R.id.img);
                TextView name = dialog.findViewById(R.id.name);


                // Uses the same photo test as the row, so the preview and the thumbnail fall back
                // to the camera drawable in the same cases.
                if (vehicle.getVehicle_photograph() != null && (!vehicle.getVehicle_photograph().equals(""))
                        && (!vehicle.getVehicle_photograph().equals(null))) {
                    Glide.with(context).load(vehicle.getVehicle_photograph()).into(imgPrev);
                } else {
                    imgPrev.setBackgroundResource(R.drawable.ic_menu_camera);
                }

                name.setText(vehicle.getVehicle_type_name());

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        View v = inflater.inflate(R.layout.all_vehicles_adapter_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position counts as its own view type, so RecyclerView only hands a holder back to
        // the position it was created for.
        return position;
    }


}

/*
 * Copies the row views of an AllVehiclesAdapter.ViewHolder into its fields by view id, then clears
 * them again on unbind. The constructor fills every field at once and unbind nulls the same
 * fields, so the two lists must stay in step with the @BindView fields declared on the holder.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class AllVehiclesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllVehiclesAdapter.ViewHolder target;

  /**
   * Each lookup is a required one: if the source layout lacks an id or the view has another type,
   * ButterKnife throws here, naming the field in the message.
   */
  public AllVehiclesAdapter$ViewHolder_ViewBinding(AllVehiclesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cost_per_unit = Utils.findRequiredViewAsType(source, R.id.tv_cost_per_unit, "field 'tv_cost_per_unit'", TextView.class);
    target.noOfVehicle = Utils.findRequiredViewAsType(source, R.id.noOfVehicle, "field 'noOfVehicle'", TextView.class);
    target.negotiableNonNegotiable = Utils.findRequiredViewAsType(source, R.id.negotiableNonNegotiable, "field 'negotiableNonNegotiable'", TextView.class);
    target.tvCostLabel = Utils.findRequiredViewAsType(source, R.id.tvCostLabel, "field 'tvCostLabel'", TextView.class);
    target.iv_profile_image = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'iv_profile_image'", ImageView.class);
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.deleteLayout, "field 'deleteLayout'", LinearLayout.class);
    target.showOnBoardVehicleInEditMode = Utils.findRequiredViewAsType(source, R.id.showOnBoardVehicleInEditMode, "field 'showOnBoardVehicleInEditMode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllVehiclesAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception, not silently
    // re-null fields of a holder already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_cost_per_unit = null;
    target.noOfVehicle = null;
    target.negotiableNonNegotiable = null;
    target.tvCostLabel = null;
    target.iv_profile_image = null;
    target.deleteLayout = null;
    target.showOnBoardVehicleInEditMode = null;
  }
}

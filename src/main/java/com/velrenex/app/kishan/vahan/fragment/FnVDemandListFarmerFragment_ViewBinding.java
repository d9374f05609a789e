/*
 * Binds views for FnVDemandListFarmerFragment. The constructor looks up each view by id in the
 * given layout, checks its type and assigns it to the fragment's field. unbind nulls those fields
 * and the stored fragment, and throws if the bindings were already cleared.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.velrenex.app.kishan.vahan.R;

public class FnVDemandListFarmerFragment_ViewBinding implements Unbinder {
  private FnVDemandListFarmerFragment target;

  public FnVDemandListFarmerFragment_ViewBinding(FnVDemandListFarmerFragment target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming its field if the id is absent or the view
    // type differs, so the layout must contain all nine ids.
    target.reqList = Utils.findRequiredViewAsType(source, R.id.req_list, "field 'reqList'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.spinnerCommodity = Utils.findRequiredViewAsType(source, R.id.spinner_commodity, "field 'spinnerCommodity'", Spinner.class);
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinnerStatus'", Spinner.class);
    target.rvFAndVDemandList = Utils.findRequiredViewAsType(source, R.id.rv_f_and_v_demand_List, "field 'rvFAndVDemandList'", RecyclerView.class);
    // The pull-to-refresh container is bound as SwipyRefreshLayout, so the layout must declare
    // that class for this id.
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipyRefreshLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.ListContainer = Utils.findRequiredViewAsType(source, R.id.ListContainer, "field 'ListContainer'", LinearLayout.class);
    target.spinnerParentCommodity = Utils.findRequiredViewAsType(source, R.id.spinner_parent_commodity, "field 'spinnerParentCommodity'", Spinner.class);
  }

  @Override
  public void unbind() {
    FnVDemandListFarmerFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reqList = null;
    target.header = null;
    target.spinnerCommodity = null;
    target.spinnerStatus = null;
    target.rvFAndVDemandList = null;
    target.swipeContainer = null;
    target.noData = null;
    target.ListContainer = null;
    target.spinnerParentCommodity = null;
  }
}

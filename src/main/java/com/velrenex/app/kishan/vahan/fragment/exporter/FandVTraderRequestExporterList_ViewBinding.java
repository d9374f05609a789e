/*
 * Assigns nine views from an inflated layout into the fields of FandVTraderRequestExporterList and
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id is
 * absent or the view has another type, so the layout must hold all nine ids with matching widget
 * classes.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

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

public class FandVTraderRequestExporterList_ViewBinding implements Unbinder {
  private FandVTraderRequestExporterList target;

  /**
   * The first lookup that fails ends the constructor with an exception, leaving the fields after
   * it unset.
   */
  public FandVTraderRequestExporterList_ViewBinding(
      FandVTraderRequestExporterList target, View source) {
    this.target = target;

    target.reqList = Utils.findRequiredViewAsType(source, R.id.req_list, "field 'reqList'", TextView.class);
    target.spinnerCommodity = Utils.findRequiredViewAsType(source, R.id.spinner_commodity, "field 'spinnerCommodity'", Spinner.class);
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinnerStatus'", Spinner.class);
    target.rvFAndVSaleRequestList = Utils.findRequiredViewAsType(source, R.id.rv_f_and_v_sale_requestList, "field 'rvFAndVSaleRequestList'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipyRefreshLayout.class);
    target.ListContainer = Utils.findRequiredViewAsType(source, R.id.ListContainer, "field 'ListContainer'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.spinnerParentCommodity = Utils.findRequiredViewAsType(source, R.id.spinner_parent_commodity, "field 'spinnerParentCommodity'", Spinner.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind fail at the null check instead of clearing the
    // fields twice; after it, every bound field of the fragment is null, so any later use of them
    // by the fragment meets null.
    FandVTraderRequestExporterList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reqList = null;
    target.spinnerCommodity = null;
    target.spinnerStatus = null;
    target.rvFAndVSaleRequestList = null;
    target.swipeContainer = null;
    target.ListContainer = null;
    target.header = null;
    target.noData = null;
    target.spinnerParentCommodity = null;
  }
}

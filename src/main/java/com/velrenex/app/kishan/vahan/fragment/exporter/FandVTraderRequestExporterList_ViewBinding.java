package com.velrenex.app.kishan.vahan.fragment.exporter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.velrenex.app.kishan.vahan.R;

/**
 * Fills nine view fields of FandVTraderRequestExporterList from source by view id. unbind nulls
 * the same nine. A field added to one method must also be added to the other.
 */
public class FandVTraderRequestExporterList_ViewBinding implements Unbinder {
  private FandVTraderRequestExporterList target;

  public FandVTraderRequestExporterList_ViewBinding(
      FandVTraderRequestExporterList target, View source) {
    this.target = target;

    target.reqList = c_2.c(source, R.id.req_list, "field 'reqList'", TextView.class);
    target.spinnerCommodity = c_2.c(source, R.id.spinner_commodity, "field 'spinnerCommodity'", Spinner.class);
    target.spinnerStatus = c_2.c(source, R.id.spinner_status, "field 'spinnerStatus'", Spinner.class);
    target.rvFAndVSaleRequestList = c_2.c(source, R.id.rv_f_and_v_sale_requestList, "field 'rvFAndVSaleRequestList'", RecyclerView.class);
    target.swipeContainer = c_2.c(source, R.id.swipe_container, "field 'swipeContainer'", SwipyRefreshLayout.class);
    // The name ListContainer must match the target field name exactly, capital L included.
    target.ListContainer = c_2.c(source, R.id.ListContainer, "field 'ListContainer'", LinearLayout.class);
    target.header = c_2.c(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.noData = c_2.c(source, R.id.no_data, "field 'noData'", TextView.class);
    target.spinnerParentCommodity = c_2.c(source, R.id.spinner_parent_commodity, "field 'spinnerParentCommodity'", Spinner.class);
  }

  @Override
  public void unbind() {
    FandVTraderRequestExporterList target = this.target;
    // target is nulled before the fields, so a second unbind throws rather than clearing again.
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

package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c_2;

import com.velrenex.app.kishan.vahan.R;

public class MandiOperationsListTrader_ViewBinding implements Unbinder {
  private MandiOperationsListTrader target;

  private View view7f090049;

  public MandiOperationsListTrader_ViewBinding(final MandiOperationsListTrader target,
      View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.add_new, "field 'addNew' and method 'onViewClicked'");
    target.addNew = c_2.a(view, R.id.add_new, "field 'addNew'", ImageView.class);
    // Kept so unbind can detach the click listener after the fragment's fields are cleared.
    view7f090049 = view;
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvRequestList = c_2.c(source, R.id.rv_requestList, "field 'rvRequestList'", RecyclerView.class);
    target.noDataFound = c_2.c(source, R.id.no_data_found, "field 'noDataFound'", TextView.class);
    target.spinnerStatus = c_2.c(source, R.id.spinner_status, "field 'spinnerStatus'", Spinner.class);
  }

  @Override
  public void unbind() {
    MandiOperationsListTrader target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addNew = null;
    target.rvRequestList = null;
    target.noDataFound = null;
    target.spinnerStatus = null;

    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}

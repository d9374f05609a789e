/*
 * Binds the list fragment's views. The constructor looks up each required view by id, casts it
 * into the fragment's fields, and routes add_new clicks through a debouncing listener to
 * onViewClicked. unbind reverses this and may run only once per binding.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class MandiOperationsListTrader_ViewBinding implements Unbinder {
  private MandiOperationsListTrader target;

  /**
   * Keeps the add_new view so unbind can detach its click listener.
   */
  private View view7f090049;

  public MandiOperationsListTrader_ViewBinding(final MandiOperationsListTrader target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised if the layout has no
    // such id.
    view = Utils.findRequiredView(source, R.id.add_new, "field 'addNew' and method 'onViewClicked'");
    target.addNew = Utils.castView(view, R.id.add_new, "field 'addNew'", ImageView.class);
    view7f090049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvRequestList = Utils.findRequiredViewAsType(source, R.id.rv_requestList, "field 'rvRequestList'", RecyclerView.class);
    target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", TextView.class);
    target.spinnerStatus = Utils.findRequiredViewAsType(source, R.id.spinner_status, "field 'spinnerStatus'", Spinner.class);
  }

  @Override
  public void unbind() {
    MandiOperationsListTrader target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addNew = null;
    target.rvRequestList = null;
    target.noDataFound = null;
    target.spinnerStatus = null;

    // Detaching the listener drops its reference to the fragment held by the view.
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
  }
}

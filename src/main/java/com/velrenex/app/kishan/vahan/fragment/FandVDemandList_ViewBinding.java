/*
 * Assigns the five bound view fields of FandVDemandList from the inflated root. Each is found by
 * id and expected type through Utils.findRequiredViewAsType, which fails when a view is missing or
 * has another type. unbind sets all five fields and the target reference to null, so it can run
 * only once per binding.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class FandVDemandList_ViewBinding implements Unbinder {
  private FandVDemandList target;

  public FandVDemandList_ViewBinding(FandVDemandList target, View source) {
    this.target = target;

    target.req_list = Utils.findRequiredViewAsType(source, R.id.req_list, "field 'req_list'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.mRequestList = Utils.findRequiredViewAsType(source, R.id.rv_requestList, "field 'mRequestList'", RecyclerView.class);
    target.rv_serviceproviderrequestList = Utils.findRequiredViewAsType(source, R.id.rv_serviceproviderrequestList, "field 'rv_serviceproviderrequestList'", RecyclerView.class);
    target.statusSpinerFT = Utils.findRequiredViewAsType(source, R.id.statusSpinerFT, "field 'statusSpinerFT'", Spinner.class);
  }

  @Override
  public void unbind() {
    FandVDemandList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields is what makes a second unbind call fail the check
    // above with IllegalStateException.
    this.target = null;

    target.req_list = null;
    target.statusLayout = null;
    target.mRequestList = null;
    target.rv_serviceproviderrequestList = null;
    target.statusSpinerFT = null;
  }
}

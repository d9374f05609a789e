/*
 * Connects FandVRequestList's five view fields to views in the inflated layout by id, and clears
 * them again. The constructor looks up each required view and checks its type. unbind nulls the
 * fields and the stored target, so a second unbind throws IllegalStateException.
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

public class FandVRequestList_ViewBinding implements Unbinder {
  private FandVRequestList target;

  public FandVRequestList_ViewBinding(FandVRequestList target, View source) {
    this.target = target;

    // The lookup throws when the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.req_list = Utils.findRequiredViewAsType(source, R.id.req_list, "field 'req_list'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.mRequestList = Utils.findRequiredViewAsType(source, R.id.rv_requestList, "field 'mRequestList'", RecyclerView.class);
    target.rv_serviceproviderrequestList = Utils.findRequiredViewAsType(source, R.id.rv_serviceproviderrequestList, "field 'rv_serviceproviderrequestList'", RecyclerView.class);
    target.statusSpinerFT = Utils.findRequiredViewAsType(source, R.id.statusSpinerFT, "field 'statusSpinerFT'", Spinner.class);
  }

  @Override
  public void unbind() {
    FandVRequestList target = this.target;
    // A null target means unbind already ran, and repeating it is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.req_list = null;
    target.statusLayout = null;
    target.mRequestList = null;
    target.rv_serviceproviderrequestList = null;
    target.statusSpinerFT = null;
  }
}

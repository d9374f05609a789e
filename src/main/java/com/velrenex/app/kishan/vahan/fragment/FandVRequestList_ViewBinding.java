package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.velrenex.app.kishan.vahan.R;

/**
 * Binds FandVRequestList's annotated views from the inflated layout and clears them on unbind.
 */
public class FandVRequestList_ViewBinding implements Unbinder {
  private FandVRequestList target;

  public FandVRequestList_ViewBinding(FandVRequestList target, View source) {
    this.target = target;

    target.req_list = c_2.c(source, R.id.req_list, "field 'req_list'", TextView.class);
    target.statusLayout = c_2.c(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.mRequestList = c_2.c(source, R.id.rv_requestList, "field 'mRequestList'", RecyclerView.class);
    target.rv_serviceproviderrequestList = c_2.c(source, R.id.rv_serviceproviderrequestList, "field 'rv_serviceproviderrequestList'", RecyclerView.class);
    target.statusSpinerFT = c_2.c(source, R.id.statusSpinerFT, "field 'statusSpinerFT'", Spinner.class);
  }

  /**
   * A second unbind throws because target is cleared on the first call. Afterwards the fragment's
   * view fields are null, so they must not be used.
   */
  @Override
  public void unbind() {
    FandVRequestList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.req_list = null;
    target.statusLayout = null;
    target.mRequestList = null;
    target.rv_serviceproviderrequestList = null;
    target.statusSpinerFT = null;
  }
}

/*
 * Attaches an ExportFandVDemandList fragment to its layout. The constructor finds five views in
 * source by id and assigns them to the fragment's fields, and unbind nulls the same five fields
 * and drops the fragment reference.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class ExportFandVDemandList_ViewBinding implements Unbinder {
  private ExportFandVDemandList target;

  public ExportFandVDemandList_ViewBinding(ExportFandVDemandList target, View source) {
    this.target = target;

    // A missing id or a mismatched view class makes the lookup throw, with the field named in the
    // message.
    target.req_list = Utils.findRequiredViewAsType(source, R.id.req_list, "field 'req_list'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.mRequestList = Utils.findRequiredViewAsType(source, R.id.rv_requestList, "field 'mRequestList'", RecyclerView.class);
    target.rv_serviceproviderrequestList = Utils.findRequiredViewAsType(source, R.id.rv_serviceproviderrequestList, "field 'rv_serviceproviderrequestList'", RecyclerView.class);
    target.statusSpinerFT = Utils.findRequiredViewAsType(source, R.id.statusSpinerFT, "field 'statusSpinerFT'", Spinner.class);
  }

  @Override
  public void unbind() {
    ExportFandVDemandList target = this.target;
    // this.target is cleared next, so a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.req_list = null;
    target.statusLayout = null;
    target.mRequestList = null;
    target.rv_serviceproviderrequestList = null;
    target.statusSpinerFT = null;
  }
}

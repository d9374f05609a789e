/*
 * Attaches a FpoApedaDashBoardFragment to the views of its inflated layout. The constructor looks
 * up eight views in source by resource id and stores each one in a matching field of the fragment.
 * unbind later sets those same fields back to null, so the fragment stops holding the views. The
 * constructor must run before the fragment reads these fields, and unbind may be called only once.
 */
package com.velrenex.app.kishan.vahan.fragment.apedafpo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class FpoApedaDashBoardFragment_ViewBinding implements Unbinder {
  private FpoApedaDashBoardFragment target;

  public FpoApedaDashBoardFragment_ViewBinding(FpoApedaDashBoardFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the requested class, so the layout must contain all eight views.
    target.mRequestList = Utils.findRequiredViewAsType(source, R.id.rv_requestList, "field 'mRequestList'", RecyclerView.class);
    target.rv_serviceproviderrequestList = Utils.findRequiredViewAsType(source, R.id.rv_serviceproviderrequestList, "field 'rv_serviceproviderrequestList'", RecyclerView.class);
    target.serviceProviderListContainer = Utils.findRequiredViewAsType(source, R.id.serviceProviderListContainer, "field 'serviceProviderListContainer'", LinearLayout.class);
    target.farmerrequestContainer = Utils.findRequiredViewAsType(source, R.id.farmerrequestContainer, "field 'farmerrequestContainer'", LinearLayout.class);
    target.vehicleTypeServicePro = Utils.findRequiredViewAsType(source, R.id.vehicleTypeServiceProvider, "field 'vehicleTypeServicePro'", Spinner.class);
    target.statusSpiner = Utils.findRequiredViewAsType(source, R.id.statusSpiner, "field 'statusSpiner'", Spinner.class);
    target.statusSpinerFT = Utils.findRequiredViewAsType(source, R.id.statusSpinerFT, "field 'statusSpinerFT'", Spinner.class);
    target.req_list = Utils.findRequiredViewAsType(source, R.id.req_list, "field 'req_list'", TextView.class);
  }

  @Override
  public void unbind() {
    FpoApedaDashBoardFragment target = this.target;
    // this.target is cleared below, so a second unbind finds null here and throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRequestList = null;
    target.rv_serviceproviderrequestList = null;
    target.serviceProviderListContainer = null;
    target.farmerrequestContainer = null;
    target.vehicleTypeServicePro = null;
    target.statusSpiner = null;
    target.statusSpinerFT = null;
    target.req_list = null;
  }
}

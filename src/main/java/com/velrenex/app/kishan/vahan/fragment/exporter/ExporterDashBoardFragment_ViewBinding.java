/*
 * Attaches an ExporterDashBoardFragment to the views of its inflated layout. The constructor
 * resolves eight views from source by resource id and writes each one into the fragment field with
 * the matching name. unbind nulls those eight fields and forgets the fragment, so the views are
 * released when the fragment's view goes away. The constructor has to run before the fragment
 * touches the fields, and unbind works only once.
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

public class ExporterDashBoardFragment_ViewBinding implements Unbinder {
  private ExporterDashBoardFragment target;

  public ExporterDashBoardFragment_ViewBinding(ExporterDashBoardFragment target, View source) {
    this.target = target;

    // Every lookup requires its view: an id missing from the layout, or a view of another class,
    // raises an exception that names the field.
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
    ExporterDashBoardFragment target = this.target;
    // this.target is nulled just below, so calling unbind a second time fails here with
    // IllegalStateException.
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

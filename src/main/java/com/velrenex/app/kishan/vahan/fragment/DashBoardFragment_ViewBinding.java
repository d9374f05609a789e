/*
 * Connects eight view fields of DashBoardFragment to views in its layout: two RecyclerViews for
 * request lists, two LinearLayout containers, three Spinners and the req_list TextView. Every
 * lookup is required and checked for type, so a missing or wrongly typed view throws while
 * binding. unbind may run only once and clears each field again.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class DashBoardFragment_ViewBinding implements Unbinder {
  private DashBoardFragment target;

  @UiThread
  public DashBoardFragment_ViewBinding(DashBoardFragment target, View source) {
    this.target = target;

    // Some field names differ from their view ids. mRequestList is bound to rv_requestList.
    target.mRequestList = Utils.findRequiredViewAsType(source, R.id.rv_requestList, "field 'mRequestList'", RecyclerView.class);
    target.rv_serviceproviderrequestList = Utils.findRequiredViewAsType(source, R.id.rv_serviceproviderrequestList, "field 'rv_serviceproviderrequestList'", RecyclerView.class);
    target.serviceProviderListContainer = Utils.findRequiredViewAsType(source, R.id.serviceProviderListContainer, "field 'serviceProviderListContainer'", LinearLayout.class);
    target.farmerrequestContainer = Utils.findRequiredViewAsType(source, R.id.farmerrequestContainer, "field 'farmerrequestContainer'", LinearLayout.class);
    // Likewise, vehicleTypeServicePro is bound to the view with the id vehicleTypeServiceProvider.
    target.vehicleTypeServicePro = Utils.findRequiredViewAsType(source, R.id.vehicleTypeServiceProvider, "field 'vehicleTypeServicePro'", Spinner.class);
    target.statusSpiner = Utils.findRequiredViewAsType(source, R.id.statusSpiner, "field 'statusSpiner'", Spinner.class);
    target.statusSpinerFT = Utils.findRequiredViewAsType(source, R.id.statusSpinerFT, "field 'statusSpinerFT'", Spinner.class);
    target.req_list = Utils.findRequiredViewAsType(source, R.id.req_list, "field 'req_list'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashBoardFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds the views once they are unbound.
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

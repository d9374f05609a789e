/*
 * Connects CommodityRequestList's req_list field to the TextView with that id in the inflated
 * dashboard layout. unbind clears the field and may be called only once.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class CommodityRequestList_ViewBinding implements Unbinder {
  private CommodityRequestList target;

  @UiThread
  public CommodityRequestList_ViewBinding(CommodityRequestList target, View source) {
    this.target = target;

    // Throws if the layout has no req_list view or if that view is not a TextView.
    target.req_list = Utils.findRequiredViewAsType(source, R.id.req_list, "field 'req_list'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityRequestList target = this.target;
    // The target is set to null first, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.req_list = null;
  }
}

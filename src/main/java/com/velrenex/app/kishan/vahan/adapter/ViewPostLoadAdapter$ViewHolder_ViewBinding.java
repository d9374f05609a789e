/*
 * Binder that assigns the six TextView fields of ViewPostLoadAdapter.ViewHolder by looking up
 * their ids in the row view. unbind sets them all back to null and may run only once per binder.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class ViewPostLoadAdapter$ViewHolder_ViewBinding implements Unbinder {

  private ViewPostLoadAdapter.ViewHolder target;
  public ViewPostLoadAdapter$ViewHolder_ViewBinding(ViewPostLoadAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view is not a TextView.
    target.idSpName = Utils.findRequiredViewAsType(source, R.id.id_sp_name, "field 'idSpName'",
        TextView.class);
    target.commodityName = Utils.findRequiredViewAsType(source, R.id.commodityName,
        "field 'commodityName'", TextView.class);
    target.idAddress = Utils.findRequiredViewAsType(source, R.id.id_address, "field 'idAddress'",
        TextView.class);

    target.parentcommodityName = Utils.findRequiredViewAsType(source, R.id.parentcommodityName,
      "field 'parentcommodityName'", TextView.class);

    target.dest_address = Utils.findRequiredViewAsType(source, R.id.dest_address, "field 'dest_address'",
      TextView.class);


    target.dateTxView = Utils.findRequiredViewAsType(source, R.id.dateTxView, "field 'dateTxView'",
      TextView.class);


  }

  @Override
  public void unbind() {
    ViewPostLoadAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSpName = null;
    target.commodityName = null;
    target.idAddress = null;
    target.parentcommodityName = null;
    target.dest_address = null;


    target.dateTxView = null;
  }
}

/*
 * Connects the views of one mandi licence row to the fields of
 * AdapterChildMandiLicence.ViewHolder, and later clears them. The constructor looks up each view
 * by id in the source view. Utils.findRequiredViewAsType throws if a view is missing or has
 * another type, so a layout without one of these five ids fails when the row is built. unbind
 * drops the holder reference and nulls every field.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class AdapterChildMandiLicence$ViewHolder_ViewBinding implements Unbinder {
  private AdapterChildMandiLicence.ViewHolder target;

  public AdapterChildMandiLicence$ViewHolder_ViewBinding(AdapterChildMandiLicence.ViewHolder target,
      View source) {
    this.target = target;

    target.lableMandiName = Utils.findRequiredViewAsType(source, R.id.lable_mandi_name, "field 'lableMandiName'", TextView.class);
    target.txtMandiName = Utils.findRequiredViewAsType(source, R.id.txt_mandi_name, "field 'txtMandiName'", TextView.class);
    target.lableLicenceNo = Utils.findRequiredViewAsType(source, R.id.lable_licence_no, "field 'lableLicenceNo'", TextView.class);
    target.txtLicenceNo = Utils.findRequiredViewAsType(source, R.id.txt_licence_no, "field 'txtLicenceNo'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterChildMandiLicence.ViewHolder target = this.target;
    // The stored target is cleared right after this check, so unbind works only once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lableMandiName = null;
    target.txtMandiName = null;
    target.lableLicenceNo = null;
    target.txtLicenceNo = null;
    target.btnDelete = null;
  }
}

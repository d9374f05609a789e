/*
 * Connects the single licence-number EditText of an AdapterLicenceEdit.ViewHolder row by id and
 * clears it again. findRequiredViewAsType throws if the view is missing or not an EditText. A
 * second unbind throws IllegalStateException.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class AdapterLicenceEdit$ViewHolder_ViewBinding implements Unbinder {
  private AdapterLicenceEdit.ViewHolder target;

  public AdapterLicenceEdit$ViewHolder_ViewBinding(AdapterLicenceEdit.ViewHolder target,
      View source) {
    this.target = target;

    target.edtLicenceNo = Utils.findRequiredViewAsType(source, R.id.edt_licence_no, "field 'edtLicenceNo'", EditText.class);
  }

  @Override
  public void unbind() {
    AdapterLicenceEdit.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtLicenceNo = null;
  }
}

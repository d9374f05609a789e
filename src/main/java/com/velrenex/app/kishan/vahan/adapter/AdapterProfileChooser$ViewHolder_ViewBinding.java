/*
 * Connects the views of one profile row to the fields of an AdapterProfileChooser.ViewHolder and
 * later releases them. The constructor looks up each view by id in the inflated row and stores it
 * on the holder. unbind sets every one of those fields back to null and forgets the holder, so it
 * can be called only once per binding.
 */
package com.velrenex.app.kishan.vahan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class AdapterProfileChooser$ViewHolder_ViewBinding implements Unbinder {
  private AdapterProfileChooser.ViewHolder target;

  public AdapterProfileChooser$ViewHolder_ViewBinding(AdapterProfileChooser.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the row layout has no view with that
    // id or the view is of another type. Binding therefore fails at once instead of leaving a null
    // field.
    target.lblEmailNumber = Utils.findRequiredViewAsType(source, R.id.lbl_email_number, "field 'lblEmailNumber'", TextView.class);
    target.emailNumber = Utils.findRequiredViewAsType(source, R.id.email_number, "field 'emailNumber'", TextView.class);
    target.lblCompanyName = Utils.findRequiredViewAsType(source, R.id.lbl_company_name, "field 'lblCompanyName'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.layoutRow = Utils.findRequiredViewAsType(source, R.id.layout_row, "field 'layoutRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterProfileChooser.ViewHolder target = this.target;
    // Calling unbind a second time ends here, because the first call already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblEmailNumber = null;
    target.emailNumber = null;
    target.lblCompanyName = null;
    target.companyName = null;
    target.layoutRow = null;
  }
}

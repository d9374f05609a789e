/*
 * Connects ProfileExporterFragment's thirteen TextView fields to the views of its inflated layout
 * and releases them again. The constructor looks up each view by id and casts it, throwing if any
 * is absent or of another type, so all thirteen fields are non-null afterwards. unbind may run
 * once and nulls them, after which the fragment must not touch those fields.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class ProfileExporterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are gone, and a second unbind throws.
   */
  private ProfileExporterFragment target;

  /**
   * No view here gets a click listener, so there are no extra view fields and unbind has nothing
   * to detach.
   */
  public ProfileExporterFragment_ViewBinding(ProfileExporterFragment target, View source) {
    this.target = target;

    target.txtRcmcno = Utils.findRequiredViewAsType(source, R.id.txt_rcmcno, "field 'txtRcmcno'", TextView.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txt_first_name, "field 'txtFirstName'", TextView.class);
    target.txtMiddleName = Utils.findRequiredViewAsType(source, R.id.txt_middle_name, "field 'txtMiddleName'", TextView.class);
    target.txtLastName = Utils.findRequiredViewAsType(source, R.id.txt_last_name, "field 'txtLastName'", TextView.class);
    target.txtCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtFax = Utils.findRequiredViewAsType(source, R.id.txt_fax, "field 'txtFax'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtDistrict = Utils.findRequiredViewAsType(source, R.id.txt_district, "field 'txtDistrict'", TextView.class);
    target.txtPinCode = Utils.findRequiredViewAsType(source, R.id.txt_pin_code, "field 'txtPinCode'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txt_mobile_no, "field 'txtMobileNo'", TextView.class);
    target.txtLandLine = Utils.findRequiredViewAsType(source, R.id.txt_land_line, "field 'txtLandLine'", TextView.class);
    target.txtCompanyUrl = Utils.findRequiredViewAsType(source, R.id.txt_company_url, "field 'txtCompanyUrl'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileExporterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call fails at once with
    // IllegalStateException.
    this.target = null;

    target.txtRcmcno = null;
    target.txtFirstName = null;
    target.txtMiddleName = null;
    target.txtLastName = null;
    target.txtCompanyName = null;
    target.txtFax = null;
    target.txtState = null;
    target.txtDistrict = null;
    target.txtPinCode = null;
    target.txtEmail = null;
    target.txtMobileNo = null;
    target.txtLandLine = null;
    target.txtCompanyUrl = null;
  }
}

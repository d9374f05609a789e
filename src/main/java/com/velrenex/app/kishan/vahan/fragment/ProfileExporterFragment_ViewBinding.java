package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.velrenex.app.kishan.vahan.R;

/**
 * Binding for ProfileExporterFragment. It only assigns thirteen TextViews and sets no listeners,
 * so unbind() just nulls fields.
 */
public class ProfileExporterFragment_ViewBinding implements Unbinder {
  private ProfileExporterFragment target;

  public ProfileExporterFragment_ViewBinding(ProfileExporterFragment target, View source) {
    this.target = target;

    target.txtRcmcno = c_2.c(source, R.id.txt_rcmcno, "field 'txtRcmcno'", TextView.class);
    target.txtFirstName = c_2.c(source, R.id.txt_first_name, "field 'txtFirstName'", TextView.class);
    target.txtMiddleName = c_2.c(source, R.id.txt_middle_name, "field 'txtMiddleName'", TextView.class);
    target.txtLastName = c_2.c(source, R.id.txt_last_name, "field 'txtLastName'", TextView.class);
    target.txtCompanyName = c_2.c(source, R.id.txt_company_name, "field 'txtCompanyName'", TextView.class);
    target.txtFax = c_2.c(source, R.id.txt_fax, "field 'txtFax'", TextView.class);
    target.txtState = c_2.c(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtDistrict = c_2.c(source, R.id.txt_district, "field 'txtDistrict'", TextView.class);
    target.txtPinCode = c_2.c(source, R.id.txt_pin_code, "field 'txtPinCode'", TextView.class);
    target.txtEmail = c_2.c(source, R.id.txt_email, "field 'txtEmail'", TextView.class);
    target.txtMobileNo = c_2.c(source, R.id.txt_mobile_no, "field 'txtMobileNo'", TextView.class);
    target.txtLandLine = c_2.c(source, R.id.txt_land_line, "field 'txtLandLine'", TextView.class);
    target.txtCompanyUrl = c_2.c(source, R.id.txt_company_url, "field 'txtCompanyUrl'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileExporterFragment target = this.target;
    // A second unbind() throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

/*
 * Connects an inflated farmer registration layout to RegFarmerFragment. The constructor finds each
 * required child of source and stores it in the fragment's matching field. Eight of these views,
 * namely the radio buttons, the OTP and register buttons and the two commodity views, also get a
 * debounced click listener that passes the clicked view to onViewClicked. Those eight are kept in
 * view7f... fields so that unbind can detach their listeners after it clears all twenty-three
 * fragment fields. Binding happens once per inflated view, and unbind may run at most once
 * afterward.
 */
package com.velrenex.app.kishan.vahan.activity.registration.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class RegFarmerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, so a later unbind call can detect that the
   * bindings are already gone.
   */
  private RegFarmerFragment target;

  /**
   * The view7f... fields each hold one view that received a listener in the constructor; unbind
   * uses them to remove those listeners without searching the layout again.
   */
  private View view7f090078;

  private View view7f090081;

  private View view7f090068;

  private View view7f090076;

  private View view7f090075;

  private View view7f090074;

  private View view7f090332;

  private View view7f090331;

  /**
   * Lookups run in a fixed order, and the first missing id or incompatible view class throws with
   * the field name in its message, so any later fields stay unassigned.
   */
  public RegFarmerFragment_ViewBinding(final RegFarmerFragment target, View source) {
    this.target = target;

    View view;
    // btnRural and btnUrban both forward to the same onViewClicked, so the handler has to tell
    // them apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_rural, "field 'btnRural' and method 'onViewClicked'");
    target.btnRural = Utils.castView(view, R.id.btn_rural, "field 'btnRural'", RadioButton.class);
    view7f090078 = view;
    // The debouncing listener drops a click that arrives while an earlier click's re-enable is
    // still pending on the main thread, so repeated taps do not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_urban, "field 'btnUrban' and method 'onViewClicked'");
    target.btnUrban = Utils.castView(view, R.id.btn_urban, "field 'btnUrban'", RadioButton.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain findRequiredViewAsType calls bind fields that get no listener, so these views are not
    // kept in view7f... fields and are only nulled in unbind.
    target.edtAadhar = Utils.findRequiredViewAsType(source, R.id.edt_aadhar, "field 'edtAadhar'", EditText.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtSecondName = Utils.findRequiredViewAsType(source, R.id.edt_second_name, "field 'edtSecondName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'edtMobileNo'", EditText.class);
    target.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'spinnerState'", Spinner.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", Spinner.class);
    target.spinnerBlock = Utils.findRequiredViewAsType(source, R.id.spinner_block, "field 'spinnerBlock'", Spinner.class);
    target.spinnerVillage = Utils.findRequiredViewAsType(source, R.id.spinner_village, "field 'spinnerVillage'", Spinner.class);
    target.spinnerTown = Utils.findRequiredViewAsType(source, R.id.spinner_town, "field 'spinnerTown'", Spinner.class);
    target.spinnerWard = Utils.findRequiredViewAsType(source, R.id.spinner_ward, "field 'spinnerWard'", Spinner.class);
    // Generate OTP and Register are wired the same way as the radio buttons, so every click on
    // them also goes through the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_generate_otp, "field 'btnGenerateOtp' and method 'onViewClicked'");
    target.btnGenerateOtp = Utils.castView(view, R.id.btn_generate_otp, "field 'btnGenerateOtp'", Button.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtEnterOtp = Utils.findRequiredViewAsType(source, R.id.edt_enter_otp, "field 'edtEnterOtp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    // The Yes and No radio buttons both reach onViewClicked with the clicked view, just as Rural
    // and Urban do.
    view = Utils.findRequiredView(source, R.id.btn_reg_on_pm_kishan_yes, "field 'btnRegOnPmKishanYes' and method 'onViewClicked'");
    target.btnRegOnPmKishanYes = Utils.castView(view, R.id.btn_reg_on_pm_kishan_yes, "field 'btnRegOnPmKishanYes'", RadioButton.class);
    view7f090075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reg_on_pm_kishan_no, "field 'btnRegOnPmKishanNo' and method 'onViewClicked'");
    target.btnRegOnPmKishanNo = Utils.castView(view, R.id.btn_reg_on_pm_kishan_no, "field 'btnRegOnPmKishanNo'", RadioButton.class);
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both commodity views are cast to TextView, not Spinner, and their clicks go to onViewClicked
    // with the clicked view.
    view = Utils.findRequiredView(source, R.id.spinner_commodities_group, "field 'spinnerCommoditiesGroup' and method 'onViewClicked'");
    target.spinnerCommoditiesGroup = Utils.castView(view, R.id.spinner_commodities_group, "field 'spinnerCommoditiesGroup'", TextView.class);
    view7f090332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_commodities, "field 'spinnerCommodities' and method 'onViewClicked'");
    target.spinnerCommodities = Utils.castView(view, R.id.spinner_commodities, "field 'spinnerCommodities'", TextView.class);
    view7f090331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // layoutCommodityNGrp and spinnerDocument are bound last and without listeners, so a missing
    // id for either one throws only after all the listeners above are attached.
    target.layoutCommodityNGrp = Utils.findRequiredViewAsType(source, R.id.layout_commodity_n_grp, "field 'layoutCommodityNGrp'", LinearLayout.class);
    target.spinnerDocument = Utils.findRequiredViewAsType(source, R.id.spinner_document, "field 'spinnerDocument'", Spinner.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind call throw at
    // the null check, before it touches any fields.
    RegFarmerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field stops the fragment from keeping the destroyed view hierarchy
    // reachable.
    target.btnRural = null;
    target.btnUrban = null;
    target.edtAadhar = null;
    target.edtFirstName = null;
    target.edtSecondName = null;
    target.edtLastName = null;
    target.edtMobileNo = null;
    target.spinnerState = null;
    target.spinnerCity = null;
    target.spinnerBlock = null;
    target.spinnerVillage = null;
    target.spinnerTown = null;
    target.spinnerWard = null;
    target.btnGenerateOtp = null;
    target.edtEnterOtp = null;
    target.btnRegister = null;
    target.edtEmail = null;
    target.btnRegOnPmKishanYes = null;
    target.btnRegOnPmKishanNo = null;
    target.spinnerCommoditiesGroup = null;
    target.spinnerCommodities = null;
    target.layoutCommodityNGrp = null;
    target.spinnerDocument = null;

    // Each listener is removed before its view reference is dropped, which breaks the link from
    // the view back to the fragment through the anonymous listener.
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090075.setOnClickListener(null);
    view7f090075 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
  }
}

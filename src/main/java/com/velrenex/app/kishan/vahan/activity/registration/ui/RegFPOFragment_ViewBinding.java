/*
 * Connects an inflated registration layout to RegFPOFragment. The constructor looks up each
 * required child of source, stores it in the fragment's matching field, and gives five of those
 * views a click listener that forwards to the fragment's onViewClicked. Each view that gets a
 * listener is also kept in one of the view7f... fields. unbind later clears the fragment's fields,
 * removes the listeners and empties the binding. The constructor runs once against the inflated
 * view, and unbind may then run at most once.
 */
package com.velrenex.app.kishan.vahan.activity.registration.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class RegFPOFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind call is detected.
   */
  private RegFPOFragment target;

  /**
   * Each view7f... field keeps a view that was given a click listener, so unbind can remove
   * exactly those listeners; views bound without a listener are not kept here.
   */
  private View view7f090068;

  private View view7f090332;

  private View view7f090076;

  private View view7f090331;

  private View view7f090339;

  /**
   * Every listed id must exist under source with a compatible class, otherwise the lookup throws
   * and names the field in the message, so a layout mismatch fails when the fragment binds rather
   * than on first use.
   */
  public RegFPOFragment_ViewBinding(final RegFPOFragment target, View source) {
    this.target = target;

    View view;
    target.edtFpoName = Utils.findRequiredViewAsType(source, R.id.edt_fpo_name, "field 'edtFpoName'", EditText.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'edtMobileNo'", EditText.class);
    target.edtEnterOtp = Utils.findRequiredViewAsType(source, R.id.edt_enter_otp, "field 'edtEnterOtp'", EditText.class);
    // The untyped lookup is used here because the same view is needed both for the typed field and
    // for the listener and its view7f... field.
    view = Utils.findRequiredView(source, R.id.btn_generate_otp, "field 'btnGenerateOtp' and method 'onViewClicked'");
    target.btnGenerateOtp = Utils.castView(view, R.id.btn_generate_otp, "field 'btnGenerateOtp'", Button.class);
    view7f090068 = view;
    // The debouncing listener ignores a click that arrives while an earlier click's re-enable is
    // still pending on the main thread, so a fast double tap on Generate OTP reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'spinnerState'", Spinner.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", Spinner.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.edtPincode = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'edtPincode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spinner_commodities_group, "field 'spinnerCommoditiesGroup' and method 'onViewClicked'");
    // The cast target is TextView rather than Spinner, so the layout view only has to be a
    // TextView or a subclass of it.
    target.spinnerCommoditiesGroup = Utils.castView(view, R.id.spinner_commodities_group, "field 'spinnerCommoditiesGroup'", TextView.class);
    view7f090332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view7f090076 = view;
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
        // Unlike the other four listeners, this one calls the no-argument onViewClicked, so that
        // handler is not told which view was clicked.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_mandi, "field 'spinnerMandi' and method 'onViewClicked'");
    target.spinnerMandi = Utils.castView(view, R.id.spinner_mandi, "field 'spinnerMandi'", TextView.class);
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before any other step, so a second
    // unbind call hits the null check and throws.
    RegFPOFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from keeping the old view hierarchy reachable after
    // unbinding.
    target.edtFpoName = null;
    target.edtFirstName = null;
    target.edtMobileNo = null;
    target.edtEnterOtp = null;
    target.btnGenerateOtp = null;
    target.edtEmail = null;
    target.spinnerState = null;
    target.spinnerCity = null;
    target.edtAddress = null;
    target.edtPincode = null;
    target.spinnerCommoditiesGroup = null;
    target.btnRegister = null;
    target.spinnerCommodities = null;
    target.spinnerMandi = null;

    // Removing each listener drops the anonymous listener's reference to the fragment before the
    // stored view itself is released.
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
  }
}

/*
 * Binds the views of a registration layout, found under a given source view, to fields of
 * RegServiceProviderFragment, and routes clicks on seventeen of them to the fragment's
 * onViewClicked handlers. The constructor looks up each view by id, casts it and writes it into
 * the fragment field. For clickable views it also keeps a private reference and attaches a
 * debouncing click listener. unbind reverses this: it nulls every fragment field, then detaches
 * and drops each stored listener. An instance is bound once in its constructor and may be unbound
 * only once; a second unbind throws.
 */
package com.velrenex.app.kishan.vahan.activity.registration.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

/**
 * Implements ButterKnife's Unbinder contract, so all bindings made in the constructor are released
 * through the single unbind call.
 */
public class RegServiceProviderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which also marks this binding as
   * already cleared.
   */
  private RegServiceProviderFragment target;

  /**
   * Each of these seventeen fields holds one view that got a click listener, so unbind can detach
   * it later; views bound without a listener are not kept here.
   */
  private View view7f090081;

  private View view7f090078;

  private View view7f09005f;

  private View view7f09006c;

  private View view7f090315;

  private View view7f090069;

  private View view7f09020c;

  private View view7f090068;

  private View view7f090076;

  private View view7f090358;

  private View view7f090339;

  private View view7f090317;

  private View view7f09006b;

  private View view7f09020e;

  private View view7f090316;

  private View view7f09006a;

  private View view7f09020d;

  /**
   * source must contain every id used below. If any view is missing or has the wrong type,
   * ButterKnife throws IllegalStateException, and the fields and listeners set before that point
   * stay in place.
   */
  public RegServiceProviderFragment_ViewBinding(final RegServiceProviderFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for every clickable lookup; its value is copied into the matching
    // view field before the next lookup overwrites it.
    View view;
    // The description string only feeds the exception message when the id is absent, naming the
    // field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.btn_urban, "field 'btnUrban' and method 'onViewClicked'");
    target.btnUrban = Utils.castView(view, R.id.btn_urban, "field 'btnUrban'", RadioButton.class);
    // Stored before the listener is attached so that unbind can later reach this exact view to
    // clear it.
    view7f090081 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself.
    // doClick passes the clicked view on, so the fragment's single onViewClicked(View) must tell
    // the sources apart, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rural, "field 'btnRural' and method 'onViewClicked'");
    target.btnRural = Utils.castView(view, R.id.btn_rural, "field 'btnRural'", RadioButton.class);
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agency and individual buttons use the same pattern as urban and rural; all four share
    // one handler on the fragment.
    view = Utils.findRequiredView(source, R.id.btn_agency, "field 'btnAgency' and method 'onViewClicked'");
    target.btnAgency = Utils.castView(view, R.id.btn_agency, "field 'btnAgency'", RadioButton.class);
    view7f09005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_individual, "field 'btnIndividual' and method 'onViewClicked'");
    target.btnIndividual = Utils.castView(view, R.id.btn_individual, "field 'btnIndividual'", RadioButton.class);
    view7f09006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups find and cast in one step and attach no listener, so they are not stored here;
    // unbind only nulls their fragment fields.
    target.edtAgencyName = Utils.findRequiredViewAsType(source, R.id.edt_agency_name, "field 'edtAgencyName'", EditText.class);
    target.edtGstNo = Utils.findRequiredViewAsType(source, R.id.edt_gst_no, "field 'edtGstNo'", EditText.class);
    target.edtPanNo = Utils.findRequiredViewAsType(source, R.id.edt_pan_no, "field 'edtPanNo'", EditText.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtSecondName = Utils.findRequiredViewAsType(source, R.id.edt_second_name, "field 'edtSecondName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'edtMobileNo'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'spinnerState'", Spinner.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", Spinner.class);
    target.spinnerBlock = Utils.findRequiredViewAsType(source, R.id.spinner_block, "field 'spinnerBlock'", Spinner.class);
    target.spinnerVillage = Utils.findRequiredViewAsType(source, R.id.spinner_village, "field 'spinnerVillage'", Spinner.class);
    target.spinnerTown = Utils.findRequiredViewAsType(source, R.id.spinner_town, "field 'spinnerTown'", Spinner.class);
    target.spinnerWard = Utils.findRequiredViewAsType(source, R.id.spinner_ward, "field 'spinnerWard'", Spinner.class);
    target.spinnerVehicleType = Utils.findRequiredViewAsType(source, R.id.spinner_vehicle_type, "field 'spinnerVehicleType'", Spinner.class);
    // showImg, btnImgSelect and layoutSelectImg all forward to the same handler, so a tap on the
    // preview, the button or the surrounding layout reaches one code path.
    view = Utils.findRequiredView(source, R.id.show_img, "field 'showImg' and method 'onViewClicked'");
    target.showImg = Utils.castView(view, R.id.show_img, "field 'showImg'", ImageView.class);
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_select, "field 'btnImgSelect' and method 'onViewClicked'");
    target.btnImgSelect = Utils.castView(view, R.id.btn_img_select, "field 'btnImgSelect'", ImageView.class);
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_img, "field 'layoutSelectImg' and method 'onViewClicked'");
    target.layoutSelectImg = Utils.castView(view, R.id.layout_select_img, "field 'layoutSelectImg'", LinearLayout.class);
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The OTP button gets its own listener. The OTP input bound just after it (edtEnterOtp) is a
    // plain field with no click handling.
    view = Utils.findRequiredView(source, R.id.btn_generate_otp, "field 'btnGenerateOtp' and method 'onViewClicked'");
    target.btnGenerateOtp = Utils.castView(view, R.id.btn_generate_otp, "field 'btnGenerateOtp'", Button.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtEnterOtp = Utils.findRequiredViewAsType(source, R.id.edt_enter_otp, "field 'edtEnterOtp'", EditText.class);
    // The register button also forwards its view to onViewClicked(View), like every other
    // clickable here except stateOfOperation.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view7f090076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtNoOfVehicle = Utils.findRequiredViewAsType(source, R.id.edt_no_of_vehicle, "field 'edtNoOfVehicle'", EditText.class);
    // stateOfOperation is bound as a TextView and made clickable.
    view = Utils.findRequiredView(source, R.id.state_of_operation, "field 'stateOfOperation' and method 'onViewClicked'");
    target.stateOfOperation = Utils.castView(view, R.id.state_of_operation, "field 'stateOfOperation'", TextView.class);
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This listener calls the no-argument onViewClicked overload, so it never receives the
        // view, and changes to the view-taking handler do not affect clicks here.
        target.onViewClicked();
      }
    });
    // The view under spinner_mandi is cast to TextView, not Spinner, so it must be a TextView or a
    // subclass in the layout or the cast throws. Clicks go to the view-taking handler.
    view = Utils.findRequiredView(source, R.id.spinner_mandi, "field 'spinnerMandi' and method 'onViewClicked'");
    target.spinnerMandi = Utils.castView(view, R.id.spinner_mandi, "field 'spinnerMandi'", TextView.class);
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // spinnerDocument is bound with no listener.
    target.spinnerDocument = Utils.findRequiredViewAsType(source, R.id.spinner_document, "field 'spinnerDocument'", Spinner.class);
    // The front-image trio below and the back-image trio after it follow the single-image trio:
    // preview, button and layout each forward their click with their own view.
    view = Utils.findRequiredView(source, R.id.show_img_front, "field 'showImgFront' and method 'onViewClicked'");
    target.showImgFront = Utils.castView(view, R.id.show_img_front, "field 'showImgFront'", ImageView.class);
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_select_front, "field 'btnImgSelectFront' and method 'onViewClicked'");
    target.btnImgSelectFront = Utils.castView(view, R.id.btn_img_select_front, "field 'btnImgSelectFront'", ImageView.class);
    view7f09006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_img_front, "field 'layoutSelectImgFront' and method 'onViewClicked'");
    target.layoutSelectImgFront = Utils.castView(view, R.id.layout_select_img_front, "field 'layoutSelectImgFront'", LinearLayout.class);
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back-image views mirror the front-image ones, with separate view fields so each listener can
    // be cleared on its own.
    view = Utils.findRequiredView(source, R.id.show_img_back, "field 'showImgBack' and method 'onViewClicked'");
    target.showImgBack = Utils.castView(view, R.id.show_img_back, "field 'showImgBack'", ImageView.class);
    view7f090316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_select_back, "field 'btnImgSelectBack' and method 'onViewClicked'");
    target.btnImgSelectBack = Utils.castView(view, R.id.btn_img_select_back, "field 'btnImgSelectBack'", ImageView.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_img_back, "field 'layoutSelectImgBack' and method 'onViewClicked'");
    target.layoutSelectImgBack = Utils.castView(view, R.id.layout_select_img_back, "field 'layoutSelectImgBack'", LinearLayout.class);
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain container and message lookups. They must still exist in the layout, since
    // findRequiredViewAsType throws when the id is absent.
    target.layoutTwoImg = Utils.findRequiredViewAsType(source, R.id.layout_two_img, "field 'layoutTwoImg'", LinearLayout.class);
    target.layoutOneImg = Utils.findRequiredViewAsType(source, R.id.layout_one_img, "field 'layoutOneImg'", LinearLayout.class);
    target.txtMsgStateOperations = Utils.findRequiredViewAsType(source, R.id.txt_msg_state_operations, "field 'txtMsgStateOperations'", TextView.class);
  }

  /**
   * Releases every reference this binding created. It needs a completed constructor, because each
   * stored view field is dereferenced without a null check.
   */
  @Override
  public void unbind() {
    RegServiceProviderFragment target = this.target;
    // A second call finds target already null and fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as cleared from this point on.
    this.target = null;

    // Nulling each fragment field drops the fragment's hold on the view hierarchy; any later
    // access to these fields from the fragment sees null.
    target.btnUrban = null;
    target.btnRural = null;
    target.btnAgency = null;
    target.btnIndividual = null;
    target.edtAgencyName = null;
    target.edtGstNo = null;
    target.edtPanNo = null;
    target.edtFirstName = null;
    target.edtSecondName = null;
    target.edtLastName = null;
    target.edtMobileNo = null;
    target.edtEmail = null;
    target.spinnerState = null;
    target.spinnerCity = null;
    target.spinnerBlock = null;
    target.spinnerVillage = null;
    target.spinnerTown = null;
    target.spinnerWard = null;
    target.spinnerVehicleType = null;
    target.showImg = null;
    target.btnImgSelect = null;
    target.layoutSelectImg = null;
    target.btnGenerateOtp = null;
    target.edtEnterOtp = null;
    target.btnRegister = null;
    target.edtNoOfVehicle = null;
    target.stateOfOperation = null;
    target.spinnerMandi = null;
    target.spinnerDocument = null;
    target.showImgFront = null;
    target.btnImgSelectFront = null;
    target.layoutSelectImgFront = null;
    target.showImgBack = null;
    target.btnImgSelectBack = null;
    target.layoutSelectImgBack = null;
    target.layoutTwoImg = null;
    target.layoutOneImg = null;
    target.txtMsgStateOperations = null;

    // Each listener captures the final target parameter, so leaving it attached would keep the
    // fragment reachable from the views; clearing it and then nulling the stored view breaks that
    // link in both directions.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
    view7f09006c.setOnClickListener(null);
    view7f09006c = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f090076.setOnClickListener(null);
    view7f090076 = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f09006b.setOnClickListener(null);
    view7f09006b = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    // Last of the seventeen stored views. Every view field set in the constructor is cleared here,
    // so none of them keeps a listener after unbind.
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
  }
}

/*
 * Connects the views of a registration layout to the fields of RegTradersFragment and sends their
 * clicks to the fragment's onViewClicked handlers, under ButterKnife's Unbinder contract. The
 * constructor looks up every view by id inside the given source view. Each lookup is required, so
 * a missing id or a wrong widget type throws and no binding is made. Views that get a click
 * listener are also kept in the ViewRef fields, which lets unbind detach those listeners later.
 * The fragment's fields are usable only between the constructor and one call to unbind, which
 * nulls them again.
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

public class RegTradersFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from the end of construction until unbind runs; unbind uses a null value here
   * to spot a second call.
   */
  private RegTradersFragment target;

  /**
   * Only views given a click listener get a ViewRef field, because unbind must reach them to
   * remove the listener. Views bound through findRequiredViewAsType get no listener, so they need
   * no such field.
   */
  private View btnUrbanViewRef;
  private View btnRuralViewRef;
  private View btnGenerateOtpViewRef;
  private View btnRegisterViewRef;
  private View btnIndividualViewRef;
  private View btnCompanyViewRef;
  private View spinnerMandiViewRef;
  private View showImgFrontViewRef;
  private View btnImgSelectFrontViewRef;
  private View layoutSelectImgFrontViewRef;
  private View showImgBackViewRef;
  private View btnImgSelectBackViewRef;
  private View layoutSelectImgBackViewRef;
  private View showImgViewRef;
  private View btnImgSelectViewRef;
  private View layoutSelectImgViewRef;

  /**
   * Each view must already exist inside source, so this runs after the fragment's layout is
   * inflated. The first failed lookup stops construction part way, and fields bound before it are
   * never cleared by this class.
   */
  public RegTradersFragment_ViewBinding(final RegTradersFragment fragment, View source) {
    this.target = fragment;

    View view;
    // The description text is used only in the exception message when the id is missing. It names
    // the field and the handler so the failing binding can be found.
    view = Utils.findRequiredView(source, R.id.btn_urban, "field 'btnUrban' and method 'onViewClicked'");
    // castView checks the found view against RadioButton and throws if the layout widget is
    // another type. This keeps the field assignment from failing later with a plain
    // ClassCastException.
    fragment.btnUrban = Utils.castView(view, R.id.btn_urban, "field 'btnUrban'", RadioButton.class);
    btnUrbanViewRef = view;
    // The debouncing base class drops a click that comes right after another one. Its enabled flag
    // is shared by every DebouncingOnClickListener, so a quick double tap across two bound buttons
    // runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so one fragment method can handle many views, for example
        // by branching on the view's id.
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rural, "field 'btnRural' and method 'onViewClicked'");
    fragment.btnRural = Utils.castView(view, R.id.btn_rural, "field 'btnRural'", RadioButton.class);
    btnRuralViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    // These form fields and spinners are bound without listeners. Any reaction to their input or
    // selection must be wired in the fragment itself.
    fragment.edtGstNo = Utils.findRequiredViewAsType(source, R.id.edt_gst_no, "field 'edtGstNo'", EditText.class);
    fragment.edtPanNo = Utils.findRequiredViewAsType(source, R.id.edt_pan_no, "field 'edtPanNo'", EditText.class);
    fragment.edtLicenceNo = Utils.findRequiredViewAsType(source, R.id.edt_licence_no, "field 'edtLicenceNo'", EditText.class);
    fragment.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    fragment.edtSecondName = Utils.findRequiredViewAsType(source, R.id.edt_second_name, "field 'edtSecondName'", EditText.class);
    fragment.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    fragment.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'edtMobileNo'", EditText.class);
    fragment.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    fragment.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'spinnerState'", Spinner.class);
    fragment.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", Spinner.class);
    fragment.spinnerBlock = Utils.findRequiredViewAsType(source, R.id.spinner_block, "field 'spinnerBlock'", Spinner.class);
    fragment.spinnerVillage = Utils.findRequiredViewAsType(source, R.id.spinner_village, "field 'spinnerVillage'", Spinner.class);
    fragment.spinnerTown = Utils.findRequiredViewAsType(source, R.id.spinner_town, "field 'spinnerTown'", Spinner.class);
    fragment.spinnerWard = Utils.findRequiredViewAsType(source, R.id.spinner_ward, "field 'spinnerWard'", Spinner.class);
    // Bound as a Button, so a layout that uses a different widget for this id fails here instead
    // of inside the fragment.
    view = Utils.findRequiredView(source, R.id.btn_generate_otp, "field 'btnGenerateOtp' and method 'onViewClicked'");
    fragment.btnGenerateOtp = Utils.castView(view, R.id.btn_generate_otp, "field 'btnGenerateOtp'", Button.class);
    btnGenerateOtpViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    fragment.edtEnterOtp = Utils.findRequiredViewAsType(source, R.id.edt_enter_otp, "field 'edtEnterOtp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    fragment.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_individual, "field 'btnIndividual' and method 'onViewClicked'");
    fragment.btnIndividual = Utils.castView(view, R.id.btn_individual, "field 'btnIndividual'", RadioButton.class);
    btnIndividualViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    fragment.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_company, "field 'btnCompany' and method 'onViewClicked'");
    fragment.btnCompany = Utils.castView(view, R.id.btn_company, "field 'btnCompany'", RadioButton.class);
    btnCompanyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    // Bound as a TextView even though its id and field name say spinner. A layout must give this
    // id a TextView or one of its subclasses.
    view = Utils.findRequiredView(source, R.id.spinner_mandi, "field 'spinnerMandi' and method 'onViewClicked'");
    fragment.spinnerMandi = Utils.castView(view, R.id.spinner_mandi, "field 'spinnerMandi'", TextView.class);
    spinnerMandiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike every other listener in this class, this one calls the no-argument onViewClicked
        // overload. The fragment therefore needs both overloads, and this handler never receives
        // the clicked view.
        fragment.onViewClicked();
      }
    });
    // Bound without a click listener, so the choice of document type is read or watched by the
    // fragment directly.
    fragment.spinnerDocument = Utils.findRequiredViewAsType(source, R.id.spinner_document, "field 'spinnerDocument'", Spinner.class);
    // The front-image group has a preview, a select button and a wrapping layout. All three are
    // clickable and forward to the same onViewClicked(View), so tapping any of them reaches the
    // fragment with a different view.
    view = Utils.findRequiredView(source, R.id.show_img_front, "field 'showImgFront' and method 'onViewClicked'");
    fragment.showImgFront = Utils.castView(view, R.id.show_img_front, "field 'showImgFront'", ImageView.class);
    showImgFrontViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_select_front, "field 'btnImgSelectFront' and method 'onViewClicked'");
    fragment.btnImgSelectFront = Utils.castView(view, R.id.btn_img_select_front, "field 'btnImgSelectFront'", ImageView.class);
    btnImgSelectFrontViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_img_front, "field 'layoutSelectImgFront' and method 'onViewClicked'");
    fragment.layoutSelectImgFront = Utils.castView(view, R.id.layout_select_img_front, "field 'layoutSelectImgFront'", LinearLayout.class);
    layoutSelectImgFrontViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    // The back-image group repeats the front-image wiring with its own three ids.
    view = Utils.findRequiredView(source, R.id.show_img_back, "field 'showImgBack' and method 'onViewClicked'");
    fragment.showImgBack = Utils.castView(view, R.id.show_img_back, "field 'showImgBack'", ImageView.class);
    showImgBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_select_back, "field 'btnImgSelectBack' and method 'onViewClicked'");
    fragment.btnImgSelectBack = Utils.castView(view, R.id.btn_img_select_back, "field 'btnImgSelectBack'", ImageView.class);
    btnImgSelectBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_img_back, "field 'layoutSelectImgBack' and method 'onViewClicked'");
    fragment.layoutSelectImgBack = Utils.castView(view, R.id.layout_select_img_back, "field 'layoutSelectImgBack'", LinearLayout.class);
    layoutSelectImgBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    // This container is only bound, with no listener. The fragment can use it to show or hide the
    // two-image group as one unit.
    fragment.layoutTwoImg = Utils.findRequiredViewAsType(source, R.id.layout_two_img, "field 'layoutTwoImg'", LinearLayout.class);
    // The single-image group uses the same three-part wiring as the front and back groups, for
    // cases that need one picture.
    view = Utils.findRequiredView(source, R.id.show_img, "field 'showImg' and method 'onViewClicked'");
    fragment.showImg = Utils.castView(view, R.id.show_img, "field 'showImg'", ImageView.class);
    showImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_select, "field 'btnImgSelect' and method 'onViewClicked'");
    fragment.btnImgSelect = Utils.castView(view, R.id.btn_img_select, "field 'btnImgSelect'", ImageView.class);
    btnImgSelectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_img, "field 'layoutSelectImg' and method 'onViewClicked'");
    fragment.layoutSelectImg = Utils.castView(view, R.id.layout_select_img, "field 'layoutSelectImg'", LinearLayout.class);
    layoutSelectImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onViewClicked(clicked);
      }
    });
    // These containers are bound without listeners. The fragment uses them to change whole
    // sections of the form.
    fragment.layoutOneImg = Utils.findRequiredViewAsType(source, R.id.layout_one_img, "field 'layoutOneImg'", LinearLayout.class);
    fragment.layoutLicence = Utils.findRequiredViewAsType(source, R.id.layout_licence, "field 'layoutLicence'", LinearLayout.class);
    fragment.layoutMandi = Utils.findRequiredViewAsType(source, R.id.layout_mandi, "field 'layoutMandi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local variable before the field is cleared, so the fields below
    // can still be nulled through it.
    RegTradersFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, so a lifecycle mistake that
    // unbinds twice shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means any later unbind call hits the check above, even if nulling
    // the fields or listeners below throws.
    this.target = null;

    // Nulling every bound field stops the fragment from holding the view tree after unbind. Code
    // in the fragment that touches these fields afterwards gets null.
    target.btnUrban = null;
    target.btnRural = null;
    target.edtGstNo = null;
    target.edtPanNo = null;
    target.edtLicenceNo = null;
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
    target.btnGenerateOtp = null;
    target.edtEnterOtp = null;
    target.btnRegister = null;
    target.btnIndividual = null;
    target.edtCompanyName = null;
    target.btnCompany = null;
    target.spinnerMandi = null;
    target.spinnerDocument = null;
    target.showImgFront = null;
    target.btnImgSelectFront = null;
    target.layoutSelectImgFront = null;
    target.showImgBack = null;
    target.btnImgSelectBack = null;
    target.layoutSelectImgBack = null;
    target.layoutTwoImg = null;
    target.showImg = null;
    target.btnImgSelect = null;
    target.layoutSelectImg = null;
    target.layoutOneImg = null;
    target.layoutLicence = null;
    target.layoutMandi = null;

    // Each listener holds the fragment, so removing it breaks the view-to-fragment link. These
    // refs cannot be null here, because a constructor that returned assigned every one of them.
    btnUrbanViewRef.setOnClickListener(null);
    btnUrbanViewRef = null;
    btnRuralViewRef.setOnClickListener(null);
    btnRuralViewRef = null;
    btnGenerateOtpViewRef.setOnClickListener(null);
    btnGenerateOtpViewRef = null;
    btnRegisterViewRef.setOnClickListener(null);
    btnRegisterViewRef = null;
    btnIndividualViewRef.setOnClickListener(null);
    btnIndividualViewRef = null;
    btnCompanyViewRef.setOnClickListener(null);
    btnCompanyViewRef = null;
    // The mandi view's listener is removed like the others, even though its handler uses the other
    // onViewClicked overload.
    spinnerMandiViewRef.setOnClickListener(null);
    spinnerMandiViewRef = null;
    showImgFrontViewRef.setOnClickListener(null);
    showImgFrontViewRef = null;
    btnImgSelectFrontViewRef.setOnClickListener(null);
    btnImgSelectFrontViewRef = null;
    layoutSelectImgFrontViewRef.setOnClickListener(null);
    layoutSelectImgFrontViewRef = null;
    showImgBackViewRef.setOnClickListener(null);
    showImgBackViewRef = null;
    btnImgSelectBackViewRef.setOnClickListener(null);
    btnImgSelectBackViewRef = null;
    layoutSelectImgBackViewRef.setOnClickListener(null);
    layoutSelectImgBackViewRef = null;
    showImgViewRef.setOnClickListener(null);
    showImgViewRef = null;
    btnImgSelectViewRef.setOnClickListener(null);
    btnImgSelectViewRef = null;
    // The last ref is cleared as well. The binding then holds no views, but it still cannot be
    // reused, because target is already null.
    layoutSelectImgViewRef.setOnClickListener(null);
    layoutSelectImgViewRef = null;
  }
}

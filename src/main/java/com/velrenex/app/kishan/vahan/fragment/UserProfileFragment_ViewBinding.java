/*
 * Binds the views of a user-profile layout into fields of a UserProfileFragment and sends their
 * clicks to it, then undoes both when asked. The constructor looks up each view in source by
 * resource id and checks its class before storing it in the fragment's field. For clickable
 * entries it also keeps the same view in a private field and attaches a debouncing listener that
 * forwards to target.onViewClicked. unbind reverses this: it drops the target, nulls the fragment
 * fields the constructor set, and removes each stored listener. One instance serves one fragment
 * and one view tree, and unbind works only once per instance.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.velrenex.app.kishan.vahan.R;

/**
 * Implements Unbinder so the owner can release all of these bindings through a single unbind call
 * instead of clearing each field itself.
 */
public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Receives the views and the click callbacks. It is set once in the constructor and cleared by
   * unbind, and its null value is how unbind detects that it was already called.
   */
  private UserProfileFragment target;

  /**
   * Each ClickView field holds the exact view that got a listener in the constructor, so unbind
   * can remove that listener later. The constructor fills every one of them, and unbind
   * dereferences them with no null checks, so a field added here must also be set in the
   * constructor.
   */
  private View btnAgencyClickView;

  private View btnIndividualProviderClickView;

  private View btnCompanyClickView;

  private View btnIndividualTraderClickView;

  private View btnRegOnPmKishanYesClickView;

  private View btnRegOnPmKishanNoClickView;

  private View btnRuralClickView;

  private View btnUrbanClickView;

  /**
   * The state-of-operation text and its layout each have their own field and listener, so a tap on
   * either one reaches the same handler with a different view.
   */
  private View stateOfOperationClickView;

  private View layoutStateOfOperationsClickView;

  private View btnUpdateClickView;

  private View spinnerMandiClickView;

  private View spinnerCommoditiesGroupClickView;

  private View spinnerCommoditiesClickView;

  private View btnRegisterClickView;

  /**
   * This entry's listener calls the no-argument onViewClicked overload, so the handler used here
   * cannot see which view was clicked.
   */
  private View spinnerMandiTraderClickView;

  private View spinnerFarmerCommoditiesGroupClickView;

  private View spinnerFarmerCommoditiesClickView;

  private View showImgFrontClickView;

  private View btnImgSelectFrontClickView;

  private View layoutSelectImgFrontClickView;

  private View showImgBackClickView;

  private View btnImgSelectBackClickView;

  private View layoutSelectImgBackClickView;

  private View showImgClickView;

  private View btnImgSelectClickView;

  private View layoutSelectImgClickView;

  /**
   * Fills target's fields from source, which must already contain every id listed below. A missing
   * id makes findRequiredView throw IllegalStateException with the description string in its
   * message, and a view of the wrong class makes castView throw. Lookups run top to bottom, so if
   * one throws, the earlier fields and listeners stay set and the later ones are never assigned.
   */
  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    this.target = target;

    // view is reused for each clickable entry. The ClickView field stores the value Utils.findRequiredView
    // returned, and it is that value, not target's typed field, that receives the listener.
    View view;
    // The description string is used only for the error message when the id is missing. It names
    // both the field and the handler, because this view serves both of them.
    view = Utils.findRequiredView(source, R.id.btn_agency, "field 'btnAgency' and method 'onViewClicked'");
    // castView checks that the found view is a RadioButton before the assignment, so the
    // fragment's btnAgency field must be declared with a type that a RadioButton can fill.
    target.btnAgency = Utils.castView(view, R.id.btn_agency, "field 'btnAgency'", RadioButton.class);
    btnAgencyClickView = view;
    // DebouncingOnClickListener runs doClick only outside its debounce window, so a quick double
    // tap calls onViewClicked once. The anonymous class captures target, which keeps the fragment
    // reachable from this view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view through lets one handler serve all the entries wired in this
        // constructor; the view is the only thing that tells them apart.
        target.onViewClicked(clickedView);
      }
    });
    // Same pattern as the agency button: look up, check it is a RadioButton, store it in both
    // places, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.btn_individual_provider, "field 'btnIndividualProvider' and method 'onViewClicked'");
    target.btnIndividualProvider = Utils.castView(view, R.id.btn_individual_provider, "field 'btnIndividualProvider'", RadioButton.class);
    btnIndividualProviderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Radio groups use findRequiredViewAsType, which does the lookup and the class check in one
    // call. They get no listener and no ClickView field, so unbind only nulls the fragment field.
    target.radioGroupProvider = Utils.findRequiredViewAsType(source, R.id.radio_group_provider, "field 'radioGroupProvider'", RadioGroup.class);
    // The company and individual-trader buttons follow the provider pair. Both forward to the same
    // handler, which receives the clicked RadioButton.
    view = Utils.findRequiredView(source, R.id.btn_company, "field 'btnCompany' and method 'onViewClicked'");
    target.btnCompany = Utils.castView(view, R.id.btn_company, "field 'btnCompany'", RadioButton.class);
    btnCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_individual_trader, "field 'btnIndividualTrader' and method 'onViewClicked'");
    target.btnIndividualTrader = Utils.castView(view, R.id.btn_individual_trader, "field 'btnIndividualTrader'", RadioButton.class);
    btnIndividualTraderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The trader group and the label after it are bound for display and state only; neither one
    // takes clicks here.
    target.radioGroupTrader = Utils.findRequiredViewAsType(source, R.id.radio_group_trader, "field 'radioGroupTrader'", RadioGroup.class);
    target.txtLablePmKisan = Utils.findRequiredViewAsType(source, R.id.txt_lable_pm_kisan, "field 'txtLablePmKisan'", TextView.class);
    // The Yes and No buttons each get their own listener. Both reach onViewClicked, and the
    // argument is the only thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.btn_reg_on_pm_kishan_yes, "field 'btnRegOnPmKishanYes' and method 'onViewClicked'");
    target.btnRegOnPmKishanYes = Utils.castView(view, R.id.btn_reg_on_pm_kishan_yes, "field 'btnRegOnPmKishanYes'", RadioButton.class);
    btnRegOnPmKishanYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reg_on_pm_kishan_no, "field 'btnRegOnPmKishanNo' and method 'onViewClicked'");
    target.btnRegOnPmKishanNo = Utils.castView(view, R.id.btn_reg_on_pm_kishan_no, "field 'btnRegOnPmKishanNo'", RadioButton.class);
    btnRegOnPmKishanNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to the rural button, the views are the farmer radio group and the text inputs.
    // They are bound as EditText for reading and writing, and none of them gets a click listener.
    target.radioGroupFarmer = Utils.findRequiredViewAsType(source, R.id.radio_group_farmer, "field 'radioGroupFarmer'", RadioGroup.class);
    target.edtAadhar = Utils.findRequiredViewAsType(source, R.id.edt_aadhar, "field 'edtAadhar'", EditText.class);
    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
    target.edtAgencyName = Utils.findRequiredViewAsType(source, R.id.edt_agency_name, "field 'edtAgencyName'", EditText.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edtFirstName'", EditText.class);
    target.edtSecondName = Utils.findRequiredViewAsType(source, R.id.edt_second_name, "field 'edtSecondName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edtLastName'", EditText.class);
    target.edtMobileNo = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no, "field 'edtMobileNo'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    // Rural and urban are RadioButtons with listeners, so a choice between them reaches the
    // fragment through onViewClicked as well as through the button state.
    view = Utils.findRequiredView(source, R.id.btn_rural, "field 'btnRural' and method 'onViewClicked'");
    target.btnRural = Utils.castView(view, R.id.btn_rural, "field 'btnRural'", RadioButton.class);
    btnRuralClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_urban, "field 'btnUrban' and method 'onViewClicked'");
    target.btnUrban = Utils.castView(view, R.id.btn_urban, "field 'btnUrban'", RadioButton.class);
    btnUrbanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These six fields are real Spinner widgets, checked against Spinner.class. That is unlike the
    // spinner-named fields further down, which are bound as TextView.
    target.spinnerState = Utils.findRequiredViewAsType(source, R.id.spinner_state, "field 'spinnerState'", Spinner.class);
    target.spinnerCity = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinnerCity'", Spinner.class);
    target.spinnerBlock = Utils.findRequiredViewAsType(source, R.id.spinner_block, "field 'spinnerBlock'", Spinner.class);
    target.spinnerVillage = Utils.findRequiredViewAsType(source, R.id.spinner_village, "field 'spinnerVillage'", Spinner.class);
    target.spinnerTown = Utils.findRequiredViewAsType(source, R.id.spinner_town, "field 'spinnerTown'", Spinner.class);
    target.spinnerWard = Utils.findRequiredViewAsType(source, R.id.spinner_ward, "field 'spinnerWard'", Spinner.class);
    // The PAN input is a plain EditText binding with no listener.
    target.edtPanNo = Utils.findRequiredViewAsType(source, R.id.edt_pan_no, "field 'edtPanNo'", EditText.class);
    // stateOfOperation is checked as a TextView but still takes clicks. Its listener is separate
    // from the one on the surrounding layout bound next.
    view = Utils.findRequiredView(source, R.id.state_of_operation, "field 'stateOfOperation' and method 'onViewClicked'");
    target.stateOfOperation = Utils.castView(view, R.id.state_of_operation, "field 'stateOfOperation'", TextView.class);
    stateOfOperationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout is a LinearLayout with its own listener, so taps on its padding or on other
    // children also reach onViewClicked, with the layout as the argument.
    view = Utils.findRequiredView(source, R.id.layout_state_of_operations, "field 'layoutStateOfOperations' and method 'onViewClicked'");
    target.layoutStateOfOperations = Utils.castView(view, R.id.layout_state_of_operations, "field 'layoutStateOfOperations'", LinearLayout.class);
    layoutStateOfOperationsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnUpdate must be a Button; its click reaches the same shared handler as every other entry
    // except the mandi-trader one.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The FPO-specific inputs and their two Spinners are bound with no listeners, in the same way
    // as the general inputs above.
    target.edtFpoName = Utils.findRequiredViewAsType(source, R.id.edt_fpo_name, "field 'edtFpoName'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtMobileNoFpo = Utils.findRequiredViewAsType(source, R.id.edt_mobile_no_fpo, "field 'edtMobileNoFpo'", EditText.class);
    target.edtEmailFpo = Utils.findRequiredViewAsType(source, R.id.edt_email_fpo, "field 'edtEmailFpo'", EditText.class);
    target.spinnerStateFpo = Utils.findRequiredViewAsType(source, R.id.spinner_state_fpo, "field 'spinnerStateFpo'", Spinner.class);
    target.spinnerCityFpo = Utils.findRequiredViewAsType(source, R.id.spinner_city_fpo, "field 'spinnerCityFpo'", Spinner.class);
    // spinnerMandi is checked against TextView.class, not Spinner, so the fragment field must have
    // a type a TextView can fill. The only input path bound for it here is the click listener.
    view = Utils.findRequiredView(source, R.id.spinner_mandi, "field 'spinnerMandi' and method 'onViewClicked'");
    target.spinnerMandi = Utils.castView(view, R.id.spinner_mandi, "field 'spinnerMandi'", TextView.class);
    spinnerMandiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The address and pincode inputs have no listener.
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.edtPincode = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'edtPincode'", EditText.class);
    // The commodities group is also bound as a clickable TextView despite its name; its clicks go
    // to onViewClicked with this view.
    view = Utils.findRequiredView(source, R.id.spinner_commodities_group, "field 'spinnerCommoditiesGroup' and method 'onViewClicked'");
    target.spinnerCommoditiesGroup = Utils.castView(view, R.id.spinner_commodities_group, "field 'spinnerCommoditiesGroup'", TextView.class);
    spinnerCommoditiesGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The commodities entry works the same way as the group above: a TextView with a forwarding
    // listener.
    view = Utils.findRequiredView(source, R.id.spinner_commodities, "field 'spinnerCommodities' and method 'onViewClicked'");
    target.spinnerCommodities = Utils.castView(view, R.id.spinner_commodities, "field 'spinnerCommodities'", TextView.class);
    spinnerCommoditiesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnRegister is a Button; like btnUpdate, it routes through the shared handler.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two containers are bound only so the fragment can use them. They take no clicks and
    // are only nulled on unbind.
    target.layoutFpo = Utils.findRequiredViewAsType(source, R.id.layout_fpo, "field 'layoutFpo'", LinearLayout.class);
    target.layoutAll = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layoutAll'", LinearLayout.class);
    // spinnerMandiTrader is a clickable TextView, but its listener differs from the rest, as the
    // call inside shows.
    view = Utils.findRequiredView(source, R.id.spinner_mandi_trader, "field 'spinnerMandiTrader' and method 'onViewClicked'");
    target.spinnerMandiTrader = Utils.castView(view, R.id.spinner_mandi_trader, "field 'spinnerMandiTrader'", TextView.class);
    spinnerMandiTraderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This is the no-argument overload. Changes made only to onViewClicked(View) do not affect
        // taps on this view.
        target.onViewClicked();
      }
    });
    // The mandi container has no listener.
    target.layoutMandi = Utils.findRequiredViewAsType(source, R.id.layout_mandi, "field 'layoutMandi'", LinearLayout.class);
    // The farmer commodities group is a clickable TextView, and it forwards the clicked view like
    // the other entries.
    view = Utils.findRequiredView(source, R.id.spinner_farmer_commodities_group, "field 'spinnerFarmerCommoditiesGroup' and method 'onViewClicked'");
    target.spinnerFarmerCommoditiesGroup = Utils.castView(view, R.id.spinner_farmer_commodities_group, "field 'spinnerFarmerCommoditiesGroup'", TextView.class);
    spinnerFarmerCommoditiesGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This container sits between the two farmer commodity entries and has no listener.
    target.layoutFarmerCommodityGrp = Utils.findRequiredViewAsType(source, R.id.layout_farmer_commodity_grp, "field 'layoutFarmerCommodityGrp'", LinearLayout.class);
    // The farmer commodities entry follows the same clickable-TextView pattern as its group above.
    view = Utils.findRequiredView(source, R.id.spinner_farmer_commodities, "field 'spinnerFarmerCommodities' and method 'onViewClicked'");
    target.spinnerFarmerCommodities = Utils.castView(view, R.id.spinner_farmer_commodities, "field 'spinnerFarmerCommodities'", TextView.class);
    spinnerFarmerCommoditiesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutFarmerCommodites = Utils.findRequiredViewAsType(source, R.id.layout_farmer_commodites, "field 'layoutFarmerCommodites'", LinearLayout.class);
    // spinnerDocument is a real Spinner with no click listener.
    target.spinnerDocument = Utils.findRequiredViewAsType(source, R.id.spinner_document, "field 'spinnerDocument'", Spinner.class);
    // The front image has three click targets: the displayed image, the select icon, and their
    // layout. Each gets its own listener, so a tap anywhere in that area reaches onViewClicked
    // with whichever view was hit.
    view = Utils.findRequiredView(source, R.id.show_img_front, "field 'showImgFront' and method 'onViewClicked'");
    target.showImgFront = Utils.castView(view, R.id.show_img_front, "field 'showImgFront'", ImageView.class);
    showImgFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnImgSelectFront is checked as an ImageView, not a Button, so the fragment field must have
    // a type an ImageView can fill.
    view = Utils.findRequiredView(source, R.id.btn_img_select_front, "field 'btnImgSelectFront' and method 'onViewClicked'");
    target.btnImgSelectFront = Utils.castView(view, R.id.btn_img_select_front, "field 'btnImgSelectFront'", ImageView.class);
    btnImgSelectFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The front layout's listener adds to those on its child views; it does not replace them.
    view = Utils.findRequiredView(source, R.id.layout_select_img_front, "field 'layoutSelectImgFront' and method 'onViewClicked'");
    target.layoutSelectImgFront = Utils.castView(view, R.id.layout_select_img_front, "field 'layoutSelectImgFront'", LinearLayout.class);
    layoutSelectImgFrontClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back image repeats the three-view front pattern with its own ids and ClickView fields.
    view = Utils.findRequiredView(source, R.id.show_img_back, "field 'showImgBack' and method 'onViewClicked'");
    target.showImgBack = Utils.castView(view, R.id.show_img_back, "field 'showImgBack'", ImageView.class);
    showImgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnImgSelectBack is checked as an ImageView, the same as its front counterpart.
    view = Utils.findRequiredView(source, R.id.btn_img_select_back, "field 'btnImgSelectBack' and method 'onViewClicked'");
    target.btnImgSelectBack = Utils.castView(view, R.id.btn_img_select_back, "field 'btnImgSelectBack'", ImageView.class);
    btnImgSelectBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back layout gets its own listener in the same way as the front layout.
    view = Utils.findRequiredView(source, R.id.layout_select_img_back, "field 'layoutSelectImgBack' and method 'onViewClicked'");
    target.layoutSelectImgBack = Utils.castView(view, R.id.layout_select_img_back, "field 'layoutSelectImgBack'", LinearLayout.class);
    layoutSelectImgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two-image container is bound without a listener.
    target.layoutTwoImg = Utils.findRequiredViewAsType(source, R.id.layout_two_img, "field 'layoutTwoImg'", LinearLayout.class);
    // The single-image group repeats the three-view pattern once more: shown image, select icon
    // and layout.
    view = Utils.findRequiredView(source, R.id.show_img, "field 'showImg' and method 'onViewClicked'");
    target.showImg = Utils.castView(view, R.id.show_img, "field 'showImg'", ImageView.class);
    showImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // btnImgSelect is checked as an ImageView, like the front and back select icons.
    view = Utils.findRequiredView(source, R.id.btn_img_select, "field 'btnImgSelect' and method 'onViewClicked'");
    target.btnImgSelect = Utils.castView(view, R.id.btn_img_select, "field 'btnImgSelect'", ImageView.class);
    btnImgSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last listener the constructor attaches; layoutSelectImgClickView is also the
    // last field cleared in unbind.
    view = Utils.findRequiredView(source, R.id.layout_select_img, "field 'layoutSelectImg' and method 'onViewClicked'");
    target.layoutSelectImg = Utils.castView(view, R.id.layout_select_img, "field 'layoutSelectImg'", LinearLayout.class);
    layoutSelectImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here to the end of the constructor, every binding is lookup-and-check only: containers,
    // messages, a Spinner and labels, none of them clickable.
    target.layoutOneImg = Utils.findRequiredViewAsType(source, R.id.layout_one_img, "field 'layoutOneImg'", LinearLayout.class);
    target.layoutLicence = Utils.findRequiredViewAsType(source, R.id.layout_licence, "field 'layoutLicence'", LinearLayout.class);
    target.layoutFarmerCommodityNGrp = Utils.findRequiredViewAsType(source, R.id.layout_farmer_commodity_n_grp, "field 'layoutFarmerCommodityNGrp'", LinearLayout.class);
    target.txtMsgStateOperations = Utils.findRequiredViewAsType(source, R.id.txt_msg_state_operations, "field 'txtMsgStateOperations'", TextView.class);
    target.txtNoteMsgNoUpdate = Utils.findRequiredViewAsType(source, R.id.txt_note_msg_no_update, "field 'txtNoteMsgNoUpdate'", TextView.class);
    target.txtNoteMsgNoUpdateFpo = Utils.findRequiredViewAsType(source, R.id.txt_note_msg_no_update_fpo, "field 'txtNoteMsgNoUpdateFpo'", TextView.class);
    // spinnerDocumentFarmer is a real Spinner, checked in the same way as spinnerDocument above.
    target.spinnerDocumentFarmer = Utils.findRequiredViewAsType(source, R.id.spinner_document_farmer, "field 'spinnerDocumentFarmer'", Spinner.class);
    // The label bindings that follow are plain TextViews. Each must exist in source, or
    // construction throws.
    target.lblIdProof = Utils.findRequiredViewAsType(source, R.id.lbl_id_proof, "field 'lblIdProof'", TextView.class);
    target.lblEdtAadhar = Utils.findRequiredViewAsType(source, R.id.lbl_edt_aadhar, "field 'lblEdtAadhar'", TextView.class);
    target.lblCompanyName = Utils.findRequiredViewAsType(source, R.id.lbl_company_name, "field 'lblCompanyName'", TextView.class);
    target.lblAgencyName = Utils.findRequiredViewAsType(source, R.id.lbl_agency_name, "field 'lblAgencyName'", TextView.class);
    target.lblEdtFirstName = Utils.findRequiredViewAsType(source, R.id.lbl_edt_first_name, "field 'lblEdtFirstName'", TextView.class);
    target.lblEdtMobileNo = Utils.findRequiredViewAsType(source, R.id.lbl_edt_mobile_no, "field 'lblEdtMobileNo'", TextView.class);
    target.lblEdtEmail = Utils.findRequiredViewAsType(source, R.id.lbl_edt_email, "field 'lblEdtEmail'", TextView.class);
    target.lblSpinnerState = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_state, "field 'lblSpinnerState'", TextView.class);
    target.lblSpinnerCity = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_city, "field 'lblSpinnerCity'", TextView.class);
    target.lblSpinnerBlock = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_block, "field 'lblSpinnerBlock'", TextView.class);
    target.lblSpinnerVillage = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_village, "field 'lblSpinnerVillage'", TextView.class);
    target.lblSpinnerTown = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_town, "field 'lblSpinnerTown'", TextView.class);
    target.lblSpinnerWard = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_ward, "field 'lblSpinnerWard'", TextView.class);
    target.lblSpinnerFarmerCommoditiesGroup = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_farmer_commodities_group, "field 'lblSpinnerFarmerCommoditiesGroup'", TextView.class);
    target.lblSpinnerFarmerCommodities = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_farmer_commodities, "field 'lblSpinnerFarmerCommodities'", TextView.class);
    target.lblSpinnerMandiTrader = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_mandi_trader, "field 'lblSpinnerMandiTrader'", TextView.class);
    target.lblEdtPanNo = Utils.findRequiredViewAsType(source, R.id.lbl_edt_pan_no, "field 'lblEdtPanNo'", TextView.class);
    target.lblStateOfOperation = Utils.findRequiredViewAsType(source, R.id.lbl_state_of_operation, "field 'lblStateOfOperation'", TextView.class);
    target.lblSpinnerDocument = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_document, "field 'lblSpinnerDocument'", TextView.class);
    target.lblEdtFpoName = Utils.findRequiredViewAsType(source, R.id.lbl_edt_fpo_name, "field 'lblEdtFpoName'", TextView.class);
    target.lblEdtName = Utils.findRequiredViewAsType(source, R.id.lbl_edt_name, "field 'lblEdtName'", TextView.class);
    target.lblEdtMobileNoFpo = Utils.findRequiredViewAsType(source, R.id.lbl_edt_mobile_no_fpo, "field 'lblEdtMobileNoFpo'", TextView.class);
    target.lblEdtEmailFpo = Utils.findRequiredViewAsType(source, R.id.lbl_edt_email_fpo, "field 'lblEdtEmailFpo'", TextView.class);
    target.lblSpinnerStateFpo = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_state_fpo, "field 'lblSpinnerStateFpo'", TextView.class);
    target.lblSpinnerCityFpo = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_city_fpo, "field 'lblSpinnerCityFpo'", TextView.class);
    target.lblSpinnerMandi = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_mandi, "field 'lblSpinnerMandi'", TextView.class);
    target.lblEdtAddress = Utils.findRequiredViewAsType(source, R.id.lbl_edt_address, "field 'lblEdtAddress'", TextView.class);
    target.lblEdtPincode = Utils.findRequiredViewAsType(source, R.id.lbl_edt_pincode, "field 'lblEdtPincode'", TextView.class);
    target.lblSpinnerCommoditiesGroup = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_commodities_group, "field 'lblSpinnerCommoditiesGroup'", TextView.class);
    target.lblSpinnerCommodities = Utils.findRequiredViewAsType(source, R.id.lbl_spinner_commodities, "field 'lblSpinnerCommodities'", TextView.class);
    // These two ids use a camel-case resource name instead of the snake_case used above; the
    // lookup works the same way.
    target.linearLayoutVerifiedStatus = Utils.findRequiredViewAsType(source, R.id.linearLayoutVerifiedStatus, "field 'linearLayoutVerifiedStatus'", LinearLayout.class);
    target.imgViewVerified = Utils.findRequiredViewAsType(source, R.id.imgViewVerified, "field 'imgViewVerified'", ImageView.class);
  }

  /**
   * Releases everything the constructor bound and must be called once, after construction and
   * after the fragment stops using the views.
   */
  @Override
  public void unbind() {
    // The target is copied into a local first, so the field can be cleared before the fragment's
    // fields are nulled through the local.
    UserProfileFragment target = this.target;
    // A second call finds target already null and throws here, before it touches any view or
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field at this point is what makes a later call fail at the check above.
    this.target = null;

    // Nulling the fragment's fields lets the views be collected even while the fragment object
    // lives on. Any fragment code that reads these fields after unbind gets null.
    target.btnAgency = null;
    target.btnIndividualProvider = null;
    target.radioGroupProvider = null;
    target.btnCompany = null;
    target.btnIndividualTrader = null;
    target.radioGroupTrader = null;
    target.txtLablePmKisan = null;
    target.btnRegOnPmKishanYes = null;
    target.btnRegOnPmKishanNo = null;
    target.radioGroupFarmer = null;
    target.edtAadhar = null;
    target.edtCompanyName = null;
    target.edtAgencyName = null;
    target.edtFirstName = null;
    target.edtSecondName = null;
    target.edtLastName = null;
    target.edtMobileNo = null;
    target.edtEmail = null;
    target.btnRural = null;
    target.btnUrban = null;
    target.spinnerState = null;
    target.spinnerCity = null;
    target.spinnerBlock = null;
    target.spinnerVillage = null;
    target.spinnerTown = null;
    target.spinnerWard = null;
    target.edtPanNo = null;
    target.stateOfOperation = null;
    target.layoutStateOfOperations = null;
    target.btnUpdate = null;
    target.edtFpoName = null;
    target.edtName = null;
    target.edtMobileNoFpo = null;
    target.edtEmailFpo = null;
    target.spinnerStateFpo = null;
    target.spinnerCityFpo = null;
    target.spinnerMandi = null;
    target.edtAddress = null;
    target.edtPincode = null;
    target.spinnerCommoditiesGroup = null;
    target.spinnerCommodities = null;
    target.btnRegister = null;
    target.layoutFpo = null;
    target.layoutAll = null;
    target.spinnerMandiTrader = null;
    target.layoutMandi = null;
    target.spinnerFarmerCommoditiesGroup = null;
    target.layoutFarmerCommodityGrp = null;
    target.spinnerFarmerCommodities = null;
    target.layoutFarmerCommodites = null;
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
    target.layoutFarmerCommodityNGrp = null;
    target.txtMsgStateOperations = null;
    target.txtNoteMsgNoUpdate = null;
    target.txtNoteMsgNoUpdateFpo = null;
    target.spinnerDocumentFarmer = null;
    target.lblIdProof = null;
    target.lblEdtAadhar = null;
    target.lblCompanyName = null;
    target.lblAgencyName = null;
    target.lblEdtFirstName = null;
    target.lblEdtMobileNo = null;
    target.lblEdtEmail = null;
    target.lblSpinnerState = null;
    target.lblSpinnerCity = null;
    target.lblSpinnerBlock = null;
    target.lblSpinnerVillage = null;
    target.lblSpinnerTown = null;
    target.lblSpinnerWard = null;
    target.lblSpinnerFarmerCommoditiesGroup = null;
    target.lblSpinnerFarmerCommodities = null;
    target.lblSpinnerMandiTrader = null;
    target.lblEdtPanNo = null;
    target.lblStateOfOperation = null;
    target.lblSpinnerDocument = null;
    target.lblEdtFpoName = null;
    target.lblEdtName = null;
    target.lblEdtMobileNoFpo = null;
    target.lblEdtEmailFpo = null;
    target.lblSpinnerStateFpo = null;
    target.lblSpinnerCityFpo = null;
    target.lblSpinnerMandi = null;
    target.lblEdtAddress = null;
    target.lblEdtPincode = null;
    target.lblSpinnerCommoditiesGroup = null;
    target.lblSpinnerCommodities = null;
    // These last two fragment fields follow the same rule: unbind nulls every fragment field the
    // constructor assigned.
    target.linearLayoutVerifiedStatus = null;
    target.imgViewVerified = null;

    // Removing each listener drops the captured target reference held by the view, and only then
    // is the ClickView field cleared. These calls have no null checks, so they depend on the
    // constructor having finished.
    btnAgencyClickView.setOnClickListener(null);
    btnAgencyClickView = null;
    btnIndividualProviderClickView.setOnClickListener(null);
    btnIndividualProviderClickView = null;
    btnCompanyClickView.setOnClickListener(null);
    btnCompanyClickView = null;
    btnIndividualTraderClickView.setOnClickListener(null);
    btnIndividualTraderClickView = null;
    btnRegOnPmKishanYesClickView.setOnClickListener(null);
    btnRegOnPmKishanYesClickView = null;
    btnRegOnPmKishanNoClickView.setOnClickListener(null);
    btnRegOnPmKishanNoClickView = null;
    btnRuralClickView.setOnClickListener(null);
    btnRuralClickView = null;
    btnUrbanClickView.setOnClickListener(null);
    btnUrbanClickView = null;
    stateOfOperationClickView.setOnClickListener(null);
    stateOfOperationClickView = null;
    layoutStateOfOperationsClickView.setOnClickListener(null);
    layoutStateOfOperationsClickView = null;
    btnUpdateClickView.setOnClickListener(null);
    btnUpdateClickView = null;
    spinnerMandiClickView.setOnClickListener(null);
    spinnerMandiClickView = null;
    spinnerCommoditiesGroupClickView.setOnClickListener(null);
    spinnerCommoditiesGroupClickView = null;
    spinnerCommoditiesClickView.setOnClickListener(null);
    spinnerCommoditiesClickView = null;
    btnRegisterClickView.setOnClickListener(null);
    btnRegisterClickView = null;
    // This removes the mandi-trader listener, the one that called the no-argument handler.
    // Clearing it works the same way as for the other entries.
    spinnerMandiTraderClickView.setOnClickListener(null);
    spinnerMandiTraderClickView = null;
    spinnerFarmerCommoditiesGroupClickView.setOnClickListener(null);
    spinnerFarmerCommoditiesGroupClickView = null;
    spinnerFarmerCommoditiesClickView.setOnClickListener(null);
    spinnerFarmerCommoditiesClickView = null;
    showImgFrontClickView.setOnClickListener(null);
    showImgFrontClickView = null;
    btnImgSelectFrontClickView.setOnClickListener(null);
    btnImgSelectFrontClickView = null;
    layoutSelectImgFrontClickView.setOnClickListener(null);
    layoutSelectImgFrontClickView = null;
    showImgBackClickView.setOnClickListener(null);
    showImgBackClickView = null;
    btnImgSelectBackClickView.setOnClickListener(null);
    btnImgSelectBackClickView = null;
    layoutSelectImgBackClickView.setOnClickListener(null);
    layoutSelectImgBackClickView = null;
    showImgClickView.setOnClickListener(null);
    showImgClickView = null;
    btnImgSelectClickView.setOnClickListener(null);
    btnImgSelectClickView = null;
    // After this line the instance holds no views and no target, and any further unbind call
    // throws.
    layoutSelectImgClickView.setOnClickListener(null);
    layoutSelectImgClickView = null;
  }
}

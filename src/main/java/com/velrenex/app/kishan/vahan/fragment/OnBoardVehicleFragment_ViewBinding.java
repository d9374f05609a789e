/*
 * Binds the views of an inflated layout into the fields of an OnBoardVehicleFragment, and sends
 * clicks on eight of those views to the fragment's onViewClicked method. The constructor looks up
 * each view by its R.id inside source, casts it to the field's widget type and stores it on the
 * fragment, so the fields are ready as soon as construction returns. For each clickable view it
 * also keeps a private reference of its own. unbind uses those references to remove the listeners
 * after it has nulled the fragment's fields. unbind may run once: it clears target, and a second
 * call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

/**
 * Holds the bound fragment and the clickable views whose listeners must be removed later; one
 * instance serves one binding of one fragment.
 */
public class OnBoardVehicleFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as released, and unbind
   * checks it before anything else.
   */
  private OnBoardVehicleFragment target;

  /**
   * Kept only so unbind can detach this view's listener, because unbind nulls the fragment's own
   * field for the view before it reaches the listener cleanup.
   */
  private View view7f090069;

  private View view7f090315;

  private View view7f09020c;

  private View view7f0902a6;

  private View view7f0901e2;

  private View view7f090093;

  private View view7f090135;

  private View view7f090137;

  /**
   * source must contain every id used below. A missing id makes the required lookup throw with the
   * quoted description, and a view of another class fails the cast. Either way construction stops
   * partway, and fields assigned before the failure stay set.
   */
  public OnBoardVehicleFragment_ViewBinding(final OnBoardVehicleFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is looked up once, cast into the
    // fragment field, saved for unbind and given its listener, all through this variable.
    View view;
    target.individualChcRdGrp = Utils.findRequiredViewAsType(source, R.id.individualChcRdGrp, "field 'individualChcRdGrp'", RadioGroup.class);
    // The description names both the field and the click method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.btn_img_select, "field 'btnImgSelect' and method 'onViewClicked'");
    target.btnImgSelect = Utils.castView(view, R.id.btn_img_select, "field 'btnImgSelect'", ImageView.class);
    view7f090069 = view;
    // DebouncingOnClickListener drops a repeat click that lands before it re-arms, so a quick
    // double tap reaches onViewClicked once. The clicked view is passed through because all eight
    // listeners share this one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_img, "field 'showImg' and method 'onViewClicked'");
    target.showImg = Utils.castView(view, R.id.show_img, "field 'showImg'", ImageView.class);
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_img, "field 'layoutSelectImg' and method 'onViewClicked'");
    target.layoutSelectImg = Utils.castView(view, R.id.layout_select_img, "field 'layoutSelectImg'", LinearLayout.class);
    view7f09020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.onBoardSubmit, "field 'onBoardSubmit' and method 'onViewClicked'");
    target.onBoardSubmit = Utils.castView(view, R.id.onBoardSubmit, "field 'onBoardSubmit'", Button.class);
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These views are bound as fields only, with no listener, so unbind has no listener to remove
    // for them.
    target.vehicleNameSPinner = Utils.findRequiredViewAsType(source, R.id.vehicleNameSPinner, "field 'vehicleNameSPinner'", Spinner.class);
    target.specificationEDText = Utils.findRequiredViewAsType(source, R.id.specificationEDText, "field 'specificationEDText'", EditText.class);
    target.hiringCost = Utils.findRequiredViewAsType(source, R.id.hiringCost, "field 'hiringCost'", EditText.class);
    target.vehicleTypeSpinner = Utils.findRequiredViewAsType(source, R.id.vehicleTypeSpinner, "field 'vehicleTypeSpinner'", Spinner.class);
    target.noOfVehicle = Utils.findRequiredViewAsType(source, R.id.noOfVehicle, "field 'noOfVehicle'", EditText.class);
    target.vehicleNumber = Utils.findRequiredViewAsType(source, R.id.vehicleNumber, "field 'vehicleNumber'", EditText.class);
    target.vehicleTypeOnBoard = Utils.findRequiredViewAsType(source, R.id.vehicleTypeOnBoard, "field 'vehicleTypeOnBoard'", Spinner.class);
    target.spinnerContainer = Utils.findRequiredViewAsType(source, R.id.spinnerContainer, "field 'spinnerContainer'", LinearLayout.class);
    target.vehicleNameContainer = Utils.findRequiredViewAsType(source, R.id.vehicleNameContainer, "field 'vehicleNameContainer'", LinearLayout.class);
    target.name_of_vehicle = Utils.findRequiredViewAsType(source, R.id.name_of_vehicle, "field 'name_of_vehicle'", EditText.class);
    // The two buttons in individualChcRdGrp get click listeners, while the group at the top was
    // bound without one, so the binding reports the choice through button clicks rather than
    // through the group.
    view = Utils.findRequiredView(source, R.id.individualRdBtn, "field 'individualRdBtn' and method 'onViewClicked'");
    target.individualRdBtn = Utils.castView(view, R.id.individualRdBtn, "field 'individualRdBtn'", RadioButton.class);
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chcRdBtn, "field 'chcRdBtn' and method 'onViewClicked'");
    target.chcRdBtn = Utils.castView(view, R.id.chcRdBtn, "field 'chcRdBtn'", RadioButton.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // hiringCosetPErMt and hiringCostPerVehicle follow the same pattern and also report through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.hiringCosetPErMt, "field 'hiringCosetPErMt' and method 'onViewClicked'");
    target.hiringCosetPErMt = Utils.castView(view, R.id.hiringCosetPErMt, "field 'hiringCosetPErMt'", RadioButton.class);
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.hiringCostPerVehicle, "field 'hiringCostPerVehicle' and method 'onViewClicked'");
    target.hiringCostPerVehicle = Utils.castView(view, R.id.hiringCostPerVehicle, "field 'hiringCostPerVehicle'", RadioButton.class);
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The negotiable group and its two buttons get no listener; their state is available only by
    // reading these fields.
    target.radioGroupnegotiablenonnegotiable = Utils.findRequiredViewAsType(source, R.id.radioGroupnegotiablenonnegotiable, "field 'radioGroupnegotiablenonnegotiable'", RadioGroup.class);
    target.negotiable = Utils.findRequiredViewAsType(source, R.id.negotiable, "field 'negotiable'", RadioButton.class);
    target.nonnegotiable = Utils.findRequiredViewAsType(source, R.id.nonnegotiable, "field 'nonnegotiable'", RadioButton.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of the method still reach
    // the fragment.
    OnBoardVehicleFragment target = this.target;
    // Stops a second unbind; without this check the field clearing below would dereference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds references to these views once the
    // binding is released.
    target.individualChcRdGrp = null;
    target.btnImgSelect = null;
    target.showImg = null;
    target.layoutSelectImg = null;
    target.onBoardSubmit = null;
    target.vehicleNameSPinner = null;
    target.specificationEDText = null;
    target.hiringCost = null;
    target.vehicleTypeSpinner = null;
    target.noOfVehicle = null;
    target.vehicleNumber = null;
    target.vehicleTypeOnBoard = null;
    target.spinnerContainer = null;
    target.vehicleNameContainer = null;
    target.name_of_vehicle = null;
    target.individualRdBtn = null;
    target.chcRdBtn = null;
    target.hiringCosetPErMt = null;
    target.hiringCostPerVehicle = null;
    target.radioGroupnegotiablenonnegotiable = null;
    target.negotiable = null;
    target.nonnegotiable = null;

    // Listeners are removed through the binding's saved references because the fragment fields
    // were just nulled. Each reference is then dropped as well.
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f09020c.setOnClickListener(null);
    view7f09020c = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
  }
}

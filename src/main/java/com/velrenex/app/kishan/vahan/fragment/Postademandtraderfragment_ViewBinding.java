/*
 * Binds a Postademandtraderfragment's views from its inflated layout and sends clicks on six of
 * them to the fragment's onViewClicked. Clicks come from two date layouts, the enquiry button and
 * three radio buttons. The constructor looks up each view by R.id, casts it to the field's type
 * and stores it; for clickable views it also saves a private reference and installs a debouncing
 * listener. unbind nulls the fragment fields, then removes the listeners through the saved
 * references. It works once, and a second call throws IllegalStateException.
 */
package com.velrenex.app.kishan.vahan.fragment;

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

/**
 * Holds the bound fragment plus one saved reference per clickable view, used only for listener
 * removal in unbind.
 */
public class Postademandtraderfragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind tests it to reject a repeated call.
   */
  private Postademandtraderfragment target;

  /**
   * Saved so unbind can clear this view's listener after the fragment's matching field has already
   * been nulled.
   */
  private View view7f090396;

  private View view7f090395;

  private View view7f09030e;

  private View view7f090111;

  private View view7f090120;

  private View view7f09005c;

  /**
   * source must contain every id below. A missing or wrongly typed view throws during lookup, and
   * fields bound before that point remain set.
   */
  public Postademandtraderfragment_ViewBinding(final Postademandtraderfragment target,
      View source) {
    this.target = target;

    // Shared scratch reference for the clickable views: each is found once, cast into its field,
    // saved and given a listener through it.
    View view;
    target.commodityGroupSpinner = Utils.findRequiredViewAsType(source, R.id.commodityGroupSpinner, "field 'commodityGroupSpinner'", Spinner.class);
    target.commodityNAmeSpinner = Utils.findRequiredViewAsType(source, R.id.commodityNAmeSpinner, "field 'commodityNAmeSpinner'", Spinner.class);
    target.quantityUntiSpinner = Utils.findRequiredViewAsType(source, R.id.quantityUntiSpinner, "field 'quantityUntiSpinner'", Spinner.class);
    // The date TextViews are bound without listeners; taps on the date area reach the fragment
    // through their enclosing layouts below.
    target.transportation_from_date = Utils.findRequiredViewAsType(source, R.id.transportation_from_date, "field 'transportation_from_date'", TextView.class);
    target.transportation_to_date = Utils.findRequiredViewAsType(source, R.id.transportation_to_date, "field 'transportation_to_date'", TextView.class);
    // The layout for the to date is wired before the one for the from date; their listeners are
    // independent, so the order has no effect on click handling.
    view = Utils.findRequiredView(source, R.id.transportaion_to_date_layout, "field 'transportaion_to_date_layout' and method 'onViewClicked'");
    target.transportaion_to_date_layout = Utils.castView(view, R.id.transportaion_to_date_layout, "field 'transportaion_to_date_layout'", LinearLayout.class);
    view7f090396 = view;
    // Drops a repeat click that arrives before the listener re-arms, so a double tap reaches
    // onViewClicked once. The clicked view is passed along because six views share this handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.transportaion_from_date_layout, "field 'transportaion_from_date_layout' and method 'onViewClicked'");
    target.transportaion_from_date_layout = Utils.castView(view, R.id.transportaion_from_date_layout, "field 'transportaion_from_date_layout'", LinearLayout.class);
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", EditText.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.mobileNumberEdiText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEdiText, "field 'mobileNumberEdiText'", EditText.class);
    target.alternateMobileEditText = Utils.findRequiredViewAsType(source, R.id.alternateMobileEditText, "field 'alternateMobileEditText'", EditText.class);
    // The enquiry button is both stored and wired, so submission reaches the fragment through
    // onViewClicked like the other clicks.
    view = Utils.findRequiredView(source, R.id.sendEnquiryBtn, "field 'sendEnquiryBtn' and method 'onViewClicked'");
    target.sendEnquiryBtn = Utils.castView(view, R.id.sendEnquiryBtn, "field 'sendEnquiryBtn'", Button.class);
    view7f09030e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These spinners and inputs are bound as fields only, so unbind has no listeners to remove for
    // them.
    target.vareitySpinner = Utils.findRequiredViewAsType(source, R.id.vareitySpinner, "field 'vareitySpinner'", Spinner.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", EditText.class);
    target.headerTxView = Utils.findRequiredViewAsType(source, R.id.headerTxView, "field 'headerTxView'", TextView.class);
    target.visibilityOptionSpinner = Utils.findRequiredViewAsType(source, R.id.visibilityOptionSpinner, "field 'visibilityOptionSpinner'", Spinner.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.productDescription, "field 'productDescription'", EditText.class);
    target.cropMasterSpinner = Utils.findRequiredViewAsType(source, R.id.cropMasterSpinner, "field 'cropMasterSpinner'", Spinner.class);
    target.minimumquantity = Utils.findRequiredViewAsType(source, R.id.minimumquantity, "field 'minimumquantity'", EditText.class);
    // The three radio buttons are bound with listeners, but no enclosing group is bound here. The
    // fragment hears about a choice only through these clicks.
    view = Utils.findRequiredView(source, R.id.farmerRdBtn, "field 'farmerRdBtn' and method 'onViewClicked'");
    target.farmerRdBtn = Utils.castView(view, R.id.farmerRdBtn, "field 'farmerRdBtn'", RadioButton.class);
    view7f090111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fpoRdBtn, "field 'fpoRdBtn' and method 'onViewClicked'");
    target.fpoRdBtn = Utils.castView(view, R.id.fpoRdBtn, "field 'fpoRdBtn'", RadioButton.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bothRdBtn, "field 'bothRdBtn' and method 'onViewClicked'");
    target.bothRdBtn = Utils.castView(view, R.id.bothRdBtn, "field 'bothRdBtn'", RadioButton.class);
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the rest of the method reach the fragment after this binding's reference
    // is cleared.
    Postademandtraderfragment target = this.target;
    // Rejects a second unbind; the field clearing below would otherwise dereference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field assigned in the constructor, so the fragment no longer holds these views
    // once the binding is released.
    target.commodityGroupSpinner = null;
    target.commodityNAmeSpinner = null;
    target.quantityUntiSpinner = null;
    target.transportation_from_date = null;
    target.transportation_to_date = null;
    target.transportaion_to_date_layout = null;
    target.transportaion_from_date_layout = null;
    target.quantity = null;
    target.nameEditText = null;
    target.mobileNumberEdiText = null;
    target.alternateMobileEditText = null;
    target.sendEnquiryBtn = null;
    target.vareitySpinner = null;
    target.rate = null;
    target.headerTxView = null;
    target.visibilityOptionSpinner = null;
    target.productDescription = null;
    target.cropMasterSpinner = null;
    target.minimumquantity = null;
    target.farmerRdBtn = null;
    target.fpoRdBtn = null;
    target.bothRdBtn = null;

    // Listeners are cleared through the binding's saved references because the fragment's fields
    // were already nulled above. Each saved reference is then dropped too.
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f09030e.setOnClickListener(null);
    view7f09030e = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
  }
}

/*
 * Binds ExpoterPostADemandFragment's widget fields to the views of an inflated layout and wires
 * seven of them to the fragment's onViewClicked(View). Those seven are the two transportation date
 * layouts, the send-enquiry button, three radio buttons and the requested-state layout. The
 * constructor fills each fragment field in turn from source and throws if an id is missing or has
 * the wrong type. It also keeps its own references to the clickable views. unbind() nulls every
 * fragment field, removes the seven listeners through those references and can run only once per
 * binding.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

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

public class ExpoterPostADemandFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null after unbind(), which is how a repeated unbind() is detected.
   */
  private ExpoterPostADemandFragment target;

  /**
   * References to the seven views that carry listeners. They are kept so unbind() can reach those
   * views after the fragment's own fields are cleared.
   */
  private View transportaionToDateLayoutView;

  private View transportaionFromDateLayoutView;

  private View sendEnquiryBtnView;

  private View farmerRdBtnView;

  private View fpoRdBtnView;

  private View bothRdBtnView;

  private View layoutRequestedStateView;

  public ExpoterPostADemandFragment_ViewBinding(final ExpoterPostADemandFragment target,
      View source) {
    this.target = target;

    View view;
    // Spinners and text views that only need a field are looked up and type-checked in a single
    // findRequiredViewAsType call.
    target.commodityGroupSpinner = Utils.findRequiredViewAsType(source, R.id.commodityGroupSpinner, "field 'commodityGroupSpinner'", Spinner.class);
    target.commodityNAmeSpinner = Utils.findRequiredViewAsType(source, R.id.commodityNAmeSpinner, "field 'commodityNAmeSpinner'", Spinner.class);
    target.quantityUntiSpinner = Utils.findRequiredViewAsType(source, R.id.quantityUntiSpinner, "field 'quantityUntiSpinner'", Spinner.class);
    // transportation_from_date and transportation_to_date are TextViews bound without listeners.
    // Taps are taken instead by the separate transportaion_*_date_layout views bound next.
    target.transportation_from_date = Utils.findRequiredViewAsType(source, R.id.transportation_from_date, "field 'transportation_from_date'", TextView.class);
    target.transportation_to_date = Utils.findRequiredViewAsType(source, R.id.transportation_to_date, "field 'transportation_to_date'", TextView.class);
    // The to-date layout is bound before the from-date layout. Both report to the same
    // onViewClicked, so the fragment must identify which date was tapped from the view passed in.
    view = Utils.findRequiredView(source, R.id.transportaion_to_date_layout, "field 'transportaion_to_date_layout' and method 'onViewClicked'");
    target.transportaion_to_date_layout = Utils.castView(view, R.id.transportaion_to_date_layout, "field 'transportaion_to_date_layout'", LinearLayout.class);
    transportaionToDateLayoutView = view;
    // The debounced listener ignores another debounced click until the main thread re-enables
    // clicks, so a double tap on a date layout calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transportaion_from_date_layout, "field 'transportaion_from_date_layout' and method 'onViewClicked'");
    target.transportaion_from_date_layout = Utils.castView(view, R.id.transportaion_from_date_layout, "field 'transportaion_from_date_layout'", LinearLayout.class);
    transportaionFromDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", EditText.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.mobileNumberEdiText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEdiText, "field 'mobileNumberEdiText'", EditText.class);
    target.alternateMobileEditText = Utils.findRequiredViewAsType(source, R.id.alternateMobileEditText, "field 'alternateMobileEditText'", EditText.class);
    // sendEnquiryBtn is found with findRequiredView and then cast, rather than in one call. The
    // untyped view is also needed for sendEnquiryBtnView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.sendEnquiryBtn, "field 'sendEnquiryBtn' and method 'onViewClicked'");
    target.sendEnquiryBtn = Utils.castView(view, R.id.sendEnquiryBtn, "field 'sendEnquiryBtn'", Button.class);
    sendEnquiryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vareitySpinner = Utils.findRequiredViewAsType(source, R.id.vareitySpinner, "field 'vareitySpinner'", Spinner.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", EditText.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.productDescription, "field 'productDescription'", EditText.class);
    target.cropMasterSpinner = Utils.findRequiredViewAsType(source, R.id.cropMasterSpinner, "field 'cropMasterSpinner'", Spinner.class);
    target.minimumquantity = Utils.findRequiredViewAsType(source, R.id.minimumquantity, "field 'minimumquantity'", EditText.class);
    target.visibilityOptionSpinner = Utils.findRequiredViewAsType(source, R.id.visibilityOptionSpinner, "field 'visibilityOptionSpinner'", Spinner.class);
    // The farmer, FPO and both radio buttons each forward to onViewClicked as well. No RadioGroup
    // is bound in this class, so these buttons are reachable only as separate fields and through
    // their click callback.
    view = Utils.findRequiredView(source, R.id.farmerRdBtn, "field 'farmerRdBtn' and method 'onViewClicked'");
    target.farmerRdBtn = Utils.castView(view, R.id.farmerRdBtn, "field 'farmerRdBtn'", RadioButton.class);
    farmerRdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fpoRdBtn, "field 'fpoRdBtn' and method 'onViewClicked'");
    target.fpoRdBtn = Utils.castView(view, R.id.fpoRdBtn, "field 'fpoRdBtn'", RadioButton.class);
    fpoRdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bothRdBtn, "field 'bothRdBtn' and method 'onViewClicked'");
    target.bothRdBtn = Utils.castView(view, R.id.bothRdBtn, "field 'bothRdBtn'", RadioButton.class);
    bothRdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the same layout_requested_state and requested_state ids as the location-of-produce
    // binding, but stores them in fields named layout_requested_state and requestedState.
    view = Utils.findRequiredView(source, R.id.layout_requested_state, "field 'layout_requested_state' and method 'onViewClicked'");
    target.layout_requested_state = Utils.castView(view, R.id.layout_requested_state, "field 'layout_requested_state'", LinearLayout.class);
    layoutRequestedStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.requestedState = Utils.findRequiredViewAsType(source, R.id.requested_state, "field 'requestedState'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null. The null check
    // turns a repeated unbind() into an IllegalStateException.
    ExpoterPostADemandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, including the clickable ones whose views
    // this binding also holds.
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
    target.productDescription = null;
    target.cropMasterSpinner = null;
    target.minimumquantity = null;
    target.visibilityOptionSpinner = null;
    target.farmerRdBtn = null;
    target.fpoRdBtn = null;
    target.bothRdBtn = null;
    target.layout_requested_state = null;
    target.requestedState = null;

    // Listeners are detached in the order they were attached. Each one captures the fragment, so
    // leaving it on a view would keep the fragment reachable from that view.
    transportaionToDateLayoutView.setOnClickListener(null);
    transportaionToDateLayoutView = null;
    transportaionFromDateLayoutView.setOnClickListener(null);
    transportaionFromDateLayoutView = null;
    sendEnquiryBtnView.setOnClickListener(null);
    sendEnquiryBtnView = null;
    farmerRdBtnView.setOnClickListener(null);
    farmerRdBtnView = null;
    fpoRdBtnView.setOnClickListener(null);
    fpoRdBtnView = null;
    bothRdBtnView.setOnClickListener(null);
    bothRdBtnView = null;
    layoutRequestedStateView.setOnClickListener(null);
    layoutRequestedStateView = null;
  }
}

/*
 * Connects ExporterLocationOfProduceFragment to the views of an already inflated layout. The
 * constructor looks up each required view by id in source, checks its widget type and stores it in
 * the fragment's field. For six of these views it also installs a click listener that forwards to
 * the fragment's single onViewClicked(View). unbind() reverses this by nulling every fragment
 * field and detaching those six listeners. It may be called once per binding, and a second call
 * throws.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class ExporterLocationOfProduceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind() sets it to null, and that null is how unbind()
   * knows the bindings were already cleared.
   */
  private ExporterLocationOfProduceFragment target;

  /**
   * Views that carry a click listener are also kept here, apart from the fragment's fields, so
   * unbind() can still detach each listener after those fields are nulled.
   */
  private View manualRdBtnView;

  private View currentRdBtnView;

  private View nextBtnView;

  private View ruralRdBtnView;

  private View urbanRdBtnView;

  private View layoutRequestedStateView;

  public ExporterLocationOfProduceFragment_ViewBinding(
      final ExporterLocationOfProduceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // source. A layout missing any of these views therefore stops the binding instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.manualRdBtn, "field 'manualRdBtn' and method 'onViewClicked'");
    // castView checks that the found view is a RadioButton, and the description string appears in
    // the error if it is some other widget.
    target.manualRdBtn = Utils.castView(view, R.id.manualRdBtn, "field 'manualRdBtn'", RadioButton.class);
    manualRdBtnView = view;
    // The debouncing listener ignores any further debounced click, on this or another view, until
    // the main thread runs the step that re-enables clicks. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same method and passes itself. onViewClicked
        // therefore has to tell the radio buttons, the next button and the requested-state layout
        // apart using the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.currentRdBtn, "field 'currentRdBtn' and method 'onViewClicked'");
    target.currentRdBtn = Utils.castView(view, R.id.currentRdBtn, "field 'currentRdBtn'", RadioButton.class);
    currentRdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views become fields only, with no listener. findRequiredViewAsType does the lookup and
    // the type check in one call.
    target.radioGroupLocation = Utils.findRequiredViewAsType(source, R.id.radioGroupLocation, "field 'radioGroupLocation'", RadioGroup.class);
    target.layoutManual = Utils.findRequiredViewAsType(source, R.id.layoutManual, "field 'layoutManual'", LinearLayout.class);
    target.layoutMap = Utils.findRequiredViewAsType(source, R.id.layoutMap, "field 'layoutMap'", LinearLayout.class);
    target.layoutState = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'layoutState'", LinearLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.saleFrom = Utils.findRequiredViewAsType(source, R.id.saleFrom, "field 'saleFrom'", Spinner.class);
    target.sourceState = Utils.findRequiredViewAsType(source, R.id.sourceState, "field 'sourceState'", Spinner.class);
    target.sourceDistrict = Utils.findRequiredViewAsType(source, R.id.sourceDistrict, "field 'sourceDistrict'", Spinner.class);
    target.sourceBlockSpinner = Utils.findRequiredViewAsType(source, R.id.sourceBlockSpinner, "field 'sourceBlockSpinner'", Spinner.class);
    target.sourcevillageSpinner = Utils.findRequiredViewAsType(source, R.id.sourcevillageSpinner, "field 'sourcevillageSpinner'", Spinner.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.PinCode = Utils.findRequiredViewAsType(source, R.id.PinCode, "field 'PinCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruralRdBtn, "field 'ruralRdBtn' and method 'onViewClicked'");
    target.ruralRdBtn = Utils.castView(view, R.id.ruralRdBtn, "field 'ruralRdBtn'", RadioButton.class);
    ruralRdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.urbanRdBtn, "field 'urbanRdBtn' and method 'onViewClicked'");
    target.urbanRdBtn = Utils.castView(view, R.id.urbanRdBtn, "field 'urbanRdBtn'", RadioButton.class);
    urbanRdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.townContainer = Utils.findRequiredViewAsType(source, R.id.townContainer, "field 'townContainer'", LinearLayout.class);
    target.rural_block_village = Utils.findRequiredViewAsType(source, R.id.rural_block_village, "field 'rural_block_village'", LinearLayout.class);
    target.sourcespinnervillagecontainer = Utils.findRequiredViewAsType(source, R.id.sourcespinnervillagecontainer, "field 'sourcespinnervillagecontainer'", LinearLayout.class);
    target.sourceTownSpinner = Utils.findRequiredViewAsType(source, R.id.sourceTownSpinner, "field 'sourceTownSpinner'", Spinner.class);
    // The requested-state LinearLayout is the click target, while the TextView requestedState is
    // bound below without a listener.
    view = Utils.findRequiredView(source, R.id.layout_requested_state, "field 'layoutRequestedState' and method 'onViewClicked'");
    target.layoutRequestedState = Utils.castView(view, R.id.layout_requested_state, "field 'layoutRequestedState'", LinearLayout.class);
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
    // Reads target into a local before clearing this.target, so the rest of the method can still
    // null the fragment's fields.
    ExporterLocationOfProduceFragment target = this.target;
    // A second unbind() finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled, so the fragment stops holding views from
    // a hierarchy that is being discarded.
    target.manualRdBtn = null;
    target.currentRdBtn = null;
    target.radioGroupLocation = null;
    target.layoutManual = null;
    target.layoutMap = null;
    target.layoutState = null;
    target.radioGroup = null;
    target.saleFrom = null;
    target.sourceState = null;
    target.sourceDistrict = null;
    target.sourceBlockSpinner = null;
    target.sourcevillageSpinner = null;
    target.address = null;
    target.PinCode = null;
    target.nextBtn = null;
    target.ruralRdBtn = null;
    target.urbanRdBtn = null;
    target.townContainer = null;
    target.rural_block_village = null;
    target.sourcespinnervillagecontainer = null;
    target.sourceTownSpinner = null;
    target.layoutRequestedState = null;
    target.requestedState = null;

    // Each anonymous listener captures the fragment, so removing it from its view breaks that link
    // as well. The stored view reference is then dropped too.
    manualRdBtnView.setOnClickListener(null);
    manualRdBtnView = null;
    currentRdBtnView.setOnClickListener(null);
    currentRdBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    ruralRdBtnView.setOnClickListener(null);
    ruralRdBtnView = null;
    urbanRdBtnView.setOnClickListener(null);
    urbanRdBtnView = null;
    layoutRequestedStateView.setOnClickListener(null);
    layoutRequestedStateView = null;
  }
}

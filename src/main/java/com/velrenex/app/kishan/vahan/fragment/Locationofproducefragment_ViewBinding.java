/*
 * Fills the view fields of a Locationofproducefragment from its inflated layout and sends clicks
 * on five of those views to the fragment's onViewClicked method; unbind later reverses both steps.
 * The constructor looks up every view by id under the given source view and casts it to the
 * field's widget type. It also keeps its own reference to each clickable view, so that unbind can
 * still detach the listeners after it has nulled the fragment's fields. Call unbind at most once,
 * after construction: a second call finds target already null and throws.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class Locationofproducefragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private Locationofproducefragment target;

  /**
   * This field and the four like it hold the clickable views, so unbind can remove their listeners
   * without reading the fragment's fields, which it has already cleared by then.
   */
  private View view2131296505;

  private View view2131296503;

  private View view2131296715;

  private View view2131296749;

  private View view2131296798;

  /**
   * Each lookup fails with an exception if the id is absent under source, or if the view is not of
   * the stated widget type. The description string names the field and method in that error
   * message.
   */
  public Locationofproducefragment_ViewBinding(final Locationofproducefragment target, View source) {
    this.target = target;

    // The lookup result is kept in view so that one object can be cast into the field, stored for
    // unbind and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.manualRdBtn, "field 'manualRdBtn' and method 'onViewClicked'");
    target.manualRdBtn = Utils.castView(view, R.id.manualRdBtn, "field 'manualRdBtn'", RadioButton.class);
    view2131296505 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task posted to the main
    // thread has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same handler with the clicked view, so onViewClicked
        // has to tell them apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.currentRdBtn, "field 'currentRdBtn' and method 'onViewClicked'");
    target.currentRdBtn = Utils.castView(view, R.id.currentRdBtn, "field 'currentRdBtn'", RadioButton.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click listener are found and cast in one call because no extra reference
    // is kept for them.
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
    // If any required view is missing, the constructor stops at that lookup. Fields bound earlier
    // stay set and the later ones stay null.
    view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", Button.class);
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruralRdBtn, "field 'ruralRdBtn' and method 'onViewClicked'");
    target.ruralRdBtn = Utils.castView(view, R.id.ruralRdBtn, "field 'ruralRdBtn'", RadioButton.class);
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.urbanRdBtn, "field 'urbanRdBtn' and method 'onViewClicked'");
    target.urbanRdBtn = Utils.castView(view, R.id.urbanRdBtn, "field 'urbanRdBtn'", RadioButton.class);
    view2131296798 = view;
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
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the binding reads as unbound
    // while the fragment's fields are still being cleared.
    Locationofproducefragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that reads these fields gets null instead of the layout's
    // views.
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

    // The stored references are used here because the fragment's fields were just nulled. Without
    // this step, each view would keep a listener whose captured target still points at the
    // fragment.
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
  }
}

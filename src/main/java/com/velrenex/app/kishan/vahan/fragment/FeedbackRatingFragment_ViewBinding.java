/*
 * Binds views for FeedbackRatingFragment. The constructor finds each view by id in the inflated
 * layout, checks its type and stores it in the fragment's matching field. unbind clears those
 * fields and the reference to the fragment, and throws if it is called a second time.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class FeedbackRatingFragment_ViewBinding implements Unbinder {
  private FeedbackRatingFragment target;

  public FeedbackRatingFragment_ViewBinding(FeedbackRatingFragment target, View source) {
    this.target = target;

    // A required lookup fails with an error that names the field when the id is missing from the
    // layout or the view has a different type. Because of this, every id listed here must exist in
    // the inflated layout.
    target.feedbackSpinner = Utils.findRequiredViewAsType(source, R.id.feedbackSpinner, "field 'feedbackSpinner'", Spinner.class);
    target.personSpinner = Utils.findRequiredViewAsType(source, R.id.personSpinner, "field 'personSpinner'", Spinner.class);
    target.submitFeedBack = Utils.findRequiredViewAsType(source, R.id.submitFeedBack, "field 'submitFeedBack'", Button.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.remarksEditText = Utils.findRequiredViewAsType(source, R.id.remarksEditText, "field 'remarksEditText'", EditText.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.radioGroupforfeedbacktype = Utils.findRequiredViewAsType(source, R.id.radioGroupforfeedbacktype, "field 'radioGroupforfeedbacktype'", RadioGroup.class);
    target.postaloadRdBtn = Utils.findRequiredViewAsType(source, R.id.postaloadRdBtn, "field 'postaloadRdBtn'", RadioButton.class);
    target.fandvsaleRdBtn = Utils.findRequiredViewAsType(source, R.id.fandvsaleRdBtn, "field 'fandvsaleRdBtn'", RadioButton.class);
    target.fandvdemandRdBtn = Utils.findRequiredViewAsType(source, R.id.fandvdemandRdBtn, "field 'fandvdemandRdBtn'", RadioButton.class);
  }

  @Override
  public void unbind() {
    FeedbackRatingFragment target = this.target;
    // The target field is nulled on the first call, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped before the view fields are cleared, so this binding no
    // longer holds on to the fragment.
    this.target = null;

    target.feedbackSpinner = null;
    target.personSpinner = null;
    target.submitFeedBack = null;
    target.ratingBar = null;
    target.remarksEditText = null;
    target.layoutMain = null;
    target.noData = null;
    target.radioGroupforfeedbacktype = null;
    target.postaloadRdBtn = null;
    target.fandvsaleRdBtn = null;
    target.fandvdemandRdBtn = null;
  }
}

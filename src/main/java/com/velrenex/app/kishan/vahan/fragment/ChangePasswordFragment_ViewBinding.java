/*
 * Connects ChangePasswordFragment's three password fields and submit button to views in an
 * inflated layout, and sends submit clicks to onViewClicked. The constructor does the wiring;
 * unbind reverses it once.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrenex.app.kishan.vahan.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * The submit button is kept here so unbind can remove its click listener after the fragment's
   * field has been cleared.
   */
  private View view7f090364;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
    target.et_old_password = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'et_old_password'", EditText.class);
    // findRequiredView throws if the id is missing. Its message names both the field and the click
    // method that need that view.
    view = Utils.findRequiredView(source, R.id.submitChangePassword, "field 'submitChangePassword' and method 'onViewClicked'");
    target.submitChangePassword = Utils.castView(view, R.id.submitChangePassword, "field 'submitChangePassword'", Button.class);
    view7f090364 = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a quick double tap runs validation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_new_password = null;
    target.et_confirm_password = null;
    target.et_old_password = null;
    target.submitChangePassword = null;

    // Removing the listener stops the button from calling back into a fragment that has been
    // unbound.
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
  }
}

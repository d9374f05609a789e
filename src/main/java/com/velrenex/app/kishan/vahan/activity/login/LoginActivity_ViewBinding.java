/*
 * Connects a LoginActivity to the views of its inflated layout. The constructor looks up each
 * required view by resource ID under a root view, checks its widget type and stores it in the
 * matching activity field, and it attaches a click handler to the OTP button. unbind reverses that
 * work by clearing every field and detaching the listener, and it may run only once per binding.
 * The binding must be built after the activity's content view is set, because every lookup is
 * required and fails when the view is absent.
 */
package com.velrenex.app.kishan.vahan.activity.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Keeps the OTP button itself so unbind can still detach its listener after the target's field
   * has been cleared.
   */
  private View view7f090164;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be attached
    // through setContentView or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the description names both so
    // that a missing view reports what depended on it.
    view = Utils.findRequiredView(source, R.id.id_generate_otp, "field 'idGenerateOtp' and method 'onViewClicked'");
    target.idGenerateOtp = Utils.castView(view, R.id.id_generate_otp, "field 'idGenerateOtp'", Button.class);
    view7f090164 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so two taps in quick succession do not both reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These views need no listener, so findRequiredViewAsType finds and type-checks each one in a
    // single call; a wrong widget type in the layout fails here rather than at first use.
    target.loginNoteTvClick = Utils.findRequiredViewAsType(source, R.id.login_noteTv_click, "field 'loginNoteTvClick'", TextView.class);
    target.etUserID = Utils.findRequiredViewAsType(source, R.id.id_kvUserId, "field 'etUserID'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.id_kvPassword, "field 'etPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.id_kvLogin, "field 'btnLogin'", Button.class);
    target.btnRegistration = Utils.findRequiredViewAsType(source, R.id.id_kvRegistration, "field 'btnRegistration'", TextView.class);
    target.tvForgotPassord = Utils.findRequiredViewAsType(source, R.id.id_kvForgotPassword, "field 'tvForgotPassord'", TextView.class);
    target.rgUsertype = Utils.findRequiredViewAsType(source, R.id.id_krUserType, "field 'rgUsertype'", RadioGroup.class);
    target.rgUserLogintype = Utils.findRequiredViewAsType(source, R.id.id_krUserLoginType, "field 'rgUserLogintype'", RadioGroup.class);
    target.id_kvFarmerUser = Utils.findRequiredViewAsType(source, R.id.id_kvFarmerUser, "field 'id_kvFarmerUser'", RadioButton.class);
    target.id_kvTraders = Utils.findRequiredViewAsType(source, R.id.id_kvTraders, "field 'id_kvTraders'", RadioButton.class);
    target.id_kvServiceProvider = Utils.findRequiredViewAsType(source, R.id.id_kvServiceProvider, "field 'id_kvServiceProvider'", RadioButton.class);
    target.id_kvFup = Utils.findRequiredViewAsType(source, R.id.id_kvFup, "field 'id_kvFup'", RadioButton.class);
    target.id_kvOTPBased = Utils.findRequiredViewAsType(source, R.id.id_kvOTPBased, "field 'id_kvOTPBased'", RadioButton.class);
    target.id_kvPasswordBase = Utils.findRequiredViewAsType(source, R.id.id_kvPasswordBased, "field 'id_kvPasswordBase'", RadioButton.class);
    target.id_transporationAssociation = Utils.findRequiredViewAsType(source, R.id.id_transporationAssociation, "field 'id_transporationAssociation'", RadioButton.class);
    target.id_kvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.id_kvPrivacyPolicy, "field 'id_kvPrivacyPolicy'", TextView.class);
    target.id_textOTPCre = Utils.findRequiredViewAsType(source, R.id.id_textOTPCre, "field 'id_textOTPCre'", TextView.class);
    target.id_kvDisclamer = Utils.findRequiredViewAsType(source, R.id.id_kvDisclamer, "field 'id_kvDisclamer'", TextView.class);
    target.id_kvUserManual = Utils.findRequiredViewAsType(source, R.id.id_kvUserManual, "field 'id_kvUserManual'", TextView.class);
    target.id_chooseLanguage = Utils.findRequiredViewAsType(source, R.id.id_chooseLanguage, "field 'id_chooseLanguage'", TextView.class);
    target.login_noteTv = Utils.findRequiredViewAsType(source, R.id.login_noteTv, "field 'login_noteTv'", TextView.class);
    target.id_openfarmsapp = Utils.findRequiredViewAsType(source, R.id.id_openfarmsapp, "field 'id_openfarmsapp'", TextView.class);
    target.userTypeLayout = Utils.findRequiredViewAsType(source, R.id.userTypeLayout, "field 'userTypeLayout'", LinearLayout.class);
    target.userTypeSpiner = Utils.findRequiredViewAsType(source, R.id.userTypeSpiner, "field 'userTypeSpiner'", Spinner.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second call, because the first call sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding views of a layout that is being torn
    // down.
    target.idGenerateOtp = null;
    target.loginNoteTvClick = null;
    target.etUserID = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnRegistration = null;
    target.tvForgotPassord = null;
    target.rgUsertype = null;
    target.rgUserLogintype = null;
    target.id_kvFarmerUser = null;
    target.id_kvTraders = null;
    target.id_kvServiceProvider = null;
    target.id_kvFup = null;
    target.id_kvOTPBased = null;
    target.id_kvPasswordBase = null;
    target.id_transporationAssociation = null;
    target.id_kvPrivacyPolicy = null;
    target.id_textOTPCre = null;
    target.id_kvDisclamer = null;
    target.id_kvUserManual = null;
    target.id_chooseLanguage = null;
    target.login_noteTv = null;
    target.id_openfarmsapp = null;
    target.userTypeLayout = null;
    target.userTypeSpiner = null;

    // The stored view is used because target.idGenerateOtp was nulled above; it cannot be null
    // here, since the constructor either assigned it or threw.
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
  }
}

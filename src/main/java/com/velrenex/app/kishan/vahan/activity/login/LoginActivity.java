/*
 * Runs the login screen. The user picks a user type from a spinner or a radio group and a login
 * mode (OTP or password), enters a 10-digit mobile number and a secret, and the screen sends a
 * login request. On success it saves the returned session values to settings and opens
 * NavigationDrawerActivity. Each server call works the same way: a request model goes to JSON with
 * Gson, is encrypted by RNCryptorNative under CommomBehav.key and is sent through a Retrofit
 * ApiService, and the response body is decrypted and parsed back with Gson. Login takes two calls:
 * getabcValue puts a user token in CommomBehav.TOKEN, and only when isLoginBtnPressed is true does
 * it go on to requestAuthentication. The screen also runs a two-step forgot-password dialog, a
 * user-manual fetch, and links to documents, another app and language selection.
 */
package com.velrenex.app.kishan.vahan.activity.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.activity.intro.IntroActivity;
import com.velrenex.app.kishan.vahan.activity.registration.RegistrationActivity;
import com.velrenex.app.kishan.vahan.activity.selectlanguage.SelectLanguage;
import com.velrenex.app.kishan.vahan.adapter.AdapterProfileChooser;
import com.velrenex.app.kishan.vahan.adapter.UserTyeCustomArrayAdater;
import com.velrenex.app.kishan.vahan.model.request.faqrequest.FaqRequest;
import com.velrenex.app.kishan.vahan.model.request.forget_password.ReqForgetPassword;
import com.velrenex.app.kishan.vahan.model.request.login.ReqLogin;
import com.velrenex.app.kishan.vahan.model.request.otp.ReqOTP;
import com.velrenex.app.kishan.vahan.model.request.token.TokenRequest;
import com.velrenex.app.kishan.vahan.model.response.forget_password.ResForgotPassword;
import com.velrenex.app.kishan.vahan.model.response.htmresonse.ResonseHtml;
import com.velrenex.app.kishan.vahan.model.response.login.Profile;
import com.velrenex.app.kishan.vahan.model.response.login.ResLogin;
import com.velrenex.app.kishan.vahan.model.response.otp.ResOTP;
import com.velrenex.app.kishan.vahan.model.response.token.TokenResponse;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.KishanApplication;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import com.google.gson.Gson;
import retrofit2.Call;

public class LoginActivity extends AppCompatActivity {

    /**
     * Read from the "language_load" setting in onCreate, with "en" used when it is missing or
     * empty. It is applied as the default locale before the layout is inflated.
     */
    private String languageToLoad;
    /**
     * User type code sent with login, OTP and forgot-password requests, and also saved under
     * "USERTYPE". An empty string means no type is chosen; the login, generate-OTP and
     * forgot-password handlers check for that first and stop with the selectUserType alert.
     */
    String mUserType = "";
    /**
     * isLoginBtnPressed decides whether a finished token fetch goes on to authentication. A login
     * click sets it true, and every user-type change sets it false, so a token refresh started by
     * a selection only stores the token. isOTPSend is true while the forgot-password dialog is at
     * its OTP-entry step, and it decides what the dialog's main button does.
     */
    private Boolean isLoginBtnPressed = false, isOTPSend = false;
    /**
     * Spinner labels, filled in initListner. Their insertion order fixes the positions the
     * selection listener maps to codes: 0 prompt, 1 farmer, 2 FPO, 3 traders, 4 service provider,
     * 5 transportation association.
     */
    ArrayList<String> userTypeList = new ArrayList<>();
    @BindView(R.id.id_kvLogin)
    Button btnLogin;
    @BindView(R.id.id_kvUserId)
    EditText etUserID;
    @BindView(R.id.id_kvPassword)
    EditText etPassword;
    @BindView(R.id.id_kvForgotPassword)
    TextView tvForgotPassord;
    @BindView(R.id.userTypeSpiner)
    Spinner userTypeSpiner;
    @BindView(R.id.id_kvTraders)
    RadioButton id_kvTraders;
    @BindView(R.id.id_kvServiceProvider)
    RadioButton id_kvServiceProvider;
    @BindView(R.id.id_kvDisclamer)
    TextView id_kvDisclamer;
    @BindView(R.id.id_kvUserManual)
    TextView id_kvUserManual;
    @BindView(R.id.id_kvPrivacyPolicy)
    TextView id_kvPrivacyPolicy;
    @BindView(R.id.id_chooseLanguage)
    TextView id_chooseLanguage;
    @BindView(R.id.id_openfarmsapp)
    TextView login_noteTv, id_openfarmsapp;
    /**
     * Countdown for the forgot-password resend link. It is kept as a field so onDestroy can cancel
     * it, and each resend tap replaces the reference with a new timer.
     */
    CountDownTimer cTimer = null;
    /**
     * Gets a whole-text clickable span in initListner that opens the companion app or its store
     * page. It starts hidden.
     */
    @BindView(R.id.login_noteTv_click)
    TextView loginNoteTvClick;

    /**
     * Created in init and shared by every request: it encrypts each outgoing body and decrypts
     * each response with CommomBehav.key.
     */
    private RNCryptorNative rnCryptorNative;
    /**
     * Login-mode group. Its listener sets loginType, the "LOGINTYPE" setting, the secret field
     * label and which of the generate-OTP and forgot-password controls are shown.
     */
    @BindView(R.id.id_krUserLoginType)
    RadioGroup rgUserLogintype;
    @BindView(R.id.id_krUserType)
    RadioGroup rgUsertype;
    @BindView(R.id.userTypeLayout)
    LinearLayout userTypeLayout;
    @BindView(R.id.id_kvFup)
    RadioButton id_kvFup;
    @BindView(R.id.id_transporationAssociation)
    RadioButton id_transporationAssociation;
    @BindView(R.id.id_kvOTPBased)
    RadioButton id_kvOTPBased;
    @BindView(R.id.id_kvPasswordBased)
    RadioButton id_kvPasswordBase;
    @BindView(R.id.id_textOTPCre)
    TextView id_textOTPCre;
    @BindView(R.id.id_kvRegistration)
    TextView btnRegistration;
    @BindView(R.id.id_generate_otp)
    Button idGenerateOtp;

    @BindView(R.id.id_kvFarmerUser)
    RadioButton id_kvFarmerUser;

    /**
     * "OTP_BASED" or "PASSWORD_BASED", set only by the login-mode listener and null until a mode
     * is first checked. requestAuthentication turns it into the Y/N otp_login flag.
     */
    private String loginType;

    /**
     * Created first in onCreate, because the saved language is read through it before the layout
     * and the other setup. It provides settings storage, the connectivity check, the progress bar
     * and alert dialogs.
     */
    CommomBehav mCommonBehav;
    private Context mContext;
    /**
     * Application object cast to KishanApplication. The token and login callbacks store their
     * parsed responses on it.
     */
    KishanApplication appObj;

    /**
     * Blanks the stored access token, token type and user name each time the screen is created, so
     * values from an earlier session are not kept while the user is at login. It needs
     * mCommonBehav to exist already, and it does not touch bound views.
     */
    private void init() {
        rnCryptorNative = new RNCryptorNative();
        mContext = this;
        mCommonBehav.setSetting("ACCESS_TOKEN", "");
        mCommonBehav.setSetting("ACCESS_TOKEN_TYPE", "");
        mCommonBehav.setSetting("USER_NAME", "");
    }

    /**
     * Wires the click handlers, underlines the link-style text views, fills the spinner and
     * installs the selection, radio, touch and span listeners. It must run after ButterKnife.bind,
     * because every line here uses a bound view.
     */
    private void initListner() {
        btnLogin.setOnClickListener(onCLickLogin);
        btnRegistration.setOnClickListener(onCLickRegistration);
        tvForgotPassord.setOnClickListener(onCLickForgotPassword);
        id_kvPrivacyPolicy.setOnClickListener(onClickPrivacyPolicy);
        id_kvDisclamer.setOnClickListener(onClickDisclaimer);
        id_kvUserManual.setOnClickListener(onClickUserManual);
        id_chooseLanguage.setOnClickListener(onClickChooseLanguage);
        id_openfarmsapp.setOnClickListener(onClickIdFarmsApp);

        id_kvPrivacyPolicy.setPaintFlags(id_kvPrivacyPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        id_kvDisclamer.setPaintFlags(id_kvDisclamer.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        id_kvUserManual.setPaintFlags(id_kvUserManual.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        id_chooseLanguage.setPaintFlags(id_chooseLanguage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        id_openfarmsapp.setPaintFlags(id_openfarmsapp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Both note views start hidden. The listeners below only hide them again and never make
        // them visible.
        login_noteTv.setVisibility(View.GONE);
        loginNoteTvClick.setVisibility(View.GONE);
        // The order of these adds is the position order the spinner listener relies on. Inserting
        // an entry in the middle would shift every later code.
        userTypeList.add(getResources().getString(R.string.select_user_type));
        userTypeList.add(getResources().getString(R.string.farmer));
        userTypeList.add(getResources().getString(R.string.fpo));
        userTypeList.add(getResources().getString(R.string.traders));
        userTypeList.add(getResources().getString(R.string.service_provider));
        userTypeList.add(getResources().getString(R.string.transportation_association));

        UserTyeCustomArrayAdater customHospitalListArrayAdater = new UserTyeCustomArrayAdater(LoginActivity.this, R.layout.user_tye_sinner_txview, userTypeList);
        userTypeSpiner.setAdapter(customHospitalListArrayAdater);

        // Each selection stores the user type code, clears isLoginBtnPressed and, when online,
        // refreshes the token through getabcValue. The result is a fresh token but no login
        // attempt; offline, only the connection alert is shown.
        userTypeSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {

                // Maps the selected position to a code. For example, position 3 sets mUserType and
                // "USERTYPE" to "Trader", and position 0 empties both. Any exception thrown in
                // here is silently dropped.
                try {
                    if (userTypeSpiner.getSelectedItemPosition() == 0) {
                        mUserType = "";
                        mCommonBehav.setSetting("USERTYPE", "");
                        isLoginBtnPressed = false;
                        if (mCommonBehav.checkConnection()) {
                            getabcValue();
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                        }
                        login_noteTv.setVisibility(View.GONE);
                        loginNoteTvClick.setVisibility(View.GONE);
                    }
                    else if (userTypeSpiner.getSelectedItemPosition() == 1) {
                        mUserType = "Farmer";
                        mCommonBehav.setSetting("USERTYPE", "Farmer");
                        isLoginBtnPressed = false;
                        if (mCommonBehav.checkConnection()) {
                            getabcValue();
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                        }
                    }
                    else if (userTypeSpiner.getSelectedItemPosition() == 2) {
                        mUserType = "FPO";
                        mCommonBehav.setSetting("USERTYPE", "FPO");
                        isLoginBtnPressed = false;
                        if (mCommonBehav.checkConnection()) {
                            getabcValue();
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                        }
                        login_noteTv.setVisibility(View.GONE);
                        loginNoteTvClick.setVisibility(View.GONE);
                    } else if (userTypeSpiner.getSelectedItemPosition() == 3) {
                        mUserType = "Trader";
                        mCommonBehav.setSetting("USERTYPE", "Trader");
                        isLoginBtnPressed = false;
                        if (mCommonBehav.checkConnection()) {
                            getabcValue();
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                        }
                        login_noteTv.setVisibility(View.GONE);
                        loginNoteTvClick.setVisibility(View.GONE);
                    } else if (userTypeSpiner.getSelectedItemPosition() == 4) {
                        mUserType = "Service Provider";
                        mCommonBehav.setSetting("USERTYPE", "Service Provider");
                        isLoginBtnPressed = false;
                        if (mCommonBehav.checkConnection()) {
                            getabcValue();
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                        }
                        login_noteTv.setVisibility(View.GONE);
                        loginNoteTvClick.setVisibility(View.GONE);
                    } else if (userTypeSpiner.getSelectedItemPosition() == 5) {
                        mUserType = "TA";
                        mCommonBehav.setSetting("USERTYPE", "TA");
                        isLoginBtnPressed = false;
                        if (mCommonBehav.checkConnection()) {
                            getabcValue();
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                        }
                        login_noteTv.setVisibility(View.GONE);
                        loginNoteTvClick.setVisibility(View.GONE);
                    } else if (userTypeSpiner.getSelectedItemPosition() == 6) {
                        mUserType = "Exporter";
                        mCommonBehav.setSetting("USERTYPE", "Exporter");
                        isLoginBtnPressed = false;
                        if (mCommonBehav.checkConnection()) {
                            getabcValue();
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                        }
                        login_noteTv.setVisibility(View.GONE);
                        loginNoteTvClick.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Does the same job as the spinner for the radio-button layout. It checks which button is
        // checked rather than using checkedId, and the first checked button in this order wins.
        // When nothing is checked, which happens when onResume clears an existing check, the else
        // branch empties the user type.
        rgUsertype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (id_kvFarmerUser.isChecked()) {
                    mUserType = "Farmer";
                    mCommonBehav.setSetting("USERTYPE", "Farmer");
                    isLoginBtnPressed = false;
                    if (mCommonBehav.checkConnection()) {
                        getabcValue();
                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                    }

                }
                else if(id_kvTraders.isChecked()){
                    mUserType = "Trader";
                    mCommonBehav.setSetting("USERTYPE", "Trader");
                    isLoginBtnPressed = false;
                    if (mCommonBehav.checkConnection()) {
                        getabcValue();
                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                    }
                    login_noteTv.setVisibility(View.GONE);
                    loginNoteTvClick.setVisibility(View.GONE);
                }else if(id_kvServiceProvider.isChecked()){
                    mUserType = "Service Provider";
                    mCommonBehav.setSetting("USERTYPE", "Service Provider");
                    isLoginBtnPressed = false;
                    if (mCommonBehav.checkConnection()) {
                        getabcValue();
                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                    }
                    login_noteTv.setVisibility(View.GONE);
                    loginNoteTvClick.setVisibility(View.GONE);
                }else if(id_kvFup.isChecked()){
                    mUserType = "FPO";
                    mCommonBehav.setSetting("USERTYPE", "FPO");
                    isLoginBtnPressed = false;
                    if (mCommonBehav.checkConnection()) {
                        getabcValue();
                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                    }
                    login_noteTv.setVisibility(View.GONE);
                    loginNoteTvClick.setVisibility(View.GONE);
                }else if(id_transporationAssociation.isChecked()){
                    mUserType = "TA";
                    mCommonBehav.setSetting("USERTYPE", "TA");
                    isLoginBtnPressed = false;
                    if (mCommonBehav.checkConnection()) {
                        getabcValue();
                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                    }
                    login_noteTv.setVisibility(View.GONE);
                    loginNoteTvClick.setVisibility(View.GONE);
                }else {
                    mUserType = "";
                    mCommonBehav.setSetting("USERTYPE", "");
                    isLoginBtnPressed = false;
                    if (mCommonBehav.checkConnection()) {
                        getabcValue();
                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                    }
                    login_noteTv.setVisibility(View.GONE);
                    loginNoteTvClick.setVisibility(View.GONE);
                }
            }
        });
        // Switching modes clears the secret field and returns it to masked input, so an OTP typed
        // in one mode is never carried into the other. OTP mode shows the generate-OTP button and
        // hides forgot password; password mode does the reverse. When clearCheck leaves both
        // unchecked, neither branch runs and loginType keeps its old value.
        rgUserLogintype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (id_kvOTPBased.isChecked()) {
                    idGenerateOtp.setVisibility(View.VISIBLE);
                    loginType = "OTP_BASED";
                    id_textOTPCre.setText(R.string.otp);
                    etPassword.setText("");
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mCommonBehav.setSetting("LOGINTYPE", loginType);
                    tvForgotPassord.setVisibility(View.GONE);
                } else if (id_kvPasswordBase.isChecked()) {
                    idGenerateOtp.setVisibility(View.GONE);
                    loginType = "PASSWORD_BASED";
                    id_textOTPCre.setText(R.string.password);
                    etPassword.setText("");
                    etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mCommonBehav.setSetting("LOGINTYPE", loginType);
                    tvForgotPassord.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tapping the trailing icon toggles between hidden and visible password text
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, because the array
                // order is left, top, right, bottom. A release counts as an icon tap when its raw
                // x is within that drawable's width of the field's right edge.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getRawX() >= (etPassword.getRight() - etPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Compares the whole input type value: only the exact visible-password
                        // combination switches back to masked, and any other value switches to
                        // visible. Returning true consumes the release; every other event returns
                        // false so normal editing still works.
                        if (etPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
                            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        } else {
                            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // The span covers index 0 up to the length of the same string resource, so it spans the
        // whole note text. LinkMovementMethod is what lets the span receive taps.
        try {
            String text = getString(R.string.click_here_to_open_farms_app);

            final SpannableString spannableText = new SpannableString(getString(R.string.click_here_to_open_farms_app));

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    try {
                        // Launches the companion app when its package is installed, and otherwise
                        // opens its store page with ACTION_VIEW. Any exception, for example no
                        // activity to handle the intent, is swallowed.
                        if (CommomBehav.isAppInstalled(LoginActivity.this,"app.chcagrimachinery.com.chcagrimachinery")){
                            startActivity(getPackageManager().getLaunchIntentForPackage("app.chcagrimachinery.com.chcagrimachinery"));
                        }else {
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=app.chcagrimachinery.com.chcagrimachinery")));
                        }
                    }catch (Exception e){
                        e.getMessage();
                    }

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }
            };
            spannableText.setSpan(clickableSpan, 0, text.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            loginNoteTvClick.setText(spannableText);
            loginNoteTvClick.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
        }
    }

    /**
     * Checks run in this order: user type chosen, mobile field exactly 10 characters, a login mode
     * checked, secret longer than 4 characters, then connectivity. For example, "98765" fails the
     * mobile check and "abcd" fails the secret check. When all checks pass, getabcValue fetches a
     * fresh token and, because the flag was just set, its callback calls requestAuthentication.
     */
    protected View.OnClickListener onCLickLogin = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Set before any check, so after a failed check it stays true until the next user-type
            // change clears it.
            isLoginBtnPressed = true;
            if (mUserType.equals("")) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.selectUserType), mContext);
            } else if (!etUserID.getText().toString().equals("") && etUserID.getText().toString().length() == 10) {
                if (id_kvOTPBased.isChecked() || id_kvPasswordBase.isChecked()) {
                    if (!etPassword.getText().toString().equalsIgnoreCase("") && etPassword.getText().length() > 4) {

                        if (mCommonBehav.checkConnection()) {
                            getabcValue();
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
                        }

                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidPassword), mContext);

                    }
                } else {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_login_type), mContext);
                }
            } else {

                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), mContext);
            }
        }
    };


    protected View.OnClickListener onCLickRegistration = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            startActivity(new Intent(mContext, RegistrationActivity.class));
        }
    };
    /**
     * Needs a user type because the dialog title and both forgot-password requests include
     * mUserType.
     */
    protected View.OnClickListener onCLickForgotPassword = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mUserType.equals("")) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.selectUserType), mContext);
            } else {
                showPopupForgetPassword();
            }
        }
    };
    /**
     * Opens the privacy policy document in whatever app handles ACTION_VIEW for that address.
     */
    protected View.OnClickListener onClickPrivacyPolicy = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://kisanrath.nic.in/privacy_policy_for_kisan_rath_converted.pdf"));
            startActivity(browserIntent);
        }
    };
    /**
     * Opens the disclaimer document the same way as the privacy policy.
     */
    protected View.OnClickListener onClickDisclaimer = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://kisanrath.nic.in/Disclaimer-for-Transport-Hiring-Portal-and-Mobile-Ap1.pdf"));
            startActivity(browserIntent);
        }
    };
    /**
     * Fetches the user manual for the saved language code through getFAQ, which opens
     * IntroActivity with the returned HTML.
     */
    protected View.OnClickListener onClickUserManual = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mCommonBehav.checkConnection()) {
                getFAQ(mCommonBehav.getLangyageCode("LANG", ""));
            } else {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), LoginActivity.this);
            }
        }
    };
    /**
     * Finishing this screen keeps the login instance off the back stack behind language selection.
     */
    protected View.OnClickListener onClickChooseLanguage = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            startActivity(new Intent(LoginActivity.this, SelectLanguage.class));
            finish();
        }
    };



    /**
     * Same launch-or-store logic as the clickable note span.
     */
    protected View.OnClickListener onClickIdFarmsApp = new View.OnClickListener() {

        @Override
        public void onClick(View v) {



            try {
                if (CommomBehav.isAppInstalled(LoginActivity.this,"app.chcagrimachinery.com.chcagrimachinery")){
                    startActivity(getPackageManager().getLaunchIntentForPackage("app.chcagrimachinery.com.chcagrimachinery"));
                }else {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=app.chcagrimachinery.com.chcagrimachinery")));
                }
            }catch (Exception e){
                e.getMessage();
            }
        }
    };

    /**
     * Builds the login request from the current fields. The secret field holds either the password
     * or the OTP, depending on mode. It relies on getabcValue having already set CommomBehav.TOKEN
     * and on loginType having been set by the mode listener. The progress bar shown here is
     * dismissed in each callback path.
     */
    private void requestAuthentication() {
        try {
            mCommonBehav.progressBarShow(mContext);
            ReqLogin auth = new ReqLogin();
            auth.setMobile(etUserID.getText().toString());
            auth.setUser_password(etPassword.getText().toString());
            auth.setUser_type(mUserType);
            auth.setUser_token(CommomBehav.TOKEN);
            auth.setDevice_id(mCommonBehav.getDeviceId());
            // The mode becomes the otp_login flag: OTP_BASED sends "Y" and PASSWORD_BASED sends
            // "N". This tells the server how to check the secret.
            if (loginType.equals("OTP_BASED")) {
                auth.setOtp_login("Y");
            } else if (loginType.equals("PASSWORD_BASED")) {
                auth.setOtp_login("N");
            }
            auth.setLang(mCommonBehav.getLangyageCode("LANG", ""));


            // The only argument to the login endpoint is the encrypted JSON of ReqLogin, turned
            // into a String.
            String encodedText = new String(rnCryptorNative.encrypt(new Gson().toJson(auth), CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.getLogin(encodedText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {

                        // A null body, for example on an HTTP error status, or a body that does
                        // not decrypt or parse, throws here. The catch below then shows the
                        // went_wrong alert.
                        String text = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResLogin resAuthentication = new Gson().fromJson(text, ResLogin.class);

                        // On success the session is saved as strings. Numeric fields are joined
                        // with "", so a vehicle count of 3 is stored as "3" and a null Integer as
                        // "null". The raw decrypted JSON is kept under "RES_LOGIN" so the whole
                        // response can be parsed again later.
                        if (resAuthentication.getStatus()) {

                            appObj.setResLogin(resAuthentication);
                            mCommonBehav.setSetting("RES_LOGIN", text);
                            mCommonBehav.setSetting("ACCESS_TOKEN", resAuthentication.getData().getAccessToken());
                            mCommonBehav.setSetting("ACCESS_TOKEN_TYPE", resAuthentication.getData().getTokenType());
                            mCommonBehav.setSetting("USER_NAME", resAuthentication.getData().getUserName());
                            mCommonBehav.setSetting("FIRST_LOGIN", resAuthentication.getData().getIsFirstLogin());
                            mCommonBehav.setSetting("USER_ID", resAuthentication.getData().getUserId() + "");
                            mCommonBehav.setSetting("VEHICLE_COUNT", resAuthentication.getData().getVehicleCount() + "");
                            mCommonBehav.setSetting("USER_STATE_ID", resAuthentication.getData().getUserStateId() + "");
                            mCommonBehav.setSetting("IsProfileComplete", resAuthentication.getData().getIsProfileComplete() + "");
                            mCommonBehav.setSetting("IsUserMigrated", resAuthentication.getData().getIsMigrated() + "");
                            mCommonBehav.setSetting("MandiExists", resAuthentication.getData().getMandiExists() + "");
                            mCommonBehav.setSetting("vehicle_message", resAuthentication.getData().getVehicle_message());
                            mCommonBehav.setSetting("vehicle_negotiable", resAuthentication.getData().getVehicle_negotiable());
                            // The profile message is written only when present, so a missing
                            // message leaves any earlier stored value in place.
                            if (resAuthentication.getData().getProfileMessage() != null) {
                                mCommonBehav.setSetting("msgProfileNotComplete", resAuthentication.getData().getProfileMessage() + "");
                            }
                            // Saves "true" or "false" depending on whether the user's state ID is
                            // in the returned list of states, as computed by fandvVisible.
                            mCommonBehav.setSetting("fandvVisible", fandvVisible(resAuthentication.getData().getUserStateId(), resAuthentication.getData().getFNVVisibleStates()) + "");

                            // For one particular data source value, compared without case, the
                            // user stays on this screen with an under-testing alert, even though
                            // the session values are already saved. Any other source opens the
                            // navigation drawer and finishes this screen so back does not return
                            // to login.
                            if (resAuthentication.getData().getDataSource().equalsIgnoreCase("APEDA")){
                                mCommonBehav.getAlertDialogSingleButton(getString(R.string.undertesting), LoginActivity.this);
                            }else {
                                startActivity(new Intent(mContext, NavigationDrawerActivity.class));
                                finish();
                            }

                        } else {
                            // When status is false the server's own message is shown, and the user
                            // stays on the login screen.
                            mCommonBehav.getAlertDialogSingleButton(resAuthentication.getMessage(), mContext);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), mContext);
                    }
                    // Runs after both the success path and the catch, so the progress bar is
                    // always dismissed once a response arrives.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On failure the progress bar is dismissed and a message is shown.
                    mCommonBehav.progressBarDismiss();
                    mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), mContext);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step of the forgot-password flow: sends the mobile number, the OTP, the user type and
     * the language code. On success it dismisses the dialog, whose dismiss listener resets
     * isOTPSend, and shows the server message. On failure it shows the message and leaves the
     * dialog at the OTP step so the user can try another OTP.
     */
    private void requestToRetrievePassword(String mobile, String otp, AlertDialog alertDialog) {
        try {
            mCommonBehav.progressBarShow(mContext);
            ReqForgetPassword forgetPassword = new ReqForgetPassword();
            forgetPassword.setMobile(mobile);
            forgetPassword.setOtp(otp);
            forgetPassword.setUser_type(mUserType);
            forgetPassword.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            String encodedText = new String(rnCryptorNative.encrypt(new Gson().toJson(forgetPassword), CommomBehav.key));

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.getForgotPassword(encodedText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String text = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResForgotPassword res = new Gson().fromJson(text, ResForgotPassword.class);
                        if (res.getStatus()) {
                            alertDialog.dismiss();
                            isOTPSend = false;
                            mCommonBehav.getAlertDialogSingleButton(res.getMessage(), mContext);

                        } else {
                            mCommonBehav.getAlertDialogSingleButton(res.getMessage(), mContext);
                            isOTPSend = true;

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                // A network failure only dismisses the progress bar. The dialog stays at its
                // current step and no alert is shown.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order matters. CommomBehav comes first so the saved language can be read, and the locale
     * is applied to the base resources before setContentView so the layout's strings load in that
     * language. init then clears the session values, bind fills the view fields, and initListner
     * wires the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mCommonBehav = new CommomBehav(this);
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        // For example, a stored "hi" gives Locale("hi"), while null or "" falls back to English.
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        if (languageToLoad != null) {
            Locale locale = new Locale(languageToLoad);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            // Replaces the base context's configuration with one that holds only the chosen locale
            // and keeps the current display metrics.
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            setContentView(R.layout.layout_login);
        }
        appObj = (KishanApplication) getApplicationContext();
        init();
        ButterKnife.bind(this);

        initListner();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Shows a dialog that lists the given profiles in a RecyclerView through
     * AdapterProfileChooser. The close button and the cancel icon both simply dismiss it.
     */
    private void showPopupForProfile(List<Profile> profileList) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.profile_choose_layout, null);
        dialogBuilder.setView(dialogView);

        ImageView img_cancel = dialogView.findViewById(R.id.img_cancel);
        Button btn_close = dialogView.findViewById(R.id.btn_close);
        RecyclerView profile_list = dialogView.findViewById(R.id.profile_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        profile_list.setLayoutManager(layoutManager);
        // Tells the RecyclerView that item changes do not change its own size, so it can skip some
        // layout passes.
        profile_list.setHasFixedSize(true);
        AdapterProfileChooser adapter = new AdapterProfileChooser(this, getApplicationContext(), profileList);
        profile_list.setAdapter(adapter);

        final AlertDialog alertDialog = dialogBuilder.create();


        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Builds a new two-step dialog on each call. In step one the user enters a 10-digit mobile
     * number and the main button requests an OTP. In step two the dialog shows the OTP field,
     * relabels the button and offers resend, and a 6-character OTP is submitted through
     * requestToRetrievePassword. getOTPForgotPass moves between the steps by changing the views
     * passed to it.
     */
    private void showPopupForgetPassword() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_forgot_password, null);
        dialogBuilder.setView(dialogView);

        TextView id_txtMessage = dialogView.findViewById(R.id.id_txtMessage);
        ImageView id_cancel = dialogView.findViewById(R.id.id_cancel);
        id_txtMessage.setText(getString(R.string.retrievePasswordAs) + " " + mUserType);
        EditText id_inputMobileNo = dialogView.findViewById(R.id.id_inputMobileNo);
        EditText id_inputOTP = dialogView.findViewById(R.id.id_inputOTP);
        TextView id_txtResendOTP = dialogView.findViewById(R.id.id_txtResendOTP);
        Button id_reqPassword = dialogView.findViewById(R.id.id_reqPassword);
        Button id_reqCancel = dialogView.findViewById(R.id.id_reqCancel);
        final AlertDialog alertDialog = dialogBuilder.create();
        // Every way of closing the dialog resets isOTPSend, so the next dialog starts at the
        // mobile-number step.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isOTPSend = false;
            }
        });
        id_reqCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Greys and disables the resend link for 60 seconds, updating once a second with integer
        // seconds. At 44500 ms remaining the label ends in ": 44". It then re-sends with isResend
        // true, so the dialog stays on the OTP step whatever the answer. The hidden mobile field
        // still holds the number from step one.
        id_txtResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                id_txtResendOTP.setTextColor(getResources().getColor(R.color.grey));
                id_txtResendOTP.setClickable(false);
                cTimer = new CountDownTimer(60000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        id_txtResendOTP.setText(getResources().getString(R.string.resend_otp) + " : " + millisUntilFinished / 1000);
                    }

                    public void onFinish() {
                        id_txtResendOTP.setClickable(true);
                        id_txtResendOTP.setTextColor(getResources().getColor(R.color.red));
                        id_txtResendOTP.setText(getResources().getString(R.string.resend_otp));
                    }
                };
                cTimer.start();
                getOTPForgotPass(id_inputMobileNo.getText().toString(), mUserType, id_inputOTP, id_inputMobileNo, id_reqPassword, id_txtResendOTP, true);
            }
        });
        id_reqPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isOTPSend picks the action: before an OTP is sent the button validates the
                // mobile number and requests an OTP; afterwards it validates the OTP and asks for
                // password retrieval.
                if (!isOTPSend) {
                    if (!id_inputMobileNo.getText().toString().equals("") && id_inputMobileNo.getText().toString().length() == 10) {
                        getOTPForgotPass(id_inputMobileNo.getText().toString(), mUserType, id_inputOTP, id_inputMobileNo, id_reqPassword, id_txtResendOTP, false);
                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), mContext);
                    }
                } else {
                    // The OTP must be exactly 6 characters, so "12345" gets the invalid-OTP alert
                    // and no request is sent.
                    if (!id_inputOTP.getText().toString().equals("") && id_inputOTP.getText().toString().length() == 6) {
                        requestToRetrievePassword(id_inputMobileNo.getText().toString(), id_inputOTP.getText().toString(), alertDialog);
                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.Please_enter_valid_otp), mContext);
                    }
                }
            }
        });
        // Puts the views back to the mobile-number step before dismissing, so the dialog is reset
        // even apart from the dismiss listener.
        id_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id_inputOTP.setVisibility(View.GONE);
                id_inputMobileNo.setVisibility(View.VISIBLE);
                id_txtResendOTP.setVisibility(View.GONE);
                isOTPSend = false;
                id_reqPassword.setText(getResources().getString(R.string.generate_otp));
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Linear scan of the state ID list. Objects.equals compares Integer values, not references,
     * which matters because == on boxed Integers outside the small cached range compares identity.
     * It also copes with null elements. For example, state 27 with list [9, 27] gives true. A null
     * list throws inside the try and the result stays false.
     */
    public boolean fandvVisible(Integer state_id, List<Integer> userDetails) {
        boolean isVisible = false;

        try {

            for (int i = 0; i < userDetails.size(); i++) {

                if (Objects.equals(userDetails.get(i), state_id)) {
                    isVisible = true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return isVisible;
    }

    /**
     * Sends the language code with an empty second field and expects encrypted JSON carrying HTML.
     * IntroActivity receives that HTML in the "URL" extra. A null body shows the HTTP response
     * message instead, and a decrypt or parse failure shows the invalid_request alert through
     * showAlertExit.
     */
    public void getFAQ(String lang_code) {
        try {
            mCommonBehav.progressBarShow(this);

            FaqRequest faqRequest = new FaqRequest(lang_code, "");

            String jsonString = new Gson().toJson(faqRequest);
            String encodedText = new String(rnCryptorNative.encrypt(jsonString, CommomBehav.key));

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.faq(encodedText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        if (response.body() != null) {
                            String text = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                            ResonseHtml resHTML = new Gson().fromJson(text, ResonseHtml.class);

                            startActivity(new Intent(LoginActivity.this, IntroActivity.class).putExtra("URL", resHTML.getHtml()));
                        } else {
                            CommomBehav.showAlert(response.message(), LoginActivity.this);
                        }

                    } catch (Exception e) {
                        mCommonBehav.progressBarDismiss();
                        e.getMessage();
                        CommomBehav.showAlertExit(getString(R.string.invalid_request), LoginActivity.this);
                    }
                    mCommonBehav.progressBarDismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    mCommonBehav.progressBarDismiss();
                    mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), LoginActivity.this);
                }
            });
        } catch (Exception e) {

            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Requests a login OTP for the number and user type. Both status outcomes show the server's
     * message, a parse error is only logged, and the progress bar is dismissed either way.
     */
    public void getOTP(String mobileNo, String usertype) {
        try {
            mCommonBehav.progressBarShow(this);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqOTP req = new ReqOTP(mobileNo, usertype, "Y", mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(req);
            String encodedText = new String(rnCryptorNative.encrypt(jsonString, CommomBehav.key));
            Call<ResponseBody> call = apiService.getOTP(encodedText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String json = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResOTP resOTP = new Gson().fromJson(json, ResOTP.class);
                        if (resOTP.getStatus()) {
                            mCommonBehav.getAlertDialogSingleButton(resOTP.getMessage(), LoginActivity.this);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resOTP.getMessage(), LoginActivity.this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mCommonBehav.progressBarDismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();

                    mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), LoginActivity.this);
                }
            });
        } catch (Exception e) {

            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Same request model as getOTP, sent to the forgot-password OTP endpoint. The dialog's views
     * are passed in so the callback can switch steps. With isResend false, success moves the
     * dialog to the OTP step and sets isOTPSend, while failure puts it back at the mobile step.
     * With isResend true, the views and flag are left alone on any server reply.
     */
    public void getOTPForgotPass(String mobileNo, String usertype, EditText etOTP, EditText etMobileNO, Button idBTNOTP, TextView tv_resendOtp, boolean isResend) {
        try {
            mCommonBehav.progressBarShow(this);
            ReqOTP req = new ReqOTP(mobileNo, usertype, "Y", mCommonBehav.getLangyageCode("LANG", ""));

            String jsonString = new Gson().toJson(req);
            String encodedText = new String(rnCryptorNative.encrypt(jsonString, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            Call<ResponseBody> call = apiService.getOTPForgotPass(encodedText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String json = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResOTP resOTP = new Gson().fromJson(json, ResOTP.class);
                        if (resOTP.getStatus()) {
                            mCommonBehav.getAlertDialogSingleButton(resOTP.getMessage(), LoginActivity.this);
                            if (!isResend) {
                                etMobileNO.setVisibility(View.GONE);
                                etOTP.setVisibility(View.VISIBLE);
                                idBTNOTP.setText(getResources().getString(R.string.submit));
                                tv_resendOtp.setVisibility(View.VISIBLE);
                                isOTPSend = true;
                            }
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resOTP.getMessage(), LoginActivity.this);
                            if (!isResend) {
                                etMobileNO.setVisibility(View.VISIBLE);
                                etOTP.setVisibility(View.GONE);
                                idBTNOTP.setText(getResources().getString(R.string.generate_otp));
                                tv_resendOtp.setVisibility(View.GONE);
                                isOTPSend = false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure always returns the dialog to the mobile-number step and
                    // clears isOTPSend, even when it was a resend.
                    mCommonBehav.progressBarDismiss();
                    {
                        etMobileNO.setVisibility(View.VISIBLE);
                        etOTP.setVisibility(View.GONE);
                        idBTNOTP.setText(getResources().getString(R.string.generate_otp));
                        tv_resendOtp.setVisibility(View.GONE);
                        isOTPSend = false;
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), LoginActivity.this);
                    }
                }
            });
        } catch (Exception e) {

            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    // Fetches a fresh user token and continues with login when the login button triggered it
    public void getabcValue() {

        try {
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The token request carries only the device ID.
            TokenRequest token = new TokenRequest(mCommonBehav.getDeviceId());
            String jsonString = new Gson().toJson(token);
            String encodedText = new String(rnCryptorNative.encrypt(jsonString, CommomBehav.key));


            Call<ResponseBody> call = apiService.getToken(encodedText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String text = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        TokenResponse resToken = new Gson().fromJson(text, TokenResponse.class);
                        // The token goes into the static CommomBehav.TOKEN, which
                        // requestAuthentication puts into ReqLogin, and the whole response is kept
                        // on the application object. A false status, an unreadable body and a
                        // network failure all end in the same invalid_request alert.
                        if (resToken.getStatus()) {
                            CommomBehav.TOKEN = resToken.getUser_token();
                            appObj.setTokenResponse(resToken);
                            // After a login click the flag is true and authentication follows at
                            // once. After a user-type change it is false and the call ends once
                            // the token is stored.
                            if (isLoginBtnPressed) {
                                requestAuthentication();
                            }
                        } else {
                            CommomBehav.showAlertExit(getString(R.string.invalid_request), LoginActivity.this);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        CommomBehav.showAlertExit(getString(R.string.invalid_request), LoginActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    CommomBehav.showAlertExit(getString(R.string.invalid_request), LoginActivity.this);
                }
            });
        } catch (Exception e) {
            CommomBehav.showAlertExit(getString(R.string.invalid_request), this);
            e.printStackTrace();
        }
    }

    /**
     * Back always goes to language selection and finishes this screen instead of returning to
     * whatever screen came before.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(LoginActivity.this, SelectLanguage.class));
        finish();

        super.onBackPressed();
    }

    /**
     * Each return to the foreground clears both radio groups and sets the spinner back to its
     * prompt, so the user has to choose a type and mode again. When a type was chosen before,
     * these resets reach the listeners, which empty mUserType and refresh the token.
     */
    @Override
    protected void onResume() {
        super.onResume();
        rgUsertype.clearCheck();
        rgUserLogintype.clearCheck();
        userTypeSpiner.setSelection(0);
    }

    /**
     * Cancels the forgot-password resend countdown so its ticks do not keep updating views after
     * the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cTimer != null) {
            cTimer.cancel();
        }
    }

    /**
     * Checks the same things as login except the secret: user type, a 10-character mobile number
     * and a checked login mode. It then starts a 60-second lockout on the generate-OTP button and
     * requests a login OTP.
     */
    @OnClick
    public void onViewClicked() {
        if (mUserType.equals("")) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.selectUserType), mContext);
        } else if (!etUserID.getText().toString().equals("") && etUserID.getText().toString().length() == 10) {
            if (id_kvOTPBased.isChecked() || id_kvPasswordBase.isChecked()) {

                new CountDownTimer(60000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // The button stays unclickable and greyed while the seconds count down;
                        // with 30000 ms left the label ends in ": 30". onFinish restores the
                        // click, label, background and colour.
                        idGenerateOtp.setClickable(false);
                        idGenerateOtp.setText(getResources().getString(R.string.resend_otp) + " : " + millisUntilFinished / 1000);
                        idGenerateOtp.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                        idGenerateOtp.setTextColor(getResources().getColor(R.color.white));
                    }

                    public void onFinish() {
                        idGenerateOtp.setClickable(true);
                        idGenerateOtp.setText(getResources().getString(R.string.generate_otp));
                        idGenerateOtp.setBackground(getResources().getDrawable(R.drawable.book_the_truck));
                        idGenerateOtp.setTextColor(getResources().getColor(R.color.black));


                    }
                }.start();

                // The OTP request goes out as soon as the countdown starts, and the lockout runs
                // whether or not the request succeeds.
                getOTP(etUserID.getText().toString(),mUserType);



            } else {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_login_type), mContext);
            }
        } else {

            mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), mContext);
        }
    }
}

/*
 * Screen where a signed-in user changes their password. Submitting runs validation, which checks
 * the three fields in a fixed order and stops at the first rule that fails. Only when every check
 * passes and a connection exists does changePassword run. That method wraps the data in a
 * ChangePassword, turns it into JSON, encrypts it with RNCryptor and CommomBehav.key, and sends it
 * with the stored access token. It then decrypts the reply and sends the user on to onboarding,
 * the drawer or the dashboard. Each password field has its own listener that switches it between
 * hidden and visible text.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.model.commonresponse.CommonResponse;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import com.google.gson.Gson;

public class ChangePasswordFragment extends Fragment {
    View rootView;
    private CommomBehav cmnBehv;
    @BindView(R.id.et_new_password)
    EditText et_new_password;
    @BindView(R.id.et_confirm_password)
    EditText et_confirm_password;
    @BindView(R.id.et_old_password)
    EditText et_old_password;
    @BindView(R.id.submitChangePassword)
    Button submitChangePassword;
    /**
     * The same instance encrypts the request and decrypts the response, both with CommomBehav.key.
     */
    private RNCryptorNative rNCryptorNative;
    private String languageToLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.change_password, container, false);
        // Fills the @BindView fields and attaches the submit click. This must happen before
        // onViewCreated, where the listeners read those fields.
        ButterKnife.bind(this, rootView);
        // validation and changePassword use cmnBehv, so they depend on onCreateView having run
        // first.
        cmnBehv = new CommomBehav(getActivity());
        rNCryptorNative=new RNCryptorNative();

        languageToLoad = cmnBehv.getSetting("language_load", null);
        // A stored value that is missing or empty falls back to "en".
        if (languageToLoad==null||languageToLoad.equalsIgnoreCase("")){
            languageToLoad = "en";
        }
        return rootView;
    }

    @OnClick(R.id.submitChangePassword)
    public void onViewClicked() {


        validation();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Tapping the right-hand drawable toggles password visibility
        et_old_password.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. The tap counts
                    // as a toggle when its x is at or beyond the right edge minus the icon width:
                    // with a right edge of 1000 and an icon 64 wide, x must be at least 936.
                    if(event.getRawX() >= (et_old_password.getRight() - et_old_password.getCompoundDrawables()[2].getBounds().width())) {

                        // Only this exact visible-password type switches back to hidden. Any other
                        // type, including the first hidden state, becomes visible.
                        if(et_old_password.getInputType()==(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
                            et_old_password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }else
                        {
                            et_old_password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        }


                        // Returning true consumes the lift that toggled visibility. Touches
                        // elsewhere return false, so the field handles focus and cursor placement
                        // as usual.
                        return true;
                    }
                }
                return false;
            }
        });

        et_new_password.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Uses the same hit test as the old-password field, here against this field's
                    // own right edge and icon.
                    if(event.getRawX() >= (et_new_password.getRight() - et_new_password.getCompoundDrawables()[2].getBounds().width())) {

                        if(et_new_password.getInputType()==(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
                            et_new_password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }else
                        {
                            et_new_password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        }


                        return true;
                    }
                }
                return false;
            }
        });
        et_confirm_password.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Uses the same toggle logic, applied to the confirm field.
                    if(event.getRawX() >= (et_confirm_password.getRight() - et_confirm_password.getCompoundDrawables()[2].getBounds().width())) {

                        if(et_confirm_password.getInputType()==(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)){
                            et_confirm_password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }else
                        {
                            et_confirm_password.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }
    /**
     * Every check works on trimmed text, and the first failure shows a single-button alert and
     * stops the chain. The new password must differ from the old one ignoring case, so "Abcdef1!"
     * against "abcdef1!" is rejected. It must also be at least 8 characters and contain a capital,
     * a small letter, a digit and a special character. The confirm field must match it exactly,
     * including case. The network check comes last, so input errors are reported even when
     * offline.
     */
    public void validation(){
        if (et_old_password.getText().toString().trim().length() == 0) {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.enter_old_password), getActivity());
        } else if (et_new_password.getText().toString().trim().length() == 0) {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.enter_new_password), getActivity());
        } else if (et_new_password.getText().toString().trim().equalsIgnoreCase(et_old_password.getText().toString().trim())) {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.old_pass_new_pass_could_not_be_same), getActivity());
        } else if (et_new_password.getText().toString().trim().length() < 8) {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.password_atleast_minumum_eigth_characters), getActivity());
        } else if (!CommomBehav.checkAtleastOneCapital(et_new_password.getText().toString().trim())) {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.password_contains_one_capital_letter), getActivity());
        }else if (!CommomBehav.checkAtleastOneSmall(et_new_password.getText().toString().trim())) {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.password_must_contains_atleast_one_small_letter), getActivity());
        } else if (!CommomBehav.checkatleastforonedigit(et_new_password.getText().toString().trim())) {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.password_must_contain_one_number), getActivity());
        } else if (!CommomBehav.checkforatleastonespecialcharacter(et_new_password.getText().toString().trim())) {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.password_must_contain_atleast_one_special_character), getActivity());
        } else if (et_confirm_password.getText().toString().trim().length() == 0) {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.enter_confirm_password), getActivity());
        } else if (!et_new_password.getText().toString().trim().equals(et_confirm_password.getText().toString().trim())) {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.password_match_with_confirm_password), getActivity());
        } else if (cmnBehv.checkConnection()) {
            changePassword();
        } else {
            cmnBehv.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }
    public void changePassword() {
        try {
            // The progress bar is dismissed on every exit path: after the response handling, in
            // onFailure, and in the outer catch.
            cmnBehv.progressBarShow(getActivity());
            /*You need to encrypt request data here*/
            ChangePassword changePassword = new ChangePassword(et_old_password.getText().toString().trim(), et_confirm_password.getText().toString());
            // The language code comes from the "LANG" setting, with "" as the default.
            changePassword.setLang(cmnBehv.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String jsonString = gson.toJson(changePassword);
            // The encrypted result is turned into a String, and that String is the request
            // payload.
            String encryptedData = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));
            ApiService api = ServiceCall.getClient().create(ApiService.class);
            // The authorization value is the token type and the token joined by one space, for
            // example "Bearer abc".
            Call<ResponseBody> call = api.changePassword(cmnBehv.getSetting("ACCESS_TOKEN_TYPE", null) + " " + cmnBehv.getSetting("ACCESS_TOKEN", null), encryptedData);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        /*You need to decrypt response data here*/
                        String result = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        Gson gson = new Gson();
                        final CommonResponse changePasswordResponse = gson.fromJson(result, CommonResponse.class);

                        // The status arrives as text and is compared to "true" ignoring case.
                        if (changePasswordResponse.getStatus().equalsIgnoreCase("true")) {
                            if (cmnBehv.getSetting("FIRST_LOGIN", null).equalsIgnoreCase("Yes")) {
                                // The flag is set to "NO" before the dialog is shown, so a later
                                // change of password takes the dashboard branch instead.
                                cmnBehv.setSetting("FIRST_LOGIN", "NO");
                                new AlertDialog.Builder(getActivity())
                                        .setTitle(getActivity().getString(R.string.information))
                                        .setMessage(changePasswordResponse.getMessage())
                                        .setCancelable(false)
                                        .setPositiveButton(getActivity().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                // The vehicle onboarding screen opens only for a
                                                // signed-in Service Provider whose stored vehicle
                                                // count is "0". Every other user stays on the
                                                // current screen with the drawer unlocked.
                                                if (
                                                        !cmnBehv.getSetting("ACCESS_TOKEN", "").equalsIgnoreCase("") &&
                                                        cmnBehv.getSetting("VEHICLE_COUNT", null) != null &&
                                                        cmnBehv.getSetting("USERTYPE", null)!= null &&
                                                        cmnBehv.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")&&
                                                        cmnBehv.getSetting("VEHICLE_COUNT", null).equalsIgnoreCase("0")
                                                ) {

                                                    Fragment childFragment = new OnBoardVehicleFragment();
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("add_edit_onboard_vehicle_status", "add_on_board_vehicle");
                                                    // The bundle carries "add_on_board_vehicle" under
                                                    // add_edit_onboard_vehicle_status to
                                                    // OnBoardVehicleFragment.
                                                    cmnBehv.fragmentCallWithBundle(childFragment, getActivity().getSupportFragmentManager(), "OnBoardVehicleFragment", bundle);
                                                } else {
                                                    ((NavigationDrawerActivity) getActivity()).unlockDrawer();
                                                }


                                            }
                                        }).setIcon(R.mipmap.information)
                                        .show();
                            } else {
                                // Users not on their first login see the server message and are
                                // then taken to DashBoardFragment under the tag "dashboard".
                                cmnBehv.alertWithFragmentCall(changePasswordResponse.getMessage(), new DashBoardFragment(), getActivity().getSupportFragmentManager(), "dashboard");
                            }
                        } else {
                            // When the status is not "true", the server's message is shown and the
                            // user stays on this screen.
                            cmnBehv.getAlertDialogSingleButton(changePasswordResponse.getMessage(), getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This line sits outside the try, so the progress bar closes even when
                    // decryption or parsing throws.
                    cmnBehv.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    cmnBehv.progressBarDismiss();
                    // The callback can arrive after the fragment has been detached, and
                    // getResources would then fail, so the alert is shown only while the fragment
                    // is added.
                    if (isAdded()) {
                        cmnBehv.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Catches errors raised while building or sending the request, before any callback
            // exists, and closes the progress bar.
            cmnBehv.progressBarDismiss();
            e.printStackTrace();
        }
    }
}

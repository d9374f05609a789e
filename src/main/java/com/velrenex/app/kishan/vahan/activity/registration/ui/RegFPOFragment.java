/*
 * Drives an FPO sign-up form through a chain of encrypted Retrofit calls. Opening the form loads
 * states and then commodity groups. Picking a state loads its districts, picking a district loads
 * its mandis, and submitting the group picker loads the matching commodities. Choices live in
 * index-aligned name and id lists for the two spinners, and in comma-joined id strings for the
 * three multi-select pickers, which are rebuilt after each load. The OTP button starts a
 * one-minute lock and requests a code; Register validates, confirms, then posts every value and on
 * success moves to login.
 */
package com.velrenex.app.kishan.vahan.activity.registration.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.activity.registration.RegistrationActivity;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.model.request.commodityname.ReqGetCommodites;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.fpo_reg.ReqFpoRegistration;
import com.velrenex.app.kishan.vahan.model.request.mandi.ReqMandi;
import com.velrenex.app.kishan.vahan.model.request.otp.ReqOTP;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.ResCommodityGroup;
import com.velrenex.app.kishan.vahan.model.response.commodityname.multi_select.ResMultiCommodities;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.fpo_reg.ResFpoRegistration;
import com.velrenex.app.kishan.vahan.model.response.mandi.ResMandi;
import com.velrenex.app.kishan.vahan.model.response.otp.ResOTP;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

/**
 * Registration form for an FPO: FPO name, contact person, mobile with OTP, optional e-mail, state,
 * district, mandis of that district, address, pincode, commodity groups and commodities. Register
 * asks for confirmation and then sends everything to `fpo/register`.
 */
public class RegFPOFragment extends Fragment {

    /**
     * ButterKnife fills these fields in onViewCreated, so they are null until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.edt_fpo_name)
    EditText edtFpoName;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_mobile_no)
    EditText edtMobileNo;
    @BindView(R.id.edt_enter_otp)
    EditText edtEnterOtp;
    @BindView(R.id.btn_generate_otp)
    Button btnGenerateOtp;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.spinner_state)
    Spinner spinnerState;
    @BindView(R.id.spinner_city)
    Spinner spinnerCity;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.edt_pincode)
    EditText edtPincode;
    /**
     * Commodity group, commodity and mandi are plain TextViews that open multi-select dialogs when
     * tapped; they are not real spinners.
     */
    @BindView(R.id.spinner_commodities_group)
    TextView spinnerCommoditiesGroup;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.spinner_commodities)
    TextView spinnerCommodities;
    @BindView(R.id.spinner_mandi)
    TextView spinnerMandi;

    /**
     * Both helpers are created in onViewCreated and used by every request method, so no request
     * can be made before the view exists.
     */
    CommomBehav commomBehav;
    RNCryptorNative rNCryptorNative;
    /**
     * Stays null until the first OTP request.
     */
    CountDownTimer cTimer = null;

    /**
     * state and city only ever hold their prompt and serve as reset adapters. Each *Names list is
     * index-aligned with its *Ids list and its spinner, with the prompt and id 0 at index 0, so a
     * spinner position indexes the ids list directly.
     */
    private ArrayList<String> state, city, stateNames, districtNames;
    /**
     * stateIdsNew holds the server ids, which every request sends.
     */
    private ArrayList<Integer> stateIdsNew, districtIds, preSelectCommodities;
    /**
     * These are the backing lists of the three pickers. Each load clears and refills the same
     * object, then rebuilds the matching dialog from it.
     */
    private ArrayList<MultiSelectModel> listOfCommodityGroup, listOfCommodities, listOfMandi;
    /**
     * Each dialog is replaced by a new instance whenever its list is reloaded, so the click
     * handlers always show the latest one.
     */
    MultiSelectDialog multiSelectDialogGroup, multiSelectDialogcommodities, multiSelectDialogMandi;
    /**
     * Comma-joined ids of the chosen groups, commodities and mandis; "" means nothing is chosen.
     */
    private String commodityGroupID = "";
    private String commoditiesID = "";
    private String mandiID = "";

    /**
     * The view is inflated without attaching it to the container; all setup waits for
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reg_fpo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commomBehav = new CommomBehav(requireActivity());
        rNCryptorNative = new RNCryptorNative();
        // Tells RegistrationActivity which form is showing.
        RegistrationActivity.currentFragment = "RegFPOFragment";
        RegistrationActivity.isFarmerFragment = false;
        ButterKnife.bind(this, view);

        // initView uses the bound views, commomBehav and rNCryptorNative, so it runs after them.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the OTP countdown from touching the button after the fragment is gone.
        if (cTimer != null)
            cTimer.cancel();
    }

    /**
     * Creates the lists, sets the prompt-only adapters and the listeners, then loads the states
     * (and after them the commodity groups). The three pickers are built empty here so they can be
     * tapped before any data arrives; each is rebuilt when its data comes in.
     */
    public void initView() {
        state = new ArrayList<>();
        city = new ArrayList<>();
        // The prompts come from resources, so they follow the app's current language like the rest
        // of the form.
        state.add(getResources().getString(R.string.select_state));
        city.add(getResources().getString(R.string.select_district));
        stateNames = new ArrayList<>();
        stateIdsNew = new ArrayList<>();
        districtNames = new ArrayList<>();
        districtIds = new ArrayList<>();
        // Remembers the commodity ids chosen last, so a rebuilt commodity dialog can show them
        // ticked again.
        preSelectCommodities = new ArrayList<>();
        listOfCommodityGroup = new ArrayList<>();
        listOfCommodities = new ArrayList<>();
        listOfMandi = new ArrayList<>();

        // Prompt-only adapters leave each spinner at position 0, which validation treats as
        // nothing chosen.
        spinnerState.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, state));
        spinnerCity.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));

        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any exception is printed and stops the rest of the handler without crashing the
                // spinner callback.
                try {
                    // Mandis belong to a district, so any state change drops the mandi choice.
                    listOfMandi.clear();
                    spinnerMandi.setText("");
                    mandiID = "";
                    // Position 0 is the prompt, so only a real state triggers a district request.
                    // The position is passed on because stateIdsNew shares the spinner's index
                    // order.
                    if (spinnerState.getSelectedItemPosition() > 0) {
                        // Offline, no request is made, but the district list is still reset below.
                        if (commomBehav.checkConnection())
                            getDistricts(spinnerState.getSelectedItemPosition());
                        else
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                    // The district callback refills these lists once this handler has returned.
                    districtNames.clear();
                    districtIds.clear();
                    // This puts the district spinner back on its prompt, so a district from the
                    // previous state cannot stay selected.
                    spinnerCity.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Any district change drops the chosen mandis, including a move back to the
                    // prompt.
                    listOfMandi.clear();
                    spinnerMandi.setText("");
                    mandiID = "";
                    // Mandis are requested only when a real state and a real district are chosen.
                    if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0) {
                        if (commomBehav.checkConnection())
                            getMandiNames(String.valueOf(stateIdsNew.get(spinnerState.getSelectedItemPosition())), String.valueOf(districtIds.get(spinnerCity.getSelectedItemPosition())));
                        else
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // getSatate chains getCommodityGroup after a successful reply, so groups are not requested
        // from here directly.
        getSatate();
        getListOfCommodityGroups();
        getListOfCommodities();
        getListOfMandi();
    }

    /**
     * ButterKnife routes clicks from these four ids here, and the switch picks the action by view
     * id.
     */
    @OnClick({R.id.btn_generate_otp, R.id.spinner_commodities_group, R.id.btn_register, R.id.spinner_mandi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_generate_otp:
                // The empty case is checked first so the user sees the more specific message.
                if (edtMobileNo.getText().toString().trim().isEmpty()) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
                } else if (edtMobileNo.getText().toString().trim().length() < 10) {
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
                } else {
                    // Offline, no timer starts, so the button stays usable for a retry.
                    if (commomBehav.checkConnection()) {
                        // The button stays locked for 60 s, ticking once a second, and shows the
                        // whole seconds left. The timer starts before the request, so the lock
                        // holds whether or not the OTP call succeeds.
                        cTimer = new CountDownTimer(60000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                // These calls are re-applied on every tick. The first tick comes
                                // as the timer starts, so the button locks at once.
                                btnGenerateOtp.setClickable(false);
                                // Integer division drops the fraction: 42,500 ms left shows 42.
                                btnGenerateOtp.setText(getResources().getString(R.string.resend_otp) + " : " + (millisUntilFinished / 1000));
                                btnGenerateOtp.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                                btnGenerateOtp.setTextColor(getResources().getColor(R.color.white));
                            }

                            public void onFinish() {
                                // Puts back the original text, background and colours, and makes
                                // the button clickable again.
                                btnGenerateOtp.setClickable(true);
                                btnGenerateOtp.setText(getResources().getString(R.string.generate_otp));
                                btnGenerateOtp.setBackground(getResources().getDrawable(R.drawable.book_the_truck));
                                btnGenerateOtp.setTextColor(getResources().getColor(R.color.black));
                            }
                        }.start();
                        // The mobile number is read when this runs, so edits made afterwards do
                        // not change the number already sent.
                        getOTP();
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                }
                break;
            case R.id.btn_register:
                // Register goes through validation first; the request itself is sent only from the
                // confirmation dialog.
                validation();
                break;
            case R.id.spinner_commodities_group:
                // Shows whichever group dialog was built last, so it holds the most recently
                // loaded groups.
                multiSelectDialogGroup.show(getFragmentManager(), "multiSelectDialogGroup");
                break;
            case R.id.spinner_mandi:
                // Until a district's mandis arrive, this dialog holds an empty list and allows no
                // selection.
                multiSelectDialogMandi.show(getFragmentManager(), "multiSelectDialogMandi");
                break;
        }
    }

    /**
     * The binding sends clicks on the commodities field here, without the view.
     */
    public void onViewClicked() {
        // This dialog reflects the last group submission; before any submission it holds an empty
        // list.
        multiSelectDialogcommodities.show(getFragmentManager(), "multiSelectDialogcommodities");
    }

    /**
     * Checks the fields in a fixed order and shows only the first failing message. The e-mail is
     * optional but must be valid when present. Registration starts only after the confirmation
     * dialog is accepted.
     */
    public void validation() {
        if (edtFpoName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_fpo_name), requireContext());
            return;
        }
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name_contact_person), requireContext());
            return;
        }
        if (edtMobileNo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
            return;
        }
        // This uses the same 10-character minimum as the OTP button, so a number that got a code
        // also passes here.
        if (edtMobileNo.getText().toString().trim().length() < 10) {
            commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
            return;
        }
        // Only the presence of an OTP is checked here; the code itself travels in the registration
        // request.
        if (edtEnterOtp.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_otp), requireContext());
            return;
        }
        if (!(edtEmail.getText().toString().trim().isEmpty()) && !CommomBehav.isEmailValid(edtEmail.getText().toString().trim())) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_email), requireContext());
            return;
        }
        // Position 0 is the prompt, so 0 means no state; a loaded state sits at position 1 or
        // more.
        if (spinnerState.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
            return;
        }
        // Because this runs after the state check, a form with neither state nor district chosen
        // shows the state message first.
        if (spinnerCity.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
            return;
        }
        // Address, pincode and mandis are optional, as on the FPO profile form; an address of
        // blanks only and a pincode shorter than 6 digits are refused.
        if (!edtAddress.getText().toString().isEmpty() && edtAddress.getText().toString().trim().isEmpty()) {
            // Reached for input such as three spaces: the raw text is not empty but trims to
            // nothing. An empty field skips this check.
            commomBehav.getAlertDialogSingleButton(getString(R.string.blank_space_not_allowed_in_address_please_remove_or_enter_correct_address), requireContext());
            return;
        }
        // For example, "12345" (5 digits) is refused and "123456" passes, while an empty field
        // skips the check.
        if (!edtPincode.getText().toString().trim().isEmpty() && edtPincode.getText().toString().trim().length() < 6) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode), requireContext());
            return;
        }
        // The id strings are set by the pickers' submit callbacks, and "" means the user picked
        // nothing. mandiID is not checked here.
        if (commodityGroupID.equalsIgnoreCase("")) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_group), requireContext());
            return;
        }
        if (commoditiesID.equalsIgnoreCase("")) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_name), requireContext());
            return;
        }
        // Connectivity is checked before asking for confirmation, so the dialog is not shown
        // offline.
        if (commomBehav.checkConnection()) {
            showConfirmationAlertBeforeRegister(getActivity());
        } else {
            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    /**
     * The dialog cannot be dismissed by back or by an outside tap. Only OK sends the registration;
     * Cancel just closes it.
     */
    private void showConfirmationAlertBeforeRegister(Activity context) {
        // A fresh dialog is built each time Register passes validation.
        AlertDialog alertDialog1 = new AlertDialog.Builder(context).create();
        alertDialog1.setTitle(R.string.alert);
        alertDialog1.setCancelable(false);
        alertDialog1.setCanceledOnTouchOutside(false);
        alertDialog1.setMessage(getString(R.string.confirmation_alert_before_register_fpo));
        alertDialog1.setButton(DialogInterface.BUTTON_NEGATIVE, getText(R.string.cancel),
                (dialog, which) -> dialog.dismiss());

        alertDialog1.setButton(DialogInterface.BUTTON_POSITIVE, getText(R.string.ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    // The request starts only here, after OK, so nothing is sent while the dialog
                    // is open.
                    getRegister();
                });
        alertDialog1.show();
    }

    /**
     * Loads the states with a "Select state" prompt first. Commodity groups are fetched only after
     * a successful state response.
     */
    public void getSatate() {
        try {
            // The bar is shown before the request and hidden on every path below: success,
            // exception or failure.
            commomBehav.progressBarShow(getActivity());
            // The body carries just the language code returned by getLangyageCode.
            ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            final String json = gson.toJson(reqLang);
            // Every request here is serialised, encrypted with CommomBehav.key and sent as a
            // string; the reply is decrypted with the same key before parsing.
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            final Call<ResponseBody> call = apiService.getState(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The bar is dismissed before parsing and again after the try. This hides
                        // it on success, on a false status and on an exception alike.
                        commomBehav.progressBarDismiss();
                        // A missing or undecryptable body throws into the catch below, which
                        // leaves the state spinner on its prompt.
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResState res = gson.fromJson(msg, ResState.class);
                        // On a false status nothing changes: the spinner keeps its prompt-only
                        // adapter and groups are not loaded.
                        if (res.getStatus()) {
                            stateNames.clear();
                            stateIdsNew.clear();
                            // The prompt and id 0 go first, so spinner position i maps to
                            // stateIdsNew.get(i). With two states, position 2 gives the second
                            // state's id.
                            stateNames.add(getResources().getString(R.string.select_state));
                            stateIdsNew.add(0);
                            for (int i = 0; i < res.getData().size(); i++) {
                                stateNames.add(res.getData().get(i).getStateName());
                                stateIdsNew.add(res.getData().get(i).getId());
                            }
                            spinnerState.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames));

                            // The group load is chained here, so it runs only after states have
                            // arrived and only when online.
                            if (commomBehav.checkConnection()) {
                                getCommodityGroup();
                            } else {
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), requireContext());
                            }
                        }
                    } catch (Exception e) {
                        commomBehav.progressBarDismiss();
                        e.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Only hides the bar; the state spinner stays on its prompt.
                    commomBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * The argument is a position in the state spinner, not an id.
     */
    public void getDistricts(int stateId) {
        try {
            // Shown here and hidden by the reply, failure or exception paths.
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqDistrict reqDistrict = new ReqDistrict();
            // The position is translated through stateIdsNew: position 1 sends the first state id
            // from the server.
            reqDistrict.setRefStateId(stateIdsNew.get(stateId));
            reqDistrict.setLang(commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            final String json = gson.toJson(reqDistrict);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            final Call<ResponseBody> call = apiService.getDistrict(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A missing or undecryptable body goes to the catch, which leaves the
                        // district spinner on the prompt set by the state listener.
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResDistrict res = gson.fromJson(msg, ResDistrict.class);
                        // The lists are cleared before refilling, so two replies in a row cannot
                        // leave duplicate entries.
                        districtNames.clear();
                        districtIds.clear();
                        // The prompt and id 0 keep districtIds index-aligned with the spinner, as
                        // for states.
                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);
                        for (int i = 0; i < res.getData().size(); i++) {
                            districtNames.add(res.getData().get(i).getDistrict_name());
                            districtIds.add(res.getData().get(i).getId());
                        }
                        // This uses R.layout.spinner_textview, a different row layout from the
                        // prompt-only adapter.
                        spinnerCity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Dismissed after the try, so a parse error also hides the bar.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    // isAdded() guards getResources() and the dialog once the fragment has left
                    // its activity, where getResources() would throw.
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Takes the server state and district ids and reloads listOfMandi in place, then rebuilds the
     * mandi picker so its selection limit matches the new list.
     */
    public void getMandiNames(String stateID, String districtID) {
        try {
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The ids go as strings, already mapped from spinner positions by the district
            // listener.
            ReqMandi reqMandi = new ReqMandi(stateID, districtID);
            reqMandi.setLang(commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            String json = gson.toJson(reqMandi);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            final Call<ResponseBody> call = apiService.getMandi(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        // Reuses the outer Gson, which is final so the callback can capture it.
                        ResMandi resMandi = gson.fromJson(msg, ResMandi.class);
                        listOfMandi.clear();
                        // Each mandi becomes a MultiSelectModel of server id and name, so the ids
                        // later joined into mandiID are server ids.
                        for (int i = 0; i < resMandi.getData().size(); i++) {
                            listOfMandi.add(new MultiSelectModel(resMandi.getData().get(i).getId(), resMandi.getData().get(i).getMandiName()));
                        }
                        // The rebuilt dialog has no preselection, which matches mandiID having
                        // been cleared by the spinner listeners.
                        getListOfMandi();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the mandi picker from listOfMandi as it stands now. mandiID joins the chosen ids with
     * commas: ids 4 and 9 give "4,9", and an empty selection leaves "".
     */
    public void getListOfMandi() {
        // The title is mandi_hint without its last character: for a 6-character hint, substring(0,
        // 5) keeps the first five.
        multiSelectDialogMandi = new MultiSelectDialog()
                .title(getString(R.string.mandi_hint).substring(0, getString(R.string.mandi_hint).length() - 1))
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .setMaxSelectionLimit(listOfMandi.size())
                .multiSelectList(listOfMandi)
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> alldata) {
                        // The dialog's dataString is shown as it is in the mandi field.
                        spinnerMandi.setText(dataString);
                        // Reset before joining, so a new submission replaces the earlier ids
                        // instead of adding to them.
                        mandiID = "";
                        for (int i = 0; i < selectedIds.size(); i++) {
                            // The first id is written bare and each later one gets a leading
                            // comma, so no trailing comma appears.
                            if (mandiID.equalsIgnoreCase(""))
                                mandiID = String.valueOf(selectedIds.get(i));
                            else
                                mandiID = mandiID + "," + String.valueOf(selectedIds.get(i));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Loads the commodity groups into listOfCommodityGroup, which is cleared before each refill.
     */
    public void getCommodityGroup() {
        try {
            // Shown here and hidden after the reply, on failure or on an exception.
            commomBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            final String json = gson.toJson(reqLang);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            final Call<ResponseBody> call = apiService.getCommodityGroup(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResCommodityGroup res = gson.fromJson(msg, ResCommodityGroup.class);
                        // Cleared first so a repeat load does not duplicate groups.
                        listOfCommodityGroup.clear();
                        // Each group becomes a MultiSelectModel of server id and name, so the
                        // picked ids are server ids.
                        for (int i = 0; i < res.getData().size(); i++) {
                            listOfCommodityGroup.add(new MultiSelectModel(res.getData().get(i).getId(), res.getData().get(i).getCommodity_group_name()));
                        }
                        // Rebuilt so that the dialog shows the groups just loaded and its
                        // selection limit matches their count.
                        getListOfCommodityGroups();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Loads the commodities of the given comma-joined group ids. This request uses its own
     * ProgressDialog rather than the shared progress bar.
     */
    public void getCommodityNames(String id) {
        // Created before the try, so every path, including a thrown exception, can dismiss it.
        final ProgressDialog pd = new ProgressDialog(getActivity());
        try {
            pd.setMessage(getContext().getResources().getString(R.string.loading));
            // Outside taps do not dismiss the loading dialog while the request runs.
            pd.setCanceledOnTouchOutside(false);
            pd.show();

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The comma-joined group ids go as one string: groups 2 and 5 send "2,5".
            final ReqGetCommodites reqGetCommodites = new ReqGetCommodites(id);
            reqGetCommodites.setLang(commomBehav.getLangyageCode("LANG", ""));
            final String json = new Gson().toJson(reqGetCommodites);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            final Call<ResponseBody> call = apiService.getParentCommodity(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResMultiCommodities res = gson.fromJson(msg, ResMultiCommodities.class);
                        // Old commodities are dropped so the list holds only those of the groups
                        // just sent.
                        listOfCommodities.clear();
                        for (int i = 0; i < res.getData().size(); i++) {
                            listOfCommodities.add(new MultiSelectModel(res.getData().get(i).getId(), res.getData().get(i).getParentCommodityName()));
                        }
                        // Rebuilt so that its list, limit and preselection match this response.
                        getListOfCommodities();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Dismissed after the try, so a parse error still closes the dialog.
                    pd.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    pd.dismiss();
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Also closes the dialog if building or sending the request throws.
            pd.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Builds the group picker from listOfCommodityGroup with no preselection. On submit it joins
     * the chosen ids the same way as mandiID, clears any commodity choice and loads commodities
     * for the new groups.
     */
    public void getListOfCommodityGroups() {
        multiSelectDialogGroup = new MultiSelectDialog()
                .title(getString(R.string.commodity_group))
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .setMaxSelectionLimit(listOfCommodityGroup.size())
                .multiSelectList(listOfCommodityGroup)
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> listOfCommodityGroup) {
                        spinnerCommoditiesGroup.setText(dataString);
                        // Reset so the joined string holds only this submission.
                        commodityGroupID = "";
                        // Changing the groups wipes the earlier commodity choice, because the
                        // commodity list is fetched again below for the new groups.
                        preSelectCommodities.clear();
                        spinnerCommodities.setText("");
                        commoditiesID = "";
                        for (int i = 0; i < selectedIds.size(); i++) {
                            if (commodityGroupID.equalsIgnoreCase("")) {
                                commodityGroupID = String.valueOf(selectedIds.get(i));
                            } else {
                                commodityGroupID = commodityGroupID + "," + String.valueOf(selectedIds.get(i));
                            }
                        }
                        // This runs on every submit; with nothing picked it sends "" as the group
                        // ids.
                        getCommodityNames(commodityGroupID);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Builds the commodity picker from listOfCommodities, ticking the ids in preSelectCommodities.
     * On submit it stores those ids for the next rebuild and builds commoditiesID from each
     * model's selected flag.
     */
    public void getListOfCommodities() {
        multiSelectDialogcommodities = new MultiSelectDialog()
                .title(getString(R.string.commodities))
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .preSelectIDsList(preSelectCommodities)
                .setMaxSelectionLimit(listOfCommodities.size())
                .multiSelectList(listOfCommodities)
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> listOfCommodities) {
                        // Kept so a later rebuild of this dialog can tick the same ids.
                        preSelectCommodities.clear();
                        preSelectCommodities.addAll(selectedIds);
                        spinnerCommodities.setText(dataString);
                        commoditiesID = "";
                        // The ids follow the selected flags in list order, not the tapping order.
                        for (int i = 0; i < listOfCommodities.size(); i++) {
                            // Here listOfCommodities is the callback's list, not the field. For a
                            // list with ids 7, 4 and 3 where 7 and 3 are ticked, the result is
                            // "7,3", whatever order they were tapped in.
                            if (commoditiesID.equalsIgnoreCase("")) {
                                if (listOfCommodities.get(i).getSelected()) {
                                    commoditiesID = String.valueOf(listOfCommodities.get(i).getId());
                                }
                            } else {
                                if (listOfCommodities.get(i).getSelected()) {
                                    commoditiesID = commoditiesID + "," + listOfCommodities.get(i).getId();
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Requests an OTP for the entered mobile number with the user type "FPO". The server message
     * is shown whether the status is true or false.
     */
    public void getOTP() {
        try {
            // Shown here and hidden after the reply, on failure or on an exception.
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The arguments are the trimmed number, the user type "FPO", an empty third value and
            // the language code.
            ReqOTP reqOTP = new ReqOTP(edtMobileNo.getText().toString().trim(), "FPO", "", commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            final String json = gson.toJson(reqOTP);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            final Call<ResponseBody> call = apiService.getOTP(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResOTP res = gson.fromJson(msg, ResOTP.class);
                        // A reply that cannot be decrypted or parsed shows nothing and is only
                        // logged.
                        commomBehav.getAlertDialogSingleButton(res.getMessage(), getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The countdown started by the click keeps running even when this call fails.
                    commomBehav.progressBarDismiss();
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Sends the registration from the current form state; called only from the confirmation
     * dialog. On success the server message leads to LoginActivity; otherwise the message is shown
     * and the form stays as filled.
     */
    public void getRegister() {
        try {
            // The bar is shown before the form is read. Any exception while building the request,
            // including the checked one getPackageInfo can throw, hides it in the outer catch.
            commomBehav.progressBarShow(getActivity());
            // ReqFpoRegistration takes sixteen Strings by position, so the order below must match
            // its constructor exactly.
            ReqFpoRegistration reqFpoRegistration = new ReqFpoRegistration(
                    edtFirstName.getText().toString().trim(), "FPO",
                    edtMobileNo.getText().toString().trim(),
                    String.valueOf(stateIdsNew.get(spinnerState.getSelectedItemPosition())),
                    String.valueOf(districtIds.get(spinnerCity.getSelectedItemPosition())),
                    mandiID,
                    edtEmail.getText().toString().trim(),
                    edtEnterOtp.getText().toString().trim(),
                    edtAddress.getText().toString().trim(),
                    edtPincode.getText().toString().trim(),
                    requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName,
                    commomBehav.getDeviceId(),
                    commomBehav.getLangyageCode("LANG", ""),
                    edtFpoName.getText().toString().trim(),
                    commodityGroupID, commoditiesID);
            final Gson gson = new Gson();
            final String json = gson.toJson(reqFpoRegistration);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The whole form travels as one encrypted string, like the loads.
            final Call<ResponseBody> call = apiService.getFPORegister(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResFpoRegistration res = gson.fromJson(msg, ResFpoRegistration.class);
                        if (res.getStatus()) {
                            commomBehav.startLoginActivityAlert(res.getMessage(), requireActivity(), new Intent(getActivity(), LoginActivity.class));
                        } else {
                            commomBehav.getAlertDialogSingleButton(res.getMessage(), getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                    // Dismissed after either branch, so the bar does not outlive the reply.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Also hides the bar when building the request throws, so the form stays usable for
            // another try.
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

}

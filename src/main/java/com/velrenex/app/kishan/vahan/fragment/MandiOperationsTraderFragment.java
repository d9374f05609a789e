/*
 * Lets a trader enter or edit how they operate in markets: either one licence number for a whole
 * state ("unified") or a separate licence number for each chosen mandi within a state and district
 * ("mandi"). initView puts placeholder entries in the spinners, builds an empty mandi picker and
 * asks the server for states. From there the spinner listeners form a chain: choosing a state
 * calls getDistricts, choosing a district calls getMandiNames, and that call rebuilds the
 * multi-select dialog whose choices become the licence rows shown through AdapterLicenceEdit.
 * Every request is turned into JSON with Gson and encrypted with RNCryptorNative under
 * CommomBehav.key, and each response body is decrypted the same way. When the arguments carry a
 * "DATA" record, the fragment fills itself from that record, and submitting calls
 * updateMandiOperation instead of addMandiOperation.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.adapter.AdapterLicenceEdit;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.mandi.ReqMandi;
import com.velrenex.app.kishan.vahan.model.request.mandi_operation.MandiLicence;
import com.velrenex.app.kishan.vahan.model.request.mandi_operation.ReqMandiOperations;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.accept_reject.ResAcceptReject;
import com.velrenex.app.kishan.vahan.model.response.district.DistrictDatum;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.mandi.ResMandi;
import com.velrenex.app.kishan.vahan.model.response.mandi_operation_list.Datum;
import com.velrenex.app.kishan.vahan.model.response.mandi_operation_list.MandiLicense;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import com.google.gson.Gson;
import retrofit2.Callback;

/**
 * Several groups of lists are kept in step by index: stateNames with stateIds, districtNames with
 * districtIds, and selectedName, selectedId and selectedMandiIds for the chosen mandis. Each
 * position in one list must refer to the same entry as that position in its partners, because
 * spinner positions and licence-row positions are used directly as indexes into the id lists.
 */
public class MandiOperationsTraderFragment extends Fragment {
    /**
     * The two radio buttons pick the mode; addMandiOperation, updateMandiOperation and validation
     * read isChecked on them to decide which fields go into the request.
     */
    @BindView(R.id.btn_mandi_wise)
    RadioButton btnMandiWise;
    @BindView(R.id.btn_unified)
    RadioButton btnUnified;
    @BindView(R.id.spinner_state_unified)
    Spinner spinnerStateUnified;
    @BindView(R.id.spinner_state_mandi_wise)
    Spinner spinnerStateMandiWise;
    @BindView(R.id.spinner_city_mandi_wise)
    Spinner spinnerCityMandiWise;
    /**
     * Although declared as a TextView, it acts as the mandi picker: a tap opens
     * multiSelectDialogMandi, and after a choice it shows the selected names joined by commas.
     */
    @BindView(R.id.spinner_mandi)
    TextView spinnerMandi;
    @BindView(R.id.list_licence)
    RecyclerView listLicence;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_licence_no_unified)
    EditText edtLicenceNoUnified;
    @BindView(R.id.layout_unified)
    LinearLayout layoutUnified;
    @BindView(R.id.layout_licence)
    LinearLayout layoutLicence;
    @BindView(R.id.layout_mandiwise)
    LinearLayout layoutMandiwise;
    /**
     * Created in onViewCreated and used throughout for saved settings, alert dialogs, the progress
     * bar, connection checks and fragment navigation.
     */
    CommomBehav commomBehav;
    private String languageToLoad;
    /**
     * The fragment only clears this list and hands it to AdapterLicenceEdit; it never adds to it
     * itself. Validation and both submit methods read its entries by index and pair entry i with
     * selectedMandiIds.get(i), so the two lists must have matching order and length.
     */
    List<EditText> allLicenceEdittext;
    private AdapterLicenceEdit mAdapter = null;
    /**
     * Index 0 holds the "select state" placeholder and stateIds holds 0 at the same index, so a
     * spinner position maps straight to a server id.
     */
    private ArrayList<String> stateNames;
    private ArrayList<String> districtNames;
    /**
     * state and city hold only a placeholder string and fill the spinners until the server lists
     * arrive.
     */
    private ArrayList<String> state;
    private ArrayList<String> city;
    private ArrayList<Integer> stateIds;
    private ArrayList<Integer> districtIds;
    /**
     * selectedName and selectedId supply the labels and ids of the licence rows passed to
     * AdapterLicenceEdit.
     */
    ArrayList<Integer> selectedId;
    ArrayList<Integer> preSelectedId;
    ArrayList<String> selectedName;
    /**
     * Holds bare licence numbers when filled from the saved record, but "refMandiId,licenceNumber"
     * strings when filled after a dialog choice.
     */
    ArrayList<String> preSelectedValue;
    /**
     * Mandi ids in the same order as the licence EditTexts; used to build the MandiLicence entries
     * of a mandi-wise request.
     */
    ArrayList<Integer> selectedMandiIds;
    RNCryptorNative rNCryptorNative;
    MultiSelectDialog multiSelectDialogMandi;
    /**
     * Comma-joined ids of the chosen mandis, for example "4,9". An empty value means no mandi is
     * chosen, and validation rejects that.
     */
    private String mandiID = "";
    /**
     * Ids that the next dialog built by getListOfMandi shows as already checked.
     */
    ArrayList<Integer> preSelectMandi;
    private ArrayList<MultiSelectModel> listOfMandi;
    private List<MandiLicence> mandiLicence = null;
    /**
     * Set to true whenever arguments are present, and then validation sends an update instead of
     * an add.
     */
    boolean isFromList = false;
    /**
     * Stays true until the first mandi list response, so the saved record's mandis are applied
     * only once and later district changes keep the user's own choice.
     */
    boolean isLoad = true;
    /**
     * Becomes true once the user confirms a choice in the dialog, and is passed to each new
     * AdapterLicenceEdit.
     */
    boolean isOnSelect = false;

    /**
     * The record being edited, read from the arguments under the key "DATA" each time the code
     * needs it.
     */
    private Datum mData;

    /**
     * The views are bound and the helpers created in onViewCreated, which runs after this method
     * returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mandi_operations_trader, container, false);
    }

    /**
     * onActivityCreated runs after onViewCreated, so the ButterKnife fields, commomBehav and
     * rNCryptorNative are already set when initView uses them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    /**
     * The radio buttons swap the visible layout and reset the inputs of the other mode. In edit
     * mode, choosing the mode that matches the saved record puts that record's values back.
     */
    @OnClick({R.id.btn_mandi_wise, R.id.btn_unified, R.id.btn_submit, R.id.spinner_mandi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_mandi_wise:

                layoutUnified.setVisibility(View.GONE);
                layoutMandiwise.setVisibility(View.VISIBLE);
                spinnerStateUnified.setSelection(0);
                edtLicenceNoUnified.setText("");

                // Drops the licence rows left over from the previous mode.
                if (mAdapter != null) {
                    mAdapter.clearData();


                }
                // The record is read again from the arguments on every click, so going back to the
                // saved mode restores it even after the user has changed fields.
                Bundle bundle = getArguments();
                if (bundle != null) {
                    isFromList = true;
                    mData = (Datum) bundle.getSerializable("DATA");
                    // The comparison ignores case, so the saved type "Mandi" matches the "mandi"
                    // value that addMandiOperation sends.
                    if (mData.getOperationType().equalsIgnoreCase("Mandi")) {

                        btnUnified.setChecked(false);
                        btnMandiWise.setChecked(true);
                        btnSubmit.setText(getString(R.string.update));

                        layoutUnified.setVisibility(View.GONE);
                        layoutMandiwise.setVisibility(View.VISIBLE);
                        spinnerStateUnified.setSelection(0);
                        edtLicenceNoUnified.setText("");

                        // The lookup goes through stateNames, so it only finds the state once
                        // getSatate has filled that list.
                        int statePos = stateNames.indexOf(mData.getStateName());

                        spinnerStateMandiWise.setSelection(statePos);
                        statePos = stateNames.indexOf(mData.getDistrictName());
                        spinnerCityMandiWise.setSelection(statePos);

                        // Builds the picker label and mandiID from the saved licences. For
                        // example, licences for mandis 4 "A" and 9 "B" give mandiID "4,9" and the
                        // label "A,B".
                        if (mData.getMandiLicense().size() > 0) {
                            preSelectMandi.clear();
                            String listOFMandiNames = "";
                            String listOFIds = "";
                            for (int m = 0; m < mData.getMandiLicense().size(); m++) {
                                preSelectMandi.add(mData.getMandiLicense().get(m).getRefMandiId());
                                // The first entry starts both strings and later entries are added
                                // with a leading comma, so neither string begins or ends with a
                                // comma.
                                if (listOFMandiNames.equalsIgnoreCase("")) {
                                    listOFMandiNames = mData.getMandiLicense().get(m).getMandiName();
                                    listOFIds = "" + mData.getMandiLicense().get(m).getRefMandiId();

                                } else {
                                    listOFMandiNames += "," + mData.getMandiLicense().get(m).getMandiName();
                                    listOFIds += "," + mData.getMandiLicense().get(m).getRefMandiId();
                                }
                            }
                            mandiID = listOFIds;
                            spinnerMandi.setText(listOFMandiNames);
                            // All the aligned lists are emptied before they are refilled, so the
                            // licence rows match the saved record exactly and keep its order.
                            selectedMandiIds.clear();
                            allLicenceEdittext.clear();
                            layoutLicence.removeAllViews();
                            selectedName.clear();
                            selectedId.clear();
                            preSelectedValue.clear();
                            // Each saved licence adds one entry at the same index to all four
                            // lists; here preSelectedValue gets the bare licence number.
                            for (int i = 0; i < mData.getMandiLicense().size(); i++) {
                                selectedMandiIds.add(mData.getMandiLicense().get(i).getRefMandiId());
                                preSelectedValue.add(mData.getMandiLicense().get(i).getLicenseNumber());
                                selectedName.add(mData.getMandiLicense().get(i).getMandiName());
                                selectedId.add(mData.getMandiLicense().get(i).getRefMandiId());

                            }

                            // The RecyclerView gets a new vertical layout manager and a new
                            // adapter each time, replacing any earlier rows.
                            listLicence.removeAllViews();
                            final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            listLicence.setLayoutManager(layoutManager);
                            listLicence.setItemAnimator(new DefaultItemAnimator());
                            mAdapter = new AdapterLicenceEdit(requireContext(), requireActivity(), allLicenceEdittext, selectedName, selectedId, preSelectedValue, isOnSelect);
                            listLicence.setAdapter(mAdapter);


                        }
                    }
                } else {
                    btnSubmit.setText(getString(R.string.submit));
                }
                break;
            // Unified mode clears the mandi-wise state spinner and the licence rows, so no
            // per-mandi data is left showing.
            case R.id.btn_unified:

                layoutUnified.setVisibility(View.VISIBLE);
                layoutMandiwise.setVisibility(View.GONE);
                spinnerStateMandiWise.setSelection(0);
                layoutLicence.removeAllViews();
                edtLicenceNoUnified.setText("");

                if (mAdapter != null) {
                    mAdapter.clearData();


                }
                Bundle bundle1 = getArguments();
                if (bundle1 != null) {
                    isFromList = true;
                    mData = (Datum) bundle1.getSerializable("DATA");
                    // A saved unified record brings back its single licence number and selects its
                    // state by name.
                    if (mData.getOperationType().equalsIgnoreCase("unified")) {

                        btnUnified.setChecked(true);
                        btnMandiWise.setChecked(false);
                        btnSubmit.setText(getString(R.string.update));

                        edtLicenceNoUnified.setText(mData.getLicense_number());

                        layoutUnified.setVisibility(View.VISIBLE);
                        layoutMandiwise.setVisibility(View.GONE);
                        spinnerStateMandiWise.setSelection(0);
                        layoutLicence.removeAllViews();
                        spinnerMandi.setText("");


                        int statePos = stateNames.indexOf(mData.getStateName());
                        spinnerStateUnified.setSelection(statePos);

                    }


                } else {
                    btnSubmit.setText(getString(R.string.submit));


                }


                break;
            // Submitting always goes through validation, which chooses between add and update.
            case R.id.btn_submit:
                validation();
                break;
            // Shows whichever dialog getListOfMandi built last, so its options follow the latest
            // mandi list for the chosen district.
            case R.id.spinner_mandi:
                multiSelectDialogMandi.show(getFragmentManager(), "multiSelectDialogMandi");
                break;
        }
    }
    /**
     * Shows an information dialog that cannot be cancelled. Pressing OK unlocks the drawer, saves
     * "MandiExists" as "Yes" and opens the given fragment. The cast requires the host activity to
     * be a NavigationDrawerActivity; any other host would throw ClassCastException.
     */
    public void alertWithFragmentCall(String message, Fragment fragment, androidx.fragment.app.FragmentManager fragmentManager, String fragmentName) {
        new AlertDialog.Builder(requireContext())
                .setTitle(requireContext().getString(R.string.information))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(requireContext().getString(R.string.ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ((NavigationDrawerActivity) getActivity()).unlockDrawer();
                        commomBehav.setSetting("MandiExists", "Yes");
                        commomBehav.fragmentCall(fragment, fragmentManager, fragmentName);
                    }
                })
                .setIcon(R.mipmap.information).show();
    }
    /**
     * Builds the request from the mode that is checked and posts it to the add endpoint; the
     * result is shown in a dialog.
     */
    public void addMandiOperation() {
        try {
            String operationType = "";
            int ref_state_id = 0, ref_district_id = 0;

            // In unified mode the mandi lists are emptied so no licence rows are sent, and the
            // district id stays 0.
            if (btnUnified.isChecked()) {
                operationType = "unified";
                mandiLicence.clear();
                allLicenceEdittext.clear();
                selectedMandiIds.clear();
                // The spinner position indexes the aligned stateIds list. Position 0 would give
                // the placeholder id 0, but validation blocks that case.
                ref_state_id = stateIds.get(spinnerStateUnified.getSelectedItemPosition());

            } else if (btnMandiWise.isChecked()) {
                operationType = "mandi";
                mandiLicence.clear();
                edtLicenceNoUnified.setText("");
                ref_state_id = stateIds.get(spinnerStateMandiWise.getSelectedItemPosition());
                ref_district_id = districtIds.get(spinnerCityMandiWise.getSelectedItemPosition());
                // Pairs EditText i with selectedMandiIds.get(i). For example, ids [4, 9] with
                // texts "L1" and "L2" give [(4,"L1"), (9,"L2")]. If there are more EditTexts than
                // ids, get throws, and the outer catch logs the error and dismisses the progress
                // bar.
                for (int i = 0; i < allLicenceEdittext.size(); i++) {
                    mandiLicence.add(new MandiLicence(selectedMandiIds.get(i), allLicenceEdittext.get(i).getText().toString()));
                }
            }

            // Both the failure callback and the response callback dismiss this progress bar.
            commomBehav.progressBarShow(getActivity());


            ApiService apiMethods = ServiceCall.getClient().create(ApiService.class);
            ReqMandiOperations reqMandiOperations = new ReqMandiOperations();
            reqMandiOperations.setOperationType(operationType);
            reqMandiOperations.setRefStateId(ref_state_id);
            reqMandiOperations.setRefDistrictId(ref_district_id);
            reqMandiOperations.setLicenceNumber(edtLicenceNoUnified.getText().toString());
            reqMandiOperations.setMandiLicence(mandiLicence);
            reqMandiOperations.setLang(commomBehav.getLangyageCode("LANG", ""));
            // The request is turned into JSON, encrypted with CommomBehav.key, and the resulting
            // string is sent as the body.
            Gson gson = new Gson();
            String stringResLang = gson.toJson(reqMandiOperations);
            String token = commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null);
            String reqLang = new String(rNCryptorNative.encrypt(stringResLang, CommomBehav.key));
            // The authorization value is the saved token type and the saved access token joined by
            // a space.
            apiMethods.addMandiOperations(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " +
                    commomBehav.getSetting("ACCESS_TOKEN", null), reqLang).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    // The callback can arrive after the fragment has been detached, when
                    // getResources would throw, so the alert is shown only while the fragment is
                    // still added.
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {


                        // Retrofit returns a null body for an unsuccessful HTTP response, so
                        // string() would throw here. The catch below logs it and no message is
                        // shown.
                        String decryptedText = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResAcceptReject resState = new Gson().fromJson(decryptedText, ResAcceptReject.class);
                        // On success, OK in the dialog goes to MandiOperationsListTrader;
                        // otherwise the server's own message is shown.
                        if (resState.getStatus()) {
                            alertWithFragmentCall(resState.getMessage(), new MandiOperationsListTrader(),
                                    getActivity().getSupportFragmentManager(),
                                    "MandiOperationsListTrader");


                        } else {
                            commomBehav.getAlertDialogSingleButton(resState.getMessage(), getActivity());

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Placed after the try/catch so the progress bar closes whether or not parsing
                    // succeeded.
                    commomBehav.progressBarDismiss();
                }
            });


        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();

        }

    }

    /**
     * Same request building as addMandiOperation, but the body goes to updateMandiOperations; it
     * is chosen when the fragment was opened with a saved record.
     */
    public void updateMandiOperation() {
        try {
            String operationType = "";
            int ref_state_id = 0, ref_district_id = 0;

            // The same mode rules as in addMandiOperation apply: unified empties the mandi lists,
            // and mandi mode clears the single licence field.
            if (btnUnified.isChecked()) {
                operationType = "unified";
                mandiLicence.clear();
                allLicenceEdittext.clear();
                selectedMandiIds.clear();
                ref_state_id = stateIds.get(spinnerStateUnified.getSelectedItemPosition());

            } else if (btnMandiWise.isChecked()) {
                operationType = "mandi";
                mandiLicence.clear();
                edtLicenceNoUnified.setText("");
                ref_state_id = stateIds.get(spinnerStateMandiWise.getSelectedItemPosition());
                ref_district_id = districtIds.get(spinnerCityMandiWise.getSelectedItemPosition());
                // Licence EditTexts and selectedMandiIds are paired by index, just as in
                // addMandiOperation.
                for (int i = 0; i < allLicenceEdittext.size(); i++) {
                    mandiLicence.add(new MandiLicence(selectedMandiIds.get(i), allLicenceEdittext.get(i).getText().toString()));

                }
            }

            commomBehav.progressBarShow(getActivity());


            ApiService apiMethods = ServiceCall.getClient().create(ApiService.class);
            ReqMandiOperations reqMandiOperations = new ReqMandiOperations();
            reqMandiOperations.setOperationType(operationType);
            reqMandiOperations.setRefStateId(ref_state_id);
            reqMandiOperations.setRefDistrictId(ref_district_id);
            reqMandiOperations.setLicenceNumber(edtLicenceNoUnified.getText().toString());
            reqMandiOperations.setMandiLicence(mandiLicence);
            reqMandiOperations.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String stringResLang = gson.toJson(reqMandiOperations);
            String token = commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null);
            String reqLang = new String(rNCryptorNative.encrypt(stringResLang, CommomBehav.key));
            apiMethods.updateMandiOperations(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " +
                    commomBehav.getSetting("ACCESS_TOKEN", null), reqLang).enqueue(new Callback<ResponseBody>() {

                // Without the isAdded check, getResources would throw if the fragment had been
                // detached by the time the call failed.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {


                        // A null body from an unsuccessful response makes string() throw, and the
                        // exception is only logged below.
                        String decryptedText = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResAcceptReject resState = new Gson().fromJson(decryptedText, ResAcceptReject.class);
                        if (resState.getStatus()) {
                            alertWithFragmentCall(resState.getMessage(), new MandiOperationsListTrader(),
                                    getActivity().getSupportFragmentManager(),
                                    "MandiOperationsListTrader");


                        } else {
                            commomBehav.getAlertDialogSingleButton(resState.getMessage(), getActivity());
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the try/catch, so the progress bar is dismissed even when
                    // decryption or parsing fails.
                    commomBehav.progressBarDismiss();
                }
            });


        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();

        }

    }

    /**
     * Checks the fields in order, shows only the first problem it finds, and submits only when
     * every check passes.
     */
    public void validation() {
        if (btnUnified.isChecked()) {
            // Position 0 is the placeholder, so any position up to 0 means no state is chosen.
            if (spinnerStateUnified.getSelectedItemPosition() <= 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());

            } else if (edtLicenceNoUnified.getText().toString().trim().length() <= 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_licence_number), requireContext());
            } else {
                if (isFromList) {
                    updateMandiOperation();
                } else {
                    addMandiOperation();
                }
            }
        } else {
            if (spinnerStateMandiWise.getSelectedItemPosition() <= 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());

            } else if (spinnerCityMandiWise.getSelectedItemPosition() <= 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());

            } else if (mandiID.equalsIgnoreCase("")) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_mandi), requireContext());
            } else if (allLicenceEdittext.size() > 0 && !mandiID.equalsIgnoreCase("")) {
                boolean isTrue = false;
                for (int i = 0; i < allLicenceEdittext.size(); i++) {
                    if (allLicenceEdittext.get(i).getText().toString().trim().equalsIgnoreCase("")) {
                        // The message reuses the field's hint, lowercased with its last character
                        // removed. For example, a hint "Licence Number:" becomes "licence number"
                        // after the prompt text.
                        commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter) + " " + allLicenceEdittext.get(i).getHint().toString().toLowerCase().substring(0, allLicenceEdittext.get(i).getHint().toString().length() - 1), requireContext());
                        isTrue = true;
                        break;
                    }
                }
                // The request is sent only when no licence field was blank.
                if (!isTrue) {
                    if (isFromList) {
                        updateMandiOperation();
                    } else {
                        addMandiOperation();
                    }
                }
            }
        }

    }

    /**
     * Sets up the helpers this fragment needs before initView runs; the saved language falls back
     * to "en" when missing or empty.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        commomBehav = new CommomBehav(requireActivity());
        languageToLoad = commomBehav.getSetting("language_load", null);
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        rNCryptorNative = new RNCryptorNative();
        // Fills every @BindView field from the inflated view; initView depends on these fields.
        ButterKnife.bind(this, view);
    }

    /**
     * Creates the lists, fills the spinners with placeholders, starts the state request, installs
     * the chained spinner listeners and sets the mode for edit or new entry.
     */
    public void initView() {
        state = new ArrayList<>();
        city = new ArrayList<>();
        state.add(getResources().getString(R.string.select_state));
        city.add(getResources().getString(R.string.select_district));
        allLicenceEdittext = new ArrayList<EditText>();
        stateNames = new ArrayList<>();
        stateIds = new ArrayList<>();
        selectedId = new ArrayList<>();
        preSelectedId = new ArrayList<>();
        selectedName = new ArrayList<>();
        preSelectedValue = new ArrayList<>();
        selectedMandiIds = new ArrayList<>();
        mandiLicence = new ArrayList<>();
        districtNames = new ArrayList<>();
        districtIds = new ArrayList<>();
        preSelectMandi = new ArrayList<>();
        listOfMandi = new ArrayList<>();
        // The placeholder adapters stay until getSatate and getDistricts replace them with server
        // data.
        spinnerStateUnified.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, state));
        spinnerStateMandiWise.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, state));
        spinnerCityMandiWise.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
        // Builds the picker dialog right away, with an empty list and no limit, so a tap on
        // spinner_mandi works before any mandis have loaded.
        getListOfMandi();
        getSatate();
        // Any change of state clears the chosen mandis and licence rows, because mandis belong to
        // a district inside that state.
        spinnerStateMandiWise.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    layoutLicence.removeAllViews();
                    listOfMandi.clear();
                    preSelectMandi.clear();
                    spinnerMandi.setText("");
                    // Districts are fetched only for a real state; the placeholder at position 0
                    // just resets the district spinner.
                    if (spinnerStateMandiWise.getSelectedItemPosition() > 0) {

                        if (commomBehav.checkConnection()) {
                            getDistricts(spinnerStateMandiWise.getSelectedItemPosition());
                        } else {
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                        }
                        districtNames.clear();
                        districtIds.clear();
                        // The district spinner goes back to its placeholder at once, and
                        // getDistricts swaps in the real list when its response arrives.
                        spinnerCityMandiWise.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));

                    } else {
                        districtNames.clear();
                        districtIds.clear();
                        spinnerCityMandiWise.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                    }


                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A change of district clears the mandi choice and fetches mandis only when both a state
        // and a district are chosen.
        spinnerCityMandiWise.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                try {
                    listOfMandi.clear();
                    spinnerMandi.setText("");
                    preSelectMandi.clear();
                    layoutLicence.removeAllViews();
                    if (spinnerStateMandiWise.getSelectedItemPosition() > 0 && spinnerCityMandiWise.getSelectedItemPosition() > 0) {
                        if (commomBehav.checkConnection()) {
                            // The spinner positions index the aligned id lists. For example, state
                            // position 3 and district position 2 send stateIds.get(3) and
                            // districtIds.get(2) as strings.
                            getMandiNames(String.valueOf(stateIds.get(spinnerStateMandiWise.getSelectedItemPosition())), String.valueOf(districtIds.get(spinnerCityMandiWise.getSelectedItemPosition())));
                        } else {
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                        }

                    }
                } catch (Exception e) {

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // In edit mode only the mode and the visible layout are set here; the state, district and
        // mandis are filled later by the network callbacks, once their lists exist.
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFromList = true;


            mData = (Datum) bundle.getSerializable("DATA");
            if (mData.getOperationType().equalsIgnoreCase("unified")) {


                btnUnified.setChecked(true);
                btnMandiWise.setChecked(false);
                btnSubmit.setText(getString(R.string.update));

                edtLicenceNoUnified.setText(mData.getLicense_number());

                layoutUnified.setVisibility(View.VISIBLE);
                layoutMandiwise.setVisibility(View.GONE);
                spinnerStateMandiWise.setSelection(0);
                layoutLicence.removeAllViews();
                spinnerMandi.setText("");


            } else if (mData.getOperationType().equalsIgnoreCase("Mandi")) {

                btnUnified.setChecked(false);
                btnMandiWise.setChecked(true);
                btnSubmit.setText(getString(R.string.update));

                layoutUnified.setVisibility(View.GONE);
                layoutMandiwise.setVisibility(View.VISIBLE);
                spinnerStateUnified.setSelection(0);
                edtLicenceNoUnified.setText("");

            }
        } else {
            btnSubmit.setText(getString(R.string.submit));
        }


    }

    /**
     * pos is a state spinner position and is mapped to a server id through stateIds.
     */
    public void getDistricts(int pos) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiMethods = ServiceCall.getClient().create(ApiService.class);
            ReqDistrict district = new ReqDistrict();
            district.setRefStateId(stateIds.get(pos));
            district.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String stringResLang = gson.toJson(district);
            String reqLang = new String(rNCryptorNative.encrypt(stringResLang, CommomBehav.key));
            // The progress bar shown above is dismissed in both callbacks.
            apiMethods.getDistrict(reqLang).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String decryptedText = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResDistrict resDistrict = new Gson().fromJson(decryptedText, ResDistrict.class);
                        districtNames.clear();
                        districtIds.clear();

                        // The placeholder at index 0, with id 0, keeps district ids aligned with
                        // spinner positions.
                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);
                        for (int i = 0; i < resDistrict.getData().size(); i++) {
                            districtNames.add(resDistrict.getData().get(i).getDistrict_name());
                            districtIds.add(resDistrict.getData().get(i).getId());
                        }

                        // Setting the new adapter replaces the placeholder list; selecting a
                        // district then triggers the district listener, which fetches mandis.
                        spinnerCityMandiWise.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));


                        Bundle bundle = getArguments();
                        if (bundle != null) {
                            isFromList = true;


                            mData = (Datum) bundle.getSerializable("DATA");
                            // When editing a mandi-wise record, its district is selected by name
                            // once this list exists, which continues the chain to getMandiNames.
                            if (mData.getOperationType().equalsIgnoreCase("Mandi")) {

                                spinnerCityMandiWise.setSelection(districtNames.indexOf(mData.getDistrictName()));

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }
            });


        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();

        }

    }

    /**
     * Fetches the mandis of a state and district with no progress bar. On the first response it
     * applies the saved record if there is one, then rebuilds the picker dialog with the new list.
     */
    public void getMandiNames(String stateId, String districtId) {
        try {
            ApiService apiMethods = ServiceCall.getClient().create(ApiService.class);
            ReqMandi reqMandi = new ReqMandi(stateId, districtId);
            reqMandi.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String stringResLang = gson.toJson(reqMandi);
            String reqLang = new String(rNCryptorNative.encrypt(stringResLang, CommomBehav.key));
            apiMethods.getMandi(reqLang).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decryptedText = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResMandi resMandi = new Gson().fromJson(decryptedText, ResMandi.class);
                        // The list is cleared before it is refilled, so a response replaces the
                        // options instead of adding to them.
                        listOfMandi.clear();

                        for (int i = 0; i < resMandi.getData().size(); i++) {
                            listOfMandi.add(new MultiSelectModel(resMandi.getData().get(i).getId(), resMandi.getData().get(i).getMandiName()));
                        }


                        Bundle bundle = getArguments();
                        if (bundle != null) {
                            // Only the first response applies the saved licences; after that
                            // isLoad is false and the user's own choices are kept.
                            if (isLoad) {
                                if (mData.getMandiLicense().size() > 0) {
                                    preSelectMandi.clear();
                                    String listOFMandiNames = "";
                                    String listOFIds = "";
                                    for (int m = 0; m < mData.getMandiLicense().size(); m++) {
                                        preSelectMandi.add(mData.getMandiLicense().get(m).getRefMandiId());
                                        if (listOFMandiNames.equalsIgnoreCase("")) {
                                            listOFMandiNames = mData.getMandiLicense().get(m).getMandiName();
                                            listOFIds = "" + mData.getMandiLicense().get(m).getRefMandiId();

                                        } else {
                                            listOFMandiNames += "," + mData.getMandiLicense().get(m).getMandiName();
                                            listOFIds += "," + mData.getMandiLicense().get(m).getRefMandiId();
                                        }
                                    }
                                    // mandiID and the label are built from the saved licences in
                                    // the same way as in onViewClicked, for example "4,9" and
                                    // "A,B".
                                    mandiID = listOFIds;
                                    spinnerMandi.setText(listOFMandiNames);
                                    selectedMandiIds.clear();
                                    allLicenceEdittext.clear();
                                    layoutLicence.removeAllViews();
                                    selectedName.clear();
                                    selectedId.clear();
                                    preSelectedValue.clear();
                                    // Every saved licence fills the same index in the four aligned
                                    // lists, so each row matches its mandi id.
                                    for (int i = 0; i < mData.getMandiLicense().size(); i++) {
                                        selectedMandiIds.add(mData.getMandiLicense().get(i).getRefMandiId());
                                        preSelectedValue.add(mData.getMandiLicense().get(i).getLicenseNumber());
                                        selectedName.add(mData.getMandiLicense().get(i).getMandiName());
                                        selectedId.add(mData.getMandiLicense().get(i).getRefMandiId());

                                    }

                                    listLicence.removeAllViews();
                                    final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    listLicence.setLayoutManager(layoutManager);
                                    listLicence.setItemAnimator(new DefaultItemAnimator());
                                    mAdapter = new AdapterLicenceEdit(requireContext(), requireActivity(), allLicenceEdittext, selectedName, selectedId, preSelectedValue, isOnSelect);
                                    listLicence.setAdapter(mAdapter);

                                }
                            }
                        }

                        // The dialog must be rebuilt, because its preselected ids and its maximum
                        // selection count are fixed when it is built.
                        isLoad = false;
                        getListOfMandi();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Builds a new picker dialog from the current listOfMandi and preSelectMandi each time it is
     * called; the old instance is simply replaced.
     */
    public void getListOfMandi() {
        multiSelectDialogMandi = new MultiSelectDialog()
                .title(getString(R.string.mandi_hint)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .preSelectIDsList(preSelectMandi) //List of ids that you need to be selected
                .setMaxSelectionLimit(listOfMandi.size()) //set a number to limit the selection number
                .multiSelectList(listOfMandi) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {

                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> listMandiNames) {


                        spinnerMandi.setText(dataString);

                        mandiID = "";
                        isOnSelect = true;
                        selectedMandiIds.clear();

                        layoutLicence.removeAllViews();
                        allLicenceEdittext.clear();
                        selectedName.clear();
                        selectedId.clear();

                        for (int i = 0; i < listMandiNames.size(); i++) {
                            if (listMandiNames.get(i).getSelected()) {
                                // Ids are joined in list order. For example, with ids 4 and 9
                                // selected, mandiID becomes "4" and then "4,9".
                                if (mandiID.equalsIgnoreCase("")) {
                                    mandiID = String.valueOf(listMandiNames.get(i).getId());
                                } else {
                                    mandiID = mandiID + "," + listMandiNames.get(i).getId();
                                }

                                selectedName.add(listMandiNames.get(i).getName());
                                selectedId.add(listMandiNames.get(i).getId());
                                selectedMandiIds.add(listMandiNames.get(i).getId());
                            }
                        }
                        // In this path each entry is "refMandiId,licenceNumber" taken from the
                        // saved record, and it is passed to the adapter together with isOnSelect,
                        // which is now true.
                        preSelectedValue.clear();
                        // This relies on mData having been read from the arguments earlier, in
                        // initView or a callback.
                        if (getArguments() != null) {
                            for (int i = 0; i < mData.getMandiLicense().size(); i++) {
                                preSelectedValue.add(mData.getMandiLicense().get(i).getRefMandiId() + "," + mData.getMandiLicense().get(i).getLicenseNumber());

                            }
                        }


                        // New rows are built with a fresh layout manager and adapter, replacing
                        // any earlier licence rows.
                        listLicence.removeAllViews();
                        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        listLicence.setLayoutManager(layoutManager);
                        listLicence.setItemAnimator(new DefaultItemAnimator());
                        mAdapter = new AdapterLicenceEdit(requireContext(), requireActivity(), allLicenceEdittext, selectedName, selectedId, preSelectedValue, isOnSelect);
                        listLicence.setAdapter(mAdapter);


                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Loads the states and fills both state spinners. On failure the progress bar is dismissed and
     * no message is shown.
     */
    public void getSatate() {
        try {
            commomBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String stringResLang = gson.toJson(reqLang);
            String lang = new String(rNCryptorNative.encrypt(stringResLang, CommomBehav.key));
            ApiService apiMethods = ServiceCall.getClient().create(ApiService.class);
            apiMethods.getState(lang).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        commomBehav.progressBarDismiss();
                        String decryptedText = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResState resState = new Gson().fromJson(decryptedText, ResState.class);
                        // The lists are filled only when the server reports success; index 0 holds
                        // the placeholder with id 0.
                        if (resState.getStatus()) {
                            stateNames.clear();
                            stateIds.clear();
                            stateNames.add(getResources().getString(R.string.select_state));
                            stateIds.add(0);
                            for (int i = 0; i < resState.getData().size(); i++) {
                                stateNames.add(resState.getData().get(i).getStateName());
                                stateIds.add(resState.getData().get(i).getId());
                            }
                            // Both spinners get separate adapters over the same stateNames list.
                            spinnerStateUnified.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames));
                            spinnerStateMandiWise.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames));
                            // Selecting the saved state by name triggers the state listener, which
                            // starts the district and mandi loading for a mandi-wise record.
                            Bundle bundle = getArguments();
                            if (bundle != null) {
                                isFromList = true;


                                mData = (Datum) bundle.getSerializable("DATA");
                                if (mData.getOperationType().equalsIgnoreCase("unified")) {

                                    int statePos = stateNames.indexOf(mData.getStateName());
                                    spinnerStateUnified.setSelection(stateNames.indexOf(mData.getStateName()));


                                } else if (mData.getOperationType().equalsIgnoreCase("Mandi")) {
                                    spinnerStateMandiWise.setSelection(stateNames.indexOf(mData.getStateName()));

                                    spinnerCityMandiWise.setSelection(stateNames.indexOf(mData.getDistrictName()));


                                }
                            }

                        }
                    } catch (Exception e) {
                        // If parsing fails the bar is dismissed here and again just below, so it
                        // never stays open.
                        commomBehav.progressBarDismiss();
                        e.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }
            });


        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();

        }

    }
}

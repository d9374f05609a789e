/*
 * Drives the farmer sign-up form: it loads choice lists from the server, keeps dependent location
 * pickers consistent, checks the input and submits one registration request. Each server call
 * takes the same path: a request object is turned into JSON with Gson, encrypted with
 * RNCryptorNative under CommomBehav.key, and sent through a Retrofit ApiService call; the reply
 * body is then decrypted and parsed back with Gson before lists are refilled. Picker choices are
 * kept as parallel name and id lists, each starting with a prompt entry whose id is 0, so a
 * spinner position indexes straight into its id list. Location choice cascades from state to
 * district and then to block and village for rural areas, or to town for urban ones, and each
 * change higher up clears the lists below it. Registering runs validation, then a confirmation
 * dialog, then getRegister, which reads ids from the current spinner positions.
 */
package com.velrenex.app.kishan.vahan.activity.registration.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.activity.registration.RegistrationActivity;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.model.request.block.BlockRequest;
import com.velrenex.app.kishan.vahan.model.request.commodityname.ReqGetCommodites;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.id_proof_doc.ReqIdProofDoc;
import com.velrenex.app.kishan.vahan.model.request.otp.ReqOTP;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.registration.Images;
import com.velrenex.app.kishan.vahan.model.request.registration.MandiLicenseArr;
import com.velrenex.app.kishan.vahan.model.request.registration.ReqRegistration;
import com.velrenex.app.kishan.vahan.model.request.village.VillageRequest;
import com.velrenex.app.kishan.vahan.model.request.ward.ReqWard;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.ResCommodityGroup;
import com.velrenex.app.kishan.vahan.model.response.commodityname.multi_select.ResMultiCommodities;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.id_proof_doc.ResIdProofDoc;
import com.velrenex.app.kishan.vahan.model.response.otp.ResOTP;
import com.velrenex.app.kishan.vahan.model.response.registration.ResRegistration;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.model.response.town.ResTown;
import com.velrenex.app.kishan.vahan.model.response.village.ResVillage;
import com.velrenex.app.kishan.vahan.model.response.ward.ResWard;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.KishanApplication;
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
 * Lifecycle order matters here: onCreate takes the application object, onViewCreated creates the
 * helper and binds the views, and only then does onActivityCreated call initView, which needs both
 * the bound views and commomBehav before it installs listeners and starts the first requests.
 */
public class RegFarmerFragment extends Fragment {

    /**
     * Application object cast from the application context in onCreate; the state listener reads
     * its tokenResponse to decide whether the commodity section applies to the chosen state.
     */
    KishanApplication appObj;
    /**
     * Shared helper created in onViewCreated; it supplies stored settings, connection checks,
     * one-button alerts, the shared progress bar, the language code and the device id used by the
     * requests below.
     */
    CommomBehav commomBehav;
    /**
     * Encrypts each outgoing JSON body and decrypts each reply body, always with CommomBehav.key.
     */
    RNCryptorNative rNCryptorNative;

    @BindView(R.id.btn_reg_on_pm_kishan_yes)
    RadioButton btnRegOnPmKishanYes;
    @BindView(R.id.btn_reg_on_pm_kishan_no)
    RadioButton btnRegOnPmKishanNo;
    @BindView(R.id.edt_aadhar)
    EditText edtAadhar;
    @BindView(R.id.spinner_document)
    Spinner spinnerDocument;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_second_name)
    EditText edtSecondName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_mobile_no)
    EditText edtMobileNo;
    @BindView(R.id.btn_generate_otp)
    Button btnGenerateOtp;
    @BindView(R.id.edt_enter_otp)
    EditText edtEnterOtp;
    @BindView(R.id.btn_rural)
    RadioButton btnRural;
    @BindView(R.id.btn_urban)
    RadioButton btnUrban;
    @BindView(R.id.spinner_state)
    Spinner spinnerState;
    @BindView(R.id.spinner_city)
    Spinner spinnerCity;
    @BindView(R.id.spinner_block)
    Spinner spinnerBlock;
    @BindView(R.id.spinner_village)
    Spinner spinnerVillage;
    @BindView(R.id.spinner_town)
    Spinner spinnerTown;
    @BindView(R.id.spinner_ward)
    Spinner spinnerWard;
    /**
     * A TextView rather than a Spinner: tapping it opens the commodity-group multi-select dialog
     * through onViewClicked, and after a submit it shows the chosen names as the dialog's data
     * string.
     */
    @BindView(R.id.spinner_commodities_group)
    TextView spinnerCommoditiesGroup;
    /**
     * Also a TextView; tapping it opens the commodities multi-select dialog, and it shows the
     * names ticked on the last submit, or nothing after the group or state changes.
     */
    @BindView(R.id.spinner_commodities)
    TextView spinnerCommodities;
    @BindView(R.id.btn_register)
    Button btnRegister;
    /**
     * Holds both commodity fields; the state listener shows it only when the chosen state passes
     * the fandvVisible check, and hides it otherwise.
     */
    @BindView(R.id.layout_commodity_n_grp)
    LinearLayout layoutCommodityNGrp;

    /**
     * The lists state, city, block, village, town and ward each hold only a single prompt string
     * and serve to reset a spinner to its empty state; the other name lists hold a prompt followed
     * by server names and are paired index for index with the id lists below.
     */
    private ArrayList<String> state, city, block, village, town, ward, stateNames, districtNames, blockNames, townNames, wardNames,
            sourcevillageNames, idProofDocName, commoditygroupnames, commoditynames;
    /**
     * Id lists matched by index with the name lists, each with 0 at index 0 for the prompt.
     * stateIds holds each state's getLgdCode value parsed to int, while stateIdsNew holds the
     * state's server id; location requests use stateIdsNew, and the commodity visibility check
     * uses stateIds.
     */
    private ArrayList<Integer> idProofDocIds, stateIds, stateIdsNew, districtIds, blockIds, townIds, wardIds, sourceVillageIds, commoditygroupids, commoditynameids,
            preSelectCommodities;
    /**
     * Passed into ReqRegistration as it stands; no method here adds entries to it, so it is sent
     * empty.
     */
    private List<Images> imgArray;
    /**
     * Likewise handed to ReqRegistration with no entries added in this fragment.
     */
    List<MandiLicenseArr> mandiLicenseArr;
    /**
     * Countdown behind the OTP button; kept as a field so onDestroy can cancel it and stop its
     * ticks from touching the button after the fragment is destroyed. It stays null until an OTP
     * is first requested.
     */
    CountDownTimer cTimer = null;
    private String preSelectCommoditesName = "";
    private String languageToLoad;
    /**
     * Model list behind the commodities dialog; getCommodityNames refills it from the server, and
     * its size becomes the dialog's maximum selection each time the dialog is rebuilt.
     */
    private ArrayList<MultiSelectModel> listOfCommodities;
    /**
     * Model list behind the commodity-group dialog; getCommodityGroup refills it, and its size
     * becomes the dialog's maximum selection when the dialog is rebuilt.
     */
    private ArrayList<MultiSelectModel> listOfCommodityGroup;
    /**
     * Both dialogs are rebuilt by getListOfCommodities and getListOfCommodityGroups whenever their
     * lists change, so onViewClicked shows the dialog made from the newest data.
     */
    MultiSelectDialog multiSelectDialogcommodities, multiSelectDialogGroup;
    /**
     * Sent as the PM Kishan flag: "1" once the yes button is checked, "0" by default or after no
     * is checked.
     */
    private String mPMKissanCheck = "0";
    /**
     * Comma-separated group ids from the group dialog, for example "3,7"; an empty string means no
     * group chosen, which validation rejects only while isShowCommodityNGrp is true.
     */
    private String commodityGroupID = "";
    /**
     * Comma-separated ids of the commodities ticked on the last submit; cleared whenever the group
     * choice or the state changes, so a stale commodity cannot be sent.
     */
    private String commoditiesID = "";
    /**
     * True while the commodity section is shown for the chosen state; decides whether validation
     * requires a group and a commodity.
     */
    boolean isShowCommodityNGrp = false;

    /**
     * Only inflates the layout; view binding and setup happen in the later lifecycle callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_reg_farmer, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // commomBehav must exist before initView runs from onActivityCreated, since each listener
        // and request goes through it.
        commomBehav = new CommomBehav(requireActivity());
        // An unset or empty language setting falls back to "en".
        languageToLoad = commomBehav.getSetting("language_load", null);
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase(""))
            languageToLoad = "en";

        rNCryptorNative = new RNCryptorNative();
        // Publishes this page as the current one in static fields of RegistrationActivity.
        RegistrationActivity.currentFragment = "RegFarmerFragment";
        RegistrationActivity.isFarmerFragment = true;
        // Binding must come before initView, which dereferences every bound view.
        ButterKnife.bind(this, view);

    }

    /**
     * initView runs here, after onViewCreated has already bound the views and created the helper.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * onCreate runs only after the fragment is attached, so getActivity() has a host here and its
     * application context can be cast to KishanApplication.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appObj = (KishanApplication) getActivity().getApplicationContext();
    }

    /**
     * Cancelling the countdown stops onTick and onFinish from reaching the button and resources
     * after destruction; with no OTP ever requested cTimer is null and nothing is cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cTimer != null)
            cTimer.cancel();
    }

    /**
     * Creates every list, seeds each reset list with its one prompt string, gives the lower
     * location spinners prompt-only adapters, installs the selection listeners and then starts the
     * first loads: states, both commodity dialogs and the farmer document list. Calling it again
     * would replace each list and drop already loaded data.
     */
    public void initView() {
        state = new ArrayList<String>();
        city = new ArrayList<String>();
        block = new ArrayList<String>();
        village = new ArrayList<String>();
        town = new ArrayList<String>();
        ward = new ArrayList<String>();
        mandiLicenseArr = new ArrayList<>();
        listOfCommodities = new ArrayList<>();
        listOfCommodityGroup = new ArrayList<>();
        idProofDocName = new ArrayList<String>();
        idProofDocIds = new ArrayList<Integer>();
        commoditygroupnames = new ArrayList<String>();
        commoditygroupids = new ArrayList<Integer>();
        commoditynames = new ArrayList<String>();
        commoditynameids = new ArrayList<Integer>();
        preSelectCommodities = new ArrayList<Integer>();

        // Each reset list holds only its prompt, so an adapter over it shows just that prompt at
        // position 0.
        state.add(getResources().getString(R.string.select_state));
        city.add(getResources().getString(R.string.select_district));
        block.add(getResources().getString(R.string.select_block));
        village.add(getResources().getString(R.string.select_village));
        town.add(getResources().getString(R.string.select_town));
        ward.add(getResources().getString(R.string.select_ward));

        imgArray = new ArrayList<Images>();


        stateNames = new ArrayList<String>();
        stateIds = new ArrayList<Integer>();
        stateIdsNew = new ArrayList<Integer>();
        districtNames = new ArrayList<String>();
        districtIds = new ArrayList<Integer>();
        blockNames = new ArrayList<String>();
        blockIds = new ArrayList<Integer>();
        townNames = new ArrayList<String>();
        townIds = new ArrayList<Integer>();
        wardNames = new ArrayList<String>();
        wardIds = new ArrayList<Integer>();
        sourcevillageNames = new ArrayList<String>();
        sourceVillageIds = new ArrayList<Integer>();


        // The state spinner gets no adapter here; it stays empty until getSatate's reply arrives.
        // No ward adapter is set in this method.
        spinnerCity.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
        spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, block));
        spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
        spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, town));


        // Any state change, including a return to the prompt, clears everything below it and puts
        // prompt-only adapters back on district, block, village and town.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Position 0 is the prompt, so only a real state fetches districts.
                    if (spinnerState.getSelectedItemPosition() > 0) {
                        if (commomBehav.checkConnection()) {
                            // getDistricts only enqueues the request and Retrofit delivers its
                            // callback later on the main thread, so the clears below run before
                            // the new districts arrive and do not wipe them.
                            getDistricts(spinnerState.getSelectedItemPosition());
                        } else {
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                        }
                        districtNames.clear();
                        districtIds.clear();
                        blockNames.clear();
                        blockIds.clear();
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        townIds.clear();
                        townNames.clear();
                        wardIds.clear();
                        wardNames.clear();
                        // Fresh adapters over the prompt-only lists reset each lower spinner to
                        // position 0, so no block, village or town chosen under the old state
                        // stays selected.
                        spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, town));
                        spinnerCity.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                        spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, block));
                        spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));

                    } else {
                        // Same reset without any request when the prompt is chosen.
                        districtNames.clear();
                        districtIds.clear();
                        blockNames.clear();
                        blockIds.clear();
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        townIds.clear();
                        townNames.clear();
                        wardIds.clear();
                        wardNames.clear();
                        spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, town));
                        spinnerCity.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                        spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, block));
                        spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
                    }

                    // fandvVisible receives the chosen state's code from stateIds, 0 for the
                    // prompt, together with the visible-state list from the token response; when
                    // it is true the commodity section is shown and reloaded, otherwise hidden.
                    if (commomBehav.fandvVisible(stateIds.get(spinnerState.getSelectedItemPosition()), appObj.tokenResponse.getFnvVisibleStates())) {
                        layoutCommodityNGrp.setVisibility(View.VISIBLE);
                        isShowCommodityNGrp = true;
                        // Both ids and both labels are cleared first, so a selection made under an
                        // earlier state cannot be submitted.
                        commoditiesID = "";
                        commodityGroupID = "";
                        spinnerCommoditiesGroup.setText("");
                        spinnerCommodities.setText("");
                        // The dialogs are rebuilt at once over the current lists and rebuilt again
                        // once getCommodityNames' reply arrives; getCommodityNames is called with
                        // an empty group id here.
                        getListOfCommodities();
                        getListOfCommodityGroups();
                        getCommodityNames("");

                    } else {
                        layoutCommodityNGrp.setVisibility(View.GONE);
                        isShowCommodityNGrp = false;
                        commoditiesID = "";
                        commodityGroupID = "";
                        spinnerCommodities.setText("");
                        spinnerCommoditiesGroup.setText("");
                    }


                } catch (Exception e) {
                    // Any exception in this listener, such as a failed list lookup, is printed and
                    // the selection is otherwise ignored.
                    e.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // What a district change loads depends on the area button: urban fetches towns, rural
        // fetches blocks. With neither button checked nothing is cleared or loaded.
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (btnUrban.isChecked()) {
                        // Both state and district must be real entries, position above 0.
                        if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0) {
                            if (commomBehav.checkConnection()) {
                                // Passes the district spinner position; getTown looks up the
                                // district id in districtIds at that position.
                                getTown(spinnerCity.getSelectedItemPosition());
                            } else {
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                            }

                            // Ward lists are cleared with the towns because a ward request uses
                            // the selected town's id.
                            townIds.clear();
                            townNames.clear();
                            wardIds.clear();
                            wardNames.clear();

                            spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, town));


                        } else {
                            townIds.clear();
                            townNames.clear();
                            wardIds.clear();
                            wardNames.clear();
                            spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, town));
                        }
                    } else if (btnRural.isChecked()) {
                        // Rural mode clears blocks and villages together, since the village
                        // request uses the selected block's id.
                        if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0) {
                            if (commomBehav.checkConnection()) {
                                getBlocksForSource(spinnerCity.getSelectedItemPosition());
                            } else {
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                            }

                            blockNames.clear();
                            blockIds.clear();
                            sourceVillageIds.clear();
                            sourcevillageNames.clear();
                            spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, block));
                            spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));

                        } else {
                            blockNames.clear();
                            blockIds.clear();
                            sourceVillageIds.clear();
                            sourcevillageNames.clear();
                            spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, block));
                            spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
                        }
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Any block change clears the village list first; only a real state, district and block
        // together trigger a village request.
        spinnerBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0 && spinnerBlock.getSelectedItemPosition() > 0) {
                        if (commomBehav.checkConnection()) {
                            getVillages(spinnerBlock.getSelectedItemPosition());
                        } else {
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                        }

                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));


                    } else {
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
                    }
                } catch (Exception e) {

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // A town choice triggers no further load; getRegister reads the town spinner's position
        // when the form is submitted.
        spinnerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0) {
                        spinnerTown.getSelectedItemPosition();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Configures the single id-number field for the chosen document type. The branch depends
        // on the server id stored at the selected position, not on the position itself.
        spinnerDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // Runs only while the yes button is checked; the field is emptied on each
                    // change so a number typed for one document type never carries over to
                    // another.
                    if (spinnerDocument.getSelectedItemPosition() > 0 && btnRegOnPmKishanYes.isChecked()) {
                        edtAadhar.setVisibility(View.VISIBLE);
                        edtAadhar.setText("");
                        // Id 1: digits only, at most 12 characters.
                        if (idProofDocIds.get(spinnerDocument.getSelectedItemPosition()) == 1) {
                            edtAadhar.setHint(getResources().getString(R.string.aadhar_number));
                            edtAadhar.setInputType(InputType.TYPE_CLASS_NUMBER);
                            InputFilter[] textFilter = new InputFilter[1];
                            textFilter[0] = new InputFilter.LengthFilter(12);
                            // setFilters replaces the whole filter array, so the previous type's
                            // length limit is dropped rather than stacked.
                            edtAadhar.setFilters(textFilter);
                        } else if (idProofDocIds.get(spinnerDocument.getSelectedItemPosition()) == 2) {
                            edtAadhar.setHint(getResources().getString(R.string.pan));
                            edtAadhar.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                            InputFilter[] textFilter = new InputFilter[1];
                            textFilter[0] = new InputFilter.LengthFilter(10);
                            edtAadhar.setFilters(textFilter);
                        } else {
                            // Any other document id: capital letters, at most 20 characters, with
                            // the document's name plus "*" as the hint.
                            edtAadhar.setHint(idProofDocName.get(spinnerDocument.getSelectedItemPosition()) + "*");
                            edtAadhar.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                            InputFilter[] textFilter = new InputFilter[1];
                            textFilter[0] = new InputFilter.LengthFilter(20);
                            edtAadhar.setFilters(textFilter);
                        }
                    } else if (idProofDocIds.get(spinnerDocument.getSelectedItemPosition()) == 0) {
                        edtAadhar.setText("");
                        edtAadhar.setVisibility(View.GONE);
                    }


                } catch (Exception e) {

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // getSatate chains getCommodityGroup on success, so commodity groups load after the
        // states; both dialogs are built here from still-empty lists and rebuilt when data
        // arrives.
        getSatate();
        getListOfCommodityGroups();
        getListOfCommodities();
        getDocuments("", "Farmer");

    }

    /**
     * One click handler, bound by ButterKnife, for the PM Kishan and area radio buttons, the OTP
     * and register buttons, and the two commodity text fields.
     */
    @OnClick({R.id.btn_reg_on_pm_kishan_yes, R.id.btn_reg_on_pm_kishan_no, R.id.btn_generate_otp, R.id.btn_rural, R.id.btn_urban, R.id.btn_register, R.id.spinner_commodities_group, R.id.spinner_commodities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reg_on_pm_kishan_yes:
                // Checking yes shows the document spinner reset to its prompt, so a document must
                // be picked again.
                if (btnRegOnPmKishanYes.isChecked()) {
                    spinnerDocument.setVisibility(View.VISIBLE);
                    spinnerDocument.setSelection(0);
                    mPMKissanCheck = "1";
                }
                break;
            case R.id.btn_reg_on_pm_kishan_no:
                // Checking no hides and empties the id field, so an empty number is sent with flag
                // "0".
                if (btnRegOnPmKishanNo.isChecked()) {
                    spinnerDocument.setVisibility(View.GONE);
                    edtAadhar.setVisibility(View.GONE);
                    mPMKissanCheck = "0";
                    edtAadhar.setText("");
                }
                break;
            case R.id.btn_generate_otp:
                // The mobile number must be non-empty and at least 10 characters once trimmed; any
                // longer value passes this check.
                if (edtMobileNo.getText().toString().trim().isEmpty()) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
                } else if (edtMobileNo.getText().toString().trim().length() < 10) {
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
                } else {
                    if (commomBehav.checkConnection()) {
                        // 60000 ms with 1000 ms ticks locks the button for about a minute; each
                        // tick appends whole seconds left to the resend label, for example 45300
                        // ms left shows " : 45". The button stays unclickable until onFinish
                        // restores its text, background and colour.
                        cTimer = new CountDownTimer(60000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                btnGenerateOtp.setClickable(false);
                                btnGenerateOtp.setText(getResources().getString(R.string.resend_otp) + " : " + (millisUntilFinished / 1000));
                                btnGenerateOtp.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                                btnGenerateOtp.setTextColor(getResources().getColor(R.color.white));
                            }

                            public void onFinish() {
                                btnGenerateOtp.setClickable(true);
                                btnGenerateOtp.setText(getResources().getString(R.string.generate_otp));
                                btnGenerateOtp.setBackground(getResources().getDrawable(R.drawable.book_the_truck));
                                btnGenerateOtp.setTextColor(getResources().getColor(R.color.black));
                            }
                        }.start();
                        // The countdown runs whatever the request's outcome; getOTP shows the
                        // server's reply message or a failure alert.
                        getOTP();
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                }
                break;
            case R.id.btn_rural:
                // Switching area type shows the matching pickers, clears every location list from
                // districts down, resets the lower spinners and puts the state back on its prompt,
                // so the whole chain must be picked again. The direct adapter resets also cover a
                // state already at the prompt, where setSelection(0) reports no change.
                if (btnRural.isChecked()) {
                    spinnerBlock.setVisibility(View.VISIBLE);
                    spinnerVillage.setVisibility(View.VISIBLE);
                    spinnerTown.setVisibility(View.GONE);
                } else {
                    spinnerBlock.setVisibility(View.GONE);
                    spinnerVillage.setVisibility(View.GONE);
                    spinnerTown.setVisibility(View.VISIBLE);
                }
                districtNames.clear();
                districtIds.clear();
                blockNames.clear();
                blockIds.clear();
                sourceVillageIds.clear();
                sourcevillageNames.clear();
                townIds.clear();
                townNames.clear();
                wardIds.clear();
                wardNames.clear();
                spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, town));
                spinnerCity.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, block));
                spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
                spinnerState.setSelection(0);


                break;
            case R.id.btn_urban:

                // Mirror of the rural case, with town shown instead of block and village.
                if (btnUrban.isChecked()) {
                    spinnerBlock.setVisibility(View.GONE);
                    spinnerVillage.setVisibility(View.GONE);
                    spinnerTown.setVisibility(View.VISIBLE);
                } else {
                    spinnerBlock.setVisibility(View.VISIBLE);
                    spinnerVillage.setVisibility(View.VISIBLE);
                    spinnerTown.setVisibility(View.GONE);
                }
                districtNames.clear();
                districtIds.clear();
                blockNames.clear();
                blockIds.clear();
                sourceVillageIds.clear();
                sourcevillageNames.clear();
                townIds.clear();
                townNames.clear();
                wardIds.clear();
                wardNames.clear();
                spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, town));
                spinnerCity.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, block));
                spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
                spinnerState.setSelection(0);
                break;
            case R.id.btn_register:
                // Register only validates here; the request is sent after the confirmation
                // dialog's OK.
                validation();
                break;

            case R.id.spinner_commodities_group:
                // The dialog field was set by initView's build, so it exists by the time the user
                // can tap this field.
                multiSelectDialogGroup.show(getFragmentManager(), "multiSelectDialogGroup");
                break;
            case R.id.spinner_commodities:
                multiSelectDialogcommodities.show(getFragmentManager(), "multiSelectDialogcommodities");
                break;


        }
    }


    /**
     * Checks fields in a fixed order and stops at the first failure with a one-button alert naming
     * it. Passing every check opens the confirmation dialog when online. If neither area button is
     * checked, the method ends after the OTP check with no alert and no request.
     */
    public void validation() {

        // Document checks apply only when yes is checked; with no checked the id field is not
        // examined.
        if (btnRegOnPmKishanYes.isChecked()) {
            if (spinnerDocument.getSelectedItemPosition() <= 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_id_proof_document), requireContext());
                return;
            } else if (idProofDocIds.get(spinnerDocument.getSelectedItemPosition()) == 1) {
                if (edtAadhar.getText().toString().trim().isEmpty()) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_aadhar_number), requireContext());
                    return;
                } else if (edtAadhar.getText().toString().trim().length() < 12) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.aadhar_number_can_not_be_less), requireContext());
                    return;
                } else if (!CommomBehav.validateAadharNumber(edtAadhar.getText().toString())) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_aadhar_number), requireContext());
                    return;
                }
            } else if (idProofDocIds.get(spinnerDocument.getSelectedItemPosition()) == 2) {
                if (edtAadhar.getText().toString().trim().isEmpty()) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_pan_number), requireContext());
                    return;
                } else if (!commomBehav.isValidPan(edtAadhar.getText().toString()) && !edtAadhar.getText().toString().trim().isEmpty()) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pan_number), requireContext());
                    return;
                }
            }

        }

        // Only the first name is required; second name, last name and email are not checked, and
        // getRegister sends only the first name.
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name), requireContext());
            return;
        } else if (edtMobileNo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
            return;
        } else if (edtMobileNo.getText().toString().trim().length() < 10) {
            commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
            return;
        } else if (edtEnterOtp.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_otp), requireContext());
            return;
        } else if (btnUrban.isChecked()) {
            if (spinnerState.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
                return;
            } else if (spinnerCity.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
                return;
            } else if (spinnerTown.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_town), requireContext());
                return;
            } else {
                // The group is checked before the commodity, so with both empty the group message
                // appears first.
                if (commodityGroupID.equalsIgnoreCase("") && isShowCommodityNGrp) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_group), requireContext());
                    return;
                } else if (commoditiesID.equalsIgnoreCase("") && isShowCommodityNGrp) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_name), requireContext());
                    return;
                } else {
                    if (commomBehav.checkConnection()) {
                        showConfirmationAlertBeforeRegister(getActivity());
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                }
            }

        } else if (btnRural.isChecked()) {
            // Rural needs state, district, block and village in that order, then the same
            // commodity checks as urban.
            if (spinnerState.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
                return;
            } else if (spinnerCity.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
                return;
            } else if (spinnerBlock.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_block), requireContext());
                return;
            } else if (spinnerVillage.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_village), requireContext());
                return;
            } else {
                if (commodityGroupID.equalsIgnoreCase("") && isShowCommodityNGrp) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_group), requireContext());
                    return;
                } else if (commoditiesID.equalsIgnoreCase("") && isShowCommodityNGrp) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_name), requireContext());
                    return;
                } else {
                    if (commomBehav.checkConnection()) {
                        showConfirmationAlertBeforeRegister(getActivity());
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                }
            }
        }

    }


    /**
     * Loads the state list in the current language and, on a true status, requests the commodity
     * groups. A false status leaves the old lists in place and skips the group request.
     */
    public void getSatate() {
        try {
            commomBehav.progressBarShow(getActivity());
            // The request carries only the language code.
            ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            final String json = gson.toJson(reqLang);
            // The encrypted result is turned into a String, which is the body passed to the
            // ApiService call.
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            final Call<ResponseBody> call = apiService.getState(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        commomBehav.progressBarDismiss();
                        // Retrofit gives a null body for an HTTP error reply; the resulting
                        // exception is caught below, so such a reply leaves the lists unchanged.
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResState res = gson.fromJson(msg, ResState.class);
                        if (res.getStatus()) {
                            stateNames.clear();
                            stateIds.clear();
                            stateIdsNew.clear();
                            // Index 0 is the prompt with id 0 in both id lists, keeping all three
                            // aligned with spinner positions. Example: the first server state sits
                            // at position 1, with its name in stateNames[1], its code in
                            // stateIds[1] and its server id in stateIdsNew[1].
                            stateNames.add(getResources().getString(R.string.select_state));
                            stateIds.add(0);
                            stateIdsNew.add(0);
                            for (int i = 0; i < res.getData().size(); i++) {
                                stateNames.add(res.getData().get(i).getStateName());
                                // A code that does not parse as an int throws, ending the loop
                                // before any adapter is set.
                                stateIds.add(Integer.parseInt(res.getData().get(i).getLgdCode()));
                                stateIdsNew.add(res.getData().get(i).getId());
                            }
                            spinnerState.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames));

                            if (commomBehav.checkConnection()) {
                                // Commodity groups are requested only after a successful state
                                // load, and only when still online.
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
                    commomBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * stateId is a spinner position, not an id: the server id is read from stateIdsNew at that
     * position, so position 3 sends stateIdsNew[3].
     */
    public void getDistricts(int stateId) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqDistrict reqDistrict = new ReqDistrict();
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
                        String stringResponse = "" + response.body();
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResDistrict res = gson.fromJson(msg, ResDistrict.class);
                        // There is no status check; the reply's data list is shown behind the
                        // prompt entry.
                        districtNames.clear();
                        districtIds.clear();
                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);
                        for (int i = 0; i < res.getData().size(); i++) {
                            districtNames.add(res.getData().get(i).getDistrict_name());
                            districtIds.add(res.getData().get(i).getId());
                        }
                        // A new adapter also puts the district spinner back on its prompt.
                        spinnerCity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The error alert is shown only while the fragment is still attached, because
                    // getResources on a detached fragment throws.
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
     * position is the district spinner position; the state id comes from the state spinner's
     * current selection, and the pair travels in a BlockRequest.
     */
    public void getTown(int position) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            BlockRequest blockRequest = new BlockRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(position));
            blockRequest.setLang(commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            final String json = gson.toJson(blockRequest);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            final Call<ResponseBody> call = apiService.getTown(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String stringResponse = "" + response.body();
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResTown res = gson.fromJson(msg, ResTown.class);

                        // Towns are rebuilt behind their prompt entry so townIds at a town spinner
                        // position matches what getRegister reads.
                        townNames.clear();
                        townIds.clear();
                        townNames.add(getString(R.string.select_town));
                        townIds.add(0);

                        for (int i = 0; i < res.getData().size(); i++) {
                            townNames.add(res.getData().get(i).getTownName());
                            townIds.add(res.getData().get(i).getId());
                        }
                        spinnerTown.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townNames));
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
     * Builds a ward request from the selected state, the selected district and the town at
     * position, then fills wardNames and wardIds from the reply; no spinner adapter is set from
     * them in this method.
     */
    public void getWard(int position) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqWard reqWard = new ReqWard(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(spinnerCity.getSelectedItemPosition()),
                    townIds.get(position));
            reqWard.setLang(commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            final String json = gson.toJson(reqWard);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            final Call<ResponseBody> call = apiService.getTown(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String stringResponse = "" + response.body();
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResWard res = gson.fromJson(msg, ResWard.class);

                        // Ward lists get the same prompt-at-index-0 layout as the other lists.
                        wardNames.clear();
                        wardIds.clear();
                        wardNames.add(getString(R.string.select_ward));
                        wardIds.add(0);


                        for (int i = 0; i < res.getData().size(); i++) {
                            wardNames.add(res.getData().get(i).getWardName());
                            wardIds.add(res.getData().get(i).getId());
                        }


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
     * Same request shape as getTown, sent to the block endpoint; position is the district spinner
     * position.
     */
    public void getBlocksForSource(int position) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            BlockRequest blockRequest = new BlockRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(position));
            blockRequest.setLang(commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            final String json = gson.toJson(blockRequest);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            final Call<ResponseBody> call = apiService.getBlock(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String stringResponse = "" + response.body();
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResBlock res = gson.fromJson(msg, ResBlock.class);

                        // Rebuilt block lists stay aligned with the block spinner, which
                        // getVillages and getRegister index by position.
                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(getString(R.string.select_block));
                        blockIds.add(0);

                        for (int i = 0; i < res.getData().size(); i++) {
                            blockNames.add(res.getData().get(i).getBlock_name());
                            blockIds.add(res.getData().get(i).getId());
                        }
                        spinnerBlock.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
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
     * Fetches the villages for the chosen block and fills the village picker; here the language
     * code goes into the VillageRequest constructor instead of a setter.
     */
    public void getVillages(int position) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // the villages are looked up for the currently selected state, district and block
            VillageRequest villageRequest = new VillageRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()),
                    districtIds.get(spinnerCity.getSelectedItemPosition()), blockIds.get(spinnerBlock.getSelectedItemPosition()),
                    commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            final String json = gson.toJson(villageRequest);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            final Call<ResponseBody> call = apiService.getVillage(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String stringResponse = "" + response.body();
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResVillage res = gson.fromJson(msg, ResVillage.class);

                        // sourceVillageIds at the village spinner position later supplies the
                        // village id in getRegister.
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        sourcevillageNames.add(getString(R.string.select_village));
                        sourceVillageIds.add(0);

                        for (int i = 0; i < res.getData().size(); i++) {
                            sourcevillageNames.add(res.getData().get(i).getVillage_name());
                            sourceVillageIds.add(res.getData().get(i).getId());
                        }
                        spinnerVillage.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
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
     * Loads the id-proof document types for a user type and state; initView passes an empty state
     * and "Farmer". The first entry is a prompt built from two strings plus "*", with id 0, which
     * the document listener uses to hide the id field.
     */
    public void getDocuments(String stateId, String userType) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqIdProofDoc reqIdProofDoc = new ReqIdProofDoc(userType, stateId, commomBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            final String json = gson.toJson(reqIdProofDoc);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            final Call<ResponseBody> call = apiService.getIdDocument(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        commomBehav.progressBarDismiss();
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResIdProofDoc res = gson.fromJson(msg, ResIdProofDoc.class);
                        if (res.getStatus()) {
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            idProofDocName.add(getString(R.string.id_proof_document) + "(" + getString(R.string.preferably_aadhar_no) + ")" + "*");
                            idProofDocIds.add(0);
                            for (int i = 0; i < res.getData().size(); i++) {
                                idProofDocName.add(res.getData().get(i).getDocumentName());
                                idProofDocIds.add(res.getData().get(i).getId());
                            }
                            spinnerDocument.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, idProofDocName));
                        } else {
                            // A false status still installs a prompt-only list, so the spinner
                            // never keeps documents from an earlier load.
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            idProofDocName.add(getString(R.string.id_proof_document) + "(" + getString(R.string.preferably_aadhar_no) + ")" + "*");
                            idProofDocIds.add(0);
                            spinnerDocument.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, idProofDocName));
                        }

                    } catch (Exception e) {
                        commomBehav.progressBarDismiss();
                        e.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    /**
     * Loads commodity groups in the current language into the group dialog's model list, then
     * rebuilds that dialog.
     */
    public void getCommodityGroup() {
        try {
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
                        listOfCommodityGroup.clear();
                        // Each group becomes a MultiSelectModel of id and name; the dialog reports
                        // these ids back when the user submits.
                        for (int i = 0; i < res.getData().size(); i++) {
                            commoditygroupnames.add(res.getData().get(i).getCommodity_group_name());
                            commoditygroupids.add(res.getData().get(i).getId());
                            listOfCommodityGroup.add(new MultiSelectModel(res.getData().get(i).getId(), res.getData().get(i).getCommodity_group_name()));
                        }
                        // The dialog takes the list size as its maximum selection when it is
                        // built, so it is rebuilt after the list changes.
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
     * id is a comma-separated string of group ids such as "3,7", or empty. This method uses its
     * own ProgressDialog instead of the shared bar, so it can run while another request holds that
     * bar.
     */
    public void getCommodityNames(String id) {
        final ProgressDialog pd = new ProgressDialog(getActivity());
        try {
            pd.setMessage(getContext().getResources().getString(R.string.loading));
            pd.setCanceledOnTouchOutside(false);
            pd.show();

            // Name and id lists are reset to their prompt before the request is sent, so they hold
            // only the prompt until the reply arrives.
            commoditynames.clear();
            commoditynameids.clear();
            commoditynames.add(getString(R.string.commodity_name_sp));
            commoditynameids.add(0);

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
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
                        // The dialog model list is replaced by the reply's commodities and the
                        // dialog is rebuilt, keeping preSelectCommodities as its pre-ticked ids.
                        listOfCommodities.clear();
                        for (int i = 0; i < res.getData().size(); i++) {
                            commoditynames.add(res.getData().get(i).getParentCommodityName());
                            commoditynameids.add(res.getData().get(i).getId());
                            listOfCommodities.add(new MultiSelectModel(res.getData().get(i).getId(), res.getData().get(i).getParentCommodityName()));
                        }
                        getListOfCommodities();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // pd is dismissed after a reply whether parsing worked or not, and also on
                    // network failure and on a setup exception.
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
            pd.dismiss();
            e.printStackTrace();
        }
    }


    /**
     * Builds a fresh group dialog over listOfCommodityGroup with no minimum and a maximum equal to
     * the list's current size, so over an empty list the limit is 0.
     */
    public void getListOfCommodityGroups() {
        multiSelectDialogGroup = new MultiSelectDialog()
                .title(getString(R.string.commodity_group)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .setMaxSelectionLimit(listOfCommodityGroup.size())
                .multiSelectList(listOfCommodityGroup) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> listOfCommodityGroup) {

                        // A new group choice invalidates the commodity choice: pre-ticked ids,
                        // label and commoditiesID are all cleared before the commodities for the
                        // new groups are loaded.
                        spinnerCommoditiesGroup.setText(dataString);
                        commodityGroupID = "";
                        preSelectCommodities.clear();
                        spinnerCommodities.setText("");
                        commoditiesID = "";
                        // selectedIds are joined with commas in the order given, so [3, 7] gives
                        // "3,7"; an empty selection leaves an empty string, which
                        // getCommodityNames then sends.
                        for (int i = 0; i < selectedIds.size(); i++) {
                            if (commodityGroupID.equalsIgnoreCase("")) {
                                commodityGroupID = String.valueOf(selectedIds.get(i));
                            } else {
                                commodityGroupID = commodityGroupID + "," + String.valueOf(selectedIds.get(i));
                            }
                        }
                        getCommodityNames(commodityGroupID);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Builds a fresh commodities dialog over listOfCommodities; preSelectCommodities holds the ids
     * ticked on the last submit, so reopening shows them ticked again.
     */
    public void getListOfCommodities() {
        multiSelectDialogcommodities = new MultiSelectDialog()
                .title(getString(R.string.commodities)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .preSelectIDsList(preSelectCommodities)
                .setMaxSelectionLimit(listOfCommodities.size())
                .multiSelectList(listOfCommodities) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> listOfCommodities) {
                        // The submitted ids are saved so the next rebuild of this dialog keeps
                        // them ticked.
                        preSelectCommodities.clear();
                        preSelectCommodities.addAll(selectedIds);
                        spinnerCommodities.setText(dataString);
                        commoditiesID = "";
                        // The loop walks the callback's own list parameter, which hides the field
                        // of the same name, and joins the ids of entries whose getSelected is
                        // true. Example: ids 4, 9 and 12 with 4 and 12 ticked give "4,12".
                        for (int i = 0; i < listOfCommodities.size(); i++) {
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
     * Asks for confirmation in a dialog that back presses and outside taps cannot dismiss; only OK
     * leads to getRegister, while Cancel just closes it.
     */
    private void showConfirmationAlertBeforeRegister(Activity context) {
        AlertDialog alertDialog1 = new AlertDialog.Builder(context).create();
        alertDialog1.setTitle(R.string.alert);
        alertDialog1.setCancelable(false);
        alertDialog1.setCanceledOnTouchOutside(false);
        alertDialog1.setMessage(getString(R.string.confirmation_alert_before_register_farmer));
        alertDialog1.setButton(DialogInterface.BUTTON_NEGATIVE, getText(R.string.cancel),
                (dialog, which) -> dialog.dismiss());

        alertDialog1.setButton(DialogInterface.BUTTON_POSITIVE, getText(R.string.ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    getRegister();
                });
        alertDialog1.show();
    }

    /**
     * Sends the trimmed mobile number with user type "Farmer", an empty third field and the
     * language code; the server's message is shown whether its status is true or false.
     */
    public void getOTP() {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqOTP reqOTP = new ReqOTP(edtMobileNo.getText().toString().trim(), "Farmer", "", commomBehav.getLangyageCode("LANG", ""));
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
                        if (res.getStatus()) {
                            commomBehav.getAlertDialogSingleButton(res.getMessage(), getContext());
                        } else {
                            commomBehav.getAlertDialogSingleButton(res.getMessage(), getContext());
                        }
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
     * Builds the registration from the current form state and sends it. Location ids come from the
     * spinners' current positions through the parallel id lists, which relies on validation having
     * rejected each prompt position.
     */
    public void getRegister() {

        try {
            commomBehav.progressBarShow(getActivity());

            String sourceId = "", destinationId = "", sourceVillageId = "", destinationVillageId = "", startDate = "", endDate = "",
                    sourceTown = "", areaType = "rural", ward = "";
            // Rural sends block and village ids and an empty town; urban sends only the town id
            // and leaves block and village empty. Example: a rural block at position 2 sends
            // blockIds[2] as text.
            if (btnRural.isChecked()) {
                sourceId = String.valueOf(blockIds.get(spinnerBlock.getSelectedItemPosition()));
                sourceVillageId = String.valueOf(sourceVillageIds.get(spinnerVillage.getSelectedItemPosition()));
                areaType = "rural";
                sourceTown = "";
            } else {
                sourceTown = String.valueOf(townIds.get(spinnerTown.getSelectedItemPosition()));
                areaType = "urban";
            }
            int idProofDocId = 0;
            // The document id stays 0 unless yes is checked and a real document is chosen; the id
            // field's text is sent in every case, empty after no was pressed.
            if (btnRegOnPmKishanYes.isChecked() && spinnerDocument.getSelectedItemPosition() > 0)
                idProofDocId = idProofDocIds.get(spinnerDocument.getSelectedItemPosition());

            // Fixed empty strings fill the fields this form does not collect; the app's
            // versionName and the device id are read at send time. getPackageInfo can throw
            // NameNotFoundException, which the outer catch handles by dismissing the bar.
            ReqRegistration reqRegistration = new ReqRegistration(mandiLicenseArr, imgArray, idProofDocId, commodityGroupID, commoditiesID, "", "",
                    areaType, "Farmer"
                    , edtFirstName.getText().toString().trim(), mPMKissanCheck, edtAadhar.getText().toString().trim(), edtMobileNo.getText().toString().trim(),
                    edtEnterOtp.getText().toString().trim(), String.valueOf(stateIdsNew.get(spinnerState.getSelectedItemPosition())), String.valueOf(districtIds.get(spinnerCity.getSelectedItemPosition())),
                    sourceId, sourceVillageId, sourceTown, destinationId, String.valueOf(destinationVillageId), startDate, endDate, "", String.valueOf(ward), "", "", requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName, commomBehav.getDeviceId(), // AndroidId
                    commomBehav.getLangyageCode("LANG", ""), "", "");

            final Gson gson = new Gson();
            final String json = gson.toJson(reqRegistration);
            String normalText = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            final Call<ResponseBody> call = apiService.getRegister(normalText);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String stringResponse = "" + response.body();
                        final String msg = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final Gson gson = new Gson();
                        ResRegistration res = gson.fromJson(msg, ResRegistration.class);
                        // On success startLoginActivityAlert shows the server message with an
                        // intent for LoginActivity; otherwise the message appears in a plain
                        // one-button alert.
                        if (res.getStatus()) {
                            commomBehav.startLoginActivityAlert(res.getMessage(), requireActivity(), new Intent(getActivity(), LoginActivity.class));
                        } else {
                            commomBehav.getAlertDialogSingleButton(res.getMessage(), getActivity());
                        }
                    } catch (Exception e) {
                        // Unlike the list loaders, a parse failure or null body here shows the
                        // went_wrong alert to the user.
                        e.printStackTrace();
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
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

}

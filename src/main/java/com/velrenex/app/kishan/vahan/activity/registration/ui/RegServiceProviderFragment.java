/*
 * Collects a service provider's registration: location from cascading spinners, contact fields, an
 * OTP, states of operation and mandis from multi-select dialogs, and photos of an ID-proof
 * document. Each lookup serializes a request with Gson, encrypts it with RNCryptorNative and a
 * shared key, and sends it through Retrofit. The reply is decrypted into parallel name and id
 * lists whose index 0 is a placeholder, so a spinner position indexes its id list directly.
 * Selection listeners chain the lookups from state to district to town or block to village.
 * initView, run from onViewCreated, creates the lists before onActivityCreated starts loading, and
 * registering passes validation and a confirmation dialog before getRegister sends everything.
 */
package com.velrenex.app.kishan.vahan.activity.registration.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.activity.registration.RegistrationActivity;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.block.BlockRequest;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.id_proof_doc.ReqIdProofDoc;
import com.velrenex.app.kishan.vahan.model.request.mandi.ReqMandi;
import com.velrenex.app.kishan.vahan.model.request.otp.ReqOTP;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.registration.Images;
import com.velrenex.app.kishan.vahan.model.request.registration.MandiLicenseArr;
import com.velrenex.app.kishan.vahan.model.request.registration.ReqRegistration;
import com.velrenex.app.kishan.vahan.model.request.village.VillageRequest;
import com.velrenex.app.kishan.vahan.model.request.ward.ReqWard;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.id_proof_doc.ResIdProofDoc;
import com.velrenex.app.kishan.vahan.model.response.mandi.ResMandi;
import com.velrenex.app.kishan.vahan.model.response.otp.ResOTP;
import com.velrenex.app.kishan.vahan.model.response.registration.ResRegistration;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.model.response.town.ResTown;
import com.velrenex.app.kishan.vahan.model.response.vehicle_type.ResVehicleType;
import com.velrenex.app.kishan.vahan.model.response.village.ResVillage;
import com.velrenex.app.kishan.vahan.model.response.ward.ResWard;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

/**
 * Implements ImageResizeCallback so CommomBehav.getResizedImageBase64String can hand each resized
 * photo back to onSuccess. onSuccess stores the photo according to the image-slot flags set by the
 * click that opened the picker.
 */
public class RegServiceProviderFragment extends Fragment implements ImageResizeCallback {
    /**
     * Holds the localized label of the option last picked in selectImage.
     * onRequestPermissionsResult compares it with the same labels to resume the camera or gallery
     * once permission is granted.
     */
    private String userChoosenTask;
    /**
     * Request codes passed to startActivityForResult. onActivityResult routes 1 to the gallery
     * handler and 0 to the camera handler, so the two values must stay distinct.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;

    /**
     * Created in onViewCreated and used for settings, connectivity checks, the progress bar, alert
     * dialogs, permission checks and image resizing. Until onViewCreated runs it is null, so
     * nothing that uses it may run earlier.
     */
    CommomBehav commomBehav;

    /**
     * Rural and urban decide which location spinners are shown and which of them validation and
     * getRegister read: rural uses block and village, urban uses town.
     */
    @BindView(R.id.btn_urban)
    RadioButton btnUrban;
    @BindView(R.id.btn_rural)
    RadioButton btnRural;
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

    /**
     * Agency and individual choose the document category requested by getDocuments ("Company" or
     * "Individual") and whether the agency name and PAN fields are shown and checked.
     */
    @BindView(R.id.btn_agency)
    RadioButton btnAgency;
    @BindView(R.id.btn_individual)
    RadioButton btnIndividual;

    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_second_name)
    EditText edtSecondName;
    @BindView(R.id.edt_pan_no)
    EditText edtPanNo;
    @BindView(R.id.edt_gst_no)
    EditText edtGstNo;
    @BindView(R.id.edt_agency_name)
    EditText edtAgencyName;

    /**
     * While the OTP countdown runs, this button is made unclickable and relabelled with the
     * seconds left. It is re-enabled when the countdown finishes.
     */
    @BindView(R.id.btn_generate_otp)
    Button btnGenerateOtp;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.edt_mobile_no)
    EditText edtMobileNo;
    @BindView(R.id.edt_enter_otp)
    EditText edtEnterOtp;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_no_of_vehicle)
    EditText edtNoOfVehicle;
    @BindView(R.id.spinner_vehicle_type)
    Spinner spinnerVehicleType;
    @BindView(R.id.spinner_ward)
    Spinner spinnerWard;
    /**
     * A TextView, not a Spinner: a click opens multiSelectDialogMandi, and that dialog's submit
     * callback writes the selection text here.
     */
    @BindView(R.id.spinner_mandi)
    TextView spinnerMandi;
    @BindView(R.id.spinner_document)
    Spinner spinnerDocument;
    @BindView(R.id.show_img)
    ImageView showImg;
    @BindView(R.id.btn_img_select)
    ImageView btnImgSelect;
    @BindView(R.id.layout_select_img)
    LinearLayout layoutSelectImg;
    @BindView(R.id.btn_img_select_front)
    ImageView btnImgSelectFront;
    @BindView(R.id.layout_select_img_front)
    LinearLayout layoutSelectImgFront;
    @BindView(R.id.show_img_front)
    ImageView showImgFront;
    @BindView(R.id.btn_img_select_back)
    ImageView btnImgSelectBack;
    @BindView(R.id.layout_select_img_back)
    LinearLayout layoutSelectImgBack;
    @BindView(R.id.show_img_back)
    ImageView showImgBack;
    @BindView(R.id.layout_one_img)
    LinearLayout layoutOneImg;
    @BindView(R.id.layout_two_img)
    LinearLayout layoutTwoImg;
    /**
     * Shown only while the state-of-operation dialog reports at least one selected id.
     * stateOfOperation below displays the comma-joined names.
     */
    @BindView(R.id.txt_msg_state_operations)
    TextView txtMsgStateOperations;
    @BindView(R.id.state_of_operation)
    TextView stateOfOperation;


    /**
     * stateNames, stateIds and stateIdsNew are filled together by getSatate, so one spinner
     * position reads the matching entry from all three.
     */
    private ArrayList<String> stateNames;
    /**
     * stateIds keeps each state's getLgdCode value parsed to an int, which the checks against 18
     * read. stateIdsNew keeps the server id, which the location requests and the registration
     * send.
     */
    private ArrayList<Integer> stateIds, stateIdsNew;
    /**
     * The district, block, town, ward, vehicle type and village lists below share one layout:
     * entry 0 is a placeholder with id 0, and each later entry pairs a name with its id at the
     * same index.
     */
    private ArrayList<String> districtNames;
    private ArrayList<Integer> districtIds;
    private ArrayList<String> blockNames;
    private ArrayList<Integer> blockIds;
    private ArrayList<String> townNames;
    private ArrayList<Integer> townIds;
    private ArrayList<String> wardNames;
    private ArrayList<Integer> wardIds;
    private ArrayList<String> vehicleTypeName;
    private ArrayList<Integer> vehicleTypeId;
    private ArrayList<String> sourcevillageNames;
    private ArrayList<Integer> sourceVillageIds;
    /**
     * idProofDocName, idProofDocIds and imgRequiredBothSide are parallel and rebuilt together by
     * getDocuments. Index 0 is the placeholder, with id 0 and a false both-sides flag.
     */
    private ArrayList<String> idProofDocName;
    /**
     * Items for the state-of-operation dialog. The first item is an "all" entry with id 0, which
     * the submit callback skips when joining ids.
     */
    private ArrayList<MultiSelectModel> listOfState;
    /**
     * Mandi items for the mandi dialog. Each getMandiNames response replaces them, and they are
     * cleared whenever the state or district selection changes.
     */
    private ArrayList<MultiSelectModel> listOfMandi;
    private ArrayList<Integer> idProofDocIds;
    private ArrayList<Boolean> imgRequiredBothSide;
    /**
     * Each list holds only its "select ..." placeholder. Giving a spinner an adapter over one of
     * these resets it to position 0, which the listeners and validation treat as no choice.
     */
    private ArrayList<String> state, city, block, village, town, ward;
    private String[] vehicle_type;
    List<MandiLicenseArr> mandiLicenseArr;
    /**
     * Base64 images sent with the registration. The logic in onSuccess never lets it hold more
     * than two entries, and a document change empties it.
     */
    private List<Images> imgArray;

    private String languageToLoad;
    /**
     * Comma-joined server ids of the selected states of operation. An empty string means none is
     * selected, and validation stops there.
     */
    private String stateOfOperationsID = "";
    /**
     * Sent as the provider type in getRegister. It starts as "Agency" and is switched by the
     * agency and individual radio clicks.
     */
    private String serviceProviderType = "Agency";
    /**
     * Comma-joined ids of the selected mandis. It is emptied whenever the state or district
     * changes, so a choice made for an earlier district is not sent.
     */
    private String mandiID = "";
    /**
     * Base64 of the single, front and back images. An empty string means that image is not taken,
     * which validation checks against the selected document's both-sides flag.
     */
    private String encodedBase64 = "";
    private String encodedBase64Front = "";
    private String encodedBase64Back = "";
    // variables for image click
    private boolean isFrontImgClick = false;
    private boolean isBackImgClick = false;
    private boolean isImgClick = false;
    /**
     * Camera output file created in dispatchTakePictureIntent. The camera writes the photo into it
     * through EXTRA_OUTPUT, so onCaptureImageResult reads this file instead of the result intent.
     */
    File mPhotoFile;
    /**
     * Set to this fragment in onViewCreated and passed to the image resizer as its callback.
     */
    ImageResizeCallback mListenerImageResizeCallback;
    /**
     * The 60-second OTP resend countdown, kept in a field so onDestroy can cancel it.
     */
    CountDownTimer cTimer = null;

    /**
     * Encrypts every outgoing JSON request and decrypts every response body, both with
     * CommomBehav.key.
     */
    RNCryptorNative rNCryptorNative;
    /**
     * multiSelectDialog is built by stateOfOprations after states load. multiSelectDialogMandi is
     * built by getListOfMandi in onActivityCreated and rebuilt after each mandi fetch.
     */
    MultiSelectDialog multiSelectDialog, multiSelectDialogMandi;

    /**
     * Inflates the layout without attaching it to the container. Binding and setup wait for
     * onViewCreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_reg_service_provider, container, false);
    }

    /**
     * Publishes this fragment to RegistrationActivity through its static fields, binds views,
     * creates helpers and then calls initView. onActivityCreated runs later and starts the network
     * loads, which fill the lists initView creates.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RegistrationActivity.currentFragment = "RegServiceProviderFragment";
        RegistrationActivity.isFarmerFragment = false;
        // Binding has to come before initView, which sets adapters and listeners on the bound
        // views.
        ButterKnife.bind(this, view);
        mListenerImageResizeCallback = this;
        commomBehav = new CommomBehav(requireActivity());
        languageToLoad = commomBehav.getSetting("language_load", null);
        // A missing or empty stored language falls back to "en".
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        rNCryptorNative = new RNCryptorNative();
        initView();

    }

    /**
     * Creates every list, gives the location spinners placeholder adapters and installs the
     * selection listeners that drive the cascading lookups. No request is sent from here.
     */
    public void initView() {
        state = new ArrayList<>();
        city = new ArrayList<>();
        block = new ArrayList<>();
        village = new ArrayList<>();
        town = new ArrayList<>();
        ward = new ArrayList<>();

        state.add(getResources().getString(R.string.select_state));
        city.add(getResources().getString(R.string.select_district));
        block.add(getResources().getString(R.string.select_block));
        village.add(getResources().getString(R.string.select_village));
        town.add(getResources().getString(R.string.select_town));
        ward.add(getResources().getString(R.string.select_ward));
        stateNames = new ArrayList<>();
        stateIds = new ArrayList<>();
        stateIdsNew = new ArrayList<>();

        mandiLicenseArr = new ArrayList<>();

        districtNames = new ArrayList<>();
        districtIds = new ArrayList<>();
        blockNames = new ArrayList<>();
        blockIds = new ArrayList<>();
        townNames = new ArrayList<>();
        townIds = new ArrayList<>();
        wardNames = new ArrayList<>();
        wardIds = new ArrayList<>();
        vehicleTypeName = new ArrayList<>();
        vehicleTypeId = new ArrayList<>();
        sourcevillageNames = new ArrayList<>();
        sourceVillageIds = new ArrayList<>();
        listOfState = new ArrayList<>();
        listOfMandi = new ArrayList<>();

        // The mandi hint is shown with its final character removed; getListOfMandi trims the
        // dialog title the same way.
        spinnerMandi.setHint(getString(R.string.mandi_hint).substring(0, getString(R.string.mandi_hint).length() - 1));

        idProofDocName = new ArrayList<>();
        idProofDocIds = new ArrayList<>();
        imgRequiredBothSide = new ArrayList<>();
        imgArray = new ArrayList<>();

        // Each of these spinners starts on a one-item placeholder list until its lookup response
        // replaces the adapter.
        spinnerState.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, state));
        spinnerCity.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
        spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, block));
        spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
        spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, town));

        // Any state selection drops the mandi choice first, because mandis are fetched per state
        // and district.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    listOfMandi.clear();
                    spinnerMandi.setText("");
                    mandiID = "";

                    // Position 0 is the placeholder. Only a real state fetches documents and
                    // districts.
                    if (spinnerState.getSelectedItemPosition() > 0) {
                        // stateIds holds the parsed codes, so this compares the selected state's
                        // code with 18. For that code the PAN hint loses its final character;
                        // otherwise the full hint is used. The document request is the same on
                        // both branches. It is repeated so the document placeholder, which
                        // getDocuments builds from the state code, matches the new state.
                        if (stateIds.get(spinnerState.getSelectedItemPosition()) == 18) {
                            edtPanNo.setHint(getString(R.string.pan).substring(0, getString(R.string.pan).length() - 1));
                            if (btnIndividual.isChecked()) {
                                getDocuments("Individual", "Service Provider");
                            } else if (btnAgency.isChecked()) {
                                getDocuments("Company", "Service Provider");

                            }
                        } else {
                            edtPanNo.setHint(getString(R.string.pan));
                            if (btnIndividual.isChecked()) {
                                getDocuments("Individual", "Service Provider");
                            } else if (btnAgency.isChecked()) {
                                getDocuments("Company", "Service Provider");

                            }
                        }


                        // Passes the spinner position, which getDistricts uses to index
                        // stateIdsNew.
                        if (commomBehav.checkConnection()) {
                            getDistricts(spinnerState.getSelectedItemPosition());
                        } else {
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

                        }
                        // Dependent lists are cleared and spinners reset right after the request
                        // is enqueued. Retrofit delivers the district response in a later
                        // callback, so this reset cannot overwrite it. Until districts arrive, the
                        // district spinner sits on its placeholder.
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

                    } else {

                        // Picking the placeholder state clears every dependent list and resets the
                        // spinners without sending any request.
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
                } catch (Exception e) {
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // A district change clears the mandi choice. For a real state and district it then fetches
        // mandis plus either towns (urban) or blocks (rural).
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    listOfMandi.clear();
                    spinnerMandi.setText("");
                    mandiID = "";


                    // When neither area radio button is checked, this listener fetches and resets
                    // nothing.
                    if (btnUrban.isChecked()) {
                        if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0) {
                            if (commomBehav.checkConnection()) {
                                // Both ids are read at the current spinner positions: stateIdsNew
                                // gives the state's server id, districtIds the district's.
                                getMandiNames(String.valueOf(stateIdsNew.get(spinnerState.getSelectedItemPosition())), String.valueOf(districtIds.get(spinnerCity.getSelectedItemPosition())));

                                getTown(spinnerCity.getSelectedItemPosition());


                            } else {
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());


                            }
                            // Town and ward lists are cleared and the town spinner reset after the
                            // requests are enqueued, for the same reason as in the state listener.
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

                        if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0) {

                            if (commomBehav.checkConnection()) {

                                getMandiNames(String.valueOf(stateIdsNew.get(spinnerState.getSelectedItemPosition())), String.valueOf(districtIds.get(spinnerCity.getSelectedItemPosition())));
                                getBlocksForSource(spinnerCity.getSelectedItemPosition());
                            } else {
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());


                            }
                            // Blocks and villages are reset here. The block response later
                            // installs the real block list.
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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Villages are fetched only when state, district and block all point past their
        // placeholders.
        spinnerBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {

                    if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0 && spinnerBlock.getSelectedItemPosition() > 0) {

                        if (commomBehav.checkConnection()) {

                            getVillages(spinnerBlock.getSelectedItemPosition());
                        } else {
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());


                        }
                        // Village choices made under a previous block are dropped in both
                        // branches.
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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {

                    if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0) {

                        spinnerTown.getSelectedItemPosition();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Position 0 hides both image areas. Otherwise the both-sides flag at the same index picks
        // the two-image or the one-image layout.
        spinnerDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (spinnerDocument.getSelectedItemPosition() > 0) {
                        if (imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition())) {
                            layoutTwoImg.setVisibility(View.VISIBLE);
                            layoutOneImg.setVisibility(View.GONE);
                        } else {
                            layoutTwoImg.setVisibility(View.GONE);
                            layoutOneImg.setVisibility(View.VISIBLE);
                        }
                    } else {
                        layoutTwoImg.setVisibility(View.GONE);
                        layoutOneImg.setVisibility(View.GONE);

                    }
                    // Any document change discards all captured images and empties imgArray, so
                    // photos taken for one document are never sent with another.
                    encodedBase64Front = "";
                    encodedBase64Back = "";
                    encodedBase64 = "";
                    showImgFront.setVisibility(View.GONE);
                    showImgBack.setVisibility(View.GONE);
                    showImg.setVisibility(View.GONE);
                    imgArray.clear();
                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }


    /**
     * A single click handler for the area and provider radios, the OTP and register buttons, the
     * mandi field and every image target. Each case is keyed by view id.
     */
    @OnClick({R.id.btn_rural, R.id.btn_urban, R.id.btn_agency, R.id.btn_individual, R.id.btn_generate_otp, R.id.btn_register, R.id.show_img, R.id.btn_img_select, R.id.layout_select_img, R.id.btn_img_select_front, R.id.layout_select_img_front, R.id.show_img_front, R.id.btn_img_select_back, R.id.layout_select_img_back, R.id.show_img_back, R.id.spinner_mandi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spinner_mandi:
                // Shows the mandi list the dialog was last built with; getListOfMandi rebuilds it
                // after each mandi response.
                multiSelectDialogMandi.show(getFragmentManager(), "multiSelectDialogMandi");
                break;
            case R.id.btn_rural:
                // The else branch covers the button reporting unchecked and mirrors the urban
                // case.
                if (btnRural.isChecked()) {
                    spinnerBlock.setVisibility(View.VISIBLE);
                    spinnerVillage.setVisibility(View.VISIBLE);
                    spinnerTown.setVisibility(View.GONE);
                } else {
                    spinnerBlock.setVisibility(View.GONE);
                    spinnerVillage.setVisibility(View.GONE);
                    spinnerTown.setVisibility(View.VISIBLE);
                }
                // Switching area type drops every dependent list, resets the spinners to
                // placeholders and moves the state spinner back to 0, so the user starts again
                // from state selection. The loaded state list itself is kept.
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
            case R.id.btn_agency:
                // Agency shows the agency name and PAN fields, blanks the agency name and fetches
                // "Company" documents. The else branch performs the individual setup instead.
                if (btnAgency.isChecked()) {
                    edtAgencyName.setVisibility(View.VISIBLE);
                    edtPanNo.setVisibility(View.VISIBLE);
                    edtAgencyName.setText("");
                    serviceProviderType = "Agency";
                    //ShowDocument
                    if (commomBehav.checkConnection()) {
                        getDocuments("Company", "Service Provider");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

                    }
                } else {
                    edtAgencyName.setVisibility(View.GONE);
                    edtPanNo.setVisibility(View.GONE);
                    serviceProviderType = "Individual";
                    //ShowDocument
                    if (commomBehav.checkConnection()) {
                        getDocuments("Individual", "Service Provider");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

                    }
                }
                break;
            case R.id.btn_individual:
                // Mirrors the agency case: individual hides the agency name and PAN, which
                // validation only demands when agency is checked, and fetches "Individual"
                // documents.
                if (btnIndividual.isChecked()) {
                    edtAgencyName.setVisibility(View.GONE);
                    edtPanNo.setVisibility(View.GONE);
                    serviceProviderType = "Individual";
                    //ShowDocument
                    if (commomBehav.checkConnection()) {
                        getDocuments("Individual", "Service Provider");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                } else {
                    edtAgencyName.setVisibility(View.VISIBLE);
                    edtPanNo.setVisibility(View.VISIBLE);
                    serviceProviderType = "Agency";
                    //ShowDocument
                    if (commomBehav.checkConnection()) {
                        getDocuments("Company", "Service Provider");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

                    }
                }
                break;
            case R.id.btn_generate_otp:
                // The mobile number must be non-empty and at least 10 characters after trimming;
                // validation repeats both checks before registering.
                if (edtMobileNo.getText().toString().trim().isEmpty()) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
                } else if (edtMobileNo.getText().toString().trim().length() < 10) {
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
                } else {
                    if (commomBehav.checkConnection()) {
                        // Counts 60 seconds in 1-second ticks. Each tick keeps the button
                        // unclickable and shows the whole seconds left; for example, 45300 ms
                        // remaining shows 45 through integer division. The timer starts before the
                        // request and runs to the end whatever the response.
                        cTimer = new CountDownTimer(60000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                btnGenerateOtp.setClickable(false);
                                btnGenerateOtp.setText(getResources().getString(R.string.resend_otp) + " : " + millisUntilFinished / 1000);
                                btnGenerateOtp.setBackground(getResources().getDrawable(R.drawable.bg_grey_rounded));
                                btnGenerateOtp.setTextColor(getResources().getColor(R.color.white));
                            }

                            // On finish the button becomes clickable again and gets back its
                            // label, background and text colour.
                            public void onFinish() {
                                btnGenerateOtp.setClickable(true);
                                btnGenerateOtp.setText(getResources().getString(R.string.generate_otp));
                                btnGenerateOtp.setBackground(getResources().getDrawable(R.drawable.book_the_truck));
                                btnGenerateOtp.setTextColor(getResources().getColor(R.color.black));
                            }
                        }.start();
                        getOTP();
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

                    }
                }
                break;
            case R.id.btn_register:
                // Validation shows the first failing message. When everything passes and the
                // device is online, it asks for confirmation before sending.
                validation();
                break;
            case R.id.show_img:
                // These three cases all target the single image; the front and back groups below
                // do the same for their own slots.
                isFrontImgClick = false;
                isBackImgClick = false;
                isImgClick = true;
                selectImage();
                break;
            case R.id.btn_img_select:
                isFrontImgClick = false;
                isBackImgClick = false;
                isImgClick = true;
                selectImage();
                break;
            case R.id.layout_select_img:
                isFrontImgClick = false;
                isBackImgClick = false;
                isImgClick = true;
                selectImage();
                break;
            case R.id.btn_img_select_front:
                isFrontImgClick = true;
                isBackImgClick = false;
                isImgClick = false;
                selectImage();
                break;
            case R.id.layout_select_img_front:
                isFrontImgClick = true;
                isBackImgClick = false;
                isImgClick = false;
                selectImage();
                break;
            case R.id.show_img_front:
                isFrontImgClick = true;
                isBackImgClick = false;
                isImgClick = false;
                selectImage();
                break;
            case R.id.btn_img_select_back:
                isFrontImgClick = false;
                isBackImgClick = true;
                isImgClick = false;
                selectImage();
                break;
            case R.id.layout_select_img_back:
                isFrontImgClick = false;
                isBackImgClick = true;
                isImgClick = false;
                selectImage();
                break;
            case R.id.show_img_back:
                isFrontImgClick = false;
                isBackImgClick = true;
                isImgClick = false;
                selectImage();
                break;
        }
    }


    /**
     * Hides the keyboard and shows a three-choice dialog. The choice is recognised by comparing
     * the item text with the same localized strings.
     */
    private void selectImage() {
        CommomBehav.hideKeyboard(getActivity());
        final CharSequence items[] = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.add_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // When checkPermissions returns false, the choice is still stored in
                // userChoosenTask but nothing starts here. onRequestPermissionsResult resumes the
                // choice after a grant.
                boolean result = CommomBehav.checkPermissions(getActivity());


                if (items[item].equals(getString(R.string.take_photo))) {
                    userChoosenTask = getString(R.string.take_photo);
                    if (result)
                        dispatchTakePictureIntent();

                } else if (items[item].equals(getString(R.string.choose_from_library))) {
                    userChoosenTask = getString(R.string.choose_from_library);
                    if (result)
                        galleryIntent();

                } else if (items[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    /**
     * Starts the camera only if some activity handles ACTION_IMAGE_CAPTURE. If creating the target
     * file throws, photoFile stays null and nothing is launched.
     */
    private void dispatchTakePictureIntent() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //Check is there any camera app inside the phone memory then:
        if (takePictureIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = commomBehav.createImageFile(requireContext()); //Creating an empty jpg file to store the image
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }

            if (photoFile != null) {
                // The file is exposed through the app's FileProvider authority so the camera app
                // can write to it. FileProvider rejects files outside the paths that provider is
                // configured for.
                Uri photoURI = FileProvider.getUriForFile(requireContext(), "com.velrenex.app.kishan.vahan.provider", photoFile);
                mPhotoFile = photoFile;//store in the global variable so that we can use
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }


    private void galleryIntent() {
        // Uses ACTION_PICK on external images, wrapped in a chooser titled "Select File". The
        // result comes back with request code SELECT_FILE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so a cancelled camera or gallery leaves the current images
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }


    private void onCaptureImageResult(Intent data) {
        try {
            // The resized base64 string and bitmap come back through onSuccess, which uses the
            // image-slot flags set before the dialog opened.
            commomBehav.getResizedImageBase64String(getActivity(), mPhotoFile, mListenerImageResizeCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        // CommomBehav turns the picked content URI into a file path before resizing. Exceptions
        // from path resolution or resizing are only logged.
        Uri contentURI = data.getData();
        try {
            File file = new File(commomBehav.getRealPathFromUri(contentURI, requireContext()));//create path from uri

            commomBehav.getResizedImageBase64String(getActivity(), file, mListenerImageResizeCallback);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // Data Check(ValidatingData)
    public void validation() {
        // Checks run top to bottom, and only the first failing one shows its message. Email is
        // optional but must be valid when entered. For either area type the state and district are
        // checked first, then town for urban, or block and village for rural.
        if (btnAgency.isChecked() && edtAgencyName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_agency_name), requireContext());
        } else if (edtFirstName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name), requireContext());
        } else if (edtMobileNo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
        } else if (edtMobileNo.getText().toString().trim().length() < 10) {
            commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
        } else if (edtEnterOtp.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_otp), requireContext());
        } else if (!edtEmail.getText().toString().trim().isEmpty() && !CommomBehav.isEmailValid(edtEmail.getText().toString().trim())) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_email), requireContext());
        } else if (btnUrban.isChecked() && spinnerState.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
        } else if (btnUrban.isChecked() && spinnerCity.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
        } else if (btnUrban.isChecked() && spinnerTown.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_town), requireContext());
        } else if (btnRural.isChecked() && spinnerState.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
        } else if (btnRural.isChecked() && spinnerCity.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
        } else if (btnRural.isChecked() && spinnerBlock.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_block), requireContext());
        } else if (btnRural.isChecked() && spinnerVillage.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_village), requireContext());
        } else if (edtPanNo.getText().toString().trim().isEmpty() && btnAgency.isChecked() && stateIds.get(spinnerState.getSelectedItemPosition()) != 18) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_pan_number), requireContext());
        } else if (!commomBehav.isValidPan(edtPanNo.getText().toString()) && btnAgency.isChecked() && !edtPanNo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pan_number), requireContext());
        } else if (stateOfOperationsID.equalsIgnoreCase("")) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state_of_operations), requireContext());
        } else if (spinnerDocument.getSelectedItemPosition() <= 0 && stateIds.get(spinnerState.getSelectedItemPosition()) != 18) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_id_proof_document), requireContext());
        } else if (imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition()) && (encodedBase64Front.equalsIgnoreCase("") || encodedBase64Back.equalsIgnoreCase("")) && stateIds.get(spinnerState.getSelectedItemPosition()) != 18) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_take_front_and_back_both_images_of_selected_id_proof_document), requireContext());
        } else if (!imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition()) && encodedBase64.equalsIgnoreCase("") && stateIds.get(spinnerState.getSelectedItemPosition()) != 18) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_take_image), requireContext());
        } else {
            // Connectivity is checked before the confirmation dialog, which then leads to
            // getRegister.
            if (commomBehav.checkConnection()) {
                showConfirmationAlertBeforeRegister(getActivity(), btnIndividual.isChecked());
            } else {
                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

            }
        }
    }

    //Alert Dialog For Registration
    private void showConfirmationAlertBeforeRegister(Activity activity, boolean isIndividual) {
        // A non-cancellable confirmation whose message depends on individual versus agency. Only
        // OK sends the registration; Cancel just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setTitle(R.string.alert);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        if (isIndividual) {
            dialog.setMessage(getString(R.string.confirmation_alert_before_register_service_provider_individual));
        } else {
            dialog.setMessage(getString(R.string.confirmation_alert_before_register_service_provider_agency));
        }

        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getText(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface pDialog, int pWhich) {
                        pDialog.dismiss();
                    }
                });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getText(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                getRegister();
            }
        });
        dialog.show();
    }

    /**
     * Fetches towns for the selected state and the district at the given spinner position. Like
     * the other lookups here, it shows a progress bar and sends a Gson request encrypted with the
     * shared key. It then decrypts, parses and rebuilds the lists with the placeholder first, and
     * the progress bar is dismissed whether parsing succeeds or not.
     */
    public void getTown(int spinnerMandiPosition) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);
            BlockRequest blockRequest = new BlockRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()),
                    districtIds.get(spinnerMandiPosition));
            blockRequest.setLang(commomBehav.getLangyageCode("LANG", ""));
            String json = new Gson().toJson(blockRequest);

            //calling encrypt method
            String encodeRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiInterface.getTown(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResTown resTown = new Gson().fromJson(stringResponse, ResTown.class);
                        townNames.clear();
                        townIds.clear();
                        townNames.add(getString(R.string.select_town));
                        townIds.add(0);
                        for (int i = 0; i < resTown.getData().size(); i++) {
                            townNames.add(resTown.getData().get(i).getTownName());
                            townIds.add(resTown.getData().get(i).getId());
                        }
                        // The new adapter puts the town spinner back on its placeholder.
                        spinnerTown.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townNames));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    // The isAdded check guards getResources, which needs an attached fragment when
                    // a failure arrives late.
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }

                }
            });
        } catch (Exception e) {
            // Reached if building or encrypting the request throws; the progress bar shown above
            // is closed.
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Builds a ward request from the selected state and district plus the town at the given
     * position. The response refills wardNames and wardIds, placeholder first, but sets no spinner
     * adapter.
     */
    public void getWard(int spinnerTownPosition) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);
            ReqWard reqWard = new ReqWard(stateIdsNew.get(spinnerState.getSelectedItemPosition()),
                    districtIds.get(spinnerCity.getSelectedItemPosition()),
                    townIds.get(spinnerTownPosition));
            reqWard.setLang(commomBehav.getLangyageCode("LANG", ""));
            String json = new Gson().toJson(reqWard);

            //calling encrypt method
            String encodeRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiInterface.getTown(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResWard resWard = new Gson().fromJson(stringResponse, ResWard.class);
                        wardNames.clear();
                        wardIds.clear();
                        wardNames.add(getString(R.string.select_town));
                        wardIds.add(0);
                        for (int i = 0; i < resWard.getData().size(); i++) {
                            wardNames.add(resWard.getData().get(i).getWardName());
                            wardIds.add(resWard.getData().get(i).getId());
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
     * Fetches blocks for the selected state and for the district at the given position. The new
     * block adapter starts on the placeholder.
     */
    public void getBlocksForSource(int spinnerCityPosition) {
        try {
            commomBehav.progressBarShow(getActivity());

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);
            BlockRequest blockRequest = new BlockRequest
                    (stateIdsNew.get(spinnerState.getSelectedItemPosition()),
                            districtIds.get(spinnerCityPosition));
            blockRequest.setLang(commomBehav.getLangyageCode("LANG", ""));
            String jsonNew = new Gson().toJson(blockRequest);

            //calling encrypt method

            String encodeRequest = new String(rNCryptorNative.encrypt(jsonNew, CommomBehav.key));

            Call<ResponseBody> call = apiInterface.getBlock(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResBlock resBlock = new Gson().fromJson(stringResponse, ResBlock.class);
                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(getString(R.string.select_block));
                        blockIds.add(0);
                        for (int i = 0; i < resBlock.getData().size(); i++) {
                            blockNames.add(resBlock.getData().get(i).getBlock_name());
                            blockIds.add(resBlock.getData().get(i).getId());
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
     * Fetches the ID-proof document types for a provider category ("Company" or "Individual") and
     * the given reference type, then rebuilds the document spinner from them.
     */
    public void getDocuments(String type, String refServiceProviderType) {
        try {
            commomBehav.progressBarShow(getActivity());
            final ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);
            ReqIdProofDoc reqIdProofDoc = new ReqIdProofDoc(refServiceProviderType, type, commomBehav.getLangyageCode("LANG", ""));

            String json = new Gson().toJson(reqIdProofDoc);

            //calling encrypt method
            String encodeRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiInterface.getIdDocument(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        commomBehav.progressBarDismiss();
                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResIdProofDoc resIdProofDoc = new Gson().fromJson(stringResponse, ResIdProofDoc.class);
                        if (resIdProofDoc.getStatus()) {
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            imgRequiredBothSide.clear();

                            // The false flag for index 0 goes in first, so flag, name and id
                            // indexes stay aligned with spinner positions.
                            imgRequiredBothSide.add(false);

                            // The placeholder gets a trailing "*" except when the selected state's
                            // code is 18. This matches validation, which demands a document only
                            // outside that state.
                            if (stateIds.get(spinnerState.getSelectedItemPosition()) == 18) {
                                idProofDocName.add(getString(R.string.id_proof_document));
                                idProofDocIds.add(0);
                            } else {
                                idProofDocName.add(getString(R.string.id_proof_document) + "*");
                                idProofDocIds.add(0);
                            }
                            for (int i = 0; i < resIdProofDoc.getData().size(); i++) {
                                idProofDocName.add(resIdProofDoc.getData().get(i).getDocumentName());
                                idProofDocIds.add(resIdProofDoc.getData().get(i).getId());
                                imgRequiredBothSide.add(resIdProofDoc.getData().get(i).getRequiredBothSide());
                            }

                            spinnerDocument.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, idProofDocName));
                        } else {
                            // A false status still resets the spinner to just the placeholder,
                            // dropping documents from an earlier category.
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            imgRequiredBothSide.clear();

                            imgRequiredBothSide.add(false);
                            if (stateIds.get(spinnerState.getSelectedItemPosition()) == 18) {
                                idProofDocName.add(getString(R.string.id_proof_document));
                                idProofDocIds.add(0);
                            } else {
                                idProofDocName.add(getString(R.string.id_proof_document) + "*");
                                idProofDocIds.add(0);
                            }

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
     * Loads states and fills four aligned structures. For example, a reply entry with id 5, code
     * "9" and name X gives stateNames [select, X], stateIds [0, 9], stateIdsNew [0, 5] and
     * listOfState [all(0), X(5)]. The state-of-operation dialog is built only after this succeeds.
     */
    public void getSatate() {
        try {
            commomBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));

            String json = new Gson().toJson(reqLang);

            //calling encrypt method

            String encodeRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiInterface.getState(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        commomBehav.progressBarDismiss();
                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResState resState = new Gson().fromJson(stringResponse, ResState.class);


                        if (resState.getStatus()) {
                            stateNames.clear();
                            stateIds.clear();
                            stateIdsNew.clear();
                            stateNames.add(getResources().getString(R.string.select_state));
                            stateIds.add(0);
                            stateIdsNew.add(0);
                            listOfState.clear();
                            listOfState.add(new MultiSelectModel(0, getString(R.string.all)));
                            for (int i = 0; i < resState.getData().size(); i++) {
                                stateNames.add(resState.getData().get(i).getStateName());
                                // Integer.parseInt throws on a non-numeric code; the exception is
                                // caught below and logged.
                                stateIds.add(Integer.parseInt(resState.getData().get(i).getLgdCode()));
                                stateIdsNew.add(resState.getData().get(i).getId());
                                listOfState.add(new MultiSelectModel(resState.getData().get(i).getId(), resState.getData().get(i).getStateName()));
                            }
                            spinnerState.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames));


                            // Rebuilding the dialog now gives it the filled state list and a
                            // maximum selection equal to that list's size.
                            stateOfOprations();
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
     * Fetches villages, picking the ids from the current state, district and block spinner
     * positions.
     */
    public void getVillages(int spinner_block) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);
            VillageRequest villageRequest = new VillageRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(spinnerCity.getSelectedItemPosition()), blockIds.get(spinnerBlock.getSelectedItemPosition()), commomBehav.getLangyageCode("LANG", ""));
            String json = new Gson().toJson(villageRequest);

            //calling encrypt method

            String encodeRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiInterface.getVillage(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVillage resVillage = new Gson().fromJson(stringResponse, ResVillage.class);
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        sourcevillageNames.add(getString(R.string.select_village));
                        sourceVillageIds.add(0);
                        for (int i = 0; i < resVillage.getData().size(); i++) {
                            sourcevillageNames.add(resVillage.getData().get(i).getVillage_name());
                            sourceVillageIds.add(resVillage.getData().get(i).getId());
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
     * i is the state spinner position and indexes stateIdsNew. The new district adapter starts on
     * its placeholder.
     */
    public void getDistricts(int i) {
        try {
            commomBehav.progressBarShow(getActivity());

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);
            ReqDistrict reqDistrict = new ReqDistrict();
            reqDistrict.setRefStateId(stateIdsNew.get(i));
            reqDistrict.setLang(commomBehav.getLangyageCode("LANG", ""));
            String json = new Gson().toJson(reqDistrict);

            //calling encrypt method
            String encodeRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiInterface.getDistrict(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResDistrict resDistrict = new Gson().fromJson(stringResponse, ResDistrict.class);
                        districtNames.clear();
                        districtIds.clear();
                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);
                        for (int i = 0; i < resDistrict.getData().size(); i++) {
                            districtNames.add(resDistrict.getData().get(i).getDistrict_name());
                            districtIds.add(resDistrict.getData().get(i).getId());
                        }
                        spinnerCity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));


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
     * Loads vehicle types into their parallel lists and their spinner, placeholder first.
     */
    public void getVehicleType() {
        try {
            commomBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            String json = new Gson().toJson(reqLang);

            //calling encrypt method

            String encodeRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiInterface.getVehicleType(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVehicleType resVehicleType = new Gson().fromJson(stringResponse, ResVehicleType.class);
                        vehicleTypeName.clear();
                        vehicleTypeId.clear();
                        vehicleTypeName.add(getString(R.string.select_vehicle_type));
                        vehicleTypeId.add(0);
                        for (int i = 0; i < resVehicleType.getData().size(); i++) {
                            vehicleTypeName.add(resVehicleType.getData().get(i).getVehicleTypeName());
                            vehicleTypeId.add(resVehicleType.getData().get(i).getId());
                        }
                        spinnerVehicleType.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeName));
                        commomBehav.progressBarDismiss();
                    } catch (Exception e) {
                        commomBehav.progressBarDismiss();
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
     * Requests an OTP for the trimmed mobile number, with purpose "Service Provider", an empty
     * third field and the stored language code.
     */
    public void getOTP() {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);

            // The trimmed mobile text is sent here, the same value used in the checks and in
            // registration.
            ReqOTP reqOTP = new ReqOTP
                    (edtMobileNo.getText().toString().trim(),
                            "Service Provider",
                            "",
                            commomBehav.getLangyageCode("LANG", ""));

            String json = new Gson().toJson(reqOTP);

            //calling encrypt method

            String encodeRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiInterface.getOTP(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResOTP resOTP = new Gson().fromJson(stringResponse, ResOTP.class);
                        // Success and failure both show the server's message in a dialog; the
                        // countdown is not affected either way.
                        if (resOTP.getStatus()) {
                            commomBehav.getAlertDialogSingleButton(resOTP.getMessage(), getContext());
                        } else {
                            commomBehav.getAlertDialogSingleButton(resOTP.getMessage(), getContext());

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
     * Assembles and sends the registration. Rural sends block and village ids with an empty town
     * id. Anything else is treated as urban and sends the town id with empty block and village.
     * All ids are read from the lists at the current spinner positions, so those lists must still
     * match their spinners.
     */
    public void getRegister() {
        try {
            commomBehav.progressBarShow(getActivity());

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);

            String lgdVillageId = "";
            String refTownId = "";
            String refBlockID = "";
            String villageType = "";
            String shopName = "";

            if (btnRural.isChecked()) {
                villageType = "rural";
                refBlockID = String.valueOf(blockIds.get(spinnerBlock.getSelectedItemPosition()));
                lgdVillageId = String.valueOf(sourceVillageIds.get(spinnerVillage.getSelectedItemPosition()));
            } else {
                villageType = "urban";
                refTownId = String.valueOf(townIds.get(spinnerTown.getSelectedItemPosition()));
            }
            // The agency name is sent as shopName only for agencies; individuals send an empty
            // string.
            if (btnAgency.isChecked()) {
                shopName = edtAgencyName.getText().toString();
            } else {
                shopName = "";
            }
            // Arguments are positional and must follow ReqRegistration's constructor order; the
            // empty strings fill slots this form does not collect. The document id is 0 when the
            // placeholder is selected. getPackageInfo can throw NameNotFoundException, which the
            // outer catch handles.
            ReqRegistration reqRegistration = new ReqRegistration
                    (mandiLicenseArr,
                            imgArray,
                            idProofDocIds.get(spinnerDocument.getSelectedItemPosition()),
                            "",
                            "",
                            mandiID,
                            stateOfOperationsID,
                            villageType,
                            "Service Provider",
                            edtFirstName.getText().toString().trim(),
                            "",
                            "",
                            edtMobileNo.getText().toString().trim(),
                            edtEnterOtp.getText().toString().trim(),
                            String.valueOf(stateIdsNew.get(spinnerState.getSelectedItemPosition())),
                            String.valueOf(districtIds.get(spinnerCity.getSelectedItemPosition())),
                            refBlockID,
                            lgdVillageId,
                            refTownId,
                            "",
                            edtEmail.getText().toString(),
                            "",
                            edtPanNo.getText().toString().trim(),
                            "",
                            edtNoOfVehicle.getText().toString().trim(),
                            serviceProviderType,
                            shopName,
                            requireContext().getPackageManager().
                                    getPackageInfo(requireContext().getPackageName(), 0).versionName,
                            commomBehav.getDeviceId(),
                            commomBehav.getLangyageCode("LANG", ""),
                            "",
                            "")
            ;

            String json = new Gson().toJson(reqRegistration);

            String encodeRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiInterface.getRegister(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResRegistration resRegistration = new Gson().fromJson(stringResponse, ResRegistration.class);
                        // On success CommomBehav shows the message and leads to LoginActivity
                        // through the given intent; otherwise the server message is shown. A
                        // decrypt or parse error shows the generic error instead.
                        if (resRegistration.getStatus()) {
                            commomBehav.startLoginActivityAlert(resRegistration.getMessage(), requireActivity(), new Intent(getActivity(), LoginActivity.class));
                        } else {
                            commomBehav.getAlertDialogSingleButton(resRegistration.getMessage(), getActivity());

                        }

                    } catch (Exception e) {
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

    /**
     * Stores a resized image in the slot chosen by the flags. For example, front then back gives
     * [front, back], and taking the front again clears both and leaves [front].
     */
    @Override
    public void onSuccess(String strBase64, Bitmap bmImg) {
        if (isFrontImgClick) {
            // A front replaces everything when a front already exists or two images are held, and
            // the back is dropped with it.
            if (imgArray.size() == 2 || !encodedBase64Front.equals("")) {
                imgArray.clear();
                showImgBack.setVisibility(View.GONE);
                encodedBase64Back = "";
            }
            encodedBase64Front = strBase64;

            showImgFront.setVisibility(View.VISIBLE);
            showImgFront.setImageBitmap(bmImg);
            imgArray.add(new Images(encodedBase64Front));
        }

        if (isBackImgClick) {
            // A back clears only a full array of two, which drops the front.
            if (imgArray.size() == 2) {
                imgArray.clear();
                showImgFront.setVisibility(View.GONE);
                encodedBase64Front = "";
            }
            encodedBase64Back = strBase64;
            showImgBack.setVisibility(View.VISIBLE);
            showImgBack.setImageBitmap(bmImg);
            imgArray.add(new Images(encodedBase64Back));
        }

        if (isImgClick) {
            // The single image always replaces the whole array.
            imgArray.clear();
            encodedBase64 = strBase64;
            showImg.setVisibility(View.VISIBLE);
            showImg.setImageBitmap(bmImg);
            imgArray.add(new Images(encodedBase64));
        }


    }

    @Override
    public void onFailure(String msg) {

    }


    /**
     * Cancelling the countdown stops its ticks from updating the button after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cTimer != null)
            cTimer.cancel();
    }

    /**
     * Starts the initial loads once the host activity exists: states (which then build the state
     * dialog), an empty mandi dialog so the mandi field can be clicked before any district is
     * chosen, and "Company" documents to match the default agency type.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getSatate();
        getListOfMandi();

        if (commomBehav.checkConnection()) {

            getDocuments("Company", "Service Provider");
        } else {
            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CommomBehav.PERMISSION_REQUEST_CODE:
                // Only PERMISSION_REQUEST_CODE is handled, and only its first result is checked.
                // On a grant, the choice stored by selectImage is resumed.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals(getString(R.string.take_photo)))
                        dispatchTakePictureIntent();
                    else if (userChoosenTask.equals(getString(R.string.choose_from_library)))
                        galleryIntent();
                }
                break;
        }
    }


    /**
     * Opens the state-of-operation dialog built by stateOfOprations.
     */
    @OnClick({R.id.state_of_operation})
    public void onViewClicked() {
        multiSelectDialog.show(getFragmentManager(), "multiSelectDialog");
    }


    /**
     * Builds the state-of-operation dialog over listOfState, allowing anywhere from zero to all
     * items to be selected. It also clears any previous selection id string.
     */
    public void stateOfOprations() {
        stateOfOperationsID = "";
        final ArrayList<MultiSelectModel> integers = listOfState;

        multiSelectDialog = new MultiSelectDialog()
                .title(getString(R.string.state_of_operations)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .setMaxSelectionLimit(integers.size())
                .multiSelectList(integers) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> alldData) {
                        stateOfOperationsID = "";
                        String selectedStateNames = "";
                        // The message shows whenever the dialog reports any selected id.
                        if (selectedIds.size() > 0) {
                            txtMsgStateOperations.setVisibility(View.VISIBLE);
                        } else {
                            txtMsgStateOperations.setVisibility(View.GONE);
                        }

                        // collect the selected states, skipping the "all" entry with id 0
                        for (int i = 0; i < alldData.size(); i++) {
                            // Ids and names are joined in list order, not in selection order. For
                            // example, selecting the states with ids 9 and 5, where 5 comes first
                            // in the list, gives "5,9".
                            if (alldData.get(i).getId() != 0) {
                                if (alldData.get(i).getSelected()) {
                                    if (stateOfOperationsID.equalsIgnoreCase("")) {
                                        stateOfOperationsID = String.valueOf(alldData.get(i).getId());
                                        selectedStateNames = alldData.get(i).getName();
                                    } else {
                                        stateOfOperationsID = stateOfOperationsID + "," + alldData.get(i).getId();
                                        selectedStateNames = selectedStateNames + "," + alldData.get(i).getName();
                                    }
                                }

                            }
                        }
                        stateOfOperation.setText(selectedStateNames);

                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Builds the mandi dialog over listOfMandi, with the maximum selection fixed to the list's
     * size at build time. That is why getMandiNames rebuilds it after refilling the list.
     */
    public void getListOfMandi() {
        final ArrayList<MultiSelectModel> integers = listOfMandi;

        multiSelectDialogMandi = new MultiSelectDialog()
                .title(getString(R.string.mandi_hint).substring(0, getString(R.string.mandi_hint).length() - 1)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .setMaxSelectionLimit(integers.size())
                .multiSelectList(integers) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> alldata) {
                        // The field shows the dialog's own dataString, while mandiID is built from
                        // selectedIds in the order given; for example, ids 12 and 40 give "12,40".
                        spinnerMandi.setText(dataString);
                        mandiID = "";

                        for (int i = 0; i < selectedIds.size(); i++) {
                            if (mandiID.equalsIgnoreCase("")) {
                                mandiID = String.valueOf(selectedIds.get(i));
                            } else {
                                mandiID = mandiID + "," + String.valueOf(selectedIds.get(i));

                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Fetches mandis for a state and district id passed as strings. Unlike the other lookups it
     * shows no progress bar, and its response replaces listOfMandi and rebuilds the dialog.
     */
    public void getMandiNames(String strStateId, String strDistrictId) {

        try {
            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);
            ReqMandi reqMandi = new ReqMandi(strStateId, strDistrictId);
            reqMandi.setLang(commomBehav.getLangyageCode("LANG", ""));

            String json = new Gson().toJson(reqMandi);

            //calling encrypt method

            String encodeRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiInterface.getMandi(encodeRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String stringResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResMandi resMandi = new Gson().fromJson(stringResponse, ResMandi.class);


                        listOfMandi.clear();

                        for (int i = 0; i < resMandi.getData().size(); i++) {
                            listOfMandi.add(new MultiSelectModel(resMandi.getData().get(i).getId(), resMandi.getData().get(i).getMandiName()));
                        }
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


}

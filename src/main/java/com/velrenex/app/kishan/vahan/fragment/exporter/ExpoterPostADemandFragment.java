/*
 * Lets a user fill in and submit a produce demand. On view creation it fetches commodity groups,
 * measuring units with crop practices, and states from the server, and puts them into spinners and
 * a multi-select dialog. Spinner listeners chain commodity group to commodity name to variety,
 * each choice fetching the next level. The submit button runs validation, which checks the fields
 * in a fixed order before building a FandVDemandRequest and posting it. Every request body is Gson
 * JSON encrypted with RNCryptorNative under CommomBehav.key, and every response body is decrypted
 * and parsed the same way.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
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

import com.google.gson.Gson;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.fragment.FragmentDashboard;
import com.velrenex.app.kishan.vahan.fragment.postloadresponse.PostLoadRes;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.commodityname.CommodityNameRequest;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.fandvdemandrequest.FandVDemandRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.vareitynamerequest.VareityRequest;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.CommodityDatum;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.ResCommodityGroup;
import com.velrenex.app.kishan.vahan.model.response.commodityname.CommodityNameDatum;
import com.velrenex.app.kishan.vahan.model.response.commodityname.ResCommodityName;
import com.velrenex.app.kishan.vahan.model.response.croppracticedata.CropPractice;
import com.velrenex.app.kishan.vahan.model.response.state.Datum;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.model.response.unit.ResUnits;
import com.velrenex.app.kishan.vahan.model.response.unit.UnitDatum;
import com.velrenex.app.kishan.vahan.model.response.vareity.ResVareity;
import com.velrenex.app.kishan.vahan.model.response.vareity.VareityDatum;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.DateChangeCallbackInterface;
import com.velrenex.app.kishan.vahan.util.DatePickerFragment;
import com.velrenex.app.kishan.vahan.util.DecimalDigitsInputFilter;
import com.velrenex.app.kishan.vahan.util.NewHarvestDatePicker;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implementing ImageResizeCallback makes this fragment the receiver of image-resize results; they
 * only set or clear encodedBase64. Most fields shared between methods are paired lists: each name
 * list is indexed together with an id list. Index 0 holds a prompt string with id 0, so a spinner
 * position reads both lists, and position 0 means nothing has been picked.
 */
public class ExpoterPostADemandFragment extends Fragment implements ImageResizeCallback {

    /**
     * ButterKnife.bind in onCreateView fills all the annotated views below, so they are null
     * before that call and must not be touched from onCreate.
     */
    @BindView(R.id.commodityGroupSpinner)
    Spinner commodityGroupSpinner;
    @BindView(R.id.commodityNAmeSpinner)
    Spinner commodityNAmeSpinner;
    @BindView(R.id.vareitySpinner)
    Spinner vareitySpinner;
    @BindView(R.id.productDescription)
    EditText productDescription;
    @BindView(R.id.quantityUntiSpinner)
    Spinner quantityUntiSpinner;
    @BindView(R.id.quantity)
    EditText quantity;
    @BindView(R.id.rate)
    EditText rate;
    @BindView(R.id.transportation_from_date)
    TextView transportation_from_date;
    @BindView(R.id.transportation_to_date)
    TextView transportation_to_date;
    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.mobileNumberEdiText)
    EditText mobileNumberEdiText;
    @BindView(R.id.alternateMobileEditText)
    EditText alternateMobileEditText;
    @BindView(R.id.sendEnquiryBtn)
    Button sendEnquiryBtn;
    @BindView(R.id.transportaion_from_date_layout)
    LinearLayout transportaion_from_date_layout;
    @BindView(R.id.transportaion_to_date_layout)
    LinearLayout transportaion_to_date_layout;
    @BindView(R.id.minimumquantity)
    EditText minimumquantity;
    @BindView(R.id.cropMasterSpinner)
    Spinner cropMasterSpinner;
    /**
     * The visibility spinner and the three radio buttons below both write visibilityType, so
     * whichever the user touched last decides the value sent.
     */
    @BindView(R.id.visibilityOptionSpinner)
    Spinner visibilityOptionSpinner;
    @BindView(R.id.farmerRdBtn)
    RadioButton farmerRdBtn;
    @BindView(R.id.fpoRdBtn)
    RadioButton fpoRdBtn;
    @BindView(R.id.bothRdBtn)
    RadioButton bothRdBtn;
    @BindView(R.id.layout_requested_state)
    LinearLayout layout_requested_state;
    @BindView(R.id.requestedState)
    TextView requestedState;
    /**
     * Unit names and ids stay index-aligned: the unit spinner's position picks the id for
     * ref_measuring_unit_id.
     */
    private ArrayList<String> quantitiyunitnames;
    private ArrayList<Integer> quantityunitids;
    private CommomBehav mCommonBehav;
    private DatePickerFragment datePicker;
    /**
     * Set to the target TextView just before a date picker is shown, so the shared picker
     * callbacks know which date field to fill.
     */
    private TextView dateTextView;
    private View rootView;
    private NewHarvestDatePicker newharvestdatePicker;
    private String userChoosenTask;
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Formats today's date in onCreateView and parses both transport dates in validation, so both
     * text fields must hold dd-MM-yyyy text.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * currentDate and dateAfterThreeMonths are filled in onCreateView and bound the from-date
     * picker; encodedBase64 holds the last resized image string, or "" after a resize failure.
     */
    private String encodedBase64 = "", currentDate, dateAfterThreeMonths;
    private RNCryptorNative rNCryptorNative;
    private ArrayList<String> commoditygroupnames;
    private ArrayList<Integer> commoditygroupids;
    private ArrayList<String> commoditynames;
    private ArrayList<Integer> commoditynameids;
    private ArrayList<String> vareitynames;
    private ArrayList<Integer> vareityids;
    private ArrayList<String> visibilityOptions;
    private ArrayList<String> cropPracticeNames;
    private ArrayList<Integer> cropPracticeIds;
    ImageResizeCallback mListenerImageResizeCallback;
    File mPhotoFile;
    /**
     * Location values come from the fragment arguments in onCreate; without arguments they stay 0
     * and the request carries zeros.
     */
    int stateId, districtId, blockId = 0, villageId = 0, townId = 0, pinCode;
    String address_value, latitude, longitude;
    /**
     * Backing list for the state dialog: index 0 is the "all" entry with id 0, followed by one
     * entry per state returned by the server.
     */
    private ArrayList<MultiSelectModel> listOfState;
    /**
     * Stays null until the state list has loaded successfully; the requested-state click checks
     * for null and does nothing until then.
     */
    MultiSelectDialog multiSelectDialogState;
    String requestedStates = "";
    File compressedFile = null;
    /**
     * Empty means no visibility has been chosen; otherwise it holds FA, FP or BO. validation turns
     * an empty value into BO.
     */
    String visibilityType = "";

    String languageToLoad;


    String sale_from;

    /**
     * Comma-separated state ids chosen in the dialog, with the "all" id left out; an empty value
     * stops validation from submitting.
     */
    private String requestedStateID = "";

    /**
     * Loads commodity groups for stateId into the group spinner. The lists are reset to just the
     * prompt before the request, and the entries are appended after it.
     */
    public void getCommodityGroup() {
        // A failure while building or encrypting the request lands in the outer catch, which
        // dismisses the progress bar shown here.
        try {
            mCommonBehav.progressBarShow(getActivity());
            commoditygroupnames.clear();
            commoditygroupids.clear();
            commoditygroupnames.add(getString(R.string.commodity_group_sp));
            commoditygroupids.add(0);
            ReqDistrict reqDistrict = new ReqDistrict();
            // stateId comes from the "state_id" argument, so groups are loaded for the location
            // passed in by the caller.
            reqDistrict.setRefStateId(this.stateId);

            reqDistrict.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            String strData = new Gson().toJson(reqDistrict);
            String encrtptData = new String(rNCryptorNative.encrypt(strData, CommomBehav.key));
            ApiService mAPIService = ServiceCall.getClient().create(ApiService.class);
            // The Authorization value is the stored token type, one space, then the stored access
            // token.
            mAPIService.getCommodityByState(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encrtptData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // getResources needs an attached fragment; when the user has left the screen
                    // before the call fails, the alert is skipped rather than thrown.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // On an HTTP error response body() is null; the resulting exception is
                        // caught below, so the spinner keeps only the prompt entry.
                        String decrptdata = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResCommodityGroup mSetUserLatest = new Gson().fromJson(decrptdata, ResCommodityGroup.class);
                        for (int i = 0; i < mSetUserLatest.getData().size(); i++) {
                            commoditygroupnames.add(mSetUserLatest.getData().get(i).getCommodity_group_name());
                            commoditygroupids.add(mSetUserLatest.getData().get(i).getId());
                        }
                        // A fresh adapter over the refilled list makes the spinner show the prompt
                        // followed by the loaded groups, starting at position 0.
                        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditygroupnames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached after both the success path and the caught-exception path, so the
                    // progress bar always closes once a response arrives.
                    mCommonBehav.progressBarDismiss();
                }
            });

        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Loads parent commodity names for the given group id with a local ProgressDialog instead of
     * the shared progress bar. The name lists are reset to the prompt first, and the results are
     * appended and shown once the response arrives.
     */
    public void getCommodityNames(int id) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            commoditynames.clear();
            commoditynameids.clear();
            // The prompt is re-added at index 0 so that the later position-to-id lookup in
            // validation still lines up.
            commoditynames.add(getString(R.string.commodity_name_sp));
            commoditynameids.add(0);
            CommodityNameRequest commodityNameRequest = new CommodityNameRequest(id);

            commodityNameRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            String strData = new Gson().toJson(commodityNameRequest);
            String encrtptData = new String(rNCryptorNative.encrypt(strData, CommomBehav.key));
            ApiService mAPIService = ServiceCall.getClient().create(ApiService.class);
            // Sends the same token-type-plus-token Authorization value as the other authenticated
            // calls.
            mAPIService.getParentCommodityApedaExporter(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encrtptData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrptdata = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResCommodityName resCommodityNAme = new Gson().fromJson(decrptdata, ResCommodityName.class);
                        // Each entry appends its name and its id together, so commoditynames and
                        // commoditynameids stay the same length.
                        for (int i = 0; i < resCommodityNAme.getData().size(); i++) {
                            commoditynames.add(resCommodityNAme.getData().get(i).getParent_commodity_name());
                            commoditynameids.add(resCommodityNAme.getData().get(i).getId());
                        }
                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the state list with only a language request and no Authorization value. On a
     * response with status true it rebuilds listOfState and recreates the selection dialog through
     * requestedStates.
     */
    public void getRequestedSatate() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqLang lang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String strData = new Gson().toJson(lang);
            String encrtptData = new String(rNCryptorNative.encrypt(strData, CommomBehav.key));
            ApiService mAPIService = ServiceCall.getClient().create(ApiService.class);
            mAPIService.getState(encrtptData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // No alert is shown here, so after a failed call the dialog stays unbuilt and
                    // tapping the requested-state row does nothing.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        mCommonBehav.progressBarDismiss();
                        String decrptdata = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResState mSetUserLatest = new Gson().fromJson(decrptdata, ResState.class);
                        // Only a true status replaces the list; otherwise any dialog built earlier
                        // and its selection stay as they were.
                        if (mSetUserLatest.getStatus()) {
                            listOfState.clear();
                            // The "all" entry gets id 0 so the dialog's submit handler can tell it
                            // apart from real states and leave it out.
                            listOfState.add(new MultiSelectModel(0, getString(R.string.all)));
                            for (int i = 0; i < mSetUserLatest.getData().size(); i++) {
                                listOfState.add(new MultiSelectModel(mSetUserLatest.getData().get(i).getId(), mSetUserLatest.getData().get(i).getStateName()));
                            }
                            // requestedStates must run after the list is filled, since the dialog
                            // takes the list and its size at build time.
                            requestedStates();
                        }
                    } catch (Exception e) {
                        mCommonBehav.progressBarDismiss();
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }
            });

        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * One response fills two spinners: measuring units from getData and crop practices from
     * getCrop_practice_data. Both paired lists are reset to their prompts before the request is
     * sent.
     */
    public void getUnitMaster() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            quantityunitids.clear();
            quantitiyunitnames.clear();
            quantitiyunitnames.add(getString(R.string.quantity_unit));
            quantityunitids.add(0);
            cropPracticeNames.clear();
            cropPracticeIds.clear();
            cropPracticeNames.add(getString(R.string.select_crop_practice));
            cropPracticeIds.add(0);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqLang lang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String strData = new Gson().toJson(lang);
            String encrtptData = new String(rNCryptorNative.encrypt(strData, CommomBehav.key));
            apiService.getUnitMaster(encrtptData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrptdata = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResUnits resUnits = new Gson().fromJson(decrptdata, ResUnits.class);
                        for (int i = 0; i < resUnits.getData().size(); i++) {
                            quantitiyunitnames.add(resUnits.getData().get(i).getMeasuring_unit_name());
                            quantityunitids.add(resUnits.getData().get(i).getId());
                        }
                        // Crop practice entries stay index-aligned with their ids; validation
                        // reads cropPracticeIds at the crop spinner's position.
                        for (int i = 0; i < resUnits.getCrop_practice_data().size(); i++) {
                            cropPracticeNames.add(resUnits.getCrop_practice_data().get(i).getCrop_type());
                            cropPracticeIds.add(resUnits.getCrop_practice_data().get(i).getId());
                        }
                        // Both adapters are replaced only after both loops finish, so an exception
                        // in either loop leaves both spinners on their earlier lists.
                        cropMasterSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, cropPracticeNames));
                        quantityUntiSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, quantitiyunitnames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Loads varieties for the commodity name now selected. It reads commodityNAmeSpinner's
     * position to index commoditynameids, so the name lists must match what the spinner shows.
     */
    public void getVareity() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            vareitynames.clear();
            vareitynames.add(getString(R.string.variety));
            vareityids.clear();
            vareityids.add(0);
            // Example: with the prompt at 0 and two names loaded, selecting position 2 sends
            // commoditynameids.get(2), the id of the second name.
            VareityRequest vareityRequest = new VareityRequest(commoditynameids.get(commodityNAmeSpinner.getSelectedItemPosition()), mCommonBehav.getLangyageCode("LANG", ""));
            String strData = new Gson().toJson(vareityRequest);
            String encrtptData = new String(rNCryptorNative.encrypt(strData, CommomBehav.key));
            ApiService mAPIService = ServiceCall.getClient().create(ApiService.class);
            mAPIService.getVarietyByCommodityApedaExporter(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encrtptData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrptdata = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVareity mSetUserLatest = new Gson().fromJson(decrptdata, ResVareity.class);
                        for (int i = 0; i < mSetUserLatest.getData().size(); i++) {
                            // Variety names come from getCommodity_name; their ids become
                            // ref_commodity in the submitted request.
                            vareitynames.add(mSetUserLatest.getData().get(i).getCommodity_name());
                            vareityids.add(mSetUserLatest.getData().get(i).getId());
                        }
                        vareitySpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vareitynames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }
            });

        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Builds every paired list with its prompt entry before the view exists, so the adapters set
     * in onViewCreated show the prompts right away. It also reads the location arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both cryptor and CommomBehav are created here and used by every network method, so no
        // request can run before onCreate.
        rNCryptorNative = new RNCryptorNative();
        newharvestdatePicker = new NewHarvestDatePicker();
        quantitiyunitnames = new ArrayList<>();
        quantityunitids = new ArrayList<>();
        mCommonBehav = new CommomBehav(getActivity());

        //language
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        // A missing or empty "language_load" setting falls back to "en".
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        listOfState = new ArrayList<>();


        commoditygroupnames = new ArrayList<>();
        commoditygroupids = new ArrayList<>();
        commoditygroupnames.add(getString(R.string.commodity_group_sp));
        commoditygroupids.add(0);
        commoditynames = new ArrayList<>();
        commoditynameids = new ArrayList<>();
        commoditynames.add(getString(R.string.commodity_name_sp));
        commoditynameids.add(0);
        vareitynames = new ArrayList<>();
        vareityids = new ArrayList<>();
        vareitynames.add(getString(R.string.variety));
        vareityids.add(0);
        // quantitiyunitnames and quantityunitids were created above; their prompt entries are
        // added here with the other lists.
        quantitiyunitnames.add(getString(R.string.quantity_unit));
        quantityunitids.add(0);
        cropPracticeNames = new ArrayList<>();
        cropPracticeIds = new ArrayList<>();
        cropPracticeNames.add(getString(R.string.select_crop_practice));
        cropPracticeIds.add(0);

        //visibility options
        visibilityOptions = new ArrayList<>();
        // The order here fixes the position mapping in the visibility spinner listener: 1 is FA, 2
        // is FP, 3 is BO.
        visibilityOptions.add(getString(R.string.select_visibility_option));
        visibilityOptions.add(getString(R.string.visible_to_farmer));
        visibilityOptions.add(getString(R.string.visible_to_fpo));
        visibilityOptions.add(getString(R.string.both));

        Bundle bundle = this.getArguments();
        // Bundle.getInt returns 0 for a missing key, so absent ids become 0; missing strings such
        // as sale_from, address, latitude and longitude become null.
        if (bundle != null) {
            sale_from = bundle.getString("sale_from");
            stateId = bundle.getInt("state_id");
            districtId = bundle.getInt("district_id");
            blockId = bundle.getInt("block_id");
            villageId = bundle.getInt("village_id");
            townId = bundle.getInt("town_id");
            address_value = bundle.getString("address");
            pinCode = bundle.getInt("pincode");
            latitude = bundle.getString("latitude");
            longitude = bundle.getString("longitude");
        }
    }

    /**
     * Inflates and binds the layout, and computes the date strings that bound the from-date
     * picker. currentDate uses sdf, so it is dd-MM-yyyy text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.export_a_post_demand_fragment_layout, container, false);
        ButterKnife.bind(this, rootView);
        // Stores this fragment as the resize callback, so results arrive in onSuccess and
        // onFailure below.
        mListenerImageResizeCallback = this;
        datePicker = new DatePickerFragment();
        currentDate = sdf.format(new Date());
        dateAfterThreeMonths = CommomBehav.getFutureThreeMonthDate(new Date());
        return rootView;
    }

    /**
     * A failed resize clears any earlier encoded image string.
     */
    @Override
    public void onFailure(String s) {
        encodedBase64 = "";
    }

    /**
     * Keeps only the encoded string; the bitmap argument is not stored.
     */
    @Override
    public void onSuccess(String s, Bitmap bitmap) {
        encodedBase64 = s;
    }

    /**
     * Dispatches taps on the bound rows and buttons. Date rows open a picker aimed at one
     * TextView. Radio buttons set the visibility code directly. The send button runs validation.
     */
    @OnClick({R.id.layout_requested_state, R.id.sendEnquiryBtn, R.id.transportaion_from_date_layout, R.id.transportaion_to_date_layout, R.id.farmerRdBtn, R.id.fpoRdBtn, R.id.bothRdBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_requested_state:
                // The dialog exists only after getRequestedSatate has succeeded, so an earlier tap
                // is ignored.
                if (multiSelectDialogState != null)
                    multiSelectDialogState.show(getFragmentManager(), "multiSelectDialogState");
                break;

            case R.id.sendEnquiryBtn:
                validation();
                break;
            case R.id.transportaion_from_date_layout:
                try {
                    newharvestdatePicker.getTodayDate(currentDate);
                    // dateTextView must be set before show so the picker's date callback writes
                    // into the from-date field.
                    dateTextView = transportation_from_date;
                    // picker range: today up to three months ahead
                    Bundle bundle = new Bundle();
                    bundle.putString("from_date", currentDate);
                    bundle.putString("to_date", dateAfterThreeMonths);
                    newharvestdatePicker.setArguments(bundle);
                    // Any exception from showing the picker, such as a missing activity, is
                    // swallowed and the tap does nothing.
                    newharvestdatePicker.show(getActivity().getSupportFragmentManager(), "newharvestdatePicker");
                } catch (Exception e) {

                }
                break;
            case R.id.transportaion_to_date_layout:
                try {
                    // The to-date picker is reset to today and gets no range arguments here,
                    // unlike the from-date picker.
                    datePicker.getTodayDate();
                    dateTextView = transportation_to_date;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                } catch (Exception e) {

                }
                break;
            case R.id.farmerRdBtn:
                // These codes match the visibility spinner's mapping, so radio buttons and spinner
                // produce the same values.
                visibilityType = "FA";
                break;
            case R.id.fpoRdBtn:
                visibilityType = "FP";
                break;
            case R.id.bothRdBtn:
                visibilityType = "BO";
                break;
        }
    }

    /**
     * Attaches adapters and input filters, wires both date pickers to dateTextView, starts the
     * three initial loads when online, and installs the chained spinner listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditygroupnames));
        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
        quantityUntiSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, quantitiyunitnames));
        vareitySpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vareitynames));
        // Quantity input gets a DecimalDigitsInputFilter built with 2 and a LengthFilter that caps
        // the text at 7 characters; minimum quantity below gets the same pair.
        quantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(7)});
        datePicker.getTodayDate();
        cropMasterSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, cropPracticeNames));
        minimumquantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(7)});
        visibilityOptionSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, visibilityOptions));

        newharvestdatePicker.getTodayDate(currentDate);
        newharvestdatePicker.setOnDateChangeListener(new DateChangeCallbackInterface() {
            @Override
            public void dateChangeCallback() {
                try {
                    // Writes the picked date into whichever TextView the last date-row tap
                    // selected; an exception, for example when no row has set dateTextView yet, is
                    // swallowed.
                    dateTextView.setText(newharvestdatePicker.setDate());
                } catch (Exception e) {
                }
            }
        });

        datePicker.setOnDateChangeListener(new DateChangeCallbackInterface() {
            @Override
            public void dateChangeCallback() {
                try {
                    dateTextView.setText(datePicker.setDate());
                } catch (Exception e) {

                }
            }
        });

        // The three loads run at the same time. Each shows its own progress indicator, and they
        // fill separate lists.
        if (mCommonBehav.checkConnection()) {
            getCommodityGroup();
            getUnitMaster();
            getRequestedSatate();
        } else {
            // With no connection nothing is loaded; the spinners keep only their prompts, and
            // validation stops at the first spinner.
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }

        // Android reports the initial position 0 once an adapter is set; the position 0 branch
        // then just resets the name list to its prompt.
        commodityGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (position == 0) {
                        // Going back to the group prompt clears loaded names so a stale name
                        // cannot be submitted with no group.
                        commoditynames.clear();
                        commoditynameids.clear();
                        commoditynames.add(getString(R.string.commodity_name_sp));
                        commoditynameids.add(0);
                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } else {
                        // Indexes commoditygroupids by position; this is valid only because names
                        // and ids were appended in pairs.
                        getCommodityNames(commoditygroupids.get(position));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        commodityNAmeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Resetting varieties mirrors the group reset: a cleared commodity name leaves
                    // only the variety prompt.
                    if (position == 0) {
                        vareityids.clear();
                        vareitynames.clear();
                        vareitynames.add(getString(R.string.variety));
                        vareityids.add(0);
                        vareitySpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vareitynames));
                    } else {
                        // getVareity reads the name spinner's position itself, so no id is passed
                        // here.
                        getVareity();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        visibilityOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt and clears the code; an empty code is sent as BO at
                // submit time.
                if (position == 0) {
                    visibilityType = "";
                } else {
                    if (position == 1) {
                        visibilityType = "FA";
                    } else if (position == 2) {
                        visibilityType = "FP";
                    } else if (position == 3) {
                        visibilityType = "BO";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Encrypts the finished request and posts it with the stored token. On status "true" it hands
     * the server's data and a new FragmentDashboard to alertWithFragmentCall; otherwise it shows
     * the server's message.
     */
    public void postFandvDemandValue(FandVDemandRequest fandVDemandRequest) {

        try {
            mCommonBehav.progressBarShow(getActivity());
            String strData = new Gson().toJson(fandVDemandRequest);
            String encrtptData = new String(rNCryptorNative.encrypt(strData, CommomBehav.key));
            ApiService mAPIService = ServiceCall.getClient().create(ApiService.class);
            mAPIService.storeFnVDemand(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encrtptData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrptdata = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        PostLoadRes mSetUserLatest = new Gson().fromJson(decrptdata, PostLoadRes.class);
                        // status is compared as text, ignoring case, so only the string "true" in
                        // any case counts as success.
                        if (mSetUserLatest.getStatus().equalsIgnoreCase("true")) {
                            mCommonBehav.alertWithFragmentCall(mSetUserLatest.getData(),
                                    new FragmentDashboard(), getActivity().getSupportFragmentManager(), "FragmentDashboard");
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(mSetUserLatest.getMessage(), getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Closes the progress bar shown at the start of this method on every response
                    // path, including parse failures.
                    mCommonBehav.progressBarDismiss();
                }
            });

        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Recreates the state dialog over listOfState and clears any earlier selection, so after each
     * state reload the user must pick states again.
     */
    public void requestedStates() {
        requestedStateID = "";

        // The maximum equals the list size including the "all" entry, so every entry may be
        // picked; a minimum of 0 lets the user submit an empty selection.
        multiSelectDialogState = new MultiSelectDialog()
                .title(getString(R.string.send_request_to)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .setMaxSelectionLimit(listOfState.size())
                .multiSelectList(listOfState) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> obj) {
                        // joins the selected state ids with commas, skipping the "all" entry (id 0)
                        requestedStateID = "";
                        requestedState.setText(dataString);
                        // Example: selected ids [0, 5, 12] give "5,12"; [0] alone gives "", which
                        // validation rejects.
                        for (int i = 0; i < selectedIds.size(); i++) {
                            if (requestedStateID.equalsIgnoreCase("")) {
                                if (selectedIds.get(i) != 0)
                                    requestedStateID = String.valueOf(selectedIds.get(i));
                            } else {
                                if (selectedIds.get(i) != 0)
                                    requestedStateID = requestedStateID + "," + String.valueOf(selectedIds.get(i));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }


                });
    }

    /**
     * Checks fields in a fixed order and shows an alert for the first failure only. When all pass,
     * it reads ids by spinner position, builds the FandVDemandRequest and calls
     * postFandvDemandValue.
     */
    public void validation() {
        try {

            // The spinner checks rely on position 0 always being the prompt with id 0.
            if (commodityGroupSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_group), getActivity());
            } else if (commodityNAmeSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_name), getActivity());
            } else if (vareitySpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_vareity), getActivity());
            } else if (productDescription.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_product_description), getActivity());
            } else if (quantityUntiSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_quantity_unit), getActivity());
            } else if (quantity.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_quantity), getActivity());
            } else if (rate.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_rate), getActivity());
            } else if (transportation_from_date.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_from_date), getActivity());
            } else if (transportation_to_date.getText().toString().trim().length() == 0) {
                // A from date after the to date is rejected; equal dates pass, since compareTo
                // returns 0 for them.
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_to_date), getActivity());
            } else if (sdf.parse(transportation_from_date.getText().toString().trim()).compareTo(sdf.parse(transportation_to_date.getText().toString().trim())) > 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.from_date_compare_to_to_Date), getActivity());
            } else if (nameEditText.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name), getActivity());
            } else if (mobileNumberEdiText.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), getActivity());
            } else if (mobileNumberEdiText.getText().toString().trim().length() < 10) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getActivity());
            } else if (alternateMobileEditText.getText().toString().trim().length() > 0 && alternateMobileEditText.getText().toString().trim().length() < 10) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getActivity());
            } else if (requestedStateID.trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.selectsendrequestto), getActivity());
            } else {
                // Position-to-id lookups: the spinners were checked above to be past the prompt,
                // so these ids are real entries.
                int commodity_group = commoditygroupids.get(commodityGroupSpinner.getSelectedItemPosition());
                int commonCoommodity = commoditynameids.get(commodityNAmeSpinner.getSelectedItemPosition());
                int commodity = vareityids.get(vareitySpinner.getSelectedItemPosition());
                int qunatityUnit = quantityunitids.get(quantityUntiSpinner.getSelectedItemPosition());
                // Double.valueOf throws on text such as "." that is not a number; the catch below
                // then shows the generic error and nothing is posted.
                double quantityValue = Double.valueOf(quantity.getText().toString().trim());
                double rateValue = Double.valueOf(rate.getText().toString().trim());
                // Both dates are converted from the dd-MM-yyyy field text by
                // splitAccordingToYYYYMMDD before being sent.
                String minimumValidTime = mCommonBehav.splitAccordingToYYYYMMDD(transportation_from_date.getText().toString().trim());
                String maximumValidTime = mCommonBehav.splitAccordingToYYYYMMDD(transportation_to_date.getText().toString().trim());
                String product_description = productDescription.getText().toString().trim();
                Integer.parseInt(sale_from);
                String nameC = nameEditText.getText().toString().trim();
                String mobileC = mobileNumberEdiText.getText().toString().trim();
                // An empty alternate number is sent as an empty string.
                String alternateMobileC = alternateMobileEditText.getText().toString().trim().length() > 0 ? alternateMobileEditText.getText().toString().trim() : "";

                FandVDemandRequest fandVDemandRequest = new FandVDemandRequest();

                fandVDemandRequest.setProduct_description(product_description);
                fandVDemandRequest.setRef_commodity_group(commodity_group);
                fandVDemandRequest.setRef_parent_commodity(commonCoommodity);
                fandVDemandRequest.setRef_commodity(commodity);
                fandVDemandRequest.setQuantity(quantityValue);
                fandVDemandRequest.setRate(rateValue);
                fandVDemandRequest.setRef_measuring_unit_id(qunatityUnit);
                fandVDemandRequest.setValid_from(minimumValidTime);
                fandVDemandRequest.setValid_to(maximumValidTime);
                // Destination address, district, block, village, town, pin and coordinates all
                // come from the fragment arguments read in onCreate.
                fandVDemandRequest.setDestination_address(address_value);
                fandVDemandRequest.setDestination_ref_state_id(0);
                fandVDemandRequest.setDestination_ref_district_id(districtId);
                fandVDemandRequest.setDestination_ref_block_id(blockId);
                fandVDemandRequest.setDestination_ref_village_id(villageId);
                fandVDemandRequest.setDestination_pin(pinCode);
                fandVDemandRequest.setCustomer_name(nameC);
                fandVDemandRequest.setMobile(mobileC);
                fandVDemandRequest.setAlternate_mobile(alternateMobileC);
                fandVDemandRequest.setDestination_ref_town_id(townId);
                fandVDemandRequest.setLatitude(latitude);
                fandVDemandRequest.setLongitude(longitude);

                fandVDemandRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));

                // The crop practice is not validated above, so leaving its prompt selected sends
                // id 0.
                fandVDemandRequest.setCrop_practice_id(cropPracticeIds.get(cropMasterSpinner.getSelectedItemPosition()));
                // Minimum quantity is sent as trimmed text, which may be empty because no check
                // covers it.
                fandVDemandRequest.setMinimum_quantity(minimumquantity.getText().toString().trim());
                // No visibility choice falls back to BO.
                fandVDemandRequest.setRequest_visible(visibilityType.isEmpty() ? "BO" : visibilityType);
                // The exporter profile id is read from settings with a null default.
                fandVDemandRequest.setKr_apeda_exporter_profile_id(mCommonBehav.getSetting("FPOExporterProfileID", null));
                // Sends the comma-separated ids built by the dialog's submit handler.
                fandVDemandRequest.setApeda_selected_states(requestedStateID);
                postFandvDemandValue(fandVDemandRequest);
            }
        } catch (Exception e) {
            // Any exception in the checks or in building the request, such as a date that cannot
            // be parsed, ends here with the generic error alert.
            String s = " " + e;
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getActivity());
        }
    }


}

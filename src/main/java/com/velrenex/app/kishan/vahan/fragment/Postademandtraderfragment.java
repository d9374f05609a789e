/*
 * Runs a form for posting a buy offer for a commodity, then sends it to the server. onCreate seeds
 * each dropdown list with a hint entry and reads the destination location from the fragment
 * arguments. onViewCreated attaches adapters, loads commodity groups, units and crop practices,
 * and wires a cascade where picking a group loads its commodity names and picking a name loads its
 * varieties. Every request is serialized with Gson and encrypted with RNCryptorNative under
 * CommomBehav.key, and every response body is decrypted the same way before parsing. The send
 * button runs validation, which builds a FandVDemandRequest and passes it to postFandvDemandValue;
 * on success the app moves to FragmentDashboard.
 */
package com.velrenex.app.kishan.vahan.fragment;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.fragment.postloadresponse.PostLoadRes;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.commodityname.CommodityNameRequest;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.fandvdemandrequest.FandVDemandRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.vareitynamerequest.VareityRequest;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.ResCommodityGroup;
import com.velrenex.app.kishan.vahan.model.response.commodityname.ResCommodityName;
import com.velrenex.app.kishan.vahan.model.response.unit.ResUnits;
import com.velrenex.app.kishan.vahan.model.response.vareity.ResVareity;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.DateChangeCallbackInterface;
import com.velrenex.app.kishan.vahan.util.DatePickerFragment;
import com.velrenex.app.kishan.vahan.util.DecimalDigitsInputFilter;
import com.velrenex.app.kishan.vahan.util.NewHarvestDatePicker;

import okhttp3.ResponseBody;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

/**
 * Implements ImageResizeCallback only so that its two callbacks can set or clear encodedBase64;
 * onCreateView registers this instance as the listener.
 */
public class Postademandtraderfragment extends Fragment implements ImageResizeCallback {
    /**
     * Read from the arguments and parsed with Integer.parseInt in validation. A null or
     * non-numeric value throws there, and the user sees the generic error dialog instead of a
     * submit.
     */
    String sale_from;
    @BindView(R.id.rate)
    EditText rate;
    /**
     * Starts at 0 and is replaced by the "district_id" argument when arguments exist. It is sent
     * unchanged as the destination district.
     */
    int districtId = 0;
    int stateId;
    /**
     * Pattern shared by currentDate, by the picker bounds and by the from/to date comparison in
     * validation. The pickers' displayed text must follow it, or sdf.parse throws and validation
     * shows the error dialog.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Created in onCreate and used both to encrypt every request and to decrypt every response in
     * this class.
     */
    private RNCryptorNative rNCryptorNative;
    private View rootView;
    /**
     * Passed to the request exactly as received in the arguments. They stay null when there are no
     * arguments.
     */
    String latitude, longitude;
    @BindView(R.id.commodityGroupSpinner)
    Spinner commodityGroupSpinner;
    @BindView(R.id.farmerRdBtn)
    RadioButton farmerRdBtn;
    @BindView(R.id.fpoRdBtn)
    RadioButton fpoRdBtn;
    @BindView(R.id.bothRdBtn)
    RadioButton bothRdBtn;
    @BindView(R.id.visibilityOptionSpinner)
    Spinner visibilityOptionSpinner;
    /**
     * Names and ids are parallel lists. Index 0 always holds a hint string paired with id 0, so a
     * spinner position picks the matching id. Position 0 therefore means nothing is selected.
     */
    private ArrayList<String> commoditygroupnames;
    private ArrayList<Integer> commoditygroupids;
    private ArrayList<String> commoditynames;
    private ArrayList<Integer> commoditynameids;
    @BindView(R.id.commodityNAmeSpinner)
    Spinner commodityNAmeSpinner;
    @BindView(R.id.vareitySpinner)
    Spinner vareitySpinner;
    private ArrayList<String> vareitynames;
    /**
     * Holds four entries in a fixed order: hint, farmer, FPO, both. The visibility spinner
     * listener maps positions 1 to 3 to codes by this order.
     */
    private ArrayList<String> visibilityOptions;
    private ArrayList<Integer> vareityids;
    private ArrayList<String> quantitiyunitnames;
    private ArrayList<Integer> quantityunitids;
    @BindView(R.id.quantityUntiSpinner)
    Spinner quantityUntiSpinner;
    @BindView(R.id.cropMasterSpinner)
    Spinner cropMasterSpinner;
    @BindView(R.id.minimumquantity)
    EditText minimumquantity;
    private CommomBehav mCommonBehav;
    /**
     * Picker for the from date. Before each show it gets a bundle that limits it to today through
     * three months ahead.
     */
    private NewHarvestDatePicker newharvestdatePicker;
    @BindView(R.id.transportaion_from_date_layout)
    LinearLayout transportaion_from_date_layout;
    @BindView(R.id.transportaion_to_date_layout)
    LinearLayout transportaion_to_date_layout;
    @BindView(R.id.transportation_from_date)
    TextView transportation_from_date;
    @BindView(R.id.mobileNumberEdiText)
    EditText mobileNumberEdiText;
    @BindView(R.id.alternateMobileEditText)
    EditText alternateMobileEditText;
    @BindView(R.id.transportation_to_date)
    TextView transportation_to_date;
    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.sendEnquiryBtn)
    Button sendEnquiryBtn;
    /**
     * Picker for the to date. Unlike the from-date picker, it is shown without a bounds bundle.
     */
    private DatePickerFragment datePicker;
    /**
     * Both picker callbacks write into this view, so it must point at the right TextView before a
     * picker is shown. It stays null until one of the date layouts is clicked.
     */
    private TextView dateTextView;
    private String currentDate;
    private String dateAfterThreeMonths;
    @BindView(R.id.quantity)
    EditText quantity;
    @BindView(R.id.productDescription)
    EditText productDescription;
    @BindView(R.id.headerTxView)
    TextView headerTxView;
    private ArrayList<String> cropPracticeNames;
    private ArrayList<Integer> cropPracticeIds;
    /**
     * Holds "FA", "FP", "BO" or the empty string. The radio buttons and the visibility spinner
     * both write it, so the last one touched wins. Empty is sent as "BO".
     */
    String visibilityType = "";
    ImageResizeCallback mListenerImageResizeCallback;
    File mPhotoFile;
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    private String userChoosenTask;
    private String encodedBase64 = "";
    String languageToLoad;
    /**
     * Bundle.getInt returns 0 for a missing key, so absent ids and pin code are sent as 0.
     */
    int blockId = 0, villageId = 0, townId = 0, pinCode;
    String address_value;
    File compressedFile = null;

    /**
     * Sets up the crypto helper and pickers and seeds every list with its hint. It must run before
     * onViewCreated, which hands these same list objects to adapters.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rNCryptorNative = new RNCryptorNative();
        newharvestdatePicker = new NewHarvestDatePicker();
        quantitiyunitnames = new ArrayList<>();
        quantityunitids = new ArrayList<>();
        visibilityOptions = new ArrayList<>();
        mCommonBehav = new CommomBehav(getActivity());
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        // A missing or empty stored language falls back to "en". Both cases end with the same
        // value.
        if (languageToLoad == null) {
            languageToLoad = "en";
        } else if (languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        commoditygroupnames = new ArrayList<>();
        commoditygroupids = new ArrayList<>();
        // Each seeding pairs a hint string at index 0 with id 0. The fetch methods later re-seed
        // the lists the same way before appending server entries.
        commoditygroupnames.add(getString(R.string.commodity_group_sp));
        commoditygroupids.add(0);
        commoditynames = new ArrayList<>();
        commoditynameids = new ArrayList<>();
        commoditynames.add(getString(R.string.commodity_name_sp));
        commoditynameids.add(0);
        vareitynames = new ArrayList<>();
        vareitynames.add(getString(R.string.variety));
        vareityids = new ArrayList<>();
        vareityids.add(0);
        quantitiyunitnames.add(getString(R.string.quantity_unit));
        quantityunitids.add(0);
        cropPracticeNames = new ArrayList<>();
        cropPracticeIds = new ArrayList<>();
        cropPracticeNames.add(getString(R.string.select_crop_practice));
        cropPracticeIds.add(0);
        // The order here fixes the position-to-code mapping in the visibility spinner listener:
        // position 1 is "FA", 2 is "FP" and 3 is "BO".
        visibilityOptions.add(getString(R.string.select_visibility_option));
        visibilityOptions.add(getString(R.string.visible_to_farmer));
        visibilityOptions.add(getString(R.string.visible_to_fpo));
        visibilityOptions.add(getString(R.string.both));

        // With no arguments, location strings stay null and ids stay at 0, and sale_from is null,
        // which makes validation fail at parseInt.
        Bundle args = this.getArguments();
        if (args != null) {
            sale_from = args.getString("sale_from");
            stateId = args.getInt("state_id");
            districtId = args.getInt("district_id");

            blockId = args.getInt("block_id");
            villageId = args.getInt("village_id");
            townId = args.getInt("town_id");

            address_value = args.getString("address");
            pinCode = args.getInt("pincode");
            latitude = args.getString("latitude");
            longitude = args.getString("longitude");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind must run before any @BindView field is used. onViewCreated and the
        // click handler depend on these bound views.
        rootView = inflater.inflate(R.layout.post_a_demand_trader_fragment, container, false);
        ButterKnife.bind(this, rootView);
        mListenerImageResizeCallback = this;
        datePicker = new DatePickerFragment();
        // Today in dd-MM-yyyy form. It becomes the lower bound for the from-date picker.
        currentDate = sdf.format(new Date());
        // The upper bound for the from-date picker, computed by CommomBehav from today.
        dateAfterThreeMonths = CommomBehav.getFutureThreeMonthDate(new Date());
        return rootView;
    }

    @Override
    public void onFailure(String errorMessage) {
        encodedBase64 = "";
    }

    @Override
    public void onSuccess(String filepath, Bitmap bitmap) {
        encodedBase64 = filepath;
    }

    /**
     * The radio buttons set the visibility code directly, the send button starts validation, and
     * the two date layouts open their pickers.
     */
    @OnClick({R.id.farmerRdBtn, R.id.fpoRdBtn, R.id.bothRdBtn, R.id.transportaion_from_date_layout, R.id.transportaion_to_date_layout, R.id.sendEnquiryBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.farmerRdBtn: {
                visibilityType = "FA";
            }
            break;
            case R.id.fpoRdBtn: {
                visibilityType = "FP";
            }
            break;
            case R.id.bothRdBtn: {
                visibilityType = "BO";
            }
            break;
            case R.id.sendEnquiryBtn: {
                validation();
            }
            break;
            case R.id.transportaion_from_date_layout: {
                try {
                    // dateTextView is set before show so that the shared date callback writes the
                    // picked date into the from-date field.
                    newharvestdatePicker.getTodayDate(currentDate);
                    dateTextView = transportation_from_date;
                    // The bundle passes today and the three-month date as the allowed range. It is
                    // set again on every click, so the bounds follow the values computed in
                    // onCreateView.
                    Bundle bundle = new Bundle();
                    bundle.putString("from_date", currentDate);
                    bundle.putString("to_date", dateAfterThreeMonths);
                    newharvestdatePicker.setArguments(bundle);
                    newharvestdatePicker.show(getActivity().getSupportFragmentManager(), "newharvestdatePicker");
                } catch (Exception e) {

                }
            }
            break;
            case R.id.transportaion_to_date_layout: {
                try {
                    // Points dateTextView at the to-date field before showing, so the callback
                    // fills that field.
                    datePicker.getTodayDate();
                    dateTextView = transportation_to_date;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                } catch (Exception e) {

                }
            }
            break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
            headerTxView.setText(getString(R.string.post_a_buy_offer));
        } else {
            headerTxView.setText(getString(R.string.post_a_buy_offer));
        }
        // Each adapter wraps a list object that the fetch methods later refill. After a fetch
        // fills a list, a new adapter is set so the spinner shows the new entries.
        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditygroupnames));
        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
        quantityUntiSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, quantitiyunitnames));
        vareitySpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vareitynames));
        visibilityOptionSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, visibilityOptions));
        // LengthFilter(7) caps the quantity text at seven characters, and
        // DecimalDigitsInputFilter(2) is applied alongside it. minimumquantity gets the same pair
        // below.
        quantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(7)});
        datePicker.getTodayDate();
        cropMasterSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, cropPracticeNames));
        minimumquantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(7)});
        newharvestdatePicker.getTodayDate(currentDate);

        // The picked date goes to whichever field dateTextView points at. If it is still null, the
        // exception is swallowed and nothing is shown.
        newharvestdatePicker.setOnDateChangeListener(new DateChangeCallbackInterface() {
            @Override
            public void dateChangeCallback() {
                try {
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
        // Group, unit and crop-practice data load only when a connection is found. Otherwise an
        // alert shows and the lists keep only their hints, so validation stops at the first check.
        if (mCommonBehav.checkConnection()) {
            getCommodityGroup();
            getUnitMaster();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
        // Position 0 resets the names to the hint alone. Any other position fetches names for the
        // id at that same position; for example, position 2 sends commoditygroupids.get(2).
        commodityGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                try {
                    if (position == 0) {
                        commoditynames.clear();
                        commoditynameids.clear();
                        commoditynames.add(getString(R.string.commodity_name_sp));
                        commoditynameids.add(0);
                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } else {
                        // The argument is a group id taken from the parallel id list, not a
                        // spinner index.
                        getCommodityNames(commoditygroupids.get(position));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Position 0 resets the varieties to the hint. Any other position calls getVareity, which
        // reads the chosen name's id from this spinner itself.
        commodityNAmeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                try {
                    if (position == 0) {
                        vareityids.clear();
                        vareitynames.clear();
                        vareitynames.add(getString(R.string.variety));
                        vareityids.add(0);
                        vareitySpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vareitynames));
                    } else {
                        getVareity();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Maps spinner positions to the codes that the radio buttons also set; for example,
        // position 2 gives "FP". Position 0 clears the code, and the request then sends "BO".
        visibilityOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                if (position == 0) {
                    visibilityType = "";
                } else if (position == 1) {
                    visibilityType = "FA";
                } else if (position == 2) {
                    visibilityType = "FP";
                } else if (position == 3) {
                    visibilityType = "BO";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Appends the state's commodity groups after the hint entry. The lists are reset to just the
     * hint before the request.
     */
    public void getCommodityGroup() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            commoditygroupnames.clear();
            commoditygroupids.clear();
            commoditygroupnames.add(getString(R.string.commodity_group_sp));
            commoditygroupids.add(0);
            // The request carries the stored state id and the language code. The JSON is encrypted
            // and sent as one string.
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqDistrict reqDistrict = new ReqDistrict();
            reqDistrict.setRefStateId(stateId);
            reqDistrict.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String map = new Gson().toJson(reqDistrict);
            String encodedVahan = new String(rNCryptorNative.encrypt(map, CommomBehav.key));
            // The auth header joins the stored token type and token with a single space. The
            // variety fetch and the post use the same header.
            Call<ResponseBody> call = apiService.getCommodityByState(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encodedVahan);
            call.enqueue(new Callback<ResponseBody>() {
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
                        // Retrofit returns a null body for non-success responses. The exception
                        // that follows is caught, and the list keeps only its hint.
                        String decoded = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResCommodityGroup resCommodityGroup = new Gson().fromJson(decoded, ResCommodityGroup.class);
                        for (int i = 0; i < resCommodityGroup.getData().size(); i++) {
                            commoditygroupnames.add(resCommodityGroup.getData().get(i).getCommodity_group_name());
                            commoditygroupids.add(resCommodityGroup.getData().get(i).getId());
                        }
                        // The spinner gets a new adapter so that the entries appended after the
                        // hint appear.
                        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditygroupnames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Dismissed after both the success path and a parse failure, so the progress
                    // bar never stays up after a response.
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            // Covers failures before the call is queued, such as building the client or
            // encrypting.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Takes a commodity group id even though the parameter is named position. It sends no auth
     * header and uses its own ProgressDialog instead of the shared progress bar.
     */
    public void getCommodityNames(int position) {
        // Created before the try block so that both the catch and the callbacks can dismiss it.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // The names are reset to the hint before the request, so a new group's names replace
            // the old ones and are not added to them.
            commoditynames.clear();
            commoditynameids.clear();
            commoditynames.add(getString(R.string.commodity_name_sp));
            commoditynameids.add(0);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            CommodityNameRequest reqLogIn = new CommodityNameRequest(position);
            reqLogIn.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String map = new Gson().toJson(reqLogIn);
            String encodedVahan = new String(rNCryptorNative.encrypt(map, CommomBehav.key));
            Call<ResponseBody> getParentCommodity = apiService.getParentCommodity(encodedVahan);
            getParentCommodity.enqueue(new Callback<ResponseBody>() {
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
                        String decoded = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResCommodityName resCommodityName = new Gson().fromJson(decoded, ResCommodityName.class);
                        for (int i = 0; i < resCommodityName.getData().size(); i++) {
                            commoditynames.add(resCommodityName.getData().get(i).getParent_commodity_name());
                            commoditynameids.add(resCommodityName.getData().get(i).getId());
                        }
                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Dismissed whether parsing worked or not. The failure callback dismisses it
                    // too.
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * A single request fills two lists: measuring units and crop practices. Each list is re-seeded
     * with its hint first.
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
            // The request body holds only the language code.
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String map = new Gson().toJson(reqLang);
            String encodedVahan = new String(rNCryptorNative.encrypt(map, CommomBehav.key));
            Call<ResponseBody> call = apiService.getUnitMaster(encodedVahan);
            call.enqueue(new Callback<ResponseBody>() {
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
                        String decoded = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResUnits resUnits = new Gson().fromJson(decoded, ResUnits.class);
                        for (int i = 0; i < resUnits.getData().size(); i++) {
                            quantitiyunitnames.add(resUnits.getData().get(i).getMeasuring_unit_name());
                            quantityunitids.add(resUnits.getData().get(i).getId());
                        }
                        // Crop practices come from a second array in the same response and get
                        // their own parallel lists.
                        for (int i = 0; i < resUnits.getCrop_practice_data().size(); i++) {
                            cropPracticeNames.add(resUnits.getCrop_practice_data().get(i).getCrop_type());
                            cropPracticeIds.add(resUnits.getCrop_practice_data().get(i).getId());
                        }
                        // Both spinners get new adapters after the lists are filled.
                        cropMasterSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, cropPracticeNames));
                        quantityUntiSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, quantitiyunitnames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // Dismisses the dialog when something fails before the call is queued.
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Fetches varieties for the commodity name selected when it is called. The selection is read
     * from the spinner, not passed in.
     */
    public void getVareity() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            vareitynames.clear();
            vareitynames.add(getString(R.string.variety));
            vareityids.clear();
            vareityids.add(0);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The selected name position indexes commoditynameids; for example, position 3 sends
            // commoditynameids.get(3). Position 0 never reaches here because the listener resets
            // instead.
            VareityRequest varietyRequest = new VareityRequest(commoditynameids.get(commodityNAmeSpinner.getSelectedItemPosition()), mCommonBehav.getLangyageCode("LANG", ""));
            String map = new Gson().toJson(varietyRequest);
            String encodedVahan = new String(rNCryptorNative.encrypt(map, CommomBehav.key));
            Call<ResponseBody> call = apiService.getVarietyByCommodity(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encodedVahan);
            call.enqueue(new Callback<ResponseBody>() {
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
                        String decoded = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVareity resVareity = new Gson().fromJson(decoded, ResVareity.class);
                        // Variety names come from getCommodity_name, paired with their ids at the
                        // same index.
                        for (int i = 0; i < resVareity.getData().size(); i++) {
                            vareitynames.add(resVareity.getData().get(i).getCommodity_name());
                            vareityids.add(resVareity.getData().get(i).getId());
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
     * Encrypts the whole request and posts it with the auth header. On success it shows the
     * server's data text and swaps to FragmentDashboard; otherwise it shows the server's message.
     */
    public void postFandvDemandValue(FandVDemandRequest fandVDemandRequest) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            String map = new Gson().toJson(fandVDemandRequest);
            String encodedData = new String(rNCryptorNative.encrypt(map, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.storeFnVDemand(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encodedData);
            call.enqueue(new Callback<ResponseBody>() {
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
                        String decoded = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        PostLoadRes postLoadRes = new Gson().fromJson(decoded, PostLoadRes.class);
                        // The status is compared as the text "true", ignoring case. Any other
                        // value, such as "false", takes the message branch.
                        if (postLoadRes.getStatus().equalsIgnoreCase("true")) {
                            Fragment fragment = new FragmentDashboard();
                            // CommomBehav shows the alert with the returned data and also performs
                            // the fragment switch, tagged "FragmentDashboard".
                            mCommonBehav.alertWithFragmentCall(postLoadRes.getData(), fragment, getActivity().getSupportFragmentManager(), "FragmentDashboard");
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(postLoadRes.getMessage(), getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Dismissed after either branch, and also after a decrypt or parse exception.
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order, and only the first failing check shows a message. Any exception here,
     * such as an unparsable date, number or sale_from, ends the method with an error message.
     */
    public void validation() {
        try {
            // Each spinner check treats position 0, the hint entry, as no selection.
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
            } else {
                // Every selected position is nonzero here, so each id comes from a server entry
                // and not from the hint.
                int commodityGroupId = commoditygroupids.get(commodityGroupSpinner.getSelectedItemPosition());
                int commodityId = commoditynameids.get(commodityNAmeSpinner.getSelectedItemPosition());
                int varietyId = vareityids.get(vareitySpinner.getSelectedItemPosition());
                int quantityUnitId = quantityunitids.get(quantityUntiSpinner.getSelectedItemPosition());
                // Double.valueOf throws on text such as "." alone. The outer catch then shows the
                // generic error dialog.
                double quantityVlaue = Double.valueOf(quantity.getText().toString().trim());
                double rateValue = Double.valueOf(rate.getText().toString().trim());
                // The dd-MM-yyyy display text is turned into the server's date form by CommomBehav
                // before sending.
                String validFromDate = mCommonBehav.splitAccordingToYYYYMMDD(transportation_from_date.getText().toString().trim());
                String validTodate = mCommonBehav.splitAccordingToYYYYMMDD(transportation_to_date.getText().toString().trim());
                String productDescriptionValue = productDescription.getText().toString().trim();
                // Parsed only to fail early on a missing or non-numeric sale_from. The value is
                // not set on the request.
                int loadType = Integer.parseInt(sale_from);
                String name = nameEditText.getText().toString().trim();
                String mobileNumber = mobileNumberEdiText.getText().toString().trim();
                // A blank alternate number is sent as an empty string.
                String alternatemobileNumber = "";
                if (alternateMobileEditText.getText().toString().trim().length() > 0) {
                    alternatemobileNumber = alternateMobileEditText.getText().toString().trim();
                }

                FandVDemandRequest fandVDemandRequest = new FandVDemandRequest();
                fandVDemandRequest.setProduct_description(productDescriptionValue);
                fandVDemandRequest.setRef_commodity_group(commodityGroupId);
                fandVDemandRequest.setRef_parent_commodity(commodityId);
                fandVDemandRequest.setRef_commodity(varietyId);
                fandVDemandRequest.setQuantity(quantityVlaue);
                fandVDemandRequest.setRate(rateValue);
                fandVDemandRequest.setRef_measuring_unit_id(quantityUnitId);
                fandVDemandRequest.setValid_from(validFromDate);
                fandVDemandRequest.setValid_to(validTodate);

                // The destination fields all come from the fragment arguments read in onCreate,
                // not from this form.
                fandVDemandRequest.setDestination_address(address_value);
                fandVDemandRequest.setDestination_ref_state_id(stateId);
                fandVDemandRequest.setDestination_ref_district_id(districtId);

                fandVDemandRequest.setDestination_ref_block_id(blockId);
                fandVDemandRequest.setDestination_ref_village_id(villageId);
                fandVDemandRequest.setDestination_pin(pinCode);

                fandVDemandRequest.setCustomer_name(name);
                fandVDemandRequest.setMobile(mobileNumber);
                fandVDemandRequest.setAlternate_mobile(alternatemobileNumber);
                fandVDemandRequest.setDestination_ref_town_id(townId);
                fandVDemandRequest.setLatitude(latitude);
                fandVDemandRequest.setLongitude(longitude);
                fandVDemandRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
                // Crop practice, minimum quantity and selected states are sent with fixed values.
                // The visibility is the one chosen, or both when none was.
                fandVDemandRequest.setCrop_practice_id(0);
                fandVDemandRequest.setMinimum_quantity("");
                fandVDemandRequest.setRequest_visible(visibilityType.isEmpty() ? "BO" : visibilityType);
                fandVDemandRequest.setApeda_selected_states("");
                postFandvDemandValue(fandVDemandRequest);
            }
        } catch (Exception ex) {
            // Every exception in the checks or in building the request ends in the same dialog, so
            // no partial request is posted.
            String a = " " + ex;
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getActivity());
        }
    }
}

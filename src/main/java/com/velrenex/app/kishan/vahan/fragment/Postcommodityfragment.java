/*
 * Builds and submits a sell offer for a farm commodity. The user picks a commodity group, then a
 * commodity name, then a variety from cascading spinners, fills in quantity, rate, a from/to date
 * range, a harvest date and contact details, and can attach a resized photo. Location values come
 * from the fragment arguments read in onCreate, where the spinner lists are also created, each
 * starting with a prompt entry whose id is 0. Every server call turns a request object into JSON
 * with Gson, encrypts it with RNCryptorNative under CommomBehav.key, and decrypts and parses the
 * reply. validation() checks the fields in a fixed order and only then builds the request that
 * postFandvsaleValue sends, while the photo arrives separately through the ImageResizeCallback
 * methods.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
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
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.fragment.postloadresponse.PostLoadRes;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.commodityname.CommodityNameRequest;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.postcommodity.PostCommodityRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.vareitynamerequest.VareityRequest;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.CommodityDatum;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.ResCommodityGroup;
import com.velrenex.app.kishan.vahan.model.response.commodityname.CommodityNameDatum;
import com.velrenex.app.kishan.vahan.model.response.commodityname.ResCommodityName;
import com.velrenex.app.kishan.vahan.model.response.croppracticedata.CropPractice;
import com.velrenex.app.kishan.vahan.model.response.unit.ResUnits;
import com.velrenex.app.kishan.vahan.model.response.unit.UnitDatum;
import com.velrenex.app.kishan.vahan.model.response.vareity.ResVareity;
import com.velrenex.app.kishan.vahan.model.response.vareity.VareityDatum;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.DateChangeCallbackInterface;
import com.velrenex.app.kishan.vahan.util.DatePickerFragment;
import com.velrenex.app.kishan.vahan.util.DatePickerHarvestDateFragment;
import com.velrenex.app.kishan.vahan.util.DecimalDigitsInputFilter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

/**
 * Implements ImageResizeCallback so that CommomBehav.getResizedImageBase64String can hand the
 * encoded photo and its preview bitmap back to this same instance through onSuccess or onFailure.
 */
public class Postcommodityfragment extends Fragment implements ImageResizeCallback {

    @BindView(R.id.layout_select_img)
    LinearLayout layoutSelectImg;
    @BindView(R.id.btn_img_select)
    ImageView btnImgSelect;
    @BindView(R.id.show_img)
    ImageView showImg;
    @BindView(R.id.commodityGroupSpinner)
    Spinner commodityGroupSpinner;
    @BindView(R.id.commodityNAmeSpinner)
    Spinner commodityNAmeSpinner;
    @BindView(R.id.cropMasterSpinner)
    Spinner cropMasterSpinner;
    @BindView(R.id.fandvsaleheader)
    TextView fandvsaleheader;
    @BindView(R.id.sendEnquiryBtn)
    Button sendEnquiryBtn;

    /**
     * Receives the result of whichever date picker closes next. onViewClicked points it at the
     * from, to or harvest TextView just before showing a picker, and both picker listeners write
     * into it.
     */
    private TextView dateTextView;
    /**
     * Each names list is index-aligned with the ids list on the next line, so a spinner position
     * selects the id at the same index. In every load path, index 0 holds a prompt string paired
     * with id 0, and validation treats position 0 as nothing chosen.
     */
    private ArrayList<String> commoditygroupnames, commoditynames, vareitynames, quantitiyunitnames, cropPracticeNames, visibilityOptions;
    private ArrayList<Integer> commoditygroupids, commoditynameids, vareityids, quantityunitids, cropPracticeIds;
    /**
     * One DatePickerFragment serves both the from and the to date; dateTextView decides which of
     * the two views receives the picked value.
     */
    private DatePickerFragment datePicker;
    private DatePickerHarvestDateFragment harvestDatePicker;
    private Date currentDate;
    /**
     * Parses the text of the from, to and harvest TextViews as day-month-year so validation() can
     * compare them as Date objects; unparseable text throws ParseException, which the catch at the
     * end of validation absorbs.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Both are copied from the fragment arguments; sale_from is later converted with
     * Integer.parseInt into the transfer type id.
     */
    String sale_from, address_value;
    /**
     * These come from the arguments via Bundle.getInt, which yields 0 when a key is absent, and
     * are sent unchanged as the source location of the offer.
     */
    int stateId, districtId, pinCode;
    private CommomBehav mCommonBehav;
    @BindView(R.id.productDescription)
    EditText productDescription;
    @BindView(R.id.quantity)
    EditText quantity;
    @BindView(R.id.quantityUntiSpinner)
    Spinner quantityUntiSpinner;
    @BindView(R.id.rate)
    EditText rate;
    @BindView(R.id.transportation_from_date)
    TextView transportation_from_date;
    @BindView(R.id.transportaion_from_date_layout)
    LinearLayout transportaion_from_date_layout;
    @BindView(R.id.transportation_to_date)
    TextView transportation_to_date;
    @BindView(R.id.transportaion_to_date_layout)
    LinearLayout transportaion_to_date_layout;
    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.mobileNumberEdiText)
    EditText mobileNumberEdiText;
    @BindView(R.id.vareitySpinner)
    Spinner vareitySpinner;

    @BindView(R.id.harvestDate)
    TextView harvestDate;

    /**
     * These start at 0 and keep that value when the arguments do not carry the matching keys.
     */
    int blockId = 0, villageId = 0, townId = 0;
    @BindView(R.id.harvestDateLayout)
    LinearLayout harvestDateLayout;
    @BindView(R.id.minimumquantity)
    EditText minimumquantity;

    /**
     * Set to this in onCreateView and passed to the resize helper, so results return to onSuccess
     * and onFailure below.
     */
    ImageResizeCallback mListenerImageResizeCallback;
    @BindView(R.id.visibilityOptionSpinner)
    Spinner visibilityOptionSpinner;
    /**
     * Created in onCreate and shared by all five network methods for encrypting requests and
     * decrypting responses.
     */
    private RNCryptorNative rNCryptorNative;
    private View rootView;

    @BindView(R.id.exporterRdButton)
    RadioButton exporterRdButton;
    @BindView(R.id.traderRdBtn)
    RadioButton traderRdBtn;
    @BindView(R.id.bothRdBtn)
    RadioButton bothRdBtn;
    /**
     * Remembers the choice made in the image dialog, so that onRequestPermissionsResult can resume
     * the camera or the gallery once permission is granted.
     */
    private String userChoosenTask;
    /**
     * mPhotoFile is the file the camera app writes into through EXTRA_OUTPUT; onCaptureImageResult
     * reads this file rather than the returned intent.
     */
    File mPhotoFile, compressedFile;
    /**
     * Request codes that onActivityResult uses to tell a camera result (0) from a gallery result
     * (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Holds the Base64 photo set by onSuccess; an empty string means no photo, and that is how
     * validation decides whether one is attached.
     */
    private String encodedBase64 = "";
    String latitude, longitude;
    /**
     * Written both by the visibility spinner and by the three radio buttons, so whichever changed
     * last wins. It stays empty until one of them is used, and validation sends "B" in that case.
     */
    String visibilityType = "";
    @BindView(R.id.alternateMobileEditText)
    EditText alternateMobileEditText;
    /**
     * Read from settings in onCreate and set to "en" when the stored value is null or empty.
     */
    String languageToLoad;

    /**
     * Inflates the form and binds the views. It creates fresh date picker instances each time the
     * view is built, and onViewCreated then attaches listeners to them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.post_a_commodity_fragment_layout, container, false);
        ButterKnife.bind(this, rootView);
        mListenerImageResizeCallback = this;
        datePicker = new DatePickerFragment();
        harvestDatePicker = new DatePickerHarvestDateFragment();
        return rootView;
    }

    /**
     * Runs after onCreate has built the lists and created mCommonBehav, both of which it relies
     * on. It attaches prompt-only adapters, sets input limits, wires the pickers and the cascading
     * spinner listeners, and starts the first two loads.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reads the state id stored in settings, with "0" as the default when none is saved.
        if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
            fandvsaleheader.setText(getString(R.string.post_a_sell_offer));
        } else {
            fandvsaleheader.setText(getString(R.string.post_a_sell_offer));
        }

        // At this point each list holds only its prompt entry; the network callbacks later replace
        // these adapters with new ones built from the filled lists.
        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditygroupnames));
        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
        quantityUntiSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, quantitiyunitnames));
        vareitySpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vareitynames));
        visibilityOptionSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, visibilityOptions));

        // LengthFilter(7) caps the text at seven characters, so "1234.56" fits while "12345.67"
        // cannot be typed; DecimalDigitsInputFilter is applied first, with 2 as its argument.
        quantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(7)});

        datePicker.getTodayDate();

        cropMasterSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, cropPracticeNames));
        minimumquantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(7)});

        // Writes the formatted date from the shared picker into whatever view dateTextView points
        // to; any exception here is ignored and the view keeps its old text.
        datePicker.setOnDateChangeListener(new DateChangeCallbackInterface() {
            @Override
            public void dateChangeCallback() {
                try {
                    dateTextView.setText(datePicker.setDate());
                } catch (Exception ex) {

                }
            }
        });

        harvestDatePicker.getTodayDate();

        // Same hand-off for the harvest picker, which onViewClicked only opens after pointing
        // dateTextView at harvestDate.
        harvestDatePicker.setOnDateChangeListener(new DateChangeCallbackInterface() {
            @Override
            public void dateChangeCallback() {
                dateTextView.setText(harvestDatePicker.setDate());
            }
        });

        // Groups and units are loaded by two independent asynchronous calls that may finish in
        // either order, since each one fills separate lists and spinners.
        if (mCommonBehav.checkConnection()) {
            getCommodityGroup();
            getUnitMaster();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }

        // Drives the first step of the cascade: choosing a group reloads the names for that group,
        // and going back to the prompt clears them.
        commodityGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The prompt was chosen, so the names list is cut back to its single prompt
                    // entry without any server call.
                    if (position == 0) {
                        commoditynames.clear();
                        commoditynameids.clear();
                        commoditynames.add(getString(R.string.commodity_name_sp));
                        commoditynameids.add(0);
                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } else {
                        // The id is taken from the list aligned with the spinner; for example,
                        // with group ids [0, 7, 9] and position 2, names are requested for group
                        // 9.
                        getCommodityNames(commoditygroupids.get(position));
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Second step of the cascade: a real commodity name loads its varieties, and the prompt
        // resets the variety list to its prompt entry.
        commodityNAmeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (position == 0) {
                        vareityids.clear();
                        vareitynames.clear();
                        vareitynames.add(getString(R.string.variety));
                        vareityids.add(0);
                        vareitySpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vareitynames));
                    } else {
                        // getVareity reads the selected position from the spinner itself rather
                        // than taking it as a parameter.
                        getVareity();

                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Maps spinner positions to the codes sent as request_visible: 0 gives "", 1 gives "T", 2
        // gives "E", 3 gives "B". This order must match the order in which onCreate adds the
        // option strings.
        visibilityOptionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    visibilityType = "";

                } else if (position == 1) {
                    visibilityType = "T";

                } else if (position == 2) {
                    visibilityType = "E";

                } else if (position == 3) {
                    visibilityType = "B";

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Prepares state that does not need the view: the crypto helper, the CommomBehav instance, the
     * spinner lists with their prompt entries, and the location values from the arguments. It has
     * to finish before onViewCreated, which wraps these lists in adapters.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rNCryptorNative = new RNCryptorNative();

        // Captured once, with the time of day, when the fragment is created. A harvest date of
        // today parses to midnight, which is earlier than this value, so validation treats a
        // same-day harvest as past and asks for a photo.
        currentDate = new Date();
        quantitiyunitnames = new ArrayList<>();
        quantityunitids = new ArrayList<>();
        visibilityOptions = new ArrayList<String>();
        // Shared helper for settings, dialogs, progress bars and image handling, used throughout
        // the fragment.
        mCommonBehav = new CommomBehav(getActivity());

        languageToLoad = mCommonBehav.getSetting("language_load", null);
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }

        // Each list gets its prompt string together with id 0, which keeps every names list
        // aligned with its ids list from the start.
        commoditygroupnames = new ArrayList<>();
        commoditygroupids = new ArrayList<>();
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
        cropPracticeNames.add(getString(R.string.selectcropracticewithoutasterik));
        cropPracticeIds.add(0);

        // Four entries whose positions 1 to 3 correspond to "T", "E" and "B" in the visibility
        // listener.
        visibilityOptions.add(getString(R.string.select_visibility_option));
        visibilityOptions.add(getString(R.string.visible_to_trader));
        visibilityOptions.add(getString(R.string.visible_to_exporter));
        visibilityOptions.add(getString(R.string.both));

        // Without arguments, sale_from stays null, and Integer.parseInt in validation then throws;
        // the catch there absorbs this, so the offer is not sent.
        Bundle bundle = getArguments();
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
     * Stores the encoded photo that validation later sends as vehicles_photograph, and shows the
     * bitmap as a preview.
     */
    @Override
    public void onSuccess(String encodedFile, Bitmap bitmap) {
        encodedBase64 = encodedFile;
        showImg.setImageBitmap(bitmap);
        showImg.setVisibility(View.VISIBLE);
    }

    /**
     * Clears any earlier photo, so validation treats the offer as having no image.
     */
    @Override
    public void onFailure(String msg) {
        encodedBase64 = "";
        showImg.setVisibility(View.GONE);
    }

    /**
     * Offers camera, gallery or cancel, matching the tapped item by comparing its text with the
     * resource strings. Permissions are checked on each tap; when they are not yet granted, the
     * action waits for onRequestPermissionsResult, which uses userChoosenTask to resume it.
     */
    private void selectImage() {
        CommomBehav.hideKeyboard(getActivity());
        final CharSequence[] items = {getString(R.string.take_photo_of_commodity), getString(R.string.choose_from_library),
                getString(R.string.cancel)};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.add_photo_of_commodity);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = CommomBehav.checkPermissions(getActivity());
                if (items[item].equals(getString(R.string.take_photo_of_commodity))) {
                    // Stores the take_photo string, not take_photo_of_commodity, because
                    // onRequestPermissionsResult compares against take_photo.
                    userChoosenTask = getString(R.string.take_photo);
                    if (result) {
                        cameraIntent();
                    }
                } else if (items[item].equals(getString(R.string.choose_from_library))) {
                    userChoosenTask = getString(R.string.choose_from_library);
                    if (result) {
                        galleryIntent();
                    }
                } else if (items[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Starts the camera only when some activity can handle the capture intent and a target file
     * could be created. The camera writes into that file through a FileProvider URI, and the path
     * is kept in mPhotoFile for onCaptureImageResult.
     */
    private void cameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = mCommonBehav.createImageFile(requireContext());
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider.getUriForFile resolves this authority against a provider configured
                // for the app and throws IllegalArgumentException when the authority or the file's
                // location is not covered by it.
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                        "com.velrenex.app.kishan.vahan.provider",
                        photoFile);
                mPhotoFile = photoFile;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Opens a chooser over the device image collection; the picked item comes back as a content
     * URI in the result intent's data.
     */
    private void galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);

    }

    /**
     * Any result other than RESULT_OK, such as a cancel, is ignored, which leaves the previously
     * attached photo in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    /**
     * Resolves the content URI to a file path with CommomBehav before resizing; if this throws,
     * the stack trace is printed and the current photo stays as it was.
     */
    private void onSelectFromGalleryResult(Intent data) {
        Uri selectedImageUri = data.getData();
        try {
            mCommonBehav.getResizedImageBase64String(getActivity(), new File(mCommonBehav.getRealPathFromUri(selectedImageUri, requireContext())),
                    mListenerImageResizeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the photo from mPhotoFile, which cameraIntent set before launching, because the
     * capture intent was given EXTRA_OUTPUT.
     */
    private void onCaptureImageResult(Intent data) {
        try {
            mCommonBehav.getResizedImageBase64String(getActivity(), mPhotoFile, mListenerImageResizeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first grant result is checked; when it is granted, the action remembered in
     * userChoosenTask is started.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CommomBehav.PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (userChoosenTask.equals(getString(R.string.take_photo))) {
                    cameraIntent();
                } else if (userChoosenTask.equals(getString(R.string.choose_from_library))) {
                    galleryIntent();
                }
            }
        }
    }

    /**
     * Loads the commodity groups for the state from the arguments, in the language code from
     * settings. The call carries the token header, and the results are appended after the prompt
     * entry, since this method does not clear the list.
     */
    public void getCommodityGroup() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqDistrict requestDist = new ReqDistrict();
            requestDist.setRefStateId(stateId);
            requestDist.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String requestJSON = gson.toJson(requestDist);
            String ciphertext = new String(rNCryptorNative.encrypt(requestJSON, CommomBehav.key));
            // The Authorization value is the token type and the token joined by a single space,
            // both read from settings.
            Call<ResponseBody> call = ServiceCall.getClient().create(ApiService.class).getCommodityByState(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), ciphertext);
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
                        // A null body, a decryption failure or a parse error all land in the
                        // catch, leaving the spinner with its previous list; the progress bar is
                        // dismissed either way.
                        String plainText = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResCommodityGroup jsonResponse = gson.fromJson(plainText, ResCommodityGroup.class);
                        for (int i = 0; i < jsonResponse.getData().size(); i++) {
                            commoditygroupnames.add(jsonResponse.getData().get(i).getCommodity_group_name());
                            commoditygroupids.add(jsonResponse.getData().get(i).getId());
                        }
                        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditygroupnames));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception ex) {
            mCommonBehav.progressBarDismiss();
            ex.printStackTrace();
        }

    }

    /**
     * Loads the commodity names for one group. It shows its own ProgressDialog instead of the
     * shared progress bar, and this request is sent without the token header.
     */
    public void getCommodityNames(int groupId) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // The list is reset before the request, so a failed or slow call leaves only the
            // prompt entry rather than names from the previously chosen group.
            commoditynames.clear();
            commoditynameids.clear();
            commoditynames.add(getString(R.string.commodity_name_sp));
            commoditynameids.add(0);

            CommodityNameRequest commodityNameRequest = new CommodityNameRequest(groupId);
            commodityNameRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson = new Gson();
            String requestJSON = gson.toJson(commodityNameRequest);
            String ciphertext = new String(rNCryptorNative.encrypt(requestJSON, CommomBehav.key));
            // The encrypted JSON carries the group id and the language code.
            Call<ResponseBody> call = ServiceCall.getClient().create(ApiService.class).getParentCommodity(ciphertext);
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
                        String plainText = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResCommodityName jsonResponse = gson.fromJson(plainText, ResCommodityName.class);
                        for (int i = 0; i < jsonResponse.getData().size(); i++) {
                            commoditynames.add(jsonResponse.getData().get(i).getParent_commodity_name());
                            commoditynameids.add(jsonResponse.getData().get(i).getId());
                        }
                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Dismissed after both success and parse failure; onFailure and the outer
                    // catch dismiss it too, so the dialog closes on every path.
                    progressDialog.dismiss();
                }
            });
        } catch (Exception ex) {
            progressDialog.dismiss();
            ex.printStackTrace();
        }
    }

    /**
     * One request fills two lists: the measuring units for the quantity spinner and the crop
     * practice types for cropMasterSpinner. Both are reset to their prompt entries first, so
     * calling this again does not duplicate entries.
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
            cropPracticeNames.add(getString(R.string.selectcropracticewithoutasterik));
            cropPracticeIds.add(0);

            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String requestJSON = gson.toJson(reqLang);
            String ciphertext = new String(rNCryptorNative.encrypt(requestJSON, CommomBehav.key));
            Call<ResponseBody> call = ServiceCall.getClient().create(ApiService.class).getUnitMaster(ciphertext);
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
                        String plainText = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResUnits jsonResponse = gson.fromJson(plainText, ResUnits.class);
                        for (int i = 0; i < jsonResponse.getData().size(); i++) {
                            quantitiyunitnames.add(jsonResponse.getData().get(i).getMeasuring_unit_name());
                            quantityunitids.add(jsonResponse.getData().get(i).getId());
                        }
                        // crop_practice_data is read from the same response as the units; if it is
                        // missing, the exception is caught after the units are already added, and
                        // in that case neither spinner gets a new adapter.
                        for (int i = 0; i < jsonResponse.getCrop_practice_data().size(); i++) {
                            cropPracticeNames.add(jsonResponse.getCrop_practice_data().get(i).getCrop_type());
                            cropPracticeIds.add(jsonResponse.getCrop_practice_data().get(i).getId());
                        }
                        cropMasterSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, cropPracticeNames));
                        quantityUntiSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, quantitiyunitnames));

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    progressDialog.dismiss();
                }
            });
        } catch (Exception ex) {
            progressDialog.dismiss();
            ex.printStackTrace();
        }
    }

    /**
     * Loads the varieties for the commodity name currently selected, resetting the variety list to
     * its prompt entry before the request so stale entries never remain.
     */
    public void getVareity() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            vareitynames.clear();
            vareitynames.add(getString(R.string.variety));
            vareityids.clear();
            vareityids.add(0);

            ApiService apiServiceCall = ServiceCall.getClient().create(ApiService.class);
            // The id is looked up at the spinner's selected position; for example, with name ids
            // [0, 12, 15] and position 1, varieties for commodity 12 are requested.
            VareityRequest vareityRequest = new VareityRequest(commoditynameids.get(commodityNAmeSpinner.getSelectedItemPosition()), mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String requestJSON = gson.toJson(vareityRequest);
            String ciphertext = new String(rNCryptorNative.encrypt(requestJSON, CommomBehav.key));
            Call<ResponseBody> callForVareity = apiServiceCall.getVarietyByCommodity(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), ciphertext);
            callForVareity.enqueue(new Callback<ResponseBody>() {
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
                        String plainText = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResVareity jsonResponse = gson.fromJson(plainText, ResVareity.class);
                        for (int i = 0; i < jsonResponse.getData().size(); i++) {
                            vareitynames.add(jsonResponse.getData().get(i).getCommodity_name());
                            vareityids.add(jsonResponse.getData().get(i).getId());
                        }
                        vareitySpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vareitynames));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception ex) {
            mCommonBehav.progressBarDismiss();
            ex.printStackTrace();
        }
    }

    /**
     * ButterKnife routes clicks on all ten listed views here. The three radio buttons set the same
     * visibilityType field as the visibility spinner, and the three image views all open the photo
     * dialog.
     */
    @OnClick({R.id.btn_img_select, R.id.exporterRdButton, R.id.traderRdBtn, R.id.bothRdBtn, R.id.harvestDateLayout, R.id.show_img, R.id.layout_select_img, R.id.sendEnquiryBtn, R.id.transportaion_from_date_layout, R.id.transportaion_to_date_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_img_select:
                selectImage();
                break;
            case R.id.exporterRdButton:
                visibilityType = "E";
                break;
            case R.id.traderRdBtn:
                visibilityType = "T";
                break;
            case R.id.bothRdBtn:
                visibilityType = "B";
                break;
            case R.id.harvestDateLayout:

                try {
                    // The harvest picker is only opened once a from date exists, because that date
                    // is handed to it as an argument.
                    if (transportation_from_date.getText().toString().trim().length() == 0) {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_from_date), getActivity());
                    } else {
                        harvestDatePicker.getTodayDate();
                        // Must be set before show() so the harvest listener writes into
                        // harvestDate.
                        dateTextView = harvestDate;
                        // The harvest date picker is bounded by the chosen "from" date
                        Bundle bundle = new Bundle();
                        bundle.putString("from_date", transportation_from_date.getText().toString().trim());
                        harvestDatePicker.setArguments(bundle);
                        harvestDatePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                    }
                } catch (Exception ex) {

                }

                break;
            case R.id.layout_select_img:
                selectImage();
                break;
            case R.id.show_img:
                selectImage();
                break;
            case R.id.sendEnquiryBtn:
                validation();
                break;
            case R.id.transportaion_from_date_layout:
                try {
                    datePicker.getTodayDate();
                    // The shared picker writes its result into the view set here, which is what
                    // separates the from date from the to date.
                    dateTextView = transportation_from_date;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                } catch (Exception ex) {

                }

                break;
            case R.id.transportaion_to_date_layout:
                try {
                    datePicker.getTodayDate();
                    dateTextView = transportation_to_date;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                } catch (Exception ex) {
                }

                break;
        }
    }

    /**
     * Sends the finished offer with the token header. When the decrypted status is "true", the
     * returned data is shown through alertWithFragmentCall together with a new FragmentDashboard;
     * otherwise the server's message is shown in a single-button alert.
     */
    public void postFandvsaleValue(PostCommodityRequest postCommodityRequest) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            Gson gson = new Gson();
            String requestJSON = gson.toJson(postCommodityRequest);
            String ciphertext = new String(rNCryptorNative.encrypt(requestJSON, CommomBehav.key));
            Call<ResponseBody> callRegister = ServiceCall.getClient().create(ApiService.class).storeFandVSale(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), ciphertext);
            callRegister.enqueue(new Callback<ResponseBody>() {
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
                        String plainText = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        PostLoadRes jsonResponse = gson.fromJson(plainText, PostLoadRes.class);
                        // equalsIgnoreCase accepts "true" in any letter case; a null status
                        // throws, and the catch then only prints the stack trace.
                        if (jsonResponse.getStatus().equalsIgnoreCase("true")) {
                            mCommonBehav.alertWithFragmentCall(jsonResponse.getData(), new FragmentDashboard(), getActivity().getSupportFragmentManager(), "FragmentDashboard");
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(jsonResponse.getMessage(), getActivity());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception ex) {
            mCommonBehav.progressBarDismiss();
            ex.printStackTrace();
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing one alert. Only when
     * every check passes does it build the PostCommodityRequest and call postFandvsaleValue. Any
     * exception along the way ends the method without sending anything.
     */
    public void validation() {
        try {
            // Position 0 is the prompt entry in each spinner, so this and the next checks reject
            // an unchosen group, name, variety or unit.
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
            } else if (minimumquantity.getText().toString().trim().length() > 0
                    && Double.parseDouble(quantity.getText().toString().trim()) < Double.parseDouble(minimumquantity.getText().toString().trim())) {
                // Reached when a minimum quantity is given and is larger than the quantity:
                // quantity 50 with minimum 60 shows this alert, while a minimum of 50 passes. An
                // empty minimum skips the check.
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.minimum_quantity_cannot_be_greater_then_quantity), getActivity());
            } else if (rate.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_rate), getActivity());
            } else if (transportation_from_date.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_from_date), getActivity());
            } else if (transportation_to_date.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_to_date), getActivity());
            } else if (harvestDate.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_harvest_date), getActivity());
            } else if ((sdf.parse(transportation_from_date.getText().toString().trim())).compareTo(sdf.parse(transportation_to_date.getText().toString().trim())) > 0) {
                // Reached when the from date parses later than the to date; equal dates pass.
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.from_date_compare_to_to_Date), getActivity());
            } else if ((sdf.parse(transportation_from_date.getText().toString().trim())).compareTo(sdf.parse(harvestDate.getText().toString().trim())) < 0) {
                // Reached when the from date is earlier than the harvest date, so the harvest date
                // must fall on or before the from date; for example, a harvest one day after the
                // from date shows this alert.
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.harvest_date_cannot_be_greater_then_from_date), getActivity());
            } else if (nameEditText.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name), getActivity());
            } else if (mobileNumberEdiText.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), getActivity());
            } else if (mobileNumberEdiText.getText().toString().trim().length() < 10) {
                // Only the trimmed length is checked here: 9 characters shows this alert, while 10
                // or more passes.
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getActivity());
            } else if (alternateMobileEditText.getText().toString().trim().length() > 0 && alternateMobileEditText.getText().toString().trim().length() < 10) {
                // The alternate number is optional; when something is entered, it must also be at
                // least 10 characters long after trimming.
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getActivity());
            } else if (currentDate.compareTo(sdf.parse(harvestDate.getText().toString().trim())) > 0 && encodedBase64.trim().length() == 0) {
                // A photo is required once the harvest date has passed
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_image), getActivity());
            } else {
                // Each position is mapped to its id through the aligned lists; the earlier checks
                // have already ruled out position 0 for these four spinners.
                int ref_commodity_group = commoditygroupids.get(commodityGroupSpinner.getSelectedItemPosition());
                int ref_parent_commodity = commoditynameids.get(commodityNAmeSpinner.getSelectedItemPosition());
                int ref_commodity = vareityids.get(vareitySpinner.getSelectedItemPosition());
                int ref_measuring_unit_id = quantityunitids.get(quantityUntiSpinner.getSelectedItemPosition());
                // Double.valueOf on the trimmed text; text that does not parse throws, which the
                // catch below absorbs.
                double quantityValue = Double.valueOf(quantity.getText().toString().trim());
                double rateValue = Double.valueOf(rate.getText().toString().trim());
                // Each date text is passed through CommomBehav.splitAccordingToYYYYMMDD before
                // being placed in the request.
                String valid_from = mCommonBehav.splitAccordingToYYYYMMDD(transportation_from_date.getText().toString().trim());
                String valid_to = mCommonBehav.splitAccordingToYYYYMMDD(transportation_to_date.getText().toString().trim());
                String harvest_date = mCommonBehav.splitAccordingToYYYYMMDD(harvestDate.getText().toString().trim());
                String product_description = productDescription.getText().toString().trim();
                // sale_from comes from the arguments; a null or non-numeric value throws here, and
                // then nothing is sent.
                int ref_transfer_type_id_from = Integer.parseInt(sale_from);
                String customer_name = nameEditText.getText().toString().trim();
                String mobile = mobileNumberEdiText.getText().toString().trim();

                // A blank alternate number is sent as an empty string.
                String alternate_mobile = "";
                if (alternateMobileEditText.getText().toString().trim().length() > 0) {
                    alternate_mobile = alternateMobileEditText.getText().toString().trim();
                }

                PostCommodityRequest postCommodityRequest = new PostCommodityRequest();
                postCommodityRequest.setRef_transfer_type_id_from(ref_transfer_type_id_from);
                postCommodityRequest.setHarvest_date(harvest_date);
                postCommodityRequest.setProduct_description(product_description);
                postCommodityRequest.setRef_commodity_group(ref_commodity_group);
                postCommodityRequest.setRef_parent_commodity(ref_parent_commodity);
                postCommodityRequest.setRef_commodity(ref_commodity);
                postCommodityRequest.setQuantity(quantityValue);
                postCommodityRequest.setRate(rateValue);
                postCommodityRequest.setRef_measuring_unit_id(ref_measuring_unit_id);
                postCommodityRequest.setValid_from(valid_from);
                postCommodityRequest.setValid_to(valid_to);
                postCommodityRequest.setSource_address(address_value);
                postCommodityRequest.setSource_ref_state_id(stateId);
                postCommodityRequest.setSource_ref_district_id(districtId);
                postCommodityRequest.setSource_ref_block_id(blockId);
                postCommodityRequest.setSource_ref_village_id(villageId);
                postCommodityRequest.setSource_pin(pinCode);
                postCommodityRequest.setCustomer_name(customer_name);
                postCommodityRequest.setMobile(mobile);
                postCommodityRequest.setAlternate_mobile(alternate_mobile);
                postCommodityRequest.setSource_ref_town_id(townId);
                // May still be an empty string here, which the earlier photo check allows when the
                // harvest date is later than currentDate.
                postCommodityRequest.setVehicles_photograph(encodedBase64);
                postCommodityRequest.setLatitude(latitude);
                postCommodityRequest.setLongitude(longitude);
                postCommodityRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
                // Crop practice is optional: the prompt position sends 0, and any other position
                // sends the id at the same index.
                if (cropMasterSpinner.getSelectedItemPosition() == 0) {
                    postCommodityRequest.setCrop_practice_id(0);
                } else {
                    int cropId = cropPracticeIds.get(cropMasterSpinner.getSelectedItemPosition());
                    postCommodityRequest.setCrop_practice_id(cropId);
                }

                // The minimum quantity goes out as trimmed text, or as an empty string when the
                // field is blank.
                if (minimumquantity.getText().toString().trim().length() == 0) {
                    postCommodityRequest.setMinimum_quantity("");
                } else {
                    postCommodityRequest.setMinimum_quantity(minimumquantity.getText().toString().trim());
                }
                // When neither the spinner nor a radio button chose a visibility, "B" is sent.
                postCommodityRequest.setRequest_visible(visibilityType.isEmpty() ? "B" : visibilityType);

                // Sends the stored FPOExporterProfileID when it is non-blank and null otherwise;
                // Gson leaves null fields out of the JSON by default.
                if (mCommonBehav.getSetting("FPOExporterProfileID", "").trim().length() > 0) {
                    postCommodityRequest.setKr_apeda_fpo_profile_id(mCommonBehav.getSetting("FPOExporterProfileID", ""));
                } else {
                    postCommodityRequest.setKr_apeda_fpo_profile_id(null);
                }
                postFandvsaleValue(postCommodityRequest);
            }
        } catch (Exception ex) {
            // Every exception thrown above, including date and number parse errors, ends
            // validation here without showing an alert or sending the request.
            String error = " " + ex;
        }
    }
}

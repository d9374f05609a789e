/*
 * Shows a form that either registers new vehicles or updates an existing one, picking the mode
 * from the "add_edit_onboard_vehicle_status" argument read in onCreate. In add mode it downloads
 * vehicle types into a spinner and requires a photo. The photo is taken with the camera or picked
 * from the gallery, then resized through CommomBehav, which reports back through this fragment's
 * ImageResizeCallback methods as a Base64 string. In edit mode the fields are prefilled from the
 * arguments and photo selection is ignored. Submitting runs validation or editValidation, builds
 * an AddVehicleRequest and passes it to saveVehicle, which sends it RNCryptor-encrypted and reacts
 * to the decrypted reply.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.commonresponse.CommonResponse;
import com.velrenex.app.kishan.vahan.model.request.addvehiclerequest.AddVehicleRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.vehicletype.ResVehicle;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.bumptech.glide.Glide;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import retrofit2.Callback;

/**
 * Implements ImageResizeCallback so that resized-image results come back to onSuccess and
 * onFailure in this class.
 */
public class OnBoardVehicleFragment extends Fragment implements ImageResizeCallback {

    View rootView;

    @BindView(R.id.layout_select_img)
    LinearLayout layoutSelectImg;

    @BindView(R.id.btn_img_select)
    ImageView btnImgSelect;

    @BindView(R.id.show_img)
    ImageView showImg;

    @BindView(R.id.hiring_cost_per_metric_ton)
    EditText hiringCost;

    @BindView(R.id.vehicle_number)
    EditText vehicleNumber;

    @BindView(R.id.no_of_vehicles)
    EditText noOfVehicle;

    @BindView(R.id.onBoardSubmit)
    Button onBoardSubmit;

    @BindView(R.id.vehicle_type_onBoard)
    Spinner vehicleTypeOnBoard;

    @BindView(R.id.radioGroupnegotiablenonnegotiable)
    RadioGroup radioGroupnegotiablenonnegotiable;

    @BindView(R.id.negotiable)
    RadioButton negotiable;

    @BindView(R.id.non_negotiable)
    RadioButton nonnegotiable;

    @BindView(R.id.specificationEDText)
    EditText specificationEDText;

    @BindView(R.id.vehicle_type_spinner)
    Spinner vehicleTypeSpinner;

    @BindView(R.id.vehicleNameSPinner)
    Spinner vehicleNameSPinner;

    /**
     * Read from the "language_load" setting in onCreateView and set to "en" when that setting is
     * absent or empty.
     */
    private String languageToLoad;

    private RNCryptorNative rNCryptorNative;

    private CommomBehav commomBehav;

    /**
     * Parallel to vehicleTypeIds and individualORChcList: a spinner position indexes all three,
     * and index 0 holds the prompt placeholder.
     */
    private ArrayList<String> vehicleTypeNames;

    /**
     * Server ids for the spinner entries, with 0 at index 0 for the placeholder; validation looks
     * up the id at the selected position.
     */
    private ArrayList<Integer> vehicleTypeIds;

    @BindView(R.id.vehicle_name_container)
    LinearLayout vehicleNameContainer;

    @BindView(R.id.spinner_container)
    LinearLayout spinnerContainer;

    /**
     * Request codes that onActivityResult uses to route a result to the gallery handler or the
     * camera handler.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * userChoosenTask keeps the localized menu label the user picked, so a later permission grant
     * can resume that action. encodedBase64 stays empty until an image is resized, and validation
     * refuses to submit while it is empty.
     */
    private String userChoosenTask, encodedBase64 = "";
    private boolean is_negotiable;
    /**
     * Captured in onCreate; every mode check calls getString on it directly, so the fragment must
     * be created with arguments.
     */
    private Bundle arguments;

    @BindView(R.id.name_of_vehicle)
    EditText name_of_vehicle;

    @BindView(R.id.individual_rd_btn)
    RadioButton individualRdBtn;

    @BindView(R.id.chcRdBtn)
    RadioButton chcRdBtn;

    @BindView(R.id.individualChcRdGrp)
    RadioGroup individualChcRdGrp;

    @BindView(R.id.hiringCosetPErMt)
    RadioButton hiringCosetPErMt;

    @BindView(R.id.hiringCostPerVehicle)
    RadioButton hiringCostPerVehicle;

    //check whether showing the radio button group or not
    private ArrayList<Boolean> individualORChcList;

    //to check whether CHC vehicle or not
    private String individual_or_chc = "1";

    /**
     * 1 means the entered cost is per metric ton and 2 means it is per vehicle; this decides which
     * cost slot of AddVehicleRequest receives the value.
     */
    private int selection_matric_or_vehicle = 1;

    /**
     * Set to this fragment in onCreateView and passed to every resize call.
     */
    ImageResizeCallback mListenerImageResizeCallback;
    /**
     * The file the camera app writes into; it is recorded before the capture starts because
     * onCaptureImageResult reads the image from here, not from the result intent.
     */
    File mPhotoFile;
    File compressedFile = null;

    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Launches the camera only when some app can handle ACTION_IMAGE_CAPTURE and a target file was
     * created; otherwise nothing happens and no message is shown.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            try {
                photoFile = commomBehav.createImageFile(requireContext());
            } catch (IOException ex) {
                ex.printStackTrace();
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a FileProvider registered for the app, otherwise
                // getUriForFile throws IllegalArgumentException; the content URI lets the camera
                // app write into a private file.
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                        "com.velrenex.app.kishan.vahan.provider",
                        photoFile);
                mPhotoFile = photoFile;
                // With EXTRA_OUTPUT the full-size image goes to the file, so the returned intent
                // carries no image data.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * The picked image comes back as a content URI in the result intent's data and is handled by
     * onSelectFromGalleryResult.
     */
    private void galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Resumes the action chosen in selectImage once the permission request with
     * PERMISSION_REQUEST_CODE is granted; only the first grant result is checked, and a denial
     * does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CommomBehav.PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // userChoosenTask was set in the dialog before any permission prompt, so it
                    // holds one of these localized labels here.
                    if (userChoosenTask.equals(getString(R.string.take_photo))) {
                        dispatchTakePictureIntent();
                    } else if (userChoosenTask.equals(getString(R.string.choose_from_library))) {
                        galleryIntent();
                    }
                }
                break;
        }
    }

    /**
     * The data argument is not read; the captured photo is taken from mPhotoFile and resized, and
     * the outcome arrives in onSuccess or onFailure.
     */
    private void onCaptureImageResult(Intent data) {
        try {
            commomBehav.getResizedImageBase64String(getActivity(), mPhotoFile, mListenerImageResizeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the content URI to a file path with getRealPathFromUri and then uses the same
     * resize path as the camera result.
     */
    private void onSelectFromGalleryResult(Intent data) {

        Uri uri = data.getData();

        try {
            // Any failure in resolving the path or resizing is caught and only logged, so
            // encodedBase64 keeps its previous value.
            commomBehav.getResizedImageBase64String(getActivity(), new File(commomBehav.getRealPathFromUri(uri, requireContext())), mListenerImageResizeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored for use in onViewCreated and the click handlers, which all branch on the mode
        // string it carries.
        arguments = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.add_vehicle_layout, container, false);
        // Binding must happen before any @BindView field is touched below.
        ButterKnife.bind(this, rootView);

        mListenerImageResizeCallback = this;

        // All later methods use commomBehav, so they depend on onCreateView having run first.
        commomBehav = new CommomBehav(getActivity());

        //get the language to load
        languageToLoad = commomBehav.getSetting("language_load", null);

        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }

        vehicleTypeNames = new ArrayList<>();
        vehicleTypeIds = new ArrayList<>();
        individualORChcList = new ArrayList<>();

        rNCryptorNative = new RNCryptorNative();
        // Seeds index 0 of the three parallel lists: the prompt text, id 0 and flag false.
        // Selecting that position therefore hides the individual/CHC group and fails validation.
        individualORChcList.add(false);
        vehicleTypeNames.add(getString(R.string.vehicle_type_sp));
        vehicleTypeIds.add(0);
        // Until getVehicleType finishes, the spinner shows only the placeholder.
        vehicleTypeOnBoard.setAdapter(new CustomArrayAdapter(getActivity(),
                R.layout.spinner_textview, vehicleTypeNames));

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All of the setup runs inside this try, so an exception (for example a missing argument
        // string) leaves the rest of the form unset without any message.
        try {
            if (arguments.getString("add_edit_onboard_vehicle_status").equalsIgnoreCase("add_on_board_vehicle")) {
                // Add mode: show the type spinner, hide the fixed name field and load types only
                // when a connection is available.
                spinnerContainer.setVisibility(View.VISIBLE);
                vehicleNameContainer.setVisibility(View.GONE);
                onBoardSubmit.setText(getString(R.string.submit));
                if (commomBehav.checkConnection()) {
                    getVehicleType();
                } else {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
            } else {
                /**Editing an existing vehicle*/
                spinnerContainer.setVisibility(View.GONE);
                vehicleNameContainer.setVisibility(View.VISIBLE);
                name_of_vehicle.setText(arguments.getString("vehicle_name"));

                // The cost unit is inferred from the stored per-vehicle cost. For example, "0.00"
                // selects per metric ton and shows the metric-ton value, while "1500.00" selects
                // per vehicle and shows 1500.00.
                if (arguments.getString("hiring_cost_per_vehicle").equalsIgnoreCase("0.00")) {
                    /***Per metric ton*/
                    selection_matric_or_vehicle = 1;
                    hiringCosetPErMt.setChecked(true);
                    hiringCost.setText(arguments.getString("hring_cost_per_metric_ton"));

                } else {
                    /***Per vehicle*/
                    selection_matric_or_vehicle = 2;
                    hiringCostPerVehicle.setChecked(true);
                    hiringCost.setText(arguments.getString("hiring_cost_per_vehicle"));
                }
                // The vehicle count arrives as an int argument and is turned into text for the
                // EditText.
                noOfVehicle.setText(String.valueOf(arguments.getInt("no_of_vehicle")));
                showImg.setVisibility(View.VISIBLE);
                // The individual/CHC group appears only when the argument holds a non-blank value.
                // Both buttons are disabled so the category cannot change during an edit, and "1"
                // checks individual while any other value checks CHC.
                if (arguments.getString("individual_or_chc") == null || arguments.getString("individual_or_chc").trim().length() == 0) {
                    individualChcRdGrp.setVisibility(View.GONE);
                } else {
                    individualChcRdGrp.setVisibility(View.VISIBLE);
                    individualRdBtn.setEnabled(false);
                    chcRdBtn.setEnabled(false);
                    if (arguments.getString("individual_or_chc").equalsIgnoreCase("1")) {
                        individualRdBtn.setChecked(true);
                    } else {
                        chcRdBtn.setChecked(true);
                    }
                }
                // A non-empty photograph string is loaded into the preview with Glide; otherwise a
                // camera icon is shown as the background.
                if (arguments.getString("vehicle_photograph") != null && !arguments.getString("vehicle_photograph").equals("")) {
                    Glide.with(getActivity())
                            .load(arguments.getString("vehicle_photograph"))
                            .into(showImg);
                } else {
                    showImg.setBackgroundResource(R.drawable.ic_menu_camera);
                }
                onBoardSubmit.setText(getString(R.string.update));
                if (arguments.getBoolean("is_negotiable")) {
                    negotiable.setChecked(true);
                } else {
                    nonnegotiable.setChecked(true);
                }
            }
        } catch (Exception e) {
        }

    }

    @OnClick({R.id.btn_img_select, R.id.chcRdBtn, R.id.hiringCosetPErMt, R.id.hiringCostPerVehicle,
            R.id.individualRdBtn, R.id.layout_select_img, R.id.onBoardSubmit, R.id.show_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_img_select:
            case R.id.show_img:
            case R.id.layout_select_img:
                if (arguments.getString("add_edit_onboard_vehicle_status").equalsIgnoreCase("add_on_board_vehicle")) {
                    selectImage();
                }

                break;

            case R.id.onBoardSubmit:
                if (arguments.getString("add_edit_onboard_vehicle_status").equalsIgnoreCase("add_on_board_vehicle")) {
                    validation();
                } else {
                    /**Edit onboard vehicle*/
                    editValidation();
                }

                break;
            case R.id.hiringCosetPErMt:
                /***Per metric*/
                selection_matric_or_vehicle = 1;
                hiringCost.setHint(getString(R.string.hiring_cost_per_metric_ton));
                break;
            case R.id.hiringCostPerVehicle:
                /***Per vehicle*/
                selection_matric_or_vehicle = 2;
                hiringCost.setHint(getString(R.string.hiring_cost_per_vehicle));
                break;
            case R.id.individualRdBtn:
                individual_or_chc = "1";
                break;
            case R.id.chcRdBtn:
                individual_or_chc = "2";
                break;
        }
    }

    /**
     * Select image from gallery or take a photo
     */
    private void selectImage() {
        // Hides the keyboard and offers take-photo, library and cancel. When checkPermissions
        // returns false nothing is launched here, and the recorded userChoosenTask lets
        // onRequestPermissionsResult launch the action later.
        CommomBehav.hideKeyboard(getActivity());
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_library), getString(R.string.cancel)};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.add_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = CommomBehav.checkPermissions(getActivity());
                // Items are compared by their localized text, so the labels in items and the
                // checks here must come from the same string resources.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks are ignored, so any earlier image and its encodedBase64 stay
        // in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                onSelectFromGalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(data);
            }
        }
    }

    @Override
    public void onSuccess(String base64String, Bitmap bitmapTo) {
        // Keeps the Base64 payload for the add request and shows the resized bitmap as the
        // preview.
        encodedBase64 = base64String;
        showImg.setImageBitmap(bitmapTo);
        showImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String error) {
        // Clearing the payload makes validation ask for an image again.
        encodedBase64 = "";
        showImg.setVisibility(View.GONE);
    }

    /**
     * Checks run in order and the first failure shows one dialog and stops. A zero cost is
     * rejected only when non-negotiable is checked, so cost "0" passes while negotiable is
     * selected. Non-numeric cost text throws NumberFormatException inside the try, and the empty
     * catch absorbs it, so neither a dialog nor a request follows.
     */
    public void validation() {
        try {
            if (vehicleTypeOnBoard.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_vehicle_type), getActivity());
            } else if (hiringCost.getText().toString().trim().length() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.hiring_cost), getActivity());

            } else if (nonnegotiable.isChecked() && Double.parseDouble(hiringCost.getText().toString().trim()) == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.hiring_cost_cannot_be_zero), getActivity());

            } else if (noOfVehicle.getText().toString().trim().length() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.enter_number_of_Vehicles), getActivity());

            } else if (noOfVehicle.getText().toString().trim().equalsIgnoreCase("0")) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.no_of_vehicles_cannot_be_zero), getActivity());

            } else if (encodedBase64.trim().length() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_image), getActivity());
            } else {

                // The id is read at the same spinner position as the name, which relies on
                // vehicleTypeIds staying parallel to vehicleTypeNames.
                int vehicleTypeId = vehicleTypeIds.get(vehicleTypeOnBoard.getSelectedItemPosition());
                String noOfVehicles = noOfVehicle.getText().toString().trim();
                Double hiringCostMetric = Double.valueOf(hiringCost.getText().toString().trim());

                AddVehicleRequest addVehicleRequest;

                // Only one cost slot carries the entered value. For example, 250 per metric ton
                // gives per-vehicle 0.0 and per-metric-ton 250.0, while selection 2 swaps them.
                if (selection_matric_or_vehicle == 1) {
                    /***Vehicle cost per metric hiring cost per vehicle is zero*/
                    addVehicleRequest = new AddVehicleRequest(vehicleTypeId, noOfVehicles, null, 0.0,
                            hiringCostMetric, encodedBase64);
                } else {
                    /**Per vehicle hiring cost per metric ton is zero*/
                    addVehicleRequest = new AddVehicleRequest(vehicleTypeId, noOfVehicles, null, hiringCostMetric,
                            0.0, encodedBase64);
                }

                if (negotiable.isChecked()) {
                    addVehicleRequest.setIs_negotiable(true);
                } else {
                    addVehicleRequest.setIs_negotiable(false);
                }
                // This may be null when the selected type's flag is false (set in onItemSelected);
                // otherwise it is "1" or "2".
                addVehicleRequest.setIndividual_or_chc(individual_or_chc);

                addVehicleRequest.setSelection_matric_or_vehicle(selection_matric_or_vehicle);

                if (commomBehav.checkConnection()) {
                    saveVehicle(addVehicleRequest);
                } else {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The edit form has no type or image check, and no photo is sent; the record is identified by
     * the spvd_id argument instead. Only NumberFormatException is caught here.
     */
    public void editValidation() {
        try {
        if (hiringCost.getText().toString().trim().length() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.hiring_cost), getActivity());

        } else if (nonnegotiable.isChecked() && Double.parseDouble(hiringCost.getText().toString().trim()) == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.hiring_cost_cannot_be_zero), getActivity());

        } else if (noOfVehicle.getText().toString().trim().length() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.enter_number_of_Vehicles), getActivity());

        } else if (noOfVehicle.getText().toString().trim().equalsIgnoreCase("0")) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.no_of_vehicles_cannot_be_zero), getActivity());

        } else {

            String noOfVehicles = noOfVehicle.getText().toString().trim();
            Double hiringCostMetric = Double.valueOf(hiringCost.getText().toString().trim());

            AddVehicleRequest addVehicleRequest;

            // The three-argument constructor takes the count, then the per-vehicle cost, then the
            // per-metric-ton cost, and gets the same zero-filling as in add mode.
            if (selection_matric_or_vehicle == 1) {
                /***Vehicle cost per metric hiring cost per vehicle is zero*/
                addVehicleRequest = new AddVehicleRequest(noOfVehicles, 0.0,
                        hiringCostMetric);
            } else {
                /**Per vehicle hiring cost per metric ton is zero*/
                addVehicleRequest = new AddVehicleRequest(noOfVehicles, hiringCostMetric,
                        0.0);
            }

            if (negotiable.isChecked()) {
                addVehicleRequest.setIs_negotiable(true);
            } else {
                addVehicleRequest.setIs_negotiable(false);
            }

            addVehicleRequest.setSelection_matric_or_vehicle(selection_matric_or_vehicle);
            /**Edit Vehicle so set the spvd_id*/
            addVehicleRequest.setSpvd_id(arguments.getString("spvd_id"));

            if (commomBehav.checkConnection()) {
                saveVehicle(addVehicleRequest);
            } else {
                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
            }
        }
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Shows a progress bar, adds the language code, serializes the request with Gson and encrypts
     * it with RNCryptor under CommomBehav.key. It then posts asynchronously with an authorization
     * value and decrypts the reply with the same key.
     */
    public void saveVehicle(AddVehicleRequest addVehicle) {
        try {
            commomBehav.progressBarShow(getActivity());
            // language code sent to the API
            addVehicle.setLang(commomBehav.getLangyageCode("LANG", ""));
            String postdata = new Gson().toJson(addVehicle);
            String encrypt = new String(rNCryptorNative.encrypt(postdata, CommomBehav.key));

            // The header joins the token type and the token with a space; for example, "Bearer"
            // and "xyz" give "Bearer xyz".
            Call<ResponseBody> call = ServiceCall.getClient().create(ApiService.class)
                    .addVehicle(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null), encrypt);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A reply without a body makes response.body() null. The resulting
                        // exception is caught and only logged, so the progress bar closes without
                        // a message.
                        String responseString = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        CommonResponse addVehicle = new Gson().fromJson(responseString, CommonResponse.class);
                        // Success is signalled by the status string "true" compared ignoring case;
                        // any other status shows the server's message.
                        if (addVehicle.getStatus().equalsIgnoreCase("true")) {
                            alertFragmentCall(addVehicle.getMessage(), addVehicle.getVehicle_negotiable());
                        } else {
                            commomBehav.getAlertDialogSingleButton(addVehicle.getMessage(), getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Placed after the try so the progress bar closes whether parsing succeeded or
                    // failed.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    // Without this check, getResources would throw IllegalStateException if the
                    // callback arrives after the fragment has been detached.
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Covers failures before the call is queued, such as encryption or client creation, so
            // the progress bar shown above does not stay open.
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press OK to move on.
     */
    public void alertFragmentCall(String message, String negotiable) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getActivity().getString(R.string.information))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getActivity().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // When the stored VEHICLE_COUNT is "0", it is changed to "N" and the
                        // drawer is unlocked, which requires the host to be a
                        // NavigationDrawerActivity. Otherwise vehicle_negotiable is set to "Yes"
                        // and ShowVehicleList replaces this screen under the "allvehiclelist" tag.
                        if (commomBehav.getSetting("VEHICLE_COUNT", null) != null && commomBehav.getSetting("VEHICLE_COUNT", null).equalsIgnoreCase("0")) {
                            commomBehav.setSetting("VEHICLE_COUNT", "N");
                            ((NavigationDrawerActivity) getActivity()).unlockDrawer();
                        } else {
                            commomBehav.setSetting("vehicle_negotiable", "Yes");
                            commomBehav.fragmentCall(new ShowVehicleList(), getActivity().getSupportFragmentManager(), "allvehiclelist");
                        }

                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    /**
     * Fetches vehicle types with the encrypted language code as the body, fills the spinner and
     * wires the selection listener. A blocking progress dialog stays up until the reply or failure
     * arrives.
     */
    public void getVehicleType() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // The name and id lists are reset to just the placeholder so that repeated calls do
            // not append duplicate entries.
            vehicleTypeIds.clear();
            vehicleTypeNames.clear();
            vehicleTypeNames.add(getString(R.string.vehicle_type_sp));
            vehicleTypeIds.add(0);
            ReqLang reqLang;
            reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            String postdata = new Gson().toJson(reqLang);
            String encrypt = new String(rNCryptorNative.encrypt(postdata, CommomBehav.key));
            Call<ResponseBody> call = ServiceCall.getClient().create(ApiService.class).getVehicleType(encrypt);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String responseString = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVehicle resVehicle = new Gson().fromJson(responseString, ResVehicle.class);
                        // Each kept type appends its name, id and individual/CHC flag together, so
                        // position i in the spinner matches entry i in all three lists.
                        for (int i = 0; i < resVehicle.getData().size(); i++) {
                            /***vehicle type 42 is left out of the list**/
                            if (resVehicle.getData().get(i).getId() != 42) {
                                vehicleTypeNames.add(resVehicle.getData().get(i).getVehicle_type_name());
                                vehicleTypeIds.add(resVehicle.getData().get(i).getId());
                                individualORChcList.add(resVehicle.getData().get(i).getIndividual_or_chc());
                            }
                        }

                        // The adapter is rebuilt from the refilled name list so the spinner shows
                        // the downloaded types.
                        vehicleTypeOnBoard.setAdapter(new CustomArrayAdapter(getActivity(),
                                R.layout.spinner_textview, vehicleTypeNames));

                        // The listener is attached after the lists are filled because it indexes
                        // individualORChcList by spinner position.
                        vehicleTypeOnBoard.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // A type whose flag is false clears individual_or_chc to null and
                                // hides the group. A true flag defaults to "1" with individual
                                // checked and shows the group, for example after the user picks a
                                // type that supports CHC.
                                if (!individualORChcList.get(position)) {
                                    individual_or_chc = null;
                                    individualChcRdGrp.setVisibility(View.GONE);
                                } else {
                                    individual_or_chc = "1";
                                    /** by default selected individual vehicle */
                                    individualRdBtn.setChecked(true);
                                    individualChcRdGrp.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Dismissed after the try so the dialog closes even when decrypting or parsing
                    // fails.
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    // Guards getResources against a callback that runs after the fragment has been
                    // detached.
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }
}

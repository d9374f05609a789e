/*
 * Drives the trader sign-up form: a location picked through chained spinners, an ID-proof document
 * with one or two photos, optional mandi licences, an OTP and a final registration request. Every
 * server call serializes a request object with Gson, encrypts the JSON with RNCryptorNative and
 * CommomBehav.key, and enqueues it through ApiService. The callback then decrypts and parses the
 * reply. Each spinner is backed by a names list and a parallel ids list whose index 0 is a
 * placeholder with id 0, so a selected position indexes both directly. Choosing a parent level
 * clears and re-fetches the levels below it. Registration runs validation, then a confirmation
 * dialog, then getRegister.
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
import com.velrenex.app.kishan.vahan.model.response.village.ResVillage;
import com.velrenex.app.kishan.vahan.model.response.ward.ResWard;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import retrofit2.Callback;

/**
 * Also receives resized photos as the ImageResizeCallback; onSuccess stores each one in the image
 * slot that the most recent tap chose.
 */
public class RegTradersFragment extends Fragment implements ImageResizeCallback {

    @BindView(R.id.spinner_state)
    Spinner spinnerState;
    @BindView(R.id.spinner_city)
    Spinner spinnerCity;
    @BindView(R.id.spinner_block)
    Spinner spinnerBlock;
    @BindView(R.id.spinner_village)
    Spinner spinnerVillage;
    @BindView(R.id.spinner_document)
    Spinner spinnerDocument;
    @BindView(R.id.edt_mobile_no)
    EditText edtMobileNo;
    @BindView(R.id.edt_pan_no)
    EditText edtPanNo;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.btn_individual)
    RadioButton btnIndividual;
    @BindView(R.id.btn_company)
    RadioButton btnCompany;
    @BindView(R.id.edt_company_name)
    EditText edtCompanyName;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_gst_no)
    EditText edtGstNo;
    @BindView(R.id.edt_licence_no)
    EditText edtLicenceNo;
    @BindView(R.id.edt_enter_otp)
    EditText edtEnterOtp;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.edt_second_name)
    EditText edtSecondName;
    @BindView(R.id.spinner_town)
    Spinner spinnerTown;
    @BindView(R.id.spinner_ward)
    Spinner spinnerWard;
    @BindView(R.id.btn_urban)
    RadioButton btnUrban;
    @BindView(R.id.btn_rural)
    RadioButton btnRural;
    @BindView(R.id.show_img)
    ImageView showImg;
    @BindView(R.id.show_img_front)
    ImageView showImgFront;
    @BindView(R.id.show_img_back)
    ImageView showImgBack;
    @BindView(R.id.btn_img_select)
    ImageView btnImgSelect;
    @BindView(R.id.btn_img_select_front)
    ImageView btnImgSelectFront;
    @BindView(R.id.btn_img_select_back)
    ImageView btnImgSelectBack;
    @BindView(R.id.layout_select_img_front)
    LinearLayout layoutSelectImgFront;
    @BindView(R.id.layout_select_img_back)
    LinearLayout layoutSelectImgBack;
    @BindView(R.id.layout_select_img)
    LinearLayout layoutSelectImg;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.layout_one_img)
    LinearLayout layoutOneImg;
    @BindView(R.id.layout_two_img)
    LinearLayout layoutTwoImg;
    /**
     * Although named like a spinner, this is a TextView that shows the names_string returned by
     * the mandi multi-select dialog. It is cleared whenever the state or district changes.
     */
    @BindView(R.id.spinner_mandi)
    TextView spinnerMandi;
    @BindView(R.id.layout_mandi)
    LinearLayout layoutMandi;
    @BindView(R.id.layout_licence)
    LinearLayout layoutLicence;
    /**
     * While cTimer runs, this button is made unclickable and relabelled with the countdown;
     * onFinish makes it clickable again.
     */
    @BindView(R.id.btn_generate_otp)
    Button btnGenerateOtp;

    /**
     * Sent as the trader type in the registration request. It starts as "Company" and the two
     * radio-button handlers in onViewClicked switch it between "Individual" and "Company".
     */
    private String traderType = "Company";
    /**
     * Choices offered by the mandi dialog. getMandiNames fills it for the selected state and
     * district, and it is emptied whenever either selection changes.
     */
    private ArrayList<MultiSelectModel> listOfMandi;
    /**
     * Comma-joined ids of the chosen mandis, rebuilt on each submit of the dialog; choosing ids 4
     * then 9 gives "4,9", and choosing none gives "".
     */
    private String mandiID = "";
    MultiSelectDialog multiSelectDialogMandi;

    /**
     * Each of these lists holds only its placeholder label, added in initView. Assigning one to a
     * spinner resets that spinner to its "select ..." entry without touching the parallel names
     * and ids lists.
     */
    private ArrayList<String> state;
    private ArrayList<String> city;
    private ArrayList<String> block;
    private ArrayList<String> village;
    private ArrayList<String> town;
    private ArrayList<String> ward;
    /**
     * Request codes passed to startActivityForResult, so onActivityResult can tell a camera result
     * (0) from a gallery result (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Base64 text of the single photo and of the front and back photos. An empty string means that
     * slot has no image yet, which validation checks before registration is allowed.
     */
    private String encodedBase64 = "", encodedBase64Front = "", encodedBase64Back = "";
    /**
     * At most one of these flags is true at a time. onViewClicked sets them before opening the
     * picker, and onSuccess reads them to decide which slot receives the resized image.
     */
    private boolean isFrontImgClick = false, isBackImgClick = false, isImgClick = false;
    /**
     * Set to this fragment in onViewCreated and handed to CommomBehav, so the resized image comes
     * back to onSuccess or onFailure here.
     */
    ImageResizeCallback mListenerImageResizeCallback;
    /**
     * Encrypts each outgoing JSON body and decrypts each response body, in both cases with
     * CommomBehav.key.
     */
    RNCryptorNative rNCryptorNative;
    /**
     * The file the camera app writes into. It is kept here because onCaptureImageResult does not
     * read the result intent and loads the picture from this file instead.
     */
    File mPhotoFile;
    /**
     * Remembers whether the user picked the camera or the gallery, so onRequestPermissionsResult
     * can start that action once permission is granted.
     */
    private String userChoosenTask;
    CommomBehav commomBehav;
    /**
     * Licence-number fields created for the chosen mandis. Entry i belongs to selectedMandiIds
     * entry i, and getRegister pairs them by that index.
     */
    List<EditText> allLicenceEdittext;
    /**
     * Names shown by the spinners. Each is paired with the ids list of the same level in the next
     * declaration, and once the matching fetch fills them, both carry a placeholder at index 0.
     */
    private ArrayList<String> stateNames, districtNames, blockNames, townNames, wardNames, sourcevillageNames, idProofDocName;
    /**
     * stateIds holds each state's LGD code parsed to an int and is only used for the code-18
     * checks. stateIdsNew holds the server id that every location request and the registration
     * send.
     */
    private ArrayList<Integer> stateIds, stateIdsNew, districtIds, blockIds, townIds, wardIds, sourceVillageIds, idProofDocIds;
    /**
     * Ids of the mandis chosen in the dialog, in the same order as allLicenceEdittext.
     */
    ArrayList<Integer> selectedMandiIds;
    /**
     * For each entry of idProofDocIds, records whether that document needs both a front and a back
     * photo; index 0 is false for the placeholder.
     */
    private ArrayList<Boolean> imgRequiredBothSide;
    private String languageToLoad;
    /**
     * Images sent with the registration. onSuccess keeps one entry here for a single-sided
     * document, or up to two (front and back) for a two-sided one.
     */
    private List<Images> imgArray;
    /**
     * Filled in getRegister with one mandi id and its licence text per licence field.
     */
    List<MandiLicenseArr> mandiLicenseArr;
    /**
     * The resend countdown started when an OTP is requested; it is kept so onDestroy can cancel
     * it.
     */
    CountDownTimer cTimer = null;

    /**
     * Launches the camera with an output file from CommomBehav.createImageFile; the picture
     * arrives later in onActivityResult under REQUEST_CAMERA.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture, and in that
        // case the method does nothing.
        if (takePictureIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = commomBehav.createImageFile(requireContext());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If createImageFile threw, photoFile stays null and no camera is launched, so the tap
            // has no visible effect.
            if (photoFile != null) {
                // The camera app receives a content Uri from the FileProvider, which is what lets
                // another app write into this app's file.
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                        "com.velrenex.app.kishan.vahan.provider",
                        photoFile);
                // Saved before launch because the picture is later found through this field, not
                // through the result intent.
                mPhotoFile = photoFile;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Opens a chooser for an image in external media storage; the chosen Uri comes back in
     * onActivityResult under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * The data intent is not read here. CommomBehav resizes the full-size picture in mPhotoFile,
     * encodes it to base64 and reports the result through mListenerImageResizeCallback.
     */
    private void onCaptureImageResult(Intent data) {
        try {
            commomBehav.getResizedImageBase64String(getActivity(), mPhotoFile, mListenerImageResizeCallback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Turns the picked content Uri into a file path with getRealPathFromUri, then passes that file
     * to the same resize-and-encode step used for camera pictures. Any exception, such as a path
     * that cannot be resolved, is only printed.
     */
    private void onSelectFromGalleryResult(Intent data) {
        Uri selectedImage = data.getData();
        try {
            commomBehav.getResizedImageBase64String(getActivity(), new File(commomBehav.getRealPathFromUri(selectedImage, requireContext())), mListenerImageResizeCallback);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a three-item chooser. Each choice is matched by comparing the item's text with the
     * same string resources, so the labels and the comparisons must stay in sync.
     */
    private void selectImage() {
        CommomBehav.hideKeyboard(getActivity());
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_library),
                getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.add_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                // The permission check runs on every tap. When it returns false nothing is
                // launched here; the stored userChoosenTask lets onRequestPermissionsResult
                // continue the action after the user answers.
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
     * Last step before sending. Neither the back button nor a tap outside dismisses this dialog,
     * so only its two buttons close it, and only the OK button calls getRegister.
     */
    private void showConfirmationAlertBeforeRegister(Activity activity, boolean isIndividualTrader) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("Alert");
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        // The message differs for an individual trader and a company; the caller passes whether
        // btnIndividual is checked.
        if (isIndividualTrader)
            alertDialog.setMessage(getString(R.string.confirmation_alert_before_register_trader_individual));
        else
            alertDialog.setMessage(getString(R.string.confirmation_alert_before_register_trader_company));

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getText(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getText(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getRegister();
                    }
                });

        alertDialog.show();

    }

    /**
     * Loads the blocks of a district for the rural path. sourcedistrict is a position in the
     * district spinner and indexes districtIds; the state id comes from stateIdsNew at the current
     * state spinner position.
     */
    public void getBlocksForSource(int sourcedistrict) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService =
                    ServiceCall.getClient().create(ApiService.class);
            BlockRequest reqestBody = new BlockRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(sourcedistrict));
            reqestBody.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqestBody);
            // encryptedRequest holds the encrypted request body, which is what getBlock receives.
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            Call<ResponseBody> call = apiService.getBlock(encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String arrResponse = "" + String.valueOf(response.body());
                        //Deprypte Responce
                        arrResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResBlock resBlock = gson.fromJson(arrResponse, ResBlock.class);
                        // Rebuilt with the placeholder first, so block position p maps to
                        // blockIds.get(p) and position 0 maps to id 0; for two blocks, the names
                        // become [select, A, B] and the ids [0, idA, idB].
                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(getString(R.string.select_block));
                        blockIds.add(0);

                        for (int j = 0; j < resBlock.getData().size(); j++) {
                            blockNames.add(resBlock.getData().get(j).getBlock_name());
                            blockIds.add(resBlock.getData().get(j).getId());
                        }
                        spinnerBlock.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Placed after the try so the progress bar is dismissed whether parsing
                    // succeeded or not.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    // Prevents a dialog from being shown after the fragment has been detached,
                    // because the callback can arrive after the user has left the screen.
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * position is the selected state spinner position, and the state's server id is read from
     * stateIdsNew at that index. The reply replaces districtNames and districtIds, with a
     * placeholder at index 0, before the district spinner is reset.
     */
    public void getDistricts(int position) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService =
                    ServiceCall.getClient().create(ApiService.class);
            ReqDistrict reqDistrict = new ReqDistrict();
            reqDistrict.setRefStateId(stateIdsNew.get(position));
            reqDistrict.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqDistrict);
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            Call<ResponseBody> call = apiService.getDistrict(encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String arrResponse = "" + String.valueOf(response.body());
                        //Deprypte Responce
                        arrResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResDistrict resDistrict = gson.fromJson(arrResponse, ResDistrict.class);
                        districtNames.clear();
                        districtIds.clear();
                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);

                        for (int j = 0; j < resDistrict.getData().size(); j++) {
                            districtNames.add(resDistrict.getData().get(j).getDistrict_name());
                            districtIds.add(resDistrict.getData().get(j).getId());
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
                        commomBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the ID-proof documents allowed for a kind of trader. ReqIdProofDoc receives type
     * first and traderRole second, so getDocuments("Individual", "Trader") sends "Trader" as the
     * type and "Individual" as the role.
     */
    public void getDocuments(String traderRole, String type) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService =
                    ServiceCall.getClient().create(ApiService.class);
            ReqIdProofDoc reqIdProofDoc = new ReqIdProofDoc(type, traderRole, commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqIdProofDoc);
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            Call<ResponseBody> call = apiService.getIdDocument(encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        commomBehav.progressBarDismiss();
                        //Deprypte Responce
                        String arrResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResIdProofDoc resIdProofDoc = gson.fromJson(arrResponse, ResIdProofDoc.class);
                        // Both branches rebuild the three document lists from scratch. A false
                        // status leaves only the placeholder, so position 0 is the only choice.
                        if (resIdProofDoc.getStatus()) {
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            imgRequiredBothSide.clear();

                            // Kept aligned with idProofDocName and idProofDocIds: index i of all
                            // three lists describes the same document, which the document spinner
                            // listener and validation rely on.
                            imgRequiredBothSide.add(false);
                            // The placeholder label gets a trailing "*" unless the selected
                            // state's code is 18. This matches validation, which skips the
                            // document and photo checks for that code.
                            if (stateIds.get(spinnerState.getSelectedItemPosition()) == 18) {
                                idProofDocName.add(getString(R.string.id_proof_document));
                                idProofDocIds.add(0);
                            } else {
                                idProofDocName.add(getString(R.string.id_proof_document) + "*");
                                idProofDocIds.add(0);
                            }

                            for (int j = 0; j < resIdProofDoc.getData().size(); j++) {
                                idProofDocName.add(resIdProofDoc.getData().get(j).getDocumentName());
                                idProofDocIds.add(resIdProofDoc.getData().get(j).getId());
                                imgRequiredBothSide.add(resIdProofDoc.getData().get(j).getRequiredBothSide());
                            }
                            spinnerDocument.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, idProofDocName));
                        } else {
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
                    // The progress bar is dismissed at the top of the try, in the catch and again
                    // here, so it is gone however the callback ends.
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
     * Builds the mandi multi-select dialog from the current listOfMandi. The maximum selection is
     * the list size read at build time, so a dialog built before getMandiNames refills the list
     * keeps the old limit. The title drops the last character of the mandi_hint string; a
     * 6-character hint yields its first 5 characters.
     */
    public void getListOfMandi() {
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
                    public void onSelected(ArrayList<Integer> ids_list, ArrayList<String> names_list, String names_string, ArrayList<MultiSelectModel> selectedMandi) {
                        // Each submit replaces the previous selection entirely: the id string, the
                        // id list and the licence fields are all cleared and rebuilt from ids_list
                        // and names_list.
                        spinnerMandi.setText(names_string);
                        mandiID = "";
                        selectedMandiIds.clear();
                        layoutLicence.removeAllViews();
                        allLicenceEdittext.clear();
                        // Builds mandiID by joining with commas: for ids [4, 9] the first pass
                        // sets "4" and the second gives "4,9". For each id, a licence field
                        // labelled with the mandi's name is added to layoutLicence, and
                        // allLicenceEdittext is passed along so field i stays aligned with
                        // selectedMandiIds entry i.
                        for (int i = 0; i < ids_list.size(); i++) {
                            if (mandiID.equalsIgnoreCase(""))
                                mandiID = String.valueOf(ids_list.get(i));
                            else
                                mandiID = mandiID + "," + String.valueOf(ids_list.get(i));
                            selectedMandiIds.add(ids_list.get(i));
                            commomBehav.addEdittextView(requireContext(), layoutLicence, ids_list.get(i), names_list.get(i),
                                    allLicenceEdittext, "");
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Fetches the mandis for a state and a district server id, both passed as strings. Unlike the
     * other fetches, it shows no progress bar.
     */
    public void getMandiNames(String stateID, String districtID) {
        try {
            ApiService apiService =
                    ServiceCall.getClient().create(ApiService.class);
            ReqMandi reqMandi = new ReqMandi(stateID, districtID);
            reqMandi.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqMandi);
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            Call<ResponseBody> Mandi = apiService.getMandi(encryptedRequest);
            Mandi.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        //Deprypte Responce
                        String arrResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResMandi resMandi = gson.fromJson(arrResponse, ResMandi.class);
                        // The list is emptied before it is refilled. No placeholder is added
                        // because the list feeds a multi-select dialog, not a spinner.
                        listOfMandi.clear();
                        for (int i = 0; i < resMandi.getData().size(); i++) {
                            listOfMandi.add(new MultiSelectModel(resMandi.getData().get(i).getId(), resMandi.getData().get(i).getMandiName()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the trimmed mobile number, with the role "Trader". The server's message is shown
     * whether or not the status is true.
     */
    public void getOTP() {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService =
                    ServiceCall.getClient().create(ApiService.class);
            ReqOTP reqOTP = new ReqOTP(edtMobileNo.getText().toString().trim(), "Trader", "", commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqOTP);
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            Call<ResponseBody> call = apiService.getOTP(encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        //Deprypte Responce
                        String arrResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        // A response that fails to decrypt or parse shows no alert; only the stack
                        // trace is printed.
                        ResOTP resOTP = gson.fromJson(arrResponse, ResOTP.class);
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
                        commomBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Sends the complete registration. Rural sends the block and village ids with an empty town
     * id; urban sends the town id with empty block and village ids. Only the chosen path's
     * spinners therefore need valid selections, and validation has already checked them.
     */
    public void getRegister() {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);


            String blockId = "", villageId = "", townId = "";
            String locationType = "";

            // Each id is taken from the spinner's position in its parallel ids list; village
            // position 2 sends sourceVillageIds.get(2).
            if (btnRural.isChecked()) {
                blockId = String.valueOf(blockIds.get(spinnerBlock.getSelectedItemPosition()));
                villageId = String.valueOf(sourceVillageIds.get(spinnerVillage.getSelectedItemPosition()));
                locationType = "rural";
            } else {
                townId = String.valueOf(townIds.get(spinnerTown.getSelectedItemPosition()));
                locationType = "urban";
            }
            // Pairs mandi id i with the text of licence field i. The text is sent untrimmed and
            // may be empty.
            for (int i = 0; i < allLicenceEdittext.size(); i++) {
                mandiLicenseArr.add(new MandiLicenseArr(String.valueOf(selectedMandiIds.get(i)), allLicenceEdittext.get(i).getText().toString()));
            }
            // The arguments are positional, so their order must match ReqRegistration's
            // constructor; the unused fields are passed as empty strings. The app's version name
            // and the device id are added as well. The checked exception from getPackageInfo is
            // handled by the outer catch, which dismisses the progress bar.
            ReqRegistration reqRegistration = new ReqRegistration(mandiLicenseArr, imgArray,
                    idProofDocIds.get(spinnerDocument.getSelectedItemPosition()),
                    "", "",
                    mandiID, "",
                    locationType,
                    "Trader",
                    edtFirstName.getText().toString().trim(), "", "",
                    edtMobileNo.getText().toString().trim(),
                    edtEnterOtp.getText().toString().trim(),
                    String.valueOf(stateIdsNew.get(spinnerState.getSelectedItemPosition())),
                    String.valueOf(districtIds.get(spinnerCity.getSelectedItemPosition())),
                    blockId,
                    villageId,
                    townId, "", edtEmail.getText().toString().trim(), "", edtPanNo.getText().toString().trim(),
                    "", "",
                    "",
                    "", requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName, commomBehav.getDeviceId(),
                    commomBehav.getLangyageCode("LANG", ""), traderType, edtCompanyName.getText().toString().trim());
            Gson gson = new Gson();
            String json = gson.toJson(reqRegistration);
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            Call<ResponseBody> call = apiService.getRegister(encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        //Deprypte Responce
                        String arrResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResRegistration resRegistration = gson.fromJson(arrResponse, ResRegistration.class);
                        // On success, the server message is shown and
                        // CommomBehav.startLoginActivityAlert moves the user to LoginActivity.
                        // Otherwise the message is shown and the user stays on the form.
                        if (resRegistration.getStatus()) {
                            commomBehav.startLoginActivityAlert(resRegistration.getMessage(), requireActivity(), new Intent(getActivity(), LoginActivity.class));
                        } else {
                            commomBehav.getAlertDialogSingleButton(resRegistration.getMessage(), getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        commomBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getActivity());
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Called once from initView to load the states. Only a true status replaces the spinner's
     * placeholder adapter, so on any failure the state spinner keeps just its "select" entry.
     */
    public void getSatate() {
        try {
            commomBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqLang);
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.getState(encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        commomBehav.progressBarDismiss();
                        String arrResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResState resState = gson.fromJson(arrResponse, ResState.class);
                        if (resState.getStatus()) {
                            stateNames.clear();
                            stateIds.clear();
                            stateIdsNew.clear();

                            stateNames.add(getResources().getString(R.string.select_state));
                            stateIds.add(0);
                            stateIdsNew.add(0);


                            // Each state adds its name, its LGD code parsed to an int into
                            // stateIds, and its server id into stateIdsNew, all at the same index.
                            // A code that is not a whole number throws NumberFormatException,
                            // which ends the loop in the catch with the adapter unset.
                            for (int i = 0; i < resState.getData().size(); i++) {
                                stateNames.add(resState.getData().get(i).getStateName());
                                stateIds.add(Integer.parseInt(resState.getData().get(i).getLgdCode()));
                                stateIdsNew.add(resState.getData().get(i).getId());
                            }
                            spinnerState.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames));
                        }
                    } catch (Exception ex) {
                        commomBehav.progressBarDismiss();
                        ex.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                }
            });
        } catch (Exception ex) {
            commomBehav.progressBarDismiss();
            ex.printStackTrace();
        }
    }

    /**
     * Urban counterpart of getBlocksForSource. The request is built the same way from the state
     * and district positions, but the reply fills townNames and townIds and resets the town
     * spinner.
     */
    public void getTown(int sourcedistrict) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService =
                    ServiceCall.getClient().create(ApiService.class);
            BlockRequest reqestBody = new BlockRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(sourcedistrict));
            reqestBody.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqestBody);
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            Call<ResponseBody> call = apiService.getTown(encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String arrResponse = "" + String.valueOf(response.body());
                        //Deprypte Responce

                        arrResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResTown resTown = gson.fromJson(arrResponse, ResTown.class);
                        townNames.clear();
                        townIds.clear();
                        townNames.add(getString(R.string.select_town));
                        townIds.add(0);

                        for (int j = 0; j < resTown.getData().size(); j++) {
                            townNames.add(resTown.getData().get(j).getTownName());
                            townIds.add(resTown.getData().get(j).getId());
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
                        commomBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * The request takes its state, district and block ids from the three spinners' current
     * positions, through stateIdsNew, districtIds and blockIds.
     */
    public void getVillages(int position) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService =
                    ServiceCall.getClient().create(ApiService.class);
            VillageRequest reqestBody = new VillageRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(spinnerCity.getSelectedItemPosition()), blockIds.get(spinnerBlock.getSelectedItemPosition()),
                    commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqestBody);
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            Call<ResponseBody> call = apiService.getVillage(encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String arrResponse = "" + String.valueOf(response.body());
                        //Deprypte Responce

                        arrResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVillage resVillage = gson.fromJson(arrResponse, ResVillage.class);

                        // Rebuilt with a placeholder at index 0, so each village spinner position
                        // maps directly onto sourceVillageIds, which getRegister reads.
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        sourcevillageNames.add(getString(R.string.select_village));
                        sourceVillageIds.add(0);

                        for (int j = 0; j < resVillage.getData().size(); j++) {
                            sourcevillageNames.add(resVillage.getData().get(j).getVillage_name());
                            sourceVillageIds.add(resVillage.getData().get(j).getId());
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
                        commomBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }


                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Sends the state and district ids from the spinners, plus the town server id at position
     * sourcedistrict of townIds. The reply fills wardNames and wardIds, with a placeholder at
     * index 0.
     */
    public void getWard(int sourcedistrict) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService =
                    ServiceCall.getClient().create(ApiService.class);
            ReqWard reqestBody = new ReqWard(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(spinnerCity.getSelectedItemPosition()), townIds.get(sourcedistrict));
            reqestBody.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqestBody);
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            Call<ResponseBody> call = apiService.getTown(encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String arrResponse = "" + String.valueOf(response.body());
                        //Deprypte Responce
                        arrResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResWard resWard = gson.fromJson(arrResponse, ResWard.class);
                        wardNames.clear();
                        wardIds.clear();
                        wardNames.add(getString(R.string.select_town));
                        wardIds.add(0);

                        for (int j = 0; j < resWard.getData().size(); j++) {
                            wardNames.add(resWard.getData().get(j).getWardName());
                            wardIds.add(resWard.getData().get(j).getId());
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
                        commomBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Must run after ButterKnife.bind. It creates every list, gives each location spinner its
     * placeholder adapter, starts the state fetch and registers the spinner listeners that drive
     * the cascade.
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
        allLicenceEdittext = new ArrayList<>();
        stateNames = new ArrayList<>();
        stateIds = new ArrayList<>();
        stateIdsNew = new ArrayList<>();
        selectedMandiIds = new ArrayList<>();
        idProofDocName = new ArrayList<>();
        idProofDocIds = new ArrayList<>();
        imgRequiredBothSide = new ArrayList<>();
        imgArray = new ArrayList<>();
        districtNames = new ArrayList<>();
        districtIds = new ArrayList<>();
        blockNames = new ArrayList<>();
        blockIds = new ArrayList<>();
        townNames = new ArrayList<>();
        townIds = new ArrayList<>();
        wardNames = new ArrayList<>();
        wardIds = new ArrayList<>();
        sourcevillageNames = new ArrayList<>();
        sourceVillageIds = new ArrayList<>();
        mandiLicenseArr = new ArrayList<>();
        listOfMandi = new ArrayList<>();


        // These adapters use the single-item lists, so until a fetch returns, every spinner shows
        // only its "select" entry at position 0.
        spinnerState.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, state));
        spinnerCity.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
        spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, block));
        spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
        spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, town));
        // The fetch is asynchronous, so the listeners below are attached before the states arrive.
        getSatate();


        // Changing the state discards the mandi selection and its licence fields, reloads the
        // documents for the checked trader kind, requests the districts and empties every level
        // below.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {

                    listOfMandi.clear();
                    spinnerMandi.setText("");
                    mandiID = "";
                    layoutLicence.removeAllViews();
                    if (spinnerState.getSelectedItemPosition() > 0) {
                        // For the state whose code is 18, the PAN hint loses its last character,
                        // and validation does not require a PAN for that code.
                        if (((stateIds).get(spinnerState.getSelectedItemPosition())) == 18) {
                            edtPanNo.setHint(getString(R.string.pan).substring(0, getString(R.string.pan).length() - 1));
                            if (btnIndividual.isChecked())
                                getDocuments("Individual", "Trader");
                            else if (btnCompany.isChecked())
                                getDocuments("Company", "Trader");
                        } else {
                            edtPanNo.setHint(getString(R.string.pan));
                            if (btnIndividual.isChecked())
                                getDocuments("Individual", "Trader");
                            else if (btnCompany.isChecked())
                                getDocuments("Company", "Trader");
                        }
                        // getDistricts only enqueues the request, and Retrofit delivers its
                        // response later on the main thread. The lists cleared just below are
                        // therefore emptied before the new districts are written into them, not
                        // after.
                        if (commomBehav.checkConnection())
                            getDistricts(spinnerState.getSelectedItemPosition());
                        else
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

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

                        // The spinners are reset to placeholder-only adapters, so no district,
                        // block, village or town from the previous state can still be selected.
                        spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, town));
                        spinnerCity.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                        spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, block));
                        spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
                    } else {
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
                } catch (Exception ex) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Branches on the location type: urban loads the towns, while rural loads both the mandis
        // and the blocks, so mandis are only fetched for rural traders.
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {

                    listOfMandi.clear();
                    spinnerMandi.setText("");
                    mandiID = "";
                    layoutLicence.removeAllViews();
                    if (btnUrban.isChecked()) {
                        // Both the state and the district must be past their placeholder, because
                        // position 0 would send the placeholder id 0.
                        if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0) {
                            if (commomBehav.checkConnection())
                                getTown(spinnerCity.getSelectedItemPosition());
                            else
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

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
                            } else
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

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

                } catch (Exception ex) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Villages are fetched only when a state, district and block are all chosen. In every
        // other case the village lists are emptied and the spinner is reset.
        spinnerBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0 && spinnerBlock.getSelectedItemPosition() > 0) {
                        if (commomBehav.checkConnection())
                            getVillages(spinnerBlock.getSelectedItemPosition());
                        else
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
                    } else {
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, village));
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (spinnerState.getSelectedItemPosition() > 0 && spinnerCity.getSelectedItemPosition() > 0) {
                        spinnerTown.getSelectedItemPosition();
                    }

                } catch (Exception ex) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Decides which photo layout is visible from imgRequiredBothSide at the selected index.
        // True shows the front and back pickers, false shows the single picker, and the
        // placeholder hides both.
        spinnerDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
                    // Changing the document discards every captured image and hides its preview
                    // with View.GONE. Pictures taken for one document type are
                    // therefore never sent with another.
                    encodedBase64Front = encodedBase64Back = encodedBase64 = "";
                    showImgFront.setVisibility(View.GONE);
                    showImgBack.setVisibility(View.GONE);
                    showImg.setVisibility(View.GONE);
                    imgArray.clear();

                } catch (Exception ex) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Only inflates the layout; binding and setup happen in onViewCreated, which receives this
     * view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reg_traders, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Records on RegistrationActivity's static fields that the trader form, not the farmer
        // form, is showing.
        RegistrationActivity.currentFragment = "RegTradersFragment";
        RegistrationActivity.isFarmerFragment = false;
        // CommomBehav and the cryptor must exist before initView runs, because initView
        // immediately calls getSatate, which uses both.
        commomBehav = new CommomBehav(requireActivity());

        if (languageToLoad == null || languageToLoad.equalsIgnoreCase(""))
            languageToLoad = "en";

        mListenerImageResizeCallback = this;
        rNCryptorNative = new RNCryptorNative();
        ButterKnife.bind(this, view);

        initView();

    }

    /**
     * Runs after onViewCreated, so commomBehav already exists. It makes the first document request
     * with role "Company" and type "Service Provider". The radio handlers and the state listener
     * later replace that list with trader documents.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (commomBehav.checkConnection())
            getDocuments("Company", "Service Provider");
        else
            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

    }

    /**
     * Cancelling the timer stops onTick and onFinish from updating the button and calling
     * getResources after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cTimer != null)
            cTimer.cancel();
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or picker leaves the current image slots
     * unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * Only the first grant result is checked. A grant restarts the action the user picked in
     * selectImage; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CommomBehav.PERMISSION_REQUEST_CODE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals(getString(R.string.take_photo)))
                        dispatchTakePictureIntent();
                    else if (userChoosenTask.equals(getString(R.string.choose_from_library)))
                        galleryIntent();
                }
            }
        }
    }

    /**
     * Receives the resized image as base64 text and as a bitmap; the flag set by the last tap
     * decides which slot and preview are updated.
     */
    @Override
    public void onSuccess(String encodedImage, Bitmap bitmap) {

        if (isFrontImgClick) {
            // Retaking the front after both sides exist, or after a front already exists, clears
            // imgArray and drops the back too. [front, back] followed by a new front gives
            // [front2], so the back must be taken again.
            if (imgArray.size() == 2 || !encodedBase64Front.equals("")) {
                imgArray.clear();
                showImgBack.setVisibility(View.GONE);
                encodedBase64Back = "";
            }
            encodedBase64Front = encodedImage;
            showImgFront.setVisibility(View.VISIBLE);
            showImgFront.setImageBitmap(bitmap);
            imgArray.add(new Images(encodedBase64Front));
        }
        if (isBackImgClick) {
            // With both sides present, a new back clears everything and drops the front, so
            // [front, back] followed by back2 gives [back2]. With only a front, [front] followed
            // by a back gives [front, back].
            if (imgArray.size() == 2) {
                imgArray.clear();
                showImgFront.setVisibility(View.GONE);
                encodedBase64Front = "";
            }
            encodedBase64Back = encodedImage;
            showImgBack.setVisibility(View.VISIBLE);
            showImgBack.setImageBitmap(bitmap);
            imgArray.add(new Images(encodedBase64Back));
        }
        // A single-sided document keeps exactly one image, because the list is cleared before the
        // new one is added.
        if (isImgClick) {
            imgArray.clear();
            encodedBase64 = encodedImage;
            showImg.setVisibility(View.VISIBLE);
            showImg.setImageBitmap(bitmap);
            imgArray.add(new Images(encodedBase64));
        }
    }

    @Override
    public void onFailure(String errorMsg) {

    }

    /**
     * Handles every bound tap. Each image group accepts its picker button, its layout and its
     * preview, so tapping a preview retakes that photo.
     */
    @OnClick({R.id.btn_company, R.id.btn_generate_otp, R.id.btn_register,
            R.id.btn_individual, R.id.btn_urban, R.id.layout_select_img_front,
            R.id.btn_rural, R.id.layout_select_img_back, R.id.layout_select_img, R.id.show_img_front, R.id.show_img_back, R.id.show_img, R.id.btn_img_select_front, R.id.btn_img_select, R.id.btn_img_select_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_img_select_front:
            case R.id.layout_select_img_front:
            case R.id.show_img_front:
                // Only the flag for the tapped slot is set, so onSuccess fills the slot chosen by
                // the most recent tap.
                isFrontImgClick = true;
                isBackImgClick = false;
                isImgClick = false;
                selectImage();
                break;
            case R.id.btn_img_select_back:
            case R.id.layout_select_img_back:
            case R.id.show_img_back:
                isFrontImgClick = false;
                isBackImgClick = true;
                isImgClick = false;
                selectImage();
                break;
            case R.id.btn_img_select:
            case R.id.layout_select_img:
            case R.id.show_img:
                isFrontImgClick = false;
                isBackImgClick = false;
                isImgClick = true;
                selectImage();
                break;
            // The radio handlers keep traderType, the company-name field and the document list in
            // step. Choosing individual hides and clears the company name and loads the individual
            // documents.
            case R.id.btn_individual:
                if (btnIndividual.isChecked()) {
                    edtCompanyName.setVisibility(View.GONE);
                    edtCompanyName.setText("");
                    traderType = "Individual";
                    if (commomBehav.checkConnection())
                        getDocuments("Individual", "Trader");
                    else
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

                } else {
                    edtCompanyName.setVisibility(View.VISIBLE);
                    traderType = "Company";
                    if (commomBehav.checkConnection())
                        getDocuments("Company", "Trader");
                    else
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
                break;
            case R.id.btn_company:
                if (btnCompany.isChecked()) {
                    edtCompanyName.setVisibility(View.VISIBLE);
                    edtCompanyName.setText("");
                    traderType = "Company";
                    if (commomBehav.checkConnection())
                        getDocuments("Company", "Trader");
                    else
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                } else {
                    edtCompanyName.setVisibility(View.GONE);
                    traderType = "Individual";
                    if (commomBehav.checkConnection())
                        getDocuments("Individual", "Trader");
                    else
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
                break;
            // Switching between urban and rural toggles which location spinners are visible. It
            // then clears every location list below state and resets the state spinner to its
            // placeholder, so the user picks the location again from the top.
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
            case R.id.btn_rural:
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
            case R.id.btn_generate_otp:
                // A number is accepted for an OTP once its trimmed length is at least 10
                // characters; no upper bound or digit check is done here.
                if (edtMobileNo.getText().toString().trim().isEmpty()) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
                } else if (edtMobileNo.getText().toString().trim().length() < 10) {
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
                } else {
                    if (commomBehav.checkConnection()) {
                        // Runs 60000 ms with 1000 ms ticks. Each tick shows the whole seconds left
                        // (45000 ms left shows 45), and the button stays unclickable until
                        // onFinish restores it.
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
                        // The timer starts before the request is sent and keeps running whether or
                        // not the OTP request succeeds.
                        getOTP();
                    } else
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }

                break;
            case R.id.btn_register:
                validation();
                break;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, each showing its own alert.
     * The confirmation dialog appears only when every check passes and a connection exists.
     */
    public void validation() {
        // The company name is required only when the Company radio button is checked.
        if (btnCompany.isChecked() && edtCompanyName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_company_name), requireContext());
            return;
        }
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name), requireContext());
            return;
        }
        if (edtMobileNo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
            return;
        }
        if (edtMobileNo.getText().toString().trim().length() < 10) {
            commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
            return;
        }
        // The OTP is only checked for being non-empty here; its correctness is left to the
        // registration request.
        if (edtEnterOtp.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_otp), requireContext());
            return;
        }
        // Email is optional and is validated only when something was typed.
        if (!(edtEmail.getText().toString().trim().isEmpty()) && !CommomBehav.isEmailValid(edtEmail.getText().toString().trim())) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_email), requireContext());
            return;
        }
        // Location checks follow the checked location type. Position 0 is the placeholder, so 0
        // means nothing was chosen.
        if (btnUrban.isChecked()) {
            if (spinnerState.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
                return;
            }
            if (spinnerCity.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
                return;
            }
            if (spinnerTown.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_town), requireContext());
                return;
            }
        }
        if (btnRural.isChecked()) {
            if (spinnerState.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
                return;
            }
            if (spinnerCity.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
                return;
            }
            if (spinnerBlock.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_block), requireContext());
                return;
            }
            if (spinnerVillage.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_village), requireContext());
                return;
            }
        }

        // The remaining checks form an else-if chain, and the branches that test != 18 are skipped
        // for the state whose code is 18. With that code, an empty PAN and no document, every
        // branch fails its condition and the confirmation dialog is shown. A PAN that was typed is
        // still checked with isValidPan.
        if (edtPanNo.getText().toString().trim().isEmpty() && stateIds.get(spinnerState.getSelectedItemPosition()) != 18) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_pan_number), requireContext());
        } else if (!(commomBehav.isValidPan(edtPanNo.getText().toString())) && !(edtPanNo.getText().toString().trim().isEmpty()))
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pan_number), requireContext());
        else if (((spinnerDocument.getSelectedItemPosition()) <= 0) && stateIds.get(spinnerState.getSelectedItemPosition()) != 18) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_id_proof_document), requireContext());

        } else if ((imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition())) && ((encodedBase64Front.equalsIgnoreCase("") || encodedBase64Back.equalsIgnoreCase("")) && stateIds.get(spinnerState.getSelectedItemPosition()) != 18)) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_take_front_and_back_both_images_of_selected_id_proof_document), requireContext());
        } else if (!(imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition())) && encodedBase64.equalsIgnoreCase("") && stateIds.get(spinnerState.getSelectedItemPosition()) != 18) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_take_image), requireContext());
        } else {
            if (commomBehav.checkConnection()) {
                showConfirmationAlertBeforeRegister(getActivity(), (btnIndividual.isChecked()));
            } else {
                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
            }

        }

    }

    public void onViewClicked() {
    }


}

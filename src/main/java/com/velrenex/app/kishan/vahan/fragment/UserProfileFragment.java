package com.velrenex.app.kishan.vahan.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.interfaces.SetDrawerUserName;
import com.velrenex.app.kishan.vahan.model.request.block.BlockRequest;
import com.velrenex.app.kishan.vahan.model.request.registration.Images;
import com.velrenex.app.kishan.vahan.model.request.registration.MandiLicenseArr;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.profile.ResGetProfile;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.KishanApplication;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import i.h0;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l.b;
import l.d_2;
import l.l_2;

import tgio.rncryptor.RNCryptorNative;

import e.b.b.e_2;

/**
 * Profile screen for the user types the code checks (FPO, Farmer, Trader, Service Provider). It
 * loads location lists from the server and takes document photos, which arrive resized through the
 * ImageResizeCallback interface.
 */
public class UserProfileFragment extends Fragment implements ImageResizeCallback {
    List<EditText> allLicenceEdittext;
    KishanApplication appObj;
    private ArrayList<String> block;
    private ArrayList<Integer> blockIds;
    private ArrayList<String> blockNames;
    @BindView(R.id.btnAgency)
    RadioButton btnAgency;
    @BindView(R.id.btnCompany)
    RadioButton btnCompany;
    @BindView(R.id.btnImgSelect)
    ImageView btnImgSelect;
    @BindView(R.id.btnImgSelectBack)
    ImageView btnImgSelectBack;
    @BindView(R.id.btnImgSelectFront)
    ImageView btnImgSelectFront;
    @BindView(R.id.btnIndividualProvider)
    RadioButton btnIndividualProvider;
    @BindView(R.id.btnIndividualTrader)
    RadioButton btnIndividualTrader;
    @BindView(R.id.btnRegOnPmKishanNo)
    RadioButton btnRegOnPmKishanNo;
    @BindView(R.id.btnRegOnPmKishanYes)
    RadioButton btnRegOnPmKishanYes;
    @BindView(R.id.btnRegister)
    Button btnRegister;
    @BindView(R.id.btnRural)
    RadioButton btnRural;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;
    @BindView(R.id.btnUrban)
    RadioButton btnUrban;
    private ArrayList<String> city;
    private ArrayList<Integer> commoditygroupids;
    private ArrayList<String> commoditygroupnames;
    private ArrayList<Integer> commoditynameids;
    private ArrayList<String> commoditynames;
    CommomBehav commomBehav;
    private ArrayList<Integer> districtIds;
    private ArrayList<String> districtNames;
    @BindView(R.id.edtAadhar)
    EditText edtAadhar;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtAgencyName)
    EditText edtAgencyName;
    @BindView(R.id.edtCompanyName)
    EditText edtCompanyName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtEmailFpo)
    EditText edtEmailFpo;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtFpoName)
    EditText edtFpoName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtMobileNo)
    EditText edtMobileNo;
    @BindView(R.id.edtMobileNoFpo)
    EditText edtMobileNoFpo;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtPanNo)
    EditText edtPanNo;
    @BindView(R.id.edtPincode)
    EditText edtPincode;
    @BindView(R.id.edtSecondName)
    EditText edtSecondName;
    private ArrayList<Integer> idProofDocIds;
    private ArrayList<String> idProofDocName;
    private List<Images> imgArray;
    @BindView(R.id.imgViewVerified)
    ImageView imgViewVerified;
    private ArrayList<Boolean> imgRequiredBothSide;
    private String languageToLoad;
    @BindView(R.id.layoutAll)
    LinearLayout layoutAll;
    @BindView(R.id.layoutFarmerCommodites)
    LinearLayout layoutFarmerCommodites;
    @BindView(R.id.layoutFarmerCommodityGrp)
    LinearLayout layoutFarmerCommodityGrp;
    @BindView(R.id.layoutFarmerCommodityNGrp)
    LinearLayout layoutFarmerCommodityNGrp;
    @BindView(R.id.layoutFpo)
    LinearLayout layoutFpo;
    @BindView(R.id.layoutLicence)
    LinearLayout layoutLicence;
    @BindView(R.id.layoutMandi)
    LinearLayout layoutMandi;
    @BindView(R.id.layoutOneImg)
    LinearLayout layoutOneImg;
    @BindView(R.id.layoutSelectImg)
    LinearLayout layoutSelectImg;
    @BindView(R.id.layoutSelectImgBack)
    LinearLayout layoutSelectImgBack;
    @BindView(R.id.layoutSelectImgFront)
    LinearLayout layoutSelectImgFront;
    @BindView(R.id.layoutStateOfOperations)
    LinearLayout layoutStateOfOperations;
    @BindView(R.id.layoutTwoImg)
    LinearLayout layoutTwoImg;
    @BindView(R.id.lblAgencyName)
    TextView lblAgencyName;
    @BindView(R.id.lblCompanyName)
    TextView lblCompanyName;
    @BindView(R.id.lblEdtAadhar)
    TextView lblEdtAadhar;
    @BindView(R.id.lblEdtAddress)
    TextView lblEdtAddress;
    @BindView(R.id.lblEdtEmail)
    TextView lblEdtEmail;
    @BindView(R.id.lblEdtEmailFpo)
    TextView lblEdtEmailFpo;
    @BindView(R.id.lblEdtFirstName)
    TextView lblEdtFirstName;
    @BindView(R.id.lblEdtFpoName)
    TextView lblEdtFpoName;
    @BindView(R.id.lblEdtMobileNo)
    TextView lblEdtMobileNo;
    @BindView(R.id.lblEdtMobileNoFpo)
    TextView lblEdtMobileNoFpo;
    @BindView(R.id.lblEdtName)
    TextView lblEdtName;
    @BindView(R.id.lblEdtPanNo)
    TextView lblEdtPanNo;
    @BindView(R.id.lblEdtPincode)
    TextView lblEdtPincode;
    @BindView(R.id.lblIdProof)
    TextView lblIdProof;
    @BindView(R.id.lblSpinnerBlock)
    TextView lblSpinnerBlock;
    @BindView(R.id.lblSpinnerCity)
    TextView lblSpinnerCity;
    @BindView(R.id.lblSpinnerCityFpo)
    TextView lblSpinnerCityFpo;
    @BindView(R.id.lblSpinnerCommodities)
    TextView lblSpinnerCommodities;
    @BindView(R.id.lblSpinnerCommoditiesGroup)
    TextView lblSpinnerCommoditiesGroup;
    @BindView(R.id.lblSpinnerDocument)
    TextView lblSpinnerDocument;
    @BindView(R.id.lblSpinnerFarmerCommodities)
    TextView lblSpinnerFarmerCommodities;
    @BindView(R.id.lblSpinnerFarmerCommoditiesGroup)
    TextView lblSpinnerFarmerCommoditiesGroup;
    @BindView(R.id.lblSpinnerMandi)
    TextView lblSpinnerMandi;
    @BindView(R.id.lblSpinnerMandiTrader)
    TextView lblSpinnerMandiTrader;
    @BindView(R.id.lblSpinnerState)
    TextView lblSpinnerState;
    @BindView(R.id.lblSpinnerStateFpo)
    TextView lblSpinnerStateFpo;
    @BindView(R.id.lblSpinnerTown)
    TextView lblSpinnerTown;
    @BindView(R.id.lblSpinnerVillage)
    TextView lblSpinnerVillage;
    @BindView(R.id.lblSpinnerWard)
    TextView lblSpinnerWard;
    @BindView(R.id.lblStateOfOperation)
    TextView lblStateOfOperation;
    @BindView(R.id.linearLayoutVerifiedStatus)
    LinearLayout linearLayoutVerifiedStatus;
    private ArrayList<MultiSelectModel> listOfCommodities;
    private ArrayList<MultiSelectModel> listOfCommodityGroup;
    private ArrayList<MultiSelectModel> listOfMandi;
    private ArrayList<MultiSelectModel> listOfState;
    ImageResizeCallback mListenerImageResizeCallback;
    File mPhotoFile;
    List<MandiLicenseArr> mandiLicenseArr;
    private ArrayList<Integer> mandiNameIds;
    private ArrayList<String> mandiNames;
    MultiSelectDialog multiSelectDialog;
    MultiSelectDialog multiSelectDialogGroup;
    MultiSelectDialog multiSelectDialogMandi;
    MultiSelectDialog multiSelectDialogcommodities;
    private ArrayList<Integer> preSelectCommodities;
    private ArrayList<Integer> preSelectGroup;
    private ArrayList<Integer> preSelectMandi;
    private ArrayList<Integer> preSelectSourceOfServices;
    RNCryptorNative rNCryptorNative;
    @BindView(R.id.radioGroupFarmer)
    RadioGroup radioGroupFarmer;
    @BindView(R.id.radioGroupProvider)
    RadioGroup radioGroupProvider;
    @BindView(R.id.radioGroupTrader)
    RadioGroup radioGroupTrader;
    ResGetProfile resProfile;
    ArrayList<Integer> selectedMandiIds;
    @BindView(R.id.showImg)
    ImageView showImg;
    @BindView(R.id.showImgBack)
    ImageView showImgBack;
    @BindView(R.id.showImgFront)
    ImageView showImgFront;
    private ArrayList<Integer> sourceVillageIds;
    private ArrayList<String> sourcevillageNames;
    @BindView(R.id.spinnerBlock)
    Spinner spinnerBlock;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    @BindView(R.id.spinnerCityFpo)
    Spinner spinnerCityFpo;
    @BindView(R.id.spinnerCommodities)
    TextView spinnerCommodities;
    @BindView(R.id.spinnerCommoditiesGroup)
    TextView spinnerCommoditiesGroup;
    @BindView(R.id.spinnerDocument)
    Spinner spinnerDocument;
    @BindView(R.id.spinnerDocumentFarmer)
    Spinner spinnerDocumentFarmer;
    @BindView(R.id.spinnerFarmerCommodities)
    TextView spinnerFarmerCommodities;
    @BindView(R.id.spinnerFarmerCommoditiesGroup)
    TextView spinnerFarmerCommoditiesGroup;
    @BindView(R.id.spinnerMandi)
    TextView spinnerMandi;
    @BindView(R.id.spinnerMandiTrader)
    TextView spinnerMandiTrader;
    @BindView(R.id.spinnerState)
    Spinner spinnerState;
    @BindView(R.id.spinnerStateFpo)
    Spinner spinnerStateFpo;
    @BindView(R.id.spinnerTown)
    Spinner spinnerTown;
    @BindView(R.id.spinnerVillage)
    Spinner spinnerVillage;
    @BindView(R.id.spinnerWard)
    Spinner spinnerWard;
    private ArrayList<String> state;
    private ArrayList<Integer> stateIds;
    private ArrayList<Integer> stateIdsNew;
    private ArrayList<String> stateNames;
    @BindView(R.id.stateOfOperation)
    TextView stateOfOperation;
    private ArrayList<String> town;
    private ArrayList<Integer> townIds;
    private ArrayList<String> townNames;
    @BindView(R.id.txtLablePmKisan)
    TextView txtLablePmKisan;
    @BindView(R.id.txtMsgStateOperations)
    TextView txtMsgStateOperations;
    @BindView(R.id.txtNoteMsgNoUpdate)
    TextView txtNoteMsgNoUpdate;
    @BindView(R.id.txtNoteMsgNoUpdateFpo)
    TextView txtNoteMsgNoUpdateFpo;
    private String userChoosenTask;
    private ArrayList<Integer> vehicleTypeId;
    private ArrayList<String> vehicleTypeName;
    private String[] vehicle_type;


    private ArrayList<String> village;
    private ArrayList<String> ward;
    private ArrayList<Integer> wardIds;
    private ArrayList<String> wardNames;
    boolean isShowCommodityNGrp = false;
    private int is_image_updated = 0;
    private String stateOfOperationsID = "";
    String company_agency = "";
    String isVerified = "No";
    String aadharNumber = "";
    String pan = "";
    private String mPMKissanCheck = "0";
    int stateID = 0;
    int districtID = 0;
    int viiageID = 0;
    int blockID = 0;
    int townID = 0;
    boolean isLoad = true;
    private String userType = "";
    private String preSelectedStateName = "";
    private String serviceProviderType = "";
    private String traderType = "";
    private String commodityGroupID = "";
    private String commoditiesID = "";
    private String mandiID = "";
    private String encodedBase64 = "";
    private String encodedBase64Front = "";
    private String encodedBase64Back = "";
    private boolean isFrontImgClick = false;
    private boolean isBackImgClick = false;
    private boolean isImgClick = false;
    /**
     * Request codes passed to startActivityForResult so camera and gallery results can be told
     * apart. They must stay distinct.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    SetDrawerUserName mListener;


    /**
     * The listener is kept so the dashboard opened after a save can receive it.
     */
    public UserProfileFragment(SetDrawerUserName mListener) {
        this.mListener=mListener;
    }


    /**
     * The camera is launched only if an app can handle the capture intent and the target file was
     * created. Otherwise nothing happens and the user sees no message.
     */
    private void dispatchTakePictureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // On IOException photoFile stays null, so the camera is not started.
            try {
                photoFile = commomBehav.createImageFile(requireContext());
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                Uri photoURI = FileProvider.e(requireContext(),
                        "com.velrenex.app.kishan.vahan.provider",
                        photoFile);
                // Kept for onCaptureImageResult, which resizes this file rather than reading
                // anything from the result Intent.
                mPhotoFile = photoFile;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Picks from external image storage. The chooser title is a fixed English string, not a
     * resource.
     */
    private void galleryIntent() {
        Intent takePictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(takePictureIntent, "Select File"), SELECT_FILE);
    }

    /**
     * The Intent is not used. The image comes from mPhotoFile, so this only works after
     * dispatchTakePictureIntent has set it. The resized Base64 result is delivered to
     * mListenerImageResizeCallback, and errors are only logged.
     */
    private void onCaptureImageResult(Intent data) {
        try {
            commomBehav.getResizedImageBase64String(getActivity(), mPhotoFile, mListenerImageResizeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picked content URI is turned into a file path before resizing. Path or resize failures
     * are only logged, so no image is taken up.
     */
    private void onSelectFromGalleryResult(Intent data) {


        Uri uri = data.getData();
        try {
            File newFile = new File(commomBehav.getRealPathFromUri(uri, requireContext()));
            commomBehav.getResizedImageBase64String(getActivity(), newFile, mListenerImageResizeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The keyboard is hidden first so it does not cover the dialog. The choice is matched by
     * comparing localized item text, so the three strings must differ.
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
                // Permissions are checked on every tap. userChoosenTask is recorded even when the
                // check fails, while the camera or gallery opens only if it passed.
                boolean result = CommomBehav.checkPermissions(getActivity());

                if (items[item].equals(getString(R.string.take_photo))) {
                    userChoosenTask = getString(R.string.take_photo);
                    if (result) {
                        dispatchTakePictureIntent();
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
     * Drops preselected commodities that are no longer in the commodity list and shows the remaining names.
     */
    public void changePreSelect() {
        try {
            ArrayList<Integer> preSelectSourceOfServicesNEW = new ArrayList<>();
            for (int i = 0; i < preSelectCommodities.size(); i++) {
                if (commoditynameids.contains(preSelectCommodities.get(i))) {
                    preSelectSourceOfServicesNEW.add(preSelectCommodities.get(i));
                }
            }
            preSelectCommodities.clear();
            preSelectCommodities.addAll(preSelectSourceOfServicesNEW);

            String sourceOfServicesName = "";
            for (int i = 0; i < preSelectCommodities.size(); i++) {
                if (commoditynameids.contains(preSelectCommodities.get(i))) {
                    if (sourceOfServicesName.equalsIgnoreCase("")) {
                        sourceOfServicesName = commoditynames.get(commoditynameids.indexOf(preSelectCommodities.get(i)));
                    } else {
                        sourceOfServicesName = sourceOfServicesName + "," + commoditynames.get(commoditynameids.indexOf(preSelectCommodities.get(i)));
                    }
                }
            }
            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                spinnerCommodities.setText(sourceOfServicesName);
            } else if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
                spinnerFarmerCommodities.setText(sourceOfServicesName);
            }


            getListOfCommodities();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when vID occurs anywhere in vIDS. Objects.equals compares the boxed Integers by
     * value, so ids outside the small cached range still match where == would not, and a null vID
     * matches a null entry. A null list throws inside the try and yields false.
     */
    public boolean fandvVisible(Integer vID, List<Integer> vIDS) {
        boolean value = false;
        try {
            for (int i = 0; i < vIDS.size(); i++) {
                if (Objects.equals(vIDS.get(i), vID)) {
                    value = true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return value;
    }


    /**
     * The dialog cannot be cancelled, so every path leaves through OK. The first time after
     * profile completion, IsProfileComplete flips from NO to Yes. Then a Trader without a mandi
     * goes to mandi operations, and a Service Provider with non-negotiable vehicles goes to the
     * vehicle list. Everyone else only has the drawer unlocked. On later saves the choice is
     * between the vehicle list and the dashboard.
     */
    public void getAlertDialogSingleButton(String mesaage) {
        new AlertDialog.Builder(requireContext())
                .setTitle(requireContext().getString(R.string.information))
                .setMessage(mesaage)
                .setCancelable(false)
                .setPositiveButton(requireContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The null check must come before equalsIgnoreCase, because the setting
                        // may be absent.
                        if (commomBehav.getSetting("IsProfileComplete", null) != null && commomBehav.getSetting("IsProfileComplete", null).equalsIgnoreCase("NO")) {
                            commomBehav.setSetting("IsProfileComplete", "Yes");

                            // Same ordering: MandiExists is null-checked before it is compared.
                            if (commomBehav.getSetting("MandiExists", null) != null && commomBehav.getSetting("MandiExists", null).equalsIgnoreCase("NO")
                                    && commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Trader")) {
                                commomBehav.fragmentCall(new MandiOperationsTraderFragment(), getActivity().getSupportFragmentManager(), "MandiOperationsTraderFragment");
                            } else if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider") && commomBehav.getSetting("vehicle_negotiable", "").equalsIgnoreCase("No")) {
                                commomBehav.fragmentCall(new ShowVehicleList(), getActivity().getSupportFragmentManager(), "allvehiclelist");
                            } else
                                ((NavigationDrawerActivity) getActivity()).unlockDrawer();
                        } else {

                            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider") && commomBehav.getSetting("vehicle_negotiable", "").equalsIgnoreCase("No"))
                                commomBehav.fragmentCall(new ShowVehicleList(), getActivity().getSupportFragmentManager(), "allvehiclelist");
                            else {
                                commomBehav.fragmentCall(new FragmentDashboard(mListener), getActivity().getSupportFragmentManager(), "FragmentDashboard");
                                ((NavigationDrawerActivity) getActivity()).unlockDrawer();
                            }

                        }

                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }


    /**
     * Asks for confirmation before saving. Cancel only closes the dialog, while Yes calls
     * updateProfile.
     */
    public void getAlertDialogUpdate(String mesaage) {
        new AlertDialog.Builder(requireContext())
                .setTitle(requireContext().getString(R.string.information))
                .setMessage(mesaage)
                .setCancelable(false)
                .setNegativeButton(requireContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(requireContext().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        updateProfile();
                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }


    public void getBlocksForSource(final int districtPosition) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService api = ServiceCall.getClient().d(ApiService.class);
            // The state id is read from stateIdsNew at spinnerState's current position, and
            // districtPosition indexes districtIds. Both lists must stay aligned with their
            // spinners' adapters. An out-of-range index lands in the outer catch before any
            // request is sent.
            BlockRequest blockRequest = new BlockRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(districtPosition));
            blockRequest.setLang(commomBehav.getLangyageCode("LANG", ""));
            e_2 gson = new e_2();
            String json = gson.r(blockRequest);
            // The request JSON is encrypted with CommomBehav.key, and the response body is
            // decrypted with the same key. Both sides must use the same key.
            b<h0> call = api.getBlock(new String(rNCryptorNative.encrypt(json, CommomBehav.key)));
            call.M(new d_2<h0>() {
                @Override
                public void onResponse(b<h0> call, l_2<h0> response) {
                    try {
                        String test = "" + response.a();

                        String decrypted = rNCryptorNative.decrypt(response.a().M(), CommomBehav.key);

                        e_2 gson = new e_2();
                        ResBlock resBlock = gson.i(decrypted, ResBlock.class);

                        // Both lists are cleared and refilled together so that a spinner position
                        // is also an index into blockIds. Slot 0 is the "select block" prompt with
                        // id 0, so position 0 means no block chosen. For example, blocks 12 and 15
                        // give names [prompt, X, Y] and ids [0, 12, 15].
                        blockNames.clear();
                        blockIds.clear();

                        // Prompt entry added before the server data, matching id 0.
                        blockNames.add(getString(R.string.select_block));
                        blockIds.add(0);


                        for (int i = 0; i < resBlock.getData().size(); i++) {
                            blockNames.add(resBlock.getData().get(i).getBlock_name());
                            blockIds.add(resBlock.getData().get(i).getId());
                        }
                        CustomArrayAdapter dataAdapterone = new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames);
                        spinnerBlock.setAdapter(dataAdapterone);
                        // While the saved profile is being loaded, the stored blockID is selected
                        // again. indexOf gives -1 when that id is not in the list the server
                        // returned.
                        if (isLoad) {
                            spinnerBlock.setSelection(blockIds.indexOf(blockID));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs after a successful fill and also after a parse failure, so the
                    // progress bar is always closed. Only a network failure shows the "went wrong"
                    // dialog.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(b<h0> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                }
            });
        } catch (Exception e) {
            // Reached when building or sending the request fails, so the progress bar shown above
            // is closed here.
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

}

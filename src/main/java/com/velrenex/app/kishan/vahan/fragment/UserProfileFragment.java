/*
 * Builds and submits a user profile form. onViewCreated binds the views and creates the
 * CommomBehav helper and the RNCryptorNative cipher, and onActivityCreated then runs initViewFPO
 * or initView, which wire the spinner listeners and start the first server loads. Every server
 * call follows one pattern: Gson turns a request object into JSON, it is encrypted with
 * CommomBehav.key and sent through a Retrofit ApiService call, and the reply body is decrypted and
 * parsed back with Gson in the callback. Replies refill shared parallel name and id lists and
 * reset spinner adapters, and a selection triggers the next level's load: state to districts,
 * districts to mandis and blocks or towns, blocks to villages. The shared isLoad flag and the ids
 * saved from the profile reply decide whether each reply restores an earlier choice or leaves it
 * to the user, while photos travel from selectImage through the camera or gallery and
 * onActivityResult into CommomBehav's resizer, which calls back onSuccess.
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
import android.text.InputType;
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
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.interfaces.SetDrawerUserName;
import com.velrenex.app.kishan.vahan.model.request.block.BlockRequest;
import com.velrenex.app.kishan.vahan.model.request.commodityname.ReqGetCommodites;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.fpo_profile.ReqFPOProfile;
import com.velrenex.app.kishan.vahan.model.request.id_proof_doc.ReqIdProofDoc;
import com.velrenex.app.kishan.vahan.model.request.mandi.ReqMandi;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqUpdateProfile;
import com.velrenex.app.kishan.vahan.model.request.registration.Images;
import com.velrenex.app.kishan.vahan.model.request.registration.MandiLicenseArr;
import com.velrenex.app.kishan.vahan.model.request.update_fpo_profile.ReqUpdateFPOProfile;
import com.velrenex.app.kishan.vahan.model.request.village.VillageRequest;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.ResCommodityGroup;
import com.velrenex.app.kishan.vahan.model.response.commodityname.multi_select.ResMultiCommodities;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.fpo_profile.ResFPOProfile;
import com.velrenex.app.kishan.vahan.model.response.id_proof_doc.ResIdProofDoc;
import com.velrenex.app.kishan.vahan.model.response.mandi.ResMandi;
import com.velrenex.app.kishan.vahan.model.response.profile.ResGetProfile;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.model.response.town.ResTown;
import com.velrenex.app.kishan.vahan.model.response.update_profile.ResUpdateProfile;
import com.velrenex.app.kishan.vahan.model.response.village.ResVillage;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.KishanApplication;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

// Form validation for the farmer, provider and trader profiles, and the mandi multi-select click handler.
/**
 * Profile screen for the user types the code checks (FPO, Farmer, Trader, Service Provider). It
 * loads location lists from the server and takes document photos, which arrive resized through the
 * ImageResizeCallback interface.
 *
 * Loads commodity groups, commodity names, districts and identity document types
 * from the server and fills the matching spinners and image views.
 *
 * Shows the signed-in FPO's profile. Fields are filled from the server reply, and then any field
 * the server already holds a value for is locked. Requests and replies are JSON encrypted with
 * RNCryptorNative under CommomBehav.key.
 *
 * Fragment holding three multi-select dialogs (commodities, commodity groups, mandis); each
 * submission is kept as a comma-separated ID string, and the stored USERTYPE decides which label
 * shows the chosen names.
 *
 * Profile screen whose fields are bound to layout views. getProfile fills them from the server and
 * decides which ones stay editable.
 *
 * Profile screen with cascading location spinners. Every names list is parallel to its ids list,
 * and index 0 of both holds a placeholder with id 0, so a spinner position is also a valid index
 * into the matching ids list.
 *
 * Profile form for a registered user, built from cascading location spinners (state, district,
 * block or town, village), mandi and commodity pickers, and ID-proof document capture. Which
 * pickers apply depends on the stored USERTYPE setting.
 *
 * Profile screen. As an ImageResizeCallback it receives each picked or captured image both as an
 * encoded string (stored for upload) and as a Bitmap (shown as a preview).
 *
 * Profile screen shared by the FPO, Farmer, Trader and Service Provider user types. Which sections
 * show is decided once in onViewCreated from the stored USERTYPE setting. Later clicks only toggle
 * fields inside those sections and record the choices made.
 */
public class UserProfileFragment extends Fragment implements ImageResizeCallback {
    /**
     * Licence inputs for traders. updateProfile pairs each entry, by index, with the mandi id at
     * the same index of selectedMandiIds, and the lock rules in getProfile enable or disable all
     * of them together; initView creates it empty.
     */
    List<EditText> allLicenceEdittext;
    /**
     * Application object cached in onCreate. The farmer branch of the state listener reads the
     * login reply's FNVVisibleStates list from it, so onCreate must run before any state selection
     * reaches that branch.
     */
    KishanApplication appObj;
    /**
     * (Applies to: state, city, block, village, town, ward, vehicleTypeName, idProofDocName.)
     * Each of these lists starts with a "select ..." placeholder at index 0, filled in initView.
     * Position 0 in any spinner therefore means nothing is chosen, which is why the listeners test
     * position > 0.
     *
     * (Applies to: state, city, block, village, ward, town.)
     * Each of these lists starts with a "select ..." prompt at index 0.
     */
    private ArrayList<String> block;
    /**
     * Parallel to blockNames: getBlocksForSource refills both with the placeholder id 0 first, and
     * updateProfile and getVillages read the id at spinnerBlock's current position. The rural,
     * urban, state and district handlers clear both lists whenever a higher level changes.
     */
    private ArrayList<Integer> blockIds;
    private ArrayList<String> blockNames;
    //region Bind Views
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
    /**
     * Individual provider and btnAgency are the two provider choices; their clicks set
     * serviceProviderType and reload the document list for that choice through getDocuments.
     */
    @BindView(R.id.btnIndividualProvider)
    RadioButton btnIndividualProvider;
    @BindView(R.id.btnIndividualTrader)
    RadioButton btnIndividualTrader;
    /**
     * The two PM-Kisan answers. Their clicks only set mPMKissanCheck and visibility; updateProfile
     * reads which of them is checked again when it builds the request, so the radio state is what
     * gets sent.
     */
    @BindView(R.id.btnRegOnPmKishanNo)
    RadioButton btnRegOnPmKishanNo;
    @BindView(R.id.btnRegOnPmKishanYes)
    RadioButton btnRegOnPmKishanYes;
    /**
     * Shown after the FPO profile loads; its click runs validationFPO, which ends in
     * updateFPOProfile when every rule passes.
     */
    @BindView(R.id.btnRegister)
    Button btnRegister;
    /**
     * Rural and urban decide the lower location levels: rural uses block and village, urban uses
     * town. updateProfile and the farmer, trader and provider validations all branch on which of
     * the two is checked.
     */
    @BindView(R.id.btnRural)
    RadioButton btnRural;
    /**
     * Shown after a profile loads; its click runs the validation chosen by userType from the
     * reply, not by the stored USERTYPE setting.
     */
    @BindView(R.id.btnUpdate)
    Button btnUpdate;
    @BindView(R.id.btnUrban)
    RadioButton btnUrban;
    private ArrayList<String> city;
    /**
     * Filled only by getCommodityGroup, which appends each group's name and id next to the
     * matching listOfCommodityGroup entry.
     */
    private ArrayList<Integer> commoditygroupids;
    private ArrayList<String> commoditygroupnames;
    /**
     * Parallel to commoditynames with the placeholder id 0 first. getCommodityNames and the FPO
     * branch of getMandiNames reset both lists to the placeholder, and changePreSelect keeps only
     * the preselected ids that are found here.
     */
    private ArrayList<Integer> commoditynameids;
    private ArrayList<String> commoditynames;
    /**
     * Position 0 of every parallel list below is a prompt entry with id 0 (or false), so a spinner
     * position indexes the name, id and flag lists alike.
     *
     * Must be assigned before getProfile runs; it provides the settings, the progress bar and the
     * field helpers.
     */
    CommomBehav commomBehav;
    /**
     * Parallel to districtNames with id 0 first, rebuilt by getDistricts. The district spinner's
     * position indexes it for blocks, towns, mandis and both update requests; the state handlers
     * clear it as soon as the state changes.
     */
    private ArrayList<Integer> districtIds;
    private ArrayList<String> districtNames;
    /**
     * Number field for the PM-Kisan ID proof. The farmer document listener sets its hint, input
     * type and length by document id, and after a load it may show a masked copy that
     * updateProfile does not send back.
     */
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
    /**
     * (Applies to: stateIds, stateIdsNew, vehicleTypeId, idProofDocIds.)
     * These lists are read by spinner position, not by value. stateIds and stateIdsNew must line
     * up with the state spinner's entries, placeholder slot included, or the lookups return the
     * wrong id or throw.
     *
     * Parallel to spinnerDocumentFarmer; the value at each position is the document id compared
     * against 1 and 2 in validationFarmer.
     */
    private ArrayList<Integer> idProofDocIds;
    /**
     * Shown by spinnerDocument and spinnerDocumentFarmer; both document loads replace its
     * contents. getDocuments and the provider branch of getProfile find the saved document here by
     * its name with indexOf, while the farmer path matches by id in idProofDocIds.
     */
    private ArrayList<String> idProofDocName;
    /**
     * Proof images sent with updateProfile. Profile loads add the stored proof strings, onSuccess
     * adds newly picked images, and a document change after loading empties it, so it tracks the
     * pictures for the document currently chosen.
     */
    private List<Images> imgArray;
    @BindView(R.id.imgViewVerified)
    ImageView imgViewVerified;
    /**
     * Read at the document spinner's position. true shows the front/back image pair, false shows a
     * single image.
     *
     * Parallel to spinnerDocument: true means the chosen document needs front and back images,
     * false means a single image.
     */
    private ArrayList<Boolean> imgRequiredBothSide;
    /**
     * Read from the language_load setting in onViewCreated, falling back to "en" when the setting
     * is missing or empty.
     */
    private String languageToLoad;
    //region LinearLayout
    @BindView(R.id.layoutAll)
    LinearLayout layoutAll;
    @BindView(R.id.layoutFarmerCommodites)
    LinearLayout layoutFarmerCommodites;
    @BindView(R.id.layoutFarmerCommodityGrp)
    LinearLayout layoutFarmerCommodityGrp;
    @BindView(R.id.layoutFarmerCommodityNGrp)
    LinearLayout layoutFarmerCommodityNGrp;
    /**
     * onViewCreated shows this block and hides layoutAll for FPO users, and does the reverse for
     * every other user type.
     */
    @BindView(R.id.layoutFpo)
    LinearLayout layoutFpo;
    /**
     * Licence area. Once isLoad is false, a state or district change for traders and providers
     * removes all of its child views together with the mandi choice.
     */
    @BindView(R.id.layoutLicence)
    LinearLayout layoutLicence;
    /**
     * Mandi picker area, shown for service providers and hidden for traders and farmers in
     * onViewCreated; getProfile enables or disables it for migrated profiles that are not
     * complete.
     */
    @BindView(R.id.layoutMandi)
    LinearLayout layoutMandi;
    /**
     * Single-image area, the alternative to layoutTwoImg. When a real document is chosen one of
     * the two is shown and the other hidden; for the placeholder both are hidden.
     */
    @BindView(R.id.layoutOneImg)
    LinearLayout layoutOneImg;
    @BindView(R.id.layoutSelectImg)
    LinearLayout layoutSelectImg;
    @BindView(R.id.layoutSelectImgBack)
    LinearLayout layoutSelectImgBack;
    @BindView(R.id.layoutSelectImgFront)
    LinearLayout layoutSelectImgFront;
    /**
     * State-of-operation section, shown only in the service provider branch of getProfile.
     */
    @BindView(R.id.layoutStateOfOperations)
    LinearLayout layoutStateOfOperations;
    @BindView(R.id.layoutTwoImg)
    LinearLayout layoutTwoImg;
    //endregion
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
    /**
     * Items of the commodities dialog. getCommodityNames clears it on every reply, even one with a
     * false status, and refills it and rebuilds the dialog only when the status is true.
     */
    private ArrayList<MultiSelectModel> listOfCommodities;
    private ArrayList<MultiSelectModel> listOfCommodityGroup;
    /**
     * Items of the mandi dialog. Only getMandiNames fills it; the state and district handlers
     * empty it once isLoad is false.
     */
    private ArrayList<MultiSelectModel> listOfMandi;
    /**
     * Entries of the state-of-operation dialog: getSatate puts an 'all' entry with id 0 first and
     * uses server ids, not LGD codes. getProfile also appends the saved states, but getSatate's
     * reply is delivered later on the main thread and rebuilds the list.
     */
    private ArrayList<MultiSelectModel> listOfState;
    /**
     * Set to this fragment in onViewCreated and passed to CommomBehav's resize calls, so resized
     * images return through onSuccess and failures through onFailure.
     */
    ImageResizeCallback mListenerImageResizeCallback;
    /**
     * File the camera writes into. dispatchTakePictureIntent sets it just before launching the
     * camera, and onCaptureImageResult resizes it without looking at the result Intent.
     */
    File mPhotoFile;
    /**
     * Rebuilt by updateProfile on each submit: traders get one entry per licence input, every
     * other type an empty list.
     */
    List<MandiLicenseArr> mandiLicenseArr;
    private ArrayList<Integer> mandiNameIds;
    private ArrayList<String> mandiNames;
    /**
     * State-of-operation dialog, built by stateOfOprations after getSatate's reply for non-FPO
     * users and shown by the state_of_operation click.
     */
    MultiSelectDialog multiSelectDialog;
    /**
     * Each dialog here is replaced by a new instance whenever its getListOf... method runs, so a
     * click shows the instance built from the latest list and preselection.
     */
    MultiSelectDialog multiSelectDialogGroup;
    MultiSelectDialog multiSelectDialogMandi;
    MultiSelectDialog multiSelectDialogcommodities;
    /**
     * Ids ticked when the commodities dialog opens. Profile loads fill it, changePreSelect trims
     * it to the ids of the current commodity list, and the farmer state listener empties it when
     * the commodity section hides.
     */
    private ArrayList<Integer> preSelectCommodities;
    private ArrayList<Integer> preSelectGroup;
    /**
     * Ids ticked when the mandi dialog opens; filled from FPO and provider profiles and emptied by
     * the location handlers once isLoad is false.
     */
    private ArrayList<Integer> preSelectMandi;
    /**
     * Ids ticked in the state-of-operation dialog; getProfile rebuilds it for providers, and
     * getSatate may put a 0 in front so the 'all' entry shows ticked.
     */
    private ArrayList<Integer> preSelectSourceOfServices;
    /**
     * Cipher for every request and reply, created in onViewCreated. Every server call encrypts its
     * JSON with CommomBehav.key through it, so no call may start before onViewCreated has run.
     */
    RNCryptorNative rNCryptorNative;
    @BindView(R.id.radioGroupFarmer)
    RadioGroup radioGroupFarmer;
    @BindView(R.id.radioGroupProvider)
    RadioGroup radioGroupProvider;
    @BindView(R.id.radioGroupTrader)
    RadioGroup radioGroupTrader;
    /**
     * Latest profile reply, stored before its status is checked. getDocuments and
     * getDocumentsFarmer read the saved document and proof images from it to restore them on their
     * own replies.
     */
    ResGetProfile resProfile;
    /**
     * Mandi ids used by updateProfile to label each licence input by index; initView creates it
     * empty.
     */
    ArrayList<Integer> selectedMandiIds;
    @BindView(R.id.showImg)
    ImageView showImg;
    @BindView(R.id.showImgBack)
    ImageView showImgBack;
    @BindView(R.id.showImgFront)
    ImageView showImgFront;
    /**
     * Parallel to sourcevillageNames with id 0 first, rebuilt by getVillages; updateProfile reads
     * the village id at spinnerVillage's position for rural users.
     */
    private ArrayList<Integer> sourceVillageIds;
    private ArrayList<String> sourcevillageNames;
    @BindView(R.id.spinnerBlock)
    Spinner spinnerBlock;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    @BindView(R.id.spinnerCityFpo)
    Spinner spinnerCityFpo;
    /**
     * These picker views are TextViews: a tap opens the matching multi-select dialog, and the
     * dialog's submit writes the chosen names, comma-joined, into the text.
     */
    @BindView(R.id.spinnerCommodities)
    TextView spinnerCommodities;
    @BindView(R.id.spinnerCommoditiesGroup)
    TextView spinnerCommoditiesGroup;
    //region Services Provider
    @BindView(R.id.spinnerDocument)
    Spinner spinnerDocument;
    //endregion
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
    /**
     * Holds each state's LGD code parsed to an int, while stateIdsNew holds the server id at the
     * same position. Requests and the saved-state lookup use stateIdsNew; the checks against 18
     * and the farmer commodity rule use stateIds.
     */
    private ArrayList<Integer> stateIds;
    private ArrayList<Integer> stateIdsNew;
    private ArrayList<String> stateNames;
    /**
     * Label showing the chosen state-of-operation names; its click opens multiSelectDialog, and
     * getProfile makes it unclickable for migrated profiles that already list states.
     */
    @BindView(R.id.stateOfOperation)
    TextView stateOfOperation;
    private ArrayList<String> town;
    /**
     * Parallel to townNames with id 0 first, rebuilt by getTown; updateProfile reads the town id
     * at spinnerTown's position for urban users.
     */
    private ArrayList<Integer> townIds;
    private ArrayList<String> townNames;
    @BindView(R.id.txtLablePmKisan)
    TextView txtLablePmKisan;
    /**
     * Shown while at least one state of operation is selected; set by getProfile from the saved
     * list and by the dialog's submit.
     */
    @BindView(R.id.txtMsgStateOperations)
    TextView txtMsgStateOperations;
    /**
     * Hidden once a profile loads, at the same time btnUpdate appears.
     */
    @BindView(R.id.txtNoteMsgNoUpdate)
    TextView txtNoteMsgNoUpdate;
    @BindView(R.id.txtNoteMsgNoUpdateFpo)
    TextView txtNoteMsgNoUpdateFpo;
    //endregion
    private String userChoosenTask;
    private ArrayList<Integer> vehicleTypeId;
    private ArrayList<String> vehicleTypeName;
    private String[] vehicle_type;


    private ArrayList<String> village;
    private ArrayList<String> ward;
    private ArrayList<Integer> wardIds;
    private ArrayList<String> wardNames;
    /**
     * Set by the farmer branch of the state listener: true when commomBehav.fandvVisible accepts
     * the state's code with the login reply's list. Only while it is true does validationFarmer
     * require a commodity group and commodity names.
     */
    boolean isShowCommodityNGrp = false;
    /**
     * Sent as the first field of the update request; onSuccess sets it to 1 for service providers
     * only, and no method in this class sets it back to 0.
     */
    private int is_image_updated = 0;
    /**
     * Comma-joined state-of-operation ids, for example "3,7".
     *
     * (Applies to: stateOfOperationsID, mPMKissanCheck, userType, serviceProviderType, traderType.)
     * stateOfOperationsID holds the selected state ids joined by commas, or "" when none is
     * selected. mPMKissanCheck is "1" after Yes and "0" after No, and starts at "0". The three
     * type strings start empty until a radio button sets them.
     */
    private String stateOfOperationsID = "";
    /**
     * Sent twice in the update request; updateProfile fills it from the agency name for service
     * providers and from the company name for every other type, and the individual provider click
     * blanks it.
     */
    String company_agency = "";
    /**
     * Copied from the service provider profile reply; starts as "No".
     */
    String isVerified = "No";
    /**
     * This is reset to "" on every successful profile load.
     *
     * The full Aadhar value, while the field may show a masked copy. It is set to "" for traders,
     * providers and farmers not registered on PM-Kisan.
     *
     * Full value kept behind a masked edtAadhar text that starts with 'x'; it is validated in
     * place of the displayed text, for both the Aadhar and the PAN check.
     */
    String aadharNumber = "";
    String pan = "";
    private String mPMKissanCheck = "0";
    /**
     * (Applies to: stateID, districtID.)
     * These stay 0 until a profile reply carries non-null state and district ids.
     *
     * (Applies to: stateID, districtID, viiageID, blockID, townID.)
     * 0 means no id has been received. Each field keeps its value across loads whenever the server
     * sends null.
     *
     * (Applies to: stateID, viiageID, townID.)
     * Saved ids to preselect when the lists first load. They are matched against the server
     * `getId` values, not LGD codes; an id of 0 matches the placeholder.
     */
    int stateID = 0;
    int districtID = 0;
    int viiageID = 0;
    int blockID = 0;
    int townID = 0;
    /**
     * While true, the district and document responses also preselect the values from the loaded
     * profile; when false they only refill the spinners.
     *
     * True until the first town or village response arrives. While it is true, loaded lists
     * restore the saved ids. After that, reloads leave the selection to the user.
     *
     * While true, the selection listeners leave the mandi, image and ID-number values alone. This
     * lets values restored from the saved profile survive the selection events they trigger. Once
     * it is false, a new selection clears the dependent values.
     *
     * While this is true, state or district selection callbacks keep the current mandi choice.
     * They clear it only once this is false.
     */
    boolean isLoad = true;
    /**
     * User type from the profile reply. btnUpdate's click dispatches on it, so before the reply
     * arrives it is empty and the click runs no validation.
     */
    private String userType = "";
    /**
     * Comma-joined names of the saved states of operation, built by appending in getProfile and
     * shown in stateOfOperation.
     */
    private String preSelectedStateName = "";
    private String serviceProviderType = "";
    private String traderType = "";
    /**
     * (Applies to: commodityGroupID, commoditiesID, mandiID.)
     * These hold comma-joined ids, for example "4,9", or "" when the profile has none.
     */
    private String commodityGroupID = "";
    private String commoditiesID = "";
    private String mandiID = "";
    /**
     * After a load these hold the stored proof strings from the profile: encodedBase64 for
     * one-sided documents, and the Front and Back fields for two-sided ones.
     *
     * Image data for the single-image layout, or for the front and back of a two-sided document.
     * It is cleared whenever the document type changes after loading.
     *
     * An empty string means no image has been chosen for that slot. The front and back slots
     * are cleared together when a new pair is started.
     *
     * An empty string means the image has not been taken. encodedBase64 serves single-image
     * documents, the Front and Back pair two-sided ones.
     */
    private String encodedBase64 = "";
    private String encodedBase64Front = "";
    private String encodedBase64Back = "";
    /**
     * (Applies to: isFrontImgClick, isBackImgClick.)
     * Every image click sets exactly one of isImgClick, isFrontImgClick and isBackImgClick to true
     * before selectImage(). This records whether the main, front or back image started the pick.
     */
    private boolean isFrontImgClick = false;
    private boolean isBackImgClick = false;
    private boolean isImgClick = false;
    /**
     * Request codes passed to startActivityForResult so camera and gallery results can be told
     * apart. They must stay distinct.
     *
     * Request codes for the gallery and camera results matched in onActivityResult.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Drawer callback from the one-argument constructor. The save paths call setUserName on it
     * when IsProfileComplete is not NO, and getAlertDialogSingleButton hands it to
     * FragmentDashboard; the no-argument constructor leaves it null.
     */
    SetDrawerUserName mListener;


    /**
     * Keeps the listener used to refresh the drawer's user name after a save.
     */
    public UserProfileFragment(SetDrawerUserName mListener) {
        this.mListener=mListener;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor; mListener then
     * stays null.
     */
    public UserProfileFragment() {
    }


    /**
     * Starts the camera only when some activity handles ACTION_IMAGE_CAPTURE and a target file
     * could be created; otherwise it returns without any message. The camera writes the full photo
     * into that file through a FileProvider URI, so the result arrives only as RESULT_OK under
     * REQUEST_CAMERA and the file is found again through mPhotoFile.
     */
    private void dispatchTakePictureIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                // An IOException leaves photoFile null, which skips the launch below.
                photoFile = commomBehav.createImageFile(requireContext());
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                // The content URI lets the camera app write into this app's file; the authority
                // must match a FileProvider declared for the app, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                        "com.velrenex.app.kishan.vahan.provider",
                        photoFile);
                // Stored before the launch because onCaptureImageResult reads this field, not the
                // result Intent.
                mPhotoFile = photoFile;
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(intent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Opens a chooser over apps that pick from external image storage; the picked content URI
     * comes back in onActivityResult under SELECT_FILE.
     */
    private void galleryIntent() {
        Intent takePictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(takePictureIntent, "Select File"), SELECT_FILE);
    }

    /**
     * Hands the file the camera wrote to CommomBehav's resizer, which answers through
     * mListenerImageResizeCallback; the data Intent is not used and exceptions are only printed.
     */
    private void onCaptureImageResult(Intent data) {
        try {
            commomBehav.getResizedImageBase64String(getActivity(), mPhotoFile, mListenerImageResizeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the picked content URI into a file path with CommomBehav.getRealPathFromUri and
     * resizes that file. A null path makes new File throw before any resize starts, and that or
     * any other exception is printed and swallowed, so a null path changes no image slot.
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
     * Shows a three-item chooser for the photo source. Items are matched by their localized text,
     * so the strings compared must stay the ones placed in items. The chosen action goes into
     * userChoosenTask first, letting onRequestPermissionsResult resume it when checkPermissions
     * returned false.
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
                // Checked for every item, cancel included; when it is false the camera or gallery
                // is not opened here and the action waits for the permission result.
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
     * Drops preselected commodities that are no longer in the commodity list, rebuilds commoditiesID from the
     * rest and shows their names.
     */
    public void changePreSelect() {
        try {
            // Filtered into a new list first, so preSelectCommodities is not changed while it is
            // being walked.
            ArrayList<Integer> preSelectSourceOfServicesNEW = new ArrayList<>();
            for (int i = 0; i < preSelectCommodities.size(); i++) {
                if (commoditynameids.contains(preSelectCommodities.get(i))) {
                    preSelectSourceOfServicesNEW.add(preSelectCommodities.get(i));
                }
            }
            preSelectCommodities.clear();
            preSelectCommodities.addAll(preSelectSourceOfServicesNEW);
            // Rebuilt from the trimmed ids. Example: preselection [4, 7, 9] with 7 missing from
            // commoditynameids leaves [4, 9] and commoditiesID "4,9".
            commoditiesID = "";
            for (int i = 0; i < preSelectCommodities.size(); i++) {
                commoditiesID = commoditiesID.equalsIgnoreCase("") ? String.valueOf(preSelectCommodities.get(i)) : commoditiesID + "," + preSelectCommodities.get(i);
            }

            String sourceOfServicesName = "";
            for (int i = 0; i < preSelectCommodities.size(); i++) {
                // Each name comes from commoditynames at the index where the id sits in the
                // parallel commoditynameids list.
                if (commoditynameids.contains(preSelectCommodities.get(i))) {
                    if (sourceOfServicesName.equalsIgnoreCase("")) {
                        sourceOfServicesName = commoditynames.get(commoditynameids.indexOf(preSelectCommodities.get(i)));
                    } else {
                        sourceOfServicesName = sourceOfServicesName + "," + commoditynames.get(commoditynameids.indexOf(preSelectCommodities.get(i)));
                    }
                }
            }
            // Only FPO and Farmer users have commodity labels; other types get no text but still
            // get the rebuilt dialog below.
            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                spinnerCommodities.setText(sourceOfServicesName);
            } else if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
                spinnerFarmerCommodities.setText(sourceOfServicesName);
            }


            // Rebuilds the dialog so it opens with the trimmed preselection and the freshly loaded
            // listOfCommodities.
            getListOfCommodities();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan for vID in vIDS using Objects.equals, so Integers compare by value and two nulls
     * also match. The scan continues past a match; the result is true if any entry equals vID. A
     * null list throws inside the try and yields false.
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
     * Information dialog after a successful save, not cancellable; its OK button chooses the next
     * screen. On a first completion (IsProfileComplete is NO) it stores Yes, then opens mandi
     * operations for a trader whose MandiExists is NO, the vehicle list for a service provider
     * whose vehicle_negotiable is No, or else only unlocks the drawer. On later saves it opens the
     * vehicle list in that provider case, otherwise the dashboard with the drawer unlocked.
     */
    public void getAlertDialogSingleButton(String mesaage) {
        new AlertDialog.Builder(requireContext())
                .setTitle(requireContext().getString(R.string.information))
                .setMessage(mesaage)
                .setCancelable(false)
                .setPositiveButton(requireContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only NO, ignoring case, counts as incomplete; a missing setting takes
                        // the later-save branch below.
                        if (commomBehav.getSetting("IsProfileComplete", null) != null && commomBehav.getSetting("IsProfileComplete", null).equalsIgnoreCase("NO")) {
                            commomBehav.setSetting("IsProfileComplete", "Yes");

                            if (commomBehav.getSetting("MandiExists", null) != null && commomBehav.getSetting("MandiExists", null).equalsIgnoreCase("NO")
                                    && commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Trader")) {
                                // Replaces this screen through CommomBehav.fragmentCall under the
                                // given tag.
                                commomBehav.fragmentCall(new MandiOperationsTraderFragment(), getActivity().getSupportFragmentManager(), "MandiOperationsTraderFragment");
                            } else if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider") && commomBehav.getSetting("vehicle_negotiable", "").equalsIgnoreCase("No")) {
                                commomBehav.fragmentCall(new ShowVehicleList(), getActivity().getSupportFragmentManager(), "allvehiclelist");
                            } else
                                ((NavigationDrawerActivity) getActivity()).unlockDrawer();
                        } else {

                            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider") && commomBehav.getSetting("vehicle_negotiable", "").equalsIgnoreCase("No"))
                                commomBehav.fragmentCall(new ShowVehicleList(), getActivity().getSupportFragmentManager(), "allvehiclelist");
                            else {
                                // mListener is passed on, so the dashboard gets the same drawer
                                // callback this fragment was built with.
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
     * Confirmation dialog: Cancel only dismisses it, and the positive button calls updateProfile
     * directly, without running any of the validation methods.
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


    /**
     * Loads blocks for a district. The state id is read from stateIdsNew at spinnerState's current
     * position, so this serves the non-FPO form, and districtPosition indexes districtIds. The
     * reply replaces blockNames and blockIds with the placeholder plus the server list in reply
     * order and sets a new adapter on spinnerBlock; while isLoad is true it also selects the saved
     * blockID.
     */
    public void getBlocksForSource(final int districtPosition) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService api = ServiceCall.getClient().create(ApiService.class);
            // If districtIds was just emptied by a location handler, get throws here and the outer
            // catch hides the progress bar without sending anything.
            BlockRequest blockRequest = new BlockRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(districtPosition));
            blockRequest.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(blockRequest);
            Call<ResponseBody> call = api.getBlock(new String(rNCryptorNative.encrypt(json, CommomBehav.key)));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String test = "" + response.body();

                        // The reply body is read once as a string, decrypted with the same key
                        // used for the request, and parsed with Gson.
                        String decrypted = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        Gson gson = new Gson();
                        ResBlock resBlock = gson.fromJson(decrypted, ResBlock.class);

                        // Both lists are cleared before refilling so their positions stay in step
                        // with the adapter built from blockNames.
                        blockNames.clear();
                        blockIds.clear();

                        blockNames.add(getString(R.string.select_block));
                        blockIds.add(0);


                        for (int i = 0; i < resBlock.getData().size(); i++) {
                            blockNames.add(resBlock.getData().get(i).getBlock_name());
                            blockIds.add(resBlock.getData().get(i).getId());
                        }
                        CustomArrayAdapter dataAdapterone = new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames);
                        spinnerBlock.setAdapter(dataAdapterone);
                        // The saved block is restored only while isLoad is true. Example: blockIds
                        // [0, 15, 22] with blockID 22 selects position 2, and a blockID of 0
                        // selects the placeholder.
                        if (isLoad) {
                            spinnerBlock.setSelection(blockIds.indexOf(blockID));
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Dismissed after the try, so a parse failure still hides the progress bar.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network failures show the went_wrong dialog only while the fragment is
                    // attached, since getResources needs an attached fragment.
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
     * Loads the commodity groups for the chosen language. A true status clears
     * listOfCommodityGroup and refills it with one MultiSelectModel per group, while
     * commoditygroupnames and commoditygroupids are only appended to. getListOfCommodityGroups
     * then rebuilds the group dialog whatever the status, so it shows the newest list with the
     * current preSelectGroup.
     */
    public void getCommodityGroup() {
        try{
            commomBehav.progressBarShow(getActivity());
        ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
        Gson gson1 = new Gson();
        String encrypted = gson1.toJson(reqLang); //Serializes the specified object into its equivalent Json representation.
        // RNCryptorNative returns bytes; they are wrapped in a String and sent as the request
        // body.
        byte[] cipherText = rNCryptorNative.encrypt(encrypted, CommomBehav.key);
        String jsonRequest = new String(cipherText);
        Call<ResponseBody> call = ServiceCall.getClient().create(ApiService.class).getCommodityGroup(jsonRequest);
        call.enqueue(new Callback<ResponseBody>() {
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
                    // The encrypted reply is the body's string, which OkHttp lets a caller read
                    // only once.
                    String encBytes = response.body().string();
                    String decrypted = rNCryptorNative.decrypt(encBytes, CommomBehav.key);
                    Gson gson1 = new Gson();
                    ResCommodityGroup resCommodityGroup = gson1.fromJson(decrypted, ResCommodityGroup.class);
                    if (resCommodityGroup.getStatus()) {
                        listOfCommodityGroup.clear();
                        for (int i = 0; i < resCommodityGroup.getData().size(); i++) {
                            commoditygroupnames.add(resCommodityGroup.getData().get(i).getCommodity_group_name());
                            commoditygroupids.add(resCommodityGroup.getData().get(i).getId());
                            listOfCommodityGroup.add(new MultiSelectModel(resCommodityGroup.getData().get(i).getId(),resCommodityGroup.getData().get(i).getCommodity_group_name()));
                        }
                    }
                    // Runs even on a false status, rebuilding the dialog from whatever the list
                    // holds.
                    getListOfCommodityGroups();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                commomBehav.progressBarDismiss();
            }
        });
        }
        catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Loads the commodities of the groups in parentID, a comma list such as "4,9" or "" for none.
     * The name and id lists are reset to the placeholder before the request, and the reply appends
     * to them and refills listOfCommodities. On a true status Farmer and FPO users then run
     * changePreSelect, which trims the preselection and rebuilds the dialog; other types only
     * rebuild it. Its own ProgressDialog is dismissed on every path.
     */
    public void getCommodityNames(String parentID) {
        ProgressDialog pd = new ProgressDialog(getActivity());
        try {
            pd.setMessage(getContext().getResources().getString(R.string.loading));
            pd.setCanceledOnTouchOutside(false);
            pd.show();
            // Reset before the request so the reply's entries land after a fresh placeholder.
            commoditynames.clear();
            commoditynameids.clear();
            commoditynames.add(getString(R.string.commodity_name_sp));
            commoditynameids.add(0);
            ReqGetCommodites reqGetCommodites = new ReqGetCommodites(parentID);
            reqGetCommodites.setLang(commomBehav.getLangyageCode("LANG", ""));
            Call<ResponseBody> call = ServiceCall.getClient().create(ApiService.class).getParentCommodity(new String(rNCryptorNative.encrypt(new Gson().toJson(reqGetCommodites), CommomBehav.key)));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    pd.dismiss();
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String encBytes = response.body().string();
                        String decrypted = rNCryptorNative.decrypt(encBytes, CommomBehav.key);

                        ResMultiCommodities resMultiCommodities = new Gson().fromJson(decrypted, ResMultiCommodities.class);
                        // Cleared before the status check, so a false status leaves the list empty
                        // and does not rebuild the dialog.
                        listOfCommodities.clear();
                        if (resMultiCommodities.getStatus()) {
                            if (resMultiCommodities.getData().size() > 0) {
                                for (int i = 0; i < resMultiCommodities.getData().size(); i++) {
                                    commoditynames.add(resMultiCommodities.getData().get(i).getParentCommodityName());
                                    commoditynameids.add(resMultiCommodities.getData().get(i).getId());
                                    listOfCommodities.add(new MultiSelectModel(resMultiCommodities.getData().get(i).getId(), resMultiCommodities.getData().get(i).getParentCommodityName()));
                                }
                            }
                            // changePreSelect ends by rebuilding the dialog itself, so exactly one
                            // of the two branches rebuilds it.
                            if(commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")||
                                    commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO") ){
                                    changePreSelect();
                            }
                            else{
                            getListOfCommodities();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    pd.dismiss();
                }
            });
        } catch (Exception e) {
            pd.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Loads the districts of the state at position, which indexes stateIdsNew; spinnerState and
     * spinnerStateFpo both pass their own position because both show the same state lists. The
     * reply refills districtNames and districtIds with the placeholder first and puts them on the
     * district spinner for the current USERTYPE. While isLoad is true it also selects the saved
     * districtID, whose selection listener then starts the next level.
     */
    public void getDistricts(int position) {
         try{
             commomBehav.progressBarShow(getActivity());
            ReqDistrict reqDistrict = new ReqDistrict();
            reqDistrict.setRefStateId(stateIdsNew.get(position));
            reqDistrict.setLang(commomBehav.getLangyageCode("LANG", ""));
            Call<ResponseBody> call = ServiceCall.getClient().create(ApiService.class).getDistrict(new String(rNCryptorNative.encrypt(new Gson().toJson(reqDistrict), CommomBehav.key)));
            call.enqueue(new Callback<ResponseBody>() {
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
                        String encBytes = response.body().string();
                        String decrypted = rNCryptorNative.decrypt(encBytes, CommomBehav.key);


                        ResDistrict resDistrict = new Gson().fromJson(decrypted, ResDistrict.class);

                        districtNames.clear();
                        districtIds.clear();
                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);
                        for (int i = 0; i < resDistrict.getData().size(); i++) {
                            districtNames.add(resDistrict.getData().get(i).getDistrict_name());
                            districtIds.add(resDistrict.getData().get(i).getId());
                        }

                        // FPO users have their own district spinner; every other type uses
                        // spinnerCity.
                        if(commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                            spinnerCityFpo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
                            if(isLoad) {
                                // Example: districtIds [0, 101, 205] with districtID 205 selects
                                // position 2; an id not in the list gives indexOf -1.
                                spinnerCityFpo.setSelection(districtIds.indexOf(districtID));
                            }
                        }
                        else{
                            spinnerCity.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview, districtNames));
                            if(isLoad) {
                                spinnerCity.setSelection(districtIds.indexOf(districtID));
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
     * Loads the ID-proof document types. Callers pass a string such as "Company" or "Individual"
     * as latitude and a user type as longitude, and the request takes longitude first, then
     * latitude, then the language. The reply rebuilds idProofDocName, idProofDocIds and
     * imgRequiredBothSide in step, each with a placeholder at 0, and sets a new adapter on
     * spinnerDocument. While isLoad is true it also restores the saved document and its proof
     * images from resProfile.
     */
    public void getDocuments(String latitude, String longitude) {
        try{       commomBehav.progressBarShow(getActivity());
            ReqIdProofDoc reqIdProofDoc = new ReqIdProofDoc(longitude, latitude, commomBehav.getLangyageCode("LANG", ""));
            Gson gson1 = new Gson();
            String encrypted = gson1.toJson(reqIdProofDoc);
            byte[] cipherText = rNCryptorNative.encrypt(encrypted, CommomBehav.key);
            String jsonRequest = new String(cipherText);
            Call<ResponseBody> call = ServiceCall.getClient().create(ApiService.class).getIdDocument(jsonRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Dismissed before parsing; the call after the try repeats it.
                        commomBehav.progressBarDismiss();
                        String encBytes = response.body().string();
                        String decrypted = rNCryptorNative.decrypt(encBytes, CommomBehav.key);
                        Gson gson1 = new Gson();
                        ResIdProofDoc resIdProofDoc = gson1.fromJson(decrypted, ResIdProofDoc.class);
                        if (resIdProofDoc.getStatus()) {
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            imgRequiredBothSide.clear();
                            // The placeholder needs no images, so position 0 reads as a
                            // single-image document in the validations.
                            imgRequiredBothSide.add(false);
                            // The placeholder label has no trailing star when stateIds holds 18 at
                            // spinnerState's position, matching the validations that skip the
                            // document rules there.
                            if(stateIds.get(spinnerState.getSelectedItemPosition()) == 18){
                                idProofDocName.add(getString(R.string.id_proof_document));
                            } else {
                                idProofDocName.add(getString(R.string.id_proof_document)+"*");
                            }
                            idProofDocIds.add(0);
                            for (int i = 0; i < resIdProofDoc.getData().size(); i++) {
                                idProofDocName.add(resIdProofDoc.getData().get(i).getDocumentName());
                                idProofDocIds.add(resIdProofDoc.getData().get(i).getId());
                                imgRequiredBothSide.add(resIdProofDoc.getData().get(i).getRequiredBothSide());
                            }
                            spinnerDocument.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item , idProofDocName));
                            // Reads resProfile from getProfile; a profile with no saved document
                            // leaves the spinner on the placeholder.
                            if(resProfile.getData().getRefDocumentId().size() > 0) {
                                if (isLoad) {
                                    // The saved document is found by its name, not its id, so the
                                    // name must equal an entry in this reply exactly.
                                    spinnerDocument.setSelection(idProofDocName.indexOf(resProfile.getData().getRefDocumentId().get(0).getDocumentName()));
                                    // The provider's profile reply has already added the same images.
                                    imgArray.clear();
                                    if (isLoad) {
                                        if (resProfile.getData().getRefDocumentId().get(0).getRequiredBothSide()) {
                                            layoutTwoImg.setVisibility(View.VISIBLE);
                                            layoutOneImg.setVisibility(View.GONE);
                                            // A stored proof counts as an image only when its
                                            // string contains .png or .jpg; it is then loaded
                                            // through Glide and added to imgArray, otherwise its
                                            // preview stays hidden.
                                            if(resProfile.getData().getIdProof1() != null
                                                    && (resProfile.getData().getIdProof1().contains(".png") || resProfile.getData().getIdProof1().contains(".jpg"))) {
                                                showImgFront.setVisibility(View.VISIBLE);
                                                encodedBase64Front = resProfile.getData().getIdProof1();
                                                imgArray.add(new Images(resProfile.getData().getIdProof1()));
                                                Glide.with(requireContext())
                                                        .load(resProfile.getData().getIdProof1()).into(showImgFront);
                                            } else {
                                                showImgFront.setVisibility(View.GONE);
                                            }
                                            if(resProfile.getData().getIdProof2() != null
                                                    && (resProfile.getData().getIdProof2().contains(".png") || resProfile.getData().getIdProof2().contains(".jpg"))) {
                                                showImgBack.setVisibility(View.VISIBLE);
                                                encodedBase64Back = resProfile.getData().getIdProof2();
                                                imgArray.add(new Images(resProfile.getData().getIdProof2()));
                                                Glide.with(requireContext())
                                                        .load(resProfile.getData().getIdProof2()).into(showImgBack);
                                            } else{
                                                showImgBack.setVisibility(View.GONE);
                                            }
                                        } else {
                                            layoutTwoImg.setVisibility(View.GONE);
                                            layoutOneImg.setVisibility(View.VISIBLE);
                                            // For one-sided documents the stored value is copied
                                            // and added to imgArray before the extension check, so
                                            // it is sent back even when it is not shown.
                                            encodedBase64 = resProfile.getData().getIdProof1();
                                            imgArray.add(new Images(resProfile.getData().getIdProof1()));
                                            if(resProfile.getData().getIdProof1() != null
                                                    && (resProfile.getData().getIdProof1().contains(".png") || resProfile.getData().getIdProof1().contains(".jpg"))) {
                                                showImg.setVisibility(View.VISIBLE);
                                                Glide.with(requireContext())
                                                        .load(resProfile.getData().getIdProof1()).into(showImg);
                                            } else {
                                                showImg.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // On a false status only the placeholder remains, so every validation
                            // sees position 0 and a single-image flag of false.
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            imgRequiredBothSide.clear();
                            imgRequiredBothSide.add(false);
                            if(stateIds.get(spinnerState.getSelectedItemPosition()) == 18){
                                idProofDocName.add(getString(R.string.id_proof_document));
                            } else {
                                idProofDocName.add(getString(R.string.id_proof_document)+"*");
                            }
                            idProofDocIds.add(0);
                            spinnerDocument.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item , idProofDocName));
                        }
                    } catch (Exception e) {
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

    /**
     * Loads the farmer's document list. initView calls it with ("", "Farmer"), and the request
     * takes docId first, then aadharNoNew, then the language. Unlike getDocuments it leaves
     * imgRequiredBothSide alone. The saved document is reselected by id when resProfile has
     * already arrived, is marked PM-Kisan, and holds a document; getProfile attempts the same
     * selection from its side, so whichever of the two replies comes second finds both lists
     * loaded.
     */
    public void getDocumentsFarmer(final String aadharNoNew, String docId) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);


            ReqIdProofDoc reqIdProofDoc = new ReqIdProofDoc(docId, aadharNoNew,commomBehav.getLangyageCode("LANG",""));
            Gson gson = new Gson();
            String jsonStr = gson.toJson(reqIdProofDoc);
            String enncryptedReq = new String(rNCryptorNative.encrypt(jsonStr, CommomBehav.key));
            apiService.getIdDocument(enncryptedReq).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        commomBehav.progressBarDismiss();
                        String resEnc = response.body().string();

                        String jSon = rNCryptorNative.decrypt(resEnc, CommomBehav.key);
                        Gson gson = new Gson();
                        ResIdProofDoc resIdProofDoc = gson.fromJson(jSon, ResIdProofDoc.class);
                        if (resIdProofDoc.getStatus()) {
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            // The placeholder keeps id 0, so the farmer listener's id check treats
                            // it as no document.
                            idProofDocName.add(getString(R.string.id_proof_document) + "(" + getString(R.string.preferably_aadhar_no) + ")*");
                            idProofDocIds.add(0);
                            for (int i = 0; i < resIdProofDoc.getData().size(); i++) {
                                idProofDocName.add(resIdProofDoc.getData().get(i).getDocumentName());
                                idProofDocIds.add(resIdProofDoc.getData().get(i).getId());
                            }
                            spinnerDocumentFarmer.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, idProofDocName));
                            if (resProfile != null && resProfile.getStatus() && resProfile.getData().getRegisteredOnPmKisan() != null && resProfile.getData().getRegisteredOnPmKisan()
                                    && resProfile.getData().getRefDocumentId().size() > 0) {
                                // Example: idProofDocIds [0, 1, 2] and a saved document id 2
                                // select position 2.
                                spinnerDocumentFarmer.setSelection(idProofDocIds.indexOf(resProfile.getData().getRefDocumentId().get(0).getId()));
                            }
                        } else {
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            idProofDocName.add(getString(R.string.id_proof_document) + "(" + getString(R.string.preferably_aadhar_no) + ")*");
                            idProofDocIds.add(0);


                            spinnerDocumentFarmer.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, idProofDocName));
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
     * Fetches the FPO profile with the saved bearer token. The reply fills the FPO text fields,
     * turns its mandi, group and commodity arrays into preselection lists and comma id strings,
     * keeps the state and district ids, and starts getCommodityNames and getSatate, whose replies
     * restore the spinners. For migrated profiles each field that already holds a value is then
     * disabled and the rest enabled. All of this runs on a true status only.
     */
    public void getFPOProfile() {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            // Null unless the APEDA setting holds the value "APEDA", ignoring case; then the
            // stored FPOExporterProfileID goes into the request.
            String fpoExporterId = null;
            if (commomBehav.getSetting("APEDA", null) != null) {
                if (commomBehav.getSetting("APEDA", null).equalsIgnoreCase("APEDA")) {
                    fpoExporterId = commomBehav.getSetting("FPOExporterProfileID", null);
                }
            }
            ReqFPOProfile reqFPOProfile = new ReqFPOProfile(commomBehav.getLangyageCode("LANG",""), fpoExporterId);
            Gson gson = new Gson();
            String jsonStr = gson.toJson(reqFPOProfile);
            String enncryptedReq = new String(rNCryptorNative.encrypt(jsonStr, CommomBehav.key));
            String token_type = commomBehav.getSetting("ACCESS_TOKEN_TYPE", null);

            String token = commomBehav.getSetting("ACCESS_TOKEN", null);
            // Authorization value: the token type and token joined by one space, such as "Bearer
            // abc123".
            String auth = token_type + " " + token;


            apiService.getFPOProfile(auth, enncryptedReq).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String resEnc = response.body().string();

                        String jSon = rNCryptorNative.decrypt(resEnc, CommomBehav.key);
                        Gson gson = new Gson();
                        ResFPOProfile resFPOProfile = gson.fromJson(jSon, ResFPOProfile.class);
                        if (resFPOProfile.getStatus()) {
                            edtFpoName.setText(resFPOProfile.getData().getFpoName());
                            // Disabled at once; for migrated profiles the checks below may enable
                            // it again when the name is empty.
                            edtFpoName.setEnabled(false);
                            edtName.setText(resFPOProfile.getData().getContactPerson());

                            edtMobileNoFpo.setText(resFPOProfile.getData().getMobile());

                            edtEmailFpo.setText(resFPOProfile.getData().getEmail());
                            edtAddress.setText(resFPOProfile.getData().getAddress());
                            edtPincode.setText(resFPOProfile.getData().getPin_code());
                            // FPOs send no Aadhar, so any value left from an earlier load is
                            // dropped.
                            aadharNumber = "";
                            preSelectMandi.clear();
                            preSelectGroup.clear();
                            preSelectCommodities.clear();

                            // The local mandiID and commodityGroupID shadow the fields of the same
                            // name; the results are copied into the fields with
                            // UserProfileFragment.this below.
                            String mandiName = "";
                            String mandiID = "";
                            // Joins ids and names in reply order. Example: mandis (12, "A") and
                            // (30, "B") give mandiName "A,B", mandiID "12,30" and preSelectMandi
                            // [12, 30].
                            for (int i = 0; i < resFPOProfile.getData().getMandiDataArray().size(); i++) {
                                preSelectMandi.add(resFPOProfile.getData().getMandiDataArray().get(i).getRefMandiId());
                                if (mandiName.equalsIgnoreCase("")) {
                                    mandiName = resFPOProfile.getData().getMandiDataArray().get(i).getMandiName();
                                    mandiID = resFPOProfile.getData().getMandiDataArray().get(i).getRefMandiId() + "";
                                } else {
                                    mandiName = mandiName + "," + resFPOProfile.getData().getMandiDataArray().get(i).getMandiName();
                                    mandiID = mandiID + "," + resFPOProfile.getData().getMandiDataArray().get(i).getRefMandiId();
                                }
                            }
                            String commodityGroupName = "";
                            String commodityGroupID = "";
                            for (int i = 0; i < resFPOProfile.getData().getCommodityGroupArray().size(); i++) {
                                preSelectGroup.add(resFPOProfile.getData().getCommodityGroupArray().get(i).getRefCommodityGroupId());
                                if (commodityGroupName.equalsIgnoreCase("")) {
                                    commodityGroupID = resFPOProfile.getData().getCommodityGroupArray().get(i).getRefCommodityGroupId() + "";
                                    commodityGroupName = resFPOProfile.getData().getCommodityGroupArray().get(i).getCommodityGroupName();
                                } else {
                                    commodityGroupID = commodityGroupID + "," + resFPOProfile.getData().getCommodityGroupArray().get(i).getRefCommodityGroupId();
                                    commodityGroupName = commodityGroupName + "," + resFPOProfile.getData().getCommodityGroupArray().get(i).getCommodityGroupName();
                                }
                            }
                            String commodityName = "";
                            String commodityID = "";
                            for (int i = 0; i < resFPOProfile.getData().getCommodityArray().size(); i++) {
                                preSelectCommodities.add(resFPOProfile.getData().getCommodityArray().get(i).getRefCommodityId());
                                if (commodityName.equalsIgnoreCase("")) {
                                    commodityName = resFPOProfile.getData().getCommodityArray().get(i).getCommodityName();
                                    commodityID = resFPOProfile.getData().getCommodityArray().get(i).getRefCommodityId() + "";
                                } else {
                                    commodityName = commodityName + "," + resFPOProfile.getData().getCommodityArray().get(i).getCommodityName();
                                    commodityID = commodityID + "," + resFPOProfile.getData().getCommodityArray().get(i).getRefCommodityId();
                                }
                            }
                            // Copied into the fields so validationFPO and updateFPOProfile see the
                            // saved choices without the user reopening the dialogs.
                            UserProfileFragment.this.mandiID = mandiID;
                            UserProfileFragment.this.commodityGroupID = commodityGroupID;
                            UserProfileFragment.this.commoditiesID = commodityID;
                            // A null id keeps the earlier value, which is 0 on a first load.
                            if (resFPOProfile.getData().getRefStateId() != null) {
                                stateID = resFPOProfile.getData().getRefStateId();
                            }
                            if (resFPOProfile.getData().getRefDistrictId() != null) {
                                districtID = resFPOProfile.getData().getRefDistrictId();
                            }

                            spinnerMandi.setText(mandiName);
                            spinnerCommoditiesGroup.setText(commodityGroupName);
                            spinnerCommodities.setText(commodityName);


                            // Commodities load for the saved groups; that reply runs
                            // changePreSelect, which drops saved commodities outside those groups
                            // and rewrites spinnerCommodities.
                            getCommodityNames(commodityGroupID);
                            // The dialogs are rebuilt now so they open with the preselections just
                            // read, before the list replies arrive.
                            getListOfCommodities();
                            getListOfCommodityGroups();
                            getListOfMandi();

                            // getSatate's reply selects stateID on spinnerStateFpo; its listener
                            // then loads districts, whose reply selects districtID, whose listener
                            // loads the mandis.
                            getSatate();
                            btnRegister.setVisibility(View.VISIBLE);
                            txtNoteMsgNoUpdateFpo.setVisibility(View.GONE);

                            // The lock rules run only for migrated profiles. The completion Yes
                            // and No branches apply the same rule to each field: a non-empty saved
                            // value locks it and an empty or missing one unlocks it, while state,
                            // district and mandi lock when the reply has them.
                            if (resFPOProfile.getData().getIs_migrated().equalsIgnoreCase("Yes")) {
                                if (resFPOProfile.getData().getIs_profile_complete().equalsIgnoreCase("Yes")) {
                                    if (resFPOProfile.getData().getFpoName() != null) {
                                        if (!resFPOProfile.getData().getFpoName().equalsIgnoreCase("")) {
                                            edtFpoName.setEnabled(false);

                                        } else {
                                            edtFpoName.setEnabled(true);

                                        }
                                    } else {
                                        edtFpoName.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getContactPerson() != null) {
                                        if (!resFPOProfile.getData().getContactPerson().equalsIgnoreCase("")) {
                                            edtName.setEnabled(false);

                                        } else {
                                            edtName.setEnabled(true);

                                        }
                                    } else {
                                        edtName.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getMobile() != null) {
                                        if (!resFPOProfile.getData().getMobile().equalsIgnoreCase("")) {
                                            edtMobileNoFpo.setEnabled(false);

                                        } else {
                                            edtMobileNoFpo.setEnabled(true);

                                        }
                                    } else {
                                        edtMobileNoFpo.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getEmail() != null) {
                                        if (!resFPOProfile.getData().getEmail().equalsIgnoreCase("")) {
                                            edtEmailFpo.setEnabled(false);

                                        } else {
                                            edtEmailFpo.setEnabled(true);

                                        }
                                    } else {
                                        edtEmailFpo.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getRefStateId() != null) {
                                        spinnerStateFpo.setEnabled(false);

                                    } else {
                                        spinnerStateFpo.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getRefDistrictId() != null) {
                                        spinnerCityFpo.setEnabled(false);

                                    } else {
                                        spinnerCityFpo.setEnabled(true);
                                    }
                                    // Saved mandis make the mandi label unclickable, so taps on it
                                    // stop opening the dialog.
                                    if (resFPOProfile.getData().getMandiDataArray().size() > 0) {
                                        spinnerMandi.setClickable(false);

                                    } else {
                                        spinnerMandi.setClickable(true);
                                    }
                                    if (resFPOProfile.getData().getAddress() != null) {
                                        if (!resFPOProfile.getData().getAddress().equalsIgnoreCase("")) {
                                            edtAddress.setEnabled(false);

                                        } else {
                                            edtAddress.setEnabled(true);

                                        }
                                    } else {
                                        edtAddress.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getPin_code() != null) {
                                        if (!resFPOProfile.getData().getPin_code().equalsIgnoreCase("")) {
                                            edtPincode.setEnabled(false);

                                        } else {
                                            edtPincode.setEnabled(true);

                                        }
                                    } else {
                                        edtPincode.setEnabled(true);
                                    }


                                } else if (resFPOProfile.getData().getIs_profile_complete().equalsIgnoreCase("No")) {
                                    // Same rules as the completed branch; any other completion
                                    // value leaves the fields as set above.
                                    if (resFPOProfile.getData().getFpoName() != null) {
                                        if (!resFPOProfile.getData().getFpoName().equalsIgnoreCase("")) {
                                            edtFpoName.setEnabled(false);

                                        } else {
                                            edtFpoName.setEnabled(true);

                                        }
                                    } else {
                                        edtFpoName.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getContactPerson() != null) {
                                        if (!resFPOProfile.getData().getContactPerson().equalsIgnoreCase("")) {
                                            edtName.setEnabled(false);

                                        } else {
                                            edtName.setEnabled(true);

                                        }
                                    } else {
                                        edtName.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getMobile() != null) {
                                        if (!resFPOProfile.getData().getMobile().equalsIgnoreCase("")) {
                                            edtMobileNoFpo.setEnabled(false);

                                        } else {
                                            edtMobileNoFpo.setEnabled(true);

                                        }
                                    } else {
                                        edtMobileNoFpo.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getEmail() != null) {
                                        if (!resFPOProfile.getData().getEmail().equalsIgnoreCase("")) {
                                            edtEmailFpo.setEnabled(false);

                                        } else {
                                            edtEmailFpo.setEnabled(true);

                                        }
                                    } else {
                                        edtEmailFpo.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getRefStateId() != null) {
                                        spinnerStateFpo.setEnabled(false);

                                    } else {
                                        spinnerStateFpo.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getRefDistrictId() != null) {
                                        spinnerCityFpo.setEnabled(false);

                                    } else {
                                        spinnerCityFpo.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getMandiDataArray().size() > 0) {
                                        spinnerMandi.setClickable(false);

                                    } else {
                                        spinnerMandi.setClickable(true);
                                    }
                                    if (resFPOProfile.getData().getAddress() != null) {
                                        if (!resFPOProfile.getData().getAddress().equalsIgnoreCase("")) {
                                            edtAddress.setEnabled(false);

                                        } else {
                                            edtAddress.setEnabled(true);

                                        }
                                    } else {
                                        edtAddress.setEnabled(true);
                                    }
                                    if (resFPOProfile.getData().getPin_code() != null) {
                                        if (!resFPOProfile.getData().getPin_code().equalsIgnoreCase("")) {
                                            edtPincode.setEnabled(false);

                                        } else {
                                            edtPincode.setEnabled(true);

                                        }
                                    } else {
                                        edtPincode.setEnabled(true);
                                    }
                                }
                            }
                            // Applied after the lock rules, so when the APEDA setting matches, the
                            // group and commodity labels stay clickable whatever the profile
                            // holds.
                            if (commomBehav.getSetting("APEDA", null) != null) {
                                if (commomBehav.getSetting("APEDA", null).equalsIgnoreCase("APEDA")) {
                                    spinnerCommoditiesGroup.setClickable(true);
                                    spinnerCommodities.setClickable(true);
                                }
                            }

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
     * Builds a new commodities dialog over listOfCommodities with preSelectCommodities ticked; the
     * minimum is 0 and the maximum equals the list size, so any number may be chosen. On submit
     * the dialog's joined names go to the label for the current USERTYPE, and commoditiesID is
     * rebuilt from the items flagged selected. Cancel changes nothing.
     */
    public void getListOfCommodities() {
        multiSelectDialogcommodities = new MultiSelectDialog()
                .title(getString(R.string.commodities)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .preSelectIDsList(preSelectCommodities) //List of ids that you need to be selected
                .setMaxSelectionLimit(listOfCommodities.size())
                .multiSelectList(listOfCommodities) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> selectedItems) {
                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                            spinnerCommodities.setText(dataString);
                        }
                        else if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
                            spinnerFarmerCommodities.setText(dataString);
                        }


                        commoditiesID = "";

                        // Walks every item and joins the ids of the selected ones; the
                        // first-or-later test looks at the string, so unselected leading items
                        // just leave it empty. Example: items 4 on, 7 off, 9 on give "4,9".
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (commoditiesID.equalsIgnoreCase("")) {
                                if (selectedItems.get(i).getSelected())
                                    commoditiesID = String.valueOf(selectedItems.get(i).getId());
                            } else {

                                if (selectedItems.get(i).getSelected())
                                    commoditiesID = commoditiesID + "," + selectedItems.get(i).getId();
                            }

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds a new group dialog over listOfCommodityGroup with preSelectGroup ticked. On submit
     * the group label for the USERTYPE is updated, commodityGroupID is joined from selectedIds,
     * spinnerCommodities is blanked, and getCommodityNames reloads the commodities of the chosen
     * groups; for Farmer and FPO users that reply trims the commodity choice to the new list.
     */
    public void getListOfCommodityGroups() {
        multiSelectDialogGroup = new MultiSelectDialog()
                .title(getString(R.string.commodity_group)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .preSelectIDsList(preSelectGroup) //List of ids that you need to be selected
                .setMaxSelectionLimit(listOfCommodityGroup.size())
                .multiSelectList(listOfCommodityGroup) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> selectedItem) {
                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                            spinnerCommoditiesGroup.setText(dataString);
                        }else if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
                            spinnerFarmerCommoditiesGroup.setText(dataString);
                        }






                        commodityGroupID = "";

                        // Example: selectedIds [2, 5] give "2,5"; an empty selection gives "",
                        // which getCommodityNames then sends as the parent.
                        for (int i = 0; i < selectedIds.size(); i++) {
                            if (commodityGroupID.equalsIgnoreCase("")) {
                                commodityGroupID = String.valueOf(selectedIds.get(i));
                            } else {
                                commodityGroupID = commodityGroupID + "," + String.valueOf(selectedIds.get(i));
                            }
                        }
                        spinnerCommodities.setText("");
                        getCommodityNames(commodityGroupID);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds a new mandi dialog over listOfMandi with preSelectMandi ticked, titled with the
     * mandi_hint text minus its last character. On submit the names go to spinnerMandi for FPO
     * users or to spinnerMandiTrader for traders and providers, and mandiID is joined from
     * selectedIds.
     */
    public void getListOfMandi() {
        multiSelectDialogMandi = new MultiSelectDialog()
                .title(getString(R.string.mandi_hint).substring(0, getString(R.string.mandi_hint).length() - 1)) //setting title for dialog
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .preSelectIDsList(preSelectMandi) //List of ids that you need to be selected
                .setMaxSelectionLimit(listOfMandi.size())
                .multiSelectList(listOfMandi) // the multi select model list with ids and name
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> selectedItem) {
                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                            spinnerMandi.setText(dataString);
                        }else if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Trader") ||
                                commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                            spinnerMandiTrader.setText(dataString);
                        }



                        mandiID = "";

                        // Example: selectedIds [12, 30] give "12,30"; an empty selection leaves
                        // mandiID as "", which both update requests send as it is.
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
     * Loads the mandis of a state and district, both passed as id strings; the districtID
     * parameter hides the field of the same name. FPO users also get their commodity name lists
     * reset to the placeholder first. listOfMandi is cleared before the status check; a true
     * status refills it and, for FPO users, ends the isLoad phase. The dialog is rebuilt after
     * parsing whatever the status.
     */
    public void getMandiNames(String stateId, String districtID) {
        final ProgressDialog pd = new ProgressDialog(getActivity());
        try {
            pd.setMessage(getContext().getResources().getString(R.string.loading));
            pd.setCanceledOnTouchOutside(false);
            pd.show();
            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                commoditynames.clear();
                commoditynameids.clear();
                commoditynames.add(getString(R.string.commodity_name_sp));
                commoditynameids.add(0);
            }

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqMandi reqMandi = new ReqMandi(stateId, districtID);
            reqMandi.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String jsonObject = gson.toJson(reqMandi);
            byte[] jsonObjectDEC = rNCryptorNative.encrypt(jsonObject, CommomBehav.key);
            apiService.getMandi(new String(jsonObjectDEC)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String result = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        listOfMandi.clear();
                        Gson gson = new Gson();
                        ResMandi resMandi = gson.fromJson(result, ResMandi.class);
                        if (resMandi.getStatus()) {
                            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                                // For FPO users this is where isLoad ends; from then on a state or
                                // district change clears the mandi choice.
                                isLoad=false;
                            }
                            if (resMandi.getData().size() > 0) {
                                for (int i = 0; i < resMandi.getData().size(); i++) {
                                    listOfMandi.add(new MultiSelectModel(resMandi.getData().get(i).getId(), resMandi.getData().get(i).getMandiName()));
                                }

                            }
                        }
                        getListOfMandi();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    pd.dismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    pd.dismiss();
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                    }
            });
        } catch (Exception e) {
            pd.dismiss();
            e.printStackTrace();
        }


    }

    /**
     * Fetches the signed-in user's profile and applies it by the reply's user type. Saved location
     * ids are stored and getSatate started first, so the location chain can restore them as its
     * replies come. The Farmer, Trader and Service Provider branches then set visibility, radio
     * choices, preselections and id strings, and lock fields the server already holds. A final
     * block applies the migrated-but-incomplete lock rules for every USERTYPE setting except
     * Farmer.
     */
    public void getProfile() {

        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            String token_type = commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null);
            ReqLang reqProfile = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            String encryptData = new String(rNCryptorNative.encrypt(new Gson().toJson(reqProfile), CommomBehav.key));
            Call<ResponseBody> call = apiService.getUserProfile(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null), new String(rNCryptorNative.encrypt(new Gson().toJson(reqProfile), CommomBehav.key)));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String r = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResGetProfile resObj = new Gson().fromJson(r, ResGetProfile.class);
                        // Stored before the status check, so even a false reply replaces the
                        // earlier one that the document loads read.
                        resProfile = resObj;
                        if (resObj.getStatus()) {

                            edtFirstName.setText(resObj.getData().getUserName());
                            if (resObj.getData().getState() != null)
                                stateID = resObj.getData().getState();
                            if (resObj.getData().getDistrict() != null)
                                districtID = resObj.getData().getDistrict();
                            if (resObj.getData().getBlock() != null)
                                blockID = resObj.getData().getBlock();
                            if (resObj.getData().getVillage() != null)
                                viiageID = resObj.getData().getVillage();
                            if (resObj.getData().getTown() != null)
                                townID = resObj.getData().getTown();

                            // Its reply cannot run until this callback returns, so the branches
                            // below still set preSelectSourceOfServices and the type strings that
                            // the reply reads to pick the document list.
                            getSatate();

                            btnUpdate.setVisibility(View.VISIBLE);
                            txtNoteMsgNoUpdate.setVisibility(View.GONE);
                            // Kept for btnUpdate's dispatch.
                            userType = resObj.getData().getUserType();
                            edtMobileNo.setText(resObj.getData().getMobile());
                            if (resObj.getData().getData_source().equalsIgnoreCase("CHC App")) {

                            }


                            // Farmer branch: PM-Kisan controls, rural or urban levels and
                            // commodity choices are set up; company, agency, email, PAN and state
                            // of operation are hidden.
                            if (resObj.getData().getUserType().equalsIgnoreCase("Farmer")) {
                                txtLablePmKisan.setVisibility(View.VISIBLE);
                                radioGroupFarmer.setVisibility(View.VISIBLE);
                                radioGroupProvider.setVisibility(View.GONE);
                                radioGroupTrader.setVisibility(View.GONE);
                                lblCompanyName.setVisibility(View.GONE);
                                edtCompanyName.setVisibility(View.GONE);
                                edtAgencyName.setVisibility(View.GONE);
                                lblAgencyName.setVisibility(View.GONE);
                                edtEmail.setVisibility(View.GONE);
                                lblEdtEmail.setVisibility(View.GONE);
                                edtPanNo.setVisibility(View.GONE);
                                lblEdtPanNo.setVisibility(View.GONE);
                                layoutStateOfOperations.setVisibility(View.GONE);
                                lblStateOfOperation.setVisibility(View.GONE);


                                // True only when the flag is present and true. A false flag checks
                                // No; a null flag leaves both buttons unchecked.
                                if (resObj.getData().getRegisteredOnPmKisan() != null && resObj.getData().getRegisteredOnPmKisan()) {
                                    btnRegOnPmKishanYes.setChecked(true);
                                    btnRegOnPmKishanNo.setChecked(false);
                                    edtAadhar.setVisibility(View.VISIBLE);
                                    spinnerDocumentFarmer.setVisibility(View.VISIBLE);
                                    lblSpinnerDocument.setVisibility(View.VISIBLE);
                                    lblIdProof.setVisibility(View.VISIBLE);
                                    // idProofDocIds may not be loaded yet, in which case indexOf
                                    // gives -1; getDocumentsFarmer repeats this selection when its
                                    // reply comes later.
                                    if (resObj.getData().getRefDocumentId().size() > 0)
                                        spinnerDocumentFarmer.setSelection(idProofDocIds.indexOf(resObj.getData().getRefDocumentId().get(0).getId()));
                                    else
                                        spinnerDocumentFarmer.setSelection(0);

                                    // The full number stays in aadharNumber. Values longer than
                                    // four characters are displayed through
                                    // CommomBehav.maskAadharNumber with the saved document's id;
                                    // shorter ones are shown as they are.
                                    aadharNumber = resObj.getData().getAadhar();
                                    if (resObj.getData().getAadhar().length() > 4)
                                        edtAadhar.setText(commomBehav.maskAadharNumber(resObj.getData().getAadhar(), resObj.getData().getRefDocumentId().get(0).getId()));
                                    else
                                        edtAadhar.setText(resObj.getData().getAadhar());
                                } else {
                                    btnRegOnPmKishanYes.setChecked(false);
                                    if (resObj.getData().getRegisteredOnPmKisan() != null)
                                        btnRegOnPmKishanNo.setChecked(true);
                                    else
                                        btnRegOnPmKishanNo.setChecked(false);

                                    edtAadhar.setVisibility(View.GONE);
                                    spinnerDocumentFarmer.setVisibility(View.GONE);
                                    lblIdProof.setVisibility(View.GONE);
                                    aadharNumber = "";

                                }

                                // Any value other than "rural", ignoring case, shows the urban
                                // level.
                                if (resObj.getData().getRuralOrUrban().equalsIgnoreCase("rural")) {
                                    btnRural.setChecked(true);
                                    btnUrban.setChecked(false);

                                    lblSpinnerBlock.setVisibility(View.VISIBLE);
                                    spinnerBlock.setVisibility(View.VISIBLE);
                                    spinnerVillage.setVisibility(View.VISIBLE);
                                    lblSpinnerVillage.setVisibility(View.VISIBLE);
                                    spinnerTown.setVisibility(View.GONE);
                                    lblSpinnerTown.setVisibility(View.GONE);
                                    spinnerWard.setVisibility(View.GONE);
                                    lblSpinnerWard.setVisibility(View.GONE);


                                } else {
                                    btnRural.setChecked(false);
                                    btnUrban.setChecked(true);

                                    lblSpinnerBlock.setVisibility(View.GONE);
                                    spinnerBlock.setVisibility(View.GONE);
                                    spinnerVillage.setVisibility(View.GONE);
                                    lblSpinnerVillage.setVisibility(View.GONE);
                                    spinnerTown.setVisibility(View.VISIBLE);
                                    lblSpinnerTown.setVisibility(View.VISIBLE);
                                    spinnerWard.setVisibility(View.GONE);
                                    lblSpinnerWard.setVisibility(View.GONE);

                                }

                                String commodityGroupName = "";
                                String groupid = "";
                                // Example: groups (2, "X") and (5, "Y") give groupid "2,5" and the
                                // label "X,Y"; each id is also added to preSelectGroup.
                                for (int i = 0; i < resObj.getData().getCommodityGroup().size(); i++) {

                                    preSelectGroup.add(resObj.getData().getCommodityGroup().get(i).getId());

                                    if (commodityGroupName.equalsIgnoreCase("")) {
                                        groupid = String.valueOf(resObj.getData().getCommodityGroup().get(i).getId());
                                        commodityGroupName = resObj.getData().getCommodityGroup().get(i).getCommodityGroupName();
                                    } else {
                                        groupid += "," + String.valueOf(resObj.getData().getCommodityGroup().get(i).getId());
                                        commodityGroupName += "," + resObj.getData().getCommodityGroup().get(i).getCommodityGroupName();
                                    }


                                }

                                String commodityName = "";
                                String commodityID = "";
                                for (int i = 0; i < resObj.getData().getCommodities().size(); i++) {

                                    preSelectCommodities.add(resObj.getData().getCommodities().get(i).getId());

                                    if (commodityName.equalsIgnoreCase("")) {
                                        commodityName = resObj.getData().getCommodities().get(i).getParentCommodityName();
                                        commodityID = resObj.getData().getCommodities().get(i).getId() + "";

                                    } else {
                                        commodityName += "," + resObj.getData().getCommodities().get(i).getParentCommodityName();
                                        commodityID += "," + resObj.getData().getCommodities().get(i).getId();
                                    }

                                }

                                spinnerFarmerCommodities.setText(commodityName);
                                spinnerFarmerCommoditiesGroup.setText(commodityGroupName);

                                commodityGroupID = groupid;
                                commoditiesID = commodityID;

                                // Commodities load for the saved groups; the reply runs
                                // changePreSelect, which trims preSelectCommodities and rewrites
                                // the farmer commodity label.
                                getCommodityNames(groupid);

                                getListOfCommodities();
                                getListOfCommodityGroups();
                                layoutLicence.setVisibility(View.GONE);

                                // Both halves require Is_migrated Yes; together they cover
                                // completion Yes and No.
                                if (resObj.getData().getIs_migrated().equalsIgnoreCase("Yes") && resObj.getData().getIs_profile_complete().equalsIgnoreCase("Yes")
                                        || resObj.getData().getIs_migrated().equalsIgnoreCase("Yes") && resObj.getData().getIs_profile_complete().equalsIgnoreCase("No")) {
                                    if (resObj.getData().getRegisteredOnPmKisan() != null && resObj.getData().getRegisteredOnPmKisan() != null) {
                                        btnRegOnPmKishanYes.setClickable(false);
                                        btnRegOnPmKishanNo.setClickable(false);
                                        edtAadhar.setEnabled(false);
                                    } else {
                                        btnRegOnPmKishanYes.setClickable(true);
                                        if (resObj.getData().getRegisteredOnPmKisan() != null)
                                            btnRegOnPmKishanNo.setChecked(true);
                                        else
                                            btnRegOnPmKishanNo.setChecked(false);
                                        edtAadhar.setEnabled(true);
                                    }

                                    // A non-empty saved mobile number locks the field; an empty or
                                    // null one leaves it editable.
                                    if (resObj.getData().getMobile() != null) {
                                        if (!resObj.getData().getMobile().equalsIgnoreCase(""))
                                            edtMobileNo.setEnabled(false);
                                        else
                                            edtMobileNo.setEnabled(true);

                                    } else {
                                        edtMobileNo.setEnabled(true);
                                    }
                                }


                            } else if (resObj.getData().getUserType().equalsIgnoreCase("Trader")) {
                                // Trader branch: email, PAN and the company-or-individual choice
                                // are shown; the Aadhar field and state of operation are hidden.
                                edtEmail.setText(resObj.getData().getEmail());

                                edtPanNo.setText(resObj.getData().getPan());
                                layoutLicence.setVisibility(View.GONE);
                                // Traders keep no mandi ids from the reply; onViewCreated hides
                                // their mandi picker.
                                mandiID = "";
                                aadharNumber = "";

                                // An empty or missing company name means an individual trader;
                                // either way the trader radio group is disabled, so the saved kind
                                // cannot be switched here.
                                if (resObj.getData().getCompanyName() == null || resObj.getData().getCompanyName().equalsIgnoreCase("")) {

                                    edtCompanyName.setVisibility(View.GONE);
                                    lblCompanyName.setVisibility(View.GONE);
                                    btnCompany.setChecked(false);
                                    btnIndividualTrader.setChecked(true);
                                    traderType = "Individual";
                                    commomBehav.setEnableRadioGroup(radioGroupTrader, false);

                                } else {

                                    edtCompanyName.setText(resObj.getData().getCompanyName());
                                    edtCompanyName.setVisibility(View.VISIBLE);
                                    lblCompanyName.setVisibility(View.VISIBLE);
                                    btnCompany.setChecked(true);
                                    traderType = "Company";
                                    btnIndividualTrader.setChecked(false);
                                    commomBehav.setEnableRadioGroup(radioGroupTrader, false);

                                }


                                edtAadhar.setVisibility(View.GONE);
                                txtLablePmKisan.setVisibility(View.GONE);
                                radioGroupFarmer.setVisibility(View.GONE);
                                radioGroupProvider.setVisibility(View.GONE);
                                radioGroupTrader.setVisibility(View.VISIBLE);
                                edtAgencyName.setVisibility(View.GONE);
                                lblAgencyName.setVisibility(View.GONE);
                                edtEmail.setVisibility(View.VISIBLE);
                                lblEdtEmail.setVisibility(View.VISIBLE);
                                edtPanNo.setVisibility(View.VISIBLE);
                                lblEdtPanNo.setVisibility(View.VISIBLE);
                                layoutStateOfOperations.setVisibility(View.GONE);
                                lblStateOfOperation.setVisibility(View.GONE);

                                // A null value leaves the area radios and lower levels as they
                                // were.
                                if (resObj.getData().getRuralOrUrban() != null) {
                                    if (resObj.getData().getRuralOrUrban().equalsIgnoreCase("rural")) {
                                        btnRural.setChecked(true);
                                        btnUrban.setChecked(false);
                                        spinnerBlock.setVisibility(View.VISIBLE);
                                        lblSpinnerBlock.setVisibility(View.VISIBLE);
                                        spinnerVillage.setVisibility(View.VISIBLE);
                                        lblSpinnerVillage.setVisibility(View.VISIBLE);
                                        spinnerTown.setVisibility(View.GONE);
                                        lblSpinnerTown.setVisibility(View.GONE);
                                        spinnerWard.setVisibility(View.GONE);
                                        lblSpinnerWard.setVisibility(View.GONE);


                                    } else {
                                        btnRural.setChecked(false);
                                        btnUrban.setChecked(true);

                                        lblSpinnerBlock.setVisibility(View.GONE);
                                        spinnerBlock.setVisibility(View.GONE);
                                        spinnerVillage.setVisibility(View.GONE);
                                        lblSpinnerVillage.setVisibility(View.GONE);
                                        spinnerTown.setVisibility(View.VISIBLE);
                                        lblSpinnerTown.setVisibility(View.VISIBLE);
                                        spinnerWard.setVisibility(View.GONE);
                                        lblSpinnerWard.setVisibility(View.GONE);

                                    }
                                }

                                getListOfMandi();


                                btnUpdate.setVisibility(View.VISIBLE);
                                txtNoteMsgNoUpdate.setVisibility(View.GONE);

                                // Completed profiles: the provider and trader radio buttons and
                                // name fields lock when the server holds a value for them, and the
                                // mobile number locks when it is non-empty.
                                if (resObj.getData().getIs_profile_complete().equalsIgnoreCase("Yes")) {

                                    if (resObj.getData().getAgencyName() != null) {
                                        btnIndividualProvider.setClickable(false);
                                        btnAgency.setClickable(false);
                                        edtAgencyName.setEnabled(false);
                                    } else {
                                        btnIndividualProvider.setClickable(true);
                                        btnAgency.setClickable(true);
                                        edtAgencyName.setEnabled(true);

                                    }

                                    if (resObj.getData().getCompanyName() != null) {
                                        btnIndividualTrader.setClickable(false);
                                        btnCompany.setClickable(false);
                                        edtCompanyName.setEnabled(false);
                                    } else {

                                        btnIndividualTrader.setClickable(true);
                                        btnCompany.setClickable(true);
                                        edtCompanyName.setEnabled(true);

                                    }

                                    // For a verified individual trader the name locks here as
                                    // well; the verification status is compared with the enum
                                    // constant's name, ignoring case.
                                    if (!btnCompany.isChecked() && resObj.getData().getVerfication_status().equalsIgnoreCase(CommomBehav.APPROVE_STATUS.V.name())) {
                                        if (resObj.getData().getUserName() != null) {
                                            if (!resObj.getData().getUserName().equalsIgnoreCase(""))
                                                edtFirstName.setEnabled(false);
                                            else
                                                edtFirstName.setEnabled(true);

                                        } else {
                                            edtFirstName.setEnabled(true);
                                        }
                                    }


                                    if (resObj.getData().getMobile() != null) {
                                        if (!resObj.getData().getMobile().equalsIgnoreCase(""))
                                            edtMobileNo.setEnabled(false);
                                        else
                                            edtMobileNo.setEnabled(true);
                                    } else {
                                        edtMobileNo.setEnabled(true);
                                    }


                                }

                                // Migrated and completed trader profiles: each field with a saved
                                // value locks, covering name, email, area radios, state, district,
                                // licence inputs, PAN, state of operation, document and proof
                                // pickers.
                                if (resObj.getData().getIs_migrated().equalsIgnoreCase("Yes") && resObj.getData().getIs_profile_complete().equalsIgnoreCase("Yes")) {


                                    if (resObj.getData().getUserName() != null) {
                                        if (!resObj.getData().getUserName().equalsIgnoreCase(""))
                                            edtFirstName.setEnabled(false);
                                        else
                                            edtFirstName.setEnabled(true);

                                    } else {
                                        edtFirstName.setEnabled(true);
                                    }


                                    if (resObj.getData().getEmail() != null) {
                                        if (!resObj.getData().getEmail().equalsIgnoreCase(""))
                                            edtEmail.setEnabled(false);
                                        else
                                            edtEmail.setEnabled(true);
                                    } else {
                                        edtEmail.setEnabled(true);
                                    }

                                    if (resObj.getData().getRuralOrUrban() != null) {
                                        if (!resObj.getData().getRuralOrUrban().equalsIgnoreCase("")) {
                                            btnUrban.setClickable(false);
                                            btnRural.setClickable(false);
                                            btnUrban.setEnabled(false); // disable the area radio buttons
                                            btnRural.setEnabled(false);
                                        } else {
                                            btnUrban.setClickable(true);
                                            btnRural.setClickable(true);
                                        }

                                    } else {
                                        btnUrban.setClickable(true);
                                        btnRural.setClickable(true);

                                    }


                                    if (resObj.getData().getState() != null)
                                        spinnerState.setEnabled(false);
                                    else
                                        spinnerState.setEnabled(true);

                                    if (resObj.getData().getDistrict() != null)
                                        spinnerCity.setEnabled(false); // disable district
                                    else
                                        spinnerCity.setEnabled(true);


                                    // A null licence list leaves the inputs untouched, a non-empty
                                    // one disables all of them, and an empty one enables them.
                                    if (resObj.getData().getMandilicence() != null && resObj.getData().getMandilicence().size() > 0) {
                                        for (int i = 0; i < allLicenceEdittext.size(); i++) // disable licence fields
                                        {
                                            allLicenceEdittext.get(i).setEnabled(false);
                                        }

                                    } else if (resObj.getData().getMandilicence() != null) {
                                        for (int i = 0; i < allLicenceEdittext.size(); i++) {
                                            allLicenceEdittext.get(i).setEnabled(true);
                                        }
                                    }

                                    if (resObj.getData().getPan() != null) {
                                        // PAN locks only when it is non-empty and passes
                                        // isValidPan, so a saved PAN that fails the check stays
                                        // editable.
                                        if (!resObj.getData().getPan().equalsIgnoreCase("") && commomBehav.isValidPan(resObj.getData().getPan()))
                                            edtPanNo.setEnabled(false);
                                        else
                                            edtPanNo.setEnabled(true);
                                    } else {
                                        edtPanNo.setEnabled(true);
                                    }


                                    if (resObj.getData().getStateOfOperation() != null && resObj.getData().getStateOfOperation().size() > 0)    // state operation
                                    {
                                        stateOfOperation.setClickable(false);
                                    } else {
                                        stateOfOperation.setClickable(true);
                                    }

                                    if (resObj.getData().getRefDocumentId().size() > 0) {
                                        spinnerDocument.setClickable(false);
                                        spinnerDocument.setEnabled(false);

                                    } else {
                                        spinnerDocument.setClickable(true);
                                        spinnerDocument.setEnabled(true);
                                    }

                                    // A saved proof that names a .png or .jpg file locks the
                                    // single-image pickers; any other value keeps them tappable.
                                    if (resProfile.getData().getIdProof1() != null && (resProfile.getData().getIdProof1().contains(".png") || resProfile.getData().getIdProof1().contains(".jpg"))) {
                                        showImg.setClickable(false);

                                        layoutSelectImg.setClickable(false);
                                        btnImgSelect.setClickable(false);
                                    } else {
                                        showImg.setClickable(true);

                                        layoutSelectImg.setClickable(true);
                                        btnImgSelect.setClickable(true);
                                    }


                                    if (resProfile.getData().getIdProof2() != null && (resProfile.getData().getIdProof2().contains(".png") || resProfile.getData().getIdProof2().contains(".jpg"))) {
                                        showImgBack.setClickable(false);
                                        showImgFront.setClickable(false);

                                        layoutSelectImgBack.setClickable(false);
                                        layoutSelectImgFront.setClickable(false);
                                        btnImgSelectBack.setClickable(false);
                                        btnImgSelectFront.setClickable(false);
                                    } else {

                                        showImgBack.setClickable(true);
                                        showImgFront.setClickable(true);

                                        layoutSelectImgBack.setClickable(true);
                                        layoutSelectImgFront.setClickable(true);
                                        btnImgSelectBack.setClickable(true);
                                        btnImgSelectFront.setClickable(true);
                                    }

                                }

                                // For the data source checked here with a completed profile, the
                                // document spinner and every image picker are made usable again,
                                // overriding the locks above; the verified block that follows can
                                // still lock them.
                                if (resObj.getData().getData_source().equalsIgnoreCase("eNAM") && resObj.getData().getIs_profile_complete().equalsIgnoreCase("Yes")) {


                                    radioGroupTrader.setEnabled(false);
                                    spinnerDocument.setEnabled(true);
                                    showImg.setClickable(true);
                                    layoutSelectImg.setClickable(true);
                                    btnImgSelect.setClickable(true);

                                    showImgBack.setClickable(true);
                                    showImgFront.setClickable(true);

                                    layoutSelectImgBack.setClickable(true);
                                    layoutSelectImgFront.setClickable(true);
                                    btnImgSelectBack.setClickable(true);
                                    btnImgSelectFront.setClickable(true);

                                }


                                // Verified traders: the radio group, the name or company name,
                                // state, district, document, image previews, agency name and PAN
                                // lock regardless of earlier rules; email is re-enabled only when
                                // the profile is not migrated.
                                if (resObj.getData().getVerfication_status().equalsIgnoreCase(CommomBehav.APPROVE_STATUS.V.name())) {

                                    commomBehav.setEnableRadioGroup(radioGroupTrader, false);
                                    if (traderType.equalsIgnoreCase("Company"))
                                        edtCompanyName.setEnabled(false);

                                    if (traderType.equalsIgnoreCase("Individual"))
                                        edtFirstName.setEnabled(false);

                                    spinnerState.setEnabled(false); // disable state
                                    spinnerCity.setEnabled(false); // disable district
                                    spinnerDocument.setEnabled(false);

                                    showImgBack.setClickable(false);
                                    showImgFront.setClickable(false);
                                    showImg.setClickable(false);


                                    edtAgencyName.setEnabled(false);
                                    edtPanNo.setEnabled(false);

                                    if (!resObj.getData().getIs_migrated().equalsIgnoreCase("Yes"))   // not migrated: keep email editable
                                        edtEmail.setEnabled(true);

                                    imgViewVerified.setVisibility(View.VISIBLE);
                                    linearLayoutVerifiedStatus.setVisibility(View.VISIBLE);
                                }


                            } else if (resObj.getData().getUserType().equalsIgnoreCase("Service Provider")) {

                                // Service Provider branch: email, the agency-or-individual choice,
                                // state of operation, mandis, and the document with its proof
                                // images.
                                edtAadhar.setVisibility(View.GONE);
                                edtEmail.setText(resObj.getData().getEmail());
                                edtPanNo.setText(resObj.getData().getPan());
                                layoutLicence.setVisibility(View.GONE);
                                aadharNumber = "";
                                isVerified = resObj.getData().getIs_verified();

                                // An empty or missing agency name means an individual provider,
                                // whose PAN field is hidden; either way the provider radio group
                                // is disabled.
                                if (resObj.getData().getAgencyName() == null || resObj.getData().getAgencyName().equalsIgnoreCase("")) {


                                    edtAgencyName.setVisibility(View.GONE);
                                    lblAgencyName.setVisibility(View.GONE);
                                    btnAgency.setChecked(false);
                                    edtPanNo.setVisibility(View.GONE);
                                    lblEdtPanNo.setVisibility(View.GONE);


                                    btnIndividualProvider.setChecked(true);
                                    serviceProviderType = "Individual";
                                    commomBehav.setEnableRadioGroup(radioGroupProvider, false);


                                } else {
                                    edtAgencyName.setEnabled(false);
                                    edtAgencyName.setText(resObj.getData().getAgencyName());
                                    edtAgencyName.setVisibility(View.VISIBLE);
                                    lblAgencyName.setVisibility(View.VISIBLE);
                                    btnAgency.setChecked(true);
                                    btnIndividualProvider.setChecked(false);
                                    serviceProviderType = "Agency";
                                    edtPanNo.setVisibility(View.VISIBLE);
                                    lblEdtPanNo.setVisibility(View.VISIBLE);

                                    commomBehav.setEnableRadioGroup(radioGroupProvider, false);
                                }

                                txtLablePmKisan.setVisibility(View.GONE);
                                radioGroupFarmer.setVisibility(View.GONE);
                                radioGroupProvider.setVisibility(View.VISIBLE);
                                radioGroupTrader.setVisibility(View.GONE);
                                edtCompanyName.setVisibility(View.GONE);
                                lblCompanyName.setVisibility(View.GONE);

                                edtEmail.setVisibility(View.VISIBLE);
                                lblEdtEmail.setVisibility(View.VISIBLE);

                                layoutStateOfOperations.setVisibility(View.VISIBLE);
                                lblStateOfOperation.setVisibility(View.VISIBLE);

                                if (resObj.getData().getRuralOrUrban().equalsIgnoreCase("rural")) {
                                    btnRural.setChecked(true);
                                    btnUrban.setChecked(false);
                                    lblSpinnerBlock.setVisibility(View.VISIBLE);
                                    spinnerBlock.setVisibility(View.VISIBLE);
                                    spinnerVillage.setVisibility(View.VISIBLE);
                                    lblSpinnerVillage.setVisibility(View.VISIBLE);
                                    spinnerTown.setVisibility(View.GONE);
                                    lblSpinnerTown.setVisibility(View.GONE);
                                    spinnerWard.setVisibility(View.GONE);
                                    lblSpinnerWard.setVisibility(View.GONE);

                                } else {
                                    btnRural.setChecked(false);
                                    btnUrban.setChecked(true);

                                    lblSpinnerBlock.setVisibility(View.GONE);
                                    spinnerBlock.setVisibility(View.GONE);
                                    spinnerVillage.setVisibility(View.GONE);
                                    lblSpinnerVillage.setVisibility(View.GONE);
                                    spinnerTown.setVisibility(View.VISIBLE);
                                    lblSpinnerTown.setVisibility(View.VISIBLE);
                                    spinnerWard.setVisibility(View.GONE);
                                    lblSpinnerWard.setVisibility(View.GONE);
                                }


                                // Rebuilt from the reply below; getSatate's later reply may put a
                                // 0 in front for the 'all' entry.
                                preSelectSourceOfServices.clear();

                                // The note under the state-of-operation label shows only when the
                                // profile lists at least one state.
                                if (resObj.getData().getStateOfOperation().size() > 0)
                                    txtMsgStateOperations.setVisibility(View.VISIBLE);
                                else
                                    txtMsgStateOperations.setVisibility(View.GONE);


                                String tempStateOfOperations = "";
                                // Example: states (9, "P") and (27, "Q") give stateOfOperationsID
                                // "9,27" and preSelectSourceOfServices [9, 27], and the names are
                                // appended to preSelectedStateName.
                                for (int i = 0; i < resObj.getData().getStateOfOperation().size(); i++) {
                                    preSelectSourceOfServices.add(resObj.getData().getStateOfOperation().get(i).getRefStateId());
                                    listOfState.add(new MultiSelectModel(resObj.getData().getStateOfOperation().get(i).getRefStateId(), resObj.getData().getStateOfOperation().get(i).getState_name()));

                                    if (tempStateOfOperations.equalsIgnoreCase(""))
                                        tempStateOfOperations = String.valueOf(resObj.getData().getStateOfOperation().get(i).getRefStateId());
                                    else
                                        tempStateOfOperations += "," + resObj.getData().getStateOfOperation().get(i).getRefStateId();

                                    if (preSelectedStateName.equalsIgnoreCase(""))
                                        preSelectedStateName = resObj.getData().getStateOfOperation().get(i).getState_name();
                                    else
                                        preSelectedStateName += "," + resObj.getData().getStateOfOperation().get(i).getState_name();


                                }

                                // Mandi ids are rebuilt only when the reply has mandis; otherwise
                                // mandiID keeps its current value.
                                if (resObj.getData().getMandi().size() > 0) {
                                    String mandiIDs = "";
                                    String mandiName = "";
                                    for (int i = 0; i < resObj.getData().getMandi().size(); i++) {
                                        preSelectMandi.add(resObj.getData().getMandi().get(i).getId());

                                        if (mandiName.equalsIgnoreCase("")) {
                                            mandiName = resObj.getData().getMandi().get(i).getMandiName();
                                            mandiIDs = resObj.getData().getMandi().get(i).getId() + "";

                                        } else {
                                            mandiName += "," + resObj.getData().getMandi().get(i).getMandiName();
                                            mandiIDs += "," + resObj.getData().getMandi().get(i).getId();
                                        }

                                    }
                                    mandiID = mandiIDs;
                                    spinnerMandiTrader.setText(mandiName);
                                }


                                stateOfOperationsID = tempStateOfOperations;
                                stateOfOperation.setText(preSelectedStateName);


                                if (resObj.getData().getRefDocumentId().size() > 0) {
                                    // Matches by name. idProofDocName may still be empty here;
                                    // getDocuments' reply, started from getSatate's reply, repeats
                                    // this restore once the list exists.
                                    spinnerDocument.setSelection(idProofDocName.indexOf(resObj.getData().getRefDocumentId().get(0).getDocumentName()));

                                    if (resObj.getData().getRefDocumentId().get(0).getRequiredBothSide()) {
                                        layoutTwoImg.setVisibility(View.VISIBLE);
                                        layoutOneImg.setVisibility(View.GONE);


                                        // The null check uses resObj and the extension check
                                        // resProfile; both refer to the same reply at this point.
                                        if (resObj.getData().getIdProof1() != null && (resProfile.getData().getIdProof1().contains(".png") || resProfile.getData().getIdProof1().contains(".jpg"))) {

                                            showImgFront.setVisibility(View.VISIBLE);
                                            encodedBase64Front = resObj.getData().getIdProof1();
                                            imgArray.add(new Images(resObj.getData().getIdProof1()));
                                            Glide.with(requireContext()).load(resObj.getData().getIdProof1()).into(showImgFront);

                                        } else {
                                            showImgFront.setVisibility(View.GONE);
                                        }


                                        if (resObj.getData().getIdProof2() != null && (resProfile.getData().getIdProof2().contains(".png") || resProfile.getData().getIdProof2().contains(".jpg"))) {

                                            showImgBack.setVisibility(View.VISIBLE);
                                            imgArray.add(new Images(resObj.getData().getIdProof2()));
                                            encodedBase64Back = resObj.getData().getIdProof2();
                                            Glide.with(requireContext()).load(resObj.getData().getIdProof2()).into(showImgBack);

                                        } else {
                                            showImgBack.setVisibility(View.GONE);
                                        }


                                    } else {
                                        layoutTwoImg.setVisibility(View.GONE);
                                        layoutOneImg.setVisibility(View.VISIBLE);
                                        // One-sided proof: copied and added to imgArray before the
                                        // extension check, the same way getDocuments does it.
                                        encodedBase64 = resObj.getData().getIdProof1();
                                        imgArray.add(new Images(resObj.getData().getIdProof1()));

                                        if (resObj.getData().getIdProof1() != null && (resProfile.getData().getIdProof1().contains(".png") || resProfile.getData().getIdProof1().contains(".jpg"))) {

                                            showImg.setVisibility(View.VISIBLE);

                                            Glide.with(requireContext()).load(resObj.getData().getIdProof1()).into(showImg);

                                        } else {
                                            showImg.setVisibility(View.GONE);
                                        }

                                    }

                                } else
                                    spinnerDocument.setSelection(0);


                                getListOfMandi();


                                // Migrated and completed provider profiles: radio buttons and name
                                // fields lock when the server holds a value, and the mobile number
                                // locks when it is non-empty.
                                if (resObj.getData().getIs_migrated().equalsIgnoreCase("Yes") && resObj.getData().getIs_profile_complete().equalsIgnoreCase("Yes")) {

                                    if (resObj.getData().getAgencyName() != null) {
                                        btnIndividualProvider.setClickable(false);
                                        btnAgency.setClickable(false);
                                        edtAgencyName.setEnabled(false);
                                    } else {
                                        btnIndividualProvider.setClickable(true);
                                        btnAgency.setClickable(true);
                                        edtAgencyName.setEnabled(true);

                                    }

                                    if (resObj.getData().getCompanyName() != null) {
                                        btnIndividualTrader.setClickable(false);
                                        btnCompany.setClickable(false);
                                        edtCompanyName.setEnabled(false);
                                    } else {

                                        btnIndividualTrader.setClickable(true);
                                        btnCompany.setClickable(true);
                                        edtCompanyName.setEnabled(true);

                                    }


                                    if (resObj.getData().getMobile() != null) {
                                        if (!resObj.getData().getMobile().equalsIgnoreCase(""))
                                            edtMobileNo.setEnabled(false);
                                        else
                                            edtMobileNo.setEnabled(true);

                                    } else {
                                        edtMobileNo.setEnabled(true);
                                    }
                                }


                                // Verified providers: the radio group, agency name, state,
                                // district, document, every image picker and PAN lock; the
                                // personal name locks for individuals but stays editable for
                                // agencies.
                                if (resObj.getData().getVerfication_status().equalsIgnoreCase(CommomBehav.APPROVE_STATUS.V.name())) {

                                    commomBehav.setEnableRadioGroup(radioGroupProvider, false);
                                    if (serviceProviderType.equalsIgnoreCase("Agency")) {
                                        edtAgencyName.setEnabled(false);
                                        edtFirstName.setEnabled(true);
                                    }

                                    if (serviceProviderType.equalsIgnoreCase("Individual")) {
                                        edtAgencyName.setEnabled(false);
                                        edtFirstName.setEnabled(false);
                                    }

                                    spinnerState.setEnabled(false); // disable state
                                    spinnerCity.setEnabled(false); // disable district
                                    spinnerDocument.setEnabled(false);
                                    layoutSelectImg.setClickable(false);
                                    btnImgSelect.setClickable(false);


                                    showImgBack.setClickable(false);
                                    showImgFront.setClickable(false);
                                    showImg.setClickable(false);
                                    layoutSelectImgBack.setClickable(false);
                                    layoutSelectImgFront.setClickable(false);
                                    btnImgSelectBack.setClickable(false);
                                    btnImgSelectFront.setClickable(false);
                                    edtPanNo.setEnabled(false);
                                    imgViewVerified.setVisibility(View.VISIBLE);
                                    linearLayoutVerifiedStatus.setVisibility(View.VISIBLE);

                                }


                            }
                        }


                        // Runs after the status check for every USERTYPE setting except Farmer and
                        // applies the migrated-but-incomplete lock rules: fields the server holds
                        // a value for are disabled, the others enabled, down to the location
                        // levels, mandis, licences, PAN, documents and proof pickers.
                        if (!commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {

                            if (resObj.getData().getIs_migrated().equalsIgnoreCase("Yes") && resObj.getData().getIs_profile_complete().equalsIgnoreCase("No")) {
                                if (resObj.getData().getAgencyName() != null) {
                                    btnIndividualProvider.setClickable(false);
                                    btnAgency.setClickable(false);
                                    edtAgencyName.setEnabled(false);
                                } else {
                                    btnIndividualProvider.setClickable(true);
                                    btnAgency.setClickable(true);
                                    edtAgencyName.setEnabled(true);

                                }

                                if (resObj.getData().getCompanyName() != null) {
                                    btnIndividualTrader.setClickable(false);
                                    btnCompany.setClickable(false);
                                    edtCompanyName.setEnabled(false);
                                } else {

                                    btnIndividualTrader.setClickable(true);
                                    btnCompany.setClickable(true);
                                    edtCompanyName.setEnabled(true);

                                }

                                if (resObj.getData().getUserName() != null) {
                                    if (!resObj.getData().getUserName().equalsIgnoreCase(""))
                                        edtFirstName.setEnabled(false);
                                    else
                                        edtFirstName.setEnabled(true);

                                } else {
                                    edtFirstName.setEnabled(true);
                                }


                                if (resObj.getData().getMobile() != null) {
                                    if (!resObj.getData().getMobile().equalsIgnoreCase(""))
                                        edtMobileNo.setEnabled(false);
                                    else
                                        edtMobileNo.setEnabled(true);
                                } else {
                                    edtMobileNo.setEnabled(true);
                                }


                                if (resObj.getData().getEmail() != null) {
                                    if (!resObj.getData().getEmail().equalsIgnoreCase(""))
                                        edtEmail.setEnabled(false);
                                    else
                                        edtEmail.setEnabled(true);
                                } else {
                                    edtEmail.setEnabled(true);
                                }


                                if (resObj.getData().getRuralOrUrban() != null) {
                                    if (!resObj.getData().getRuralOrUrban().equalsIgnoreCase("")) {
                                        btnUrban.setClickable(false);
                                        btnRural.setClickable(false);

                                    } else {
                                        btnUrban.setClickable(true);
                                        btnRural.setClickable(true);
                                    }

                                } else {
                                    btnUrban.setClickable(true);
                                    btnRural.setClickable(true);

                                }


                                if (resObj.getData().getState() != null)
                                    spinnerState.setEnabled(false);
                                else
                                    spinnerState.setEnabled(true);

                                if (resObj.getData().getDistrict() != null)
                                    spinnerCity.setEnabled(false);
                                else
                                    spinnerCity.setEnabled(true);

                                if (resObj.getData().getBlock() != null)
                                    spinnerBlock.setEnabled(false);
                                else
                                    spinnerBlock.setEnabled(true);

                                if (resObj.getData().getVillage() != null)
                                    spinnerVillage.setEnabled(false);
                                else
                                    spinnerVillage.setEnabled(true);

                                if (resObj.getData().getTown() != null)
                                    spinnerTown.setEnabled(false);
                                else
                                    spinnerTown.setEnabled(true);


                                // Mandi pickers lock when mandis are saved, except for traders,
                                // whose pickers stay enabled.
                                if (resObj.getData().getMandi().size() > 0 && !commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Trader")) {
                                    layoutMandi.setEnabled(false);
                                    spinnerMandiTrader.setEnabled(false);
                                } else {
                                    layoutMandi.setEnabled(true);
                                    spinnerMandiTrader.setEnabled(true);
                                }


                                if (resObj.getData().getMandilicence() != null && resObj.getData().getMandilicence().size() > 0) {
                                    for (int i = 0; i < allLicenceEdittext.size(); i++) // disable licence fields
                                    {
                                        allLicenceEdittext.get(i).setEnabled(false);
                                    }

                                } else if (resObj.getData().getMandilicence() != null) {
                                    for (int i = 0; i < allLicenceEdittext.size(); i++) {
                                        allLicenceEdittext.get(i).setEnabled(true);
                                    }
                                }

                                if (resObj.getData().getPan() != null) {
                                    if (!resObj.getData().getPan().equalsIgnoreCase("") && commomBehav.isValidPan(resObj.getData().getPan()))
                                        edtPanNo.setEnabled(false);
                                    else
                                        edtPanNo.setEnabled(true);
                                } else {
                                    edtPanNo.setEnabled(true);
                                }


                                if (resObj.getData().getStateOfOperation() != null && resObj.getData().getStateOfOperation().size() > 0)    // state operation
                                {
                                    stateOfOperation.setClickable(false);
                                } else {
                                    stateOfOperation.setClickable(true);
                                }

                                if (resObj.getData().getRefDocumentId().size() > 0) {
                                    spinnerDocument.setClickable(false);
                                    spinnerDocument.setEnabled(false);

                                } else {
                                    spinnerDocument.setClickable(true);
                                    spinnerDocument.setEnabled(true);
                                }

                                if (resProfile.getData().getIdProof1() != null && (resProfile.getData().getIdProof1().contains(".png") || resProfile.getData().getIdProof1().contains(".jpg"))) {
                                    showImg.setClickable(false);

                                    layoutSelectImg.setClickable(false);
                                    btnImgSelect.setClickable(false);
                                } else {
                                    showImg.setClickable(true);

                                    layoutSelectImg.setClickable(true);
                                    btnImgSelect.setClickable(true);
                                }


                                if (resProfile.getData().getIdProof2() != null && (resProfile.getData().getIdProof2().contains(".png") || resProfile.getData().getIdProof2().contains(".jpg"))) {
                                    showImgBack.setClickable(false);
                                    showImgFront.setClickable(false);

                                    layoutSelectImgBack.setClickable(false);
                                    layoutSelectImgFront.setClickable(false);
                                    btnImgSelectBack.setClickable(false);
                                    btnImgSelectFront.setClickable(false);
                                } else {

                                    showImgBack.setClickable(true);
                                    showImgFront.setClickable(true);

                                    layoutSelectImgBack.setClickable(true);
                                    layoutSelectImgFront.setClickable(true);
                                    btnImgSelectBack.setClickable(true);
                                    btnImgSelectFront.setClickable(true);
                                }
                            }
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
     * Loads all states and rebuilds stateNames, stateIds and stateIdsNew in step, each with a
     * placeholder, plus listOfState with its 'all' entry. While isLoad is true the saved stateID
     * is looked up in stateIdsNew and selected on the spinner for the current USERTYPE. For
     * non-FPO users the state-of-operation dialog is rebuilt, and traders and providers whose kind
     * is already set load the matching document list.
     */
    public void getSatate() {
        try {
            commomBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String data = gson.toJson(reqLang);
            String myData = new String(rNCryptorNative.encrypt(data, CommomBehav.key));
            ApiService api = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = api.getState(myData);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Dismissed before parsing; the call after the try repeats it.
                        commomBehav.progressBarDismiss();
                        String aesJson = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gsnObj = new Gson();
                        ResState resState = gsnObj.fromJson(aesJson, ResState.class);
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
                                // LGD codes arrive as strings and are parsed to int; a non-numeric
                                // code throws, and the catch leaves the lists filled only up to
                                // that entry.
                                stateIds.add(Integer.parseInt(resState.getData().get(i).getLgdCode()));
                                stateIdsNew.add(resState.getData().get(i).getId());
                                listOfState.add(new MultiSelectModel(resState.getData().get(i).getId(), resState.getData().get(i).getStateName()));
                            }
                            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                                spinnerStateFpo.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames));
                                if (isLoad) {
                                    // Example: stateIdsNew [0, 3, 9] with stateID 9 selects
                                    // position 2, whose listener then loads that state's
                                    // districts.
                                    spinnerStateFpo.setSelection(stateIdsNew.indexOf(stateID));
                                }
                            } else {
                                spinnerState.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames));
                                if (isLoad) {
                                    spinnerState.setSelection(stateIdsNew.indexOf(stateID));
                                }

                                // Example: with three real states listOfState has four entries; if
                                // three ids are preselected the counts match and 0 is inserted
                                // first, giving [0, a, b, c] so the 'all' entry shows ticked. The
                                // check compares counts, not ids.
                                if (listOfState.size() - 1 == preSelectSourceOfServices.size())
                                    preSelectSourceOfServices.add(0, 0);
                                stateOfOprations();
                            }
                            // Empty kind strings, as they are before getProfile sets them, load no
                            // document list.
                            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                                if (serviceProviderType.equalsIgnoreCase("Agency")) {
                                    if (commomBehav.checkConnection()) {
                                        getDocuments("Company", "Service Provider");
                                    } else {
                                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                                    }


                                } else if (serviceProviderType.equalsIgnoreCase("Individual")) {
                                    if (commomBehav.checkConnection()) {
                                        getDocuments("Individual", "Service Provider");
                                    } else {
                                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                                    }

                                }
                            }
                            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Trader")) {

                                if (traderType.equalsIgnoreCase("Company")) {
                                    if (commomBehav.checkConnection()) {
                                        getDocuments("Company", "Trader");
                                    } else {
                                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                                    }
                                } else if (traderType.equalsIgnoreCase("Individual")) {
                                    if (commomBehav.checkConnection()) {
                                        getDocuments("Individual", "Trader");
                                    } else {
                                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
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

    /**
     * Loads the towns of the district at position for the state at spinnerState's position. Unlike
     * the block and village loads, the saved townID is selected on every reply, not only while
     * isLoad is true. The reply also ends the isLoad phase, after which the location handlers
     * clear mandi and document choices on change.
     */
    public void getTown(int position) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService api = ServiceCall.getClient().create(ApiService.class);
            BlockRequest blockRequest = new BlockRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(position));
            blockRequest.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(blockRequest);
            String encodedData = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            api.getTown(encodedData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String message = "" + String.valueOf(response.body());
                        String aesJson = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gsnObj = new Gson();
                        ResTown resTown = gsnObj.fromJson(aesJson, ResTown.class);
                        townNames.clear();
                        townIds.clear();

                        townNames.add(getString(R.string.select_town));
                        townIds.add(0);
                        for (int i = 0; i < resTown.getData().size(); i++) {
                            townNames.add(resTown.getData().get(i).getTownName());
                            townIds.add(resTown.getData().get(i).getId());
                        }

                        spinnerTown.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townNames));
                        // Example: townIds [0, 40, 41] with townID 41 selects position 2; townID 0
                        // selects the placeholder.
                        spinnerTown.setSelection(townIds.indexOf(townID));

                        isLoad = false;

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
     * Loads villages; the state, district and block ids are all read from the three spinners'
     * current positions rather than from the argument. The reply refills the village lists with
     * the placeholder first, restores viiageID while isLoad is true, and then ends the isLoad
     * phase for the rural path.
     */
    public void getVillages(int blockposition) {
        try {
            commomBehav.progressBarShow(getActivity());

            ApiService api = ServiceCall.getClient().create(ApiService.class);
            VillageRequest villageRequest = new VillageRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(spinnerCity.getSelectedItemPosition()), blockIds.get(spinnerBlock.getSelectedItemPosition()), commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(villageRequest);
            String myData = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            api.getVillage(myData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String message = "" + String.valueOf(response.body());
                        String aesJson = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gsnObj = new Gson();
                        ResVillage resVillage = gsnObj.fromJson(aesJson, ResVillage.class);

                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        sourcevillageNames.add(getString(R.string.select_village));
                        sourceVillageIds.add(0);
                        for (int i = 0; i < resVillage.getData().size(); i++) {
                            sourcevillageNames.add(resVillage.getData().get(i).getVillage_name());
                            sourceVillageIds.add(resVillage.getData().get(i).getId());
                        }

                        spinnerVillage.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                        if (isLoad) {
                            spinnerVillage.setSelection(sourceVillageIds.indexOf(viiageID));
                        }

                        isLoad = false;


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
     * Sets up the non-FPO form. It creates every list, gives each location spinner a
     * placeholder-only adapter, sets the starred labels and the mandi hint, and registers
     * listeners for state, district, block, town and both document spinners. It then builds empty
     * dialogs, starts the farmer document load, and calls getProfile when online. It uses the
     * bound views and commomBehav, so it must run after onViewCreated.
     */
    public void initView(){
        state=new ArrayList<>();
        city=new ArrayList<>();
        block=new ArrayList<>();
        village=new ArrayList<>();
        town=new ArrayList<>();
        ward=new ArrayList<>();
        mandiLicenseArr=new ArrayList<>();
        selectedMandiIds=new ArrayList<>();
        allLicenceEdittext=new ArrayList<>();
        // These one-item lists are the placeholder adapters' data, reused whenever a level is
        // reset.
        state.add(getResources().getString(R.string.select_state));
        city.add(getResources().getString(R.string.select_district));
        block.add(getResources().getString(R.string.select_block));
        village.add(getResources().getString(R.string.select_village));
        town.add(getResources().getString(R.string.select_town));
        ward.add(getResources().getString(R.string.select_ward));

        stateNames=new ArrayList<>();
        stateIds=new ArrayList<>();
        stateIdsNew=new ArrayList<>();
        districtNames=new ArrayList<>();
        districtIds=new ArrayList<>();
        blockNames=new ArrayList<>();
        blockIds=new ArrayList<>();
        townNames=new ArrayList<>();
        townIds=new ArrayList<>();
        wardNames=new ArrayList<>();
        wardIds=new ArrayList<>();
        vehicleTypeName=new ArrayList<>();
        vehicleTypeId=new ArrayList<>();

        idProofDocName=new ArrayList<>();
        idProofDocIds=new ArrayList<>();
        imgRequiredBothSide=new ArrayList<>();
        imgArray=new ArrayList<>();
        sourcevillageNames=new ArrayList<>();
        sourceVillageIds=new ArrayList<>();
        listOfMandi=new ArrayList<>();
        listOfState=new ArrayList<>();
        preSelectMandi=new ArrayList<>();
        preSelectSourceOfServices=new ArrayList<>();

        listOfCommodities =new ArrayList<>();
        listOfCommodityGroup =new ArrayList<>();
        preSelectGroup=new ArrayList<>();
        preSelectCommodities=new ArrayList<>();
        commoditygroupnames=new ArrayList<>();
        commoditygroupids=new ArrayList<>();
        commoditynames=new ArrayList<>();
        commoditynameids=new ArrayList<>();


        // Each spinner starts with a placeholder-only adapter, so position 0 exists before any
        // reply.
        spinnerState.setAdapter(
                new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, state));
        spinnerCity.setAdapter(
                new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, city));
        spinnerBlock.setAdapter(
                new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, block));
        spinnerVillage.setAdapter(
                new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, village));
        spinnerTown.setAdapter(
                new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, town));
        // Both labels carry a trailing star, the same marker the document placeholders use.
        lblIdProof.setText(getString(R.string.id_proof_document)+"("+getString(R.string.preferably_aadhar_no)+")"+"*");
        lblSpinnerDocument.setText(getString(R.string.id_proof_document)+"*");
        lblSpinnerMandiTrader.setText(getString(R.string.mandi_hint).substring(0,getString(R.string.mandi_hint).length()-1));
        spinnerMandiTrader.setHint(getString(R.string.mandi_hint).substring(0,getString(R.string.mandi_hint).length()-1));

        // Runs on every state selection, including those made in code by getSatate. Once isLoad is
        // false, FPO users lose their mandi choice, and traders and providers also lose their
        // licence inputs. A position above 0 sets the PAN hint, starts getDistricts when online
        // and resets every lower level to a placeholder adapter; position 0 only resets. For
        // farmers it then decides whether the commodity section shows.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                try {
                    if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("FPO")){
                        if(!isLoad){
                            listOfMandi.clear();
                            preSelectMandi.clear();
                            spinnerMandi.setText("");
                            mandiID="";
                        }
                    }else if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Trader") ||  commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Service Provider")) {
                        if(!isLoad){
                            listOfMandi.clear();
                            preSelectMandi.clear();
                            spinnerMandiTrader.setText("");
                            layoutLicence.removeAllViews();
                            mandiID="";
                        }
                    }

                    if(spinnerState.getSelectedItemPosition()>0) {
                        // The PAN hint drops its last character when stateIds holds 18 at this
                        // position, matching the validations that do not require PAN there.
                        if(stateIds.get(spinnerState.getSelectedItemPosition())==18){
                            edtPanNo.setHint(getString(R.string.pan).substring(0,(getString(R.string.pan)).length()-1));
                        }else{
                            edtPanNo.setHint(getString(R.string.pan));
                        }
                        if(commomBehav.checkConnection()){
                            getDistricts(spinnerState.getSelectedItemPosition());
                        }else{
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
                        }
                        // Cleared right after the request is queued; the reply runs after this
                        // listener returns and refills them.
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

                        spinnerTown.setAdapter(
                                new CustomArrayAdapter(requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item, town));
                        spinnerCity.setAdapter(
                                new CustomArrayAdapter(requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item, city));
                        spinnerBlock.setAdapter(
                                new CustomArrayAdapter(requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item, block));
                        spinnerVillage.setAdapter(
                                new CustomArrayAdapter(requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item, village));


                    }else{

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
                        spinnerTown.setAdapter(
                                new CustomArrayAdapter(requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item, town));
                        spinnerCity.setAdapter(
                                new CustomArrayAdapter(requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item, city));
                        spinnerBlock.setAdapter(
                                new CustomArrayAdapter(requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item, block));
                        spinnerVillage.setAdapter(
                                new CustomArrayAdapter(requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item, village));
                    }
                    // Farmers: commomBehav.fandvVisible receives the state's code and the login
                    // reply's FNVVisibleStates list. When it returns false the section hides, the
                    // group and commodity choices are cleared, the dialogs are rebuilt and
                    // commodities reload for no group.
                    if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Farmer")) {
                        if(commomBehav.fandvVisible(stateIds.get(spinnerState.getSelectedItemPosition()),appObj.resLogin.getData().getFNVVisibleStates())){
                            isShowCommodityNGrp=true;
                            layoutFarmerCommodityNGrp.setVisibility(View.VISIBLE);
                        }else{
                            isShowCommodityNGrp=false;
                            layoutFarmerCommodityNGrp.setVisibility(View.GONE);
                            commoditiesID ="";
                            commodityGroupID ="";
                            getListOfCommodityGroups();
                            getListOfCommodities();
                            preSelectGroup.clear();
                            preSelectCommodities.clear();
                            getCommodityNames("");
                            spinnerFarmerCommoditiesGroup.setText("");
                            spinnerFarmerCommodities.setText("");
                        }
                    }

                }catch (Exception e){
                }
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent) {

            }
        });

        // Once isLoad is false, mandi choices reset as in the state listener. With state and
        // district both chosen and the network up, mandis load first, then towns for urban or
        // blocks for rural; the lower lists are cleared right after queuing and refilled by the
        // replies. With no district only the resets happen, and with neither area radio checked
        // nothing loads.
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                try {
                    if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("FPO")){
                        if(!isLoad){
                            listOfMandi.clear();
                            preSelectMandi.clear();
                            spinnerMandi.setText("");
                            mandiID="";
                        }
                    }else if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Trader") ||  commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Service Provider")) {
                        if(!isLoad){
                            listOfMandi.clear();
                            preSelectMandi.clear();
                            spinnerMandiTrader.setText("");
                            layoutLicence.removeAllViews();
                            mandiID="";
                        }
                    }

                    if(btnUrban.isChecked()){
                        if(spinnerState.getSelectedItemPosition()>0 && spinnerCity.getSelectedItemPosition()>0) {
                            if(commomBehav.checkConnection()){
                                // Mandi and town requests use the server ids at the current state
                                // and district positions.
                                getMandiNames(String.valueOf(stateIdsNew.get(spinnerState.getSelectedItemPosition())),String.valueOf(districtIds.get(spinnerCity.getSelectedItemPosition())));
                                getTown(spinnerCity.getSelectedItemPosition());
                            }else{
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
                            }
                            townIds.clear();
                            townNames.clear();
                            wardIds.clear();
                            wardNames.clear();
                            spinnerTown.setAdapter(
                                    new CustomArrayAdapter(requireContext(),
                                            android.R.layout.simple_spinner_dropdown_item, town));
                        }else{
                            townIds.clear();
                            townNames.clear();
                            wardIds.clear();
                            wardNames.clear();
                            spinnerTown.setAdapter(
                                    new CustomArrayAdapter(requireContext(),
                                            android.R.layout.simple_spinner_dropdown_item, town));
                        }
                    }else if(btnRural.isChecked()){
                        if(spinnerState.getSelectedItemPosition()>0 && spinnerCity.getSelectedItemPosition()>0) {
                            if(commomBehav.checkConnection()){
                                getMandiNames(String.valueOf(stateIdsNew.get(spinnerState.getSelectedItemPosition())),String.valueOf(districtIds.get(spinnerCity.getSelectedItemPosition())));
                                getBlocksForSource(spinnerCity.getSelectedItemPosition());
                            }else{
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
                            }
                            blockNames.clear();
                            blockIds.clear();
                            sourceVillageIds.clear();
                            sourcevillageNames.clear();
                            spinnerBlock.setAdapter(
                                    new CustomArrayAdapter(requireContext(),
                                            android.R.layout.simple_spinner_dropdown_item, block));
                            spinnerVillage.setAdapter(
                                    new CustomArrayAdapter(requireContext(),
                                            android.R.layout.simple_spinner_dropdown_item, village));
                        }else{
                            blockNames.clear();
                            blockIds.clear();
                            sourceVillageIds.clear();
                            sourcevillageNames.clear();
                            spinnerBlock.setAdapter(
                                    new CustomArrayAdapter(requireContext(),
                                            android.R.layout.simple_spinner_dropdown_item, block));
                            spinnerVillage.setAdapter(
                                    new CustomArrayAdapter(requireContext(),
                                            android.R.layout.simple_spinner_dropdown_item, village));
                        }
                    }
                }catch (Exception e){
                }
            }


            @Override
            public void onNothingSelected( AdapterView<?> parent) {

            }
        });

        // Needs state, district and block all past the placeholder before loading villages;
        // otherwise the village spinner goes back to its placeholder adapter.
        spinnerBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                try {
                    if(spinnerState.getSelectedItemPosition()>0 && spinnerCity.getSelectedItemPosition()>0 && spinnerBlock.getSelectedItemPosition()>0) {
                        if(commomBehav.checkConnection()){
                            getVillages(spinnerBlock.getSelectedItemPosition());
                        }else{
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
                        }
                    }else{
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        spinnerVillage.setAdapter(
                                new CustomArrayAdapter(requireContext(),
                                        android.R.layout.simple_spinner_dropdown_item, village));

                    }

                }catch (Exception e){
                }

            }

            @Override
            public void onNothingSelected( AdapterView<?> parent) {

            }
        });

        spinnerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                try {
                    if(spinnerState.getSelectedItemPosition()>0 && spinnerCity.getSelectedItemPosition()>0) {
                        spinnerTown.getSelectedItemPosition();
                    }
                }catch (Exception e){
                }

            }

            @Override
            public void onNothingSelected( AdapterView<?> parent) {

            }
        });

        // Shows the one-image or two-image area from imgRequiredBothSide at the chosen position,
        // or neither for the placeholder. Once isLoad is false, any change also drops the stored
        // images and hides their previews, because they belonged to the previous document.
        spinnerDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                try {
                    if(spinnerDocument.getSelectedItemPosition()>0) {
                        if(imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition())){
                            layoutTwoImg.setVisibility(View.VISIBLE);
                            layoutOneImg.setVisibility(View.GONE);
                        }else {
                            layoutTwoImg.setVisibility(View.GONE);
                            layoutOneImg.setVisibility(View.VISIBLE);
                        }
                    }else{
                        layoutTwoImg.setVisibility(View.GONE);
                        layoutOneImg.setVisibility(View.GONE);
                    }
                    // While loading, the images restored from the profile survive the selection
                    // that the restore itself triggers.
                    if(!isLoad){
                        encodedBase64Front="";
                        encodedBase64Back="";
                        encodedBase64="";
                        showImgFront.setVisibility(View.GONE);
                        showImgBack.setVisibility(View.GONE);
                        showImg.setVisibility(View.GONE);
                        imgArray.clear();
                    }

                }catch (Exception e){
                }

            }

            @Override
            public void onNothingSelected( AdapterView<?> parent) {

            }
        });

        // For PM-Kisan farmers with a document chosen, shows the number field and sets its rules
        // by document id: id 1 takes digits only, at most 12, and any other id upper-case text, at
        // most 20, labelled with the document's name. Once isLoad is false, the typed number is
        // cleared on each change.
        spinnerDocumentFarmer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                try {
                    if(spinnerDocumentFarmer.getSelectedItemPosition()>0 && btnRegOnPmKishanYes.isChecked()) {
                        edtAadhar.setVisibility(View.VISIBLE);
                        lblEdtAadhar.setVisibility(View.VISIBLE);
                        if(!isLoad) {
                            edtAadhar.setText("");
                        }
                        if(idProofDocIds.get(spinnerDocumentFarmer.getSelectedItemPosition())==1 ) {
                            edtAadhar.setHint(getResources().getString(R.string.aadhar_number));
                            lblEdtAadhar.setText(getResources().getString(R.string.aadhar_number));
                            edtAadhar.setInputType(InputType.TYPE_CLASS_NUMBER);
                            edtAadhar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                        }else{
                            edtAadhar.setHint(idProofDocName.get(spinnerDocumentFarmer.getSelectedItemPosition())+"*");
                            lblEdtAadhar.setText(idProofDocName.get(spinnerDocumentFarmer.getSelectedItemPosition())+"*");
                            edtAadhar.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                            edtAadhar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        }
                    }else if(idProofDocIds.get(spinnerDocumentFarmer.getSelectedItemPosition())==0) {
                        if(!isLoad) {
                            edtAadhar.setText("");
                        }
                        edtAadhar.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                }

            }

            @Override
            public void onNothingSelected( AdapterView<?> parent) {

            }
        });

        // Empty dialogs exist at once, so the picker taps have a dialog to show before any reply
        // rebuilds it.
        getListOfCommodities();
        getListOfCommodityGroups();
        // Starts with the farmer document list for every non-FPO user; for traders and providers
        // getDocuments later replaces it with their own list.
        getDocumentsFarmer("","Farmer");


        // getProfile starts the state load, which leads the whole location chain.
        if(commomBehav.checkConnection()){
            getProfile();
        }else{
            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),requireContext());
        }

    }

        /**
         * Caches the application object; the farmer state listener reads the login reply from it.
         */
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                appObj = (KishanApplication) getActivity().getApplicationContext();
        }

        /**
         * Only inflates the layout; binding and setup happen in onViewCreated and
         * onActivityCreated.
         */
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
// Inflate the layout for this fragment
                View rootView = inflater.inflate(R.layout.fragment_user_profile, container, false);

                return rootView;
        }



        /**
         * Runs after onViewCreated, so the bound views and commomBehav exist. FPO users get
         * initViewFPO and everyone else initView; both then load the commodity groups when online.
         */
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
                super.onActivityCreated(savedInstanceState);
                if(commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")){

                        initViewFPO();
                        if (commomBehav.checkConnection()) {

                                getCommodityGroup();

                        } else {
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), requireContext());
                        }
                }
                else {
                        initView();
                        if (commomBehav.checkConnection()) {

                                getCommodityGroup();

                        } else {
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), requireContext());
                        }
                }
        }


        /**
         * FPO counterpart of initView. It creates the lists the FPO form uses, but not the
         * document, image or licence lists, puts placeholder adapters on the FPO state and
         * district spinners and registers their listeners. It then builds empty dialogs and loads
         * the FPO profile when online.
         */
        public void initViewFPO() {

                this.state = new ArrayList();
                this.city = new ArrayList();
                this.block = new ArrayList();
                this.village = new ArrayList();
                this.town = new ArrayList();
                this.ward = new ArrayList();
                this.listOfCommodities = new ArrayList();
                this.listOfCommodityGroup = new ArrayList();
                this.listOfMandi = new ArrayList();



                this.state.add(getResources().getString(R.string.select_state));
                this.city.add(getResources().getString(R.string.select_district));
                this.block.add(getResources().getString(R.string.select_block));
                this.village.add(getResources().getString(R.string.select_village));
                this.town.add(getResources().getString(R.string.select_town));
                this.ward.add(getResources().getString(R.string.select_ward));

                this.stateNames = new ArrayList();
                this.stateIds = new ArrayList();
                this.stateIdsNew = new ArrayList();
                this.districtNames = new ArrayList();
                this.districtIds = new ArrayList();
                this.blockNames = new ArrayList();
                this.blockIds = new ArrayList();
                this.townNames = new ArrayList();
                this.townIds = new ArrayList();
                this.wardNames  = new ArrayList();
                this.wardIds = new ArrayList();
                this.sourcevillageNames = new ArrayList();
                this.sourceVillageIds = new ArrayList();
                this.commoditygroupnames = new ArrayList();
                this.commoditygroupids = new ArrayList();
                this.commoditynames = new ArrayList();
                this.commoditynameids = new ArrayList();
                this.mandiNames = new ArrayList();
                this.mandiNameIds = new ArrayList();
                this.preSelectMandi = new ArrayList();
                this.preSelectGroup = new ArrayList();

                this.preSelectCommodities = new ArrayList();
                this.listOfState = new ArrayList();


                spinnerCityFpo.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, this.city));
                spinnerStateFpo.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, this.state));

                // Hint without the last character of the resource text
                String spinnerText = getString(R.string.mandi_hint);
                spinnerMandi.setHint(spinnerText.substring(0, spinnerText.length() - 1));

                // Once isLoad is false the mandi choice is cleared; then a chosen state loads its
                // districts, and the district spinner goes back to its placeholder adapter until
                // the reply arrives.
                spinnerStateFpo.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                try {

                                        if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("FPO") && !isLoad) {

                                                listOfMandi.clear();
                                                preSelectMandi.clear();
                                                spinnerMandi.setText("");
                                                mandiID = "";
                                        }
                                        else if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Trader") ||
                                                commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Service Provider")){
                                                if (!isLoad) {
                                                        listOfMandi.clear();
                                                        preSelectMandi.clear();
                                                        spinnerMandiTrader.setText("");

                                                        mandiID = "";
                                                }
                                        }



                                        if (UserProfileFragment.this.spinnerStateFpo.getSelectedItemPosition() > 0) {
                                                if (commomBehav.checkConnection()) {
                                                        // getDistricts indexes stateIdsNew with this
                                                        // position, which lines up because the FPO state
                                                        // spinner shows stateNames.
                                                        getDistricts(spinnerStateFpo.getSelectedItemPosition());
                                                } else {
                                                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                                                }
                                                UserProfileFragment.this.districtNames.clear();
                                                UserProfileFragment.this.districtIds.clear();
                                                spinnerCityFpo.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                                        } else {
                                                UserProfileFragment.this.districtNames.clear();
                                                UserProfileFragment.this.districtIds.clear();
                                                spinnerCityFpo.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, city));
                                        }
                                } catch (Exception e) {
                                }
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                });

                // Once isLoad is false the mandi choice is cleared. With state and district both
                // chosen, mandis load for their server ids; the FPO form has no block or town
                // level.
                spinnerCityFpo.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                try {

                                        if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("FPO") && !isLoad) {

                                                listOfMandi.clear();
                                                spinnerMandi.setText("");
                                                preSelectMandi.clear();
                                                mandiID = "";

                                        }
                                        else if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Trader") ||
                                                commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Service Provider")){
                                                if (!isLoad) {
                                                        listOfMandi.clear();
                                                        preSelectMandi.clear();
                                                        spinnerMandiTrader.setText("");
                                                        mandiID = "";
                                                }
                                        }


                                        if (UserProfileFragment.this.spinnerStateFpo.getSelectedItemPosition() > 0 && UserProfileFragment.this.spinnerCityFpo.getSelectedItemPosition() > 0) {

                                                getMandiNames(String.valueOf(stateIdsNew.get(UserProfileFragment.this.spinnerStateFpo.getSelectedItemPosition())),
                                                        String.valueOf(districtIds.get(UserProfileFragment.this.spinnerCityFpo.getSelectedItemPosition())));


                                        }
                                } catch (Exception e) {
                                        e.getMessage();
                                }
                        }

                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                });

                getListOfCommodities();
                getListOfCommodityGroups();
                getListOfMandi();


                if (commomBehav.checkConnection()) {
                        getFPOProfile();
                } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), requireContext());
                }

        }

        /**
         * Resumes the action chosen in selectImage when the first permission requested under
         * CommomBehav.PERMISSION_REQUEST_CODE is granted; denials and other request codes do
         * nothing.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                if (requestCode == CommomBehav.PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (userChoosenTask.equals(getString(R.string.take_photo)))
                                dispatchTakePictureIntent();

                        else if (userChoosenTask.equals(getString(R.string.choose_from_library)))
                                galleryIntent();

                }


        }

        /**
         * Only RESULT_OK is handled, so cancelling the camera or gallery changes no image.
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
         * Files a resized image, given as an encoded string and a Bitmap, into the slot chosen by
         * the click flags. A front image starts a new pair when two images are present or a front
         * already exists, dropping the back; a back image starts over only when two are present; a
         * single image replaces everything. Service providers also mark is_image_updated.
         */
        @Override
        public void onSuccess(String value, Bitmap bitmap) {
                if (isFrontImgClick) {

                        // Example: front then back leaves imgArray [front, back]; a new front then
                        // clears both and leaves [newFront] with the back preview hidden.
                        if (imgArray.size() == 2 || !encodedBase64Front.equals("")) {
                                imgArray.clear();
                                showImgBack.setVisibility(View.GONE);
                                encodedBase64Back = "";
                        }
                        this.encodedBase64Front = value;
                        showImgFront.setVisibility(View.VISIBLE);

                        showImgFront.setImageBitmap(bitmap);
                        this.imgArray.add(new Images(encodedBase64Front));

                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                                is_image_updated = 1;
                        }
                }

                if (isBackImgClick) {

                        // Example: back then front leaves [back, front]; another back clears both
                        // and leaves [newBack] with the front preview hidden.
                        if (imgArray.size() == 2) {
                                imgArray.clear();
                                showImgFront.setVisibility(View.GONE);
                                encodedBase64Front = "";
                        }
                        encodedBase64Back = value;

                        showImgBack.setVisibility(View.VISIBLE);

                        showImgBack.setImageBitmap(bitmap);

                        this.imgArray.add(new Images(encodedBase64Back));

                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                                is_image_updated = 1;
                        }
                }

                if (isImgClick) {

                        // A one-sided document has exactly one image, so the list is emptied
                        // before adding.
                        imgArray.clear();

                        this.encodedBase64 = value;
                        showImg.setVisibility(View.VISIBLE);
                        showImg.setImageBitmap(bitmap);
                        this.imgArray.add(new Images(encodedBase64));


                        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                                is_image_updated = 1;
                        }
                }
        }

    /**
     * Binds the views, creates the helper and cipher, and fixes the sections for the stored
     * USERTYPE: FPO users see only layoutFpo; traders get the document picker without mandis;
     * service providers get mandis and the document picker; farmers get the commodity sections
     * without mandis or document picker.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        commomBehav = new CommomBehav(requireActivity());
        languageToLoad = commomBehav.getSetting("language_load", null);
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }

        // Resize results return to this fragment through onSuccess.
        mListenerImageResizeCallback = this;
        rNCryptorNative = new RNCryptorNative();
        if (commomBehav.getSetting("USERTYPE", null)
                .equalsIgnoreCase("FPO")) {
            layoutAll.setVisibility(View.GONE);
            layoutFpo.setVisibility(View.VISIBLE);
            layoutLicence.setVisibility(View.GONE);
        } else {
            layoutAll.setVisibility(View.VISIBLE);
            layoutFpo.setVisibility(View.GONE);
        }

        if (commomBehav.getSetting("USERTYPE", null)
                .equalsIgnoreCase("Trader")) {
            layoutMandi.setVisibility(View.GONE);
            lblSpinnerMandiTrader.setVisibility(View.GONE);
            spinnerDocument.setVisibility(View.VISIBLE);
            lblSpinnerDocument.setVisibility(View.VISIBLE);
        }

        if (commomBehav.getSetting("USERTYPE", null)
                .equalsIgnoreCase("Service Provider")) {
            layoutMandi.setVisibility(View.VISIBLE);
            lblSpinnerMandiTrader.setVisibility(View.VISIBLE);
            spinnerDocument.setVisibility(View.VISIBLE);
            lblSpinnerDocument.setVisibility(View.VISIBLE);
        }

        if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
            layoutFarmerCommodityGrp.setVisibility(View.VISIBLE);
            layoutFarmerCommodites.setVisibility(View.VISIBLE);
            layoutMandi.setVisibility(View.GONE);
            lblSpinnerMandiTrader.setVisibility(View.GONE);
            spinnerDocument.setVisibility(View.GONE);
            lblSpinnerDocument.setVisibility(View.GONE);
        } else {
            layoutFarmerCommodityGrp.setVisibility(View.GONE);
            layoutFarmerCommodites.setVisibility(View.GONE);
        }

    }


    //region OnClick Event
    @OnClick({R.id.btn_rural, R.id.btn_urban, R.id.btn_img_select, R.id.btn_individual_provider, R.id.show_img,
            R.id.state_of_operation, R.id.btn_company, R.id.btn_individual_trader, R.id.btn_reg_on_pm_kishan_yes,
            R.id.btn_reg_on_pm_kishan_no, R.id.btn_agency, R.id.btn_img_select_back, R.id.btn_img_select_front,
            R.id.show_img_back, R.id.show_img_front, R.id.btn_register, R.id.btn_update, R.id.layout_select_img_front, R.id.layout_select_img_back,
            R.id.layout_select_img, R.id.spinner_commodities, R.id.spinner_farmer_commodities, R.id.spinner_commodities_group, R.id.spinner_farmer_commodities_group,
            R.id.spinner_mandi})
    public void onViewClicked(View view) {
        // One handler for all bound clicks; the view id selects the action.
        switch (view.getId()) {
            // Shows block and village when rural is checked, town otherwise; clears every lower
            // list, resets the three adapters, and reloads blocks or towns for the current
            // district position, which sends id 0 while the district is still the placeholder.
            case R.id.btn_rural: {
                if (btnRural.isChecked()) {
                    spinnerBlock.setVisibility(View.VISIBLE);
                    lblSpinnerBlock.setVisibility(View.VISIBLE);
                    spinnerVillage.setVisibility(View.VISIBLE);
                    lblSpinnerVillage.setVisibility(View.VISIBLE);
                    spinnerTown.setVisibility(View.GONE);
                    lblSpinnerTown.setVisibility(View.GONE);
                } else {
                    spinnerBlock.setVisibility(View.GONE);
                    lblSpinnerBlock.setVisibility(View.GONE);
                    spinnerVillage.setVisibility(View.GONE);
                    lblSpinnerVillage.setVisibility(View.GONE);
                    spinnerTown.setVisibility(View.VISIBLE);
                    lblSpinnerTown.setVisibility(View.VISIBLE);
                }
                blockNames.clear();
                blockIds.clear();
                sourceVillageIds.clear();
                sourcevillageNames.clear();
                townIds.clear();
                townNames.clear();
                wardIds.clear();
                wardNames.clear();
                spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, town));
                spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, block));
                spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, village));
                if (btnRural.isChecked()) {
                    getBlocksForSource(spinnerCity.getSelectedItemPosition());
                }
                if (btnUrban.isChecked()) {
                    getTown(spinnerCity.getSelectedItemPosition());
                }
                break;
            }
            // Mirror of the rural case: the town level shows when urban is checked.
            case R.id.btn_urban: {
                if (btnUrban.isChecked()) {
                    spinnerBlock.setVisibility(View.GONE);
                    lblSpinnerBlock.setVisibility(View.GONE);
                    spinnerVillage.setVisibility(View.GONE);
                    lblSpinnerVillage.setVisibility(View.GONE);
                    spinnerTown.setVisibility(View.VISIBLE);
                    lblSpinnerTown.setVisibility(View.VISIBLE);
                } else {
                    spinnerBlock.setVisibility(View.VISIBLE);
                    lblSpinnerBlock.setVisibility(View.VISIBLE);
                    spinnerVillage.setVisibility(View.VISIBLE);
                    lblSpinnerVillage.setVisibility(View.VISIBLE);
                    spinnerTown.setVisibility(View.GONE);
                    lblSpinnerTown.setVisibility(View.GONE);
                }
                blockNames.clear();
                blockIds.clear();
                sourceVillageIds.clear();
                sourcevillageNames.clear();
                townIds.clear();
                townNames.clear();
                wardIds.clear();
                wardNames.clear();
                spinnerTown.setAdapter(new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, town));
                spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, block));
                spinnerVillage.setAdapter(new CustomArrayAdapter(requireContext(),
                        android.R.layout.simple_spinner_dropdown_item, village));
                if (btnRural.isChecked()) {
                    getBlocksForSource(spinnerCity.getSelectedItemPosition());
                }
                if (btnUrban.isChecked()) {
                    getTown(spinnerCity.getSelectedItemPosition());
                }
                break;
            }
            // Individual provider: hides agency and PAN, blanks the agency name and
            // company_agency, and reloads the individual document list; when unchecked, the agency
            // setup and list apply instead.
            case R.id.btn_individual_provider: {
                if (btnIndividualProvider.isChecked()) {
                    edtAgencyName.setVisibility(View.GONE);
                    lblAgencyName.setVisibility(View.GONE);
                    edtPanNo.setVisibility(View.GONE);
                    lblEdtPanNo.setVisibility(View.GONE);
                    edtAgencyName.setText("");
                    company_agency = "";
                    serviceProviderType = "Individual";
                    if (commomBehav.checkConnection()) {
                        getDocuments("Individual", "Service Provider");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                } else {
                    edtAgencyName.setVisibility(View.VISIBLE);
                    lblAgencyName.setVisibility(View.VISIBLE);
                    edtPanNo.setVisibility(View.VISIBLE);
                    lblEdtPanNo.setVisibility(View.VISIBLE);
                    serviceProviderType = "Agency";
                    if (commomBehav.checkConnection()) {
                        getDocuments("Company", "Service Provider");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                }
                break;
            }
            // Every image view, button and layout sets the three flags so exactly one is true,
            // telling onSuccess which slot the next image fills.
            case R.id.btn_img_select: {
                isFrontImgClick = false;
                isBackImgClick = false;
                isImgClick = true;
                selectImage();
                break;
            }
            case R.id.btn_img_select_back: {
                isFrontImgClick = false;
                isBackImgClick = true;
                isImgClick = false;
                selectImage();
                break;
            }
            case R.id.btn_img_select_front: {
                isFrontImgClick = true;
                isBackImgClick = false;
                isImgClick = false;
                selectImage();
                break;
            }
            case R.id.show_img: {
                isFrontImgClick = false;
                isBackImgClick = false;
                isImgClick = true;
                selectImage();
                break;
            }
            case R.id.show_img_back: {
                isFrontImgClick = false;
                isBackImgClick = true;
                isImgClick = false;
                selectImage();
                break;
            }
            case R.id.show_img_front: {
                isFrontImgClick = true;
                isBackImgClick = false;
                isImgClick = false;
                selectImage();
                break;
            }
            case R.id.layout_select_img: {
                isFrontImgClick = false;
                isBackImgClick = false;
                isImgClick = true;
                selectImage();
                break;
            }
            case R.id.layout_select_img_back: {
                isFrontImgClick = false;
                isBackImgClick = true;
                isImgClick = false;
                selectImage();
                break;
            }
            case R.id.layout_select_img_front: {
                isFrontImgClick = true;
                isBackImgClick = false;
                isImgClick = false;
                selectImage();
                break;
            }
            // Dispatches on userType from the profile reply; an empty value before the reply runs
            // no validation.
            case R.id.btn_update: {
                if (userType.equalsIgnoreCase("Farmer")) {
                    validationFarmer();
                } else if (userType.equalsIgnoreCase("Trader")) {
                    validationTrader();
                } else if (userType.equalsIgnoreCase("Service Provider")) {
                    validationProvider();
                }
                break;
            }
            // The FPO save goes through validationFPO.
            case R.id.btn_register: {
                validationFPO();
                break;
            }

            // Company trader: shows the company name and loads the company document list; the
            // unchecked case switches to individual.
            case R.id.btn_company: {
                if (btnCompany.isChecked()) {
                    edtCompanyName.setVisibility(View.VISIBLE);
                    lblCompanyName.setVisibility(View.VISIBLE);
                    traderType = "Company";
                    if (commomBehav.checkConnection()) {
                        getDocuments("Company", "Trader");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                } else {
                    edtCompanyName.setVisibility(View.GONE);
                    lblCompanyName.setVisibility(View.GONE);
                    traderType = "Individual";
                    if (commomBehav.checkConnection()) {
                        getDocuments("Individual", "Trader");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                }


                break;
            }
            // Individual trader: hides and blanks the company name and loads the individual
            // document list; the unchecked case switches to company.
            case R.id.btn_individual_trader: {
                if (btnIndividualTrader.isChecked()) {
                    edtCompanyName.setVisibility(View.GONE);
                    lblCompanyName.setVisibility(View.GONE);
                    edtCompanyName.setText("");
                    traderType = "Individual";
                    if (commomBehav.checkConnection()) {
                        getDocuments("Individual", "Trader");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                } else {
                    edtCompanyName.setVisibility(View.VISIBLE);
                    lblCompanyName.setVisibility(View.VISIBLE);
                    traderType = "Company";
                    if (commomBehav.checkConnection()) {
                        getDocuments("Company", "Trader");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                }
                break;
            }
            // Farmer and FPO labels open the same dialog instances; the submit callbacks choose
            // the label to write from USERTYPE.
            case R.id.spinner_farmer_commodities_group: {
                multiSelectDialogGroup.show(getFragmentManager(), "multiSelectDialogGroup");
                break;
            }
            case R.id.spinner_farmer_commodities: {
                multiSelectDialogcommodities.show(getFragmentManager(), "multiSelectDialogcommodities");
                break;
            }
            case R.id.spinner_commodities: {
                multiSelectDialogcommodities.show(getFragmentManager(), "multiSelectDialogcommodities");
                break;
            }
            case R.id.spinner_commodities_group: {
                multiSelectDialogGroup.show(getFragmentManager(), "multiSelectDialogGroup");
                break;
            }
            case R.id.spinner_mandi: {
                multiSelectDialogMandi.show(getFragmentManager(), "multiSelectDialogMandi");
                break;
            }

            // Records Yes and shows the document picker; the number field shows only when a
            // document is already chosen.
            case R.id.btn_reg_on_pm_kishan_yes: {
                if (btnRegOnPmKishanYes.isChecked()) {
                    lblIdProof.setVisibility(View.VISIBLE);
                    spinnerDocumentFarmer.setVisibility(View.VISIBLE);
                    mPMKissanCheck = "1";
                    if (spinnerDocumentFarmer.getSelectedItemPosition() > 0) {
                        edtAadhar.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            // Records No and hides the document picker and number field; updateProfile also drops
            // the document and number for this answer.
            case R.id.btn_reg_on_pm_kishan_no: {
                if (btnRegOnPmKishanNo.isChecked()) {
                    spinnerDocumentFarmer.setVisibility(View.GONE);
                    lblIdProof.setVisibility(View.GONE);
                    edtAadhar.setVisibility(View.GONE);
                    lblEdtAadhar.setVisibility(View.GONE);
                    mPMKissanCheck = "0";
                }
                break;
            }
            // Agency provider: shows agency and PAN inputs and loads the company document list;
            // the unchecked case switches to individual.
            case R.id.btn_agency: {
                if (btnAgency.isChecked()) {
                    edtAgencyName.setVisibility(View.VISIBLE);
                    lblAgencyName.setVisibility(View.VISIBLE);
                    edtPanNo.setVisibility(View.VISIBLE);
                    lblEdtPanNo.setVisibility(View.VISIBLE);
                    serviceProviderType = "Agency";
                    if (commomBehav.checkConnection()) {
                        getDocuments("Company", "Service Provider");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                } else {
                    edtAgencyName.setVisibility(View.GONE);
                    lblAgencyName.setVisibility(View.GONE);
                    edtPanNo.setVisibility(View.GONE);
                    lblEdtPanNo.setVisibility(View.GONE);
                    serviceProviderType = "Individual";
                    if (commomBehav.checkConnection()) {
                        getDocuments("Individual", "Service Provider");
                    } else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                }
                break;
            }
            // Opens the state-of-operation dialog built by stateOfOprations.
            case R.id.state_of_operation: {
                multiSelectDialog.show(getFragmentManager(), "multiSelectDialog");
                break;
            }
        }
    }

    //endregion


    public void stateOfOprations() {
        // Builds the state-of-operation dialog over listOfState with preSelectSourceOfServices
        // ticked. On submit it joins the ids and names of the ticked states, skipping the 'all'
        // entry with id 0, and shows the names; stateOfOperationsID stays "" when no real state is
        // ticked, which validationProvider rejects.
        multiSelectDialog = new MultiSelectDialog()
                .title(getResources().getString(R.string.state_of_operations))
                .titleSize(22)
                .positiveText(getResources().getString(R.string.done))
                .negativeText(getResources().getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .preSelectIDsList(preSelectSourceOfServices)
                .setMaxSelectionLimit(listOfState.size())
                .multiSelectList(listOfState)
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                     @Override
                     public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> mListOfState) {
                          stateOfOperationsID = "";
                          // The note shows whenever any id is returned, even when only the 'all'
                          // entry is ticked.
                          if (selectedIds.size() > 0) {
                               txtMsgStateOperations.setVisibility(View.VISIBLE);
                          } else {
                               txtMsgStateOperations.setVisibility(View.GONE);
                          }
                          String sourceVal = "";
                          // Join the ids and names of the selected states, comma separated
                          for (int i = 0; i < mListOfState.size(); i++) {
                               if (mListOfState.get(i).getId() != 0) {
                                    if (mListOfState.get(i).getSelected()) {
                                         if (stateOfOperationsID.equalsIgnoreCase("")) {
                                              stateOfOperationsID = String.valueOf(mListOfState.get(i).getId());
                                              sourceVal = mListOfState.get(i).getName();
                                         } else {
                                              stateOfOperationsID = stateOfOperationsID + "," + mListOfState.get(i).getId();
                                              sourceVal = sourceVal + "," + mListOfState.get(i).getName();
                                         }
                                    }
                               }
                          }
                          stateOfOperation.setText(sourceVal);
                     }

                     @Override
                     public void onCancel() {

                     }
                });
    }


    /**
     * Sends the FPO form. Texts are trimmed, state and district ids come from stateIdsNew and
     * districtIds at the FPO spinners' positions, and the comma id strings go as they are. On a
     * true status it stores the contact name, the returned state and the fandvVisible flag,
     * refreshes the drawer name unless IsProfileComplete is NO, and shows the dialog whose OK
     * decides the next screen; on a false status it shows the server message.
     */
    public void updateFPOProfile() {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            String exporterProfileID = null;
            if (commomBehav.getSetting("APEDA", null) != null && commomBehav.getSetting("APEDA", null).equalsIgnoreCase("APEDA")) {
                exporterProfileID = commomBehav.getSetting("FPOExporterProfileID", null);
            }

            ReqUpdateFPOProfile reqUpdateFPOProfile = new ReqUpdateFPOProfile(exporterProfileID,
                    edtFpoName.getText().toString().trim(),
                    edtName.getText().toString().trim(),
                    edtMobileNoFpo.getText().toString().trim(),
                    edtEmailFpo.getText().toString().trim(),
                    edtAddress.getText().toString().trim(),
                    String.valueOf(stateIdsNew.get(spinnerStateFpo.getSelectedItemPosition())),
                    String.valueOf(districtIds.get(spinnerCityFpo.getSelectedItemPosition())),
                    edtPincode.getText().toString().trim(),
                    commoditiesID,
                    commodityGroupID,
                    mandiID,
                    commomBehav.getLangyageCode("LANG", "")
            );
            String bearerToken = "" + commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null);
            Gson gson = new Gson();
            String json = gson.toJson(reqUpdateFPOProfile);
            String encryptedString = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiService.fpoProfileUpdate(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null),
                    encryptedString);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String responseString = response.body() + "";
                        Gson gson = new Gson();
                        String decryptedString = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResUpdateProfile resUpdateProfile = gson.fromJson(decryptedString, ResUpdateProfile.class);

                        if (resUpdateProfile.getStatus()) {

                            commomBehav.setSetting("USER_NAME", edtName.getText().toString());
                            commomBehav.setSetting("USER_STATE_ID", resUpdateProfile.getUserState() + "");
                            // Stores "true" or "false" by whether the returned state is in
                            // FNVVisibleStates. Example: state 9 with [3, 9] stores "true".
                            commomBehav.setSetting("fandvVisible", fandvVisible(resUpdateProfile.getUserState(), resUpdateProfile.getFNVVisibleStates()) + "");

                            // A missing setting also counts as complete here, so mListener is
                            // called.
                            if (commomBehav.getSetting("IsProfileComplete", null) != null && !commomBehav.getSetting("IsProfileComplete", null).equalsIgnoreCase("NO")) {
                                mListener.setUserName();
                            }
                            getAlertDialogSingleButton(resUpdateProfile.getMessage());
                        } else {
                            commomBehav.getAlertDialogSingleButton(resUpdateProfile.getMessage(), getActivity());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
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

        } catch (Exception ex) {
            // Exceptions while building the request, such as an id list shorter than its spinner,
            // close the progress bar and show the went_wrong message.
            commomBehav.progressBarDismiss();
            commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
            ex.printStackTrace();
        }
    }


    /**
     * Builds the update request for farmers, traders and providers from the current form. Rural
     * users send block and village, urban users town, the unused ids stay 0, and the licence
     * district id is always 0. The Aadhar field replaces aadharNumber unless it shows a masked
     * value. A provider whose reply says Logout Yes gets the login alert with a LoginActivity
     * intent; otherwise the name is stored and the result dialog shown.
     */
    public void updateProfile() {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            Integer licenceDistId = 0, licenceTownId = 0, licenceBlockId = 0, licenceVillageId = 0;
            String docAreaType = "rural";
            // Example: rural with block position 2 of blockIds [0, 15, 22] sends block 22, the
            // village at its position and town 0; urban sends block 0, village 0 and docAreaType
            // "urban".
            if (btnRural.isChecked()) {
                licenceBlockId = blockIds.get(spinnerBlock.getSelectedItemPosition());
                licenceVillageId = sourceVillageIds.get(spinnerVillage.getSelectedItemPosition());
            } else {
                licenceTownId = townIds.get(spinnerTown.getSelectedItemPosition());
                docAreaType = "urban";
            }

            // text starting with 'x' is taken as a masked number and is not sent again
            if (edtAadhar.getText().toString().length() > 0 && edtAadhar.getText().toString().trim().charAt(0) != 'x') {
                aadharNumber = edtAadhar.getText().toString();
            }
            // The radios decide the value sent, not the one recorded by the click handlers;
            // neither checked sends "0".
            if (btnRegOnPmKishanYes.isChecked()) {
                mPMKissanCheck = "1";
            } else if (btnRegOnPmKishanNo.isChecked()) {
                mPMKissanCheck = "0";
            } else {
                mPMKissanCheck = "0";
            }


            // Traders pair each licence input with the mandi id at the same index; other types
            // send an empty list.
            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Trader")) {
                mandiLicenseArr.clear();
                for (int i = 0; i < allLicenceEdittext.size(); i++) {
                    mandiLicenseArr.add(new MandiLicenseArr(
                            String.valueOf(selectedMandiIds.get(i))
                            , allLicenceEdittext.get(i).getText().toString()));
                }
            } else {
                mandiLicenseArr.clear();
            }


            // Providers send the agency name and everyone else the company name, in both
            // company_agency slots.
            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                company_agency = edtAgencyName.getText().toString().trim();
            } else {
                company_agency = edtCompanyName.getText().toString().trim();
            }
            // flow for - Trader and Service Provider
            int idProofDocumentId = 0;
            // Uses spinnerDocument's position in the current idProofDocIds; the placeholder sends
            // id 0.
            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Trader") || commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                idProofDocumentId = idProofDocIds.get(spinnerDocument.getSelectedItemPosition());
            }

            // PM-Kisan farmers send the document id from their own spinner, 0 for the placeholder;
            // farmers with neither answer keep 0.
            if (btnRegOnPmKishanYes.isChecked() && commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
                if (spinnerDocumentFarmer.getSelectedItemPosition() > 0) {
                    idProofDocumentId = idProofDocIds.get(spinnerDocumentFarmer.getSelectedItemPosition());
                } else {
                    idProofDocumentId = 0;
                }
            }


            // A No answer drops the document id and the number, even if they were filled before
            // switching.
            if (btnRegOnPmKishanNo.isChecked() && commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
                idProofDocumentId = 0;
                aadharNumber = "";
            }


            // Positional constructor with 32 arguments; their order must match ReqUpdateProfile's
            // parameters, and empty strings fill the slots this form does not use.
            ReqUpdateProfile requserprofile = new ReqUpdateProfile(is_image_updated,
                    mandiLicenseArr, // filled for trader flow, empty otherwise
                    imgArray,
                    idProofDocumentId,
                    commodityGroupID,
                    commoditiesID,
                    mandiID,
                    "",
                    edtFirstName.getText().toString().trim(),
                    mPMKissanCheck,
                    aadharNumber,
                    edtMobileNo.getText().toString().trim(),
                    "",
                    stateIdsNew.get(spinnerState.getSelectedItemPosition()),
                    districtIds.get(spinnerCity.getSelectedItemPosition()),
                    licenceBlockId,
                    licenceVillageId,
                    licenceTownId,
                    licenceDistId,
                    edtEmail.getText().toString().trim(),
                    "",
                    edtPanNo.getText().toString().trim(),
                    "",
                    company_agency,
                    "",
                    "", commomBehav.getLangyageCode("LANG", ""),
                    docAreaType,
                    stateOfOperationsID,
                    company_agency,
                    serviceProviderType,
                    traderType);
            String bearerToken = "" + commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null);
            Gson gson = new Gson();
            String json = gson.toJson(requserprofile);
            String encryptedString = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiService.userProfileUpdate(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null),
                    encryptedString);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                    try {
                        String responseString = response.body() + "";
                        Gson gson = new Gson();
                        String decryptedString = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResUpdateProfile resUpdateProfile = gson.fromJson(decryptedString, ResUpdateProfile.class);

                        if (resUpdateProfile.getStatus()) {
                            commomBehav.setSetting("fandvVisible", fandvVisible(resUpdateProfile.getUserState(), resUpdateProfile.getFNVVisibleStates()) + "");
                            commomBehav.setSetting("USER_STATE_ID", resUpdateProfile.getUserState() + "");

                            // Only service providers get the logout path on Logout Yes, decided by
                            // the stored setting, not by the reply's user type.
                            if (resUpdateProfile.getLogout().equalsIgnoreCase("Yes") && commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                                commomBehav.startLoginActivityAlert(resUpdateProfile.getMessage(), requireActivity(), new Intent(requireActivity(), LoginActivity.class));
                            } else {
                                // The name is stored before mListener.setUserName runs.
                                commomBehav.setSetting("USER_NAME", edtFirstName.getText().toString());
                                if (commomBehav.getSetting("IsProfileComplete", null) != null && !commomBehav.getSetting("IsProfileComplete", null).equalsIgnoreCase("NO")) {
                                    mListener.setUserName();
                                }
                                getAlertDialogSingleButton(resUpdateProfile.getMessage());


                            }
                        } else {
                            commomBehav.getAlertDialogSingleButton(resUpdateProfile.getMessage(), getActivity());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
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

        } catch (Exception ex) {
            // Index errors while building the request, such as a spinner position its id list does
            // not hold, end here: the progress bar closes and went_wrong shows.
            ex.getMessage();
            commomBehav.progressBarDismiss();
            commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
        }
    }


    /**
     * Checks the FPO form in a fixed order and shows only the first failing rule's message; if all
     * pass and the network is up it calls updateFPOProfile. Email and pincode are optional but
     * checked when given, and a commodity group and commodity names are required through their id
     * strings.
     */
    public void validationFPO() {
        if (edtFpoName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_fpo_name), requireContext());
        } else if (edtName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name_contact_person), requireContext());
        } else if (edtMobileNoFpo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
        } else if (edtMobileNoFpo.getText().toString().trim().length() < 10) {
            // Reached when the trimmed number has fewer than 10 characters; longer numbers are not
            // rejected here.
            commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
        } else if (!edtEmailFpo.getText().toString().trim().isEmpty() && !CommomBehav.isEmailValid(edtEmailFpo.getText().toString().trim())) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_email), requireContext());
        } else if (spinnerStateFpo.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
        } else if (spinnerCityFpo.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
        } else if (!edtAddress.getText().toString().isEmpty() && edtAddress.getText().toString().trim().length() <= 0) {
            // Reached only for an address made entirely of spaces; an empty address passes.
            commomBehav.getAlertDialogSingleButton(getString(R.string.blank_space_not_allowed_in_address_please_remove_or_enter_correct_address), requireContext());
        } else if (!edtPincode.getText().toString().trim().isEmpty() && edtPincode.getText().toString().trim().length() < 6) {
            // A pincode, when given, needs at least 6 characters after trimming.
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode), requireContext());
        } else if (commodityGroupID.equalsIgnoreCase("")) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_group), requireContext());
        } else if (commoditiesID.equalsIgnoreCase("")) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_name), requireContext());
        } else {
            if (commomBehav.checkConnection()) {
                updateFPOProfile();
            } else {
                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
            }
        }
    }


    /**
     * For PM-Kisan farmers the document and number come first: document id 1 needs 12 or more
     * characters passing validateAadharNumber, and id 2 needs 10 or more passing isValidPan. A
     * displayed value starting with 'x' is a masked copy, so the length test uses the text and the
     * format test uses aadharNumber. Then name, mobile and the location levels for the area type
     * are checked; commodities are required only while isShowCommodityNGrp is true.
     */
    public void validationFarmer() {
        if (btnRegOnPmKishanYes.isChecked()) {
            if (spinnerDocumentFarmer.getSelectedItemPosition() <= 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_id_proof_document), requireContext());
                return;
            }
            if (idProofDocIds.get(spinnerDocumentFarmer.getSelectedItemPosition()) == 1) {
                if (edtAadhar.getText().toString().trim().isEmpty()) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_aadhar_number), requireContext());
                    return;
                } else if (edtAadhar.getText().toString().trim().charAt(0) == 'x') {
                    // Masked input: validate the stored full number instead of the displayed text
                    if (edtAadhar.getText().toString().trim().length() < 12) {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.aadhar_number_can_not_be_less), requireContext());
                        return;
                    } else if (!CommomBehav.validateAadharNumber(aadharNumber)) {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_aadhar_number), requireContext());
                        return;
                    }
                } else {
                    if (edtAadhar.getText().toString().trim().length() < 12) {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.aadhar_number_can_not_be_less), requireContext());
                        return;
                    } else if (!CommomBehav.validateAadharNumber(edtAadhar.getText().toString())) {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_aadhar_number), requireContext());
                        return;
                    }
                }
            }
            // Only document ids 1 and 2 get number checks; any other document passes with whatever
            // text the field holds.
            if (idProofDocIds.get(spinnerDocumentFarmer.getSelectedItemPosition()) == 2) {
                if (edtAadhar.getText().toString().trim().isEmpty()) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_pan_number), requireContext());
                    return;
                } else if (edtAadhar.getText().toString().trim().charAt(0) == 'x') {
                    if (edtAadhar.getText().toString().trim().length() < 10) {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pan_number), requireContext());
                        return;
                    } else if (!commomBehav.isValidPan(aadharNumber) && !edtAadhar.getText().toString().trim().isEmpty()) {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pan_number), requireContext());
                        return;
                    }
                } else {
                    if (edtAadhar.getText().toString().trim().length() < 10) {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pan_number), requireContext());
                        return;
                    } else if (!commomBehav.isValidPan(edtAadhar.getText().toString()) && !edtAadhar.getText().toString().trim().isEmpty()) {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pan_number), requireContext());
                        return;
                    }
                }
            }
        }
        // Every farmer reaches this chain; it sends only when the urban or rural radio is checked,
        // so with neither checked nothing after the mobile check runs and nothing is sent.
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name), requireContext());
        } else if (edtMobileNo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
        } else if (edtMobileNo.getText().toString().trim().length() < 10) {
            commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
        } else if (btnUrban.isChecked()) {
            if (spinnerState.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
            } else if (spinnerCity.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
            } else if (spinnerTown.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_town), requireContext());
            } else if (commodityGroupID.equalsIgnoreCase("") && isShowCommodityNGrp) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_group), requireContext());
            } else if (commoditiesID.equalsIgnoreCase("") && isShowCommodityNGrp) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_name), requireContext());
            } else {
                if (commomBehav.checkConnection()) {
                    updateProfile();
                } else {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
            }
        } else if (btnRural.isChecked()) {
            if (spinnerState.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
            } else if (spinnerCity.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
            } else if (spinnerBlock.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_block), requireContext());
            } else if (spinnerVillage.getSelectedItemPosition() == 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_village), requireContext());
            } else if (commodityGroupID.equalsIgnoreCase("") && isShowCommodityNGrp) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_group), requireContext());
            } else if (commoditiesID.equalsIgnoreCase("") && isShowCommodityNGrp) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_name), requireContext());
            } else {
                if (commomBehav.checkConnection()) {
                    updateProfile();
                } else {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
            }
        }
    }

    /**
     * Checks in order with an early return at the first failure. Agency providers need an agency
     * name and, except where stateIds holds 18, a PAN, which must pass isValidPan whenever given.
     * A state of operation is always required; outside that state code a document and its image or
     * image pair are required too. Then updateProfile runs when online.
     */
    public void validationProvider() {
        if (btnAgency.isChecked() && edtAgencyName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_agency_name), requireContext());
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
        if (!edtEmail.getText().toString().trim().isEmpty() && !CommomBehav.isEmailValid(edtEmail.getText().toString().trim())) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_email), requireContext());
            return;
        }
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
        // State id 18 is exempt from the PAN and ID proof requirements
        if(edtPanNo.getText().toString().trim().isEmpty() && btnAgency.isChecked() && stateIds.get(spinnerState.getSelectedItemPosition()) != 18)
        {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_pan_number), requireContext());
            return;
        }
        if (!commomBehav.isValidPan(edtPanNo.getText().toString()) && btnAgency.isChecked() && !edtPanNo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pan_number), requireContext());
            return;
        }
        if (stateOfOperationsID.equalsIgnoreCase("")) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state_of_operations), requireContext());
            return;
        }
        if (spinnerDocument.getSelectedItemPosition() <= 0 ) {
            if( stateIds.get(spinnerState.getSelectedItemPosition()) != 18 ) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_id_proof_document), requireContext());
                return;
            }
        }
        // Example: a two-sided document with only the front taken fails here; at the placeholder
        // position imgRequiredBothSide reads false, so the single-image rule below decides.
        if (imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition()) && (encodedBase64Front.equalsIgnoreCase("") || encodedBase64Back.equalsIgnoreCase(""))) {
            if( stateIds.get(spinnerState.getSelectedItemPosition()) != 18 ) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_take_front_and_back_both_images_of_selected_id_proof_document), requireContext());
                return;
            }
        }
        if (!imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition()) && encodedBase64.equalsIgnoreCase("")) {
            if( stateIds.get(spinnerState.getSelectedItemPosition()) != 18 ) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_take_image), requireContext());
                return;
            }
        }
        if (commomBehav.checkConnection()) {
            updateProfile();
        } else {
            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    /**
     * Same order as validationProvider, but every trader needs a PAN outside state code 18, the
     * PAN is checked whenever given, and there is no state-of-operation rule.
     */
    public void validationTrader() {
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
        if (!edtEmail.getText().toString().trim().isEmpty() && !CommomBehav.isEmailValid(edtEmail.getText().toString().trim())) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_email), requireContext());
            return;
        }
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
        if( edtPanNo.getText().toString().trim().isEmpty() && stateIds.get(spinnerState.getSelectedItemPosition()) != 18 )
        {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_pan_number), requireContext());
            return;
        }
        // Any non-empty PAN must pass isValidPan, even where it is not required.
        if (!commomBehav.isValidPan(edtPanNo.getText().toString()) && !edtPanNo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pan_number), requireContext());
            return;
        }
        if (spinnerDocument.getSelectedItemPosition() <= 0) {
            if( stateIds.get(spinnerState.getSelectedItemPosition()) != 18 ) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_id_proof_document), requireContext());
                return;
            }
        }
        if (imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition()) && (encodedBase64Front.equalsIgnoreCase("") || encodedBase64Back.equalsIgnoreCase(""))) {
            if( stateIds.get(spinnerState.getSelectedItemPosition()) != 18 ) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_take_front_and_back_both_images_of_selected_id_proof_document), requireContext());
                return;
            }
        }
        if (!imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition()) && encodedBase64.equalsIgnoreCase("")) {
            if( stateIds.get(spinnerState.getSelectedItemPosition()) != 18 ) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_take_image), requireContext());
                return;
            }
        }
        if (commomBehav.checkConnection()) {
            updateProfile();
        } else {
            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    /**
     * Resize failures are ignored; no image slot or flag changes.
     */
    @Override
    public void onFailure(String msg) {
    }

    /**
     * Second click binding, opening the current mandi dialog from edtMandi.
     */
    @OnClick(R.id.edtMandi)
    public void onViewClicked() {
        multiSelectDialogMandi.show(getFragmentManager(), "multiSelectDialogMandi");
    }

}

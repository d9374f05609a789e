package com.velrenex.app.kishan.vahan.fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.registration.Images;
import com.velrenex.app.kishan.vahan.model.response.profile.ResGetProfile;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import e.a.a.c_2;
import e.b.b.e_2;

import i.h0;
import java.util.ArrayList;
import java.util.List;

import l.b;
import l.d_2;
import l.l_2;

import tgio.rncryptor.RNCryptorNative;

/**
 * Profile screen whose fields are bound to layout views. getProfile fills them from the server and
 * decides which ones stay editable.
 */
public class UserProfileFragment extends Fragment implements ImageResizeCallback {


    /**
     * Must be assigned before getProfile runs; it provides the settings, the progress bar and the
     * field helpers.
     */
    CommomBehav commomBehav;

    @BindView(R.id.edtFirstName)
    EditText edtFirstName;

    @BindView(R.id.edtMobileNo)
    EditText edtMobileNo;

    @BindView(R.id.edtEmail)
    EditText edtEmail;

    @BindView(R.id.edtPanNo)
    EditText edtPanNo;

    @BindView(R.id.edtAadhar)
    EditText edtAadhar;

    @BindView(R.id.edtCompanyName)
    EditText edtCompanyName;

    @BindView(R.id.spinnerFarmerCommoditiesGroup)
    TextView spinnerFarmerCommoditiesGroup;

    @BindView(R.id.spinnerFarmerCommodities)
    TextView spinnerFarmerCommodities;

    @BindView(R.id.spinnerMandiTrader)
    TextView spinnerMandiTrader;

    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;

    @BindView(R.id.spinnerState)
    Spinner spinnerState;

    @BindView(R.id.spinnerDocument)
    Spinner spinnerDocument;

    @BindView(R.id.spinnerDocumentFarmer)
    Spinner spinnerDocumentFarmer;

    @BindView(R.id.spinnerTown)
    Spinner spinnerTown;

    @BindView(R.id.spinnerWard)
    Spinner spinnerWard;

    @BindView(R.id.spinnerBlock)
    Spinner spinnerBlock;

    @BindView(R.id.spinnerVillage)
    Spinner spinnerVillage;

    @BindView(R.id.btnRegOnPmKishanYes)
    RadioButton btnRegOnPmKishanYes;

    @BindView(R.id.btnRegOnPmKishanNo)
    RadioButton btnRegOnPmKishanNo;

    @BindView(R.id.btnRural)
    RadioButton btnRural;

    @BindView(R.id.btnUrban)
    RadioButton btnUrban;

    @BindView(R.id.radioGroupFarmer)
    RadioGroup radioGroupFarmer;

    @BindView(R.id.radioGroupProvider)
    RadioGroup radioGroupProvider;

    @BindView(R.id.radioGroupTrader)
    RadioGroup radioGroupTrader;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @BindView(R.id.txtNoteMsgNoUpdate)
    TextView txtNoteMsgNoUpdate;

    @BindView(R.id.layoutTwoImg)
    LinearLayout layoutTwoImg;

    @BindView(R.id.layoutOneImg)
    LinearLayout layoutOneImg;

    @BindView(R.id.layoutMandi)
    LinearLayout layoutMandi;

    @BindView(R.id.layoutLicence)
    LinearLayout layoutLicence;

    @BindView(R.id.btnImgSelectFront)
    ImageView btnImgSelectFront;

    @BindView(R.id.btnImgSelectBack)
    ImageView btnImgSelectBack;

    @BindView(R.id.showImg)
    ImageView showImg;

    @BindView(R.id.imgViewVerified)
    ImageView imgViewVerified;

    @BindView(R.id.linearLayoutVerifiedStatus)
    LinearLayout linearLayoutVerifiedStatus;

    @BindView(R.id.btnAgency)
    RadioButton btnAgency;

    @BindView(R.id.btnIndividualProvider)
    RadioButton btnIndividualProvider;

    @BindView(R.id.btnIndividualTrader)
    RadioButton btnIndividualTrader;

    @BindView(R.id.btnCompany)
    RadioButton btnCompany;

    @BindView(R.id.edtAgencyName)
    EditText edtAgencyName;

    @BindView(R.id.lblAgencyName)
    TextView lblAgencyName;

    @BindView(R.id.lblCompanyName)
    TextView lblCompanyName;

    @BindView(R.id.lblEdtEmail)
    TextView lblEdtEmail;

    @BindView(R.id.lblEdtPanNo)
    TextView lblEdtPanNo;

    @BindView(R.id.txtLablePmKisan)
    TextView txtLablePmKisan;

    @BindView(R.id.lblSpinnerWard)
    TextView lblSpinnerWard;

    @BindView(R.id.lblSpinnerBlock)
    TextView lblSpinnerBlock;

    @BindView(R.id.lblSpinnerVillage)
    TextView lblSpinnerVillage;

    @BindView(R.id.lblSpinnerTown)
    TextView lblSpinnerTown;

    @BindView(R.id.lblSpinnerDocument)
    TextView lblSpinnerDocument;

    @BindView(R.id.stateOfOperation)
    TextView stateOfOperation;

    @BindView(R.id.lblStateOfOperation)
    TextView lblStateOfOperation;

    @BindView(R.id.layoutStateOfOperations)
    LinearLayout layoutStateOfOperations;

    @BindView(R.id.txtMsgStateOperations)
    TextView txtMsgStateOperations;

    @BindView(R.id.lblIdProof)
    TextView lblIdProof;

    @BindView(R.id.layoutSelectImg)
    LinearLayout layoutSelectImg;

    @BindView(R.id.btnImgSelect)
    ImageView btnImgSelect;

    @BindView(R.id.layoutSelectImgBack)
    LinearLayout layoutSelectImgBack;

    @BindView(R.id.layoutSelectImgFront)
    LinearLayout layoutSelectImgFront;

    @BindView(R.id.showImgBack)
    ImageView showImgBack;

    @BindView(R.id.showImgFront)
    ImageView showImgFront;

    /**
     * Used both to encrypt the request and to decrypt the response, so it must be set before
     * getProfile.
     */
    RNCryptorNative rNCryptorNative;

    /**
     * Comma-joined state-of-operation ids, for example "3,7".
     */
    private String stateOfOperationsID = "";


    ResGetProfile resProfile;
    /**
     * Stays "No" unless a Service Provider profile supplies a value.
     */
    String isVerified = "No";
    /**
     * The full Aadhar value, while the field may show a masked copy. It is set to "" for traders,
     * providers and farmers not registered on PM-Kisan.
     */
    String aadharNumber = "";
    /**
     * Every entry is enabled or disabled together according to the profile's licence list.
     */
    List<EditText> allLicenceEdittext;
    /**
     * 0 means no id has been received. Each field keeps its value across loads whenever the server
     * sends null.
     */
    int stateID = 0, districtID = 0, viiageID = 0, blockID = 0, townID = 0;
    private String userType = "";
    private List<Images> imgArray;
    private String preSelectedStateName = "";

    private String serviceProviderType = "";
    private String traderType = "";
    private String commodityGroupID = "";
    private String commoditiesID = "";
    private String mandiID = "";
    private ArrayList<Integer> idProofDocIds, preSelectGroup, preSelectCommodities, preSelectMandi, preSelectSourceOfServices;
    private ArrayList<String> idProofDocName;
    private ArrayList<MultiSelectModel> listOfState;

    /**
     * After a load these hold the stored proof strings from the profile: encodedBase64 for
     * one-sided documents, and the Front and Back fields for two-sided ones.
     */
    private String encodedBase64 = "";
    private String encodedBase64Front = "";
    private String encodedBase64Back = "";

    /**
     * Loads the user's profile and shapes the form by user type (Farmer, Trader, Service
     * Provider), then by migration, completion, verification and data source. Request and response
     * bodies are encrypted with CommomBehav.key through rNCryptorNative, so both sides must use
     * that key. commomBehav, rNCryptorNative and the lists this method fills must be set before it
     * is called.
     */
    public void getProfile() {

        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().d(ApiService.class);
            // The header value is the token type and the token joined by one space. A setting that
            // comes back null appears as the text "null".
            String token_type = commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null);
            // The language code comes from the "LANG" setting, with "" passed as the default.
            ReqLang reqProfile = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            String encryptData = new String(rNCryptorNative.encrypt(new e_2().r(reqProfile), CommomBehav.key));
            b<h0> call = apiService.getUserProfile(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null), new String(rNCryptorNative.encrypt(new e_2().r(reqProfile), CommomBehav.key)));
            call.M(new d_2<h0>() {
                @Override
                public void onResponse(b<h0> call, l_2<h0> response) {
                    try {
                        // If the body cannot be decrypted or parsed, the exception goes to the
                        // catch below, which only prints it. The progress bar is still dismissed
                        // because that call comes after the catch.
                        String r = rNCryptorNative.decrypt(response.a().M(), CommomBehav.key);
                        final ResGetProfile resObj = new e_2().i(r, ResGetProfile.class);
                        // resProfile is assigned before the status check, so it holds the latest
                        // response even when status is false. resProfile and resObj refer to the
                        // same object here, so the image checks below may read either one.
                        resProfile = resObj;
                        // When status is false none of the fields are filled, but the non-Farmer
                        // pass further down still runs and reads getData().
                        if (resObj.getStatus()) {

                            edtFirstName.setText(resObj.getData().getUserName());
                            // The null checks guard unboxing into int. A null keeps the previous
                            // id, which is 0 on the first load.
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

                            // This runs after the five location ids are stored. Moving it above
                            // them would leave the previous ids in place while it runs.
                            getSatate();

                            btnUpdate.setVisibility(View.VISIBLE);
                            txtNoteMsgNoUpdate.setVisibility(View.GONE);
                            // Only "Farmer", "Trader" and "Service Provider", ignoring case,
                            // change the layout below. Any other type gets only the name, mobile
                            // and location values set above.
                            userType = resObj.getData().getUserType();
                            edtMobileNo.setText(resObj.getData().getMobile());
                            if (resObj.getData().getData_source().equalsIgnoreCase("CHC App")) {

                            }


                            // The Farmer branch hides trader and provider controls, email, PAN and
                            // state of operation.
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


                                // getRegisteredOnPmKisan has three states. True checks Yes and
                                // shows the Aadhar and ID proof fields. False checks No and hides
                                // them. Null leaves both radios unchecked and also hides them.
                                if (resObj.getData().getRegisteredOnPmKisan() != null && resObj.getData().getRegisteredOnPmKisan()) {
                                    btnRegOnPmKishanYes.setChecked(true);
                                    btnRegOnPmKishanNo.setChecked(false);
                                    edtAadhar.setVisibility(View.VISIBLE);
                                    spinnerDocumentFarmer.setVisibility(View.VISIBLE);
                                    lblSpinnerDocument.setVisibility(View.VISIBLE);
                                    lblIdProof.setVisibility(View.VISIBLE);
                                    // The farmer's document is matched by id in idProofDocIds,
                                    // which must already be filled. indexOf gives -1 when the id
                                    // is absent. The Service Provider branch matches by name
                                    // instead.
                                    if (resObj.getData().getRefDocumentId().size() > 0)
                                        spinnerDocumentFarmer.setSelection(idProofDocIds.indexOf(resObj.getData().getRefDocumentId().get(0).getId()));
                                    else
                                        spinnerDocumentFarmer.setSelection(0);

                                    aadharNumber = resObj.getData().getAadhar();
                                    // Values longer than four characters are masked for display,
                                    // while aadharNumber keeps the full value. Masking reads the
                                    // first reference document, so such a value with an empty
                                    // document list throws, and nothing after this point is
                                    // filled. A null Aadhar also throws here.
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

                                // getRuralOrUrban is not null-checked here, so a null value
                                // throws. Any value other than "rural", including "", is treated
                                // as urban. The ward controls stay hidden either way.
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

                                // Ids and names are joined into parallel comma-separated strings
                                // in list order. For groups with ids 2 and 5 named "A" and "B",
                                // groupid becomes "2,5" and the displayed text becomes "A,B". The
                                // first-item test looks at the name built so far, so a first group
                                // with an empty name makes the next item restart both strings, and
                                // the first id is dropped.
                                String commodityGroupName = "";
                                String groupid = "";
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

                                // Commodities are joined the same way, with the parent commodity
                                // name used for display. Ids 11 and 14 give commoditiesID "11,14".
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

                                // This receives the joined group ids, for example "2,5". An empty
                                // group list passes "".
                                getCommodityNames(groupid);

                                getListOfCommodities();
                                getListOfCommodityGroups();
                                layoutLicence.setVisibility(View.GONE);

                                // && binds tighter than ||, so this passes when is_migrated is
                                // "Yes" and is_profile_complete is either "Yes" or "No". Any other
                                // completion value, or a migrated value other than "Yes", skips
                                // the locking below.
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

                                    // This lock pattern repeats throughout: a non-empty stored
                                    // value disables the field, while null or "" leaves it
                                    // editable.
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
                                edtEmail.setText(resObj.getData().getEmail());

                                edtPanNo.setText(resObj.getData().getPan());
                                layoutLicence.setVisibility(View.GONE);
                                // Traders start with an empty mandiID. The profile's mandi list is
                                // read only in the Service Provider branch.
                                mandiID = "";
                                aadharNumber = "";

                                // The trader type follows the stored company name. Null or ""
                                // means Individual; anything else means Company.
                                // setEnableRadioGroup is called with false in both cases.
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

                                // Unlike the Farmer and Service Provider branches, a null area
                                // value is accepted here and leaves both radios and the location
                                // spinners as they were.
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

                                // For traders, getListOfMandi runs with mandiID just reset to "".
                                getListOfMandi();


                                btnUpdate.setVisibility(View.VISIBLE);
                                txtNoteMsgNoUpdate.setVisibility(View.GONE);

                                // The agency controls handled in this block belong to the provider
                                // group, which this branch hides.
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

                                    // Here only an individual trader with status V gets the name
                                    // locked. A Company trader's name stays as set before this
                                    // step.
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

                                    // Any non-empty area value locks both area radios. Here they
                                    // are also disabled, whereas the non-Farmer pass below only
                                    // makes them non-clickable.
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


                                    // The state and district spinners lock whenever the profile
                                    // holds an id; only a null id leaves them editable.
                                    if (resObj.getData().getState() != null)
                                        spinnerState.setEnabled(false);
                                    else
                                        spinnerState.setEnabled(true);

                                    if (resObj.getData().getDistrict() != null)
                                        spinnerCity.setEnabled(false); // disable district
                                    else
                                        spinnerCity.setEnabled(true);


                                    // A non-empty licence list disables every licence field, an
                                    // empty list enables them, and null leaves them untouched.
                                    // allLicenceEdittext must be non-null before a migrated
                                    // profile reaches this point.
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

                                    // A PAN locks only when it is non-empty and passes isValidPan,
                                    // so a stored PAN that fails validation stays editable.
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

                                    // A stored reference document locks the document spinner; an
                                    // empty list unlocks it.
                                    if (resObj.getData().getRefDocumentId().size() > 0) {
                                        spinnerDocument.setClickable(false);
                                        spinnerDocument.setEnabled(false);

                                    } else {
                                        spinnerDocument.setClickable(true);
                                        spinnerDocument.setEnabled(true);
                                    }

                                    // A proof counts as uploaded when the string contains ".png"
                                    // or ".jpg" anywhere, case-sensitively. For example "id.jpeg"
                                    // and "ID.PNG" both fail the test, so those proofs leave the
                                    // pickers clickable.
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

                                // This runs after the migrated lock-down above. For complete eNAM
                                // profiles it reopens the document spinner and every image picker,
                                // even when a proof is already stored.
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


                                // Verified status is applied last in this branch, so its locks
                                // override the migrated and eNAM blocks above.
                                // APPROVE_STATUS.V.name() is the enum constant's name, "V",
                                // compared ignoring case.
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

                                // The Service Provider branch shows the state of operation and the
                                // provider radios, and hides the company and farmer controls.
                                edtAadhar.setVisibility(View.GONE);
                                edtEmail.setText(resObj.getData().getEmail());
                                edtPanNo.setText(resObj.getData().getPan());
                                layoutLicence.setVisibility(View.GONE);
                                aadharNumber = "";
                                // isVerified takes the server value only in this branch. Other
                                // user types keep "No" or a value from an earlier load.
                                isVerified = resObj.getData().getIs_verified();

                                // The provider type follows the stored agency name. Null or ""
                                // means Individual, with PAN hidden. Anything else means Agency,
                                // with PAN shown and the agency name locked.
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


                                // The list is cleared before refilling so that a repeat load does
                                // not add the same state ids twice.
                                preSelectSourceOfServices.clear();

                                // This branch needs a non-null state-of-operation list; null
                                // throws here.
                                if (resObj.getData().getStateOfOperation().size() > 0)
                                    txtMsgStateOperations.setVisibility(View.VISIBLE);
                                else
                                    txtMsgStateOperations.setVisibility(View.GONE);


                                String tempStateOfOperations = "";
                                // Ids and names are joined in the same order. States 3 and 7 give
                                // stateOfOperationsID "3,7" and a comma-joined name string. Each
                                // state is also added to listOfState as a MultiSelectModel.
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

                                // An empty mandi list leaves mandiID and the mandi text unchanged.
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


                                // The document is matched by name in idProofDocName, unlike the
                                // Farmer branch, which matches by id. indexOf gives -1 for a name
                                // that is not in the list.
                                if (resObj.getData().getRefDocumentId().size() > 0) {
                                    spinnerDocument.setSelection(idProofDocName.indexOf(resObj.getData().getRefDocumentId().get(0).getDocumentName()));

                                    // Two-sided documents use the front and back views. idProof1
                                    // goes to the front and idProof2 to the back, and imgArray
                                    // receives them in that order. A side that fails the extension
                                    // test has its view hidden and is not stored.
                                    if (resObj.getData().getRefDocumentId().get(0).getRequiredBothSide()) {
                                        layoutTwoImg.setVisibility(View.VISIBLE);
                                        layoutOneImg.setVisibility(View.GONE);


                                        if (resObj.getData().getIdProof1() != null && (resProfile.getData().getIdProof1().contains(".png") || resProfile.getData().getIdProof1().contains(".jpg"))) {

                                            showImgFront.setVisibility(View.VISIBLE);
                                            encodedBase64Front = resObj.getData().getIdProof1();
                                            imgArray.add(new Images(resObj.getData().getIdProof1()));
                                            c_2.t(requireContext()).r(resObj.getData().getIdProof1()).m(showImgFront);

                                        } else {
                                            showImgFront.setVisibility(View.GONE);
                                        }


                                        if (resObj.getData().getIdProof2() != null && (resProfile.getData().getIdProof2().contains(".png") || resProfile.getData().getIdProof2().contains(".jpg"))) {

                                            showImgBack.setVisibility(View.VISIBLE);
                                            imgArray.add(new Images(resObj.getData().getIdProof2()));
                                            encodedBase64Back = resObj.getData().getIdProof2();
                                            c_2.t(requireContext()).r(resObj.getData().getIdProof2()).m(showImgBack);

                                        } else {
                                            showImgBack.setVisibility(View.GONE);
                                        }


                                    } else {
                                        layoutTwoImg.setVisibility(View.GONE);
                                        layoutOneImg.setVisibility(View.VISIBLE);
                                        // For one-sided documents, encodedBase64 and imgArray take
                                        // idProof1 before the extension test, so a null or
                                        // non-image value is still stored. Only the preview
                                        // depends on the test.
                                        encodedBase64 = resObj.getData().getIdProof1();
                                        imgArray.add(new Images(resObj.getData().getIdProof1()));

                                        if (resObj.getData().getIdProof1() != null && (resProfile.getData().getIdProof1().contains(".png") || resProfile.getData().getIdProof1().contains(".jpg"))) {

                                            showImg.setVisibility(View.VISIBLE);

                                            c_2.t(requireContext()).r(resObj.getData().getIdProof1()).m(showImg);

                                        } else {
                                            showImg.setVisibility(View.GONE);
                                        }

                                    }

                                } else
                                    spinnerDocument.setSelection(0);


                                // For providers, getListOfMandi runs after mandiID and
                                // preSelectMandi have been filled above.
                                getListOfMandi();


                                // The company controls set in this block belong to the trader
                                // group, which this branch hides.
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


                                // For a verified provider, an Agency keeps the person's name
                                // editable while an Individual has it locked. State, district,
                                // document and all image pickers are locked in both cases.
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


                        // This pass is keyed on the stored USERTYPE setting, not on the profile's
                        // user type. It sits outside the status check, so it also runs for a
                        // response whose status is false. It acts only on migrated profiles whose
                        // completion flag is "No"; the type branches above handle migrated
                        // profiles that are complete. Because it runs after those branches, its
                        // enable and clickable settings replace theirs, including the ones set by
                        // the verified-status blocks.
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


                                // The mandi selection locks only when mandis exist and the stored
                                // user type is not Trader; traders can always edit it here.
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

                    // This sits after the catch so the progress bar closes on every response,
                    // whether or not parsing succeeded.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(b<h0> call, Throwable t) {
                    // On failure the progress bar closes before the dialog opens. getResources
                    // needs the fragment to be attached when this callback arrives.
                    commomBehav.progressBarDismiss();
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                }
            });

        } catch (Exception e) {
            // This is reached only for errors thrown while the request is set up. Errors while
            // handling the response are caught inside the callback.
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }
}

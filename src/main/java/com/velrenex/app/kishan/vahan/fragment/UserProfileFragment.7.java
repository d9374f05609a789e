package com.velrenex.app.kishan.vahan.fragment;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.registration.Images;
import com.velrenex.app.kishan.vahan.model.request.registration.MandiLicenseArr;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.KishanApplication;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Profile form for a registered user, built from cascading location spinners (state, district,
 * block or town, village), mandi and commodity pickers, and ID-proof document capture. Which
 * pickers apply depends on the stored USERTYPE setting.
 */
public class UserProfileFragment extends Fragment implements ImageResizeCallback{
    @BindView(R.id.spinnerState)
    Spinner spinnerState;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    @BindView(R.id.spinnerBlock)
    Spinner spinnerBlock;

    @BindView(R.id.spinnerVillage)
    Spinner spinnerVillage;
    @BindView(R.id.spinnerTown)
    Spinner spinnerTown;
    @BindView(R.id.spinnerDocument)
    Spinner spinnerDocument;
    @BindView(R.id.spinnerDocumentFarmer)
    Spinner spinnerDocumentFarmer;
    @BindView(R.id.lblIdProof)
    TextView lblIdProof;
    @BindView(R.id.lblSpinnerDocument)
    TextView lblSpinnerDocument;
    @BindView(R.id.lblSpinnerMandiTrader)
    TextView lblSpinnerMandiTrader;
    @BindView(R.id.btnUrban)
    RadioButton btnUrban;
    @BindView(R.id.btnRural)
    RadioButton btnRural;
    @BindView(R.id.spinnerMandi)
    TextView spinnerMandi;
    @BindView(R.id.spinnerMandiTrader)
    TextView spinnerMandiTrader;
    @BindView(R.id.layoutFarmerCommodityNGrp)
    LinearLayout layoutFarmerCommodityNGrp;
    @BindView(R.id.spinnerFarmerCommodities)
    TextView spinnerFarmerCommodities;
    @BindView(R.id.spinnerFarmerCommoditiesGroup)
    TextView spinnerFarmerCommoditiesGroup;
    @BindView(R.id.layoutLicence)
    LinearLayout layoutLicence;
    @BindView(R.id.btnRegOnPmKishanYes)
    RadioButton btnRegOnPmKishanYes;
    @BindView(R.id.lblEdtAadhar)
    TextView lblEdtAadhar;
    @BindView(R.id.edtAadhar)
    EditText edtAadhar;
    @BindView(R.id.layoutOneImg)
    LinearLayout layoutOneImg;
    @BindView(R.id.layoutTwoImg)
    LinearLayout layoutTwoImg;
    @BindView(R.id.showImg)
    ImageView showImg;
    @BindView(R.id.showImgFront)
    ImageView showImgFront;
    @BindView(R.id.showImgBack)
    ImageView showImgBack;
    @BindView(R.id.edtPanNo)
    EditText edtPanNo;
    KishanApplication appObj;

    private ArrayList<MultiSelectModel> listOfMandi;
    private ArrayList<MultiSelectModel> listOfState;
    private ArrayList<MultiSelectModel> listOfCommodityGroup;
    private ArrayList<MultiSelectModel> listOfCommodities;
    /**
     * Each of these lists starts with a "select ..." placeholder at index 0, filled in initView.
     * Position 0 in any spinner therefore means nothing is chosen, which is why the listeners test
     * position > 0.
     */
    private ArrayList<String> state,city,block,village,town,ward,vehicleTypeName,idProofDocName;
    /**
     * These lists are read by spinner position, not by value. stateIds and stateIdsNew must line
     * up with the state spinner's entries, placeholder slot included, or the lookups return the
     * wrong id or throw.
     */
    private ArrayList<Integer> stateIds,stateIdsNew,vehicleTypeId,idProofDocIds;
    private ArrayList<String> commoditynames;
    private ArrayList<Integer> commoditynameids;
    private ArrayList<String> commoditygroupnames;
    private ArrayList<Integer> commoditygroupids;
    private ArrayList<Integer> preSelectMandi;
    private ArrayList<Integer> preSelectSourceOfServices;
    private ArrayList<Integer> preSelectGroup;
    private ArrayList<Integer> preSelectCommodities;
    private ArrayList<String> stateNames;
    ArrayList<Integer> selectedMandiIds;
    /**
     * Read at the document spinner's position. true shows the front/back image pair, false shows a
     * single image.
     */
    private ArrayList<Boolean> imgRequiredBothSide;
    private List<Images> imgArray;

    private ArrayList<String> districtNames;
    private ArrayList<Integer> districtIds;
    private ArrayList<String> blockNames;
    private ArrayList<Integer> blockIds;
    private ArrayList<String> sourcevillageNames;
    private ArrayList<Integer> sourceVillageIds;
    private ArrayList<String> townNames;
    private ArrayList<Integer> townIds;
    private ArrayList<String> wardNames;
    private ArrayList<Integer> wardIds;

    CommomBehav commomBehav;
    boolean isShowCommodityNGrp=false;
    String pan="";
    List<EditText> allLicenceEdittext;
    /**
     * While true, the selection listeners leave the mandi, image and ID-number values alone. This
     * lets values restored from the saved profile survive the selection events they trigger. Once
     * it is false, a new selection clears the dependent values.
     */
    boolean isLoad=true;
    /**
     * Image data for the single-image layout, or for the front and back of a two-sided document.
     * It is cleared whenever the document type changes after loading.
     */
    private String encodedBase64="";
    private String encodedBase64Back="";
    private String encodedBase64Front="";
    private String commodityGroupID ="";
    private String commoditiesID ="";
    private String mandiID ="";
    List<MandiLicenseArr> mandiLicenseArr;


    /**
     * Needs the bound views, commomBehav and appObj to be set before it runs, since all of them
     * are used here without checks. All lists are created before any adapter or listener is
     * attached. A listener that fires right away would otherwise read a null list.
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
        lblIdProof.setText(getString(R.string.id_proof_document)+"("+getString(R.string.preferably_aadhar_no)+")"+"*");
        lblSpinnerDocument.setText(getString(R.string.id_proof_document)+"*");
        // Drops the last character of the mandi hint for the label and trader hint. The string
        // resource must be at least one character long, or substring throws.
        lblSpinnerMandiTrader.setText(getString(R.string.mandi_hint).substring(0,getString(R.string.mandi_hint).length()-1));
        spinnerMandiTrader.setHint(getString(R.string.mandi_hint).substring(0,getString(R.string.mandi_hint).length()-1));

        // Changing the state clears every dependent choice below it: the mandis picked so far,
        // then the district, block, village, town and ward lists, then the farmer commodity picks
        // when they no longer apply.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                // Every step sits in one try block. If one step throws, for example when USERTYPE
                // is missing and getSetting returns null, the steps after it are skipped for this
                // selection.
                try {
                    if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("FPO")){
                        // The mandi list depends on state and district, so a later change makes
                        // earlier picks invalid. FPO users only have the single mandi field to
                        // reset.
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
                            // Trader and Service Provider users also have one licence input per
                            // chosen mandi in layoutLicence. Those inputs are removed together
                            // with the mandis.
                            layoutLicence.removeAllViews();
                            mandiID="";
                        }
                    }

                    if(spinnerState.getSelectedItemPosition()>0) {
                        // For state id 18 the PAN hint is shown without its last character. Every
                        // other state gets the full string.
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
                        // The dependent lists are cleared whether or not the district request was
                        // sent. Re-attaching adapters over the placeholder lists puts each child
                        // spinner back at position 0.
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
                    // Farmers see the commodity group and commodity pickers only in states listed
                    // in FNVVisibleStates from the login response. With the placeholder selected,
                    // stateIds.get(0) is used, so that slot must exist.
                    if(commomBehav.getSetting("USERTYPE",null).equalsIgnoreCase("Farmer")) {
                        if(commomBehav.fandvVisible(stateIds.get(spinnerState.getSelectedItemPosition()),appObj.resLogin.getData().getFNVVisibleStates())){
                            isShowCommodityNGrp=true;
                            layoutFarmerCommodityNGrp.setVisibility(View.VISIBLE);
                        }else{
                            isShowCommodityNGrp=false;
                            layoutFarmerCommodityNGrp.setVisibility(View.GONE);
                            // When hidden, the stored ids and pre-selections are wiped and the
                            // lists are fetched again. Values from another state are then never
                            // submitted.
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

        // A district selection loads mandis for the state and district pair. It then loads towns
        // for urban users or blocks for rural users. Only the branch for the checked radio button
        // is reset.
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
                                // Mandi lookup uses stateIdsNew, not stateIds. Both are indexed by
                                // the state spinner position, and districtIds by the district
                                // spinner position.
                                getMandiNames(String.valueOf(stateIdsNew.get(spinnerState.getSelectedItemPosition())),String.valueOf(districtIds.get(spinnerCity.getSelectedItemPosition())));
                                getTown(spinnerCity.getSelectedItemPosition());
                            }else{
                                commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
                            }
                            // Town and ward lists are reset after the request is issued. The town
                            // spinner then shows only the placeholder until new data arrives.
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
                            // Rural path: blocks and villages are reset so a village from the
                            // previous district cannot stay selected.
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

        spinnerBlock.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Villages are fetched only when state, district and block all hold real
                    // selections. Any placeholder clears the village list instead.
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

        // The ID-proof document decides whether one image or a front/back pair is captured. The
        // placeholder hides both layouts.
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
                    // After loading, a new document type discards all captured images. Images
                    // taken for the earlier document are never sent with the new one.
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

        // The ID number field applies only when a document is chosen and the PM Kishan "yes"
        // option is checked. Its input rules follow the chosen document's id.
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
                        // Document id 1 takes the Aadhaar number: digits only, at most 12.
                        // setFilters replaces any earlier filter, so switching documents does not
                        // stack length limits.
                        if(idProofDocIds.get(spinnerDocumentFarmer.getSelectedItemPosition())==1 ) {
                            edtAadhar.setHint(getResources().getString(R.string.aadhar_number));
                            lblEdtAadhar.setText(getResources().getString(R.string.aadhar_number));
                            edtAadhar.setInputType(InputType.TYPE_CLASS_NUMBER);
                            edtAadhar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                        }else{
                            // Other documents reuse the document name plus "*" as hint and label.
                            // They allow up to 20 characters in capital letters.
                            edtAadhar.setHint(idProofDocName.get(spinnerDocumentFarmer.getSelectedItemPosition())+"*");
                            lblEdtAadhar.setText(idProofDocName.get(spinnerDocumentFarmer.getSelectedItemPosition())+"*");
                            edtAadhar.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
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

        // Commodity lists and the farmer document list are requested before the profile. The
        // profile is fetched only when a connection is available; otherwise the user only sees the
        // connection alert.
        getListOfCommodities();
        getListOfCommodityGroups();
        getDocumentsFarmer("","Farmer");


        if(commomBehav.checkConnection()){
            getProfile();
        }else{
            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),requireContext());
        }

    }

}

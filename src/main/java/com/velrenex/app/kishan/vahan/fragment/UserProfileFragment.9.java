package com.velrenex.app.kishan.vahan.fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;
import java.util.ArrayList;

import tgio.rncryptor.RNCryptorNative;

/**
 * Profile screen shared by the FPO, Farmer, Trader and Service Provider user types. Which sections
 * show is decided once in onViewCreated from the stored USERTYPE setting. Later clicks only toggle
 * fields inside those sections and record the choices made.
 */
public class UserProfileFragment extends Fragment implements ImageResizeCallback {


    //region Bind Views
    @BindView(R.id.spinner_city)
    Spinner spinnerCity;


    @BindView(R.id.btn_rural)
    RadioButton btnRural;
    @BindView(R.id.btn_urban)
    RadioButton btnUrban;
    @BindView(R.id.btn_individual_provider)
    RadioButton btnIndividualProvider;
    @BindView(R.id.btn_company)
    RadioButton btnCompany;
    @BindView(R.id.lbl_company_name)
    TextView lblCompanyName;
    @BindView(R.id.edt_company_name)
    EditText edtCompanyName;
    @BindView(R.id.btn_individual_trader)
    RadioButton btnIndividualTrader;
    @BindView(R.id.edt_aadhar)
    EditText edtAadhar;
    @BindView(R.id.edt_pan_no)
    EditText edtPanNo;
    @BindView(R.id.btn_reg_on_pm_kishan_yes)
    RadioButton btnRegOnPmKishanYes;
    @BindView(R.id.btn_reg_on_pm_kishan_no)
    RadioButton btnRegOnPmKishanNo;
    @BindView(R.id.spinner_document_farmer)
    Spinner spinnerDocumentFarmer;
    @BindView(R.id.edt_agency_name)
    EditText edtAgencyName;
    @BindView(R.id.btn_agency)
    RadioButton btnAgency;
    @BindView(R.id.spinner_town)
    Spinner spinnerTown;
    @BindView(R.id.spinner_block)
    Spinner spinnerBlock;
    @BindView(R.id.spinner_village)
    Spinner spinnerVillage;

    @BindView(R.id.lbl_spinner_document)
    TextView lblSpinnerDocument;

    @BindView(R.id.lbl_agency_name)
    TextView lblAgencyName;
    @BindView(R.id.lbl_edt_aadhar)
    TextView lblEdtAadhar;
    @BindView(R.id.lbl_id_proof)
    TextView lblIdProof;
    @BindView(R.id.lbl_edt_pan_no)
    TextView lblEdtPanNo;
    @BindView(R.id.lbl_spinnerTown)
    TextView lblSpinnerTown;
    @BindView(R.id.lbl_spinner_block)
    TextView lblSpinnerBlock;
    @BindView(R.id.lbl_spinnerVillage)
    TextView lblSpinnerVillage;

    //region Services Provider
    @BindView(R.id.spinner_document)
    Spinner spinnerDocument;
    @BindView(R.id.state_of_operation)
    TextView stateOfOperation;
    @BindView(R.id.txt_msg_state_operations)
    TextView txtMsgStateOperations;

    @BindView(R.id.layout_licence)
    LinearLayout layoutLicence;
    //endregion

    //region LinearLayout
    @BindView(R.id.layout_fpo)
    LinearLayout layoutFpo;
    @BindView(R.id.layout_all)
    LinearLayout layoutAll;
    @BindView(R.id.layout_farmer_commodities)
    LinearLayout layoutFarmerCommodites;
    @BindView(R.id.layout_farmer_commodity_grp)
    LinearLayout layoutFarmerCommodityGrp;
    @BindView(R.id.layout_mandi)
    LinearLayout layoutMandi;
    @BindView(R.id.lbl_spinner_mandi_trader)
    TextView lblSpinnerMandiTrader;

    //endregion

    //endregion

    String company_agency = "";
    private String languageToLoad;
    private ArrayList<String> town, block, village;
    private ArrayList<String> townNames, blockNames, sourcevillageNames, wardNames;
    private ArrayList<Integer> townIds, blockIds, sourceVillageIds, wardIds;
    ImageResizeCallback mListenerImageResizeCallback;

    MultiSelectDialog multiSelectDialogcommodities;
    MultiSelectDialog multiSelectDialogGroup;
    MultiSelectDialog multiSelectDialog;
    RNCryptorNative rNCryptorNative;
    CommomBehav commomBehav;
    /**
     * stateOfOperationsID holds the selected state ids joined by commas, or "" when none is
     * selected. mPMKissanCheck is "1" after Yes and "0" after No, and starts at "0". The three
     * type strings start empty until a radio button sets them.
     */
    private String stateOfOperationsID = "", mPMKissanCheck = "0", userType = "",
            serviceProviderType = "", traderType = "";
    /**
     * Every image click sets exactly one of isImgClick, isFrontImgClick and isBackImgClick to true
     * before selectImage(). This records whether the main, front or back image started the pick.
     */
    private boolean isFrontImgClick = false, isBackImgClick = false;

    private boolean isImgClick = false;
    MultiSelectDialog multiSelectDialogMandi;
    private ArrayList<MultiSelectModel> listOfState;
    private ArrayList<Integer> preSelectSourceOfServices;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, view);
        commomBehav = new CommomBehav(requireActivity());
        // A missing or empty language setting falls back to "en".
        languageToLoad = commomBehav.getSetting("language_load", null);
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }

        mListenerImageResizeCallback = this;
        rNCryptorNative = new RNCryptorNative();
        // The USERTYPE checks run in this order and later ones can overwrite earlier ones. The
        // Farmer block comes last, so for a farmer it always hides the mandi and document views
        // that the Trader or Service Provider blocks may have shown. layoutLicence is hidden only
        // for FPO and otherwise keeps its layout default.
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

        // Every user type other than Farmer gets both commodity layouts hidden.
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
        switch (view.getId()) {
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
                // The id and name lists are cleared before the spinners are rebuilt. This stops a
                // block, village, town or ward picked under the other area type from staying in
                // the selection. The same clearing runs in the btn_urban case.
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
                // Both buttons are tested here instead of only the one that was clicked. Whichever
                // one ends up checked loads its data for the city at the current spinner position:
                // blocks for rural, towns for urban.
                if (btnRural.isChecked()) {
                    getBlocksForSource(spinnerCity.getSelectedItemPosition());
                }
                if (btnUrban.isChecked()) {
                    getTown(spinnerCity.getSelectedItemPosition());
                }
                break;
            }
            case R.id.btn_urban: {
                // This mirrors the btn_rural case. Urban shows only the town spinner, and rural
                // shows the block and village spinners.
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
            case R.id.btn_individual_provider: {
                if (btnIndividualProvider.isChecked()) {
                    edtAgencyName.setVisibility(View.GONE);
                    lblAgencyName.setVisibility(View.GONE);
                    edtPanNo.setVisibility(View.GONE);
                    lblEdtPanNo.setVisibility(View.GONE);
                    edtAgencyName.setText("");
                    company_agency = "";
                    // The provider type is stored as "Individual" or "Agency", but the documents
                    // are requested as "Individual" or "Company". An agency therefore gets the
                    // company document list. Only the Individual path clears the agency name text
                    // and company_agency.
                    serviceProviderType = "Individual";
                    // Without a connection the documents are not fetched. The visibility and type
                    // changes above still apply, so the document spinner can show the previous
                    // type's list.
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
            // The select buttons, show_img views and layout_select_img views all set the same
            // flags for the same slot. Any of them starts the pick for that image.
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
            case R.id.btn_update: {
                // The validation that runs depends on userType. Any value that matches none of
                // these branches, including the initial "", makes Update do nothing.
                if (userType.equalsIgnoreCase("Farmer")) {
                    validationFarmer();
                } else if (userType.equalsIgnoreCase("Trader")) {
                    validationTrader();
                } else if (userType.equalsIgnoreCase("Service Provider")) {
                    validationProvider();
                }
                break;
            }
            case R.id.btn_register: {
                // Register always runs the FPO validation, whatever userType is.
                validationFPO();
                break;
            }

            // btn_company and btn_individual_trader are opposite sides of one choice, so each else
            // branch sets the other trader type. Only the Individual path clears the company name
            // text.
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
            // The farmer and non-farmer commodity spinners open the same two dialogs. These
            // dialogs must already be built before any of these clicks, or show() is called on
            // null.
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

            case R.id.btn_reg_on_pm_kishan_yes: {
                if (btnRegOnPmKishanYes.isChecked()) {
                    lblIdProof.setVisibility(View.VISIBLE);
                    spinnerDocumentFarmer.setVisibility(View.VISIBLE);
                    mPMKissanCheck = "1";
                    // Position 0 of the farmer document spinner counts as no choice. The Aadhar
                    // field is shown only once a real document is selected.
                    if (spinnerDocumentFarmer.getSelectedItemPosition() > 0) {
                        edtAadhar.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case R.id.btn_reg_on_pm_kishan_no: {
                // Choosing No hides the document spinner, the Aadhar field and their labels, and
                // resets mPMKissanCheck to "0".
                if (btnRegOnPmKishanNo.isChecked()) {
                    spinnerDocumentFarmer.setVisibility(View.GONE);
                    lblIdProof.setVisibility(View.GONE);
                    edtAadhar.setVisibility(View.GONE);
                    lblEdtAadhar.setVisibility(View.GONE);
                    mPMKissanCheck = "0";
                }
                break;
            }
            case R.id.btn_agency: {
                // This is the Agency side of the btn_individual_provider choice. Agency shows the
                // agency name and PAN fields and requests the "Company" document list.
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
            case R.id.state_of_operation: {
                // multiSelectDialog exists only after stateOfOprations() has run.
                multiSelectDialog.show(getFragmentManager(), "multiSelectDialog");
                break;
            }
        }
    }
    //endregion


    public void stateOfOprations() {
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
                          // The ids are reset before rebuilding. Without this, each submit would
                          // append to the ids from the previous one.
                          stateOfOperationsID = "";
                          // The message visibility follows selectedIds. The joined text below
                          // follows each model's selected flag instead.
                          if (selectedIds.size() > 0) {
                               txtMsgStateOperations.setVisibility(View.VISIBLE);
                          } else {
                               txtMsgStateOperations.setVisibility(View.GONE);
                          }
                          String sourceVal = "";
                          // Join the ids and names of the selected states, comma separated
                          for (int i = 0; i < mListOfState.size(); i++) {
                               // Entries with id 0 are never included in the ids or the names.
                               if (mListOfState.get(i).getId() != 0) {
                                    if (mListOfState.get(i).getSelected()) {
                                         // An empty result means no entry has been added yet, so
                                         // the first match goes in without a leading comma. For
                                         // example, selected states with ids 3 and 7 named A and B
                                         // give "3,7" and "A,B".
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
                          // When nothing is selected, sourceVal stays "" and the label is cleared.
                          stateOfOperation.setText(sourceVal);
                     }

                     // Cancel keeps the ids and label from the last submit unchanged.
                     @Override
                     public void onCancel() {

                     }
                });
    }


}

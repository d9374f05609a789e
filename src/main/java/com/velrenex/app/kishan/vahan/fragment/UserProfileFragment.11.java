package com.velrenex.app.kishan.vahan.fragment;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import java.util.ArrayList;

// Form validation for the farmer, provider and trader profiles, and the mandi multi-select click handler.
public class UserProfileFragment extends Fragment implements ImageResizeCallback {
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtMobileNo)
    EditText edtMobileNo;
    @BindView(R.id.edtAadhar)
    EditText edtAadhar;
    @BindView(R.id.spinnerState)
    Spinner spinnerState;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    @BindView(R.id.spinnerTown)
    Spinner spinnerTown;
    @BindView(R.id.spinnerBlock)
    Spinner spinnerBlock;
    @BindView(R.id.spinnerVillage)
    Spinner spinnerVillage;
    @BindView(R.id.spinnerDocument)
    Spinner spinnerDocument;
    @BindView(R.id.spinnerDocumentFarmer)
    Spinner spinnerDocumentFarmer;
    @BindView(R.id.btnCompany)
    RadioButton btnCompany;
    @BindView(R.id.edtCompanyName)
    EditText edtCompanyName;
    @BindView(R.id.btnUrban)
    RadioButton btnUrban;
    @BindView(R.id.btnRural)
    RadioButton btnRural;
    @BindView(R.id.btnAgency)
    RadioButton btnAgency;
    @BindView(R.id.edtAgencyName)
    EditText edtAgencyName;
    @BindView(R.id.edtPanNo)
    EditText edtPanNo;
    @BindView(R.id.btnRegOnPmKishanYes)
    RadioButton btnRegOnPmKishanYes;
    CommomBehav commomBehav;
    /**
     * While false, validationFarmer does not require a commodity group or commodity name.
     */
    boolean isShowCommodityNGrp = false;
    /**
     * Parallel to spinnerDocumentFarmer; the value at each position is the document id compared
     * against 1 and 2 in validationFarmer.
     */
    private ArrayList<Integer> idProofDocIds;
    /**
     * Parallel to spinnerDocument: true means the chosen document needs front and back images,
     * false means a single image.
     */
    private ArrayList<Boolean> imgRequiredBothSide;
    /**
     * Parallel to spinnerState: stateIds.get(position) gives the id of the selected state, so both
     * must hold the same items in the same order, placeholder included.
     */
    private ArrayList<Integer> stateIds;
    private String stateOfOperationsID = "";
    /**
     * Full value kept behind a masked edtAadhar text that starts with 'x'; it is validated in
     * place of the displayed text, for both the Aadhar and the PAN check.
     */
    String aadharNumber = "";
    private String commodityGroupID = "";
    private String commoditiesID = "";
    /**
     * An empty string means the image has not been taken. encodedBase64 serves single-image
     * documents, the Front and Back pair two-sided ones.
     */
    private String encodedBase64 = "";
    private String encodedBase64Front = "";
    private String encodedBase64Back = "";
    MultiSelectDialog multiSelectDialogMandi;


    public void validationFarmer() {
        // ID proof is checked only when btnRegOnPmKishanYes is checked; otherwise validation
        // starts at the name.
        if (btnRegOnPmKishanYes.isChecked()) {
            // Position 0 is the placeholder entry; the <= 0 test also covers -1, which a Spinner
            // returns when nothing is selected.
            if (spinnerDocumentFarmer.getSelectedItemPosition() <= 0) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_id_proof_document), requireContext());
                return;
            }
            // idProofDocIds is read by spinner position, so it needs one entry per
            // spinnerDocumentFarmer item, placeholder included; document id 1 gets the Aadhar
            // rules below.
            if (idProofDocIds.get(spinnerDocumentFarmer.getSelectedItemPosition()) == 1) {
                if (edtAadhar.getText().toString().trim().isEmpty()) {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_aadhar_number), requireContext());
                    return;
                } else if (edtAadhar.getText().toString().trim().charAt(0) == 'x') {
                    // Masked input: validate the stored full number instead of the displayed text
                    if (edtAadhar.getText().toString().trim().length() < 12) {
                        // The length rule reads the displayed masked text, not aadharNumber, so
                        // masked text under 12 characters fails here even if the stored number is
                        // complete.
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
            // Document id 2 reuses edtAadhar for a PAN: at least 10 characters, then the PAN
            // format. A leading 'x' again moves the format check to the stored aadharNumber.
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
        // From here the checks form one else-if chain, so at most one alert appears and
        // updateProfile runs only when every check passes. If neither btnUrban nor btnRural is
        // checked, the chain ends with no alert and no update.
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name), requireContext());
        } else if (edtMobileNo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
        } else if (edtMobileNo.getText().toString().trim().length() < 10) {
            commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
        } else if (btnUrban.isChecked()) {
            // Urban addresses need state, district and town; block and village are not checked on
            // this path.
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
                // The connection check comes after every field check, so an offline user still
                // sees field errors first.
                if (commomBehav.checkConnection()) {
                    updateProfile();
                } else {
                    commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
            }
        } else if (btnRural.isChecked()) {
            // Rural addresses need block and village in place of town.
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
     * Checks run in a fixed order and return at the first failure, so the user sees one alert:
     * agency name, name, mobile, optional email, location, PAN, state of operations, ID proof
     * document, then images.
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
        // Email is optional: it is validated only when something was typed.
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
        // A typed PAN must be valid for agencies even in state 18; only an empty PAN is exempt
        // there.
        if (!commomBehav.isValidPan(edtPanNo.getText().toString()) && btnAgency.isChecked() && !edtPanNo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pan_number), requireContext());
            return;
        }
        // State of operations is required for every provider, state 18 included.
        if (stateOfOperationsID.equalsIgnoreCase("")) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state_of_operations), requireContext());
            return;
        }
        // With state 18 and no document chosen, the placeholder position 0 flows on into the image
        // checks below, so imgRequiredBothSide needs an entry at index 0 as well.
        if (spinnerDocument.getSelectedItemPosition() <= 0 ) {
            if( stateIds.get(spinnerState.getSelectedItemPosition()) != 18 ) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_id_proof_document), requireContext());
                return;
            }
        }
        // Two-sided documents need both encodedBase64Front and encodedBase64Back; either one
        // missing fails.
        if (imgRequiredBothSide.get(spinnerDocument.getSelectedItemPosition()) && (encodedBase64Front.equalsIgnoreCase("") || encodedBase64Back.equalsIgnoreCase(""))) {
            if( stateIds.get(spinnerState.getSelectedItemPosition()) != 18 ) {
                commomBehav.getAlertDialogSingleButton(getString(R.string.please_take_front_and_back_both_images_of_selected_id_proof_document), requireContext());
                return;
            }
        }
        // Single-sided documents need only encodedBase64; the front and back strings are not read
        // for them.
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
     * Same order as validationProvider without the state of operations check; the company name
     * comes first and is required only when btnCompany is checked.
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
        // Unlike the provider form, every trader needs a PAN outside state 18, not only companies.
        if( edtPanNo.getText().toString().trim().isEmpty() && stateIds.get(spinnerState.getSelectedItemPosition()) != 18 )
        {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_pan_number), requireContext());
            return;
        }
        // A typed PAN must be valid even in state 18.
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
     * Image resize failures are ignored here: no alert is shown and no field changes.
     */
    @Override
    public void onFailure(String msg) {
    }

    @OnClick(R.id.edtMandi)
    public void onViewClicked() {
        // multiSelectDialogMandi must be assigned before edtMandi can be tapped, or this call
        // throws; the tag names the dialog in the fragment manager.
        multiSelectDialogMandi.show(getFragmentManager(), "multiSelectDialogMandi");
    }

}

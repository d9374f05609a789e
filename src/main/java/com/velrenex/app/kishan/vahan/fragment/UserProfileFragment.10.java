package com.velrenex.app.kishan.vahan.fragment;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.interfaces.SetDrawerUserName;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqUpdateProfile;
import com.velrenex.app.kishan.vahan.model.request.registration.Images;
import com.velrenex.app.kishan.vahan.model.request.registration.MandiLicenseArr;
import com.velrenex.app.kishan.vahan.model.request.update_fpo_profile.ReqUpdateFPOProfile;
import com.velrenex.app.kishan.vahan.model.response.update_profile.ResUpdateProfile;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import okhttp3.ResponseBody;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class UserProfileFragment extends Fragment implements ImageResizeCallback {

    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtAadhar)
    EditText edtAadhar;
    @BindView(R.id.edtMobileNo)
    EditText edtMobileNo;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtPincode)
    EditText edtPincode;
    @BindView(R.id.spinnerState)
    Spinner spinnerState;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    @BindView(R.id.spinnerTown)
    Spinner spinnerTown;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.spinnerDocument)
    Spinner spinnerDocument;
    @BindView(R.id.spinnerBlock)
    Spinner spinnerBlock;
    @BindView(R.id.spinnerVillage)
    Spinner spinnerVillage;
    @BindView(R.id.edtPanNo)
    EditText edtPanNo;
    @BindView(R.id.btnRural)
    RadioButton btnRural;
    @BindView(R.id.btnRegOnPmKishanYes)
    RadioButton btnRegOnPmKishanYes;
    @BindView(R.id.btnRegOnPmKishanNo)
    RadioButton btnRegOnPmKishanNo;

    @BindView(R.id.spinnerStateFpo)
    Spinner spinnerStateFpo;
    @BindView(R.id.edtMobileNoFpo)
    EditText edtMobileNoFpo;
    @BindView(R.id.spinnerCityFpo)
    Spinner spinnerCityFpo;
    @BindView(R.id.edtEmailFpo)
    EditText edtEmailFpo;
    @BindView(R.id.edtFpoName)
    EditText edtFpoName;
    @BindView(R.id.spinnerDocumentFarmer)
    Spinner spinnerDocumentFarmer;
    @BindView(R.id.edtAgencyName)
    EditText edtAgencyName;
    @BindView(R.id.edtCompanyName)
    EditText edtCompanyName;


    CommomBehav commomBehav;
    RNCryptorNative rNCryptorNative;
    
    private int is_image_updated = 0;
    private ArrayList<Integer> idProofDocIds, districtIds, townIds, blockIds, sourceVillageIds;
    ArrayList<Integer> selectedMandiIds;
    List<EditText> allLicenceEdittext;

    private String stateOfOperationsID = "";
    private List<Images> imgArray;
    private ArrayList<Integer> stateIdsNew;

    String company_agency = "";
    String aadharNumber = "";

    List<MandiLicenseArr> mandiLicenseArr;
    private String mPMKissanCheck = "0", serviceProviderType = "", traderType = "",commodityGroupID = "", commoditiesID = "", mandiID = "";

    SetDrawerUserName mListener;


    /**
     * Builds the FPO profile request from the form, sends it encrypted, and on success stores the
     * user name, state id and fandvVisible flag.
     */
    public void updateFPOProfile() {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            String exporterProfileID = null;
            // exporterProfileID stays null unless the APEDA setting equals "APEDA" (any case).
            // Gson leaves null fields out of the JSON by default.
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
            // The request body is the Gson JSON of the request, encrypted with RNCryptor under
            // CommomBehav.key. The reply is decrypted with the same key, so both sides must share
            // it.
            String encryptedString = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = apiService.fpoProfileUpdate(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null),
                    encryptedString);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String responseString = response.body() + "";
                        Gson gson = new Gson();
                        // For a non-success response Retrofit's body() is null. The decrypt then
                        // throws inside this try, and only the progress bar is dismissed, with no
                        // message shown.
                        String decryptedString = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResUpdateProfile resUpdateProfile = gson.fromJson(decryptedString, ResUpdateProfile.class);

                        if (resUpdateProfile.getStatus()) {

                            commomBehav.setSetting("USER_NAME", edtName.getText().toString());
                            commomBehav.setSetting("USER_STATE_ID", resUpdateProfile.getUserState() + "");
                            commomBehav.setSetting("fandvVisible", fandvVisible(resUpdateProfile.getUserState(), resUpdateProfile.getFNVVisibleStates()) + "");

                            // The drawer name is refreshed only when IsProfileComplete is set and
                            // is not "NO". An unset value skips the refresh.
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
                    // Dismissed after the try/catch, so the progress bar closes even when
                    // decrypting or parsing fails.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    // A transport failure shows the generic went_wrong message after dismissing
                    // the progress bar.
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                }
            });

        } catch (Exception ex) {
            // Exceptions while building the request, such as an id list shorter than its spinner,
            // close the progress bar and show no message.
            commomBehav.progressBarDismiss();
            ex.printStackTrace();
        }
    }


    /**
     * Builds the profile request for Farmer, Trader and Service Provider users. The fields depend
     * on USERTYPE, the rural/urban choice and the PM Kisan answer.
     */
    public void updateProfile() {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            // The ids default to 0. Rural sends block and village, urban sends town, and
            // licenceDistId is sent as 0 on both paths.
            Integer licenceDistId = 0, licenceTownId = 0, licenceBlockId = 0, licenceVillageId = 0;
            String docAreaType = "rural";
            if (btnRural.isChecked()) {
                licenceBlockId = blockIds.get(spinnerBlock.getSelectedItemPosition());
                licenceVillageId = sourceVillageIds.get(spinnerVillage.getSelectedItemPosition());
            } else {
                licenceTownId = townIds.get(spinnerTown.getSelectedItemPosition());
                docAreaType = "urban";
            }

            // text starting with 'x' is taken as a masked number and is not sent again
            if (edtAadhar.getText().toString().length() > 0 && edtAadhar.getText().toString().trim().charAt(0) != 'x') {
                // This field keeps its value between calls. Empty text, or text starting with 'x',
                // leaves the previously held number in place.
                aadharNumber = edtAadhar.getText().toString();
            }
            // "1" is sent only when Yes is checked. No, or no choice at all, sends "0".
            if (btnRegOnPmKishanYes.isChecked()) {
                mPMKissanCheck = "1";
            } else if (btnRegOnPmKishanNo.isChecked()) {
                mPMKissanCheck = "0";
            } else {
                mPMKissanCheck = "0";
            }


            // A missing USERTYPE setting throws here. The outer catch then only dismisses the
            // progress bar, and no request is sent.
            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Trader")) {
                mandiLicenseArr.clear();
                // The ith licence field is paired with the ith selected mandi, so selectedMandiIds
                // must be at least as long as allLicenceEdittext, or the outer catch ends the
                // update.
                for (int i = 0; i < allLicenceEdittext.size(); i++) {
                    mandiLicenseArr.add(new MandiLicenseArr(
                            String.valueOf(selectedMandiIds.get(i))
                            , allLicenceEdittext.get(i).getText().toString()));
                }
            } else {
                mandiLicenseArr.clear();
            }


            // A Service Provider sends the agency name and every other user type sends the company
            // name, in both company/agency fields.
            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                company_agency = edtAgencyName.getText().toString().trim();
            } else {
                company_agency = edtCompanyName.getText().toString().trim();
            }
            // flow for - Trader and Service Provider
            int idProofDocumentId = 0;
            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Trader") || commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                idProofDocumentId = idProofDocIds.get(spinnerDocument.getSelectedItemPosition());
            }

            if (btnRegOnPmKishanYes.isChecked() && commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
                // Position 0 is the placeholder, so a Farmer with no document chosen sends 0.
                if (spinnerDocumentFarmer.getSelectedItemPosition() > 0) {
                    idProofDocumentId = idProofDocIds.get(spinnerDocumentFarmer.getSelectedItemPosition());
                } else {
                    idProofDocumentId = 0;
                }
            }


            // This runs after the Farmer document branch above, so answering "No" to PM Kisan
            // always clears the document id and Aadhaar, whatever was picked.
            if (btnRegOnPmKishanNo.isChecked() && commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Farmer")) {
                idProofDocumentId = 0;
                aadharNumber = "";
            }


            // Arguments are positional and must keep the ReqUpdateProfile constructor order.
            // company_agency is passed in two positions.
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

                            // Only a Service Provider whose update returns logout "Yes" is sent
                            // back to login. Every other success path updates the stored name and
                            // shows the message.
                            if (resUpdateProfile.getLogout().equalsIgnoreCase("Yes") && commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                                commomBehav.startLoginActivityAlert(resUpdateProfile.getMessage(), requireActivity(), new Intent(requireActivity(), LoginActivity.class));
                            } else {
                                // The standard profile stores USER_NAME from edtFirstName, while
                                // the FPO flow stores it from edtName.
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
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                }
            });

        } catch (Exception ex) {
            ex.getMessage();
            commomBehav.progressBarDismiss();
        }
    }


    /**
     * Checks fields in order and shows only the first failing message. Only when all pass and a
     * connection exists is updateFPOProfile called.
     */
    public void validationFPO() {
        if (edtFpoName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_fpo_name), requireContext());
        } else if (edtName.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name_contact_person), requireContext());
        } else if (edtMobileNoFpo.getText().toString().trim().isEmpty()) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
        } else if (edtMobileNoFpo.getText().toString().trim().length() < 10) {
            commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
        } else if (!edtEmailFpo.getText().toString().trim().isEmpty() && !CommomBehav.isEmailValid(edtEmailFpo.getText().toString().trim())) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_email), requireContext());
        } else if (spinnerStateFpo.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), requireContext());
        } else if (spinnerCityFpo.getSelectedItemPosition() == 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), requireContext());
        } else if (!edtAddress.getText().toString().isEmpty() && edtAddress.getText().toString().trim().length() <= 0) {
            commomBehav.getAlertDialogSingleButton(getString(R.string.blank_space_not_allowed_in_address_please_remove_or_enter_correct_address), requireContext());
        } else if (!edtPincode.getText().toString().trim().isEmpty() && edtPincode.getText().toString().trim().length() < 6) {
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


}

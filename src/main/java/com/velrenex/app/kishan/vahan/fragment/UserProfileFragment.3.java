package com.velrenex.app.kishan.vahan.fragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.fpo_profile.ReqFPOProfile;
import com.velrenex.app.kishan.vahan.model.request.id_proof_doc.ReqIdProofDoc;
import com.velrenex.app.kishan.vahan.model.response.fpo_profile.ResFPOProfile;
import com.velrenex.app.kishan.vahan.model.response.id_proof_doc.ResIdProofDoc;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import e.b.b.e_2;
import i.h0;
import java.util.ArrayList;

import l.b;
import l.d_2;
import l.l_2;

import tgio.rncryptor.RNCryptorNative;

/**
 * Shows the signed-in FPO's profile. Fields are filled from the server reply, and then any field
 * the server already holds a value for is locked. Requests and replies are JSON encrypted with
 * RNCryptorNative under CommomBehav.key.
 */
public class UserProfileFragment extends Fragment implements ImageResizeCallback {


    /**
     * This is reset to "" on every successful profile load.
     */
    String aadharNumber = "";

    @BindView
    EditText edtFpoName;
    @BindView
    EditText edtName;
    @BindView
    EditText edtMobileNoFpo;
    @BindView
    EditText edtEmailFpo;
    @BindView
    EditText edtAddress;
    @BindView
    EditText edtPincode;

    @BindView
    TextView spinnerMandi;
    @BindView
    TextView spinnerCommoditiesGroup;
    @BindView
    TextView spinnerCommodities;
    @BindView
    Spinner spinnerStateFpo;
    @BindView
    Spinner spinnerCityFpo;

    /**
     * These stay 0 until a profile reply carries non-null state and district ids.
     */
    int stateID = 0, districtID = 0;
    /**
     * These hold comma-joined ids, for example "4,9", or "" when the profile has none.
     */
    private String commodityGroupID = "", commoditiesID = "", mandiID = "";
    private ArrayList<String> idProofDocName;
    private ArrayList<Integer> idProofDocIds;
    /**
     * The pre-select lists hold ids in server order and are cleared before each profile load.
     */
    private ArrayList<Integer> preSelectGroup;
    private ArrayList<Integer> preSelectCommodities;
    private ArrayList<Integer> preSelectMandi;
    @BindView
    Button btnRegister;
    @BindView
    TextView txtNoteMsgNoUpdateFpo;
    @BindView
    Spinner spinnerDocumentFarmer;
    RNCryptorNative rNCryptorNative ;
    CommomBehav commomBehav;

    /**
     * Fills the ID-proof spinner. Index 0 is always a placeholder with id 0, so a spinner position
     * maps directly to an index in idProofDocIds, and position 0 means nothing is chosen.
     */
    public void getDocumentsFarmer(final String aadharNoNew, String docId) {
        try {
            // Every path below, whether success, exception or failure, dismisses this progress
            // bar.
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().d(ApiService.class);


            ReqIdProofDoc reqIdProofDoc = new ReqIdProofDoc(docId, aadharNoNew,commomBehav.getLangyageCode("LANG",""));
            e_2 gson = new e_2();
            String jsonStr = gson.r(reqIdProofDoc);
            String enncryptedReq = new String(rNCryptorNative.encrypt(jsonStr, CommomBehav.key));
            apiService.getIdDocument(enncryptedReq).M(new d_2<h0>() {
                @Override
                public void onResponse(b<h0> call, l_2<h0> response) {
                    try {
                        commomBehav.progressBarDismiss();
                        String resEnc = response.a().M();

                        String jSon = rNCryptorNative.decrypt(resEnc, CommomBehav.key);
                        e_2 gson = new e_2();
                        ResIdProofDoc resIdProofDoc = gson.i(jSon, ResIdProofDoc.class);
                        if (resIdProofDoc.getStatus()) {
                            // Both lists are cleared and refilled together so they stay the same
                            // length and aligned by index.
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            idProofDocName.add(getString(R.string.id_proof_document) + "(" + getString(R.string.preferably_aadhar_no) + ")*");
                            idProofDocIds.add(0);
                            for (int i = 0; i < resIdProofDoc.getData().size(); i++) {
                                idProofDocName.add(resIdProofDoc.getData().get(i).getDocumentName());
                                idProofDocIds.add(resIdProofDoc.getData().get(i).getId());
                            }
                            // requireContext throws IllegalStateException if the reply arrives
                            // after the fragment is detached. The catch below takes it, and the
                            // lists then hold new data the spinner never shows.
                            spinnerDocumentFarmer.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, idProofDocName));
                        } else {
                            // When status is false, the spinner still gets an adapter, holding
                            // only the placeholder.
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            idProofDocName.add(getString(R.string.id_proof_document) + "(" + getString(R.string.preferably_aadhar_no) + ")*");
                            idProofDocIds.add(0);


                            spinnerDocumentFarmer.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, idProofDocName));
                        }


                    } catch (Exception e) {

                        // The progress bar is dismissed on every path, including again after the
                        // catch.
                        commomBehav.progressBarDismiss();
                        e.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(b<h0> call, Throwable t) {
                    // On transport failure only the progress bar is dismissed. The lists and the
                    // spinner keep their previous contents, and no message is shown.
                    commomBehav.progressBarDismiss();

                }
            });


        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }




    public void getFPOProfile() {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().d(ApiService.class);

            // fpoExporterId is sent only when the "APEDA" setting equals "APEDA", ignoring case.
            // In every other case the request carries null.
            String fpoExporterId = null;
            if (commomBehav.getSetting("APEDA", null) != null) {
                if (commomBehav.getSetting("APEDA", null).equalsIgnoreCase("APEDA")) {
                    fpoExporterId = commomBehav.getSetting("FPOExporterProfileID", null);
                }
            }
            ReqFPOProfile reqFPOProfile = new ReqFPOProfile(commomBehav.getLangyageCode("LANG",""), fpoExporterId);
            e_2 gson = new e_2();
            String jsonStr = gson.r(reqFPOProfile);
            String enncryptedReq = new String(rNCryptorNative.encrypt(jsonStr, CommomBehav.key));
            // The header is "<type> <token>". If either setting is absent, string concatenation
            // puts the text "null" in its place.
            String token_type = commomBehav.getSetting("ACCESS_TOKEN_TYPE", null);

            String token = commomBehav.getSetting("ACCESS_TOKEN", null);
            String auth = token_type + " " + token;


            apiService.getFPOProfile(auth, enncryptedReq).M(new d_2<h0>() {
                @Override
                public void onResponse(b<h0> call, l_2<h0> response) {
                    try {
                        String resEnc = response.a().M();

                        String jSon = rNCryptorNative.decrypt(resEnc, CommomBehav.key);
                        e_2 gson = new e_2();
                        ResFPOProfile resFPOProfile = gson.i(jSon, ResFPOProfile.class);
                        // When status is false, nothing on screen changes; only the progress bar
                        // is dismissed.
                        if (resFPOProfile.getStatus()) {
                            edtFpoName.setText(resFPOProfile.getData().getFpoName());
                            // This disables the FPO name unconditionally. The lock block below may
                            // re-enable it when the name is null or empty.
                            edtFpoName.setEnabled(false);
                            edtName.setText(resFPOProfile.getData().getContactPerson());

                            edtMobileNoFpo.setText(resFPOProfile.getData().getMobile());

                            edtEmailFpo.setText(resFPOProfile.getData().getEmail());
                            edtAddress.setText(resFPOProfile.getData().getAddress());
                            edtPincode.setText(resFPOProfile.getData().getPin_code());
                            // These are cleared before refilling so that repeated loads do not
                            // accumulate pre-selections.
                            aadharNumber = "";
                            preSelectMandi.clear();
                            preSelectGroup.clear();
                            preSelectCommodities.clear();

                            // The names and ids are joined with commas in server order. For
                            // example, mandis A (id 4) and B (id 9) give mandiName "A,B" and
                            // mandiID "4,9". An empty array leaves both as "".
                            String mandiName = "";
                            String mandiID = "";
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
                            // The locals above shadow these fields, so the qualified names are
                            // needed to store the joined ids.
                            UserProfileFragment.this.mandiID = mandiID;
                            UserProfileFragment.this.commodityGroupID = commodityGroupID;
                            UserProfileFragment.this.commoditiesID = commodityID;
                            // The id is only copied when present, which avoids unboxing a null
                            // Integer. Otherwise stateID keeps its previous value, 0 on first
                            // load.
                            if (resFPOProfile.getData().getRefStateId() != null) {
                                stateID = resFPOProfile.getData().getRefStateId();
                            }
                            if (resFPOProfile.getData().getRefDistrictId() != null) {
                                districtID = resFPOProfile.getData().getRefDistrictId();
                            }

                            spinnerMandi.setText(mandiName);
                            spinnerCommoditiesGroup.setText(commodityGroupName);
                            spinnerCommodities.setText(commodityName);


                            // The joined ids are stored in fields before these loaders run.
                            // getCommodityNames receives the joined group id string, for example
                            // "2,5".
                            getCommodityNames(commodityGroupID);
                            getListOfCommodities();
                            getListOfCommodityGroups();
                            getListOfMandi();

                            getSatate();
                            // The register button is shown, and the no-update note hidden, only
                            // after a successful status.
                            btnRegister.setVisibility(View.VISIBLE);
                            txtNoteMsgNoUpdateFpo.setVisibility(View.GONE);

                            // Lock rules only run when is_migrated is "Yes". A text field is
                            // disabled when the server value is non-empty and enabled when it is
                            // null or empty. If is_migrated or is_profile_complete is null,
                            // equalsIgnoreCase throws here; the catch below takes it, and the
                            // APEDA unlock further down is skipped.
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
                                    // The mandi picker is a TextView, so it is locked through
                                    // clickability rather than setEnabled. It is locked whenever
                                    // the profile already lists at least one mandi.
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
                            // This runs after the lock block, so in APEDA mode the commodity group
                            // and commodity pickers stay clickable whatever the lock rules
                            // decided.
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
                    // This sits after the catch, so the progress bar is dismissed even when
                    // parsing or filling the view throws.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(b<h0> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    // Unlike getDocumentsFarmer, a transport failure here tells the user with an
                    // alert.
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                }
            });

        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


}

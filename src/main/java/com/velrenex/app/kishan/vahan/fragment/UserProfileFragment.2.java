package com.velrenex.app.kishan.vahan.fragment;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.commodityname.ReqGetCommodites;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.id_proof_doc.ReqIdProofDoc;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.registration.Images;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.ResCommodityGroup;
import com.velrenex.app.kishan.vahan.model.response.commodityname.multi_select.ResMultiCommodities;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.id_proof_doc.ResIdProofDoc;
import com.velrenex.app.kishan.vahan.model.response.profile.ResGetProfile;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import e.a.a.c_2;

import i.h0;
import java.util.ArrayList;
import java.util.List;

import l.b;
import l.l_2;

import tgio.rncryptor.RNCryptorNative;

/**
 * Loads commodity groups, commodity names, districts and identity document types
 * from the server and fills the matching spinners and image views.
 */
public class UserProfileFragment extends Fragment implements ImageResizeCallback{
    /**
     * Position 0 of every parallel list below is a prompt entry with id 0 (or false), so a spinner
     * position indexes the name, id and flag lists alike.
     */
    CommomBehav commomBehav;
    /**
     * Stays 0 unless set elsewhere, and 0 matches the district prompt id, so the preselection then
     * lands on position 0.
     */
    int districtID = 0;
    @BindView(R.id.spinnerCity)
    Spinner spinnerCity;
    @BindView(R.id.spinnerState)
    Spinner spinnerState;
    @BindView(R.id.spinnerDocument)
    Spinner spinnerDocument;
    @BindView(R.id.showImg)
    ImageView showImg;
    @BindView(R.id.showImgFront)
    ImageView showImgFront;
    @BindView(R.id.showImgBack)
    ImageView showImgBack;
    RNCryptorNative rNCryptorNative;
    @BindView(R.id.layout_one_img)
    LinearLayout layoutOneImg;
    @BindView(R.id.layout_two_img)
    LinearLayout layoutTwoImg;
    @BindView(R.id.spinnerCityFpo)
    Spinner spinnerCityFpo;
    private ArrayList<Integer> stateIds;
    private ArrayList<Integer> stateIdsNew;
    private ArrayList<String> commoditynames;
    private ArrayList<Integer> commoditynameids;
    private ArrayList<String> districtNames;
    private ArrayList<Integer> districtIds;

    private ArrayList<String> commoditygroupnames;
    private ArrayList<Integer> commoditygroupids;
    private ArrayList<MultiSelectModel> listOfCommodityGroup;
    private ArrayList<MultiSelectModel> listOfCommodities;

    private ArrayList<String> idProofDocName;
    private ArrayList<Integer> idProofDocIds;
    private ArrayList<Boolean> imgRequiredBothSide;
    private String encodedBase64 = "";
    private String encodedBase64Front = "";
    private String encodedBase64Back = "";
    ResGetProfile resProfile;
    private List<Images> imgArray;
    /**
     * While true, the district and document responses also preselect the values from the loaded
     * profile; when false they only refill the spinners.
     */
    boolean isLoad = true;
    /**
     * Fetches commodity groups in the user's language and fills the group lists, then calls
     * getListOfCommodityGroups.
     */
    public void getCommodityGroup() {
        try{
            commomBehav.progressBarShow(getActivity());
        ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
        e.b.b.e_2 gson1 = new e.b.b.e_2();
        String encrypted = gson1.r(reqLang); //Serializes the specified object into its equivalent Json representation.
        // The request body is the JSON text encrypted with the shared key; responses are decrypted
        // with the same key before parsing.
        byte[] cipherText = rNCryptorNative.encrypt(encrypted, CommomBehav.key);
        String jsonRequest = new String(cipherText);
        b<h0> call = ServiceCall.getClient().d(ApiService.class).getCommodityGroup(jsonRequest);
        call.M(new l.d_2<h0>() {
            @Override
            public void onFailure(b<h0> call, Throwable t) {
                commomBehav.progressBarDismiss();
                commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
            }

            @Override
            public void onResponse(b<h0> call, l_2<h0> response) {
                try {
                    String encBytes = response.a().M();
                    String decrypted = rNCryptorNative.decrypt(encBytes, CommomBehav.key);
                    e.b.b.e_2 gson1 = new e.b.b.e_2();
                    ResCommodityGroup resCommodityGroup = gson1.i(decrypted, ResCommodityGroup.class);
                    // When the status is false the lists keep their earlier contents, but
                    // getListOfCommodityGroups still runs.
                    if (resCommodityGroup.getStatus()) {
                        // Only the multi-select list is cleared here; the name and id lists are
                        // appended to.
                        listOfCommodityGroup.clear();
                        for (int i = 0; i < resCommodityGroup.getData().size(); i++) {
                            commoditygroupnames.add(resCommodityGroup.getData().get(i).getCommodity_group_name());
                            commoditygroupids.add(resCommodityGroup.getData().get(i).getId());
                            listOfCommodityGroup.add(new MultiSelectModel(resCommodityGroup.getData().get(i).getId(),resCommodityGroup.getData().get(i).getCommodity_group_name()));
                        }
                    }
                    getListOfCommodityGroups();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after success and after a parse or decrypt failure alike, so the progress
                // bar is never left showing once a response arrives.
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
     * Loads commodity names under parentID. It uses its own ProgressDialog rather than the shared
     * progress bar, so it can overlap with the other loaders.
     */
    public void getCommodityNames(String parentID) {
        ProgressDialog pd = new ProgressDialog(getActivity());
        try {
            pd.setMessage(getContext().getResources().getString(R.string.loading));
            pd.setCanceledOnTouchOutside(false);
            pd.show();
            // Cleared and given the prompt before the request is sent, so a failed call leaves
            // only the prompt entry.
            commoditynames.clear();
            commoditynameids.clear();
            commoditynames.add(getString(R.string.commodity_name_sp));
            commoditynameids.add(0);
            ReqGetCommodites reqGetCommodites = new ReqGetCommodites(parentID);
            reqGetCommodites.setLang(commomBehav.getLangyageCode("LANG", ""));
            b<h0> call = ServiceCall.getClient().d(ApiService.class).getParentCommodity(new String(rNCryptorNative.encrypt(new e.b.b.e_2().r(reqGetCommodites), CommomBehav.key)));
            call.M(new l.d_2<h0>() {
                @Override
                public void onFailure(b<h0> call, Throwable t) {
                    pd.dismiss();
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                }

                @Override
                public void onResponse(b<h0> call, l_2<h0> response) {
                    try {
                        String encBytes = response.a().M();
                        String decrypted = rNCryptorNative.decrypt(encBytes, CommomBehav.key);

                        ResMultiCommodities resMultiCommodities = new e.b.b.e_2().i(decrypted, ResMultiCommodities.class);
                        // Cleared before the status check, so a false status leaves the
                        // multi-select list empty.
                        listOfCommodities.clear();
                        if (resMultiCommodities.getStatus()) {
                            if (resMultiCommodities.getData().size() > 0) {
                                for (int i = 0; i < resMultiCommodities.getData().size(); i++) {
                                    commoditynames.add(resMultiCommodities.getData().get(i).getParentCommodityName());
                                    commoditynameids.add(resMultiCommodities.getData().get(i).getId());
                                    listOfCommodities.add(new MultiSelectModel(resMultiCommodities.getData().get(i).getId(), resMultiCommodities.getData().get(i).getParentCommodityName()));
                                }
                            }
                            // Farmer and FPO users get changePreSelect; every other user type gets
                            // getListOfCommodities. Neither runs when the status is false.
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
     * position is a spinner position and indexes stateIdsNew, so it must lie within that list.
     */
    public void getDistricts(int position) {
         try{
             commomBehav.progressBarShow(getActivity());
            ReqDistrict reqDistrict = new ReqDistrict();
            reqDistrict.setRefStateId(stateIdsNew.get(position));
            reqDistrict.setLang(commomBehav.getLangyageCode("LANG", ""));
            b<h0> call = ServiceCall.getClient().d(ApiService.class).getDistrict(new String(rNCryptorNative.encrypt(new e.b.b.e_2().r(reqDistrict), CommomBehav.key)));
            call.M(new l.d_2<h0>() {
                @Override
                public void onFailure(b<h0> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                }

                @Override
                public void onResponse(b<h0> call, l_2<h0> response) {
                    try {
                        String encBytes = response.a().M();
                        String decrypted = rNCryptorNative.decrypt(encBytes, CommomBehav.key);


                        ResDistrict resDistrict = new e.b.b.e_2().i(decrypted, ResDistrict.class);

                        // Rebuilt on every response, prompt first, so districtIds stays aligned
                        // with the spinner positions.
                        districtNames.clear();
                        districtIds.clear();
                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);
                        for (int i = 0; i < resDistrict.getData().size(); i++) {
                            districtNames.add(resDistrict.getData().get(i).getDistrict_name());
                            districtIds.add(resDistrict.getData().get(i).getId());
                        }

                        // FPO users pick their district from spinnerCityFpo; all other users pick
                        // it from spinnerCity.
                        if(commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                            spinnerCityFpo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
                            if(isLoad) {
                                // indexOf gives -1 when districtID is not in the returned list.
                                // With districtID 0 it gives 0, the prompt.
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
     * Loads the identity document types for the given location. When resProfile has a stored
     * document and isLoad is true, it also preselects that document and shows the stored proof
     * images.
     */
    public void getDocuments(String latitude, String longitude) {
        try{       commomBehav.progressBarShow(getActivity());
            // The constructor takes longitude before latitude, the reverse of this method's
            // parameters.
            ReqIdProofDoc reqIdProofDoc = new ReqIdProofDoc(longitude, latitude, commomBehav.getLangyageCode("LANG", ""));
            e.b.b.e_2 gson1 = new e.b.b.e_2();
            String encrypted = gson1.r(reqIdProofDoc);
            byte[] cipherText = rNCryptorNative.encrypt(encrypted, CommomBehav.key);
            String jsonRequest = new String(cipherText);
            b<h0> call = ServiceCall.getClient().d(ApiService.class).getIdDocument(jsonRequest);
            call.M(new l.d_2<h0>() {
                @Override
                public void onFailure(b<h0> call, Throwable t) {
                    // This loader shows no alert on failure, unlike the others; it only hides the
                    // progress bar.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onResponse(b<h0> call, l_2<h0> response) {
                    try {
                        commomBehav.progressBarDismiss();
                        String encBytes = response.a().M();
                        String decrypted = rNCryptorNative.decrypt(encBytes, CommomBehav.key);
                        e.b.b.e_2 gson1 = new e.b.b.e_2();
                        ResIdProofDoc resIdProofDoc = gson1.i(decrypted, ResIdProofDoc.class);
                        if (resIdProofDoc.getStatus()) {
                            idProofDocName.clear();
                            idProofDocIds.clear();
                            imgRequiredBothSide.clear();
                            // The false entry matches the prompt at position 0, so
                            // imgRequiredBothSide stays index-aligned with idProofDocName.
                            imgRequiredBothSide.add(false);
                            // For the state whose id is 18 the prompt has no asterisk; for every
                            // other state it is marked with "*". The check needs a selected state,
                            // because the position indexes stateIds.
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
                            // resProfile must already be loaded here. An empty document list skips
                            // all preselection.
                            if(resProfile.getData().getRefDocumentId().size() > 0) {
                                if (isLoad) {
                                    // Selection is by document name, so the profile's name must
                                    // match a server entry exactly. Otherwise indexOf gives -1.
                                    spinnerDocument.setSelection(idProofDocName.indexOf(resProfile.getData().getRefDocumentId().get(0).getDocumentName()));
                                    if (isLoad) {
                                        // The stored document's own flag decides between the
                                        // two-image and the one-image layout, not the flag list
                                        // built above.
                                        if (resProfile.getData().getRefDocumentId().get(0).getRequiredBothSide()) {
                                            layoutTwoImg.setVisibility(View.VISIBLE);
                                            layoutOneImg.setVisibility(View.GONE);
                                            // A stored proof is shown only when its value contains
                                            // ".png" or ".jpg". Otherwise its image view is hidden
                                            // and nothing is recorded for it.
                                            if(resProfile.getData().getIdProof1() != null
                                                    && (resProfile.getData().getIdProof1().contains(".png") || resProfile.getData().getIdProof1().contains(".jpg"))) {
                                                showImgFront.setVisibility(View.VISIBLE);
                                                // Holds the profile's stored value, not freshly
                                                // encoded image data.
                                                encodedBase64Front = resProfile.getData().getIdProof1();
                                                imgArray.add(new Images(resProfile.getData().getIdProof1()));
                                                c_2.t(requireContext())
                                                        .r(resProfile.getData().getIdProof1()).m(showImgFront);
                                            } else {
                                                showImgFront.setVisibility(View.GONE);
                                            }
                                            if(resProfile.getData().getIdProof2() != null
                                                    && (resProfile.getData().getIdProof2().contains(".png") || resProfile.getData().getIdProof2().contains(".jpg"))) {
                                                showImgBack.setVisibility(View.VISIBLE);
                                                encodedBase64Back = resProfile.getData().getIdProof2();
                                                imgArray.add(new Images(resProfile.getData().getIdProof2()));
                                                c_2.t(requireContext())
                                                        .r(resProfile.getData().getIdProof2()).m(showImgBack);
                                            } else{
                                                showImgBack.setVisibility(View.GONE);
                                            }
                                        } else {
                                            layoutTwoImg.setVisibility(View.GONE);
                                            layoutOneImg.setVisibility(View.VISIBLE);
                                            // Unlike the two-sided case, the value is stored and
                                            // added to imgArray before the extension check, even
                                            // when it is null or not an image.
                                            encodedBase64 = resProfile.getData().getIdProof1();
                                            imgArray.add(new Images(resProfile.getData().getIdProof1()));
                                            if(resProfile.getData().getIdProof1() != null
                                                    && (resProfile.getData().getIdProof1().contains(".png") || resProfile.getData().getIdProof1().contains(".jpg"))) {
                                                showImg.setVisibility(View.VISIBLE);
                                                c_2.t(requireContext())
                                                        .r(resProfile.getData().getIdProof1()).m(showImg);
                                            } else {
                                                showImg.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // On a false status the spinner keeps only the prompt, with the same
                            // state-dependent asterisk.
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
                        // The progress bar is dismissed in several places on this path. A repeat
                        // call must be harmless for progressBarDismiss.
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
}

package com.velrenex.app.kishan.vahan.fragment;
import android.widget.Spinner;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.model.request.block.BlockRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.village.VillageRequest;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.model.response.town.ResTown;
import com.velrenex.app.kishan.vahan.model.response.village.ResVillage;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

import okhttp3.ResponseBody;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

/**
 * Profile screen with cascading location spinners. Every names list is parallel to its ids list,
 * and index 0 of both holds a placeholder with id 0, so a spinner position is also a valid index
 * into the matching ids list.
 */
public class UserProfileFragment extends Fragment implements ImageResizeCallback {

    @BindView(R.id.spinner_state)
    Spinner spinnerState;
    @BindView(R.id.spinner_city)
    Spinner spinnerCity;
    @BindView(R.id.spinner_block)
    Spinner spinnerBlock;
    @BindView(R.id.spinner_village)
    Spinner spinnerVillage;
    @BindView(R.id.spinner_state_fpo)
    Spinner spinnerStateFpo;
    @BindView(R.id.spinner_town)
    Spinner spinnerTown;

    CommomBehav commomBehav;
    RNCryptorNative rNCryptorNative;
    private ArrayList<String> stateNames, state, village, sourcevillageNames;
    private ArrayList<Integer> stateIds, stateIdsNew, blockIds, districtIds, sourceVillageIds;
    private ArrayList<Integer> preSelectSourceOfServices;
    private ArrayList<MultiSelectModel> listOfState;
    /**
     * Saved ids to preselect when the lists first load. They are matched against the server
     * `getId` values, not LGD codes; an id of 0 matches the placeholder.
     */
    int stateID = 0, viiageID = 0, townID = 0;
    /**
     * True until the first town or village response arrives. While it is true, loaded lists
     * restore the saved ids. After that, reloads leave the selection to the user.
     */
    boolean isLoad = true;
    private String serviceProviderType = "";
    private String traderType = "";
    private ArrayList<String> townNames;
    private ArrayList<Integer> townIds;
    private ArrayList<String> town;

    /**
     * Loads states for the user's language and rebuilds the state lists. Then, depending on
     * USERTYPE and the provider or trader subtype, it starts the matching document fetch.
     */
    public void getSatate() {
        try {
            commomBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String data = gson.toJson(reqLang);
            // The request JSON is encrypted with the shared `CommomBehav.key`, and the response is
            // decrypted with the same key, so both sides must use it.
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
                        commomBehav.progressBarDismiss();
                        String aesJson = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gsnObj = new Gson();
                        ResState resState = gsnObj.fromJson(aesJson, ResState.class);
                        // When status is false, the lists keep their previous contents and no
                        // document fetch starts.
                        if (resState.getStatus()) {
                            // Cleared before refilling so a repeated call does not append
                            // duplicate states.
                            stateNames.clear();
                            stateIds.clear();
                            stateIdsNew.clear();
                            stateNames.add(getResources().getString(R.string.select_state));
                            stateIds.add(0);
                            stateIdsNew.add(0);
                            listOfState.clear();
                            // The "all" entry has id 0 and sits at index 0. Real states follow, so
                            // `listOfState` is always one longer than the state count.
                            listOfState.add(new MultiSelectModel(0, getString(R.string.all)));
                            for (int i = 0; i < resState.getData().size(); i++) {
                                stateNames.add(resState.getData().get(i).getStateName());
                                // `stateIds` holds parsed LGD codes, while `stateIdsNew` holds
                                // server ids. Selection and the town and village requests use
                                // `stateIdsNew`. A non-numeric LGD code throws here, and the catch
                                // leaves the lists partly filled.
                                stateIds.add(Integer.parseInt(resState.getData().get(i).getLgdCode()));
                                stateIdsNew.add(resState.getData().get(i).getId());
                                listOfState.add(new MultiSelectModel(resState.getData().get(i).getId(), resState.getData().get(i).getStateName()));
                            }
                            // FPO users get their own state spinner and skip `stateOfOprations`.
                            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("FPO")) {
                                spinnerStateFpo.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames));
                                if (isLoad) {
                                    spinnerStateFpo.setSelection(stateIdsNew.indexOf(stateID));
                                }
                            } else {
                                spinnerState.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, stateNames));
                                if (isLoad) {
                                    spinnerState.setSelection(stateIdsNew.indexOf(stateID));
                                }

                                // If every real state is preselected, the "all" id 0 is prepended
                                // too. Example: 5 states give a `listOfState` size of 6, so a
                                // preselection of 5 ids becomes 6 with 0 first.
                                if (listOfState.size() - 1 == preSelectSourceOfServices.size())
                                    preSelectSourceOfServices.add(0, 0);
                                stateOfOprations();
                            }
                            if (commomBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
                                // The "Agency" subtype requests documents under the "Company"
                                // category.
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
                    // Runs after both the success and the catch path, so the progress bar is
                    // dismissed even when parsing throws.
                    commomBehav.progressBarDismiss();

                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Loads towns for the selected state and the district at `position`. `position` must be a
     * valid index into `districtIds`.
     */
    public void getTown(int position) {
        try {
            commomBehav.progressBarShow(getActivity());
            ApiService api = ServiceCall.getClient().create(ApiService.class);
            // The state comes from `spinnerState`'s current position, so that spinner must already
            // hold the state list.
            BlockRequest blockRequest = new BlockRequest(stateIdsNew.get(spinnerState.getSelectedItemPosition()), districtIds.get(position));
            blockRequest.setLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(blockRequest);
            String encodedData = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            api.getTown(encodedData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        // A non-success response has a null body. The decrypt call then throws
                        // into the catch, and the town list keeps its old contents.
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
                        // Unlike villages, the saved town is applied on every load, not only while
                        // `isLoad` is true.
                        spinnerTown.setSelection(townIds.indexOf(townID));

                        // Ends the initial-load phase, so later village loads no longer restore
                        // the saved village.
                        isLoad = false;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Builds the request from the current positions of the state, city and block spinners. Each
     * position must index its ids list, which the placeholder at index 0 keeps true.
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

                        // Cleared before refilling so switching blocks replaces the villages
                        // rather than appending to them.
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        sourcevillageNames.add(getString(R.string.select_village));
                        sourceVillageIds.add(0);
                        for (int i = 0; i < resVillage.getData().size(); i++) {
                            sourcevillageNames.add(resVillage.getData().get(i).getVillage_name());
                            sourceVillageIds.add(resVillage.getData().get(i).getId());
                        }

                        spinnerVillage.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                        // Restores the saved village only during the first load. A block change by
                        // the user shows the placeholder instead.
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
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

}

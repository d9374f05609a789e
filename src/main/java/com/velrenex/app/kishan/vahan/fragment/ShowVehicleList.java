/*
 * Shows the user's vehicles filtered by a status that is picked in a spinner, and lets each row be
 * edited or deleted. When the view is created it fetches the status filters and stores their ids
 * and labels in two lists that share the same index. It then loads the vehicles for the first
 * filter and wires the spinner so that each new selection reloads the list. Each of the three
 * requests is turned into JSON with Gson, encrypted with RNCryptor under CommomBehav.key, and sent
 * with the stored token type and token as the authorization value. Each response body is decrypted
 * before it is parsed.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.AllVehiclesAdapter;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.DeleteEditVehicle;
import com.velrenex.app.kishan.vahan.model.commonresponse.CommonResponse;
import com.velrenex.app.kishan.vahan.model.request.allvehiclerequest.AllVehicleRequest;
import com.velrenex.app.kishan.vahan.model.request.deactivatevehicle.DeactivateVehicle;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.allvehicles.ResAllVehicle;
import com.velrenex.app.kishan.vahan.model.response.allvehicles.ResAllVehicleDatum;
import com.velrenex.app.kishan.vahan.model.response.getvehicleresponse.GetVehicleResponse;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import com.google.gson.Gson;
import retrofit2.Callback;

/**
 * Implements DeleteEditVehicle so that the AllVehiclesAdapter built in getAllVehicleDetails can
 * send row actions back to this fragment through ShowVehicleList.this.
 */
public class ShowVehicleList extends Fragment implements DeleteEditVehicle {
    @BindView(R.id.vehicleDropRecyclerView)
    RecyclerView vehicleDropRecyclerView;
    @BindView(R.id.vehicleStatusSpinner)
    Spinner vehicleStatusSpinner;
    @BindView(R.id.statusTxView)
    TextView statusTxView;
    View rootView;
    String  languageToLoad;
    /**
     * Backs the current adapter. A response clears it and refills it, and each response then wraps
     * it in a new adapter.
     */
    private ArrayList<ResAllVehicleDatum> mResAllVehicleDatumList;
    private CommomBehav mCommonBehav;
    private RNCryptorNative rnCryptorNative;
    /**
     * Status ids from the server, in the same order as filterNames and the spinner rows, so
     * spinner position i maps to filterKey.get(i). The code only ever appends to both lists.
     */
    private ArrayList<String> filterKey;
    private ArrayList<String> filterNames;

    /**
     * Makes the add action from menu_home visible. The fragment only receives this callback
     * because onCreateView calls setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);
        menu.findItem(R.id.action_add).setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add action opens OnBoardVehicleFragment with a bundle that marks add mode.
        // editVehicle opens the same fragment with the bundle it is given by the adapter. Every
        // item, including this one, still goes on to super.
        if (item.getItemId() == R.id.action_add) {
            Bundle bundle = new Bundle();
            bundle.putString("add_edit_onboard_vehicle_status", "add_on_board_vehicle");
            mCommonBehav.fragmentCallWithBundle(new OnBoardVehicleFragment(), getActivity().getSupportFragmentManager(), "OnBoardVehicleFragment", bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before the recycler view is set up below, because it is what fills
        // vehicleDropRecyclerView and the other annotated fields.
        rootView = inflater.inflate(R.layout.showlistfragment_layout, container, false);
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        mResAllVehicleDatumList = new ArrayList<>();
        // Built here so that onViewCreated and every request method can rely on it. A missing or
        // empty language setting falls back to "en".
        mCommonBehav = new CommomBehav(getActivity());
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        // One RNCryptorNative instance is reused for every encrypt and decrypt in this fragment.
        rnCryptorNative = new RNCryptorNative();
        filterKey = new ArrayList<>();
        filterNames = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        vehicleDropRecyclerView.setLayoutManager(layoutManager);
        vehicleDropRecyclerView.setItemAnimator(new DefaultItemAnimator());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Status filters load first, then the list for the first one. Offline, only an alert shows; the
        // list stays empty.
        if (mCommonBehav.checkConnection()) {
            getVehicleFilterList();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }


    /**
     * Loads the vehicles for one status id. The request carries the filter value and the stored
     * language code, and the progress bar shown here is dismissed in either callback or in the
     * outer catch.
     */
    public void getAllVehicleDetails(String filterValue) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            AllVehicleRequest allVehicleRequest = new AllVehicleRequest(filterValue);
            allVehicleRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson = new Gson();
            String cipherJsonValue = gson.toJson(allVehicleRequest);
            byte[] cipherText = rnCryptorNative.encrypt(cipherJsonValue, CommomBehav.key);
            // The encrypted bytes become a String using the platform default charset before they
            // are sent.
            String encryptedRequest = new String(cipherText);

            // The authorization value is the token type and the token joined by one space. A
            // missing setting comes through as the text "null" by string concatenation.
            Call<ResponseBody> req = apiService.getServiceProviderVehicalDetails(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedRequest);
            req.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Cleared first so that each response replaces the rows of the previous
                        // filter instead of adding to them.
                        if (mResAllVehicleDatumList != null) {
                            mResAllVehicleDatumList.clear();
                        }

                        // Retrofit returns a null body for an unsuccessful HTTP status. The
                        // resulting exception lands in the catch below, where it is only logged.
                        String encryptedBody = response.body().string();
                        String decodedText = rnCryptorNative.decrypt(encryptedBody, CommomBehav.key);

                        Gson gson = new Gson();
                        ResAllVehicle mResAllVehicle;
                        mResAllVehicle = gson.fromJson(decodedText, ResAllVehicle.class);

                        // A false status shows the server's message, and the list stays empty
                        // after the clear above.
                        if (!mResAllVehicle.getStatus()) {
                            mCommonBehav.getAlertDialogSingleButton(mResAllVehicle.getMessage(), getActivity());
                        } else {
                            for (int i = 0; i < mResAllVehicle.getData().size(); i++) {
                                mResAllVehicleDatumList.add(mResAllVehicle.getData().get(i));
                            }
                        }

                        // The adapter is rebuilt in both branches, so a false status displays an
                        // empty list.
                        AllVehiclesAdapter allVehiclesAdapter = new AllVehiclesAdapter(getActivity(), mResAllVehicleDatumList, ShowVehicleList.this);
                        vehicleDropRecyclerView.setAdapter(allVehiclesAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Sits outside the try so the progress bar is dismissed even when decryption
                    // or parsing throws.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // isAdded() guards getResources(), which throws once the fragment is detached
                    // from its activity.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Covers failures before enqueue, such as client creation or encryption, so the
            // progress bar does not stay on screen.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void deleteVehicle(String id) {
        // Called by the adapter with a row id. The dialog cannot be dismissed by tapping outside
        // it, and "No" does nothing. The connection is checked when "Yes" is pressed, not when the
        // dialog opens.
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.alert))
                .setMessage(getString(R.string.are_you_sure_you_want_to_delete))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (mCommonBehav.checkConnection()) {
                            deleteThisVehicle(id);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                        }
                    }
                })
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }

    @Override
    public void editVehicle(Bundle bundle) {
        mCommonBehav.fragmentCallWithBundle(new OnBoardVehicleFragment(), getActivity().getSupportFragmentManager(), "OnBoardVehicleFragment", bundle);
    }

    /**
     * Sends a DeactivateVehicle request built from the id and the language code. Unlike the list
     * response, its status is a string that is compared case-insensitively with "true".
     */
    public void deleteThisVehicle(String id) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            DeactivateVehicle deactivateVehicle = new DeactivateVehicle(id, mCommonBehav.getLangyageCode("LANG", ""));


            Gson gson = new Gson();
            String cipherJsonValue = gson.toJson(deactivateVehicle);
            byte[] cipherText = rnCryptorNative.encrypt(cipherJsonValue, CommomBehav.key);
            String encryptedRequest = new String(cipherText);

            Call<ResponseBody> req = apiService.deleteThisVehicle(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedRequest);
            req.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String encryptedBody = response.body().string();
                        String decodedText = rnCryptorNative.decrypt(encryptedBody, CommomBehav.key);
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(decodedText, CommonResponse.class);
                        if (commonResponse.getStatus().equalsIgnoreCase("true")) {
                            // On success the list reload waits for OK. It then refetches using the
                            // spinner's current position, so the user stays on the filter they
                            // were viewing.
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(getString(R.string.information))
                                    .setMessage(commonResponse.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            getAllVehicleDetails(filterKey.get(vehicleStatusSpinner.getSelectedItemPosition()));
                                        }
                                    })
                                    .setIcon(R.mipmap.information)
                                    .show();
                        } else {
                            // A status other than "true" only shows the server message, and the
                            // list is not reloaded.
                            mCommonBehav.getAlertDialogSingleButton(commonResponse.getMessage(), getActivity());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Outside the try, so the progress bar closes even when the response cannot be
                    // read or parsed.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    /**
     * Fetches the status filters. The request carries only the language code, and a successful
     * response starts the first list load.
     */
    public void getVehicleFilterList() {

        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson = new Gson();
            String cipherJsonValue = gson.toJson(reqLang);
            byte[] cipherText = rnCryptorNative.encrypt(cipherJsonValue, CommomBehav.key);
            String encryptedRequest = new String(cipherText);

            Call<ResponseBody> req = apiService.getUserVehicalTypeFilter(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedRequest);
            req.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String encryptedBody = response.body().string();
                        String decodedText = rnCryptorNative.decrypt(encryptedBody, CommomBehav.key);

                        Gson gson = new Gson();
                        GetVehicleResponse getVehicleResponse;
                        getVehicleResponse = gson.fromJson(decodedText, GetVehicleResponse.class);
                        // Each status entry adds its id to filterKey and its value to filterNames
                        // at the same index. For example, entry 2 becomes spinner row 2.
                        for (int i = 0; i < getVehicleResponse.getStatusList().size(); i++) {
                            filterKey.add(getVehicleResponse.getStatusList().get(i).getId());
                            filterNames.add(getVehicleResponse.getStatusList().get(i).getValue());
                        }
                        // Loads the first filter straight away. With an empty status list, get(0)
                        // throws, the catch logs it, and the spinner is never given an adapter or
                        // a listener.
                        getAllVehicleDetails(filterKey.get(0));
                        vehicleStatusSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, filterNames));
                        vehicleStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                                // Shows the label of the chosen row, then reloads with the id at
                                // that same position.
                                statusTxView.setText(filterNames.get(position));
                                getAllVehicleDetails(filterKey.get(position));
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        // Network failure for the filter request leaves both lists empty, so the
                        // spinner stays unpopulated.
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }
}

/*
 * Shows a service-provider search screen: the user picks a district and a vehicle type, gets a
 * list of providers, and can open the phone dialer for one of them. Each request is a Gson-built
 * JSON object encrypted with RNCryptor under CommomBehav.key and sent as a string, and each
 * response body is decrypted the same way before parsing. Once the views exist, vehicle types load
 * and a "registered" filter request runs, whose reply sets the state and district ids and then
 * loads districts into spinnerBlock. A location fix, once Play services connect, geocodes an
 * address and repeats the filter request with type "current". The search button runs validation,
 * then searchServiceProvider, then bindData, and taps on list rows come back through
 * callnumberCount, numberOFCall and makeCall.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.AdapterSearchSP;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.MakeCallNearBy;
import com.velrenex.app.kishan.vahan.model.request.block.BlockRequest;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.filter_sp.ReqFilterSP;
import com.velrenex.app.kishan.vahan.model.request.numberofcall.Numberofcallrequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.search_sp.ReqSearchSP;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.commonresponse.CommonPojo;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.filter_sp.ResFilterSP;
import com.velrenex.app.kishan.vahan.model.response.search_sp.Datum;
import com.velrenex.app.kishan.vahan.model.response.search_sp.ResSearchSP;
import com.velrenex.app.kishan.vahan.model.response.vehicletype.ResVehicle;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;

/**
 * Implements the fused-location listener and GoogleApiClient callbacks for the location path, and
 * MakeCallNearBy so the results adapter can hand a tapped provider back to this fragment.
 */
public class FarmerSearchSPFragment extends Fragment implements LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, MakeCallNearBy {

    /**
     * The views below are injected by ButterKnife.bind in onViewCreated, so they stay null before
     * that call and must not be used from onCreate.
     */
    @BindView(R.id.txt_location)
    TextView txtLocation;
    @BindView(R.id.spinner_vehicle)
    Spinner spinnerVehicle;
    @BindView(R.id.spinner_distance)
    Spinner spinnerDistance;
    @BindView(R.id.btn_search)
    Button btnSearch;

    @BindView(R.id.rv_search_list)
    RecyclerView rvSearchList;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.list_container)
    LinearLayout ListContainer;
    @BindView(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    @BindView(R.id.note)
    TextView note;
    @BindView(R.id.btn_registered)
    RadioButton btnRegistered;
    @BindView(R.id.btn_current)
    RadioButton btnCurrent;
    @BindView(R.id.spinner_block)
    Spinner spinnerBlock;
    /**
     * vehicleNames and vehicleIds are parallel lists: the spinner shows the name at index i and
     * the id at the same index is what gets sent, with index 0 holding a placeholder whose id is
     * 0.
     */
    private ArrayList<String> vehicleNames;
    private ArrayList<Integer> vehicleIds;
    private ArrayList<String> distanceNames;
    /**
     * districtIds runs parallel to districtNames, and validation reads it by spinnerBlock's
     * selected position.
     */
    private ArrayList<Integer> districtIds;
    private ArrayList<Integer> distanceIds;

    private ArrayList<String> districtNames;

    private ArrayList<String> blockNames;
    private ArrayList<Integer> blockIds;
    /**
     * A single instance encrypts every request body and decrypts every response in this fragment.
     */
    private RNCryptorNative rNCryptorNative;
    private CommomBehav mCommonBehav;
    /**
     * Coordinate strings sent with the filter request; they are empty for the "registered" type
     * and hold the last fix for "current".
     */
    String lat = "", lng = "";
    /**
     * The last fix from onLocationChanged; they stay 0.0 until a fix arrives.
     */
    private double mLatitude;
    private double mLongitude;

    /**
     * Set from a successful filter response; stateID is the value passed on to getDistricts.
     */
    int stateID = 0;
    int districtId = 0;

    /**
     * Built only by buildGoogleApiClient, so it stays null unless initLocation has run with
     * permission granted.
     */
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_farmer_search_s_p, container, false);

        return view;

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // When the connection fails, the code only dismisses the shared progress bar; it does not
        // retry.
        mCommonBehav.progressBarDismiss();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each name/id pair is created fresh and seeded with a placeholder at index 0, so spinner
        // position 0 means "nothing chosen". For example, vehicles start as names ["Vehicle type"]
        // and ids [0].
        vehicleNames = new ArrayList<>();
        vehicleIds = new ArrayList<>();

        distanceNames = new ArrayList<>();
        distanceIds = new ArrayList<>();

        blockNames = new ArrayList<>();
        blockIds = new ArrayList<>();

        districtNames = new ArrayList<>();
        districtIds = new ArrayList<>();

        districtNames.add(getResources().getString(R.string.select_district));
        districtIds.add(0);

        blockNames.add(getResources().getString(R.string.select_block));
        blockIds.add(0);

        vehicleNames.add(getResources().getString(R.string.vehicle_type_sp));
        vehicleIds.add(0);

        distanceNames.add(getResources().getString(R.string.distance));
        distanceIds.add(0);
        // The bind must finish before onActivityCreated, which sets adapters and text on these
        // views.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These are created in onCreate so they already exist when onActivityCreated starts the
        // first requests.
        rNCryptorNative = new RNCryptorNative();
        mCommonBehav = new CommomBehav(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String note_String = getResources().getString(R.string.click_here_to_post_a_load_and_recieve_more_responses_from_service_providers);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.click_here_to_post_a_load_and_recieve_more_responses_from_service_providers));

        String sub_note_string = note_String.substring(0, note_String.indexOf(' ', note_String.indexOf(' ') + 1));

        int in = note_String.toString().indexOf(sub_note_string);

        // The span covers the whole string, from 0 to its length, so a tap anywhere on the note
        // opens TransportationFragment.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mCommonBehav.fragmentCall(new TransportationFragment(), getActivity().getSupportFragmentManager(), "TransportationFragment");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        }, 0, note_String.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        note.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        note.setMovementMethod(LinkMovementMethod.getInstance());

        // Vehicle types are fetched only with a connection; otherwise a single-button alert is
        // shown and the spinner keeps just its placeholder.
        if (mCommonBehav.checkConnection()) {
            getVehicleType();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }

        // The first adapters wrap the placeholder-only lists; each network callback later sets a
        // new adapter over the refilled list. spinnerBlock starts out over districtNames.
        spinnerBlock.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, districtNames));
        spinnerVehicle.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, vehicleNames));
        spinnerDistance.setAdapter(new CustomArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, distanceNames));

        if (mCommonBehav.checkConnection()) {
            // Starts the chain: registered filter, then stored state and district ids, then
            // getDistricts, then spinnerBlock filled.
            getFilterForServiceProviderSearch("registered");
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }

    }

    @OnClick({R.id.btn_search})
    public void onViewClicked(View view) {
        // btn_search is the only id bound to this handler.
        switch (view.getId()) {
            case R.id.btn_search:
                validation();

                break;
        }
    }

    /*
     * Service for vehicle type
     */
    public void getVehicleType() {
        // Each call owns its own ProgressDialog, which is dismissed in onResponse, in onFailure,
        // and in the outer catch if building the request throws.
        final ProgressDialog mProgressBarHandler = new ProgressDialog(getActivity());
        try {
            mProgressBarHandler.setMessage(getContext().getResources().getString(R.string.loading));
            mProgressBarHandler.setCanceledOnTouchOutside(false);
            mProgressBarHandler.show();
            // Clearing and re-adding the placeholder keeps index 0 reserved and stops repeated
            // calls from appending duplicate entries.
            vehicleNames.clear();
            vehicleIds.clear();
            vehicleNames.add(getString(R.string.vehicle_type_sp));
            vehicleIds.add(0);

            ReqLang reqVehicle = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson = new Gson();
            String json = gson.toJson(reqVehicle);
            // The cipher bytes are turned into a String with the platform default charset, and
            // that string is the request body.
            byte[] cipherText = rNCryptorNative.encrypt(json, CommomBehav.key);
            String newData = new String(cipherText);
            ApiService services = ServiceCall.getClient().create(ApiService.class);
            services.getVehicleType(newData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit's body() is null for an unsuccessful HTTP response; the
                        // resulting exception is caught below, and the list keeps only its
                        // placeholder.
                        String DecryptData = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVehicle res_json = new Gson().fromJson(DecryptData, ResVehicle.class);
                        // Names and ids are appended in the same step, so the two lists stay
                        // index-aligned.
                        for (int i = 0; i < res_json.getData().size(); i++) {
                            // vehicle type 42 is left out of the list
                            if (res_json.getData().get(i).getId() != 42) {
                                vehicleNames.add(res_json.getData().get(i).getVehicle_type_name());
                                vehicleIds.add(res_json.getData().get(i).getId());
                            }
                        }

                        // The new adapter uses R.layout.spinner_textview, not the dropdown layout
                        // set at startup.
                        spinnerVehicle.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Placed after the try/catch so the dialog is dismissed even when decryption
                    // or parsing fails.
                    mProgressBarHandler.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mProgressBarHandler.dismiss();
                    // The callback can arrive after the fragment is detached, and getResources
                    // would then throw, so the alert is shown only while it is added.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }

                }
            });
        } catch (Exception e) {
            mProgressBarHandler.dismiss();
            e.printStackTrace();
        }
    }


    // get filter for service provider search
    public void getFilterForServiceProviderSearch(final String type) {
        // The type picks the coordinates to send. "current" sends the last fix (for example 22.5
        // and 88.3 become "22.5" and "88.3"), "registered" sends empty strings, and any other
        // value reuses whatever lat and lng already hold.
        try {

            if (type.equalsIgnoreCase("current")) {
                lat = String.valueOf(mLatitude);
                lng = String.valueOf(mLongitude);
            } else if (type.equalsIgnoreCase("registered")) {
                lat = "";
                lng = "";
            }

            // This request uses CommomBehav's shared progress bar instead of a dialog of its own,
            // and getDistricts shows the same bar again.
            mCommonBehav.progressBarShow(getActivity());
            ApiService services = ServiceCall.getClient().create(ApiService.class);
            ReqFilterSP reqFilterSP = new ReqFilterSP(type, lat, lng, mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqFilterSP);
            byte[] cipherText = rNCryptorNative.encrypt(json, CommomBehav.key);
            String newData = new String(cipherText);
            // The Authorization value is the token type, a space, then the token, both read from
            // saved settings.
            String msgVal = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            services.getFilterForServiceProviderSearch(msgVal, newData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The bar is dismissed before getDistricts shows it again, and the dismiss
                        // after the catch runs on every path.
                        mCommonBehav.progressBarDismiss();
                        String DecryptData = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResFilterSP resFilterSP = new Gson().fromJson(DecryptData, ResFilterSP.class);
                        // Only a true status updates the ids and reloads districts; a false status
                        // changes nothing.
                        if (resFilterSP.getStatus()) {
                            stateID = resFilterSP.getData().getRefStateId();
                            districtId = resFilterSP.getData().getRefDistrictId();
                            getDistricts(stateID);
                            // The address text is overwritten only for "registered", because the
                            // "current" path fills it from the geocoder in getAddress.
                            if (type.equalsIgnoreCase("registered")) {
                                txtLocation.setText(resFilterSP.getData().getAddress());
                            }
                        }
                    } catch (Exception e) {
                        mCommonBehav.progressBarDismiss();
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    ///////////Validations////////
    public void validation() {
        // Checks run in order: location text, district selection, vehicle selection, then
        // connectivity. The first failing check shows its alert and nothing further runs.
        if (txtLocation.getText().toString().isEmpty()) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.address_can_not_be_blanck), getActivity());

        } else if (spinnerBlock.getSelectedItemPosition() <= 0) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), getActivity());

        } else if (spinnerVehicle.getSelectedItemPosition() <= 0) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_vehicle_type), getActivity());

        } else if (mCommonBehav.checkConnection()) {
            // Spinner positions index the parallel id lists. For example, position 2 in
            // spinnerVehicle sends vehicleIds.get(2), and position 0 can't reach here because the
            // checks above reject it.
            searchServiceProvider(vehicleIds.get(spinnerVehicle.getSelectedItemPosition()),
                    districtIds.get(spinnerBlock.getSelectedItemPosition()));
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }

    }

    // search service providers
    public void searchServiceProvider(int vehicleId, int districtId) {
        // The request carries the language code, the chosen vehicle id and the chosen district id,
        // and it is sent with the same token header as the filter request.
        final ProgressDialog mProgressBarHandler = new ProgressDialog(getActivity());
        try {
            mProgressBarHandler.setMessage(getContext().getResources().getString(R.string.loading));
            mProgressBarHandler.setCanceledOnTouchOutside(false);
            mProgressBarHandler.show();
            ReqSearchSP reqSearchSP = new ReqSearchSP(mCommonBehav.getLangyageCode("LANG", ""), vehicleId, districtId);
            Gson gson = new Gson();
            String json = gson.toJson(reqSearchSP);
            byte[] cipherText = rNCryptorNative.encrypt(json, CommomBehav.key);
            String newData = new String(cipherText);
            String msgVal = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            ApiService services = ServiceCall.getClient().create(ApiService.class);
            services.searchServiceProvider(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), newData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String DecryptData = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResSearchSP resSearchSP = new Gson().fromJson(DecryptData, ResSearchSP.class);
                        // Both branches bind the returned data, so the list is refreshed even when
                        // status is false; the false branch also shows the server's message.
                        if (resSearchSP.getStatus()) {
                            bindData(resSearchSP.getData());
                        } else {
                            bindData(resSearchSP.getData());
                            mCommonBehav.getAlertDialogSingleButton(resSearchSP.getMessage(), getContext());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                    mProgressBarHandler.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mProgressBarHandler.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mProgressBarHandler.dismiss();
            e.printStackTrace();
        }
    }

    public void bindData(List<Datum> items) {
        // A new adapter and layout manager are created on every search. The fragment is passed as
        // the MakeCallNearBy callback so row taps reach callnumberCount.
        AdapterSearchSP adapterFAQ = new AdapterSearchSP(getActivity(), items, FarmerSearchSPFragment.this);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvSearchList.setLayoutManager(llm);
        rvSearchList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        rvSearchList.setAdapter(adapterFAQ);
    }

    /////////////////get blocks by district
    public void getBlocksForSource(int districId, int districtIds) {
        // Sends both int arguments to BlockRequest in the order given. The reply replaces
        // blockNames and blockIds and sets spinnerBlock's adapter over blockNames.
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService services = ServiceCall.getClient().create(ApiService.class);
            BlockRequest reqBlock = new BlockRequest(districId, districtIds);
            reqBlock.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqBlock);
            byte[] cipherText = rNCryptorNative.encrypt(json, CommomBehav.key);
            String newData = new String(cipherText);
            services.getBlock(newData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrypted = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResBlock res_json = new Gson().fromJson(decrypted, ResBlock.class);
                        // Re-seeding index 0 with the placeholder keeps spinner positions lined up
                        // with blockIds.
                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(getString(R.string.select_block));
                        blockIds.add(0);
                        for (int i = 0; i < res_json.getData().size(); i++) {
                            blockNames.add(res_json.getData().get(i).getBlock_name());
                            blockIds.add(res_json.getData().get(i).getId());
                        }
                        spinnerBlock.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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

    /////////////////district api
    public void getDistricts(int stateId) {
        // Called from the filter response with the stored state id. It rebuilds districtNames and
        // districtIds and sets spinnerBlock over them.
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService services = ServiceCall.getClient().create(ApiService.class);

            ReqDistrict reqDistrict = new ReqDistrict();
            reqDistrict.setRefStateId(stateId);
            reqDistrict.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqDistrict);
            byte[] cipherText = rNCryptorNative.encrypt(json, CommomBehav.key);
            String newData = new String(cipherText);
            services.getDistrict(newData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrypted = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResDistrict res_json = new Gson().fromJson(decrypted, ResDistrict.class);
                        // Clearing and re-seeding keeps position 0 as the placeholder, so the
                        // positions read in validation still line up with districtIds.
                        districtNames.clear();
                        districtIds.clear();
                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);
                        for (int i = 0; i < res_json.getData().size(); i++) {
                            districtNames.add(res_json.getData().get(i).getDistrict_name());
                            districtIds.add(res_json.getData().get(i).getId());

                        }
                        spinnerBlock.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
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
     * Asks for updates every second, but onLocationChanged removes them after the first fix, so in
     * effect a single fix is taken per connection.
     */
    @Override
    public void onConnected(Bundle bundle) {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        // balanced power accuracy
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        //Location Permission already granted
        if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Updates are requested only if fine location is already granted; without it no
            // request is made and onLocationChanged never runs.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection only dismisses the progress bar; nothing is re-requested here.
        mCommonBehav.progressBarDismiss();

    }

    public void getAddress(Double latitude, Double longitude) {
        try {
            // Uses the device's default locale and asks for at most one result for the given
            // coordinates.
            Geocoder geocoder = new Geocoder(requireContext(), Locale.getDefault());
            List<Address> addresses;
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
            // The first result's first address line becomes address1 and the location text.
            String address = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();

            String knownName = addresses.get(0).getFeatureName();
            address1 = address;
            txtLocation.setText(address1);
            mCommonBehav.progressBarDismiss();
        } catch (IOException e) {
            String message = e.getMessage();
        }
    }

    @Override
    public void onLocationChanged(Location location) {

        // The doubles have to be set before getFilterForServiceProviderSearch("current") runs
        // below, because that call copies mLatitude and mLongitude into lat and lng.
        mLastLocation = location;
        mLatitude = mLastLocation.getLatitude();
        mLongitude = mLastLocation.getLongitude();
        lat = String.valueOf(mLatitude);
        lng = String.valueOf(mLongitude);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        getAddress(latLng.latitude, latLng.longitude);
        getFilterForServiceProviderSearch("current");
        if (mGoogleApiClient != null) {
            // Removing updates right after the first fix means the geocode and filter steps run
            // once per connection, not every second.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    /**
     * Holds the last geocoded address line.
     */
    String address1;


    /**
     * Registers this fragment for both callbacks before connecting. connect() returns at once, and
     * the result arrives later through onConnected or onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getActivity());
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        mGoogleApiClient = builder.build();
        mGoogleApiClient.connect();
    }

    /**
     * Shows the settings alert when location is off, then returns the setting's state as read
     * again after that alert.
     */
    private boolean checkLocation() {
        if (!mCommonBehav.isLocationEnabled(getActivity())) {
            mCommonBehav.showAlert(getActivity());

        }
        return mCommonBehav.isLocationEnabled(getActivity());

    }

    LocationRequest mLocationRequest;

    /**
     * On API 23 and later the client is built only when fine location is already granted; this
     * method never asks for the permission.
     */
    public void initLocation() {
        //If OS Version >= 6.0
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
            }
        }
        //else permission is automatically granted on sdk<23 upon installation
        else {
            buildGoogleApiClient();
        }
    }

    /**
     * The adapter calls this with the tapped row's data; the call is passed straight on to
     * numberOFCall.
     */
    @Override
    public void callnumberCount(Datum jsonObject) {
        numberOFCall(jsonObject);
    }

    /**
     * Logs the call with the server first, then dials only if the server reports success, so a
     * failed or false logging request means no dialer opens.
     */
    public void numberOFCall(final Datum datum) {
        final ProgressDialog mProgressBarHandler = new ProgressDialog(getActivity());
        ;
        try {
            mProgressBarHandler.setMessage(getContext().getResources().getString(R.string.loading));
            mProgressBarHandler.setCanceledOnTouchOutside(false);
            mProgressBarHandler.show();

            // The request holds a fixed action label, the user type from settings, and the
            // provider's mobile number.
            Numberofcallrequest request_vieworder = new Numberofcallrequest("View nearby SP", mCommonBehav.getSetting("USERTYPE", ""), datum.getMobile());
            request_vieworder.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(request_vieworder);
            byte[] cipherText = rNCryptorNative.encrypt(json, CommomBehav.key);
            String newData = new String(cipherText);
            String msgV = mCommonBehav.getSetting("ACCESS_TOKEN", null);
            final ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.numberOfCall(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), newData);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String decrypted = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        CommonPojo res_json = new Gson().fromJson(decrypted, CommonPojo.class);
                        // Status is compared as a string, ignoring case, so "true" in any case
                        // opens the dialer; any other value shows the server's message instead.
                        if (res_json.getStatus().equalsIgnoreCase("true")) {
                            makeCall(datum.getMobile());

                        }


                        else {
                            mCommonBehav.getAlertDialogSingleButton(res_json.getMessage(), getContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mProgressBarHandler.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mProgressBarHandler.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }


                }
            });


        } catch (Exception e) {
            mProgressBarHandler.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * A null or blank number only shows an alert. In every other branch ACTION_DIAL opens the
     * dialer with the number filled in, and no call is placed automatically.
     */
    public void makeCall(String custmobile) {
        if (custmobile == null || custmobile.trim().equalsIgnoreCase(""))
            mCommonBehav.getAlertDialogSingleButton(getActivity().getResources().getString(R.string.mobile_number_is_not_found), getActivity());
        else {
            // This if has no braces, so the else lower down pairs with this SDK check and handles
            // API levels below 23.
            if (Build.VERSION.SDK_INT >= 23)
                if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // When CALL_PHONE is missing, the permission is requested only when no
                    // rationale is due, and the dialer opens either way.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.CALL_PHONE)) {
                        // Request code 11; because the activity is passed, the permission result
                        // goes to the host activity's callback.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CALL_PHONE}, 11);
                    }
                    // A SecurityException from startActivity is caught and ignored in each branch,
                    // so no alert appears.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + custmobile));
                    try {
                        getActivity().startActivity(intent);
                    } catch (SecurityException s) {

                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + custmobile));
                    try {
                        getActivity().startActivity(intent);
                    } catch (SecurityException s) {

                    }
                }
            else {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + custmobile));
                try {
                    getActivity().startActivity(intent);
                } catch (SecurityException s) {

                }
            }
        }
    }
}

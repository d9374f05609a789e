/*
 * Lets the user set where produce is located and hands it to Postademandtraderfragment in a
 * Bundle. The location comes either from one device location fix shown on a map, or from spinners:
 * state, then district, then block and village (rural) or town (urban). Each spinner is backed by
 * a name list and an id list in the same order, with a placeholder and id 0 at index 0. The
 * selection listeners chain the levels: a state choice loads districts, a district loads blocks or
 * towns, and a block loads villages. Every list is fetched by encrypting a Gson request with
 * RNCryptorNative, sending it through ApiService and decrypting the reply before parsing. The
 * current-location path needs onMapReady to have stored the map first; it then connects a
 * GoogleApiClient, takes one fix, reverse-geocodes it off the main thread and fills address, pin
 * code and state.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.model.request.block.BlockRequest;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.village.VillageRequest;
import com.velrenex.app.kishan.vahan.model.response.block.BlockDatum;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.district.DistrictDatum;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.state.Datum;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.model.response.town.ResTown;
import com.velrenex.app.kishan.vahan.model.response.transfertype.ResTransferType;
import com.velrenex.app.kishan.vahan.model.response.transfertype.TransferTypeDatum;
import com.velrenex.app.kishan.vahan.model.response.village.ResVillage;
import com.velrenex.app.kishan.vahan.model.response.village.VillageDatum;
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
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class Locationofproducetraderfragment extends Fragment implements OnMapReadyCallback, LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Display names for the spinners, each kept index-aligned with the id list of the same level
     * declared further down, so a spinner position maps straight to an id; for example position 2
     * of stateNames is read as stateIds.get(2).
     */
    private ArrayList<String> blockNames;
    private ArrayList<String> stateNames;
    private ArrayList<String> districtNames;
    private ArrayList<String> sourcevillageNames;
    private ArrayList<String> sourcetownNames;
    private ArrayList<String> townNames;
    private ArrayList<String> wardNames;

    @BindView(R.id.currentRdBtn)
    RadioButton currentRdBtn;
    @BindView(R.id.manualRdBtn)
    RadioButton manualRdBtn;
    @BindView(R.id.layoutManual)
    LinearLayout layoutManual;
    @BindView(R.id.ruralRdBtn)
    RadioButton ruralRdBtn;
    @BindView(R.id.urbanRdBtn)
    RadioButton urbanRdBtn;
    @BindView(R.id.sourceBlockSpinner)
    Spinner sourceBlockSpinner;

    @BindView(R.id.sourceDistrict)
    Spinner sourceDistrict;
    @BindView(R.id.sourceTownSpinner)
    Spinner sourceTownSpinner;
    @BindView(R.id.sourceState)
    Spinner sourceState;
    @BindView(R.id.saleFrom)
    Spinner saleFrom;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.sourcespinnervillagecontainer)
    LinearLayout sourcespinnervillagecontainer;

    @BindView(R.id.townContainer)
    LinearLayout townContainer;
    @BindView(R.id.rural_block_village)
    LinearLayout rural_block_village;
    @BindView(R.id.sourcevillageSpinner)
    Spinner sourcevillageSpinner;

    /**
     * Ids paired with sourcetownNames, the list the town spinner is first bound to in
     * onCreateView; once a district loads towns the spinner is rebound to townNames and the ids
     * are then read from townIDs.
     */
    private ArrayList<Integer> sourcetownIds;

    @BindView(R.id.layoutMap)
    LinearLayout layoutMap;
    /**
     * Last fix received in onLocationChanged; only its coordinates are copied into mLatitude and
     * mLongitude.
     */
    Location mLastLocation;
    /**
     * Marker for the latest fix, removed before a new one is added, so these calls leave at most
     * one on the map.
     */
    Marker mCurrLocationMarker;
    com.google.android.gms.location.LocationRequest mLocationRequest;
    /**
     * Client for the fused location provider, rebuilt by buildGoogleApiClient and disconnected in
     * onDestroy.
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Set only by onMapReady; initMap and onLocationChanged use it, which is why the
     * current-location branch checks it for null before calling initMap.
     */
    private GoogleMap mMap;
    private View rootView;
    /**
     * Coordinates of the latest fix, both 0 until one arrives; validation reads the pair (0, 0) as
     * no fix yet, and both are sent as strings in the Bundle.
     */
    private double mLatitude, mLongitude;
    /**
     * Reused for every marker: onLocationChanged sets its position and icon, and getAddress sets
     * its title.
     */
    MarkerOptions markerOptions;
    List<Address> addresses;
    Geocoder geocoder;
    @BindView(R.id.address)
    EditText address;


    /**
     * Server ids for each level, index-aligned with the name lists; index 0 holds 0 for the
     * placeholder entry.
     */
    private ArrayList<Integer> stateIds;
    private ArrayList<Integer> districtIds;
    private ArrayList<Integer> sourceVillageIds;
    private ArrayList<Integer> blockIds;
    private ArrayList<Integer> townIDs;
    private ArrayList<Integer> wardIDs;

    private ArrayList<String> mSaleFromList = new ArrayList<>();
    private ArrayList<Integer> mSaleFromIds = new ArrayList<>();
    @BindView(R.id.layoutState)
    LinearLayout layoutState;
    @BindView(R.id.radioGroupLocation)
    RadioGroup radioGroupLocation;

    @BindView(R.id.PinCode)
    EditText PinCode;
    private CommomBehav mCommonBehav;
    private RNCryptorNative rNCryptorNative;


    String address1;
    /**
     * Set to "M" when the manual button is clicked and to "C" for current location; it starts as
     * "M".
     */
    private String LocationSelection = "M";

    private String languageToLoad;

    /**
     * Inflates the layout, binds the views, attaches adapters to the placeholder-only lists built
     * in onCreate and asks the nested SupportMapFragment for its map, which arrives later in
     * onMapReady.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.location_of_produce_trader_fragment, container, false);

        // Binding has to happen before any field annotated with @BindView is touched; the adapter
        // calls below rely on it.
        ButterKnife.bind(this, rootView);

        sourceState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateNames));
        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
        sourceTownSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcetownNames));

        // The map fragment sits inside this fragment's layout, so it is found through the child
        // fragment manager; getMapAsync delivers the map to onMapReady.
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager()
                        .findFragmentById(R.id.mapView);
        mapFragment.getMapAsync(this);


        return rootView;
    }

    /**
     * Starts the state download when a connection is present; otherwise it shows the connection
     * alert and leaves only the placeholder state. It then wires the three cascading selection
     * listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mCommonBehav.checkConnection())
            getStates();
        else
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

        // State listener: position i indexes stateIds, so picking position 2 when the ids are [0,
        // 7, 9] requests districts for id 9 through getDistricts(2).
        sourceState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Going back to the placeholder, or a state set from the current location,
                    // resets every lower level to its placeholder and rebinds fresh adapters. A
                    // district, block, village or town from the old state can then never stay
                    // selectable.
                    if (i == 0 || currentRdBtn.isChecked()) {
                        districtNames.clear();
                        districtIds.clear();
                        blockNames.clear();
                        blockIds.clear();
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);
                        blockNames.add(getString(R.string.select_block));
                        blockIds.add(0);
                        sourcevillageNames.add(getString(R.string.select_village));
                        sourceVillageIds.add(0);

                        townNames.clear();
                        townIDs.clear();
                        townNames.add(getString(R.string.select_town));
                        townIDs.add(0);
                        sourceTownSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townNames));
                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
                        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
                    } else {
                        if (!currentRdBtn.isChecked()) {
                            getDistricts(i);
                        }
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // District listener: position 0 clears blocks, villages and towns back to their
        // placeholders. Any other position loads blocks when the rural button is checked and towns
        // otherwise, so which list arrives depends on the rural or urban choice at the moment of
        // selection.
        sourceDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        blockNames.clear();
                        blockIds.clear();
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        blockNames.add(getString(R.string.select_block));
                        blockIds.add(0);
                        sourcevillageNames.add(getString(R.string.select_village));
                        sourceVillageIds.add(0);

                        townNames.clear();
                        townIDs.clear();
                        townNames.add(getString(R.string.select_town));
                        townIDs.add(0);
                        sourceTownSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townNames));
                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));


                    } else {
                        if (ruralRdBtn.isChecked()) {
                            getBlocks(i);
                        }else{
                            getTown(i);
                        }
                    }

                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Block listener: a real block loads its villages, and the placeholder resets the village
        // spinner. getVillages reads all three spinner positions itself, and inside this callback
        // the block spinner already shows the new choice.
        sourceBlockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        sourcevillageNames.add(getString(R.string.select_village));
                        sourceVillageIds.add(0);
                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                    } else {
                        getVillages();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Runs before onCreateView, so every list exists with its placeholder before an adapter is
     * bound to it. The language setting falls back to "en" when it is missing or empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One RNCryptorNative instance encrypts every request and decrypts every response in this
        // fragment.
        rNCryptorNative = new RNCryptorNative();
        mSaleFromList.add(getString(R.string.sale_from));
        mSaleFromIds.add(0);
        // getActivity() can be used here because a fragment is attached to its activity before
        // onCreate runs.
        mCommonBehav = new CommomBehav(getActivity());
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        stateNames = new ArrayList<>();
        stateIds = new ArrayList<>();
        districtNames = new ArrayList<>();
        districtIds = new ArrayList<>();
        sourcevillageNames = new ArrayList<>();
        sourceVillageIds = new ArrayList<>();
        blockNames = new ArrayList<>();
        blockIds = new ArrayList<>();
        townNames = new ArrayList<>();
        townIDs = new ArrayList<>();
        wardNames = new ArrayList<>();
        wardIDs = new ArrayList<>();
        // Each level starts as a one-item list holding the localized prompt at index 0 with id 0,
        // which is why every validation step treats position 0 as nothing chosen.
        stateNames.add(getString(R.string.select_state));
        stateIds.add(0);
        districtNames.add(getString(R.string.select_district));
        districtIds.add(0);

        blockNames.add(getString(R.string.select_block));
        blockIds.add(0);
        sourcevillageNames.add(getString(R.string.select_village));
        sourceVillageIds.add(0);

        sourcetownNames = new ArrayList<>();
        sourcetownIds = new ArrayList<>();


        sourcetownNames.add(getString(R.string.select_town));
        sourcetownIds.add(0);


        markerOptions = new MarkerOptions();

    }

    /**
     * Only stores the map; the my-location layer and the location client start later in initMap,
     * when the current-location button is pressed.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

    }

    /**
     * One handler for the next button and the four radio buttons; ButterKnife routes each click
     * here by view id.
     */
    @OnClick({R.id.nextBtn, R.id.ruralRdBtn, R.id.urbanRdBtn, R.id.currentRdBtn, R.id.manualRdBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nextBtn:
                validation();

                break;
            // Switching between rural and urban reselects the first real state and puts the
            // district back on its placeholder; each listener fires when its position actually
            // changes, so the district reset clears blocks, villages and towns.
            case R.id.ruralRdBtn:
                sourceState.setSelection(1);
                sourceDistrict.setSelection(0);
                sourceTownSpinner.setSelection(0);
                // Rural shows the block and village rows and hides the town row.
                townContainer.setVisibility(View.GONE);
                rural_block_village.setVisibility(View.VISIBLE);
                sourcespinnervillagecontainer.setVisibility(View.VISIBLE);
                break;
            case R.id.urbanRdBtn:
                sourceState.setSelection(1);
                sourceDistrict.setSelection(0);
                sourceTownSpinner.setSelection(0);

                // Urban shows the town row and hides blocks and villages; validation sends 0 for
                // block and village whenever rural is not checked.
                townContainer.setVisibility(View.VISIBLE);
                rural_block_village.setVisibility(View.GONE);
                sourcespinnervillagecontainer.setVisibility(View.GONE);
                break;
            // The state spinner is disabled because in this mode the state is picked from the
            // geocoded address in getAddress. checkLocation prompts the user when location
            // services are off.
            case R.id.currentRdBtn:
                sourceState.setEnabled(false);
                LocationSelection = "C";
                checkLocation();
                // Address and pin code are cleared and locked, to be filled from the
                // reverse-geocoded fix. initMap runs only if onMapReady has already delivered the
                // map; otherwise no fix is requested on this click.
                if (currentRdBtn.isChecked()) {
                    layoutManual.setVisibility(View.GONE);
                    address.setText("");
                    PinCode.setText("");
                    saleFrom.setSelection(0);
                    layoutMap.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.GONE);
                    layoutState.setVisibility(View.VISIBLE);
                    address.setEnabled(false);
                    PinCode.setEnabled(false);
                    if (mMap != null) {
                        initMap();
                    }

                } else {
                    // Reached when the click leaves the button unchecked; the manual layout is
                    // restored instead.
                    layoutManual.setVisibility(View.VISIBLE);
                    address.setText("");
                    PinCode.setText("");
                    saleFrom.setSelection(0);
                    layoutMap.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.VISIBLE);
                    layoutState.setVisibility(View.VISIBLE);
                    address.setEnabled(true);
                    PinCode.setEnabled(true);
                }
                break;
            // Manual mode re-enables the state spinner, which getStates locks after loading, and
            // reopens the address and pin code fields for typing.
            case R.id.manualRdBtn:
                sourceState.setEnabled(true);
                LocationSelection = "M";
                if (manualRdBtn.isChecked()) {
                    layoutManual.setVisibility(View.VISIBLE);
                    address.setText("");
                    PinCode.setText("");
                    saleFrom.setSelection(0);
                    layoutMap.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.VISIBLE);
                    layoutState.setVisibility(View.VISIBLE);
                    address.setEnabled(true);
                    PinCode.setEnabled(true);
                } else {
                    // The unchecked case mirrors the current-location layout.
                    layoutManual.setVisibility(View.GONE);
                    address.setText("");
                    PinCode.setText("");
                    saleFrom.setSelection(0);
                    layoutMap.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.GONE);
                    layoutState.setVisibility(View.VISIBLE);
                    address.setEnabled(false);
                    PinCode.setEnabled(false);
                }
                break;
        }
    }


    /**
     * Checks run in order, and the first failure shows its dialog and stops. District, block,
     * village and town are required only in manual mode: block and village only when rural, town
     * only when urban. In current mode only the state and the pin code are checked, plus the wait
     * for a fix below.
     */
    public void validation() {
        if (sourceState.getSelectedItemPosition() == 0) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), getActivity());
        } else if (sourceDistrict.getSelectedItemPosition() == 0 && manualRdBtn.isChecked()) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), getActivity());
        } else if (ruralRdBtn.isChecked() && sourceBlockSpinner.getSelectedItemPosition() == 0 && manualRdBtn.isChecked()) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_block), getActivity());
        } else if (ruralRdBtn.isChecked() && sourcevillageSpinner.getSelectedItemPosition() == 0 && manualRdBtn.isChecked()) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_village), getActivity());
        } else if (urbanRdBtn.isChecked() && sourceTownSpinner.getSelectedItemPosition() == 0 && manualRdBtn.isChecked()) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_town), getActivity());
        } else if (PinCode.getText().toString().trim().length() > 0 && (PinCode.getText().toString().trim().length() < 6)) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode), getActivity());
        } else {
            // In current-location mode the screen waits for the first fix, which sets mLatitude
            // and mLongitude, before moving on.
            if (currentRdBtn.isChecked()) {
                // (0, 0) is the starting value, so it is read as no fix yet and the method returns
                // without navigating.
                if (mLatitude == 0 && mLongitude == 0) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_wait_fetching_location), getActivity());
                    return;
                }
            }
            // Selected positions are turned into ids through the parallel lists. In current mode
            // the state listener resets the lower levels, so unless a district is picked
            // afterwards the district id is 0.
            int source_state = stateIds.get(sourceState.getSelectedItemPosition());
            int source_district = districtIds.get(sourceDistrict.getSelectedItemPosition());

            // When rural is checked, block and village ids are sent with town 0; otherwise the
            // town id is sent with block and village 0.
            int source_vil = 0, source_Block = 0, town_id = 0;
            if (ruralRdBtn.isChecked()) {
                source_Block = blockIds.get(sourceBlockSpinner.getSelectedItemPosition());
                source_vil = sourceVillageIds.get(sourcevillageSpinner.getSelectedItemPosition());
            } else {
                town_id = townIDs.get(sourceTownSpinner.getSelectedItemPosition());
            }
            String addressN = address.getText().toString().trim();
            String pincodeN = PinCode.getText().toString().trim();

            if (addressN.trim().length() == 0) {
                addressN = "";
            }
            // The Bundle carries the pin code as an int parsed from this string, so a blank field
            // is sent as 0; for example "" becomes 0 and "411001" becomes 411001.
            if (pincodeN.trim().length() == 0) {
                pincodeN = "0";
            }

            Bundle bundle = new Bundle();
            // sale_from is always "0" here.
            bundle.putString("sale_from", "0");
            bundle.putInt("state_id", source_state);
            bundle.putInt("district_id", source_district);
            bundle.putInt("block_id", source_Block);
            bundle.putInt("village_id", source_vil);
            bundle.putInt("town_id", town_id);
            bundle.putString("address", addressN);
            bundle.putInt("pincode", Integer.valueOf(pincodeN));
            // Coordinates travel as strings such as "0.0". In manual mode they keep whatever an
            // earlier current-location fix stored, or 0.0 if no fix ever arrived.
            bundle.putString("latitude", String.valueOf(mLatitude));
            bundle.putString("longitude", String.valueOf(mLongitude));
            // Opens Postademandtraderfragment through CommomBehav under the tag "post_a_demand",
            // passing the Bundle.
            mCommonBehav.fragmentCallWithBundle(new Postademandtraderfragment(), getActivity().getSupportFragmentManager(), "post_a_demand", bundle);

        }
    }


    /**
     * Handles the first fix after requestLocationUpdates. It stores the coordinates, starts the
     * reverse-geocode, drops any older marker and places a green marker at the fix. It then moves
     * the camera there at zoom 11 and stops updates, so each button press yields a single fix.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }
        mLatitude = mLastLocation.getLatitude();
        mLongitude = mLastLocation.getLongitude();
        //Place current location marker
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        getAddress(latLng.latitude, latLng.longitude);
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        // mMap is non-null here: fixes come only from the client built by initMap, and initMap is
        // only called once the map is ready.
        mCurrLocationMarker = mMap.addMarker(markerOptions);
        //move map camera
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // moveCamera centres on the fix at once, and animateCamera then zooms to 11 around that
        // centre.
        mMap.animateCamera(CameraUpdateFactory.zoomTo(11));

        //stop location updates
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }

    }

    /**
     * Called once the client connects; it asks for updates every 1000 ms at balanced power
     * accuracy. Without the fine-location permission no request is made and no fix arrives, so
     * validation keeps showing the waiting dialog.
     */
    @Override
    public void onConnected(Bundle bundle) {

        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        // balanced power accuracy
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);


        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }


    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Shows the enable-location prompt when location services are off, then checks the setting
     * again and returns whether they are on.
     */
    private boolean checkLocation() {
        if (!mCommonBehav.isLocationEnabled(getActivity()))
            mCommonBehav.showAlert(getActivity());
        return mCommonBehav.isLocationEnabled(getActivity());
    }

    /**
     * Disconnects any previous client before building a new one, so repeated presses of the
     * current-location button leave only the newest client connected. The new client reports
     * connection and failure to this fragment and uses the fused location API; connect() leads to
     * onConnected.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getActivity());
        builder.addConnectionCallbacks(this);
        builder.addOnConnectionFailedListener(this);
        builder.addApi(LocationServices.API);
        mGoogleApiClient = builder.build();
        mGoogleApiClient.connect();
    }

    /**
     * Disconnects the location client so it stops sending callbacks to a fragment that is being
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * From API 23 fine location is a runtime grant, so the client and the my-location layer start
     * only if it is already granted, and otherwise the method does nothing. Below 23 the
     * permission is granted at install, so both start directly.
     */
    public void initMap() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
            }
        } else {
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Reverse-geocodes a fix into the address and pin code fields, sets the marker title and picks
     * the matching state. The Geocoder and the activity are taken up front with the require*
     * calls, which throw if the fragment is no longer attached.
     */
    public void getAddress(final Double lat, final Double lng) {
        final Geocoder geocoder = new Geocoder(requireContext(), Locale.getDefault());
        final Activity activity = requireActivity();
        // The lookup may go to the network, so it runs off the main thread and the fields are
        // filled back on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Asks for at most one result; a null or empty list leaves the fields
                    // unchanged.
                    final List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                    if (addresses == null || addresses.isEmpty()) {
                        return;
                    }
                    // Views may only be touched on the main thread, so the result goes back
                    // through runOnUiThread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            address1 = addresses.get(0).getAddressLine(0);
                            String city = addresses.get(0).getLocality();
                            String state = addresses.get(0).getAdminArea();
                            String country = addresses.get(0).getCountryName();
                            String postalCode = addresses.get(0).getPostalCode();
                            String knownName = addresses.get(0).getFeatureName();

                            address.setText(address1);
                            // A null postal code leaves the pin code field empty.
                            PinCode.setText(postalCode);

                            markerOptions.title("" + address1);
                            // The marker of this fix was added while the lookup ran.
                            mCurrLocationMarker.setTitle("" + address1);
                            // The geocoded state name is upper-cased and looked up by exact string
                            // equality in stateNames; for example "Kerala" is searched as
                            // "KERALA", and no match leaves the spinner unchanged. A match changes
                            // the selection, and the state listener, seeing current mode, resets
                            // the lower levels.
                            if(state != null && !state.equalsIgnoreCase("")) {
                                int stateIndex = stateNames.indexOf(state.toUpperCase());
                                if (stateIndex >= 0) {
                                    sourceState.setSelection(stateIndex);
                                }
                            }
                        }
                    });
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }).start();
    }

    /**
     * Loads the state list for the signed-in user. The request is a ReqLang with the stored
     * language code, serialized to JSON and encrypted with CommomBehav.key. The token is the
     * stored token type and token joined by a space.
     */
    public void getStates() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String demoEnc_textn = new Gson().toJson(reqLang);

            String encBody = new String(rNCryptorNative.encrypt(demoEnc_textn, CommomBehav.key));

            String token = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            // enqueue runs the call in the background, and Retrofit on Android delivers onResponse
            // or onFailure on the main thread, so the callbacks can update spinners directly.
            apiService.getStateUserBased(token, encBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The lists are reset to the placeholder before parsing, so a failed parse
                        // leaves only the prompt.
                        stateNames.clear();
                        stateIds.clear();
                        stateNames.add(getString(R.string.select_state));
                        stateIds.add(0);

                        // A missing body, a decrypt error or a parse error all end in the catch
                        // below, which shows the generic error dialog.
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResState block = gson.fromJson(decrypt, ResState.class);

                        for (int i = 0; i < block.getData().size(); i++) {
                            stateNames.add(block.getData().get(i).getStateName());
                            stateIds.add(block.getData().get(i).getId());
                        }
                        // A new adapter is bound rather than notifying the old one.
                        sourceState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getActivity());
                    }
                    // These run after success and failure alike: the first real state is selected
                    // and the spinner is locked. Selecting position 1 fires the state listener,
                    // which in manual mode fetches that state's districts at once; the manual
                    // radio button unlocks the spinner again.
                    mCommonBehav.progressBarDismiss();
                    sourceState.setSelection(1);
                    sourceState.setEnabled(false);


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // The dialog is shown only while the fragment is attached, since getActivity()
                    // would otherwise return null.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }

                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }


    }

    /**
     * Fetches districts for the state at the given spinner position; the argument is a position,
     * not an id, and is mapped through stateIds.
     */
    public void getDistricts(int selectedId) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqDistrict reqDistrict = new ReqDistrict();
            reqDistrict.setRefStateId(stateIds.get(selectedId));
            reqDistrict.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String demoEnc_textn = new Gson().toJson(reqDistrict);

            String encBody = new String(rNCryptorNative.encrypt(demoEnc_textn, CommomBehav.key));

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            apiService.getDistrict(encBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        // Unlike getStates, the list is cleared only after a successful parse, so
                        // on any error the previous districts stay and only the stack trace is
                        // printed.
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResDistrict district = gson.fromJson(decrypt, ResDistrict.class);
                        districtNames.clear();
                        districtIds.clear();
                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);
                        for (int i = 0; i < district.getData().size(); i++) {
                            districtNames.add(district.getData().get(i).getDistrict_name());
                            districtIds.add(district.getData().get(i).getId());
                        }
                        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The progress bar is dismissed on every path, including after a caught error.
                    mCommonBehav.progressBarDismiss();


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }

                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }

    }

    /**
     * Fetches blocks for the selected state and the district at the given position; the state id
     * is read from the spinner at call time.
     */
    public void getBlocks(int position) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            BlockRequest blockRequest = new BlockRequest(stateIds.get(sourceState.getSelectedItemPosition()), districtIds.get(position));
            blockRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String demoEnc_textn = new Gson().toJson(blockRequest);

            String encBody = new String(rNCryptorNative.encrypt(demoEnc_textn, CommomBehav.key));

            apiService.getBlock(encBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResBlock block = gson.fromJson(decrypt, ResBlock.class);
                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(getString(R.string.select_block));
                        blockIds.add(0);
                        for (int i = 0; i < block.getData().size(); i++) {
                            blockNames.add(block.getData().get(i).getBlock_name());
                            blockIds.add(block.getData().get(i).getId());
                        }
                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }

                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }

    }

    public void getTowns() {

    }

    /**
     * Fetches towns for the urban path. It sends the same BlockRequest shape as getBlocks, state
     * id plus district id, to the town endpoint, and rebinds the town spinner to townNames so that
     * townIDs lines up with its positions.
     */
    public void getTown(int position) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            BlockRequest blockRequest = new BlockRequest(stateIds.get(sourceState.getSelectedItemPosition()), districtIds.get(position));
            blockRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String demoEnc_textn = new Gson().toJson(blockRequest);

            String encBody = new String(rNCryptorNative.encrypt(demoEnc_textn, CommomBehav.key));

            apiService.getTown(encBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResTown town = gson.fromJson(decrypt, ResTown.class);
                        townNames.clear();
                        townIDs.clear();
                        townNames.add(getString(R.string.select_town));
                        townIDs.add(0);
                        for (int i = 0; i < town.getData().size(); i++) {
                            townNames.add(town.getData().get(i).getTownName());
                            townIDs.add(town.getData().get(i).getId());
                        }
                        sourceTownSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }

    }

    /**
     * Fetches villages for the selected state, district and block, all three read from their
     * spinners at call time rather than passed in.
     */
    public void getVillages() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            VillageRequest villageRequest = new VillageRequest(stateIds.get(sourceState.getSelectedItemPosition()),
                    districtIds.get(sourceDistrict.getSelectedItemPosition()), blockIds.get(sourceBlockSpinner.getSelectedItemPosition()), mCommonBehav.getLangyageCode("LANG", ""));
            String demoEnc_textn = new Gson().toJson(villageRequest);

            String encBody = new String(rNCryptorNative.encrypt(demoEnc_textn, CommomBehav.key));
            apiService.getVillage(encBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResVillage village = gson.fromJson(decrypt, ResVillage.class);
                        // As with districts and blocks, the list is replaced only once parsing
                        // succeeds.
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        sourcevillageNames.add(getString(R.string.select_village));
                        sourceVillageIds.add(0);
                        for (int i = 0; i < village.getData().size(); i++) {
                            sourcevillageNames.add(village.getData().get(i).getVillage_name());
                            sourceVillageIds.add(village.getData().get(i).getId());
                        }
                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }

    }

    public void getTransferType() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String demoEnc_textn = new Gson().toJson(reqLang);

            String encBody = new String(rNCryptorNative.encrypt(demoEnc_textn, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            apiService.getTransferType(encBody).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResTransferType block = gson.fromJson(decrypt, ResTransferType.class);


                        for (int i = 0; i < block.getData().size(); i++) {
                            mSaleFromList.add(block.getData().get(i).getTransfer_type_name());
                            mSaleFromIds.add(block.getData().get(i).getId());
                        }
                        saleFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, mSaleFromList));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }


    }

}

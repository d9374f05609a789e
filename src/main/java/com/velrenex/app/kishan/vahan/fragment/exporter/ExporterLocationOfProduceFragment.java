/*
 * Lets an exporter say where their produce is, either by hand or from the device's current
 * position, and passes the chosen IDs, address, pin code and coordinates on to the post-a-demand
 * screen. In manual mode the state, district, block, village and town spinners form a cascade.
 * Each spinner's selection listener sends an encrypted lookup, decrypts the reply and refills the
 * next level's lists, choosing blocks or towns by the rural radio button. Every level keeps a
 * names list and a matching IDs list whose index 0 is a placeholder with id 0, so a spinner
 * position is also an index into its IDs list. In current-location mode a location client is built
 * once the map is ready and takes one fix, which places a marker and is reverse-geocoded to fill
 * the address and pin code and to select a matching state. A separate state lookup fills a
 * multi-select dialog whose choices are kept as a comma-separated ID string.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

import android.Manifest;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.velrenex.app.kishan.vahan.model.request.getstates.ReqStates;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.village.VillageRequest;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.model.response.town.ResTown;
import com.velrenex.app.kishan.vahan.model.response.transfertype.ResTransferType;
import com.velrenex.app.kishan.vahan.model.response.village.ResVillage;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectDialog;
import com.velrenex.app.kishan.vahan.util.multiSelect.MultiSelectModel;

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

/**
 * The fragment is its own map-ready callback, location listener and connection callback, so the
 * client built in buildGoogleApiClient and the map fragment both report back to this object.
 */
public class ExporterLocationOfProduceFragment extends Fragment implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Null until onMapReady runs. The current-location click checks it before calling initMap, and
     * onLocationChanged draws on it.
     */
    private GoogleMap mMap;
    /**
     * Built only by requestedStates after the requested-state lookup succeeds. Until then it is
     * null, and tapping the requested-state row does nothing.
     */
    MultiSelectDialog multiSelectDialogState;
    @BindView(R.id.currentRdBtn)
    RadioButton currentRdBtn;
    @BindView(R.id.manualRdBtn)
    RadioButton manualRdBtn;
    @BindView(R.id.layoutMap)
    LinearLayout layoutMap;
    @BindView(R.id.radioGroupLocation)
    RadioGroup radioGroupLocation;
    @BindView(R.id.layoutState)
    LinearLayout layoutState;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.urbanRdBtn)
    RadioButton urbanRdBtn;
    @BindView(R.id.ruralRdBtn)
    RadioButton ruralRdBtn;
    @BindView(R.id.layoutManual)
    LinearLayout layoutManual;
    @BindView(R.id.town_container)
    LinearLayout townContainer;
    @BindView(R.id.rural_block_village)
    LinearLayout rural_block_village;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.PinCode)
    EditText PinCode;
    @BindView(R.id.sale_from)
    Spinner saleFrom;
    @BindView(R.id.source_state)
    Spinner sourceState;
    @BindView(R.id.source_district)
    Spinner sourceDistrict;
    @BindView(R.id.source_block_spinner)
    Spinner sourceBlockSpinner;
    @BindView(R.id.source_town_spinner)
    Spinner sourceTownSpinner;
    @BindView(R.id.sourcespinnervillagecontainer)
    LinearLayout sourcespinnervillagecontainer;
    @BindView(R.id.sourcevillage_spinner)
    Spinner sourcevillageSpinner;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    List<Address> addresses;
    Geocoder geocoder;
    /**
     * The marker for the latest fix. onLocationChanged removes it before adding a new one, so at
     * most one such marker is on the map.
     */
    Marker mCurrLocationMarker;
    /**
     * Reused for every marker. getAddress sets its title from the geocoded line, and
     * onLocationChanged then sets the position and green icon before adding it.
     */
    MarkerOptions markerOptions;
    /**
     * Replaced on each call to buildGoogleApiClient, which disconnects the old client first.
     * onDestroyView disconnects whichever client is current.
     */
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    @BindView(R.id.layout_requested_state)
    LinearLayout layoutRequestedState;
    @BindView(R.id.requested_state)
    TextView requestedState;

    LocationRequest mLocationRequest;
    /**
     * First address line of the latest reverse-geocoding result, also used as the marker title.
     */
    String address1;
    private View rootView;
    /**
     * A names list and its matching IDs list, seeded in onCreate with a placeholder at index 0
     * whose id is 0.
     */
    private ArrayList<String> mSaleFromList = new ArrayList<String>();
    private ArrayList<Integer> mSaleFromIds = new ArrayList<>();
    private String languageToLoad;
    /**
     * A single instance encrypts every request body and decrypts every response body, always with
     * CommomBehav.key.
     */
    private RNCryptorNative rNCryptorNative;
    /**
     * Entries for the requested-state dialog. getRequestedSatate rebuilds it with an "all" entry
     * of id 0 first, followed by each state.
     */
    private ArrayList<MultiSelectModel> listOfState;
    private CommomBehav mCommonBehav;
    private ArrayList<String> sourcetownNames;

    /**
     * Both stay 0.0 until the first location fix arrives. validation reads both being zero in
     * current-location mode as "no fix yet" and asks the user to wait.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * townNames and townIDs are the lists that getTown fills and that the state and district
     * resets re-seed. validation reads townIDs for the town position.
     */
    private ArrayList<String> wardNames, townNames;
    private ArrayList<Integer> wardIDs, townIDs;


    private ArrayList<Integer> sourcetownIds;


    private String LocationSelection = "M";//M==Mannual,C==Current
    /**
     * Each names list is paired with the IDs list of the same level, and both must keep the same
     * length and order. validation and the lookup methods turn a spinner position into an id with
     * ids.get(position).
     */
    private   ArrayList<String> stateNames,districtNames;
    private   ArrayList<Integer> stateIds,districtIds;
    private ArrayList<String> sourcevillageNames,blockNames;

    private ArrayList<Integer> sourceVillageIds,blockIds;
    /**
     * Comma-separated ids of the states chosen in the requested-state dialog, without the "all"
     * entry. For example, picks with ids 0, 5 and 9 give "5,9".
     */
    private String requestedStateID = "";

    /**
     * Seeds every list before any view exists, so the adapters created in onCreateView bind to
     * non-empty lists whose index 0 is a placeholder that maps to id 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rNCryptorNative = new RNCryptorNative();
        mSaleFromList.add(getString(R.string.sale_from));
        mSaleFromIds.add(0);
        mCommonBehav = new CommomBehav(getActivity());
        // Falls back to "en" when the stored setting is missing or empty.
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

        // Placeholder rows. validation treats position 0 of a spinner as "nothing chosen", and the
        // lookups keep this row when they refill a list.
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
     * Inflates the layout and binds views, then gives each spinner an adapter over the shared list
     * for its level. The map fragment is asked for its map asynchronously, and the map arrives
     * later through onMapReady.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.exporter_location_of_produce_fragment_layout, container, false);
        ButterKnife.bind(this, rootView);
        sourceState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateNames));
        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
        sourceTownSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcetownNames));
        // Created here, before onViewCreated starts getRequestedSatate, so that lookup's reply
        // always has a list to fill.
        listOfState = new ArrayList<>();
        ((SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.mapView)).getMapAsync(this);

        return rootView;
    }

    /**
     * Only stores the map. Building the location client waits until the user picks current
     * location.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

    }

    /**
     * Loads the user's states only when a connection is available, otherwise shows an alert. It
     * then wires the cascade listeners and starts the requested-state lookup whether or not there
     * is a connection.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if ( mCommonBehav.checkConnection() ) {
            getStates();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity() );
        }
        // Resetting the lists and adapters here puts every lower spinner back on its placeholder.
        // getStates selects position 1 after loading, which reaches this listener, so in manual
        // mode the first state's districts load at once.
        sourceState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // A state set from the current location also drops the lower levels picked
                    // for the old state.
                    if (i == 0 || currentRdBtn.isChecked()) {
                        // The lists are cleared and re-seeded in place, and each spinner then gets
                        // a new adapter over its list, so every level shows only the placeholder
                        // row.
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
                        if ( !currentRdBtn.isChecked() ){
                            // The position is passed on as is, and getDistricts reads
                            // stateIds.get(i). For example, choosing the third real state, at
                            // position 3, sends the id stored at stateIds index 3.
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

        // Picking a real district loads blocks when the rural button is checked, and towns
        // otherwise, including when neither rural nor urban is checked. Picking the placeholder
        // clears block, village and town back to their placeholders.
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

                        // Gives each lower spinner a new adapter over its freshly re-seeded list,
                        // so only the placeholder row shows.
                        sourceTownSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townNames));
                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));

                    } else {
                        if ( ruralRdBtn.isChecked() ){
                            getBlocks(i);
                        }else {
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

        // A real block loads that block's villages, and the placeholder resets the village list.
        // The district and town levels are left alone.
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
                        // getVillages reads the current positions of the state, district and block
                        // spinners itself, so no position argument is passed.
                        getVillages();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Runs after the listeners are set up and fills the requested-state dialog independently
        // of the location cascade.
        getRequestedSatate();
    }

    /**
     * ButterKnife routes taps on the two location-mode buttons, the urban and rural buttons, Next
     * and the requested-state row to this one handler.
     */
    @OnClick({R.id.currentRdBtn,R.id.manualRdBtn, R.id.urbanRdBtn, R.id.ruralRdBtn, R.id.nextBtn,R.id.layout_requested_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_requested_state:
                // The dialog exists only once getRequestedSatate has succeeded, so a tap before
                // that is ignored.
                if (multiSelectDialogState != null) {
                    multiSelectDialogState.show(getFragmentManager(), "multiSelectDialogState");
                }

                break;
            // In current-location mode the state spinner is disabled because getAddress selects
            // the state from the geocoded region. checkLocation prompts if location services are
            // off, but the layout switch goes ahead either way.
            case R.id.currentRdBtn:
                sourceState.setEnabled(false);
                LocationSelection = "C";
                checkLocation();
                if (currentRdBtn.isChecked()) {
                    layoutManual.setVisibility(View.GONE);
                    address.setText("");
                    PinCode.setText("");
                    saleFrom.setSelection(0);
                    layoutMap.setVisibility(View.VISIBLE);
                    radioGroup.setVisibility(View.GONE);
                    layoutState.setVisibility(View.VISIBLE);
                    // Address and pin code are locked because getAddress fills them from the fix.
                    address.setEnabled(false);
                    PinCode.setEnabled(false);
                    // The location client is built only if the map has already loaded; otherwise
                    // this tap does not start location updates.
                    if ( mMap != null ){
                        initMap();
                    }
                } else {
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
            // Re-enables the state spinner and shows the manual fields. Address and pin code are
            // cleared whichever way the button ends up.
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
            // Selects the first real state and puts district and town back on their placeholders.
            // It then shows the town picker and hides block and village, which the district
            // listener relies on through ruralRdBtn.
            case R.id.urbanRdBtn:
                sourceState.setSelection(1);
                sourceDistrict.setSelection(0);
                sourceTownSpinner.setSelection(0);
                townContainer.setVisibility(View.VISIBLE);
                rural_block_village.setVisibility(View.GONE);
                sourcespinnervillagecontainer.setVisibility(View.GONE);
                break;
            // Same state and district reset as urban, but shows the block and village pickers.
            // From now on a district choice loads blocks instead of towns.
            case R.id.ruralRdBtn:
                sourceState.setSelection(1);
                sourceDistrict.setSelection(0);
                sourceTownSpinner.setSelection(0);
                townContainer.setVisibility(View.GONE);
                rural_block_village.setVisibility(View.VISIBLE);
                sourcespinnervillagecontainer.setVisibility(View.VISIBLE);
                break;
            case R.id.nextBtn:
                validation();
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a single alert and stops. The district,
     * block, village and town checks all require manual mode, so in current-location mode only the
     * state, pin code and fix checks apply. A pin code may be empty, but one of 1 to 5 characters
     * is rejected; for example "56001" fails and "560011" passes.
     */
    public void validation() {
        if ( sourceState.getSelectedItemPosition() == 0 ){
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), getActivity() );
        }else if ( sourceDistrict.getSelectedItemPosition() == 0 && manualRdBtn.isChecked() ){
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), getActivity() );
        } else if ( ruralRdBtn.isChecked() && sourceBlockSpinner.getSelectedItemPosition() == 0 && manualRdBtn.isChecked() ){
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_block), getActivity() );
        }else if ( ruralRdBtn.isChecked() && sourcevillageSpinner.getSelectedItemPosition() == 0 && manualRdBtn.isChecked()){
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_village), getActivity() );
        }else if (urbanRdBtn.isChecked() && sourceTownSpinner.getSelectedItemPosition() == 0 && manualRdBtn.isChecked()){
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_town), getActivity() );
        }else if ( PinCode.getText().toString().trim().length() > 0 && PinCode.getText().toString().trim().length() < 6 ){
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode), getActivity() );
        }else {
            // No fix has arrived yet while both coordinates are still their initial 0.0.
            if ( currentRdBtn.isChecked() && mLatitude == 0.0 && mLongitude == 0.0 ){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_wait_fetching_location), getActivity() );
            }else {
                // Positions become ids through the matching IDs lists. A spinner still on its
                // placeholder yields 0, which can happen for district in current-location mode
                // since that check is skipped there.
                int stateID = stateIds.get( sourceState.getSelectedItemPosition() );
                int districtID = districtIds.get( sourceDistrict.getSelectedItemPosition() );
                int blockID = 0, villageID = 0, townID = 0;
                // Rural sends block and village ids and leaves town at 0. Any other case sends the
                // town id and leaves block and village at 0.
                if ( ruralRdBtn.isChecked() ){
                    blockID = blockIds.get( sourceBlockSpinner.getSelectedItemPosition() );
                    villageID = sourceVillageIds.get( sourcevillageSpinner.getSelectedItemPosition() );
                }else {
                    townID = townIDs.get( sourceTownSpinner.getSelectedItemPosition() );
                }
                String mAddress = address.getText().toString().trim();
                String mPinCode = PinCode.getText().toString().trim();
                if ( mAddress.trim().length() == 0 ){
                    mAddress = "";
                }
                // An empty pin code becomes "0" so that Integer.valueOf below has a number to
                // parse.
                if ( mPinCode.trim().length() == 0 ){
                    mPinCode = "0";
                }
                // Bundle keys read by the next screen. sale_from is always "0", and the
                // coordinates travel as strings made by String.valueOf, so 0.0 is sent as "0.0".
                Bundle bundle = new Bundle();
                bundle.putString("sale_from", "0");
                bundle.putInt("state_id", stateID);
                bundle.putInt("district_id", districtID);
                bundle.putInt("block_id", blockID);
                bundle.putInt("village_id", villageID);
                bundle.putInt("town_id", townID);
                bundle.putString("address", mAddress);
                bundle.putInt("pincode", Integer.valueOf(mPinCode));
                bundle.putString("latitude",String.valueOf(mLatitude));
                bundle.putString("longitude",String.valueOf(mLongitude));

                // Opens the post-a-demand fragment with the bundle through the shared helper,
                // under the tag "post_a_demand".
                mCommonBehav.fragmentCallWithBundle(new ExpoterPostADemandFragment(), getActivity().getSupportFragmentManager(), "post_a_demand", bundle);
            }
        }
    }

    /**
     * Sends the language code and stored exporter profile id as encrypted JSON. The authorization
     * value is the stored token type and token joined by a space. Returned states are appended
     * after the existing entries, and the list starts with only the placeholder.
     */
    public void getStates() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqStates profile = new ReqStates(mCommonBehav.getLangyageCode("LANG",""));
            profile.setProfile_id( mCommonBehav.getSetting("FPOExporterProfileID", null ) );
            String data = new Gson().toJson(profile);
            // The encrypted bytes are wrapped in a String and sent as the request body. The reply
            // body is decrypted the same way before Gson parses it.
            byte[] bytesDataEnc = rNCryptorNative.encrypt(data, CommomBehav.key);
            String encData = new String(bytesDataEnc);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> mService = apiService.getStateUserBased(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null ) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null ), encData);
            mService.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonResponse = String.valueOf(response.body());
                        String unencryptedData = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResState fpoStates = new Gson().fromJson(unencryptedData, ResState.class);

                        for ( int i=0; i<fpoStates.getData().size(); i++ ){
                            stateNames.add( fpoStates.getData().get(i).getStateName() );
                            stateIds.add( fpoStates.getData().get(i).getId() );
                        }



                        sourceState.setAdapter( new CustomArrayAdapter( getActivity(), R.layout.spinner_textview, stateNames ) );
                        // Selecting position 1 picks the first returned state and reaches the
                        // state listener, and the spinner is then locked on that state.
                        sourceState.setSelection(1);
                        sourceState.setEnabled(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getActivity() );
                    }

                    // Runs after both a parsed reply and a caught exception in onResponse, so the
                    // progress bar is dismissed either way.
                    mCommonBehav.progressBarDismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    mCommonBehav.progressBarDismiss();
                    // Shows the error only while the fragment is still attached, since the alert
                    // needs getActivity().
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(throwable.getMessage(), getActivity() );
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * i is the state spinner position, used as an index into stateIds. The reply replaces the
     * district list in place behind a fresh placeholder, and the spinner is then given a new
     * adapter.
     */
    public void getDistricts(int i) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqDistrict request = new ReqDistrict();
            request.setRefStateId(stateIds.get( i ));
            request.setLang( mCommonBehav.getLangyageCode("LANG","") );
            String data = new Gson().toJson(request);
            String encData = new String(rNCryptorNative.encrypt(data, CommomBehav.key));
            Call<ResponseBody> call = apiService.getDistrict(encData);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonResponse = String.valueOf(response.body());
                        String unencryptedData = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResDistrict fpoDistricts = new Gson().fromJson(unencryptedData, ResDistrict.class);

                        // Clearing before re-adding makes a second lookup replace the earlier
                        // districts instead of adding to them.
                        districtNames.clear();
                        districtIds.clear();

                        districtNames.add(getString(R.string.select_district));
                        districtIds.add(0);
                        for (int i = 0; i < fpoDistricts.getData().size(); i++) {
                            districtNames.add(fpoDistricts.getData().get(i).getDistrict_name());
                            districtIds.add(fpoDistricts.getData().get(i).getId());
                        }
                        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(throwable.getMessage(), getActivity() );
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    /**
     * The state id comes from the state spinner's current position and the district id from
     * position, the index the district listener passes in. The reply replaces the block list
     * behind a new placeholder.
     */
    public void getBlocks(int position) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            BlockRequest blockRequest = new BlockRequest(
                    stateIds.get(sourceState.getSelectedItemPosition()),
                    districtIds.get(position)
            );
            blockRequest.setLang( mCommonBehav.getLangyageCode("LANG", "") );
            String data = new Gson().toJson(blockRequest);
            byte[] bytesDataEnc = rNCryptorNative.encrypt(data, CommomBehav.key);
            String encData = new String(bytesDataEnc);
            Call<ResponseBody> mService = apiService.getBlock(encData);
            mService.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonResponse = String.valueOf(response.body());
                        String unencryptedData = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResBlock resStates = new Gson().fromJson(unencryptedData, ResBlock.class);
                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(getString(R.string.select_block));
                        blockIds.add(0);
                        for (int i = 0; i < resStates.getData().size(); i++) {
                            blockNames.add(resStates.getData().get(i).getBlock_name());
                            blockIds.add(resStates.getData().get(i).getId());
                        }

                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(throwable.getMessage(), getActivity() );
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Sends the state, district and block ids taken from each spinner's current position, together
     * with the language code. The reply replaces the village list behind a new placeholder.
     */
    public void getVillages() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            VillageRequest request = new VillageRequest(
                    stateIds.get(sourceState.getSelectedItemPosition()),
                    districtIds.get(sourceDistrict.getSelectedItemPosition()),
                    blockIds.get(sourceBlockSpinner.getSelectedItemPosition()),
                    mCommonBehav.getLangyageCode("LANG", "")
            );
            String login = new Gson().toJson(request);
            byte[] bytesEnc = rNCryptorNative.encrypt(login, CommomBehav.key);
            String sEnc = new String(bytesEnc);
            Call<ResponseBody> call = apiService.getVillage(sEnc);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String jsonResponse = String.valueOf(response.body());
                        String unencryptedData = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVillage village = new Gson().fromJson(unencryptedData, ResVillage.class);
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
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(throwable.getMessage(), getActivity() );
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
     * Any existing client is disconnected first, so repeated taps on current location leave only
     * the newest client connected. connect() is asynchronous, and the client reports to
     * onConnected or onConnectionFailed.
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
     * On API 23 and later the client is built and the my-location layer enabled only when
     * fine-location permission is already granted; this method does not request it. Below 23 both
     * happen directly.
     */
    public void initMap() {
        if (Build.VERSION.SDK_INT >= 23) {
            int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            if (result == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
            }
        } else {
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);
        }
    }
    /**
     * Shows the helper's prompt when location services are off and returns the state re-read after
     * that.
     */
    private boolean checkLocation() {
        if (!mCommonBehav.isLocationEnabled(getActivity())) {
            mCommonBehav.showAlert(getActivity());
        }
        return mCommonBehav.isLocationEnabled(getActivity());
    }

    /**
     * Asks the fused provider for updates every second at balanced power accuracy, delivered to
     * onLocationChanged. The permission is checked again because the request needs it.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // The update is stopped in onLocationChanged after the first fix, so each connection
            // yields one location.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, (LocationListener) this);
        }


    }

    /**
     * Disconnects the location client when the view is torn down, so updates stop reaching a
     * fragment with no views.
     */
    @Override
    public void onDestroyView() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroyView();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Handles the first fix. It stores the coordinates, reverse-geocodes them, moves the single
     * marker, centres the camera and zooms to level 11, then stops further updates.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }

        mLatitude = location.getLatitude();
        mLongitude = location.getLongitude();


        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Runs before the marker is built, so the marker title comes from this same fix's address
        // line.
        getAddress( latLng.latitude, latLng.longitude );
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));

        mCurrLocationMarker = mMap.addMarker(markerOptions);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(11));
        //Stop location updates
        if (mGoogleApiClient != null) {
            // Removing the listener here makes each connection a one-shot fix. A new fix needs
            // another tap on current location, which builds a new client.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, (LocationListener) this);
        }
    }

    /**
     * Uses a BlockRequest built the same way as in getBlocks, with the state from the spinner and
     * the district from position, but sends it to the town endpoint. The reply replaces townNames
     * and townIDs behind a new placeholder.
     */
    public void getTown(int position) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            BlockRequest blockRequest = new BlockRequest(
                    stateIds.get(sourceState.getSelectedItemPosition()),
                    districtIds.get(position)
            );
            blockRequest.setLang( mCommonBehav.getLangyageCode("LANG", "") );
            String data = new Gson().toJson(blockRequest);
            byte[] bytesDataEnc = rNCryptorNative.encrypt(data, CommomBehav.key);
            String encData = new String(bytesDataEnc);
            Call<ResponseBody> mService = apiService.getTown(encData);
            mService.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonResponse = String.valueOf(response.body());
                        String unencryptedData = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResTown resTown = new Gson().fromJson(unencryptedData, ResTown.class);
                        townNames.clear();
                        townIDs.clear();
                        townNames.add(getString(R.string.select_town));
                        townIDs.add(0);
                        for (int i = 0; i < resTown.getData().size(); i++) {
                            townNames.add(resTown.getData().get(i).getTownName());
                            townIDs.add(resTown.getData().get(i).getId());
                        }

                        sourceTownSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(throwable.getMessage(), getActivity() );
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
            ReqLang profile = new ReqLang( mCommonBehav.getLangyageCode("LANG","") );
            String data = new Gson().toJson(profile);
            byte[] bytesDataEnc = rNCryptorNative.encrypt(data, CommomBehav.key);
            String encData = new String(bytesDataEnc);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> mService = apiService.getTransferType(encData);
            mService.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String unencryptedData = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResTransferType res = new Gson().fromJson(unencryptedData, ResTransferType.class);

                        for (int i = 0; i < res.getData().size(); i++) {
                            mSaleFromList.add(res.getData().get(i).getTransfer_type_name());
                            mSaleFromIds.add(res.getData().get(i).getId());
                        }
                        saleFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, mSaleFromList));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(throwable.getMessage(), getActivity() );
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Takes the first geocoder result and returns quietly if there is none. It writes the address
     * line and postal code into the form and names the marker. If the region name matches a state,
     * it selects that state.
     */
    public void getAddress(Double lat, Double longitude) {


        try {
            Geocoder geocoder = new Geocoder(requireContext(), Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return;
            }


            address1 = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();
            String knownName = addresses.get(0).getFeatureName();

            address.setText(address1);
            PinCode.setText(postalCode);
            markerOptions.title("" + address1);
            // Matches the geocoded region against state names ignoring case; if none matches, the
            // selection is left as it was.
            if ( state != null && !state.equalsIgnoreCase("") ){
                // Starts at 1 to skip the placeholder. A match selects that state, and the state
                // listener then resets the lower levels because current location is checked.
                for ( int i = 1; i < stateNames.size(); i++ ){
                    if ( state.equalsIgnoreCase( stateNames.get(i) ) ){
                        sourceState.setSelection( i );
                        break;
                    }
                }
            }

        } catch (IOException ex) {
            ex.getMessage();
        }

    }



    /**
     * Uses the plain state endpoint with only the language code. It rebuilds listOfState only when
     * the reply's status is true, then builds the dialog. A failure just dismisses the progress
     * bar without an alert.
     */
    public void getRequestedSatate() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqLang profile = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String data = new Gson().toJson(profile);
            byte[] bytesDataEnc = rNCryptorNative.encrypt(data, CommomBehav.key);
            String encData = new String(bytesDataEnc);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> mService = apiService.getState(encData);
            mService.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        mCommonBehav.progressBarDismiss();
                        String unencryptedData = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        com.velrenex.app.kishan.vahan.model.response.state.ResState res = new Gson().fromJson(unencryptedData, com.velrenex.app.kishan.vahan.model.response.state.ResState.class);
                        if (res.getStatus()) {
                            listOfState.clear();
                            // The "all" entry uses id 0, which the dialog's submit callback leaves
                            // out of requestedStateID.
                            listOfState.add(new MultiSelectModel(0, getString(R.string.all)));
                            for (int i = 0; i < res.getData().size(); i++) {
                                listOfState.add(new MultiSelectModel( res.getData().get(i).getId(), res.getData().get(i).getStateName()));
                            }
                            requestedStates();
                        }
                    } catch (Exception e) {
                        mCommonBehav.progressBarDismiss();
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    /**
     * Builds the multi-select dialog over listOfState and clears requestedStateID. Any number of
     * entries may be chosen, from none up to the whole list.
     */
    public void requestedStates() {
        requestedStateID = "";
        multiSelectDialogState = new MultiSelectDialog()
                .title(getString(R.string.state_of_operations))
                .titleSize(22)
                .positiveText(getString(R.string.done))
                .negativeText(getString(R.string.cancel))
                .setMinSelectionLimit(0)
                .setMaxSelectionLimit(listOfState.size())
                .multiSelectList(listOfState)
                .onSubmit(new MultiSelectDialog.SubmitCallbackListener() {
                    @Override
                    public void onSelected(ArrayList<Integer> selectedIds, ArrayList<String> selectedNames, String dataString, ArrayList<MultiSelectModel> selectedList) {
                        requestedStateID = "";
                        requestedState.setText(dataString);
                        for ( int i=0; i<selectedIds.size(); i++ ){
                            // The first non-zero id starts the string and each later one is
                            // appended after a comma, so no leading or trailing comma appears.
                            if ( requestedStateID.equalsIgnoreCase("") ){
                                if ( selectedIds.get(i) != 0 ) {
                                    requestedStateID = String.valueOf(selectedIds.get(i));
                                }
                            }else {
                                if ( selectedIds.get(i) != 0 ) {
                                    requestedStateID += "," + String.valueOf(selectedIds.get(i));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}

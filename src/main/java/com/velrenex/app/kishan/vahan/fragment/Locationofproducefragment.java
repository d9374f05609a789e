/*
 * Collects where a produce lot is located and passes the chosen ids, address, pin code and
 * coordinates on to Postcommodityfragment in a Bundle. The place is either picked by hand from
 * cascading state, district, block, village or town spinners, or taken from the device's current
 * location on a map. Each list is filled by a Retrofit call whose request is serialized with Gson
 * and encrypted with RNCryptor; the decrypted response refills a parallel pair of name and id
 * lists whose entry 0 is a prompt with id 0. Spinner listeners chain these calls: a state loads
 * districts, a district loads blocks or towns, and a block loads villages. In current-location
 * mode a GoogleApiClient requests fused location updates, keeps the first one, places a marker,
 * and a background Geocoder lookup fills the address, pin code and state.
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

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import retrofit2.Callback;

/**
 * Serves as its own map-ready, location-update and Play services connection callback, so both the
 * client made in buildGoogleApiClient and the map from the child SupportMapFragment report back
 * into this instance.
 */
public class Locationofproducefragment extends Fragment implements OnMapReadyCallback, LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * These views are assigned by ButterKnife.bind in onCreateView, so they are null before that
     * call and cannot be touched from onCreate.
     */
    @BindView(R.id.layoutManual)
    LinearLayout layoutManual;
    @BindView(R.id.layoutMap)
    LinearLayout layoutMap;
    @BindView(R.id.sourceState)
    Spinner sourceState;
    @BindView(R.id.sourceDistrict)
    Spinner sourceDistrict;
    @BindView(R.id.sourcespinnervillagecontainer)
    LinearLayout sourcespinnervillagecontainer;
    @BindView(R.id.sourcevillageSpinner)
    Spinner sourcevillageSpinner;
    @BindView(R.id.manualRdBtn)
    RadioButton manualRdBtn;
    @BindView(R.id.currentRdBtn)
    RadioButton currentRdBtn;
    @BindView(R.id.nextBtn)
    Button nextBtn;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioGroupLocation)
    RadioGroup radioGroupLocation;



    @BindView(R.id.urbanRdBtn)
    RadioButton urbanRdBtn;
    @BindView(R.id.ruralRdBtn)
    RadioButton ruralRdBtn;
    @BindView(R.id.sourceBlockSpinner)
    Spinner sourceBlockSpinner;
    @BindView(R.id.sourceTownSpinner)
    Spinner sourceTownSpinner;
    @BindView(R.id.layoutState)
    LinearLayout layoutState;
    @BindView(R.id.townContainer)
    LinearLayout townContainer;
    @BindView(R.id.rural_block_village)
    LinearLayout rural_block_village;
    @BindView(R.id.PinCode)
    EditText PinCode;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.saleFrom)
    Spinner saleFrom;
    /**
     * Names and ids are kept as parallel lists. The spinner shows the names list, and its selected
     * position indexes the ids list directly, so both lists are cleared and refilled together and
     * both start with the prompt at index 0 with id 0. For example, with names [prompt, A, B] and
     * ids [0, 7, 9], picking B gives position 2 and state id 9.
     */
    private ArrayList<String> stateNames;
    private ArrayList<Integer> stateIds;
    private ArrayList<String> districtNames;
    private ArrayList<Integer> districtIds;
    /**
     * townNames and townIDs are created empty in onCreate. The state and district resets and
     * getTown rebind the town spinner to them, and validation reads the town id from townIDs.
     */
    private ArrayList<String> townNames;
    private ArrayList<Integer> townIDs;
    private ArrayList<String> blockNames;
    private ArrayList<Integer> blockIds;
    private ArrayList<String> wardNames;
    private ArrayList<Integer> wardIDs;
    private ArrayList<String> sourcevillageNames;
    private ArrayList<Integer> sourceVillageIds;
    /**
     * Backs the town spinner only until the first reset or getTown response gives it an adapter
     * over townNames.
     */
    private ArrayList<String> sourcetownNames;
    private ArrayList<Integer> sourcetownIds;
    private CommomBehav mCommonBehav;
    private String languageToLoad;
    private View rootView;
    private RNCryptorNative rNCryptorNative;
    /**
     * Set only by onLocationChanged. Both stay 0 until a location arrives, which validation treats
     * as not yet located, and they are passed on as strings, so with no reading they are sent as
     * "0.0".
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Sale-from choices from getTransferType, kept parallel like the place lists: position 0 is
     * the prompt with id 0, and validation rejects it.
     */
    private ArrayList<String> mSaleFromList = new ArrayList<>();
    private ArrayList<Integer> mSaleFromIds = new ArrayList<>();
    /**
     * Set to "M" when the manual button is clicked and to "C" when the current-location button is
     * clicked.
     */
    private String LocationSelection="M";

    /**
     * Stays null until onMapReady delivers the map. initMap and onLocationChanged use it directly,
     * which is why the click handler checks it before calling initMap.
     */
    private GoogleMap mMap;
    Location mLastLocation;
    /**
     * Marker for the latest location. onLocationChanged removes the previous marker before adding
     * a new one, and getAddress renames it once the lookup returns.
     */
    Marker mCurrLocationMarker;
    /**
     * Replaced by each buildGoogleApiClient call, which disconnects the previous client first, and
     * disconnected in onDestroy.
     */
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    /**
     * One MarkerOptions object is reused for every marker, so a new marker carries the title set
     * by the previous address lookup until getAddress sets the new one.
     */
    MarkerOptions markerOptions;
    Geocoder geocoder;
    List<Address> addresses;
    /**
     * First address line of the latest geocoded location, also used as the marker title.
     */
    String address1;

  /**
   * Prepares the list state before any view exists, so the adapters created in onCreateView bind
   * to lists that already hold their prompts. Each list gets its prompt string at index 0 with id
   * 0. A missing or empty language setting falls back to "en".
   */
  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      rNCryptorNative = new RNCryptorNative();
      mSaleFromList.add(getString(R.string.sale_from));
      mSaleFromIds.add(0);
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
     * Inflates the layout, binds the views and attaches adapters over the seeded lists. The map
     * arrives later through getMapAsync, which calls onMapReady on this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
      rootView = inflater.inflate(R.layout.location_of_produce_fragment_layout, container, false);
      ButterKnife.bind(this, rootView);
      // Each spinner starts with only its prompt. Later loads set new adapters on these spinners
      // instead of updating these ones.
      sourceState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateNames));
      sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
      sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
      sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
      sourceTownSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcetownNames));

      // The map is a child fragment declared in the inflated layout, so it is looked up through
      // the child fragment manager rather than the activity's.
      SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
              .findFragmentById(R.id.mapView);
      mapFragment.getMapAsync(this);



        return rootView;
    }

  /**
   * Starts the sale-from and state downloads, then wires the three cascading spinner listeners.
   * The two requests run at the same time, and each shows and dismisses the progress bar on its
   * own.
   */
  @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
      // Without a connection neither list is requested. The sale-from spinner then has no adapter,
      // and the state spinner keeps only its prompt.
      if (mCommonBehav.checkConnection()) {
          getTransferType();
          getStates();
      } else {
          mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
      }
      sourceState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

          @Override
          public void onItemSelected(AdapterView<?> parent, View view,
                                     int position, long id) {

              // Any exception from the reset or the request start is swallowed here, so a failure
              // leaves the lists as they were.
              try {

                  // Position 0 is the prompt. At it, or for a state set from the current location,
                  // every dependent list is emptied back to its prompt entry, so no district,
                  // block, village or town id from an earlier state can be submitted.
                  if (position == 0 || currentRdBtn.isChecked()) {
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
                      // New adapters are set so every dependent spinner redraws from its refilled
                      // list and returns to its prompt.
                      sourceTownSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townNames));
                      sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                      sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
                      sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));

                  } else {
                      if(!currentRdBtn.isChecked()){
                          // The position is passed so getDistricts can map it to a state id
                          // through stateIds.
                          getDistricts(position);
                      }

                  }

              } catch (Exception e) {
              }
          }

          @Override
          public void onNothingSelected(AdapterView<?> arg0) {

          }

      });

      // Resets or loads the level below the district. Position 0 empties blocks, villages and
      // towns back to their prompts. Any other district loads blocks when rural is checked and
      // towns otherwise, including when neither rural nor urban is checked.
      sourceDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

          @Override
          public void onItemSelected(AdapterView<?> parent, View view,
                                     int position, long id) {

              try {
                  if (position == 0) {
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
                          getBlocks(position);
                      } else {
                          getTown(position);
                      }

                  }
              } catch (Exception e) {

              }

          }

          @Override
          public void onNothingSelected(AdapterView<?> arg0) {

          }

      });

      sourceBlockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

          @Override
          public void onItemSelected(AdapterView<?> parent, View view,
                                     int position, long id) {

              try {
                  // Position 0 empties the village list. Any real block loads its villages, and
                  // getVillages reads the state, district and block from the spinners' current
                  // selections rather than from this position.
                  if (position == 0) {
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
          public void onNothingSelected(AdapterView<?> arg0) {

          }

      });
    }


    /**
     * Single handler for five controls. The two location-mode buttons clear the address, pin code
     * and sale-from choice and swap the manual and map layouts. Which branch runs depends on
     * whether the clicked button is checked after the click.
     */
    @OnClick({R.id.manualRdBtn, R.id.currentRdBtn, R.id.nextBtn, R.id.urbanRdBtn, R.id.ruralRdBtn})
    public void onViewClicked(View view) {
      switch (view.getId()) {
          case R.id.manualRdBtn:
              // Manual mode makes the state selectable again.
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
          case R.id.currentRdBtn:
              // Current mode locks the state spinner, because the geocoder result chooses the
              // state. checkLocation shows an alert if location services are off.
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
                  // Address and pin code become read-only because getAddress fills them from the
                  // location.
                  address.setEnabled(false);
                  PinCode.setEnabled(false);
                  // Until onMapReady has run there is no map, so this click starts no location
                  // client and no location request.
                  if (mMap != null) {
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
          case R.id.nextBtn:
              validation();
              break;
          // Switching to urban preselects the first state after the prompt, returns district and
          // town to their prompts, and shows the town container in place of the block and village
          // containers. The rural button does the reverse swap.
          case R.id.urbanRdBtn:
              sourceState.setSelection(1);
              sourceDistrict.setSelection(0);
              sourceTownSpinner.setSelection(0);
              townContainer.setVisibility(View.VISIBLE);
              rural_block_village.setVisibility(View.GONE);
              sourcespinnervillagecontainer.setVisibility(View.GONE);
              break;
          case R.id.ruralRdBtn:
              sourceState.setSelection(1);
              sourceDistrict.setSelection(0);
              sourceTownSpinner.setSelection(0);
              townContainer.setVisibility(View.GONE);
              rural_block_village.setVisibility(View.VISIBLE);
              sourcespinnervillagecontainer.setVisibility(View.VISIBLE);
              break;
      }
    }
    /**
     * Checks the form in a fixed order and shows only the first failing message: sale-from, then
     * state, then district, block, village and town, then pin code. District, block, village and
     * town are checked only in manual mode, and block, village and town only for the matching area
     * type. The pin code is optional but, once entered, needs at least 6 characters after
     * trimming. For example, "5600" (4) is rejected, "" passes and is sent as 0, and "560001"
     * passes.
     */
    public void validation() {
      if(saleFrom.getSelectedItemPosition()==0){
          mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_sale_from), getActivity());
      } else if (sourceState.getSelectedItemPosition() == 0) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_state), getActivity());
        } else if (sourceDistrict.getSelectedItemPosition() == 0 && (manualRdBtn.isChecked())) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_district), getActivity());
        } else if ((ruralRdBtn.isChecked()) && sourceBlockSpinner.getSelectedItemPosition() == 0 && (manualRdBtn.isChecked())) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_block), getActivity());
        } else if ((ruralRdBtn.isChecked()) && sourcevillageSpinner.getSelectedItemPosition() == 0 && (manualRdBtn.isChecked())) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_village), getActivity());
        } else if ((urbanRdBtn.isChecked()) && sourceTownSpinner.getSelectedItemPosition() == 0 && (manualRdBtn.isChecked())) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_town), getActivity());
        } else if (PinCode.getText().toString().trim().length() > 0 && PinCode.getText().toString().trim().length() < 6) {
          mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode), getActivity());
        } else {
          // In current-location mode the form cannot go on until a fix has moved mLatitude or
          // mLongitude off 0. Before that both stay at 0, as only onLocationChanged sets them.
          if (currentRdBtn.isChecked() && (mLatitude == 0 && mLongitude == 0)) {
              mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_wait_fetching_location), getActivity());
          } else {
              //we have to move to next post a commodity page.
            String mSelectedSaleFrom = String.valueOf(mSaleFromIds.get(saleFrom.getSelectedItemPosition()));
            int mSelectedStateId = stateIds.get(sourceState.getSelectedItemPosition());
            int mSelectedDistrictId = districtIds.get(sourceDistrict.getSelectedItemPosition());
            int mSelectedVillageID = 0;
            int mSelectedBlockId = 0;
            int mSelectedTownId = 0;
            // Rural reads the block and village ids. Any other case reads only the town id, and
            // the ids not read stay 0.
            if (ruralRdBtn.isChecked()) {
                mSelectedBlockId = blockIds.get(sourceBlockSpinner.getSelectedItemPosition());
                mSelectedVillageID = sourceVillageIds.get(sourcevillageSpinner.getSelectedItemPosition());
            } else {
                mSelectedTownId = townIDs.get(sourceTownSpinner.getSelectedItemPosition());
            }
            String mAddress = address.getText().toString().trim();
            String mPinCode = PinCode.getText().toString().trim();
            // An empty pin code becomes "0" so Integer.valueOf below receives a number. An empty
            // address stays empty.
            mAddress = (mAddress.trim().length() == 0) ? "" : mAddress;
            mPinCode = (mPinCode.trim().length() == 0) ? "0" : mPinCode;
              Bundle args = new Bundle();
              args.putString("sale_from", mSelectedSaleFrom);
              args.putInt("state_id", mSelectedStateId);
              args.putInt("district_id", mSelectedDistrictId);
              args.putInt("block_id", mSelectedBlockId);
              args.putInt("village_id", mSelectedVillageID);
              args.putInt("town_id", mSelectedTownId);
              args.putString("address", mAddress);
              // The pin code goes in as an int and the coordinates as strings. The coordinates are
              // those of the last location received, in either mode, or "0.0" if none arrived.
              args.putInt("pincode", Integer.valueOf(mPinCode));
              args.putString("latitude", String.valueOf(mLatitude));
              args.putString("longitude", String.valueOf(mLongitude));
              // Opens Postcommodityfragment with these arguments through CommomBehav, under the
              // tag "post_a_commodity".
              mCommonBehav.fragmentCallWithBundle(new Postcommodityfragment(), getActivity().getSupportFragmentManager(), "post_a_commodity", args);
          }
        }
    }


    /**
     * Downloads the sale-from choices for the stored language code. The response body is decrypted
     * with the same key and parsed as ResTransferType. The progress bar shown first is dismissed
     * on success, on failure, and if building the call throws.
     */
    public void getTransferType() {
      try {
          mCommonBehav.progressBarShow(getActivity());

          ReqLang reqBlock = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
          Gson gson = new Gson();
          String json = gson.toJson(reqBlock);
          // The ciphertext bytes are wrapped in a String with the platform default charset, and
          // that String is what the request carries.
          byte[] ciphertext = rNCryptorNative.encrypt(json, CommomBehav.key);
          json = new String((ciphertext));

          ApiService apiService = ServiceCall.getClient().create(ApiService.class);

          Call<ResponseBody> call = apiService.getTransferType(json);
          call.enqueue(new Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                  try {
                      String decryptedResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                      Gson gson = new Gson();
                      ResTransferType responseUploadContent = gson.fromJson(decryptedResponse, ResTransferType.class);

                      // The lists are rebuilt from scratch with the prompt first, so repeated
                      // calls do not duplicate entries and position 0 still means nothing chosen.
                      mSaleFromIds.clear();
                      mSaleFromList.clear();
                      mSaleFromList.add(getString(R.string.sale_from));
                      mSaleFromIds.add(0);
                      for (int count = 0; count < responseUploadContent.getData().size(); count++) {
                          mSaleFromList.add(responseUploadContent.getData().get(count)
                              .getTransfer_type_name());
                          mSaleFromIds.add(responseUploadContent.getData().get(count).getId());

                      }
                      saleFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, mSaleFromList));
                  } catch (Exception ex) {
                      ex.printStackTrace();
                      mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                  }
                  mCommonBehav.progressBarDismiss();
              }

              @Override
              public void onFailure(Call<ResponseBody> call, Throwable t) {
                  mCommonBehav.progressBarDismiss();
                  // isAdded guards the dialog because the fragment may have been detached by the
                  // time the call fails, and getResources throws on a detached fragment.
                  if (isAdded()) {
                      mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                  }
              }
          });

      } catch (Exception ex) {
          mCommonBehav.progressBarDismiss();
          ex.printStackTrace();
      }
    }


    /**
     * Loads the states available to this user. The request carries the language and the profile id
     * stored under "FPOExporterProfileID". The first argument to getStateUserBased is the stored
     * token type and token joined by one space.
     */
    public void getStates() {

      try {
          mCommonBehav.progressBarShow(getActivity());

          ReqStates reqState = new ReqStates(mCommonBehav.getLangyageCode("LANG", ""));
          reqState.setProfile_id(mCommonBehav.getSetting("FPOExporterProfileID", null));
          Gson gson = new Gson();
          String json = gson.toJson(reqState);
          byte[] ciphertext = rNCryptorNative.encrypt(json, CommomBehav.key);
          json = new String((ciphertext));

          ApiService apiService = ServiceCall.getClient().create(ApiService.class);

          Call<ResponseBody> call = apiService.getStateUserBased(
              mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), json);
          call.enqueue(new Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                  try {
                      // The lists are reset before decryption, so if decryption or parsing fails
                      // they hold only the prompt.
                      stateNames.clear();
                      stateIds.clear();
                      stateNames.add(getString(R.string.select_state));
                      stateIds.add(0);
                      String json = "" + String.valueOf(response.body());
                      String decryptedResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                      Gson gson = new Gson();
                      ResState responseUploadContent = gson.fromJson(decryptedResponse, ResState.class);
                      for (int count = 0; count < responseUploadContent.getData().size(); count++) {
                          stateNames.add(responseUploadContent.getData().get(count).getStateName());
                          stateIds.add(responseUploadContent.getData().get(count).getId());
                      }
                      sourceState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateNames));
                      // The first returned state is preselected and the spinner is disabled. The
                      // state can only be changed again after the manual button re-enables it, or
                      // in current mode when the geocoder result selects one.
                      sourceState.setSelection(1);
                      sourceState.setEnabled(false);
                  } catch (Exception ex) {
                      ex.printStackTrace();
                      mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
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

      } catch (Exception ex) {
          mCommonBehav.progressBarDismiss();
          ex.printStackTrace();
      }

    }


    /**
     * Requests the districts of the state at the given spinner position, mapped to its id through
     * stateIds. On success the district lists are rebuilt with the prompt first and a new adapter
     * is set. A decryption or parse failure is only printed, with no dialog, and the earlier
     * districts stay in place because the lists are cleared only after parsing succeeds.
     */
    public void getDistricts(int position) {
      try {
          mCommonBehav.progressBarShow(getActivity());

          ReqDistrict reqDistrict = new ReqDistrict();
          // position indexes stateIds, so it must be a position the state spinner actually offers.
          reqDistrict.setRefStateId(stateIds.get(position));
          reqDistrict.setLang(mCommonBehav.getLangyageCode("LANG", ""));
          Gson gson = new Gson();
          String json = gson.toJson(reqDistrict);
          byte[] ciphertext = rNCryptorNative.encrypt(json, CommomBehav.key);
          json = new String((ciphertext));

          ApiService apiService = ServiceCall.getClient().create(ApiService.class);

          Call<ResponseBody> call = apiService.getDistrict(json);
          call.enqueue(new Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                  try {
                      String json = "" + String.valueOf(response.body());
                      String decryptedResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                      Gson gson = new Gson();
                      ResDistrict responseUploadContent = gson.fromJson(decryptedResponse, ResDistrict.class);

                      districtNames.clear();
                      districtIds.clear();
                      districtNames.add(getString(R.string.select_district));
                      districtIds.add(0);
                      for (int count = 0; count < responseUploadContent.getData().size(); count++) {
                          districtNames.add(responseUploadContent.getData().get(count).getDistrict_name());
                          districtIds.add(responseUploadContent.getData().get(count).getId());

                      }
                      sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
                  } catch (Exception ex) {
                      ex.printStackTrace();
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

      } catch (Exception ex) {
          mCommonBehav.progressBarDismiss();
          ex.printStackTrace();
      }

    }

    /**
     * Requests the blocks for the selected state and the district at the given position, using a
     * BlockRequest that getTown also sends. The block lists are cleared only after a successful
     * parse, so a bad reply keeps the earlier blocks. That error is printed without a dialog.
     */
    public void getBlocks(int position) {
      try {
          mCommonBehav.progressBarShow(getActivity());
          ApiService apiService = ServiceCall.getClient().create(ApiService.class);

          // The state comes from the state spinner's current selection and the district from the
          // position passed by the listener.
          BlockRequest reqVillage = new BlockRequest(stateIds.get(sourceState.getSelectedItemPosition()),
              districtIds.get(position));
          reqVillage.setLang(mCommonBehav.getLangyageCode("LANG", ""));

          Gson gson = new Gson();
          String json = gson.toJson(reqVillage);
          byte[] ciphertext = rNCryptorNative.encrypt(json, CommomBehav.key);
          json = new String((ciphertext));

          Call<ResponseBody> call = apiService.getBlock(json);
          call.enqueue(new Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                  try {

                      String json = "" + String.valueOf(response.body());
                      String decryptedResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                      Gson gson = new Gson();
                      ResBlock responseUploadContent = gson.fromJson(decryptedResponse, ResBlock.class);
                      blockNames.clear();
                      blockIds.clear();
                      blockNames.add(getString(R.string.select_block));
                      blockIds.add(0);
                      for (int count = 0; count < responseUploadContent.getData().size(); count++) {
                          blockNames.add(responseUploadContent.getData().get(count).getBlock_name());
                          blockIds.add(responseUploadContent.getData().get(count).getId());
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
     * Requests the villages for the state, district and block currently selected in their
     * spinners. It takes no argument because it reads all three selections at call time, so it
     * runs after the block selection has changed. The village lists are rebuilt only after a
     * successful parse.
     */
    public void getVillages() {
      try {
          mCommonBehav.progressBarShow(getActivity());
          ApiService apiService = ServiceCall.getClient().create(ApiService.class);

          VillageRequest reqVillage = new VillageRequest(stateIds.get(sourceState.getSelectedItemPosition()),
              districtIds.get(sourceDistrict.getSelectedItemPosition()),
              blockIds.get(sourceBlockSpinner.getSelectedItemPosition()),
              mCommonBehav.getLangyageCode(
                  "LANG", ""));

          Gson gson = new Gson();
          String json = gson.toJson(reqVillage);
          byte[] ciphertext = rNCryptorNative.encrypt(json, CommomBehav.key);
          json = new String((ciphertext));

          Call<ResponseBody> call = apiService.getVillage(json);
          call.enqueue(new Callback<ResponseBody>() {
              @Override
              public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                  try {

                      String json = "" + String.valueOf(response.body());
                      String decryptedResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                      Gson gson = new Gson();
                      ResVillage responseUploadContent = gson.fromJson(decryptedResponse, ResVillage.class);
                      sourceVillageIds.clear();
                      sourcevillageNames.clear();
                      sourcevillageNames.add(getString(R.string.select_village));
                      sourceVillageIds.add(0);
                      for (int count = 0; count < responseUploadContent.getData().size(); count++) {
                          sourcevillageNames.add(responseUploadContent.getData().get(count).getVillage_name());
                          sourceVillageIds.add(responseUploadContent.getData().get(count).getId());
                      }
                      // A new adapter is set so the village spinner redraws from the refilled list
                      // and starts at its prompt.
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
     * Follows the same flow as getBlocks and sends the same BlockRequest body, but to the town
     * endpoint. It refills townNames and townIDs, the pair that validation indexes for any
     * selection that is not rural.
     */
    public void getTown(int position) {
          try {
              mCommonBehav.progressBarShow(getActivity());
              ApiService apiService = ServiceCall.getClient().create(ApiService.class);

              BlockRequest reqVillage = new BlockRequest(stateIds.get(sourceState.getSelectedItemPosition()),
                  districtIds.get(position));
              reqVillage.setLang(mCommonBehav.getLangyageCode("LANG", ""));

              Gson gson = new Gson();
              String json = gson.toJson(reqVillage);
              byte[] ciphertext = rNCryptorNative.encrypt(json, CommomBehav.key);
              json = new String((ciphertext));

              Call<ResponseBody> call = apiService.getTown(json);
              call.enqueue(new Callback<ResponseBody>() {
                  @Override
                  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                      try {

                          String json = "" + String.valueOf(response.body());
                          String decryptedResponse = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                          Gson gson = new Gson();
                          ResTown responseUploadContent = gson.fromJson(decryptedResponse, ResTown.class);
                          townNames.clear();
                          townIDs.clear();
                          townNames.add(getString(R.string.select_town));
                          townIDs.add(0);
                          for (int count = 0; count < responseUploadContent.getData().size(); count++) {
                              townNames.add(responseUploadContent.getData().get(count).getTownName());
                              townIDs.add(responseUploadContent.getData().get(count).getId());
                          }
                          // The town spinner is rebound to townNames here, so from now on its
                          // positions line up with townIDs.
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
                          mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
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
     * Shows CommomBehav's location alert when location services are off, then queries the setting
     * a second time for the value it returns.
     */
    private boolean checkLocation() {
      if (!mCommonBehav.isLocationEnabled(getActivity())) {
          mCommonBehav.showAlert(getActivity());
      }
      return mCommonBehav.isLocationEnabled(getActivity());

    }


    /**
     * Replaces any existing client after disconnecting it, so each click on the current-location
     * button starts from a single fresh connection. The new client reports to onConnected or
     * onConnectionFailed on this fragment.
     */
    protected synchronized void buildGoogleApiClient() {
      if (mGoogleApiClient != null) {
          mGoogleApiClient.disconnect();
      }
      mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
          .addConnectionCallbacks(this)
          .addOnConnectionFailedListener(this)
          .addApi(LocationServices.API)
          .build();
      // connect returns at once. onConnected runs later and registers the location request.
      mGoogleApiClient.connect();
    }

    /**
     * Disconnects the location client, if one was built, before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
      if (mGoogleApiClient != null) {
          mGoogleApiClient.disconnect();
      }
      super.onDestroy();
    }


    /**
     * Reverse-geocodes one point. On the main thread it puts the first result's address line into
     * the address field and the marker title, its postal code into the pin code field, and tries
     * to select its state.
     */
    public void getAddress(final Double lat, final Double lng) {
      // The geocoder may throw IOException when it cannot resolve the point. That is caught here
      // and the fields keep their previous text. The lookup may go to the network, so it runs off
      // the main thread and the fields are filled back on it.
      final Geocoder geocoder = new Geocoder(requireContext(), Locale.getDefault());
      // requireActivity throws once the fragment is detached, so the activity is captured now,
      // while the fragment is still attached.
      final Activity activity = requireActivity();
      new Thread(new Runnable() {
        @Override
        public void run() {
          try {
              // Asks for at most one match.
              final List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);
              // With no match, the fields and the marker title keep their previous values.
              if (addressList == null || addressList.isEmpty()) {
                  return;
              }

              // View updates must run on the main thread, so the result is posted back through the
              // captured activity.
              activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  address1 = addressList.get(0).getAddressLine(0);
                  String city = addressList.get(0).getLocality();
                  String state = addressList.get(0).getAdminArea();
                  String country = addressList.get(0).getCountryName();
                  String zip = addressList.get(0).getPostalCode();
                  String knownName = addressList.get(0).getFeatureName();

                  address.setText(address1);//set address to that particular edittext
                  // If the result has no postal code, setText receives null and the field shows
                  // empty.
                  PinCode.setText(zip);
                  markerOptions.title("" + address1);
                  // The marker of this fix was added while the lookup ran.
                  mCurrLocationMarker.setTitle("" + address1);
                  // The admin area is upper-cased before the lookup in stateNames, so a state is
                  // selected only when the server sent its name in upper case. For example,
                  // "Karnataka" becomes "KARNATAKA"; a list holding "Karnataka" gives index -1,
                  // and the selection stays unchanged.
                  if (state != null && !state.equalsIgnoreCase("")) {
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
     * On Android 6.0 and above it starts the client and the map's my-location layer only if fine
     * location permission is already granted, and it does not request the permission. Below that
     * version permissions are granted at install, so it goes ahead directly. mMap must already be
     * set.
     */
    public void initMap() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
              == PackageManager.PERMISSION_GRANTED) {
              buildGoogleApiClient();
              mMap.setMyLocationEnabled(true);
          }
      } else {
          buildGoogleApiClient();
          mMap.setMyLocationEnabled(true);
      }
    }
    @Override
    public void onConnectionSuspended(int i) {

    }


    /**
     * Runs once the client connects. It asks for fused location updates every second at balanced
     * power accuracy, and registers only if fine location permission is granted. onLocationChanged
     * removes the request after the first update, so each connection delivers one location.
     */
    @Override
    public void onConnected(Bundle bundle) {
      mLocationRequest = new LocationRequest();
      mLocationRequest.setInterval(1000L);
      mLocationRequest.setFastestInterval(1000L);
      mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
      if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
          == PackageManager.PERMISSION_GRANTED) {
          // This fragment is the listener, so updates arrive in onLocationChanged.
          LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
      }
    }
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Stores the map. Until this runs, mMap is null and the current-location button skips initMap.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
      this.mMap = googleMap;
    }

    /**
     * Handles one location update. It stores the coordinates that validation checks, replaces the
     * marker with a green one at that point, centers and zooms the camera, and then removes the
     * update request.
     */
    @Override
    public void onLocationChanged(Location location) {
      mLastLocation = location;
      // Only one marker is kept on the map: the previous location's marker is removed first.
      if (mCurrLocationMarker != null) {
          mCurrLocationMarker.remove();
      }

      //Place current location marker
      mLatitude = location.getLatitude();
      mLongitude = location.getLongitude();
      LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
      // getAddress looks the address up in the background and then titles this fix's marker.
      getAddress(latLng.latitude, latLng.longitude);
      markerOptions.position(latLng);
      markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
      // The marker is added right after the lookup thread starts, and it is the object that
      // getAddress renames when the lookup returns.
      mCurrLocationMarker = mMap.addMarker(markerOptions);

      //move map camera
      mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
      // The zoom to level 11 is applied after centering, so it zooms around the new position.
      mMap.animateCamera(CameraUpdateFactory.zoomTo(11.0F));

      //stop location updates
      if (mGoogleApiClient != null) {
          // Removing updates here means each connection yields one location. Clicking the
          // current-location button again builds a new client and gets a fresh reading.
          LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, Locationofproducefragment
              .this);
      }
    }

}

/*
 * Lets a user describe an empty truck (source and destination state, district, block or town,
 * start and end dates, vehicle type, capacity, contact name and mobile number) and post it to the
 * server. Every dropdown is backed by a pair of parallel lists: names for display and ids for
 * requests, with a localized prompt and id 0 at index 0. Choosing a real state fetches its
 * districts, and the district listener methods choose between blocks and towns from the rural
 * radio button, so each level is fetched from the selection above it. Every request is Gson JSON
 * encrypted with RNCryptorNative under CommomBehav.key, and every response body is decrypted with
 * that key before Gson parses it. On submit, validation checks the fields in a fixed order, and
 * only after every check passes does sendRequest post the data; a reply with status true shows an
 * alert whose OK button swaps in the dashboard fragment.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.model.request.block.BlockRequest;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.empty_truck_near_by.ReqEmptyTruckNearBy;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.empty_truck_near_by.ResEmptyTruckNearBy;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.model.response.town.ResTown;
import com.velrenex.app.kishan.vahan.model.response.vehicletype.ResVehicle;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.DateChangeCallbackInterface;
import com.velrenex.app.kishan.vahan.util.DatePickerFragment;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import retrofit2.Call;

import tgio.rncryptor.RNCryptorNative;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends the AndroidX Fragment, so getActivity, getContext, requireContext, getResources and
 * isAdded in the network callbacks below all depend on whether this fragment is still attached to
 * its host when a reply arrives.
 */
public class EmptyTrucksFragment extends Fragment {

    //SECTION OF VARIABLES
    // ----------------------------------------------------------------
    private View rootView;
    /**
     * Helper for connection checks, the progress bar, single-button alerts, stored settings and
     * the language code. It is created in onCreate from the host activity and must exist before
     * onViewCreated starts any fetch.
     */
    private CommomBehav mCommonBehav;
    /**
     * One cipher object serves both directions: every request JSON is encrypted with it and every
     * response body is decrypted with it, always under CommomBehav.key.
     */
    private RNCryptorNative rNCryptorNative;

    // Views bound from the fragment layout
    // --------------------------------------------------------------
    @BindView(R.id.spinnersourceState)
    Spinner spinnersourceState;
    @BindView(R.id.spinnersourceDistrict)
    Spinner spinnersourceDistrict;
    @BindView(R.id.spinnersourceBlock)
    Spinner spinnersourceBlock;
    @BindView(R.id.spinnersourceTown)
    Spinner spinnersourceTown;
    @BindView(R.id.spinnerdestState)
    Spinner spinnerdestState;
    @BindView(R.id.spinnerdestDistrict)
    Spinner spinnerdestDistrict;
    @BindView(R.id.spinnerdestBlock)
    Spinner spinnerdestBlock;
    @BindView(R.id.spinnerdestTown)
    Spinner spinnerdestTown;
    @BindView(R.id.startDateTxView)
    TextView startDateTxView;
    @BindView(R.id.endDate)
    TextView endDate;
    @BindView(R.id.vehicleTypeOnBoard)
    Spinner vehicleTypeOnBoard;
    @BindView(R.id.edtTruckCapacity)
    EditText edtTruckCapacity;
    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.mobileNumberEdiText)
    EditText mobileNumberEdiText;
    @BindView(R.id.rates_txview)
    TextView ratesTxview;
    @BindView(R.id.negotiable_txview)
    TextView negotiableTxview;
    /**
     * Not bound from the layout. It holds whichever date TextView the user tapped last,
     * startDateTxView or endDate, so the single date picker callback knows where to write. It
     * stays null until one of the two date layouts is clicked.
     */
    private TextView dateTextView;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.source_rd_grp)
    RadioGroup source_rd_grp;
    @BindView(R.id.dest_rd_grp)
    RadioGroup dest_rd_grp;
    @BindView(R.id.btn_urban_source)
    RadioButton btn_urban_source;
    @BindView(R.id.btn_rural_source)
    RadioButton btn_rural_source;
    @BindView(R.id.btn_urban_dest)
    RadioButton btn_urban_dest;
    @BindView(R.id.btn_rural_dest)
    RadioButton btn_rural_dest;
    @BindView(R.id.startDateLayout)
    LinearLayout startDateLayout;
    @BindView(R.id.endDateLayout)
    LinearLayout endDateLayout;

    //ArrayList Section of Fragment
    // --------------------------------------------------------------
    private ArrayList<String> stateSourceNames;
    /**
     * Each name list and the id list beside it form a pair of equal length, so one spinner
     * position indexes both. After initSpinner or a refill, index 0 holds a prompt string paired
     * with id 0. Example: states returned as A with id 5 and B with id 9 give names [prompt, A, B]
     * and ids [0, 5, 9], so selecting position 2 sends id 9.
     */
    private ArrayList<Integer> stateSourceIds;
    private ArrayList<String> districtSourceNames;
    private ArrayList<Integer> districtSourceIds;
    private ArrayList<String> blockSourceNames;
    private ArrayList<Integer> blockSourceIds;
    private ArrayList<String> townSourceNames;
    private ArrayList<Integer> townSourceIds;
    private ArrayList<String> stateDestinationNames;
    private ArrayList<Integer> stateDestinationIds;
    private ArrayList<String> districtDestinationNames;
    private ArrayList<Integer> districtDestinationIds;
    private ArrayList<String> blockDestinationNames;
    private ArrayList<Integer> blockDestinationIds;
    private ArrayList<String> townDestinationNames;
    private ArrayList<Integer> townDestinationIds;
    private ArrayList<String> vehicleTypeNames;
    private ArrayList<Integer> vehicleTypeIds;


    /**
     * A single DatePickerFragment is reused for both the start and the end date. The view that
     * receives its result is whatever dateTextView points to when the user confirms a date.
     */
    private DatePickerFragment datePicker;
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");


    //************************************************************************************************//
    // -----------------------------------------------------------------------------------------
    //    ON CREATE METHOD OF EMPTY TRUCKS FRAGMENT
    //  --------------------------
    // ************************************************************************************************//

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built with the activity before any view exists, because onViewCreated and every fetch
        // method below call into it.
        mCommonBehav = new CommomBehav(getActivity());
        rNCryptorNative = new RNCryptorNative();
        datePicker = new DatePickerFragment();

        // The lists are created once per fragment instance and start empty. initSpinner later puts
        // the prompt entry at index 0 of each list.
        initArrayList();
    }


    //************************************************************************************************//
    // --------------------------------------------------------------------------------------------------
    //  METHOD TO INITIALIZE ALL ARRAY LIST
    //  -----------------------------------
    // ************************************************************************************************//
    private void initArrayList() {
        // Source and destination get separate list objects, so refilling one end of the route
        // never alters the other end's spinners.
        stateSourceNames = new ArrayList<String>();
        stateSourceIds = new ArrayList<Integer>();
        stateDestinationNames = new ArrayList<String>();
        stateDestinationIds = new ArrayList<Integer>();
        districtSourceNames = new ArrayList<String>();
        districtSourceIds = new ArrayList<Integer>();
        districtDestinationNames = new ArrayList<String>();
        districtDestinationIds = new ArrayList<Integer>();
        blockSourceNames = new ArrayList<String>();
        blockSourceIds = new ArrayList<Integer>();
        blockDestinationNames = new ArrayList<String>();
        blockDestinationIds = new ArrayList<Integer>();
        townSourceNames = new ArrayList<String>();
        townSourceIds = new ArrayList<Integer>();
        townDestinationNames = new ArrayList<String>();
        townDestinationIds = new ArrayList<Integer>();
        vehicleTypeNames = new ArrayList<String>();
        vehicleTypeIds = new ArrayList<Integer>();
    }


    //************************************************************************************************//
    // ------------------------------------------------------------------------------------------------------------
    //    ON CREATE VIEW
    //  --------------------------
    // ************************************************************************************************//

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager adds the returned view itself.
        rootView = inflater.inflate(R.layout.empty_truck_fragment_layout, container, false);
        // Binds every @BindView field and both @OnClick handlers against rootView. The spinners,
        // text views and radio buttons are null until this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    //************************************************************************************************//
    // --------------------------------------------------------------------------------------------------
    //    ON VIEW CREATED METHOD
    //  ---------------------------
    // ************************************************************************************************//
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The prompts and adapters must be in place before the state and vehicle requests start,
        // because those callbacks clear and rebuild the same lists, and the listeners read
        // positions from them.
        initSpinner();

        // The three lists that need no parent selection are requested together. Each callback
        // rebinds only its own spinner, so the replies may arrive in any order. Without a
        // connection only the alert appears, and the spinners keep just their prompt entries.
        if (mCommonBehav.checkConnection()) {
            getSourceStates();
            getDestinationStates();
            getVehicleType();
        } else
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

        // The state listeners are registered whatever the connectivity, and each one checks the
        // connection again before it fetches districts. Only the two state spinners get listeners
        // at this point.
        setListenerOnSourceState();
        setListenerOnDestinationState();

        // getTodayDate is called on the picker here, before the listener is attached, and again
        // before each show in onViewClicked.
        datePicker.getTodayDate();
        // The callback writes the picker's setDate() result into dateTextView. If no date layout
        // has been tapped yet, dateTextView is null, and the resulting exception is dropped by the
        // empty catch, so nothing is written.
        datePicker.setOnDateChangeListener(new DateChangeCallbackInterface() {
            @Override
            public void dateChangeCallback() {
                try {
                    dateTextView.setText(datePicker.setDate());
                } catch (Exception e) {

                }
            }
        });
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    //  METHOD TO INITIALIZE SPINNER STATE, DISTRICT, TOWN AND OTHER SPINNER BY 0 INDEX
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    private void initSpinner() {

        // Adding 0 index Fix Element to Input Words in the Name of Select One Option from List
        // -----------------------------------------------------------------------
        stateSourceNames.add(getString(R.string.current_state));
        // Each end of the route uses its own prompt string. Every prompt is paired with id 0, so
        // the id lists stay aligned with the name lists from the first entry onward.
        stateDestinationNames.add(getString(R.string.destination_state));
        stateSourceIds.add(0);
        stateDestinationIds.add(0);

        districtSourceNames.add(getString(R.string.current_district));
        districtDestinationNames.add(getString(R.string.destination_district));
        districtSourceIds.add(0);
        districtDestinationIds.add(0);

        blockSourceNames.add(getString(R.string.current_block));
        blockDestinationNames.add(getString(R.string.destination_block));
        blockSourceIds.add(0);
        blockDestinationIds.add(0);

        // Block and town lists get their prompts here, but their spinners get no adapter in this
        // method. They get one when a fetch or a reset in a listener rebuilds them.
        townSourceNames.add(getString(R.string.current_town));
        townDestinationNames.add(getString(R.string.destination_town));
        townSourceIds.add(0);
        townDestinationIds.add(0);

        // The vehicle prompt sits at index 0 with id 0, so validation can treat position 0 as no
        // vehicle type chosen.
        vehicleTypeNames.add(getString(R.string.vehicle_type_sp));
        vehicleTypeIds.add(0);

        //  SETTING SPINNER ADAPTERS.
        //  --------------------------------
        spinnersourceState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateSourceNames));
        spinnersourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtSourceNames));

        spinnerdestState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateDestinationNames));
        spinnerdestDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtDestinationNames));

        vehicleTypeOnBoard.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeNames));

    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    //  NOTE: WHEN CALLING THIS METHOD PASS MESSAGE, FRAGMENT, FRAGMENT MANAGER AND TAG
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    public void alertWithFragmentCall(String msg, final Fragment mFragment, final FragmentManager mFragmentManager, final String TAG) {

        // The dialog is not cancelable, so only its single OK button closes it, and that button is
        // the only path to the fragment swap. requireContext throws if the fragment is detached
        // when this is called.
        new AlertDialog.Builder(requireContext())
                .setTitle(requireContext().getString(R.string.information))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(requireContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Passes the given fragment, manager and tag unchanged to
                        // CommomBehav.fragmentCall, which performs the switch.
                        mCommonBehav.fragmentCall(mFragment, mFragmentManager, TAG);


                    }
                })
                .setIcon(R.mipmap.information)
                .show();
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    //  METHOD TO GET BLOCK LIST AND BIND BLOCK DATA AT BLOCK SPINNER FOR DESTINATION STATE AND DISTRICT BY API CALL
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    public void getBlocksForDestination(int pos) {

        // FETCHING BLOCK NAMES AND ID FROM API AND ADD TO SPINNER AND ARRAY LIST
        // ------------------------------------------------------------------------
        try {
            // The progress bar is shown before any other work. Every exit path below (a parsed
            // reply, a transport failure or an exception while building the request) dismisses it.
            mCommonBehav.progressBarShow(getActivity());
            // pos is the destination district position passed by its listener, and the state id
            // comes from the current destination state selection. For example, state position 2
            // and pos 3 send stateDestinationIds[2] and districtDestinationIds[3]. An index out of
            // range throws into the outer catch.
            BlockRequest blockRequest = new BlockRequest(stateDestinationIds.get(spinnerdestState.getSelectedItemPosition()),
                    districtDestinationIds.get(pos));
            // The language code is read from the stored LANG setting with an empty default, and it
            // is sent with the ids.
            blockRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(blockRequest);
            // The encrypted result is wrapped in a String so it can be passed as the Retrofit call
            // argument.
            String encrypted = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));

            // Retrofit's enqueue runs the request off the main thread and delivers onResponse or
            // onFailure on the main thread, which lets the callbacks set spinner adapters
            // directly.
            ServiceCall.getClient().create(ApiService.class).getBlock(encrypted).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                    try {

                        // For a non-success HTTP status, Retrofit's body() is null, so this line
                        // throws. The catch then only logs the error, and the block list and
                        // spinner stay as they were.
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResBlock blockData = new Gson().fromJson(decrypt, ResBlock.class);
                        // The lists are cleared only after decryption and parsing succeed, so a
                        // reply that fails either step leaves the previous blocks selectable.
                        blockDestinationIds.clear();
                        blockDestinationNames.clear();
                        blockDestinationNames.add(getString(R.string.destination_block));
                        blockDestinationIds.add(0);

                        // Each returned block is appended after the prompt, so the block at
                        // response index i lands at list index i + 1 in both lists.
                        for (int i = 0; i < blockData.getData().size(); i++) {
                            blockDestinationNames.add(blockData.getData().get(i).getBlock_name());
                            blockDestinationIds.add(blockData.getData().get(i).getId());
                        }
                        // A fresh adapter is set on every refill, which moves the block spinner's
                        // selection back to the prompt at position 0.
                        spinnerdestBlock.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockDestinationNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs after the try/catch, so the bar is dismissed whether the parsing
                    // succeeded or threw.
                    mCommonBehav.progressBarDismiss();


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // A transport failure gets a generic alert if the fragment is still attached.
                    // The block spinner keeps whatever it showed before.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Reached when building, serializing or encrypting the request throws before enqueue.
            // In that case no callback will run, so the bar is dismissed here.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    //  METHOD TO GET BLOCK LIST AND BIND BLOCK DATA AT BLOCK SPINNER FOR SOURCE STATE AND DISTRICT BY API CALL
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    public void getBlocksForSource(int pos) {

        // FETCHING BLOCK NAMES AND ID FROM API AND ADD TO SPINNER AND ARRAY LIST
        // ------------------------------------------------------------------------
        try {

            // The progress bar is shown first, so each of the three exit paths below can dismiss
            // it.
            mCommonBehav.progressBarShow(getActivity());


            // This is the same request shape as the destination variant, built from the source
            // state selection and the source district at pos.
            BlockRequest blockRequest = new BlockRequest(stateSourceIds.get(spinnersourceState.getSelectedItemPosition()),
                    districtSourceIds.get(pos));
            blockRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(blockRequest);
            // Encrypted with the same key the reply is decrypted with in onResponse.
            String encrypted = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));
            ServiceCall.getClient().create(ApiService.class).getBlock(encrypted).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {

                        // OkHttp's string() reads the body exactly once, and the decrypted text is
                        // parsed straight into ResBlock.
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResBlock blockData = new Gson().fromJson(decrypt, ResBlock.class);
                        // Names are cleared before ids here, the reverse of the destination
                        // method. The order has no effect, because both lists are refilled before
                        // the adapter is set.
                        blockSourceNames.clear();
                        blockSourceIds.clear();
                        blockSourceNames.add(getString(R.string.current_block));
                        blockSourceIds.add(0);
                        // For example, blocks X with id 11 and Y with id 12 give names [prompt, X,
                        // Y] and ids [0, 11, 12].
                        for (int i = 0; i < blockData.getData().size(); i++) {
                            blockSourceNames.add(blockData.getData().get(i).getBlock_name());
                            blockSourceIds.add(blockData.getData().get(i).getId());
                        }
                        // The new adapter shows the refilled list with the prompt selected.
                        spinnersourceBlock.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockSourceNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // isAdded guards the alert because getResources requires an attached fragment.
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // The request failed before enqueue, so only this catch can dismiss the bar.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    // METHOD TO GET DISTRICT NAME AND INSERT FIRST SELECT OPTION FOR DISTRICT LIST HOLDER FOR DESTINATION STATE
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    public void getDestinationDistricts(int index) {

        try {
            mCommonBehav.progressBarShow(getActivity());


            // A ReqDistrict carrying the state id and the language code is the whole request for a
            // district list.
            ApiService restService = ServiceCall.getClient().create(ApiService.class);
            ReqDistrict districtRequest = new ReqDistrict();

            // PASSING STATE ID THAT GET FROM AT STATE ARRAY AT SPECIFIC COLLECTED INDEX AS INPUT
            // PARAMETER FOR DISTRICT NAME
            // ---------------------------------------------------------------
            districtRequest.setRefStateId(stateDestinationIds.get(index));
            districtRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(districtRequest);
            // Serialized with Gson and encrypted under CommomBehav.key, like every other request
            // here.
            String encrypted = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));

            restService.getDistrict(encrypted).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String s = response.body() + "";


                        // The body is read with string() here, which consumes it. It is then
                        // decrypted and parsed as ResDistrict.
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResDistrict districtList = new Gson().fromJson(decrypt, ResDistrict.class);
                        // Only the district list is rebuilt here. The block and town lists keep
                        // their old entries until something else resets them.
                        districtDestinationNames.clear();
                        districtDestinationIds.clear();
                        districtDestinationNames.add(getString(R.string.destination_district));
                        districtDestinationIds.add(0);

                        // Districts are appended after the prompt, so district i of the reply sits
                        // at spinner position i + 1.
                        for (int i = 0; i < districtList.getData().size(); i++) {
                            districtDestinationNames.add(districtList.getData().get(i).getDistrict_name());
                            districtDestinationIds.add(districtList.getData().get(i).getId());
                        }
                        // A new adapter selects the prompt again, so the user has to pick a
                        // district from the new state.
                        spinnerdestDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtDestinationNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // On a transport failure the district spinner keeps whatever it showed before.
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // An exception while building the request means no callback will follow, so the bar is
            // dismissed here.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    // METHOD TO GET STATE LIST AND BIND STATE DATA AT STATE SPINNER FOR DESTINATION BY API CALL
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    public void getDestinationStates() {

        //  PASS LANGUAGE AS INPUT PARAMETER FOR STATE DETAILS
        //  ---------------------------------------------------------------------------
        try {
            mCommonBehav.progressBarShow(getActivity());

            // States depend only on the language, so the request is just a ReqLang.
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(reqLang);
            String encrypted = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));

            // Started from onViewCreated alongside the source state and vehicle requests, each
            // with its own callback.
            ServiceCall.getClient().create(ApiService.class).getState(encrypted).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResState resState = new Gson().fromJson(decrypt, ResState.class);
                        // Clearing first discards the prompt that initSpinner added, and the next
                        // line puts it back, so the list ends up with exactly one prompt.
                        stateDestinationNames.clear();
                        stateDestinationIds.clear();
                        stateDestinationNames.add(getString(R.string.destination_state));
                        stateDestinationIds.add(0);

                        // Example: a reply listing 3 states gives 4 entries in both lists, with
                        // ids [0, id1, id2, id3].
                        for (int i = 0; i < resState.getData().size(); i++) {
                            stateDestinationNames.add(resState.getData().get(i).getStateName());
                            stateDestinationIds.add(resState.getData().get(i).getId());
                        }

                        // The new adapter puts the selection at position 0, and the destination
                        // state listener registered in onViewCreated can then report position 0,
                        // which resets districts and blocks to their prompts.
                        spinnerdestState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateDestinationNames));
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Without a reply, the destination state spinner keeps only its initSpinner
                    // prompt.
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Reached when the request cannot be built, so no callback will dismiss the bar.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();

        }
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    // METHOD TO GET DISTRICT AND INSERT FIRST SELECT OPTION FOR DISTRICT HOLDER FOR SOURCE STATE
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    public void getSourceDistricts(int index) {
        try {
            // Shown before the request is built, so the catch below can dismiss it if building
            // throws.
            mCommonBehav.progressBarShow(getActivity());


            ApiService restService = ServiceCall.getClient().create(ApiService.class);
            ReqDistrict districtRequest = new ReqDistrict();

            // index is the source state listener's position, mapped to the state id through
            // stateSourceIds.
            districtRequest.setRefStateId(stateSourceIds.get(index));
            districtRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(districtRequest);
            // Encrypted under the same key used for decryption in the callback.
            String encrypted = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));

            restService.getDistrict(encrypted).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String s = response.body() + "";


                        // The body is consumed once by string() and then decrypted. A null body
                        // for a non-success status throws into the catch, which leaves the
                        // districts unchanged.
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResDistrict districtList = new Gson().fromJson(decrypt, ResDistrict.class);
                        // Cleared only after a successful parse, so a bad reply keeps the previous
                        // district entries.
                        districtSourceNames.clear();
                        districtSourceIds.clear();
                        districtSourceNames.add(getString(R.string.current_district));
                        districtSourceIds.add(0);
                        // Each district is appended after the prompt, which keeps names and ids at
                        // matching indexes.
                        for (int i = 0; i < districtList.getData().size(); i++) {

                            districtSourceNames.add(districtList.getData().get(i).getDistrict_name());
                            districtSourceIds.add(districtList.getData().get(i).getId());
                        }
                        // Resets the source district selection to the prompt for the newly chosen
                        // state.
                        spinnersourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtSourceNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Dismissed after the try/catch, so a parse failure still closes the bar.
                    mCommonBehav.progressBarDismiss();


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure leaves the source district spinner unchanged and alerts
                    // only if the fragment is still attached.
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // This catch only sees exceptions thrown before enqueue.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    // METHOD TO GET STATE LIST AND BIND STATE DATA AT STATE SPINNER FOR SOURCE BY API CALL
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//
    public void getSourceStates() {
        //  PASS LANGUAGE AS INPUT PARAMETER FOR STATE DETAILS
        //  ---------------------------------------------------------------------------
        try {
            mCommonBehav.progressBarShow(getActivity());

            // As with the destination states, only the language is sent.
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(reqLang);
            String encrypted = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));

            ServiceCall.getClient().create(ApiService.class).getState(encrypted).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        // Decrypted with the same key the request was encrypted with, then parsed
                        // as ResState.
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResState resState = new Gson().fromJson(decrypt, ResState.class);
                        // Replaces the initSpinner prompt with a fresh one, so there is a single
                        // prompt at index 0.
                        stateSourceNames.clear();
                        stateSourceIds.clear();
                        stateSourceNames.add(getString(R.string.current_state));
                        stateSourceIds.add(0);

                        // The reply's order becomes the spinner's order after the prompt.
                        for (int i = 0; i < resState.getData().size(); i++) {
                            stateSourceNames.add(resState.getData().get(i).getStateName());
                            stateSourceIds.add(resState.getData().get(i).getId());
                        }

                        // Setting the adapter selects position 0, which the source state listener
                        // treats as no state chosen.
                        spinnersourceState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateSourceNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The source state spinner keeps its prompt-only list when the call fails.
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Covers failures before enqueue, where no callback will run.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();

        }
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    //  METHOD TO GET TOWN LIST AND BIND TOWN DATA AT TOWN SPINNER FOR DESTINATION STATE AND DISTRICT BY API CALL
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    public void getTownfordestination(int pos) {
        try {

            mCommonBehav.progressBarShow(getActivity());


            // Towns are requested with the same BlockRequest body as blocks (state id plus
            // district id), but sent to the getTown endpoint.
            BlockRequest blockRequest = new BlockRequest(stateDestinationIds.get(spinnerdestState.getSelectedItemPosition()),
                    districtDestinationIds.get(pos));
            blockRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(blockRequest);
            // Encrypted under the shared key before it is handed to Retrofit.
            String encrypted = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));
            ServiceCall.getClient().create(ApiService.class).getTown(encrypted).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                    try {

                        // The body is read once with string(), then decrypted and parsed into
                        // ResTown.
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResTown townData = new Gson().fromJson(decrypt, ResTown.class);
                        // Cleared only after a successful parse. The destination block list is not
                        // touched by a town fetch.
                        townDestinationNames.clear();
                        townDestinationIds.clear();
                        townDestinationNames.add(getString(R.string.destination_town));
                        townDestinationIds.add(0);
                        // Town i of the reply lands at index i + 1, after the prompt.
                        for (int i = 0; i < townData.getData().size(); i++) {
                            townDestinationNames.add(townData.getData().get(i).getTownName());
                            townDestinationIds.add(townData.getData().get(i).getId());
                        }
                        // The town spinner is rebuilt with its selection on the prompt.
                        spinnerdestTown.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townDestinationNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A failed call leaves the town spinner as it was.
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // A failure while building the request throws here, and the bar is dismissed because
            // no callback will run.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    //  METHOD TO GET TOWN LIST AND BIND TOWN DATA AT TOWN SPINNER FOR SOURCE STATE AND DISTRICT BY API CALL
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    public void getTownforsource(int pos) {
        try {

            mCommonBehav.progressBarShow(getActivity());

            // The source state id comes from the current source state selection, and the district
            // id from pos in districtSourceIds.
            BlockRequest blockRequest = new BlockRequest(stateSourceIds.get(spinnersourceState.getSelectedItemPosition()),
                    districtSourceIds.get(pos));
            blockRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(blockRequest);
            String encrypted = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));
            // The request uses the same BlockRequest body as the block fetch, sent to the town
            // endpoint.
            ServiceCall.getClient().create(ApiService.class).getTown(encrypted).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                    try {

                        // The body is read once with string(); a missing body for a non-success
                        // status throws into the catch.
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResTown townData = new Gson().fromJson(decrypt, ResTown.class);
                        // Cleared only after parsing succeeds, so a bad reply keeps the previous
                        // towns.
                        townSourceNames.clear();
                        townSourceIds.clear();
                        townSourceNames.add(getString(R.string.current_town));
                        townSourceIds.add(0);
                        // Keeps names and ids in step, so spinner position p maps to
                        // townSourceIds[p].
                        for (int i = 0; i < townData.getData().size(); i++) {
                            townSourceNames.add(townData.getData().get(i).getTownName());
                            townSourceIds.add(townData.getData().get(i).getId());
                        }
                        // The new adapter shows the refreshed towns with the prompt selected.
                        spinnersourceTown.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townSourceNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    // The bar is closed on a transport failure, and the alert only appears while
                    // the fragment is attached.
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {

            // Only reached when the request could not be built and enqueued.
            mCommonBehav.progressBarDismiss();

            e.printStackTrace();
        }
    }

    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    //  METHOD TO GET VEHICLE TYPE LIST AND BIND VEHICLE TYPE DATA AT VEHICLE TYPE SPINNER BY API CALL
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//
    public void getVehicleType() {

        // This fetch uses its own ProgressDialog instead of the CommomBehav bar, so its show and
        // dismiss are separate from the bar used by the two state requests started with it.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());


        try {

            // getContext() is read inside the try, so if the fragment is detached the null
            // dereference lands in the catch. The catch then dismisses the dialog before it was
            // ever shown.
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // Unlike the other fetches, these lists are reset before the request is sent. The
            // prompt from initSpinner is replaced rather than duplicated, and the prompt is
            // present even if no reply comes.
            vehicleTypeIds.clear();
            vehicleTypeNames.clear();
            vehicleTypeNames.add(getString(R.string.vehicle_type_sp));
            vehicleTypeIds.add(0);

            // The vehicle list also depends only on the language code.
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(reqLang);
            String encrypted = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));

            ServiceCall.getClient().create(ApiService.class).getVehicleType(encrypted).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        // The body is read once with string(), decrypted, then parsed as
                        // ResVehicle.
                        String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResVehicle vehicleType = new Gson().fromJson(decrypt, ResVehicle.class);
                        // vehicle type id 42 is left out of this list
                        for (int i = 0; i < vehicleType.getData().size(); i++) {
                            // Example: reply ids 40, 42 and 43 give ids [0, 40, 43] and three
                            // spinner rows including the prompt.
                            if (vehicleType.getData().get(i).getId() != 42) {
                                vehicleTypeNames.add(vehicleType.getData().get(i).getVehicle_type_name());
                                vehicleTypeIds.add(vehicleType.getData().get(i).getId());
                            }
                        }
                        // The new adapter shows the filtered list with the prompt selected.
                        vehicleTypeOnBoard.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeNames));
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    // The dialog is a local captured by both callbacks, so each path closes the
                    // dialog that this call opened.
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    // The dialog is closed first, and the alert only follows while the fragment is
                    // attached.
                    progressDialog.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Reached if setup or encryption throws, and closes the dialog opened by this call.
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }


    //************************************************************************************************//
    //  METHOD SEND REQUEST  API CALLING
    //  --------------------------------------
    // ************************************************************************************************//
    public void sendRequest() {

        try {
            // The bar is shown before the request is built, so each failure path below can dismiss
            // it.
            mCommonBehav.progressBarShow(getActivity());
            // The ids are read through the current spinner positions, so validation's position
            // checks ensure real state, district and vehicle ids here. For each end, only the
            // state and district ids come from spinners, while literal empty strings and zeros
            // fill the other positional slots. The dates are sent as the picker wrote them, and
            // capacity, name and mobile as typed, without trimming.
            ReqEmptyTruckNearBy emptyTruckNearBy = new ReqEmptyTruckNearBy(mCommonBehav.getLangyageCode("LANG", ""),
                    stateSourceIds.get(spinnersourceState.getSelectedItemPosition()),
                    districtSourceIds.get(spinnersourceDistrict.getSelectedItemPosition()),
                    "",
                    0,
                    0,
                    stateDestinationIds.get(spinnerdestState.getSelectedItemPosition()),
                    districtDestinationIds.get(spinnerdestDistrict.getSelectedItemPosition()),
                    "",
                    0,
                    0,
                    startDateTxView.getText().toString(),
                    endDate.getText().toString(),
                    vehicleTypeIds.get(vehicleTypeOnBoard.getSelectedItemPosition()),
                    edtTruckCapacity.getText().toString(),
                    nameEditText.getText().toString(),
                    mobileNumberEdiText.getText().toString()

            );

            String getAccessToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)
                    + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);

            String jsonString = new Gson().toJson(emptyTruckNearBy);
            // Serialized and encrypted the same way as the list requests.
            String encrypted = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));


            // The authorization value is the stored token type and token joined by one space. For
            // example, type Bearer and token abc123 give Bearer abc123. It is built inline and
            // sent next to the encrypted body.
            ServiceCall.getClient().create(ApiService.class).storeEmptyTruckData(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)
                    + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encrypted)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {

                                // The same decrypt-then-parse step as the list fetches, against
                                // the ResEmptyTruckNearBy shape.
                                String decrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                                ResEmptyTruckNearBy emptyTruckDeetails = new Gson().fromJson(decrypt, ResEmptyTruckNearBy.class);
                                // With status true, the server message appears in the
                                // non-cancelable dialog, and its OK button opens a new
                                // FragmentDashboard tagged FragmentDashboard. With status false,
                                // the same message appears in a plain single-button alert, and the
                                // form stays filled in.
                                if (emptyTruckDeetails.getStatus()) {
                                    // If the fragment is detached, getActivity() returns null
                                    // here, and the exception goes to the catch below.
                                    alertWithFragmentCall(emptyTruckDeetails.getMessage(), new FragmentDashboard(), getActivity().getSupportFragmentManager(), "FragmentDashboard");
                                } else {
                                    mCommonBehav.getAlertDialogSingleButton(emptyTruckDeetails.getMessage(), getContext());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Unlike the list fetches, a reply that cannot be read or parsed
                                // here gets the generic alert as well as being logged.
                                mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                            }

                            // Dismissed after the try/catch, so the bar closes whichever alert is
                            // shown.
                            mCommonBehav.progressBarDismiss();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A transport failure closes the bar and keeps the form, so the user
                            // can submit again.
                            mCommonBehav.progressBarDismiss();
                            if (isAdded()) {
                                mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                            }
                        }
                    });
        } catch (Exception e) {
            // Reached when the request cannot be built, for example if a position is out of range
            // for its id list.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    // METHOD TO SET LISTENER AT SOURCE STATE DROPDOWN LIST
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    public void setListenerOnSourceState() {
        // Only a real state choice triggers a request. Position 0, the prompt, resets the
        // dependent lists locally without a network call.
        spinnersourceState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Resets districts and blocks to their prompts and rebinds both spinners, so no
                // district or block from a previously chosen state stays selectable. The town
                // lists are not reset here.
                if (pos == 0) {
                    districtSourceNames.clear();
                    districtSourceIds.clear();
                    blockSourceNames.clear();
                    blockSourceIds.clear();
                    districtSourceNames.add(getString(R.string.current_district));
                    districtSourceIds.add(0);
                    blockSourceNames.add(getString(R.string.current_block));
                    blockSourceIds.add(0);
                    spinnersourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtSourceNames));
                    spinnersourceBlock.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockSourceNames));
                } else {
                    // pos is also the index into stateSourceIds inside getSourceDistricts, which
                    // works because the names and ids share indexes.
                    if (mCommonBehav.checkConnection()) {
                        getSourceDistricts(pos);        //get source district
                    } else
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    // METHOD TO SET LISTENER AT SOURCE DISTRICT DROPDOWN LIST FOR BLOCK AND TOWN LIST FILLING
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//
    public void setListenerOnSourceDistrict() {
        // The source radio buttons decide which list follows the district: rural checked means
        // blocks, anything else means towns. The radio button is read at selection time, so
        // changing it later does not refill anything by itself.
        spinnersourceDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {


                // Position 0 resets only the list that matches the current radio choice. The other
                // list keeps whatever it last showed.
                if (pos == 0) {

                    if (btn_rural_source.isChecked()) {
                        blockSourceNames.clear();
                        blockSourceIds.clear();
                        blockSourceNames.add(getString(R.string.current_block));
                        blockSourceIds.add(0);
                        spinnersourceBlock.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockSourceNames));
                    } else {
                        townSourceNames.clear();
                        townSourceIds.clear();
                        townSourceNames.add(getString(R.string.current_town));
                        townSourceIds.add(0);
                        spinnersourceTown.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townSourceNames));
                    }

                } else {
                    // Example: with rural checked and district position 4, getBlocksForSource(4)
                    // sends the selected state's id and districtSourceIds[4].
                    if (mCommonBehav.checkConnection()) {
                        if (btn_rural_source.isChecked()) {
                            getBlocksForSource(pos);

                        } else {
                            // With rural not checked, the same district position goes to the town
                            // fetch, which uses the same request body.
                            getTownforsource(pos);
                        }
                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    // METHOD TO SET LISTENER AT DESTINATION STATE DROPDOWN LIST
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//
    public void setListenerOnDestinationState() {
        // Mirrors the source state listener for the destination lists.
        spinnerdestState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                // Resets destination districts and blocks to their prompts and rebinds both
                // spinners. The destination town lists are left as they are.
                if (pos == 0) {
                    districtDestinationNames.clear();
                    districtDestinationIds.clear();
                    blockDestinationNames.clear();
                    blockDestinationIds.clear();
                    districtDestinationNames.add(getString(R.string.destination_district));
                    districtDestinationIds.add(0);
                    blockDestinationNames.add(getString(R.string.destination_block));
                    blockDestinationIds.add(0);
                    spinnerdestDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtDestinationNames));
                    spinnerdestBlock.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockDestinationNames));
                } else {
                    if (mCommonBehav.checkConnection()) {
                        // pos indexes stateDestinationIds inside getDestinationDistricts.
                        getDestinationDistricts(pos);    //get destination district

                    } else
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    // METHOD TO SET LISTENER AT DESTINATION DISTRICT DROPDOWN LIST FOR BLOCK AND TOWN LIST FILLING
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//
    public void setListenerOnDestinationDistrict() {
        // Same rural-or-town choice as the source district listener, read from btn_rural_dest when
        // the selection happens.
        spinnerdestDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                if (pos == 0) {

                    // At position 0, only the list that matches the radio choice is reset.
                    if (btn_rural_dest.isChecked()) {
                        blockDestinationNames.clear();
                        blockDestinationIds.clear();
                        blockDestinationNames.add(getString(R.string.destination_block));
                        blockDestinationIds.add(0);

                        spinnerdestBlock.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockDestinationNames));
                    } else {
                        townDestinationNames.clear();
                        townDestinationIds.clear();
                        townDestinationNames.add(getString(R.string.destination_town));
                        townDestinationIds.add(0);
                        spinnerdestTown.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, townDestinationNames));
                    }

                } else {
                    if (mCommonBehav.checkConnection()) {
                        // Example: with rural checked and district position 2,
                        // getBlocksForDestination(2) sends the selected destination state's id and
                        // districtDestinationIds[2].
                        if (btn_rural_dest.isChecked()) {
                            getBlocksForDestination(pos);
                        } else {
                            getTownfordestination(pos);
                        }
                    } else {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //************************************************************************************************//
    //  ON VIEW CLICK FOR START AND END DATE LAYOUTS
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//
    @OnClick({R.id.endDateLayout, R.id.startDateLayout})
    public void onViewClicked(View view) {

        // ButterKnife routes both date layouts here. The view id decides which TextView becomes
        // dateTextView before the picker is shown.
        switch (view.getId()) {


            case R.id.startDateLayout: {

                try {
                    datePicker.getTodayDate();
                    // The target must be set before show, because the callback from onViewCreated
                    // writes into whatever dateTextView holds when the user confirms.
                    dateTextView = startDateTxView;
                    // If getActivity() is null or the fragment manager throws, the empty catch
                    // swallows the exception and the tap does nothing.
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");

                } catch (Exception e) {
                }

                break;
            }


            case R.id.endDateLayout: {
                try {
                    datePicker.getTodayDate();
                    // The end date uses the same picker and the same datePicker tag; only the
                    // target view differs.
                    dateTextView = endDate;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                } catch (Exception e) {
                }
                break;
            }
        }
    }

    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    //  VALIDATION METHOD
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//

    public void validation() {

        // The checks run top to bottom and stop at the first failure, which gets its own message.
        // A position test of <= 0 rejects both the prompt at 0 and AdapterView.INVALID_POSITION
        // (-1), returned when a spinner has no selection.
        if (spinnersourceState.getSelectedItemPosition() <= 0)
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_state), getContext());
        else if (spinnersourceDistrict.getSelectedItemPosition() <= 0)
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_district), getContext());
        else if (spinnerdestState.getSelectedItemPosition() <= 0)
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_state), getContext());
        else if (spinnerdestDistrict.getSelectedItemPosition() <= 0)
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_district), getContext());
        else if (startDateTxView.getText().toString().trim().isEmpty())
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_start_date), getContext());
        else if (endDate.getText().toString().trim().isEmpty())
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_end_date), getContext());
        else if (vehicleTypeOnBoard.getSelectedItemPosition() <= 0)
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_vehicle_type), getContext());
        else if (edtTruckCapacity.getText().toString().trim().isEmpty())
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_truck_capacity), getContext());
        else if (nameEditText.getText().toString().trim().isEmpty())
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_contact_person_name), getContext());
        else if (mobileNumberEdiText.getText().toString().trim().isEmpty())
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), requireContext());
        else if (mobileNumberEdiText.getText().toString().trim().length() < 10) {
            // The length is counted after trim, so inner spaces count. For example, 123456789 has
            // 9 characters and is rejected, while 1234567890 has 10 and passes, as does any longer
            // input.
            mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.enterValidMobileNumber), requireContext());
        } else {
            // Only reached when every earlier check passed, and the request reads the same spinner
            // positions that were just validated.
            sendRequest();
        }

    }


    //************************************************************************************************//
    // ----------------------------------------------------------------------------------------------------------------
    //  ON CLICK EVENT PROCESS METHOD FOR send  BUTTON
    //  -------------------------------------------------------------------------------
    // ************************************************************************************************//
    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        // In this fragment the submit button is the only route to sendRequest, and it always goes
        // through validation.
        validation();
    }
}

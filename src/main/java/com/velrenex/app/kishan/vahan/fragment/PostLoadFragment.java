/*
 * Builds and submits a transport load request from an Android form: pick source and destination
 * locations, choose a commodity, enter weight, dates, vehicle and contact details, then post it.
 * Location and commodity choices are chained drop-downs. Picking a state fetches its districts, a
 * district fetches its blocks, a block may fetch its villages, and a commodity group fetches its
 * commodity names. Every server call sends Gson JSON encrypted with RNCryptor and decrypts the
 * reply before parsing. Each spinner is backed by a pair of parallel name and id lists whose index
 * 0 is a prompt with id 0, so a spinner position reads its id straight from the list. onCreateView
 * seeds those lists, onViewCreated starts the first loads and wires listeners, and validation()
 * checks the form in a fixed order before saveLoadPost() submits it.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.fragment.apedafpo.FpoApedaDashBoardFragment;
import com.velrenex.app.kishan.vahan.fragment.postloadrequest.PostLoadRequest;
import com.velrenex.app.kishan.vahan.fragment.postloadresponse.PostLoadRes;
import com.velrenex.app.kishan.vahan.model.GenericData;
import com.velrenex.app.kishan.vahan.model.request.block.BlockRequest;
import com.velrenex.app.kishan.vahan.model.request.commodityname.CommodityNameRequest;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.village.VillageRequest;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.ResCommodityGroup;
import com.velrenex.app.kishan.vahan.model.response.commodityname.ResCommodityName;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse.Partialpostloadres;
import com.velrenex.app.kishan.vahan.model.response.state.ResState;
import com.velrenex.app.kishan.vahan.model.response.vehicletype.ResVehicle;
import com.velrenex.app.kishan.vahan.model.response.village.ResVillage;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.DateChangeCallbackInterface;
import com.velrenex.app.kishan.vahan.util.DatePickerFragment;
import com.velrenex.app.kishan.vahan.util.DecimalDigitsInputFilter;

import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import org.json.JSONObject;

import tgio.rncryptor.RNCryptorNative;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.Gson;
import retrofit2.Callback;

public class PostLoadFragment extends Fragment {

    /**
     * Holds the chosen load kind: "partial" or "full" once a radio button is checked, and empty
     * before that. It is also reset to empty when a partial choice is refused, and validation()
     * rejects the form while it is blank.
     */
    String load_type="";
    @BindView(R.id.commodityGroupSpinner)
    Spinner commodityGroupSpinner;
    @BindView(R.id.commodityNAmeSpinner)
    Spinner commodityNAmeSpinner;
    @BindView(R.id.blockDestinationSpinner)
    Spinner blockDestinationSpinner;
    @BindView(R.id.alternateMobileEditText)
    EditText alternateMobileEditText;
    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.weightMetricTons)
    EditText weightMetricTons;
    @BindView(R.id.sourceBlockSpinner)
    Spinner sourceBlockSpinner;
    @BindView(R.id.sourcePincode)
    EditText sourcePincode;
    @BindView(R.id.weightQuintalsEdText)
    EditText weightQuintalsEdText;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.partialtruckRdBtn)
    RadioButton partialtruckRdBtn;
    @BindView(R.id.fulltruckRdBtn)
    RadioButton fulltruckRdBtn;
    @BindView(R.id.destinationAddress)
    EditText destinationAddress;
    @BindView(R.id.destinationPincode)
    EditText destinationPincode;
    @BindView(R.id.districtDestinationSpinner)
    Spinner districtDestinationSpinner;
    @BindView(R.id.statedestinationSpinner)
    Spinner statedestinationSpinner;
    @BindView(R.id.sourceAddress)
    EditText sourceAddress;
    @BindView(R.id.transportation_from_date)
    TextView transportation_from_date;
    @BindView(R.id.transportation_to_date)
    TextView transportation_to_date;
    @BindView(R.id.transportaion_from_date_layout)
    LinearLayout transportaion_from_date_layout;
    @BindView(R.id.transportaion_to_date_layout)
    LinearLayout transportaion_to_date_layout;
    @BindView(R.id.vehicleTypeSpinner)
    Spinner vehicleTypeSpinner;
    @BindView(R.id.no_of_vehicles)
    EditText no_of_vehicles;
    @BindView(R.id.mobileNumberEdiText)
    EditText mobileNumberEdiText;
    @BindView(R.id.sendEnquiryBtn)
    Button sendEnquiryBtn;
    @BindView(R.id.sourceDistrict)
    Spinner sourceDistrict;
    @BindView(R.id.sourceState)
    Spinner sourceState;
    View rootView;

    /**
     * A single picker serves all three date fields; dateTextView records which field the next
     * picked date is written into.
     */
    private DatePickerFragment datePicker;
    /**
     * Set by each date layout's click handler just before the picker opens, and read by the shared
     * date-change callback.
     */
    private TextView dateTextView;
    /**
     * Each names list is paired with the ids list of the same position in the next declaration.
     * Every list starts with a prompt string at index 0, and the spinner adapters display these
     * lists. Source and destination states use separate lists even though one response fills both.
     */
    private ArrayList<String> stateNames,districtNames,commoditygroupnames,dest_districtNames,vehicleTypeNames,sourcevillageNames,blockNames,dest_blockNames,commoditynames,stateDeNames;
    /**
     * Index i of each ids list is the server id for item i of the matching names list, so a
     * spinner's selected position indexes both lists. The prompt's id of 0 at index 0 is what the
     * position-0 checks in validation() rely on.
     */
    private ArrayList<Integer> stateIds,districtIds,commoditygroupids,dest_districtIds,vehicleTypeIds,sourceVillageIds,blockIds,dest_blockIds,commoditynameids,stateDIds;

    /**
     * Created in onCreateView and used by every network method for progress display, alerts,
     * settings and connectivity, so nothing that uses it may run before the view is created.
     */
    private CommomBehav mCommonBehav;
    private String languageToLoad;
    /**
     * Encrypts every request body and decrypts every response body, together with the shared key
     * CommomBehav.key.
     */
    private RNCryptorNative rNCryptorNative;
    /**
     * Copied from the fragment arguments in onViewCreated and passed unchanged into the submitted
     * request. They stay null when no arguments are given.
     */
    private String transportation_from,transportation_to;
    /**
     * Parses the text shown in the two transportation date fields, so the date picker's output
     * must follow day-month-year with dashes for the from/to comparison in validation() to work.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    @BindView(R.id.request_valid_till_edText)
    TextView request_valid_till_edText;
    @BindView(R.id.request_valid_till_layout)
    LinearLayout request_valid_till_layout;
    @BindView(R.id.sourcevillageSpinner)
    Spinner sourcevillageSpinner;
    @BindView(R.id.sourcespinnervillagecontainer)
    LinearLayout sourcespinnervillagecontainer;

    /**
     * Runs when the partial-truck option is checked. It needs a source district (position 1 or
     * above). Without one it shows an alert and clears the radio group. With one it asks the
     * server for partial loads in that district and, if any exist, offers to show them.
     */
    private void showAlertForPartialLoad(){

        if(sourceDistrict.getSelectedItemPosition()<1)
        {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_district),getActivity());
            // clearCheck fires the group's listener with neither button checked, so neither branch
            // there runs. That is why load_type has to be emptied by hand on the next line.
            radioGroup.clearCheck();
            load_type="";

        }else
        {
            // Every path out of this request dismisses the progress bar: both callbacks, and the
            // outer catch if building or encrypting the body throws.
            mCommonBehav.progressBarShow(getActivity());
            try {
                JSONObject body = new JSONObject();
                body.put("lang",mCommonBehav.getLangyageCode("LANG",""));
                // The district id is read by the current spinner position from districtIds, which
                // holds the id the server gave for that name.
                body.put("district_id", districtIds.get(sourceDistrict.getSelectedItemPosition()));
                // The server expects the encrypted JSON as a plain string body rather than a JSON
                // object.
                String encryptedRequest = new String(rNCryptorNative.encrypt(body.toString(), CommomBehav.key));


                ApiService apiService = ServiceCall.getClient().create(ApiService.class);

                // The authorization header is the stored token type, one space, then the stored
                // token, for example "Bearer abc". If either setting is missing, the text "null"
                // appears in its place.
                apiService.partialPostLoadsByDistrict(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedRequest).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        try {
                            // A missing body makes this line throw. The catch below then logs it,
                            // and the progress bar is still dismissed after the try.
                            String json = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                            Partialpostloadres partialLoads = new Gson().fromJson(json, Partialpostloadres.class);
                            // A dialog appears only when the server reports success and returns at
                            // least one partial load. A false status or an empty list does nothing
                            // visible.
                            if (partialLoads.isStatus()) {

                                if(partialLoads.getData().size()>0)
                                {
                                    final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
                                    dialog.setTitle(getString(R.string.information));
                                    // The district name is read when the response arrives, so it
                                    // reflects the source district selected at that moment.
                                    dialog.setMessage("Do you wish to view other partial load originating from "+districtNames.get(sourceDistrict.getSelectedItemPosition())+"?");
                                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {

                                            // The id and name are read again at tap time and
                                            // wrapped in GenericData for the dialog fragment,
                                            // which is shown with the fragment manager under its
                                            // class name as tag.
                                            FragmentPartialLoadNearByDistrict partialLoadDialog = new FragmentPartialLoadNearByDistrict(new GenericData(districtIds.get(sourceDistrict.getSelectedItemPosition()),districtNames.get(sourceDistrict.getSelectedItemPosition())));
                                            partialLoadDialog.show(getFragmentManager(),"FragmentPartialLoadNearByDistrict");

                                        }
                                    });
                                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached after both a shown dialog and a caught parse or decrypt error,
                        // so the progress bar never stays up after a response.
                        mCommonBehav.progressBarDismiss();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        mCommonBehav.progressBarDismiss();
                        // getResources throws when the fragment is no longer attached, so the
                        // error alert is skipped if the user has already left the screen.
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


    }

    /**
     * Wires the submit button, the load-type radio group, the three date fields and the date
     * picker callback. It relies on datePicker having been created in onCreateView, and
     * onViewCreated calls it once.
     */
    public void allClickListeners(){

        sendEnquiryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission always goes through validation(), which calls saveLoadPost() only
                // when every check passes.
                validation();
            }
        });



        // The listener inspects the buttons' checked state rather than the id it receives. A
        // clearCheck (id -1) therefore changes nothing here.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if(partialtruckRdBtn.isChecked())
                {
                    load_type="partial";
                    // A partial load always means exactly one vehicle. The count is forced to "1"
                    // and the field is made non-editable so validation() sees a non-empty count.
                    no_of_vehicles.setText("1");
                    no_of_vehicles.setClickable(false);
                    no_of_vehicles.setFocusable(false);

                    // Checking partial triggers the district lookup. If no source district is
                    // picked, that method clears the check again.
                    showAlertForPartialLoad();

                }else if(fulltruckRdBtn.isChecked())
                {
                    load_type="full";
                    // Switching to full empties the count so the user must type one before
                    // validation() passes the vehicle-count check.
                    no_of_vehicles.setText("");
                    no_of_vehicles.setClickable(true);
                    no_of_vehicles.setFocusableInTouchMode(true);

                }
            }
        });


        transportaion_from_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Each date layout follows the same order: prepare the picker, point
                    // dateTextView at its own field, then show the picker. The callback at the end
                    // writes to whichever field was set last.
                    datePicker.getTodayDate();
                    // Without this assignment the picked date would go to whichever field was
                    // opened before.
                    dateTextView=transportation_from_date;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                }catch(Exception e){
                }
            }
        });

        transportaion_to_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    datePicker.getTodayDate();
                    dateTextView=transportation_to_date;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                }catch(Exception e){
                }
            }
        });

        request_valid_till_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    datePicker.getTodayDate();
                    dateTextView=request_valid_till_edText;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                }catch(Exception e){
                }
            }
        });

        // Writes the picker's formatted date into the field recorded by the last date-layout
        // click. The format must match sdf for the from/to comparison in validation().
        datePicker.setOnDateChangeListener(new DateChangeCallbackInterface() {
            @Override
            public void dateChangeCallback() {
                try{
                    dateTextView.setText(datePicker.setDate());

                }catch(Exception e){

                }

            }
        });
    }

    /**
     * Registers the cascade listeners. Position 0 on a parent spinner resets each dependent
     * spinner to a single prompt with id 0, and any other position fetches the children of the
     * selected item. This runs last in onViewCreated, after the first loads have been started.
     */
    public void allDRopDownListeners()
    {
        commodityGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // Choosing the group prompt leaves only the commodity-name prompt, so the name
                    // check in validation() fails until a real group is picked.
                    if (i == 0) {
                        commoditynames.clear();
                        commoditynameids.clear();
                        commoditynames.add(getString(R.string.commodity_name_sp));
                        commoditynameids.add(0);
                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } else {
                        // The group id at position i is sent, not the position itself.
                        getCommodityNames(commoditygroupids.get(i));
                    }
                }catch(Exception e){

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        sourceBlockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try
                {
                    // Choosing the block prompt empties the village list down to its prompt, so no
                    // village from a previously chosen block stays selectable.
                    if(i==0)
                    {
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        sourcevillageNames.add(getString(R.string.source_village));
                        sourceVillageIds.add(0);
                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,sourcevillageNames));

                    }else
                    {
                        // block 27712 makes the address mandatory and the village optional
                        if(blockIds.get(sourceBlockSpinner.getSelectedItemPosition())==27712){
                            // The asterisk marks the source address as required, matching the
                            // check in validation() for the same block id.
                            sourceAddress.setHint(getString(R.string.source_address)+"*");
                        }else
                        {
                            sourceAddress.setHint(getString(R.string.source_address));
                        }

                        // The village container is hidden when the source is "Mandi", set in
                        // onViewCreated. In that case villages are never requested and
                        // validation() skips the village check.
                        if(sourcespinnervillagecontainer.getVisibility()==View.VISIBLE)
                        {
                            getVillages(i);
                        }
                    }
                }catch(Exception e){

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        districtDestinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // Choosing the destination-district prompt leaves only the destination-block
                    // prompt.
                    if (i == 0) {
                        dest_blockNames.clear();
                        dest_blockIds.clear();
                        dest_blockNames.add(getString(R.string.destination_block));
                        dest_blockIds.add(0);

                        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_blockNames));
                    } else {
                        // Fetches blocks for the destination district at position i within the
                        // destination state currently selected.
                        getBlocksForDestination(i);
                    }
                }catch(Exception e){
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        blockDestinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // The size check prevents an index error while the destination block list is
                    // empty, which can only happen briefly while it is being refilled. The 27712
                    // check mirrors the one in validation() that makes the destination address
                    // mandatory.
                    if (dest_blockIds.size() > 0 && dest_blockIds.get(blockDestinationSpinner.getSelectedItemPosition()) == 27712) {
                        destinationAddress.setHint(getString(R.string.destination_address) + "*");
                    } else {
                        destinationAddress.setHint(getString(R.string.destination_address));
                    }
                }catch(Exception e){

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        sourceDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // Resetting the source district clears blocks and villages together, because
                    // villages depend on the block and the block depends on the district.
                    if (i == 0) {
                        blockNames.clear();
                        blockIds.clear();
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();

                        blockNames.add(getString(R.string.source_block_sp));
                        blockIds.add(0);

                        sourcevillageNames.add(getString(R.string.source_village));
                        sourceVillageIds.add(0);

                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
                    } else {
                        // getBlocksForSource reads the state from the source state spinner itself
                        // and takes only the district position from here.
                        getBlocksForSource(i);

                    }
                }catch(Exception e){

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        sourceState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // Choosing the source-state prompt rebuilds district, block and village as
                    // single prompts, setting the deepest adapter first.
                    if (i == 0) {

                        districtNames.clear();
                        districtIds.clear();
                        blockNames.clear();
                        blockIds.clear();
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();


                        districtNames.add(getString(R.string.source_district));
                        districtIds.add(0);

                        blockNames.add(getString(R.string.source_block_sp));
                        blockIds.add(0);

                        sourcevillageNames.add(getString(R.string.source_village));
                        sourceVillageIds.add(0);

                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
                        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
                    } else {
                        // Loads districts for the state id found at position i in stateIds.
                        getDistricts(i);
                    }
                }catch(Exception e){

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        statedestinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                try {
                    // The destination state prompt resets only districts and blocks; the
                    // destination side has no village level.
                    if (i == 0) {
                        dest_districtIds.clear();
                        dest_districtNames.clear();
                        dest_blockNames.clear();
                        dest_blockIds.clear();

                        dest_districtNames.add(getString(R.string.destination_district));
                        dest_districtIds.add(0);
                        dest_blockNames.add(getString(R.string.destination_block));
                        dest_blockIds.add(0);

                        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_blockNames));
                        districtDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_districtNames));

                    } else {
                        // Uses the destination state list (stateDIds), which holds the same ids as
                        // stateIds but is a separate list.
                        getDestinationDistricts(i);
                    }
                }catch(Exception e){

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
    /**
     * Keeps the metric-tons field derived from the quintal field: tons equal quintals divided by
     * 10. For example, "25.5" quintals gives 2.55 tons. Clearing the quintal field clears tons.
     * Text that does not parse throws inside the try and leaves the tons field as it was.
     */
    public void addTextChangeLisneters(){
        weightQuintalsEdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {


                try{
                    if(editable.toString().trim().length()>0){
                        // Double.valueOf parses the untrimmed text. The trimmed length is only
                        // used to decide between converting and clearing.
                        double tons=Double.valueOf(editable.toString())/10;
                        weightMetricTons.setText(String.valueOf(tons));
                    }else
                    {
                        weightMetricTons.setText(null);
                    }
                }catch(Exception e){

                }
            }
        });
    }
    /**
     * Fetches the state list once and fills both the source and destination state spinners from
     * the same response. Entries are appended after the prompt without clearing, so the lists
     * assume this runs once per created view. Every path calls getCommodityGroup() at the end:
     * success, failure and a thrown exception. The commodity group load therefore always follows
     * the state load.
     */
    public void getStates()
    {
        try {


            mCommonBehav.progressBarShow(getActivity());


            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            // The request carries only the stored language code, wrapped in ReqLang, serialized by
            // Gson and then encrypted.
            ReqLang request = new ReqLang(mCommonBehav.getLangyageCode("LANG",""));

            Gson gson = new Gson();
            String json = gson.toJson(request);

            String js_request=new String(rNCryptorNative.encrypt(json,CommomBehav.key) );



            apiService.getState(js_request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String rs=""+String.valueOf(response.body());
                        // The response body is an encrypted string that decrypts to JSON matching
                        // ResState.
                        String responseJson=rNCryptorNative.decrypt(response.body().string(),CommomBehav.key);

                        ResState resState = new Gson().fromJson(responseJson, ResState.class);

                        // State i from the response lands at index i+1 in each list, because index
                        // 0 is the prompt. For example, the first state's id sits at
                        // stateIds.get(1).
                        for(int i=0;i<resState.getData().size();i++)
                        {
                            stateNames.add(resState.getData().get(i).getStateName());
                            stateIds.add(resState.getData().get(i).getId());

                            stateDeNames.add(resState.getData().get(i).getStateName());
                            stateDIds.add(resState.getData().get(i).getId());

                        }
                        // New adapters replace the prompt-only ones set in onCreateView, so the
                        // spinners show the loaded states.
                        sourceState.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,stateNames));
                        statedestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,stateDeNames));

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    // The shared progress bar is dismissed before getCommodityGroup shows it again
                    // for its own request.
                    mCommonBehav.progressBarDismiss();
                    getCommodityGroup();

                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }

                    // The commodity group load still runs after a failed state load, so one
                    // network failure does not leave both drop-downs empty.
                    getCommodityGroup();
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();

            getCommodityGroup();
        }
    }
    /**
     * Loads the districts of the source state at the given position in stateIds. The district
     * lists are cleared and re-seeded with the prompt inside the response handler, so a failed
     * call keeps the earlier districts. A new adapter is set only after a successful parse.
     */
    public void getDistricts(int position)
    {


        try {


            mCommonBehav.progressBarShow(getActivity());


            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            ReqDistrict request = new ReqDistrict();

            // The position indexes stateIds, which stays aligned with the source state spinner's
            // entries.
            request.setRefStateId(stateIds.get(position));
            request.setLang(mCommonBehav.getLangyageCode("LANG",""));

            Gson gson = new Gson();
            String json = gson.toJson(request);

            String js_request=new String(rNCryptorNative.encrypt(json,CommomBehav.key) );

            apiService.getDistrict(js_request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String rs=""+String.valueOf(response.body());
                        String responseJson=rNCryptorNative.decrypt(response.body().string(),CommomBehav.key);

                        ResDistrict resDistrict = new Gson().fromJson(responseJson, ResDistrict.class);

                        // Clearing happens only after a successful decrypt and parse, so a bad
                        // response leaves the previous list in place.
                        districtNames.clear();
                        districtIds.clear();
                        districtNames.add(getString(R.string.source_district));
                        districtIds.add(0);
                        for(int i=0;i<resDistrict.getData().size();i++)
                        {
                            districtNames.add(resDistrict.getData().get(i).getDistrict_name());
                            districtIds.add(resDistrict.getData().get(i).getId());

                        }
                        // Setting a fresh adapter makes the spinner show the new list starting
                        // from its prompt.
                        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,districtNames));

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }



    /**
     * Same flow as getDistricts but for the destination side. It reads the state id from stateDIds
     * and fills the destination district lists and spinner.
     */
    public void getDestinationDistricts(int position)
    {


        try {


            mCommonBehav.progressBarShow(getActivity());


            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            ReqDistrict request = new ReqDistrict();

            // The destination state ids come from the same server response as the source ids but
            // live in their own list, so the two state spinners can be chosen independently.
            request.setRefStateId(stateDIds.get(position));
            request.setLang(mCommonBehav.getLangyageCode("LANG",""));

            Gson gson = new Gson();
            String json = gson.toJson(request);

            String js_request=new String(rNCryptorNative.encrypt(json,CommomBehav.key) );

            apiService.getDistrict(js_request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String rs=""+String.valueOf(response.body());
                        String responseJson=rNCryptorNative.decrypt(response.body().string(),CommomBehav.key);

                        ResDistrict resDistrict = new Gson().fromJson(responseJson, ResDistrict.class);
                        // The lists are rebuilt from scratch each time: the prompt with id 0
                        // first, then the districts in server order.
                        dest_districtNames.clear();
                        dest_districtIds.clear();

                        dest_districtNames.add(getString(R.string.destination_district));
                        dest_districtIds.add(0);
                        for(int i=0;i<resDistrict.getData().size();i++)
                        {
                            dest_districtNames.add(resDistrict.getData().get(i).getDistrict_name());
                            dest_districtIds.add(resDistrict.getData().get(i).getId());
                        }
                        districtDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,dest_districtNames));

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }
    /**
     * Loads commodity groups and appends them after the prompt added in onCreateView. The lists
     * are not cleared first, so this assumes one call per created view. getStates() calls it in
     * every outcome, and nothing else in this class does.
     */
    public void getCommodityGroup()
    {
        try {


            mCommonBehav.progressBarShow(getActivity());
            ReqLang request = new ReqLang(mCommonBehav.getLangyageCode("LANG",""));
            Gson gson = new Gson();
            String json = gson.toJson(request);
            String js_request=new String(rNCryptorNative.encrypt(json,CommomBehav.key) );


            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // Groups from the response take indexes 1 and up in both commodity group lists,
            // matching the spinner positions.
            apiService.getCommodityGroup(js_request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String rs=""+String.valueOf(response.body());
                        String responseJson=rNCryptorNative.decrypt(response.body().string(),CommomBehav.key);
                        ResCommodityGroup resCommodityGroup = new Gson().fromJson(responseJson, ResCommodityGroup.class);

                        for(int i=0;i<resCommodityGroup.getData().size();i++){
                            commoditygroupnames.add(resCommodityGroup.getData().get(i).getCommodity_group_name());
                            commoditygroupids.add(resCommodityGroup.getData().get(i).getId());
                        }
                        // Replaces the prompt-only adapter so the groups become selectable, and
                        // the group listener then drives getCommodityNames().
                        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,commoditygroupnames));


                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }

                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();

        }
    }
    /**
     * Fetches the commodity names for one group id. It uses its own ProgressDialog rather than the
     * shared progress bar, and every path dismisses that dialog. The name lists are reduced to the
     * prompt before the request is sent, and the new names are appended once the response arrives.
     */
    public void getCommodityNames(int commodityid)
    {
        final ProgressDialog progressDialog=new ProgressDialog(getActivity());
        try {

            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // The lists are cleared before the call, so a failed request leaves only the prompt in
            // the lists. The spinner keeps its existing adapter until a response succeeds.
            commoditynames.clear();
            commoditynameids.clear();
            commoditynames.add(getString(R.string.commodity_name_sp));
            commoditynameids.add(0);

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The group id, not a spinner position, goes into the request together with the
            // language code.
            CommodityNameRequest request = new CommodityNameRequest(commodityid);
            request.setLang(mCommonBehav.getLangyageCode("LANG",""));
            Gson gson = new Gson();
            String json = gson.toJson(request);

            String js_request=new String(rNCryptorNative.encrypt(json,CommomBehav.key) );


            apiService.getParentCommodity(js_request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String responseJson = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResCommodityName resCommodityName = new Gson().fromJson(responseJson, ResCommodityName.class);

                        for (int i = 0; i < resCommodityName.getData().size(); i++) {
                            // Each name is the parent commodity name from the response, paired
                            // with its id at the same index.
                            commoditynames.add(resCommodityName.getData().get(i).getParent_commodity_name());
                            commoditynameids.add(resCommodityName.getData().get(i).getId());
                        }
                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }
    /**
     * Loads the blocks of the source district at the given position, within the currently selected
     * source state. Unlike the district loaders, a decrypt or parse failure here resets the block
     * spinner to its prompt and shows an error alert.
     */
    public void getBlocksForSource(int position)
    {
        try {


            mCommonBehav.progressBarShow(getActivity());


            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The block request needs both the state id and the district id. The state comes from
            // the live spinner selection and the district from the position argument.
            BlockRequest request = new BlockRequest(stateIds.get(sourceState.getSelectedItemPosition()),districtIds.get(position),mCommonBehav.getLangyageCode("LANG",""));

            Gson gson = new Gson();
            String json = gson.toJson(request);

            String js_request=new String(rNCryptorNative.encrypt(json,CommomBehav.key) );



            // getBlockWithNA is the endpoint used for both source and destination blocks.
            apiService.getBlockWithNA(js_request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String rs=""+String.valueOf(response.body());
                        String responseJson=rNCryptorNative.decrypt(response.body().string(),CommomBehav.key);

                        ResBlock resBlock = new Gson().fromJson(responseJson, ResBlock.class);
                        // A successful response rebuilds the lists as the prompt followed by the
                        // server's blocks in order.
                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(getString(R.string.source_block_sp));
                        blockIds.add(0);

                        for(int i=0;i<resBlock.getData().size();i++)
                        {
                            blockNames.add(resBlock.getData().get(i).getBlock_name());
                            blockIds.add(resBlock.getData().get(i).getId());

                        }
                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,blockNames));

                    }catch(Exception e){
                        e.printStackTrace();
                        // On failure the block spinner falls back to the prompt alone, so no stale
                        // blocks from an earlier district remain selectable.
                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(getString(R.string.source_block_sp));
                        blockIds.add(0);
                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,blockNames));
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                    mCommonBehav.progressBarDismiss();
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }
    /**
     * Destination counterpart of getBlocksForSource. It uses stateDIds and dest_districtIds and
     * fills the destination block spinner, with the same reset and alert on a parse failure.
     */
    public void getBlocksForDestination(int position){


        try {


            mCommonBehav.progressBarShow(getActivity());


            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The destination state id comes from the live spinner selection and the district id
            // from the passed position.
            BlockRequest request = new BlockRequest(stateDIds.get(statedestinationSpinner.getSelectedItemPosition()),dest_districtIds.get(position),mCommonBehav.getLangyageCode("LANG",""));

            Gson gson = new Gson();
            String json = gson.toJson(request);

            String js_request=new String(rNCryptorNative.encrypt(json,CommomBehav.key) );



            apiService.getBlockWithNA(js_request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String rs=""+String.valueOf(response.body());
                        String responseJson=rNCryptorNative.decrypt(response.body().string(),CommomBehav.key);

                        ResBlock resBlock = new Gson().fromJson(responseJson, ResBlock.class);
                        dest_blockIds.clear();
                        dest_blockNames.clear();
                        dest_blockNames.add(getString(R.string.destination_block));
                        dest_blockIds.add(0);
                        for(int i=0;i<resBlock.getData().size();i++)
                        {
                            dest_blockNames.add(resBlock.getData().get(i).getBlock_name());
                            dest_blockIds.add(resBlock.getData().get(i).getId());

                        }
                        // Once this adapter is set, the destination block listener re-evaluates
                        // whether the destination address hint needs an asterisk.
                        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,dest_blockNames));

                    }catch(Exception e){
                        e.printStackTrace();
                        dest_blockIds.clear();
                        dest_blockNames.clear();
                        dest_blockNames.add(getString(R.string.destination_block));
                        dest_blockIds.add(0);
                        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,dest_blockNames));
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                    mCommonBehav.progressBarDismiss();
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }
    /**
     * Loads vehicle types with its own ProgressDialog. The vehicle lists are cleared and re-seeded
     * with the prompt before the call, and the server's types are appended on success.
     */
    public void getVehicleType()
    {
        final ProgressDialog progressDialog=new ProgressDialog(getActivity());
        try {

            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // Clearing first means a repeated call never duplicates the prompt, unlike the state
            // and group loaders.
            vehicleTypeNames.clear();
            vehicleTypeIds.clear();

            vehicleTypeNames.add(getString(R.string.vehicle_type_sp));
            vehicleTypeIds.add(0);

            ReqLang request = new ReqLang(mCommonBehav.getLangyageCode("LANG",""));
            Gson gson = new Gson();
            String json = gson.toJson(request);

            String js_request=new String(rNCryptorNative.encrypt(json,CommomBehav.key) );


            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            apiService.getVehicleType(js_request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {

                        String responseJson=rNCryptorNative.decrypt(response.body().string(),CommomBehav.key);
                        ResVehicle resVehicle = new Gson().fromJson(responseJson, ResVehicle.class);

                        for(int i=0;i<resVehicle.getData().size();i++)
                        {
                            vehicleTypeNames.add(resVehicle.getData().get(i).getVehicle_type_name());
                            vehicleTypeIds.add(resVehicle.getData().get(i).getId());

                        }
                        // Vehicle type position 0 stays the prompt, which validation() rejects.
                        vehicleTypeSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,vehicleTypeNames));

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }
    /**
     * Loads villages for the source state, district and block currently selected in their
     * spinners. Only the source block listener calls it, and only when the village container is
     * visible.
     */
    public void getVillages(int position)
    {
        try {


            mCommonBehav.progressBarShow(getActivity());


            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // All three ids are looked up by the live spinner positions in their aligned id lists.
            VillageRequest request = new VillageRequest(stateIds.get(sourceState.getSelectedItemPosition()),districtIds.get(sourceDistrict.getSelectedItemPosition()),blockIds.get(sourceBlockSpinner.getSelectedItemPosition()),mCommonBehav.getLangyageCode("LANG",""));

            Gson gson = new Gson();
            String json = gson.toJson(request);

            String js_request=new String(rNCryptorNative.encrypt(json,CommomBehav.key) );



            apiService.getVillage(js_request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String rs=""+String.valueOf(response.body());
                        String responseJson=rNCryptorNative.decrypt(response.body().string(),CommomBehav.key);

                        ResVillage resVillage = new Gson().fromJson(responseJson, ResVillage.class);
                        // Clearing waits until the response has been decrypted and parsed, so a
                        // bad response leaves the earlier villages shown.
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();

                        try
                        {
                            // For the block id 27712 the prompt reads as optional, matching
                            // validation(), which skips the village check for that block.
                            if(blockIds.get(sourceBlockSpinner.getSelectedItemPosition())==27712){
                                sourcevillageNames.add(getString(R.string.source_village_optional));
                            }else
                            {
                                sourcevillageNames.add(getString(R.string.source_village));
                            }

                        }catch(Exception e){
                            sourcevillageNames.add(getString(R.string.source_village));
                        }

                        // Id 0 pairs with whichever prompt label was added above, keeping the
                        // names and ids aligned.
                        sourceVillageIds.add(0);

                        for(int i=0;i<resVillage.getData().size();i++)
                        {
                            sourcevillageNames.add(resVillage.getData().get(i).getVillage_name());
                            sourceVillageIds.add(resVillage.getData().get(i).getId());

                        }
                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,sourcevillageNames));

                    }catch(Exception e){
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }
    /**
     * Android re-creates fragments through a public no-argument constructor, so this must stay.
     */
    public PostLoadFragment() {
    }
    /**
     * Inflates the layout, binds the views with ButterKnife, seeds every names/ids list pair with
     * its prompt and id 0, and sets prompt-only adapters. It also creates the helper objects that
     * onViewCreated and every network method depend on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.post_load_layout, container, false);
        // Binding must come before any annotated view field is touched; every spinner and field
        // used below is injected here.
        ButterKnife.bind(this,rootView);

        // A new picker per created view; allClickListeners() later attaches its date-change
        // callback.
        datePicker = new DatePickerFragment();

        stateNames=new ArrayList<>();
        stateIds=new ArrayList<>();

        stateDeNames=new ArrayList<>();
        stateDIds=new ArrayList<>();

        districtNames=new ArrayList<>();
        districtIds=new ArrayList<>();

        commoditygroupnames=new ArrayList<>();
        commoditygroupids=new ArrayList<>();
        commoditynames=new ArrayList<>();
        commoditynameids=new ArrayList<>();

        // Index 0 of the commodity group lists is the prompt, and getCommodityGroup() appends the
        // server's groups after it.
        commoditygroupnames.add(getString(R.string.commodity_group_sp));
        commoditygroupids.add(0);

        dest_districtNames=new ArrayList<>();
        dest_districtIds=new ArrayList<>();

        blockNames=new ArrayList<>();
        blockIds=new ArrayList<>();

        dest_blockNames=new ArrayList<>();
        dest_blockIds=new ArrayList<>();

        sourcevillageNames=new ArrayList<>();
        sourceVillageIds=new ArrayList<>();

        vehicleTypeNames=new ArrayList<>();
        vehicleTypeIds=new ArrayList<>();

        // Each prompt added below sits at index 0 with id 0. The cascade listeners treat position
        // 0 as nothing chosen, and validation() rejects it.
        stateNames.add(getString(R.string.source_state));
        stateIds.add(0);

        districtNames.add(getString(R.string.source_district));
        districtIds.add(0);

        blockNames.add(getString(R.string.source_block_sp));
        blockIds.add(0);

        sourcevillageNames.add(getString(R.string.source_village));
        sourceVillageIds.add(0);

        stateDeNames.add(getString(R.string.destination_state));
        stateDIds.add(0);

        dest_districtNames.add(getString(R.string.destination_district));
        dest_districtIds.add(0);

        dest_blockNames.add(getString(R.string.destination_block));
        dest_blockIds.add(0);


        vehicleTypeNames.add(getString(R.string.vehicle_type_sp));
        vehicleTypeIds.add(0);

        commoditynames.add(getString(R.string.commodity_name_sp));
        commoditynameids.add(0);



        // Each spinner starts with a one-item adapter showing only its prompt until its data
        // loads.
        vehicleTypeSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,vehicleTypeNames));
        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,commoditygroupnames));
        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,commoditynames));
        sourceState.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,stateNames));
        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,districtNames));

        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,blockNames));
        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,sourcevillageNames));

        statedestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,stateDeNames));
        districtDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,dest_districtNames));
        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(),R.layout.spinner_textview,dest_blockNames));




            // Must be created before onViewCreated, which immediately uses it for the connectivity
            // check and settings.
            mCommonBehav = new CommomBehav(getActivity());
            // The stored language setting falls back to "en" when it is absent or empty.
            languageToLoad = mCommonBehav.getSetting("language_load", null);
            if(languageToLoad==null || languageToLoad.equalsIgnoreCase(""))
                languageToLoad = "en";


            // One RNCryptor instance is shared by all requests made from this fragment.
            rNCryptorNative = new RNCryptorNative();

        // The quintal field gets two input filters: a limit of 8 characters and a
        // DecimalDigitsInputFilter built with 2.
        InputFilter[] filterArray = new InputFilter[2];
        filterArray[0] = new InputFilter.LengthFilter(8);
        filterArray[1]=new DecimalDigitsInputFilter(2);
        weightQuintalsEdText.setFilters(filterArray);

        return rootView;
    }

    /**
     * Reads the fragment arguments, wires the click, text and drop-down listeners, and starts the
     * first network loads. The state load chains to the commodity group load, and the vehicle type
     * load runs alongside it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle=getArguments();
        if(bundle!=null)
        {
            // The argument keys are "transformation_from" and "transformation_to", and their
            // values are passed unchanged into the submitted request.
            transportation_from=bundle.getString("transformation_from");
            transportation_to=bundle.getString("transformation_to");

            // A source of "Mandi", compared ignoring case, hides the village picker. That stops
            // village loading, skips the village check and sends a null village id.
            if(bundle.getString("transformation_from").equalsIgnoreCase("Mandi"))
            {
                sourcespinnervillagecontainer.setVisibility(View.GONE);
            }else{
                sourcespinnervillagecontainer.setVisibility(View.VISIBLE);
            }
        }

        // The picker is prepared once here and again before each date field opens it.
        datePicker.getTodayDate();
        allClickListeners();
        addTextChangeLisneters();

        // Without a connection no data loads and every spinner keeps only its prompt, so
        // validation() cannot pass.
        if(mCommonBehav.checkConnection())
        {

            // Both loads are enqueued asynchronously; their adapters are set when the responses
            // arrive.
            getStates();
            getVehicleType();

        }else{
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());

        }

        // Registered after the adapters are in place, so the listeners see the lists seeded in
        // onCreateView.
        allDRopDownListeners();
    }

    /**
     * Posts the finished request. It sets the language code, serializes with Gson, encrypts, and
     * sends it with the stored authorization header. On success it hands the server's data message
     * to alertWithFragmentCall with a dashboard fragment. Otherwise it shows the server's message,
     * and any parse failure shows a generic error.
     */
    public void saveLoadPost(PostLoadRequest postLoadRequest)
    {
        try
        {
            mCommonBehav.progressBarShow(getActivity());
            postLoadRequest.setLang(mCommonBehav.getLangyageCode("LANG",""));
            Gson gson = new Gson();
            String json = gson.toJson(postLoadRequest);

            String js_request=new String(rNCryptorNative.encrypt(json,CommomBehav.key) );


            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            // The header is built the same way as for the partial-load lookup: token type, one
            // space, token.
            apiService.saveLoadPost(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)+" "+mCommonBehav.getSetting("ACCESS_TOKEN", null),js_request).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try
                    {
                        String responseJson=rNCryptorNative.decrypt(response.body().string(),CommomBehav.key);
                        PostLoadRes r = new Gson().fromJson(responseJson, PostLoadRes.class);
                        // The status is a string compared to "true" ignoring case; any other
                        // value, including "false", goes to the else branch.
                        if(r.getStatus().equalsIgnoreCase("true"))
                        {
                            // A non-blank FPOExporterProfileID setting sends the user to the FPO
                            // dashboard, and otherwise to the regular dashboard. The tag
                            // "postload" is passed with either one.
                            if(mCommonBehav.getSetting("FPOExporterProfileID", "").trim().length()>0){
                                mCommonBehav.alertWithFragmentCall(r.getData(),new FpoApedaDashBoardFragment(),getActivity().getSupportFragmentManager(), "postload");
                            }else{
                                mCommonBehav.alertWithFragmentCall(r.getData(),new DashBoardFragment(),getActivity().getSupportFragmentManager(), "postload");
                            }

                        }else
                        {
                            // The server's own message explains the rejection to the user.
                            mCommonBehav.getAlertDialogSingleButton(r.getMessage(),getActivity());
                        }

                    }catch(Exception e){
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                    // Dismissed after success, rejection and parse errors alike; the failure
                    // callback dismisses it separately.
                    mCommonBehav.progressBarDismiss();
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                }
            });
        }
        catch(Exception e){
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }
    /**
     * Checks the form in a fixed order and shows an alert only for the first failed check, so the
     * user fixes one field at a time. The order is source location, destination location,
     * commodity, weight, dates, vehicle, load type, count, then contact. Only when every check
     * passes does it build a PostLoadRequest and send it if the device is online.
     */
    public void validation(){

        try
        {
            // Position 0 is the prompt with id 0, so each spinner check compares against 0.
            if(sourceState.getSelectedItemPosition()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_state),getActivity());
            }
            else if(sourceDistrict.getSelectedItemPosition()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_district),getActivity());
            }
            else if(sourceBlockSpinner.getSelectedItemPosition()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_block),getActivity());
            }
            else if(!(blockIds.get(sourceBlockSpinner.getSelectedItemPosition())==27712) && (sourcespinnervillagecontainer.getVisibility()==View.VISIBLE) && sourcevillageSpinner.getSelectedItemPosition()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_village),getActivity());
            }
            else if(blockIds.get(sourceBlockSpinner.getSelectedItemPosition())==27712 && sourceAddress.getText().toString().trim().length()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_address),getActivity());
            }
            else if(sourcePincode.getText().toString().trim().length()>0 && sourcePincode.getText().toString().trim().length()<6){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode),getActivity());
            }

            else if(statedestinationSpinner.getSelectedItemPosition()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_state),getActivity());
            }
            else if(districtDestinationSpinner.getSelectedItemPosition()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_district),getActivity());
            }
            else if(blockDestinationSpinner.getSelectedItemPosition()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_block),getActivity());
            }
            else if(dest_blockIds.get(blockDestinationSpinner.getSelectedItemPosition())==27712 && destinationAddress.getText().toString().trim().length()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_address),getActivity());
            }
            else if(destinationPincode.getText().toString().trim().length()>0 && destinationPincode.getText().toString().trim().length()<6){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode),getActivity());
            }
            else if(commodityGroupSpinner.getSelectedItemPosition()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_group),getActivity());
            }
            else if(commodityNAmeSpinner.getSelectedItemPosition()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_name),getActivity());
            }
            else if(weightQuintalsEdText.getText().toString().trim().length()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_weight),getActivity());
            }
            else if(transportation_from_date.getText().toString().trim().length()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_transportation_from_date),getActivity());
            }
            else if(transportation_to_date.getText().toString().trim().length()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_transportation_to_date),getActivity());
            }
            else if (sdf.parse(transportation_from_date.getText().toString().trim()).compareTo(sdf.parse(transportation_to_date.getText().toString().trim()))>0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.from_date_compare_to_to_Date),getActivity());
            }
            else if(vehicleTypeSpinner.getSelectedItemPosition()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_vehicle_type),getActivity());
            }else if(this.load_type.trim().length()==0)
            {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_load_type),getActivity());
            }
            else if(no_of_vehicles.getText().toString().trim().length()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_number_of_vehicles),getActivity());
            }
            else if(nameEditText.getText().toString().trim().length()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name),getActivity());
            }
            else if(mobileNumberEdiText.getText().toString().trim().length()==0){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number),getActivity());
            }else if(mobileNumberEdiText.getText().toString().trim().length()<10){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber),getActivity());
            }else if(alternateMobileEditText.getText().toString().trim().length()>0 && alternateMobileEditText.getText().toString().trim().length()<10){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber),getActivity());
            }
            else {

                // Every id is looked up by the current spinner position in its aligned ids list.
                int source_state_Id=stateIds.get(sourceState.getSelectedItemPosition());
                int source_district_Id=districtIds.get(sourceDistrict.getSelectedItemPosition());
                int source_block_Id=blockIds.get(sourceBlockSpinner.getSelectedItemPosition());
                // Stays null when the village picker is hidden. When it is visible but its prompt
                // is still selected (allowed for block 27712), the id sent is "0".
                String source_village_Id=null;

                if(sourcespinnervillagecontainer.getVisibility()==View.VISIBLE) {
                    source_village_Id = String.valueOf(sourceVillageIds.get(sourcevillageSpinner.getSelectedItemPosition()));
                }


                String source_address=sourceAddress.getText().toString().trim();
                String source_pincode=sourcePincode.getText().toString().trim();

                int destination_state_Id=stateDIds.get(statedestinationSpinner.getSelectedItemPosition());
                int destination_district_Id=dest_districtIds.get(districtDestinationSpinner.getSelectedItemPosition());
                int destination_block_Id=dest_blockIds.get(blockDestinationSpinner.getSelectedItemPosition());
                String destination_address=destinationAddress.getText().toString().trim();
                String destination_pincode=destinationPincode.getText().toString().trim();

                int commodity_group_id=commoditygroupids.get(commodityGroupSpinner.getSelectedItemPosition());
                int commodity_name_id=commoditynameids.get(commodityNAmeSpinner.getSelectedItemPosition());


                // The weight is sent as typed, untrimmed, with the derived metric tons sent
                // separately below.
                String weight_in_quintalz=weightQuintalsEdText.getText().toString();
                // Both dates go through the helper before sending, so the request does not carry
                // the picker's day-month-year text unchanged.
                String transportation_from_Date=mCommonBehav.splitAccordingToYYYYMMDD(transportation_from_date.getText().toString().trim());
                String transportation_to_Date=mCommonBehav.splitAccordingToYYYYMMDD(transportation_to_date.getText().toString().trim());
                String vehicle_type_id=String.valueOf(vehicleTypeIds.get(vehicleTypeSpinner.getSelectedItemPosition()));
                // The count is sent as text, for example "1" for any partial load.
                String no_of_vehicles_=no_of_vehicles.getText().toString().trim();

                String load_type_=this.load_type;
                String name=nameEditText.getText().toString().trim();
                String alterate_mobile=alternateMobileEditText.getText().toString().trim();
                String weightInMetricTons=weightMetricTons.getText().toString().trim();
                String mobile_number=mobileNumberEdiText.getText().toString().trim();

                PostLoadRequest p=new PostLoadRequest(source_state_Id, source_district_Id, source_block_Id, source_village_Id, source_address, source_pincode,
                        destination_state_Id,destination_district_Id,destination_block_Id,destination_address,destination_pincode,
                        commodity_group_id,commodity_name_id,weight_in_quintalz,transportation_from_Date,transportation_to_Date,vehicle_type_id,no_of_vehicles_,load_type_,
                name,alterate_mobile,weightInMetricTons,null,mobile_number);

                // These are the values read from the fragment arguments in onViewCreated, or null
                // if no arguments were given.
                p.setTransportation_from(transportation_from);
                p.setTransportation_to(transportation_to);
                // This screen always sends an eNAM id of 0 and an empty eNAM request id.
                p.setEnam_id(0);
                p.setEnam_request_id("");

                // The stored FPO profile id is attached only when it is non-blank. The exporter
                // profile id is null in both branches.
                if(mCommonBehav.getSetting("FPOExporterProfileID", "").trim().length()>0){
                    p.setKr_apeda_fpo_profile_id(mCommonBehav.getSetting("FPOExporterProfileID", ""));
                    p.setKr_apeda_exporter_profile_id(null);
                }else{
                    p.setKr_apeda_exporter_profile_id(null);
                    p.setKr_apeda_fpo_profile_id(null);
                }


                // Connectivity is checked again at submit time, since it may have changed after
                // the screen loaded.
                if(mCommonBehav.checkConnection())
                {
                    saveLoadPost(p);

                }else{
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
                }
            }

        }catch(Exception e){
            // Any exception from the checks or from building the request ends validation here
            // without an alert. A date text that sdf cannot parse is one such exception.
            String m=" "+e;
        }

    }
}

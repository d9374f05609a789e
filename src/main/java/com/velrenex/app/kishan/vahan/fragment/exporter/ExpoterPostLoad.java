/*
 * Drives a form for posting a transport load. The user picks a source location (state, district,
 * block and, unless the row is hidden, village), a destination (state, district, block), a
 * commodity group and name, a weight, dates, a vehicle type, a load type and contact details, and
 * the form sends them as one request. Each dropdown is backed by a pair of parallel lists, names
 * for display and ids for the request, and choosing an item at one level reloads the level below
 * from the server. Every server call turns a request object into JSON with Gson, encrypts it with
 * RNCryptorNative under CommomBehav.key, sends it through Retrofit, then decrypts and parses the
 * reply. onCreateView seeds the lists and adapters, and onViewCreated reads the arguments,
 * installs listeners and starts the state and vehicle-type loads. The send button runs validation,
 * which builds the request and calls saveLoadPost.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

import android.app.ProgressDialog;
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
import com.velrenex.app.kishan.vahan.fragment.postloadrequest.PostLoadRequest;
import com.velrenex.app.kishan.vahan.fragment.postloadresponse.PostLoadRes;
import com.velrenex.app.kishan.vahan.model.request.block.BlockRequest;
import com.velrenex.app.kishan.vahan.model.request.commodityname.CommodityNameRequest;
import com.velrenex.app.kishan.vahan.model.request.district.ReqDistrict;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.village.VillageRequest;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.ResCommodityGroup;
import com.velrenex.app.kishan.vahan.model.response.commodityname.ResCommodityName;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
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

import tgio.rncryptor.RNCryptorNative;
import com.google.gson.Gson;
import retrofit2.Callback;

/**
 * All form state lives in fields of this fragment. Most network callbacks call getActivity() or
 * getString() against whatever activity the fragment is attached to when the reply arrives, and
 * the onFailure paths check isAdded() before building their alert.
 */
public class ExpoterPostLoad extends Fragment {

    View rootView;
    /**
     * ButterKnife.bind in onCreateView assigns these views. Any method that touches them,
     * including every listener and network callback here, depends on that bind having run first.
     */
    @BindView(R.id.state_spinner)
    Spinner sourceState;
    @BindView(R.id.district_spinner)
    Spinner sourceDistrict;
    @BindView(R.id.source_block_spinner)
    Spinner sourceBlockSpinner;
    @BindView(R.id.source_vil_spinner)
    Spinner sourcevillageSpinner;
    @BindView(R.id.source_pincode_edit_text)
    EditText sourcePincode;
    @BindView(R.id.source_address_edit_text)
    EditText sourceAddress;

    /**
     * The destination side has no village spinner, so its cascade stops at the block and the
     * request carries no destination village.
     */
    @BindView(R.id.state_d_spinner)
    Spinner statedestinationSpinner;
    @BindView(R.id.district_d_spinner)
    Spinner districtDestinationSpinner;
    @BindView(R.id.destination_block_spinner)
    Spinner blockDestinationSpinner;
    @BindView(R.id.destination_pincode_edit_text)
    EditText destinationPincode;
    @BindView(R.id.destination_address_edit_text)
    EditText destinationAddress;

    /**
     * The commodity name spinner is refilled from the server id of the chosen group, not from its
     * position; see the commodity group listener.
     */
    @BindView(R.id.commodity_group_spinner)
    Spinner commodityGroupSpinner;
    @BindView(R.id.commodity_name_spinner)
    Spinner commodityNAmeSpinner;
    /**
     * The value is typed in quintals. The watcher from addTextChangeLisneters keeps
     * weightMetricTons at this value divided by ten, and both strings are sent in the request.
     */
    @BindView(R.id.weight_quintals_edText)
    EditText weightQuintalsEdText;
    @BindView(R.id.weight_metric_tons_edit_text)
    EditText weightMetricTons;
    /**
     * The shared date picker fills both dates, and they must parse with sdf as dd-MM-yyyy for
     * validation to pass.
     */
    @BindView(R.id.transportation_from_date)
    TextView transportation_from_date;
    @BindView(R.id.transportation_to_date)
    TextView transportation_to_date;
    @BindView(R.id.vehicle_type_spinner)
    Spinner vehicleTypeSpinner;
    /**
     * Choosing the partial-truck radio forces this field to "1" and makes it unclickable and
     * unfocusable; choosing full truck clears it and makes it editable again.
     */
    @BindView(R.id.no_of_vehicles)
    EditText no_of_vehicles;
    /**
     * Checking either button updates load_type, which is the string that validation and the
     * request actually read.
     */
    @BindView(R.id.fulltruck_rd_btn)
    RadioButton fulltruckRdBtn;
    @BindView(R.id.partialtruck_rd_btn)
    RadioButton partialtruckRdBtn;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.exporter_store_edit_text)
    EditText nameEditText;
    @BindView(R.id.mobile_number_edit_text)
    EditText mobileNumberEdiText;
    @BindView(R.id.alternate_mobile_edit_text)
    EditText alternateMobileEditText;
    @BindView(R.id.send_enquiry_btn)
    Button sendEnquiryBtn;
    /**
     * These three layouts are the tap targets that open the shared date picker. Each tap points
     * dateTextView at its own TextView first.
     */
    @BindView(R.id.request_valid_till_layout)
    LinearLayout request_valid_till_layout;
    @BindView(R.id.request_valid_till_edText)
    TextView request_valid_till_edText;
    @BindView(R.id.transportaion_from_date_layout)
    LinearLayout transportaion_from_date_layout;
    @BindView(R.id.transportaion_to_date_layout)
    LinearLayout transportaion_to_date_layout;
    /**
     * Its visibility is set from the "transformation_from" argument in onViewCreated. It decides
     * whether villages are loaded, whether a village must be chosen and whether a village id is
     * sent at all.
     */
    @BindView(R.id.sourcespinnervillagecontainer)
    LinearLayout sourcespinnervillagecontainer;

    /**
     * One picker instance serves all three date fields. The field it writes to is whichever one
     * dateTextView points at when the callback fires.
     */
    private DatePickerFragment datePicker;
    /**
     * This is the target for the next picked date. The tap listener sets it just before showing
     * the picker, so a date chosen after tapping the to-date layout lands in the to-date field.
     */
    private TextView dateTextView;

    /**
     * These are copied from the fragment arguments in onViewCreated and passed unchanged into the
     * request by validation.
     */
    private String transportation_from, transportation_to;
    /**
     * Each names list pairs index for index with the matching ids list below. Names feed a spinner
     * adapter, and the spinner position picks the id. Every refill shown here puts a placeholder
     * string in slot 0 with id 0, which is why listeners and validation treat position 0 as
     * nothing chosen. Both lists of a pair must be cleared and refilled together, or a position
     * would map to the wrong id.
     */
    private ArrayList<String>
            stateNames,
            districtNames,
            blockNames,
            commoditygroupnames,
            commoditynames,
            dest_districtNames,
            dest_blockNames,
            sourcevillageNames,
            vehicleTypeNames,
            stateDeNames;
    /**
     * These hold the server ids matching the names lists above. stateIds and stateDIds are filled
     * from the same state response in the same order but serve the source and destination spinners
     * separately.
     */
    private ArrayList<Integer>
            stateIds,
            districtIds,
            blockIds,
            commoditygroupids,
            commoditynameids,
            stateDIds,
            dest_districtIds,
            dest_blockIds,
            sourceVillageIds,
            vehicleTypeIds;

    /**
     * Created in onCreateView and used both to encrypt every outgoing request body and to decrypt
     * every reply, each time with CommomBehav.key.
     */
    private RNCryptorNative rNCryptorNative;
    /**
     * Shared helper for settings, the language code, the connectivity check, the shared progress
     * bar and alert dialogs. It is created in onCreateView, so nothing may use it before that.
     */
    private CommomBehav mCommonBehav;
    /**
     * Read from the "language_load" setting in onCreateView and set to "en" when missing or empty.
     * Requests take their language from getLangyageCode instead.
     */
    private String languageToLoad;
    /**
     * Empty until a radio button is checked. Validation rejects an empty value, and the request
     * sends "partial" or "full".
     */
    String load_type = "";

    /**
     * In validation this parses the picked date texts to compare from and to; text in any other
     * shape makes parse throw.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Installs one watcher that recomputes the metric-ton field after each edit of the quintal
     * field. It is called once from onViewCreated, and calling it again would add a second
     * watcher.
     */
    public void addTextChangeLisneters() {

        weightQuintalsEdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                try {
                    // Blank input clears the tons field instead of parsing, since Double.valueOf
                    // on an empty string throws.
                    if (editable.toString().trim().length() > 0) {
                        // One quintal is a tenth of a metric ton, so "25" gives 2.5 and "7.5"
                        // gives 0.75. If the text is not a number, such as a lone ".", valueOf
                        // throws and the empty catch leaves the tons field as it was.
                        double weight = Double.valueOf(editable.toString()) / 10;
                        weightMetricTons.setText(String.valueOf(weight));
                    } else {
                        weightMetricTons.setText(null);
                    }

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Wires the send button, the load-type radio group and the three date fields. It must run
     * after onCreateView because it dereferences datePicker and the bound views.
     */
    public void allClickListeners() {
        sendEnquiryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });

        // Reads the buttons' checked state rather than checkedId, so the branch depends only on
        // which of the two buttons is now on.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (partialtruckRdBtn.isChecked()) {
                    load_type = "partial";
                    // A partial load means a single vehicle, so the count is fixed at "1" and
                    // locked against editing.
                    no_of_vehicles.setText("1");
                    no_of_vehicles.setClickable(false);
                    no_of_vehicles.setFocusable(false);
                } else if (fulltruckRdBtn.isChecked()) {
                    load_type = "full";
                    // Switching back to full clears the forced "1" and makes the field editable
                    // again; setFocusableInTouchMode(true) also turns focusability back on.
                    no_of_vehicles.setText("");
                    no_of_vehicles.setClickable(true);
                    no_of_vehicles.setFocusableInTouchMode(true);
                }
            }
        });

        // Each date layout follows the same three steps: refresh the picker with getTodayDate,
        // point dateTextView at its own field, then show the picker under the tag "datePicker".
        // Setting the target before show is what routes the picked date to the right field.
        transportaion_from_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    datePicker.getTodayDate();
                    dateTextView = transportation_from_date;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                } catch (Exception e) {

                }
            }
        });

        transportaion_to_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    datePicker.getTodayDate();
                    dateTextView = transportation_to_date;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                } catch (Exception e) {

                }
            }
        });

        request_valid_till_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    datePicker.getTodayDate();
                    dateTextView = request_valid_till_edText;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                } catch (Exception e) {

                }

            }
        });

        // Fires when the user confirms a date and writes the picker's setDate() text into
        // whichever field the last tap chose. If no field was tapped yet, dateTextView is null and
        // the catch swallows the resulting exception.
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

    /**
     * Sets up the source and destination cascades and the commodity pair. When position 0 is
     * chosen, each level's listener resets the levels below it to their single placeholder;
     * otherwise it fetches the next level from the server for the chosen item. Block listeners
     * also switch the address hint to mark the address as required for block id 27712.
     */
    public void allDRopDownListeners() {
        commodityGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Choosing the group placeholder empties the name list to its placeholder and
                    // gives the name spinner a fresh adapter, so a previously chosen commodity
                    // name does not carry over.
                    if (i == 0) {
                        commoditynames.clear();
                        commoditynameids.clear();

                        commoditynames.add(ExpoterPostLoad.this.getString(R.string.commodity_name_sp));
                        commoditynameids.add(0);

                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } else {
                        // Passes the group's server id, not the spinner position; for example,
                        // position 3 with commoditygroupids [0, 11, 12, 15] sends 15.
                        getCommodityNames(commoditygroupids.get(i));
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Position 0 resets only the village level. Any real block updates the source address hint
        // and, when the village row is shown, loads that block's villages.
        sourceBlockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();

                        sourcevillageNames.add(ExpoterPostLoad.this.getString(R.string.source_village));
                        sourceVillageIds.add(0);

                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                    } else {

                        // Compares the selected block's id with 27712. A match shows the hint with
                        // a trailing "*", and any other block restores the plain hint.
                        if(blockIds.get(sourceBlockSpinner.getSelectedItemPosition())==27712){
                            sourceAddress.setHint(getString(R.string.source_address)+"*");
                        }else{
                            sourceAddress.setHint(getString(R.string.source_address));
                        }

                        // When the village row is hidden no village request is made, which matches
                        // validation skipping the village check and the request sending a null
                        // village id.
                        if (sourcespinnervillagecontainer.getVisibility() == View.VISIBLE) {
                            getVillages(i);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Mirrors the source district listener for the destination, where there is no village
        // level to reset.
        districtDestinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        dest_blockNames.clear();
                        dest_blockIds.clear();

                        dest_blockNames.add(ExpoterPostLoad.this.getString(R.string.destination_block));
                        dest_blockIds.add(0);

                        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_blockNames));
                    } else {
                        getBlocksForDestination(i);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Fires for every destination block choice, including the placeholder. The size check and
        // the catch guard the id lookup when the list and the selection are out of step.
        blockDestinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if(dest_blockIds.size()>0 && dest_blockIds.get(blockDestinationSpinner.getSelectedItemPosition())==27712){
                        destinationAddress.setHint(getString(R.string.destination_address)+"*");
                    }else{
                        destinationAddress.setHint(getString(R.string.destination_address));
                    }
                }catch (Exception e){

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The placeholder district clears both lower levels, blocks and villages, and reseeds each
        // with its placeholder before reassigning adapters, so ids from an earlier district cannot
        // be submitted.
        sourceDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        blockNames.clear();
                        blockIds.clear();
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();

                        blockNames.add(ExpoterPostLoad.this.getString(R.string.source_block_sp));
                        blockIds.add(0);

                        sourcevillageNames.add(ExpoterPostLoad.this.getString(R.string.source_village));
                        sourceVillageIds.add(0);

                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));

                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
                    } else {
                        getBlocksForSource(i);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });

        // Resetting the state resets all three lower levels at once. The adapters are replaced
        // bottom-up: villages first, then blocks, then districts.
        sourceState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i == 0) {
                        districtNames.clear();
                        districtIds.clear();
                        blockNames.clear();
                        blockIds.clear();
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();

                        districtNames.add(ExpoterPostLoad.this.getString(R.string.source_district));
                        districtIds.add(0);

                        blockNames.add(ExpoterPostLoad.this.getString(R.string.source_block_sp));
                        blockIds.add(0);

                        sourcevillageNames.add(ExpoterPostLoad.this.getString(R.string.source_village));
                        sourceVillageIds.add(0);

                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));

                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));

                        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
                    } else {
                        // Passes the state position; getDistricts looks the id up in stateIds
                        // itself.
                        getDistricts(i);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same reset as the source state listener, but over the destination district and block
        // lists only.
        statedestinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {

                    if (i == 0) {

                        dest_districtIds.clear();
                        dest_districtNames.clear();
                        dest_blockNames.clear();
                        dest_blockIds.clear();

                        dest_districtNames.add(ExpoterPostLoad.this.getString(R.string.destination_district));
                        dest_districtIds.add(0);


                        dest_blockNames.add(ExpoterPostLoad.this.getString(R.string.destination_block));
                        dest_blockIds.add(0);
                        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_blockNames));

                        districtDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_districtNames));
                    } else {
                        getDestinationDistricts(i);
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
     * Loads the destination blocks for the chosen destination state and the district at position
     * i, then rebuilds the destination block spinner. It shows the shared progress bar, which both
     * onResponse and onFailure dismiss, and the outer catch dismisses it if building or sending
     * the request throws.
     */
    public void getBlocksForDestination(int i) {
        try {

            mCommonBehav.progressBarShow(getActivity());

            ApiService destApiInterface = ServiceCall.getClient().create(ApiService.class);

            // The state id comes from the current destination state selection, while the district
            // id comes from the position passed in; each indexes its own parallel id list.
            BlockRequest district = new BlockRequest(stateDIds.get(statedestinationSpinner.getSelectedItemPosition()),
                    dest_districtIds.get(i), mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson1 = new Gson();
            String reqObject = gson1.toJson(district);
            // The body sent is the RNCryptor ciphertext of the request's Gson JSON, turned into a
            // String.
            String enc = new String(rNCryptorNative.encrypt(reqObject, CommomBehav.key));

            Call<ResponseBody> destinationBlocks = destApiInterface.getBlockWithNA(enc);
            destinationBlocks.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String res = "" + String.valueOf(response.body());
                        // Retrofit gives a null body for an unsuccessful HTTP status, so an error
                        // reply throws here and takes the catch path, as does a reply that fails
                        // to decrypt or parse.
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResBlock res1 = new Gson().fromJson(dec, ResBlock.class);

                        // The lists are cleared and reseeded on the success path and in the catch.
                        // A failed request (onFailure) leaves the previous blocks and ids in place.
                        dest_blockIds.clear();
                        dest_blockNames.clear();

                        dest_blockNames.add(ExpoterPostLoad.this.getString(R.string.destination_block));
                        dest_blockIds.add(0);

                        // Server blocks are appended after the placeholder, so the block at data
                        // index k sits at spinner position k + 1.
                        for (int i = 0; i < res1.getData().size(); i++) {
                            dest_blockNames.add(res1.getData().get(i).getBlock_name());
                            dest_blockIds.add(res1.getData().get(i).getId());
                        }

                        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_blockNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                        dest_blockIds.clear();
                        dest_blockNames.clear();
                        dest_blockNames.add(ExpoterPostLoad.this.getString(R.string.destination_block));
                        dest_blockIds.add(0);
                        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_blockNames));
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                    // This runs after both the success path and the catch path, so the progress
                    // bar is closed once any reply arrives.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // getResources() throws once the fragment is detached, so the failure alert is
                    // shown only while the fragment is still added.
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
     * Source counterpart of getBlocksForDestination. It uses the same request shape with the
     * source state selection and the district at the given position, and the same reseed on a
     * failed parse, filling blockNames and blockIds for sourceBlockSpinner.
     */
    public void getBlocksForSource(int position) {
        try {
            mCommonBehav.progressBarShow(getActivity());

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            BlockRequest district = new BlockRequest(stateIds.get(sourceState.getSelectedItemPosition()),
                    districtIds.get(position), mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson1 = new Gson();
            String reqObject = gson1.toJson(district);
            String enc = new String(rNCryptorNative.encrypt(reqObject, CommomBehav.key));

            Call<ResponseBody> call = apiService.getBlockWithNA(enc);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String res = "" + String.valueOf(response.body());
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResBlock res1 = new Gson().fromJson(dec, ResBlock.class);

                        blockNames.clear();
                        blockIds.clear();

                        blockNames.add(ExpoterPostLoad.this.getString(R.string.source_block_sp));
                        blockIds.add(0);

                        for (int i = 0; i < res1.getData().size(); i++) {
                            blockNames.add(res1.getData().get(i).getBlock_name());
                            blockIds.add(res1.getData().get(i).getId());

                        }

                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(ExpoterPostLoad.this.getString(R.string.source_block_sp));
                        blockIds.add(0);
                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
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

        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Loads commodity groups during startup, chained from getStates. The reply's groups are
     * appended to the lists as seeded in onCreateView, and a reply that fails to decrypt or parse
     * leaves the spinner with only that placeholder.
     */
    public void getCommodityGroup() {
        try {
            mCommonBehav.progressBarShow(getActivity());

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);

            ReqLang reqCommodityGroup = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String reqObject = gson.toJson(reqCommodityGroup);
            String enc = new String(rNCryptorNative.encrypt(reqObject, CommomBehav.key));

            Call<ResponseBody> commidityCall = apiInterface.getCommodityGroup(enc);
            commidityCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String res = "" + String.valueOf(response.body());
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResCommodityGroup res1 = new Gson().fromJson(dec, ResCommodityGroup.class);
                        for (int i = 0; i < res1.getData().size(); i++) {
                            commoditygroupnames.add(res1.getData().get(i).getCommodity_group_name());
                            commoditygroupids.add(res1.getData().get(i).getId());
                        }

                        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditygroupnames));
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

    public void getCommodityNames(int id) {
        // Uses its own ProgressDialog instead of mCommonBehav's shared progress bar, so its show
        // and dismiss are paired locally. The final reference lets the callbacks dismiss it.
        final ProgressDialog pdialog = new ProgressDialog(getActivity());
        try {
            pdialog.setMessage(getContext().getResources().getString(R.string.loading));
            pdialog.setCanceledOnTouchOutside(false);
            pdialog.show();

            // Names are reset to the placeholder before the request is sent, so names from another
            // group are already gone when the reply appends. If the reply fails, the lists hold
            // only the placeholder.
            commoditynames.clear();
            commoditynameids.clear();

            commoditynames.add(ExpoterPostLoad.this.getString(R.string.commodity_name_sp));
            commoditynameids.add(0);

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            // The request carries the group id given by the caller plus the language code from
            // getLangyageCode.
            CommodityNameRequest reqCommodityGroup = new CommodityNameRequest(id);
            reqCommodityGroup.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson1 = new Gson();
            String reqObject = gson1.toJson(reqCommodityGroup);
            String enc = new String(rNCryptorNative.encrypt(reqObject, CommomBehav.key));

            Call<ResponseBody> commidityCall = apiService.getParentCommodity(enc);
            commidityCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResCommodityName res1 = new Gson().fromJson(dec, ResCommodityName.class);
                        for (int i = 0; i < res1.getData().size(); i++) {
                            commoditynames.add(res1.getData().get(i).getParent_commodity_name());
                            commoditynameids.add(res1.getData().get(i).getId());
                        }

                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    pdialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    pdialog.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            pdialog.dismiss();
            e.printStackTrace();
        }
    }


    /**
     * Loads the districts of the destination state at position i and rebuilds the destination
     * district spinner. Unlike the block loaders, a reply that fails to decrypt or parse is only
     * logged, leaving the previous districts in place.
     */
    public void getDestinationDistricts(int i) {
        try {
            mCommonBehav.progressBarShow(getActivity());

            ApiService basicProfileService = ServiceCall.getClient().create(ApiService.class);

            ReqDistrict reqDistrict = new ReqDistrict();
            // Position i is turned into the state's server id through stateDIds.
            reqDistrict.setRefStateId(stateDIds.get(i));
            reqDistrict.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson1 = new Gson();
            String reqObject = gson1.toJson(reqDistrict);
            String enc = new String(rNCryptorNative.encrypt(reqObject, CommomBehav.key));

            Call<ResponseBody> districtCall = basicProfileService.getDistrict(enc);
            districtCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String res = "" + String.valueOf(response.body());
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResDistrict res1 = new Gson().fromJson(dec, ResDistrict.class);
                        // The lists are cleared only after the reply has been decrypted and
                        // parsed, so a bad reply never empties them.
                        dest_districtNames.clear();
                        dest_districtIds.clear();

                        dest_districtNames.add(ExpoterPostLoad.this.getString(R.string.destination_district));
                        dest_districtIds.add(0);

                        for (int i = 0; i < res1.getData().size(); i++) {
                            dest_districtNames.add(res1.getData().get(i).getDistrict_name());
                            dest_districtIds.add(res1.getData().get(i).getId());
                        }
                        districtDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_districtNames));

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
     * Source counterpart of getDestinationDistricts. It uses stateIds and fills districtNames and
     * districtIds for the sourceDistrict spinner.
     */
    public void getDistricts(int i) {
        try {
            mCommonBehav.progressBarShow(getActivity());

            ApiService basicProfileService = ServiceCall.getClient().create(ApiService.class);

            ReqDistrict reqDistrict = new ReqDistrict();
            reqDistrict.setRefStateId(stateIds.get(i));
            reqDistrict.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson1 = new Gson();
            String reqObject = gson1.toJson(reqDistrict);
            String enc = new String(rNCryptorNative.encrypt(reqObject, CommomBehav.key));


            Call<ResponseBody> districtCall = basicProfileService.getDistrict(enc);
            districtCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String res = "" + String.valueOf(response.body());
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResDistrict res1 = new Gson().fromJson(dec, ResDistrict.class);
                        districtNames.clear();
                        districtIds.clear();

                        districtNames.add(ExpoterPostLoad.this.getString(R.string.source_district));
                        districtIds.add(0);

                        for (int i = 0; i < res1.getData().size(); i++) {
                            districtNames.add(res1.getData().get(i).getDistrict_name());
                            districtIds.add(res1.getData().get(i).getId());
                        }
                        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));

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
     * Fetches the state list once and uses it for both the source and the destination state
     * spinners. It then starts getCommodityGroup on each of its three exit paths: a handled reply,
     * a failed call, or a request that could not be built. Because of this chain, the commodity
     * group load begins only after the state load has finished with the shared progress bar.
     */
    public void getStates() {
        try {

            mCommonBehav.progressBarShow(getActivity());

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);

            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String reqGson = gson.toJson(reqLang);
            String enc = new String(rNCryptorNative.encrypt(reqGson, CommomBehav.key));

            Call<ResponseBody> stateCall = apiInterface.getState(enc);
            stateCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String res = "" + String.valueOf(response.body());
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResState res1 = new Gson().fromJson(dec, ResState.class);
                        // Each state is appended to both pairs in the same order, so the same
                        // position means the same state in either spinner.
                        for (int i = 0; i < res1.getData().size(); i++) {
                            stateNames.add(res1.getData().get(i).getStateName());
                            stateIds.add(res1.getData().get(i).getId());

                            stateDeNames.add(res1.getData().get(i).getStateName());
                            stateDIds.add(res1.getData().get(i).getId());
                        }

                        sourceState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateNames));

                        statedestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateDeNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();

                    // Runs after progressBarDismiss, so getCommodityGroup's own progressBarShow
                    // starts a fresh bar.
                    getCommodityGroup();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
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
     * Loads vehicle types under its own ProgressDialog. It runs alongside getStates at startup,
     * which uses the separate shared progress bar.
     */
    public void getVehicleType() {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

           // The lists are reset to the placeholder before the request, so calling this again does
           // not list the types twice.
           vehicleTypeNames.clear();
                vehicleTypeIds.clear();

               vehicleTypeNames.add(ExpoterPostLoad.this.getString(R.string.vehicle_type_sp));
                vehicleTypeIds.add(0);

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson1 = new Gson();
            String reqObject = gson1.toJson(reqLang);
            String enc = new String(rNCryptorNative.encrypt(reqObject, CommomBehav.key));
            Call<ResponseBody> vehicleCall = apiInterface.getVehicleType(enc);
            vehicleCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVehicle res1 = new Gson().fromJson(dec, ResVehicle.class);
                        for (int i = 0; i < res1.getData().size(); i++) {
                           vehicleTypeNames.add(res1.getData().get(i).getVehicle_type_name());
                            vehicleTypeIds.add(res1.getData().get(i).getId());
                        }
                        vehicleTypeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Loads villages for the currently selected source state, district and block, reading all
     * three ids from the spinners' current positions, and rebuilds the village spinner. Its
     * placeholder text depends on the block: for block id 27712 it uses the optional-village
     * string.
     */
    public void getVillages(int i) {
        try {
            mCommonBehav.progressBarShow(getActivity());

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            VillageRequest villageDataRequest = new VillageRequest(stateIds.get(sourceState.getSelectedItemPosition()),
                    districtIds.get(sourceDistrict.getSelectedItemPosition()),
                    blockIds.get(sourceBlockSpinner.getSelectedItemPosition()),
                    mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson1 = new Gson();
            String reqObject = gson1.toJson(villageDataRequest);

            String enc = new String(rNCryptorNative.encrypt(reqObject, CommomBehav.key));

            Call<ResponseBody> call = apiService.getVillage(enc);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String res = "" + String.valueOf(response.body());
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVillage res1 = new Gson().fromJson(dec, ResVillage.class);
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        // The inner try keeps a failed block lookup from abandoning the whole
                        // reply: the plain village placeholder is used instead and the villages
                        // are still listed.
                        try {
                            if(blockIds.get(sourceBlockSpinner.getSelectedItemPosition())==27712){
                                sourcevillageNames.add(ExpoterPostLoad.this.getString(R.string.source_village_optional));
                            }else{
                                sourcevillageNames.add(ExpoterPostLoad.this.getString(R.string.source_village));
                            }
                        }catch (Exception e){
                            sourcevillageNames.add(ExpoterPostLoad.this.getString(R.string.source_village));
                        }

                        // Placeholder id 0 is added once after either text, keeping the names and
                        // ids aligned.
                        sourceVillageIds.add(0);
                        for (int i = 0; i < res1.getData().size(); i++) {
                            sourcevillageNames.add(res1.getData().get(i).getVillage_name());
                            sourceVillageIds.add(res1.getData().get(i).getId());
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
     * Inflates the layout, binds the views, creates the shared picker, allocates every name and id
     * list and seeds slot 0 of each with its placeholder and id 0. It then attaches an adapter to
     * each of the ten spinners before any server data arrives. It also creates mCommonBehav and
     * rNCryptorNative, which the loaders started in onViewCreated need.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.exporter_post_load, container, false);
        ButterKnife.bind(this, rootView);
        datePicker = new DatePickerFragment();

        stateNames = new ArrayList<>();
        stateIds = new ArrayList<>();
        stateDeNames = new ArrayList<>();
        stateDIds = new ArrayList<>();
        districtNames = new ArrayList<>();
        districtIds = new ArrayList<>();
        commoditygroupnames = new ArrayList<>();
        commoditygroupids = new ArrayList<>();
        commoditynames = new ArrayList<>();
        commoditynameids = new ArrayList<>();

        // The group placeholder is seeded here and not cleared anywhere in this fragment, since
        // getCommodityGroup appends the server groups after it.
        commoditygroupnames.add(ExpoterPostLoad.this.getString(R.string.commodity_group_sp));
        commoditygroupids.add(0);

        dest_districtNames = new ArrayList<>();
        dest_districtIds = new ArrayList<>();
        blockNames = new ArrayList<>();
        blockIds = new ArrayList<>();
        dest_blockNames = new ArrayList<>();
        dest_blockIds = new ArrayList<>();
        sourcevillageNames = new ArrayList<>();
        sourceVillageIds = new ArrayList<>();
        vehicleTypeNames = new ArrayList<>();
        vehicleTypeIds = new ArrayList<>();

        // Each placeholder seeded here matches what the reset branches and loaders put back in
        // slot 0, except that getVillages may use the optional-village text.
        stateNames.add(ExpoterPostLoad.this.getString(R.string.source_state));
        stateIds.add(0);

        districtNames.add(ExpoterPostLoad.this.getString(R.string.source_district));
        districtIds.add(0);

        blockNames.add(ExpoterPostLoad.this.getString(R.string.source_block_sp));
        blockIds.add(0);

        sourcevillageNames.add(ExpoterPostLoad.this.getString(R.string.source_village));
        sourceVillageIds.add(0);

        stateDeNames.add(ExpoterPostLoad.this.getString(R.string.destination_state));
        stateDIds.add(0);

        dest_districtNames.add(ExpoterPostLoad.this.getString(R.string.destination_district));
        dest_districtIds.add(0);

        dest_blockNames.add(ExpoterPostLoad.this.getString(R.string.destination_block));
        dest_blockIds.add(0);

        vehicleTypeNames.add(ExpoterPostLoad.this.getString(R.string.vehicle_type_sp));
        vehicleTypeIds.add(0);

        commoditynames.add(ExpoterPostLoad.this.getString(R.string.commodity_name_sp));
        commoditynameids.add(0);


        // Adapters are attached now so each spinner shows its placeholder before its data loads;
        // the loaders later replace them with adapters over the refilled lists.
        vehicleTypeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeNames));

        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditygroupnames));

        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));

        sourceState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateNames));
        sourceDistrict.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, districtNames));
        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));

        statedestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateDeNames));
        districtDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_districtNames));
        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_blockNames));


        // mCommonBehav is created only here, after the adapters, so nothing above this line may
        // use it.
        mCommonBehav = new CommomBehav(getActivity());
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        rNCryptorNative = new RNCryptorNative();

        // Weight input is capped at 8 characters, for example "12345.67", and also filtered by
        // DecimalDigitsInputFilter with argument 2.
        InputFilter[] FilterArray = new InputFilter[2];
        FilterArray[0] = new InputFilter.LengthFilter(8);
        FilterArray[1] = new DecimalDigitsInputFilter(2);

        weightQuintalsEdText.setFilters(FilterArray);
        return rootView;
    }

    /**
     * Runs after onCreateView, so the views, lists and helpers exist. It reads the route
     * arguments, installs listeners, starts the state and vehicle-type loads when a connection is
     * available, and installs the dropdown listeners last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, the village row keeps its layout-defined visibility and both
        // transportation values stay null in the request.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            transportation_from = bundle.getString("transformation_from");
            transportation_to = bundle.getString("transformation_to");
            // A "transformation_from" value of "Mandi", in any letter case, hides the village row;
            // any other value shows it.
            if (bundle.getString("transformation_from").equalsIgnoreCase("Mandi")) {
                sourcespinnervillagecontainer.setVisibility(View.GONE);
            } else {
                sourcespinnervillagecontainer.setVisibility(View.VISIBLE);
            }
        }

        // Refreshes the picker once at startup, as each date tap also does before showing it.
        datePicker.getTodayDate();
        allClickListeners();
        addTextChangeLisneters();
        // Without a connection only an alert is shown, and the state, commodity group and vehicle
        // spinners then hold only their placeholders.
        if (mCommonBehav.checkConnection()) {
            getStates();
            getVehicleType();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
        // Retrofit delivers callbacks on the main thread after this method returns, so these
        // listeners are in place before any loader swaps in new adapters.
        allDRopDownListeners();
    }

    /**
     * Sends the validated request. It sets the request's language, encrypts it the same way the
     * loaders do, and posts it with an authorization string built from stored token settings. On
     * success it hands off to the dashboard flow; otherwise it shows the server's message or the
     * generic error.
     */
    public void saveLoadPost(PostLoadRequest postLoadRequest) {
        try {
            mCommonBehav.progressBarShow(getActivity());

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);

            postLoadRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson1 = new Gson();
            String reqObject = gson1.toJson(postLoadRequest);
            String enc = new String(rNCryptorNative.encrypt(reqObject, CommomBehav.key));

            // The first argument joins the stored token type and token with one space; for
            // example, type "Bearer" and token "abc" give "Bearer abc".
            Call<ResponseBody> call = apiInterface.saveLoadPost(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), enc);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        PostLoadRes res = new Gson().fromJson(dec, PostLoadRes.class);

                        // Status is a string compared with "true" ignoring case, so "TRUE" also
                        // counts as success.
                        if (res.getStatus().equalsIgnoreCase("true")) {
                            // Passes the reply's data, a new ExporterDashBoardFragment, the
                            // activity's support fragment manager and the tag "postload" to
                            // alertWithFragmentCall.
                            mCommonBehav.alertWithFragmentCall(res.getData(), new ExporterDashBoardFragment(), getActivity().getSupportFragmentManager(), "postload");
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(res.getMessage(), getActivity());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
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
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Checks the form top to bottom and stops at the first failure with a matching alert, so each
     * tap reports one problem. When every check passes, it copies the selected ids and field texts
     * into a PostLoadRequest and sends it through saveLoadPost if a connection is available.
     */
    public void validation() {
        try {
            // Block id 27712 makes the address required and the village optional.
            if (sourceState.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_state), getActivity());
            } else if (sourceDistrict.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_district), getActivity());
            } else if (sourceBlockSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_block), getActivity());
            }else if (blockIds.get(sourceBlockSpinner.getSelectedItemPosition())!=27712 && sourcespinnervillagecontainer.getVisibility() == View.VISIBLE && sourcevillageSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_village), getActivity());
            }else if (blockIds.get(sourceBlockSpinner.getSelectedItemPosition())==27712 && sourceAddress.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_address), getActivity());
            }else if(sourcePincode.getText().toString().trim().length()>0 && sourcePincode.getText().toString().trim().length()<6){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode), getActivity());
            }else if (statedestinationSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_state), getActivity());
            } else if (districtDestinationSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_district), getActivity());
            } else if (blockDestinationSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_block), getActivity());
            } else if(dest_blockIds.get(blockDestinationSpinner.getSelectedItemPosition())==27712 && destinationAddress.getText().toString().trim().length()==0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_address), getActivity());
            }else if(destinationPincode.getText().toString().trim().length()>0 && destinationPincode.getText().toString().trim().length()<6){
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode), getActivity());
            } else if (commodityGroupSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_group), getActivity());
            } else if (commodityNAmeSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_name), getActivity());
            } else if (weightQuintalsEdText.getText().toString().trim().length()==0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_weight), getActivity());
            } else if (transportation_from_date.getText().toString().trim().length()==0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_transportation_from_date), getActivity());
            } else if (transportation_to_date.getText().toString().trim().length()==0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_transportation_to_date), getActivity());
            }else if(sdf.parse(transportation_from_date.getText().toString().trim()).compareTo(sdf.parse(transportation_to_date.getText().toString().trim()))>0)  {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.from_date_compare_to_to_Date), getActivity());
            }else if (vehicleTypeSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_vehicle_type), getActivity());
            } else if (load_type.trim().length()==0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_load_type), getActivity());
            } else if (no_of_vehicles.getText().toString().trim().length()==0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_number_of_vehicles), getActivity());
            }else if (nameEditText.getText().toString().trim().length()==0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name), getActivity());
            } else if (mobileNumberEdiText.getText().toString().trim().length()==0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), getActivity());
            }else if (mobileNumberEdiText.getText().toString().trim().length()<10) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getActivity());
            } else if (alternateMobileEditText.getText().toString().trim().length()>0 && alternateMobileEditText.getText().toString().trim().length()<10) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getActivity());
            } else {

                // Each spinner position is mapped back to its server id through its parallel list.
                // By this point every checked spinner is above position 0; only the village may
                // still be at 0.
                int SOURCE_STATE_ID=stateIds.get(sourceState.getSelectedItemPosition());
                int SOURCE_DISTRICT_ID=districtIds.get(sourceDistrict.getSelectedItemPosition());
                int SOURCE_BLOCK_ID= blockIds.get(sourceBlockSpinner.getSelectedItemPosition());
                // The village id goes as a string: the selected id when the row is shown, "0" if
                // block 27712 let the placeholder through, and null when the row is hidden.
                String SOURCE_VILLAGE_ID= sourcespinnervillagecontainer.getVisibility() == View.VISIBLE ? String.valueOf(sourceVillageIds.get(sourcevillageSpinner.getSelectedItemPosition())): null;
                String SOURCE_ADDRESS=sourceAddress.getText().toString().trim();
                String SOURCE_PINCODE=sourcePincode.getText().toString().trim();

                int DEST_STATE_ID=stateDIds.get(statedestinationSpinner.getSelectedItemPosition());
                int DEST_DISTRICT_ID=dest_districtIds.get(districtDestinationSpinner.getSelectedItemPosition());
                int DEST_BLOCK_ID=dest_blockIds.get(blockDestinationSpinner.getSelectedItemPosition());
                String DEST_ADDRESS=destinationAddress.getText().toString().trim();
                String DEST_PINCODE= destinationPincode.getText().toString().trim();

                int COMMODITY_GROUP_ID=commoditygroupids.get(commodityGroupSpinner.getSelectedItemPosition());
                int COMMODITY_NAME_ID=commoditynameids.get(commodityNAmeSpinner.getSelectedItemPosition());
                // Quintals are sent as typed, untrimmed, while the tons value below is the
                // watcher's computed text.
                String TRANSPORTATION_QUINTALS= weightQuintalsEdText.getText().toString();

                // Both dates pass through splitAccordingToYYYYMMDD before going into the request,
                // rather than being sent in the dd-MM-yyyy form shown.
                String TRANSPORTATION_FROM_DATE= mCommonBehav.splitAccordingToYYYYMMDD(transportation_from_date.getText().toString().trim());
                String TRANSPORTATION_TO_DATE=mCommonBehav.splitAccordingToYYYYMMDD(transportation_to_date.getText().toString().trim());

                // The vehicle type id is sent as a string, unlike the location and commodity ids,
                // which are ints.
                String VEHICLE_TYPE_ID=String.valueOf(vehicleTypeIds.get(vehicleTypeSpinner.getSelectedItemPosition()));
                String NO_OF_VEHICLES=no_of_vehicles.getText().toString().trim();

                String LOAD_TYPE=load_type;

                String STORE_NAME=nameEditText.getText().toString().trim();
                String ALTERNATE_CONTACT_NUMBER=alternateMobileEditText.getText().toString().trim();
                String TRANSPORTATION_METRICTONS=weightMetricTons.getText().toString().trim();
                String CONTACT_NUMBER=mobileNumberEdiText.getText().toString().trim();


                // The constructor takes its values by position, so their order must match
                // PostLoadRequest's parameter list; one slot receives null.
                PostLoadRequest postLoadRequest=new PostLoadRequest(SOURCE_STATE_ID,SOURCE_DISTRICT_ID,SOURCE_BLOCK_ID,SOURCE_VILLAGE_ID,SOURCE_ADDRESS,
                        SOURCE_PINCODE,DEST_STATE_ID,DEST_DISTRICT_ID,DEST_BLOCK_ID,DEST_ADDRESS,DEST_PINCODE,COMMODITY_GROUP_ID,COMMODITY_NAME_ID, TRANSPORTATION_QUINTALS,
                        TRANSPORTATION_FROM_DATE,TRANSPORTATION_TO_DATE,VEHICLE_TYPE_ID,
                        NO_OF_VEHICLES,LOAD_TYPE,STORE_NAME,ALTERNATE_CONTACT_NUMBER,TRANSPORTATION_METRICTONS,null,CONTACT_NUMBER);

                // The route values come from the fragment arguments read in onViewCreated, and the
                // enam fields are fixed at 0 and an empty string.
                postLoadRequest.setTransportation_from(transportation_from);
                postLoadRequest.setTransportation_to(transportation_to);
                postLoadRequest.setEnam_id(0);
                postLoadRequest.setEnam_request_id("");

                // This form always sends a null FPO profile id. The exporter profile id is set
                // only when the "FPOExporterProfileID" setting is non-blank.
                postLoadRequest.setKr_apeda_fpo_profile_id(null);
                if(mCommonBehav.getSetting("FPOExporterProfileID", "").trim().length() > 0) {
                    postLoadRequest.setKr_apeda_exporter_profile_id(mCommonBehav.getSetting("FPOExporterProfileID", ""));
                }

                // Connectivity is checked again at send time, since it may have changed after
                // startup.
                if (mCommonBehav.checkConnection()) {
                    saveLoadPost(postLoadRequest);
                } else {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
            }
        } catch (Exception e) {
            // Any exception in the checks or while building the request, such as a date parse
            // failure or an id lookup out of range, ends validation here with no alert and no
            // request.
            String s = " " + e;
        }
    }

}

/*
 * Runs a load-posting form: the user picks a source and destination place through chained state,
 * district, block and village spinners, then a commodity group and name, weight, dates, vehicle
 * type, load type and contact details, and the form posts them as an encrypted request.
 * onCreateView seeds every name list and its parallel id list with a placeholder at index 0 (id
 * 0). onViewCreated reads the Datum and the transportation values from the arguments, loads states
 * (then commodity groups) and vehicle types, and prefills name, mobile and weight. Spinner
 * listeners fetch each child level when a parent changes. validation maps the chosen spinner
 * positions to ids and hands a PostLoadRequest to saveLoadPost.
 */
package com.velrenex.app.kishan.vahan.fragment;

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
import com.velrenex.app.kishan.vahan.model.request.editpostload.Postloaddetailsbyid;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.village.VillageRequest;
import com.velrenex.app.kishan.vahan.model.response.block.ResBlock;
import com.velrenex.app.kishan.vahan.model.response.commoditygroup.ResCommodityGroup;
import com.velrenex.app.kishan.vahan.model.response.commodityname.ResCommodityName;
import com.velrenex.app.kishan.vahan.model.response.district.ResDistrict;
import com.velrenex.app.kishan.vahan.model.response.enum_post_load_list.Datum;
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
 * Every view field below is null until ButterKnife.bind runs in onCreateView. Every list field is
 * null until onCreateView creates it. Listeners and network callbacks read both kinds, so nothing
 * here may run before onCreateView.
 */
public class ENaampostloadfragment extends Fragment {


    @BindView(R.id.spinner_source_state)
    Spinner sourceState;
    @BindView(R.id.spinner_source_district)
    Spinner sourceDistrict;
    @BindView(R.id.spinner_source_block)
    Spinner sourceBlockSpinner;
    @BindView(R.id.spinner_source_village)
    Spinner sourcevillageSpinner;
    /**
     * The hint of this field gains a trailing "*" when the selected source block id is 27712. For
     * that block, validation also requires this field to be non-empty.
     */
    @BindView(R.id.source_address)
    EditText sourceAddress;
    @BindView(R.id.source_pincode)
    EditText sourcePincode;
    @BindView(R.id.spinner_destination_state)
    Spinner statedestinationSpinner;
    @BindView(R.id.spinner_destination_district)
    Spinner districtDestinationSpinner;
    @BindView(R.id.spinner_destination_block)
    Spinner blockDestinationSpinner;
    @BindView(R.id.destination_address)
    EditText destinationAddress;
    @BindView(R.id.destination_pincode)
    EditText destinationPincode;
    @BindView(R.id.spinner_commodity_group_name)
    Spinner commodityGroupSpinner;
    @BindView(R.id.spinner_commodity_name)
    Spinner commodityNAmeSpinner;
    @BindView(R.id.weightQuintalsEdText)
    EditText weightQuintalsEdText;

    /**
     * Checking either button sets load_type and changes whether no_of_vehicles can be edited.
     * validation reads load_type, not this group.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.partialtruckRdBtn)
    RadioButton partialtruckRdBtn;
    @BindView(R.id.fulltruckRdBtn)
    RadioButton fulltruckRdBtn;


    /**
     * Filled by the shared date picker callback. validation parses the text with sdf
     * ("dd-MM-yyyy") to compare the from and to dates, so the picker must write text in that form,
     * or parsing throws inside validation's catch.
     */
    @BindView(R.id.transportation_from_date)
    TextView transportation_from_date;
    @BindView(R.id.transportation_from_date_layout)
    LinearLayout transportaion_from_date_layout;
    @BindView(R.id.transportation_to_date)
    TextView transportation_to_date;
    @BindView(R.id.transportation_to_date_layout)
    LinearLayout transportaion_to_date_layout;
    @BindView(R.id.request_valid_till)
    TextView request_valid_till_edText;
    @BindView(R.id.request_valid_till_layout)
    LinearLayout request_valid_till_layout;
    @BindView(R.id.vehicleTypeSpinner)
    Spinner vehicleTypeSpinner;
    /**
     * Forced to "1" and made non-editable for a partial load. A full load clears it and makes it
     * editable again.
     */
    @BindView(R.id.no_of_vehicles)
    EditText no_of_vehicles;

    @BindView(R.id.name_edText)
    EditText nameEditText;
    @BindView(R.id.mobile_number_edText)
    EditText mobileNumberEdiText;
    @BindView(R.id.alternate_mobile_number_edText)
    EditText alternateMobileEditText;

    @BindView(R.id.sendEnquiryBtn)
    Button sendEnquiryBtn;
    /**
     * Written only by the watcher on weightQuintalsEdText. Its text is sent as the metric-ton
     * weight without further conversion.
     */
    @BindView(R.id.weightMetricTons)
    EditText weightMetricTons;

    /**
     * Its visibility doubles as a mode flag. When it is GONE (source "Mandi"), villages are never
     * fetched, the village check in validation is skipped, and no village id is sent.
     */
    @BindView(R.id.sourcespinnervillagecontainer)
    LinearLayout sourcespinnervillagecontainer;


    /**
     * Created in onCreateView. It provides the progress bar, single-button alert dialogs, stored
     * settings (language code, access token) and the connectivity check used throughout.
     */
    private CommomBehav mCommonBehav;
    /**
     * Encrypts every request JSON and decrypts every response body with CommomBehav.key. A key
     * mismatch makes decrypt or the Gson parse fail inside the callbacks' catch blocks.
     */
    private RNCryptorNative rNCryptorNative;
    private DatePickerFragment datePicker;
    /**
     * Target of the single shared DatePickerFragment. Each date layout's click sets it just before
     * showing the picker, and the date-change callback writes into whichever view was set last.
     */
    private TextView dateTextView;
    /**
     * Falls back to "en" when the "language_load" setting is missing or empty. Requests instead
     * send the code from the "LANG" setting.
     */
    private String languageToLoad;


    /**
     * Names and ids are parallel lists: the name at index n is shown at spinner position n, and
     * its server id is at the same index of the matching id list. Index 0 always holds a
     * placeholder label with id 0, so position 0 means "nothing chosen". For example, names
     * [placeholder, "A", "B"] with ids [0, 12, 40]: choosing "B" (position 2) sends 40. Every
     * rebuild in this class clears both lists together and re-adds the placeholder first to keep
     * that alignment.
     */
    private ArrayList<String> stateNames, districtNames, blockNames, sourcevillageNames, stateDeNames, dest_districtNames, dest_blockNames, commoditynames, commoditygroupnames, vehicleTypeNames;
    private ArrayList<Integer> stateIds, districtIds, blockIds, sourceVillageIds, vehicleTypeIds, stateDIds, dest_districtIds, dest_blockIds, commoditygroupids, commoditynameids;

    /**
     * Stays "" until a load-type radio button is checked. Then it becomes "partial" or "full", and
     * validation rejects the empty value.
     */
    String load_type = "";

    View rootView;

    /**
     * Copied from the "transformation_from" and "transformation_to" arguments and passed through
     * unchanged on the request built in validation.
     */
    private String transportation_from;
    private String transportation_to;

    /**
     * Used only in validation to turn the two on-screen dates into Date objects for ordering.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Read from the "enaam_object" argument. It prefills name, mobile and weight, selects the
     * matching commodity group and name once they load, and supplies the id and request id
     * attached to the posted request.
     */
    private Datum mDatum;


    public ENaampostloadfragment() {
        // Required empty public constructor
    }


    /**
     * Keeps the metric-ton field derived from the quintal field by dividing by 10: "25" gives 2.5
     * and "7.5" gives 0.75. Empty or blank input clears the tons field. Text that Double.valueOf
     * cannot parse throws inside the try, so the tons field keeps its previous value. onCreateView
     * limits this field with an 8-character LengthFilter and a DecimalDigitsInputFilter(2).
     */
    public void addTextChangeLisneters() {
        weightQuintalsEdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s.toString().trim().length() > 0) {
                        double ton = Double.valueOf(s.toString());
                        double tom = ton / 10;
                        weightMetricTons.setText(String.valueOf(tom));
                    } else {
                        // Passing null clears the field, so an empty quintal value sends an empty
                        // metric-ton value.
                        weightMetricTons.setText(null);
                    }
                } catch (Exception e) {

                }

            }
        });
    }


    /**
     * Wires the submit button, the load-type radio group, the three date layouts and the
     * date-change callback. It uses datePicker, so it must run after onCreateView has created it,
     * as onViewCreated does.
     */
    public void allClickListeners() {
        sendEnquiryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                if (partialtruckRdBtn.isChecked()) {
                    load_type = "partial";
                    // A partial load always means exactly one vehicle. Clickable and focus are
                    // turned off so the user cannot change the "1".
                    no_of_vehicles.setText("1");
                    no_of_vehicles.setClickable(false);
                    no_of_vehicles.setFocusable(false);
                } else if (fulltruckRdBtn.isChecked()) {
                    load_type = "full";
                    no_of_vehicles.setText("");
                    no_of_vehicles.setClickable(true);
                    // setFocusableInTouchMode(true) also makes the view focusable again, undoing
                    // setFocusable(false) from the partial branch.
                    no_of_vehicles.setFocusableInTouchMode(true);
                }
            }
        });


        // All three date layouts share one picker. Each click first records which TextView should
        // receive the chosen date, then shows the picker under the tag "datePicker".
        transportaion_from_date_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                try {
                    datePicker.getTodayDate();
                    dateTextView = request_valid_till_edText;
                    datePicker.show(getActivity().getSupportFragmentManager(), "datePicker");
                } catch (Exception e) {

                }
            }
        });


        //date pickerlisteners
        datePicker.setOnDateChangeListener(new DateChangeCallbackInterface() {
            @Override
            public void dateChangeCallback() {
                try {
                    // Writes the picker's result into the TextView recorded by the last
                    // date-layout click. If no layout was clicked yet, dateTextView is null and
                    // the exception is swallowed here.
                    dateTextView.setText(datePicker.setDate());
                } catch (Exception e) {

                }


            }
        });


    }


    /**
     * Sets up the cascading dropdowns. Choosing the placeholder (position 0) at any level resets
     * every dependent level to a placeholder-only list and adapter, with no network call. Choosing
     * a real entry starts the fetch for the next level, and that fetch's callback rebuilds the
     * child list and adapter. onViewCreated registers these listeners after enqueuing the first
     * loads; Retrofit delivers callbacks on the main thread later, so the listeners are in place
     * when those callbacks replace adapters.
     */
    public void allDRopDownListeners() {

        commodityGroupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // Resetting to the placeholder-only list means a later validation sees
                    // position 0 in the commodity name spinner and asks for a name.
                    if (i == 0) {
                        commoditynames.clear();
                        commoditynameids.clear();
                        commoditynames.add(getString(R.string.commodity_name_sp));
                        commoditynameids.add(0);
                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } else {
                        // Unlike the location fetches, which take a spinner position, this passes
                        // the group's server id. With group ids [0, 5, 9] and position 2 selected,
                        // the call is getCommodityNames(9).
                        getCommodityNames(commoditygroupids.get(i));
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sourceBlockSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    if (i == 0) {
                        // A placeholder block leaves no village to choose, so the village spinner
                        // drops back to its placeholder only.
                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        sourcevillageNames.add(getString(R.string.source_village));
                        sourceVillageIds.add(0);
                        sourcevillageSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, sourcevillageNames));
                    } else {
                        // block id 27712 makes the address mandatory
                        if (blockIds.get(sourceBlockSpinner.getSelectedItemPosition()) == 27712) {
                            sourceAddress.setHint(getString(R.string.source_address) + "*");
                        } else {
                            sourceAddress.setHint(getString(R.string.source_address));
                        }


                        // Villages are loaded only while the village container is visible. When
                        // the source is "Mandi" the container is GONE and the village spinner
                        // keeps its placeholder.
                        if (sourcespinnervillagecontainer.getVisibility() == View.VISIBLE)
                            getVillages(i);
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Position 0 resets the destination block list. Any other position is passed as a position
        // to getBlocksForDestination, which looks up the district id itself.
        districtDestinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    if (i == 0) {
                        dest_blockNames.clear();
                        dest_blockIds.clear();
                        dest_blockNames.add(getString(R.string.destination_block));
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

        blockDestinationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // The size check avoids an index error while the list is briefly empty. A real
                    // block id of 27712 makes the destination address hint show "*", matching the
                    // rule in validation.
                    if (dest_blockIds.size() > 0 && dest_blockIds.get(blockDestinationSpinner.getSelectedItemPosition()) == 27712) {
                        destinationAddress.setHint(getString(R.string.destination_address) + "*");
                    } else {
                        destinationAddress.setHint(getString(R.string.destination_address));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Clearing a source district also clears villages, because the village spinner depends on
        // the block list being rebuilt here.
        sourceDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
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
                        getBlocksForSource(i);
                    }
                } catch (Exception e) {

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
                    // A placeholder state invalidates everything below it, so the district, block
                    // and village lists are all reset to their placeholders and their adapters
                    // replaced, from the bottom level up.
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
                        getDistricts(i);
                    }
                } catch (Exception e) {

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
                    // Same reset as for the source state, for the destination side, which has no
                    // village level.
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
     * Loads destination blocks for the district at the given spinner position. The state id comes
     * from the destination state spinner's current selection, and the district id comes from
     * dest_districtIds at districtPosition. For example, position 3 with dest_districtIds [0, 11,
     * 14, 20] requests district 20. The request JSON is encrypted and the encrypted text is the
     * call parameter. The callback rebuilds dest_blockNames and dest_blockIds with the placeholder
     * first.
     */
    public void getBlocksForDestination(int districtPosition) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            // The language code comes from the "LANG" setting, with "" as the default when the
            // setting is absent.
            BlockRequest blockRequest = new BlockRequest(stateDIds.get(statedestinationSpinner.getSelectedItemPosition()), dest_districtIds.get(districtPosition), mCommonBehav.getLangyageCode("LANG", ""));
            String reqString = new Gson().toJson(blockRequest);
            // encrypt returns bytes, and they are wrapped as a String because the API method takes
            // the encrypted text as its argument.
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));

            Call<ResponseBody> call = service.getBlockWithNA(encryptedValue);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // Retrofit's body() is null for a non-2xx response. The resulting
                        // exception takes the catch path, which resets the block list to its
                        // placeholder and shows the error alert.
                        String decryptedValue = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResBlock resBlock = new Gson().fromJson(decryptedValue, ResBlock.class);

                        // Both lists are cleared before refilling so that picking several
                        // districts in a row does not append blocks from earlier districts.
                        dest_blockIds.clear();
                        dest_blockNames.clear();
                        dest_blockNames.add(getString(R.string.destination_block));
                        dest_blockIds.add(0);
                        for (int i = 0; i < resBlock.getData().size(); i++) {
                            dest_blockNames.add(resBlock.getData().get(i).getBlock_name());
                            dest_blockIds.add(resBlock.getData().get(i).getId());
                        }
                        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_blockNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                        dest_blockIds.clear();
                        dest_blockNames.clear();
                        dest_blockNames.add(getString(R.string.destination_block));
                        dest_blockIds.add(0);
                        blockDestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, dest_blockNames));
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }

                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    mCommonBehav.progressBarDismiss();
                    // onFailure can arrive after the fragment has been detached. getResources()
                    // and getActivity() are only usable while it is added, so the alert is skipped
                    // in that case.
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
     * Source-side twin of getBlocksForDestination. It reads the state id from the source state
     * selection and the district id from districtIds at districtPosition, and rebuilds blockNames
     * and blockIds with the source placeholder first. Errors reset the list to the placeholder and
     * show an alert.
     */
    public void getBlocksForSource(int districtPosition) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            BlockRequest blockRequest = new BlockRequest(stateIds.get(sourceState.getSelectedItemPosition()), districtIds.get(districtPosition), mCommonBehav.getLangyageCode("LANG", ""));
            String reqString = new Gson().toJson(blockRequest);
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));

            Call<ResponseBody> call = service.getBlockWithNA(encryptedValue);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String decryptedValue = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResBlock resBlock = new Gson().fromJson(decryptedValue, ResBlock.class);

                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(getString(R.string.source_block_sp));
                        blockIds.add(0);
                        for (int i = 0; i < resBlock.getData().size(); i++) {
                            blockNames.add(resBlock.getData().get(i).getBlock_name());
                            blockIds.add(resBlock.getData().get(i).getId());
                        }
                        sourceBlockSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, blockNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                        blockNames.clear();
                        blockIds.clear();
                        blockNames.add(getString(R.string.source_block_sp));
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
     * Loads commodity groups and appends them to commoditygroupnames and commoditygroupids, which
     * already hold the placeholder added in onCreateView. The lists are not cleared here, so this
     * relies on running once per view; getStates chains to it on every path. While appending, it
     * remembers the index whose id matches the Datum's commodity group, then selects it.
     */
    public void getCommodityGroup() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String reqString = new Gson().toJson(reqLang);
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);

            Call<ResponseBody> call = apiInterface.getCommodityGroup(encryptedValue);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }

                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decryptedValue = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResCommodityGroup resCommodityGroup = new Gson().fromJson(decryptedValue, ResCommodityGroup.class);
                        int pos=0;
                        for (int i = 0; i < resCommodityGroup.getData().size(); i++) {
                            commoditygroupnames.add(resCommodityGroup.getData().get(i).getCommodity_group_name());
                            commoditygroupids.add(resCommodityGroup.getData().get(i).getId());
                            try{

                                // The inner try means a missing Datum (or a value that cannot be
                                // compared) leaves pos at 0. For example, with ids [0, 5, 9] and a
                                // Datum group of 9, pos ends as 2.
                                if(mDatum.getEnamCommodityGroupId()==commoditygroupids.get(commoditygroupids.size() - 1)){

                                    pos=commoditygroupids.size() - 1;
                                }
                            }catch (Exception e)
                            {
                            }
                        }
                        commodityGroupSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditygroupnames));
                        // Selecting a non-zero position fires the group listener, which calls
                        // getCommodityNames with that group's id. This is how the prefilled
                        // commodity name gets loaded.
                        commodityGroupSpinner.setSelection(pos);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }




                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Loads commodity names for a group id, using its own ProgressDialog instead of the shared
     * progress bar. The lists are reset to the placeholder before the request is sent. The
     * callback appends names and ids, then selects the entry whose id, compared as a string and
     * case-insensitively, equals the Datum's parent commodity id.
     */
    public void getCommodityNames(int commodityGroupId) {
        final ProgressDialog pd = new ProgressDialog(getActivity());
        try {

            pd.setMessage(getContext().getResources().getString(R.string.loading));
            pd.setCanceledOnTouchOutside(false);
            pd.show();
            commoditynames.clear();
            commoditynameids.clear();
            commoditynames.add(getString(R.string.commodity_name_sp));
            commoditynameids.add(0);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            CommodityNameRequest commodityNameRequest = new CommodityNameRequest(commodityGroupId);
            commodityNameRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String reqString = new Gson().toJson(commodityNameRequest);
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));

            Call<ResponseBody> call = service.getParentCommodity(encryptedValue);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String decryptedValue = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResCommodityName resCommodityName = new Gson().fromJson(decryptedValue, ResCommodityName.class);
                        int pos = 0;
                        for (int i = 0; i < resCommodityName.getData().size(); i++) {
                            commoditynames.add(resCommodityName.getData().get(i).getParent_commodity_name());
                            commoditynameids.add(resCommodityName.getData().get(i).getId());
                            try {

                                // Example: with a Datum parent commodity id of "14" and ids
                                // growing to [0, 3, 14], the match sets pos to 2. A null Datum is
                                // swallowed and pos stays 0.
                                if (mDatum.getEnamParentCommodityId().equalsIgnoreCase(String.valueOf(commoditynameids.get(commoditynameids.size() - 1)))) {

                                    pos = commoditynameids.size() - 1;
                                }
                            } catch (Exception e) {
                            }
                        }
                        commodityNAmeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                        commodityNAmeSpinner.setSelection(pos);
                        pd.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        pd.dismiss();

                    }


                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    pd.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            pd.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * The parameter is a spinner position in the destination state spinner, converted to a server
     * id through stateDIds. The callback replaces dest_districtNames and dest_districtIds with the
     * placeholder followed by the returned districts.
     */
    public void getDestinationDistricts(int stateId) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            ReqDistrict reqDistrict = new ReqDistrict();
            reqDistrict.setRefStateId(stateDIds.get(stateId));
            reqDistrict.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String reqString = new Gson().toJson(reqDistrict);
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));

            Call<ResponseBody> call = service.getDistrict(encryptedValue);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String decryptedValue = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResDistrict resDistrict = new Gson().fromJson(decryptedValue, ResDistrict.class);
                        dest_districtNames.clear();
                        dest_districtIds.clear();
                        dest_districtNames.add(getString(R.string.destination_district));
                        dest_districtIds.add(0);
                        for (int i = 0; i < resDistrict.getData().size(); i++) {
                            dest_districtNames.add(resDistrict.getData().get(i).getDistrict_name());
                            dest_districtIds.add(resDistrict.getData().get(i).getId());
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
     * Source-side district load. The parameter is the source state spinner position, looked up in
     * stateIds. The callback rebuilds districtNames and districtIds with the source placeholder
     * first.
     */
    public void getDistricts(int stateId) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            ReqDistrict reqDistrict = new ReqDistrict();
            reqDistrict.setRefStateId(stateIds.get(stateId));
            reqDistrict.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String reqString = new Gson().toJson(reqDistrict);
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));

            Call<ResponseBody> call = service.getDistrict(encryptedValue);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String decryptedValue = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResDistrict resDistrict = new Gson().fromJson(decryptedValue, ResDistrict.class);
                        districtNames.clear();
                        districtIds.clear();
                        districtNames.add(getString(R.string.source_district));
                        districtIds.add(0);
                        for (int i = 0; i < resDistrict.getData().size(); i++) {
                            districtNames.add(resDistrict.getData().get(i).getDistrict_name());
                            districtIds.add(resDistrict.getData().get(i).getId());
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
     * Sends the Datum's id to editPendingPostLoad with an Authorization-style value built as
     * ACCESS_TOKEN_TYPE, a space, then ACCESS_TOKEN. The decrypted response is held only in a
     * local string, so the form is not changed by this call.
     */
    public void getPostLoadDetails() {
        final ProgressDialog pd = new ProgressDialog(getActivity());
        try {

            pd.setMessage(getContext().getResources().getString(R.string.loading));
            pd.setCanceledOnTouchOutside(false);
            pd.show();
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            Postloaddetailsbyid postloaddetailsbyid = new Postloaddetailsbyid(mDatum.getId());
            String reqString = new Gson().toJson(postloaddetailsbyid);
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));

            Call<ResponseBody> call = service.editPendingPostLoad(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedValue);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String responseStr = " " + rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    pd.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    pd.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            pd.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the state list once and fills both the source and destination state lists from the
     * same response. Each state is appended to both pairs, so a given position means the same
     * state on both spinners. getCommodityGroup is called after the response, after a failure, and
     * after an exception here, so commodity groups load whatever happens to states.
     */
    public void getStates() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String reqString = new Gson().toJson(reqLang);
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));

            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);

            Call<ResponseBody> call = apiInterface.getState(encryptedValue);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                    getCommodityGroup();

                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decryptedValue = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResState stateData = new Gson().fromJson(decryptedValue, ResState.class);


                        // The lists are appended to without clearing. Their only content
                        // beforehand is the placeholder added in onCreateView.
                        for (int i = 0; i < stateData.getData().size(); i++) {
                            stateNames.add(stateData.getData().get(i).getStateName());
                            stateIds.add(stateData.getData().get(i).getId());
                            stateDeNames.add(stateData.getData().get(i).getStateName());
                            stateDIds.add(stateData.getData().get(i).getId());
                        }
                        sourceState.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateNames));
                        statedestinationSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, stateDeNames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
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
     * Loads vehicle types behind its own ProgressDialog. The lists are reset to the placeholder
     * before the request, and the returned types are appended in server order.
     */
    public void getVehicleType() {
        final ProgressDialog pd = new ProgressDialog(getActivity());
        try {

            pd.setMessage(getContext().getResources().getString(R.string.loading));
            pd.setCanceledOnTouchOutside(false);
            pd.show();

            vehicleTypeNames.clear();
            vehicleTypeIds.clear();
            vehicleTypeNames.add(getString(R.string.vehicle_type_sp));
            vehicleTypeIds.add(0);
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String reqString = new Gson().toJson(reqLang);
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));
            ApiService apiInterface = ServiceCall.getClient().create(ApiService.class);

            Call<ResponseBody> call = apiInterface.getVehicleType(encryptedValue);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    pd.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decryptedValue = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResVehicle resVehicle = new Gson().fromJson(decryptedValue, ResVehicle.class);
                        for (int i = 0; i < resVehicle.getData().size(); i++) {
                            vehicleTypeNames.add(resVehicle.getData().get(i).getVehicle_type_name());
                            vehicleTypeIds.add(resVehicle.getData().get(i).getId());
                        }
                        vehicleTypeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeNames));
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
     * Loads villages for the block currently selected in the source block spinner. The state,
     * district and block ids are all read from the current positions of the three source spinners
     * through their id lists.
     */
    public void getVillages(int blockId) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            VillageRequest villageRequest = new VillageRequest(stateIds.get(sourceState.getSelectedItemPosition()), districtIds.get(sourceDistrict.getSelectedItemPosition()), blockIds.get(sourceBlockSpinner.getSelectedItemPosition()), mCommonBehav.getLangyageCode("LANG", ""));
            String reqString = new Gson().toJson(villageRequest);
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));

            Call<ResponseBody> call = service.getVillage(encryptedValue);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String decryptedValue = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final ResVillage resVillage = new Gson().fromJson(decryptedValue, ResVillage.class);

                        sourceVillageIds.clear();
                        sourcevillageNames.clear();
                        try {
                            // For block 27712 the first entry uses the optional-village label.
                            // This matches validation, which does not require a village for that
                            // block. Any lookup error falls back to the normal label.
                            if (blockIds.get(sourceBlockSpinner.getSelectedItemPosition()) == 27712) {
                                sourcevillageNames.add(getString(R.string.source_village_optional));
                            } else {
                                sourcevillageNames.add(getString(R.string.source_village));
                            }
                        } catch (Exception e) {
                            sourcevillageNames.add(getString(R.string.source_village));
                        }
                        // The placeholder id 0 is added after the label choice so that names and
                        // ids stay index-aligned.
                        sourceVillageIds.add(0);
                        for (int i = 0; i < resVillage.getData().size(); i++) {
                            sourcevillageNames.add(resVillage.getData().get(i).getVillage_name());
                            sourceVillageIds.add(resVillage.getData().get(i).getId());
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
     * Inflates the layout and binds the views, then creates the date picker and every name and id
     * list. Each list is seeded with its placeholder and id 0, and each spinner gets its first
     * adapter. It also creates CommomBehav and the cryptor and sets the quintal input filters. All
     * of this must happen before onViewCreated starts the listeners and the network loads that use
     * these objects.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.enaam_post_load_layout, container, false);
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
        // The commodity group placeholder is added only here, because getCommodityGroup appends to
        // this list without clearing it.
        commoditygroupnames.add(getString(R.string.commodity_group_sp));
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
        mCommonBehav = new CommomBehav(getActivity());
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        // Both a null and an empty "language_load" setting end as "en".
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }

        rNCryptorNative = new RNCryptorNative();
        // The quintal field takes at most 8 characters, combined with a DecimalDigitsInputFilter
        // built with 2. Typed text then reaches the watcher that derives metric tons.
        InputFilter[] filterArray = new InputFilter[2];
        filterArray[0] = new InputFilter.LengthFilter(8);
        filterArray[1] = new DecimalDigitsInputFilter(2);
        weightQuintalsEdText.setFilters(filterArray);
        return rootView;
    }

    /**
     * The order of steps matters here. Arguments are read first, so the village container's
     * visibility and mDatum are set before any load or listener uses them. Then the click
     * listeners and text watcher are attached, the state and vehicle loads start when connected,
     * the dropdown listeners are registered, and the prefill runs last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            transportation_from = bundle.getString("transformation_from");
            transportation_to = bundle.getString("transformation_to");

            // When there is no argument bundle, mDatum stays null. The commodity preselection and
            // the prefill block then do nothing, because their try blocks catch the failure.
            mDatum=(Datum) bundle.getSerializable("enaam_object");

            // A source of "Mandi" (compared case-insensitively) hides the village picker. Any
            // other value shows it, which drives the village fetch and the village check in
            // validation.
            if (bundle.getString("transformation_from").equalsIgnoreCase("Mandi")) {
                sourcespinnervillagecontainer.setVisibility(View.GONE);
            }else {
                sourcespinnervillagecontainer.setVisibility(View.VISIBLE);
            }
        }


        datePicker.getTodayDate();

        allClickListeners();

        addTextChangeLisneters();
        // States (and through them commodity groups) and vehicle types load only when connected.
        // Otherwise the spinners keep only their placeholders and an alert is shown.
        if (mCommonBehav.checkConnection()) {
            getStates();
            getVehicleType();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }

        allDRopDownListeners();


     try{
         if(mDatum!=null){
             nameEditText.setText(mDatum.getUserName());
             mobileNumberEdiText.setText(mDatum.getMobile());
             // The weight is taken from the text before the first whitespace, and any fractional
             // part is dropped. For example, "12.50 Quintal" becomes "12". Setting the text fires
             // the watcher, which then shows 1.2 metric tons.
             String[] separated = mDatum.getWeightInQuintals().split("\\s+");
             String quantity = separated[0];

             if(quantity.contains(".")){
                 String[] integerpart =quantity.split("\\.");
                 quantity= integerpart[0];
             }
             weightQuintalsEdText.setText(quantity);
         }
     }catch (Exception e){
         // Any prefill error only aborts the rest of this block; the exception text goes to a
         // local and nothing is shown.
         String ex =" "+e;
     }



    }

    /**
     * Sets the language code on the request, serialises and encrypts it, and posts it with the
     * token header built from ACCESS_TOKEN_TYPE and ACCESS_TOKEN. A status of "true" (any case)
     * shows the returned data through alertWithFragmentCall, with a DashBoardFragment, the
     * activity's fragment manager and the tag "postload". Any other status shows the server's
     * message. Decrypt or parse errors show the generic error alert.
     */
    public void saveLoadPost(final PostLoadRequest postLoadRequest) {
        try {
            mCommonBehav.progressBarShow(getActivity());

            ApiService service = ServiceCall.getClient().create(ApiService.class);
            postLoadRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String reqString = new Gson().toJson(postLoadRequest);
            String encryptedValue = new String(rNCryptorNative.encrypt(reqString, CommomBehav.key));

            Call<ResponseBody> call = service.saveLoadPost(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedValue);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String decryptedValue = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        final PostLoadRes postLoadRes = new Gson().fromJson(decryptedValue, PostLoadRes.class);

                        if (postLoadRes.getStatus().equalsIgnoreCase("true")) {
                            mCommonBehav.alertWithFragmentCall(postLoadRes.getData(), new DashBoardFragment(), getActivity().getSupportFragmentManager(), "postload");
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(postLoadRes.getMessage(), getActivity());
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
     * Checks the form in a fixed order and shows only the first failing rule's message, so the
     * user fixes fields top to bottom. Only when every rule passes is a PostLoadRequest built and
     * sent. Block id 27712 changes two rules on each side: the source village becomes optional and
     * the address becomes required. Any exception, including a date ParseException, ends the
     * method in the catch with no message.
     */
    public void validation() {
        try {
            if (sourceState.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_state), getActivity());
            } else if (sourceDistrict.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_district), getActivity());
            } else if (sourceBlockSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_block), getActivity());
            } else if (blockIds.get(sourceBlockSpinner.getSelectedItemPosition()) != 27712 && sourcespinnervillagecontainer.getVisibility() == View.VISIBLE && sourcevillageSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_village), getActivity());
            } else if (blockIds.get(sourceBlockSpinner.getSelectedItemPosition()) == 27712 && sourceAddress.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_source_address), getActivity());
            } else if (sourcePincode.getText().toString().trim().length() > 0 && sourcePincode.getText().toString().trim().length() < 6) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode), getActivity());
            } else if (statedestinationSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_state), getActivity());
            } else if (districtDestinationSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_district), getActivity());
            } else if (blockDestinationSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_block), getActivity());
            } else if (dest_blockIds.get(blockDestinationSpinner.getSelectedItemPosition()) == 27712 && destinationAddress.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_destination_address), getActivity());
            } else if (destinationPincode.getText().toString().trim().length() > 0 && destinationPincode.getText().toString().trim().length() < 6) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_valid_pincode), getActivity());
            } else if (commodityGroupSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_group), getActivity());
            } else if (commodityNAmeSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_commodity_name), getActivity());
            } else if (weightQuintalsEdText.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_weight), getActivity());
            } else if (transportation_from_date.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_transportation_from_date), getActivity());
            } else if (transportation_to_date.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_transportation_to_date), getActivity());
            } else if (sdf.parse(transportation_from_date.getText().toString().trim()).compareTo(sdf.parse(transportation_to_date.getText().toString().trim())) > 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.from_date_compare_to_to_Date), getActivity());
            } else if (vehicleTypeSpinner.getSelectedItemPosition() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_vehicle_type), getActivity());
            } else if (load_type.trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_load_type), getActivity());
            } else if (no_of_vehicles.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_number_of_vehicles), getActivity());
            } else if (nameEditText.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_name), getActivity());
            } else if (mobileNumberEdiText.getText().toString().trim().length() == 0) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), getActivity());
            } else if (mobileNumberEdiText.getText().toString().trim().length() < 10) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getActivity());
            } else if (alternateMobileEditText.getText().toString().trim().length() > 0 && alternateMobileEditText.getText().toString().trim().length() < 10) {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getActivity());
            } else {
                // Each selected position is turned into a server id through its parallel id list.
                // Positions are all non-zero at this point, because the checks above rejected the
                // placeholders.
                int sourceStateId = stateIds.get(sourceState.getSelectedItemPosition());
                int sourceDistrictId = districtIds.get(sourceDistrict.getSelectedItemPosition());
                int sourceBlockId = blockIds.get(sourceBlockSpinner.getSelectedItemPosition());
                // sourceVillageId stays null when the village container is hidden (source "Mandi"),
                // so no village id is sent.
                String sourceVillageId = null;
                if (sourcespinnervillagecontainer.getVisibility() == View.VISIBLE) {
                    sourceVillageId = String.valueOf(sourceVillageIds.get(sourcevillageSpinner.getSelectedItemPosition()));
                }
                String sourceAddressText = sourceAddress.getText().toString().trim();
                String sourcePincodeText = sourcePincode.getText().toString().trim();
                int destinationStateId = stateDIds.get(statedestinationSpinner.getSelectedItemPosition());
                int destinationDistrictId = dest_districtIds.get(districtDestinationSpinner.getSelectedItemPosition());
                int destinationBlockId = dest_blockIds.get(blockDestinationSpinner.getSelectedItemPosition());
                String destinationAddressText = destinationAddress.getText().toString().trim();
                String destinationPincodeText = destinationPincode.getText().toString().trim();
                int commodityGroupId = commoditygroupids.get(commodityGroupSpinner.getSelectedItemPosition());
                int commodityNameId = commoditynameids.get(commodityNAmeSpinner.getSelectedItemPosition());
                String weightInQuintals = weightQuintalsEdText.getText().toString();

                String transportationFromDate = mCommonBehav.splitAccordingToYYYYMMDD(transportation_from_date.getText().toString().trim());

                String transportationToDate = mCommonBehav.splitAccordingToYYYYMMDD(transportation_to_date.getText().toString().trim());
                String vehicleTypeId = String.valueOf(vehicleTypeIds.get(vehicleTypeSpinner.getSelectedItemPosition()));
                String numberOfVehicles = no_of_vehicles.getText().toString().trim();
                String loadType = load_type;
                String customerName = nameEditText.getText().toString().trim();
                String alternateMobile = alternateMobileEditText.getText().toString().trim();
                String weightInMetricTons = weightMetricTons.getText().toString().trim();
                String mobileNumber = mobileNumberEdiText.getText().toString().trim();

                // PostLoadRequest takes its values by position, so this argument order must match
                // its constructor. The location and commodity ids are passed as ints, while the
                // village id, vehicle type id and counts are passed as strings.
                PostLoadRequest postLoadRequest = new PostLoadRequest(sourceStateId, sourceDistrictId, sourceBlockId, sourceVillageId, sourceAddressText, sourcePincodeText, destinationStateId, destinationDistrictId, destinationBlockId, destinationAddressText, destinationPincodeText, commodityGroupId, commodityNameId, weightInQuintals, transportationFromDate, transportationToDate, vehicleTypeId, numberOfVehicles, loadType, customerName, alternateMobile, weightInMetricTons, null, mobileNumber);

                postLoadRequest.setTransportation_from(transportation_from);
                postLoadRequest.setTransportation_to(transportation_to);

                // mDatum is dereferenced here without a null check. Without an argument Datum, the
                // exception lands in validation's catch and nothing is sent.
                postLoadRequest.setEnam_id(mDatum.getId());
                postLoadRequest.setEnam_request_id(mDatum.getRequestId());

                // Connectivity is checked again at submit time, separately from the check made
                // when the screen loaded.
                if (mCommonBehav.checkConnection()) {
                    saveLoadPost(postLoadRequest);

                } else {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }


            }
        } catch (Exception e) {


        }

    }
}

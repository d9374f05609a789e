/*
 * Runs a dashboard screen whose content depends on the stored USERTYPE. Service providers page
 * through posted loads filtered by vehicle type and status, while other users see enquiry requests
 * filtered by a second status spinner. Every server call follows one path: a request object is
 * serialized with Gson, encrypted with RNCryptor under CommomBehav.key, and sent through Retrofit
 * with an authorization value of token type, a space, then token; the reply body is then decrypted
 * and parsed back with Gson. getVehicleType, started from onViewCreated, fills the shared name and
 * id lists behind the spinners, and the spinner listeners set up in initListner then trigger the
 * list loads. Row actions come back through the implemented adapter interfaces and either open the
 * dialer or post an accept, reject or interest decision, after which a dialog reloads the first
 * page.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.adapter.EnumPostLoadListAdapter;
import com.velrenex.app.kishan.vahan.adapter.ExportLoadRequestAdapter;
import com.velrenex.app.kishan.vahan.adapter.ServiceProviderAdapter;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.InterestedNotInterestedInterface;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.accept_reject.ReqAcceptReject;
import com.velrenex.app.kishan.vahan.model.request.apedarequests.ReqEnqApeda;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.requestmoreitemrequest.RequestMoreItem;
import com.velrenex.app.kishan.vahan.model.response.Enquiry.ResEnquiryList;
import com.velrenex.app.kishan.vahan.model.response.accept_reject.ResAcceptReject;
import com.velrenex.app.kishan.vahan.model.response.enum_post_load_list.ResEnumPostLoadList;
import com.velrenex.app.kishan.vahan.model.response.postloads.REsPostLoads;
import com.velrenex.app.kishan.vahan.model.response.postloads.ResPostLoadsDatum;
import com.velrenex.app.kishan.vahan.model.response.res_veh_ser_pro.ResVehStatus;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.DecimalDigitsInputFilter;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class ExporterDashBoardFragment extends Fragment implements GetPossitionFromServiceProvider, SwipyRefreshLayout.OnRefreshListener, RefreshList, InterestedNotInterestedInterface {
    int flagServiceCall = 0;
    @BindView(R.id.farmer_request_container)
    LinearLayout farmerrequestContainer;
    @BindView(R.id.rv_serviceprovider_request_list)
    RecyclerView rv_serviceproviderrequestList;
    @BindView(R.id.service_provider_list_container)
    LinearLayout serviceProviderListContainer;
    @BindView(R.id.request_list)
    TextView req_list;
    @BindView(R.id.mRequestList)
    RecyclerView mRequestList;
    /**
     * Status filter for service providers; its selected position indexes statusId when
     * generateRequestForMoreItem builds a page request.
     */
    @BindView(R.id.statusSpiner)
    Spinner statusSpiner;


    /**
     * Status filter for every other user type; it shares statusId with statusSpiner, and it only
     * gets an adapter when the vehicle type call reports a false status.
     */
    @BindView(R.id.statusSpiner_ft)
    Spinner statusSpinerFT;

    /**
     * Vehicle type filter; position 0 is the all-vehicle-types entry with id 0, and each later
     * position maps to the same index of vehicleTypeIds.
     */
    @BindView(R.id.vehicleTypeServiceProvider)
    Spinner vehicleTypeServicePro;
    private String languageToLoad;
    /**
     * Crypto instance created in onViewCreated and used by getAcceptReject to encrypt and by
     * getVehicleType for both directions; rnCryptorNative, created in onCreateView, serves the
     * remaining calls.
     */
    RNCryptorNative rNCryptorNative;
    /**
     * Service-provider loads gathered across pages; cleared when a filter changes or a reload
     * starts from page one, and appended to on pull-to-refresh.
     */
    private ArrayList<ResPostLoadsDatum> data;
    /**
     * Spinner labels; each list runs index-parallel with the id list on the next line, so a
     * selected position reads its id at the same index.
     */
    private ArrayList<String> vehicleTypeNames, statussName;
    private ArrayList<Integer> vehicleTypeIds, statusId;
    /**
     * Page sent in the next service-provider request; reset to 1 by filter changes and by the
     * post-action dialog, and raised by one on each refresh.
     */
    private int pageNumber = 1;
    RequestMoreItem requestMoreItem;
    private RNCryptorNative rnCryptorNative;
    private CommomBehav mCommonBehav;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * Both listener fields are set to this in onViewCreated and handed to the list adapters, so
     * adapter callbacks come back to this fragment.
     */
    private RefreshList mRefreshList;
    View rootView;
    GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;


    /**
     * Posts one decision on a load (accepted, interested, notinterested or rejected) with contact
     * and pricing details; the interest and reject paths pass empty strings for every detail. The
     * payload is encrypted with rNCryptorNative but the reply is decrypted with rnCryptorNative,
     * so both instances must exist, which holds once onCreateView and onViewCreated have run. A
     * true status opens this fragment's own dialog, whose OK reloads page one of the
     * service-provider list; a false status shows the shared CommomBehav alert instead.
     */
    private void getAcceptReject(String loadsId, String mob, String priceVehicle, String priceTon, String noOfVeh, String vehicalType, String status, String name, String userType) {
        try {
            mCommonBehav.progressBarShow(getContext());
            String accessToken = "" + mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            accessToken = "" + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // Constructor arguments run load id, mobile, price per vehicle, price per ton, vehicle
            // count, vehicle type, status, name; user type and language are set afterwards.
            ReqAcceptReject reqAcceptReject = new ReqAcceptReject(loadsId, mob, priceVehicle, priceTon, noOfVeh, vehicalType, status, name);
            reqAcceptReject.setType(userType);
            reqAcceptReject.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String data = (new Gson()).toJson(reqAcceptReject);
            String encryptedString = new String(rNCryptorNative.encrypt(data, CommomBehav.key));
            apiService.getAcceptReject(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedString).
                    enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            mCommonBehav.progressBarDismiss();

                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                // Retrofit gives a null body for an unsuccessful HTTP reply; the
                                // resulting exception lands in the catch below and only ends the
                                // progress bar.
                                String decrptedString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                                ResAcceptReject resAcceptReject = (ResAcceptReject) (new Gson()).fromJson(decrptedString, ResAcceptReject.class);
                                if (resAcceptReject.getStatus()) {
                                    getAlertDialogSingleButton(resAcceptReject.getMessage(), getContext());
                                } else {
                                    mCommonBehav.getAlertDialogSingleButton(resAcceptReject.getMessage(), getContext());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mCommonBehav.progressBarDismiss();

                            }
                            // Dismissal follows the try/catch, so it runs whether the reply parsed
                            // or not.
                            mCommonBehav.progressBarDismiss();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Loads the enquiry list for non-service-provider users, filtered by the status id at
     * statusSpinerFT's selected position, the stored FPOExporterProfileID and USERTYPE. statusId
     * must already hold an entry at that position, as filled by getVehicleType. On success a fresh
     * ExportLoadRequestAdapter replaces whatever mRequestList held, so the list shows only the
     * latest reply; on a false status the message is shown and the list hidden.
     */
    private void getRequestList() {
        try {
            mCommonBehav.progressBarShow(getContext());

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqEnqApeda reqloadFARMER = new ReqEnqApeda();
            reqloadFARMER.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            // The id comes from the shared statusId list by position; with ids 0, 5 and 99 loaded,
            // position 2 sends 99.
            reqloadFARMER.setStatus_id(statusId.get(statusSpinerFT.getSelectedItemPosition()));

            reqloadFARMER.setProfile_id(mCommonBehav.getSetting("FPOExporterProfileID", null));
            reqloadFARMER.setUser_type(mCommonBehav.getSetting("USERTYPE", ""));

            String data = (new Gson()).toJson(reqloadFARMER);
            String encryptedString = new String(rnCryptorNative.encrypt(data, CommomBehav.key));

            String accessToken = "" + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            apiService.enquiryListapeda(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedString).
                    enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            mCommonBehav.progressBarDismiss();

                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                String decrptedString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                                ResEnquiryList resEnquiryList = (ResEnquiryList) (new Gson()).fromJson(decrptedString, ResEnquiryList.class);


                                if (resEnquiryList.getStatus()) {

                                    mRequestList.removeAllViews();

                                    // The adapter receives this fragment as both callbacks, so any
                                    // row action or refresh it reports lands back in the click
                                    // methods and onSuccess below.
                                    androidx.recyclerview.widget.RecyclerView.Adapter recyclerViewAdapter = new ExportLoadRequestAdapter(resEnquiryList, getContext(), mGetPossitionFromServiceProvider, mRefreshList);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    mRequestList.setLayoutManager(mLayoutManager);
                                    mRequestList.setItemAnimator(new DefaultItemAnimator());
                                    mRequestList.setAdapter(recyclerViewAdapter);
                                    recyclerViewAdapter.notifyDataSetChanged();
                                    mRequestList.setVisibility(View.VISIBLE);

                                } else {
                                    mCommonBehav.getAlertDialogSingleButton(resEnquiryList.getMessage(), getContext());
                                    mRequestList.setVisibility(View.GONE);
                                }
                                mCommonBehav.progressBarDismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                                mCommonBehav.progressBarDismiss();

                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }


    }


    /**
     * Fetches one page of service-provider loads; requstData is an already encrypted request from
     * generateRequestForMoreItem. An isTrue of "Y" empties data before the reply is added, while
     * "N" appends. Example: page 1 returns 10 loads, a pull-to-refresh sends page 2 with "N", and
     * if it returns 10 more a new ServiceProviderAdapter is built over all 20. Every exit path
     * dismisses the progress bar and stops the swipe animation.
     */
    private void getServiceproviderpostload(String requstData, String isTrue) {
        try {
            mCommonBehav.progressBarShow(getContext());

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            String accessToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            accessToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            accessToken = accessToken + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);

            apiService.getPostLoadList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), requstData).
                    enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            t.getMessage();
                            mCommonBehav.progressBarDismiss();
                            mSwipeRefreshLayout.setRefreshing(false);

                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                String decrptedString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                                REsPostLoads resPostLoads = (REsPostLoads) (new Gson()).fromJson(decrptedString, REsPostLoads.class);

                                // Clearing happens after the reply arrives and before the status
                                // check, so a first-page reload drops the old entries even when
                                // the server reports a false status.
                                if (isTrue.equalsIgnoreCase("Y")) {
                                    data.clear();
                                }

                                if (resPostLoads.getStatus()) {
                                    data.addAll(resPostLoads.getData());
                                    // A new adapter over the full accumulated list replaces the
                                    // old one on every page, not just the newly added items.
                                    androidx.recyclerview.widget.RecyclerView.Adapter recyclerViewAdapter = new ServiceProviderAdapter(data, getContext(), mGetPossitionFromServiceProvider, ExporterDashBoardFragment.this);
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    rv_serviceproviderrequestList.setLayoutManager(mLayoutManager);
                                    rv_serviceproviderrequestList.setItemAnimator(new DefaultItemAnimator());
                                    rv_serviceproviderrequestList.setAdapter(recyclerViewAdapter);
                                    recyclerViewAdapter.notifyDataSetChanged();
                                    rv_serviceproviderrequestList.setVisibility(View.VISIBLE);
                                } else {
                                    mCommonBehav.getAlertDialogSingleButton(resPostLoads.getMessage(), getContext());
                                    rv_serviceproviderrequestList.setVisibility(View.GONE);
                                }
                                mCommonBehav.progressBarDismiss();
                                mSwipeRefreshLayout.setRefreshing(false);

                            } catch (Exception e) {
                                mCommonBehav.progressBarDismiss();
                                mSwipeRefreshLayout.setRefreshing(false);
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
            mSwipeRefreshLayout.setRefreshing(false);
        }


    }

    /**
     * Wires the three filter spinners; which of them acts depends on USERTYPE, matched
     * case-insensitively against "Service Provider". The lists these handlers index are created in
     * onCreateView before this runs.
     */
    private void initListner() {
        statusSpiner.setSelection(0, false);
        statusSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A status change restarts paging: page 1, cleared data and a "Y" load, so no rows
                // from the old filter remain.
                if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
                    pageNumber = 1;
                    data.clear();
                    data.clear();
                    getServiceproviderpostload(generateRequestForMoreItem(pageNumber), "Y");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        vehicleTypeServicePro.setSelection(0, false);
        vehicleTypeServicePro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same restart as the status filter, since the vehicle type is also part of each
                // page request.
                if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
                    flagServiceCall = 1;
                    pageNumber = 1;
                    data.clear();
                    data.clear();
                    getServiceproviderpostload(generateRequestForMoreItem(pageNumber), "Y");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        statusSpinerFT.setSelection(0, false);
        statusSpinerFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only non-service-provider users react here; the position > 0 test keeps the
                // first status entry out of the 99 check, so that entry always loads the request
                // list.
                if (!mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
                    // Traders picking status 99 get the enum post load list instead of the request list
                    if (statusSpinerFT.getSelectedItemPosition() > 0 && statusId.get(statusSpinerFT.getSelectedItemPosition()) == 99
                            && mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
                        getEnumPostLoadList();
                    } else {
                        getRequestList();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Collects contact, vehicle and price details before accepting a load. Data reaches
     * getAcceptReject only after every check passes, in this order: name present, mobile present,
     * mobile at least 10 characters, a vehicle type past the prompt, vehicle count, price per
     * vehicle, price per ton. The mobile check is on length only, so 9 characters fail and 12
     * pass. Each failed check shows an alert and leaves the dialog open.
     */
    private void showReqestDetailsDialog(String postLoadId, String farmerPhoneNo, String trader_to_farmer) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_accept_reject, null);

        builder.setView(dialogLayout);
        final AlertDialog alertDialog = builder.create();
        Button reqSubmitButton = dialogLayout.findViewById(R.id.id_reqSubmit);
        Button reqCancelButton = dialogLayout.findViewById(R.id.id_reqCancel);
        final EditText nameContactPerson = dialogLayout.findViewById(R.id.et_name_contact_person);
        final EditText edtMobile = dialogLayout.findViewById(R.id.edt_mobile_no);
        final EditText edtVehicalType = dialogLayout.findViewById(R.id.edt_vehicle_type);
        final EditText edtNoOfVehical = dialogLayout.findViewById(R.id.edt_no_of_vehicle);
        final EditText edtPricePerVehicle = dialogLayout.findViewById(R.id.edt_price_per_vehicle);
        final EditText edtPricePerTon = dialogLayout.findViewById(R.id.edt_price_per_ton);
        final Spinner vehicleTypeSpinerDP = dialogLayout.findViewById(R.id.vehicleTypeServiceProvider);

        // The dialog's spinner copies vehicleTypeNames and swaps its first entry, the
        // all-vehicle-types label, for a prompt; positions still line up with vehicleTypeNames,
        // and position 0 means nothing chosen.
        ArrayList<String> vehicleTypeAll = new ArrayList<>(vehicleTypeNames);
        if (vehicleTypeAll.size() > 0) {
            vehicleTypeAll.remove(0);
            vehicleTypeAll.add(0, getString(R.string.vehicle_type_sp));
        }

        ArrayAdapter vehicleTypeServicePro = new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeAll);
        vehicleTypeSpinerDP.setAdapter(vehicleTypeServicePro);

        // Both price fields share one filter array: at most eight characters, then
        // DecimalDigitsInputFilter with argument 2.
        InputFilter[] FilterArray = new InputFilter[]{new InputFilter.LengthFilter(8), new DecimalDigitsInputFilter(2)};
        edtPricePerVehicle.setFilters(FilterArray);
        edtPricePerTon.setFilters(FilterArray);

        reqSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameContactPerson.getText().toString().trim().isEmpty())
                {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_contact_person_name), getContext());

                } else if (edtMobile.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), getContext());
                } else if (edtMobile.getText().toString().trim().length() < 10) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getContext());
                } else if (vehicleTypeSpinerDP.getSelectedItemPosition() <= 0) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_vehicle_type), getContext());
                } else if (edtNoOfVehical.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_number_of_vehicles), getContext());
                } else if (edtPricePerVehicle.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_coast_vehicle), getContext());
                } else if (edtPricePerTon.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_coast_ton), getContext());
                } else {
                    alertDialog.dismiss();
                    // The vehicle type is sent as the name from vehicleTypeNames at the chosen
                    // position, not as an id; the dialog closes before the request starts.
                    getAcceptReject(postLoadId, edtMobile.getText().toString(), edtPricePerVehicle.getText().toString(),
                            edtPricePerTon.getText().toString(),
                            edtNoOfVehical.getText().toString(), vehicleTypeNames.get(vehicleTypeSpinerDP.getSelectedItemPosition()),
                            "accepted", nameContactPerson.getText().toString(), trader_to_farmer);
                }
            }
        });


        reqCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Only the load id and trader_to_farmer are carried forward; the row's price and vehicle
     * arguments are dropped and entered again in the dialog.
     */
    @Override
    public void clickAccept(int position, String postLoadId, String farmerPhoneNo, String pricePerVehicle, String p, String noofVehicle, String trader_to_farmer) {

        showReqestDetailsDialog(postLoadId, farmerPhoneNo, trader_to_farmer);

    }

    /**
     * Dials the value passed as postLoadId, so callers must put a phone number there; ACTION_DIAL
     * only opens the dialer, and a SecurityException from starting it is ignored.
     */
    @Override
    public void clickCall(int position, String postLoadId) {
        Intent intent;
        Uri number = Uri.parse("tel:" + postLoadId);
        intent = new Intent(Intent.ACTION_DIAL, number);

        try {
            startActivity(intent);
        } catch (SecurityException e) {
        }
    }


    /**
     * The first argument, named number, is sent as the load id, with every detail field empty and
     * the status "interested".
     */
    @Override
    public void clickIntrested(int position, String number, String id,String trader_to_farmer) {
        getAcceptReject(number, "", "", "", "", "", "interested", "",trader_to_farmer);
    }

    /**
     * Same as clickIntrested, with the status "notinterested".
     */
    @Override
    public void clickNotIntrested(int position, String number, String id,String trader_to_farmer) {
        getAcceptReject(number, "", "", "", "", "", "notinterested", "",trader_to_farmer);
    }

    /**
     * Opens the dialer for number. On API 23 and later, a missing CALL_PHONE permission may add a
     * permission request with code 11, but every branch ends in the same ACTION_DIAL intent, so
     * the dialer opens either way. The cast of getContext() to Activity requires the fragment to
     * be hosted by an Activity.
     */
    @Override
    public void clickOnReqDetailsCall(String number, String id) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 23) {
            // Marshmallow+
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // When the rationale should be shown, the dialer opens without a permission request.
                // Otherwise the permission is requested with code 11 and the dialer opens at once,
                // without waiting for the result.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(((Activity) getContext()),
                        android.Manifest.permission.CALL_PHONE)) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{android.Manifest.permission.CALL_PHONE},
                            11);
                }
                Uri number_farmer = Uri.parse("tel:" + number);
                intent = new Intent(Intent.ACTION_DIAL, number_farmer);

                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                }
            } else {
                Uri number_farmer = Uri.parse("tel:" + number);
                intent = new Intent(Intent.ACTION_DIAL, number_farmer);

                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                }
            }
        } else {
            Uri number_farmer = Uri.parse("tel:" + number);
            intent = new Intent(Intent.ACTION_DIAL, number_farmer);

            try {
                startActivity(intent);
            } catch (SecurityException e) {
            }
        }
    }

    /**
     * Same as clickIntrested, with the status "rejected".
     */
    @Override
    public void clickReject(int position, String number, String id,String trader_to_farmer) {

        getAcceptReject(number, "", "", "", "", "", "rejected", "",trader_to_farmer);

    }

    /**
     * Builds and encrypts a page request from the page number, language, the vehicle type id at
     * vehicleTypeServicePro's position and the status id at statusSpiner's position. Example: page
     * 2 with the vehicle spinner on position 0 sends vehicle type id 0, the all-types entry. Both
     * selected positions must be valid indexes into vehicleTypeIds and statusId, so this depends
     * on getVehicleType having filled them. The built object is also kept in requestMoreItem.
     */
    public String generateRequestForMoreItem(int pageNo) {
        requestMoreItem = new RequestMoreItem();
        requestMoreItem.setPAGE(pageNo);
        requestMoreItem.setLang(mCommonBehav.getLangyageCode("LANG", ""));
        requestMoreItem.setRef_vehicle_type_id(vehicleTypeIds.get(vehicleTypeServicePro.getSelectedItemPosition()));
        requestMoreItem.setStatus_id(statusId.get(statusSpiner.getSelectedItemPosition()));

        String data = (new Gson()).toJson(requestMoreItem);
        String encryptedString = new String(rnCryptorNative.encrypt(data, CommomBehav.key));

        return encryptedString;
    }

    /**
     * Fragment-local variant of the shared alert. It cannot be cancelled, so OK is the only way
     * out, and OK restarts the service-provider list from page 1 with cleared data.
     * getAcceptReject calls it after a successful decision, so a fresh first page follows.
     */
    public void getAlertDialogSingleButton(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.information))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        pageNumber = 1;
                        data.clear();
                        getServiceproviderpostload(generateRequestForMoreItem(pageNumber), "Y");
                    }
                })
                .setIcon(R.mipmap.information);
        builder.show();
    }

    /**
     * Loads the enum post load list for traders who picked status 99, sending only the language.
     * The result replaces mRequestList's adapter, the same view getRequestList fills, so whichever
     * call answers last decides what the list shows. A network failure here is reported in an
     * alert, but only while the fragment is still added.
     */
    public void getEnumPostLoadList() {

        try {
            mCommonBehav.progressBarShow(getActivity());

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqLang objReqEnquiry = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));

            String data = (new Gson()).toJson(objReqEnquiry);
            String encryptedString = new String(rnCryptorNative.encrypt(data, CommomBehav.key));

            apiService.getEnumPostLoadList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedString).
                    enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            mCommonBehav.progressBarDismiss();
                            if (isAdded()) {
                                mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                            }
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                String decrptedString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                                ResEnumPostLoadList resEnumPostLoadList = (ResEnumPostLoadList) (new Gson()).fromJson(decrptedString, ResEnumPostLoadList.class);

                                if (resEnumPostLoadList.getStatus()) {
                                    mRequestList.removeAllViews();

                                    RecyclerView.Adapter adapter = new EnumPostLoadListAdapter(requireContext(),resEnumPostLoadList.getData());
                                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                                    mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    mRequestList.setLayoutManager(mLayoutManager);
                                    mRequestList.setItemAnimator(new DefaultItemAnimator());
                                    mRequestList.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    mRequestList.setVisibility(View.VISIBLE);

                                } else {
                                    mCommonBehav.getAlertDialogSingleButton(resEnumPostLoadList.getMessage(), getContext());
                                    mRequestList.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Dismissed outside the try/catch, so it runs after both success and a
                            // parse error.
                            mCommonBehav.progressBarDismiss();
                        }
                    });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }


    }

    /**
     * Fills the id and name lists that every filter spinner and page request depends on. It first
     * empties all four lists, then puts back the all-vehicle-types entry with id 0 so index 0
     * stays reserved. A true status adds each vehicle type and each status and gives adapters to
     * the vehicle type spinner and statusSpiner; a false status adds only the statuses and gives
     * them to statusSpinerFT. Status ids arrive as strings and go through Integer.parseInt, so a
     * non-numeric id raises an exception that stops the remaining parsing and is only printed.
     */
    public void getVehicleType() {
        try {
            vehicleTypeIds.clear();
            vehicleTypeNames.clear();
            statussName.clear();
            statusId.clear();
            vehicleTypeNames.add(getString(R.string.allVehicleType));
            vehicleTypeIds.add(0);

            ReqLang objReqVehicalType = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String data = (new Gson()).toJson(objReqVehicalType);
            String encryptedString = new String(rNCryptorNative.encrypt(data, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            apiService.getUserVehicalType(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedString).
                    enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            if (isAdded()) {
                                mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                            }
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                String decrptedString = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                                ResVehStatus reqVehicalTypes = (ResVehStatus) (new Gson()).fromJson(decrptedString, ResVehStatus.class);
                                if (reqVehicalTypes.getStatus()) {
                                    // Names and ids are appended in the same order, so they stay
                                    // index-parallel after the reserved entry at index 0.
                                    for (int i = 0; i < reqVehicalTypes.getData().size(); i++) {
                                        vehicleTypeNames.add(reqVehicalTypes.getData().get(i).getVehicleTypeName());
                                        vehicleTypeIds.add(reqVehicalTypes.getData().get(i).getId());
                                    }
                                    for (int i = 0; i < reqVehicalTypes.getStatusList().size(); i++) {
                                        statussName.add(reqVehicalTypes.getStatusList().get(i).getValue());
                                        statusId.add(Integer.parseInt(reqVehicalTypes.getStatusList().get(i).getId()));
                                    }
                                    // The spinner adapter is built on vehicleTypeNames itself, so
                                    // spinner positions are indexes into that list and into
                                    // vehicleTypeIds.
                                    ArrayAdapter vehicleTypeServicePro = new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeNames);
                                    ExporterDashBoardFragment.this.vehicleTypeServicePro.setAdapter(vehicleTypeServicePro);

                                    ArrayAdapter adapterStatusName = new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName);
                                    statusSpiner.setAdapter(adapterStatusName);

                                } else {
                                    for (int i = 0; i < reqVehicalTypes.getStatusList().size(); i++) {
                                        statussName.add(reqVehicalTypes.getStatusList().get(i).getValue());
                                        statusId.add(Integer.parseInt(reqVehicalTypes.getStatusList().get(i).getId()));
                                    }
                                    ArrayAdapter adapterStatusName = new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName);
                                    statusSpinerFT.setAdapter(adapterStatusName);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dialing flow as clickOnReqDetailsCall, driven by mobileNo; the dialer opens whether or
     * not CALL_PHONE is granted.
     */
    @Override
    public void onClickGetCallEnquiryetails(int position, String mobileNo) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 23) {
            // Marshmallow+
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Same flow as clickOnReqDetailsCall: only the dialer opens when a rationale is due;
                // otherwise code 11 is requested and the dialer opens immediately.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(((Activity) getContext()),
                        Manifest.permission.CALL_PHONE)) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            11);
                }
                Uri number_farmer = Uri.parse("tel:" + mobileNo);
                intent = new Intent(Intent.ACTION_DIAL, number_farmer);

                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                }
            } else {
                Uri number_farmer = Uri.parse("tel:" + mobileNo);
                intent = new Intent(Intent.ACTION_DIAL, number_farmer);

                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                }
            }
        } else {
            Uri number_farmer = Uri.parse("tel:" + mobileNo);
            intent = new Intent(Intent.ACTION_DIAL, number_farmer);

            try {
                startActivity(intent);
            } catch (SecurityException e) {
            }
        }
    }

    /**
     * Binds the views and creates all shared lists before initListner attaches the spinner
     * handlers that use them. USERTYPE picks which container is visible, whether pull-to-refresh
     * gets a listener, and the heading text; only service providers have onRefresh wired.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.exporter_dashboard_fragment, container, false);
        ButterKnife.bind(this, rootView);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_container);
        mCommonBehav = new CommomBehav(getActivity());
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        // languageToLoad falls back to "en" when nothing is stored or the stored value is empty.
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        rnCryptorNative = new RNCryptorNative();
        data = new ArrayList<>();
        vehicleTypeNames = new ArrayList<>();
        vehicleTypeIds = new ArrayList<>();

        statusId = new ArrayList<>();
        statussName = new ArrayList<>();

        // Index 0 of the vehicle lists is the all-vehicle-types entry with id 0; getVehicleType
        // rebuilds it the same way after clearing.
        vehicleTypeNames.add(getString(R.string.allVehicleType));
        vehicleTypeIds.add(0);


        if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
            serviceProviderListContainer.setVisibility(View.VISIBLE);
            farmerrequestContainer.setVisibility(View.GONE);
        } else {
            serviceProviderListContainer.setVisibility(View.GONE);
            farmerrequestContainer.setVisibility(View.VISIBLE);
        }

        // Set the colors used in the RefreshLayout's animation. This can be one, two, three or four colors.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
            req_list.setText(R.string.request_details);
        } else {
            req_list.setText(R.string.request_list);
        }
        initListner();
        return rootView;
    }

    /**
     * Every swipe, in either direction, requests the next page and appends it with "N". pageNumber
     * grows before the request is sent, so it stays advanced even when that request fails.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            pageNumber = pageNumber + 1;
            getServiceproviderpostload(generateRequestForMoreItem(pageNumber), "N");
        }
    }

    /**
     * RefreshList callback: reloads the enquiry list with the current statusSpinerFT filter.
     */
    @Override
    public void onSuccess() {
        getRequestList();
    }

    /**
     * Runs after onCreateView, so mCommonBehav and rnCryptorNative already exist. The listener
     * fields and rNCryptorNative are set here before getVehicleType, which needs rNCryptorNative
     * for its request. Without a connection only an alert is shown and the spinners stay without
     * adapters; exceptions from this start-up are discarded.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGetPossitionFromServiceProvider = this;
        mRefreshList = this;
        rNCryptorNative = new RNCryptorNative();
        try {
            if (mCommonBehav.checkConnection()) {
                getVehicleType();
            } else {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
            }
        } catch (Exception e) {

        }

    }

}

/*
 * Drives a dashboard screen whose content depends on the stored USERTYPE setting: a "Service
 * Provider" sees a paged list of post loads filtered by vehicle type and status, while any other
 * user type sees a request list filtered by a second status spinner. Each server call follows one
 * pattern: a request model is turned into JSON with Gson, encrypted with RNCryptor under
 * CommomBehav.key, and sent through Retrofit with a header made of the stored token type and
 * token; the response body is decrypted with the same key and parsed back. The vehicle-type and
 * status lists fetched in getVehicleType fill the spinners, and spinner positions are later used
 * as indexes into the parallel id lists when requests are built. Adapter callbacks come back
 * through the implemented interfaces to open the accept dialog, send accept, interest or reject
 * decisions, dial numbers, or reload the request list.
 */
package com.velrenex.app.kishan.vahan.fragment.apedafpo;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.velrenex.app.kishan.vahan.adapter.ApedaFpoRequestAdapter;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.adapter.EnumPostLoadListAdapter;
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
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class FpoApedaDashBoardFragment extends Fragment implements GetPossitionFromServiceProvider,
        SwipyRefreshLayout.OnRefreshListener,
        RefreshList,
        InterestedNotInterestedInterface {

    View rootView;
    SwipyRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_serviceproviderrequestList)
    RecyclerView rv_serviceproviderrequestList;
    RequestMoreItem requestMoreItem;
    /**
     * Page requested last for the service-provider list; it restarts at 1 whenever a filter
     * changes or the list is reloaded, and grows by one for each pull to refresh.
     */
    private int pageNumber = 1;
    /**
     * Rows collected across pages for the service-provider list; the adapter is rebuilt over this
     * same list after each successful response, so it holds every page fetched since the last
     * reload.
     */
    private ArrayList<ResPostLoadsDatum> data;
    /**
     * Created in onCreateView; used to encrypt the list, page and enum requests and to decrypt
     * their responses, as well as the accept/reject response.
     */
    private RNCryptorNative rnCryptorNative;
    private CommomBehav mCommonBehav;
    private String languageToLoad;
    @BindView(R.id.spinner_vehicle_type_Services)
    Spinner vehicleTypeServicePro;

    @BindView(R.id.farmerrequestContainer)
    LinearLayout farmerrequestContainer;
    @BindView(R.id.serviceproviderrequestContainer)
    LinearLayout serviceProviderListContainer;
    /**
     * Parallel to vehicleTypeIds: the name at each index belongs to the id at the same index, and
     * index 0 is the "all vehicle types" entry with id 0, seeded both in onCreateView and in
     * getVehicleType.
     */
    private ArrayList<String> vehicleTypeNames;
    private ArrayList<Integer> vehicleTypeIds;
    /**
     * Parallel to statussName; filled from the status list of the vehicle-type response and
     * indexed by the selected position of whichever status spinner received the adapter.
     */
    private ArrayList<Integer> statusId;
    GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;

    /**
     * Second cipher instance, created in onViewCreated; getVehicleType and getAcceptReject encrypt
     * with it, and getVehicleType also decrypts its response with it.
     */
    RNCryptorNative rNCryptorNative;

    @BindView(R.id.mRequestList)
    RecyclerView mRequestList;

    @BindView(R.id.statusSpiner)
    Spinner statusSpiner;

    @BindView(R.id.statusSpinerFT)
    Spinner statusSpinerFT;
    private ArrayList<String> statussName;
    private RefreshList mRefreshList;
    /**
     * Set to 1 when a vehicle-type selection triggers a reload.
     */
    int flagServiceCall = 0;

    @BindView(R.id.req_list)
    TextView req_list;

    /**
     * Runs after onCreateView, which is where mCommonBehav is created, so the connection check
     * here depends on that order. The two interface fields point at this fragment and are later
     * handed to the adapters. With a connection the vehicle types and statuses are fetched;
     * without one only an alert is shown and the spinners get no data. Any exception here is
     * swallowed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGetPossitionFromServiceProvider = FpoApedaDashBoardFragment.this;
        mRefreshList = FpoApedaDashBoardFragment.this;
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

    /**
     * Inflates the layout, binds the annotated views and decides the user-type-specific parts of
     * the screen before the listeners are attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        ButterKnife.bind(this, rootView);

        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_container);
        mCommonBehav = new CommomBehav(getActivity());
        languageToLoad = mCommonBehav.getSetting("language_load", null);


        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }

        rnCryptorNative = new RNCryptorNative();
        data = new ArrayList<>();
        vehicleTypeNames = new ArrayList<>();
        vehicleTypeIds = new ArrayList<>();
        statusId = new ArrayList<>();
        statussName = new ArrayList<>();
        // Seeds index 0 of the vehicle lists with the "all" entry and id 0, keeping the two lists
        // aligned before any server data arrives.
        vehicleTypeNames.add(getString(R.string.allVehicleType));
        vehicleTypeIds.add(0);

        // Only the user type "Service Provider", compared ignoring case, shows the
        // service-provider list; every other value shows the request-list container instead.
        if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {
            serviceProviderListContainer.setVisibility(View.VISIBLE);
            farmerrequestContainer.setVisibility(View.GONE);
        } else {
            serviceProviderListContainer.setVisibility(View.GONE);
            farmerrequestContainer.setVisibility(View.VISIBLE);
        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Pull-to-refresh is wired only for service providers, so onRefresh is reached only from
        // that list; the header text also differs by user type.
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            mSwipeRefreshLayout.setOnRefreshListener(this);
            req_list.setText(R.string.request_details);
        } else {
            req_list.setText(R.string.request_list);
        }
        // Listeners are attached only after the views are bound and the lists created, because
        // each listener reads those lists when it fires.
        initListner();
        return rootView;
    }

    /**
     * Sends one decision about a request to the server; status is "accepted", "interested",
     * "notinterested" or "rejected" as passed by the callers below, and callers other than the
     * accept dialog pass empty strings for the fields they do not have. A successful reply is
     * shown through this fragment's own alert, whose OK button reloads the service-provider list
     * from page 1; an unsuccessful reply is shown through mCommonBehav's alert instead.
     */
    private void getAcceptReject(String reId, String mobile, String priceVehicle, String perTon, String noOfVehicle, String vechicleType, String status, String name) {

        try {
            mCommonBehav.progressBarShow(getContext());
            String accessTypeToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String accessToken = mCommonBehav.getSetting("ACCESS_TOKEN", null);

            ReqAcceptReject reqModel = new ReqAcceptReject(reId, mobile, priceVehicle, perTon, noOfVehicle, vechicleType, status, name);
            // The language code is set on the model before serialisation so it travels inside the
            // encrypted payload.
            reqModel.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String response = new Gson().toJson(reqModel);

            //encrypt the data
            String encryptedData = new String(rNCryptorNative.encrypt(response, CommomBehav.key));

            ApiService serviceCall = ServiceCall.getClient().create(ApiService.class);
            // The header value is the stored token type and the token joined by a single space.
            Call<ResponseBody> call = serviceCall.getAcceptReject(accessTypeToken + " " + accessToken, encryptedData);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    // On a network failure only the progress bar is hidden; no message is shown
                    // for this call.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit gives a null body for an unsuccessful HTTP status, so this line
                        // then throws and the catch only logs and hides the progress bar.
                        String encryptedResponse = response.body().string();
                        String dataJson = rnCryptorNative.decrypt(encryptedResponse, CommomBehav.key);

                        ResAcceptReject resAcceptReject = new Gson().fromJson(dataJson, ResAcceptReject.class);
                        if (resAcceptReject.getStatus()) {
                            FpoApedaDashBoardFragment.this.getAlertDialogSingleButton(resAcceptReject.getMessage(), FpoApedaDashBoardFragment.this.getContext());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resAcceptReject.getMessage(), FpoApedaDashBoardFragment.this.getContext());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    // Runs on every path through onResponse, so the progress bar is hidden even
                    // when the catch already hid it.
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Loads the request list for users who are not service providers. The status filter is read
     * from statusSpinerFT, so that spinner must already have an adapter from getVehicleType and
     * statusId must hold an entry for the selected position; the profile id and user type come
     * from stored settings.
     */
    private void getRequestList() {
        try {
            mCommonBehav.progressBarShow(getContext());
            ApiService serviceCall = ServiceCall.getClient().create(ApiService.class);
            ReqEnqApeda reqEnq = new ReqEnqApeda();
            reqEnq.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            // Example: with statusId holding 10, 20 and 99 and position 1 selected, status_id 20
            // is sent.
            reqEnq.setStatus_id(statusId.get(statusSpinerFT.getSelectedItemPosition()));
            reqEnq.setProfile_id(mCommonBehav.getSetting("FPOExporterProfileID", null));
            reqEnq.setUser_type(mCommonBehav.getSetting("USERTYPE", ""));

            String encryptedResponse = new Gson().toJson(reqEnq);
            String encryptedData = new String(rnCryptorNative.encrypt(encryptedResponse, CommomBehav.key));

            Call<ResponseBody> call = serviceCall.enquiryListapeda(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedData);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String encryptedResponse = response.body().string();
                        String dataJson = rnCryptorNative.decrypt(encryptedResponse, CommomBehav.key);
                        ResEnquiryList resEnquiryList = new Gson().fromJson(dataJson, ResEnquiryList.class);
                        if (resEnquiryList.getStatus()) {
                            // A new adapter is built on every successful reply instead of updating
                            // the old one, so the list always reflects just the latest response.
                            mRequestList.removeAllViews();
                            // The adapter receives this fragment as both the position callback and
                            // the refresh callback, which is how the methods further down can be
                            // reached from the list.
                            RecyclerView.Adapter mAdapter = new ApedaFpoRequestAdapter(resEnquiryList, FpoApedaDashBoardFragment.this.getContext(), mGetPossitionFromServiceProvider, mRefreshList);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(FpoApedaDashBoardFragment.this.getContext());
                            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRequestList.setLayoutManager(mLayoutManager);
                            mRequestList.setItemAnimator(new DefaultItemAnimator());
                            mRequestList.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            mRequestList.setVisibility(View.VISIBLE);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resEnquiryList.getMessage(), FpoApedaDashBoardFragment.this.getContext());
                            mRequestList.setVisibility(View.GONE);
                        }
                        mCommonBehav.progressBarDismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Fetches one page of post loads for service providers; encryptedPostLoad is the
     * ready-encrypted body from generateRequestForMoreItem. removeData "Y" replaces the collected
     * rows with the new page, while "N" appends the page to what is already there.
     */
    private void getServiceproviderpostload(String encryptedPostLoad, String removeData) {
        try {
            mCommonBehav.progressBarShow(getContext());
            ApiService serviceCall = ServiceCall.getClient().create(ApiService.class);
            String accessTypeToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            accessTypeToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);

            Call<ResponseBody> call = serviceCall.getPostLoadList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedPostLoad);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    String s = throwable.getMessage();
                    mCommonBehav.progressBarDismiss();
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String encryptedResponse = response.body().string();
                        String dataJson = rnCryptorNative.decrypt(encryptedResponse, CommomBehav.key);
                        REsPostLoads mPostLoadList = new Gson().fromJson(dataJson, REsPostLoads.class);
                        // Clearing happens inside the response, after decoding, so with "Y" the
                        // old rows are dropped only once a reply has been parsed.
                        if (removeData.equalsIgnoreCase("Y")) {
                            data.clear();
                        }
                        if (mPostLoadList.getStatus()) {
                            data.addAll(mPostLoadList.getData());

                            // The adapter is rebuilt over the whole accumulated list, so after
                            // appending page 3 it shows rows from pages 1 to 3.
                            RecyclerView.Adapter mAdapter = new ServiceProviderAdapter(data, getContext(), mGetPossitionFromServiceProvider, FpoApedaDashBoardFragment.this);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rv_serviceproviderrequestList.setLayoutManager(mLayoutManager);
                            rv_serviceproviderrequestList.setItemAnimator(new DefaultItemAnimator());
                            rv_serviceproviderrequestList.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            rv_serviceproviderrequestList.setVisibility(View.VISIBLE);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(mPostLoadList.getMessage(), getContext());
                            // On a false status after a reload the list is hidden; after an append
                            // the counter is stepped back so the next pull asks for the same page
                            // again. Example: a pull moves pageNumber from 2 to 3, page 3 comes
                            // back with a false status, pageNumber returns to 2, and the next pull
                            // requests page 3 again.
                            if (removeData.equalsIgnoreCase("Y")) {
                                rv_serviceproviderrequestList.setVisibility(View.GONE);
                            } else {
                                pageNumber = pageNumber - 1;
                            }
                        }
                        // Both the progress bar and the refresh indicator are stopped on every
                        // outcome, including the failure callback and both catch blocks.
                        mCommonBehav.progressBarDismiss();
                        mSwipeRefreshLayout.setRefreshing(false);
                    } catch (Exception e) {
                        mCommonBehav.progressBarDismiss();
                        mSwipeRefreshLayout.setRefreshing(false);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            mCommonBehav.progressBarDismiss();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The user-type check repeats the condition under which this listener was set. Both swipe
     * directions are handled the same way: the page is increased before the body is built, so each
     * pull asks for the next page and appends it with "N".
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            pageNumber = pageNumber + 1;
            getServiceproviderpostload(generateRequestForMoreItem(pageNumber), "N");
        }
    }

    /**
     * Each setSelection(0, false) call selects position 0 without animation before its listener is
     * attached. The two service-provider spinners reload the post loads from page 1; the
     * request-list status spinner reloads the request list, or the enum post-load list in one
     * case.
     */
    private void initListner() {

        statusSpiner.setSelection(0, false);
        statusSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both filters reset paging and empty the collected rows, then request page 1 with
                // "Y" so the reply replaces everything.
                if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
                    pageNumber = 1;
                    data.clear();
                    data.clear();
                    getServiceproviderpostload(generateRequestForMoreItem(pageNumber), "Y");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        vehicleTypeServicePro.setSelection(0, false);
        vehicleTypeServicePro.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
                    flagServiceCall = 1;
                    pageNumber = 1;
                    data.clear();
                    data.clear();
                    getServiceproviderpostload(generateRequestForMoreItem(pageNumber), "Y");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        statusSpinerFT.setSelection(0, false);
        statusSpinerFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
                    // The position check skips index 0, so the id comparison only runs for a
                    // chosen status; when the selected status id is 99 and the user type is
                    // "Trader", the enum post-load list is shown instead of the request list.
                    // Every other combination loads the request list.
                    if (statusSpinerFT.getSelectedItemPosition() > 0 && statusId.get(statusSpinerFT.getSelectedItemPosition()) == 99) {
                        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
                            getEnumPostLoadList();
                        } else {
                            getRequestList();
                        }
                    } else {
                        getRequestList();
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * Builds and shows the accept dialog for request enqId. Fields are checked in a fixed order
     * and only the first failing check is reported; when all pass, the dialog is closed and an
     * "accepted" decision is sent with the entered values.
     */
    private void showReqestDetailsDialog(final String enqId, final String farmerPrice) {

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_accept_reject, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        final Button btn_submit = dialogView.findViewById(R.id.id_reqSubmit);
        final Button btn_cancel = dialogView.findViewById(R.id.id_reqCancel);
        final EditText et_name_contact_person = dialogView.findViewById(R.id.et_name_contact_person);
        final EditText edt_mobile_no = dialogView.findViewById(R.id.edt_mobile_no);
        final EditText edt_vehicle_type = dialogView.findViewById(R.id.edt_vehicle_type);
        final EditText edt_no_of_vehicle = dialogView.findViewById(R.id.edt_no_of_vehicle);
        final EditText edt_price_per_vehicle = dialogView.findViewById(R.id.edt_price_per_vehicle);
        final EditText edt_price_per_ton = dialogView.findViewById(R.id.edt_price_per_ton);

        final Spinner vehicleTypeSpinner = dialogView.findViewById(R.id.vehicleTypeServiceProvider);
        // A copy is made so that replacing the first entry with the dialog's prompt leaves
        // vehicleTypeNames unchanged; positions 1 onward still line up with vehicleTypeNames.
        ArrayList<String> tempNamesList = new ArrayList(vehicleTypeNames);
        if (tempNamesList.size() > 0) {
            tempNamesList.remove(0);
            tempNamesList.add(0, getString(R.string.vehicle_type_sp));
        }
        vehicleTypeSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, tempNamesList));

        // One filter array is shared by both price fields: a cap of 8 characters and a
        // DecimalDigitsInputFilter built with 2.
        InputFilter filter[] = new InputFilter[2];
        filter[0] = new InputFilter.LengthFilter(8);
        filter[1] = new DecimalDigitsInputFilter(2);
        edt_price_per_vehicle.setFilters(filter);
        edt_price_per_ton.setFilters(filter);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_name_contact_person.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_contact_person_name), getContext());
                } else if (edt_mobile_no.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), getContext());
                } else if (edt_mobile_no.getText().toString().trim().length() < 10) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getContext());
                } else if (vehicleTypeSpinner.getSelectedItemPosition() <= 0) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_vehicle_type), getContext());
                } else if (edt_no_of_vehicle.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_number_of_vehicles), getContext());
                } else if (edt_price_per_vehicle.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_coast_vehicle), getContext());
                } else if (edt_price_per_ton.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_coast_ton), getContext());
                } else {
                    alertDialog.dismiss();
                    // The vehicle name is looked up in vehicleTypeNames by the dialog spinner's
                    // position, which works because the copy differs only at index 0; for example
                    // position 2 gives the second vehicle type from the server in both lists.
                    getAcceptReject(enqId, edt_mobile_no.getText().toString(), edt_price_per_vehicle.getText().toString(), edt_price_per_ton.getText().toString(), edt_no_of_vehicle.getText().toString(), vehicleTypeNames.get(vehicleTypeSpinner.getSelectedItemPosition()), "accepted", et_name_contact_person.getText().toString());
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Only the dialog is opened here; the server is contacted once the dialog is submitted, and of
     * the details only enqId and farmerPrice are passed on.
     */
    @Override
    public void clickAccept(int pos, String enqId, String farmerPrice, String date, String description, String location, String ststus) {
        showReqestDetailsDialog(enqId, farmerPrice);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no permission is requested
     * on this path; a SecurityException from startActivity is ignored.
     */
    @Override
    public void clickCall(int pos, String mobile) {
        Uri number = Uri.parse("tel:" + mobile);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        try {
            startActivity(callIntent);
        } catch (SecurityException e) {

        }
    }

    /**
     * Sends an "interested" decision for enqId with every detail field left empty.
     */
    @Override
    public void clickIntrested(int pos, String enqId, String ststus, String date) {
        getAcceptReject(enqId, "", "", "", "", "", "interested", "");
    }

    /**
     * Sends a "notinterested" decision whose request id is taken from the ststus argument, with
     * the other fields empty.
     */
    @Override
    public void clickNotIntrested(int pos, String ststus, String date, String description) {
        getAcceptReject(ststus, "", "", "", "", "", "notinterested", "");
    }

    /**
     * RefreshList callback; this fragment is handed to ApedaFpoRequestAdapter as that interface,
     * and this reloads the request list with the current status filter.
     */
    @Override
    public void onSuccess() {
        getRequestList();
    }

    /**
     * On API 23 and later the CALL_PHONE permission is checked first; every branch ends by opening
     * the dialer for callNumber.
     */
    @Override
    public void clickOnReqDetailsCall(String callNumber, String typeOfCustomer) {
        if (Build.VERSION.SDK_INT >= 23) {

            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {

                // When a rationale should be shown, the dialer opens without a permission request.
                // Otherwise the permission is requested and the dialer opens at once, without
                // waiting for the result.
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(),
                        Manifest.permission.CALL_PHONE)) {
                    // Request code 11 is the same one used by onClickGetCallEnquiryetails.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            11);
                    Uri number = Uri.parse("tel:" + callNumber);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    try {
                        startActivity(callIntent);
                    } catch (SecurityException e) {

                    }

                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callNumber)));
                    } catch (SecurityException e) {

                    }
                }
            } else {
                // Permission already granted, so the dialer opens directly.
                Uri number = Uri.parse("tel:" + callNumber);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {

                }

            }

        } else {
            // Below API 23 permissions are granted at install time, so the dialer opens without
            // any check.
            Uri number = Uri.parse("tel:" + callNumber);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            try {
                startActivity(callIntent);
            } catch (SecurityException e) {

            }

        }
    }

    /**
     * Sends a "rejected" decision for enqId; the position, date and customer type are not sent.
     */
    @Override
    public void clickReject(int pos, String enqId, String date, String typeOfCustomer) {
        getAcceptReject(enqId, "", "", "", "", "", "rejected", "");
    }

    /////GENERATE REQUEST///

    public String generateRequestForMoreItem(int pagenumber) {
        // Builds the encrypted body for one page of the service-provider list. The vehicle type id
        // and status id are looked up by the two spinners' selected positions, so both spinners
        // need adapters and both id lists need an entry at those positions. Example: with
        // vehicleTypeIds holding 0, 5 and 7 and position 2 selected, ref_vehicle_type_id is 7;
        // position 0 sends 0 for all vehicle types.
        requestMoreItem = new RequestMoreItem();
        requestMoreItem.setPAGE(pagenumber);
        requestMoreItem.setLang(mCommonBehav.getLangyageCode("LANG", ""));
        requestMoreItem.setRef_vehicle_type_id(vehicleTypeIds.get(vehicleTypeServicePro.getSelectedItemPosition()));
        requestMoreItem.setStatus_id(statusId.get(statusSpiner.getSelectedItemPosition()));
        String response = new Gson().toJson(requestMoreItem);
        String encryptedData = new String(rnCryptorNative.encrypt(response, CommomBehav.key));
        return encryptedData;
    }

    /////ALERT/////
    public void getAlertDialogSingleButton(String message, final Context context) {
        // Alert shown after a successful decision; it cannot be cancelled, so it closes only
        // through OK, and OK resets paging, empties the collected rows and reloads the
        // service-provider list from page 1 with "Y".
        AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(context.getString(R.string.information)).setMessage(message).setCancelable(false).setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                pageNumber = 1;
                data.clear();
                getServiceproviderpostload(generateRequestForMoreItem(pageNumber), "Y");
            }
        }).setIcon(R.mipmap.information).show();
    }

    /**
     * Fetches the enum post-load list, sending only the language code, and shows it in the same
     * mRequestList that holds the request list, replacing whichever adapter was there. It is
     * reached for "Trader" users who pick the status with id 99.
     */
    public void getEnumPostLoadList() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService serviceCall = ServiceCall.getClient().create(ApiService.class);

            ReqLang language = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String response = new Gson().toJson(language);

            //encrypt the data
            String encryptedData = new String(rnCryptorNative.encrypt(response, CommomBehav.key));

            Call<ResponseBody> call = serviceCall.getEnumPostLoadList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedData);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    mCommonBehav.progressBarDismiss();
                    // isAdded guards the alert because a reply can arrive after the fragment has
                    // been detached, when getActivity returns null.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(throwable.getMessage(), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String encryptedResponse = response.body().string();
                        String dataJson = rnCryptorNative.decrypt(encryptedResponse, CommomBehav.key);
                        ResEnumPostLoadList resEnquiryList = new Gson().fromJson(dataJson, ResEnumPostLoadList.class);
                        if (resEnquiryList.getStatus()) {
                            mRequestList.removeAllViews();
                            // requireContext throws if the fragment is no longer attached; the
                            // catch below then only logs it.
                            RecyclerView.Adapter mAdapter = new EnumPostLoadListAdapter(requireContext(), resEnquiryList.getData());
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(FpoApedaDashBoardFragment.this.getContext());
                            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRequestList.setLayoutManager(mLayoutManager);
                            mRequestList.setItemAnimator(new DefaultItemAnimator());
                            mRequestList.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            mRequestList.setVisibility(View.VISIBLE);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resEnquiryList.getMessage(), FpoApedaDashBoardFragment.this.getContext());
                            mRequestList.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Runs after both the success path and the catch, so the progress bar is
                    // always hidden once a reply arrives.
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception ex) {
            mCommonBehav.progressBarDismiss();
            ex.printStackTrace();
        }
    }

    /**
     * Loads vehicle types and statuses in one call and fills the spinners. All four lists are
     * cleared first and index 0 of the vehicle lists is seeded again, so a repeated call starts
     * from the same state. The status flag of the reply chooses the target: true fills the
     * vehicle-type spinner and statusSpiner, false fills only statusSpinerFT; in both cases status
     * names and ids are appended in the server's order so their positions match.
     */
    public void getVehicleType() {
        try {
            vehicleTypeIds.clear();
            vehicleTypeNames.clear();
            statussName.clear();
            statusId.clear();
            vehicleTypeNames.add(getString(R.string.allVehicleType));
            vehicleTypeIds.add(0);

            ReqLang language = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String response = new Gson().toJson(language);

            //encrypt the data
            String encryptedData = new String(rNCryptorNative.encrypt(response, CommomBehav.key));

            ApiService serviceCall = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> connectVehicleType = serviceCall.getUserVehicalType(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedData);
            connectVehicleType.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(throwable.getMessage(), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String encryptedResponse = response.body().string();
                        String dataJson = rNCryptorNative.decrypt(encryptedResponse, CommomBehav.key);
                        ResVehStatus resVehStatus = new Gson().fromJson(dataJson, ResVehStatus.class);
                        if (resVehStatus.getStatus()) {
                            // Server entries start at index 1, after the "all" entry; for example
                            // two types in the reply give three names and three ids, with id 0 at
                            // index 0.
                            for (int i = 0; i < resVehStatus.getData().size(); i++) {
                                vehicleTypeNames.add(resVehStatus.getData().get(i).getVehicleTypeName());
                                vehicleTypeIds.add(resVehStatus.getData().get(i).getId());
                            }
                            for (int i = 0; i < resVehStatus.getStatusList().size(); i++) {
                                statussName.add(resVehStatus.getStatusList().get(i).getValue());
                                // Status ids arrive as strings and are parsed here. A non-numeric
                                // id throws, the catch reports it, and no spinner gets an adapter
                                // from this response.
                                statusId.add(Integer.parseInt(resVehStatus.getStatusList().get(i).getId()));
                            }
                            // The adapters are set only after both lists are complete, so spinner
                            // positions match vehicleTypeIds and statusId from the first
                            // selection.
                            vehicleTypeServicePro.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeNames));
                            statusSpiner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));

                        } else {
                            for (int i = 0; i < resVehStatus.getStatusList().size(); i++) {
                                statussName.add(resVehStatus.getStatusList().get(i).getValue());
                                statusId.add(Integer.parseInt(resVehStatus.getStatusList().get(i).getId()));
                            }
                            // statusSpinerFT receives an adapter only on this branch; its
                            // positions index the statusId entries added just above.
                            statusSpinerFT.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Any failure in decoding, parsing or id conversion ends here with a
                        // generic alert, and the lists may be partly filled at that point.
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same permission and dialer flow as clickOnReqDetailsCall, here for the mobile number passed
     * by the adapter.
     */
    @Override
    public void onClickGetCallEnquiryetails(int pos, String mobile) {
        if (Build.VERSION.SDK_INT >= 23) {

            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {

                // Without a rationale to show, the permission is requested with request code 11
                // and the dialer still opens at once.
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(),
                        Manifest.permission.CALL_PHONE)) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            11);
                    Uri number = Uri.parse("tel:" + mobile);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    try {
                        startActivity(callIntent);
                    } catch (SecurityException e) {

                    }

                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                    } catch (SecurityException e) {

                    }
                }
            } else {
                // Permission already granted, so the dialer opens directly.
                Uri number = Uri.parse("tel:" + mobile);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {

                }

            }

        } else {
            // Below API 23 no runtime check is made before dialing.
            Uri number = Uri.parse("tel:" + mobile);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            try {
                startActivity(callIntent);
            } catch (SecurityException e) {

            }
        }
    }
}

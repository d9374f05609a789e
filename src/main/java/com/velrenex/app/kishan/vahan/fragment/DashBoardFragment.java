/*
 * Runs the dashboard screen and shows one of two lists, chosen by the stored USERTYPE setting. For
 * a "Service Provider" it loads post loads page by page, filtered by the vehicle-type and status
 * spinners, and appends further pages on pull-to-refresh. Row actions send an interested,
 * not-interested, rejected or accepted status for an item, and accepting first goes through a
 * details dialog. Other users see a request list chosen by a status spinner, and a Trader at
 * status id 99 gets a separate enum post-load list instead. Every server call turns a request
 * object into JSON with Gson, encrypts it with RNCryptor under CommomBehav.key, sends it with a
 * "type token" authorization value, and decrypts and parses the reply the same way. Spinner
 * positions map to ids through the parallel lists that getVehicleType fills, and onViewCreated
 * starts that call after onCreateView has built the views and lists.
 */
package com.velrenex.app.kishan.vahan.fragment;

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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.adapter.EnumPostLoadListAdapter;
import com.velrenex.app.kishan.vahan.adapter.RequestAdapter;
import com.velrenex.app.kishan.vahan.adapter.ServiceProviderAdapter;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.InterestedNotInterestedInterface;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.GenericData;
import com.velrenex.app.kishan.vahan.model.request.accept_reject.ReqAcceptReject;
import com.velrenex.app.kishan.vahan.model.request.enq_list.ReqEnqList;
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
import androidx.core.app.ActivityCompat;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * Passes itself to the adapters it builds as their callback target, so row clicks in either list
 * come back to the click methods here; it also serves as the pull-to-refresh listener for service
 * providers.
 */
public class DashBoardFragment extends Fragment implements GetPossitionFromServiceProvider, SwipyRefreshLayout.OnRefreshListener, RefreshList, InterestedNotInterestedInterface {
    /**
     * Holds the post loads gathered across every page loaded since the last reset. Each successful
     * page response rebuilds the adapter over this whole list, so it is cleared only when a fresh
     * first page is requested.
     */
    private ArrayList<ResPostLoadsDatum> data;
    RequestMoreItem requestMoreItem;
    @BindView(R.id.spStatusFT)
    Spinner statusSpinerFT;
    int flagServiceCall = 0;
    @BindView(R.id.services_pro_list)
    RecyclerView rv_serviceproviderrequestList;
    @BindView(R.id.req_list)
    TextView req_list;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    GetPossitionFromServiceProvider mGetPossitionFromServiceProvider;
    private RefreshList mRefreshList;
    View rootView;
    @BindView(R.id.request_list)
    RecyclerView mRequestList;
    private CommomBehav mCommonBehav;
    private String languageToLoad;
    /**
     * Last page asked for in the service provider list. It is reset to 1 on a filter change or
     * after an action's OK, raised by one per pull, and stepped back when an appended page comes
     * back with a false status.
     */
    private int pageNumber = 1;
    @BindView(R.id.vehicleTypeServicePro)
    Spinner vehicleTypeServicePro;
    @BindView(R.id.spStatus)
    Spinner statusSpiner;
    @BindView(R.id.Layout_servicePro)
    LinearLayout serviceProviderListContainer;
    @BindView(R.id.farmerRequestSub)
    LinearLayout farmerrequestContainer;
    /**
     * Cipher used to encrypt the paging, request-list and enum requests, and to decrypt every
     * reply except getVehicleType's; created in onCreateView.
     */
    private RNCryptorNative rnCryptorNative;
    /**
     * Vehicle type labels for the filter spinner, index-aligned with vehicleTypeIds. Index 0 is
     * always the all-vehicle-types label with id 0, seeded before the server entries are appended.
     */
    private ArrayList<String> vehicleTypeNames;
    private ArrayList<Integer> vehicleTypeIds;
    /**
     * Status ids parsed from the server's status list, index-aligned with statussName, so a status
     * spinner's selected position reads its id from here; this one list serves both statusSpiner
     * and statusSpinerFT.
     */
    private ArrayList<Integer> statusId;
    private ArrayList<String> statussName;
    /**
     * Second cipher instance, created in onViewCreated. It encrypts the getVehicleType and
     * getAcceptReject requests and decrypts the getVehicleType reply, and it uses the same key as
     * the other instance.
     */
    RNCryptorNative rNCryptorNative;

    /**
     * Accepting opens the details dialog instead of calling the server directly; of the click's
     * values, only the item id reaches the eventual "accepted" request.
     */
    @Override
    public void clickAccept(int position, String id, String farmer_id, String valueofCommodity, String contact_person, String farmer_name, String contact_no) {
        showReqestDetailsDialog(id, farmer_id);
    }

    private ArrayList<GenericData> vehicleType;

    /**
     * Opens the dialer with the number prefilled through ACTION_DIAL. A SecurityException from
     * startActivity is caught and ignored, so a failed launch leaves the screen unchanged.
     */
    @Override
    public void clickCall(int position, String phoneNo) {
        Uri number = Uri.parse("tel:" + phoneNo);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        try {
            startActivity(callIntent);
        } catch (SecurityException e) {
        }
    }

    /**
     * Marks the item "interested" by sending only its id and the status, with the other request
     * fields as empty strings; a success reply shows a dialog whose OK reloads the first page.
     */
    @Override
    public void clickIntrested(int possition, String id, String farmer_id, String commodity_category_id) {

        getAcceptReject(id, "", "", "", "", "", "interested", "");

    }

    /**
     * Sends the same request as clickIntrested, with status "notinterested".
     */
    @Override
    public void clickNotIntrested(int possition, String id, String farmer_id, String commodity_category_id) {

        getAcceptReject(id, "", "", "", "", "", "notinterested", "");

    }

    /**
     * Opens the dialer for the request details number; on Android M and later it checks CALL_PHONE
     * first.
     */
    @Override
    public void clickOnReqDetailsCall(String mobileNo, String id) {

        // All three branches build the same tel: URI and ACTION_DIAL intent; they differ only in
        // whether a permission request is made first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {

                // With CALL_PHONE not granted, the permission is asked for with request code 11
                // when no rationale is due, and the dialer opens either way.
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(), Manifest.permission.CALL_PHONE)) {

                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            11);
                }
                Uri number = Uri.parse("tel:" + mobileNo);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {
                }
            } else {
                Uri number = Uri.parse("tel:" + mobileNo);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {
                }

            }
        } else {
            Uri number = Uri.parse("tel:" + mobileNo);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            try {
                startActivity(callIntent);
            } catch (SecurityException e) {
            }

        }
    }

    /**
     * Sends status "rejected" for the item, along the same path as the interested and
     * not-interested choices.
     */
    @Override
    public void clickReject(int possition, String id, String farmer_id, String commodity_category_id) {

        getAcceptReject(id, "", "", "", "", "", "rejected", "");

    }


    // Builds the encrypted paging request for the service provider list
    public String generateRequestForMoreItem(int pageNo) {

        // Built anew on each call from the current spinner positions, so the requested page's
        // filters match what the spinners show at that moment.
        requestMoreItem = new RequestMoreItem();

        requestMoreItem.setPAGE(pageNo);
        requestMoreItem.setLang(mCommonBehav.getLangyageCode("LANG", ""));
        // Spinner positions index straight into vehicleTypeIds and statusId, and position 0 of the
        // vehicle spinner sends id 0, the all-types entry. With the vehicle spinner on position 2
        // and the status spinner on position 1, the request carries vehicleTypeIds[2] and
        // statusId[1].
        requestMoreItem.setRef_vehicle_type_id(vehicleTypeIds.get(vehicleTypeServicePro.getSelectedItemPosition()));
        requestMoreItem.setStatus_id(statusId.get(statusSpiner.getSelectedItemPosition()));

        Gson gson = new Gson();
        String json = gson.toJson(requestMoreItem);

        // The encrypted bytes become a String, which callers pass as the second argument of the
        // API call.
        String encryptedRequest = new String(rnCryptorNative.encrypt(json, CommomBehav.key));

        return encryptedRequest;
    }

    /**
     * Loads the request list for non-service-provider users, using the status chosen in
     * statusSpinerFT and replacing whatever the list showed. onSuccess also calls this to refresh
     * the list after an adapter action.
     */
    private void getRequestList() {
        try {
            mCommonBehav.progressBarShow(getContext());
            ApiService api = ServiceCall.getClient().create(ApiService.class);
            ReqEnqList reqEnqList = new ReqEnqList();
            reqEnqList.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            // The position of statusSpinerFT indexes statusId, which getVehicleType fills in the
            // same order as that spinner's labels.
            reqEnqList.setStatus_id(statusId.get(statusSpinerFT.getSelectedItemPosition()));
            Gson gson = new Gson();
            String requestRequest = gson.toJson(reqEnqList);
            String encryptedRequest = new String(rnCryptorNative.encrypt(requestRequest, CommomBehav.key));

            // The authorization value is the stored token type and token joined by one space; for
            // example, type "Bearer" with token "t1" gives "Bearer t1".
            api.getEnquiryList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedRequest).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body, or a failure to decrypt or parse, throws here and lands in
                        // the catch, which only logs and dismisses the progress bar, so the list
                        // keeps its previous contents.
                        String responseString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResEnquiryList responseObj = new Gson().fromJson(responseString, ResEnquiryList.class);
                        if (responseObj.getStatus()) {
                            mRequestList.removeAllViews();

                            // A new adapter is built on each response, with this fragment as both
                            // the row-click and the refresh callback, so a row action can lead
                            // back to onSuccess and reload this list.
                            RequestAdapter forwardItemAdapter = new RequestAdapter(responseObj, getContext(), mGetPossitionFromServiceProvider, mRefreshList);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRequestList.setLayoutManager(mLayoutManager);
                            mRequestList.setItemAnimator(new DefaultItemAnimator());
                            mRequestList.setAdapter(forwardItemAdapter);
                            forwardItemAdapter.notifyDataSetChanged();
                            mRequestList.setVisibility(View.VISIBLE);

                        } else {
                            // On a false status, the server's message is shown and the list is
                            // hidden.
                            mCommonBehav.getAlertDialogSingleButton(responseObj.getMessage(), getContext());
                            mRequestList.setVisibility(View.GONE);
                        }
                        mCommonBehav.progressBarDismiss();

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();

        }
    }

    /**
     * encryptedRequest is passed unchanged as the second argument to getPostLoadList. The callers
     * supply the encrypted paging request from generateRequestForMoreItem.
     */
    private void getServiceproviderpostload(String encryptedRequest, String clearList) {
        try {
            mCommonBehav.progressBarShow(getContext());

            ApiService api = ServiceCall.getClient().create(ApiService.class);
            String tokenType = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String authorization = tokenType + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            Call<ResponseBody> call = api.getPostLoadList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedRequest);
            // Every exit path (success, false status, exception, network failure or the outer
            // catch) dismisses the progress bar and stops the swipe refresh indicator.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String responseString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        REsPostLoads responseObj = new Gson().fromJson(responseString, REsPostLoads.class);
                        // A clearList of "Y", compared without regard to case, means the reply
                        // starts a fresh list, so data is emptied even when the status is false.
                        // "N" keeps the loaded pages and appends to them.
                        if (clearList.equalsIgnoreCase("Y")) {
                            data.clear();
                        }

                        if (responseObj.getStatus()) {

                            // Appending and then rebuilding the adapter over all of data shows
                            // every page loaded so far in one list; if two pages each return 10
                            // items, the adapter holds 20 rows.
                            data.addAll(responseObj.getData());
                            ServiceProviderAdapter forwardItemAdapter = new ServiceProviderAdapter(data, getContext(), mGetPossitionFromServiceProvider, DashBoardFragment.this);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rv_serviceproviderrequestList.setLayoutManager(mLayoutManager);
                            rv_serviceproviderrequestList.setItemAnimator(new DefaultItemAnimator());
                            rv_serviceproviderrequestList.setAdapter(forwardItemAdapter);
                            forwardItemAdapter.notifyDataSetChanged();
                            rv_serviceproviderrequestList.setVisibility(View.VISIBLE);

                        } else {


                            // A false status shows the server's message. A fresh list is then
                            // hidden, while for an appended page the counter is stepped back.
                            mCommonBehav.getAlertDialogSingleButton(responseObj.getMessage(), getContext());
                            if (clearList.equalsIgnoreCase("Y")) {
                                rv_serviceproviderrequestList.setVisibility(View.GONE);
                            } else {
                                // Undoes the increment from onRefresh so the next pull asks for
                                // the same page again. A pull from page 2 asks for 3, a false
                                // reply returns the counter to 2, and the next pull asks for 3
                                // once more.
                                pageNumber = pageNumber - 1;
                            }


                        }
                        mCommonBehav.progressBarDismiss();
                        mSwipeRefreshLayout.setRefreshing(false);

                    } catch (Exception E) {
                        mCommonBehav.progressBarDismiss();
                        mSwipeRefreshLayout.setRefreshing(false);
                        E.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.getMessage();
                    mCommonBehav.progressBarDismiss();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Sends one status change for item id. In this class the status is "interested",
     * "notinterested", "rejected" or "accepted", and only "accepted" fills the price, count and
     * contact fields; the others pass empty strings.
     */
    private void getAcceptReject(String id, String mobileNo, String price_per_vehicle, String price_per_ton, String no_of_vehicle, String contact_person, String status, String contact_person_type) {
        try {
            mCommonBehav.progressBarShow(getContext());


            ApiService api = ServiceCall.getClient().create(ApiService.class);
            String tokenType = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String token = mCommonBehav.getSetting("ACCESS_TOKEN", null);
            String authorization = tokenType + " " + token;
            // The arguments follow the ReqAcceptReject constructor's order, and the language code
            // is set afterwards.
            ReqAcceptReject reqAcceptReject = new ReqAcceptReject(id, mobileNo, price_per_vehicle, price_per_ton, no_of_vehicle, contact_person, status, contact_person_type);
            reqAcceptReject.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqAcceptReject);
            // Encrypts with rNCryptorNative, while the reply below is decrypted with
            // rnCryptorNative; both use CommomBehav.key.
            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));

            Call<ResponseBody> call = api.getAcceptReject(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedRequest);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String responseString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResAcceptReject responseObj = new Gson().fromJson(responseString, ResAcceptReject.class);
                        if (responseObj.getStatus()) {

                            // A success uses this fragment's own dialog, whose OK resets paging
                            // and reloads the first page of the service provider list. A failure
                            // uses the shared single-button dialog, and no reload is started from
                            // here.
                            getAlertDialogSingleButton(responseObj.getMessage(), getContext());

                        } else {

                            mCommonBehav.getAlertDialogSingleButton(responseObj.getMessage(), getContext());

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();

                    }
                    // Dismissing the progress bar after the try covers both the success and the
                    // false-status outcomes.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();

        }
    }

    /**
     * Only service providers page. Each pull, whatever its direction, asks for the next page and
     * appends it with "N"; for other users a pull does nothing here.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
            pageNumber = pageNumber + 1;
            getServiceproviderpostload(generateRequestForMoreItem(pageNumber), "N");
        }
    }

    /**
     * Refresh callback from the request adapter; it reloads the request list with the current
     * status filter.
     */
    @Override
    public void onSuccess() {
        getRequestList();
    }

    /**
     * Builds and shows the accept dialog. Nothing is sent until Submit passes every check, and the
     * dialog closes before the "accepted" request starts.
     */
    private void showReqestDetailsDialog(String id, String consumer_phone_no) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // PUT CUSTOM DIALOG LAYOUT
        View dialogView = inflater.inflate(R.layout.dialog_accept_reject, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        final Button id_reqSubmit = dialogView.findViewById(R.id.id_reqSubmit);
        final Button id_reqCancel = dialogView.findViewById(R.id.id_reqCancel);
        final EditText et_name_contact_person = dialogView.findViewById(R.id.et_name_contact_person);
        final EditText edt_mobile_no = dialogView.findViewById(R.id.edt_mobile_no);
        final EditText edt_vehicle_type = dialogView.findViewById(R.id.edt_vehicle_type);
        final EditText edt_no_of_vehicle = dialogView.findViewById(R.id.edt_no_of_vehicle);
        final EditText edt_price_per_vehicle = dialogView.findViewById(R.id.edt_price_per_vehicle);
        final EditText edt_price_per_ton = dialogView.findViewById(R.id.edt_price_per_ton);
        final Spinner vehicleTypeServiceProider = dialogView.findViewById(R.id.vehicleTypeServiceProvider);

        // Copies vehicleTypeNames and replaces only the label at index 0 with a select prompt, so
        // positions still line up with vehicleTypeNames and position 0 means nothing was picked.
        ArrayList<String> vehicleTypeStrings = new ArrayList<>(vehicleTypeNames);

        if (vehicleTypeStrings.size() > 0) {
            vehicleTypeStrings.remove(0);
            vehicleTypeStrings.add(0, getString(R.string.vehicle_type_sp));
        }

        vehicleTypeServiceProider.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeStrings));

        // Both price fields use the same two filters. The length filter caps each field at 8
        // characters, so "12345.67" fits and one more digit is refused.
        InputFilter[] FilterArray = new InputFilter[2];
        FilterArray[0] = new InputFilter.LengthFilter(8);
        FilterArray[1] = new DecimalDigitsInputFilter(2);

        edt_price_per_vehicle.setFilters(FilterArray);
        edt_price_per_ton.setFilters(FilterArray);

        id_reqSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in order and stop at the first failure, each showing its own
                // message while the dialog stays open. Fields are trimmed only for the checks, and
                // the untrimmed text is what gets sent.
                if (et_name_contact_person.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_contact_person_name), getContext());
                } else if (edt_mobile_no.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), getContext());
                } else if (edt_mobile_no.getText().toString().trim().length() < 10) {
                    // This check looks only at length after trimming: 9 characters are refused,
                    // while 10 or more pass.
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getContext());
                } else if (vehicleTypeServiceProider.getSelectedItemPosition() <= 0) {
                    // Position 0 holds the prompt label, so any position at or below 0 counts as
                    // no vehicle type chosen.
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_vehicle_type), getContext());
                } else if (edt_no_of_vehicle.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_number_of_vehicles), getContext());
                } else if (edt_price_per_vehicle.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_coast_vehicle), getContext());
                } else if (edt_price_per_ton.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_coast_ton), getContext());
                } else {
                    alertDialog.dismiss();
                    // The sixth argument is the vehicle type name read from vehicleTypeNames at
                    // the chosen position, and the last argument is the contact person's name.
                    getAcceptReject(id, edt_mobile_no.getText().toString(), edt_price_per_vehicle.getText().toString(),
                            edt_price_per_ton.getText().toString(), edt_no_of_vehicle.getText().toString(),
                            vehicleTypeNames.get(vehicleTypeServiceProider.getSelectedItemPosition()), "accepted",
                            et_name_contact_person.getText().toString());

                }
            }
        });

        // Cancel closes the dialog without sending anything.
        id_reqCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Wires the three spinners. Each setSelection(0, false) runs before its listener is attached,
     * so that call does not reach the listener.
     */
    private void initListner() {
        statusSpiner.setSelection(0, false);
        statusSpiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any new status resets paging and reloads page 1 as a fresh list. This listener,
                // the vehicle-type listener and the success dialog's OK are the only callers that
                // pass "Y".
                if (mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
                    pageNumber = 1;
                    data.clear();
                    data.clear();

                    // The request reads the current positions of both spinners, so changing one
                    // filter keeps the other.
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
                // Does the same reset and fresh reload as the status listener, triggered by a
                // change of vehicle type.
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

                // Only non-service-provider users react here. A Trader whose chosen position is
                // above 0 and maps to status id 99 gets the enum post-load list; every other
                // choice loads the request list for the chosen status.
                if (!mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Service Provider")) {
                    // The position > 0 test runs first, so position 0 never reaches the id lookup
                    // and always goes to getRequestList.
                    if (statusSpinerFT.getSelectedItemPosition() > 0 && statusId.get(statusSpinerFT.getSelectedItemPosition()) == 99 && mCommonBehav.getSetting("USERTYPE", "").equalsIgnoreCase("Trader")) {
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
     * Success dialog for status changes. It cannot be cancelled, so it closes only through OK,
     * which resets to page 1 and reloads the service provider list as a fresh list.
     */
    public void getAlertDialogSingleButton(String Msg, Context mContext) {
        new AlertDialog.Builder(mContext).setTitle(mContext.getString(R.string.information)).setMessage(Msg)
                .setCancelable(false).setPositiveButton(mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                pageNumber = 1;
                data.clear();

                getServiceproviderpostload(generateRequestForMoreItem(pageNumber), "Y");
            }
        }).setIcon(R.mipmap.information).show();
    }

    /**
     * Runs the same permission check and dialer launch as clickOnReqDetailsCall, for the enquiry
     * details number.
     */
    @Override
    public void onClickGetCallEnquiryetails(int possition, String mobileNo) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {

                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(), Manifest.permission.CALL_PHONE)) {

                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            11);
                }
                Uri number = Uri.parse("tel:" + mobileNo);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {
                }
            } else {
                Uri number = Uri.parse("tel:" + mobileNo);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {
                }

            }
        } else {
            Uri number = Uri.parse("tel:" + mobileNo);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            try {
                startActivity(callIntent);
            } catch (SecurityException e) {
            }

        }
    }

    /**
     * Loads the enum post-load list into the RecyclerView that the request list also uses,
     * replacing its adapter.
     */
    public void getEnumPostLoadList() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService api = ServiceCall.getClient().create(ApiService.class);
            // The request carries only the language code.
            ReqLang enumPostLoadList = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(enumPostLoadList);

            String encryptedRequest = new String(rnCryptorNative.encrypt(json, CommomBehav.key));
            String authorization = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            Call<ResponseBody> call = api.getEnumPostLoadList(authorization, encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String responseString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResEnumPostLoadList responseObj = new Gson().fromJson(responseString, ResEnumPostLoadList.class);
                        if (responseObj.getStatus()) {
                            mRequestList.removeAllViews();
                            // requireContext() throws if the fragment is no longer attached, and
                            // that throw falls into the catch below.
                            EnumPostLoadListAdapter forwardItemAdapter = new EnumPostLoadListAdapter(requireContext(), responseObj.getData());
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRequestList.setLayoutManager(mLayoutManager);
                            mRequestList.setItemAnimator(new DefaultItemAnimator());
                            mRequestList.setAdapter(forwardItemAdapter);
                            forwardItemAdapter.notifyDataSetChanged();
                            mRequestList.setVisibility(View.VISIBLE);

                        } else {

                            mCommonBehav.getAlertDialogSingleButton(responseObj.getMessage(), getContext());
                            mRequestList.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure to decrypt, parse or build the adapter shows the exception's
                        // message in a dialog, unlike the other loaders, which only log it.
                        mCommonBehav.getAlertDialogSingleButton(e.getMessage(), getActivity());
                    }

                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // The failure message is shown only while the fragment is attached, because
                    // getActivity() supplies the dialog's context.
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
     * Inflates and binds the layout, creates the helpers and empty lists, chooses the visible
     * container from USERTYPE, and attaches the spinner listeners; data loading starts later, in
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dashboard_layout, container, false);

        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this, rootView);

        mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_container);
        mCommonBehav = new CommomBehav(getActivity());
        // A missing or empty language_load setting falls back to "en".
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        if (languageToLoad == null || languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        // These lists are created here, before any listener fires, because the listeners and
        // loaders read and clear them.
        rnCryptorNative = new RNCryptorNative();
        data = new ArrayList<ResPostLoadsDatum>();
        vehicleTypeNames = new ArrayList<>();
        vehicleTypeIds = new ArrayList<>();
        statusId = new ArrayList<>();
        statussName = new ArrayList<>();
        // Seeds the all-vehicle-types entry at index 0 with id 0; getVehicleType clears and
        // reseeds it before appending the server's entries.
        vehicleTypeNames.add(getString(R.string.allVehicleType));
        vehicleTypeIds.add(0);
        vehicleType = new ArrayList<>();
        // Service providers see the paged list container, and every other user type sees the
        // request container.
        if (mCommonBehav.getSetting("USERTYPE", null).equalsIgnoreCase("Service Provider")) {

            serviceProviderListContainer.setVisibility(View.VISIBLE);
            farmerrequestContainer.setVisibility(View.GONE);
        } else {
            serviceProviderListContainer.setVisibility(View.GONE);
            farmerrequestContainer.setVisibility(View.VISIBLE);

        }

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);

        // Pull-to-refresh is wired only for service providers, and the heading text differs by
        // user type.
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
     * Sets the callback references handed to the adapters, creates the second cipher, and fetches
     * vehicle types and statuses when a connection is available; otherwise it shows a
     * no-connection message.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mGetPossitionFromServiceProvider = this;
        mRefreshList = this;

        rNCryptorNative = new RNCryptorNative();
        try {

            // Any exception from the connection check or the call is swallowed, which leaves the
            // spinners without server data.
            if (mCommonBehav.checkConnection()) {
                getVehicleType();
            } else {
                mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
            }

        } catch (Exception e) {
        }

    }

    /**
     * Rebuilds the vehicle type and status lists from the server and sets the spinner adapters
     * that the listeners' position lookups depend on.
     */
    public void getVehicleType() {
        try {

            // Clearing all four lists and reseeding index 0 lets this method run again without
            // duplicating entries.
            vehicleTypeIds.clear();
            vehicleTypeNames.clear();
            statussName.clear();
            statusId.clear();
            vehicleTypeNames.add(getString(R.string.allVehicleType));
            vehicleTypeIds.add(0);

            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqLang);

            String encryptedRequest = new String(rNCryptorNative.encrypt(json, CommomBehav.key));
            ApiService api = ServiceCall.getClient().create(ApiService.class);

            Call<ResponseBody> call = api.getUserVehicalType(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedRequest);

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {

                        String responseString = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResVehStatus responseObj = new Gson().fromJson(responseString, ResVehStatus.class);
                        if (responseObj.getStatus()) {
                            // Server entries are appended after the seeded index 0, so server item
                            // i ends up at spinner position i + 1 in both vehicleTypeNames and
                            // vehicleTypeIds.
                            for (int i = 0; i < responseObj.getData().size(); i++) {
                                vehicleTypeNames.add(responseObj.getData().get(i).getVehicleTypeName());
                                vehicleTypeIds.add(responseObj.getData().get(i).getId());
                            }
                            for (int j = 0; j < responseObj.getStatusList().size(); j++) {
                                statussName.add(responseObj.getStatusList().get(j).getValue());
                                // Status ids arrive as strings and are parsed here. A non-numeric
                                // id throws, which stops the loop with the lists partly filled,
                                // and the adapters are then not set.
                                statusId.add(Integer.parseInt(responseObj.getStatusList().get(j).getId()));

                            }
                            // This branch fills only the service-provider spinners; statusSpinerFT
                            // gets no adapter here.
                            vehicleTypeServicePro.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, vehicleTypeNames));
                            statusSpiner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));

                        } else {

                            // On a false status, only the status list is read, and it goes to
                            // statusSpinerFT; the vehicle type lists keep only the seeded entry.
                            for (int j = 0; j < responseObj.getStatusList().size(); j++) {
                                statussName.add(responseObj.getStatusList().get(j).getValue());
                                statusId.add(Integer.parseInt(responseObj.getStatusList().get(j).getId()));

                            }
                            statusSpinerFT.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));

                        }
                    } catch (Exception e) {
                        // Failures are only logged, so the spinners keep whatever adapters they
                        // already had.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A network failure shows the error text while the fragment is attached, and
                    // the vehicle lists keep only the seeded entry.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

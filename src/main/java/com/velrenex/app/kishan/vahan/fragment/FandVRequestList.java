/*
 * Shows a status spinner and, below it, a list of FandV sale entries that the server returns for
 * the chosen status. onViewCreated calls getVehicleType, which fetches the status options, fills
 * the two parallel lists statussName and statusId and attaches the spinner listener. A spinner
 * selection, or onSuccess, then calls getFandVList, which posts the statusId at the selected
 * position and shows the result through FandVSaleAdapter. Every request and response body is JSON
 * encrypted with RNCryptorNative under mCommonBehav.key, and every call sends an authorization
 * value built from the stored token type and token.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.velrenex.app.kishan.vahan.adapter.FandVSaleAdapter;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.filterfandvrequest.FilterFandVRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.fandvsalelist.FandVData;
import com.velrenex.app.kishan.vahan.model.response.res_veh_ser_pro.ResVehStatus;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import androidx.core.app.ActivityCompat;
import com.google.gson.Gson;

/**
 * The fragment serves as the adapter's callback target; of the callbacks below, only
 * onClickGetCallEnquiryetails and onSuccess do any work.
 */
public class FandVRequestList extends Fragment implements RefreshList, GetPossitionFromServiceProvider {

    @BindView(R.id.rv_requestList)
    RecyclerView mRequestList;
    @BindView(R.id.rv_serviceproviderrequestList)
    RecyclerView rv_serviceproviderrequestList;
    @BindView(R.id.req_list)
    TextView req_list;
    View rootView;
    @BindView(R.id.statusLayout)
    LinearLayout statusLayout;
    @BindView(R.id.statusSpinerFT)
    Spinner statusSpinerFT;
    /**
     * The label at spinner row i is statussName.get(i), and its server id is statusId.get(i);
     * getFandVList depends on the two lists keeping the same order.
     */
    private ArrayList<String> statussName;
    private ArrayList<Integer> statusId;
    private CommomBehav mCommonBehav;
    /**
     * The same instance encrypts outgoing JSON and decrypts incoming JSON, always with
     * mCommonBehav.key.
     */
    private RNCryptorNative rnCryptorNative;
    private SwipyRefreshLayout swipe_container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CommomBehav is created here from the host activity, so it exists before onCreateView
        // reads stored settings from it.
        mCommonBehav = new CommomBehav(getActivity());
        statusId = new ArrayList<>();
        statussName = new ArrayList<>();
        rnCryptorNative = new RNCryptorNative();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dashboard_layout, container, false);
        ButterKnife.bind(this, rootView);
        if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
            req_list.setText(R.string.sell_offers_list);
        } else {
            req_list.setText(R.string.sell_offers_list);
        }
        // This view is not bound by ButterKnife, so it is looked up by id and hidden, and this
        // screen shows no pull-to-refresh area.
        swipe_container = rootView.findViewById(R.id.swipe_container);
        swipe_container.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the status filter row visible, since this screen always filters by status.
        statusLayout.setVisibility(View.VISIBLE);
        // Loading begins only with a connection; otherwise an alert is shown, nothing is fetched
        // and the spinner stays empty.
        if (mCommonBehav.checkConnection()) {
            getVehicleType();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    @Override
    public void clickAccept(int reqId, String uslerId, String status, String latitude, String longitude, String Cordinates, String mobileNumber) {

    }


    @Override
    public void clickReject(int reqId, String uslerId, String status, String mobileNumber) {

    }

    @Override
    public void clickCall(int pos, String mobile_number) {

    }


    @Override
    public void onClickGetCallEnquiryetails(int id, String mobileNumber) {
        // Below API 23 there are no runtime permissions, so the dialer is opened directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // CALL_PHONE is requested with request code 11 only when no rationale should be
                // shown, and the dial intent starts whether or not it is granted. The cast assumes
                // the fragment's context is an Activity.
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(), Manifest.permission.CALL_PHONE)) {
                    String[] PERMISSIONS = {Manifest.permission.CALL_PHONE};
                    ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 11);
                }
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; for example, the number "12345" becomes the URI "tel:12345".
                Uri u = Uri.parse("tel:" + mobileNumber);
                Intent i = new Intent(Intent.ACTION_DIAL, u);
                // A SecurityException is swallowed, so a failed start gives the user no feedback.
                try {
                    startActivity(i);
                } catch (SecurityException s) {

                }
            } else {
                Uri u = Uri.parse("tel:" + mobileNumber);
                Intent i = new Intent(Intent.ACTION_DIAL, u);
                try {
                    startActivity(i);
                } catch (SecurityException s) {

                }
            }
        } else {
            Uri u = Uri.parse("tel:" + mobileNumber);
            Intent i = new Intent(Intent.ACTION_DIAL, u);
            try {
                startActivity(i);
            } catch (SecurityException s) {

            }
        }
    }

    @Override
    public void clickOnReqDetailsCall(String name, String mobileNumber) {

    }

    /**
     * The RefreshList callback reloads the list using the status currently selected in the
     * spinner.
     */
    @Override
    public void onSuccess() {
        getFandVList();
    }

    /**
     * Fetches the status options for the spinner. Both lists are cleared first so that a repeat
     * call does not append duplicates and break the index alignment.
     */
    public void getVehicleType() {
        try {
            statussName.clear();
            statusId.clear();
            // The request carries only the language code stored under "LANG", with "" as the
            // default.
            ReqLang ddDdetails = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            final Gson gson = new Gson();
            String dropdownString = gson.toJson(ddDdetails);
            // encrypt returns bytes, which are turned into the String sent as the request body
            // using the platform default charset.
            String encyptData = new String(rnCryptorNative.encrypt(dropdownString, mCommonBehav.key));
            ApiService dropdownDetailsService = ServiceCall.getClient().create(ApiService.class);
            // The header is the token type, a space and the token; a type "T" and a token "X" give
            // "T X".
            dropdownDetailsService.getUserVehicalType(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encyptData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // On a non-2xx response body() is null, so this throws, and the catch
                        // below reports the HTTP code and message.
                        String encrypted = response.body().string();
                        String alldata = rnCryptorNative.decrypt(encrypted, mCommonBehav.key);
                        Gson gson = new Gson();
                        final ResVehStatus ResponseModel = gson.fromJson(alldata, ResVehStatus.class);
                        boolean state = ResponseModel.getStatus();
                        if (state) {
                            // Each entry adds its value as a spinner label and its id, parsed to
                            // int, at the same index. A non-numeric id throws
                            // NumberFormatException, which leaves the lists partly filled and
                            // shows an error alert.
                            for (int i = 0; i < ResponseModel.getStatusList().size(); i++) {
                                statussName.add(ResponseModel.getStatusList().get(i).getValue());
                                statusId.add(Integer.parseInt(ResponseModel.getStatusList().get(i).getId()));
                            }
                            statusSpinerFT.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));
                        } else {
                            for (int i = 0; i < ResponseModel.getStatusList().size(); i++) {
                                statussName.add(ResponseModel.getStatusList().get(i).getValue());
                                statusId.add(Integer.parseInt(ResponseModel.getStatusList().get(i).getId()));
                            }
                            statusSpinerFT.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));
                        }
                        // The listener is attached after the adapter. The spinner's initial
                        // selection of row 0 reaches onItemSelected, which triggers the first list
                        // load.
                        statusSpinerFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                try {
                                    getFandVList();
                                } catch (Exception e) {
                                }
                            }

                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(errorMessage(response, e), getActivity());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The alert is skipped when the fragment is no longer attached, because
                    // getActivity would then be null.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the progress bar and requests the sale list for the selected status. The bar is
     * dismissed on every path: at the end of onResponse, in onFailure and in the outer catch.
     */
    public void getFandVList() {
        try {

            mCommonBehav.progressBarShow(getActivity());
            // With no statuses loaded, getSelectedItemPosition returns -1, so statusId.get throws.
            // The outer catch dismisses the progress bar and no request is sent.
            FilterFandVRequest request = new FilterFandVRequest(statusId.get(statusSpinerFT.getSelectedItemPosition()),
                    mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String dropdownString = gson.toJson(request);
            String encyptData = new String(rnCryptorNative.encrypt(dropdownString, mCommonBehav.key));
            ApiService dropdownDetailsService = ServiceCall.getClient().create(ApiService.class);
            dropdownDetailsService.getFandVSaleList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encyptData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String encrypted = response.body().string();
                        String alldata = rnCryptorNative.decrypt(encrypted, mCommonBehav.key);
                        Gson gson = new Gson();
                        final FandVData ResponseModel = gson.fromJson(alldata, FandVData.class);
                        boolean state = ResponseModel.getStatus();
                        if (state) {
                            // Each successful load builds a new adapter and layout manager, which
                            // replace the previous list. The fragment is passed for the two
                            // listener arguments, so item actions come back to the methods above.
                            RecyclerView.Adapter mAdapter = new FandVSaleAdapter(ResponseModel.getData(), getActivity(), FandVRequestList.this, FandVRequestList.this);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                            // vertical orientation
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRequestList.setLayoutManager(linearLayoutManager);
                            mRequestList.setItemAnimator(new DefaultItemAnimator());
                            mRequestList.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            mRequestList.setVisibility(View.VISIBLE);
                        } else {
                            // When the server reports false, its message is shown and the list is
                            // hidden instead of emptied.
                            mCommonBehav.getAlertDialogSingleButton(ResponseModel.getMessage(), getContext());
                            mRequestList.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Covers decryption, parsing and null-body failures, which all hide the
                        // list.
                        mCommonBehav.getAlertDialogSingleButton(errorMessage(response, e), getContext());
                        mRequestList.setVisibility(View.GONE);
                    }
                    // Runs after both the success and the error branch.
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
        } catch (Exception ex) {
            mCommonBehav.progressBarDismiss();
            ex.printStackTrace();
        }
    }

    /**
     * For a 2xx response the failure happened while decoding, so the exception text is used;
     * otherwise the HTTP status is used, for example code 500 with reason "Internal Server Error"
     * gives "500 Internal Server Error".
     */
    private String errorMessage(Response<ResponseBody> response, Exception e) {
        return response.isSuccessful() ? String.valueOf(e) : response.code() + " " + response.message();
    }
}

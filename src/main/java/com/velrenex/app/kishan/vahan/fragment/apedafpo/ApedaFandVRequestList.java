/*
 * Shows a server-held sale list filtered by a status the user picks in a spinner. After the views
 * are bound, onViewCreated fetches the status options through getVehicleType, which fills the
 * parallel statussName and statusId lists, sets the spinner adapter and attaches a selection
 * listener. Each selection, and each onSuccess callback from the adapter, calls getFandVList,
 * which sends the chosen status id with the language and stored profile id and shows the decrypted
 * rows. Requests and replies are JSON encrypted with the shared key, and the auth header joins the
 * stored token type and token with a space.
 */
package com.velrenex.app.kishan.vahan.fragment.apedafpo;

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
import com.velrenex.app.kishan.vahan.adapter.ApedaFandVAdapter;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.apedagetfandvlistrequest.ApedaFandVListRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.fandvsalelist.FandVData;
import com.velrenex.app.kishan.vahan.model.response.res_veh_ser_pro.ResVehStatus;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import androidx.core.app.ActivityCompat;
import com.google.gson.Gson;
import retrofit2.Callback;

/**
 * Acts as both the refresh and the dial callback for the rows, since it passes itself twice to
 * ApedaFandVAdapter; only onSuccess and onClickGetCallEnquiryetails do any work.
 */
public class ApedaFandVRequestList extends Fragment implements RefreshList, GetPossitionFromServiceProvider {
    View rootView;
    @BindView(R.id.req_list)
    TextView req_list;
    @BindView(R.id.statusLayout)
    LinearLayout statusLayout;
    private SwipyRefreshLayout swipe_container;
    @BindView(R.id.rv_requestList)
    RecyclerView mRequestList;
    @BindView(R.id.rv_serviceproviderrequestList)
    RecyclerView rv_serviceproviderrequestList;
    /**
     * statusId and statussName are filled together in one loop, so index i in each refers to the
     * same status and the spinner position picks the matching id.
     */
    private ArrayList<Integer> statusId;
    private ArrayList<String> statussName;
    @BindView(R.id.statusSpinerFT)
    Spinner statusSpinerFT;
    private RNCryptorNative rnCryptorNative;
    private CommomBehav mCommonBehav;


    public ApedaFandVRequestList() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommonBehav = new CommomBehav(getActivity());
        // The lists are created once here and cleared at the start of each status fetch, so a
        // repeated fetch replaces rather than appends.
        statusId = new ArrayList<>();
        statussName = new ArrayList<>();
        this.rnCryptorNative = new RNCryptorNative();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.apeda_f_and_v_request_list, container, false);
        ButterKnife.bind(this, rootView);
        req_list.setText(R.string.f_and_v_sale_list);
        // The refresh layout is not a bound field, so it is looked up by hand and hidden; this
        // screen reloads only through the spinner and onSuccess.
        swipe_container = rootView.findViewById(R.id.swipe_container);
        swipe_container.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status filter row is made visible before any data arrives, and the status fetch runs
        // only when the helper reports a connection.
        statusLayout.setVisibility(View.VISIBLE);
        if (mCommonBehav.checkConnection()) {
            getVehicleType();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    @Override
    public void onSuccess() {
        getFandVList();
    }

    public void getVehicleType() {
        try {
            // Clearing first keeps the two lists the same length and in step when this runs again.
            statussName.clear();
            statusId.clear();

            String languageCode = mCommonBehav.getLangyageCode("LANG", "");
            ReqLang req_language = new ReqLang(languageCode);
            String languageJsonString = new Gson().toJson(req_language);
            String languageencResult = new String(rnCryptorNative.encrypt(languageJsonString, CommomBehav.key));

            String auth_token = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav
                    .getSetting("ACCESS_TOKEN", null);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            Call<ResponseBody> call = apiService.getUserVehicalType(auth_token, languageencResult);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonString = rnCryptorNative.decrypt(response.body().string(),
                                CommomBehav.key);
                        ResVehStatus res_veh_status = new Gson().fromJson(jsonString, ResVehStatus.class);
                        // Both branches fill the lists and set the adapter the same way, so the
                        // server status does not change what the spinner shows.
                        if (res_veh_status.getStatus()) {
                            for (int i = 0; i < res_veh_status.getStatusList().size(); i++) {
                                statussName.add(res_veh_status.getStatusList().get(i).getValue());
                                // Each id arrives as text and is parsed here; a non-numeric id
                                // throws NumberFormatException, which the catch below turns into
                                // an alert.
                                statusId.add(Integer.parseInt(res_veh_status.getStatusList().get(i).getId()));
                            }
                            statusSpinerFT.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));
                        } else {
                            for (int i = 0; i < res_veh_status.getStatusList().size(); i++) {
                                statussName.add(res_veh_status.getStatusList().get(i).getValue());
                                statusId.add(Integer.parseInt(res_veh_status.getStatusList().get(i).getId()));

                            }
                            statusSpinerFT.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));

                        }
                        // The listener is attached after the adapter, and the spinner reports its
                        // initial selection once laid out, so the first list load happens without
                        // a tap; each later pick reloads the list.
                        statusSpinerFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                try {
                                    getFandVList();


                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A successful HTTP reply that could not be decrypted or parsed gets the
                        // generic message; otherwise the HTTP status message is shown.
                        mCommonBehav.getAlertDialogSingleButton(response.isSuccessful() ? getString(R.string.went_wrong) : response.message(), getActivity());
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The alert is skipped if the fragment has been detached by the time the
                    // failure arrives.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void getFandVList() {
        try {
            // The progress bar goes up before the request is built and is dismissed in every path:
            // after the response, on failure, or in the outer catch.
            mCommonBehav.progressBarShow(getActivity());
            // Example: with statusId [1, 4, 7] and the second spinner item selected, position 1
            // sends status id 4; with an empty list the position is -1, get throws, and the outer
            // catch closes the progress bar.
            ApedaFandVListRequest statusRequest = new ApedaFandVListRequest(statusId.get(statusSpinerFT.getSelectedItemPosition()), mCommonBehav.getLangyageCode("LANG", ""),
                    mCommonBehav.getSetting("FPOExporterProfileID",null));
            String language = new Gson().toJson(statusRequest);
            String encrypted = new String(rnCryptorNative.encrypt(language, CommomBehav.key));

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);

            Call<ResponseBody> call = apiService.getFandVSaleListApeda(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav
                    .getSetting("ACCESS_TOKEN", null), encrypted);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonString = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        FandVData fandVData = new Gson().fromJson(jsonString, FandVData.class);

                        if (fandVData.getStatus()) {
                            // A fresh adapter and layout manager are set on each load, so the list
                            // always shows only the latest reply; this fragment is passed as both
                            // of the adapter's callback arguments.
                            RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapterValue = new ApedaFandVAdapter(fandVData.getData(), getActivity(), ApedaFandVRequestList.this,
                                    ApedaFandVRequestList.this);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRequestList.setLayoutManager(linearLayoutManager);
                            mRequestList.setItemAnimator(new DefaultItemAnimator());
                            mRequestList.setAdapter(mAdapterValue);
                            mAdapterValue.notifyDataSetChanged();
                            mRequestList.setVisibility(View.VISIBLE);
                        } else {
                            // A false status shows the server message and hides the list rather
                            // than leaving earlier rows visible.
                            mCommonBehav.getAlertDialogSingleButton(fandVData.getMessage(), getContext());
                            mRequestList.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any decrypt or parse error, including a null body from an unsuccessful
                        // reply, also hides the list.
                        mRequestList.setVisibility(View.GONE);
                    }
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
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }

    }

    @Override
    public void clickAccept(int possition, String serviceID, String enquiryID, String status, String serviceName, String firmName, String profileID) {

    }

    @Override
    public void clickOnReqDetailsCall(String mobile, String requestName) {

    }

    @Override
    public void clickCall(int position, String number) {

    }

    @Override
    public void clickReject(int possition, String enquiryID, String serviceEnquiryMaster, String firmName) {

    }


    @Override
    public void onClickGetCallEnquiryetails(int index, String userMobile) {
        // Below API 23 there are no runtime permissions, so the dialer opens straight away.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // When the system suggests showing a rationale, no rationale is shown and the
                // dialer opens without asking again.
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(), Manifest.permission.CALL_PHONE)) {
                    Uri number = Uri.parse("tel:" + userMobile);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);

                    try {
                        startActivity(callIntent);
                    } catch (SecurityException s) {
                    }
                } else {
                    // The permission request and the dial intent go out together, so the dialer
                    // opens without waiting for the user's answer; 11 is the request code the
                    // permission result will carry.
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            11);
                    Uri number = Uri.parse("tel:" + userMobile);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);

                    try {
                        startActivity(callIntent);
                    } catch (SecurityException s) {
                    }
                }
            } else {
                // Every branch sends the same ACTION_DIAL intent, which opens the dialer with the
                // number filled in and leaves placing the call to the user; a SecurityException
                // from it is ignored.
                Uri number = Uri.parse("tel:" + userMobile);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);

                try {
                    startActivity(callIntent);
                } catch (SecurityException s) {
                }

            }
        } else {
            Uri number = Uri.parse("tel:" + userMobile);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);

            try {
                startActivity(callIntent);
            } catch (SecurityException s) {
            }

        }

    }
}

/*
 * Lists FandV demand entries filtered by a status chosen in a spinner. onCreate prepares the
 * helper, the cipher and two parallel status lists. Once connected, onViewCreated calls
 * getVehicleType, which fetches the statuses, fills statussName and statusId index by index, sets
 * the spinner adapter and then attaches the selection listener. Each spinner selection, and the
 * onSuccess callback, calls getFandVList, which sends the id at the selected position together
 * with the language code. It then binds the decrypted reply to mRequestList through
 * FandVDemandAdapter. Every request and reply is encrypted or decrypted with CommomBehav.key and
 * sent with a header of token type plus token.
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
import com.velrenex.app.kishan.vahan.adapter.FandVDemandAdapter;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.filterfandvrequest.FilterFandVRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.f_and_v_master_response.FandVResponseMaster;
import com.velrenex.app.kishan.vahan.model.response.fandvdemandlist.FandVDemandData;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import androidx.core.app.ActivityCompat;

/**
 * This fragment is handed to FandVDemandAdapter, so the adapter's callbacks land in the interface
 * methods of this class.
 */
public class FandVDemandList extends Fragment implements RefreshList, GetPossitionFromServiceProvider {

    View rootView;
    @BindView(R.id.rv_serviceproviderrequestList)
    RecyclerView rv_serviceproviderrequestList;
    /**
     * The list that getFandVList fills and shows or hides.
     */
    @BindView(R.id.rv_requestList)
    RecyclerView mRequestList;
    @BindView(R.id.req_list)
    TextView req_list;
    @BindView(R.id.statusLayout)
    LinearLayout statusLayout;
    /**
     * Its selected position is used as an index into statusId, so the adapter must list
     * statussName in the same order.
     */
    @BindView(R.id.statusSpinerFT)
    Spinner statusSpinerFT;

    private CommomBehav mCommonBehav;
    private RNCryptorNative rnCryptorNative;

    /**
     * statussName and statusId are parallel: entry i of each comes from the same status item. An
     * item with id "3" and value X gives statussName[i] = X and statusId[i] = 3.
     */
    private ArrayList<String> statussName;
    private ArrayList<Integer> statusId;

    /**
     * Looked up with findViewById rather than ButterKnife, and hidden straight away in
     * onCreateView.
     */
    private SwipyRefreshLayout swipe_container;

    public FandVDemandList() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, so onCreateView can already read settings
        // through it.
        mCommonBehav = new CommomBehav(getActivity());
        statusId = new ArrayList<>();
        statussName = new ArrayList<>();
        rnCryptorNative = new RNCryptorNative();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.f_and_v_demand_list_layout, container, false);
        // Fills the @BindView fields, including req_list, which the lines below use.
        ButterKnife.bind(this, rootView);

        String userStateId = mCommonBehav.getSetting("USER_STATE_ID", "0");

        if (userStateId.equalsIgnoreCase("18")) {
            req_list.setText(getString(R.string.buy_requests_list));
        } else {
            req_list.setText(getString(R.string.buy_requests_list));
        }

        swipe_container = rootView.findViewById(R.id.swipe_container);

        swipe_container.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void clickAccept(int id, String callTime, String vehicleType, String serviceType, String name, String pickUplocation, String dropLocation) {

    }

    @Override
    public void clickReject(int id, String callTime, String vehicleType, String serviceType) {

    }

    @Override
    public void clickCall(int id, String mobile_number) {

    }

    @Override
    public void clickOnReqDetailsCall(String mobile_number, String name) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The status row is shown before the fetch starts, whatever the request's outcome.
        statusLayout.setVisibility(View.VISIBLE);
        if (mCommonBehav.checkConnection()) {
            // The spinner must be filled first, because getFandVList reads statusId at the
            // spinner's selected position.
            getVehicleType();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    @Override
    public void onSuccess() {
        // Reloads the list with the status currently selected in the spinner.
        getFandVList();
    }

    public void getVehicleType() {
        try {
            // Clearing both lists first stops repeated calls from adding duplicate entries and
            // keeps the indexes aligned.
            statussName.clear();
            statusId.clear();

            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));

            String jsonbody = new Gson().toJson(reqLang);
            String encryuserptDate = new String(rnCryptorNative.encrypt(jsonbody, CommomBehav.key));

            String access_token_type = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String access_token = mCommonBehav.getSetting("ACCESS_TOKEN", null);

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // Unlike getFandVList, this call shows no progress bar.
            Call<ResponseBody> call = apiService.getUserVehicalType(access_token_type + " " + access_token, encryuserptDate);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // As in getFandVList, a null body, a decrypt failure or bad JSON falls
                        // into the catch below and is shown as an alert.
                        String jsonBody = response.body().string();
                        String strRespone = rnCryptorNative.decrypt(jsonBody, CommomBehav.key);
                        Gson json = new Gson();
                        FandVResponseMaster fandVDemandMasterResponse = json.fromJson(strRespone, FandVResponseMaster.class);

                        // Both branches read the status list, so the spinner is filled from it
                        // whatever the status flag is. A non-numeric id makes Integer.parseInt
                        // throw, which jumps to the catch, leaves the lists partly filled and
                        // skips attaching the listener.
                        if (fandVDemandMasterResponse.getStatus()) {
                            for (int i = 0; i < fandVDemandMasterResponse.getFnv_status_list().size(); i++) {
                                statussName.add(fandVDemandMasterResponse.getFnv_status_list().get(i).getValue());
                                statusId.add(Integer.parseInt(fandVDemandMasterResponse.getFnv_status_list().get(i).getId()));
                            }
                            CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName);
                            statusSpinerFT.setAdapter(customArrayAdapter);
                        } else {
                            for (int i = 0; i < fandVDemandMasterResponse.getFnv_status_list().size(); i++) {
                                statussName.add(fandVDemandMasterResponse.getFnv_status_list().get(i).getValue());
                                statusId.add(Integer.parseInt(fandVDemandMasterResponse.getFnv_status_list().get(i).getId()));
                            }
                            CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName);
                            statusSpinerFT.setAdapter(customArrayAdapter);
                        }

                        // The listener is attached after setAdapter. A Spinner reports its initial
                        // selection of position 0 once laid out, and that report makes the first
                        // getFandVList call.
                        statusSpinerFT.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                try {
                                    getFandVList();
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(e.getMessage(), getActivity());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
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
            // Dismissed after the try/catch in onResponse, in onFailure, and in the outer catch if
            // building the call throws.
            mCommonBehav.progressBarShow(getActivity());

            // The position picks the id, so position 2 sends statusId.get(2). With no statuses
            // loaded the position is -1 (INVALID_POSITION), get throws, and the outer catch
            // dismisses the progress bar.
            FilterFandVRequest reqLang = new FilterFandVRequest(statusId.get(statusSpinerFT.getSelectedItemPosition()), mCommonBehav.getLangyageCode("LANG", ""));

            String jsonbody = new Gson().toJson(reqLang);
            String encryuserptDate = new String(rnCryptorNative.encrypt(jsonbody, CommomBehav.key));

            String access_token_type = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String access_token = mCommonBehav.getSetting("ACCESS_TOKEN", null);

            ApiService service = ServiceCall.getClient().create(ApiService.class);
            // The header joins type and token with a space, and a missing setting's null default
            // becomes the text "null".
            Call<ResponseBody> callVehicleList = service.getfandvDemandList(access_token_type + " " + access_token, encryuserptDate);

            callVehicleList.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonBody = response.body().string();
                        String strRespone = rnCryptorNative.decrypt(jsonBody, CommomBehav.key);
                        Gson json = new Gson();
                        FandVDemandData fandVDemandData = json.fromJson(strRespone, FandVDemandData.class);

                        // On success a new adapter replaces the old one, so each change of status
                        // shows only that status's entries. Otherwise the server message is shown
                        // and the list is hidden.
                        if (fandVDemandData.getStatus()) {
                            // This fragment is passed for two of the adapter's parameters, so the
                            // adapter calls back into this class.
                            final FandVDemandAdapter callEnquiryAdapter = new FandVDemandAdapter( fandVDemandData.getData(), getActivity(), FandVDemandList.this, FandVDemandList.this);
                            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
                            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRequestList.setLayoutManager(mLinearLayoutManager);
                            mRequestList.setItemAnimator(new DefaultItemAnimator());
                            mRequestList.setAdapter(callEnquiryAdapter);
                            callEnquiryAdapter.notifyDataSetChanged();
                            mRequestList.setVisibility(View.VISIBLE);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(fandVDemandData.getMessage(), getContext());
                            mRequestList.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(e.getMessage(), getActivity());
                    }
                    // Runs after both the success path and the exception path of the try above.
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

    /**
     * Every branch ends by opening the dialer with ACTION_DIAL and the number prefilled, so 98765
     * becomes tel:98765. On API 23 and above without CALL_PHONE, the permission is requested with
     * code 11 only when no rationale should be shown, and the dialer still opens.
     */
    @Override
    public void onClickGetCallEnquiryetails(int id, String mobile_number) {
        if (Build.VERSION.SDK_INT >= 23) {//if Android 6.0 (API 23)
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(), Manifest.permission.CALL_PHONE)) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CALL_PHONE},
                            11);
                }
                Uri number = Uri.parse("tel:" + mobile_number);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    // A SecurityException from startActivity is caught, and the tap then has no
                    // effect.
                    startActivity(callIntent);
                } catch (SecurityException e) {

                }
            } else {
                Uri number = Uri.parse("tel:" + mobile_number);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {

                }
            }
        } else {
            Uri number = Uri.parse("tel:" + mobile_number);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            try {
                startActivity(callIntent);
            } catch (SecurityException e) {

            }
        }
    }
}

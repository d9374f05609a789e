/*
 * Shows a demand list from the server that the user filters by status. Once the view exists,
 * onViewCreated checks connectivity and calls getVehicleType, which fetches the status options,
 * fills the parallel statussName and statusId lists and the spinner, and installs a selection
 * listener. Each selection calls getFandVList, which sends the chosen status id and the stored
 * profile id and shows the results in mRequestList through an ExportFandVDemandAdapter. Both
 * requests encrypt their JSON body with rnCryptorNative, decrypt the reply the same way, and send
 * the stored token as the authorization value. The fragment also answers adapter callbacks for
 * reloading and dialling.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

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
import com.velrenex.app.kishan.vahan.adapter.ExportFandVDemandAdapter;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.RefreshList;
import com.velrenex.app.kishan.vahan.model.request.filterfandvrequest.FilterFandVRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.f_and_v_master_response.FandVResponseMaster;
import com.velrenex.app.kishan.vahan.model.response.fandvdemandlist.FandVDemandData;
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

public class ExportFandVDemandList extends Fragment implements RefreshList, GetPossitionFromServiceProvider {

    View rootView;
    @BindView(R.id.rv_requestList)
    RecyclerView mRequestList;
    @BindView(R.id.rv_serviceproviderrequestList)
    RecyclerView rv_serviceproviderrequestList;

    @BindView(R.id.statusSpinerFT)
    Spinner statusSpinerFT;

    @BindView(R.id.req_list)
    TextView req_list;

    @BindView(R.id.statusLayout)
    LinearLayout statusLayout;

    /**
     * Found with plain findViewById rather than by binding, and hidden as soon as the view is
     * created.
     */
    private SwipyRefreshLayout swipe_container;
    private CommomBehav mCommonBehav;

    /**
     * statusId and statussName are parallel lists: index i of both describes the same status.
     * getFandVList uses the spinner position as that index.
     */
    private ArrayList<Integer> statusId;
    private ArrayList<String> statussName;

    /**
     * One cryptor instance handles both requests and their replies, always with CommomBehav.key.
     */
    private RNCryptorNative rnCryptorNative;

    public ExportFandVDemandList() {

    }

    /**
     * Of the callbacks in this class, only onSuccess and onClickGetCallEnquiryetails have bodies;
     * the others do nothing on this screen.
     */
    @Override
    public void clickCall(int id, String phoneNumber) {


    }

    @Override
    public void clickReject(int serviceproID, String place, String providername, String phoneNumber) {

    }

    @Override
    public void clickAccept(int serviceproID, String place, String providername, String phoneNumber, String sPCode, String sComment, String noOfDay) {

    }

    /**
     * A reload reuses the spinner's current selection, so the statuses must already be loaded for
     * it to send a request.
     */
    @Override
    public void onSuccess() {
        getFandVList();
    }

    /**
     * Every branch ends by opening the dialer with a tel: URI built from PhoneNumber. On API 23
     * and above, when CALL_PHONE is not granted and no rationale is due, it first sends a
     * permission request with code 11. A SecurityException from startActivity is swallowed, so a
     * failed launch shows nothing.
     */
    @Override
    public void onClickGetCallEnquiryetails(int orderId, String PhoneNumber) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(),
                        android.Manifest.permission.CALL_PHONE)) {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{android.Manifest.permission.CALL_PHONE},
                            11);
                }
                Uri number = Uri.parse("tel:" + PhoneNumber);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {
                }
            } else {
                Uri number = Uri.parse("tel:" + PhoneNumber);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    startActivity(callIntent);
                } catch (SecurityException e) {
                }
            }
        } else {
            Uri number = Uri.parse("tel:" + PhoneNumber);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            try {
                startActivity(callIntent);
            } catch (SecurityException e) {
            }
        }
    }

    @Override
    public void clickOnReqDetailsCall(String phoneno, String mandiId) {

    }

    /**
     * The helpers and the status lists are created here, before any view exists, so they are in
     * place before onViewCreated starts a request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         mCommonBehav = new CommomBehav(getActivity());
        statusId = new ArrayList<>();
        statussName = new ArrayList<>();
        rnCryptorNative = new RNCryptorNative();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.export_f_and_v_demand_list_layout, container, false);
        ButterKnife.bind(this, rootView);
        req_list.setText(R.string.buy_requests_list);
        swipe_container = rootView.findViewById(R.id.swipe_container);
        swipe_container.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        statusLayout.setVisibility(View.VISIBLE);

        // Without a connection no request is made and the spinner stays empty, so getFandVList is
        // not reached from here.
        if (mCommonBehav.checkConnection()) {
            getVehicleType();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    public void getVehicleType() {
        try {
            // Clearing first stops a repeated call from appending a second copy of every status.
            statussName.clear();
            statusId.clear();
            ReqLang requestLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String latlangJson = new Gson().toJson(requestLang);
            String config_data = new String(rnCryptorNative.encrypt(latlangJson, CommomBehav.key));

            // The authorization value joins the stored token type and token with a space: type
            // Bearer and token abc give "Bearer abc". If getSetting returns null, string
            // concatenation puts the word null in its place.
            Call<ResponseBody> callserviceProvider = ServiceCall.getClient().create(ApiService.class).getUserVehicalType(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), config_data);
            callserviceProvider.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A reply without a body, as with an error status, makes body() return
                        // null and throws here. The catch below then shows response.message(), or
                        // went_wrong when the status was successful but decoding failed.
                        String decrypted_data = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        FandVResponseMaster userVahicalObj = new Gson().fromJson(decrypted_data, FandVResponseMaster.class);
                        // Both branches fill the lists and the spinner the same way, so the status
                        // flag does not change what is shown.
                        if (userVahicalObj.getStatus()) {
                            for (int i = 0; i < userVahicalObj.getFnv_status_list().size(); i++) {
                                statussName.add(userVahicalObj.getFnv_status_list().get(i).getValue());
                                // Ids arrive as strings and are parsed here. A non-numeric id
                                // throws and lands in the catch, which leaves the lists partly
                                // filled.
                                statusId.add(Integer.parseInt(userVahicalObj.getFnv_status_list().get(i).getId()));
                            }
                            CustomArrayAdapter mrktAdapter = new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName);
                            statusSpinerFT.setAdapter(mrktAdapter);
                        } else {
                            for (int i = 0; i < userVahicalObj.getFnv_status_list().size(); i++) {
                                statussName.add(userVahicalObj.getFnv_status_list().get(i).getValue());
                                statusId.add(Integer.parseInt(userVahicalObj.getFnv_status_list().get(i).getId()));
                            }
                            CustomArrayAdapter mrktAdapter = new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName);
                            statusSpinerFT.setAdapter(mrktAdapter);
                        }

                        // The listener is set after the adapter. The spinner reports its initial
                        // selection of position 0 once it is laid out, which loads the list for
                        // the first status with no user action.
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
                        mCommonBehav.getAlertDialogSingleButton(response.isSuccessful() ? getString(R.string.went_wrong) : response.message(), getActivity());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // isAdded stops a dialog from being shown after the fragment has left its
                    // activity.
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

            // Every path below dismisses this progress bar: a reply, a failure, or an exception
            // while building the call.
            mCommonBehav.progressBarShow(getActivity());

            // The selected spinner position indexes statusId. With no statuses loaded the position
            // is -1, get throws, and the outer catch dismisses the progress bar without sending a
            // request.
            FilterFandVRequest filterFandVRequest = new FilterFandVRequest(statusId.get(statusSpinerFT.getSelectedItemPosition()), mCommonBehav.getLangyageCode("LANG", ""));
            filterFandVRequest.setProfile_id(mCommonBehav.getSetting("FPOExporterProfileID",null));
            String config_data = new Gson().toJson(filterFandVRequest);
            String convertedString = new String(rnCryptorNative.encrypt(config_data, CommomBehav.key));
            Call<ResponseBody> filterResponseCall = ServiceCall.getClient().create(ApiService.class).getfandvDemandListapeda(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null),convertedString);

            filterResponseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decrypted_data = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        FandVDemandData filterResponseModel = new Gson().fromJson(decrypted_data, FandVDemandData.class);
                        if (filterResponseModel.getStatus()) {
                            // The fragment is handed to the adapter twice because it implements
                            // both listener interfaces.
                            RecyclerView.Adapter mAdapter = new ExportFandVDemandAdapter(filterResponseModel.getData(), getActivity(), ExportFandVDemandList.this, ExportFandVDemandList.this);
                            LinearLayoutManager layoutManage = new LinearLayoutManager(getContext());
                            layoutManage.setOrientation((int) LinearLayoutManager.VERTICAL);
                            // A new layout manager and adapter are built on every reply, so each
                            // reply replaces the previous list instead of merging into it.
                            mRequestList.setLayoutManager(layoutManage);
                            mRequestList.setItemAnimator(new DefaultItemAnimator());
                            mRequestList.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            mRequestList.setVisibility(View.VISIBLE);
                        } else {
                            // When the status is false, the server message is shown and the list
                            // is hidden, so earlier results for another status do not stay
                            // visible.
                            mCommonBehav.getAlertDialogSingleButton(filterResponseModel.getMessage(), getContext());
                            mRequestList.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This runs after the try/catch, so the bar is dismissed even when decoding
                    // throws.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // The bar is dismissed before the isAdded check, so it is cleared even when
                    // the fragment is detached.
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
}

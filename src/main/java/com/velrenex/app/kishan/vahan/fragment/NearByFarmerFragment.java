/*
 * Shows a list of nearby farmer records fetched from the server and lets the user open the dialler
 * for a listed number once that call has been logged with the server. onCreate builds the cryptor
 * and the CommomBehav helper, onViewCreated binds the views, and onActivityCreated starts
 * searchFFTUsers, so the RecyclerView exists before bindData fills it. Both requests follow one
 * pattern: a request object is serialised with Gson, encrypted with CommomBehav.key and sent with
 * a "type token" header, and the reply is decrypted and parsed in the callback. A row's call
 * action comes back through callnumberCount, which logs the call and then dials.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.velrenex.app.kishan.vahan.adapter.AdapterNearByFarmer;
import com.velrenex.app.kishan.vahan.interfaces.MakeCallInterfaceNearByPostLoad;
import com.velrenex.app.kishan.vahan.model.request.numberofcall.Numberofcallrequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.commonresponse.CommonPojo;
import com.velrenex.app.kishan.vahan.model.response.near_by_farmer.Datum;
import com.velrenex.app.kishan.vahan.model.response.near_by_farmer.ResNearByFarmer;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import androidx.core.app.ActivityCompat;
import retrofit2.Callback;

public class NearByFarmerFragment extends Fragment implements MakeCallInterfaceNearByPostLoad {

    /**
     * Created in onCreate; it reads the stored settings (token type, token, user type, language)
     * and shows every alert dialog used here.
     */
    private CommomBehav mCommonBehav;
    /**
     * Created in onCreate; it encrypts each request body and decrypts each reply with
     * CommomBehav.key.
     */
    private RNCryptorNative rNCryptorNative;

    /**
     * Filled by ButterKnife in onViewCreated and null before then, so bindData must not run
     * earlier.
     */
    @BindView(R.id.rv_Search_List)
    RecyclerView rvSearchList;
    @BindView(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.ListContainer)
    LinearLayout ListContainer;


    /**
     * Builds a fresh adapter and a vertical layout manager on each call, which replaces any
     * earlier list. The fragment passes itself as the adapter's MakeCallInterfaceNearByPostLoad
     * listener.
     */
    public void bindData(List<Datum> datum){
        AdapterNearByFarmer adapterBIDList=new AdapterNearByFarmer(getActivity(),datum,this);
        LinearLayoutManager llm=new LinearLayoutManager(getContext());

        llm.setOrientation(RecyclerView.VERTICAL);
        rvSearchList.setLayoutManager(llm);
        rvSearchList.setItemAnimator(new DefaultItemAnimator());
        rvSearchList.setAdapter(adapterBIDList);
    }

    /**
     * This is the listener entry for a row's call action, and the dial happens only after
     * numberOFCall's server request succeeds.
     */
    @Override
    public void callnumberCount(Datum datum) {
        numberOFCall(datum);
    }

    /**
     * Opens the dialler with the number filled in rather than placing the call. ACTION_DIAL needs
     * no CALL_PHONE grant, so every branch below dials whatever the permission state. A null or
     * whitespace-only number, such as "  ", shows the not-found alert instead.
     */
    public void makeCall(String mobile) {
        if (mobile == null || mobile.trim().equalsIgnoreCase("")) {
            mCommonBehav.getAlertDialogSingleButton(getActivity().getResources().getString(R.string.mobile_number_is_not_found), getActivity());
        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // The request code runs only when no rationale is due; when one is due, the
                    // dialler opens without a permission request.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                            Manifest.permission.CALL_PHONE)) {
                        // The answer to request code 11 goes to the host activity's
                        // permission-result callback, and the dial below still runs at once
                        // without waiting for it.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 11);
                    }

                    Uri number = Uri.parse("tel:" + mobile);
                    Intent callIntentNumber = new Intent(Intent.ACTION_DIAL, number);
                    // A SecurityException from startActivity is swallowed, so the tap then does
                    // nothing visible.
                    try {
                        getActivity().startActivity(callIntentNumber);
                    } catch (SecurityException s) {

                    }
                } else {
                    Uri number = Uri.parse("tel:" + mobile);
                    Intent callIntentNumber = new Intent(Intent.ACTION_DIAL, number);
                    try {
                        getActivity().startActivity(callIntentNumber);
                    } catch (SecurityException s) {

                    }
                }
            } else {
                Uri number = Uri.parse("tel:" + mobile);
                Intent callIntentNumber = new Intent(Intent.ACTION_DIAL, number);
                try {
                    getActivity().startActivity(callIntentNumber);
                } catch (SecurityException s) {

                }
            }
        }

    }

    /**
     * Logs a call to the datum's number with the server and opens the dialler only when the
     * reply's status equals "true", ignoring case; otherwise it shows the server's message. The
     * progress dialog is dismissed on every path: after a reply, on failure, and when building the
     * request throws.
     */
    public void numberOFCall(Datum datum) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        try {
            dialog.setMessage(getContext().getResources().getString(R.string.loading));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The fixed label, the stored USERTYPE and the target number together describe the
            // logged call.
            Numberofcallrequest callnumberCount = new Numberofcallrequest("view nearby Post a load requests", mCommonBehav.getSetting("USERTYPE", ""), datum.getMobile());
            callnumberCount.setLang(mCommonBehav.getLangyageCode("LANG",""));
            String data = new Gson().toJson(
                    callnumberCount);
            // encrypt returns bytes, which are turned into a String with the platform default
            // charset before sending.
            String encryptedjsn = new String(rNCryptorNative.encrypt(data, CommomBehav.key));
            ServiceCall.getClient().create(ApiService.class).numberOfCall(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedjsn).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // On a non-2xx reply, response.body() is null, so the exception lands in
                        // the catch below; the user then sees only the dialog close, with no
                        // message.
                        String jsonDecrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        CommonPojo loginResponses = new Gson().fromJson(jsonDecrypt, CommonPojo.class);
                        if (loginResponses.getStatus().equalsIgnoreCase("true")) {
                            makeCall(datum.getMobile());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(loginResponses.getMessage(), getContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    // getResources throws once the fragment is detached, so the alert is shown
                    // only while the fragment is still added.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        }catch (Exception e){
            dialog.dismiss();
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onViewCreated, so the bound views exist when the search reply reaches
        // bindData. With no connection, only an alert is shown and the list stays empty.
        if (mCommonBehav.checkConnection()) {
            searchFFTUsers();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rNCryptorNative = new RNCryptorNative();
        mCommonBehav = new CommomBehav(getActivity());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_near_by_farmer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigns the @BindView fields through the generated NearByFarmerFragment_ViewBinding.
        ButterKnife.bind(this, view);
    }


    /**
     * Fetches the list for the stored language code and hands the parsed data to bindData when the
     * status is true; otherwise it shows the server's message. A decrypt or parse error only
     * prints a stack trace, and the dialog is dismissed on every path, as in numberOFCall.
     */
    public void searchFFTUsers() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        try {
            dialog.setMessage(getContext().getResources().getString(R.string.loading));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            ReqLang reqLang=new ReqLang(mCommonBehav.getLangyageCode("LANG",""));
            String data = new Gson().toJson(reqLang);
            String encryptedjsn = new String(rNCryptorNative.encrypt(data, CommomBehav.key));
            String ACCESS_TOKEN = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            ServiceCall.getClient().create(ApiService.class).searchFFTUsers(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedjsn).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String jsonDecrypt = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResNearByFarmer resNearByFarmer=new Gson().fromJson(jsonDecrypt, ResNearByFarmer.class);
                        if (resNearByFarmer.getStatus()) {
                           bindData(resNearByFarmer.getData());

                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resNearByFarmer.getMessage(), getContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            dialog.dismiss();
            e.printStackTrace();
        }

    }

}

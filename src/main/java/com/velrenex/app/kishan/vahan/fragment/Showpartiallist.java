/*
 * Shows a list of partial load postings fetched from the server and lets the user phone the
 * customer or the service provider behind an entry. After the view is created, getPartialLoadData
 * sends the encrypted language code with the stored access token, decrypts the reply and passes
 * its data to bindData. bindData attaches a PartialLoadAdapter that holds this fragment as its
 * MakeCallInterface. When the adapter calls callnumberCount, numberOFCall first reports the call
 * to the server and opens the dialer through makeCall only if the status is "true". Both requests
 * use the CommomBehav and RNCryptorNative instances created in onCreate.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.PartialLoadAdapter;
import com.velrenex.app.kishan.vahan.interfaces.MakeCallInterface;
import com.velrenex.app.kishan.vahan.model.request.numberofcall.Numberofcallrequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.commonresponse.CommonPojo;
import com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse.Partialpostloaddata;
import com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse.Partialpostloadres;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import androidx.core.app.ActivityCompat;

public class Showpartiallist extends Fragment implements MakeCallInterface {

    /**
     * Filled in by ButterKnife in onCreateView. It stays without a layout manager or adapter until
     * bindData runs on a successful response.
     */
    @BindView(R.id.partialListRecyclerView)
    RecyclerView partialListRecyclerView;

    /**
     * Shows the partial load note, whose first four characters onViewCreated turns into an
     * underlined span.
     */
    @BindView(R.id.notePartialLoad)
    TextView notePartialLoad;

    private View rootView;
    /**
     * Helper for connectivity checks, stored settings, the language code and alert dialogs. It is
     * created in onCreate so that it exists before onViewCreated and the network callbacks use it.
     */
    private CommomBehav mCommonBehav;
    /**
     * Encrypts every request body and decrypts every response body with CommomBehav.key, so both
     * sides of each call depend on the same key.
     */
    private RNCryptorNative rNCryptorNative;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change.
     */
    public Showpartiallist() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommonBehav = new CommomBehav(getActivity());
        rNCryptorNative = new RNCryptorNative();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.show_partial_list_layout, container, false);
        // Assigns the @BindView fields through Showpartiallist_ViewBinding. It must run before
        // onViewCreated touches notePartialLoad or bindData touches the recycler.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpannableString ss = new SpannableString(getString(R.string.partial_load_note));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // The span covers indices 0 up to 4 (exclusive), so the note string must be at least four
        // characters long, or setSpan throws. Its draw state only adds an underline to those
        // characters.
        ss.setSpan(clickableSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        notePartialLoad.setText(ss);
        // The list is requested only when a connection is present. Otherwise a single-button alert
        // is shown and the recycler stays empty.
        if (mCommonBehav.checkConnection()) {
            getPartialLoadData();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    /**
     * Shows a modal progress dialog, posts the request asynchronously and returns at once. The
     * dialog is dismissed on every path: after the try/catch in onResponse, in onFailure, and in
     * the outer catch if building the request throws.
     */
    public void getPartialLoadData() {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // The stored language code defaults to an empty string when none is saved. It is the
            // only field in the request body.
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqLang);
            byte[] encryptedData = rNCryptorNative.encrypt(json, CommomBehav.key);
            // The encrypted bytes become a String with the platform default charset, and that text
            // is sent as the request body.
            String stringEncryptedData = new String(encryptedData);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            // The authorization value is the stored token type and token joined by a space. A
            // missing setting falls back to null, which string concatenation writes as the text
            // "null".
            Call<ResponseBody> call = service.partialPostLoads(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), stringEncryptedData);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit returns a null body for a non-2xx response, so an error status
                        // throws here. The exception is only printed, and the dialog is still
                        // dismissed below.
                        String decryptedData = response.body().string();
                        String strDecryptedRsponse = rNCryptorNative.decrypt(decryptedData, CommomBehav.key);
                        Gson gson = new Gson();
                        Partialpostloadres fbResponse = gson.fromJson(strDecryptedRsponse, Partialpostloadres.class);
                        // A true status binds the returned rows. Otherwise the server's message is
                        // shown in an alert.
                        if (fbResponse.isStatus()) {
                            bindData(fbResponse.getData());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(fbResponse.getMessage(), getContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Placed after the try/catch so that a decrypt or parse failure still closes
                    // the dialog.
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    // A fragment that is no longer attached cannot read resources, so the alert is
                    // skipped in that case.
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
     * Builds a fresh vertical LinearLayoutManager and adapter on each call, replacing any earlier
     * ones. Passing this fragment lets each row's call action come back through callnumberCount.
     * An empty list shows no rows.
     */
    public void bindData(List<Partialpostloaddata> details) {
        PartialLoadAdapter partialLoadAdapter = new PartialLoadAdapter(getActivity(), details, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        partialListRecyclerView.setLayoutManager(mLayoutManager);
        partialListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        partialListRecyclerView.setAdapter(partialLoadAdapter);
    }

    public void numberOFCall(Partialpostloaddata partialLoadData, CommomBehav.CALL_FOR action) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // The request carries a fixed description, the user type from settings (empty if
            // unset) and the selected number. The language code is then set on it.
            Numberofcallrequest httpLoginRequest = new Numberofcallrequest("View nearby partial load requests", mCommonBehav.getSetting("USERTYPE", ""), action.equals(CommomBehav.CALL_FOR.CUSTOMER_CALL) ? partialLoadData.getCustomer_mobile() : partialLoadData.getServiceProviderNumber());
            httpLoginRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            Gson gson = new Gson();
            String json = gson.toJson(httpLoginRequest);
            byte[] encryptedData = rNCryptorNative.encrypt(json, CommomBehav.key);
            String stringEncryptedData = new String(encryptedData);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = service.numberOfCall(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), stringEncryptedData);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String decryptedData = response.body().string();
                        String strDecryptedRsponse = rNCryptorNative.decrypt(decryptedData, CommomBehav.key);
                        Gson gson = new Gson();
                        CommonPojo fbResponse = gson.fromJson(strDecryptedRsponse, CommonPojo.class);
                        // The status is compared as text ignoring case, so "true" and "TRUE" both
                        // lead to the dialer. A null status throws, is caught and printed, and no
                        // call is made.
                        if (fbResponse.getStatus().equalsIgnoreCase("true")) {
                            makeCall(action.equals(CommomBehav.CALL_FOR.CUSTOMER_CALL) ? partialLoadData.getCustomer_mobile() : partialLoadData.getServiceProviderNumber());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(fbResponse.getMessage(), getContext());
                        }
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
     * A null number or one that is blank after trimming shows a "not found" alert. Otherwise the
     * dialer opens with the number pre-filled. ACTION_DIAL leaves placing the call to the user.
     */
    public void makeCall(String number) {
        if (number == null || number.trim().equalsIgnoreCase("")) {
            mCommonBehav.getAlertDialogSingleButton(getActivity().getResources().getString(R.string.mobile_number_is_not_found), getActivity());
        } else {
            // From API 23, CALL_PHONE is a runtime permission. Without it, the permission request
            // runs only when shouldShowRequestPermissionRationale returns false. The dialer opens
            // either way.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                        // Request code 11 is returned to the hosting activity's permission result
                        // callback. This method does not wait for the answer before opening the
                        // dialer.
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 11);
                    }
                    // The number is put after the tel: scheme unchanged. For example, "9876543210"
                    // becomes the URI tel:9876543210.
                    Uri uri = Uri.parse("tel:" + number);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    try {
                        getActivity().startActivity(intent);

                    } catch (SecurityException s) {
                        // dialer could not be opened
                    }
                } else {
                    Uri uri = Uri.parse("tel:" + number);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    try {
                        getActivity().startActivity(intent);

                    } catch (SecurityException s) {
                        // dialer could not be opened
                    }
                }
            } else {
                Uri uri = Uri.parse("tel:" + number);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                try {
                    getActivity().startActivity(intent);

                } catch (SecurityException s) {
                    // dialer could not be opened
                }
            }
        }
    }

    /**
     * The adapter calls this when a row's call action is tapped. It forwards directly to
     * numberOFCall, so every tap makes a server round trip before any dialing.
     */
    @Override
    public void callnumberCount(Partialpostloaddata partialpostloaddata, CommomBehav.CALL_FOR action) {
        numberOFCall(partialpostloaddata, action);
    }
}

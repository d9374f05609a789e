/*
 * Shows an exporter's profile in read-only text fields, fetched once when the fragment's activity
 * is created. onViewCreated binds the views and creates the CommomBehav helper and the
 * RNCryptorNative instance. onActivityCreated, which runs after it, needs that helper to check
 * connectivity, then calls getProfile or shows a no-connection alert. getProfile sends an
 * encrypted JSON request; its callback decrypts the reply and fills the text fields or reports an
 * error, and every path that ends the request hides the progress bar.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.model.request.exporter_profile.ReqExporterProfile;
import com.velrenex.app.kishan.vahan.model.response.exporter_profile.ResExporterProfile;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import okhttp3.ResponseBody;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class ProfileExporterFragment extends Fragment{

    @BindView(R.id.txt_rcmcno)
    TextView txtRcmcno;
    @BindView(R.id.txt_first_name)
    TextView txtFirstName;
    @BindView(R.id.txt_middle_name)
    TextView txtMiddleName;
    @BindView(R.id.txt_last_name)
    TextView txtLastName;
    @BindView(R.id.txt_company_name)
    TextView txtCompanyName;
    @BindView(R.id.txt_fax)
    TextView txtFax;
    @BindView(R.id.txt_state)
    TextView txtState;
    @BindView(R.id.txt_district)
    TextView txtDistrict;
    @BindView(R.id.txt_pin_code)
    TextView txtPinCode;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.txt_mobile_no)
    TextView txtMobileNo;
    @BindView(R.id.txt_land_line)
    TextView txtLandLine;
    @BindView(R.id.txt_company_url)
    TextView txtCompanyUrl;

    /**
     * Both helpers are created in onViewCreated and are null before that, so nothing that uses
     * them may run earlier.
     */
    CommomBehav commomBehav;
    RNCryptorNative rNCryptorNative;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_exporter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        commomBehav = new CommomBehav(requireActivity());
        rNCryptorNative = new RNCryptorNative();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a connection no request is made and the progress bar is never shown; only a
        // single-button alert appears.
        if (commomBehav.checkConnection()){
            getProfile();
        }else {
            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),requireContext());
        }
    }

    /**
     * Needs commomBehav and rNCryptorNative to be set up. It shows the progress bar first; once
     * the call is queued, only the callbacks below dismiss it.
     */
    public void getProfile(){
        try {
            commomBehav.progressBarShow(requireActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            String token_type = commomBehav.getSetting("ACCESS_TOKEN_TYPE",null);
            String token = commomBehav.getSetting("ACCESS_TOKEN",null);
            String allToken = token_type+" "+token;
            // The request carries the language code stored under LANG and the stored
            // FPOExporterProfileID setting.
            ReqExporterProfile request = new ReqExporterProfile(commomBehav.getLangyageCode("LANG",""),commomBehav.getSetting("FPOExporterProfileID",""));
            String fetchReqstr = new String(rNCryptorNative.encrypt(new Gson().toJson(request), CommomBehav.key));
            // The authorization header is the stored token type and token joined by a space. The
            // body is the request serialized to JSON with Gson, encrypted with RNCryptor under
            // CommomBehav.key, and sent as a string.
            apiService.getExporterProfile(commomBehav.getSetting("ACCESS_TOKEN_TYPE",null)+" "+commomBehav.getSetting("ACCESS_TOKEN",null),new String(rNCryptorNative.encrypt(new Gson().toJson(request), CommomBehav.key))).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The reply body is expected to be ciphertext under the same key. Retrofit
                        // gives a null body for an unsuccessful HTTP status; in that case, or if
                        // decryption or parsing fails, control drops to the catch below.
                        String dec = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResExporterProfile resCommodityList = new Gson().fromJson(dec,ResExporterProfile.class);
                        // Only a true status fills the fields; otherwise the server's message is
                        // shown as it is in an alert.
                        if (resCommodityList.getStatus()){
                            // RcmcNo and Pin are converted with toString, so a response missing
                            // either value throws at that line, leaves the fields after it
                            // unchanged and ends in the catch.
                            txtRcmcno.setText(resCommodityList.getData().getRcmcNo().toString());
                            txtFirstName.setText(resCommodityList.getData().getFirstName());
                            txtMiddleName.setText(resCommodityList.getData().getMiddleName());
                            txtLastName.setText(resCommodityList.getData().getLastName());
                            txtCompanyName.setText(resCommodityList.getData().getCompanyName());
                            txtFax.setText(resCommodityList.getData().getFax());
                            txtState.setText(resCommodityList.getData().getStateName());
                            txtDistrict.setText(resCommodityList.getData().getDistrictName());
                            txtPinCode.setText(resCommodityList.getData().getPin().toString());
                            txtEmail.setText(resCommodityList.getData().getEmail());
                            txtMobileNo.setText(resCommodityList.getData().getMobile());
                            txtLandLine.setText(resCommodityList.getData().getTelephone());
                            txtCompanyUrl.setText(resCommodityList.getData().getCompanyUrl());
                        }else {
                            commomBehav.getAlertDialogSingleButton(resCommodityList.getMessage(),getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // isAdded guards getString, which needs the fragment attached to a
                        // context, since the user may have left the screen by the time the reply
                        // arrives.
                        if (isAdded()) {
                            commomBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getActivity());
                        }
                    }
                    // Runs after both the success and the error branch, so the progress bar is
                    // hidden whatever the reply held.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure shows only the generic went_wrong message, unless the
                    // screen was left meanwhile.
                    commomBehav.progressBarDismiss();
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                }
            });
        }catch (Exception e){
            // Reached only if building or queuing the request throws; the progress bar is hidden
            // but no alert is shown.
            commomBehav.progressBarDismiss();
            e.printStackTrace();        }
    }
}

/*
 * Loads the signed-in user's transporter association profile and shows it in seven text views.
 * onViewCreated binds the views and creates the helpers, and onActivityCreated, which runs after
 * it, checks connectivity and calls getProfile. getProfile sends the encrypted language code with
 * the stored token and decrypts the reply. On success it fills every field, and otherwise it shows
 * the server's message. The CommomBehav progress bar is shown before the request and dismissed on
 * every outcome.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.ta_profile.ResTAProfile;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class TAProfileFragment extends Fragment {

    @BindView(R.id.txt_ta_name)
    TextView txtTAName;
    @BindView(R.id.txt_member_name)
    TextView txtMemberName;
    @BindView(R.id.txt_mobile_no)
    TextView txtMobileNo;
    @BindView(R.id.txt_email)
    TextView txtEmail;
    @BindView(R.id.txt_state)
    TextView txtState;
    @BindView(R.id.txt_district)
    TextView txtDistrict;
    @BindView(R.id.txt_mandi)
    TextView txtMandi;

    /**
     * Created in onViewCreated rather than onCreate, so it stays null until the view exists.
     * onActivityCreated depends on that order when it calls checkConnection.
     */
    CommomBehav commomBehav;
    /**
     * Encrypts the request body and decrypts the response body with CommomBehav.key.
     */
    RNCryptorNative rNCryptorNative;

    public TAProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_t_a_profile, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here instead of in onCreateView still sets the text views before getProfile can
        // run, because onActivityCreated comes later.
        ButterKnife.bind(this, view);

        commomBehav = new CommomBehav(requireActivity());
        rNCryptorNative = new RNCryptorNative();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a connection no request is made, and the fields keep their layout defaults.
        if (commomBehav.checkConnection()) {
            getProfile();
        } else {
            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), requireContext());
        }
    }

    /**
     * Shows the shared progress bar, enqueues the profile request and returns immediately. The
     * callbacks do the rest on the main thread.
     */
    public void getProfile() {
        try {
            // The bar is shown through the helper, so every exit below dismisses it through the
            // same helper.
            commomBehav.progressBarShow(requireActivity());
            ApiService service = ServiceCall.getClient().create(ApiService.class);

            ReqLang reqLang = new ReqLang(commomBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqLang);
            byte[] encryptedData = rNCryptorNative.encrypt(json, CommomBehav.key);
            String stringEncryptedData = new String(encryptedData);

            // The authorization value is the stored token type and token separated by a space. The
            // body is the encrypted JSON of the language code.
            Call<ResponseBody> call1 = service.getTAProfile(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null), stringEncryptedData);

            call1.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // A non-2xx reply has a null body and throws here. The catch below then
                        // shows the generic error, but only while the fragment is attached.
                        String decryptedData = response.body().string();
                        String strDecryptedRsponse = rNCryptorNative.decrypt(decryptedData, CommomBehav.key);
                        Gson gson = new Gson();
                        ResTAProfile fbResponse = gson.fromJson(strDecryptedRsponse, ResTAProfile.class);
                        if (fbResponse.getStatus()) {
                            // When the status is true, data is expected to be non-null. A null
                            // data throws, and the catch shows the generic error instead of
                            // partial text.
                            txtTAName.setText(fbResponse.getData().getTransporterAssociationName());
                            txtMemberName.setText(fbResponse.getData().getUserName());
                            txtMobileNo.setText(fbResponse.getData().getMobile());
                            txtEmail.setText(fbResponse.getData().getEmail());
                            txtState.setText(fbResponse.getData().getStateName());
                            txtDistrict.setText(fbResponse.getData().getDistrictName());
                            txtMandi.setText(fbResponse.getData().getMandiName());
                        } else {
                            commomBehav.getAlertDialogSingleButton(fbResponse.getMessage(), getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (isAdded()) {
                            commomBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getActivity());
                        }
                    }
                    // Placed after the try/catch so that both success and failure close the bar.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    // A screen left meanwhile has no resources or activity to show the alert on.
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if building or enqueuing the request throws. In that case no callback
            // will run to dismiss the bar.
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }
}

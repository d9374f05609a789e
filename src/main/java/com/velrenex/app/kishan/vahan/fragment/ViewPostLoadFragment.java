/*
 * Shows the pending post-load entries fetched from the server in a vertical list. onCreate builds
 * the shared helper and the cryptor, onCreateView inflates the layout and binds the RecyclerView,
 * and onViewCreated starts the fetch only when the helper reports a connection, otherwise it shows
 * an alert. getViewPostLoad sends the encrypted language code, decrypts the reply and hands its
 * data to bindData, which replaces the list's adapter. The helper, the cryptor and the bound list
 * must all exist before the fetch, so this lifecycle order is what makes the request work.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.ViewPostLoadAdapter;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse.Partialpostloaddata;
import com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse.Partialpostloadres;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import com.google.gson.Gson;
import retrofit2.Callback;

public class ViewPostLoadFragment extends Fragment {

    private RNCryptorNative rNCryptorNative;
    private View rootView;
    @BindView(R.id.viewPostLoadRecyclerView)
    RecyclerView viewPostLoadRecyclerView;

    private CommomBehav mCommonBehav;

    /**
     * Builds a new adapter and layout manager on every call, so each fetch replaces the previous
     * rows rather than adding to them; it needs the bound RecyclerView, so it only works after
     * onCreateView.
     */
    public void bindData(List<Partialpostloaddata> datas){
        ViewPostLoadAdapter viewPostLoadAdapter = new ViewPostLoadAdapter(getActivity(),datas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewPostLoadRecyclerView.setLayoutManager(linearLayoutManager);
        viewPostLoadRecyclerView.setItemAnimator(new DefaultItemAnimator());
        viewPostLoadRecyclerView.setAdapter(viewPostLoadAdapter);
    }

    public void getViewPostLoad(){
        // The dialog is shown before the request and dismissed on every exit path: after the
        // response is handled, on network failure, and in the outer catch if building the request
        // throws.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            // The request body is the language code wrapped in ReqLang, turned into JSON and
            // encrypted with the shared key; the header is the stored token type and token joined
            // by a space.
            String langugeCode = mCommonBehav.getLangyageCode("LANG","");
            ReqLang req_language = new ReqLang(langugeCode);
            String langString = new Gson().toJson(req_language);
            String encryptedLang = new String(rNCryptorNative.encrypt(langString,CommomBehav.key));

            String auth_token = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav
                    .getSetting("ACCESS_TOKEN", null);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            String auth_type = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav
                    .getSetting("ACCESS_TOKEN", null);
            Call<ResponseBody> call = apiService.getpendingPostLoad(auth_type,encryptedLang);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // An unsuccessful HTTP reply gives a null body(), so the
                        // NullPointerException lands in the catch below, which only logs it; the
                        // dialog still closes afterwards.
                        String responseJsonString = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Partialpostloadres partialpostloadres = new Gson().fromJson(responseJsonString, Partialpostloadres.class);
                        // Only a true status fills the list; otherwise the server's own message is
                        // shown and the list keeps whatever it showed before.
                        if(partialpostloadres.isStatus() == true){
                            bindData(partialpostloadres.getData());

                        }else {
                            mCommonBehav.getAlertDialogSingleButton(partialpostloadres.getMessage(), getContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    // The reply may arrive after the fragment is detached, when getResources would
                    // throw, so the alert is skipped then.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });

        }catch (Exception e){
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommonBehav = new CommomBehav(getActivity());
        this.rNCryptorNative = new RNCryptorNative();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_post_load_fragment_layout,container,false);
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mCommonBehav.checkConnection()) {
            getViewPostLoad();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }
}

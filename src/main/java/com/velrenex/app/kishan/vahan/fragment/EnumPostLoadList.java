/*
 * Shows a vertical list of post-load entries fetched from the server. onCreateView inflates the
 * layout and lets ButterKnife fill the view fields. onViewCreated then builds the CommomBehav
 * helper and the RNCryptor instance, and onActivityCreated, which runs after it, either starts
 * getEnumPostLoadList or shows a no-internet alert. The request body is a language code turned
 * into JSON by Gson and encrypted with CommomBehav.key, and it is sent with a header of token type
 * plus token. The reply is decrypted with the same key and parsed, then either bound to the
 * RecyclerView through a new adapter or reported in an alert.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.EnumPostLoadListAdapter;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.enum_post_load_list.ResEnumPostLoadList;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class EnumPostLoadList extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null when the binding is unbound.
     */
    @BindView(R.id.rv_enumPostLoadList)
    RecyclerView rvEnumPostLoadList;
    @BindView(R.id.layout_enumPostLoadList)
    LinearLayout layoutEnumPostLoadList;
    View rootView;

    private CommomBehav mCommonBehav;
    private RNCryptorNative rnCryptorNative;

    public EnumPostLoadList() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_enum_post_load_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the helper and the cipher are created here, so anything that uses them must run
        // after onViewCreated, as onActivityCreated does.
        mCommonBehav = new CommomBehav(getActivity());

        rnCryptorNative = new RNCryptorNative();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a connection no request is sent and only the alert appears, so the list keeps
        // whatever state the layout gives it.
        if (mCommonBehav.checkConnection()) {
            getEnumPostLoadList();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    public void getEnumPostLoadList() {
        try {
            // The progress bar is dismissed on every later path: after the try/catch in
            // onResponse, at the start of onFailure, and in the outer catch if building the call
            // throws.
            mCommonBehav.progressBarShow(getActivity());

            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));

            String jsonbody = new Gson().toJson(reqLang);
            String encryuserptDate = new String(rnCryptorNative.encrypt(jsonbody, CommomBehav.key));

            // The header joins type and token with a space, so type Bearer and token abc give
            // "Bearer abc". A missing setting's null default is written into the header as the
            // text "null".
            String access_token_type = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String access_token = mCommonBehav.getSetting("ACCESS_TOKEN", null);

            Call<ResponseBody> call = apiService.getEnumPostLoadList(access_token_type + " " + access_token, encryuserptDate);
            // enqueue returns at once. Retrofit on Android delivers the callbacks on the main
            // thread, which is why they change views directly.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body on a non-2xx response, a decrypt failure or malformed JSON
                        // all fall into the catch below, which shows the exception message in an
                        // alert.
                        String jsonBody = response.body().string();
                        String strRespone = rnCryptorNative.decrypt(jsonBody, CommomBehav.key);
                        Gson json = new Gson();
                        ResEnumPostLoadList resEnumPostLoadList = json.fromJson(strRespone, ResEnumPostLoadList.class);

                        // A true status replaces the adapter outright, so each load shows only the
                        // new data. A false status shows the server's message and hides the list.
                        if (resEnumPostLoadList.getStatus()) {
                            final EnumPostLoadListAdapter enumPostLoadListAdapter = new EnumPostLoadListAdapter(requireContext(), resEnumPostLoadList.getData());
                            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
                            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvEnumPostLoadList.setLayoutManager(mLinearLayoutManager);
                            rvEnumPostLoadList.setItemAnimator(new DefaultItemAnimator());
                            rvEnumPostLoadList.setAdapter(enumPostLoadListAdapter);
                            enumPostLoadListAdapter.notifyDataSetChanged();
                            rvEnumPostLoadList.setVisibility(View.VISIBLE);
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resEnumPostLoadList.getMessage(), getContext());
                            rvEnumPostLoadList.setVisibility(View.GONE);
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
                    // The alert is skipped once the fragment is no longer attached, while the
                    // progress bar has already been dismissed either way.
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

/*
 * Lets the user pick a "from" and a "to" transfer type in two spinners, then moves on to
 * PostLoadFragment with the chosen names. onCreateView seeds each spinner with a prompt at
 * position 0, paired with id 0. getTransferType later appends the server's transfer types to both
 * lists and rebuilds both adapters. The next button rejects position 0 in either spinner, so a
 * real choice is required, and it passes the selected texts in a Bundle.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.response.transfertype.ResTransferType;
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

public class TransportationFragment extends Fragment {

    @BindView(R.id.transfromation_from)
    Spinner transfromationFrom;
    @BindView(R.id.transfromation_to)
    Spinner transfromationTo;
    @BindView(R.id.next_btn)
    Button nextBtn;
    View rootView;
    private CommomBehav mCommonBehav;
    private RNCryptorNative rNCryptorNative;
    /**
     * Spinner labels. Position 0 always holds the prompt string, and server entries follow in
     * response order.
     */
    private ArrayList<String> transportationfromlist, transportationtolist;
    /**
     * Kept index-aligned with the label lists: index i here is the id of label i, and the id at 0
     * is the prompt's placeholder.
     */
    private ArrayList<Integer> transportationfromids, transportationtoids;

    public TransportationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.transportation_activity_layout, container, false);
        ButterKnife.bind(this, rootView);
        // Created here, before onViewCreated needs it for the connectivity check and the request.
        mCommonBehav = new CommomBehav(getActivity());

        transportationfromids = new ArrayList<>();
        transportationfromlist = new ArrayList<>();
        transportationtoids = new ArrayList<>();
        transportationtolist = new ArrayList<>();

        // The prompt sits at position 0, so a selected position of 0 means nothing has been chosen
        // yet.
        transportationfromlist.add(getString(R.string.transsportation_from_sp));
        transportationfromids.add(0);

        transportationtolist.add(getString(R.string.transsportation_to_sp));
        transportationtoids.add(0);

        transfromationFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationfromlist));
        transfromationTo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationtolist));
        // Must exist before onViewCreated calls getTransferType, which encrypts with it.
        rNCryptorNative= new RNCryptorNative();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a connection only the prompts are listed, so the next button can never get past
        // validation.
        if (mCommonBehav.checkConnection()) {
            getTransferType();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The from spinner is checked first, so when both are unset only the "from" alert
                // appears.
                if (transfromationFrom.getSelectedItemPosition() == 0) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_transportation_from), getActivity());
                } else if (transfromationTo.getSelectedItemPosition() == 0) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_transportation_to), getActivity());
                } else {

                    Bundle bundle = new Bundle();
                    // Only the visible names are passed, under the keys "transformation_from" and
                    // "transformation_to".
                    bundle.putString("transformation_from", transfromationFrom.getSelectedItem().toString());
                    bundle.putString("transformation_to", transfromationTo.getSelectedItem().toString());
                    // Opens PostLoadFragment with the bundle through the helper, using the tag
                    // "transportation_from_to".
                    mCommonBehav.fragmentCallWithBundle(new PostLoadFragment(), getActivity().getSupportFragmentManager(), "transportation_from_to", bundle);
                }
            }
        });
    }

    public void populateDropDowns() {
        ArrayList<String> transportationfromlist, transportationtolist;
        transportationfromlist = new ArrayList<>();
        transportationtolist = new ArrayList<>();
        transportationfromlist.add(getString(R.string.transsportation_from_sp));
        transportationfromlist.add("Farm");
        transportationfromlist.add("Mandi");
        transportationfromlist.add("Warehouse");

        transportationtolist.add(getString(R.string.transsportation_to_sp));
        transportationtolist.add("Farm");
        transportationtolist.add("Mandi");
        transportationtolist.add("Warehouse");

        transfromationFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationfromlist));
        transfromationTo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationtolist));

    }

    /**
     * Shows the progress bar and enqueues an encrypted request for the transfer type list. Unlike
     * the other requests, it sends no authorization token.
     */
    public void getTransferType() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqLang reqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String json = gson.toJson(reqLang);
            byte[] encryptedData = rNCryptorNative.encrypt(json, CommomBehav.key);
            String stringEncryptedData = new String(encryptedData);


            ApiService service = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = service.getTransferType(stringEncryptedData);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        String decryptedData = response.body().string();
                        String strDecryptedRsponse = rNCryptorNative.decrypt(decryptedData, CommomBehav.key);
                        Gson gson = new Gson();
                        ResTransferType fbResponse = gson.fromJson(strDecryptedRsponse, ResTransferType.class);
                            // Appends after the prompt. For example, server types A and B make
                            // both label lists [prompt, A, B] and both id lists [0, idA, idB]. A
                            // null data list throws and goes to the catch.
                            for (int i = 0; i < fbResponse.getData().size(); i++) {
                                transportationfromlist.add(fbResponse.getData().get(i).getTransfer_type_name());
                                transportationtolist.add(fbResponse.getData().get(i).getTransfer_type_name());
                                transportationfromids.add(fbResponse.getData().get(i).getId());
                                transportationtoids.add(fbResponse.getData().get(i).getId());
                            }
                            // New adapters are built over the enlarged lists, so the spinners show
                            // the added entries. The selection falls back to position 0, the
                            // prompt.
                            transfromationFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationfromlist));
                            transfromationTo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationtolist));
                    } catch (Exception e) {
                        // A decrypt or parse error is printed and reported to the user, and the
                        // spinners keep whatever they held.
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                    // Placed after the try/catch so that the bar closes on success and on a parse
                    // error alike.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // Skips the alert when the fragment has left its activity, because
                    // getResources would fail without a host.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Reached only if building or enqueuing the request throws. No callback runs
            // afterwards, so the bar is dismissed here.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }
}

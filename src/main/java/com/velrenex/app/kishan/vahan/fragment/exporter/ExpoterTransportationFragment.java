/*
 * Lets the user pick where a transport starts and where it ends from two spinners, then opens
 * ExpoterPostLoad with the chosen names. When the view is ready and a connection exists,
 * getTransferType sends the language code as Gson JSON encrypted with RNCryptorNative and
 * CommomBehav.key. An asynchronous Retrofit callback decrypts the reply and appends each transfer
 * type to both spinners. Four parallel lists of names and ids are shared, each opened by a
 * placeholder at index 0 that the Next button treats as no choice. onCreateView must run first,
 * because it creates the lists, the helper and the cryptor that the request uses.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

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

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import com.google.gson.Gson;
import retrofit2.Callback;

public class ExpoterTransportationFragment extends Fragment {

    @BindView(R.id.transfromationFrom) Spinner transfromationFrom;
    @BindView(R.id.transfromationTo) Spinner transfromationTo;
    @BindView(R.id.nextBtn) Button nextBtn;
    View rootView;
    private CommomBehav mCommonBehav;

    /**
     * Parallel to the name lists: position i of a spinner is name i and id i, with placeholder id
     * 0 at index 0. They are rebuilt only in onCreateView, so each new view starts from just the
     * placeholder.
     */
    private ArrayList<Integer> transportationfromids;
    private ArrayList<Integer> transportationtoids;
    private ArrayList<String> transportationfromlist;
    private ArrayList<String> transportationtolist;
    /**
     * The same instance and the same key serve both the request encryption and the reply
     * decryption.
     */
    private RNCryptorNative rNCryptorNative;
    public ExpoterTransportationFragment() {
    }
    /**
     * Shows the progress bar, then posts the encrypted request; the spinners are filled later on
     * the callback, not on return. Calling it again without recreating the lists appends every
     * type a second time after the ones already there.
     */
    public void getTransferType() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqLang mProvince = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String testingVal = gson.toJson(mProvince);
            // The encrypted bytes are wrapped as a String in the platform default charset and sent
            // as the single call argument.
            String encrypted = new String(rNCryptorNative.encrypt(testingVal, CommomBehav.key));
            ServiceCall.getClient().create(ApiService.class).getTransferType(encrypted).enqueue(new Callback<ResponseBody>() {

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // getResources needs the fragment attached to its host, so the alert is
                    // skipped once the fragment is detached; the progress bar is dismissed either
                    // way.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String result1 = null;
                        try {
                            // A reply without a body, such as an error status, makes body() null
                            // and falls to the catch below, as does a reply that cannot be parsed.
                            result1 = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                            Gson gson = new Gson();
                            ResTransferType resTrasportationType = gson.fromJson(result1, ResTransferType.class);
                            // Each entry is appended once to both name lists and both id lists, so
                            // the two spinners show the same choices in the same order. For
                            // example, a reply with two types gives three items per spinner: the
                            // placeholder at 0, then the types at 1 and 2.
                            for (int i = 0; i < resTrasportationType.getData().size(); i++) {
                                transportationfromlist.add(resTrasportationType.getData().get(i).getTransfer_type_name());
                                transportationtolist.add(resTrasportationType.getData().get(i).getTransfer_type_name());
                                transportationfromids.add(resTrasportationType.getData().get(i).getId());
                                transportationtoids.add(resTrasportationType.getData().get(i).getId());
                            }
                            transfromationFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationfromlist));
                            transfromationTo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationtolist));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // getResources throws if the fragment is detached; that escapes to the
                            // outer catch, which only logs it.
                            mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong),getActivity());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A bad reply, such as a null data list, shows an alert and leaves just the
                    // placeholder shown. The progress bar is still dismissed.
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            // Reached when building or encrypting the request fails before enqueue; the progress
            // bar is closed but no alert appears.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.exporter_transportation_layout, container, false);
        // Fills the three @BindView fields through the generated binding, so it has to run before
        // the spinners get adapters.
        ButterKnife.bind(this, rootView);
        mCommonBehav = new CommomBehav(getActivity());
        transportationfromids=new ArrayList<>();
        transportationfromlist=new ArrayList<>();
        transportationtoids=new ArrayList<>();
        transportationtolist=new ArrayList<>();
        // Placeholders go in at index 0 with id 0 before any server data, which keeps the Next
        // button's position 0 check meaning nothing chosen.
        transportationfromlist.add(getString(R.string.transsportation_from_sp));
        transportationfromids.add(0);
        transportationtolist.add(getString(R.string.transsportation_to_sp));
        transportationtoids.add(0);
        transfromationFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationfromlist));
        transfromationTo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationtolist));
        rNCryptorNative = new RNCryptorNative();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a connection no request is made and the spinners keep only their placeholders,
        // so Next can only show the selection alert.
        if (mCommonBehav.checkConnection()) {
            getTransferType();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From is checked before To, so one click shows at most one alert.
                if (transfromationFrom.getSelectedItemPosition() == 0) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_transportation_from), getActivity());
                }else if (transfromationTo.getSelectedItemPosition() == 0) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_transportation_to), getActivity());
                }else {
                    Bundle args = new Bundle();
                    // The spinner text is passed, not the matching id.
                    args.putString("transformation_from", transfromationFrom.getSelectedItem().toString());
                    args.putString("transformation_to", transfromationTo.getSelectedItem().toString());
                    mCommonBehav.fragmentCallWithBundle(new ExpoterPostLoad(), getActivity().getSupportFragmentManager(), "transportation_from_to", args);
                }
            }
        });
    }

    /**
     * Replaces both adapters with fixed local lists of a placeholder and three names; the locals
     * shadow the fields, so the field lists and id lists are left as they were.
     */
    public void populateDropDowns() {


        ArrayList<String> transportationfromlist = new ArrayList<>();
        transportationfromlist.add(getString(R.string.transsportation_from_sp));
        transportationfromlist.add("Farm");
        transportationfromlist.add("Mandi");
        transportationfromlist.add("Warehouse");

        ArrayList<String> transportationtolist = new ArrayList<>();
        transportationtolist.add(getString(R.string.transsportation_to_sp));
        transportationtolist.add("Farm");
        transportationtolist.add("Mandi");
        transportationtolist.add("Warehouse");


        transfromationFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationfromlist));
        transfromationTo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationtolist));
    }
}

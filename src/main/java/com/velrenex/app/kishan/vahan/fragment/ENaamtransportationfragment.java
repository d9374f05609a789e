/*
 * Shows two spinners for where a transfer starts and ends, fills them from a server list of
 * transfer types, and passes the chosen names on to the post-load form. onCreateView binds the
 * views, reads the item passed in under "enaam_object" and seeds each spinner with a prompt at
 * position 0. onViewCreated then requests the types if a connection is available and installs the
 * Next handler. The request and the reply are JSON encrypted and decrypted with RNCryptor using
 * the shared key in CommomBehav, and the reply's entries are appended after the prompts before
 * both adapters are rebuilt.
 */
package com.velrenex.app.kishan.vahan.fragment;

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
import com.velrenex.app.kishan.vahan.model.response.enum_post_load_list.Datum;
import com.velrenex.app.kishan.vahan.model.response.transfertype.ResTransferType;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import com.google.gson.Gson;

public class ENaamtransportationfragment extends Fragment {
    /**
     * Spinner labels; index 0 holds the prompt, so a selected position of 0 means nothing has been
     * chosen.
     */
    private ArrayList<String> transportationfromlist;
    private ArrayList<String> transportationtolist;
    /**
     * Kept parallel to the label lists: the id at index i belongs to the label at index i, with 0
     * standing for the prompt.
     */
    private ArrayList<Integer> transportationfromids;
    private ArrayList<Integer> transportationtoids;

    private CommomBehav mCommonBehav;
    private RNCryptorNative rNCryptorNative;
    /**
     * Item received from the previous screen and forwarded unchanged to the post-load form.
     */
    private Datum mDatum;
    private Bundle bundle;

    /**
     * ButterKnife fills these three fields in onCreateView; they are null until ButterKnife.bind
     * runs.
     */
    @BindView(R.id.transfromationFrom)
    Spinner transfromationFrom;

    @BindView(R.id.transfromationTo)
    Spinner transfromationTo;

    @BindView(R.id.nextBtn)
    Button nextBtn;

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.enaam_transportation_layout, container, false);
        // Binding must happen before the adapters below are set, because the spinner fields are
        // null until then.
        ButterKnife.bind(this, rootView);

        mCommonBehav = new CommomBehav(getActivity());

        if(getArguments() != null){
            bundle = getArguments();
            // If no arguments were given, mDatum stays null, and null is forwarded under the same
            // key when Next is tapped.
            mDatum = (Datum) bundle.getSerializable("enaam_object");
        }

        transportationfromids = new ArrayList<>();
        transportationfromlist = new ArrayList<>();
        transportationtoids = new ArrayList<>();
        transportationtolist = new ArrayList<>();

        // The prompt text and id 0 go first in each pair of lists, so server entries start at
        // position 1.
        transportationfromlist.add(getString(R.string.transsportation_from_sp));
        transportationfromids.add(0);

        transportationtolist.add(getString(R.string.transsportation_to_sp));
        transportationtoids.add(0);

        // Adapters holding only the prompt are set at once, so the spinners show the prompt while
        // the request runs.
        transfromationFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationfromlist));
        transfromationTo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationtolist));

        // getTransferType depends on this object; it is first called from onViewCreated, which
        // runs after this method returns.
        rNCryptorNative = new RNCryptorNative();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a connection the request is skipped, and the spinners keep only their prompts.
        if (mCommonBehav.checkConnection()) {
            getTransferType();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }


        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Position 0 is the prompt, so each spinner must have a later entry selected. The
                // From check runs first, and at most one alert is shown per tap.
                if(transfromationFrom.getSelectedItemPosition() == 0){
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_transportation_from), getActivity());
                }else if(transfromationTo.getSelectedItemPosition() == 0){
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_transportation_to), getActivity());
                }else{

                    // A new local Bundle carries the selected labels (not their ids) and the
                    // received item to ENaampostloadfragment, which is shown under the tag
                    // "enaampostload". For example, picking the first server type in From gives
                    // position 1, and that type's name is stored under "transformation_from".
                    Bundle bundle = new Bundle();
                    bundle.putString("transformation_from", transfromationFrom.getSelectedItem().toString());
                    bundle.putString("transformation_to", transfromationTo.getSelectedItem().toString());
                    bundle.putSerializable("enaam_object",mDatum);
                    mCommonBehav.fragmentCallWithBundle(new ENaampostloadfragment(),getActivity().getSupportFragmentManager(), "enaampostload", bundle);
                }

            }
        });

    }

    public void getTransferType() {

        try {

            // The progress bar is shown before anything can fail. It is dismissed on each exit
            // path below: after the response handling, in onFailure, and in the outer catch.
            mCommonBehav.progressBarShow(getActivity());
            // The language code stored under "LANG" is wrapped in ReqLang, turned into JSON and
            // encrypted. The string built from the encrypted bytes is the only argument of the
            // request.
            ReqLang mReqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson mGson = new Gson();
            String mGsonresp = mGson.toJson(mReqLang);
            String multiLangEnc = new String(rNCryptorNative.encrypt(mGsonresp, CommomBehav.key));

            ApiService service = ServiceCall.getClient().create(ApiService.class);

            Call<ResponseBody> mCall = service.getTransferType(multiLangEnc);
            // enqueue returns at once and the callback runs later, so this method finishes before
            // the lists change.
            mCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    try {
                        // Retrofit's body() is null for an unsuccessful HTTP response, which then
                        // surfaces as an exception in the catch below.
                        String multiLangyResp = response.body().string();
                        String multiLangyDec = rNCryptorNative.decrypt(multiLangyResp, CommomBehav.key);
                        // Any exception while reading, decrypting or parsing the response is logged
                        // and reported with an alert. The spinners then keep just the prompt.
                        ResTransferType resTransferType = new Gson().fromJson(multiLangyDec, ResTransferType.class);

                        //set data..

                        for(int i=0; i<resTransferType.getData().size(); i++){
                            // Each type is appended to all four lists, keeping labels and ids
                            // aligned; with two types, each list grows from one entry to three.
                            // Nothing is cleared first, so a repeated call adds the types again
                            // after the existing entries.
                            transportationfromlist.add(resTransferType.getData().get(i).getTransfer_type_name());
                            transportationtolist.add(resTransferType.getData().get(i).getTransfer_type_name());
                            transportationfromids.add(resTransferType.getData().get(i).getId());
                            transportationtoids.add(resTransferType.getData().get(i).getId());
                        }

                        // New adapters are set so that the spinners show the grown lists.
                        transfromationFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationfromlist));
                        transfromationTo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportationtolist));

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                    // Runs after both a successful response and a caught exception.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // The alert is shown only while the fragment is attached, because getResources
                    // throws on a detached fragment.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Reached if building or encrypting the request throws before enqueue; in that case
            // only the progress bar is dismissed and no alert is shown.
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }

    }

    // Fills both spinners with a fixed list of transfer types.
    public void populateDropDowns(){

        // Each list starts with the same prompt as in onCreateView, so the position-0 checks on
        // Next still hold. These lists replace the adapters but not the fields, so the four field
        // lists are left as they were.
        ArrayList<String> transportList1 = new ArrayList<>();
        transportList1.add(getString(R.string.transsportation_from_sp));
        transportList1.add("Farm");
        transportList1.add("Mandi");
        transportList1.add("Warehouse");

        ArrayList<String> transportList2 = new ArrayList<>();
        transportList2.add(getString(R.string.transsportation_to_sp));
        transportList2.add("Farm");
        transportList2.add("Mandi");
        transportList2.add("Warehouse");

        transfromationFrom.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportList1));
        transfromationTo.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, transportList2));

    }

}

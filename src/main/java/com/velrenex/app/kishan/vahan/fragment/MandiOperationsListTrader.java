/*
 * Shows a trader's mandi operation records in a RecyclerView, filtered by a spinner of operation
 * types, and lets rows be edited or deleted. onViewCreated creates the helper and cryptor,
 * registers this fragment as the row-action listener and binds the views. onActivityCreated then
 * calls initView, which resets state, wires the spinner and requests the "All" list. Every request
 * is JSON encrypted with RNCryptorNative under CommomBehav.key and sent with a token header. Each
 * response is decrypted and parsed before it refills mList, rebuilds the adapter or, on the first
 * load, fills the spinner. The adapter reports edit and delete through MandiOperationsInterface.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.AdapterMandiOperations;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.interfaces.MandiOperationsInterface;
import com.velrenex.app.kishan.vahan.model.request.mandi_operation.MandiLicence;
import com.velrenex.app.kishan.vahan.model.request.mandi_operation.ReqMandiOperations;
import com.velrenex.app.kishan.vahan.model.request.mandi_operation_list.ReqMandiOperationsList;
import com.velrenex.app.kishan.vahan.model.response.accept_reject.ResAcceptReject;
import com.velrenex.app.kishan.vahan.model.response.mandi_operation_list.Datum;
import com.velrenex.app.kishan.vahan.model.response.mandi_operation_list.MandiLicense;
import com.velrenex.app.kishan.vahan.model.response.mandi_operation_list.ResMandiOperationsList;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

public class MandiOperationsListTrader extends Fragment implements MandiOperationsInterface {

    /**
     * Bound by ButterKnife; a tap runs onViewClicked.
     */
    @BindView(R.id.add_new)
    ImageView addNew;

    /**
     * Set to this fragment in onViewCreated and handed to each new adapter, so row actions come
     * back to editListItem and deleteListItem.
     */
    private MandiOperationsInterface mListener;
    CommomBehav commomBehav;

    @BindView(R.id.rv_requestList)
    RecyclerView rvRequestList;

    /**
     * Backing list given to the adapter; initView creates it, and each successful list response
     * clears and refills it.
     */
    List<Datum> mList;

    @BindView(R.id.no_data_found)
    TextView noDataFound;

    AdapterMandiOperations mAdapter;
    RNCryptorNative rNCryptorNative;

    /**
     * Licence entries for the delete request, rebuilt on every deleteMandiOperation call.
     */
    private List<MandiLicence> mandiLicence=null;

    @BindView(R.id.spinner_status)
    Spinner spinnerStatus;
    /**
     * While true, the next list response rebuilds the spinner entries and the spinner's next
     * selection event does not start another request. The first selection event clears it;
     * initView sets it back to true.
     */
    boolean isLoadFirst=true;
    /**
     * Spinner entries, filled from the response's operation types only while isLoadFirst is true.
     */
    private ArrayList<String> operationTypeName;

    public MandiOperationsListTrader() {
        // Required empty public constructor
    }

    /**
     * Every call installs a new layout manager and a new adapter over mList, so a refresh rebinds
     * the whole list instead of notifying an existing adapter.
     */
    public void bindList(){
        rvRequestList.setVisibility(View.VISIBLE);
        noDataFound.setVisibility(View.GONE);
        rvRequestList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

       rvRequestList.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new AdapterMandiOperations(requireContext(),requireActivity(),mList, mListener);
        rvRequestList.setAdapter(mAdapter);
    }

    @Override
    public void editListItem(Datum mData){
        // The row travels as a Serializable under the key "DATA", which is how
        // MandiOperationsTraderFragment receives the record to edit.
        Bundle mBundle=new Bundle();
        mBundle.putSerializable("DATA",mData);
        commomBehav.fragmentCallWithBundle(new MandiOperationsTraderFragment(),getActivity().getSupportFragmentManager(), "MandiOperationsTraderFragment",mBundle);

    }

    @Override
    public void deleteListItem(Datum mDatum,int position,String message){
        // The dialog cannot be dismissed by tapping outside it, so the user has to answer yes or
        // no; only yes goes on, and only when a connection is available.
        new AlertDialog.Builder(getActivity())
                //set title
                .setTitle(getString(R.string.alert))
                //set message
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //set what would happen when positive button is clicked
                        dialogInterface.dismiss();
                        if(commomBehav.checkConnection()){
                            deleteMandiOperation(mDatum,position);
                        }
                        else{
                            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
                        }

                    }
                })
                //set negative button
                .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //set what should happen when negative button is clicked
                        dialogInterface.dismiss();

                    }
                }).setIcon(R.mipmap.information)
                .show();
    }

    /**
     * Builds a delete request from the row's operation type, state, district, licence number and
     * licences, plus the language code, then encrypts and sends it. If the server reports success,
     * the adapter row at position is removed. For example, a row with two licences yields two
     * MandiLicence entries, and a null or empty licence list yields an empty one.
     */
    public  void deleteMandiOperation(Datum mData,int position){
        try{
            // A fresh list on each call keeps licences from an earlier delete out of this request.
            mandiLicence =new ArrayList<>();
            if(mData.getMandiLicense()!=null&&mData.getMandiLicense().size()>0){
                for(int i=0;i<mData.getMandiLicense().size();i++){
                    mandiLicence.add(new MandiLicence(mData.getMandiLicense().get(i).getRefMandiId(),mData.getMandiLicense().get(i).getLicenseNumber()));
                }

            }



            // The progress bar is dismissed on every exit path: at the end of onResponse, in
            // onFailure, and in the outer catch.
            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqMandiOperations mMandiOpr=new ReqMandiOperations();
            mMandiOpr.setOperationType(mData.getOperationType());
            mMandiOpr.setRefStateId(mData.getStateId());
            mMandiOpr.setRefDistrictId(mData.getDistrictId());
            mMandiOpr.setLicenceNumber(mData.getLicense_number());
            mMandiOpr.setMandiLicence(mandiLicence);
            mMandiOpr.setLang(commomBehav.getLangyageCode("LANG",""));

            Gson gson = new Gson();

            String inputRequest = gson.toJson(mMandiOpr);
            String header = commomBehav.getSetting("ACCESS_TOKEN_TYPE", null)
                    + " " + commomBehav.getSetting("ACCESS_TOKEN", null);

            // Request body is sent encrypted; the response is decrypted with the same key
            String input = new String(rNCryptorNative.encrypt(inputRequest, CommomBehav.key));

            // The header value is the token type and the token joined by one space, e.g. type "T"
            // and token "X" give "T X".
            Call<ResponseBody> call = apiService.deleteMandiOperations(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null), input);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String decryptResult = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        String decryptResultLogin = decryptResult;

                       ResAcceptReject resAcceptReject = new Gson().fromJson(decryptResult, ResAcceptReject.class);
                        // position is the index captured when the dialog was shown, so the row is
                        // removed by that index; the server message is shown in both branches.
                        if (resAcceptReject.getStatus()) {
                            mAdapter.removeAt(position);
                            commomBehav.getAlertDialogSingleButton(resAcceptReject.getMessage(), getActivity());

                        } else {
                            commomBehav.getAlertDialogSingleButton(resAcceptReject.getMessage(), getActivity());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                    // This sits outside the try, so a response that fails to decrypt or parse
                    // still clears the progress bar; such errors also show an error message.
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();

                    // The error dialog is only shown while the fragment is still attached to its
                    // activity.
                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }


                }
            });
        }
        catch (Exception e){
            // Failures while building or encrypting the request only clear the progress bar and
            // log; no message is shown.
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }

    }



    /**
     * Within this class, OperationType is "All", "Unified" or "Mandi". A true status replaces
     * mList and rebinds. A false status shows the server message and the empty view. On the first
     * load, both branches also rebuild the spinner from the response's operation types.
     */
    public void getMandiOperationsList(String OperationType){
        try{

            commomBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            ReqMandiOperationsList mCounter=new ReqMandiOperationsList(OperationType,commomBehav.getLangyageCode("LANG",""));

            Gson gson = new Gson();

            String inputRequest = gson.toJson(mCounter);
            String header = commomBehav.getSetting("ACCESS_TOKEN_TYPE", null)
                    + " " + commomBehav.getSetting("ACCESS_TOKEN", null);

            String input = new String(rNCryptorNative.encrypt(inputRequest, CommomBehav.key));

            Call<ResponseBody> call = apiService.getMandiOperationsList(commomBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + commomBehav.getSetting("ACCESS_TOKEN", null), input);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String s=""+response.body();

                        String decryptResultLogin = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);

                        ResMandiOperationsList resAcceptReject = new Gson().fromJson(decryptResultLogin, ResMandiOperationsList.class);
                        if (resAcceptReject.getStatus()) {
                            // Clearing and refilling keeps the same list instance that bindList
                            // passes to the adapter.
                            mList.clear();
                            mList.addAll(resAcceptReject.getData());
                            if(isLoadFirst){
                                operationTypeName.clear();
                                for(int i=0;i<resAcceptReject.getOperationType().size();i++){
                                    operationTypeName.add(resAcceptReject.getOperationType().get(i));
                                }

                                // Rebuilding only on the first load keeps the user's chosen
                                // filter, since a new adapter would put the spinner back on its
                                // first entry.
                                spinnerStatus.setAdapter(
                                        new CustomArrayAdapter(getActivity(),
                                                R.layout.spinner_textview, operationTypeName));

                            }

                            bindList();

                        } else {
                            commomBehav.getAlertDialogSingleButton(resAcceptReject.getMessage(), getActivity());
                            rvRequestList.setVisibility(View.GONE);
                            noDataFound.setVisibility(View.VISIBLE);
                            // The spinner is filled even when the status is false, so the filter
                            // stays usable after an empty first result.
                            if(isLoadFirst){
                                operationTypeName.clear();
                                for(int i=0;i<resAcceptReject.getOperationType().size();i++){
                                    operationTypeName.add(resAcceptReject.getOperationType().get(i));
                                }

                                spinnerStatus.setAdapter(
                                        new CustomArrayAdapter(getActivity(),
                                                R.layout.spinner_textview, operationTypeName));

                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // A body that fails to decrypt or parse is treated like an empty result,
                        // plus a generic error message.
                        rvRequestList.setVisibility(View.GONE);
                        noDataFound.setVisibility(View.VISIBLE);
                        commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();

                    if (isAdded()) {
                        commomBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }


                }
            });
        }
        catch (Exception e){
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }

    }


    /**
     * The listener is installed before the first request, so the selection event caused by the
     * first response's spinner adapter reaches it while isLoadFirst is still true.
     */
    public void initView(){
        isLoadFirst=true;
        mList=new ArrayList<>();
        operationTypeName=new ArrayList<>();
        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected text is matched case-insensitively against the three types, and any
                // other text starts no request; e.g. choosing "Mandi" after the first load calls
                // getMandiOperationsList("Mandi").
                if(spinnerStatus.getSelectedItem().toString().equalsIgnoreCase("All")&&!isLoadFirst){


                    if(commomBehav.checkConnection()){
                        getMandiOperationsList("All");

                    }
                    else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
                    }
                }else if(spinnerStatus.getSelectedItem().toString().equalsIgnoreCase("Unified")&&!isLoadFirst){

                    if(commomBehav.checkConnection()){
                        getMandiOperationsList("Unified");

                    }
                    else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
                    }

                }
                else if(spinnerStatus.getSelectedItem().toString().equalsIgnoreCase("Mandi")&&!isLoadFirst){

                    if(commomBehav.checkConnection()){
                        getMandiOperationsList("Mandi");

                    }
                    else {
                        commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
                    }

                }

                // Cleared after every event, so only the first selection event after initView is
                // ignored.
                isLoadFirst=false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Without a connection the initial load is skipped, leaving the list empty and the spinner
        // without entries.
        if(commomBehav.checkConnection()){
                getMandiOperationsList("All");

        }
        else {
            commomBehav.getAlertDialogSingleButton(getString(R.string.internet_conection),getActivity());
        }

    }


    /**
     * This runs after onViewCreated, so commomBehav, the cryptor and the bound views already exist
     * when initView uses them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout; view binding happens in onViewCreated.
        View mView= inflater.inflate(R.layout.fragment_mandi_operations_list_trader, container, false);

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper, the cryptor and the listener are created here and must exist before initView
        // runs.
        commomBehav = new CommomBehav(requireActivity());
        rNCryptorNative=new RNCryptorNative();
        mListener=this;


        // Fills the @BindView fields and attaches the add_new click handler.
        ButterKnife.bind(this,view);
    }

    @OnClick(R.id.add_new)
    public void onViewClicked() {
        // Opens MandiOperationsTraderFragment without a bundle, unlike editListItem, which passes
        // the row under "DATA".
        commomBehav.fragmentCall(new MandiOperationsTraderFragment(),getActivity().getSupportFragmentManager(),"MandiOperationsTraderFragment");
    }
}

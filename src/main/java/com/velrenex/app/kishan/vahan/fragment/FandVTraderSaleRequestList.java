/*
 * Shows a paged, filterable list of sale offers fetched from the server, and lets the user accept,
 * reject or mark interest in an offer, view an offer's details, or dial a contact. Each request is
 * JSON from Gson, encrypted with RNCryptorNative and CommomBehav.key; each response body is
 * decrypted and then parsed. Loading starts in onActivityCreated: the parent-commodity list comes
 * first, and its response requests page 1. Spinner changes, swipes and confirmed actions then
 * reload through generateRequestForMoreItem and getFandVList. These share PAGE, commodityID,
 * statusID, ref_parent_commodity, isLoadFirst and mDataList, and mCommonBehav and rnCryptorNative
 * must exist (onViewCreated) before any load runs.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.adapter.FandVTraderSaleAdapter;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.IntrestedNotIntrestedFandVSale;
import com.velrenex.app.kishan.vahan.model.request.accepr_reject_f_v_trader.ReqAcceptRejectFVTrader;
import com.velrenex.app.kishan.vahan.model.request.f_v_sale_list_trader.ReqFVSaleListTrader;
import com.velrenex.app.kishan.vahan.model.request.getfvdetail.GetFVDetailRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.vareitynamerequest.VareityRequest;
import com.velrenex.app.kishan.vahan.model.response.accept_reject.ResAcceptReject;
import com.velrenex.app.kishan.vahan.model.response.f_v_trader.Datum;
import com.velrenex.app.kishan.vahan.model.response.f_v_trader.ResFVTraderSaleList;
import com.velrenex.app.kishan.vahan.model.response.getfvdetailresponse.GetFVDatum;
import com.velrenex.app.kishan.vahan.model.response.getfvdetailresponse.GetFVDetailResponse;
import com.velrenex.app.kishan.vahan.model.response.parent_commodity.ResParentCommodity;
import com.velrenex.app.kishan.vahan.model.response.vareity.ResVareity;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.DecimalDigitsInputFilter;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

import tgio.rncryptor.RNCryptorNative;

public class FandVTraderSaleRequestList extends Fragment implements
        GetPossitionFromServiceProvider, SwipyRefreshLayout.OnRefreshListener, IntrestedNotIntrestedFandVSale {
    /**
     * Created in onViewCreated. It encrypts every request body and decrypts every response body in
     * this fragment, always with CommomBehav.key.
     */
    private RNCryptorNative rnCryptorNative;
    View rootView;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.linearlayoutid)
    LinearLayout ListContainer;
    @BindView(R.id.sale_req_list)
    TextView reqList;
    @BindView(R.id.no_data_txt)
    TextView noData;
    @BindView(R.id.fandv_sale_req_list)
    RecyclerView rvFAndVSaleRequestList;
    @BindView(R.id.spinnerCommodity)
    Spinner spinnerCommodity;
    @BindView(R.id.spinnerParentCommodity)
    Spinner spinnerParentCommodity;
    @BindView(R.id.spinnerStatus)
    Spinner spinnerStatus;
    @BindView(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;

    private CommomBehav mCommonBehav;
    /**
     * True until the status spinner's listener first runs. While true, picking a placeholder in
     * the parent or variety spinner starts no reload, and each successful list response rebuilds
     * the status spinner. onStop sets it back to true.
     */
    boolean isLoadFirst = true;
    /**
     * Parallel to commodityids. Index 0 is always the placeholder with id 0, so a spinner position
     * maps straight to an id, e.g. position 3 gives commodityids.get(3).
     */
    private ArrayList<String> commoditynames;
    private ArrayList<Integer> commodityids;
    /**
     * Parallel to parentCommodityids, with the same placeholder-at-0 layout, rebuilt by
     * getParentVareity.
     */
    private ArrayList<String> parentCommoditynames;
    private ArrayList<Integer> parentCommodityids;
    /**
     * Parallel to statussName. Index 0 is the "all" entry with id 0, and the rest come from the
     * status list of a list response.
     */
    private ArrayList<Integer> statusId;
    private ArrayList<String> statussName;
    /**
     * Rows shown by the list, accumulated across pages. bindData hands this same list to each new
     * adapter, so clearing it empties what the next bind shows.
     */
    private List<Datum> mDataList;
    /**
     * Set to this in onCreateView and passed to the adapter as its click listener.
     */
    private GetPossitionFromServiceProvider mListener;
    /**
     * 1-based page number of the last list request. onRefresh increments it, onListLoadFailed
     * steps it back, and filter changes and onStop reset it to 1.
     */
    private int PAGE = 1;
    private boolean reloadOnResume = false;

    /**
     * A value of 0 means no filter; it matches the placeholder entry at spinner position 0.
     */
    private int commodityID = 0, statusID = 0;
    /**
     * Id of the selected parent commodity as text, or empty when none is selected.
     * generateRequestForMoreItem adds it to every list request.
     */
    private String ref_parent_commodity = "";
    /**
     * Sends one status change for an offer. Accepts pass the entered mobile, quantity and contact
     * person, while rejects and interest changes pass empty strings for them. If the server
     * reports success, the fragment's own alert is shown, whose OK reloads page 1. Otherwise the
     * plain CommomBehav alert is shown and the list is left as it is.
     */
    private void getAcceptReject(String enqID,String mobile, String status, String qty, String contactPerson, String type) {
        try {
            mCommonBehav.progressBarShow(getContext());
            String atoken =  mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String accesStoken = mCommonBehav.getSetting("ACCESS_TOKEN", null);

            ReqAcceptRejectFVTrader reoAcceptRejectFVTrader = new
                    ReqAcceptRejectFVTrader(status,mobile,enqID,contactPerson,qty,mCommonBehav.getLangyageCode("LANG", ""));
            reoAcceptRejectFVTrader.setProfile_id(mCommonBehav.getSetting("FPOExporterProfileID", null));
            reoAcceptRejectFVTrader.setType(type);

            String authorization=mCommonBehav.getSetting("ACCESS_TOKEN_TYPE",null)+" "+mCommonBehav.getSetting("ACCESS_TOKEN",null);

            String reqStr = new Gson().toJson(reoAcceptRejectFVTrader);
            // The encrypted bytes are turned into a String with the platform default charset, and
            // that String is sent as the request body.
            byte[] byteData = rnCryptorNative.encrypt(reqStr, CommomBehav.key);
            String base64 = new String(byteData);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = service.getFnVAcceptRejectForTrader(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)+" "+mCommonBehav.getSetting("ACCESS_TOKEN", null),base64);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getContext());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit returns a null body for a non-2xx response, so this line then
                        // throws. The catch reports it through getErrorMessage, which gives the
                        // HTTP code and reason instead of the exception text.
                        String data = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResAcceptReject res2 = new Gson().fromJson(data, ResAcceptReject.class);
                        if (res2.getStatus()) {
                            // This is the fragment's variant of the alert, not mCommonBehav's. Its
                            // OK button re-reads the spinners and reloads from page 1, so the
                            // changed row shows its new state.
                            getAlertDialogSingleButton(res2.getMessage(),getContext());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(res2.getMessage(), getContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        mCommonBehav.getAlertDialogSingleButton(getErrorMessage(response, e), getContext());
                    }
                    // This runs after both the success path and the catch, so any response that
                    // reaches onResponse hides the progress bar.
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }

    }


    /**
     * Fetches the full record for one offer by id and type. On success it opens the read-only
     * detail dialog. A failed call, or a status of false, shows nothing more than the alert from
     * the else branch.
     */
    private void getRequestIDDetails(int req_id,String type) {
        try {
            mCommonBehav.progressBarShow(requireContext());

            GetFVDetailRequest getFVDetailRequest = new GetFVDetailRequest();
            getFVDetailRequest.setF_n_v_id(req_id);
            getFVDetailRequest.setType(type);
            getFVDetailRequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            String regStr = new Gson().toJson(getFVDetailRequest);
            byte[] byteData = rnCryptorNative.encrypt(regStr, CommomBehav.key);
            String base64 = new String(byteData);

            ApiService service = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = service.getFnVDetail(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)+" "+mCommonBehav.getSetting("ACCESS_TOKEN", null),base64);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A null body, a decrypt failure or a parse failure lands in the catch,
                        // which only logs and hides the progress bar. requireContext there also
                        // throws if the fragment has been detached.
                        String data = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        GetFVDetailResponse res = new Gson().fromJson(data, GetFVDetailResponse.class);

                        if (res.getStatus()) {
                            showReqestDetailsDialog(res.getData());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(res.getMessage(), requireContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }

    }

    /**
     * Opens the accept form for an offer. Checks run in order and only the first failure is shown:
     * contact name, mobile present, mobile at least 10 characters, quantity present, quantity not
     * "0", then minQty up to maxQty. For example, with minQty "5" and maxQty "100", an entry of
     * 2.5 gets the minimum message, 150 gets the maximum message followed by " 100", and 50
     * passes.
     */
    private void showReqestDetailsDialog(String enqID,String maxQty,String minQty,String type) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_accept_f_v_trader, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        Button btn_ok = dialogView.findViewById(R.id.id_reqSubmit);
        Button btn_cancel = dialogView.findViewById(R.id.id_reqCancel);
        final EditText edt_contact_person = dialogView.findViewById(R.id.et_name_contact_person);
        final EditText edt_mobile_no = dialogView.findViewById(R.id.edt_mobile_no);
        final EditText edt_qty = dialogView.findViewById(R.id.edt_qty);
        // Besides the DecimalDigitsInputFilter with argument 2, LengthFilter stops the field at 7
        // characters.
        edt_qty.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(7)});
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (edt_contact_person.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_contact_person_name), getContext());
                } else if (edt_mobile_no.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), getContext());
                } else if (edt_mobile_no.getText().toString().trim().length() < 10) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getContext());
                } else if (edt_qty.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_quantity), getContext());
                } else if (edt_qty.getText().toString().trim().equalsIgnoreCase("0")) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterquantitygreaterthanzero), getContext());
                }else if (Float.parseFloat(edt_qty.getText().toString()) < Float.parseFloat(minQty)) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.quantityminimumseller), getContext());
                }
                else if (Float.parseFloat(edt_qty.getText().toString()) > Float.parseFloat(maxQty)) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.quantity_can_not_be_grater_than)+ " " + maxQty, getContext());
                } else {
                    // The form closes before the request is sent, so a server rejection appears as
                    // a new alert rather than in the form.
                    alertDialog.dismiss();
                    getAcceptReject(enqID,edt_mobile_no.getText().toString(),"10", edt_qty.getText().toString(), edt_contact_person.getText().toString(),type);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * The reload runs only once after each onStop. onStop has already set PAGE to 1 and statusID
     * to 0, and only the variety filter is read back from its spinner here. The status filter
     * stays 0 for this reload whatever the status spinner shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (reloadOnResume) {
            reloadOnResume = false;
            mDataList.clear();
            if (spinnerCommodity.getSelectedItemPosition() > 0)
                commodityID = commodityids.get(spinnerCommodity.getSelectedItemPosition());
            getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts the load chain: getParentVareity fills the parent spinner and then requests page
        // 1 of the list.
        if (mCommonBehav.checkConnection()) {
            getParentVareity();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }


    /**
     * Non-cancelable information dialog. Its OK button resets PAGE to 1, clears the rows, reads
     * both filters from the spinners (0 for a placeholder) and reloads. getAcceptReject uses it
     * after a successful status change.
     */
    public void getAlertDialogSingleButton(String msgString, Context context ) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getString(R.string.information));
        alertDialogBuilder.setMessage(msgString).setCancelable(false).setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PAGE = 1;
                mDataList.clear();
                if (spinnerCommodity.getSelectedItemPosition() > 0) {
                    commodityID = commodityids.get(spinnerCommodity.getSelectedItemPosition());
                } else {
                    commodityID = 0;
                }

                if (spinnerStatus.getSelectedItemPosition() > 0) {
                    statusID = statusId.get(spinnerStatus.getSelectedItemPosition());
                } else {
                    statusID = 0;
                }
                getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
            }
        }).setIcon(R.mipmap.information).show();
    }

    /**
     * Adapter callback. It opens the accept form with the row's quantity bounds, and the contact
     * name and mobile are typed into that form.
     */
    @Override
    public void clickAccept(int position,String enqID,String maxQty,String mobile,String contactPerson,String minQty,String type) {
        showReqestDetailsDialog(enqID, maxQty, minQty,type);
    }

    @Override
    public void clickReject(int position,String enqID, String mobile,String type) {
        // Reject sends the fixed status "4" with empty mobile, quantity and contact fields.
        getAcceptReject(enqID,"","4","","",type);
    }

    @Override
    public void fandvIntrestedNotIntrested(int position, String enqID, String status, String type) {
        // Sends whatever status the adapter supplies for the row, with the same empty fields as a
        // reject.
        getAcceptReject(enqID,"",status,"","",type);
    }

    @Override
    public void clickCall(int position,String mobileNo) {

        makeCall(mobileNo);
    }

    @Override
    public void clickOnReqDetailsCall(String req_id,String type) {
        // Integer.parseInt throws NumberFormatException to the adapter if req_id is not a decimal
        // integer.
        getRequestIDDetails(Integer.parseInt(req_id),type);
    }
    @Override
    public void onClickGetCallEnquiryetails(int pos, String enq_id) {

    }

    /**
     * reqStr must already be encrypted, as generateRequestForMoreItem returns it. requestPage
     * records PAGE at call time, so a response is handled for the page it asked for even if PAGE
     * changes before it arrives.
     */
    public void getFandVList(final String reqStr) {
        final int requestPage = PAGE;
        try {
            mCommonBehav.progressBarShow(getActivity());

            String atoken =  mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String accesStoken = mCommonBehav.getSetting("ACCESS_TOKEN", null);

            String authorization=atoken+" "+accesStoken;

            ApiService service = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = service.getFandVSaleRequestForTrader(
                    mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)+" "+mCommonBehav.getSetting("ACCESS_TOKEN", null),
                    reqStr);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    onListLoadFailed(t.getMessage());
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String data = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResFVTraderSaleList res = new Gson().fromJson(data, ResFVTraderSaleList.class);

                        if (res.getStatus()) {
                            // Page 1 replaces the rows shown, later pages append. Together with
                            // PAGE++ in onRefresh, this makes a swipe load the next page.
                            if (requestPage == 1)
                                mDataList.clear();
                            mDataList.addAll(res.getData());
                            swipeContainer.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);

                            // Only the status spinner's listener clears isLoadFirst, so every
                            // successful response rebuilds the status choices until that listener
                            // has run. The ids are parsed with Integer.parseInt, and a non-numeric
                            // id makes the catch below report the response as failed.
                            if (isLoadFirst) {
                                statussName.clear();
                                statusId.clear();
                                statussName.add(getString(R.string.all));
                                statusId.add(0);
                                for (int i = 0; i < res.getStatusList().size(); i++) {
                                    statussName.add(res.getStatusList().get(i).getValue());
                                    statusId.add(Integer.parseInt(res.getStatusList().get(i).getId()));
                                }
                                spinnerStatus.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));
                            }
                            // Rebinds with all accumulated rows, not just the new page.
                            bindData(mDataList);
                        } else {
                            // An empty list means the first page had nothing, so the empty-state
                            // view is shown. Otherwise a later page had nothing more, and a toast
                            // appears while the rows stay. PAGE is not stepped back on this path,
                            // unlike in onListLoadFailed.
                            if (mDataList.size() <= 0) {
                                mCommonBehav.getAlertDialogSingleButton(res.getMessage(), getContext());
                                swipeContainer.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(requireContext(),R.string.no_more_data_to_display,Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The refresh indicator is reset here after a parsed response, and by
                        // onListLoadFailed on the failure paths.
                        swipeContainer.setRefreshing(false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Covers a null body on a non-2xx response, decrypt errors and parse
                        // errors. onListLoadFailed steps PAGE back so the same page is asked for
                        // again on the next swipe.
                        onListLoadFailed(getErrorMessage(response, e));
                    }
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Must run before any list or spinner callback, because it creates the shared lists.
     * onViewCreated calls it before onActivityCreated starts the network chain. Each listener
     * treats position 0 as "no filter" and reloads from page 1.
     */
    public void initView() {
        commoditynames = new ArrayList<>();
        commodityids = new ArrayList<>();
        parentCommoditynames = new ArrayList<>();
        parentCommodityids = new ArrayList<>();

        statusId = new ArrayList<>();
        statussName = new ArrayList<>();
        mDataList = new ArrayList<>();
        reloadOnResume = false;

        // Until a parent commodity is chosen, the variety spinner holds only its placeholder, so
        // any variety position above 0 follows a getVareityByCommodity response.
        commoditynames.clear();
        commodityids.clear();
        commoditynames.add(getString(R.string.varity_name));
        commodityids.add(0);
        spinnerCommodity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));

        // Choosing a real parent commodity only stores its id and fetches its varieties; the list
        // itself is not reloaded here. Going back to the placeholder after the first load clears
        // both the parent and variety filters, reloads page 1 with the current status, and empties
        // the variety spinner down to its placeholder.
        spinnerParentCommodity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinnerParentCommodity.getSelectedItemPosition() > 0) {
                    ref_parent_commodity = parentCommodityids.get(
                            spinnerParentCommodity.getSelectedItemPosition()).toString();
                    getVareityByCommodity();
                } else {
                    if (!isLoadFirst) {
                        commodityID = 0;
                        ref_parent_commodity = "";
                        PAGE = 1;
                        mDataList.clear();
                        if (spinnerStatus.getSelectedItemPosition() > 0) {
                            statusID = statusId.get(spinnerStatus.getSelectedItemPosition());
                        } else {
                            statusID = 0;
                        }
                        getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
                        commoditynames.clear();
                        commodityids.clear();
                        commoditynames.add(getString(R.string.varity_name));
                        commodityids.add(0);
                        spinnerCommodity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A real variety reloads page 1 filtered by that variety and the current status. The
        // placeholder, once isLoadFirst is false, reloads with no variety filter but keeps
        // ref_parent_commodity.
        spinnerCommodity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinnerCommodity.getSelectedItemPosition() > 0) {
                    PAGE = 1;
                    mDataList.clear();
                    if (spinnerCommodity.getSelectedItemPosition() > 0) {
                        commodityID = commodityids.get(spinnerCommodity.getSelectedItemPosition());
                    } else {
                        commodityID = 0;
                    }
                    if (spinnerStatus.getSelectedItemPosition() > 0) {
                        statusID = statusId.get(spinnerStatus.getSelectedItemPosition());
                    } else {
                        statusID = 0;
                    }
                    getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
                } else {
                    if (!isLoadFirst) {
                        commodityID = 0;
                        PAGE = 1;
                        mDataList.clear();
                        if (spinnerStatus.getSelectedItemPosition() > 0) {
                            statusID = statusId.get(spinnerStatus.getSelectedItemPosition());
                        } else {
                            statusID = 0;
                        }
                        getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinnerStatus.getSelectedItemPosition() > 0) {
                    PAGE = 1;
                    mDataList.clear();
                    if (spinnerCommodity.getSelectedItemPosition() > 0) {
                        commodityID = commodityids.get(spinnerCommodity.getSelectedItemPosition());
                    } else {
                        commodityID = 0;
                    }

                    if (spinnerStatus.getSelectedItemPosition() > 0) {
                        statusID = statusId.get(spinnerStatus.getSelectedItemPosition());
                    } else {
                        statusID = 0;
                    }
                    getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
                    isLoadFirst = false;
                } else {
                    if (!isLoadFirst) {
                        PAGE = 1;
                        mDataList.clear();
                        if (spinnerCommodity.getSelectedItemPosition() > 0) {
                            commodityID = commodityids.get(spinnerCommodity.getSelectedItemPosition());
                        } else {
                            commodityID = 0;
                        }
                        isLoadFirst = false;
                        statusID = 0;
                        getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
                    }
                }
                isLoadFirst = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Fetches the parent commodities and rebuilds their spinner with the placeholder at index 0.
     * It then requests page 1 with the current commodityID and statusID. If decrypting or parsing
     * fails, the catch only logs, and page 1 is not requested.
     */
    public void getParentVareity() {
        try {
            mCommonBehav.progressBarShow(getActivity());

            ReqLang commodityRequest = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String reqStr = new Gson().toJson(commodityRequest);
            byte[] byteData = rnCryptorNative.encrypt(reqStr, CommomBehav.key);
            String base64 = new String(byteData);

            String accesStoken = mCommonBehav.getSetting("ACCESS_TOKEN", null);

            ApiService service = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = service.getFnVParentCommodity(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)+" "+mCommonBehav.getSetting("ACCESS_TOKEN", null),base64);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(),getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String data = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResParentCommodity res = new Gson().fromJson(data, ResParentCommodity.class);
                        parentCommoditynames.clear();
                        parentCommodityids.clear();
                        parentCommoditynames.add(getString(R.string.commodity_name));
                        parentCommodityids.add(0);
                        for (int i = 0; i < res.getData().size(); i++) {
                            parentCommoditynames.add(res.getData().get(i).getParentCommodityName());
                            parentCommodityids.add(res.getData().get(i).getId());
                        }
                        spinnerParentCommodity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, parentCommoditynames));

                        // The first page is requested only after the parent spinner is filled, so
                        // parentCommodityids can back any selection by the time rows show.
                        if (mCommonBehav.checkConnection()) {
                            PAGE = 1;
                            mDataList.clear();
                            getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    /**
     * Fetches the varieties for the selected parent commodity. Its only caller runs when that
     * position is above 0, so the id is never the placeholder 0. It rebuilds the variety spinner
     * with the placeholder first and does not reload the list itself.
     */
    public void getVareityByCommodity() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            VareityRequest selectedPostCommodityRequest = new
                    VareityRequest(parentCommodityids.get(spinnerParentCommodity.getSelectedItemPosition()),
                    mCommonBehav.getLangyageCode("LANG", ""));
            String reqStr = new Gson().toJson(selectedPostCommodityRequest);
            byte[] byteData = rnCryptorNative.encrypt(reqStr, CommomBehav.key);
            String base64 = new String(byteData);
            String accesStoken = mCommonBehav.getSetting("ACCESS_TOKEN", null);

            Call<ResponseBody> call = service.getVarietyByCommodity(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null)+" "+mCommonBehav.getSetting("ACCESS_TOKEN", null),base64);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String data = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVareity res = new Gson().fromJson(data, ResVareity.class);
                        commoditynames.clear();
                        commodityids.clear();
                        commoditynames.add(getString(R.string.varity_name));
                        commodityids.add(0);
                        for (int i = 0; i < res.getData().size(); i++) {
                            commoditynames.add(res.getData().get(i).getCommodity_name());
                            commodityids.add(res.getData().get(i).getId());
                        }
                        spinnerCommodity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * A new adapter and layout manager are made on each call. For pages after the first, the old
     * layout manager's state is saved and restored into the new one, so appending a page keeps the
     * scroll position. After a page-1 load, state is null and the list starts at the top.
     */
    public void bindData(List<Datum> data) {

        Parcelable state = rvFAndVSaleRequestList.getLayoutManager() != null && PAGE > 1
                ? rvFAndVSaleRequestList.getLayoutManager().onSaveInstanceState() : null;
        RecyclerView.Adapter adapter = new FandVTraderSaleAdapter(data, getActivity(), mListener,this);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvFAndVSaleRequestList.setLayoutManager(llm);
        rvFAndVSaleRequestList.setItemAnimator(new DefaultItemAnimator());
        rvFAndVSaleRequestList.setAdapter(adapter);
        if (state != null) {
            llm.onRestoreInstanceState(state);
        }
        // The adapter was just made over the current data, so this notifies it once after the
        // scroll state is restored.
        adapter.notifyDataSetChanged();
        swipeContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fand_v_trader_sale_request_list, container, false);
        ButterKnife.bind(this, rootView);
        // The fragment serves both as the adapter's listener and as its second argument.
        mListener = this;
        return rootView;
    }

    /**
     * Every swipe, from either end, asks for the next page with the filters read fresh from the
     * spinners. For example, PAGE 2 becomes 3 and page 3 is requested; if that request fails,
     * onListLoadFailed returns PAGE to 2.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        PAGE++;
        if (spinnerCommodity.getSelectedItemPosition() > 0) {
            commodityID = commodityids.get(spinnerCommodity.getSelectedItemPosition());
        } else {
            commodityID = 0;
        }

        if (spinnerStatus.getSelectedItemPosition() > 0) {
            statusID = statusId.get(spinnerStatus.getSelectedItemPosition());
        } else {
            statusID = 0;
        }
        getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
    }

    /**
     * Resets the paging and the first-load state. ref_parent_commodity is kept, and the rows already
     * loaded are replaced by the page-1 reload in onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        PAGE = 1;
        commodityID = 0;
        statusID = 0;
        isLoadFirst = true;
        reloadOnResume = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both helpers must exist before initView and before onActivityCreated triggers
        // getParentVareity, which use them right away.
        mCommonBehav = new CommomBehav(getActivity());
        rnCryptorNative= new RNCryptorNative();
        swipeContainer.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        swipeContainer.setOnRefreshListener(this);
        if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
            reqList.setText(getString(R.string.sell_offers_received));
        }else{
            reqList.setText(getString(R.string.sell_offers_received));
        }
        initView();
    }

    /**
     * A null or blank number only shows an alert. Otherwise every branch ends by starting
     * ACTION_DIAL, which opens the dialer with the number filled in and does not place the call,
     * so the dialer opens whether or not CALL_PHONE is granted.
     */
    public void makeCall(String mobile) {
        if (mobile == null || mobile.trim().equalsIgnoreCase("")) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.mobile_number_is_not_found), getContext());
        } else {

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                        Uri number = Uri.parse("tel:" + mobile);
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                        startActivity(callIntent);

                    } else {
                        // The fragment's context is its host activity, so the cast holds while the
                        // fragment is attached. When a rationale should be shown, the permission
                        // is not requested.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(),
                                Manifest.permission.CALL_PHONE)) {


                            // Requests CALL_PHONE with request code 11.
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 11);
                        }
                        Uri number = Uri.parse("tel:" + mobile);
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                        startActivity(callIntent);
                    }
                } else {

                    Uri number = Uri.parse("tel:" + mobile);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    startActivity(callIntent);
                }

            } catch (SecurityException e) {
            }
        }
    }

    /**
     * Read-only, non-cancelable detail dialog, closed only by its close icon. Each field is copied
     * from the detail record, and null optional fields are handled just below.
     */
    private void showReqestDetailsDialog(GetFVDatum data) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_request_id_post_commodity, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);

        ImageView closeDialog = dialogView.findViewById(R.id.id_closeDialog);
        TextView requestId = dialogView.findViewById(R.id.id_requestId);
        LinearLayout layoutRCMCorEmail = dialogView.findViewById(R.id.layoutRCMCorEmail);
        TextView apeda =dialogView.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView apedaRCMC = dialogView.findViewById(R.id.id_RCMCIdorEmail);
        TextView requestDate = dialogView.findViewById(R.id.id_requestDate);

        TextView ContactPerson = dialogView.findViewById(R.id.id_ContactPerson);
        TextView reqidmobile = dialogView.findViewById(R.id.id_reqidmobile);
        TextView reqidmobilealt = dialogView.findViewById(R.id.id_reqidMobileAlternate);
        TextView reqidSource = dialogView.findViewById(R.id.id_reqidSource);
        TextView childCommodity = dialogView.findViewById(R.id.id_ProductDesc);
        TextView corpPractice = dialogView.findViewById(R.id.id_corp_practice);

        TextView minQty = dialogView.findViewById(R.id.id_MinimumQty);

        TextView reqidCommodityGroup = dialogView.findViewById(R.id.id_reqidCommodityGroup);
        TextView reqidCommodityName = dialogView.findViewById(R.id.id_reqidCommodityName);
        TextView Vareityname = dialogView.findViewById(R.id.id_vareityName);
        TextView qty = dialogView.findViewById(R.id.id_Quantity);
        TextView rate = dialogView.findViewById(R.id.id_rateVal);
        TextView havestDate = dialogView.findViewById(R.id.id_harvestDate);

        childCommodity.setText(data.getProduct_description());
        havestDate.setText(data.getHarvest_date());
        corpPractice.setText(data.getCropType());
        minQty.setText(data.getMinimumQuantity());
        // The RCMC-or-email row appears only when the value is non-null. Its label is the e-mail
        // string when CommomBehav.isEmailValid accepts the value, and the RCMC string otherwise.
        if(data.getApedaRCMCorEmail()!=null){
            layoutRCMCorEmail.setVisibility(View.VISIBLE);
            apedaRCMC.setText(data.getApedaRCMCorEmail());
            if(CommomBehav.isEmailValid(data.getApedaRCMCorEmail())){
                apeda.setText(getResources().getString(R.string.e_mail));
            }else{
                apeda.setText(getResources().getString(R.string.rcmc_no));
            }
        }else{
            layoutRCMCorEmail.setVisibility(View.GONE);
        }

        Button btnCallContact = dialogView.findViewById(R.id.id_callContactPerson);
        // INVISIBLE keeps the button's space in the layout while hiding it, and its click handler
        // does nothing.
        btnCallContact.setVisibility(View.INVISIBLE);
        btnCallContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        final AlertDialog alertDialog = dialogBuilder.create();

        requestId.setText(data.getEnq_id());
        requestDate.setText(data.getRequest_date());
        ContactPerson.setText(data.getContact_name());
        reqidmobile.setText(data.getContact_mobile());
        // A null alternate mobile is shown as the NA string.
        if(data.getContact_alternate_mobile()!=null){
            reqidmobilealt.setText(data.getContact_alternate_mobile().toString());
        }else{
            reqidmobilealt.setText(R.string.NA);
        }
        reqidSource.setText(data.getSource());
        reqidCommodityGroup.setText(data.getCommodity_group());
        reqidCommodityName.setText(data.getCommodity_name());
        Vareityname.setText(data.getVariety_name());
        qty.setText(data.getQty());
        rate.setText(data.getRate());

        closeDialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Builds one encrypted list request. The commodityID and statusID parameters hide the fields
     * of the same names, but ref_parent_commodity always comes from the field. For example, (2, 0,
     * 0) with parent "7" selected asks for page 2 within that parent commodity, with no variety or
     * status filter.
     */
    public String generateRequestForMoreItem(int page, int commodityID, int statusID) {
        ReqFVSaleListTrader reqFVSaleListTrader = new ReqFVSaleListTrader(page, commodityID, statusID, mCommonBehav.getLangyageCode("LANG", ""));
        reqFVSaleListTrader.setProfile_id(mCommonBehav.getSetting("FPOExporterProfileID", null));
        reqFVSaleListTrader.setRef_parent_commodity(ref_parent_commodity);
        String reqStr = new Gson().toJson(reqFVSaleListTrader);
        byte[] byteData = rnCryptorNative.encrypt(reqStr, CommomBehav.key);
        String base64 = new String(byteData);
        return base64;
    }

    /**
     * For a 2xx response the failure lies in the body handling, so the exception message is used,
     * and String.valueOf turns a null message into "null". Otherwise it gives the HTTP code and
     * reason, e.g. "404 Not Found".
     */
    private String getErrorMessage(Response<ResponseBody> response, Exception e) {
        return response.isSuccessful() ? String.valueOf(e.getMessage()) : response.code() + " " + response.message();
    }

    /**
     * Steps PAGE back so the next swipe asks for the same page again; page 1 stays at 1. It stops
     * the refresh indicator, and shows the alert only while the fragment is attached.
     */
    private void onListLoadFailed(String message) {
        if (PAGE > 1) {
            PAGE--;
        }
        swipeContainer.setRefreshing(false);
        if (isAdded()) {
            mCommonBehav.getAlertDialogSingleButton(message, getActivity());
        }
    }

}

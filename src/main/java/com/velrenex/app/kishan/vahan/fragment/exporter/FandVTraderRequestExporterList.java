/*
 * Shows a paged, filterable list of requests fetched from the server, and lets the user accept,
 * reject, view or call about each one. Every request is a Gson-serialised object that is encrypted
 * with RNCryptor and the shared CommomBehav.key, then sent with an "<ACCESS_TOKEN_TYPE>
 * <ACCESS_TOKEN>" header; every response body is decrypted and parsed the same way. onCreateView
 * binds the views, onViewCreated creates the helper and the cryptor and runs initView, and
 * onActivityCreated loads the parent-commodity spinner and page 1. The parent, commodity and
 * status spinners and the pull-to-refresh all rebuild the request through
 * generateRequestForMoreItem and pass it to getFandVList, which appends rows to mDataList and
 * rebinds the adapter. The calls share PAGE, commodityID, statusID, ref_parent_commodity and
 * isLoadFirst, so each reload first resets or reads these fields.
 */
package com.velrenex.app.kishan.vahan.fragment.exporter;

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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.adapter.FandVTraderSaleExporterAdapter;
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
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import androidx.core.app.ActivityCompat;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import retrofit2.Callback;

public class FandVTraderRequestExporterList extends Fragment implements GetPossitionFromServiceProvider, SwipyRefreshLayout.OnRefreshListener, IntrestedNotIntrestedFandVSale {

    /**
     * Stays true until the status spinner listener first runs. While it is true, getFandVList
     * rebuilds the status spinner from the response, and the "placeholder selected" branches of
     * the parent and commodity spinners do not reload, so spinner events during setup cause no
     * extra requests.
     */
    boolean isLoadFirst = true;
    @BindView(R.id.ListContainer)
    LinearLayout ListContainer;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.req_list)
    TextView reqList;
    @BindView(R.id.spinner_commodity)
    Spinner spinnerCommodity;
    @BindView(R.id.spinner_status)
    Spinner spinnerStatus;
    @BindView(R.id.swipe_container)
    SwipyRefreshLayout swipeContainer;
    @BindView(R.id.rv_f_and_v_sale_requestList)
    RecyclerView rvFAndVSaleRequestList;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.spinner_parent_commodity)
    Spinner spinnerParentCommodity;
    View rootView;
    /**
     * 1-based page sent with every list request. onRefresh raises it, every filter change resets
     * it to 1, and a failed load lowers it again when it is above 1, so the same page is asked for
     * on the next pull.
     */
    private int PAGE = 1;
    /**
     * Id taken from commodityids at the commodity spinner's selected position; 0 when the
     * placeholder at index 0 is selected.
     */
    private int commodityID = 0;
    private CommomBehav mCommonBehav;
    /**
     * Rows gathered across all loaded pages. It is cleared whenever PAGE goes back to 1 and
     * appended to by getFandVList, and bindData always shows the whole list.
     */
    private List<Datum> mDataList;
    private RNCryptorNative rnCryptorNative;
    /**
     * commoditynames and commodityids are parallel: index i of one matches index i of the other,
     * and index 0 holds the placeholder with id 0. A spinner position can therefore be used
     * directly as an index into the id list.
     */
    private ArrayList<String> commoditynames;
    private ArrayList<Integer> commodityids;
    /**
     * Status id sent with list requests; taken from statusId at the status spinner's position, or
     * 0 for the "all" entry at index 0.
     */
    private int statusID = 0;
    /**
     * Parallel to statussName: index 0 is "all" with id 0, followed by the server's status list in
     * the order received.
     */
    private ArrayList<Integer> statusId;
    private ArrayList<String> statussName;
    /**
     * Set to this fragment in onCreateView and handed to every adapter that bindData creates.
     */
    private GetPossitionFromServiceProvider mListener;
    /**
     * Parallel lists for the parent spinner, with a placeholder name and id 0 at index 0, filled
     * by getParentVareity.
     */
    private ArrayList<String> parentCommoditynames;
    private ArrayList<Integer> parentCommodityids;
    /**
     * String form of the selected parent-commodity id, or "" when the placeholder is selected.
     * generateRequestForMoreItem reads it on every call, so it must be set before the request is
     * built.
     */
    private String ref_parent_commodity = "";

    public FandVTraderRequestExporterList() {
        // Required empty public constructor
    }

    /**
     * Sends an accept/reject/status update for one request and shows the server's message. On
     * status true it uses this fragment's getAlertDialogSingleButton, whose OK button reloads page
     * 1 so the changed row shows its new state. On false it uses the helper's dialog, which does
     * not reload. The accept dialog sends status "10" with contact and quantity; clickReject sends
     * "4" with empty contact fields; fandvIntrestedNotIntrested passes its aObject through
     * unchanged.
     */
    private void getAcceptReject(String f_n_v_Id, String contactMobileNo, String sts, String qty,
                                 String nameOfContactPerson, String type) {
        try {
            mCommonBehav.progressBarShow(getContext());
            ApiService api_service = ServiceCall.getClient().create(ApiService.class);
            String token = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String tokennew = mCommonBehav.getSetting("ACCESS_TOKEN", null);
            ReqAcceptRejectFVTrader reqacceptreject = new ReqAcceptRejectFVTrader(sts, contactMobileNo, f_n_v_Id,
                    nameOfContactPerson, qty,
                    mCommonBehav.getLangyageCode("LANG", ""));
            reqacceptreject.setProfile_id(mCommonBehav.getSetting("FPOExporterProfileID", null));
            reqacceptreject.setType(type);
            // Auth header is the token type and the token joined by one space: type "X" and token
            // "Y" give "X Y".
            String FinalToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " "
                    + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            String jsonString = new Gson().toJson(reqacceptreject);
            // encrypt returns bytes, and new String turns them into text with the platform default
            // charset before they go in the request body.
            String jsonEncrypt = new String(rnCryptorNative.encrypt(jsonString, CommomBehav.key));
            Call<ResponseBody> apicall = api_service.getFnVAcceptRejectForTrader(FinalToken, jsonEncrypt);

            apicall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A missing body, a failed decryption or a parse error throws inside this
                        // try. It is printed, and the user sees the progress bar close with an
                        // error message.
                        String r = response.body().string();
                        String decrupt = rnCryptorNative.decrypt(r, CommomBehav.key);
                        ResAcceptReject responseAcceptReject = new Gson().fromJson(decrupt, ResAcceptReject.class);
                        if (responseAcceptReject.getStatus()) {
                            getAlertDialogSingleButton(responseAcceptReject.getMessage(), getContext());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(responseAcceptReject.getMessage(), getContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getContext());
                    }
                    // Runs after both the success and the catch paths, so the progress bar closes
                    // whatever the response held.
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // getContext returns null once the fragment is detached, so the error dialog
                    // is shown only while it is still attached.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getContext());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Fetches the full record for one request id and opens the read-only detail dialog (the
     * GetFVDatum overload) when the server reports success; otherwise it shows the server's
     * message. A network failure only closes the progress bar.
     */
    private void getRequestIDDetails(int reqId, String type) {
        try {
            mCommonBehav.progressBarShow(requireContext());
            ApiService api_service = ServiceCall.getClient().create(ApiService.class);
            GetFVDetailRequest reqdate = new GetFVDetailRequest();
            reqdate.setF_n_v_id(reqId);
            reqdate.setType(type);
            reqdate.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(reqdate);
            String jsonEncrypt = new String(rnCryptorNative.encrypt(jsonString, CommomBehav.key));
            String FinalToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " "
                    + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            Call<ResponseBody> apicall = api_service.getFnVDetail(FinalToken, jsonEncrypt);

            apicall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String r = response.body().string();
                        String decrupt = rnCryptorNative.decrypt(r, CommomBehav.key);
                        GetFVDetailResponse resp = new Gson().fromJson(decrupt, GetFVDetailResponse.class);
                        // Only a true status reaches the detail dialog, which reads every field of
                        // resp.getData() directly.
                        if (resp.getStatus()) {
                            showReqestDetailsDialog(resp.getData());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(resp.getMessage(), requireContext());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    /**
     * Builds the accept dialog. Submit checks, in this order, that the contact name is non-blank,
     * the mobile is non-blank, the trimmed mobile has at least 10 characters, the quantity is
     * non-blank and the quantity is not above currentQuantity. Only when all five pass does it
     * close the dialog and send status "10". The first failing check shows its message and leaves
     * the dialog open for correction.
     */
    private void showReqestDetailsDialog(String f_n_v_Id, String currentQuantity, String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater layoutInflater =
                (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.dialog_accept_f_v_trader, null);

        builder.setView(customView);

        AlertDialog dialog = builder.create();

        Button btnsubmit = customView.findViewById(R.id.id_reqSubmit);
        Button btncancel = customView.findViewById(R.id.id_reqCancel);
        EditText et_nameofContactPerson = customView.findViewById(R.id.et_name_contact_person);
        EditText edt_mobile_no = customView.findViewById(R.id.edt_mobile_no);
        EditText edt_qty = customView.findViewById(R.id.edt_qty);
        // Both filters run on every edit of the quantity field; the LengthFilter caps the text at
        // 7 characters, for example "1234.56".
        InputFilter[] FilterArray = new InputFilter[2];
        FilterArray[0] = new DecimalDigitsInputFilter(2);
        FilterArray[1] = new InputFilter.LengthFilter(7);
        edt_qty.setFilters(FilterArray);
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (et_nameofContactPerson.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_contact_person_name), getContext());

                } else if (edt_mobile_no.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), getContext());

                } else if (edt_mobile_no.getText().toString().trim().length() < 10) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getContext());

                } else if (edt_qty.getText().toString().trim().isEmpty()) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_quantity), getContext());
                } else if (Float.parseFloat(edt_qty.getText().toString()) > Float.parseFloat(currentQuantity)) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.quantity_can_not_be_grater_than) + " " + currentQuantity, getContext());
                } else {
                    // The dialog closes before the request starts, so the progress bar and the
                    // result dialog appear over the list instead of over this form.
                    dialog.dismiss();
                    getAcceptReject(f_n_v_Id, edt_mobile_no.getText().toString(), "10", edt_qty.getText().toString(),
                            et_nameofContactPerson.getText().toString(), type);
                }
            }
        });

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Has no body, so this interface callback does nothing in this fragment.
     */
    @Override
    public void onClickGetCallEnquiryetails(int position, String textString) {

    }

    /**
     * Shows the whole of resp in a new adapter and a new vertical layout manager on each call. For
     * PAGE above 1 it first saves the old layout manager's scroll state and restores it into the
     * new one, so after page 2 is appended the list stays where the user was. On page 1 no state
     * is saved and the list starts at the top.
     */
    public void bindData(List<Datum> resp) {

        Parcelable state = rvFAndVSaleRequestList.getLayoutManager() != null && PAGE > 1
                ? rvFAndVSaleRequestList.getLayoutManager().onSaveInstanceState() : null;
        FandVTraderSaleExporterAdapter ad = new FandVTraderSaleExporterAdapter(resp, getActivity(), mListener, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFAndVSaleRequestList.setLayoutManager(layoutManager);
        rvFAndVSaleRequestList.setItemAnimator(new DefaultItemAnimator());
        rvFAndVSaleRequestList.setAdapter(ad);
        if (state != null) {
            layoutManager.onRestoreInstanceState(state);
        }

        ad.notifyDataSetChanged();
        swipeContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Opens the accept dialog for the tapped row; the accept request is sent only from that
     * dialog's submit button, after its checks pass.
     */
    @Override
    public void clickAccept(int f_n_v_Id, String f_n_v_no, String contactNo, String qty,
                            String nameOfContactPerson, String totalQuantity, String type) {
        showReqestDetailsDialog(f_n_v_no, contactNo, type);
    }

    /**
     * Passes the row's number to makeCall, which handles a missing number itself.
     */
    @Override
    public void clickCall(int f_n_v_Id, String mobile) {
        makeCall(mobile);
    }

    /**
     * The adapter passes the id as text; it is parsed to int here because the detail request
     * carries a numeric id.
     */
    @Override
    public void clickOnReqDetailsCall(String reqId, String type) {
        getRequestIDDetails(Integer.parseInt(reqId), type);
    }

    /**
     * Sends status "4" at once, without a confirmation dialog, with empty mobile, quantity and
     * contact name.
     */
    @Override
    public void clickReject(int f_n_v_Id, String f_n_v_no, String contactNo, String type) {
        getAcceptReject(f_n_v_no, "", "4", "", "", type);
    }

    @Override
    public void fandvIntrestedNotIntrested(int fpoId, String f_n_v_id, String aObject, String type) {
        getAcceptReject(f_n_v_id, "", aObject, "", "", type);
    }

    /**
     * Builds the encrypted list request from the page, commodity and status ids given, plus the
     * current language, stored profile id and ref_parent_commodity, all read at call time. For
     * example, page 2 with ids 0 and 0 asks for the second page with the commodity and status
     * placeholders selected, under whichever parent is currently set.
     */
    public String generateRequestForMoreItem(int page, int commodityID, int statusID) {
        ReqFVSaleListTrader trader = new ReqFVSaleListTrader(page, commodityID, statusID,
                mCommonBehav.getLangyageCode("LANG", ""));
        trader.setProfile_id(mCommonBehav.getSetting("FPOExporterProfileID", null));
        trader.setRef_parent_commodity(ref_parent_commodity);

        String jsonString = new Gson().toJson(trader);
        String jsonEncrypt = new String(rnCryptorNative.encrypt(jsonString, CommomBehav.key));
        return jsonEncrypt;
    }

    /**
     * Non-cancelable information dialog used after a successful accept or reject. Its OK button
     * resets PAGE to 1, clears the rows, reads the current commodity and status selections again
     * and reloads, so the list reflects the server's updated data.
     */
    public void getAlertDialogSingleButton(String message, Context context) {
        new AlertDialog.Builder(context).setTitle(context.getString(R.string.information)).setMessage(message).setCancelable(false).setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                PAGE = 1;
                mDataList.clear();
                if (spinnerCommodity.getSelectedItemPosition() > 0) {
                    // Spinner position indexes the parallel id list: with commodityids [0, 5, 9]
                    // and position 2, commodityID becomes 9.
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
     * Sends one list request and merges the result. On status true it appends the page's rows,
     * rebuilds the status spinner on first load and rebinds. On status false it shows a "no more
     * data" toast when rows already exist, meaning a later page came back empty; otherwise it
     * shows the message and swaps the list for the no-data view. A parse error or network failure
     * lowers PAGE when above 1: a failed page 3 puts PAGE back to 2, so the next pull asks for
     * page 3 again.
     */
    public void getFandVList(String jsonInput) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService api_service = ServiceCall.getClient().create(ApiService.class);

            String tokennew = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " "
                    + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            Call<ResponseBody> apicall = api_service
                    .getFandVSaleRequestForTrader(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " "
                            + mCommonBehav.getSetting("ACCESS_TOKEN", null), jsonInput);

            apicall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String r = response.body().string();
                        String decrupt = rnCryptorNative.decrypt(r, CommomBehav.key);

                        ResFVTraderSaleList resList = new Gson().fromJson(decrupt, ResFVTraderSaleList.class);
                        if (resList.getStatus()) {
                            // Rows are appended, not replaced; each caller that wants a fresh list
                            // clears mDataList and sets PAGE to 1 first.
                            mDataList.addAll(resList.getData());
                            swipeContainer.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);

                            // The status spinner is rebuilt only on the first load, with "all"/0
                            // at index 0 followed by the server's statuses. Once the status
                            // spinner reports a selection, its listener clears isLoadFirst, so
                            // later pages leave the user's choice in place.
                            if (isLoadFirst) {
                                statussName.clear();
                                statusId.clear();
                                statussName.add(getString(R.string.all));
                                statusId.add(0);
                                for (int i = 0; i < resList.getStatusList().size(); i++) {
                                    statussName.add(resList.getStatusList().get(i).getValue());
                                    // Status ids arrive as strings and are parsed here; a
                                    // non-numeric id throws and ends up in the catch below with
                                    // the generic error.
                                    statusId.add(Integer.parseInt(resList.getStatusList().get(i).getId()));
                                }
                                spinnerStatus.setAdapter(new CustomArrayAdapter(getActivity(),
                                        R.layout.spinner_textview, statussName));
                            }
                            bindData(mDataList);

                        } else {
                            if (mDataList.size() > 0) {
                                Toast.makeText(requireContext(), R.string.no_more_data_to_display, Toast.LENGTH_SHORT).show();
                            } else {
                                mCommonBehav.getAlertDialogSingleButton(resList.getMessage(), getContext());
                                swipeContainer.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                            }
                        }
                        // Stops the pull-to-refresh indicator after either the data or the no-data
                        // outcome.
                        swipeContainer.setRefreshing(false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        swipeContainer.setRefreshing(false);
                        if (PAGE > 1) {
                            PAGE--;
                        }
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getActivity());
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                    swipeContainer.setRefreshing(false);
                    if (PAGE > 1) {
                        PAGE--;
                    }
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Loads the parent-commodity spinner: the placeholder with id 0 first, then each server
     * entry's name and id in matching positions. A parse error is only printed, leaving the
     * spinner with whatever it held before; a network failure shows its message while the fragment
     * is attached.
     */
    public void getParentVareity() {

        try {
            mCommonBehav.progressBarShow(getActivity());
            ReqLang reqlang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String jsonString = new Gson().toJson(reqlang);
            String jsonEncrypt = new String(rnCryptorNative.encrypt(jsonString, CommomBehav.key));
            String FinalToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " "
                    + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            final ApiService api_service = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> apicall = api_service.getFnVParentCommodityApedaExporter(FinalToken, jsonEncrypt);
            apicall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String r = response.body().string();
                        String decrupt = rnCryptorNative.decrypt(r, CommomBehav.key);
                        ResParentCommodity resCom = new Gson().fromJson(decrupt, ResParentCommodity.class);
                        parentCommoditynames.clear();
                        parentCommodityids.clear();
                        parentCommoditynames.add(getString(R.string.commodity_name));
                        parentCommodityids.add(0);
                        for (int i = 0; i < resCom.getData().size(); i++) {
                            parentCommoditynames.add(resCom.getData().get(i).getParentCommodityName());
                            parentCommodityids.add(resCom.getData().get(i).getId());
                        }
                        spinnerParentCommodity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, parentCommoditynames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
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

    /**
     * Loads the varieties of the selected parent into the commodity spinner, replacing its
     * contents with the placeholder plus the server entries. It does not call getFandVList itself;
     * the list is filtered by variety only through the commodity spinner listener.
     */
    public void getVareityByCommodity() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService api_service = ServiceCall.getClient().create(ApiService.class);
            // The parent listener calls this only when the parent spinner's position is above 0,
            // so the id sent is a real parent id, not the placeholder 0.
            VareityRequest vareityRequest = new VareityRequest(
                    parentCommodityids.get(spinnerParentCommodity.getSelectedItemPosition()),
                    mCommonBehav.getLangyageCode("LANG", ""));

            String jsonString = new Gson().toJson(vareityRequest);
            String jsonEncrypt = new String(rnCryptorNative.encrypt(jsonString, CommomBehav.key));

            String tokennew = mCommonBehav.getSetting("ACCESS_TOKEN", null);
            String access_token = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " "
                    + mCommonBehav.getSetting("ACCESS_TOKEN", null);

            Call<ResponseBody> apicall = api_service.getVarietyByCommodity(access_token, jsonEncrypt);

            apicall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String r = response.body().string();
                        String decrupt = rnCryptorNative.decrypt(r, CommomBehav.key);
                        ResVareity resVareity = new Gson().fromJson(decrupt, ResVareity.class);
                        commoditynames.clear();
                        commodityids.clear();
                        commoditynames.add(getString(R.string.varity_name));
                        commodityids.add(0);
                        for (int i = 0; i < resVareity.getData().size(); i++) {
                            commoditynames.add(resVareity.getData().get(i).getCommodity_name());
                            commodityids.add(resVareity.getData().get(i).getId());
                        }
                        spinnerCommodity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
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

    /**
     * Creates every list the callbacks write into, so it must run, from onViewCreated, before
     * onActivityCreated clears mDataList or starts a request. It then seeds the commodity spinner
     * with only its placeholder and attaches the three spinner listeners.
     */
    public void initView() {
        commoditynames = new ArrayList<>();
        commodityids = new ArrayList<>();

        parentCommoditynames = new ArrayList<>();
        parentCommodityids = new ArrayList<>();

        statusId = new ArrayList<>();
        statussName = new ArrayList<>();

        mDataList = new ArrayList<>();

        commoditynames.clear();
        commodityids.clear();

        commoditynames.add(getString(R.string.varity_name));
        commodityids.add(0);
        spinnerCommodity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));

        // A real parent records its id in ref_parent_commodity and loads its varieties without
        // reloading the list. Choosing the placeholder after the first load clears the parent and
        // commodity filters, reloads page 1 with the current status, and returns the commodity
        // spinner to its placeholder only.
        spinnerParentCommodity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (spinnerParentCommodity.getSelectedItemPosition() > 0) {
                    // With parentCommodityids [0, 7, 12] and position 2, ref_parent_commodity
                    // becomes "12".
                    ref_parent_commodity = parentCommodityids.
                            get(spinnerParentCommodity.getSelectedItemPosition()).toString();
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
                        spinnerCommodity.setAdapter(new CustomArrayAdapter(getActivity(),
                                R.layout.spinner_textview, commoditynames));
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A real variety reloads page 1 filtered by it and the current status. The placeholder
        // reloads with commodityID 0, but only after the first load, so the setup-time selection
        // does not send a second request.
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

        // A real status reloads page 1 with it and the current commodity. The placeholder reloads
        // with statusID 0 only after the first load. isLoadFirst is cleared at the end in every
        // case, so the first event here, during setup, unlocks the placeholder reloads in all
        // three listeners.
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
     * Shows an alert for a null or blank number. Otherwise every path opens the dialer through
     * ACTION_DIAL with "tel:" plus the number, which fills in the number without placing the call.
     * On Android M and later, when CALL_PHONE is not granted and no rationale is due, it also asks
     * for that permission with request code 11, and the dialer still opens.
     */
    public void makeCall(String mobile) {
        if (mobile == null || mobile.trim().equalsIgnoreCase("")) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.mobile_number_is_not_found), getContext());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {

                    if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(),
                            Manifest.permission.CALL_PHONE)) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CALL_PHONE}, 11);
                    }

                    Uri uri = Uri.parse("tel:" + mobile);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    try {
                        startActivity(intent);
                    } catch (SecurityException s) {

                    }
                } else {
                    Uri uri = Uri.parse("tel:" + mobile);
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    try {
                        startActivity(intent);
                    } catch (SecurityException s) {

                    }
                }
            } else {
                Uri uri = Uri.parse("tel:" + mobile);
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                try {
                    startActivity(intent);
                } catch (SecurityException s) {

                }
            }
        }
    }

    /**
     * Runs after onViewCreated, so mCommonBehav, the cryptor and the lists already exist. With a
     * connection it starts two requests together: the parent-commodity list and page 1 built from
     * the current commodityID and statusID fields, which are 0 on a new fragment. Each request
     * shows and dismisses the progress bar on its own.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mCommonBehav.checkConnection()) {
            getParentVareity();
            PAGE = 1;
            mDataList.clear();
            getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_fand_v_sale_request_list_exporter, container, false);
        // Binds every @BindView field to rootView; any use of those fields before this line would
        // find them null.
        ButterKnife.bind(this, rootView);

        mListener = this;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper and the cryptor are created here, before initView and before any request, and
        // every later request depends on both.
        mCommonBehav = new CommomBehav(getActivity());
        rnCryptorNative = new RNCryptorNative();

        swipeContainer.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        swipeContainer.setOnRefreshListener(this);

        initView();
    }

    /**
     * A pull in either direction asks for the next page: PAGE 1 becomes 2, the current spinner
     * selections are read again, and the result is appended to the rows already shown.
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
     * Fills the read-only detail dialog from one record. The dialog cannot be cancelled, so the
     * close icon is the only way out. The call button is hidden and its listener is empty. The
     * RCMC/e-mail row appears only when that value is non-null, and a null alternate mobile shows
     * the NA string.
     */
    private void showReqestDetailsDialog(GetFVDatum data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        LayoutInflater layoutInflater =
                (LayoutInflater) requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.dialog_request_id_post_commodity, null);
        builder.setView(customView);
        builder.setCancelable(false);
        ImageView ivclosePropertyVehicleDialog = customView.findViewById(R.id.id_closeDialog);
        TextView id_requestId = customView.findViewById(R.id.id_requestId);
        LinearLayout layoutRCMCorEmail = customView.findViewById(R.id.layoutRCMCorEmail);
        TextView id_lblRCMCIdorEmail = customView.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView id_RCMCIdorEmail = customView.findViewById(R.id.id_RCMCIdorEmail);
        TextView id_corp_practice = customView.findViewById(R.id.id_corp_practice);
        TextView id_MinimumQty = customView.findViewById(R.id.id_MinimumQty);
        TextView id_requestDate = customView.findViewById(R.id.id_requestDate);
        TextView id_ContactPerson = customView.findViewById(R.id.id_ContactPerson);
        TextView id_reqidmobile = customView.findViewById(R.id.id_reqidmobile);
        TextView id_reqidMobileAlternate = customView.findViewById(R.id.id_reqidMobileAlternate);
        TextView id_reqidSource = customView.findViewById(R.id.id_reqidSource);
        TextView ProductDesc = customView.findViewById(R.id.id_ProductDesc);
        TextView id_reqidCommodityGroup = customView.findViewById(R.id.id_reqidCommodityGroup);
        TextView id_reqidCommodityName = customView.findViewById(R.id.id_reqidCommodityName);
        TextView id_vareityName = customView.findViewById(R.id.id_vareityName);
        TextView id_Quantity = customView.findViewById(R.id.id_Quantity);
        TextView id_rateVal = customView.findViewById(R.id.id_rateVal);
        TextView id_harvestDate = customView.findViewById(R.id.id_harvestDate);
        ProductDesc.setText(data.getProduct_description());
        id_harvestDate.setText(data.getHarvest_date());
        Button id_callContactPerson = customView.findViewById(R.id.id_callContactPerson);
        id_callContactPerson.setVisibility(View.INVISIBLE);
        id_callContactPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        AlertDialog dialog = builder.create();
        id_requestId.setText(data.getEnq_id());
        id_corp_practice.setText(data.getCropType());
        id_MinimumQty.setText(data.getMinimumQuantity());

        // The label is chosen from the value itself: the e-mail label when
        // CommomBehav.isEmailValid accepts it, and the RCMC label otherwise.
        if (data.getApedaRCMCorEmail() != null) {
            layoutRCMCorEmail.setVisibility(View.VISIBLE);
            id_RCMCIdorEmail.setText(data.getApedaRCMCorEmail());
            if (CommomBehav.isEmailValid(data.getApedaRCMCorEmail())) {
                id_lblRCMCIdorEmail.setText(getResources().getString(R.string.e_mail));
            } else {
                id_lblRCMCIdorEmail.setText(getResources().getString(R.string.rcmc_no));
            }
        } else {
            layoutRCMCorEmail.setVisibility(View.GONE);
        }

        id_requestDate.setText(data.getRequest_date());
        id_ContactPerson.setText(data.getContact_name());
        id_reqidmobile.setText(data.getContact_mobile());
        if (data.getContact_alternate_mobile() != null) {
            id_reqidMobileAlternate.setText(data.getContact_alternate_mobile().toString());
        } else {
            id_reqidMobileAlternate.setText(R.string.NA);
        }
        id_reqidSource.setText(data.getSource());
        id_reqidCommodityGroup.setText(data.getCommodity_group());
        id_reqidCommodityName.setText(data.getCommodity_name());
        id_vareityName.setText(data.getVariety_name());
        id_Quantity.setText(data.getQty());
        id_rateVal.setText(data.getRate());

        ivclosePropertyVehicleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}

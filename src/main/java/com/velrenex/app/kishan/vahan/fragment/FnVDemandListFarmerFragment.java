/*
 * Shows a paged, filterable list of demand requests fetched from the server, and lets the user
 * open a request's details, accept it through a form, reject it, or mark interest in it. Loading
 * starts in onActivityCreated with getParentVareity, whose response fills the parent-commodity
 * spinner and then requests page 1 through generateRequestForMoreItem and getFandVList. Later
 * loads come from the three filter spinners, a pull on the SwipyRefreshLayout, the OK button after
 * a successful action, or onResume after onStop. Every request body is Gson JSON encrypted by
 * RNCryptorNative with CommomBehav.key and sent along with the stored token type and access token,
 * and every response body is decrypted the same way before parsing. PAGE, commodityID, statusID,
 * ref_parent_commodity, isLoadFirst and mDataList are shared by all these entry points, and each
 * path that reloads the list sets PAGE back to 1 and clears the rows first.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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

import androidx.core.content.FileProvider;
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
import com.velrenex.app.kishan.vahan.adapter.FandVDemandListFarmerAdapter;
import com.velrenex.app.kishan.vahan.interfaces.GetPossitionFromServiceProvider;
import com.velrenex.app.kishan.vahan.interfaces.ImageResizeCallback;
import com.velrenex.app.kishan.vahan.interfaces.InterestedNotInterestedInterface;
import com.velrenex.app.kishan.vahan.model.request.accept_reject_farmer_demand.ReqAcceptRejectFVFarmerDemand;
import com.velrenex.app.kishan.vahan.model.request.f_v_sale_list_trader.ReqFVSaleListTrader;
import com.velrenex.app.kishan.vahan.model.request.fandvdemanddetailrequest.FandVDemandDetailRequest;
import com.velrenex.app.kishan.vahan.model.request.profile.ReqLang;
import com.velrenex.app.kishan.vahan.model.request.vareitynamerequest.VareityRequest;
import com.velrenex.app.kishan.vahan.model.response.accept_reject.ResAcceptReject;
import com.velrenex.app.kishan.vahan.model.response.fnv_demand_list_farmer.Datum;
import com.velrenex.app.kishan.vahan.model.response.fnv_demand_list_farmer.ResFnVDemandListFarmer;
import com.velrenex.app.kishan.vahan.model.response.getfandvdemanddetail.GetFandVDemandDetail;
import com.velrenex.app.kishan.vahan.model.response.getfandvdemanddetail.GetFandVDemandDetailDatum;
import com.velrenex.app.kishan.vahan.model.response.parent_commodity.ResParentCommodity;
import com.velrenex.app.kishan.vahan.model.response.vareity.ResVareity;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.DateChangeCallbackInterface;
import com.velrenex.app.kishan.vahan.util.DecimalDigitsInputFilter;
import com.velrenex.app.kishan.vahan.util.NewHarvestDatePicker;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;
import androidx.core.app.ActivityCompat;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import retrofit2.Callback;

/**
 * The fragment is its own listener for the list adapter's row callbacks, for the pull gesture and
 * for image resizing. onCreateView stores this in mListener, mInterestedNotInterestedInterface and
 * mListenerImageResizeCallback, and bindData hands the first two to each new
 * FandVDemandListFarmerAdapter.
 */
public class FnVDemandListFarmerFragment extends Fragment implements GetPossitionFromServiceProvider, InterestedNotInterestedInterface, SwipyRefreshLayout.OnRefreshListener, ImageResizeCallback {

    /**
     * Created in onViewCreated; it encrypts each outgoing JSON body and decrypts each response
     * body with CommomBehav.key, so no request may start before onViewCreated has run.
     */
    private RNCryptorNative rnCryptorNative;
    /**
     * Also created in onViewCreated; it supplies stored settings such as tokens, profile id and
     * language, plus progress and alert dialogs, connectivity checks and the image helpers used
     * throughout.
     */
    private CommomBehav mCommonBehav;
    View rootView;
    @BindView(R.id.rvFAndVDemandList)
    RecyclerView rvFAndVDemandList;
    List<Datum> mList;
    @BindView(R.id.swipe_container_FVDemand)
    SwipyRefreshLayout swipeContainer;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tv_noData)
    TextView noData;
    /**
     * Holds the rows of every page fetched so far. Each list response appends to it, and a page-1
     * response empties it first. It is cleared
     * whenever a filter changes or the page resets to 1, so a new filter never mixes with old
     * rows.
     */
    private List<Datum> mDataList;
    private GetPossitionFromServiceProvider mListener;
    @BindView(R.id.spinnerCommodity)
    Spinner spinnerCommodity;
    @BindView(R.id.spinnerParentCommodity)
    Spinner spinnerParentCommodity;
    @BindView(R.id.spinnerStatus)
    Spinner spinnerStatus;
    @BindView(R.id.reqlist)
    TextView reqList;
    @BindView(R.id.listContainer)
    LinearLayout ListContainer;

    /**
     * Parallel lists behind the variety spinner: the name at index i is shown and the id at index
     * i is sent. Index 0 is always the placeholder with id 0, so a selected position above 0 means
     * a real variety. For example, varieties A with id 7 and B with id 9 give names [placeholder,
     * A, B] and ids [0, 7, 9], and choosing position 2 sends 9.
     */
    private ArrayList<String> commoditynames;
    private ArrayList<Integer> commodityids;

    /**
     * Parallel lists for the parent-commodity spinner, rebuilt in getParentVareity with a
     * placeholder and id 0 at index 0, ahead of the server's entries.
     */
    private ArrayList<String> parentCommoditynames;
    private ArrayList<Integer> parentCommodityids;

    /**
     * Parallel lists for the status spinner, filled only while isLoadFirst is true, from the
     * statusList of a list response. Index 0 is the all option with id 0, so choosing it sends a
     * status of 0.
     */
    private ArrayList<Integer> statusId;
    private ArrayList<String> statussName;

    private InterestedNotInterestedInterface mInterestedNotInterestedInterface;

    //imgae upload
    File mPhotoFile;
    ImageResizeCallback mListenerImageResizeCallback;
    /**
     * Base64 image from the last successful resize, written by onSuccess. It is reset to an empty
     * string each time the accept dialog opens, so an empty value means no image was chosen in
     * that dialog; getAcceptReject sends whatever it holds.
     */
    private String encodedBase64 = "";
    /**
     * Remembers which picker option was tapped, so onRequestPermissionsResult can start the same
     * action once the permission is granted.
     */
    private String userChoosenTask;
    /**
     * Request codes given to startActivityForResult and matched again in onActivityResult to tell
     * camera results from gallery results.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Preview view of the most recently opened accept dialog; onSuccess draws the resized image
     * here, so it must be set before an image result arrives.
     */
    ImageView showImg;

    /**
     * True until the status spinner reports its first selection. While it is true, the first list
     * response fills the status options, and the position-0 branches of all three spinner
     * listeners do nothing, so the initial selection reports made after each adapter is set start
     * no extra loads. onStop sets it back to true, so the status options are rebuilt on the next
     * reload.
     */
    boolean isLoadFirst = true;
    /**
     * One-based page number of the current or next list request. onRefresh increments it, filter
     * changes and reload paths set it back to 1, and getFandVList rolls a failed page back.
     */
    private int PAGE = 1;
    /**
     * Set by onStop and used once in onResume, so the list reloads from page 1 only after the
     * fragment has been stopped, not on its first resume.
     */
    private boolean reloadOnResume = false;
    /**
     * Variety and status ids last sent. Each load path reads them again from the spinners, using 0
     * when the placeholder or all option is selected.
     */
    private int commodityID = 0;
    private int statusID = 0;
    /**
     * Parent commodity id as a string, or empty when none is chosen. generateRequestForMoreItem
     * reads this field directly, so it must be updated before any list request built under a new
     * parent.
     */
    private String ref_parent_commodity = "";
    /**
     * Today's date in sdf's dd-MM-yyyy form. It is captured once in onViewCreated, not on each
     * submit, and compared against the chosen harvest date when the accept form is submitted.
     */
    private String currentDate;
    /**
     * One picker instance, created in onCreateView and reused by every accept dialog; each dialog
     * replaces its date-change listener and arguments before showing it.
     */
    private NewHarvestDatePicker datePicker;
    /**
     * Target for the picked date; the harvest-date click handler points it at its own dialog's
     * TextView just before the picker opens.
     */
    private TextView dateTextView;
    /**
     * Shared dd-MM-yyyy format for currentDate and for parsing the harvest-date text; both sides
     * must use it for the date comparison in the submit handler to hold.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Resets paging and the filter ids and sets reloadOnResume, so returning to the fragment
     * reloads from page 1. isLoadFirst goes back to true, so the response to that reload also
     * refills the status spinner.
     */
    @Override
    public void onStop() {
        super.onStop();
        isLoadFirst = true;
        PAGE = 1;
        commodityID = 0;
        statusID = 0;
        reloadOnResume = true;

    }

    /**
     * Runs the reload that onStop set up. It clears the accumulated rows, takes the variety id
     * from the spinner when a real variety is selected, and requests page 1 with the current
     * statusID.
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

    /**
     * Creates every list that the listeners and callbacks share, puts the variety placeholder into
     * spinnerCommodity, and attaches the three spinner listeners. onViewCreated calls it after
     * mCommonBehav exists. The parent and status spinners get their adapters later, from the
     * getParentVareity response and the first list response.
     */
    public void initView() {

        commoditynames = new ArrayList<String>();
        commodityids = new ArrayList<Integer>();
        parentCommoditynames = new ArrayList<String>();
        parentCommodityids = new ArrayList<Integer>();
        statusId = new ArrayList<>();
        statussName = new ArrayList<>();
        mDataList = new ArrayList<>();
        reloadOnResume = false;
        commoditynames.clear();
        commodityids.clear();
        commoditynames.add(getString(R.string.varity_name));
        commodityids.add(0);
        spinnerCommodity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, commoditynames));
        // Choosing a real parent records its id in ref_parent_commodity and fetches its varieties;
        // this listener does not reload the list on that path. Going back to the placeholder, once
        // past the first load, drops both the parent and variety filters, reloads page 1 with only
        // the current status, and resets the variety spinner to the placeholder alone.
        spinnerParentCommodity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (spinnerParentCommodity.getSelectedItemPosition() > 0) {
                    ref_parent_commodity = parentCommodityids.get(spinnerParentCommodity.getSelectedItemPosition()).toString();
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
                        // The request is built before the variety lists are reset, but it already
                        // carries commodityID 0 and the emptied ref_parent_commodity set just
                        // above.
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
        // A real variety starts a page-1 load with that variety and the current status. The
        // placeholder reloads with variety 0 only after the first load; during the first load it
        // is ignored.
        spinnerCommodity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (spinnerCommodity.getSelectedItemPosition() > 0) {
                    PAGE = 1;
                    mDataList.clear();
                    if (spinnerCommodity.getSelectedItemPosition() > 0)
                        commodityID = commodityids.get(spinnerCommodity.getSelectedItemPosition());
                    else
                        commodityID = 0;
                    if (spinnerStatus.getSelectedItemPosition() > 0) {
                        statusID = statusId.get(spinnerStatus.getSelectedItemPosition());
                    } else {
                        statusID = 0;
                    }
                    getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));

                } else {
                    if (!isLoadFirst) {
                        PAGE = 1;
                        mDataList.clear();
                        commodityID = 0;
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
        // Any real status reloads page 1 with the current variety. The all option reloads only
        // once past the first load. Every path through this listener leaves isLoadFirst false.
        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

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
                        statusID = 0;
                        PAGE = 1;
                        mDataList.clear();
                        if (spinnerCommodity.getSelectedItemPosition() > 0) {
                            commodityID = commodityids.get(spinnerCommodity.getSelectedItemPosition());
                        } else {
                            commodityID = 0;
                        }
                        isLoadFirst = false;
                        getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
                    }

                }
                // Runs for every status selection, including the first placeholder report after
                // the adapter is set. From then on, placeholder selections in all three spinners
                // reload the list.
                isLoadFirst = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows a progress bar, sends the encrypted request and merges the decrypted response into
     * mDataList. A true status appends the page's rows, clearing them first for page 1, and
     * rebinds the whole list. A false status shows the empty view only when no rows have
     * accumulated, so a page past the end keeps earlier rows visible. The progress bar is
     * dismissed after every response and every failure.
     */
    public void getFandVList(String requestData) {
        // Captures the page this call asks for, because PAGE may change before the response
        // arrives. Page-1 responses use it to clear old rows, and failures use it to roll back.
        // Example: a pull moves PAGE from 2 to 3; if that call fails and PAGE is still 3, PAGE
        // goes back to 2 so the next pull asks for page 3 again. If a filter change has set PAGE
        // to 1 in the meantime, nothing is rolled back.
        final int requestPage = PAGE;

        try {

            mCommonBehav.progressBarShow(getActivity());

            String auth = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " +
                    mCommonBehav.getSetting("ACCESS_TOKEN", null);
            String access_token = mCommonBehav.getSetting("ACCESS_TOKEN", null);
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            service.getFnVDemandListForFarmer(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " +
                    mCommonBehav.getSetting("ACCESS_TOKEN", null), requestData).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The body is decrypted with the same key used for the request before Gson
                        // parses it. Any failure here, including a missing body, lands in the
                        // catch below, and the progress bar is still dismissed after it.
                        String response_string = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResFnVDemandListFarmer fPOExporterQuoteRequestList = new Gson().fromJson(response_string, ResFnVDemandListFarmer.class);
                        if (fPOExporterQuoteRequestList.getStatus()) {
                            // Clearing again here keeps page 1 from sitting under rows appended by
                            // a response that arrived after the caller's own clear.
                            if (requestPage == 1)
                                mDataList.clear();
                            mDataList.addAll(fPOExporterQuoteRequestList.getData());
                            swipeContainer.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            // Status options come only from the first response after start or
                            // after onStop. Building them in both the true and false branches
                            // fills the filter even when page 1 has no rows. Each id must parse as
                            // an integer; otherwise the exception skips the rest of this handler
                            // and goes to the catch.
                            if (isLoadFirst) {
                                statussName.clear();
                                statusId.clear();
                                //add select option
                                statussName.add(getString(R.string.all));
                                statusId.add(0);
                                // A statusList with two entries gives statussName [all, first
                                // value, second value] and statusId [0, first id, second id],
                                // keeping positions aligned with the spinner.
                                for (int i = 0; i < fPOExporterQuoteRequestList.getStatusList().size(); i++) {
                                    statussName.add(fPOExporterQuoteRequestList.getStatusList().get(i).getValue());
                                    statusId.add(Integer.parseInt(fPOExporterQuoteRequestList.getStatusList().get(i).getId()));
                                }
                                spinnerStatus.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));
                            }
                            bindData(mDataList);
                        } else {
                            if (mDataList.size() == 0) {
                                swipeContainer.setVisibility(View.GONE);
                                noData.setVisibility(View.VISIBLE);
                            }
                            if (isLoadFirst) {
                                statussName.clear();
                                statusId.clear();
                                //add select option
                                statussName.add(getString(R.string.all));
                                statusId.add(0);
                                for (int i = 0; i < fPOExporterQuoteRequestList.getStatusList().size(); i++) {
                                    statussName.add(fPOExporterQuoteRequestList.getStatusList().get(i).getValue());
                                    statusId.add(Integer.parseInt(fPOExporterQuoteRequestList.getStatusList().get(i).getId()));
                                }
                                spinnerStatus.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, statussName));
                            }
                        }
                        // Ends the pull animation for both status outcomes; onFailure does the
                        // same.
                        swipeContainer.setRefreshing(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // isAdded guards getResources and the dialog, because the fragment may have
                    // been detached while the call was in flight.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                    swipeContainer.setRefreshing(false);
                    if (requestPage > 1 && PAGE == requestPage)
                        PAGE--;
                }

            });

        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }

    }

    /**
     * Builds the list request from the given page and ids, plus the stored language code, the
     * stored profile id and the ref_parent_commodity field, and returns it as Gson JSON encrypted
     * with CommomBehav.key. The returned string is the whole body passed to getFandVList. Every
     * caller passes commodityID as varietyID.
     */
    public String generateRequestForMoreItem(int page, int varietyID, int statusID) {
        ReqFVSaleListTrader FPOExporterQuoteRequestList = new ReqFVSaleListTrader(page, varietyID, statusID,
                mCommonBehav.getLangyageCode("LANG", ""));
        FPOExporterQuoteRequestList.setProfile_id(mCommonBehav.getSetting("FPOExporterProfileID", ""));
        FPOExporterQuoteRequestList.setRef_parent_commodity(ref_parent_commodity);
        String requestData = new Gson().toJson(FPOExporterQuoteRequestList);
        requestData = new String(rnCryptorNative.encrypt(requestData, CommomBehav.key));
        return requestData;
    }


    /**
     * Creates a new FandVDemandListFarmerAdapter over the full accumulated list, with this
     * fragment as both row listeners, and installs it with a fresh vertical LinearLayoutManager
     * and DefaultItemAnimator. Because the whole list is bound again on every page, callers pass
     * mDataList rather than only the new rows. Exceptions are caught and dropped.
     */
    public void bindData(List<Datum> ECartHomeLatestDataList_) {

        try {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new FandVDemandListFarmerAdapter(ECartHomeLatestDataList_, getActivity(), mListener, mInterestedNotInterestedInterface);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvFAndVDemandList.setLayoutManager(layoutManager);
            rvFAndVDemandList.setItemAnimator(new DefaultItemAnimator());
            rvFAndVDemandList.setAdapter(adapter);

            adapter.notifyDataSetChanged();
            swipeContainer.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            String msg = "" + e;
        }
    }

    /**
     * Fills a read-only dialog from one detail record fetched by getRequestIDDetails. The
     * crop-practice and minimum-order rows are hidden, although their text views are still filled
     * below. mData.getType() must be non-null, because it is read without a check when deciding
     * whether the contact rows show.
     */
    private void showReqestDetailsDialog(GetFandVDemandDetailDatum mData) {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = (LayoutInflater) requireContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_request_id_f_and_v_demand, null);
        builder.setView(dialogView);

        ImageView closeDialog = dialogView.findViewById(R.id.id_closeDialog);
        ImageView iVVerifiedStatus = dialogView.findViewById(R.id.ivVerifiedStatus);
        TextView requestId = dialogView.findViewById(R.id.id_requestId);

        LinearLayout layoutRCMCAndEmail = dialogView.findViewById(R.id.layoutRCMCorEmail);
        TextView lblRCMCOrEmail = dialogView.findViewById(R.id.id_lblRCMCIdorEmail);
        TextView edtRCMCOrEmail = dialogView.findViewById(R.id.id_RCMCIdorEmail);


        TextView requestDate = dialogView.findViewById(R.id.id_requestDate);
        TextView contactPerson = dialogView.findViewById(R.id.id_ContactPerson);
        TextView mobile = dialogView.findViewById(R.id.id_reqidmobile);
        TextView alternateMobile = dialogView.findViewById(R.id.id_reqidMobileAlternate);
        TextView source = dialogView.findViewById(R.id.id_reqidSource);

        TextView commodityGroup = dialogView.findViewById(R.id.id_reqidCommodityGroup);
        TextView commodityName = dialogView.findViewById(R.id.id_reqidCommodityName);
        TextView vareityName = dialogView.findViewById(R.id.id_vareityName);
        TextView quantity = dialogView.findViewById(R.id.id_Quantity);
        TextView rate = dialogView.findViewById(R.id.id_rateVal);
        TextView edtProductDescription = dialogView.findViewById(R.id.id_ProductDesc);
        TextView edtMinimumQty = dialogView.findViewById(R.id.id_minimumQtyVal);
        TextView edtCropPractice = dialogView.findViewById(R.id.id_cropPracticeVal);
        View layoutCrop = dialogView.findViewById(R.id.linearLayoutCropPractice);
        View layoutMinimumOrder = dialogView.findViewById(R.id.linearLayoutMinimumOrder);
        layoutCrop.setVisibility(View.GONE);
        layoutMinimumOrder.setVisibility(View.GONE);

        // The verified badge shows only when the status equals the name of
        // CommomBehav.APPROVE_STATUS.V, ignoring case; a null, empty or other value hides it.
        if (mData.getVerfication_status() != null) {
            if (mData.getVerfication_status().length() > 0) {
                if (mData.getVerfication_status().equalsIgnoreCase(CommomBehav.APPROVE_STATUS.V.name())) {
                    iVVerifiedStatus.setVisibility(View.VISIBLE);
                } else {
                    iVVerifiedStatus.setVisibility(View.GONE);
                }
            } else {
                iVVerifiedStatus.setVisibility(View.GONE);
            }
        } else {
            iVVerifiedStatus.setVisibility(View.GONE);
        }

        //For showing contact
        LinearLayout llContact = dialogView.findViewById(R.id.mobileLayout);
        LinearLayout llContactAlternate = dialogView.findViewById(R.id.alternatemobileLayout);

        // Contact rows are hidden only for a record of type api when no FPOExporterProfileID is
        // stored. With a stored profile id, or for any other type, both rows stay visible.
        if (mCommonBehav.getSetting("FPOExporterProfileID", "").trim().length() > 0 && mData.getType().equalsIgnoreCase("api")) {
            llContact.setVisibility(View.VISIBLE);
            llContactAlternate.setVisibility(View.VISIBLE);
        } else if (mCommonBehav.getSetting("FPOExporterProfileID", "").trim().length() == 0
                && mData.getType().equalsIgnoreCase("api")) {
            llContact.setVisibility(View.GONE);
            llContactAlternate.setVisibility(View.GONE);
        } else {
            llContact.setVisibility(View.VISIBLE);
            llContactAlternate.setVisibility(View.VISIBLE);
        }
        try {
            // The description is set only when it is not blank, so otherwise the layout's own text
            // stays. Any exception here is dropped, so the rest of the dialog still fills.
            if (mData.getProduct_description() != null) {
                if (mData.getProduct_description().trim().length() > 0)
                    edtProductDescription.setText(mData.getProduct_description());
            }
        } catch (Exception ex) {
        }

        Button callContactPerson = dialogView.findViewById(R.id.id_callContactPerson);
        callContactPerson.setVisibility(View.INVISIBLE);

        callContactPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        final AlertDialog dialog = builder.create();
        requestId.setText(mData.getEnq_id());
        // A non-null value shows the row and picks its label: a value that
        // CommomBehav.isEmailValid accepts is labelled as e-mail, and anything else as an RCMC
        // number. A null value hides the row.
        if (mData.getApedaRCMCorEmail() != null) {
            layoutRCMCAndEmail.setVisibility(View.VISIBLE);
            edtRCMCOrEmail.setText(mData.getApedaRCMCorEmail());
            if (CommomBehav.isEmailValid(mData.getApedaRCMCorEmail())) {
                lblRCMCOrEmail.setText(getResources().getString(R.string.e_mail));
            } else {
                lblRCMCOrEmail.setText(getResources().getString(R.string.rcmc_no));
            }
        } else {
            layoutRCMCAndEmail.setVisibility(View.GONE);
        }
        edtCropPractice.setText(mData.getCropType());
        edtMinimumQty.setText(mData.getMinimumQuantity());
        requestDate.setText(mData.getRequest_date());
        contactPerson.setText(mData.getContact_name());
        mobile.setText(mData.getContact_mobile());
        // A missing alternate number is shown as the NA string resource rather than left blank.
        if (mData.getContact_alternate_mobile() != null)
            alternateMobile.setText(mData.getContact_alternate_mobile().toString());
        else
            alternateMobile.setText(R.string.NA);
        source.setText(mData.getDestination());
        commodityGroup.setText(mData.getCommodity_group());
        commodityName.setText(mData.getCommodity_name());
        vareityName.setText(mData.getVariety_name());
        quantity.setText(mData.getQty());
        rate.setText(mData.getRate());

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fetches the varieties for the parent at the parent spinner's current position and replaces
     * the variety spinner's lists and adapter, keeping the placeholder at index 0. commoditynames
     * and commodityids are rebuilt together so the two stay aligned for later position lookups.
     */
    public void getVareityByCommodity() {


        try {

            mCommonBehav.progressBarShow(getActivity());
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            // Reads the parent id from the spinner position at call time, not from
            // ref_parent_commodity, so the spinner must still show that parent when this runs.
            VareityRequest VareityRequest = new VareityRequest(parentCommodityids.get(spinnerParentCommodity.getSelectedItemPosition()),
                    mCommonBehav.getLangyageCode("LANG", ""));
            String requests = new Gson().toJson(VareityRequest);
            requests = new String(rnCryptorNative.encrypt(requests, CommomBehav.key));

            service.getVarietyByCommodity(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " +
                    mCommonBehav.getSetting("ACCESS_TOKEN", null), requests).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String response_string = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResVareity mResponseVareity = new Gson().fromJson(response_string, ResVareity.class);

                        commoditynames.clear();
                        commodityids.clear();
                        commoditynames.add(getString(R.string.varity_name));
                        commodityids.add(0);
                        for (int i = 0; i < mResponseVareity.getData().size(); i++) {
                            commoditynames.add(mResponseVareity.getData().get(i).getCommodity_name());
                            commodityids.add(mResponseVareity.getData().get(i).getId());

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
                        // This failure dialog shows the throwable's message, not the generic
                        // string used when a list request fails.
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }

            });

        } catch (Exception ex) {
            mCommonBehav.progressBarDismiss();
            ex.printStackTrace();
        }
    }

    /**
     * Loads the parent commodities for the stored language and installs them behind a placeholder
     * with id 0. If a connection is still available, it then loads list page 1 with the current
     * commodityID and statusID. A network failure starts no list load.
     */
    public void getParentVareity() {

        try {

            mCommonBehav.progressBarShow(getActivity());
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            ReqLang mReqLang = new ReqLang(mCommonBehav.getLangyageCode("LANG", ""));
            String requests = new Gson().toJson(mReqLang);
            requests = new String(rnCryptorNative.encrypt(requests, CommomBehav.key));
            String access_token = mCommonBehav.getSetting("ACCESS_TOKEN", null);
            service.getFnVFarmerParentCommodity(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " +
                    mCommonBehav.getSetting("ACCESS_TOKEN", null), requests).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String response_string = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResParentCommodity mResponseVareity = new Gson().fromJson(response_string, ResParentCommodity.class);

                        parentCommoditynames.clear();
                        parentCommodityids.clear();
                        parentCommoditynames.add(getString(R.string.commodity_name));
                        parentCommodityids.add(0);
                        for (int i = 0; i < mResponseVareity.getData().size(); i++) {
                            parentCommoditynames.add(mResponseVareity.getData().get(i).getParentCommodityName());
                            parentCommodityids.add(mResponseVareity.getData().get(i).getId());

                        }

                        spinnerParentCommodity.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, parentCommoditynames));

                        // The list load is chained from this response, so the parent spinner is
                        // filled before the first rows and status options arrive.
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

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(t.getMessage(), getActivity());
                    }
                }

            });

        } catch (Exception ex) {
            mCommonBehav.progressBarDismiss();
            ex.printStackTrace();
        }
    }


    //for image selection

    private void selectImage() {
        // Offers camera, gallery or cancel. The permission check runs on each tap, and when it
        // returns false the action is not started here. The choice stays in userChoosenTask, and
        // onRequestPermissionsResult starts it once PERMISSION_REQUEST_CODE is granted.
        CommomBehav.hideKeyboard(getActivity());
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_from_library),
                getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.add_photo));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                final boolean result = CommomBehav.checkPermissions(getActivity());
                // Options are matched by their localized strings, so the comparisons hold in any
                // language as long as both sides read the same resources.
                if (items[item].equals(getString(R.string.take_photo))) {
                    userChoosenTask = getString(R.string.take_photo);
                    if (result)
                        dispatchTakePictureIntent();
                } else if (items[item].equals(getString(R.string.choose_from_library))) {
                    userChoosenTask = getString(R.string.choose_from_library);
                    if (result)
                        galleryIntent();
                } else if (items[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    /**
     * Inflates the layout, binds the views with ButterKnife, and registers this fragment as its
     * own adapter listener and image-resize listener. The date picker is created here so every
     * accept dialog can share it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_fn_v_demand_list_farmer, container, false);
        ButterKnife.bind(this, rootView);

        mListenerImageResizeCallback = this;

        datePicker = new NewHarvestDatePicker();
        mInterestedNotInterestedInterface = this;
        mListener = this;
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These helpers must exist before initView runs and before onActivityCreated starts the
        // first request.
        mCommonBehav = new CommomBehav(getActivity());
        rnCryptorNative = new RNCryptorNative();
        currentDate = sdf.format(new Date());
        swipeContainer.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        // Pulls from either edge go to onRefresh, which treats every pull as a request for the
        // next page.
        swipeContainer.setOnRefreshListener(this);


        if (mCommonBehav.getSetting("USER_STATE_ID", "0").equalsIgnoreCase("18")) {
            reqList.setText(R.string.buy_requests_recieved);
        } else {
            reqList.setText(R.string.buy_requests_recieved);
        }

        initView();


    }

    /**
     * Starts the load chain with getParentVareity, whose response makes the first list request.
     * Without a connection only an alert appears, and nothing loads until a later trigger such as
     * onResume after onStop.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        if (mCommonBehav.checkConnection()) {
            getParentVareity();

        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }

    }

    /**
     * The pull direction is ignored: every pull asks for the page after the current one, with
     * filters read fresh from the spinners, and getFandVList appends the result to the rows
     * already shown. A network failure rolls PAGE back as described in getFandVList.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        PAGE++;
        if (spinnerCommodity.getSelectedItemPosition() > 0)
            commodityID = commodityids.get(spinnerCommodity.getSelectedItemPosition());
        else
            commodityID = 0;
        if (spinnerStatus.getSelectedItemPosition() > 0) {
            statusID = statusId.get(spinnerStatus.getSelectedItemPosition());
        } else {
            statusID = 0;
        }
        getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));
    }

    @Override
    public void clickCall(int possition, String phoneNumber) {
        // Row call buttons go straight to makeCall with the number the adapter supplies.
        makeCall(phoneNumber);
    }

    @Override
    public void clickAccept(int position, String requestID, String Qty, String todayDate, String closingDate, String rate, String Type) {
        // Opens the accept form. The row's Qty becomes the upper bound checked on submit, and
        // closingDate is passed on as the harvest-date picker's to_date.
        showReqestDetailsDialog(requestID, Qty, todayDate, closingDate, Type);
    }

    /**
     * Collects contact name, mobile number, quantity, rate, harvest date and an optional image,
     * then validates them. On success the dialog closes and getAcceptReject is called with status
     * "10"; Cancel sends nothing.
     */
    private void showReqestDetailsDialog(String enqID, String maxQty, String todayDate, String closingDate, String Type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_accept_f_v_demand_farmer, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();

        Button submit = dialogView.findViewById(R.id.id_reqSubmit);
        Button cancel = dialogView.findViewById(R.id.id_reqCancel);
        final EditText edtContactPerson = dialogView.findViewById(R.id.et_name_contact_person);
        final EditText edtMobileNo = dialogView.findViewById(R.id.edt_mobile_no);
        final EditText edtQty = dialogView.findViewById(R.id.edt_qty);
        final EditText edtRate = dialogView.findViewById(R.id.edt_rate_unit);
        final TextView tvHarvestDate = dialogView.findViewById(R.id.edt_harvest_date);
        // The LengthFilter caps the quantity text at seven characters, for example 1234.56;
        // DecimalDigitsInputFilter(2) is applied alongside it.
        edtQty.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new InputFilter.LengthFilter(7)});

        // The shared picker gets this demand's todayDate and a new listener each time a dialog
        // opens. The listener writes the picked date into whatever dateTextView points at.
        datePicker.getTodayDate(todayDate);
        datePicker.setOnDateChangeListener(new DateChangeCallbackInterface() {
            @Override
            public void dateChangeCallback() {
                try {
                    // Exceptions from setting the text are dropped, leaving the field unchanged.
                    dateTextView.setText(datePicker.setDate());
                } catch (Exception e) {
                }
            }
        });
        tvHarvestDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dateTextView = tvHarvestDate;
                    NewHarvestDatePicker picker = datePicker;
                    Bundle bundle = new Bundle();
                    // from_date is a fixed early value and to_date is the demand's closingDate;
                    // both are set as the picker's arguments before it is shown.
                    bundle.putString("from_date", "01-01-1800 ");
                    bundle.putString("to_date", closingDate);
                    picker.setArguments(bundle);
                    picker.show(getActivity().getSupportFragmentManager(), "datePicker");
                } catch (Exception e) {
                }
            }
        });

        LinearLayout layoutSelectImg = dialogView.findViewById(R.id.layout_select_img);
        showImg = dialogView.findViewById(R.id.show_img);
        // Clearing here means an image chosen in an earlier accept dialog does not count for this
        // one; onSuccess fills it again after a new pick.
        encodedBase64 = "";
        ImageView btnImgSelect = dialogView.findViewById(R.id.btn_img_select);
        layoutSelectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });
        btnImgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Checks run in order, and only the first failure is shown. A mobile number
                    // shorter than 10 characters is rejected. A quantity that does not parse as a
                    // float ends in the catch below, which leaves the dialog open and shows an error.
                    if (edtContactPerson.getText().toString().trim().isEmpty()) {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_contact_person_name), getContext());
                    } else if (edtMobileNo.getText().toString().trim().isEmpty()) {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_mobile_number), getContext());
                    } else if (edtMobileNo.getText().toString().trim().length() < 10) {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.enterValidMobileNumber), getContext());
                    } else if (edtQty.getText().toString().trim().isEmpty()) {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_quantity), getContext());
                    } else if (Float.parseFloat(edtQty.getText().toString()) > Float.parseFloat(maxQty)) {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.quantity_can_not_be_grater_than)
                                + " " + maxQty, getContext());
                    } else if (edtRate.getText().toString().trim().isEmpty()) {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_enter_rate), getContext());
                    } else if (tvHarvestDate.getText().toString().trim().isEmpty()) {
                        mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_harvest_date), getContext());
                    } else {
                        // The text comes from the picker and is parsed with sdf's dd-MM-yyyy
                        // pattern; text that sdf cannot parse throws into the catch. A harvest
                        // date equal to currentDate compares as 0 and needs an image, while a
                        // later date compares above 0 and passes without one.
                        Date harvestDate = sdf.parse(tvHarvestDate.getText().toString().trim());
                        // an image is required when the harvest date is today or earlier
                        if (harvestDate.compareTo(sdf.parse(currentDate)) <= 0 && encodedBase64.trim().length() == 0) {
                            mCommonBehav.getAlertDialogSingleButton(getString(R.string.please_select_image), getContext());
                        } else {
                            // The dialog closes before the request starts, and the harvest date is
                            // converted by mCommonBehav.splitAccordingToYYYYMMDD before it is
                            // sent.
                            dialog.dismiss();
                            getAcceptReject(enqID, edtMobileNo.getText().toString(), "10",
                                    edtQty.getText().toString(), edtContactPerson.getText().toString(),
                                    edtRate.getText().toString(),
                                    mCommonBehav.splitAccordingToYYYYMMDD(tvHarvestDate.getText().toString().trim()), Type);
                        }
                    }
                } catch (Exception e) {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.went_wrong), getContext());
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    public void clickReject(int position, String requestID, String Qty, String Type) {
        // Sends status "4" with only the request id and type. The other fields go as empty
        // strings, and no dialog asks for confirmation.
        getAcceptReject(requestID, "", "4", "", "", "", "", Type);
    }

    @Override
    public void clickOnReqDetailsCall(String requestID, String Type) {
        // The adapter's id string must be a decimal integer; Integer.parseInt throws otherwise,
        // and that exception is not caught here.
        getRequestIDDetails(Integer.parseInt(requestID), Type);
    }

    /**
     * Fetches one demand's details by id, language and type, and opens the read-only detail dialog
     * when the response status is true; otherwise the server's message is shown. A network failure
     * only dismisses the progress bar.
     */
    private void getRequestIDDetails(int requestId, String Type) {
        try {
            mCommonBehav.progressBarShow(requireContext());
            FandVDemandDetailRequest FandVDemandDetailRequest = new FandVDemandDetailRequest(requestId, mCommonBehav.getLangyageCode("LANG", ""));
            FandVDemandDetailRequest.setType(Type);
            String rdata = new Gson().toJson(FandVDemandDetailRequest);
            rdata = new String(rnCryptorNative.encrypt(rdata, CommomBehav.key));
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            service.getFnVDemandDetail(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " +
                    mCommonBehav.getSetting("ACCESS_TOKEN", null), rdata).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String response_string = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        GetFandVDemandDetail mFrmModel = new Gson().fromJson(response_string, GetFandVDemandDetail.class);
                        if (mFrmModel.getStatus()) {
                            showReqestDetailsDialog(mFrmModel.getData());
                        } else {
                            mCommonBehav.getAlertDialogSingleButton(mFrmModel.getMessage(), requireContext());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }
            });

        } catch (Exception ex) {
            mCommonBehav.progressBarDismiss();
            ex.printStackTrace();
        }
    }

    /**
     * Sends one action on a demand: the status string selects the action, the other arguments fill
     * the request, and the stored profile id, language and the given type are added. The image
     * field is taken from encodedBase64 at call time. A true response opens this fragment's own
     * getAlertDialogSingleButton, whose OK reloads page 1; a false one shows the message through
     * CommomBehav with no reload. A network failure only dismisses the progress bar.
     */
    private void getAcceptReject(String enqID, String MobileNo, String Status, String Qty, String contactPersonName, String rate, String harvestDate, String Type) {
        try {
            mCommonBehav.progressBarShow(getContext());
            String accessToken = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null);
            String access_token = mCommonBehav.getSetting("ACCESS_TOKEN", null);
            ReqAcceptRejectFVFarmerDemand AcceptRejectRequestObj = new ReqAcceptRejectFVFarmerDemand(encodedBase64, Status, MobileNo,
                    enqID, contactPersonName, Qty, rate, harvestDate, (mCommonBehav.getLangyageCode("LANG", "")));
            AcceptRejectRequestObj.setProfile_id(mCommonBehav.getSetting("FPOExporterProfileID", ""));
            AcceptRejectRequestObj.setType(Type);
            String auth = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " +
                    mCommonBehav.getSetting("ACCESS_TOKEN", null);
            String requests = new Gson().toJson(AcceptRejectRequestObj);
            // user_lat_long holds the encrypted JSON of this action request and is sent as its
            // body.
            String user_lat_long = new String(rnCryptorNative.encrypt(requests, CommomBehav.key));
            ApiService service = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = service.fandvDemandAcceptRejectRequest(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " +
                    mCommonBehav.getSetting("ACCESS_TOKEN", null), user_lat_long);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // get data in decriptation form
                        String response_string = rnCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        ResAcceptReject mAcceptReject = new Gson().fromJson(response_string, ResAcceptReject.class);

                        if (mAcceptReject.getStatus()) {
                            getAlertDialogSingleButton(mAcceptReject.getMessage(), getContext());
                        } else
                            mCommonBehav.getAlertDialogSingleButton(mAcceptReject.getMessage(), getContext());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mCommonBehav.progressBarDismiss();
                    }
                    mCommonBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
            mCommonBehav.progressBarDismiss();
        }
    }

    @Override
    public void clickIntrested(int possition, String requestID, String Qty, String Type) {
        // Interest marks go through the same call as a reject, here with status "14". As with
        // every action, a true response leads to a page-1 reload once the user presses OK.
        getAcceptReject(requestID, "", "14", "", "", "", "", Type);
    }

    @Override
    public void clickNotIntrested(int possition, String requestID, String Qty, String Type) {
        // Same as clickIntrested, but with status "15".
        getAcceptReject(requestID, "", "15", "", "", "", "", Type);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
     * When CALL_PHONE is missing and no rationale is due, the permission is requested with code 11
     * and the dialer still opens. When a rationale is due, only the dialer opens.
     */
    public void makeCall(String mobileNo) {

        // A null or blank number shows an alert and starts no intent.
        if (mobileNo == null || mobileNo.trim().equalsIgnoreCase("")) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.mobile_number_is_not_found), getContext());
        } else {

            // Code to dial call on call button click
            String dialString = "tel:" + mobileNo;
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // getContext is cast to Activity here, so the fragment must be attached to an
                    // Activity when a call button is pressed.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(), Manifest.permission.CALL_PHONE)) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 11);
                    }
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse(dialString));
                    try {
                        startActivity(intent);
                    } catch (SecurityException s) {
                    }
                } else {
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse(dialString));
                    try {
                        startActivity(intent);
                    } catch (SecurityException s) {
                    }
                }
            } else {
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse(dialString));
                try {
                    startActivity(intent);
                } catch (SecurityException s) {
                }
            }
        }

    }

    /**
     * Non-cancelable information dialog: the user must press OK, and OK sets PAGE to 1, clears the
     * rows and reloads with the current spinner filters. Only the success path of getAcceptReject
     * uses this method instead of the CommomBehav version.
     */
    public void getAlertDialogSingleButton(String msg, Context mContext) {
        new AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.information))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        PAGE = 1;
                        mDataList.clear();
                        if (spinnerCommodity.getSelectedItemPosition() > 0)
                            commodityID = commodityids.get(spinnerCommodity.getSelectedItemPosition());
                        else
                            commodityID = 0;
                        if (spinnerStatus.getSelectedItemPosition() > 0) {
                            statusID = statusId.get(spinnerStatus.getSelectedItemPosition());
                        } else {
                            statusID = 0;
                        }
                        getFandVList(generateRequestForMoreItem(PAGE, commodityID, statusID));

                    }
                }).setIcon(R.mipmap.information).show();

    }

    //for image selection


    private void dispatchTakePictureIntent() {
        // Starts the camera only if some app handles ACTION_IMAGE_CAPTURE and
        // CommomBehav.createImageFile succeeds. The file is shared through FileProvider as
        // EXTRA_OUTPUT, so the camera writes the full image there, and mPhotoFile keeps it for
        // onCaptureImageResult, which does not read the returned intent. The authority string must
        // match a FileProvider declared in the manifest, or getUriForFile throws.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = mCommonBehav.createImageFile(requireContext());
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                        "com.velrenex.app.kishan.vahan.provider", photoFile);
                mPhotoFile = photoFile;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    private void galleryIntent() {
        // Opens the image picker over external media through a chooser; the picked Uri comes back
        // in onActivityResult under SELECT_FILE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only CommomBehav.PERMISSION_REQUEST_CODE is handled; the code-11 request made by
        // makeCall falls through with no action. A grant resumes whichever picker option
        // userChoosenTask recorded, and a denial does nothing.
        switch (requestCode) {
            case CommomBehav.PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals(getString(R.string.take_photo)))
                        dispatchTakePictureIntent();
                    else if (userChoosenTask.equals(getString(R.string.choose_from_library)))
                        galleryIntent();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so encodedBase64 and the preview keep their
        // earlier values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }

    }

    private void onCaptureImageResult(Intent data) {

        try {
            // Resizes the file the camera wrote to mPhotoFile; the result comes back through
            // onSuccess or onFailure on this fragment.
            mCommonBehav.getResizedImageBase64String(getActivity(), mPhotoFile, mListenerImageResizeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSelectFromGalleryResult(Intent data) {

        // The picked Uri is turned into a file path with getRealPathFromUri before resizing; any
        // failure in resolving or resizing is caught and sets no image.
        Uri uri = data.getData();
        File mFile = null;

        try {
            mFile = new File(mCommonBehav.getRealPathFromUri(uri, requireContext()));
            mCommonBehav.getResizedImageBase64String(getActivity(), mFile, mListenerImageResizeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String encodedImage, Bitmap mSmallBitmap) {
        // Stores the encoded image for the submit check and for getAcceptReject, and shows the
        // small bitmap in the current accept dialog's preview.
        encodedBase64 = encodedImage;
        showImg.setVisibility(View.VISIBLE);
        showImg.setImageBitmap(mSmallBitmap);
    }

    @Override
    public void onClickGetCallEnquiryetails(int possition, String requestID) {
    }

    @Override
    public void onFailure(String msg) {
    }

}

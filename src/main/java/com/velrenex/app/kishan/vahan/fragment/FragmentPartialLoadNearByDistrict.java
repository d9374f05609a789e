/*
 * Shows a dialog listing the partial loads posted for one district, and lets the user call a
 * load's customer or service provider. onCreate rebuilds the district from the arguments,
 * onViewCreated starts getPartialLoadData when a connection exists, and a successful reply goes to
 * bindData, which fills the RecyclerView through PartialLoadAdapter. Calls from a row come back
 * through callnumberCount, which records the call with the server and opens the dialer through
 * makeCall only if the reply's status is true. Both requests encrypt a JSON body with
 * RNCryptorNative under CommomBehav.key, send the token type and access token as the header, and
 * decrypt and Gson-parse the reply.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.PartialLoadAdapter;
import com.velrenex.app.kishan.vahan.interfaces.MakeCallInterface;
import com.velrenex.app.kishan.vahan.model.GenericData;
import com.velrenex.app.kishan.vahan.model.request.numberofcall.Numberofcallrequest;
import com.velrenex.app.kishan.vahan.model.response.commonresponse.CommonPojo;
import com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse.Partialpostloaddata;
import com.velrenex.app.kishan.vahan.model.response.partialpostloadresponse.Partialpostloadres;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import org.json.JSONObject;

import tgio.rncryptor.RNCryptorNative;
import androidx.core.app.ActivityCompat;
import com.google.gson.Gson;
import retrofit2.Callback;

public class FragmentPartialLoadNearByDistrict extends DialogFragment implements MakeCallInterface {


    /**
     * District whose loads are listed. onCreate replaces it from the arguments, so only its id and
     * name carry over.
     */
    GenericData districtInfo;

    /**
     * onCreate reads district_id and district_name from the arguments, so a fragment built this
     * way needs those arguments set before it is created.
     */
    public FragmentPartialLoadNearByDistrict() {
    }

    /**
     * Puts the id and name into the arguments so they survive recreation. onCreate reads these two
     * keys back.
     */
    public FragmentPartialLoadNearByDistrict(GenericData districtInfo) {
        this.districtInfo = districtInfo;
        Bundle arguments = new Bundle();
        arguments.putInt("district_id", districtInfo.getId());
        arguments.putString("district_name", districtInfo.getName());
        setArguments(arguments);
    }

    @BindView(R.id.partialListRecyclerView)
    RecyclerView partialListRecyclerView;
    @BindView(R.id.notePartialLoad)
    TextView notePartialLoad;
    private View rootView;
    private RNCryptorNative rNCryptorNative;
    private CommomBehav mCommonBehav;
    @BindView(R.id.imgBtnClose)
    ImageButton imgBtnClose;

    /**
     * This method will bind the fetched postload data to the respective views in recycler view
     *
     * @param dataRes data recevied from the server
     */
    public void bindData(List<Partialpostloaddata> dataRes) {
        // Passes this fragment to the adapter as its MakeCallInterface. A new adapter and layout
        // manager are set on each call, so a later response replaces the list instead of adding to
        // it.
        PartialLoadAdapter adapter = new PartialLoadAdapter(getActivity(), dataRes, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        partialListRecyclerView.setLayoutManager(mLayoutManager);
        partialListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        partialListRecyclerView.setAdapter(adapter);

    }

    /**
     * This method will make Numberof call and then makes call if success
     *
     * @param data   post load data of the respetive views
     * @param callfr the call option Numberof call reduction happens for both customer and service provider so to identify whia call is made this paramter is being passed
     */
    @Override
    public void callnumberCount(Partialpostloaddata data, CommomBehav.CALL_FOR callfr) {
        // The dialer opens only after numberOFCall gets a successful reply, never directly from
        // here.
        numberOFCall(data, callfr);
    }


    /**
     * This method is used to get the post loads by district
     */
    public void getPartialLoadData() {
        // Created outside the try so the outer catch can still dismiss it if building or
        // encrypting the request throws.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {

            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            JSONObject jsonObjectBody = new JSONObject();
            jsonObjectBody.put("lang", mCommonBehav.getLangyageCode("LANG", ""));
            jsonObjectBody.put("district_id",districtInfo.getId());


            String pastLoadRequest = jsonObjectBody.toString();
            // The encrypted bytes become the request body string. The reply is decrypted below
            // with the same key.
            String encryptedBody = new String(rNCryptorNative.encrypt(pastLoadRequest, CommomBehav.key));
            ApiService apiService2 = ServiceCall.getClient().create(ApiService.class);
            // The header value is the token type and token joined by one space, e.g. "Bearer abc".
            Call<ResponseBody> call2 = apiService2.partialPostLoadsByDistrict(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) +" "+ mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedBody);


            call2.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {


                        // A null body, a decryption error or a parse error all fall into the catch
                        // below, which shows the generic error alert.
                        String decryptedRes = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Partialpostloadres dataRes = new Gson().fromJson(decryptedRes, Partialpostloadres.class);

                        // On a false status the server's own message is shown and the list stays
                        // empty.
                        if (dataRes.isStatus()) {

                            bindData(dataRes.getData());

                        } else {
                            mCommonBehav.getAlertDialogSingleButton(dataRes.getMessage(), getContext());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }

                    // Reached after both the success branch and the catch, so the spinner closes
                    // once any response arrives.
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    progressDialog.dismiss();
                    // getResources needs an attached fragment, and the dialog may already be
                    // closed when the failure arrives.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }

                }
            });

        } catch (Exception e) {
            // Covers errors thrown before enqueue. Only the spinner is closed here; no alert is
            // shown.
            progressDialog.dismiss();
            e.printStackTrace();

        }
    }


    /**
     * This method redirects to make call intent
     * @param mobNumber number to dial
     */
    public void makeCall(String mobNumber) {

        // Null, empty or whitespace-only numbers show an alert instead of dialing.
        if (mobNumber == null || mobNumber.trim().equalsIgnoreCase("")) {
            mCommonBehav.getAlertDialogSingleButton(getActivity().getResources().getString(R.string.mobile_number_is_not_found), getActivity());

        } else {


            // All three branches start the same ACTION_DIAL intent. The checks only decide whether
            // CALL_PHONE is requested first. ACTION_DIAL opens the dialer with the number filled
            // in; it does not place the call itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Should we show an explanation?
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                            Manifest.permission.CALL_PHONE)) {
                        // Asked only when no rationale is due. The request is asynchronous, so the
                        // dial intent below starts whatever the user later chooses.
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.CALL_PHONE}, 11);
                    }

                    // Builds a URI such as "tel:9876543210".
                    Uri number = Uri.parse("tel:" + mobNumber);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    try {
                        getActivity().startActivity(callIntent);
                        // User has allowed permission and prompt to call someone.
                    } catch (SecurityException e) {
                        //User has not given permission.
                        return;
                    }
                } else {
                    Uri number = Uri.parse("tel:" + mobNumber);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    try {
                        getActivity().startActivity(callIntent);
                        // User has allowed permission and prompt to call someone.
                    } catch (SecurityException e) {
                        //User has not given permission.
                        return;
                    }
                }
            } else {
                Uri number = Uri.parse("tel:" + mobNumber);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    getActivity().startActivity(callIntent);
                    // User has allowed permission and prompt to call someone.
                } catch (SecurityException e) {
                    //User has not given permission.
                    return;
                }
            }
        }
    }


    /**
     * Records a call on the server before dialing. A key of CUSTOMER_CALL picks the customer's
     * mobile; any other value picks the service provider's number. onResponse repeats the same
     * choice, so the recorded number and the dialed number match.
     */
    public void numberOFCall(final Partialpostloaddata model, CommomBehav.CALL_FOR key ) {
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        try {
            progressDialog.setMessage(getContext().getResources().getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // The first argument is a fixed label for this screen; the second is the stored user
            // type.
            Numberofcallrequest numberofcallrequest = new Numberofcallrequest("View nearby partial load requests",
                    mCommonBehav.getSetting("USERTYPE", ""),
                    (key.equals(CommomBehav.CALL_FOR.CUSTOMER_CALL)) ? model.getCustomer_mobile() :model.getServiceProviderNumber());
            numberofcallrequest.setLang(mCommonBehav.getLangyageCode("LANG", ""));

            final String request = new Gson().toJson(numberofcallrequest);
            String encryptedRequest = new String(rNCryptorNative.encrypt(request, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.numberOfCall(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedRequest);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {

                        String decryptedRes = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        CommonPojo dataRes = new Gson().fromJson(decryptedRes, CommonPojo.class);

                        // Status is a string here, so only "true" in any letter case counts as
                        // success. A null status throws into the catch and shows the generic
                        // error.
                        if (dataRes.getStatus().equalsIgnoreCase("true")) {
                            makeCall((key.equals(CommomBehav.CALL_FOR.CUSTOMER_CALL)) ? model.getCustomer_mobile() :model.getServiceProviderNumber());

                        } else {
                            mCommonBehav.getAlertDialogSingleButton(dataRes.getMessage(), getContext());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                    // Runs after both branches of the try, just as in getPartialLoadData.
                    progressDialog.dismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressDialog.dismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

            });
        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because getPartialLoadData reads districtInfo,
        // mCommonBehav and rNCryptorNative.
        districtInfo = new GenericData(getArguments().getInt("district_id"), getArguments().getString("district_name"));
        mCommonBehav = new CommomBehav(getActivity());
        rNCryptorNative = new RNCryptorNative();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_partial_load_near_by_district, container, false);
        // Fills the @BindView fields from the inflated layout. Those fields are used only after
        // this point.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set in onResume, when the dialog's window exists: a transparent background and a
        // bottom-up animation style.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomUp;

        Display display = getDialog().getWindow().getWindowManager().getDefaultDisplay();

        // Width is 98% of the display; e.g. 1080 px gives (int) 1058.4 = 1058 px. Height wraps the
        // content.
        getDialog().getWindow().setLayout((int) (display.getWidth() * 0.98), ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the first four characters of the note are underlined as a clickable span, and its
        // onClick does nothing. The string must have at least four characters, or setSpan throws.
        SpannableString ss = new SpannableString(getString(R.string.partial_load_note));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
            }
        };
        ss.setSpan(clickableSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        notePartialLoad.setText(ss);

        // Without a connection, no request is sent and only an alert is shown.
        if (mCommonBehav.checkConnection()) {
            getPartialLoadData();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());

        }


        imgBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the whole dialog. No request is cancelled, so later callbacks rely on
                // their own isAdded and try guards.
                getDialog().dismiss();

            }
        });

    }
}

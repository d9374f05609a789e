/*
 * Shows a language list fetched from the server and decides where the user goes once one is
 * picked. onCreate asks for runtime permissions on API 23 and up, then calls getLanguage only when
 * a connection exists. Its callback builds a LanguageAdapter, which reports taps back through
 * clickPosition into selectedRBpos. onClick on the next button reads that index plus stored
 * settings to open NavigationDrawerActivity or LoginActivity, or to call getFAQ, whose reply opens
 * IntroActivity. Both network calls exchange payloads encrypted with rNCryptorNative under
 * CommomBehav.key, and every outcome path dismisses the progress bar they show.
 */
package com.velrenex.app.kishan.vahan.activity.selectlanguage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.activity.intro.IntroActivity;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.adapter.LanguageAdapter;
import com.velrenex.app.kishan.vahan.interfaces.GetPositionInterface;
import com.velrenex.app.kishan.vahan.model.request.faqrequest.FaqRequest;
import com.velrenex.app.kishan.vahan.model.response.htmresonse.ResonseHtml;
import com.velrenex.app.kishan.vahan.model.response.language.ResLanguage;
import com.velrenex.app.kishan.vahan.remote.ApiService;
import com.velrenex.app.kishan.vahan.remote.ServiceCall;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tgio.rncryptor.RNCryptorNative;

/**
 * Implements GetPositionInterface so LanguageAdapter can call back into this activity with the
 * tapped row.
 */
public class SelectLanguage extends Activity implements View.OnClickListener, GetPositionInterface {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.mListVw)
    RecyclerView mListVw;
    CommomBehav commomBehav;
    RNCryptorNative rNCryptorNative;
    private LanguageAdapter mAdapter;
    /**
     * -1 means nothing picked yet; onClick refuses to continue until clickPosition has stored an
     * index of 0 or more.
     */
    int selectedRBpos = -1;
    private SharedPreferences.Editor editor;
    private String languageToLoad;
    /**
     * Holds this activity as the GetPositionInterface handed to the adapter, because inside the
     * anonymous Retrofit callback `this` refers to the callback rather than the activity.
     */
    GetPositionInterface mGetPositionInterface;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_language);
        commomBehav = new CommomBehav(this);
        rNCryptorNative = new RNCryptorNative();
        // Must come after setContentView so btnNext and mListVw are found in the inflated layout;
        // the listener set just below needs a bound button.
        ButterKnife.bind(this);
        mGetPositionInterface=this;
        btnNext.setOnClickListener(this);
        // Checking permission for all function...
        if (Build.VERSION.SDK_INT >= 23) {
            // If any one of the seven checked permissions is missing, the whole set is requested;
            // the request does not block, so loading the language list goes ahead at once.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE, android.Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NOTIFICATION_POLICY}
                        , 11);
            }
        }

        // Without a connection the language list is never requested and only the alert is shown.
        if (CommomBehav.checkConnection(this)) {
            getLanguage();
        } else {
            CommomBehav.showAlertExit(getString(R.string.internet_conection), this);
        }

    }

    /**
     * Serializes a FaqRequest holding the language code to JSON, encrypts it with CommomBehav.key
     * and sends the resulting string to apiService.faq. A reply body is decrypted, parsed into
     * ResonseHtml, and its HTML is passed to IntroActivity under the extra "URL" before this
     * activity finishes.
     */
    public void getFAQ(String lang) {
        try {
            commomBehav.progressBarShow(this);
            FaqRequest mFaqRequest = new FaqRequest(lang, "");
            Gson jsonHelper = new Gson();
            String jsonString = jsonHelper.toJson(mFaqRequest);
            String encryptedData = new String(rNCryptorNative.encrypt(jsonString, CommomBehav.key));
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.faq(encryptedData);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null) {
                            String allCommonData = response.body().string();
                            String resp = rNCryptorNative.decrypt(allCommonData, CommomBehav.key);
                            ResonseHtml mResonseHtml = new Gson().fromJson(resp, ResonseHtml.class);
                            resp = " " + resp;
                            // Storing a non-null value under "yes" makes later taps on next skip
                            // this FAQ step and open LoginActivity instead.
                            commomBehav.setSetting("yes", "yes");
                            startActivity(new Intent(SelectLanguage.this, IntroActivity.class).putExtra("URL", mResonseHtml.getHtml()));
                            finish();
                        } else {
                            // Retrofit gives a null body for an unsuccessful status, so the HTTP
                            // status message is shown instead.
                            CommomBehav.showAlert(response.message(), SelectLanguage.this);
                        }
                    } catch (Exception e) {
                        commomBehav.progressBarDismiss();
                        e.getMessage();
                        CommomBehav.showAlertExit(getString(R.string.invalid_request), SelectLanguage.this);
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), SelectLanguage.this);
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the language list with no request body, decrypts the reply with the same key and,
     * when its status is true, binds it to mListVw; a false status shows the server's message and
     * leaves the list empty.
     */
    public void getLanguage() {
        try {
            commomBehav.progressBarShow(this);
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            Call<ResponseBody> call = apiService.getLanguage();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (response.body() != null) {
                            String allCommonData = response.body().string();
                            String resp = rNCryptorNative.decrypt(allCommonData, CommomBehav.key);
                            ResLanguage mResAllCommonData = new Gson().fromJson(resp, ResLanguage.class);
                            if (mResAllCommonData.getStatus()) {
                                    // The adapter exists only after the reply arrives, so no tap
                                    // can set selectedRBpos before then.
                                    mAdapter = new LanguageAdapter(SelectLanguage.this, mResAllCommonData, mGetPositionInterface);
                                    mListVw.setHasFixedSize(true);
                                    mListVw.setLayoutManager(new LinearLayoutManager(SelectLanguage.this));
                                    mListVw.setItemAnimator(new DefaultItemAnimator());
                                    mListVw.setAdapter(mAdapter);

                            } else {
                                CommomBehav.showAlert(mResAllCommonData.getMessage(), SelectLanguage.this);
                            }
                        } else {
                            CommomBehav.showAlert(response.message(), SelectLanguage.this);
                        }
                    } catch (Exception e) {
                        commomBehav.progressBarDismiss();
                        e.getMessage();
                        CommomBehav.showAlertExit(getString(R.string.invalid_request), SelectLanguage.this);
                    }
                    commomBehav.progressBarDismiss();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    commomBehav.progressBarDismiss();
                    commomBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), SelectLanguage.this);
                }
            });
        } catch (Exception e) {
            commomBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }


    /**
     * Only records the index; onClick uses it purely as a "something was picked" check and reads
     * the language itself from stored settings.
     */
    @Override
    public void clickPosition(int clickedPos) {
        selectedRBpos = clickedPos;

    }

    @Override
    public void clickView(int position) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Routing order: a stored non-empty ACCESS_TOKEN goes straight to
                // NavigationDrawerActivity; otherwise, if nothing is stored under "yes", the
                // locale is applied and the FAQ is fetched; otherwise LoginActivity opens.
                if (selectedRBpos >= 0) {
                    String accessToken = commomBehav.getSetting("ACCESS_TOKEN", "");
                    if (!accessToken.equals("")) {
                        startActivity(new Intent(SelectLanguage.this, NavigationDrawerActivity.class));
                        finish();
                    } else {
                        if (commomBehav.getSetting("yes", null) == null) {
                            languageToLoad = commomBehav.getSetting("language_load", null);
                            // A missing or empty stored value falls back to "en", e.g. a fresh
                            // install with nothing under language_load yields Locale("en").
                            if (languageToLoad == null || languageToLoad.equalsIgnoreCase(""))
                                languageToLoad = "en";
                            if (languageToLoad != null) {
                                // Sets both the default Locale and the base context's resource
                                // configuration, so resources looked up through this context
                                // afterwards resolve in that language.
                                Locale locale = new Locale(languageToLoad);
                                Locale.setDefault(locale);
                                Configuration config = new Configuration();
                                config.locale = locale;
                                getBaseContext().getResources().updateConfiguration(config,
                                        getBaseContext().getResources().getDisplayMetrics());
                            }
                            // The FAQ request takes its code from the separate LANG setting, with
                            // an empty string when none is stored.
                            getFAQ(commomBehav.getLangyageCode("LANG", ""));
                        } else {
                             startActivity(new Intent(SelectLanguage.this,LoginActivity.class));
                             finish();
                        }
                    }
                } else {
                    // Still at -1: prompt the user to choose and stay on this screen.
                    commomBehav.getAlertDialogSingleButton(getString(R.string.select_language), this);
                }
                break;

        }
    }
}

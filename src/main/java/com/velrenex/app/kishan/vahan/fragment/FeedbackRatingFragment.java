/*
 * Runs a feedback screen in three steps: load the feedback entries still open for one type ("PL",
 * "FV" or "FD"), then load the people tied to the chosen entry, then send a rating with remarks
 * for that entry and person. The radio buttons set feedbackType and call getUserFeedBackRemaning,
 * which refills the entry spinner. Choosing a real entry in that spinner calls getFeedBackUsers,
 * which refills the person spinner. The submit button calls validation, which builds the request
 * from both spinners and passes it to postFeedBack. Each call serialises a request with Gson,
 * encrypts it with RNCryptorNative and CommomBehav.key, and decrypts and parses the response the
 * same way.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.adapter.CustomArrayAdapter;
import com.velrenex.app.kishan.vahan.model.commonresponse.CommonResponse;
import com.velrenex.app.kishan.vahan.model.request.feedback.FeedBackPersonRequest;
import com.velrenex.app.kishan.vahan.model.request.feedback.FeedBackRequest;
import com.velrenex.app.kishan.vahan.model.request.feedbacktype.FeedbackType;
import com.velrenex.app.kishan.vahan.model.response.feedback.FeedBackPersonResponse;
import com.velrenex.app.kishan.vahan.model.response.remainingloadfeedback.ResRemainingFeedback;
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

/**
 * A simple {@link Fragment} subclass.
 */
public class  FeedbackRatingFragment extends Fragment {


    /**
     * Views are filled by ButterKnife.bind in onCreateView through the generated
     * FeedbackRatingFragment_ViewBinding, which writes these fields directly, so they stay
     * package-visible and are null until binding runs.
     */
    @BindView(R.id.feedbackSpinner)
    Spinner feedbackSpinner;
    @BindView(R.id.personSpinner)
    Spinner personSpinner;
    @BindView(R.id.submitFeedBack)
    Button submitFeedBack;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.remarksEditText)
    EditText remarksEditText;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.radioGroupforfeedbacktype)
    RadioGroup radioGroupforfeedbacktype;
    @BindView(R.id.postaloadRdBtn)
    RadioButton postaloadRdBtn;
    @BindView(R.id.fandvsaleRdBtn)
    RadioButton fandvsaleRdBtn;
    @BindView(R.id.fandvdemandRdBtn)
    RadioButton fandvdemandRdBtn;
    private Bundle bundle;
    /**
     * feedbackType is the code sent with every request: "PL", "FV" or "FD" from the radio
     * listeners, or whatever the caller passed as "feedback_type". requestId comes only from the
     * arguments and is used to preselect a matching entry once entries load.
     */
    private String feedbackType ,requestId;
    View rootView;
    /**
     * mUserFeedBAckList holds the entry labels shown in feedbackSpinner, and mUserFeedBackIds
     * holds their ids at the same indexes. Index 0 is always the "select" placeholder with id 0,
     * so a spinner position can be used directly as an index into the id list.
     */
    private ArrayList<String> mUserFeedBAckList;
    private ArrayList<String> mFeedBackUsername;
    /**
     * mFeedBackUserId follows the same rule for mFeedBackUsername: index i of one list matches
     * index i of the other, with the placeholder and id 0 at index 0.
     */
    private ArrayList<Integer> mFeedBackUserId ,mUserFeedBackIds;
    private String languageToLoad;
    private RNCryptorNative rNCryptorNative;
    private CommomBehav mCommonBehav;
    /**
     * Index, within the last response's data list, of the entry whose request id matches
     * requestId, or -1 when nothing matched.
     */
    int position = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        // Binding must happen before any bound field is used below; without it, the setAdapter
        // calls would hit null fields.
        ButterKnife.bind(this, rootView);
        mCommonBehav = new CommomBehav(getActivity());
        languageToLoad = mCommonBehav.getSetting("language_load", null);
        // Falls back to "en" when the stored setting is missing or empty.
        if (languageToLoad == null ||languageToLoad.equalsIgnoreCase("")) {
            languageToLoad = "en";
        }
        rNCryptorNative = new RNCryptorNative();
        mUserFeedBAckList = new ArrayList<>();
        feedbackType = "PL";
        mUserFeedBackIds =new ArrayList<>();
        // Seeds both parallel lists with the placeholder so the spinner has one item and position
        // 0 maps to id 0 before any data arrives.
        mUserFeedBackIds.add(0);
        mUserFeedBAckList.add(getString(R.string.select_str));
        mFeedBackUsername = new ArrayList<>();
        mFeedBackUserId = new ArrayList<>();
        mFeedBackUsername.add(getString(R.string.select_str));
        mFeedBackUserId.add(0);
        // Each adapter wraps the list instance it is given. The network callbacks later clear and
        // refill these same lists and then set fresh adapters.
        feedbackSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, mUserFeedBAckList));
        personSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, mFeedBackUsername));
        return rootView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Arguments set by the caller can replace the default type and supply a request id to
            // preselect.
            bundle = getArguments();
            if (bundle != null) {
                feedbackType = bundle.getString("feedback_type");
                requestId =bundle.getString("request_id");
            }else {
                feedbackType = "PL";
            }
            // Checks the radio button that matches the type. Any value other than "PL" or "FV"
            // checks the demand button, so "FD" selects fandvdemandRdBtn.
            if (feedbackType.equalsIgnoreCase("PL")){
                postaloadRdBtn.setChecked(true);
            }else if (feedbackType.equalsIgnoreCase("FV")){
                fandvsaleRdBtn.setChecked(true);
            }else {
                fandvdemandRdBtn.setChecked(true);
            }
        }catch (Exception e){
            String s =""+e;
        }
        // The first load of entries for the current type happens only when a connection is
        // available. Otherwise the user sees an alert and the lists keep only their placeholders.
        if (mCommonBehav.checkConnection()) {
            getUserFeedBackRemaning();
        } else {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
        }

        submitFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validation();
            }
        });
        // Each radio button sets its own type code and then reloads the entries, so the entry
        // spinner always reflects the type that was last clicked.
        postaloadRdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackType = "PL";
                if (mCommonBehav.checkConnection()) {
                    getUserFeedBackRemaning();
                } else {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
            }
        });
        fandvsaleRdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackType = "FV";
                if (mCommonBehav.checkConnection()) {
                    getUserFeedBackRemaning();
                } else {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
            }
        });
        fandvdemandRdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackType = "FD";
                if (mCommonBehav.checkConnection()) {
                    getUserFeedBackRemaning();
                } else {
                    mCommonBehav.getAlertDialogSingleButton(getString(R.string.internet_conection), getActivity());
                }
            }
        });
        // A real entry (position above 0) triggers a person lookup for that entry. Going back to
        // the placeholder resets the person list to only the placeholder, with id 0, and gives it
        // a new adapter.
        feedbackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    if (i > 0) {
                        getFeedBackUsers();
                    } else {
                        mFeedBackUsername.clear();
                        mFeedBackUserId.clear();
                        mFeedBackUsername.add(getString(R.string.select_str));
                        mFeedBackUserId.add(0);
                        personSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, mFeedBackUsername));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Shows progress, adds the language code, then sends the encrypted JSON with an auth header.
     * On a status of "true" it shows the server message and opens FragmentDashboard through
     * alertWithFragmentCall; otherwise it shows the message as an alert. Every callback path and
     * the setup catch dismiss the progress bar.
     */
    public void postFeedBack(FeedBackRequest request) {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            // The language is set before serialising so it is included in the encrypted JSON.
            request.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String convertedJson = gson.toJson(request);
            String encryptedJson = new String(rNCryptorNative.encrypt(convertedJson, CommomBehav.key));
            // The header joins two stored settings with one space; a type "Bearer" and a token
            // "abc" give "Bearer abc".
            Call<ResponseBody> responseBodyCall = apiService.postUserFeedBack(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedJson);
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    // The alert needs getResources, which only works while the fragment is
                    // attached, so it is skipped if the fragment has been removed before the
                    // failure arrives.
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The response body is decrypted with the same key used for the request. A
                        // null body, a failed decrypt or bad JSON all fall into the catch, which
                        // shows the generic error.
                        String jsonResult = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(jsonResult, CommonResponse.class);
                        // Success is the string status compared without case, so "TRUE" and "true"
                        // both open the dashboard.
                        if (commonResponse.getStatus().equalsIgnoreCase("true")){
                            mCommonBehav.alertWithFragmentCall(commonResponse.getMessage(),new FragmentDashboard(),getActivity().getSupportFragmentManager(),"FragmentDashboard");
                        }else {
                            mCommonBehav.getAlertDialogSingleButton(commonResponse.getMessage(), getActivity());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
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
     * Checks run in a fixed order: entry chosen, rating above 0, remarks not blank after trimming.
     * The first failure shows its alert and stops. The person spinner is not checked, so leaving
     * it on the placeholder sends person id 0.
     */
    public void validation() {
        if (feedbackSpinner.getSelectedItemPosition() == 0) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_feedback), getActivity());
        } else  if (ratingBar.getRating() == 0) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.select_rating), getActivity());
        } else if (remarksEditText.getText().toString().trim().length() == 0) {
            mCommonBehav.getAlertDialogSingleButton(getString(R.string.enter_remarks), getActivity());
        } else {
            // Both ids are looked up by spinner position in their parallel lists. The rating is
            // cast to int, so 3.5 stars is sent as 3. The remarks are sent untrimmed, although the
            // check above trims them.
            FeedBackRequest feedBackRequest = new FeedBackRequest(mUserFeedBackIds.get(feedbackSpinner.getSelectedItemPosition()), feedbackType,
                    (int) ratingBar.getRating(), remarksEditText.getText().toString(),
                    mFeedBackUserId.get(personSpinner.getSelectedItemPosition())
            );
            postFeedBack(feedBackRequest);
        }
    }

    /**
     * Sends the selected entry id and the current type, then rebuilds the person lists from the
     * response. A non-empty result shows the form with the new person adapter; an empty one hides
     * the form and shows the server message instead.
     */
    public void getFeedBackUsers() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            // The id comes from mUserFeedBackIds at the entry spinner's position, which is why the
            // two entry lists must stay in step.
            FeedBackPersonRequest feedBackPersonRequest = new FeedBackPersonRequest(mUserFeedBackIds.get(feedbackSpinner.getSelectedItemPosition()), feedbackType);
            Gson gson = new Gson();
            String convertedJson = gson.toJson(feedBackPersonRequest);

            String encryptedJson = new String(rNCryptorNative.encrypt(convertedJson, CommomBehav.key));
            String baseUrl = mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            String token = "" + mCommonBehav.getSetting("ACCESS_TOKEN", null);
            Call<ResponseBody> responseBodyCall = ServiceCall.getClient().create(ApiService.class).providerList(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedJson);
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The lists are reset to just the placeholder before decrypting. If
                        // parsing then fails, the person lists hold only the placeholder.
                        mFeedBackUsername.clear();
                        mFeedBackUserId.clear();
                        mFeedBackUserId.add(0);
                        mFeedBackUsername.add(getString(R.string.select_str));
                        String jsonResult = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        FeedBackPersonResponse feedBackPersonResponse = gson.fromJson(jsonResult, FeedBackPersonResponse.class);
                        for (int i = 0; i < feedBackPersonResponse.getData().size(); i++) {
                            mFeedBackUsername.add(feedBackPersonResponse.getData().get(i).getUser_name());
                            mFeedBackUserId.add(feedBackPersonResponse.getData().get(i).getId());
                        }
                        if (feedBackPersonResponse.getData().size() > 0) {
                            layoutMain.setVisibility(View.VISIBLE);
                            personSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, mFeedBackUsername));
                            noData.setVisibility(View.GONE);
                        } else {
                            layoutMain.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                            noData.setText(feedBackPersonResponse.getMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // On any error the form is hidden and the no-data view is shown, keeping
                        // whatever text it already had.
                        layoutMain.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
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
     * Sends the current type with the language code and rebuilds the entry lists from the
     * response. It shows or hides the form depending on whether any entries came back, then
     * preselects the entry that matches requestId.
     */
    public void getUserFeedBackRemaning() {
        try {
            mCommonBehav.progressBarShow(getActivity());
            ApiService apiService = ServiceCall.getClient().create(ApiService.class);
            FeedbackType type = new FeedbackType(feedbackType);
            type.setLang(mCommonBehav.getLangyageCode("LANG", ""));
            Gson gson = new Gson();
            String convertedJson = gson.toJson(type);
            String encryptedJson = new String(rNCryptorNative.encrypt(convertedJson, CommomBehav.key));
            Call<ResponseBody> responseBodyCall = apiService.getUserFeedBackRemaning(mCommonBehav.getSetting("ACCESS_TOKEN_TYPE", null) + " " + mCommonBehav.getSetting("ACCESS_TOKEN", null), encryptedJson);
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mCommonBehav.progressBarDismiss();
                    if (isAdded()) {
                        mCommonBehav.getAlertDialogSingleButton(getResources().getString(R.string.went_wrong), getActivity());
                    }
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // The entry lists are cleared before decrypting, so after a failure they
                        // hold only the placeholder.
                        mUserFeedBackIds.clear();
                        mUserFeedBAckList.clear();
                        mUserFeedBackIds.add(0);
                        mUserFeedBAckList.add(getString(R.string.select_str));
                        String jsonResult = rNCryptorNative.decrypt(response.body().string(), CommomBehav.key);
                        Gson gson = new Gson();
                        ResRemainingFeedback feedback = gson.fromJson(jsonResult, ResRemainingFeedback.class);
                        // The value is reset before each scan so a match from an earlier load is
                        // not reused. If several entries match, the loop keeps overwriting, so the
                        // last one wins: with matches at indexes 1 and 4, position ends as 4.
                        position = -1;
                        for (int i = 0; i < feedback.getData().size(); i++) {
                            mUserFeedBAckList.add(feedback.getData().get(i).getRequest_id());
                            mUserFeedBackIds.add(feedback.getData().get(i).getId());

                            // Entries are matched on their request id label without case, and only
                            // when the caller supplied a request id.
                            if (requestId!=null){
                                if (requestId.equalsIgnoreCase(feedback.getData().get(i).getRequest_id())){
                                    position = i;
                                }
                            }
                        }

                        if (feedback.getData().size() > 0) {
                            layoutMain.setVisibility(View.VISIBLE);
                            // A fresh adapter is set over the refilled list so the spinner shows
                            // the new entries.
                            feedbackSpinner.setAdapter(new CustomArrayAdapter(getActivity(), R.layout.spinner_textview, mUserFeedBAckList));
                            noData.setVisibility(View.GONE);

                        } else {
                            layoutMain.setVisibility(View.GONE);
                            noData.setVisibility(View.VISIBLE);
                            noData.setText(feedback.getMessage());

                        }
                        // The selection is skipped when no request id was given or nothing
                        // matched, because position then stays -1.
                        try {
                            // the list starts with the "select" entry, so data index i sits at i + 1
                            if (requestId!=null && position >= 0)
                            feedbackSpinner.setSelection(position + 1);
                        } catch (Exception e) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failure hides the form and shows the no-data view without changing its
                        // text.
                        layoutMain.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                    }
                    // The progress bar is dismissed whether parsing succeeded or not.
                    mCommonBehav.progressBarDismiss();
                }
            });
        } catch (Exception e) {
            mCommonBehav.progressBarDismiss();
            e.printStackTrace();
        }
    }

}

/*
 * Shows a contact page in a WebView, choosing one of two pages from the stored state id and
 * language code. onCreateView inflates, binds and configures the view and starts the load; the
 * inner client then shows a blocking progress dialog while each page loads and keeps followed
 * links inside the same view. onPause and onDestroy close that dialog.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

@SuppressLint("ValidFragment")
public class WebViewFragment extends Fragment {

    String mUrl ="https://farmportal.example/contact-us.html";
    String mAssamUrl ="https://farmportal.example/contact-us-assam.html";
    View view;
    @BindView(R.id.webview)
    WebView webview;

    private ProgressDialog progress;
    CommomBehav mCommonBehav;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.contact_us,container,false);
        ButterKnife.bind(this,view);
        mCommonBehav = new CommomBehav(getContext());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new myWebViewClient());
        // state "18" with language "10" gets the regional contact page
        if(mCommonBehav.getSetting("USER_STATE_ID",null) != null &&
                (!mCommonBehav.getSetting("USER_STATE_ID",null).equalsIgnoreCase("18")) &&
                (!mCommonBehav.getLangyageCode("LANG","").equalsIgnoreCase("10"))) {
            webview.loadUrl(mUrl);
        }else if(mCommonBehav.getSetting("USER_STATE_ID",null) != null &&
                mCommonBehav.getSetting("USER_STATE_ID",null).equalsIgnoreCase("18") &&
                mCommonBehav.getLangyageCode("LANG","").equalsIgnoreCase("10")){
            webview.loadUrl(mAssamUrl);

        }else{
            // Example: state 18 with language 5 fails the first test because the state is 18 and
            // the second because the language is not 10, so it falls through to here and gets the
            // general page, as does a missing state id.
            webview.loadUrl(mUrl);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progress.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // progress stays null until a page has started loading, so the try absorbs the
            // NullPointerException that a pause before then would cause.
            progress.dismiss();
            webview.onPause();
        } catch (Exception e) {

        }
    }

    class myWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A new dialog is created on every page start, after the one of an earlier start is
            // dismissed, and onPageFinished dismisses it.
            if (progress != null) {
                progress.dismiss();
            }
            progress = ProgressDialog.show(getActivity(), null,
                    getResources().getString(R.string.please_wait), true);
            progress.setCanceledOnTouchOutside(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true after loading the URL here keeps every followed link in this WebView
            // instead of handing it to another app.
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            progress.dismiss();
        }
    }

}

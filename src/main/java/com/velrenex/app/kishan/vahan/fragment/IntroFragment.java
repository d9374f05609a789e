/*
 * Shows a web page in a WebView. The page's URL comes from the arguments under "URL", and
 * JavaScript, DOM storage and file access are enabled. onCreate reads the URL, onViewCreated binds
 * the WebView, and onActivityCreated configures it and starts loading, so the binding must happen
 * before that last step. MyWebViewClient keeps link navigation inside the WebView and sends PDF
 * links through the Google Docs viewer. ChromeClient shows a progress dialog until a load reaches
 * 100 percent. onPause, onDestroyView and onDestroy dismiss the dialog and release the WebView,
 * ignoring any exception.
 */
package com.velrenex.app.kishan.vahan.fragment;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import tgio.rncryptor.RNCryptorNative;

public class IntroFragment extends Fragment {

    @BindView(R.id.webview)
    WebView webview;

    private View mView;
    private Bundle bundle;
    private CommomBehav mCommonBehav;
    private RNCryptorNative rNCryptorNative;
    /**
     * progressDialog is created in onActivityCreated before ChromeClient is attached, so progress
     * callbacks find it set.
     */
    private ProgressDialog progress, progressDialog;
    private Unbinder unbinder;
    /**
     * Null if the arguments lack "URL" or could not be read.
     */
    String mUrl;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both clients are attached before loadUrl below, so the first load already shows progress
        // and follows the custom link handling.
        webview.setWebViewClient(new MyWebViewClient());
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        webview.setWebChromeClient(new ChromeClient());
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
// Load the initial URL
        webview.loadUrl(mUrl);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.intro_fragment_layout, container, false);
        return mView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception here, such as missing arguments, is ignored. The URL and helper fields
        // then stay null.
        try {
            bundle = this.getArguments();
            mUrl = bundle.getString("URL");
            rNCryptorNative = new RNCryptorNative();
            mCommonBehav = new CommomBehav(getActivity());
        } catch (Exception e) {

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can clear the bound WebView field.
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Destroyed before unbind sets the field to null. Any exception is ignored.
            webview.destroy();
        } catch (Exception e) {

        }
        unbinder.unbind();
    }

    public class MyWebViewClient extends WebViewClient {



        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // A finished page with zero content height is reloaded. The reload ends in
            // onPageFinished again, so this repeats for as long as the page stays empty.
            if (view.getContentHeight() == 0) {
                view.reload();
            } else {
                super.onPageFinished(view, url);
            }
            // Runs after every finish, including the empty-page case. It removes the first element
            // whose class attribute matches the given value exactly. When no element matches,
            // querySelector returns null, the script throws inside the page, and nothing is
            // removed.
            webview.loadUrl("javascript:(function() {" +
                    "document.querySelector('[class=\"ndfHFb-c4YZDc-Wrql6b\"]').remove();" +
                    "})()");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
            // The default handling cancels the load when an SSL error occurs.
            super.onReceivedSslError(view, handler, error);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Searches the whole URL, not just its end. For example, "a.pdf?x=1" matches, but
            // "a.Pdf" does not.
            if (!request.getUrl().toString().contains(".pdf") && !request.getUrl().toString().contains(".PDF")) {
                webview.loadUrl(request.getUrl().toString());
            } else {
                // The original URL is percent-encoded with Uri.encode so it survives as the
                // viewer's url parameter. Returning true keeps the WebView from loading the
                // original request itself.
                webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(request.getUrl().toString()));
            }
            return true;
        }
    }

    public class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // show() runs on every update below 100, and the dialog is dismissed only at exactly
            // 100.
            if (newProgress < 100) {
                progressDialog.show();
            }
            if (newProgress == 100) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Any exception is ignored, e.g. when the dialog or view was never set up.
            progressDialog.dismiss();
            webview.onPause();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Runs after onDestroyView, so the WebView field may already be null by now; the catch
            // ignores that.
            progressDialog.dismiss();
            webview.destroy();
        } catch (Exception e) {

        }
    }
}

/*
 * Checks whether the app's store listing shows a newer release and, if so, asks the user to
 * update. doInBackground fetches the store page off the main thread and scrapes the listed version
 * text. onPostExecute then runs on the main thread, reads the installed versionName and compares
 * the two with compareVersions. The UpdateInterface listener first gets hideProgressDialog. It
 * then gets noUpdateAvailable when the installed version is not lower or a step throws; a lower
 * installed version shows a blocking dialog instead.
 */
package com.velrenex.app.kishan.vahan.update_app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

import com.velrenex.app.kishan.vahan.R;
import com.velrenex.app.kishan.vahan.interfaces.UpdateInterface;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GetKisanRathVersionCode extends AsyncTask<Void, String, String> {

    /**
     * Used for the package name, the package manager, building the dialog and starting the store
     * activity.
     */
    private Context mContext;
    /**
     * Finished when the user declines the update.
     */
    private Activity mActivity;
    UpdateInterface mUpdateInterfaceListener;

    public GetKisanRathVersionCode(Context context, Activity activity, UpdateInterface listener) {
        mContext = context;
        mActivity = activity;
        mUpdateInterfaceListener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String newVersion = null;
        try {
            // The address is the store.page.url system property (or the default store URL), then
            // the package name with ".training" removed, so a training build checks the main
            // package's listing. The "&hl=en" asks for English text, which the "Current Version"
            // search below relies on.
            Document document = Jsoup
                    .connect(System.getProperty("store.page.url", "https://play.google.com/store/apps/details?id=") + mContext.getPackageName().replace(".training", "") + "&hl=en")
                    .timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get();
            if (document != null) {
                // Selects elements whose own text contains the label; the version itself is read
                // from their child elements.
                Elements element = document.select(":containsOwn(Current Version)");
                for (Element ele : element) {
                    if (ele.children() != null) {
                        // Each child overwrites newVersion, so the text of the last child of the
                        // last match wins. No match leaves null.
                        for (Element ele2 : ele.children()) {
                            newVersion = ele2.text();
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Only the fetch can throw here, and it runs before newVersion is set, so this returns
            // null.
            return newVersion;
        }
        return newVersion;
    }

    @Override
    protected void onPostExecute(String onlineVersion) {
        super.onPostExecute(onlineVersion);
        // Stays "0" if the package lookup fails.
        String version = "0";
        try {
            try {
                PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                version = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }
            // Runs before any outcome; when onlineVersion is null or empty, this is the only
            // callback made.
            mUpdateInterfaceListener.hideProgressDialog();
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                // Versions compare by dotted parts as whole numbers: "1.10" is above "1.9". A
                // non-numeric part throws into the outer catch, which goes on as with no update.
                if (compareVersions(version, onlineVersion) < 0) {
                    AlertDialog.Builder alertbox = new AlertDialog.Builder(mContext);
                    // Not cancelable, so back presses and outside taps cannot dismiss it and the
                    // user must pick a button.
                    alertbox.setCancelable(false);
                    alertbox.setTitle(R.string.messsageUpdatevAvailable);
                    alertbox.setMessage(R.string.messageUpdateDiscription);
                    alertbox.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Tries the store app first; if no activity handles market: URIs,
                                // it opens the web listing instead.
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
                            } catch (ActivityNotFoundException anfe) {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
                            }
                        }
                    });
                    alertbox.setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Declining closes the activity rather than letting it go on.
                            mActivity.finish();
                        }
                    });
                    AlertDialog dialog = alertbox.create();
                    dialog.show();
                } else {
                    mUpdateInterfaceListener.noUpdateAvailable();
                }
            }
        } catch (Exception e) {
            // Any exception lands here, for example a null installed versionName reaching
            // compareVersions.
            mUpdateInterfaceListener.noUpdateAvailable();
        }
    }

    /**
     * Returns -1, 0 or 1, like compareTo. Missing trailing parts count as 0, so "1.2" equals
     * "1.2.0". For "2.0" against "2.0.1", the third part compares 0 with 1 and gives -1. Each part
     * is trimmed before parsing.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i].trim()) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i].trim()) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }
}

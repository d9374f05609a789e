/*
 * Checks the app's first screens under Robolectric. Each test builds one activity and then reads
 * which activity it started or which dialog it showed. The splash screen compares the store's
 * version with the app's: it either moves on to the language screen or shows an update dialog. The
 * language screen wants a choice before Next, and goes to the help page on a first run and to
 * login on later ones. The help page loads the URL it was given and moves on to login. The version
 * tests change the store's shared version and put "1.0" back before they end.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenex.app.kishan.vahan.activity.intro.IntroActivity;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.activity.selectlanguage.SelectLanguage;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's start: update check, language choice, help page. */
public class StartTest extends AppTestBase {

    @Test
    public void splashWithNoNewerStoreVersionGoesOnToTheLanguageScreen() {
        // "1.0" is the app's own version, as the later comment on 1.0.1 says, so the store offers
        // nothing newer.
        server.store.data.storeVersion = "1.0";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(SelectLanguage.class.getName(), startedBy(splash).getComponent().getClassName());

        // a store version that is not a number goes on as well
        server.store.data.storeVersion = "Varies with device";
        // A fresh splash activity is built so that the check runs again against the changed store
        // value.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(SelectLanguage.class.getName(), startedBy(again).getComponent().getClassName());
        // Puts the version back, so a text that cannot be compared does not stay in the store.
        server.store.data.storeVersion = "1.0";
    }

    @Test
    public void splashWithANewerStoreVersionAsksToUpdate() {
        // "2.0" is newer than the app's "1.0" in its first part, so the splash screen should stop
        // and ask.
        server.store.data.storeVersion = "2.0";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest shown dialog may be of another type, so the wait checks for the appcompat
        // kind before the cast on the next line.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.messsageUpdatevAvailable),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // While the update dialog is up, the splash has started no activity at all, not even the
        // language screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Dismissed so that the check below can tell a newly shown dialog from this one.
        dialog.dismiss();

        // versions compare part by part: 1.0.1 is newer than the app's 1.0
        server.store.data.storeVersion = "1.0.1";
        // Only the dialog matters here, so the built activity is not kept.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The test passes only on a dialog other than the dismissed one that is showing, so the
        // first dialog cannot satisfy it.
        waitFor(() -> ShadowAlertDialog.getLatestDialog() != dialog && ShadowAlertDialog.getLatestDialog().isShowing());
        // Restores the version, so the store does not keep one that brings up the update dialog.
        server.store.data.storeVersion = "1.0";
    }

    @Test
    public void firstRunPicksALanguageAndOpensTheHelpPage() {
        // With no "yes" setting stored, this counts as a first run.
        SelectLanguage screen = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mListVw);
        // The list holds exactly two languages, English first; the asserts below read both rows by
        // position.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);

        // Next with no language picked is refused with the select_language message and starts
        // nothing.
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(screen.getString(R.string.select_language), dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).dismiss();

        // Row 0 must be English for the "en" saved below to match the choice.
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.mLanguageName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.mLanguageNameRb).performClick();
        screen.findViewById(R.id.btn_next).performClick();

        // On a first run, Next opens IntroActivity and passes the help page's address in the "URL"
        // extra.
        Intent intro = startedBy(screen);
        assertEquals(IntroActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals(server.helpUrl("1", ""), intro.getStringExtra("URL"));
        // The choice is saved under "language_load" as a language code, here "en" for English.
        assertEquals("en", new CommomBehav(screen).getSetting("language_load", null));
    }

    @Test
    public void laterRunsGoFromTheLanguageToTheLoginScreen() {
        // Storing the setting "yes" with the value "yes" is what sends Next to login instead of
        // the help page.
        new CommomBehav(RuntimeEnvironment.getApplication()).setSetting("yes", "yes");
        SelectLanguage screen = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.mListVw);
        waitFor(() -> list.getChildCount() == 2);
        // The second row is picked this time, so the route to login does not depend on English.
        list.getChildAt(1).findViewById(R.id.mLanguageNameRb).performClick();
        screen.findViewById(R.id.btn_next).performClick();
        assertEquals(LoginActivity.class.getName(), startedBy(screen).getComponent().getClassName());
    }

    @Test
    public void introShowsTheHelpPageAndContinuesToLogin() {
        String url = server.helpUrl("1", "");
        // IntroActivity reads its page from the "URL" extra, so the test builds the intent by hand
        // as the language screen would.
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class).putExtra("URL", url)).setup();
        IntroActivity intro = controller.get();
        WebView page = intro.findViewById(R.id.webview);
        // The WebView shadow records the last URL it was asked to load, which shows the extra
        // reached the page.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        ((Button) intro.findViewById(R.id.btn_continue)).performClick();
        assertEquals(LoginActivity.class.getName(), startedBy(intro).getComponent().getClassName());
        // Continue also finishes the help page, so Back from login does not return to it.
        assertTrue(intro.isFinishing());
    }
}

package com.velrenex.app.kishan.vahan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velrenex.app.kishan.vahan.standin.StandInServer;
import com.velrenex.app.kishan.vahan.standin.Store;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.KishanApplication;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the stand-in server on a free loopback port for each test class and points the app's
 * settings at it; waits for the app's network replies by idling the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer(CommomBehav.key, 0).start();
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("store.page.url", server.storeUrl());
    }

    /** The runtime permissions the app asks for, granted as a user would on first start. */
    @Before
    public void grantPermissions() {
        // the app keeps its first Application in a static field; each test has a new one
        KishanApplication.context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A user of that type that the stand-in holds (registered in Uttar Pradesh, an F&V state, if
     * new), logged in: the token the stand-in issued and the settings a password login stores.
     */
    protected static Store.User loggedIn(String type, String mobile) {
        Store.User user = server.store.user(type, mobile);
        if (user == null) {
            user = server.store.addUser(type, mobile, "Secret@123");
            user.profile.addProperty("user_type", type);
            user.profile.addProperty("user_name", type + " " + mobile);
            user.profile.addProperty("mobile", mobile);
            user.profile.addProperty("state", 9);
            user.profile.addProperty("district", 101);
            user.profile.addProperty("block", 1011);
            user.profile.addProperty("village", 10111);
            user.profile.addProperty("rural_or_urban", "rural");
            user.firstLogin = false;
        }
        CommomBehav settings = new CommomBehav(RuntimeEnvironment.getApplication());
        settings.setLangyageCode("LANG", "1");
        settings.setSetting("language_load", "en");
        settings.setSetting("yes", "yes");
        settings.setSetting("ACCESS_TOKEN", server.store.login(user));
        settings.setSetting("ACCESS_TOKEN_TYPE", Store.TOKEN_TYPE);
        settings.setSetting("USERTYPE", type);
        settings.setSetting("LOGINTYPE", "PASSWORD_BASED");
        settings.setSetting("USER_NAME", user.profile.get("user_name").getAsString());
        settings.setSetting("USER_ID", "" + user.id);
        settings.setSetting("FIRST_LOGIN", "NO");
        settings.setSetting("VEHICLE_COUNT", "1");
        settings.setSetting("USER_STATE_ID", user.profile.get("state").getAsString());
        settings.setSetting("IsProfileComplete", "YES");
        settings.setSetting("IsUserMigrated", "NO");
        settings.setSetting("MandiExists", "YES");
        settings.setSetting("vehicle_negotiable", "Yes");
        settings.setSetting("fandvVisible", "true");
        return user;
    }

    /** Idles the main looper until the condition holds (the app's replies arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The message of the dialog shown last, once one with a message is showing. */
    protected static String dialogMessage() {
        waitFor(() -> messageOf(ShadowDialog.getLatestDialog()) != null);
        return messageOf(ShadowDialog.getLatestDialog());
    }

    private static String messageOf(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** How many mandis the form's mandi picker offers (loaded after the district is chosen). */
    protected static int mandisOffered(Fragment form) {
        try {
            Field mandis = form.getClass().getDeclaredField("listOfMandi");
            mandis.setAccessible(true);
            return ((List<?>) mandis.get(form)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the given one started last, waiting for it. */
    protected static Intent startedBy(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}

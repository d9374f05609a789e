/*
 * Drives the profile screens opened from the drawer for each user role, and checks what they show,
 * what their validation rejects and what ends up in the logged-in user's server profile. Each test
 * seeds fields into that profile, opens NavigationDrawerActivity and selects the profile menu
 * item. It then waits for the spinners to be filled and the loading dialog to close before
 * touching the form. The select, tick and submit helpers wait on the latest dialog after each
 * step, because choosing a district, block or group starts further loading. One test points the
 * API base URL at a socket that never replies, to check teardown while a request is pending.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.standin.Store;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Viewing and updating the own profile (UserProfileFragment for Farmer, Trader, Service Provider
 * and FPO, TAProfileFragment for TA), opened from the drawer, against the stand-in server.
 */
public class ProfileTest extends AppTestBase {

    /** Spinners notify their listener on layout only, as on a device (not at once as well). */
    @BeforeClass
    public static void realSpinnerSelection() {
        // Set before any test of the class builds its activity, so every spinner here behaves the
        // same way.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void defaultSpinnerSelection() {
        // Cleared after the class, so other test classes keep Robolectric's default spinner
        // behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * With IsProfileComplete at "NO" the drawer opens locked on the profile and shows the stored
     * message; it stays locked until a complete profile is saved.
     */
    @Test
    public void farmerCompletesTheForcedProfileAndReachesTheDashboard() {
        Store.User farmer = loggedIn("Farmer", "9100000001");
        // Removing district, block and village leaves the profile incomplete, so the first update
        // is refused on the district.
        farmer.profile.remove("district");
        farmer.profile.remove("block");
        farmer.profile.remove("village");
        CommomBehav settings = new CommomBehav(RuntimeEnvironment.getApplication());
        settings.setSetting("IsProfileComplete", "NO");
        settings.setSetting("msgProfileNotComplete", "Please complete your profile.");
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        DrawerLayout drawerLayout = drawer.findViewById(R.id.drawer_layout);
        assertEquals("Please complete your profile.", dialogMessage());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerLayout.getDrawerLockMode(GravityCompat.START));
        pressOk();
        // The state spinner must move past its first position and the loading dialog must close
        // before the form is read.
        waitUntilSelected(drawer, R.id.spinner_state);
        // The name field is prefilled from the seeded profile's name.
        assertEquals("Farmer 9100000001", ((EditText) drawer.findViewById(R.id.edt_first_name)).getText().toString());

        drawer.findViewById(R.id.btn_update).performClick();
        assertEquals(drawer.getString(R.string.please_select_district), dialogMessage());
        pressOk();

        ((EditText) drawer.findViewById(R.id.edt_first_name)).setText("Ramesh Kumar");
        // Each pick loads the next level, so district, block and village are chosen in that order.
        select(drawer, R.id.spinner_city, "Lucknow");
        select(drawer, R.id.spinner_block, "Bakshi Ka Talab");
        select(drawer, R.id.spinner_village, "Itaunja");
        drawer.findViewById(R.id.btn_update).performClick();
        assertEquals("Profile updated successfully.", dialogMessage());
        pressOk();
        // After OK the app shows the dashboard fragment, unlocks the drawer, marks the profile
        // complete and puts the new name in the drawer header.
        waitFor(() -> drawer.getSupportFragmentManager().findFragmentByTag("FragmentDashboard") != null);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawerLayout.getDrawerLockMode(GravityCompat.START));
        assertEquals("Yes", settings.getSetting("IsProfileComplete", null));
        assertEquals("Ramesh Kumar", ((TextView) ((NavigationView) drawer.findViewById(R.id.nav_view))
                .getHeaderView(0).findViewById(R.id.user_name)).getText().toString());
        assertEquals("Ramesh Kumar", farmer.profile.get("user_name").getAsString());
        // 10121 is the village id the server profile holds for the village chosen above.
        assertEquals(10121, farmer.profile.get("village").getAsInt());
    }

    @Test
    public void traderChangesTheDistrictAndSeesItAfterReopening() {
        Store.User trader = loggedIn("Trader", "9100000002");
        // Seeds the trader-only fields: the PAN, the trader type, document id 3 (shown as Aadhaar
        // card) and two images.
        trader.profile.addProperty("pan", "ABCDE1234F");
        trader.profile.addProperty("trader_type", "Individual");
        trader.profile.addProperty("ref_document_id", 3);
        trader.profile.add("img_arry", images("front-image-data", "back-image-data"));
        NavigationDrawerActivity drawer = openProfile();
        // Waiting on the village spinner covers the whole state, district, block and village chain
        // loaded from the profile.
        waitUntilSelected(drawer, R.id.spinner_village);
        assertEquals("Lucknow", selected(drawer, R.id.spinner_city));
        assertEquals("Aadhaar card", selected(drawer, R.id.spinner_document));

        ((EditText) drawer.findViewById(R.id.edt_pan_no)).setText("ABCDE12345");
        // The PAN check rejects ABCDE12345, which ends in a digit; ABCDE1234G, ending in a letter,
        // is accepted later.
        drawer.findViewById(R.id.btn_update).performClick();
        assertEquals(drawer.getString(R.string.please_enter_valid_pan_number), dialogMessage());
        pressOk();

        ((EditText) drawer.findViewById(R.id.edt_pan_no)).setText("ABCDE1234G");
        // Moving to Agra reloads blocks and villages, so the Lucknow block and village must be
        // replaced too.
        select(drawer, R.id.spinner_city, "Agra");
        select(drawer, R.id.spinner_block, "Etmadpur");
        select(drawer, R.id.spinner_village, "Barhan");
        drawer.findViewById(R.id.btn_update).performClick();
        assertEquals("Profile updated successfully.", dialogMessage());
        pressOk();
        waitFor(() -> drawer.getSupportFragmentManager().findFragmentByTag("FragmentDashboard") != null);
        // 102 is the district id the server profile holds for Agra.
        assertEquals(102, trader.profile.get("district").getAsInt());

        // Reopening the profile from the drawer reads the saved values back from the server.
        drawer.onNavigationItemSelected(((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().findItem(R.id.profile));
        waitUntilSelected(drawer, R.id.spinner_village);
        assertEquals("Agra", selected(drawer, R.id.spinner_city));
        assertEquals("Barhan", selected(drawer, R.id.spinner_village));
        assertEquals("ABCDE1234G", ((EditText) drawer.findViewById(R.id.edt_pan_no)).getText().toString());
    }

    @Test
    public void serviceProviderWithNewIdProofImagesLogsInAgain() throws Exception {
        Store.User provider = loggedIn("Service Provider", "9100000003");
        provider.profile.addProperty("service_provide_type", "Individual");
        // state_of_operation "9" is shown as Uttar Pradesh in a plain TextView, not a spinner.
        provider.profile.addProperty("state_of_operation", "9");
        provider.profile.addProperty("ref_document_id", 6);
        provider.profile.add("img_arry", images("front-image-data", "back-image-data"));
        NavigationDrawerActivity drawer = openProfile();
        waitUntilSelected(drawer, R.id.spinner_village);
        assertEquals("Uttar Pradesh", ((TextView) drawer.findViewById(R.id.state_of_operation)).getText().toString());

        ((EditText) drawer.findViewById(R.id.edt_email)).setText("ram@");
        // An email with nothing after the @ is refused by the email check.
        drawer.findViewById(R.id.btn_update).performClick();
        assertEquals(drawer.getString(R.string.please_enter_valid_email), dialogMessage());
        pressOk();

        ((EditText) drawer.findViewById(R.id.edt_email)).setText("ram@example.com");
        // New pictures for both sides of the ID proof make the update ask for a fresh login
        // instead of going back to the dashboard.
        pickFromGallery(drawer, R.id.btn_img_select_front);
        pickFromGallery(drawer, R.id.btn_img_select_back);
        drawer.findViewById(R.id.btn_update).performClick();
        assertEquals("Your ID proof will be verified again, please log in again.", dialogMessage());
        pressOk();
        // OK on that message starts LoginActivity, and the server profile holds the new email and
        // still two images.
        assertEquals(LoginActivity.class.getName(), startedBy(drawer).getComponent().getClassName());
        assertEquals("ram@example.com", provider.profile.get("email").getAsString());
        assertEquals(2, provider.profile.getAsJsonArray("img_arry").size());
    }

    @Test
    public void fpoChangesItsCommoditiesAfterAWrongPincode() {
        Store.User fpo = loggedIn("FPO", "9100000004");
        fpo.profile.addProperty("fpo_name", "Malihabad Growers FPO");
        fpo.profile.addProperty("address", "Main road, Malihabad");
        // The FPO fields are stored as strings; once loaded, mandi 602 shows as Malihabad Mandi
        // and commodity 11 as Mango.
        fpo.profile.addProperty("pin", "226102");
        fpo.profile.addProperty("mandi", "602");
        fpo.profile.addProperty("commodity_group", "1");
        fpo.profile.addProperty("commodities", "11");
        NavigationDrawerActivity drawer = openProfile();
        // The FPO form has its own district spinner, so that spinner is the one awaited.
        waitUntilSelected(drawer, R.id.spinner_city_fpo);
        assertEquals("Malihabad Growers FPO", ((EditText) drawer.findViewById(R.id.edt_fpo_name)).getText().toString());
        assertEquals("Malihabad Mandi", ((TextView) drawer.findViewById(R.id.spinner_mandi)).getText().toString());
        assertEquals("Mango", ((TextView) drawer.findViewById(R.id.spinner_commodities)).getText().toString());

        ((EditText) drawer.findViewById(R.id.edt_pincode)).setText("2261");
        // The FPO form saves through btn_register, and a four-digit pincode fails its check.
        drawer.findViewById(R.id.btn_register).performClick();
        assertEquals(drawer.getString(R.string.please_enter_valid_pincode), dialogMessage());
        pressOk();

        ((EditText) drawer.findViewById(R.id.edt_pincode)).setText("226101");
        // The group field opens a multi-select dialog where tick toggles a row. The saved group
        // ends as 2 alone, so the two ticks leave only Vegetables chosen.
        drawer.findViewById(R.id.spinner_commodities_group).performClick();
        tick("Fruits");
        tick("Vegetables");
        submit();
        // Mango went with its group: once the group's commodities are in, none is left chosen
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        drawer.findViewById(R.id.btn_register).performClick();
        assertEquals(drawer.getString(R.string.please_select_commodity_name), dialogMessage());
        pressOk();
        // With no commodity chosen the update is refused, so the commodity field is reopened and
        // Potato ticked.
        drawer.findViewById(R.id.spinner_commodities).performClick();
        tick("Potato");
        submit();
        assertEquals("Potato", ((TextView) drawer.findViewById(R.id.spinner_commodities)).getText().toString().trim());
        drawer.findViewById(R.id.btn_register).performClick();
        assertEquals("Profile updated successfully.", dialogMessage());
        pressOk();
        waitFor(() -> drawer.getSupportFragmentManager().findFragmentByTag("FragmentDashboard") != null);
        // The saved pincode, group 2 and commodity 21 (Potato) are read back from the server
        // profile.
        assertEquals("226101", fpo.profile.get("pin").getAsString());
        assertEquals("2", fpo.profile.get("commodity_group").getAsString());
        assertEquals("21", fpo.profile.get("commodities").getAsString());
    }

    /**
     * The TA profile is read-only text filled from the server; mandi 601 shows as Lucknow Mandi.
     */
    @Test
    public void transportAssociationSeesItsProfile() {
        Store.User ta = loggedIn("TA", "9100000005");
        ta.profile.addProperty("transporter_association_name", "Lucknow Truckers Association");
        ta.profile.addProperty("email", "ta@example.com");
        ta.profile.addProperty("mandi", "601");
        NavigationDrawerActivity drawer = openProfile();
        // Waiting until txt_mandi reads Lucknow Mandi covers both the view being built and the
        // mandi id being turned into a name.
        waitFor(() -> drawer.findViewById(R.id.txt_mandi) != null
                && ((TextView) drawer.findViewById(R.id.txt_mandi)).getText().toString().equals("Lucknow Mandi"));
        assertEquals("Lucknow Truckers Association", text(drawer, R.id.txt_ta_name));
        assertEquals("TA 9100000005", text(drawer, R.id.txt_member_name));
        assertEquals("9100000005", text(drawer, R.id.txt_mobile_no));
        assertEquals("ta@example.com", text(drawer, R.id.txt_email));
        assertEquals("Uttar Pradesh", text(drawer, R.id.txt_state));
        assertEquals("Lucknow", text(drawer, R.id.txt_district));
    }

    /**
     * Destroys the activity while the TA profile request is still pending, then lets that request
     * fail, and expects no crash.
     */
    @Test
    public void closingTheAppBeforeTheTaProfileRequestFailsDoesNotCrashIt() throws Exception {
        loggedIn("TA", "9100000006");
        ActivityController<NavigationDrawerActivity> controller = Robolectric.buildActivity(NavigationDrawerActivity.class).setup();
        // Idle first so startup work finishes against the usual server before the base URL
        // changes.
        shadowOf(Looper.getMainLooper()).idle();
        // a server that takes the request and never answers, until it goes away
        ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // The next API call goes to that socket, so the profile request hangs.
        System.setProperty("api.base.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
        try {
            controller.get().onNavigationItemSelected(((NavigationView) controller.get().findViewById(R.id.nav_view)).getMenu().findItem(R.id.profile));
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The progress dialog shown for the request is captured before teardown.
            Dialog progress = ShadowDialog.getLatestDialog();
            // The activity is torn down first and the socket closed after it, so the request's
            // failure arrives at a destroyed screen.
            controller.pause().stop().destroy();
            silent.close();
            // Passes once the progress dialog is dismissed without an exception.
            waitFor(() -> !progress.isShowing());
        } finally {
            // Closing an already closed ServerSocket has no effect, so this only matters when the
            // test failed before the earlier close.
            silent.close();
            // Restores the base URL so later tests reach the usual server.
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    private static NavigationDrawerActivity openProfile() {
        // Builds the drawer and passes the profile item straight to onNavigationItemSelected.
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        drawer.onNavigationItemSelected(((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().findItem(R.id.profile));
        return drawer;
    }

    private static JsonArray images(String... data) {
        // Builds one img_arry row of the form {"image": data} for each argument, in order.
        JsonArray images = new JsonArray();
        for (String image : data) {
            JsonObject row = new JsonObject();
            row.addProperty("image", image);
            images.add(row);
        }
        return images;
    }

    private static void waitUntilSelected(Activity screen, int spinner) {
        // Position 0 doesn't count as chosen. The wait also needs some dialog to have been shown
        // and closed, which marks the end of loading.
        waitFor(() -> screen.findViewById(spinner) != null && ((Spinner) screen.findViewById(spinner)).getSelectedItemPosition() > 0
                && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    private static String selected(Activity screen, int spinner) {
        return ((Spinner) screen.findViewById(spinner)).getSelectedItem().toString();
    }

    private static String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    /** Picks the named entry once the spinner lists it, and waits for what it loads. */
    private static void select(Activity screen, int id, String name) {
        Spinner spinner = screen.findViewById(id);
        // position gives -1 for a missing name and the wait rules out 0 as well, so it lasts until
        // a real entry has been loaded.
        waitFor(() -> position(spinner, name) > 0);
        spinner.setSelection(position(spinner, name));
        // The selection starts a load with a dialog, and the helper returns once that dialog is
        // closed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A linear search over the spinner's items by their toString, giving -1 when no item matches.
     */
    private static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static void pressOk() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the dialog to close, so the next step can't read the same message again.
        waitFor(() -> !dialog.isShowing());
    }

    /** Ticks the named row of the multi-select dialog showing. */
    private static void tick(String name) {
        // Right after the field is clicked, the dialog's list may not exist or be laid out yet.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Only laid-out rows are checked, and a name not found among them ends the test with
            // an AssertionError.
            TextView row = rows.getChildAt(i).findViewById(android.R.id.text1);
            if (row.getText().toString().equals(name)) {
                rows.getChildAt(i).performClick();
                // Idle so the click's toggle is applied before the next tick or submit.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void submit() {
        // done closes the latest dialog, and the wait covers its dismissal.
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the image, chooses the gallery and returns a picture from it. */
    private static void pickFromGallery(NavigationDrawerActivity screen, int image) throws Exception {
        // A real 40x30 PNG is written to a temp file so the app can decode the returned picture;
        // the file is deleted when the JVM exits.
        File picture = File.createTempFile("id-proof", ".png");
        picture.deleteOnExit();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture);
        screen.findViewById(image).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item 1 of the chooser dialog is the gallery entry, which starts an activity for result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(pick);
        // Returns RESULT_OK with the file's Uri as the picked image, then idles so the result is
        // handled.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

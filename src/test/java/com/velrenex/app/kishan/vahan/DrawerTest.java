/*
 * Drives NavigationDrawerActivity under Robolectric against the server that AppTestBase starts,
 * checking what each kind of logged-in user sees and what the drawer's actions do. Each test first
 * stores a session with loggedIn, or stores none, then builds the activity and works it through
 * small helpers. openDrawer builds it and drains the main looper once, shown waits for the
 * fragment in the container, select calls the activity's own item handler, and tiles and clickTile
 * read and press the dashboard grid. Server effects are checked on the objects the server's store
 * holds, so a password change shows up on the Store.User that loggedIn returned.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.activity.selectlanguage.SelectLanguage;
import com.velrenex.app.kishan.vahan.fragment.ChangePasswordFragment;
import com.velrenex.app.kishan.vahan.fragment.DashBoardFragment;
import com.velrenex.app.kishan.vahan.fragment.FragmentDashboard;
import com.velrenex.app.kishan.vahan.fragment.NearByFarmerFragment;
import com.velrenex.app.kishan.vahan.fragment.TransportationFragment;
import com.velrenex.app.kishan.vahan.fragment.UserProfileFragment;
import com.velrenex.app.kishan.vahan.fragment.WebViewFragment;
import com.velrenex.app.kishan.vahan.standin.Store;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** NavigationDrawerActivity: its start gates, the drawer and tiles, password change, logout, links. */
public class DrawerTest extends AppTestBase {

    /**
     * A new settings wrapper on the current application on each call, so a test can change single
     * keys after loggedIn and before the activity is built.
     */
    private static CommomBehav settings() {
        return new CommomBehav(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() takes the activity through create, start and resume; waitFor(() -> true) then idles
     * the main looper exactly once, so work posted during start-up runs before the test reads any
     * views.
     */
    private static NavigationDrawerActivity openDrawer() {
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        waitFor(() -> true);
        return drawer;
    }

    /**
     * Waits until the container holds some fragment and returns it, failing with the timeout error
     * after 60 seconds. Tests also call it inside waitFor to poll until the fragment is of a
     * particular class.
     */
    private static Fragment shown(NavigationDrawerActivity drawer) {
        waitFor(() -> drawer.getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null);
        return drawer.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Calls the activity's listener directly with the menu item instead of clicking in the drawer,
     * then idles once so the resulting fragment transaction or dialog gets posted.
     */
    private static void select(NavigationDrawerActivity drawer, int item) {
        drawer.onNavigationItemSelected(((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu().findItem(item));
        waitFor(() -> true);
    }

    /**
     * Collects the ids of visible top-level items in menu order, so an assertion on the list
     * checks both which items show and their order.
     */
    private static List<Integer> visibleItems(NavigationDrawerActivity drawer) {
        Menu menu = ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu();
        List<Integer> visible = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                visible.add(menu.getItem(i).getItemId());
            }
        }
        return visible;
    }

    /**
     * The grid adapter's items are the tile ids as strings; the cast fails if an item is of
     * another type.
     */
    private static List<String> tiles(GridView grid) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ids.add((String) grid.getAdapter().getItem(i));
        }
        return ids;
    }

    /**
     * The id must be one of tiles(grid), because indexOf returns -1 otherwise. A newly inflated
     * view for that position is clicked, and the position is also passed as the row id.
     */
    private static void clickTile(GridView grid, String id) {
        int position = tiles(grid).indexOf(id);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /**
     * Reads a TextView from the NavigationView's first header view, where the user's name and type
     * are shown.
     */
    private static String header(NavigationDrawerActivity drawer, int id) {
        return ((TextView) ((NavigationView) drawer.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(id)).getText().toString();
    }

    @Test
    public void aFarmerSeesTheFarmerDrawerAndTilesAndATileOpensItsScreen() {
        // loggedIn stores user_name as type plus a space plus mobile, so the header must read
        // "Farmer 9822200001".
        loggedIn("Farmer", "9822200001");
        NavigationDrawerActivity drawer = openDrawer();
        assertEquals("Farmer 9822200001", header(drawer, R.id.user_name));
        assertEquals("Farmer", header(drawer, R.id.user_type));
        // The full list fixes the farmer menu's seventeen visible items and their order; an extra
        // visible item or a reordering breaks this assertion.
        assertEquals(Arrays.asList(R.id.dashboard, R.id.home, R.id.payload, R.id.partial_load, R.id.search_sp,
                R.id.post_a_commodity, R.id.commodity_req_list, R.id.f_n_v_demand_list, R.id.feedbackRating,
                R.id.profile, R.id.changepassword, R.id.contactus, R.id.helpVideo, R.id.navDisclaimer,
                R.id.usermanual, R.id.navFarms, R.id.logout), visibleItems(drawer));

        GridView grid = drawer.findViewById(R.id.layout_grid);
        assertTrue(shown(drawer) instanceof FragmentDashboard);
        // A farmer's dashboard grid offers these nine tiles in this order, and the dashboard
        // fragment is what the container holds after start-up.
        assertEquals(Arrays.asList("transport_booking", "request_list", "partial_load", "search_service_provider",
                "post_a_commodity", "commodity_req_list", "f_n_v_demand_list", "feedback_amp_rating", "profile_str"), tiles(grid));
        clickTile(grid, "transport_booking");
        // Clicking the booking tile replaces the dashboard; shown is re-polled inside waitFor
        // until the container holds the booking fragment.
        waitFor(() -> shown(drawer) instanceof TransportationFragment);
    }

    @Test
    public void aServiceProviderSeesTheProviderDrawerAndTilesAndATileOpensItsScreen() {
        loggedIn("Service Provider", "9822200002");
        NavigationDrawerActivity drawer = openDrawer();
        // The provider menu has twelve visible items and none of the farmer's load, commodity or
        // farms entries.
        assertEquals(Arrays.asList(R.id.dashboard, R.id.home, R.id.search_farmer, R.id.empty_truck_near_by,
                R.id.addvehicle, R.id.profile, R.id.changepassword, R.id.contactus, R.id.helpVideo,
                R.id.navDisclaimer, R.id.usermanual, R.id.logout), visibleItems(drawer));
        Menu menu = ((NavigationView) drawer.findViewById(R.id.nav_view)).getMenu();
        // The same home item carries a different title for a provider, so it is compared with the
        // string resource and not with a literal.
        assertEquals(drawer.getString(R.string.request_details), menu.findItem(R.id.home).getTitle().toString());

        GridView grid = drawer.findViewById(R.id.layout_grid);
        assertEquals(Arrays.asList("request_list", "search_farmer", "empty_trucks_near_by", "add_Vehicle", "profile_str"), tiles(grid));
        // The bottom link row is hidden for this user type.
        assertEquals(android.view.View.GONE, drawer.findViewById(R.id.bottom_link).getVisibility());
        clickTile(grid, "search_farmer");
        waitFor(() -> shown(drawer) instanceof NearByFarmerFragment);
    }

    @Test
    public void withoutATokenTheDrawerSendsTheUserToTheLanguageScreen() {
        // With no loggedIn call there is no ACCESS_TOKEN. The activity is built without
        // openDrawer's idle because startedBy waits for the started intent on its own.
        NavigationDrawerActivity drawer = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        assertEquals(SelectLanguage.class.getName(), startedBy(drawer).getComponent().getClassName());
        assertTrue(drawer.isFinishing());
    }

    @Test
    public void anIncompleteProfileIsAskedForBeforeAnythingElse() {
        loggedIn("Farmer", "9822200010");
        // These writes override the "YES" that loggedIn stored. The dialog text comes from
        // msgProfileNotComplete, so the test supplies its own and expects it back verbatim.
        settings().setSetting("IsProfileComplete", "NO");
        settings().setSetting("msgProfileNotComplete", "Your profile is not complete, please complete it to go on.");
        NavigationDrawerActivity drawer = openDrawer();
        assertEquals("Your profile is not complete, please complete it to go on.", dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the profile dialog must land on the profile form.
        waitFor(() -> shown(drawer) instanceof UserProfileFragment);
    }

    @Test
    public void theFirstPasswordLoginMustChangeThePasswordWhichPassesTheChecksAndTheServer() {
        Store.User user = loggedIn("Farmer", "9822200004");
        // Both the store's user and the FIRST_LOGIN setting are marked as a first login, the
        // setting spelled "Yes". This makes the password form the first screen shown.
        user.firstLogin = true;
        settings().setSetting("FIRST_LOGIN", "Yes");
        NavigationDrawerActivity drawer = openDrawer();
        assertTrue(shown(drawer) instanceof ChangePasswordFragment);

        ((EditText) drawer.findViewById(R.id.et_old_password)).setText("Secret@123");
        ((EditText) drawer.findViewById(R.id.et_new_password)).setText("harvest@2024");
        ((EditText) drawer.findViewById(R.id.et_confirm_password)).setText("harvest@2024");
        drawer.findViewById(R.id.submitChangePassword).performClick();
        // The first new password has no capital letter, so the form refuses it with the resource
        // message.
        assertEquals(drawer.getString(R.string.password_contains_one_capital_letter), dialogMessage());
        // Dismissing matters because dialogMessage reads the latest showing dialog, and a dialog
        // still open here would be returned again.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) drawer.findViewById(R.id.et_new_password)).setText("Harvest@2024");
        ((EditText) drawer.findViewById(R.id.et_confirm_password)).setText("Harvest@2024");
        waitFor(() -> true);
        drawer.findViewById(R.id.submitChangePassword).performClick();
        // This time the server accepts the change: the store's user holds the new password and no
        // longer has firstLogin set, and the app writes FIRST_LOGIN back as "NO".
        assertEquals("Your password has been changed.", dialogMessage());
        assertEquals("Harvest@2024", user.password);
        assertFalse(user.firstLogin);
        assertEquals("NO", settings().getSetting("FIRST_LOGIN", null));

        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog shows the dashboard, and the drawer is unlocked on its
        // start edge.
        waitFor(() -> shown(drawer) instanceof FragmentDashboard);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED,
                ((DrawerLayout) drawer.findViewById(R.id.drawer_layout)).getDrawerLockMode(android.view.Gravity.START));
    }

    @Test
    public void aLaterPasswordChangeWithAWrongOldPasswordIsRefusedByTheServer() {
        Store.User user = loggedIn("Trader", "9822200005");
        NavigationDrawerActivity drawer = openDrawer();
        // A later change is reached through the menu's change-password item, not forced at start.
        select(drawer, R.id.changepassword);
        assertTrue(shown(drawer) instanceof ChangePasswordFragment);
        ((EditText) drawer.findViewById(R.id.et_old_password)).setText("Wrong@123");
        ((EditText) drawer.findViewById(R.id.et_new_password)).setText("Mandi@2024");
        ((EditText) drawer.findViewById(R.id.et_confirm_password)).setText("Mandi@2024");
        drawer.findViewById(R.id.submitChangePassword).performClick();
        // The wrong old password passes the form's checks and is refused by the server. Its
        // message is shown, and the stored password stays Secret@123, the one loggedIn gives to
        // new users.
        assertEquals("The old password is not correct.", dialogMessage());
        assertEquals("Secret@123", user.password);
        // Dismissed for the same reason as above, so the next dialogMessage waits for the new
        // reply.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) drawer.findViewById(R.id.et_old_password)).setText("Secret@123");
        waitFor(() -> true);
        // Only the old password is corrected; the new and confirm fields still hold Mandi@2024.
        drawer.findViewById(R.id.submitChangePassword).performClick();
        assertEquals("Your password has been changed.", dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // For this trader a later change returns to DashBoardFragment, not to the
        // FragmentDashboard seen after a farmer's first-login change.
        waitFor(() -> shown(drawer) instanceof DashBoardFragment);
        assertEquals("Mandi@2024", user.password);
    }

    @Test
    public void logoutAsksThenClearsTheSessionButKeepsTheLanguage() {
        loggedIn("Farmer", "9822200006");
        NavigationDrawerActivity drawer = openDrawer();
        // Logout first asks for confirmation with the sureToLogout text.
        select(drawer, R.id.logout);
        assertEquals(drawer.getString(R.string.sureToLogout), dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming starts the login screen and finishes the drawer.
        assertEquals(LoginActivity.class.getName(), startedBy(drawer).getComponent().getClassName());
        assertTrue(drawer.isFinishing());
        CommomBehav settings = settings();
        // The session keys are gone, while the language code, language_load and the "yes" key
        // written by loggedIn are kept.
        assertNull(settings.getSetting("ACCESS_TOKEN", null));
        assertNull(settings.getSetting("USERTYPE", null));
        assertEquals("1", settings.getLangyageCode("LANG", null));
        assertEquals("en", settings.getSetting("language_load", null));
        assertEquals("yes", settings.getSetting("yes", null));
    }

    @Test
    public void backOnTheDashboardAsksToExit() {
        loggedIn("Trader", "9822200007");
        NavigationDrawerActivity drawer = openDrawer();
        // shown waits for the first fragment, so the back press reaches a screen that has a
        // dashboard rather than an empty container.
        shown(drawer);
        drawer.onBackPressed();
        assertEquals(drawer.getString(R.string.do_you_want_to_exit), dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // isFinishing is polled through waitFor, idling the looper between checks, rather than
        // asserted right after the click.
        waitFor(drawer::isFinishing);
    }

    @Test
    public void contactUsShowsTheContactPageAndTheLinksOpenDocumentsAndTheFarmsApp() {
        loggedIn("Farmer", "9822200008");
        NavigationDrawerActivity drawer = openDrawer();
        select(drawer, R.id.contactus);
        // Contact us opens a WebViewFragment whose WebView has loaded the contact page URL.
        assertTrue(shown(drawer) instanceof WebViewFragment);
        WebView page = drawer.findViewById(R.id.webview);
        assertEquals("https://farmportal.example/contact-us.html", shadowOf(page).getLastLoadedUrl());
        // a page that redirects starts twice and finishes once: no wait dialog stays
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, "https://farmportal.example/contact-us.html", null);
        // first keeps the dialog shown by the first start, so the check below covers it even if
        // the second start shows another.
        Dialog first = ShadowDialog.getLatestDialog();
        client.onPageStarted(page, "https://farmportal.example/contact.html", null);
        client.onPageFinished(page, "https://farmportal.example/contact.html");
        // After the single finish, neither the first dialog nor the latest one may still be
        // showing.
        assertFalse(first.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        select(drawer, R.id.usermanual);
        // The manual opens outside the app as an ACTION_VIEW intent. startedBy takes the intent
        // off the activity's queue, so the next startedBy sees only the intent that follows.
        Intent manual = startedBy(drawer);
        assertEquals(Intent.ACTION_VIEW, manual.getAction());
        assertEquals("https://docs.transport-portal.example/Getting_Started_Guide_Farmer.pdf", manual.getDataString());

        select(drawer, R.id.navFarms);
        // The farms item also leaves the app, with an ACTION_VIEW intent for a store page.
        Intent farms = startedBy(drawer);
        assertEquals(Intent.ACTION_VIEW, farms.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=app.chcagrimachinery.com.chcagrimachinery", farms.getDataString());
    }

    @Test
    public void anAssamUserReadingLanguageTenGetsTheAssamContactPage() {
        loggedIn("Farmer", "9822200009");
        // Overrides the state id and language code that loggedIn stored; with state 18 and
        // language 10 the contact page becomes the Assam one.
        settings().setSetting("USER_STATE_ID", "18");
        settings().setLangyageCode("LANG", "10");
        NavigationDrawerActivity drawer = openDrawer();
        select(drawer, R.id.contactus);
        shown(drawer);
        WebView page = drawer.findViewById(R.id.webview);
        assertEquals("https://farmportal.example/contact-us-assam.html", shadowOf(page).getLastLoadedUrl());
    }
}

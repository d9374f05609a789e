/*
 * Drives the trader's mandi licence screens inside NavigationDrawerActivity under Robolectric, and
 * checks both what the screens show and what lands in the server's "mandi_licences" records. One
 * path starts with the MandiExists setting at "NO", where the activity opens on the unified
 * licence form with the drawer locked. The other tests reach the list through the drawer's mandi
 * operations item via openList. Tests seed records straight into server.store and keep the
 * returned JsonObject, so later assertions can tell whether the app's requests changed, kept or
 * removed that exact object. rows waits for the list to show an exact number of rows before
 * reading them.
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.standin.Store;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * A trader's mandi operations, from the start gate and from the drawer. The screen is
 * tall enough to lay out every row of the list.
 */
@Config(qualifiers = "h2000dp")
public class MandiTest extends AppTestBase {

    /**
     * With MandiExists at "NO" the activity must open on the unified licence form with the drawer
     * locked closed, and stay there until one licence is saved.
     */
    @Test
    public void newTraderIsSentToAddAUnifiedLicenceAndThenReachesTheList() {
        Store.User trader = loggedIn("Trader", "9100000001");
        new CommomBehav(RuntimeEnvironment.getApplication()).setSetting("MandiExists", "NO");
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));
        Spinner state = activity.findViewById(R.id.spinner_state_unified);
        // The state spinner is filled asynchronously, so three entries are awaited before index 1
        // is chosen; the saved row later shows that state as Uttar Pradesh.
        waitFor(() -> state.getCount() == 3);
        state.setSelection(1);
        // Idling the main looper lets the spinner's selection listener run before the form is
        // submitted.
        shadowOf(Looper.getMainLooper()).idle();

        // Submitting while the licence field is still empty must bring up the licence-number
        // prompt.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.please_enter_licence_number), dialogMessage());
        ShadowAlertDialog.getLatestDialog().dismiss();
        ((EditText) activity.findViewById(R.id.edt_licence_no_unified)).setText("UP-UNI-77");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Mandi licences added", dialogMessage());
        ok();

        // After OK the app moves to the list, and exactly one row is awaited: the licence just
        // added.
        List<View> rows = rows(activity, 1);
        assertEquals("UNIFIED", text(rows.get(0), R.id.txt_mandi_type));
        assertEquals("Uttar Pradesh", text(rows.get(0), R.id.txt_state));
        assertEquals("UP-UNI-77", text(rows.get(0), R.id.txt_licence_no_unified));
        // Saving the first licence unlocks the drawer and sets MandiExists to "Yes", so a later
        // start skips the form.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        assertEquals("Yes", new CommomBehav(activity).getSetting("MandiExists", null));
        // Counts this trader's records on the server, so a second save of the same licence would
        // show up as 2.
        assertEquals(1, server.store.records("mandi_licences").stream()
                .filter(r -> r.get("user_id").getAsInt() == trader.id).count());
    }

    /**
     * The MandiExists setting is "NO" as in the first test, but with USER_STATE_ID set to 18 the
     * drawer stays unlocked and no mandi form fragment is added.
     */
    @Test
    public void aTraderOfAssamWithoutMandisIsNotStopped() {
        loggedIn("Trader", "9100000006");
        CommomBehav settings = new CommomBehav(RuntimeEnvironment.getApplication());
        settings.setSetting("MandiExists", "NO");
        settings.setSetting("USER_STATE_ID", "18");
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        // Idle before reading the lock mode, so any posted fragment work has already run.
        shadowOf(Looper.getMainLooper()).idle();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("MandiOperationsTraderFragment"));
    }

    /**
     * A mandi-wise licence needs a state, a district, at least one mandi, and one licence number
     * for each chosen mandi; the test tries each missing piece in turn.
     */
    @Test
    public void mandiWiseLicencesNeedANumberForEachChosenMandi() {
        loggedIn("Trader", "9100000002");
        NavigationDrawerActivity activity = openList();
        // A trader with no records gets the empty-list message on opening the list, and it is
        // dismissed before adding.
        assertEquals("No mandi licences found", dialogMessage());
        ShadowAlertDialog.getLatestDialog().dismiss();
        activity.findViewById(R.id.add_new).performClick();
        // The add screen is built after the click, so the mandi-wise button is awaited before use.
        waitFor(() -> activity.findViewById(R.id.btn_mandi_wise) != null);
        activity.findViewById(R.id.btn_mandi_wise).performClick();
        Spinner state = activity.findViewById(R.id.spinner_state_mandi_wise);
        waitFor(() -> state.getCount() == 3);
        // setSelection(i, false): Robolectric's setSelection(i) tells the listener twice.
        state.setSelection(1, false);
        Spinner district = activity.findViewById(R.id.spinner_city_mandi_wise);
        // Choosing a state loads its districts; index 1 is the district the list later shows as
        // Lucknow.
        waitFor(() -> district.getCount() == 3);
        district.setSelection(1, false);
        Fragment form = activity.getSupportFragmentManager().findFragmentByTag("MandiOperationsTraderFragment");
        // The district's two mandis must be loaded into the form before the picker is opened.
        waitFor(() -> mandisOffered(form) == 2);

        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.please_select_mandi), dialogMessage());
        ShadowAlertDialog.getLatestDialog().dismiss();

        // The mandi field opens a dialog holding a RecyclerView, and both of its rows must be laid
        // out before they can be clicked.
        activity.findViewById(R.id.spinner_mandi).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view)).getChildCount() == 2);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView mandis = picker.findViewById(R.id.recycler_view);
        // Clicking both rows chooses both mandis; done closes the picker and builds one licence
        // row for each chosen mandi.
        mandis.getChildAt(0).performClick();
        mandis.getChildAt(1).performClick();
        picker.findViewById(R.id.done).performClick();
        RecyclerView licences = activity.findViewById(R.id.list_licence);
        // Each licence row's EditText uses the mandi's ref id as its view id, so 601 and 602 find
        // the number fields of the two mandis, as the seeded records also show.
        waitFor(() -> licences.getChildCount() == 2);
        ((EditText) licences.getChildAt(0).findViewById(601)).setText("LKO-9");

        // Only the first number is filled, so the prompt names the second chosen mandi, written in
        // lower case in the message.
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.please_enter) + " licence number for malihabad mandi", dialogMessage());
        ShadowAlertDialog.getLatestDialog().dismiss();
        ((EditText) licences.getChildAt(1).findViewById(602)).setText("MLB-9");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Mandi licences added", dialogMessage());
        ok();

        // A mandi-wise record is listed as one district row, with a nested list that holds one row
        // per mandi licence.
        List<View> rows = rows(activity, 1);
        assertEquals("MANDI", text(rows.get(0), R.id.txt_mandi_type));
        assertEquals("Lucknow", text(rows.get(0), R.id.txt_district));
        RecyclerView children = rows.get(0).findViewById(R.id.child_mandi_licence_list);
        waitFor(() -> children.getChildCount() == 2);
        assertEquals("Malihabad Mandi", text(children.getChildAt(1), R.id.txt_mandi_name));
        assertEquals("MLB-9", text(children.getChildAt(1), R.id.txt_licence_no));
    }

    /**
     * Starts from a seeded record rather than the add form, so only the edit path is exercised.
     */
    @Test
    public void editingAMandiWiseOperationUpdatesItsLicences() {
        Store.User trader = loggedIn("Trader", "9100000003");
        JsonObject record = seedLucknowLicences(trader);
        NavigationDrawerActivity activity = openList();
        rows(activity, 1).get(0).findViewById(R.id.btn_edit).performClick();

        // The edit form opens prefilled, with two licence rows and the first holding LKO-1 under
        // view id 601; the submit button carries the update label.
        RecyclerView licences = waitForView(activity, R.id.list_licence);
        waitFor(() -> licences.getChildCount() == 2);
        EditText first = licences.getChildAt(0).findViewById(601);
        assertEquals("LKO-1", first.getText().toString());
        assertEquals(activity.getString(R.string.update), ((TextView) activity.findViewById(R.id.btn_submit)).getText().toString());
        first.setText("LKO-2");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals("Mandi licences updated", dialogMessage());
        ok();

        // The list reloads after OK, and its first nested row must show the new number.
        RecyclerView children = rows(activity, 1).get(0).findViewById(R.id.child_mandi_licence_list);
        waitFor(() -> children.getChildCount() == 2);
        assertEquals("LKO-2", text(children.getChildAt(0), R.id.txt_licence_no));
        // Reading the seeded object means this passes only if the update changed that same stored
        // record.
        assertEquals("LKO-2", record.getAsJsonArray("mandi_license").get(0).getAsJsonObject().get("license_number").getAsString());
    }

    /**
     * Deleting a single mandi licence from a district's nested list must keep the district record
     * and its other licence.
     */
    @Test
    public void deletingOneLicenceKeepsTheOthersOfTheDistrict() {
        Store.User trader = loggedIn("Trader", "9100000004");
        JsonObject record = seedLucknowLicences(trader);
        NavigationDrawerActivity activity = openList();
        RecyclerView children = rows(activity, 1).get(0).findViewById(R.id.child_mandi_licence_list);
        waitFor(() -> children.getChildCount() == 2);
        // Nested row 0 is Lucknow Mandi (LKO-1), the first entry of the seeded array.
        children.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        assertEquals(activity.getString(R.string.are_you_sure_you_want_to_delete), dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("Mandi licence deleted", dialogMessage());
        waitFor(() -> children.getChildCount() == 1);
        assertEquals("Malihabad Mandi", text(children.getChildAt(0), R.id.txt_mandi_name));
        // The seeded record stays in the store with one licence left, so the delete shrank its
        // mandi_license array instead of removing the record.
        assertEquals(1, record.getAsJsonArray("mandi_license").size());
        assertTrue(server.store.records("mandi_licences").contains(record));
    }

    /**
     * One unified record and one district record are seeded, so the filter has both kinds to
     * separate and the district delete can be shown to leave the unified one alone.
     */
    @Test
    public void theMandiFilterListsTheDistrictsWhoseDeleteRemovesAllTheirLicences() {
        Store.User trader = loggedIn("Trader", "9100000005");
        JsonObject unified = JsonParser.parseString("{\"operation_type\":\"unified\",\"ref_state_id\":9,"
                + "\"ref_district_id\":0,\"license_number\":\"UP-UNI-5\",\"mandi_license\":[]}").getAsJsonObject();
        // The unified record gets its id and owner the same way seedLucknowLicences gives them to
        // the district record.
        unified.addProperty("id", server.store.nextId());
        unified.addProperty("user_id", trader.id);
        server.store.records("mandi_licences").add(unified);
        JsonObject district = seedLucknowLicences(trader);
        NavigationDrawerActivity activity = openList();
        // Both records must be listed before the filter is changed.
        rows(activity, 2);
        Spinner filter = activity.findViewById(R.id.spinner_status);
        // Position 2 of the status filter is the Mandi entry, and selecting it leaves only the
        // district row.
        assertEquals("Mandi", filter.getItemAtPosition(2).toString());
        filter.setSelection(2, false);

        List<View> rows = rows(activity, 1);
        assertEquals("MANDI", text(rows.get(0), R.id.txt_mandi_type));
        // The row's own delete sits beside its edit (its licence rows have delete buttons too).
        ((ViewGroup) rows.get(0).findViewById(R.id.btn_edit).getParent()).findViewById(R.id.btn_delete).performClick();
        // This confirmation is for the whole district, not for a single licence.
        assertEquals(activity.getString(R.string.are_you_sure_you_want_to_delete_all_your_mandi_licences_of_this_district), dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("Mandi licence deleted", dialogMessage());
        // Calling rows with 0 waits until the filtered list is empty.
        rows(activity, 0);
        // The district record is gone from the store, while the unified record remains.
        assertFalse(server.store.records("mandi_licences").contains(district));
        assertTrue(server.store.records("mandi_licences").contains(unified));
    }

    /** Licences LKO-1 (Lucknow Mandi) and MLB-1 (Malihabad Mandi) of Lucknow district, as the app adds them. */
    private static JsonObject seedLucknowLicences(Store.User trader) {
        // The two entries use ref_mandi_id 601 and 602, which are also the view ids of their
        // number fields in the edit form.
        JsonObject record = JsonParser.parseString("{\"operation_type\":\"mandi\",\"ref_state_id\":9,"
                + "\"ref_district_id\":101,\"license_number\":\"\",\"mandi_license\":["
                + "{\"ref_mandi_id\":601,\"license_number\":\"LKO-1\"},"
                + "{\"ref_mandi_id\":602,\"license_number\":\"MLB-1\"}]}").getAsJsonObject();
        // The object put into the store is the one returned, so callers can check later changes or
        // removal against it.
        record.addProperty("id", server.store.nextId());
        record.addProperty("user_id", trader.id);
        server.store.records("mandi_licences").add(record);
        return record;
    }

    /** The drawer of a logged-in trader, with the mandi operations item chosen. */
    private static NavigationDrawerActivity openList() {
        // The menu item is passed straight to onNavigationItemSelected, without opening the drawer
        // or tapping the item.
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        NavigationView menu = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(menu.getMenu().findItem(R.id.mandi_operations));
        return activity;
    }

    /** Presses OK on the save message. */
    private static void ok() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The rows of the mandi operations list, once it shows that many. */
    private static List<View> rows(NavigationDrawerActivity activity, int count) {
        // The list must be shown and have an adapter; the exact count keeps rows from being read
        // before a reload has finished.
        RecyclerView list = waitForView(activity, R.id.rv_requestList);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == count);
        List<View> rows = new ArrayList<>();
        // Only laid-out children are read, which is why the class asks for a tall screen.
        for (int i = 0; i < count; i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Waits for the view to exist and also be shown, since fragments replace one another after
     * clicks.
     */
    private static <T extends View> T waitForView(NavigationDrawerActivity activity, int id) {
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return activity.findViewById(id);
    }

    /**
     * Reads a TextView inside the given row; the cast fails if the id names another kind of view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

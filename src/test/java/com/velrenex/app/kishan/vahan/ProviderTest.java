/*
 * Drives the app's drawer screen under Robolectric as a service provider or transport association,
 * checking both what the screens show and what the app wrote back. Each test puts its users,
 * loads, vehicles and load answers straight into the shared server's store. It then logs a user in
 * and opens one drawer item through open. It acts through click, choose, pickDate and swipeUp, and
 * it waits on lists and dialogs with waitFor, because the app's replies arrive asynchronously. The
 * @Before method clears only loads and load_responses, so counts and single-row lookups see just
 * what a test adds to those two collections.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.fragment.FragmentDashboard;
import com.velrenex.app.kishan.vahan.fragment.OnBoardVehicleFragment;
import com.velrenex.app.kishan.vahan.fragment.ShowVehicleList;
import com.velrenex.app.kishan.vahan.standin.Store;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Service providers and transport associations: answering load requests, nearby requesters, empty
 * trucks, own vehicles, pending loads.
 */
public class ProviderTest extends AppTestBase {

    /** Each test books its own loads. */
    @Before
    public void noLoadsYet() {
        // The list screens, onlyRow and the get(0) reads below depend on exact counts in these two
        // collections, so leftover loads or answers would add rows and pick the wrong record.
        server.store.records("loads").clear();
        server.store.records("load_responses").clear();
    }

    @Test
    public void providerAcceptsALoadAfterOneFailedCheckAndTheRequesterGetsTheAnswer() {
        // The load asks for one vehicle of type 2 from district 101, and the provider below keeps
        // a type-2 vehicle; the test expects exactly this load to appear as the provider's single
        // row.
        JsonObject load = load(requester("Farmer", "9000000001"), 2, 101);
        Store.User provider = loggedIn("Service Provider", "9100000001");
        vehicle(provider, 2);
        NavigationDrawerActivity screen = open(R.id.home);
        // onlyRow waits until the adapter holds exactly one item, so a second matching load would
        // keep it waiting rather than return a wrong row.
        View row = onlyRow(screen, R.id.rv_serviceproviderrequestList);
        assertEquals("Active", text(row, R.id.id_status));
        assertEquals(load.get("request_id").getAsString(), text(row, R.id.id_requestId));

        // The details dialog fills its views only after a reply, so each pass of the wait builds a
        // new ShownDialog to pick up whichever dialog is newest at that moment.
        click(row.findViewById(R.id.id_requestId));
        waitFor(() -> new ShownDialog().view(R.id.id_ContactPerson) != null);
        ShownDialog details = new ShownDialog();
        assertEquals("Farmer 9000000001", ((TextView) details.view(R.id.id_ContactPerson)).getText().toString());
        // The truck count shown is the load's number_of_vehical value, which load() always sets to
        // "1".
        assertEquals("1", ((TextView) details.view(R.id.id_reqidNooftruck)).getText().toString());
        click(details.view(R.id.id_closeDialog));

        // Calling before accepting is refused with a notice instead of a dial intent; clickOk
        // closes it, so the next latest-dialog lookup finds the accept form.
        click(row.findViewById(R.id.callBtn));
        assertEquals(screen.getString(R.string.accept_this_request_to_view_contact_details_of_the_requesting_party), dialogMessage());
        clickOk();

        click(row.findViewById(R.id.acceptBtn));
        ShownDialog accept = new ShownDialog();
        accept.type(R.id.et_name_contact_person, "Ramesh");
        accept.type(R.id.edt_mobile_no, "98765");
        ((Spinner) accept.view(R.id.vehicleTypeServiceProvider)).setSelection(1);
        accept.type(R.id.edt_no_of_vehicle, "1");
        accept.type(R.id.edt_price_per_vehicle, "4500");
        accept.type(R.id.edt_price_per_ton, "500.50");
        // The first submit carries a five-digit mobile; it must fail validation and leave
        // load_responses empty, which shows the check runs before anything is sent.
        click(accept.view(R.id.id_reqSubmit));
        assertEquals(screen.getString(R.string.enterValidMobileNumber), dialogMessage());
        clickOk();
        assertTrue(server.store.records("load_responses").isEmpty());

        // The accept dialog stays open with its other fields as typed, so only the mobile is
        // corrected before the second submit.
        accept.type(R.id.edt_mobile_no, "9876543210");
        click(accept.view(R.id.id_reqSubmit));
        assertEquals("You have accepted request " + load.get("request_id").getAsString(), dialogMessage());
        // get(0) is safe only because @Before emptied load_responses and exactly one answer has
        // been written since.
        JsonObject answer = server.store.records("load_responses").get(0);
        assertEquals(load.get("id").getAsString(), answer.get("enquiryId").getAsString());
        // The answer is tied to the logged-in provider, not to the requester who owns the load.
        assertEquals(provider.id, answer.get("user_id").getAsInt());
        assertEquals("accepted", answer.get("status").getAsString());
        assertEquals("9876543210", answer.get("mobile").getAsString());
        assertEquals("Ramesh", answer.get("name").getAsString());
        assertEquals("Truck (9 ton)", answer.get("vehicleType").getAsString());

        // Confirming the success message makes the list reload; the wait holds until the single
        // row reports Accepted, and accepted rows then show interLayout and hide the accept
        // buttons.
        clickOk();
        RecyclerView list = screen.findViewById(R.id.rv_serviceproviderrequestList);
        waitFor(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.id_status).equals("Accepted"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.interLayout).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.acceptBtnContainer).getVisibility());
    }

    @Test
    public void providerRejectsALoad() {
        // A one-vehicle load of type 1 matched by a type-1 vehicle, so the provider sees it as its
        // only row.
        JsonObject load = load(requester("Trader", "9000000002"), 1, 101);
        Store.User provider = loggedIn("Service Provider", "9100000002");
        vehicle(provider, 1);
        NavigationDrawerActivity screen = open(R.id.home);
        // Rejecting asks for confirmation first; the first clickOk confirms and the second closes
        // the result message before the list is checked.
        click(onlyRow(screen, R.id.rv_serviceproviderrequestList).findViewById(R.id.rejectBtn));
        assertEquals(screen.getString(R.string.are_you_sure_you_want_to_reject_request), dialogMessage());
        clickOk();
        assertEquals("You have rejected request " + load.get("request_id").getAsString(), dialogMessage());
        // answerTo finds the stored answer by load id and provider id, so only this provider's
        // answer is read.
        assertEquals("rejected", answerTo(load, provider).get("status").getAsString());
        clickOk();
        RecyclerView list = screen.findViewById(R.id.rv_serviceproviderrequestList);
        waitFor(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.id_status).equals("Rejected"));
    }

    @Test
    public void providerSeesRequestersWithPendingLoadsInItsDistrictAndCallsOne() {
        // Two loads come from district 102 and one from 181; with the provider's district set to
        // 102, firstRow below expects exactly two rows, so the 181 load must be left out.
        load(requester("Farmer", "9000000004"), 3, 102);
        load(requester("FPO", "9000000003"), 1, 102);
        load(requester("Farmer", "9000000005"), 3, 181);
        Store.User provider = loggedIn("Service Provider", "9100000003");
        provider.profile.addProperty("district", 102);
        NavigationDrawerActivity screen = open(R.id.search_farmer);
        // Row 0 is the first of the two district-102 loads added, the one whose requester's mobile
        // ends in 0004.
        View row = firstRow(screen, R.id.rv_Search_List, 2);
        assertEquals("Farmer 9000000004", text(row, R.id.id_name));
        // The list hides all but the last four digits of the requester's mobile.
        assertEquals("xxxxxx0004", text(row, R.id.id_ContactNo));
        // load() gives a type-3 load commodity group 2 and commodity 21, which the row shows as
        // these two names.
        assertEquals("Vegetables", text(row, R.id.id_commodity_group));
        assertEquals("Potato", text(row, R.id.id_commodities));

        click(row.findViewById(R.id.id_call));
        // startedBy gives the intent the call button started; the dial number is the full mobile
        // even though the row shows it masked.
        Intent dial = startedBy(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000004", dial.getDataString());
    }

    @Test
    public void providerWithdrawsFromALoadItAccepted() {
        JsonObject load = load(requester("Farmer", "9000000009"), 2, 101);
        Store.User provider = loggedIn("Service Provider", "9100000008");
        vehicle(provider, 2);
        // An accepted answer is put in the store directly, as if this provider had accepted
        // earlier, so the screen opens on an Accepted row without going through the accept form.
        JsonObject accepted = new JsonObject();
        accepted.addProperty("enquiryId", load.get("id").getAsString());
        accepted.addProperty("mobile", "9876500000");
        accepted.addProperty("name", "Mohan");
        accepted.addProperty("status", "accepted");
        accepted.addProperty("id", server.store.nextId());
        accepted.addProperty("user_id", provider.id);
        server.store.records("load_responses").add(accepted);
        NavigationDrawerActivity screen = open(R.id.home);
        View row = onlyRow(screen, R.id.rv_serviceproviderrequestList);
        assertEquals("Accepted", text(row, R.id.id_status));

        // Withdrawing rewrites the same answer's status to notinterested and keeps the mobile that
        // was given when accepting.
        click(row.findViewById(R.id.notInterested));
        assertEquals("You are marked as not interested in request " + load.get("request_id").getAsString(), dialogMessage());
        assertEquals("notinterested", answerTo(load, provider).get("status").getAsString());
        assertEquals("9876500000", answerTo(load, provider).get("mobile").getAsString());
        clickOk();
        RecyclerView list = screen.findViewById(R.id.rv_serviceproviderrequestList);
        waitFor(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.id_status).equals("Not interested"));
        // After the withdrawal, the accept buttons are offered again on the row.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.acceptBtnContainer).getVisibility());
    }

    @Test
    public void aSwipeAtTheEndOfTheListLoadsTheNextPage() {
        Store.User requester = requester("Farmer", "9000000010");
        // The oldest load is created first and eleven more follow, twelve in all; the screen's
        // first page shows ten of them.
        JsonObject oldest = load(requester, 3, 101);
        for (int i = 0; i < 11; i++) {
            load(requester, 3, 101);
        }
        Store.User provider = loggedIn("Service Provider", "9100000009");
        vehicle(provider, 3);
        NavigationDrawerActivity screen = open(R.id.home);
        // Waiting for ten items confirms that only the first page arrived before the swipe.
        firstRow(screen, R.id.rv_serviceproviderrequestList, 10);
        // the filters' first selections may each have asked for page 1: let every reply arrive
        long settled = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > settled);
        RecyclerView list = screen.findViewById(R.id.rv_serviceproviderrequestList);
        // Scrolling to the tenth row and waiting until the list cannot scroll further puts it at
        // its end, which the bottom swipe needs.
        list.scrollToPosition(9);
        waitFor(() -> !list.canScrollVertically(1));

        // The bottom-direction refresh asks for the next page, and the adapter must grow from ten
        // to twelve items.
        swipeUp(screen.findViewById(R.id.swipe_container));
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        waitFor(() -> !list.canScrollVertically(1));
        View last = list.getChildAt(list.getChildCount() - 1);
        // The list is expected in newest-first order, so the load created first ends up as the
        // last row of the second page.
        assertEquals(oldest.get("request_id").getAsString(), text(last, R.id.id_requestId));
    }

    @Test
    public void providerOffersAnEmptyTruckAfterOneFailedCheck() {
        // The provider posts an empty truck; nothing for it is seeded, so the state and
        // vehicle-type lists come from the app's own lookups.
        Store.User provider = loggedIn("Service Provider", "9100000004");
        NavigationDrawerActivity screen = open(R.id.empty_truck_near_by);
        Spinner sourceState = screen.findViewById(R.id.spinnersourceState);
        Spinner vehicleType = screen.findViewById(R.id.vehicleTypeOnBoard);
        // The form is filled only once both spinners hold their full lists: three states and four
        // vehicle types.
        waitFor(() -> sourceState.getCount() == 3 && vehicleType.getCount() == 4);
        // choose is used because each state or district choice makes the app refill the next
        // spinner, and a late refill can undo a plain setSelection.
        choose(sourceState, 1);
        choose(screen.findViewById(R.id.spinnersourceDistrict), 2);
        choose(screen.findViewById(R.id.spinnerdestState), 2);
        choose(screen.findViewById(R.id.spinnerdestDistrict), 1);
        // Only the start date is set at first, so the first submit must stop at the end-date
        // check.
        pickDate(screen, R.id.startDateLayout, 10);
        vehicleType.setSelection(3);
        ((EditText) screen.findViewById(R.id.edtTruckCapacity)).setText("9");
        ((EditText) screen.findViewById(R.id.nameEditText)).setText("Suresh");
        ((EditText) screen.findViewById(R.id.mobileNumberEdiText)).setText("9123456780");
        // The missing end date is reported and nothing reaches empty_trucks.
        click(screen.findViewById(R.id.submitBtn));
        assertEquals(screen.getString(R.string.please_select_end_date), dialogMessage());
        clickOk();
        assertTrue(server.store.records("empty_trucks").isEmpty());

        pickDate(screen, R.id.endDateLayout, 12);
        click(screen.findViewById(R.id.submitBtn));
        // The expected message is built from the dates the screen displays, so the test does not
        // depend on their format or on today's date.
        assertEquals("Your empty truck from " + text(screen.findViewById(R.id.startDateLayout), R.id.startDateTxView) + " to "
                + text(screen.findViewById(R.id.endDateLayout), R.id.endDate) + " has been posted", dialogMessage());
        JsonObject truck = server.store.records("empty_trucks").get(0);
        assertEquals(provider.id, truck.get("user_id").getAsInt());
        // The district positions chosen above are expected to be sent as ids 102 and 181.
        assertEquals(102, truck.get("source_district_id").getAsInt());
        assertEquals(181, truck.get("destination_district_id").getAsInt());
        assertEquals(3, truck.get("ref_vehicle_type_id").getAsInt());
        assertEquals("9123456780", truck.get("contact_person_mobile").getAsString());
        clickOk();
        // Closing the success message returns the drawer to the dashboard fragment.
        waitFor(() -> shown(screen) instanceof FragmentDashboard);
    }

    @Test
    public void providerAddsEditsAndDeletesAVehicle() {
        Store.User provider = loggedIn("Service Provider", "9100000005");
        NavigationDrawerActivity screen = open(R.id.addvehicle);
        // The add-vehicle menu item opens the vehicle list first; the form is reached from its
        // menu.
        waitFor(() -> shown(screen) instanceof ShowVehicleList);
        // the status filters' reply loads the list for the first status, and again for the
        // spinner's: both replies ("No vehicles found") come back before the next press
        waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count() == 2);
        // action_add is the list's menu entry that swaps in the add-vehicle form.
        shadowOf(screen).clickMenuItem(R.id.action_add);
        waitFor(() -> shown(screen) instanceof OnBoardVehicleFragment);
        // Vehicle type at position 1, a per-vehicle cost of 1200 and three vehicles.
        fillVehicle(screen, 1, "1200", "3");
        // The form refuses to submit without a photo (see the first-vehicle test), so one is
        // chosen before submitting.
        choosePhoto(screen);
        click(screen.findViewById(R.id.onBoardSubmit));
        assertEquals("Your vehicle has been added", dialogMessage());
        clickOk();

        // vehicles waits for the list fragment and a single laid-out row after the success dialog
        // is closed.
        RecyclerView list = vehicles(screen, 1);
        // Row texts carry a two-space and colon prefix in front of the value.
        assertEquals("  :Mini truck (1 ton)", text(list.getChildAt(0), R.id.tv_name));
        assertEquals("  :3", text(list.getChildAt(0), R.id.noOfVehicle));
        // Edit mode reopens the form with the stored vehicle's type name filled in.
        click(list.getChildAt(0).findViewById(R.id.showOnBoardVehicleInEditMode));
        waitFor(() -> shown(screen) instanceof OnBoardVehicleFragment);
        assertEquals("Mini truck (1 ton)", ((EditText) screen.findViewById(R.id.name_of_vehicle)).getText().toString());
        ((EditText) screen.findViewById(R.id.noOfVehicle)).setText("5");
        click(screen.findViewById(R.id.onBoardSubmit));
        assertEquals("Your vehicle has been updated", dialogMessage());
        clickOk();
        list = vehicles(screen, 1);
        assertEquals("  :5", text(list.getChildAt(0), R.id.noOfVehicle));

        // Deleting asks for confirmation, reports the deletion, and the reload then finds no
        // active vehicle, which gives the third message.
        click(list.getChildAt(0).findViewById(R.id.deleteLayout));
        assertEquals(screen.getString(R.string.are_you_sure_you_want_to_delete), dialogMessage());
        clickOk();
        assertEquals("Your vehicle has been deleted", dialogMessage());
        clickOk();
        assertEquals("No vehicles found", dialogMessage());
        clickOk();
        // Status position 1 lists deleted vehicles; there the row hides its delete control.
        choose(screen.findViewById(R.id.vehicleStatusSpinner), 1);
        assertEquals("Deleted", text(screen.findViewById(android.R.id.content), R.id.statusTxView));
        list = vehicles(screen, 1);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.deleteLayout).getVisibility());
        // Deletion keeps the record and sets is_disabled; allMatch would also pass with no record
        // at all, so the deleted row shown above is what proves the record is still there.
        assertTrue(server.store.records("vehicles").stream()
                .filter(v -> v.get("user_id").getAsInt() == provider.id)
                .allMatch(v -> v.get("is_disabled").getAsBoolean()));
    }

    @Test
    public void transportAssociationSeesThePendingLoads() {
        // Three loads: one whose status is changed to "12", one that a provider has already
        // accepted, and one left open; onlyRow below expects only the open one to be listed.
        load(requester("Farmer", "9000000006"), 1, 101).addProperty("status", "12");
        JsonObject taken = load(requester("Trader", "9000000008"), 1, 101);
        JsonObject answer = new JsonObject();
        answer.addProperty("enquiryId", taken.get("id").getAsString());
        answer.addProperty("status", "accepted");
        answer.addProperty("id", server.store.nextId());
        // The provider exists only to own the accepted answer to the second load.
        answer.addProperty("user_id", loggedIn("Service Provider", "9100000007").id);
        server.store.records("load_responses").add(answer);
        JsonObject open = load(requester("Farmer", "9000000007"), 1, 101);
        loggedIn("TA", "9200000001");
        View row = onlyRow(open(R.id.viewPostLoad), R.id.viewPostLoadRecyclerView);
        assertEquals(open.get("customer_name").getAsString(), text(row, R.id.id_sp_name));
        // Each address is shown as the load's address and pin joined by a comma.
        assertEquals("Main road, 226001", text(row, R.id.id_address));
        assertEquals("Mandi gate, 282001", text(row, R.id.dest_address));
        // A type-1 load gets commodity group 1 and commodity 11 from load(), shown as these two
        // names.
        assertEquals("Fruits", text(row, R.id.commodityName));
        assertEquals("Mango", text(row, R.id.parentcommodityName));
    }

    @Test
    public void aNewProviderMustAddItsFirstVehicleBeforeAnythingElse() {
        // A provider with no vehicle yet: the VEHICLE_COUNT setting of "0" is expected to make the
        // app open the add-vehicle form first.
        Store.User provider = loggedIn("Service Provider", "9100000006");
        new CommomBehav(RuntimeEnvironment.getApplication()).setSetting("VEHICLE_COUNT", "0");
        // The activity is built directly rather than through open, since no menu item is chosen
        // and the dashboard is never expected here.
        NavigationDrawerActivity screen = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        waitFor(() -> shown(screen) instanceof OnBoardVehicleFragment);
        // Until a vehicle exists, the drawer stays locked closed, so no other screen can be
        // reached.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(android.view.Gravity.START));

        // Type at position 2, a cost of 800 and one vehicle, with no photo yet.
        fillVehicle(screen, 2, "800", "1");
        click(screen.findViewById(R.id.onBoardSubmit));
        // The first submit is refused for the missing image before anything is stored.
        assertEquals(screen.getString(R.string.please_select_image), dialogMessage());
        clickOk();
        choosePhoto(screen);
        click(screen.findViewById(R.id.onBoardSubmit));
        assertEquals("Your vehicle has been added", dialogMessage());
        clickOk();

        // Adding the first vehicle unlocks the drawer.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(android.view.Gravity.START));
        RecyclerView list = vehicles(screen, 1);
        assertEquals("  :Truck (9 ton)", text(list.getChildAt(0), R.id.tv_name));
        JsonObject vehicle = server.store.records("vehicles").stream()
                .filter(v -> v.get("user_id").getAsInt() == provider.id).findFirst().get();
        // The chosen photo must reach the stored record as a non-empty photograph value.
        assertFalse(vehicle.get("vehicles_photograph").getAsString().isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    /** A registered requester of that type in Lucknow (Uttar Pradesh). */
    private static Store.User requester(String type, String mobile) {
        // Every user gets the same password; user_name is the type and mobile joined by a space,
        // which is the name the provider screens show, for example "Farmer 9000000001".
        Store.User user = server.store.addUser(type, mobile, "Secret@123");
        user.profile.addProperty("user_type", type);
        user.profile.addProperty("user_name", type + " " + mobile);
        user.profile.addProperty("mobile", mobile);
        user.profile.addProperty("state", 9);
        user.profile.addProperty("district", 101);
        return user;
    }

    /** A load the requester booked, as savePostLoad keeps it. */
    private static JsonObject load(Store.User requester, int vehicleType, int sourceDistrict) {
        // Builds a load record in the store's own shape, so the app's list calls read it as if a
        // requester had booked it.
        JsonObject load = new JsonObject();
        load.addProperty("source_state", 9);
        load.addProperty("source_district", sourceDistrict);
        load.addProperty("source_block", 1011);
        load.addProperty("source_village", "10111");
        load.addProperty("source_address", "Main road");
        load.addProperty("source_pin", "226001");
        load.addProperty("destination_state", 9);
        load.addProperty("destination_district", 102);
        load.addProperty("destination_block", 1021);
        load.addProperty("destination_village", "10211");
        load.addProperty("destination_address", "Mandi gate");
        load.addProperty("destination_pin", "282001");
        // A type-3 load gets commodity group 2 and commodity 21, and any other type gets 1 and 11;
        // the commodity names asserted in the tests rest on this.
        load.addProperty("commodity_group", vehicleType == 3 ? 2 : 1);
        load.addProperty("commodity_name", vehicleType == 3 ? 21 : 11);
        load.addProperty("weignt_in_quintals", "20");
        load.addProperty("weignt_in_mt", "2");
        load.addProperty("tansportation_from_date", "2030-01-10");
        load.addProperty("tansportation_to_date", "2030-01-12");
        load.addProperty("ref_vehicle_type_id", "" + vehicleType);
        load.addProperty("number_of_vehical", "1");
        load.addProperty("load_type", "Full");
        load.addProperty("customer_name", requester.profile.get("user_name").getAsString());
        load.addProperty("mobile", requester.mobile);
        load.addProperty("lang", "1");
        // request_id is "PL" followed by the store id, so an id of 7 gives "PL7".
        load.addProperty("id", server.store.nextId());
        load.addProperty("user_id", requester.id);
        // Every load starts with status "1"; the transport-association test overwrites it to keep
        // one load off its list.
        load.addProperty("status", "1");
        load.addProperty("created_on", "2030-01-01");
        load.addProperty("request_id", "PL" + load.get("id").getAsString());
        server.store.records("loads").add(load);
        return load;
    }

    /** A vehicle of that type that the provider keeps, as add-vehicle keeps it. */
    private static void vehicle(Store.User provider, int type) {
        // One vehicle record with a per-vehicle cost of 3000 and no photograph.
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("selection_matric_or_vehicle", 2);
        vehicle.addProperty("ref_vehicle_type_id", type);
        vehicle.addProperty("number_of_vehicles", "1");
        vehicle.addProperty("hiring_cost_per_vehicle", 3000.0);
        vehicle.addProperty("hiring_cost_per_ton", 0.0);
        vehicle.addProperty("is_negotiable", true);
        vehicle.addProperty("vehicles_photograph", "");
        vehicle.addProperty("id", server.store.nextId());
        vehicle.addProperty("user_id", provider.id);
        // is_disabled false makes the vehicle count as active when the app matches loads to the
        // provider's vehicle types.
        vehicle.addProperty("is_disabled", false);
        server.store.records("vehicles").add(vehicle);
    }

    private static JsonObject answerTo(JsonObject load, Store.User provider) {
        // Returns the first answer whose enquiryId equals the load id and whose user_id is the
        // provider's; get() throws when none matches, which fails the test.
        return server.store.records("load_responses").stream()
                .filter(a -> a.get("enquiryId").getAsString().equals(load.get("id").getAsString())
                        && a.get("user_id").getAsInt() == provider.id)
                .findFirst().get();
    }

    /** The drawer screen with the menu item chosen. */
    private static NavigationDrawerActivity open(int menuItem) {
        // setup() runs the activity through create, start and resume before the menu item is
        // chosen.
        NavigationDrawerActivity screen = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        NavigationView menu = screen.findViewById(R.id.nav_view);
        // The item is passed straight to the navigation listener instead of being tapped in the
        // drawer.
        screen.onNavigationItemSelected(menu.getMenu().findItem(menuItem));
        // The wait ends once the container shows anything other than the dashboard, so a menu item
        // whose screen is the dashboard would never satisfy it.
        waitFor(() -> !(shown(screen) instanceof FragmentDashboard));
        return screen;
    }

    private static Fragment shown(NavigationDrawerActivity screen) {
        // Reads whatever fragment currently sits in fragment_container; this is null before the
        // first transaction commits.
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static View onlyRow(Activity screen, int listId) {
        return firstRow(screen, listId, 1);
    }

    /** The first row of the list once it holds that many rows (the screen shows the first ones). */
    private static View firstRow(Activity screen, int listId, int rows) {
        RecyclerView list = screen.findViewById(listId);
        // Waits for an adapter, an exact item count and at least one laid-out child; more items
        // than expected keeps it waiting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** The vehicle list once it shows that many rows. */
    private static RecyclerView vehicles(NavigationDrawerActivity screen, int rows) {
        waitFor(() -> shown(screen) instanceof ShowVehicleList);
        // The list view is looked up again after the fragment is shown, because each time the
        // fragment is recreated it brings a new view.
        RecyclerView list = screen.findViewById(R.id.vehicleDropRecyclerView);
        // The count is of laid-out rows, so it holds only while all rows fit on the screen.
        waitFor(() -> list.getChildCount() == rows);
        return list;
    }

    private static String text(View parent, int id) {
        // The view must be a TextView; any other type fails with a ClassCastException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Chooses a spinner entry once the spinner holds it, and again if a late reply of the app
     * refills the spinner: the choice must hold for half a second.
     */
    private static void choose(Spinner spinner, int position) {
        // An array lets the lambda update the time of the last selection; 0 means none was made,
        // so a spinner already at the position passes at once, because now minus 0 is far above
        // 500 ms.
        long[] since = {0};
        waitFor(() -> {
            // Selects again whenever a refill has moved the selection away, and restarts the
            // half-second count.
            if (spinner.getCount() > position && spinner.getSelectedItemPosition() != position) {
                spinner.setSelection(position);
                since[0] = System.currentTimeMillis();
            }
            // Done only when the position has held for more than 500 ms since the last
            // reselection.
            return spinner.getSelectedItemPosition() == position && System.currentTimeMillis() - since[0] > 500;
        });
    }

    private static void clickOk() {
        // Assumes the newest dialog is an AlertDialog and presses its positive button through
        // click, so the app runs after the press.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps one view and lets the app run (its click bindings ignore a second tap in the same frame). */
    private static void click(View view) {
        // performClick runs the listener at once; the app's replies and posted work still need the
        // looper.
        view.performClick();
        // The condition is true from the start, so this returns after waitFor's first pass.
        waitFor(() -> true);
    }

    /** A finger drawn from the view's bottom edge up past its top, as far again as the view is high. */
    private static void swipeUp(SwipyRefreshLayout view) {
        // All events share one down time, with later event times of 10 and 20 ms.
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        int top = -view.getHeight();
        // The touch starts one pixel above the bottom edge, inside the view.
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, view.getHeight() - 1, 0));
        // Moves 10 px at a time up to minus the height; for a 500 px view, y runs from 499 down to
        // -491, 100 moves.
        for (int y = view.getHeight() - 1; y >= top; y -= 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_UP, x, top, 0));
        // The drag must have put the layout into its refreshing state before the listener is
        // called.
        assertTrue(view.isRefreshing());
        // On a phone the layout calls its listener when its spinner's animation ends; Robolectric
        // runs no such frames, so the call is made here as the layout makes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((SwipyRefreshLayout.OnRefreshListener) shown((NavigationDrawerActivity) view.getContext())).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
    }

    /** Opens the date picker of the layout and sets the day that many days from now. */
    private static void pickDate(Activity screen, int layout, int daysAhead) {
        // Tapping the layout opens the date picker; its dialog is looked for only once it is both
        // the newest dialog and showing.
        click(screen.findViewById(layout));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.add rolls over months and years, so ten days from 28 January lands on 7
        // February.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, daysAhead);
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        // The picker reports the date only when its positive button is pressed.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Fills the add-vehicle form: type, per-vehicle non-negotiable cost, number of vehicles. */
    private static void fillVehicle(NavigationDrawerActivity screen, int type, String cost, String count) {
        // choose waits until the vehicle types have loaded before selecting.
        choose(screen.findViewById(R.id.vehicleTypeOnBoard), type);
        // Both choices are clicks on the form's options, made before the cost field is filled.
        click(screen.findViewById(R.id.hiringCostPerVehicle));
        click(screen.findViewById(R.id.nonnegotiable));
        ((EditText) screen.findViewById(R.id.hiringCost)).setText(cost);
        ((EditText) screen.findViewById(R.id.noOfVehicle)).setText(count);
    }

    /** Picks a photo from the gallery as a user would: the chooser gets back a picture file. */
    private static void choosePhoto(NavigationDrawerActivity screen) {
        // Opens the image source chooser; list item 1 is taken as the gallery entry.
        click(screen.findViewById(R.id.layout_select_img));
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        shadowOf(items).performItemClick(1);
        // The chooser starts an activity for a result; that same request is answered with the
        // picture's file URI.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // The preview becomes visible only after the app has read the returned picture.
        waitFor(() -> screen.findViewById(R.id.show_img).getVisibility() == View.VISIBLE);
    }

    private static File picture() {
        try {
            // A real 40 by 30 JPEG file, so code that decodes the returned image gets valid data.
            File file = File.createTempFile("truck", ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        } catch (Exception e) {
            // Any I/O failure becomes an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** The custom-view dialog shown last. */
    private static class ShownDialog {
        /**
         * The dialog is fixed when the helper is created; one created before a new dialog appears
         * keeps the older dialog, which is why the details wait creates a new one each pass.
         */
        final android.app.Dialog dialog = ShadowDialog.getLatestDialog();

        View view(int id) {
            // Returns null when the dialog has no view with that id, which the details wait uses
            // as "not loaded yet".
            return dialog.findViewById(id);
        }

        void type(int id, String text) {
            ((EditText) view(id)).setText(text);
        }
    }
}

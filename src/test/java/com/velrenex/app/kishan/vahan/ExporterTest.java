/*
 * Runs exporter and APEDA FPO flows of NavigationDrawerActivity, and the handoff from
 * TransportationActivity to MainActivity, on a fixed small screen against the server from
 * AppTestBase. Each test seeds the server's store directly with users, loads, buy requests, sell
 * offers and answers, then builds the activity. It drives spinners, date pickers, dialogs and list
 * rows through helpers that idle the main looper until the wanted state shows. Results are checked
 * both on screen and in the store's lists. Records are added to those lists as the very
 * JsonObjects the test built, so a status set by the server can be read from the object the test
 * holds.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.velrenex.app.kishan.vahan.activity.MainActivity;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.activity.transportation.TransportationActivity;
import com.velrenex.app.kishan.vahan.fragment.FeedbackRatingFragment;
import com.velrenex.app.kishan.vahan.fragment.FragmentDashboard;
import com.velrenex.app.kishan.vahan.fragment.exporter.ExporterDashBoardFragment;
import com.velrenex.app.kishan.vahan.standin.Store;
import com.velrenex.app.kishan.vahan.util.CommomBehav;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The jobs of an exporter and an APEDA FPO, and the booking form
 * that TransportationActivity opens. The sessions are those the app's profile chooser would store:
 * the profile's own token and its id as FPOExporterProfileID (and APEDA "APEDA" for the FPO).
 */
@Config(qualifiers = "w360dp-h640dp")
public class ExporterTest extends AppTestBase {

    @Test
    public void exporterSeesTheirApedaProfile() {
        Store.User exporter = exporter("9400000001");
        exporter.profile.addProperty("rcmc_no", 204517);
        exporter.profile.addProperty("first_name", "Asha");
        exporter.profile.addProperty("last_name", "Verma");
        exporter.profile.addProperty("company_name", "Verma Agro Exports");
        exporter.profile.addProperty("pin", 226001);
        exporter.profile.addProperty("email", "exports@verma.example");
        exporter.profile.addProperty("company_url", "https://verma.example");
        NavigationDrawerActivity activity = open(R.id.profile);
        TextView company = view(activity, R.id.txt_company_name);
        // The profile arrives in a network reply, so the test waits for the company name to fill
        // before reading any field.
        waitFor(() -> company.getText().length() > 0);
        assertEquals("Verma Agro Exports", company.getText().toString());
        assertEquals("204517", text(activity, R.id.txt_rcmcno));
        assertEquals("Asha", text(activity, R.id.txt_first_name));
        // loggedIn stored district 101 and state 9 as numbers; the screen shows their names.
        assertEquals("Lucknow", text(activity, R.id.txt_district));
        assertEquals("Uttar Pradesh", text(activity, R.id.txt_state));
        assertEquals("226001", text(activity, R.id.txt_pin_code));
        assertEquals("9400000001", text(activity, R.id.txt_mobile_no));

        // a reply with no body says that something went wrong
        System.setProperty("api.base.url", server.baseUrl() + "missing/");
        // The finally block puts the base URL back, because the property is JVM-wide and the later
        // tests in this class share the one server.
        try {
            // Selecting profile again makes the screen load it once more, now under the missing/
            // path whose reply has no body.
            activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.profile));
            assertEquals(activity.getString(R.string.went_wrong), dialogMessage());
        } finally {
            System.setProperty("api.base.url", server.baseUrl());
        }
    }

    @Test
    public void exporterBooksTransportAndSeesItOnTheExporterDashboard() {
        Store.User exporter = exporter("9400000002");
        NavigationDrawerActivity activity = open(R.id.payload_exporter);
        // pick waits until the spinner holds exactly the given number of entries before selecting;
        // a count that never matches ends in the 60 second timeout.
        pick(activity, R.id.transfromationFrom, 4, 1);
        pick(activity, R.id.transfromationTo, 4, 3);
        // Next leaves the from/to step for the booking form, whose spinners then load in turn,
        // each after the one before is picked.
        activity.findViewById(R.id.nextBtn).performClick();

        pick(activity, R.id.sourceState, 3, 1);
        pick(activity, R.id.sourceDistrict, 3, 1);
        pick(activity, R.id.sourceBlockSpinner, 4, 1);
        pick(activity, R.id.sourcevillageSpinner, 3, 1);
        pick(activity, R.id.statedestinationSpinner, 3, 1);
        // The destination district is the second entry, so the load goes to a different district
        // than it comes from.
        pick(activity, R.id.districtDestinationSpinner, 3, 2);
        pick(activity, R.id.blockDestinationSpinner, 3, 1);
        pick(activity, R.id.commodityGroupSpinner, 4, 1);
        pick(activity, R.id.commodityNAmeSpinner, 3, 1);
        pick(activity, R.id.vehicleTypeSpinner, 4, 2);
        ((EditText) activity.findViewById(R.id.weightQuintalsEdText)).setText("60");
        // Both dates take the picker's default, today.
        date(activity, R.id.transportaion_from_date_layout);
        date(activity, R.id.transportaion_to_date_layout);
        activity.findViewById(R.id.fulltruckRdBtn).performClick();
        ((EditText) activity.findViewById(R.id.no_of_vehicles)).setText("1");
        ((EditText) activity.findViewById(R.id.nameEditText)).setText("Asha Verma");
        ((EditText) activity.findViewById(R.id.mobileNumberEdiText)).setText("9400000002");
        // Sending posts the load to the server, which answers with a message naming the new
        // request.
        activity.findViewById(R.id.sendEnquiryBtn).performClick();

        // The message is read first and the newest load in the store afterwards, since the message
        // must contain that load's request_id.
        String message = dialogMessage();
        List<JsonObject> loads = server.store.records("loads");
        JsonObject load = loads.get(loads.size() - 1);
        assertEquals("Your transport request " + load.get("request_id").getAsString()
                + " has been sent to the service providers.", message);
        // The load carries the exporter's id as its profile id, the value exporter() stored as
        // FPOExporterProfileID.
        assertEquals(String.valueOf(exporter.id), load.get("kr_apeda_exporter_profile_id").getAsString());
        // From position 1 and to position 3 are saved as "Farm" and "Warehouse".
        assertEquals("Farm", load.get("transportation_from").getAsString());
        assertEquals("Warehouse", load.get("transportation_to").getAsString());
        ok();
        // Confirming the success dialog replaces the form with the exporter dashboard, added under
        // the tag "postload".
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("postload") instanceof ExporterDashBoardFragment);

        RecyclerView list = view(activity, R.id.rv_requestList);
        View booked = row(list, 0);
        assertEquals(load.get("request_id").getAsString(), text(booked, R.id.id_requestId));
        assertEquals("Active", text(booked, R.id.id_status));
        // The from column joins the names of the source picks, smallest place first and the state
        // last.
        assertEquals("Rahimabad, Malihabad, Lucknow, Uttar Pradesh", text(booked, R.id.id_from));
    }

    @Test
    public void exporterClosesAnAcceptedLoadOfTheirProfileOnly() {
        Store.User exporter = exporter("9400000003");
        // Two loads by the same user, of which only the first names the exporter profile; the list
        // must show that one alone.
        JsonObject own = load(exporter, "kr_apeda_exporter_profile_id");
        load(exporter, null);
        Store.User provider = server.store.addUser("Service Provider", "9300000003", "Secret@123");
        JsonObject answer = new JsonObject();
        answer.addProperty("enquiryId", own.get("id").getAsString());
        answer.addProperty("mobile", provider.mobile);
        answer.addProperty("status", "accepted");
        // One provider's accepted answer to that load makes it show as Accepted with one response.
        record("load_responses", answer, provider, "accepted");
        NavigationDrawerActivity activity = open(R.id.load_request_exporter);

        RecyclerView list = view(activity, R.id.rv_requestList);
        View accepted = row(list, 0);
        // An item count of 1 shows that the load without the profile field is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(own.get("request_id").getAsString(), text(accepted, R.id.id_requestId));
        assertEquals("Accepted", text(accepted, R.id.id_status));
        assertEquals("1", text(accepted, R.id.id_responseNo));
        accepted.findViewById(R.id.id_reqClose).performClick();
        // The close button first asks for confirmation; confirming sends the close, and a second
        // dialog reports the result.
        assertEquals(activity.getString(R.string.do_you_want_to_close), dialogMessage());
        ok();
        assertEquals("Your request " + own.get("request_id").getAsString() + " has been closed.", dialogMessage());
        ok();
        // row is called on each poll because the list may bind a new view for position 0 after it
        // reloads.
        waitFor(() -> "Closed".equals(text(row(list, 0), R.id.id_status)));
        // The object that load() created is the one the server updated, so its status reads "5"
        // after the close.
        assertEquals("5", own.get("status").getAsString());
    }

    @Test
    public void exporterPostsABuyRequestOnlyOnceTheStatesToAskAreChosen() {
        Store.User exporter = exporter("9400000004");
        NavigationDrawerActivity activity = open(R.id.postademand_exporter);
        view(activity, R.id.manualRdBtn).performClick();
        Spinner state = activity.findViewById(R.id.sourceState);
        // The state spinner fills to three entries and selects position 1 by itself, so the test
        // waits for both and does not pick it.
        waitFor(() -> state.getCount() == 3 && state.getSelectedItemPosition() == 1);
        activity.findViewById(R.id.ruralRdBtn).performClick();
        pick(activity, R.id.sourceDistrict, 3, 1);
        pick(activity, R.id.sourceBlockSpinner, 3, 1);
        // Village position 2 is the one that the saved request names as 10112.
        pick(activity, R.id.sourcevillageSpinner, 3, 2);
        activity.findViewById(R.id.nextBtn).performClick();

        pick(activity, R.id.commodityGroupSpinner, 4, 1);
        pick(activity, R.id.commodityNAmeSpinner, 3, 1);
        pick(activity, R.id.vareitySpinner, 3, 2);
        pick(activity, R.id.quantityUntiSpinner, 4, 2);
        ((EditText) activity.findViewById(R.id.productDescription)).setText("Langra mangoes for export");
        ((EditText) activity.findViewById(R.id.quantity)).setText("200");
        ((EditText) activity.findViewById(R.id.rate)).setText("4100");
        date(activity, R.id.transportaion_from_date_layout);
        date(activity, R.id.transportaion_to_date_layout);
        ((EditText) activity.findViewById(R.id.nameEditText)).setText("Asha Verma");
        ((EditText) activity.findViewById(R.id.mobileNumberEdiText)).setText("9400000004");
        // The first send is refused with the selectsendrequestto message, because no states to
        // send the request to have been chosen yet.
        activity.findViewById(R.id.sendEnquiryBtn).performClick();
        assertEquals(activity.getString(R.string.selectsendrequestto), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // Rows 1 and 2 of the states dialog are Uttar Pradesh and Assam. The field shows their
        // names, and the saved request holds their ids as "9,18".
        chooseStates(activity, 1, 2);
        assertEquals("Uttar Pradesh, Assam", text(activity, R.id.requested_state).trim());
        // Choosing the farmer audience is what makes the saved request_visible "FA".
        activity.findViewById(R.id.farmerRdBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.sendEnquiryBtn).performClick();
        String message = dialogMessage();
        List<JsonObject> buys = server.store.records("buy_requests");
        JsonObject buy = buys.get(buys.size() - 1);
        // The success message names the request as FD followed by the stored id.
        assertEquals("Your buy request FD" + buy.get("id").getAsInt() + " has been posted.", message);
        assertEquals("9,18", buy.get("apeda_selected_states").getAsString());
        assertEquals(String.valueOf(exporter.id), buy.get("kr_apeda_exporter_profile_id").getAsString());
        assertEquals(10112, buy.get("destination_ref_village_id").getAsInt());
        // Commodity position 1 and variety position 2 give the saved ref_commodity 112.
        assertEquals(112, buy.get("ref_commodity").getAsInt());
        assertEquals("FA", buy.get("request_visible").getAsString());
        ok();
        // Confirming returns to the dashboard fragment tagged "FragmentDashboard".
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FragmentDashboard") instanceof FragmentDashboard);
    }

    @Test
    public void exporterClosesABuyRequestThatASellerAccepted() {
        Store.User exporter = exporter("9400000005");
        JsonObject buy = buyRequest(exporter);
        // The farmer is a new store user; only its mobile is used, in the answer below.
        Store.User farmer = user("Farmer", "9200000005");
        JsonObject answer = new JsonObject();
        answer.addProperty("f_n_v_demand_id", buy.get("id").getAsInt());
        answer.addProperty("ref_status_id", "10");
        answer.addProperty("name", "Farmer 9200000005");
        answer.addProperty("mobile", farmer.mobile);
        answer.addProperty("qty", "120");
        // The answer has status "10", both as a field and as its record status, and the list shows
        // it as Accepted with one response.
        record("buy_request_responses", answer, farmer, "10");
        NavigationDrawerActivity activity = open(R.id.fandvdemandlist_exporter);

        View row = row(view(activity, R.id.rv_requestList), 0);
        assertEquals("FD" + buy.get("id").getAsInt(), text(row, R.id.id_requestId));
        assertEquals("Accepted", text(row, R.id.id_status));
        assertEquals("1", text(row, R.id.responseFromVal));
        // The RCMC column shows the rcmc_no that buyRequest put on the exporter's profile, 204518.
        assertEquals("204518", text(row, R.id.id_RCMCIdorEmail));
        row.findViewById(R.id.id_reqClose).performClick();
        assertEquals(activity.getString(R.string.do_you_want_to_close), dialogMessage());
        ok();
        // The closed message is a fixed text here, unlike the load and sell-offer messages, which
        // name the request.
        assertEquals("Buy request closed", dialogMessage());
        ok();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FragmentDashboard") instanceof FragmentDashboard);
        // After the close, the app returns to the dashboard and the buy request's status in the
        // store becomes "5".
        assertEquals("5", buy.get("status").getAsString());
    }

    @Test
    public void exporterAcceptsASellOfferUpToItsQuantity() {
        Store.User exporter = exporter("9400000006");
        // A farmer's offer with an empty FPO profile field, which this exporter's list shows as
        // Pending.
        JsonObject offer = sellOffer(user("Farmer", "9200000006"), "");
        NavigationDrawerActivity activity = open(R.id.commodity_req_list_exporter);
        RecyclerView list = view(activity, R.id.rv_f_and_v_sale_requestList);
        // Rows are read only after the parent-commodity filter spinner holds more than one entry.
        waitFor(() -> ((Spinner) activity.findViewById(R.id.spinner_parent_commodity)).getCount() > 1);
        View pending = row(list, 0);
        assertEquals("FV" + offer.get("id").getAsInt(), text(pending, R.id.id_requestId));
        assertEquals("Pending", text(pending, R.id.id_status));

        pending.findViewById(R.id.acceptBtn).performClick();
        // The accept form is a plain Dialog, taken as the latest dialog right after the click.
        Dialog accept = ShadowDialog.getLatestDialog();
        ((EditText) accept.findViewById(R.id.et_name_contact_person)).setText("Asha Verma");
        ((EditText) accept.findViewById(R.id.edt_mobile_no)).setText("9400000006");
        ((EditText) accept.findViewById(R.id.edt_qty)).setText("45");
        accept.findViewById(R.id.id_reqSubmit).performClick();
        // 45 is more than the offer's 40 quintal, so the form refuses it with the message plus "
        // 40". Dismissing that message leaves the accept form open for a second try with 30.
        assertEquals(activity.getString(R.string.quantity_can_not_be_grater_than) + " 40", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) accept.findViewById(R.id.edt_qty)).setText("30");
        accept.findViewById(R.id.id_reqSubmit).performClick();

        String message = dialogMessage();
        // The newest answer in the store is the one just saved.
        List<JsonObject> answers = server.store.records("sell_offer_responses");
        JsonObject answer = answers.get(answers.size() - 1);
        assertEquals("Your answer to sell offer FV" + offer.get("id").getAsInt() + " is saved: Accepted", message);
        assertEquals(exporter.id, answer.get("user_id").getAsInt());
        // The exporter's id is saved as both user_id, a number, and profile_id, a string.
        assertEquals(String.valueOf(exporter.id), answer.get("profile_id").getAsString());
        assertEquals("30", answer.get("qty").getAsString());
        ok();
        // After the answer is confirmed, the row reloads and shows Accepted.
        waitFor(() -> "Accepted".equals(text(row(list, 0), R.id.id_status)));
    }

    @Test
    public void apedaFpoSeesTheLoadsOfItsProfileAndCancelsOne() {
        Store.User fpo = apedaFpo("9500000001");
        // Only the first of the two loads names the FPO profile id; the second has no profile
        // field.
        JsonObject own = load(fpo, "kr_apeda_fpo_profile_id");
        load(fpo, null);
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        // For an APEDA FPO, the request list is reached through its dashboard tile rather than a
        // menu item.
        tile(activity, "request_list");

        RecyclerView list = view(activity, R.id.rv_requestList);
        View active = row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(own.get("request_id").getAsString(), text(active, R.id.id_requestId));
        assertEquals("Active", text(active, R.id.id_status));
        active.findViewById(R.id.id_reqCancel).performClick();
        assertEquals(activity.getString(R.string.do_you_want_to_cancel), dialogMessage());
        ok();
        assertEquals("Your request " + own.get("request_id").getAsString() + " has been cancelled.", dialogMessage());
        ok();
        waitFor(() -> "Cancelled".equals(text(row(list, 0), R.id.id_status)));
        // Cancelling leaves the load with status "12", where a close gives "5".
        assertEquals("12", own.get("status").getAsString());
    }

    @Test
    public void apedaFpoClosesAnAcceptedSellOfferOfItsProfileThenGivesFeedback() {
        Store.User fpo = apedaFpo("9500000002");
        // The first offer names the FPO's id as its profile; the second leaves the field empty and
        // must not be listed.
        JsonObject offer = sellOffer(fpo, String.valueOf(fpo.id));
        sellOffer(fpo, "");
        Store.User exporter = user("Exporter", "9400000007");
        JsonObject answer = new JsonObject();
        answer.addProperty("f_n_v_id", offer.get("id").getAsString());
        answer.addProperty("ref_status_id", "10");
        answer.addProperty("name", "Asha Verma");
        answer.addProperty("mobile", exporter.mobile);
        answer.addProperty("qty", "25");
        // The exporter's accepted answer, with status "10", makes the FPO's offer show as Accepted
        // with one response.
        record("sell_offer_responses", answer, exporter, "10");
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        tile(activity, "commodity_req_list");

        RecyclerView list = view(activity, R.id.rv_requestList);
        View accepted = row(list, 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("FV" + offer.get("id").getAsInt(), text(accepted, R.id.id_requestId));
        assertEquals("Accepted", text(accepted, R.id.id_status));
        assertEquals("1", text(accepted, R.id.responseFromVal));
        accepted.findViewById(R.id.id_reqClose).performClick();
        assertEquals(activity.getString(R.string.do_you_want_to_close), dialogMessage());
        ok();
        assertEquals("Sell offer FV" + offer.get("id").getAsInt() + " has been closed.", dialogMessage());
        ok();
        // After this close the app moves on to the feedback form, tagged "feedbackrating", and the
        // offer's status becomes "5".
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("feedbackrating") instanceof FeedbackRatingFragment);
        assertEquals("5", offer.get("status").getAsString());
    }

    @Test
    public void transportationActivityOpensTheBookingFormWithTheChosenFromAndTo() {
        loggedIn("Farmer", "9200000009");
        TransportationActivity chooser = Robolectric.buildActivity(TransportationActivity.class).setup().get();
        // Next with nothing picked shows the select_transportation_from message and starts
        // nothing.
        chooser.findViewById(R.id.nextBtn).performClick();
        assertEquals(chooser.getString(R.string.select_transportation_from), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        ((Spinner) chooser.findViewById(R.id.transfromationFrom)).setSelection(2);
        ((Spinner) chooser.findViewById(R.id.transfromationTo)).setSelection(3);
        // Positions 2 and 3 give Mandi and Warehouse, while positions 1 and 3 in the exporter
        // booking gave Farm and Warehouse.
        chooser.findViewById(R.id.nextBtn).performClick();

        Intent next = startedBy(chooser);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Mandi", next.getStringExtra("transformation_from"));
        assertEquals("Warehouse", next.getStringExtra("transformation_to"));
        // Robolectric only records the intent, so it is used to build a new MainActivity by hand.
        MainActivity form = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Spinner state = form.findViewById(R.id.sourceState);
        waitFor(() -> state.getCount() == 3);
        // MainActivity passes both extras on as the arguments of the fragment in
        // fragment_container.
        Bundle handed = form.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getArguments();
        assertEquals("Mandi", handed.getString("transformation_from"));
        assertEquals("Warehouse", handed.getString("transformation_to"));
        // With these from and to values, the source village row stays hidden.
        assertEquals(View.GONE, form.findViewById(R.id.sourcespinnervillagecontainer).getVisibility());
    }

    /** An exporter's session: the profile's token, with the profile id the app keeps. */
    private static Store.User exporter(String mobile) {
        // loggedIn registers the user if it is new; the user's own id is stored as the profile id
        // the app reads.
        Store.User exporter = loggedIn("Exporter", mobile);
        new CommomBehav(RuntimeEnvironment.getApplication()).setSetting("FPOExporterProfileID", "" + exporter.id);
        return exporter;
    }

    /** An APEDA FPO's session: an FPO with APEDA "APEDA" and its profile id. */
    private static Store.User apedaFpo(String mobile) {
        Store.User fpo = loggedIn("FPO", mobile);
        CommomBehav settings = new CommomBehav(RuntimeEnvironment.getApplication());
        // The APEDA key holds the text "APEDA", which together with the profile id makes up the
        // FPO's session.
        settings.setSetting("APEDA", "APEDA");
        settings.setSetting("FPOExporterProfileID", "" + fpo.id);
        return fpo;
    }

    /**
     * Unlike DrawerTest's openDrawer, no idle follows here; callers wait later through view, pick
     * or row.
     */
    private static NavigationDrawerActivity open(int item) {
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        NavigationView menu = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(menu.getMenu().findItem(item));
        return activity;
    }

    private static void tile(NavigationDrawerActivity activity, String id) {
        GridView grid = view(activity, R.id.layout_grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Tiles are matched by the adapter item's id string; the first match is clicked and
            // the method returns.
            if (id.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return;
            }
        }
        // Reached only when no tile has that id.
        throw new AssertionError("no tile " + id);
    }

    /**
     * Selects the entry at position once the spinner holds count entries, and a little later, as a
     * screen may load the same list twice and a late copy would undo the choice; tells its listener
     * once.
     */
    private static void pick(NavigationDrawerActivity activity, int id, int count, int position) {
        Spinner spinner = view(activity, id);
        waitFor(() -> spinner.getCount() == count);
        // The 300 ms window starts after the first match; the second wait checks the count again,
        // so a reload during the window must end with the same count.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled && spinner.getCount() == count);
        // The selection is made without animation, and the idle that follows delivers it to the
        // listener before the next pick.
        spinner.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the date picker from the field's layout and takes the date it offers, today. */
    private static void date(NavigationDrawerActivity activity, int layout) {
        activity.findViewById(layout).performClick();
        // Waits until the newest dialog is a showing DatePickerDialog, since the click may post
        // its opening.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the rows of the "send request to" states dialog and confirms. */
    private static void chooseStates(NavigationDrawerActivity activity, int... rows) {
        activity.findViewById(R.id.layout_requested_state).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The states picker is a DialogFragment tagged "multiSelectDialogState"; its Dialog holds
        // the RecyclerView of states.
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("multiSelectDialogState")).getDialog();
        RecyclerView states = dialog.findViewById(R.id.recycler_view);
        // getChildAt counts laid-out child views, so the wait is for children past the last
        // requested row. Rows must be in ascending order, as only the last is checked, and at
        // least one must be given.
        waitFor(() -> states.getChildCount() > rows[rows.length - 1]);
        for (int row : rows) {
            states.getChildAt(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Done closes the picker and writes the chosen names into the requested-state field.
        dialog.findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ok() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the looper after the click, so the next dialog or screen change is queued before
        // the caller's next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T view(NavigationDrawerActivity activity, int id) {
        // Waits until the view exists and isShown, meaning it and all its ancestors are visible
        // and attached, then returns it as the caller's type.
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return activity.findViewById(id);
    }

    /** The list's row at the position, once the list shows it. */
    private static View row(RecyclerView list, int position) {
        // Three waits in order: the adapter must have more items than position, the list scrolls
        // there, and a bound view holder must exist before its itemView is returned.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads a text field inside one list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads a text field anywhere in the activity.
     */
    private static String text(NavigationDrawerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Another user of the stand-in, in Uttar Pradesh. */
    private static Store.User user(String type, String mobile) {
        // Always adds a new user, unlike loggedIn, and sets only type, name, mobile and state 9 on
        // its profile, with no district or village.
        Store.User user = server.store.addUser(type, mobile, "Secret@123");
        user.profile.addProperty("user_type", type);
        user.profile.addProperty("user_name", type + " " + mobile);
        user.profile.addProperty("mobile", mobile);
        user.profile.addProperty("state", 9);
        return user;
    }

    /** A request body kept as the stand-in keeps it: plus id, user_id, status and created_on. */
    private static JsonObject record(String list, JsonObject body, Store.User user, String status) {
        // The fields are added to body itself and that same object is put in the list, so the
        // caller keeps a live handle on what the server stores.
        body.addProperty("id", server.store.nextId());
        body.addProperty("user_id", user.id);
        body.addProperty("status", status);
        // created_on is today's date in ISO form.
        body.addProperty("created_on", LocalDate.now().toString());
        server.store.records(list).add(body);
        return body;
    }

    /** A load from Lucknow to Agra, as savePostLoad keeps it, naming the user's profile under the field (if any). */
    private static JsonObject load(Store.User user, String profileField) {
        JsonObject load = new JsonObject();
        load.addProperty("source_state", 9);
        load.addProperty("source_district", 101);
        load.addProperty("source_block", 1011);
        load.addProperty("source_village", 10111);
        load.addProperty("destination_state", 9);
        load.addProperty("destination_district", 102);
        load.addProperty("destination_block", 1021);
        load.addProperty("commodity_group", 1);
        load.addProperty("commodity_name", 11);
        load.addProperty("ref_vehicle_type_id", "2");
        load.addProperty("load_type", "full");
        // A null field name leaves the load with no profile field, so no profile's list will show
        // it.
        if (profileField != null) {
            load.addProperty(profileField, String.valueOf(user.id));
        }
        record("loads", load, user, "1");
        // request_id is added after record because it is built from the id that record assigns;
        // for example, id 7 gives PL7.
        load.addProperty("request_id", "PL" + load.get("id").getAsInt());
        return load;
    }

    /** The exporter's buy request for 150 quintal Dasheri, as storeFnVDemand keeps it. */
    private static JsonObject buyRequest(Store.User exporter) {
        // The rcmc_no is put on the exporter's profile, and the demand list shows it in the RCMC
        // column.
        exporter.profile.addProperty("rcmc_no", 204518);
        JsonObject buy = produce(150);
        buy.addProperty("destination_ref_state_id", 0);
        buy.addProperty("destination_ref_district_id", 101);
        buy.addProperty("destination_ref_block_id", 1011);
        buy.addProperty("destination_ref_village_id", 10111);
        // The only selected state is "9", stored in the same comma-joined form the app saves, such
        // as "9,18".
        buy.addProperty("apeda_selected_states", "9");
        buy.addProperty("kr_apeda_exporter_profile_id", String.valueOf(exporter.id));
        buy.addProperty("mobile", exporter.mobile);
        return record("buy_requests", buy, exporter, "1");
    }

    /** A sell offer of 40 quintal Dasheri from Rahimabad, as storeFandVSale keeps it. */
    private static JsonObject sellOffer(Store.User seller, String fpoProfile) {
        JsonObject offer = produce(40);
        offer.addProperty("source_ref_state_id", 9);
        offer.addProperty("source_ref_district_id", 101);
        offer.addProperty("source_ref_block_id", 1011);
        offer.addProperty("source_ref_village_id", 10111);
        // Either the FPO's id as a string or an empty string, which decides whose profile list
        // shows the offer.
        offer.addProperty("kr_apeda_fpo_profile_id", fpoProfile);
        offer.addProperty("customer_name", seller.profile.get("user_name").getAsString());
        offer.addProperty("mobile", seller.mobile);
        return record("sell_offers", offer, seller, "1");
    }

    /**
     * Holds the commodity fields that buy requests and sell offers share. The quantity is stored
     * as a double, so 40 becomes 40.0. Validity runs from tomorrow to ten days from today.
     */
    private static JsonObject produce(int quantity) {
        JsonObject body = new JsonObject();
        body.addProperty("ref_commodity_group", 1);
        body.addProperty("ref_parent_commodity", 11);
        body.addProperty("ref_commodity", 111);
        body.addProperty("product_description", "Dasheri mangoes");
        body.addProperty("quantity", (double) quantity);
        body.addProperty("ref_measuring_unit_id", 2);
        body.addProperty("rate", 3000.0);
        body.addProperty("valid_from", LocalDate.now().plusDays(1).toString());
        body.addProperty("valid_to", LocalDate.now().plusDays(10).toString());
        body.addProperty("lang", "1");
        return body;
    }
}

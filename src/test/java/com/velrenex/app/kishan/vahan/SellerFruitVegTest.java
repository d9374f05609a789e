/*
 * Robolectric tests that drive the farmer's fruit and vegetable screens in
 * NavigationDrawerActivity against JSON records held in server.store. Each test logs in a farmer
 * and puts sell offers, buy requests or responses straight into the store's lists. It then opens a
 * drawer item and clicks through forms, lists and dialogs, checking both the text on screen and
 * the stored records. The private helpers absorb the asynchronous UI: choose waits for spinner
 * data, row waits for a laid-out holder, pickDate and dialogWith wait on the latest dialog, and
 * record, sellOffer, buyRequest and produce build bodies in the store's shape.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.fragment.FeedbackRatingFragment;
import com.velrenex.app.kishan.vahan.fragment.FragmentDashboard;
import com.velrenex.app.kishan.vahan.standin.Store;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Fruit and vegetables, the seller's side: sell offers and answers to buy requests. */
public class SellerFruitVegTest extends AppTestBase {

    /**
     * First submits without an image and expects the image prompt. It then moves the
     * transport-from and harvest dates two days ahead, picks the trader radio button and expects
     * the same form to post without any image.
     */
    @Test
    public void farmerPostsASellOfferOnceAPhotoIsNoLongerNeededAndSeesItListed() {
        // The returned user's id is what the posted offer's user_id must equal further down.
        Store.User farmer = loggedIn("Farmer", "9200000001");
        NavigationDrawerActivity activity = open(R.id.post_a_commodity);
        // Position 1 in each location spinner; the assertion on source_ref_village_id below
        // expects these choices to resolve to 10111.
        choose(activity.findViewById(R.id.saleFrom), 1);
        choose(activity.findViewById(R.id.sourceDistrict), 1);
        choose(activity.findViewById(R.id.sourceBlockSpinner), 1);
        choose(activity.findViewById(R.id.sourcevillageSpinner), 1);
        // The commodity page is built after Next, so its group spinner is looked up only once it
        // exists.
        activity.findViewById(R.id.nextBtn).performClick();
        waitFor(() -> activity.findViewById(R.id.commodityGroupSpinner) != null);

        choose(activity.findViewById(R.id.commodityGroupSpinner), 1);
        choose(activity.findViewById(R.id.commodityNAmeSpinner), 1);
        choose(activity.findViewById(R.id.vareitySpinner), 1);
        // Unit position 2 is the one the list later renders as "Quintal".
        choose(activity.findViewById(R.id.quantityUntiSpinner), 2);
        type(activity, R.id.productDescription, "Dasheri mangoes, hand picked");
        type(activity, R.id.quantity, "40");
        type(activity, R.id.rate, "3200");
        LocalDate today = LocalDate.now();
        pickDate(activity, R.id.transportaion_from_date_layout, today);
        pickDate(activity, R.id.transportaion_to_date_layout, today.plusDays(7));
        pickDate(activity, R.id.harvestDateLayout, today);
        type(activity, R.id.nameEditText, "Farmer 9200000001");
        type(activity, R.id.mobileNumberEdiText, "9200000001");
        // Dates here are today and today plus seven, and no image is set, so the app answers with
        // please_select_image instead of posting.
        activity.findViewById(R.id.sendEnquiryBtn).performClick();
        assertEquals(activity.getString(R.string.please_select_image), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        pickDate(activity, R.id.transportaion_from_date_layout, today.plusDays(2));
        pickDate(activity, R.id.harvestDateLayout, today.plusDays(2));
        activity.findViewById(R.id.traderRdBtn).performClick();
        // Lets the radio button's click handling finish on the main looper before the form is
        // sent.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the store's live list, so the waitFor below sees the app's insert; the new offer
        // lands at index before.
        List<JsonObject> offers = server.store.records("sell_offers");
        int before = offers.size();
        activity.findViewById(R.id.sendEnquiryBtn).performClick();
        waitFor(() -> offers.size() == before + 1);
        JsonObject offer = offers.get(before);
        // The confirmation builds the shown id from the stored numeric id with the FV prefix, e.g.
        // id 7 gives "FV7".
        assertEquals("Your sell offer FV" + offer.get("id").getAsInt() + " has been posted.", dialogMessage());
        assertEquals(farmer.id, offer.get("user_id").getAsInt());
        assertEquals(10111, offer.get("source_ref_village_id").getAsInt());
        assertEquals(111, offer.get("ref_commodity").getAsInt());
        assertEquals(today.plusDays(2).toString(), offer.get("harvest_date").getAsString());
        // With the trader radio button chosen the offer is stored with visibility "T", whereas
        // seeded offers use "B".
        assertEquals("T", offer.get("request_visible").getAsString());
        ok();
        // Pressing OK returns to the dashboard, found by its fragment tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FragmentDashboard") instanceof FragmentDashboard);

        openItem(activity, R.id.commodity_req_list);
        // This farmer has only the offer just posted, so it is row 0.
        View row = row(activity.findViewById(R.id.rv_requestList), 0);
        assertEquals("FV" + offer.get("id").getAsInt(), text(row, R.id.id_requestId));
        assertEquals("Active", text(row, R.id.id_status));
        assertEquals("40 Quintal", text(row, R.id.quantityVal));
        row.findViewById(R.id.id_requestId).performClick();
        Dialog detail = dialogWith(R.id.id_harvestDate);
        assertEquals("Dasheri mangoes, hand picked", text(detail.getWindow().getDecorView(), R.id.id_ProductDesc));
        // The store keeps ISO yyyy-MM-dd, but the detail dialog shows dd-MM-yyyy, so the same day
        // is formatted both ways.
        assertEquals(today.plusDays(2).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                text(detail.getWindow().getDecorView(), R.id.id_harvestDate));
    }

    /**
     * Seeds two offers plus a trader's response to the second, then cancels the first and closes
     * the second from the list.
     */
    @Test
    public void farmerCancelsOneSellOfferAndClosesTheAcceptedOneThenGivesFeedback() {
        Store.User farmer = loggedIn("Farmer", "9200000002");
        JsonObject toCancel = sellOffer(farmer);
        JsonObject toClose = sellOffer(farmer);
        Store.User trader = user("Trader", "9200000003");
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "app");
        answer.addProperty("profile_id", "");
        answer.addProperty("ref_status_id", "10");
        answer.addProperty("mobile", "9200000003");
        answer.addProperty("f_n_v_id", toClose.get("id").getAsString());
        answer.addProperty("name", "Lucknow Fruit Traders");
        answer.addProperty("qty", "25");
        answer.addProperty("lang", "1");
        // Status "10" on the response is what makes its offer show as Accepted with one response.
        record("sell_offer_responses", answer, trader, "10");

        NavigationDrawerActivity activity = open(R.id.commodity_req_list);
        RecyclerView list = activity.findViewById(R.id.rv_requestList);
        // In this setup the answered offer appears at row 0 and the untouched one at row 1.
        View accepted = row(list, 0);
        assertEquals("Accepted", text(accepted, R.id.id_status));
        assertEquals("1", text(accepted, R.id.responseFromVal));
        accepted.findViewById(R.id.id_view_details).performClick();
        Dialog responses = dialogWith(R.id.rv_requestListDetails);
        View response = row(responses.findViewById(R.id.rv_requestListDetails), 0);
        assertEquals("Lucknow Fruit Traders", text(response, R.id.contact_personName));
        assertEquals("25 Quintal", text(response, R.id.id_quantityVal));
        // Closed so that the alert checks below read the confirm dialog, not this list dialog.
        responses.dismiss();

        // Row 1 holds toCancel, the offer without a response.
        row(list, 1).findViewById(R.id.id_reqCancel).performClick();
        assertEquals(activity.getString(R.string.do_you_want_to_cancel), dialogMessage());
        yes();
        assertEquals("Sell offer FV" + toCancel.get("id").getAsInt() + " has been cancelled.", dialogMessage());
        // The test reads the same object it stored, so this checks that the app rewrites the
        // stored record in place to status "12".
        assertEquals("12", toCancel.get("status").getAsString());
        ok();
        // The row is fetched again on every poll because the list rebinds its holders after the
        // change.
        waitFor(() -> "Cancelled".equals(text(row(list, 1), R.id.id_status)));

        row(list, 0).findViewById(R.id.id_reqClose).performClick();
        assertEquals(activity.getString(R.string.do_you_want_to_close), dialogMessage());
        yes();
        assertEquals("Sell offer FV" + toClose.get("id").getAsInt() + " has been closed.", dialogMessage());
        // Closing stores status "5", and after OK the app moves to the feedback rating fragment.
        assertEquals("5", toClose.get("status").getAsString());
        ok();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("feedbackrating") instanceof FeedbackRatingFragment);
    }

    /**
     * Answers a 100 quintal buy request first with 120, which is refused, then with 80, which is
     * stored.
     */
    @Test
    public void farmerAcceptsABuyRequestWithinItsQuantity() {
        Store.User farmer = loggedIn("Farmer", "9200000004");
        // The trader comes from user(), which sets state 9, the same state as the seeded delivery
        // address.
        JsonObject buy = buyRequest(user("Trader", "9200000005"), 100);
        NavigationDrawerActivity activity = open(R.id.f_n_v_demand_list);
        RecyclerView list = activity.findViewById(R.id.rv_f_and_v_demand_List);
        View row = row(list, 0);
        assertEquals("FD" + buy.get("id").getAsInt(), text(row, R.id.id_requestId));
        assertEquals("Pending", text(row, R.id.id_status));

        row.findViewById(R.id.acceptBtn).performClick();
        Dialog accept = dialogWith(R.id.id_reqSubmit);
        ((EditText) accept.findViewById(R.id.et_name_contact_person)).setText("Farmer 9200000004");
        ((EditText) accept.findViewById(R.id.edt_mobile_no)).setText("9200000004");
        ((EditText) accept.findViewById(R.id.edt_qty)).setText("120");
        ((EditText) accept.findViewById(R.id.edt_rate_unit)).setText("2900");
        // The harvest date three days ahead is what the stored response's harvest_date is checked
        // against.
        pickDate(accept.findViewById(R.id.edt_harvest_date), LocalDate.now().plusDays(3));
        accept.findViewById(R.id.id_reqSubmit).performClick();
        // With 120 against a request of 100, the message is the quantity limit text followed by "
        // 100".
        assertEquals(activity.getString(R.string.quantity_can_not_be_grater_than) + " 100", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) accept.findViewById(R.id.edt_qty)).setText("80");
        accept.findViewById(R.id.id_reqSubmit).performClick();
        assertEquals("Buy request FD" + buy.get("id").getAsInt() + ": accepted.", dialogMessage());
        // No responses were seeded, so the one the app stores is at index 0.
        JsonObject answer = server.store.records("buy_request_responses").get(0);
        assertEquals(farmer.id, answer.get("user_id").getAsInt());
        assertEquals("10", answer.get("status").getAsString());
        assertEquals("80", answer.get("qty").getAsString());
        assertEquals(LocalDate.now().plusDays(3).toString(), answer.get("harvest_date").getAsString());
        ok();
        waitFor(() -> "Accepted".equals(text(row(list, 0), R.id.id_status)));
        row(list, 0).findViewById(R.id.view_detail).performClick();
        // The detail dialog shows the accepted 80, not the requested 100.
        assertEquals("80 Quintal", text(dialogWith(R.id.id_txtQuantity).getWindow().getDecorView(), R.id.id_txtQuantity));
        ShadowDialog.getLatestDialog().dismiss();
        row(list, 0).findViewById(R.id.id_requestId).performClick();
        // Tapping the request id shows the requesting trader's mobile.
        assertEquals("9200000005", text(dialogWith(R.id.id_reqidmobile).getWindow().getDecorView(), R.id.id_reqidmobile));
    }

    /**
     * Seeds one cancelled and one active offer, then expects the status filter to leave only the
     * cancelled one.
     */
    @Test
    public void sellOfferListShowsOnlyTheChosenStatus() {
        Store.User farmer = loggedIn("Farmer", "9200000006");
        JsonObject cancelled = sellOffer(farmer);
        // Edits the stored record directly, so the list loads this offer as status "12".
        cancelled.addProperty("status", "12");
        sellOffer(farmer);
        NavigationDrawerActivity activity = open(R.id.commodity_req_list);
        RecyclerView list = activity.findViewById(R.id.rv_requestList);
        // Both offers are listed before any filter is chosen.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        Spinner status = activity.findViewById(R.id.statusSpinerFT);
        int position = 0;
        // Finds the "Cancelled" entry by its label rather than a fixed index; the loop assumes
        // that label is present.
        while (!"Cancelled".equals(status.getItemAtPosition(position))) {
            position++;
        }
        choose(status, position);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("FV" + cancelled.get("id").getAsInt(), text(row(list, 0), R.id.id_requestId));
        assertEquals("Cancelled", text(row(list, 0), R.id.id_status));
    }

    /**
     * Seeds three buy requests, two delivered to state 9 and one to state 18, plus the farmer's
     * accepted response to one of them.
     */
    @Test
    public void farmerRejectsABuyRequestAndTakesInterestInAnAcceptedOneOfHisState() {
        Store.User farmer = loggedIn("Farmer", "9200000007");
        Store.User trader = user("Trader", "9200000008");
        JsonObject toReject = buyRequest(trader, 60);
        JsonObject accepted = buyRequest(trader, 30);
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "app");
        answer.addProperty("ref_status_id", "10");
        answer.addProperty("f_n_v_demand_id", accepted.get("id").getAsString());
        answer.addProperty("name", "Farmer 9200000007");
        answer.addProperty("mobile", "9200000007");
        answer.addProperty("qty", "30");
        answer.addProperty("rate_unit", "3100");
        answer.addProperty("harvest_date", LocalDate.now().plusDays(2).toString());
        answer.addProperty("image", "");
        // The farmer's own response with status "10" is what lists the request as Accepted.
        record("buy_request_responses", answer, farmer, "10");
        // Moving this request to state 18 keeps it off the farmer's list.
        buyRequest(trader, 20).addProperty("destination_ref_state_id", 18);

        NavigationDrawerActivity activity = open(R.id.f_n_v_demand_list);
        RecyclerView list = activity.findViewById(R.id.rv_f_and_v_demand_List);
        View row = row(list, 0);
        // The expected row count comes from the store itself: of the three requests, two have
        // state 9, so the list must hold 2.
        long inState = server.store.records("buy_requests").stream()
                .filter(buy -> buy.get("destination_ref_state_id").getAsInt() == 9).count();
        assertEquals(inState, list.getAdapter().getItemCount());
        // Row 0 is the accepted request and row 1 the one to reject.
        assertEquals("FD" + accepted.get("id").getAsInt(), text(row, R.id.id_requestId));
        assertEquals("Accepted", text(row, R.id.id_status));
        row.findViewById(R.id.intersetedBtn).performClick();
        assertEquals("Buy request FD" + accepted.get("id").getAsInt() + ": interested.", dialogMessage());
        ok();
        waitFor(() -> "Interested".equals(text(row(list, 0), R.id.id_status)));

        row(list, 1).findViewById(R.id.rejectBtn).performClick();
        assertEquals(activity.getString(R.string.are_you_sure_you_want_to_reject_request), dialogMessage());
        yes();
        assertEquals("Buy request FD" + toReject.get("id").getAsInt() + ": rejected.", dialogMessage());
        ok();
        waitFor(() -> "Rejected".equals(text(row(list, 1), R.id.id_status)));
    }

    /** The drawer activity of the logged-in user with the drawer item opened. */
    private static NavigationDrawerActivity open(int item) {
        // setup() takes the activity through create, start and resume before the drawer item is
        // chosen.
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        openItem(activity, item);
        return activity;
    }

    private static void openItem(NavigationDrawerActivity activity, int item) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Calls the selection handler with the menu item directly instead of tapping the drawer.
        activity.onNavigationItemSelected(drawer.getMenu().findItem(item));
        // A condition that is already true, used as a settling step after navigation.
        waitFor(() -> true);
    }

    /**
     * Waits for the spinner's choices to arrive, and a little longer, as the screens may load the
     * same list twice and a late copy would undo the choice; then chooses one.
     */
    private static void choose(Spinner spinner, int position) {
        // Waits until the adapter holds the wanted position, e.g. position 2 needs at least 3
        // entries.
        waitFor(() -> spinner.getCount() > position);
        // Adds a 300 ms pause after the data arrives so that a second load cannot overwrite the
        // selection.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        spinner.setSelection(position);
        // Lets the selection's listeners run before the caller goes on.
        waitFor(() -> true);
    }

    private static void type(NavigationDrawerActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View row, int id) {
        // Reads the TextView with the given id inside a row or dialog view as plain text.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a date field and sets the date in the picker that opens. */
    private static void pickDate(NavigationDrawerActivity activity, int field, LocalDate date) {
        // Looks up the field in the activity and delegates to the View overload.
        pickDate(activity.findViewById(field), date);
    }

    private static void pickDate(View field, LocalDate date) {
        field.performClick();
        // The picker opens on click, so the test waits until the latest dialog is a showing
        // DatePickerDialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so June (month value 6) is passed as 5.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting until the picker closes ensures later lookups of the latest dialog do not find
        // it.
        waitFor(() -> !picker.isShowing());
    }

    /** The list's row at the position, once the list shows it (lists lay out their rows on the next frame). */
    private static View row(RecyclerView list, int position) {
        // The adapter may be set or filled late, so it must exist and hold the position first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Scrolls and advances the looper 16 ms per try, about one frame, until a holder for the
        // position is laid out.
        waitFor(() -> {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog that shows the view, once it is showing. */
    private static Dialog dialogWith(int id) {
        // Requires the latest dialog to be showing and to contain the view, so a stale or
        // different dialog is not returned.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Confirms a yes/no alert without waiting, because the caller reads the follow-up message
     * right after.
     */
    private static void yes() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Presses the alert's positive button, then gives the resulting navigation or reload a
     * settling step.
     */
    private static void ok() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Another user of the stand-in, in Uttar Pradesh like the logged-in farmers. */
    private static Store.User user(String type, String mobile) {
        // Creates the account in the store with a fixed password; the profile fields below are
        // filled by hand.
        Store.User user = server.store.addUser(type, mobile, "Secret@123");
        user.profile.addProperty("user_type", type);
        user.profile.addProperty("user_name", type + " " + mobile);
        user.profile.addProperty("mobile", mobile);
        // State 9 matches the location ids used in sellOffer and buyRequest, which is what puts
        // the seeded records on this user's lists.
        user.profile.addProperty("state", 9);
        return user;
    }

    /** A request body kept as the stand-in keeps it: plus id, user_id, status and created_on. */
    private static JsonObject record(String list, JsonObject body, Store.User user, String status) {
        // All lists take ids from one nextId sequence, so offers, requests and responses never
        // share an id.
        body.addProperty("id", server.store.nextId());
        body.addProperty("user_id", user.id);
        body.addProperty("status", status);
        // created_on uses ISO format, the same form as the other stored dates.
        body.addProperty("created_on", LocalDate.now().toString());
        server.store.records(list).add(body);
        return body;
    }

    /** A sell offer of 40 quintal Dasheri from Rahimabad, as storeFandVSale keeps it. */
    private static JsonObject sellOffer(Store.User farmer) {
        // Starts from the shared produce fields, then adds the source location, visibility and
        // contact fields of a sell offer.
        JsonObject offer = produce(40);
        offer.addProperty("ref_transfer_type_id_from", 1);
        offer.addProperty("harvest_date", LocalDate.now().plusDays(1).toString());
        offer.addProperty("source_address", "");
        offer.addProperty("source_ref_state_id", 9);
        offer.addProperty("source_ref_district_id", 101);
        offer.addProperty("source_ref_block_id", 1011);
        offer.addProperty("source_ref_village_id", 10111);
        offer.addProperty("source_ref_town_id", 0);
        offer.addProperty("source_pin", 0);
        offer.addProperty("vehicles_photograph", "");
        // Seeded offers use visibility "B", unlike "T" for the offer posted through the form.
        offer.addProperty("request_visible", "B");
        offer.addProperty("customer_name", farmer.profile.get("user_name").getAsString());
        offer.addProperty("mobile", farmer.mobile);
        // Status "1" is the starting status; the list shows such offers as Active.
        return record("sell_offers", offer, farmer, "1");
    }

    /** A trader's buy request for Dasheri delivered to Rahimabad, as storeFnVDemand keeps it. */
    private static JsonObject buyRequest(Store.User trader, int quantity) {
        // Starts from the shared produce fields, then adds a delivery address in state 9 and the
        // trader's contact.
        JsonObject buy = produce(quantity);
        buy.addProperty("destination_address", "");
        buy.addProperty("destination_ref_state_id", 9);
        buy.addProperty("destination_ref_district_id", 101);
        buy.addProperty("destination_ref_block_id", 1011);
        buy.addProperty("destination_ref_village_id", 10111);
        buy.addProperty("destination_ref_town_id", 0);
        buy.addProperty("destination_pin", 0);
        buy.addProperty("request_visible", "BO");
        buy.addProperty("apeda_selected_states", "");
        buy.addProperty("customer_name", "Lucknow Fruit Traders");
        buy.addProperty("mobile", trader.mobile);
        // Stored with status "1", which the demand list shows as Pending until someone answers.
        return record("buy_requests", buy, trader, "1");
    }

    /**
     * Commodity fields shared by sell offers and buy requests; commodity 111 matches what the
     * form's position-1 choices store.
     */
    private static JsonObject produce(int quantity) {
        JsonObject body = new JsonObject();
        body.addProperty("ref_commodity_group", 1);
        body.addProperty("ref_parent_commodity", 11);
        body.addProperty("ref_commodity", 111);
        body.addProperty("crop_practice_id", 0);
        body.addProperty("product_description", "Dasheri mangoes");
        // Stored as a double, e.g. 40.0, while the lists render it as "40 Quintal".
        body.addProperty("quantity", (double) quantity);
        body.addProperty("minimum_quantity", "");
        body.addProperty("ref_measuring_unit_id", 2);
        body.addProperty("rate", 3000.0);
        // The validity window runs from tomorrow to ten days ahead, so seeded records are current
        // whenever the test runs.
        body.addProperty("valid_from", LocalDate.now().plusDays(1).toString());
        body.addProperty("valid_to", LocalDate.now().plusDays(10).toString());
        body.addProperty("alternate_mobile", "");
        body.addProperty("latitude", "0.0");
        body.addProperty("longitude", "0.0");
        body.addProperty("lang", "1");
        return body;
    }
}

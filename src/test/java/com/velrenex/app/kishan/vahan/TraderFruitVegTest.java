/*
 * Drives the trader's fruit and vegetable screens inside NavigationDrawerActivity under
 * Robolectric, against records held in the server's store. Most tests log in a trader with a
 * mobile number of their own. They seed buy requests, sell offers and answers straight into the
 * store's record lists through sellOffer, buyRequest and accept. Then they open a drawer item with
 * open and tap rows found by row. The app's calls are answered off the main thread, so a step that
 * sends a request is followed by settle, which waits until no progress dialog has shown for three
 * rounds in a row, or by a wait on the stored records. Results are checked both in the message
 * dialog and in the saved record.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.fragment.FandVTraderSaleRequestList;
import com.velrenex.app.kishan.vahan.fragment.FragmentDashboard;
import com.velrenex.app.kishan.vahan.standin.Store;
import com.velrenex.app.kishan.vahan.util.DatePickerFragment;
import com.velrenex.app.kishan.vahan.util.DatePickerHarvestDateFragment;
import com.velrenex.app.kishan.vahan.util.NewHarvestDatePicker;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Fruit and vegetables, the trader's side: buy requests and answers to sell offers. */
public class TraderFruitVegTest extends AppTestBase {

    @Test
    public void traderPostsABuyRequestAfterFixingTheDates() {
        // The trader's id is kept to find this test's record among the buy requests other tests
        // may have stored.
        Store.User trader = loggedIn("Trader", "9100000001");
        NavigationDrawerActivity activity = placeChosenByHand();
        // nextBtn takes the form from the place section to the product and date fields used below.
        activity.findViewById(R.id.nextBtn).performClick();
        settle();

        Spinner group = activity.findViewById(R.id.commodityGroupSpinner);
        // The commodity groups come from the server, so the form is filled only once more than the
        // first entry has arrived.
        waitFor(() -> group.getCount() > 1);
        choose(group, 1);
        choose(activity.findViewById(R.id.commodityNAmeSpinner), 1);
        choose(activity.findViewById(R.id.vareitySpinner), 1);
        // Each choose waits for that spinner's own choices, because picking a group loads the
        // names, and a name loads the varieties.
        choose(activity.findViewById(R.id.quantityUntiSpinner), 2);
        type(activity, R.id.productDescription, "Ripe mangoes for the market");
        type(activity, R.id.quantity, "50");
        type(activity, R.id.rate, "2400");
        LocalDate today = LocalDate.now();
        // The from date (today + 3) is set later than the to date (today + 1), so the first send
        // must be refused.
        pickDate(activity, R.id.transportaion_from_date_layout, today.plusDays(3));
        pickDate(activity, R.id.transportaion_to_date_layout, today.plusDays(1));
        type(activity, R.id.nameEditText, "Ravi Traders");
        type(activity, R.id.mobileNumberEdiText, "9100000001");
        activity.findViewById(R.id.sendEnquiryBtn).performClick();
        // The date check happens on send and shows from_date_compare_to_to_Date; nothing reaches
        // the store.
        assertEquals(activity.getString(R.string.from_date_compare_to_to_Date), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // The to date becomes today + 10, after the from date of today + 3, so the second send
        // passes the check.
        pickDate(activity, R.id.transportaion_to_date_layout, today.plusDays(10));
        // The FPO choice is what gives the stored request_visible of "FP", checked below.
        activity.findViewById(R.id.fpoRdBtn).performClick();
        // Idles the main looper so the radio button's change has been handled before the send.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.sendEnquiryBtn).performClick();
        List<JsonObject> requests = server.store.records("buy_requests");
        // The stored list is read directly, so the wait ends as soon as the server has saved a
        // record with this trader's id.
        waitFor(() -> requests.stream().anyMatch(r -> r.get("user_id").getAsInt() == trader.id));
        JsonObject request = requests.stream().filter(r -> r.get("user_id").getAsInt() == trader.id).findFirst().get();
        // The confirmation names the request as "FD" followed by the id the store gave it.
        assertEquals("Your buy request FD" + request.get("id").getAsInt() + " has been posted.", dialogMessage());
        // 1011 is the block that sellOffer also gives to state 9, which places the first block
        // picked by hand in placeChosenByHand in that state's data.
        assertEquals(1011, request.get("destination_ref_block_id").getAsInt());
        assertEquals(111, request.get("ref_commodity").getAsInt());
        // valid_to holds the corrected to date (today + 10), not the refused one.
        assertEquals(today.plusDays(10).toString(), request.get("valid_to").getAsString());
        assertEquals("FP", request.get("request_visible").getAsString());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK on the confirmation takes the trader back to the dashboard fragment, found by its
        // tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FragmentDashboard") instanceof FragmentDashboard);
    }

    @Test
    public void aStateSetFromTheCurrentLocationDropsTheDistrictBlockAndVillagePickedByHand() {
        loggedIn("Trader", "9100000007");
        NavigationDrawerActivity activity = placeChosenByHand();
        Spinner district = activity.findViewById(R.id.sourceDistrict);
        // Switches the place choice from the hand-picked one to the current location before the
        // state changes.
        activity.findViewById(R.id.currentRdBtn).performClick();
        settle();
        // As getAddress does when the fix lies in the other state.
        choose(activity.findViewById(R.id.sourceState), 2);
        // After the state changes, each of the three spinners is back at position 0, the unpicked
        // entry.
        assertEquals(0, district.getSelectedItemPosition());
        assertEquals(0, ((Spinner) activity.findViewById(R.id.sourceBlockSpinner)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) activity.findViewById(R.id.sourcevillageSpinner)).getSelectedItemPosition());
    }

    @Test
    public void fortnightsAreCountedFromAStartInAnEarlierYear() {
        Calendar now = Calendar.getInstance();
        int lastYear = now.get(Calendar.YEAR) - 1;
        int month = now.get(Calendar.MONTH);
        // The start lies in the same month a year earlier, so the count has to cross a year
        // boundary. A start on the 20th is expected to give 22 fortnights in both date pickers.
        assertEquals(22, new DatePickerFragment().noOfFortNightly(lastYear, month, 20));
        assertEquals(22, new DatePickerHarvestDateFragment().noOfFortNightly(lastYear, month, 20));
        // For NewHarvestDatePicker the start is the 10th, ten days earlier, and the count expected
        // is 23, one more.
        assertEquals(23, new NewHarvestDatePicker().noOfFortNightly(lastYear, month, 10));
    }

    @Test
    public void traderCancelsOneBuyRequestAndClosesTheAcceptedOne() {
        Store.User trader = loggedIn("Trader", "9100000002");
        JsonObject open = buyRequest(trader);
        JsonObject accepted = buyRequest(trader);
        // Only the second request gets a farmer's acceptance, so the two rows show different
        // buttons.
        accept(server.store.addUser("Farmer", "9200000002", "Secret@123"), accepted);

        NavigationDrawerActivity activity = open(R.id.fandvdemandlist);
        RecyclerView list = activity.findViewById(R.id.rv_requestList);
        // Both of this trader's requests must be listed before rows are looked up by number.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        View row = row(list, "FD" + open.get("id").getAsInt());
        assertEquals("Active", text(row, R.id.id_status));
        // A request nobody has accepted has no close button; only cancel is offered.
        assertEquals(View.GONE, row.findViewById(R.id.id_reqClose).getVisibility());
        row.findViewById(R.id.id_reqCancel).performClick();
        assertEquals(activity.getString(R.string.do_you_want_to_cancel), dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait reads the request record itself, so the test continues once the server has set
        // its status to "12", the status shown as "Cancelled".
        waitFor(() -> "12".equals(open.get("status").getAsString()));
        assertEquals("Buy request cancelled", dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the list reload after OK, so the row is looked up again rather than reused.
        settle();
        assertEquals("Cancelled", text(row(list, "FD" + open.get("id").getAsInt()), R.id.id_status));

        row = row(list, "FD" + accepted.get("id").getAsInt());
        assertEquals("Accepted", text(row, R.id.id_status));
        // responseFromVal counts the answers to the request: accept added one.
        assertEquals("1", text(row, R.id.responseFromVal));
        assertEquals(View.VISIBLE, row.findViewById(R.id.id_reqClose).getVisibility());
        row.findViewById(R.id.id_reqClose).performClick();
        assertEquals(activity.getString(R.string.do_you_want_to_close), dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing sets the accepted request's status to "5" in its stored record.
        waitFor(() -> "5".equals(accepted.get("status").getAsString()));
        assertEquals("Buy request closed", dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After OK on the closed message, the feedback fragment is shown under the tag
        // "feedbackrating".
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("feedbackrating") != null);
        Fragment feedback = activity.getSupportFragmentManager().findFragmentByTag("feedbackrating");
        // The feedback is for a buy request ("FD") and names the request as "FD" plus its id.
        assertEquals("FD", feedback.getArguments().getString("feedback_type"));
        assertEquals("FD" + accepted.get("id").getAsInt(), feedback.getArguments().getString("request_id"));
    }

    @Test
    public void traderAcceptsASellOfferAfterAZeroQuantity() {
        Store.User trader = loggedIn("Trader", "9100000003");
        Store.User farmer = server.store.addUser("Farmer", "9200000003", "Secret@123");
        // Offer in state 9 of 40 Quintal with a minimum of 5, shown as a row numbered "FV" plus
        // its id.
        JsonObject offer = sellOffer(farmer, 9, 11, 112);
        String enqId = "FV" + offer.get("id").getAsInt();

        NavigationDrawerActivity activity = open(R.id.f_n_v_req_list);
        RecyclerView list = activity.findViewById(R.id.rv_f_and_v_sale_requestList);
        View row = row(list, enqId);
        assertEquals("Pending", text(row, R.id.id_status));
        assertEquals("5 Quintal", text(row, R.id.minimum_quantityVal));
        row.findViewById(R.id.acceptBtn).performClick();
        // The accept form opens as a dialog, so its fields are found on the dialog, not the
        // activity.
        Dialog accept = ShadowDialog.getLatestDialog();
        ((EditText) accept.findViewById(R.id.et_name_contact_person)).setText("Ravi Traders");
        ((EditText) accept.findViewById(R.id.edt_mobile_no)).setText("9100000003");
        ((EditText) accept.findViewById(R.id.edt_qty)).setText("0");
        accept.findViewById(R.id.id_reqSubmit).performClick();
        // A quantity of 0 is refused with enterquantitygreaterthanzero before anything is sent.
        assertEquals(activity.getString(R.string.enterquantitygreaterthanzero), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        // Only the message is dismissed: the form stays open with its entries for the next try.
        assertTrue(accept.isShowing());

        ((EditText) accept.findViewById(R.id.edt_qty)).setText("20");
        accept.findViewById(R.id.id_reqSubmit).performClick();
        List<JsonObject> answers = server.store.records("sell_offer_responses");
        waitFor(() -> answers.stream().anyMatch(a -> a.get("user_id").getAsInt() == trader.id));
        assertEquals("Your answer to sell offer " + enqId + " is saved: Accepted", dialogMessage());
        JsonObject answer = answers.stream().filter(a -> a.get("user_id").getAsInt() == trader.id).findFirst().get();
        assertEquals(offer.get("id").getAsInt(), answer.get("f_n_v_id").getAsInt());
        // The saved answer has status "10", the status of an accepted answer, and keeps the
        // quantity as the text "20".
        assertEquals("10", answer.get("status").getAsString());
        assertEquals("20", answer.get("qty").getAsString());
        assertEquals("Ravi Traders", answer.get("name").getAsString());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        row = row(list, enqId);
        assertEquals("Accepted", text(row, R.id.id_status));
        // After acceptance the row shows interBtn, which the reject test below also finds beside
        // notinterBtn on an accepted offer.
        assertEquals(View.VISIBLE, row.findViewById(R.id.interBtn).getVisibility());
    }

    @Test
    public void traderSeesAFarmersAnswerToABuyRequestAndCallsThem() {
        Store.User trader = loggedIn("Trader", "9100000004");
        JsonObject request = buyRequest(trader);
        // The farmer's acceptance names "Mohan" with 20 Quintal, the values the details dialog
        // must show.
        accept(server.store.addUser("Farmer", "9200000004", "Secret@123"), request);

        NavigationDrawerActivity activity = open(R.id.fandvdemandlist);
        RecyclerView list = activity.findViewById(R.id.rv_requestList);
        View row = row(list, "FD" + request.get("id").getAsInt());
        // The view details button shows only on a request that has an answer.
        assertEquals(View.VISIBLE, row.findViewById(R.id.id_view_details).getVisibility());
        row.findViewById(R.id.id_view_details).performClick();
        // The answers dialog is built after a server call, so the wait checks for its list view,
        // not just for a dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_requestListDetails) != null);
        RecyclerView answers = ShadowDialog.getLatestDialog().findViewById(R.id.rv_requestListDetails);
        // Gives the answer list time to lay out its rows before row 0 is read.
        settle();
        View answer = answers.getChildAt(0);
        assertEquals("Mohan", text(answer, R.id.contact_personName));
        assertEquals("20 Quintal", text(answer, R.id.id_quantityVal));
        answer.findViewById(R.id.id_callContactPerson).performClick();
        Intent dial = startedBy(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call goes to the farmer's mobile as a tel: URI through the dialer, with no direct
        // call.
        assertEquals("tel:9200000004", dial.getDataString());
    }

    @Test
    public void buyRequestsAreListedByTheChosenStatus() {
        Store.User trader = loggedIn("Trader", "9100000005");
        JsonObject open = buyRequest(trader);
        JsonObject cancelled = buyRequest(trader);
        // The object added to the store's list is the stored record, so setting status "12" here
        // changes what the server returns.
        cancelled.addProperty("status", "12");

        NavigationDrawerActivity activity = open(R.id.fandvdemandlist);
        RecyclerView list = activity.findViewById(R.id.rv_requestList);
        // The first listing shows both requests, so the status filter has something to take away.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Spinner status = activity.findViewById(R.id.statusSpinerFT);
        int position = 0;
        // The loop has no bound and relies on "Cancelled" being one of the spinner's items.
        while (!"Cancelled".equals(status.getItemAtPosition(position))) {
            position++;
        }
        choose(status, position);
        // Filtering by the chosen status leaves one row, the cancelled request.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, "FD" + cancelled.get("id").getAsInt());
        assertEquals("Cancelled", text(row, R.id.id_status));
        // A cancelled request shows no buttons at all.
        assertEquals(View.GONE, row.findViewById(R.id.layout_button).getVisibility());
    }

    @Test
    public void acceptingMoreThanOfferedOrLessThanTheMinimumIsRefused() {
        loggedIn("Trader", "9100000006");
        // Same offer as above: 40 Quintal, minimum 5.
        JsonObject offer = sellOffer(server.store.addUser("Farmer", "9200000006", "Secret@123"), 9, 11, 111);
        NavigationDrawerActivity activity = open(R.id.f_n_v_req_list);
        View row = row(activity.findViewById(R.id.rv_f_and_v_sale_requestList), "FV" + offer.get("id").getAsInt());
        row.findViewById(R.id.acceptBtn).performClick();
        Dialog accept = ShadowDialog.getLatestDialog();
        ((EditText) accept.findViewById(R.id.et_name_contact_person)).setText("Ravi Traders");
        ((EditText) accept.findViewById(R.id.edt_mobile_no)).setText("9100000006");
        ((EditText) accept.findViewById(R.id.edt_qty)).setText("4.5");
        accept.findViewById(R.id.id_reqSubmit).performClick();
        // The minimum is checked first and refused with quantityminimumseller.
        assertEquals(activity.getString(R.string.quantityminimumseller), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) accept.findViewById(R.id.edt_qty)).setText("40.5");
        accept.findViewById(R.id.id_reqSubmit).performClick();
        // 40.5 is above the offered 40, and the message ends with that limit: " 40".
        assertEquals(activity.getString(R.string.quantity_can_not_be_grater_than) + " 40", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(accept.isShowing());
        // Neither refused quantity has reached the store, as no answer names this offer.
        assertTrue(server.store.records("sell_offer_responses").stream()
                .noneMatch(a -> a.get("f_n_v_id").getAsInt() == offer.get("id").getAsInt()));
    }

    @Test
    public void traderRejectsOneOfferAndLosesInterestInAnAcceptedOne() {
        Store.User trader = loggedIn("Trader", "9100000007");
        Store.User farmer = server.store.addUser("Farmer", "9200000007", "Secret@123");
        JsonObject rejected = sellOffer(farmer, 9, 12, 121);
        JsonObject accepted = sellOffer(farmer, 9, 12, 121);
        // The trader's earlier acceptance is written by hand with status "10", so that offer is
        // listed as already accepted.
        JsonObject answer = new JsonObject();
        answer.addProperty("ref_status_id", "10");
        answer.addProperty("f_n_v_id", accepted.get("id").getAsString());
        answer.addProperty("name", "Ravi Traders");
        answer.addProperty("mobile", trader.mobile);
        answer.addProperty("qty", "20");
        answer.addProperty("id", server.store.nextId());
        answer.addProperty("user_id", trader.id);
        answer.addProperty("status", "10");
        server.store.records("sell_offer_responses").add(answer);

        NavigationDrawerActivity activity = open(R.id.f_n_v_req_list);
        RecyclerView list = activity.findViewById(R.id.rv_f_and_v_sale_requestList);
        // Reject asks for confirmation first and saves the answer only after the positive button.
        row(list, "FV" + rejected.get("id").getAsInt()).findViewById(R.id.rejectBtn).performClick();
        assertEquals(activity.getString(R.string.are_you_sure_you_want_to_reject_request), dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Your answer to sell offer FV" + rejected.get("id").getAsInt() + " is saved: Rejected", dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        View row = row(list, "FV" + rejected.get("id").getAsInt());
        assertEquals("Rejected", text(row, R.id.id_status));
        // A rejected offer can no longer be accepted: its accept button is gone.
        assertEquals(View.GONE, row.findViewById(R.id.acceptBtn).getVisibility());

        row = row(list, "FV" + accepted.get("id").getAsInt());
        assertEquals("Accepted", text(row, R.id.id_status));
        row.findViewById(R.id.view_detail).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.id_txtQuantity) != null);
        // The detail dialog shows the quantity of the trader's own answer, 20, with its unit.
        assertEquals("20 Quintal", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.id_txtQuantity));
        ShadowDialog.getLatestDialog().dismiss();
        // Not interested saves a new answer for the accepted offer with no confirmation first, and
        // the row then shows "Not Interested".
        row.findViewById(R.id.notinterBtn).performClick();
        assertEquals("Your answer to sell offer FV" + accepted.get("id").getAsInt() + " is saved: Not Interested", dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Not Interested", text(row(list, "FV" + accepted.get("id").getAsInt()), R.id.id_status));
    }

    @Test
    public void sellOffersOfTheTradersStateComePageByPage() {
        Store.User trader = loggedIn("Trader", "9100000008");
        trader.profile.addProperty("state", 18); // registered in Assam
        Store.User farmer = server.store.addUser("Farmer", "9200000008", "Secret@123");
        // This state-9 offer lies outside the trader's state 18, so it must not be listed.
        sellOffer(farmer, 9, 21, 211);
        for (int i = 0; i < 11; i++) {
            // Eleven offers in state 18 make one page more than the 10 rows that the first load
            // shows.
            sellOffer(farmer, 18, 22, 221);
        }
        ActivityController<NavigationDrawerActivity> controller = Robolectric.buildActivity(NavigationDrawerActivity.class).setup();
        NavigationDrawerActivity activity = controller.get();
        // The drawer item is opened here rather than through open, because the lifecycle
        // controller is needed later.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.f_n_v_req_list));
        waitFor(() -> true);
        RecyclerView list = activity.findViewById(R.id.rv_f_and_v_sale_requestList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        Spinner commodities = activity.findViewById(R.id.spinner_parent_commodity);
        // All listed offers share one commodity, so the commodity spinner has only that one
        // besides its first entry.
        assertEquals(2, commodities.getCount());
        assertEquals("Onion", commodities.getItemAtPosition(1));

        // a swipe at the list's end: the layout calls this when its spinner has settled, which
        // takes drawn frames that Robolectric does not draw
        FandVTraderSaleRequestList screen = (FandVTraderSaleRequestList) activity.getSupportFragmentManager().findFragmentByTag("FandVTraderSaleRequestList");
        // onRefresh is called directly with BOTTOM, since the swipe itself cannot be produced
        // here.
        screen.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // Page 2 holds only the 11th offer, so the count rises from 10 to 11.
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        // back from the background, the list starts again at page 1 and the next swipe adds page 2 once
        controller.pause().stop().restart().resume();
        // After resume the list starts at page 1 again: back to 10 rows, not 11 or 21.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        screen.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // A third page has no offers, so the app shows no_more_data_to_display and adds no rows.
        screen.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        waitFor(() -> activity.getString(R.string.no_more_data_to_display).equals(ShadowToast.getTextOfLatestToast()));
        // The empty page leaves the earlier rows in place; they are not cleared.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** A farmer's sell offer (40 Quintal, at least 5) as storeFandVSale keeps it. */
    private static JsonObject sellOffer(Store.User farmer, int state, int commodity, int variety) {
        JsonObject offer = new JsonObject();
        offer.addProperty("customer_name", "Mohan Lal");
        offer.addProperty("mobile", farmer.mobile);
        offer.addProperty("alternate_mobile", "");
        offer.addProperty("ref_commodity_group", 1);
        offer.addProperty("ref_parent_commodity", commodity);
        offer.addProperty("ref_commodity", variety);
        offer.addProperty("ref_measuring_unit_id", 2);
        offer.addProperty("quantity", 40.0);
        offer.addProperty("minimum_quantity", "5");
        offer.addProperty("rate", 2100.0);
        offer.addProperty("crop_practice_id", 1);
        offer.addProperty("ref_transfer_type_id_from", 1);
        offer.addProperty("source_address", "Near the canal");
        offer.addProperty("source_ref_state_id", state);
        // State 9 gets district 101, block 1011 and village 10111; any other state gets the 18…
        // ids, the ones the Assam test uses.
        offer.addProperty("source_ref_district_id", state == 9 ? 101 : 181);
        offer.addProperty("source_ref_block_id", state == 9 ? 1011 : 1811);
        offer.addProperty("source_ref_village_id", state == 9 ? 10111 : 18111);
        offer.addProperty("source_ref_town_id", 0);
        // Every offer is visible as "B", and status "1" is listed as "Pending".
        offer.addProperty("request_visible", "B");
        offer.addProperty("product_description", "Langra, hand picked");
        offer.addProperty("valid_from", LocalDate.now().toString());
        offer.addProperty("valid_to", LocalDate.now().plusDays(20).toString());
        offer.addProperty("harvest_date", LocalDate.now().toString());
        // Each record takes a fresh id from the store, which the tests then use to name the row
        // ("FV" or "FD" plus the id).
        offer.addProperty("id", server.store.nextId());
        offer.addProperty("user_id", farmer.id);
        offer.addProperty("status", "1");
        offer.addProperty("created_on", LocalDate.now().toString());
        server.store.records("sell_offers").add(offer);
        return offer;
    }

    /** A buy request of the trader's as storeFnVDemand keeps it. */
    private static JsonObject buyRequest(Store.User trader) {
        JsonObject request = new JsonObject();
        request.addProperty("ref_commodity_group", 2);
        request.addProperty("ref_parent_commodity", 21);
        request.addProperty("ref_commodity", 211);
        request.addProperty("ref_measuring_unit_id", 2);
        request.addProperty("quantity", 80.0);
        request.addProperty("rate", 1500.0);
        // A buy request has no minimum, so the field is an empty string, not a number.
        request.addProperty("minimum_quantity", "");
        request.addProperty("crop_practice_id", 0);
        request.addProperty("product_description", "Table potatoes");
        request.addProperty("destination_ref_state_id", 9);
        request.addProperty("destination_ref_district_id", 101);
        request.addProperty("destination_ref_block_id", 1011);
        request.addProperty("destination_ref_village_id", 10111);
        request.addProperty("destination_ref_town_id", 0);
        request.addProperty("destination_address", "");
        request.addProperty("customer_name", "Ravi Traders");
        request.addProperty("mobile", trader.mobile);
        // Visibility "BO" differs from the "FP" that the FPO choice in the posting test stores.
        request.addProperty("request_visible", "BO");
        request.addProperty("valid_from", LocalDate.now().toString());
        request.addProperty("valid_to", LocalDate.now().plusDays(30).toString());
        request.addProperty("id", server.store.nextId());
        request.addProperty("user_id", trader.id);
        request.addProperty("status", "1");
        request.addProperty("created_on", LocalDate.now().toString());
        server.store.records("buy_requests").add(request);
        return request;
    }

    /** A farmer's acceptance of a buy request as fandvDemandAcceptRejectRequest keeps it. */
    private static void accept(Store.User farmer, JsonObject request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "app");
        answer.addProperty("ref_status_id", "10");
        // Links the answer to the request by the request's id; the trader's list counts and shows
        // answers by this link.
        answer.addProperty("f_n_v_demand_id", request.get("id").getAsInt());
        answer.addProperty("name", "Mohan");
        answer.addProperty("mobile", farmer.mobile);
        answer.addProperty("qty", "20");
        answer.addProperty("rate_unit", "1450");
        answer.addProperty("harvest_date", LocalDate.now().plusDays(2).toString());
        answer.addProperty("id", server.store.nextId());
        answer.addProperty("user_id", farmer.id);
        answer.addProperty("status", "10");
        answer.addProperty("created_on", LocalDate.now().toString());
        server.store.records("buy_request_responses").add(answer);
    }

    /** The list's row whose request number is enqId, scrolled to as a user does. */
    private static View row(RecyclerView list, String enqId) {
        // The adapter fills after a server call, so rows are looked for only once it has at least
        // one item.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        settle();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // A RecyclerView binds only rows on screen, so each position is scrolled to and laid
            // out before its holder is asked for.
            list.scrollToPosition(position);
            settle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            // The holder can be null for a position not yet bound; such rows are skipped instead
            // of read.
            if (holder != null && enqId.equals(text(holder.itemView, R.id.id_requestId))) {
                return holder.itemView;
            }
        }
        // Fails the test when no row carries the number; for example, a request missing from the
        // current status filter ends here.
        throw new AssertionError("no row " + enqId);
    }

    /**
     * Reads a TextView's text inside a row or dialog view; the id must name a TextView there.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The drawer activity of the logged-in user with the drawer item opened. */
    private static NavigationDrawerActivity open(int item) {
        // Builds a new activity each time, so every test starts from the drawer's first screen for
        // the logged-in user.
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(drawer.getMenu().findItem(item));
        // The condition already holds, so this call does not wait on any state of the list.
        waitFor(() -> true);
        return activity;
    }

    /** Opens the buy request form and picks the first district, block and village by hand. */
    private static NavigationDrawerActivity placeChosenByHand() {
        NavigationDrawerActivity activity = open(R.id.postademand);
        Spinner district = activity.findViewById(R.id.sourceDistrict);
        // District choices come from the server, so the hand choice waits until more than the
        // first entry is present.
        waitFor(() -> district.getCount() > 1);
        // Manual, then rural, must each be handled before district, block and village can be
        // picked; hence a settle after each.
        activity.findViewById(R.id.manualRdBtn).performClick();
        settle();
        activity.findViewById(R.id.ruralRdBtn).performClick();
        settle();
        choose(district, 1);
        choose(activity.findViewById(R.id.sourceBlockSpinner), 1);
        // Picks the first real village after the block has loaded its villages; choose waits for
        // them.
        choose(activity.findViewById(R.id.sourcevillageSpinner), 1);
        return activity;
    }

    /** Waits for the spinner's choices to arrive, then chooses one. */
    private static void choose(Spinner spinner, int position) {
        // Position 2 needs at least 3 items, hence greater than, not greater or equal.
        waitFor(() -> spinner.getCount() > position);
        spinner.setSelection(position);
        // A spinner reports its selection on a later layout, so settle lets that happen and any
        // calls it starts be answered.
        settle();
    }

    /**
     * Lets screen frames pass (a spinner reports its selection on the next layout) until the app
     * has shown no "please wait" bar for a few quiet rounds: its calls have been answered.
     */
    private static void settle() {
        // The loop gives up after 20 seconds of real time, not of the looper's clock.
        long end = System.currentTimeMillis() + 20000;
        // quiet counts rounds in a row without a progress dialog; a busy round resets it to 0. So
        // busy, quiet, quiet, quiet ends after four rounds.
        for (int quiet = 0; quiet < 3; quiet = busy() ? 0 : quiet + 1) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app stayed busy");
            }
            // Moves the looper's clock on by 100 ms so that delayed posts, such as the spinner's
            // selection report, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep lets answers from other threads arrive; the idle after it runs
                // what they posted to the main thread.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean busy() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a dialog that is showing and holds a progress bar counts; message dialogs left
            // open do not.
            if (dialog.isShowing() && holdsProgressBar(dialog.getWindow().getDecorView())) {
                return true;
            }
        }
        return false;
    }

    private static boolean holdsProgressBar(View view) {
        // SeekBar and RatingBar extend AbsSeekBar, itself a ProgressBar, so they are excluded; a
        // rating bar in a dialog does not count as busy.
        if (view instanceof ProgressBar && !(view instanceof AbsSeekBar)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Searches the view tree depth first and stops at the first progress bar found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holdsProgressBar(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the text directly, with no key events; the app sees only the final text.
     */
    private static void type(NavigationDrawerActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a date row and sets the date in the picker that opens. */
    private static void pickDate(NavigationDrawerActivity activity, int row, LocalDate date) {
        activity.findViewById(row).performClick();
        // The picker opens on a click, so the wait checks for a DatePickerDialog that is showing,
        // not an older dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0 and LocalDate from 1, so March (3) becomes 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button closes the picker; waiting for that makes sure the date was handed
        // to the form.
        waitFor(() -> !picker.isShowing());
    }
}

/*
 * Drives the transport screens of NavigationDrawerActivity end to end under Robolectric. Each test
 * seeds server.store with users, loads, responses, vehicles or lots, then opens the activity on a
 * drawer item. It works the widgets as a user would and checks both what the screen shows and what
 * records the app wrote back to the store. The helpers share one pattern: wait until a spinner,
 * list, view or dialog reaches the expected state, act on it, then idle the main looper so posted
 * work runs before the next step.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.standin.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Transport for farmers, FPOs and traders. On a phone-sized screen, so
 * that the search screen has room for its result list below the form.
 */
@Config(qualifiers = "w360dp-h640dp")
public class TransportTest extends AppTestBase {

    @Test
    public void farmerBooksALoadAndSeesItInTheRequestList() {
        // The logged-in farmer's id is checked later against the user_id the app stores with the
        // load.
        Store.User farmer = loggedIn("Farmer", "9200000001");
        NavigationDrawerActivity activity = open(R.id.payload);
        // Each pick waits for the spinner to hold the given number of entries, so a spinner that
        // is filled only after an earlier choice is selected only once it has loaded.
        pick(activity, R.id.transfromationFrom, 4, 1);
        pick(activity, R.id.transfromationTo, 4, 2);
        // nextBtn moves from the from/to step to the detailed form filled in below.
        activity.findViewById(R.id.nextBtn).performClick();

        pick(activity, R.id.sourceState, 3, 1);
        pick(activity, R.id.sourceDistrict, 3, 1);
        pick(activity, R.id.sourceBlockSpinner, 4, 1);
        pick(activity, R.id.sourcevillageSpinner, 3, 1);
        pick(activity, R.id.statedestinationSpinner, 3, 1);
        pick(activity, R.id.districtDestinationSpinner, 3, 2);
        pick(activity, R.id.blockDestinationSpinner, 3, 1);
        pick(activity, R.id.commodityGroupSpinner, 4, 2);
        pick(activity, R.id.commodityNAmeSpinner, 3, 1);
        pick(activity, R.id.vehicleTypeSpinner, 4, 2);
        // Both dates take whatever date the picker offers.
        date(activity, R.id.transportaion_from_date_layout);
        date(activity, R.id.transportaion_to_date_layout);
        activity.findViewById(R.id.fulltruckRdBtn).performClick();
        ((EditText) activity.findViewById(R.id.no_of_vehicles)).setText("2");
        ((EditText) activity.findViewById(R.id.nameEditText)).setText("Ram Lal");
        ((EditText) activity.findViewById(R.id.mobileNumberEdiText)).setText("9200000001");

        // Weight is still empty, so the first send must be refused with the please_enter_weight
        // message; the alert is dismissed and the send repeated with 25 quintals.
        activity.findViewById(R.id.sendEnquiryBtn).performClick();
        assertEquals(activity.getString(R.string.please_enter_weight), dialogMessage());
        ShadowAlertDialog.getLatestDialog().dismiss();
        ((EditText) activity.findViewById(R.id.weightQuintalsEdText)).setText("25");
        activity.findViewById(R.id.sendEnquiryBtn).performClick();

        String message = dialogMessage();
        // Records are appended, so the last one in loads is the request just sent; its generated
        // request_id is then expected inside the confirmation text.
        JsonObject load = server.store.records("loads").get(server.store.records("loads").size() - 1);
        assertEquals("Your transport request " + load.get("request_id").getAsString()
                + " has been sent to the service providers.", message);
        assertEquals(farmer.id, load.get("user_id").getAsInt());
        // 25 quintals must be stored as 2.5 metric tonnes, ten quintals to the tonne; weignt_in_mt
        // is the key exactly as the app writes it.
        assertEquals("2.5", load.get("weignt_in_mt").getAsString());
        // Confirming the message returns to the request list, which must hold just this one load,
        // at position 0, with status Active.
        ok();
        View booked = row(view(activity, R.id.rv_requestList), 1, 0);
        assertEquals(load.get("request_id").getAsString(), text(booked, R.id.id_requestId));
        assertEquals("Active", text(booked, R.id.id_status));
    }

    @Test
    public void farmerTracksAResponseCallsTheProviderAndCancelsAnotherRequest() {
        Store.User farmer = loggedIn("Farmer", "9200000002");
        // Two loads are seeded for the same farmer and only the first is answered; the later one
        // is expected at list position 0 and the answered one at position 1.
        JsonObject answered = load(farmer, "full", 101);
        answer(provider("9300000002", "Shyam Transport"), answered);
        JsonObject unanswered = load(farmer, "full", 101);
        NavigationDrawerActivity activity = open(R.id.home);
        RecyclerView list = view(activity, R.id.rv_requestList);
        View accepted = row(list, 2, 1);
        assertEquals(answered.get("request_id").getAsString(), text(accepted, R.id.id_requestId));
        assertEquals("Accepted", text(accepted, R.id.id_status));
        // id_responseNo counts the responses to the load, one here.
        assertEquals("1", text(accepted, R.id.id_responseNo));

        // View details opens a dialog listing responders; the price line joins the answer's
        // pricePerVehicle 4500 and pricePerTon 900.
        accepted.findViewById(R.id.id_view_details).performClick();
        RecyclerView responders = dialogView(R.id.rv_requestListDetails);
        View responder = row(responders, 1, 0);
        assertEquals("Shyam Transport", text(responder, R.id.id_transporter_name));
        assertEquals("₹ 4500 per vehicle, ₹ 900 per ton", text(responder, R.id.id_enddetprice));
        // Calling the responder must start an ACTION_DIAL intent for the mobile stored with the
        // answer, which opens the dialer rather than placing the call.
        responder.findViewById(R.id.id_callContactPerson).performClick();
        Intent dial = startedBy(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9300000002", dial.getDataString());
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the request id opens a dialog with the load's details, where the seeded
        // commodity must show as Mango.
        accepted.findViewById(R.id.id_requestId).performClick();
        TextView commodity = dialogView(R.id.id_reqidCommodityName);
        assertEquals("Mango", commodity.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        View active = row(list, 2, 0);
        assertEquals(unanswered.get("request_id").getAsString(), text(active, R.id.id_requestId));
        // With no response yet, the row hides view details and close, leaving cancel as the only
        // action.
        assertEquals(View.GONE, active.findViewById(R.id.id_view_details).getVisibility());
        assertEquals(View.GONE, active.findViewById(R.id.id_reqClose).getVisibility());
        // Cancel first asks for confirmation, then reports the cancellation; both alerts are
        // confirmed with ok.
        active.findViewById(R.id.id_reqCancel).performClick();
        assertEquals(activity.getString(R.string.do_you_want_to_cancel), dialogMessage());
        ok();
        assertEquals("Your request " + unanswered.get("request_id").getAsString() + " has been cancelled.", dialogMessage());
        ok();
        // The list reloads after cancelling, so the test waits for row 0 to show Cancelled before
        // checking that its button row is hidden.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && text(list.findViewHolderForAdapterPosition(0).itemView, R.id.id_status).equals("Cancelled"));
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_button).getVisibility());
        // Cancelling also rewrites the seeded record in the store: its status must read 12
        // afterwards.
        assertEquals("12", unanswered.get("status").getAsString());
    }

    @Test
    public void closingAnAcceptedRequestLeadsToFeedbackOnItsProvider() {
        Store.User farmer = loggedIn("Farmer", "9200000003");
        JsonObject load = load(farmer, "full", 101);
        Store.User provider = provider("9300000003", "Ganga Carriers");
        answer(provider, load);
        NavigationDrawerActivity activity = open(R.id.home);
        // Close is offered because this load has an accepted answer; confirming it leads straight
        // to the feedback form.
        row(view(activity, R.id.rv_requestList), 1, 0).findViewById(R.id.id_reqClose).performClick();
        assertEquals(activity.getString(R.string.do_you_want_to_close), dialogMessage());
        ok();
        assertEquals("Your request " + load.get("request_id").getAsString() + " has been closed.", dialogMessage());
        ok();

        Spinner person = view(activity, R.id.personSpinner);
        // The person spinner is filled with the provider who answered; two entries put that
        // provider at position 1.
        waitFor(() -> person.getCount() == 2);
        // The request spinner is read only after settle, so a reply arriving late cannot change
        // its selection after the check.
        settle();
        Spinner request = activity.findViewById(R.id.feedbackSpinner);
        assertEquals(load.get("request_id").getAsString(), request.getSelectedItem());
        assertEquals("Ganga Carriers", person.getItemAtPosition(1));
        // Passing false, as pick does, lets the listener hear of the selection once.
        person.setSelection(1, false);
        ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(4);
        // The first submit has a rating but no remarks and must be refused with enter_remarks.
        activity.findViewById(R.id.submitFeedBack).performClick();
        assertEquals(activity.getString(R.string.enter_remarks), dialogMessage());
        ShadowAlertDialog.getLatestDialog().dismiss();
        ((EditText) activity.findViewById(R.id.remarksEditText)).setText("On time, careful with the mangoes");
        activity.findViewById(R.id.submitFeedBack).performClick();
        assertEquals("Thank you for your feedback.", dialogMessage());
        ok();
        // After the thanks, the screen returns to the home grid; view waits until layout_grid is
        // shown.
        view(activity, R.id.layout_grid);

        // The newest feedback record must carry the provider's id, the rating 4 and request type
        // PL, the same prefix the seeded load's request_id carries.
        JsonObject feedback = server.store.records("feedback").get(server.store.records("feedback").size() - 1);
        assertEquals(provider.id, feedback.get("service_provider_id").getAsInt());
        assertEquals(4, feedback.get("rating").getAsInt());
        assertEquals("PL", feedback.get("request_type").getAsString());
    }

    @Test
    public void feedbackFromTheDrawerListsClosedItemsOfTheChosenKind() {
        Store.User farmer = loggedIn("Farmer", "9200000008");
        // A sell offer and a trader's answer to it are seeded directly, linked by f_n_v_id, with
        // no transport load for this farmer.
        JsonObject offer = new JsonObject();
        offer.addProperty("id", server.store.nextId());
        offer.addProperty("user_id", farmer.id);
        offer.addProperty("status", "5");
        server.store.records("sell_offers").add(offer);
        Store.User buyer = server.store.addUser("Trader", "9200000018", "Secret@123");
        buyer.profile.addProperty("user_name", "Ravi Traders");
        JsonObject answer = new JsonObject();
        answer.add("f_n_v_id", offer.get("id"));
        answer.addProperty("ref_status_id", "10");
        answer.addProperty("status", "10");
        answer.addProperty("mobile", buyer.mobile);
        answer.addProperty("user_id", buyer.id);
        server.store.records("sell_offer_responses").add(answer);
        NavigationDrawerActivity activity = open(R.id.feedbackRating);
        // Under the default kind there are no closed items, so the no_data text shows and the main
        // layout is hidden.
        TextView noData = view(activity, R.id.no_data);
        assertEquals("There are no closed requests awaiting your feedback.", noData.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_main).getVisibility());

        // Switching to the fandvsaleRdBtn kind lists the seeded offer under its id with an FV
        // prefix; an offer with id 40 would appear as FV40.
        activity.findViewById(R.id.fandvsaleRdBtn).performClick();
        pick(activity, R.id.feedbackSpinner, 2, 1);
        assertEquals("FV" + offer.get("id").getAsString(), ((Spinner) activity.findViewById(R.id.feedbackSpinner)).getSelectedItem());
        // The buyer is labelled by the user_name set on the profile, not by mobile.
        Spinner person = view(activity, R.id.personSpinner);
        waitFor(() -> person.getCount() == 2);
        assertEquals("Ravi Traders", person.getItemAtPosition(1));
    }

    @Test
    public void partialLoadsNearMeCountTheCallBeforeTheDialerOpens() {
        Store.User other = loggedIn("Farmer", "9200000014");
        // One partial and one full load leave district 102, the trader's own district; the list
        // must hold exactly one row, so only the partial load is offered.
        load(other, "partial", 102);
        load(other, "full", 102);
        Store.User trader = loggedIn("Trader", "9200000004");
        trader.profile.addProperty("district", 102);
        NavigationDrawerActivity activity = open(R.id.partial_load);
        View load = row(view(activity, R.id.partialListRecyclerView), 1, 0);
        assertEquals("Farmer 9200000014", text(load, R.id.id_sp_name));
        assertEquals("Mango", text(load, R.id.parentcommodityName));
        // The sender's name and mobile appear together, and the provider call button id_callSP
        // stays hidden in this list.
        assertEquals(View.GONE, load.findViewById(R.id.id_callSP).getVisibility());

        // The tap both opens the dialer and logs a call record carrying the caller's id, the
        // module name and the number dialled.
        load.findViewById(R.id.id_call).performClick();
        Intent dial = startedBy(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9200000014", dial.getDataString());
        JsonObject call = server.store.records("calls").get(server.store.records("calls").size() - 1);
        assertEquals(trader.id, call.get("user_id").getAsInt());
        assertEquals("View nearby partial load requests", call.get("module_name").getAsString());
        assertEquals("9200000014", call.get("called_mobile_no").getAsString());
    }

    @Test
    public void choosingAPartialLoadOffersThoseLeavingTheSourceDistrict() {
        load(loggedIn("Farmer", "9200000015"), "partial", 101);
        loggedIn("FPO", "9200000005");
        // The controller is kept so the activity can be recreated at the end; open would discard
        // it.
        ActivityController<NavigationDrawerActivity> controller = Robolectric.buildActivity(NavigationDrawerActivity.class).setup();
        NavigationDrawerActivity activity = controller.get();
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.payload));
        pick(activity, R.id.transfromationFrom, 4, 2);
        pick(activity, R.id.transfromationTo, 4, 3);
        activity.findViewById(R.id.nextBtn).performClick();
        RadioButton partial = view(activity, R.id.partialtruckRdBtn);
        // The form is ready once the source state spinner holds three entries; for this from/to
        // choice, unlike the first test, no village spinner is shown.
        waitFor(() -> ((Spinner) activity.findViewById(R.id.sourceState)).getCount() == 3);
        assertEquals(View.GONE, activity.findViewById(R.id.sourcespinnervillagecontainer).getVisibility());

        // Partial load needs a source district first: without one the app warns and the radio
        // button must stay unchecked.
        partial.performClick();
        assertEquals(activity.getString(R.string.please_select_source_district), dialogMessage());
        ShadowAlertDialog.getLatestDialog().dismiss();
        assertFalse(partial.isChecked());

        pick(activity, R.id.sourceState, 3, 1);
        pick(activity, R.id.sourceDistrict, 3, 1);
        // With a district chosen, the app asks whether to view partial loads from it; that prompt
        // is an androidx AlertDialog, so ok, which casts to the platform class, cannot press it.
        partial.performClick();
        assertEquals("Do you wish to view other partial load originating from Lucknow?", dialogMessage());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list dialog offers the one partial load leaving that district, and choosing partial
        // sets the vehicle count to 1.
        assertEquals("Farmer 9200000015", text(row(dialogView(R.id.partialListRecyclerView), 1, 0), R.id.id_sp_name));
        assertEquals("1", ((EditText) activity.findViewById(R.id.no_of_vehicles)).getText().toString());

        // turned, the screen is built again with the list of the same district
        controller.recreate();
        // The fragment is looked up by its tag on the recreated activity and must still list the
        // same load.
        DialogFragment restored = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("FragmentPartialLoadNearByDistrict");
        assertEquals("Farmer 9200000015", text(row(restored.getDialog().findViewById(R.id.partialListRecyclerView), 1, 0), R.id.id_sp_name));
    }

    @Test
    public void farmerFindsAProviderWithThatVehicleInTheDistrictAndCallsThem() {
        // Three providers with one vehicle each: matching type in the default district, another
        // type in the same district, and the matching type in district 102; only the first should
        // be found.
        Store.User near = provider("9300000006", "Lucknow Movers");
        vehicle(near, 2, "3500");
        vehicle(provider("9300000016", "Tractor Seva"), 3, "1500");
        Store.User far = provider("9300000026", "Agra Logistics");
        far.profile.addProperty("district", 102);
        vehicle(far, 2, "3000");
        loggedIn("Farmer", "9200000006");
        NavigationDrawerActivity activity = open(R.id.search_sp);
        TextView location = view(activity, R.id.txt_location);
        // The farmer's location is filled in later, so the test waits for non-empty text.
        waitFor(() -> location.getText().length() > 0);
        assertEquals("Rahimabad, Malihabad, Lucknow, Uttar Pradesh", location.getText().toString());
        pick(activity, R.id.spinner_block, 3, 1);
        // Searching before a vehicle type is chosen is refused with please_select_vehicle_type.
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals(activity.getString(R.string.please_select_vehicle_type), dialogMessage());
        ShadowAlertDialog.getLatestDialog().dismiss();
        pick(activity, R.id.spinner_vehicle, 4, 2);
        activity.findViewById(R.id.btn_search).performClick();

        View found = row(view(activity, R.id.rv_Search_List), 1, 0);
        assertEquals("Lucknow Movers", text(found, R.id.id_sp_name));
        assertEquals("₹ 3500", text(found, R.id.id_hiring_cost));
        // The list masks all but the last four digits of the mobile, yet the call dials the full
        // number and is logged under View nearby SP.
        assertEquals("xxxxxx0006", text(found, R.id.id_ContactNo));
        found.findViewById(R.id.id_call).performClick();
        assertEquals("tel:9300000006", startedBy(activity).getDataString());
        JsonObject call = server.store.records("calls").get(server.store.records("calls").size() - 1);
        assertEquals("View nearby SP", call.get("module_name").getAsString());
    }

    @Test
    public void traderBooksTransportForAnENamLot() {
        Store.User trader = loggedIn("Trader", "9200000007");
        // The lot's weight is seeded as text with a unit, as 40.5 Quintal.
        JsonObject lot = JsonParser.parseString("{\"request_id\":\"ENAM-7\",\"lot_id\":\"LOT-7\",\"user_name\":\"Mohan Traders\","
                + "\"mobile\":\"9200000007\",\"weight_in_quintals\":\"40.5 Quintal\",\"ref_commodity_group_id\":\"Vegetables\","
                + "\"ref_parent_commodity_id\":\"Potato\"}").getAsJsonObject();
        lot.addProperty("id", server.store.nextId());
        lot.addProperty("user_id", trader.id);
        server.store.records("enam_lots").add(lot);
        NavigationDrawerActivity activity = open(R.id.home);
        // The default status filter finds no requests for this trader and says so in an alert;
        // filter position 5 of 6 shows the pending lot instead.
        assertEquals("No transport requests found.", dialogMessage());
        ShadowAlertDialog.getLatestDialog().dismiss();
        pick(activity, R.id.statusSpinerFT, 6, 5);
        View pending = row(view(activity, R.id.rv_requestList), 1, 0);
        assertEquals("LOT-7", text(pending, R.id.lot_id));
        // id_btn_next starts a booking from the lot.
        pending.findViewById(R.id.id_btn_next).performClick();

        pick(activity, R.id.transfromationFrom, 4, 2);
        pick(activity, R.id.transfromationTo, 4, 3);
        activity.findViewById(R.id.nextBtn).performClick();
        EditText weight = view(activity, R.id.weightQuintalsEdText);
        // The form is prefilled from the lot: 40.5 Quintal becomes 40, keeping only the whole
        // number, and the name is the lot's user_name, so name and mobile are not typed here.
        assertEquals("40", weight.getText().toString());
        assertEquals("Mohan Traders", ((EditText) activity.findViewById(R.id.nameEditText)).getText().toString());
        pick(activity, R.id.sourceState, 3, 1);
        pick(activity, R.id.sourceDistrict, 3, 1);
        pick(activity, R.id.sourceBlockSpinner, 4, 2);
        pick(activity, R.id.statedestinationSpinner, 3, 1);
        pick(activity, R.id.districtDestinationSpinner, 3, 1);
        pick(activity, R.id.blockDestinationSpinner, 4, 1);
        pick(activity, R.id.commodityGroupSpinner, 4, 2);
        pick(activity, R.id.commodityNAmeSpinner, 3, 1);
        pick(activity, R.id.vehicleTypeSpinner, 4, 2);
        date(activity, R.id.transportaion_from_date_layout);
        date(activity, R.id.transportaion_to_date_layout);
        activity.findViewById(R.id.fulltruckRdBtn).performClick();
        ((EditText) activity.findViewById(R.id.no_of_vehicles)).setText("1");
        activity.findViewById(R.id.sendEnquiryBtn).performClick();

        String message = dialogMessage();
        JsonObject load = server.store.records("loads").get(server.store.records("loads").size() - 1);
        assertEquals("Your transport request " + load.get("request_id").getAsString()
                + " has been sent to the service providers.", message);
        // The new load must carry the lot's store id and its request id, and Mandi as its from
        // point for this from choice.
        assertEquals(lot.get("id").getAsInt(), load.get("enam_id").getAsInt());
        assertEquals("ENAM-7", load.get("enam_request_id").getAsString());
        assertEquals("Mandi", load.get("transportation_from").getAsString());
        ok();
        assertEquals(load.get("request_id").getAsString(), text(row(view(activity, R.id.rv_requestList), 1, 0), R.id.id_requestId));
    }

    /**
     * Robolectric's setup runs the activity to its resumed, visible state; the drawer item is then
     * chosen by calling onNavigationItemSelected directly rather than by tapping the drawer.
     */
    private static NavigationDrawerActivity open(int item) {
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        NavigationView menu = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(menu.getMenu().findItem(item));
        return activity;
    }

    /**
     * Selects the entry at position once the spinner holds count entries, as a tap does: the
     * listener hears of it once (Robolectric's setSelection(int) would tell it twice).
     */
    private static void pick(NavigationDrawerActivity activity, int id, int count, int position) {
        Spinner spinner = view(activity, id);
        // The count must match exactly; selecting before the list has loaded would pick from the
        // wrong entries.
        waitFor(() -> spinner.getCount() == count);
        spinner.setSelection(position, false);
        // Idling the main looper runs what the selection posted, such as filling a spinner that
        // depends on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the date picker from the field's layout and takes the date it offers, today. */
    private static void date(NavigationDrawerActivity activity, int layout) {
        activity.findViewById(layout).performClick();
        // The picker may appear only after posted work, so the test waits until the newest dialog
        // is a DatePickerDialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the positive button of the newest platform AlertDialog, then idles the main looper
     * so the work its handler posts runs before the next assertion.
     */
    private static void ok() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends View> T view(NavigationDrawerActivity activity, int id) {
        // isShown needs the view and every ancestor to be visible; the result is cast to whatever
        // type the caller assigns, and a wrong type fails with ClassCastException there.
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return activity.findViewById(id);
    }

    /** A load as PostLoadFragment sends it, with what savePostLoad adds: leaving the district by block NA. */
    private static JsonObject load(Store.User user, String loadType, int district) {
        // These fields are the same for every seeded load; only source district, load type, sender
        // and ids vary per call.
        JsonObject load = JsonParser.parseString("{\"source_state\":9,\"source_block\":27712,\"source_address\":\"Near the orchard\","
                + "\"source_pin\":\"\",\"destination_state\":9,\"destination_district\":102,\"destination_block\":1021,"
                + "\"destination_address\":\"\",\"destination_pin\":\"\",\"transportation_from\":\"Farm\",\"transportation_to\":\"Mandi\","
                + "\"commodity_group\":1,\"commodity_name\":11,\"weignt_in_quintals\":\"20\",\"weignt_in_mt\":\"2.0\","
                + "\"tansportation_from_date\":\"2030-05-01\",\"tansportation_to_date\":\"2030-05-02\",\"ref_vehicle_type_id\":\"2\","
                + "\"number_of_vehical\":\"1\",\"alternate_mobile\":\"\",\"enam_id\":0,\"enam_request_id\":\"\",\"lang\":\"1\"}")
                .getAsJsonObject();
        load.addProperty("source_district", district);
        load.addProperty("load_type", loadType);
        load.addProperty("customer_name", user.profile.get("user_name").getAsString());
        load.addProperty("mobile", user.mobile);
        // The store id also builds request_id, so id 57 gives PL57; status 1 is the value the
        // cancel test later expects to become 12.
        int id = server.store.nextId();
        load.addProperty("id", id);
        load.addProperty("user_id", user.id);
        load.addProperty("status", "1");
        load.addProperty("created_on", "2030-04-20");
        load.addProperty("request_id", "PL" + id);
        server.store.records("loads").add(load);
        return load;
    }

    /** A service provider registered in Lucknow. */
    private static Store.User provider(String mobile, String agency) {
        // The district set here can be replaced by the caller, since adding the same key again
        // overwrites it, as the test with district 102 does.
        Store.User provider = server.store.addUser("Service Provider", mobile, "Secret@123");
        provider.profile.addProperty("user_name", "Owner " + mobile);
        provider.profile.addProperty("agency_name", agency);
        provider.profile.addProperty("mobile", mobile);
        provider.profile.addProperty("state", 9);
        provider.profile.addProperty("district", 101);
        return provider;
    }

    /** A vehicle as add-vehicle keeps it. */
    private static void vehicle(Store.User provider, int type, String cost) {
        JsonObject vehicle = new JsonObject();
        // cost is kept as text and shows in search results with a rupee sign, as 3500 becomes ₹
        // 3500.
        vehicle.addProperty("ref_vehicle_type_id", type);
        vehicle.addProperty("number_of_vehicles", "1");
        vehicle.addProperty("hiring_cost_per_vehicle", cost);
        vehicle.addProperty("is_disabled", false);
        vehicle.addProperty("id", server.store.nextId());
        vehicle.addProperty("user_id", provider.id);
        server.store.records("vehicles").add(vehicle);
    }

    /** The provider's acceptance of the load, as postload/update/status sends it. */
    private static void answer(Store.User provider, JsonObject load) {
        JsonObject answer = new JsonObject();
        // enquiryId ties the answer to the load by the load's store id, not by its PL request_id.
        answer.addProperty("enquiryId", load.get("id").getAsString());
        answer.addProperty("mobile", provider.mobile);
        answer.addProperty("pricePerVehicle", "4500");
        answer.addProperty("pricePerTon", "900");
        answer.addProperty("noofVehicle", "1");
        answer.addProperty("vehicleType", "Truck (9 ton)");
        answer.addProperty("status", "accepted");
        answer.addProperty("name", "Driver Shyam");
        answer.addProperty("id", server.store.nextId());
        answer.addProperty("user_id", provider.id);
        server.store.records("load_responses").add(answer);
    }

    /** The row at position, scrolled into view, once the list holds count rows. */
    private static View row(RecyclerView list, int count, int position) {
        // The count must match exactly, so a list with extra rows keeps the helper waiting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list is scrolled first and the holder waited for.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A view of the dialog shown last, once it shows one with that id. */
    private static <T extends View> T dialogView(int id) {
        // All three checks are needed: no dialog yet, a dismissed one, or one without the view
        // would otherwise return null.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Lets replies still on their way arrive: under Robolectric the app's own setSelection asks twice. */
    private static void settle() {
        // Polls the clock through waitFor until 500 ms of wall time have passed, giving late
        // replies time to be delivered.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private static String text(View row, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // row has no view with that id.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

/*
 * Walks a new user from the login screen through RegistrationActivity, checking both the profile
 * the server stores and a first login with the password texted to the mobile. Each test starts
 * from @Before: fixed device id and language, a login token, the registration screen built from
 * the login screen's intent, and a loaded state list. Helpers fill text fields, spinners and
 * multi-select dialogs, and each one runs the main looper so that replies and listeners land
 * before the next step. registerAfter is the shared end of every successful path; the other tests
 * stop at the first message shown.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.activity.registration.RegistrationActivity;
import com.velrenex.app.kishan.vahan.standin.Store;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.KishanApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering a new account: the four forms of RegistrationActivity, reached from the
 * login screen, against the stand-in; then the checks that guard them.
 */
public class RegistrationTest extends AppTestBase {

    private RegistrationActivity screen;

    @Before
    public void aNewUserOnTheLoginScreen() {
        // A fixed ANDROID_ID gives the app the same device id in every test.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        CommomBehav settings = new CommomBehav(RuntimeEnvironment.getApplication());
        // The language code and language_load are set before the login screen starts, so it does
        // not stop to ask for a language.
        settings.setLangyageCode("LANG", "1");
        settings.setSetting("language_load", "en");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The registration link is used only after the app holds a token.
        waitFor(() -> ((KishanApplication) login.getApplication()).getTokenResponse() != null);
        login.findViewById(R.id.id_kvRegistration).performClick();
        // The activity is built from the intent the login screen started, so it gets whatever
        // extras login put on it.
        screen = Robolectric.buildActivity(RegistrationActivity.class, startedBy(login)).setup().get();
        // Three entries in the state spinner show that the states lookup has answered.
        waitFor(() -> ((Spinner) screen.findViewById(R.id.spinner_state)).getCount() == 3);
    }

    @Test
    public void aFarmerRegistersWithAadhaarAndCommodities() {
        String mobile = "9800000001";
        // Answering yes to PM-Kisan and choosing document 1 shows the Aadhaar field.
        choosePmKisanDocument(1);
        type(R.id.edt_aadhar, "234123412346");
        type(R.id.edt_first_name, "Ramesh");
        type(R.id.edt_last_name, "Kumar");
        // otpFor is run after the form's text fields are filled, because it also types the mobile
        // number.
        type(R.id.edt_enter_otp, otpFor(mobile));
        click(R.id.btn_rural);
        select(R.id.spinner_state, 1);
        // For a farmer, the commodity fields appear once a state is chosen.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_commodity_n_grp).getVisibility());
        select(R.id.spinner_city, 1);
        select(R.id.spinner_block, 1);
        // Village position 2 is expected to be stored as "10112".
        select(R.id.spinner_village, 2);
        // Group row 0 is stored as "1" and commodity row 1 as "12".
        pick(R.id.spinner_commodities_group, "multiSelectDialogGroup", 0);
        pick(R.id.spinner_commodities, "multiSelectDialogcommodities", 1);

        Store.User user = registerAfter(R.string.confirmation_alert_before_register_farmer, "Farmer", R.id.id_kvFarmerUser, mobile);
        assertEquals("1", user.profile.get("registered_on_pm_kisan").getAsString());
        assertEquals("234123412346", user.profile.get("aadhar").getAsString());
        assertEquals("Ramesh", user.profile.get("user_name").getAsString());
        assertEquals("10112", user.profile.get("village").getAsString());
        assertEquals("1", user.profile.get("commodity_group").getAsString());
        assertEquals("12", user.profile.get("commodities").getAsString());
    }

    @Test
    public void anIndividualTraderInAssamRegistersWithoutPanOrImages() {
        String mobile = "9800000002";
        // The transporter tab leads to the trader form; the individual option follows.
        openTab(R.id.btn_transporter);
        click(R.id.btn_individual);
        type(R.id.edt_first_name, "Bipin");
        type(R.id.edt_enter_otp, otpFor(mobile));
        click(R.id.btn_urban);
        select(R.id.spinner_state, 2);
        select(R.id.spinner_city, 1);
        // Town position 1 is stored as "503".
        select(R.id.spinner_town, 1);

        Store.User user = registerAfter(R.string.confirmation_alert_before_register_trader_individual, "Trader", R.id.id_kvTraders, mobile);
        assertEquals("Individual", user.profile.get("trader_type").getAsString());
        assertEquals("18", user.profile.get("state").getAsString());
        assertEquals("503", user.profile.get("town").getAsString());
        // No PAN is typed, and this path stores it as an empty string.
        assertEquals("", user.profile.get("pan").getAsString());
    }

    @Test
    public void aServiceProviderAgencyRegistersWithPanAndBothSidesOfItsIdProof() throws IOException {
        String mobile = "9800000003";
        openTab(R.id.btn_service_provider);
        type(R.id.edt_agency_name, "Ganga Transport");
        type(R.id.edt_pan_no, "ABCDE1234F");
        type(R.id.edt_first_name, "Suresh");
        type(R.id.edt_enter_otp, otpFor(mobile));
        click(R.id.btn_rural);
        select(R.id.spinner_state, 1);
        select(R.id.spinner_city, 1);
        select(R.id.spinner_block, 1);
        select(R.id.spinner_village, 1);
        pick(R.id.state_of_operation, "multiSelectDialog", 1);
        // Document position 1 asks for both sides of the proof and is stored as document id 8.
        select(R.id.spinner_document, 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_two_img).getVisibility());

        // Registering before any image is taken must stop at the two-image message; dismiss clears
        // it for the next step.
        click(R.id.btn_register);
        assertEquals(screen.getString(R.string.please_take_front_and_back_both_images_of_selected_id_proof_document), dialogMessage());
        ShadowAlertDialog.getLatestDialog().dismiss();

        // Front by the camera, which writes into the file it was handed through the FileProvider.
        ResolveInfo camera = new ResolveInfo();
        // Registering an activity for the capture action lets the camera choice resolve to a
        // component.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(R.id.btn_img_select_front);
        chooseImageSource(R.string.take_photo);
        // The capture intent carries an output URI from the app's FileProvider authority, not a
        // plain file URI.
        Intent capture = startedBy(screen);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.velrenex.app.kishan.vahan.provider", output.getAuthority());
        // Exactly one file must have been created in external Pictures for the camera to write
        // into; writePicture fills it, as the camera would.
        File[] taken = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, taken.length);
        writePicture(taken[0]);
        // The camera result has no data intent; the app reads the file it handed out.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> screen.findViewById(R.id.show_img_front).getVisibility() == View.VISIBLE);

        // Back from the gallery.
        click(R.id.btn_img_select_back);
        chooseImageSource(R.string.choose_from_library);
        // The gallery choice goes through a chooser intent, and the result carries the picked
        // file's URI.
        Intent gallery = startedBy(screen);
        assertEquals(Intent.ACTION_CHOOSER, gallery.getAction());
        File picked = new File(screen.getCacheDir(), "back.jpg");
        writePicture(picked);
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> screen.findViewById(R.id.show_img_back).getVisibility() == View.VISIBLE);

        Store.User user = registerAfter(R.string.confirmation_alert_before_register_service_provider_agency, "Service Provider", R.id.id_kvServiceProvider, mobile);
        assertEquals("Agency", user.profile.get("service_provide_type").getAsString());
        assertEquals("Ganga Transport", user.profile.get("agency_name").getAsString());
        assertEquals("ABCDE1234F", user.profile.get("pan").getAsString());
        assertEquals("9", user.profile.get("state_of_operation").getAsString());
        assertEquals(8, user.profile.get("ref_document_id").getAsInt());
        // Front and back are both sent, so the stored image array holds two entries.
        assertEquals(2, user.profile.getAsJsonArray("img_arry").size());
    }

    @Test
    public void anFpoRegistersWithItsMandisAndCommodities() {
        String mobile = "9800000004";
        openTab(R.id.btn_fpo);
        type(R.id.edt_fpo_name, "Awadh Farmers Producer Company");
        type(R.id.edt_first_name, "Meena");
        type(R.id.edt_enter_otp, otpFor(mobile));
        select(R.id.spinner_state, 1);
        select(R.id.spinner_city, 1);
        type(R.id.edt_address, "Station Road");
        type(R.id.edt_pincode, "226001");
        // the district's mandi lookup shows no "Loading": the field is opened once its list is in
        waitFor(() -> mandisOffered(screen.getSupportFragmentManager().findFragmentByTag("RegFPOFragment")) == 2);
        // Mandi row 1 is stored as "602", and commodity rows 0 and 1 are joined with a comma as
        // "21,22".
        pick(R.id.spinner_mandi, "multiSelectDialogMandi", 1);
        pick(R.id.spinner_commodities_group, "multiSelectDialogGroup", 1);
        pick(R.id.spinner_commodities, "multiSelectDialogcommodities", 0, 1);

        Store.User user = registerAfter(R.string.confirmation_alert_before_register_fpo, "FPO", R.id.id_kvFup, mobile);
        JsonObject profile = user.profile;
        assertEquals("Awadh Farmers Producer Company", profile.get("fpo_name").getAsString());
        assertEquals("Meena", profile.get("user_name").getAsString());
        assertEquals("101", profile.get("district").getAsString());
        assertEquals("602", profile.get("mandi").getAsString());
        assertEquals("2", profile.get("commodity_group").getAsString());
        assertEquals("21,22", profile.get("commodities").getAsString());
        assertEquals("226001", profile.get("pin").getAsString());
    }

    @Test
    public void anAadhaarNumberWithAWrongCheckDigitIsRejected() {
        choosePmKisanDocument(1);
        // The same number as the farmer test except for its last digit; the Aadhaar check must
        // reject it.
        type(R.id.edt_aadhar, "234123412345");
        click(R.id.btn_register);
        assertEquals(screen.getString(R.string.please_enter_valid_aadhar_number), dialogMessage());
    }

    @Test
    public void aTraderOutsideAssamMustGiveAPan() {
        openTab(R.id.btn_transporter);
        type(R.id.edt_company_name, "Agra Traders");
        type(R.id.edt_first_name, "Mohan");
        // The mobile and OTP are typed without asking for an OTP; the PAN message is expected
        // before any OTP check.
        type(R.id.edt_mobile_no, "9800000005");
        type(R.id.edt_enter_otp, "123456");
        click(R.id.btn_urban);
        // State position 1 is a state where a company trader must give a PAN.
        select(R.id.spinner_state, 1);
        select(R.id.spinner_city, 2);
        select(R.id.spinner_town, 1);
        click(R.id.btn_register);
        assertEquals(screen.getString(R.string.please_enter_pan_number), dialogMessage());
    }

    @Test
    public void aShortMobileNumberGetsNoOtp() {
        // A five-digit number is refused on the device, so no OTP is recorded for it.
        type(R.id.edt_mobile_no, "98000");
        click(R.id.btn_generate_otp);
        assertEquals(screen.getString(R.string.enterValidMobileNumber), dialogMessage());
        assertNull(server.store.lastOtp("98000", "register"));
    }

    @Test
    public void aWrongOtpIsRefusedAndNoAccountIsMade() {
        String mobile = "9800000006";
        // Chooses a code sure to differ from the one issued: "000001" if the issued code is
        // "000000", otherwise "000000".
        String wrong = otpFor(mobile).equals("000000") ? "000001" : "000000";
        fillUrbanFarmerInAssam("Lakhi", wrong);
        confirmRegistration(R.string.confirmation_alert_before_register_farmer);
        assertEquals("Invalid OTP, please generate a new one.", dialogMessage());
        // No next activity is started and no Farmer account exists for the mobile.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(server.store.user("Farmer", mobile));
    }

    @Test
    public void aMissingNameIsAskedFor() {
        // With only a mobile typed, the name is the first field asked for.
        click(R.id.btn_reg_on_pm_kishan_no);
        type(R.id.edt_mobile_no, "9800000007");
        click(R.id.btn_register);
        assertEquals(screen.getString(R.string.please_enter_name), dialogMessage());
    }

    @Test
    public void aMobileAlreadyRegisteredAsThatTypeIsRefused() {
        String mobile = "9800000008";
        // An account of the same type already uses this mobile; the refusal must leave its
        // password untouched.
        Store.User earlier = server.store.addUser("Farmer", mobile, "Earlier@1");
        fillUrbanFarmerInAssam("Jiten", otpFor(mobile));
        confirmRegistration(R.string.confirmation_alert_before_register_farmer);
        assertEquals("This mobile number is already registered as Farmer.", dialogMessage());
        assertEquals("Earlier@1", earlier.password);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- steps

    private void openTab(int tab) {
        // Switching tabs reloads the form, so the state spinner is awaited again.
        click(tab);
        waitFor(() -> ((Spinner) screen.findViewById(R.id.spinner_state)).getCount() == 3);
    }

    /** PM-Kisan "yes" and the document at that position, once the documents have loaded. */
    private void choosePmKisanDocument(int position) {
        // Yes to PM-Kisan must come before the document choice, which then shows the Aadhaar
        // field.
        click(R.id.btn_reg_on_pm_kishan_yes);
        select(R.id.spinner_document, position);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edt_aadhar).getVisibility());
    }

    private void fillUrbanFarmerInAssam(String name, String otp) {
        // Not on PM-Kisan and urban, so neither document nor commodity fields are needed.
        click(R.id.btn_reg_on_pm_kishan_no);
        type(R.id.edt_first_name, name);
        type(R.id.edt_enter_otp, otp);
        click(R.id.btn_urban);
        select(R.id.spinner_state, 2);
        select(R.id.spinner_city, 2);
        select(R.id.spinner_town, 1);
    }

    /** Types the mobile number, asks for an OTP and reads the one the stand-in "sent". */
    private String otpFor(String mobile) {
        // Waits for the store to record an OTP for this mobile under the register purpose.
        type(R.id.edt_mobile_no, mobile);
        click(R.id.btn_generate_otp);
        waitFor(() -> server.store.lastOtp(mobile, "register") != null);
        // dialogMessage is called for the dialog reporting the OTP; the dialog is then dismissed
        // so later dialog lookups do not find it.
        dialogMessage();
        ShadowAlertDialog.getLatestDialog().dismiss();
        return server.store.lastOtp(mobile, "register");
    }

    /**
     * Presses register, checks the confirmation text, and accepts it.
     */
    private void confirmRegistration(int confirmation) {
        click(R.id.btn_register);
        assertEquals(screen.getString(confirmation), dialogMessage());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Registers and accepts the stand-in's answer; the login screen follows, where the new user
     * logs in with the password the stand-in sent to the mobile. Gives the user the stand-in holds.
     */
    private Store.User registerAfter(int confirmation, String type, int loginType, String mobile) {
        confirmRegistration(confirmation);
        // The reply to the confirmed registration must start with "Registration successful".
        String message = dialogMessage();
        assertTrue(message, message.startsWith("Registration successful"));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting it returns to the login screen and finishes registration.
        Intent next = startedBy(screen);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        Store.User user = server.store.user(type, mobile);
        // The new user is marked for first login and stored with the requested type.
        assertTrue(user.firstLogin);
        assertEquals(type, user.profile.get("user_type").getAsString());
        String sms = server.store.lastSent(mobile);
        // The texted message ends with the password, which the login below reads after its last
        // space.
        assertTrue(sms, sms.endsWith(user.password));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        KishanApplication app = (KishanApplication) login.getApplication();
        // The token is cleared so the wait below sees the one fetched after the login type is
        // chosen.
        app.setTokenResponse(null);
        login.findViewById(loginType).performClick();
        waitFor(() -> app.getTokenResponse() != null);
        // A 300 ms pause after the token arrives, before password login is chosen.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        login.findViewById(R.id.id_kvPasswordBased).performClick();
        ((EditText) login.findViewById(R.id.id_kvUserId)).setText(mobile);
        ((EditText) login.findViewById(R.id.id_kvPassword)).setText(sms.substring(sms.lastIndexOf(' ') + 1));
        login.findViewById(R.id.id_kvLogin).performClick();
        // A successful login starts the drawer activity.
        assertEquals(NavigationDrawerActivity.class.getName(), startedBy(login).getComponent().getClassName());
        return user;
    }

    // ---------------------------------------------------------------- views

    private void click(int id) {
        // Runs the main looper after the click so that posted work and replies are handled.
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Picks the spinner position once the spinner's lookup has filled it that far; the selection
     * reaches the screen's listener on the next layout, as on a device (Robolectric's
     * setSelection(int) would also call it at once).
     */
    private void select(int id, int position) {
        Spinner spinner = screen.findViewById(id);
        waitFor(() -> spinner.getCount() > position);
        // false asks for no animation; the selection reaches the listener only when the looper
        // runs.
        spinner.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a multi-select field (closing and reopening it until its list has loaded), ticks the
     * rows and submits. As a user, it waits until no dialog ("Loading" while the field's list is
     * fetched) is over the form.
     */
    private void pick(int field, String tag, int... rows) {
        // The largest index must already be laid out; an empty rows array throws here.
        int last = rows[rows.length - 1];
        Dialog[] shown = new Dialog[1];
        // Waits until no dialog is showing, so a Loading dialog is not mistaken for the field's
        // dialog.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        waitFor(() -> {
            // Each pass opens the field, finds its dialog fragment by tag, and checks whether its
            // list has enough rows.
            click(field);
            shown[0] = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
            if (((RecyclerView) shown[0].findViewById(R.id.recycler_view)).getChildCount() > last) {
                return true;
            }
            // A list that is not yet full is cancelled, and the field is opened again on the next
            // pass.
            shown[0].findViewById(R.id.cancel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return false;
        });
        RecyclerView list = shown[0].findViewById(R.id.recycler_view);
        // Rows are ticked in the order given, with the looper run after each.
        for (int row : rows) {
            list.getChildAt(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // done submits the ticked rows to the form.
        shown[0].findViewById(R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void chooseImageSource(int source) {
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Take photo is item 0 and any other source is item 1; the label is checked before
        // clicking.
        int item = source == R.string.take_photo ? 0 : 1;
        assertEquals(screen.getString(source), chooser.getListView().getAdapter().getItem(item).toString());
        shadowOf(chooser).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void writePicture(File file) throws IOException {
        // A real 64 by 48 JPEG, so decoding the camera or gallery file succeeds.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}

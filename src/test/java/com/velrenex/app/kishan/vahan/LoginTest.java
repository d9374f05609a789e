/*
 * Drives the login screen under Robolectric against a test server whose store holds users, issued
 * OTPs and sent messages, then checks which activity the screen starts and which values it saved
 * in settings. Before each test, the setup method opens the screen and waits until the
 * device-token fetches that opening causes have all come back. The tests pick a user type through
 * chooseType or the spinner, which clears the application's token and waits for a fresh one, so a
 * login press never overlaps a pending fetch. The application subclass counts returned tokens for
 * that setup wait.
 */
package com.velrenex.app.kishan.vahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.velrenex.app.kishan.vahan.activity.NavigationDrawerActivity;
import com.velrenex.app.kishan.vahan.activity.login.LoginActivity;
import com.velrenex.app.kishan.vahan.model.response.token.TokenResponse;
import com.velrenex.app.kishan.vahan.standin.Store;
import com.velrenex.app.kishan.vahan.util.CommomBehav;
import com.velrenex.app.kishan.vahan.util.KishanApplication;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Logging in by password or OTP, the login checks, and the forgot-password dialog. */
@Config(application = LoginTest.TokenCountingApplication.class)
public class LoginTest extends AppTestBase {

    /**
     * Cast to KishanApplication, though the test config installs TokenCountingApplication, so the
     * setup wait can cast it further to read the counter.
     */
    private KishanApplication app;
    /**
     * Settings helper over the same application; each test reads back through it the values the
     * screen stored after a login.
     */
    private CommomBehav settings;
    private LoginActivity screen;

    @Before
    public void openLoginScreen() {
        app = (KishanApplication) RuntimeEnvironment.getApplication();
        settings = new CommomBehav(app);
        // Set before the activity is built, so the value is already in place when the screen
        // starts.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        settings.setLangyageCode("LANG", "1");
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // opening the screen fetches the device token three times (the cleared radio group, and
        // the spinner's prompt, chosen at once under Robolectric and again on layout); a reply
        // after a login press goes on to log in, so all three come back before the next press
        waitFor(() -> ((TokenCountingApplication) app).tokens == 3);
    }

    /** The application, counting the device tokens that come back. */
    public static class TokenCountingApplication extends KishanApplication {
        /**
         * Counts only replies that carry a token, so the null written by chooseType to reset the
         * token does not raise it; the setup waits for this to reach 3.
         */
        int tokens;

        @Override
        public void setTokenResponse(TokenResponse tokenResponse) {
            // A null argument adds 0, a real response adds 1, and either way the value is still
            // passed on to the application.
            tokens += tokenResponse == null ? 0 : 1;
            super.setTokenResponse(tokenResponse);
        }
    }

    /** Picks a user type on the radio group and waits for the device token it fetches. */
    private void chooseType(int radio) {
        // Clearing the stored token first lets the wait below see only the reply to this click;
        // without it, the token left from an earlier fetch would end the wait at once.
        app.setTokenResponse(null);
        click(radio);
        waitFor(() -> app.getTokenResponse() != null);
    }

    /** A user that the stand-in holds, registered in Uttar Pradesh (an F&V state). */
    private static Store.User registered(String type, String mobile, String password) {
        Store.User user = server.store.addUser(type, mobile, password);
        user.profile.addProperty("user_type", type);
        // Takes the mobile number from index 6, so "9811100001" gives "Ravi 0001", the name the
        // first test expects in USER_NAME.
        user.profile.addProperty("user_name", "Ravi " + mobile.substring(6));
        user.profile.addProperty("mobile", mobile);
        user.profile.addProperty("state", 9);
        user.profile.addProperty("district", 101);
        return user;
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void aFarmerLogsInByPasswordAndReachesTheDrawer() {
        Store.User user = registered("Farmer", "9811100001", "Secret@123");
        // Marking the user as not on a first login makes the screen save FIRST_LOGIN as "No" and
        // go straight to the drawer.
        user.firstLogin = false;
        chooseType(R.id.id_kvFarmerUser);
        click(R.id.id_kvPasswordBased);
        type(R.id.id_kvUserId, "9811100001");
        type(R.id.id_kvPassword, "Secret@123");
        click(R.id.id_kvLogin);

        assertEquals(NavigationDrawerActivity.class.getName(), startedBy(screen).getComponent().getClassName());
        // The saved token type and token, joined by a space, must form an Authorization value that
        // the server's store maps back to this same user object.
        assertSame(user, server.store.userForAuthorization(
                settings.getSetting("ACCESS_TOKEN_TYPE", null) + " " + settings.getSetting("ACCESS_TOKEN", null)));
        assertEquals("Farmer", settings.getSetting("USERTYPE", null));
        assertEquals("PASSWORD_BASED", settings.getSetting("LOGINTYPE", null));
        assertEquals("Ravi 0001", settings.getSetting("USER_NAME", null));
        assertEquals("No", settings.getSetting("FIRST_LOGIN", null));
        // USER_ID is stored as text, so the numeric id is turned into a string before comparing.
        assertEquals("" + user.id, settings.getSetting("USER_ID", null));
        assertEquals("9", settings.getSetting("USER_STATE_ID", null));
        assertEquals("0", settings.getSetting("VEHICLE_COUNT", null));
        assertEquals("YES", settings.getSetting("IsProfileComplete", null));
        assertEquals("NO", settings.getSetting("MandiExists", null));
        assertEquals("true", settings.getSetting("fandvVisible", null));
        // After starting the drawer the login screen closes itself, so pressing Back cannot return
        // to it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aServiceProviderLogsInWithTheOtpTheStandInSent() {
        registered("Service Provider", "9811100002", "Secret@123");
        Spinner types = screen.findViewById(R.id.userTypeSpiner);
        app.setTokenResponse(null);
        // Index 4 of the spinner is "Service Provider", as the USERTYPE check below confirms;
        // selecting it fetches a token just as the radio buttons do, hence the same
        // reset-and-wait.
        types.setSelection(4);
        waitFor(() -> app.getTokenResponse() != null);
        assertEquals("Service Provider", settings.getSetting("USERTYPE", null));
        click(R.id.id_kvOTPBased);
        // Choosing OTP login shows the generate-OTP button and hides the forgot-password link,
        // which appears only for password login.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.id_generate_otp).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.id_kvForgotPassword).getVisibility());
        type(R.id.id_kvUserId, "9811100002");
        click(R.id.id_generate_otp);
        assertEquals("An OTP for login has been sent to 9811100002.", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // The code the store recorded for purpose "login" goes into the password field, which
        // serves as the OTP input in OTP mode.
        type(R.id.id_kvPassword, server.store.lastOtp("9811100002", "login"));
        click(R.id.id_kvLogin);
        assertEquals(NavigationDrawerActivity.class.getName(), startedBy(screen).getComponent().getClassName());
        assertEquals("Service Provider", settings.getSetting("USERTYPE", null));
        assertEquals("OTP_BASED", settings.getSetting("LOGINTYPE", null));
        assertEquals("0", settings.getSetting("VEHICLE_COUNT", null));
    }

    @Test
    public void theLoginChecksComeInOrderAndAWrongPasswordIsRefusedByTheServer() {
        registered("Trader", "9811100003", "Secret@123");
        // The checks fire in this order: user type, then mobile number, then login type, then
        // password; each dialog is dismissed before the next press so the next message read is
        // fresh.
        click(R.id.id_kvLogin);
        assertEquals(screen.getString(R.string.selectUserType), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        chooseType(R.id.id_kvTraders);
        click(R.id.id_kvLogin);
        assertEquals(screen.getString(R.string.enterValidMobileNumber), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        type(R.id.id_kvUserId, "9811100003");
        click(R.id.id_kvLogin);
        assertEquals(screen.getString(R.string.please_select_login_type), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        click(R.id.id_kvPasswordBased);
        // A four-character password is refused with the app's own validation message, while the
        // well-formed wrong one below reaches the server and shows the server's reply instead.
        type(R.id.id_kvPassword, "1234");
        click(R.id.id_kvLogin);
        assertEquals(screen.getString(R.string.enterValidPassword), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        type(R.id.id_kvPassword, "Wrong@123");
        click(R.id.id_kvLogin);
        assertEquals("Invalid mobile number or password.", dialogMessage());
        // A refused login starts no activity and leaves ACCESS_TOKEN empty.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("", settings.getSetting("ACCESS_TOKEN", null));
    }

    @Test
    public void anApedaLoginStaysOnTheScreenWithTheUnderTestingNotice() {
        // Setting data_source to APEDA on the profile is what makes a login with correct
        // credentials stop at the under-testing notice.
        registered("FPO", "9811100004", "Secret@123").profile.addProperty("data_source", "APEDA");
        chooseType(R.id.id_kvFup);
        click(R.id.id_kvPasswordBased);
        type(R.id.id_kvUserId, "9811100004");
        type(R.id.id_kvPassword, "Secret@123");
        click(R.id.id_kvLogin);
        assertEquals(screen.getString(R.string.undertesting), dialogMessage());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Unlike a normal login, the screen stays open here and starts nothing.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aForgottenPasswordIsReplacedByOneSentToTheMobile() {
        Store.User user = registered("Farmer", "9811100005", "Secret@123");
        user.firstLogin = false;
        chooseType(R.id.id_kvFarmerUser);
        click(R.id.id_kvPasswordBased);
        click(R.id.id_kvForgotPassword);
        Dialog forgot = ShadowDialog.getLatestDialog();
        // The dialog's message joins the retrievePasswordAs text and the chosen user type with a
        // space.
        assertEquals(screen.getString(R.string.retrievePasswordAs) + " Farmer",
                ((TextView) forgot.findViewById(R.id.id_txtMessage)).getText().toString());
        Button next = forgot.findViewById(R.id.id_reqPassword);
        EditText mobile = forgot.findViewById(R.id.id_inputMobileNo);
        EditText otp = forgot.findViewById(R.id.id_inputOTP);

        // A five-digit number fails the mobile check before any OTP is requested.
        mobile.setText("98111");
        next.performClick();
        assertEquals(screen.getString(R.string.enterValidMobileNumber), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        mobile.setText("9811100005");
        next.performClick();
        assertEquals("An OTP to retrieve your password has been sent to 9811100005.", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        // Once an OTP is sent, the OTP field and the resend link appear and the same button
        // changes to submit, so the next press sends the OTP rather than the number.
        assertEquals(View.VISIBLE, otp.getVisibility());
        assertEquals(View.VISIBLE, forgot.findViewById(R.id.id_txtResendOTP).getVisibility());
        assertEquals(screen.getString(R.string.submit), next.getText().toString());

        // A three-digit code fails the OTP check in the dialog, before any request is sent.
        otp.setText("123");
        next.performClick();
        assertEquals(screen.getString(R.string.Please_enter_valid_otp), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        otp.setText(server.store.lastOtp("9811100005", "forgot"));
        next.performClick();
        assertEquals("A new password has been sent to 9811100005.", dialogMessage());
        assertFalse(forgot.isShowing());
        // A correct OTP replaces the password, texts the new one to the mobile, and sets
        // firstLogin again, so the next login counts as a first one.
        assertNotEquals("Secret@123", user.password);
        assertEquals("Your new Farmer password: " + user.password, server.store.lastSent("9811100005"));
        assertTrue(user.firstLogin);
    }

    @Test
    public void aWrongForgotPasswordOtpIsRefusedAndResendWaitsAMinute() {
        registered("Farmer", "9811100006", "Secret@123");
        chooseType(R.id.id_kvFarmerUser);
        click(R.id.id_kvForgotPassword);
        Dialog forgot = ShadowDialog.getLatestDialog();
        ((EditText) forgot.findViewById(R.id.id_inputMobileNo)).setText("9811100006");
        forgot.findViewById(R.id.id_reqPassword).performClick();
        dialogMessage();
        ShadowDialog.getLatestDialog().dismiss();

        String issued = server.store.lastOtp("9811100006", "forgot");
        ((EditText) forgot.findViewById(R.id.id_inputOTP)).setText(issued.equals("000000") ? "111111" : "000000");
        forgot.findViewById(R.id.id_reqPassword).performClick();
        assertEquals("Invalid OTP, please generate a new one.", dialogMessage());
        assertTrue(forgot.isShowing());
        // After the refusal, the stored password is still the original one.
        assertEquals("Secret@123", server.store.user("Farmer", "9811100006").password);
        ShadowDialog.getLatestDialog().dismiss();

        TextView resend = forgot.findViewById(R.id.id_txtResendOTP);
        resend.performClick();
        assertEquals("An OTP to retrieve your password has been sent to 9811100006.", dialogMessage());
        // Right after a resend, the label shows a two-digit countdown; the pattern accepts 50 to
        // 69 seconds, and the link cannot be clicked while the countdown runs.
        assertTrue(resend.getText().toString().matches(screen.getString(R.string.resend_otp) + " : [56]\\d"));
        assertFalse(resend.isClickable());
        // Advancing the main looper by 61 seconds runs the countdown past its minute, which
        // restores the plain label and makes the link clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(screen.getString(R.string.resend_otp), resend.getText().toString());
        assertTrue(resend.isClickable());

        // Cancel closes the dialog, and opened again it starts by asking for an OTP
        forgot.findViewById(R.id.id_reqCancel).performClick();
        // Idling lets the cancel's dismissal finish before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(forgot.isShowing());
        click(R.id.id_kvForgotPassword);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.id_inputMobileNo)).setText("9811100006");
        again.findViewById(R.id.id_reqPassword).performClick();
        assertEquals("An OTP to retrieve your password has been sent to 9811100006.", dialogMessage());
    }
}

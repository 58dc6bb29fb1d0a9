/*
 * Drives the account screens through their views under Robolectric, against one ShopServer started
 * before the tests and shared by all of them. openLogin builds the launcher and follows it to the
 * login screen, and next waits for the activity an activity starts. alert waits for an
 * AlertDialog, returns its message and taps OK. logIn and fillRegister type into the forms. Tests
 * that create accounts take a fresh phone or a new user, since the server's data carries over
 * between tests.
 */
package com.solveria;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solveria.home.HomeActivity;
import com.solveria.register.ForgotPasswordActivity;
import com.solveria.register.LauncherActivity;
import com.solveria.register.LoginActivity;
import com.solveria.register.OtpVerificationActivity;
import com.solveria.register.RegisterActivity;
import com.solveria.register.TermConditionsActivity;
import com.solveria.utils.SessionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import server.ShopServer;

import static com.solveria.TestSupport.open;
import static com.solveria.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, OTP, sign up and log out, from their screens against the in-process server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Static so one server serves every test; accounts and OTPs added by one test remain for the
     * next.
     */
    private static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    /**
     * Builds a new SessionManager per call over the same preferences file, so each read shows what
     * the app has written so far.
     */
    static SessionManager session() {
        return SessionManager.getReference(RuntimeEnvironment.getApplication());
    }

    /** The login screen as the launcher opens it, with the app settings stored. */
    static LoginActivity openLogin() throws Exception {
        // Set before the launcher is built, so the package info it sees already carries a
        // signature array.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.solveria").signatures = new Signature[]{new Signature("00")};
        // setup() takes the launcher through create, start and resume; next then waits for the
        // activity it moves on to.
        Intent next = next(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen opens with the launcher's own intent, so any extras the launcher put on
        // it are kept.
        return open(LoginActivity.class, next);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** The next activity the given one starts, once it has started one. */
    static Intent next(Activity activity) throws InterruptedException {
        // peek leaves the queued start in place, so the following getNextStartedActivity both
        // returns and removes it; a later call waits for a newer start.
        TestSupport.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The message of the next alert to show; taps its OK. */
    static String alert() throws InterruptedException {
        // Only a showing AlertDialog ends the wait; any other kind of dialog keeps it going.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Tapping OK and then idling the main looper runs whatever the button posted, so checks
        // such as isFinishing see its effect.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    static LoginActivity logIn(String phoneOrEmail, String password) throws Exception {
        // Each call goes through the launcher again and returns a new login screen, so earlier
        // attempts leave no typed text behind.
        LoginActivity login = openLogin();
        type(login, R.id.login_phone_number_et, phoneOrEmail);
        type(login, R.id.login_password_et, password);
        tap(login, R.id.login_tv);
        return login;
    }

    /** Fills the register form (fields a social sign-in prefilled are left as they are), ticks the terms. */
    static void fillRegister(RegisterActivity register, String phone, String email, String password) {
        // With a null e-mail only the name and e-mail fields are skipped; the phone, both
        // passwords and the address are still typed.
        if (email != null) {
            type(register, R.id.register_user_name_et, "Meera");
            type(register, R.id.register_last_name_et, "Iyer");
            type(register, R.id.register_email_et, email);
        }
        type(register, R.id.register_phone_number_et, phone);
        type(register, R.id.register_password_et, password);
        // The confirmation gets the same password, so the form matches unless a caller types a
        // different one afterwards.
        type(register, R.id.register_confirm_password_et, password);
        type(register, R.id.register_address_1_et, "7 Lake View");
        type(register, R.id.register_address_2_et, "Indiranagar");
        type(register, R.id.register_city_et, "Bengaluru");
        type(register, R.id.register_state_et, "Karnataka");
        type(register, R.id.register_country_et, "India");
        type(register, R.id.register_pin_code_et, "560038");
        ((CheckBox) register.findViewById(R.id.register_tc_cb)).setChecked(true);
    }

    @Test
    public void logInWithAVerifiedAccountFillsTheSessionAndOpensHome() throws Exception {
        // The server's seeded account: phone 9876543210 with secret1 is verified, has user_id 1
        // and the name Priya.
        LoginActivity login = logIn("9876543210", "secret1");
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(session().isUserLoggedIn());
        assertEquals("1", session().getStringData("user_id"));
        assertEquals("Priya", session().getStringData("username"));
        assertEquals("9876543210", session().getStringData("phone"));
    }

    @Test
    public void logInMistakesShowAMessageAndStayOnTheScreen() throws Exception {
        // A phone made only of spaces counts as an empty phone.
        LoginActivity login = logIn("  ", "secret1");
        assertEquals("Please enter phone number.", alert());
        login = logIn("9876543210", "secret2");
        assertEquals("Wrong password.", alert());
        // Nothing was queued, so the wrong password left the login screen in place.
        assertNull(shadowOf(login).peekNextStartedActivity());
        login = logIn("nobody@example.com", "secret1");
        assertEquals("No account with this phone number or e-mail.", alert());
        assertNull(shadowOf(login).peekNextStartedActivity());
        // None of the three failed attempts marked the session as logged in.
        assertFalse(session().isUserLoggedIn());
    }

    @Test
    public void otpVerifiesThePhoneAndLogsIn() throws Exception {
        JsonObject user = TestSupport.newUser("Kiran", "Rao");
        // The test treats this object as the server's own record. Setting phoneVerified to "0"
        // here makes the account unverified, and the later check reads the server's change from
        // it.
        user.addProperty("phoneVerified", "0");
        String phone = user.get("phone").getAsString();
        String password = user.get("password").getAsString();
        // An unverified account goes to the OTP screen instead of home, and the session is not
        // logged in.
        Intent next = next(logIn(phone, password));
        assertEquals(OtpVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(session().isUserLoggedIn());

        OtpVerificationActivity otp = open(OtpVerificationActivity.class, next);
        // Polls the server until it has stored a code for this phone.
        TestSupport.idleUntil(() -> otpFor(phone) != null);
        String code = otpFor(phone);
        // Flips the sixth digit to get a wrong code of the same length: 482905 becomes 482900 and
        // 482900 becomes 482901, so the typed code never equals the real one.
        type(otp, R.id.otp_verification_et, code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0'));
        tap(otp, R.id.otp_verification_submit_tv);
        assertEquals("Invalid OTP. Please check the code and try again.", alert());
        assertFalse(session().isUserLoggedIn());

        type(otp, R.id.otp_verification_et, code);
        tap(otp, R.id.otp_verification_submit_tv);
        assertEquals(HomeActivity.class.getName(), next(otp).getComponent().getClassName());
        assertTrue(session().isUserLoggedIn());
        assertEquals("1", user.get("phoneVerified").getAsString());

        // After logging out, the same credentials lead straight home, so the verification was
        // kept.
        session().logoutUser();
        assertEquals(HomeActivity.class.getName(), next(logIn(phone, password)).getComponent().getClassName());
    }

    /**
     * Scans the server's otps list in order and returns the first code for the phone, or null
     * while there is none yet, which the caller polls on.
     */
    static String otpFor(String phone) {
        for (JsonElement e : server.list("otps")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return e.getAsJsonObject().get("otp").getAsString();
            }
        }
        return null;
    }

    @Test
    public void signUpMakesAnUnverifiedAccountFoundByPhoneWithOrWithoutCodeOrByEmail() throws Exception {
        String phone = TestSupport.freshPhone();
        String email = "m" + phone + "@example.com";
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        fillRegister(register, phone, email, "meera1");
        tap(register, R.id.register_tv);
        assertEquals("Registration successful. Please log in to verify your phone number.", alert());
        assertTrue(register.isFinishing());
        JsonObject user = server.find("users", "email", email);
        // The account stores the phone with 91 in front, so a typed 9000012345 is saved as
        // 919000012345.
        assertEquals("91" + phone, user.get("phone").getAsString());
        assertEquals("0", user.get("phoneVerified").getAsString());

        // The bare phone, the phone with a +91 prefix and the e-mail all find the new account.
        // Each login reaches the OTP screen and stores that account's user_id in the session,
        // although the session is not logged in.
        for (String typed : new String[]{phone, "+91 " + phone, email}) {
            Intent next = next(logIn(typed, "meera1"));
            assertEquals(OtpVerificationActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(user.get("user_id").getAsString(), session().getStringData("user_id"));
        }
    }

    @Test
    public void signUpMistakesMakeNoSecondAccount() throws Exception {
        // Counted first, so the final check shows that no case added a user.
        int users = server.list("users").size();
        String phone = TestSupport.freshPhone();
        // Each row is phone, e-mail and expected alert: an existing phone, an existing e-mail, a
        // password mismatch, terms left unticked and an empty phone. The fresh phone and e-mail
        // never get registered because every row fails.
        String[][] cases = {
                {"9876543210", "m" + phone + "@example.com", "An account with this phone number or e-mail already exists."},
                {phone, "priya@example.com", "An account with this phone number or e-mail already exists."},
                {phone, "m" + phone + "@example.com", "Passwords do not match."},
                {phone, "m" + phone + "@example.com", "Please accept terms & conditions"},
                {"", "m" + phone + "@example.com", "Please enter phone number."}};
        for (int i = 0; i < cases.length; i++) {
            RegisterActivity register = open(RegisterActivity.class, new Intent());
            fillRegister(register, cases[i][0], cases[i][1], "meera1");
            if (i == 2) {
                type(register, R.id.register_confirm_password_et, "meera2");
            }
            ((CheckBox) register.findViewById(R.id.register_tc_cb)).setChecked(i != 3);
            tap(register, R.id.register_tv);
            assertEquals(cases[i][2], alert());
            assertFalse(register.isFinishing());
        }
        assertEquals(users, server.list("users").size());
    }

    @Test
    public void forgotPasswordSendsAResetNoticeForAKnownAccountOnly() throws Exception {
        LoginActivity login = openLogin();
        tap(login, R.id.login_fg_pwd_tv);
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, next(login));
        type(forgot, R.id.fg_pwd_phone_number_et, TestSupport.freshPhone());
        tap(forgot, R.id.fg_pwd_submit_tv);
        // For an unknown phone, waits for the latest dialog to close and checks that it was not an
        // alert: no message shows and the screen stays open.
        TestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(forgot.isFinishing());

        // 9123456780 belongs to an existing account, which gets the reset notice and closes the
        // screen.
        type(forgot, R.id.fg_pwd_phone_number_et, "9123456780");
        tap(forgot, R.id.fg_pwd_submit_tv);
        assertEquals("A link to reset your password has been sent to your e-mail and phone.", alert());
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void termsLinkOpensThePageFromAssetsAndBackClosesIt() throws Exception {
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        tap(register, R.id.register_tc_tv);
        TermConditionsActivity terms = open(TermConditionsActivity.class, next(register));
        WebView page = terms.findViewById(R.id.term_condition_wb);
        assertEquals("file:///android_asset/termsconditions.html", shadowOf(page).getLastLoadedUrl());
        // read() gives -1 on an empty stream, so a positive first byte shows the asset exists and
        // has content.
        assertTrue(terms.getAssets().open("termsconditions.html").read() > 0);
        tap(terms, R.id.term_condition_back_rl);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void logOutClearsTheSessionAndHomeRestartsForAGuest() throws Exception {
        // The seeded verified account logs in by e-mail too and goes straight home.
        Intent next = next(logIn("priya@example.com", "secret1"));
        HomeActivity home = open(HomeActivity.class, next);
        assertEquals(View.VISIBLE, home.findViewById(R.id.logout_tv).getVisibility());
        tap(home, R.id.logout_tv);
        // The logout confirmation is accepted through its own OK view, not through an AlertDialog
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_confrm_ok_tv).performClick();
        assertFalse(session().isUserLoggedIn());
        // getStringData returns "" for a missing key, so a cleared user_id reads as empty.
        assertEquals("", session().getStringData("user_id"));

        // After logout the home screen starts a new home, which shows the sign-in row and hides
        // logout for a guest.
        HomeActivity guest = open(HomeActivity.class, next(home));
        assertEquals(View.VISIBLE, guest.findViewById(R.id.signin_rl).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.logout_tv).getVisibility());
        // openLogin asserts that the launcher still leads to the login screen after logout.
        openLogin();
    }
}

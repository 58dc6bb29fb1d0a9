/*
 * Robolectric tests drive Google and Facebook sign-in from the login and register screens. Each
 * test taps a sign-in icon, feeds the started sign-in activity a result, then checks the next
 * activity started, the shared session and the users stored on the test server. An unknown account
 * leads to a prefilled register form, then OTP verification. A known account leads to OTP when its
 * phone is unverified, or to Home for a verified account. Tests share one server and one session,
 * so each second pass first logs out, and ids built from fresh phone numbers keep accounts from
 * colliding.
 */
package com.solveria;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.gson.JsonObject;
import com.solveria.home.HomeActivity;
import com.solveria.register.LoginActivity;
import com.solveria.register.OtpVerificationActivity;
import com.solveria.register.RegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.solveria.AccountTest.fillRegister;
import static com.solveria.AccountTest.next;
import static com.solveria.TestSupport.open;
import static com.solveria.AccountTest.openLogin;
import static com.solveria.AccountTest.session;
import static com.solveria.AccountTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Google and Facebook sign-in from the login and register screens, through the sign-in stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The tests look accounts up through TestSupport.startServer().find, so the server has to
        // be running before any test does.
        AccountTest.startServer();
    }

    static Intent googleAccount(String id, String email) {
        // Only the id and email vary; the names and photo are fixed, so assertions about stored
        // names can tell them apart from names typed on the form.
        return new Intent().putExtra(GoogleSignIn.EXTRA_ID, id).putExtra(GoogleSignIn.EXTRA_EMAIL, email)
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Kabir Das").putExtra(GoogleSignIn.EXTRA_GIVEN_NAME, "Kabir")
                .putExtra(GoogleSignIn.EXTRA_FAMILY_NAME, "Das").putExtra(GoogleSignIn.EXTRA_PHOTO_URL, "https://photos.example/k.png");
    }

    static Intent facebookUser(String id, String email) {
        // The first name given here is expected to come back as the "username" extra on the
        // prefilled register form.
        return new Intent().putExtra(LoginButton.EXTRA_ID, id).putExtra(LoginButton.EXTRA_FIRST_NAME, "Zoya")
                .putExtra(LoginButton.EXTRA_LAST_NAME, "Khan").putExtra(LoginButton.EXTRA_EMAIL, email);
    }

    /** Taps the sign-in icon and answers the sign-in screen it starts with the given result, as the host does. */
    static Activity signIn(Activity screen, int icon, int resultCode, Intent result) {
        // The tap must come first, because it is what starts the sign-in activity whose intent is
        // read next.
        tap(screen, icon);
        // getNextStartedActivity also removes that intent from the queue, so a later next() call
        // sees only the screen opened in response to the result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), resultCode, result);
        // The screen is returned so that callers can chain next() onto it.
        return screen;
    }

    /** Completes the prefilled register form that a sign-in of an unknown account opened; returns the new user. */
    static JsonObject register(Intent prefilled, String email, String idKey, String id) throws Exception {
        RegisterActivity form = open(RegisterActivity.class, prefilled);
        // The email field must already hold the signed-in account's email, which shows that the
        // extras were carried over.
        assertEquals(email, ((EditText) form.findViewById(R.id.register_email_et)).getText().toString());
        String phone = TestSupport.freshPhone();
        // The email argument is null, and the stored email is still expected to equal the
        // account's email.
        fillRegister(form, phone, null, "social1");
        tap(form, R.id.register_tv);
        assertEquals(OtpVerificationActivity.class.getName(), next(form).getComponent().getClassName());
        assertEquals("Registration successful. Please verify your phone number.", AccountTest.alert());
        assertFalse(session().isUserLoggedIn()); // not before the phone is verified
        // The lookup uses the provider's id column (googleID or facebookID), so this also checks
        // that the social id was saved with the user.
        JsonObject user = TestSupport.startServer().find("users", idKey, id);
        assertEquals(phone, user.get("phone").getAsString());
        assertEquals(email, user.get("email").getAsString());
        return user;
    }

    @Test
    public void googleSignInOfANewAccountRegistersItAndFindsItAgain() throws Exception {
        // Prefixing a fresh phone number gives an id that no stored user has, so the sign-in is
        // treated as a new account.
        String id = "g" + TestSupport.freshPhone();
        Intent account = googleAccount(id, id + "@gmail.com");
        Intent prefilled = next(signIn(openLogin(), R.id.login_google_iv, Activity.RESULT_OK, account));
        assertEquals(RegisterActivity.class.getName(), prefilled.getComponent().getClassName());
        // The Google path is expected to tag the form with "1"; the Facebook test expects "2".
        assertEquals("1", prefilled.getStringExtra("socialLogins"));
        assertFalse(session().isUserLoggedIn());
        JsonObject user = register(prefilled, id + "@gmail.com", "googleID", id);

        // Logging out empties the session, so the later user_id check can only pass if the second
        // sign-in found the stored account.
        session().logoutUser();
        RegisterActivity again = open(RegisterActivity.class, new Intent());
        Intent otp = next(signIn(again, R.id.register_google_iv, Activity.RESULT_OK, account));
        assertEquals(OtpVerificationActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals(user.get("user_id").getAsString(), session().getStringData("user_id"));
        // The account's phone is unverified, so the user id is stored but the user is not logged
        // in; sign-in goes to OTP instead of Home.
        assertFalse(session().isUserLoggedIn());
    }

    @Test
    public void facebookSignInOfANewAccountRegistersItAsFacebookAndFindsItAgain() throws Exception {
        String id = "f" + TestSupport.freshPhone();
        Intent fbUser = facebookUser(id, id + "@fb.example");
        LoginActivity login = openLogin();
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_facebook_iv).getVisibility());
        Intent prefilled = next(signIn(login, R.id.login_facebook_iv, Activity.RESULT_OK, fbUser));
        assertEquals("2", prefilled.getStringExtra("socialLogins"));
        assertEquals("Zoya", prefilled.getStringExtra("username"));
        JsonObject user = register(prefilled, id + "@fb.example", "facebookID", id);
        // A Facebook registration must not also set a Google id.
        assertFalse(user.has("googleID"));

        session().logoutUser();
        RegisterActivity again = open(RegisterActivity.class, new Intent());
        // The id is spelled "regiter" as in the layout; renaming it in one place only breaks this
        // lookup.
        assertEquals(View.VISIBLE, again.findViewById(R.id.regiter_facebook_iv).getVisibility());
        Intent otp = next(signIn(again, R.id.regiter_facebook_iv, Activity.RESULT_OK, fbUser));
        assertEquals(OtpVerificationActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals(user.get("user_id").getAsString(), session().getStringData("user_id"));
    }

    @Test
    public void namesAndEmailEditedOnThePrefilledFormAreTheOnesRegistered() throws Exception {
        String id = "g" + TestSupport.freshPhone();
        Intent prefilled = next(signIn(openLogin(), R.id.login_google_iv, Activity.RESULT_OK, googleAccount(id, id + "@gmail.com")));
        RegisterActivity form = open(RegisterActivity.class, prefilled);
        // A different email is typed in place of the prefilled one.
        fillRegister(form, TestSupport.freshPhone(), "m" + id + "@example.com", "social1");
        tap(form, R.id.register_tv);
        assertEquals("Registration successful. Please verify your phone number.", AccountTest.alert());
        JsonObject user = TestSupport.startServer().find("users", "googleID", id);
        // The expected names are the ones fillRegister types rather than the Google account's
        // fixed names, and the email is the edited one.
        assertEquals("Meera Iyer m" + id + "@example.com", user.get("username").getAsString() + " "
                + user.get("surname").getAsString() + " " + user.get("email").getAsString());
    }

    @Test
    public void onlyAKnownVerifiedAccountIsLoggedInAndACancelledSignInCallsNothing() throws Exception {
        JsonObject known = TestSupport.newUser("Kiran", "Rao");
        known.addProperty("googleID", "g" + TestSupport.freshPhone());
        LoginActivity login = openLogin();
        // The email passed differs from the stored user's, yet Home opens for this user, so the
        // match is made on the Google id.
        Intent home = next(signIn(login, R.id.login_google_iv, Activity.RESULT_OK,
                googleAccount(known.get("googleID").getAsString(), "other@gmail.com")));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(session().isUserLoggedIn());
        assertEquals(known.get("user_id").getAsString(), session().getStringData("user_id"));

        session().logoutUser();
        login = openLogin();
        // Dialogs are counted before the cancelled sign-ins so that only new ones are compared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        signIn(login, R.id.login_google_iv, Activity.RESULT_CANCELED, null);
        // A cancelled Google sign-in is expected to show the "Failed" toast.
        assertEquals("Failed", ShadowToast.getTextOfLatestToast());
        signIn(login, R.id.login_facebook_iv, Activity.RESULT_CANCELED, null);
        // Idling the main looper runs any posted work, so a delayed server call would show its
        // dialog before the count is taken.
        shadowOf(Looper.getMainLooper()).idle();
        // a server call would have put up its progress dialog
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // A cancelled sign-in must start no register, OTP or Home screen.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(session().isUserLoggedIn());
    }
}

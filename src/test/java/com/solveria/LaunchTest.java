/*
 * Robolectric tests of where the launcher screen sends the user. launch() gives the installed
 * package a signature and sets up LauncherActivity. It then waits until the launcher starts
 * another screen and sets that screen up with the same intent, so its startup runs too. Each test
 * then checks the target class and what the launch left in the session.
 */
package com.solveria;

import android.content.Intent;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

import com.solveria.home.HomeActivity;
import com.solveria.register.LauncherActivity;
import com.solveria.register.LoginActivity;
import com.solveria.utils.SessionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    private Intent launch() throws Exception {
        // An installed app is always signed; Robolectric's package has no signature of its own.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.solveria").signatures = new Signature[]{new Signature("00")};
        ShadowActivity launcher = shadowOf(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        // The launcher picks its next screen asynchronously, so this polls until a started
        // activity is recorded; getNextStartedActivity then takes that intent off the queue.
        TestSupport.idleUntil(() -> launcher.peekNextStartedActivity() != null);
        Intent next = launcher.getNextStartedActivity();
        // the screen it opens starts too
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup();
        return next;
    }

    @Test
    public void loggedOutOpensLoginWithTheAppSettingsStored() throws Exception {
        // With no login in the session the launch goes to LoginActivity, and the app settings it
        // fetched on the way are kept in the session.
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        SessionManager session = SessionManager.getReference(RuntimeEnvironment.getApplication());
        // The logo is stored as a full URL ending in the image path, and both social-login flags
        // arrive as 1.
        assertTrue(session.getStringData("logo").endsWith("/img/logo.png"));
        assertEquals(1, session.getIntData("google"));
        assertEquals(1, session.getIntData("facebook"));
    }

    @Test
    public void loggedInOpensHome() throws Exception {
        // Creating the login session before launch is the only difference from the test above, and
        // it is what routes to HomeActivity.
        SessionManager.getReference(RuntimeEnvironment.getApplication()).createUserLoginSession();
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }
}

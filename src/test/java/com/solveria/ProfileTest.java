/*
 * Robolectric tests that drive the account screens the way a user would: clicks, typed text and
 * activity results go into the real activities, and outcomes are read back from views, toasts,
 * alert dialogs, the app's SessionManager and the records of the class-wide ShopServer. Most tests
 * create their own server user and sign it in through TestSupport, so their records do not mix.
 * The screens load over HTTP off the main thread, so most checks wait with TestSupport.idleUntil.
 * next() turns the intent one screen started into the following built screen.
 */
package com.solveria;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solveria.home.ChatListActivity;
import com.solveria.home.ContactUSActivity;
import com.solveria.home.EditProfileActivity;
import com.solveria.home.HomeActivity;
import com.solveria.register.LoginActivity;
import com.solveria.home.ProfileActivity;
import com.solveria.home.SupportActivity;
import com.solveria.home.WalletActivity;
import com.solveria.utils.PicSelectActivity;
import com.solveria.utils.SessionManager;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import server.ShopServer;

import static com.solveria.TestSupport.text;
import static com.solveria.TestSupport.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile and picture, edit profile and password, wallet, support tickets and contact us, from their screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Shared by every test in the class; tests read and edit its record lists directly, both to
     * set up data and to check what the app sent.
     */
    private static ShopServer server;

    /**
     * A new folder for each test, which JUnit deletes afterwards; it holds the picture file handed
     * to the picker.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void server() throws Exception {
        server = TestSupport.startServer();
    }

    /**
     * The server's live record list for the key; callers that add to it hold the server's lock
     * first.
     */
    private static JsonArray list(String key) {
        return server.list(key);
    }

    /**
     * Every user made here gets the surname Tester; the other fields come from TestSupport.
     */
    private static JsonObject newUser(String name) {
        return TestSupport.newUser(name, "Tester");
    }

    /** Puts the user in the session the way LoginActivity stores a login; gives the user id. */
    private static String signIn(JsonObject user) {
        // Only the login record's user_id is kept, because the tests key orders, tickets and
        // server lookups on it.
        return TestSupport.logIn(user).get("user_id").getAsString();
    }

    /**
     * Sends a form-encoded request straight to the server without the app, used to make tickets
     * for another user or in bulk.
     */
    private static void post(String endpoint, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl + endpoint).openConnection();
        // setDoOutput(true) gives the request a body, which makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the whole reply waits until the server has handled the request; an error status
        // makes getInputStream throw, failing the test.
        c.getInputStream().readAllBytes();
    }

    /**
     * Adds an order for clientId dated daysAgo days back, which feeds the profile's purchase
     * totals.
     */
    private static void addOrder(String clientId, String total, long daysAgo) throws Exception {
        JsonObject order = new JsonObject();
        // nanoTime makes repeated calls give different ids and codes.
        order.addProperty("sale_id", "p" + System.nanoTime());
        order.addProperty("sale_code", "PT-" + System.nanoTime());
        order.addProperty("client_id", clientId);
        order.addProperty("grand_total", total);
        // Seconds since the epoch as a string: 86400 seconds per day, so daysAgo 3 gives now minus
        // 259200 seconds.
        order.addProperty("sale_datetime", "" + (System.currentTimeMillis() / 1000 - daysAgo * 86400));
        // Held on the server object, as every edit of the server's lists in these tests is.
        synchronized (server) {
            list("orders").add(order);
        }
    }

    /** Builds and starts the activity that from asked for last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the intent off the queue of started activities, so a second call sees the one
        // started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with that same intent gives the new screen the extras the old screen put in it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The message of the latest alert on screen (AppMethods.alertWithOk), or null. */
    private static String alert() {
        // Walked from the end, so the newest dialog that is still showing wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Dismissed dialogs and ones without the standard message view, such as custom
            // layouts, are skipped; null comes back if none is left.
            TextView message = shown.get(i).isShowing() ? shown.get(i).findViewById(android.R.id.message) : null;
            if (message != null) return message.getText().toString();
        }
        return null;
    }

    /**
     * Null when the row at that position has not been laid out, for example when it is out of
     * view.
     */
    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * Assumes the row is laid out; otherwise row() is null and this throws.
     */
    private static String rowText(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Opens the profile directly and waits until its asynchronous load has written the expected
     * name, so the other details are on screen before the test goes on.
     */
    private static ProfileActivity profile(String name) throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TestSupport.idleUntil(() -> text(profile, R.id.name_tv).equals(name));
        return profile;
    }

    @Test
    public void profileShowsTheUsersDetailsPurchasesAndWishes() throws Exception {
        JsonObject user = newUser("Meera");
        String id = signIn(user);
        // Orders from 3, 20 and 60 days ago, plus one of another client. The total is 500 + 250.5
        // + 100 = 850.5, the last seven days hold only 500, and the last thirty 500 + 250.5 =
        // 750.5. The 999 order is never counted.
        addOrder(id, "500", 3);
        addOrder(id, "250.5", 20);
        addOrder(id, "100", 60);
        addOrder("1", "999", 1);
        // Two wishlist records for this user, which the profile shows as 2 wished items.
        synchronized (server) {
            for (String product : new String[]{"101", "103"}) {
                JsonObject wish = new JsonObject();
                wish.addProperty("user_id", id);
                wish.addProperty("product_id", product);
                list("wishlists").add(wish);
            }
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The profile is reached from the home side menu's account entry, as a user would reach
        // it.
        home.findViewById(R.id.account_tv).performClick();
        ProfileActivity profile = next(home, ProfileActivity.class);
        TestSupport.idleUntil(() -> text(profile, R.id.name_tv).equals("Meera"));
        // The e-mail, phone and address come from the server record made for this user; the e-mail
        // and address include the user id.
        assertEquals("meera" + id + "@example.com", text(profile, R.id.email_tv));
        assertEquals(user.get("phone").getAsString(), text(profile, R.id.phone_tv));
        assertEquals(id + " Church Square Altinho Panaji Goa India 403001", text(profile, R.id.address_tv));
        assertEquals("850.5", text(profile, R.id.total_purchase_tv));
        assertEquals("500", text(profile, R.id.last7days_tv));
        assertEquals("750.5", text(profile, R.id.last30_tv));
        assertEquals("2", text(profile, R.id.wished_tv));
        assertEquals("02-08-2026", text(profile, R.id.user_since_tv));
    }

    @Test
    public void pickedPictureIsUploadedServedAndShownInTheSideMenu() throws Exception {
        signIn(newUser("Kabir"));
        File picked = new File(folder.getRoot(), "face.png");
        // Copies an image from the server stubs so the upload can later be compared byte for byte
        // with what the server serves back.
        Files.copy(Paths.get("stubs/server/img/vendor1.png"), picked.toPath());
        // Granted up front so the camera icon goes straight to its chooser instead of asking for
        // permissions; the refused case is covered by deniedPermissionOpensNothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // This time the profile is opened by tapping the user picture in the side menu.
        home.get().findViewById(R.id.home_user_imageView).performClick();
        ProfileActivity profile = next(home.get(), ProfileActivity.class);
        TestSupport.idleUntil(() -> text(profile, R.id.name_tv).equals("Kabir"));

        // The camera icon shows a chooser dialog; its gallery entry starts PicSelectActivity for a
        // result.
        profile.findViewById(R.id.camer_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_ll).performClick();
        // The profile's request is kept so the picker's answer can be handed back against the same
        // intent.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        // The picker is built from that intent and in turn asks the system for content with
        // ACTION_GET_CONTENT.
        PicSelectActivity picker = Robolectric.buildActivity(PicSelectActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // the gallery answers with the picked image, and the picker's answer goes back to the profile
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Given RESULT_OK and a file Uri, the picker finishes itself, leaving a result code and
        // intent to pass on.
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // is delivered to the profile here.
        shadowOf(profile).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The upload runs off the main thread, and success shows as this alert text.
        TestSupport.idleUntil(() -> "Profile picture updated".equals(alert()));
        SessionManager sm = SessionManager.getReference(profile);
        // Once the reply is handled, the session's image becomes a URL under the server's uploads
        // folder.
        TestSupport.idleUntil(() -> sm.getStringData("image").startsWith(server.baseUrl + "img/uploads/"));
        // Fetching that URL must give back exactly the bytes of the picked file.
        try (InputStream in = new URL(sm.getStringData("image")).openStream()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
        }
        // Back closes the profile, and home goes through stop and restart as when the user returns
        // to it; its avatar must then show the uploaded picture.
        profile.findViewById(R.id.profile_back_rl).performClick();
        home.pause().stop().restart().start().resume();
        ImageView avatar = home.get().findViewById(R.id.home_user_imageView);
        // Glide's placeholder is the profile mipmap; the bitmap decoded from the server's answer replaces it
        TestSupport.idleUntil(() -> avatar.getDrawable() instanceof BitmapDrawable && !shadowOf(
                ((BitmapDrawable) avatar.getDrawable()).getBitmap()).getDescription().contains("mipmap/profile"));
    }

    @Test
    public void deniedPermissionOpensNothing() throws Exception {
        signIn(newUser("Ira"));
        ProfileActivity profile = profile("Ira");
        // Remembered so the check at the end can show that no new dialog, such as the chooser,
        // appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        profile.findViewById(R.id.camer_iv).performClick();
        // the system's permission screen answers: all refused
        Intent request = shadowOf(profile).getNextStartedActivity();
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // One PERMISSION_DENIED for each asked permission, in the same order, since the results
        // array is read against the names array.
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, refused));
        // After a full refusal, neither a dialog nor another activity follows.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void editedProfileIsKeptWrittenToTheSessionAndShown() throws Exception {
        String id = signIn(newUser("Leela"));
        // Kept as a controller so the profile can be paused and resumed later to show the edit.
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class).setup();
        TestSupport.idleUntil(() -> text(profile.get(), R.id.name_tv).equals("Leela"));
        profile.get().findViewById(R.id.profile_edit_iv).performClick();
        EditProfileActivity edit = next(profile.get(), EditProfileActivity.class);
        // The form is filled from the server asynchronously; waiting on the first name also makes
        // sure the city holds its stored value before it is typed over.
        TestSupport.idleUntil(() -> text(edit, R.id.personal_info_fist_et).equals("Leela"));
        assertEquals("Panaji", text(edit, R.id.personal_info_city_et));
        type(edit, R.id.personal_info_fist_et, "Leelavati");
        type(edit, R.id.personal_info_city_et, "Margao");
        edit.findViewById(R.id.personal_info_update_tv).performClick();
        // The edit screen finishes itself only once the update has been accepted.
        TestSupport.idleUntil(edit::isFinishing);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        // The session keeps the same user id but takes the new name and city, and the server
        // record gets the new city too.
        SessionManager sm = SessionManager.getReference(edit);
        assertEquals(id, sm.getStringData("user_id"));
        assertEquals("Leelavati", sm.getStringData("username"));
        assertEquals("Margao", sm.getStringData("city"));
        assertEquals("Margao", server.find("users", "user_id", id).get("city").getAsString());
        // A pause and resume alone must refresh the profile with the edited data.
        profile.pause().resume();
        TestSupport.idleUntil(() -> text(profile.get(), R.id.name_tv).equals("Leelavati"));
        // Spaces on both sides match the city as a whole word inside the joined address.
        assertTrue(text(profile.get(), R.id.address_tv).contains(" Margao "));
    }

    /**
     * Opens edit profile on its change-password tab; the tab's fields exist only after the click,
     * hence the wait for the old-password field.
     */
    private static EditProfileActivity passwordTab() throws Exception {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        edit.findViewById(R.id.edit_profile_password_tv).performClick();
        TestSupport.idleUntil(() -> edit.findViewById(R.id.change_password_old_et) != null);
        return edit;
    }

    /**
     * Fills old, new and confirmation, then taps update; callers wait for the outcome themselves.
     */
    private static void changePassword(Activity edit, String old, String now, String confirm) {
        type(edit, R.id.change_password_old_et, old);
        type(edit, R.id.change_password_new_et, now);
        type(edit, R.id.change_password_confirm_et, confirm);
        edit.findViewById(R.id.change_password_update_tv).performClick();
    }

    @Test
    public void changedPasswordRefusesTheOldAndTakesTheNew() throws Exception {
        String id = signIn(newUser("Rohan"));
        EditProfileActivity edit = passwordTab();
        // This old password is accepted, so a new user's password is "pass" followed by its id.
        changePassword(edit, "pass" + id, "fresh-pass", "fresh-pass");
        TestSupport.idleUntil(edit::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        String phone = server.find("users", "user_id", id).get("phone").getAsString();
        // Logging out and back in through the login screen checks the change on the server, not
        // only in the app: the old password now gets "Wrong password." and the new one reaches
        // home.
        SessionManager.getReference(RuntimeEnvironment.getApplication()).logoutUser();
        AccountTest.logIn(phone, "pass" + id);
        assertEquals("Wrong password.", AccountTest.alert());
        LoginActivity login = AccountTest.logIn(phone, "fresh-pass");
        assertEquals(HomeActivity.class.getName(), AccountTest.next(login).getComponent().getClassName());

        // A second change that gives the original password is refused with an alert and the screen
        // stays open; with the current password it goes through and the server stores the new one.
        EditProfileActivity again = passwordTab();
        changePassword(again, "pass" + id, "third-pass", "third-pass");
        TestSupport.idleUntil(() -> "Old password is incorrect".equals(alert()));
        assertFalse(again.isFinishing());
        changePassword(again, "fresh-pass", "third-pass", "third-pass");
        TestSupport.idleUntil(again::isFinishing);
        assertEquals("third-pass", server.find("users", "user_id", id).get("password").getAsString());
    }

    @Test
    public void aRotationKeepsTheChangePasswordTabAndItsInput() throws Exception {
        signIn(newUser("Vikram"));
        ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class).setup();
        edit.get().findViewById(R.id.edit_profile_password_tv).performClick();
        TestSupport.idleUntil(() -> edit.get().findViewById(R.id.change_password_old_et) != null);
        type(edit.get(), R.id.change_password_old_et, "typed-before");
        // recreate() destroys and rebuilds the activity as a configuration change does, passing
        // the saved instance state across.
        edit.recreate();
        // Drains the main looper so any restore work the rebuild posted has run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("typed-before", text(edit.get(), R.id.change_password_old_et));
        // The tab label must still use white_clr after the rebuild, which shows the
        // change-password tab is still the one selected.
        assertEquals(edit.get().getColor(R.color.white_clr),
                ((TextView) edit.get().findViewById(R.id.edit_profile_password_tv)).getCurrentTextColor());
    }

    @Test
    public void walletOpensFromTheProfileEmptyAndBackClosesIt() throws Exception {
        signIn(newUser("Zoya"));
        ProfileActivity profile = profile("Zoya");
        ((View) profile.findViewById(R.id.wallet_iv).getParent()).performClick();
        // The tap above goes to the wallet icon's parent view, which opens the wallet; a new
        // user's wallet list has no rows.
        WalletActivity wallet = next(profile, WalletActivity.class);
        assertEquals(0, ((RecyclerView) wallet.findViewById(R.id.wallet_rv)).getAdapter().getItemCount());
        // The wallet's back control finishes the screen.
        wallet.findViewById(R.id.wallet_back_rv).performClick();
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void ticketIsCreatedListedOpenedAndRepliedTo() throws Exception {
        String id = signIn(newUser("Anil"));
        ProfileActivity profile = profile("Anil");
        ((View) profile.findViewById(R.id.support_iv).getParent()).performClick();
        SupportActivity support = next(profile, SupportActivity.class);
        support.findViewById(R.id.support_create_ticket_tv).performClick();
        // The create form is swapped in after the tab click, so the test waits for its fields.
        TestSupport.idleUntil(() -> support.findViewById(R.id.create_subject_et) != null);
        type(support, R.id.create_subject_et, "Late delivery");
        type(support, R.id.create_message_et, "My parcel has not come.");
        support.findViewById(R.id.create_tv).performClick();
        TestSupport.idleUntil(() -> "Your ticket has been created.".equals(alert()));
        // After success the subject field is cleared, ready for another ticket.
        assertEquals("", text(support, R.id.create_subject_et));

        // The all-messages tab lists this user's single ticket by subject.
        support.findViewById(R.id.support_all_messages_tv).performClick();
        TestSupport.idleUntil(() -> support.findViewById(R.id.all_messages_rv) != null
                && ((RecyclerView) support.findViewById(R.id.all_messages_rv)).getChildCount() == 1);
        RecyclerView tickets = support.findViewById(R.id.all_messages_rv);
        assertEquals("Late delivery", rowText(tickets, 0, R.id.row_all_tickets_tv));
        JsonObject ticket = server.find("tickets", "subject", "Late delivery");
        synchronized (server) {   // support staff answer
            // The answer copies the user's first message and changes only its text and its
            // from_where type, which becomes admin.
            JsonObject answer = ticket.getAsJsonArray("messages").get(0).deepCopy().getAsJsonObject();
            answer.addProperty("message", "It is on its way.");
            answer.getAsJsonObject("from_where").addProperty("type", "admin");
            ticket.getAsJsonArray("messages").add(answer);
        }
        row(tickets, 0).itemView.findViewById(R.id.row_all_tickets_view_tv).performClick();
        // Peeked, not taken, so the same intent can reopen the chat after next() consumes it.
        Intent open = shadowOf(support).peekNextStartedActivity();
        ChatListActivity chat = next(support, ChatListActivity.class);
        RecyclerView messages = chat.findViewById(R.id.chat_rv);
        // Two rows: the user's message and the admin answer.
        TestSupport.idleUntil(() -> messages.getChildCount() == 2);
        assertEquals("My parcel has not come.", rowText(messages, 0, R.id.message_tv));
        assertEquals(1, messages.getAdapter().getItemViewType(0));   // sent
        assertEquals(0, messages.getAdapter().getItemViewType(1));   // received from admin

        type(chat, R.id.chat_send_et, "Thanks, waiting.");
        chat.findViewById(R.id.chat_send_ll).performClick();
        // Sending a reply closes the chat screen.
        TestSupport.idleUntil(chat::isFinishing);
        assertEquals("Your reply has been sent.", ShadowToast.getTextOfLatestToast());
        // A chat rebuilt from the same intent reloads the ticket and now shows three messages, the
        // last of them a sent one.
        RecyclerView reopened = Robolectric.buildActivity(ChatListActivity.class, open).setup().get().findViewById(R.id.chat_rv);
        TestSupport.idleUntil(() -> reopened.getChildCount() == 3);
        assertEquals("Thanks, waiting.", rowText(reopened, 2, R.id.message_tv));
        assertEquals(1, reopened.getAdapter().getItemViewType(2));
        // The server saved the reply as coming from this user's id.
        assertEquals(id, ticket.getAsJsonArray("messages").get(2).getAsJsonObject()
                .getAsJsonObject("from_where").get("id").getAsString());
    }

    @Test
    public void ticketsAreListedOnlyForTheirUserNewestFirstAndPaged() throws Exception {
        String other = newUser("Dev").get("user_id").getAsString();
        // A ticket for another user, which must never appear in this user's list.
        post("createticket", "userID=" + other + "&subject=Not+mine&message=Hello");
        String id = signIn(newUser("Tara"));
        // 23 tickets in creation order, so the newest is Question 23.
        for (int i = 1; i <= 23; i++) {
            post("createticket", "userID=" + id + "&subject=Question+" + i + "&message=Hello");
        }
        // Opened on its default tab, the list's first page holds 20 of the 23 tickets, newest
        // first.
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        TestSupport.idleUntil(() -> support.findViewById(R.id.all_messages_rv) != null
                && ((RecyclerView) support.findViewById(R.id.all_messages_rv)).getAdapter().getItemCount() == 20);
        RecyclerView tickets = support.findViewById(R.id.all_messages_rv);
        assertEquals("Question 23", rowText(tickets, 0, R.id.row_all_tickets_tv));
        // Bringing row 19, the last loaded one, into view loads the remaining 3, making 23.
        tickets.scrollToPosition(19);
        TestSupport.idleUntil(() -> tickets.getAdapter().getItemCount() == 23);
        // The last row is Question 1, so the order holds across pages and the other user's ticket
        // is not among the 23.
        tickets.scrollToPosition(22);
        TestSupport.idleUntil(() -> row(tickets, 22) != null);
        assertEquals("Question 1", rowText(tickets, 22, R.id.row_all_tickets_tv));
    }

    @Test
    public void aBurstOfScrollsAtTheTicketListsEndAsksForOnePageAtATime() throws Exception {
        String id = signIn(newUser("Omar"));
        // 45 tickets, so the pages come as 20, 20 and 5.
        for (int i = 1; i <= 45; i++) {
            post("createticket", "userID=" + id + "&subject=Question+" + i + "&message=Hello");
        }
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        TestSupport.idleUntil(() -> support.findViewById(R.id.all_messages_rv) != null
                && ((RecyclerView) support.findViewById(R.id.all_messages_rv)).getChildCount() > 0);
        RecyclerView tickets = support.findViewById(R.id.all_messages_rv);
        assertEquals(20, tickets.getAdapter().getItemCount());
        tickets.scrollBy(0, 100_000);   // dragged to the end and on: three scroll callbacks before the next page comes
        tickets.scrollBy(0, -1);
        tickets.scrollBy(0, 1);
        // Once no load dialog is showing, only one page of 20 has been added despite three scroll
        // callbacks.
        TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals(40, tickets.getAdapter().getItemCount());
        // Another scroll to the end brings the last 5.
        tickets.scrollBy(0, 100_000);
        TestSupport.idleUntil(() -> tickets.getAdapter().getItemCount() == 45);
    }

    @Test
    public void mistakesGetTheScreensOrServersMessageAndChangeNothing() throws Exception {
        String id = signIn(newUser("Nisha"));
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        TestSupport.idleUntil(() -> text(edit, R.id.personal_info_fist_et).equals("Nisha"));
        // A city of one space is refused by the screen itself: the alert is checked with no wait
        // for the server.
        type(edit, R.id.personal_info_city_et, " ");
        edit.findViewById(R.id.personal_info_update_tv).performClick();
        assertEquals("Please enter city", alert());

        EditProfileActivity password = passwordTab();
        // The confirmation differs only in letter case, and the screen treats that as a mismatch.
        changePassword(password, "pass" + id, "fresh-pass", "fresh-pasS");
        assertEquals("Password does't match.", alert());

        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        support.findViewById(R.id.support_create_ticket_tv).performClick();
        TestSupport.idleUntil(() -> support.findViewById(R.id.create_subject_et) != null);
        // An empty subject is caught by the screen before any request is sent.
        support.findViewById(R.id.create_tv).performClick();
        assertEquals("Please enter subject.", alert());
        type(support, R.id.create_subject_et, "   ");   // the screen lets spaces through; the server does not
        type(support, R.id.create_message_et, "Hello");
        support.findViewById(R.id.create_tv).performClick();
        // The server's own message comes back as an alert.
        TestSupport.idleUntil(() -> "Please enter a subject and a message.".equals(alert()));

        ContactUSActivity contact = Robolectric.buildActivity(ContactUSActivity.class).setup().get();
        type(contact, R.id.contact_name_et, "Nisha");
        // The screen's e-mail check refuses this address before sending.
        type(contact, R.id.contact_mail_et, "nisha.example.com");
        type(contact, R.id.contact_subject_et, "Hi");
        type(contact, R.id.contact_message_et, "Hello");
        contact.findViewById(R.id.contact_send_rl).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.enter_valid_email), alert());

        // A short wait and a drained looper give any request that might still have been sent time
        // to reach the server before its records are checked.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The city and password are still the new user's originals, and no ticket or contact
        // record exists for this user or address.
        JsonObject user = server.find("users", "user_id", id);
        assertEquals("Panaji", user.get("city").getAsString());
        assertEquals("pass" + id, user.get("password").getAsString());
        assertNull(server.find("tickets", "user_id", id));
        assertNull(server.find("contacts", "email", "nisha.example.com"));
    }

    @Test
    public void contactMessageIsSentFromTheSideMenuAndKept() throws Exception {
        // This test signs no user in; the contact form is opened from the home side menu.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.contact_us_tv).performClick();
        ContactUSActivity contact = next(home, ContactUSActivity.class);
        type(contact, R.id.contact_name_et, "Farah Khan");
        type(contact, R.id.contact_mail_et, "farah@example.com");
        type(contact, R.id.contact_subject_et, "Bulk order");
        type(contact, R.id.contact_message_et, "Do you ship 50 shirts?");
        contact.findViewById(R.id.contact_send_rl).performClick();
        TestSupport.idleUntil(contact::isFinishing);
        assertEquals("Thank you for contacting us. We will get back to you soon.", ShadowToast.getTextOfLatestToast());
        // The server keeps the message under the sender's e-mail, with subject and text as typed.
        JsonObject kept = server.find("contacts", "email", "farah@example.com");
        assertEquals("Bulk order", kept.get("subject").getAsString());
        assertEquals("Do you ship 50 shirts?", kept.get("message").getAsString());
    }
}

/*
 * Robolectric tests of the shopping flow: wishlist, cart, coupon, delivery address, payment and
 * order history. The cart lives in the app's local database behind CartRepository, which cart()
 * empties and refills. Wishes, orders and coupons live in the class-wide ShopServer, whose lists
 * the tests edit and read under its lock. Each step takes the intent its screen started through
 * started(), which checks the target class and opens the next screen with it, so subTotal, tax and
 * shipping travel as in the app. Most checks wait with TestSupport.idleUntil, since reads and
 * requests finish off the main thread.
 */
package com.solveria;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.home.CartActivity;
import com.solveria.home.DeliveryaddressActivity;
import com.solveria.home.HomeActivity;
import com.solveria.home.OrderHistoryActivity;
import com.solveria.home.OrderHistoryDetailsActivity;
import com.solveria.home.OrderSummeryActivity;
import com.solveria.home.PaymentOptionsActivity;
import com.solveria.home.ProductViewActivity;
import com.solveria.home.WishListActivity;
import com.solveria.instapayment.InstaMojoPayActivity;
import com.solveria.register.LoginActivity;
import com.solveria.utils.SessionManager;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.ShopServer;

import static com.solveria.TestSupport.open;
import static com.solveria.TestSupport.text;
import static com.solveria.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wishlist, cart, coupon, delivery address, placing an order and order history, each from its screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * One server for the class; each test makes its own users, while products and coupons are
     * shared by all.
     */
    private static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** A fresh user of the server, logged in on the app's session as the login screen leaves it. */
    private static JsonObject logIn(String name, String surname) {
        // Returns the login record TestSupport stores; tests read its user_id, names, e-mail,
        // phone and address from it.
        return TestSupport.logIn(TestSupport.newUser(name, surname));
    }

    /** Empties the local cart, then adds these products as the product cards' cart button does. */
    private static CartRepository cart(String... productIds) {
        CartRepository cart = new CartRepository(RuntimeEnvironment.getApplication());
        // Every existing line is deleted first, so with no ids cart() only empties the cart.
        for (CartListModel line : cart.getCartData()) cart.deleteProductInCart(line.getProductID());
        for (String id : productIds) {
            // Each line is copied from the server's product record, so prices, tax and shipping in
            // the cart match the server.
            JsonObject p = server.find("products", "product_id", id);
            CartListModel line = new CartListModel();
            line.setProductID(id);
            // Only the first image is kept, made absolute with the server's base URL.
            line.setImageUrl(server.baseUrl + p.getAsJsonArray("images").get(0).getAsString());
            line.setPrice(p.get("purchase_price").getAsString());
            line.setTax(p.get("tax").getAsString());
            line.setTax_type(p.get("tax_type").getAsString());
            line.setShipping_cost(p.get("shipping_cost").getAsString());
            line.setShippingStatus(p.get("shippingStatus").getAsString());
            line.setProductName(p.get("title").getAsString());
            line.setDiscount(p.get("discount").getAsString());
            line.setDiscount_type(p.get("discount_type").getAsString());
            line.setBulkStatus(p.get("bulkStatus").getAsString());
            // added_by is stored as the field's JSON text rather than a plain string value; the
            // wishlist test parses it with JSONObject to read the id.
            line.setAdded_by(p.get("added_by").toString());
            // Every line starts at quantity 1; tests raise it through the screen or with
            // updateCart.
            line.setQuantity("1");
            // oldPrice holds the price after discount: a percent discount takes sale × off / 100,
            // any other type takes off itself, and an empty discount keeps the sale price. For
            // example, a 500 sale price with 10 percent gives "450.00".
            double sale = Double.parseDouble(p.get("sale_price").getAsString());
            String discount = p.get("discount").getAsString();
            double off = discount.isEmpty() ? 0 : Double.parseDouble(discount);
            line.setOldPrice(discount.isEmpty() ? p.get("sale_price").getAsString()
                    : String.format("%.2f", sale - (p.get("discount_type").getAsString().equals("percent") ? sale * off / 100 : off)));
            cart.insertCartData(line);
        }
        return cart;
    }

    /** The screen from started next, checked to be of the given class. */
    private static Intent started(Activity from, Class<? extends Activity> screen) throws Exception {
        // Waits until from has started something, then takes that intent off the queue and checks
        // its target class.
        TestSupport.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits for an alert (not the progress dialog) and gives its message. */
    private static String alert() throws Exception {
        // The progress dialog is not an appcompat AlertDialog, so the wait passes only once a real
        // alert is up and showing.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Presses a button such as DialogInterface.BUTTON_POSITIVE on the latest dialog, which must be
     * an appcompat AlertDialog.
     */
    private static void pressAlert(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /**
     * Waits until the list has an adapter, holds more than position items and has laid out that
     * row, then gives the row's view.
     */
    private static View row(Activity a, int list, int position) throws Exception {
        RecyclerView rv = a.findViewById(list);
        TestSupport.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position
                && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Zero while the list has no adapter, so it can be polled while a screen is still loading.
     */
    private static int rows(Activity a, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Adds a wishlist record straight to the server, as if the user had saved the product.
     */
    private static void wish(JsonObject user, String productId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", user.get("user_id").getAsString());
        entry.addProperty("product_id", productId);
        synchronized (server) {
            server.list("wishlists").add(entry);
        }
    }

    /**
     * Uses the server's own wish lookup, under its lock, to see whether the wish still exists.
     */
    private static boolean wished(JsonObject user, String productId) {
        synchronized (server) {
            return server.wish(user.get("user_id").getAsString(), productId) != null;
        }
    }

    /**
     * Orders whose client_id equals the user's user_id, compared as Gson elements.
     */
    private static List<JsonObject> ordersOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server) {
            for (JsonElement e : server.list("orders")) {
                if (e.getAsJsonObject().get("client_id").equals(user.get("user_id"))) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Delivery address screen as the summary opens it, next tapped: the payment screen's intent. */
    private static Intent deliveryAddress(double subTotal, double tax, double shipping) throws Exception {
        // The extras are the three totals the order summary passes on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryaddressActivity.class)
                .putExtra("subTotal", subTotal).putExtra("tax", tax).putExtra("shipping", shipping);
        DeliveryaddressActivity delivery = open(DeliveryaddressActivity.class, intent);
        TestSupport.idleUntil(() -> delivery.getShippingAddress().contains("langlat"));   // the map is ready
        click(delivery, R.id.order_summery_next_rl);
        // The payment screen's intent carries the shipping address and the three totals onward.
        return started(delivery, PaymentOptionsActivity.class);
    }

    /** Pays cash on delivery on the payment screen: the order screen it opens. */
    private static Intent cashOnDelivery(Intent payment) throws Exception {
        // Cash on delivery places the order at once and opens its details screen.
        PaymentOptionsActivity options = open(PaymentOptionsActivity.class, payment);
        click(options, R.id.payment_options_cod_tv);
        return started(options, OrderHistoryDetailsActivity.class);
    }

    // ---- 1. wishlist --------------------------------------------------------------------------

    @Test
    public void wishlistShowsPricesRemovesAndMovesARowToTheCart() throws Exception {
        JsonObject user = logIn("Meera", "Iyer");
        // Product 101 has a discount and 102 has none, as the prices checked below show.
        wish(user, "101");
        wish(user, "102");
        // Emptied so the move to the cart at the end leaves exactly one line.
        CartRepository cart = cart();
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.wish_list_iv);
        WishListActivity wishlist = open(WishListActivity.class, started(home, WishListActivity.class));

        // A discounted row shows the reduced price with two decimals and the sale price beside it;
        // a row without a discount shows its price as stored and an empty old price.
        View shirt = row(wishlist, R.id.wishlist_rv, 0);
        assertEquals("Cotton Shirt", text(shirt, R.id.product_name_tv));
        assertEquals("\u20b9 450.00", text(shirt, R.id.product_price_tv));
        assertEquals("500", text(shirt, R.id.product_oldprice_tv));
        View linen = row(wishlist, R.id.wishlist_rv, 1);
        assertEquals("\u20b9 800", text(linen, R.id.product_price_tv));
        assertEquals("", text(linen, R.id.product_oldprice_tv));

        // Removing the second row deletes only that wish on the server and drops it from the list.
        linen.findViewById(R.id.remove_rl).performClick();
        assertEquals("Product removed from wishlist.", alert());
        assertFalse(wished(user, "102"));
        assertTrue(wished(user, "101"));
        assertEquals(1, rows(wishlist, R.id.wishlist_rv));

        // Moving the remaining row to the cart builds a line from the product: 450.00 as oldPrice
        // and added_by JSON whose id is 3.
        row(wishlist, R.id.wishlist_rv, 0).findViewById(R.id.add_cart_rl).performClick();
        TestSupport.idleUntil(() -> cart.getCartData().size() == 1);
        CartListModel line = cart.getCartData().get(0);
        assertEquals("101", line.getProductID());
        assertEquals("450.00", line.getOldPrice());
        assertEquals("3", new JSONObject(line.getAdded_by()).getString("id"));
        assertEquals("Product added to cart.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wishlistAsksTheNextPageOnlyAtTheEndOfTheList() throws Exception {
        JsonObject user = logIn("Kabir", "Das");
        synchronized (server) {
            // 25 wishes from the first products, five more than one page; wish() takes the same
            // lock again, which Java allows.
            for (int i = 0; i < 25; i++) {
                wish(user, server.list("products").get(i).getAsJsonObject().get("product_id").getAsString());
            }
        }
        WishListActivity wishlist = open(WishListActivity.class);
        // The first page stops at 20 rows.
        TestSupport.idleUntil(() -> rows(wishlist, R.id.wishlist_rv) == 20);
        for (int i = 0; i < 20; i++) {   // layouts and replies go by: no second page yet
            // Twenty rounds of a short sleep and a drained looper leave time for a second page
            // request to land, if one were sent.
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(20, rows(wishlist, R.id.wishlist_rv));

        ((RecyclerView) wishlist.findViewById(R.id.wishlist_rv)).scrollToPosition(19);
        // Scrolling to row 19, the last loaded one, loads the remaining 5.
        TestSupport.idleUntil(() -> rows(wishlist, R.id.wishlist_rv) == 25);
    }

    /**
     * True when fav_iv shows the given icon; the images are compared by ConstantState, which
     * drawables loaded from one resource share.
     */
    private static boolean heart(ProductViewActivity view, int icon) {
        Drawable shown = ((ImageView) view.findViewById(R.id.fav_iv)).getDrawable();
        return shown != null && shown.getConstantState() == view.getDrawable(icon).getConstantState();
    }

    @Test
    public void productViewHeartAddsAndRemovesTheWish() throws Exception {
        JsonObject user = logIn("Zoya", "Khan");
        // Product 103 is opened by id through the productID extra.
        Intent trousers = new Intent(RuntimeEnvironment.getApplication(), ProductViewActivity.class).putExtra("productID", "103");
        ProductViewActivity view = open(ProductViewActivity.class, trousers);
        // The name appearing means the product has loaded; with no wish yet, the heart is the
        // plain favorite icon.
        TestSupport.idleUntil(() -> text(view.getWindow().getDecorView(), R.id.product_view_name_tv).equals("Chino Trousers"));
        assertTrue(heart(view, R.mipmap.favorite));
        // Tapping fills the heart and records the wish on the server.
        click(view, R.id.fav_rl);
        TestSupport.idleUntil(() -> heart(view, R.mipmap.favorite_hover));
        assertTrue(wished(user, "103"));

        // A second screen for the same product reads the wish back and starts filled; tapping
        // again empties it and removes the wish.
        ProductViewActivity again = open(ProductViewActivity.class, trousers);
        TestSupport.idleUntil(() -> heart(again, R.mipmap.favorite_hover));
        click(again, R.id.fav_rl);
        TestSupport.idleUntil(() -> heart(again, R.mipmap.favorite));
        assertFalse(wished(user, "103"));
    }

    // ---- 2. cart ------------------------------------------------------------------------------

    @Test
    public void cartFromTheHomeBadgeChecksOutItsTotals() throws Exception {
        logIn("Ravi", "Menon");
        cart("101", "103");
        HomeActivity home = open(HomeActivity.class);
        // Home shows the badge only after it has read the two cart lines.
        TestSupport.idleUntil(() -> home.findViewById(R.id.cart_count_rv).getVisibility() == View.VISIBLE);
        assertEquals("2", text(home.getWindow().getDecorView(), R.id.cart_count_tv));
        click(home, R.id.cart_iv);
        CartActivity cart = open(CartActivity.class, started(home, CartActivity.class));
        assertEquals("Cotton Shirt", text(row(cart, R.id.cart_rv, 0), R.id.row_cart_name_tv));
        // Row 1 is product 103 at 1100.0; with 101 at 450 the total is 1550.0.
        assertEquals("Price  \u20b9 1100.0", text(row(cart, R.id.cart_rv, 1), R.id.row_cart_price_tv));
        assertEquals("\u20b9 1550.0", text(cart.getWindow().getDecorView(), R.id.cart_total_amount_tv));

        click(cart, R.id.cart_checkout_tv);
        // Checkout passes subTotal 1550, tax 22.5 for 101 plus 132 for 103, and shipping 100.
        Intent summary = started(cart, OrderSummeryActivity.class);
        assertEquals(1550.0, summary.getDoubleExtra("subTotal", 0), 0.001);
        assertEquals(22.5 + 132, summary.getDoubleExtra("tax", 0), 0.001);
        assertEquals(100.0, summary.getDoubleExtra("shipping", 0), 0.001);
    }

    @Test
    public void cartTotalsTaxAndShippingFollowEachChange() throws Exception {
        logIn("Ravi", "Menon");
        CartRepository lines = cart("101", "103");
        CartActivity cart = open(CartActivity.class);
        // Plus on row 0 raises 101 to 2 in the database. The total becomes 2 × 450 + 1100 = 2000
        // and 101's tax doubles to 45, while shipping stays at 100.
        row(cart, R.id.cart_rv, 0).findViewById(R.id.row_cart_plus_iv).performClick();
        TestSupport.idleUntil(() -> lines.getCartData().get(0).getQuantity().equals("2"));
        assertEquals("\u20b9 2000.0", text(cart.getWindow().getDecorView(), R.id.cart_total_amount_tv));
        click(cart, R.id.cart_checkout_tv);
        Intent summary = started(cart, OrderSummeryActivity.class);
        assertEquals(2000.0, summary.getDoubleExtra("subTotal", 0), 0.001);
        assertEquals(45 + 132, summary.getDoubleExtra("tax", 0), 0.001);
        assertEquals(100.0, summary.getDoubleExtra("shipping", 0), 0.001);

        // Removing 103 after confirming leaves 900, tax 45 and shipping 40. Shipping was 100 both
        // at quantity 1 and at quantity 2, so 101 adds 40 whatever its quantity and 103 adds 60.
        row(cart, R.id.cart_rv, 1).findViewById(R.id.row_cart_remove_rl).performClick();
        pressAlert(DialogInterface.BUTTON_POSITIVE);
        TestSupport.idleUntil(() -> text(cart.getWindow().getDecorView(), R.id.cart_total_amount_tv).equals("\u20b9 900.0"));
        assertEquals(1, lines.getCartData().size());
        click(cart, R.id.cart_checkout_tv);
        summary = started(cart, OrderSummeryActivity.class);
        assertEquals(900.0, summary.getDoubleExtra("subTotal", 0), 0.001);
        assertEquals(45.0, summary.getDoubleExtra("tax", 0), 0.001);
        assertEquals(40.0, summary.getDoubleExtra("shipping", 0), 0.001);
    }

    @Test
    public void aLineLoweredToZeroAfterARemovalLeavesTheCart() throws Exception {
        CartRepository lines = cart("101", "103", "105");
        CartActivity cart = open(CartActivity.class);
        // Removing 101 leaves 103 and 105: 1100 + 600 = 1700.
        row(cart, R.id.cart_rv, 0).findViewById(R.id.row_cart_remove_rl).performClick();
        pressAlert(DialogInterface.BUTTON_POSITIVE);
        TestSupport.idleUntil(() -> text(cart.getWindow().getDecorView(), R.id.cart_total_amount_tv).equals("\u20b9 1700.0"));
        assertEquals("Chino Trousers", text(row(cart, R.id.cart_rv, 0), R.id.row_cart_name_tv));
        // Minus on a line at quantity 1 takes it out of the list and the database, leaving 105 at
        // 600.
        row(cart, R.id.cart_rv, 0).findViewById(R.id.row_cart_minus_iv).performClick();
        TestSupport.idleUntil(() -> rows(cart, R.id.cart_rv) == 1 && text(cart.getWindow().getDecorView(), R.id.cart_total_amount_tv).equals("\u20b9 600.0"));
        assertEquals("Phone Charger", text(row(cart, R.id.cart_rv, 0), R.id.row_cart_name_tv));
        assertEquals(1, lines.getCartData().size());
        assertEquals("105", lines.getCartData().get(0).getProductID());
    }

    @Test
    public void aLineLoweredToZeroAfterACheckoutLeavesTheCart() throws Exception {
        logIn("Ravi", "Menon");
        CartRepository lines = cart("105");
        CartActivity cart = open(CartActivity.class);
        // Waiting for the row first makes sure the cart has loaded before checkout.
        row(cart, R.id.cart_rv, 0);
        click(cart, R.id.cart_checkout_tv);
        started(cart, OrderSummeryActivity.class);
        // Back on the cart after checkout, lowering the only line to zero empties it; checkout
        // then shows the empty-cart alert and starts nothing.
        row(cart, R.id.cart_rv, 0).findViewById(R.id.row_cart_minus_iv).performClick();
        TestSupport.idleUntil(() -> rows(cart, R.id.cart_rv) == 0);
        assertEquals(0, lines.getCartData().size());
        click(cart, R.id.cart_checkout_tv);
        assertEquals("Your cart is empty.", alert());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void guestsGetTheLoginPromptAndAnEmptyCartDoesNotCheckOut() throws Exception {
        // With no one signed in, checkout asks the guest to log in, and OK opens the login screen.
        cart("102");
        CartActivity guestCart = open(CartActivity.class);
        row(guestCart, R.id.cart_rv, 0);
        click(guestCart, R.id.cart_checkout_tv);
        assertEquals("Please login to continue.", alert());
        pressAlert(DialogInterface.BUTTON_POSITIVE);
        started(guestCart, LoginActivity.class);

        // The wishlist entry on home asks the same and opens nothing; the alert is dismissed so
        // the next alert() wait sees only a new dialog.
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.wish_list_iv);
        assertEquals("Please login to continue.", alert());
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        // Signed in with an emptied cart, checkout gives the empty-cart alert instead.
        logIn("Ravi", "Menon");
        cart();
        CartActivity empty = open(CartActivity.class);
        // The adapter check stops a list with no adapter, which rows() also counts as 0, from
        // passing too early.
        TestSupport.idleUntil(() -> rows(empty, R.id.cart_rv) == 0 && ((RecyclerView) empty.findViewById(R.id.cart_rv)).getAdapter() != null);
        click(empty, R.id.cart_checkout_tv);
        assertEquals("Your cart is empty.", alert());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void aHomeCardsProductReachesTheCartThoughHomeIsLeftDuringTheCartRead() throws Exception {
        CartRepository lines = cart();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The first today's-deals card; its cart button adds product 101.
        View card = row(home.get(), R.id.today_deals_rv, 0);
        // AsyncTask.execute runs tasks one at a time in order, so while this task waits on the
        // latch, every task queued after it waits too.
        java.util.concurrent.CountDownLatch reading = new java.util.concurrent.CountDownLatch(1);
        android.os.AsyncTask.execute(() -> {   // holds the cart read queued behind it until home is gone
            try {
                reading.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        card.findViewById(R.id.add_cart_ll).performClick();
        // Home is destroyed before the queued read can run; the line must still be written once it
        // does.
        home.pause().stop().destroy();
        // Releasing the latch lets the queued work go on.
        reading.countDown();
        TestSupport.idleUntil(() -> lines.getCartData().size() == 1);
        assertEquals("101", lines.getCartData().get(0).getProductID());
    }

    // ---- 3. order summary with coupon ---------------------------------------------------------

    private static OrderSummeryActivity summary(double subTotal, double tax, double shipping) throws Exception {
        // Opens the summary with the given totals, then waits until its own background cart read
        // has run.
        OrderSummeryActivity summary = open(OrderSummeryActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderSummeryActivity.class)
                .putExtra("subTotal", subTotal).putExtra("tax", tax).putExtra("shipping", shipping));
        java.util.concurrent.CountDownLatch read = new java.util.concurrent.CountDownLatch(1);
        android.os.AsyncTask.execute(read::countDown);   // runs after the screen's own cart read
        // Bounded at ten seconds; draining the main looper afterwards applies whatever the read
        // posted back.
        assertTrue(read.await(10, java.util.concurrent.TimeUnit.SECONDS));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return summary;
    }

    /**
     * Types the code, taps apply, reads the alert's message and closes it with OK, so each call
     * leaves no alert behind.
     */
    private static String applyCoupon(OrderSummeryActivity summary, String code) throws Exception {
        type(summary, R.id.order_summery_code_et, code);
        click(summary, R.id.order_summery_apply_coupon_tv);
        String message = alert();
        pressAlert(DialogInterface.BUTTON_POSITIVE);
        return message;
    }

    @Test
    public void couponLowersTheTotalPassedOn() throws Exception {
        logIn("Asha", "Pillai");
        cart("101", "105");
        // Totals a cart of 101 and 105 would give; before any coupon the total is 1050 + 130.5 +
        // 60 = 1240.5.
        OrderSummeryActivity summary = summary(1050, 130.5, 60);
        assertEquals("\u20b9 1240.5", text(summary.getWindow().getDecorView(), R.id.order_summery_total_tv));
        // SAVE10 takes 45 off, all from 101's line, giving a subtotal of 1005 and a total of
        // 1195.5; the tax is not recomputed and goes on as 130.5.
        assertEquals("Coupon applied.", applyCoupon(summary, "SAVE10"));
        assertEquals("\u20b9 1005.0", text(summary.getWindow().getDecorView(), R.id.order_summery_sub_total_tv));
        assertEquals("\u20b9 1195.5", text(summary.getWindow().getDecorView(), R.id.order_summery_total_tv));
        click(summary, R.id.order_summery_next_tv);
        Intent delivery = started(summary, DeliveryaddressActivity.class);
        assertEquals(1005.0, delivery.getDoubleExtra("subTotal", 0), 0.001);
        assertEquals(130.5, delivery.getDoubleExtra("tax", 0), 0.001);
    }

    @Test
    public void couponOnSeveralProductsAddsEachDiscountOnce() throws Exception {
        logIn("Asha", "Pillai");
        cart("101", "103", "105");
        OrderSummeryActivity summary = summary(2150, 240, 120);
        // Applied twice, the code still counts once. The subtotal falls by 45 for 101 and 110 for
        // 103, 155 in all, and 105 adds nothing.
        applyCoupon(summary, "SAVE10");
        applyCoupon(summary, "SAVE10");
        assertEquals("\u20b9 " + (2150 - 45 - 110.0), text(summary.getWindow().getDecorView(), R.id.order_summery_sub_total_tv));
        click(summary, R.id.order_summery_next_tv);
        assertEquals(2150 - 155.0, started(summary, DeliveryaddressActivity.class).getDoubleExtra("subTotal", 0), 0.001);
    }

    @Test
    public void couponMistakesShowTheirMessageAndLeaveTheTotal() throws Exception {
        logIn("Asha", "Pillai");
        cart("105");
        OrderSummeryActivity summary = summary(600, 108, 20);
        // A blank code, an unknown code and a code that fits none of the cart's products each get
        // their own message. The total stays 600 + 108 + 20 = 728, and 600 is passed on unchanged.
        assertEquals("Please enter coupon.", applyCoupon(summary, "  "));
        assertEquals("Invalid coupon code.", applyCoupon(summary, "SAVE99"));
        assertEquals("This coupon is not valid for the products in your cart.", applyCoupon(summary, "SAVE10"));
        assertEquals("\u20b9 728.0", text(summary.getWindow().getDecorView(), R.id.order_summery_total_tv));
        click(summary, R.id.order_summery_next_tv);
        assertEquals(600.0, started(summary, DeliveryaddressActivity.class).getDoubleExtra("subTotal", 0), 0.001);
    }

    // ---- 4. delivery address ------------------------------------------------------------------

    @Test
    public void deliveryAddressIsPrefilledAndGoesOnToPayment() throws Exception {
        JsonObject user = logIn("Nila", "Bose");
        // The next button passes a JSON shipping address filled from the signed-in user, plus the
        // same three totals.
        Intent payment = deliveryAddress(900, 45, 40);
        JSONObject address = new JSONObject(payment.getStringExtra("shippingaddress"));
        assertEquals("Nila", address.getString("firstname"));
        assertEquals("Bose", address.getString("lastname"));
        assertEquals(user.get("address1").getAsString(), address.getString("address1"));
        assertEquals(user.get("email").getAsString(), address.getString("email"));
        assertEquals(user.get("phone").getAsString(), address.getString("phone"));
        assertEquals("lat/lng: (16.989065,82.247467)", address.getString("langlat"));
        assertEquals(900.0, payment.getDoubleExtra("subTotal", 0), 0.001);
        assertEquals(45.0, payment.getDoubleExtra("tax", 0), 0.001);
        assertEquals(40.0, payment.getDoubleExtra("shipping", 0), 0.001);
    }

    @Test
    public void deliveryAddressWithAMissingOrInvalidFieldStays() throws Exception {
        logIn("Nila", "Bose");
        // Opened without totals; the form is still checked field by field before the screen moves
        // on.
        DeliveryaddressActivity delivery = open(DeliveryaddressActivity.class);
        type(delivery, R.id.register_address_1_et, "");
        click(delivery, R.id.order_summery_next_rl);
        assertEquals("Please enter address line 1.", alert());
        pressAlert(DialogInterface.BUTTON_POSITIVE);
        type(delivery, R.id.register_address_1_et, "7 Lake View");
        type(delivery, R.id.register_phone_number_et, "98765");
        click(delivery, R.id.order_summery_next_rl);
        assertEquals("Please enter a valid mobile number.", alert());
        assertNull(shadowOf(delivery).getNextStartedActivity());
    }

    // ---- 5. placing an order ------------------------------------------------------------------

    @Test
    public void cashOnDeliveryPlacesTheOrderEmptiesTheCartAndShowsIt() throws Exception {
        JsonObject user = logIn("Tara", "Kapoor");
        CartRepository lines = cart("101", "105");
        // Raises 101 to quantity 2 directly in the database, standing where the cart's plus would.
        lines.updateCart("101", "2");
        // The totals match this cart, so the order's grand total is 1500 + 153 + 60 = 1713.
        Intent details = cashOnDelivery(deliveryAddress(1500, 153, 60));
        assertEquals("PaymentOptionsActivity", details.getStringExtra("type_from"));
        List<JsonObject> orders = ordersOf(user);
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals(order.get("sale_id").getAsString(), details.getStringExtra("sale_id"));
        assertEquals(1713.0, Double.parseDouble(order.get("grand_total").getAsString()), 0.001);
        assertEquals("cash_on_delivery", order.get("payment_type").getAsString());
        // A successful cash order empties the local cart.
        assertTrue(lines.getCartData().isEmpty());

        // The details screen shows the order's lines (101 at quantity 2 and unit cost 450.0, then
        // 105), the order number, the method, the due status and the shipping names.
        OrderHistoryDetailsActivity shown = open(OrderHistoryDetailsActivity.class, details);
        View first = row(shown, R.id.order_history_details_rv, 0);
        assertEquals("Cotton Shirt", text(first, R.id.item_tv));
        assertEquals("2", text(first, R.id.quantity_tv));
        assertEquals("450.0", text(first, R.id.unit_cost_tv));
        assertEquals("Phone Charger", text(row(shown, R.id.order_history_details_rv, 1), R.id.item_tv));
        View screen = shown.getWindow().getDecorView();
        assertEquals("Order No : " + order.get("sale_code").getAsString(), text(screen, R.id.order_no_tv));
        assertEquals("Payment Method : Cash On Delivery", text(screen, R.id.payment_method_tv));
        assertEquals("Payment Status : due", text(screen, R.id.payment_status_tv));
        assertEquals("First Name : Tara", text(screen, R.id.shipping_fn_tv));
        assertEquals("Last Name : Kapoor", text(screen, R.id.billling_ln_tv));

        // Back on details opened after payment starts home.
        shown.onBackPressed();
        started(shown, HomeActivity.class);
    }

    @Test
    public void instamojoAnswersUnpaidAndTheCartStaysOtherOptionsAreNotAvailable() throws Exception {
        JsonObject user = logIn("Tara", "Kapoor");
        CartRepository lines = cart("101", "105");
        PaymentOptionsActivity options = open(PaymentOptionsActivity.class, deliveryAddress(1050, 130.5, 60));
        // The gateway screen finishes with a not-paid toast after the server has kept a gateway
        // order under the buyer's name; no shop order is made and both cart lines stay.
        click(options, R.id.payment_options_instamojo_tv);
        InstaMojoPayActivity pay = open(InstaMojoPayActivity.class, started(options, InstaMojoPayActivity.class));
        TestSupport.idleUntil(pay::isFinishing);
        assertEquals("The payment did not go through.", ShadowToast.getTextOfLatestToast());
        assertEquals("Tara", server.find("gatewayOrders", "email", user.get("email").getAsString()).get("name").getAsString());
        assertEquals(2, lines.getCartData().size());
        assertTrue(ordersOf(user).isEmpty());

        // The other two options only show an alert and start nothing.
        click(options, R.id.payment_options_payu_tv);
        assertEquals("This payment option is not available.", alert());
        pressAlert(DialogInterface.BUTTON_POSITIVE);
        click(options, R.id.payment_options_mywallet_tv);
        assertEquals("This payment option is not available.", alert());
        assertNull(shadowOf(options).getNextStartedActivity());
    }

    // ---- 6. order history ---------------------------------------------------------------------

    @Test
    public void orderHistoryListsEachBuyersOwnOrdersAndOpensThem() throws Exception {
        // Two buyers each place one cash order; the history must show each buyer only their own.
        JsonObject buyer = logIn("Dev", "Sharma");
        cart("102", "103");
        cashOnDelivery(deliveryAddress(1900, 172, 100));
        JsonObject order = ordersOf(buyer).get(0);
        JsonObject other = logIn("Isha", "Roy");
        cart("104");
        cashOnDelivery(deliveryAddress(14250, 2565, 0));
        JsonObject othersOrder = ordersOf(other).get(0);

        // The second user is the signed-in one now, so the history opened from home shows their
        // single order.
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.orders_tv);
        OrderHistoryActivity history = open(OrderHistoryActivity.class, started(home, OrderHistoryActivity.class));
        View row = row(history, R.id.order_history_rv, 0);
        assertEquals(1, rows(history, R.id.order_history_rv));
        assertEquals("Order No : " + othersOrder.get("sale_code").getAsString(), text(row, R.id.order_no_tv));
        // The date is today's, in day-month-year form, since the order was just placed.
        assertEquals("Date : " + new SimpleDateFormat("dd-MM-yyyy").format(new Date()), text(row, R.id.order_date_tv));
        // The amount is the sum of the three totals, 14250 + 2565 + 0, printed as a double.
        assertEquals("Amount : \u20b9" + (14250 + 2565 + 0.0), text(row, R.id.product_price_tv));
        // The payment and delivery status lists under the row show due and pending for a new cash
        // order.
        assertEquals("Admin : due", text(row(history, R.id.payment_status_rv, 0), R.id.order_status_tv));
        assertEquals("Admin : pending", text(row(history, R.id.delivery_status_rv, 0), R.id.order_status_tv));
        row.findViewById(R.id.row_orderlist_tv).performClick();
        Intent details = started(history, OrderHistoryDetailsActivity.class);
        assertEquals(othersOrder.get("sale_id").getAsString(), details.getStringExtra("sale_id"));

        // Changing only the session's user_id makes a new history screen show the first buyer's
        // order instead.
        SessionManager.getReference(RuntimeEnvironment.getApplication()).setStringData("user_id", buyer.get("user_id").getAsString());
        OrderHistoryActivity own = open(OrderHistoryActivity.class);
        assertEquals("Order No : " + order.get("sale_code").getAsString(), text(row(own, R.id.order_history_rv, 0), R.id.order_no_tv));
        assertEquals(1, rows(own, R.id.order_history_rv));
    }

    @Test
    public void aBurstOfScrollsAtTheHistorysEndAsksForOnePageAtATime() throws Exception {
        JsonObject buyer = logIn("Kiran", "Das");
        // 45 orders for one buyer, all dated now, added straight to the server so the pages come
        // as 20, 20 and 5.
        synchronized (server) {
            for (int i = 1; i <= 45; i++) {
                JsonObject order = new JsonObject();
                order.addProperty("sale_id", "b" + System.nanoTime());
                order.addProperty("sale_code", "B-" + i);
                order.add("client_id", buyer.get("user_id"));
                order.addProperty("grand_total", "100");
                order.addProperty("sale_datetime", "" + System.currentTimeMillis() / 1000);
                server.list("orders").add(order);
            }
        }
        OrderHistoryActivity history = open(OrderHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.order_history_rv);
        row(history, R.id.order_history_rv, 0);
        assertEquals(20, rows(history, R.id.order_history_rv));
        rv.scrollBy(0, 100_000);   // dragged to the end and on: three scroll callbacks before the next page comes
        rv.scrollBy(0, -1);
        rv.scrollBy(0, 1);
        // Once no load dialog is showing, exactly one more page has arrived, 40 rows, despite
        // three scroll callbacks.
        TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals(40, rows(history, R.id.order_history_rv));
        // Scrolling to the end once more brings the last 5.
        rv.scrollBy(0, 100_000);
        TestSupport.idleUntil(() -> rows(history, R.id.order_history_rv) == 45);
    }
}

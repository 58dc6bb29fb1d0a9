package com.solveria;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import server.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wishlist, cart, coupon, delivery address, placing an order and order history, each from its screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestSupport.startServer();
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** A fresh user of the server, logged in on the app's session as the login screen leaves it. */
    private static JsonObject logIn(String name, String surname) {
        JsonObject user = new JsonObject();
        synchronized (server) {
            int n = server.list("users").size();
            String id;
            do {
                id = String.valueOf(800 + ++n);
            } while (find("users", "user_id", id) != null);
            String[][] fields = {{"user_id", id}, {"username", name}, {"surname", surname},
                    {"email", name.toLowerCase() + id + "@shop.example"}, {"phone", String.valueOf(7000000000L + n)},
                    {"password", "pw" + id}, {"phoneVerified", "1"}, {"country", "India"}, {"state", "Goa"},
                    {"city", "Panaji"}, {"zip", "403001"}, {"address1", n + " Church Square"}, {"address2", "Altinho"},
                    {"user_type", "user"}, {"image", ""}, {"creation_date", "01-08-2026"}};
            SessionManager session = SessionManager.getReference(RuntimeEnvironment.getApplication());
            for (String[] f : fields) {
                user.addProperty(f[0], f[1]);
                session.setStringData(f[0], f[1]);
            }
            server.list("users").add(user);
            session.createUserLoginSession();
        }
        return user;
    }

    private static JsonObject find(String list, String key, String value) {
        synchronized (server) {
            for (JsonElement e : server.list(list)) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Empties the local cart, then adds these products as the product cards' cart button does. */
    private static CartRepository cart(String... productIds) {
        CartRepository cart = new CartRepository(RuntimeEnvironment.getApplication());
        for (CartListModel line : cart.getCartData()) cart.deleteProductInCart(line.getProductID());
        for (String id : productIds) {
            JsonObject p = find("products", "product_id", id);
            CartListModel line = new CartListModel();
            line.setProductID(id);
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
            line.setAdded_by(p.get("added_by").toString());
            line.setQuantity("1");
            double sale = Double.parseDouble(p.get("sale_price").getAsString());
            String discount = p.get("discount").getAsString();
            double off = discount.isEmpty() ? 0 : Double.parseDouble(discount);
            line.setOldPrice(discount.isEmpty() ? p.get("sale_price").getAsString()
                    : String.format("%.2f", sale - (p.get("discount_type").getAsString().equals("percent") ? sale * off / 100 : off)));
            cart.insertCartData(line);
        }
        return cart;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen from started next, checked to be of the given class. */
    private static Intent started(Activity from, Class<? extends Activity> screen) throws Exception {
        TestSupport.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Waits for an alert (not the progress dialog) and gives its message. */
    private static String alert() throws Exception {
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void pressAlert(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    private static View row(Activity a, int list, int position) throws Exception {
        RecyclerView rv = a.findViewById(list);
        TestSupport.idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position
                && rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity a, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static void wish(JsonObject user, String productId) {
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", user.get("user_id").getAsString());
        entry.addProperty("product_id", productId);
        synchronized (server) {
            server.list("wishlists").add(entry);
        }
    }

    private static boolean wished(JsonObject user, String productId) {
        synchronized (server) {
            for (JsonElement e : server.list("wishlists")) {
                JsonObject w = e.getAsJsonObject();
                if (w.get("user_id").equals(user.get("user_id")) && w.get("product_id").getAsString().equals(productId)) return true;
            }
        }
        return false;
    }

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryaddressActivity.class)
                .putExtra("subTotal", subTotal).putExtra("tax", tax).putExtra("shipping", shipping);
        DeliveryaddressActivity delivery = open(DeliveryaddressActivity.class, intent);
        TestSupport.idleUntil(() -> delivery.getShippingAddress().contains("langlat"));   // the map is ready
        click(delivery, R.id.order_summery_next_rl);
        return started(delivery, PaymentOptionsActivity.class);
    }

    /** Pays cash on delivery on the payment screen: the order screen it opens. */
    private static Intent cashOnDelivery(Intent payment) throws Exception {
        PaymentOptionsActivity options = open(PaymentOptionsActivity.class, payment);
        click(options, R.id.payment_options_cod_tv);
        return started(options, OrderHistoryDetailsActivity.class);
    }

    // ---- 1. wishlist --------------------------------------------------------------------------

    @Test
    public void wishlistShowsPricesRemovesAndMovesARowToTheCart() throws Exception {
        JsonObject user = logIn("Meera", "Iyer");
        wish(user, "101");
        wish(user, "102");
        CartRepository cart = cart();
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.wish_list_iv);
        WishListActivity wishlist = open(WishListActivity.class, started(home, WishListActivity.class));

        View shirt = row(wishlist, R.id.wishlist_rv, 0);
        assertEquals("Cotton Shirt", text(shirt, R.id.product_name_tv));
        assertEquals("\u20b9 450.00", text(shirt, R.id.product_price_tv));
        assertEquals("500", text(shirt, R.id.product_oldprice_tv));
        View linen = row(wishlist, R.id.wishlist_rv, 1);
        assertEquals("\u20b9 800", text(linen, R.id.product_price_tv));
        assertEquals("", text(linen, R.id.product_oldprice_tv));

        linen.findViewById(R.id.remove_rl).performClick();
        assertEquals("Product removed from wishlist.", alert());
        assertFalse(wished(user, "102"));
        assertTrue(wished(user, "101"));
        assertEquals(1, rows(wishlist, R.id.wishlist_rv));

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
        List<JsonObject> added = new ArrayList<>();
        try {
            synchronized (server) {
                for (int i = 0; i < 25; i++) {
                    JsonObject p = find("products", "product_id", "105").deepCopy();
                    p.addProperty("product_id", "8" + user.get("user_id").getAsString() + "0" + i);
                    server.list("products").add(p);
                    added.add(p);
                    wish(user, p.get("product_id").getAsString());
                }
            }
            WishListActivity wishlist = open(WishListActivity.class);
            TestSupport.idleUntil(() -> rows(wishlist, R.id.wishlist_rv) == 20);
            for (int i = 0; i < 20; i++) {   // layouts and replies go by: no second page yet
                Thread.sleep(20);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertEquals(20, rows(wishlist, R.id.wishlist_rv));

            ((RecyclerView) wishlist.findViewById(R.id.wishlist_rv)).scrollToPosition(19);
            TestSupport.idleUntil(() -> rows(wishlist, R.id.wishlist_rv) == 25);
        } finally {
            synchronized (server) {
                for (JsonObject p : added) server.list("products").remove(p);
            }
        }
    }
}

/*
 * Robolectric tests drive the shop's browsing screens (home, category and search lists, product
 * view and details, vendor profile and web pages) against a local test server started once for the
 * class, asserting what each screen lists, counts, prices and opens next. Each action goes through
 * a helper that performs it and then calls settle, which runs the main looper until no loading
 * dialog is showing, so assertions see every reply already applied. The follow helper turns the
 * last intent a screen started into a running activity, which lets a test chain screens the way a
 * user taps through them. The tests share the server's seeded data, whose counts and titles the
 * assertions rely on, and the app's local cart database, which is emptied after each test.
 */
package com.solveria;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.Request;

import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;

import com.solveria.home.HomeActivity;
import com.solveria.home.ProductViewActivity;
import com.solveria.home.ProductsListActivity;
import com.solveria.home.ProductsSearchActivity;
import com.solveria.home.VendorProfileActivity;
import com.solveria.home.VendorsProductsActivity;
import com.solveria.home.WebRedirectionActivity;
import com.solveria.model.SubCategoryModel;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.ShopServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import static com.solveria.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests build their own activities and never finish them, so several screens of one test stay
 * alive together and can all receive updates, such as the cart badge on home.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Runs once before any test; the server it starts keeps serving for the whole class, and the
     * handle it returns is not kept here.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    /** Lets frames pass and idles until no loading dialog is up any more, i.e. every reply asked for meanwhile has been handled. */
    private static void settle() throws InterruptedException {
        // A reply can start another request with a new loading dialog, so the wait repeats until a
        // pass ends with nothing showing.
        do {
            // Waits while any shown dialog is still on screen, i.e. a request is still out.
            TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
            // Advances the main looper's clock by 100 ms so posted and delayed work, including a
            // follow-up request, gets its chance to run before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } while (ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }

    /** Leaves the local cart empty for the tests that follow. */
    @After
    public void emptyTheCart() {
        // Cart counts asserted by later tests would be off if lines from an earlier test stayed in
        // the database.
        emptyCart();
    }

    /**
     * setup() runs the activity through create, start and resume, so the requests it sends on
     * start are out before settle waits for their replies.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the screen activity asked for last, as the system would. */
    private static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // screen can be followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The screen class is resolved by reflection from the intent's explicit component;
        // asSubclass fails if that class is not an Activity.
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    private static void click(View view) throws InterruptedException {
        // performClick runs the listener at once; settle then lets any request it sent finish.
        view.performClick();
        settle();
    }

    /** A finger drag upwards over the list, as a user scrolls it. */
    private static void swipeUp(RecyclerView list) throws InterruptedException {
        // The drag alone only dispatches touch events; settling afterwards lets a page request
        // started by the scroll be answered.
        drag(list);
        settle();
    }

    private static void drag(RecyclerView list) {
        // All events share the down time t, with event times t, t+10 and t+20. The drag runs down
        // the middle from 10 px above the bottom; for a list 500 px high the moves are at y = 490,
        // 450, ..., 50 (12 moves), then the finger lifts at y = 10.
        long t = SystemClock.uptimeMillis();
        int x = list.getWidth() / 2, from = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // If the list is 20 px high or less, from is at most 10 and no move is sent.
        for (int y = from; y > 10; y -= 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** Swipes until the list's last item is on screen (a next page, when asked for, arrives meanwhile). */
    private static void swipeToEnd(RecyclerView list) throws InterruptedException {
        // Expects at least one laid-out child. For 22 items with position 19 shown last, 19 < 21
        // and another swipe follows; a page arriving in between raises the count, so the loop
        // keeps going until the true end or 30 swipes, after which it stops without failing.
        for (int i = 0; i < 30 && list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1))
                < list.getAdapter().getItemCount() - 1; i++) {
            swipeUp(list);
        }
    }

    private static List<String> titles(RecyclerView list) {
        // Card titles of the items currently laid out in the list.
        return texts(list, R.id.product_name_tv);
    }

    /** The texts of the view id in each item shown by list. */
    private static List<String> texts(RecyclerView list, int id) {
        // Only laid-out children are read, in screen order, so items scrolled off screen or never
        // bound are absent; each child must contain a TextView with the id.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    private static int count(Activity activity, int listId) {
        // Unlike texts, this counts every item the adapter holds, including those off screen.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    /** Whether drawable was made from the resource res. */
    private static boolean shows(Drawable drawable, int res) {
        // Drawables loaded from one resource share a ConstantState through the resource cache, so
        // an identity check tells whether the background came from res.
        return drawable.getConstantState() == RuntimeEnvironment.getApplication().getDrawable(res).getConstantState();
    }

    private static CartRepository emptyCart() {
        // Each line is deleted by its product id; the repository is returned so a test can insert
        // lines or read them back.
        CartRepository cart = new CartRepository(RuntimeEnvironment.getApplication());
        for (CartListModel line : cart.getCartData()) {
            cart.deleteProductInCart(line.getProductID());
        }
        return cart;
    }

    private static ProductViewActivity product(String id) throws InterruptedException {
        // The product view reads the product to show from the "productID" extra.
        return open(ProductViewActivity.class, new Intent().putExtra("productID", id));
    }

    private static RecyclerView list(Activity activity) {
        // The list screens share this list id.
        return activity.findViewById(R.id.products_rv);
    }

    /** Job 1, as a guest: the side menu's categories, every home row from the seed, the badge from the local cart. */
    @Test
    public void homeShowsTheCatalogAndTheCartCount() throws Exception {
        // Two lines with only a product id are enough for the badge, which counts lines.
        CartRepository cart = emptyCart();
        for (String id : new String[]{"101", "104"}) {
            CartListModel line = new CartListModel();
            line.setProductID(id);
            cart.insertCartData(line);
        }
        HomeActivity home = open(HomeActivity.class, new Intent());
        // The side-menu categories, in server order.
        assertEquals(List.of("Clothing", "Electronics"), texts(home.findViewById(R.id.categoriesRv), R.id.category_tv));
        assertEquals(2, count(home, R.id.adds_rv));
        assertEquals(2, count(home, R.id.banners_rv));
        assertEquals(7, count(home, R.id.today_deals_rv));
        assertEquals(10, count(home, R.id.featured_deals_rv));
        // texts and titles read only laid-out cards, so these lists hold exactly the cards on
        // screen.
        assertEquals(List.of("Cotton Shirt", "Smart Phone X"), titles(home.findViewById(R.id.recently_viewed_rv)));
        assertEquals(List.of("Linen Shirt", "Phone Charger"), titles(home.findViewById(R.id.most_viewed_rv)));
        assertEquals(2, count(home, R.id.vendors_rv));
        assertEquals(View.VISIBLE, home.findViewById(R.id.vendors_tv).getVisibility());
        RecyclerView rows = home.findViewById(R.id.home_category_rv);
        assertEquals(List.of("Clothing", "Electronics"), texts(rows, R.id.row_category_name_tv));
        // The second home row is Electronics, with four products.
        assertEquals(4, ((RecyclerView) rows.getChildAt(1).findViewById(R.id.row_category_rv)).getAdapter().getItemCount());
        // The badge is filled from the local cart, which no loading dialog covers, so settle does
        // not cover it and the test polls until it reads "2".
        TestSupport.idleUntil(() -> "2".equals(text(home, R.id.cart_count_tv)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.cart_count_rv).getVisibility());
    }

    /** Job 2: side-menu category → its sub-categories (in place, and in SubCategoryFragment) → that list; a home row's name → the whole category. */
    @Test
    public void categoriesOpenTheirSubCategoriesAndProducts() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        RecyclerView menu = home.findViewById(R.id.categoriesRv);
        // A tap on the first category expands its sub-categories inside the same menu item.
        click(menu.getChildAt(0).findViewById(R.id.category_rl));
        RecyclerView subs = menu.getChildAt(0).findViewById(R.id.sub_categories_rv);
        assertEquals(List.of("Shirts", "Trousers", "Jackets"), texts(subs, R.id.sub_category_tv));
        // The second sub-category opens a list with a single product.
        click(subs.getChildAt(1).findViewById(R.id.sub_cat_ll));
        assertEquals(List.of("Chino Trousers"), titles(list(follow(home))));
        click(subs.getChildAt(2).findViewById(R.id.sub_cat_ll));
        Activity jackets = follow(home);
        // The third sub-category has no products: the empty-state image shows and the list is
        // hidden.
        assertEquals(View.VISIBLE, jackets.findViewById(R.id.nodata_iv).getVisibility());
        assertEquals(View.GONE, list(jackets).getVisibility());

        // "All categories" shows the full category list; a tap on its second entry adds the
        // fragment found below by its tag.
        click(home.findViewById(R.id.all_categories_tv));
        click(((RecyclerView) home.findViewById(R.id.all_categoriesRv)).getChildAt(1).findViewById(R.id.category_rl));
        RecyclerView fragmentSubs = home.getSupportFragmentManager().findFragmentByTag("SubCategoryFragment").getView()
                .findViewById(R.id.sub_categories_rv);
        assertEquals(List.of("Phones"), texts(fragmentSubs, R.id.sub_category_tv));
        click(fragmentSubs.getChildAt(0).findViewById(R.id.sub_cat_ll));
        RecyclerView phones = list(follow(home));
        assertEquals(List.of("Smart Phone X", "Phone Charger", "Cotton Phone Pouch", "Bluetooth Earphones"), titles(phones));

        // A fresh home screen is used for the row test.
        home = open(HomeActivity.class, new Intent());
        // A tap on the first row's name opens the whole category, titled with that name in the
        // toolbar.
        click(((RecyclerView) home.findViewById(R.id.home_category_rv)).getChildAt(0).findViewById(R.id.row_category_name_tv));
        Activity clothing = follow(home);
        assertEquals("Clothing", text(clothing, R.id.toolbar_title));
        // Paging through to the end brings the category's total to 23 items.
        swipeToEnd(list(clothing));
        assertEquals(23, list(clothing).getAdapter().getItemCount());
    }

    /** Job 3: today's deals from the side menu and featured from the home header: each list holds exactly its flagged products. */
    @Test
    public void dealsAndFeaturedListsShowTheirProducts() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        click(home.findViewById(R.id.today_deal_tv));
        Activity deals = follow(home);
        // The deals screen takes its toolbar title from the string resource.
        assertEquals(home.getString(R.string.today_s_deals_products), ((TextView) deals.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView rv = list(deals);
        // The adapter holds 7 deals while only the four laid-out cards are compared by title.
        assertEquals(7, rv.getAdapter().getItemCount());
        assertEquals(List.of("Cotton Shirt", "Chino Trousers", "Phone Charger", "Oxford Shirt"), titles(rv));

        click(home.findViewById(R.id.featured_deals_tv));
        rv = list(follow(home));
        // Featured products come in pages; after paging to the end the list holds 16, with the
        // earphones among the cards shown near the end.
        swipeToEnd(rv);
        assertEquals(16, rv.getAdapter().getItemCount());
        assertTrue(titles(rv).contains("Bluetooth Earphones"));
    }

    /** Job 3's paging, on a two-page sub-category: the first page holds 20, scrolling to the end adds the last 2 once, more scrolling asks for nothing. */
    @Test
    public void pagingLoadsTheNextPageOnceAndStopsAtTheCount() throws Exception {
        // Only the ids the list screen needs are set on the sub-category model.
        SubCategoryModel shirts = new SubCategoryModel();
        shirts.setSub_category_id("11");
        shirts.setCategory_id("1");
        // Product type "3" together with the sub-category model opens that sub-category's product
        // list.
        Intent intent = new Intent().putExtra("productType", "3").putExtra("subCategoryModel", shirts);
        RecyclerView rv = list(open(ProductsListActivity.class, intent));
        // The first page holds 20 of the sub-category's 22 products.
        assertEquals(20, rv.getAdapter().getItemCount());
        swipeToEnd(rv);
        // The second pass starts with the last item already shown, so it checks that reaching the
        // end again adds nothing.
        swipeToEnd(rv);
        assertEquals(22, rv.getAdapter().getItemCount());
        assertEquals(List.of("Party Shirt", "Work Shirt"), titles(rv).subList(titles(rv).size() - 2, titles(rv).size()));
        // Each request shows a loading dialog, so an unchanged count of shown dialogs after two
        // more swipes means no request was sent.
        int dialogs = ShadowDialog.getShownDialogs().size();
        swipeUp(rv);
        swipeUp(rv);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(22, rv.getAdapter().getItemCount());
    }

    /** A page that could not be asked for (offline) is asked for once at the next scroll to the end, on a sub-category's, a vendor's and a search's list. */
    @Test
    public void pageMissedOfflineIsLoadedOnceAtTheNextScrollToTheEnd() throws Exception {
        SubCategoryModel shirts = new SubCategoryModel();
        shirts.setSub_category_id("11");
        shirts.setCategory_id("1");
        // The search runs before the lists are gathered, so the search list already holds its
        // first page when the loop reaches it.
        Activity search = open(ProductsSearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.search_et)).setText("SHIRT");
        click(search.findViewById(R.id.search_ll));
        RecyclerView[] lists = {
                list(open(ProductsListActivity.class, new Intent().putExtra("productType", "3").putExtra("subCategoryModel", shirts))),
                list(open(VendorsProductsActivity.class, new Intent().putExtra("vendor_id", "3").putExtra("type", "2"))),
                list(search)};
        // Full item counts, by index, for the sub-category, vendor and search lists.
        int[] totals = {22, 24, 22};
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Each network's state is saved so it can be restored once the offline page request has
        // been tried.
        NetworkInfo[] links = network.getAllNetworkInfo();
        NetworkInfo.State[] states = new NetworkInfo.State[links.length];
        for (int l = 0; l < lists.length; l++) {
            RecyclerView rv = lists[l];
            for (int i = 0; i < links.length; i++) {
                states[i] = links[i].getState();
                // Marking every network disconnected makes the next page request fail before it is
                // sent.
                shadowOf(links[i]).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
            }
            // idle is used instead of settle because settle waits for no dialog to be showing,
            // which the offline alert would prevent; dragging stops once an AlertDialog is up, or
            // after 30 tries.
            for (int i = 0; i < 30 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()); i++) {
                drag(rv);
                shadowOf(Looper.getMainLooper()).idle();
            }
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            for (int i = 0; i < links.length; i++) {
                shadowOf(links[i]).setConnectionStatus(states[i]);
            }
            // Scrolling back half a screen leaves the end, so the next swipe reaches it again and
            // the missed page is asked for then.
            rv.scrollBy(0, -rv.getHeight() / 2);   // back up a little, then to the end again
            swipeUp(rv);
            // The list holds its full count, so the missed page arrived after going back online.
            assertEquals(totals[l], rv.getAdapter().getItemCount());
        }
    }

    /** Job 3's cards: a flat discount is shown in rupees; a card reused for another product shows that product's badge, old price and stars. */
    @Test
    public void productCardsShowTheirOwnDiscountAndRatingWhenReused() throws Exception {
        // Product type "1" opens a list whose second card has a flat discount and whose third has
        // none.
        RecyclerView rv = list(open(ProductsListActivity.class, new Intent().putExtra("productType", "1")));
        // The flat discount is shown as an amount in rupees, and the price with two decimals.
        assertEquals("Discount \u20B9100", text(rv.getChildAt(1), R.id.discount_tv));
        assertEquals("\u20B91100.00", text(rv.getChildAt(1), R.id.item_price_tv));
        View charger = rv.getChildAt(2), reused = rv.getChildAt(0);
        // Binding the first card's holder to position 2 makes the card show the third product, as
        // a recycled view would.
        rv.getAdapter().bindViewHolder(rv.getChildViewHolder(reused), 2);   // Cotton Shirt's card (10%, 4.5 stars) for Phone Charger (no discount, 4)
        settle();
        // Both cards must show the same badge and old-price visibility, old-price text and price.
        assertEquals(card(charger), card(reused));
        int[] stars = {R.id.menu_item_rating_iv1, R.id.menu_item_rating_iv2, R.id.menu_item_rating_iv3, R.id.menu_item_rating_iv4, R.id.menu_item_rating_iv5};
        for (int star : stars) {
            // Glide keeps its last request on each star view; equivalent requests mean both cards
            // load the same star images.
            assertTrue(glide(reused, star).isEquivalentTo(glide(charger, star)));
        }
    }

    /** A card's badge and old price as shown, and its price. */
    private static List<Object> card(View card) {
        // Visibility of the discount badge and old price, then the old-price and price texts.
        return List.of(card.findViewById(R.id.discount_tv).getVisibility(), card.findViewById(R.id.item_oldprice_tv).getVisibility(),
                text(card, R.id.item_oldprice_tv), text(card, R.id.item_price_tv));
    }

    /** The image Glide was last asked to put into the view id of card. */
    private static Request glide(View card, int id) {
        // Glide stores its request for a view target in the view's tag under its own id; the cast
        // holds only while Glide has loaded into that view.
        return (Request) card.findViewById(id).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
    }

    /** Job 4: the typed text is matched in titles whatever its case and paged; no match shows the empty state; a blank box sends nothing. */
    @Test
    public void searchFindsTitlesAndPages() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        View field = home.findViewById(R.id.search_et);
        // A touch on the home search field, rather than a click, opens the search screen.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Activity search = follow(home);
        EditText box = search.findViewById(R.id.search_et);
        RecyclerView rv = list(search);
        // An upper-case query still matches titles, and the results are paged 20 then 22.
        box.setText("SHIRT");
        click(search.findViewById(R.id.search_ll));
        assertEquals(20, rv.getAdapter().getItemCount());
        swipeToEnd(rv);
        assertEquals(22, rv.getAdapter().getItemCount());

        // A trailing space and the keyboard's search action still return the four phone-related
        // titles.
        box.setText("phone ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(List.of("Smart Phone X", "Phone Charger", "Cotton Phone Pouch", "Bluetooth Earphones"), titles(rv));

        box.setText("kettle");
        click(search.findViewById(R.id.search_ll));
        // With no match the empty-state image is shown.
        assertEquals(View.VISIBLE, search.findViewById(R.id.nodata_iv).getVisibility());

        int dialogs = ShadowDialog.getShownDialogs().size();
        // A blank query shows no loading dialog, so no request goes out.
        box.setText("  ");
        click(search.findViewById(R.id.search_ll));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /** A tap, a press and a release, on either search field opens the search screen once. */
    @Test
    public void aTapOnASearchFieldOpensSearchOnce() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        for (int id : new int[]{R.id.search_et, R.id.search_collapse_et}) {
            View field = home.findViewById(id);
            // Press and release are separate events; both go through before the intents are
            // checked.
            field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            field.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
            // The first queued intent opens the search screen and removing it leaves the queue
            // empty, so the second field starts from nothing.
            assertEquals(ProductsSearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // No second start from the same gesture.
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    /** Job 5, from a home card: images and thumbnails, prices, rating and reviews, seller; add to cart fills the local cart and both badges; "sold by" opens the vendor. */
    @Test
    public void productViewShowsTheProductAndAddsItToTheCart() throws Exception {
        CartRepository cart = emptyCart();
        HomeActivity home = open(HomeActivity.class, new Intent());
        // The first today's-deals card on home opens the product view.
        click(((RecyclerView) home.findViewById(R.id.today_deals_rv)).getChildAt(0).findViewById(R.id.productCV));
        ProductViewActivity view = (ProductViewActivity) follow(home);
        assertEquals("Cotton Shirt", text(view, R.id.product_view_name_tv));
        // The category line joins its parts with "||".
        assertEquals("Clothing||Shirts||Rao", text(view, R.id.product_view_cat_tv));
        assertEquals("Rao Textiles", text(view, R.id.product_view_sold_by_tv));
        // The price is shown with one decimal and the old price without.
        assertEquals("\u20B9450.0", text(view, R.id.details_price_tv));
        assertEquals("\u20B9500", text(view, R.id.details_old_price_tv));
        assertEquals("Discount 10%", text(view, R.id.details_discount_tv));
        assertEquals("2 Reviews", text(view, R.id.product_view_review_tv));
        assertEquals(View.VISIBLE, view.findViewById(R.id.product_view_today_tv).getVisibility());
        assertEquals(2, ((ViewPager) view.findViewById(R.id.product_view_image_vp)).getAdapter().getCount());
        assertEquals(2, count(view, R.id.product_view_image_rv));

        // Adding updates both the product view's badge and the home badge, since the home activity
        // is still alive.
        click(view.findViewById(R.id.add_to_cart_ll));
        TestSupport.idleUntil(() -> "1".equals(text(view, R.id.cart_count_tv)));
        assertEquals("1", text(home, R.id.cart_count_tv));
        CartListModel line = cart.getCartData().get(0);
        assertEquals("101", line.getProductID());
        // The cart line's old-price field holds the sale price shown, "450.0".
        assertEquals("450.0", line.getOldPrice());

        click(view.findViewById(R.id.product_view_sold_by_tv));
        // "Sold by" starts the vendor screen with the product's vendor id.
        assertEquals("3", shadowOf(view).getNextStartedActivity().getStringExtra("vendor_id"));
    }

    /** Add to cart after a failed details reply adds nothing; a product whose rating is empty still fills its price. */
    @Test
    public void productViewAddsToTheCartOnlyWhatItsDetailsFilled() throws Exception {
        CartRepository cart = emptyCart();
        open(HomeActivity.class, new Intent());
        // No product has id "999", so the details request gets no product and adding sends nothing
        // to the cart.
        click(product("999").findViewById(R.id.add_to_cart_ll));   // the server knows no such product
        assertTrue(cart.getCartData().isEmpty());

        // The call returns the running server, giving access to its seed data.
        ShopServer server = TestSupport.startServer();
        // The product's JSON object is edited in place, so every later request for it sees the
        // change.
        JsonObject pouch = server.find("products", "product_id", "126");
        synchronized (server) {
            // An empty rating must not stop the price from being filled.
            pouch.addProperty("rating", "");
        }
        ProductViewActivity view = product("126");
        click(view.findViewById(R.id.add_to_cart_ll));
        TestSupport.idleUntil(() -> cart.getCartData().size() == 1);
        // The cart line's old price matches the server's sale price.
        assertEquals(pouch.get("sale_price").getAsString(), cart.getCartData().get(0).getOldPrice());
        synchronized (server) {
            // The seeded rating is put back so later tests see the original data.
            pouch.addProperty("rating", "0");
        }
    }

    /** A3 and A4: coming back keeps one copy of each list; the first thumbnail is marked once, and a page change moves the mark. */
    @Test
    public void productViewListsStaySingleOnResumeAndOneThumbnailIsMarked() throws Exception {
        // The controller is kept so the test can take the screen through its lifecycle.
        ActivityController<ProductViewActivity> controller = Robolectric.buildActivity(ProductViewActivity.class,
                new Intent().putExtra("productID", "108")).setup();
        settle();
        // Leaving and coming back runs restart, start and resume again; the lists must not be
        // filled twice.
        controller.pause().stop().restart().start().resume();
        settle();
        ProductViewActivity view = controller.get();
        ViewPager pager = view.findViewById(R.id.product_view_image_vp);
        RecyclerView thumbs = view.findViewById(R.id.product_view_image_rv);
        // Two images and two thumbnails after resuming: one copy each.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, thumbs.getAdapter().getItemCount());
        assertEquals(List.of(true, false), marked(thumbs));
        // Without smooth scrolling the page changes at once, so the mark moves in the same pass.
        pager.setCurrentItem(1, false);
        settle();
        assertEquals(List.of(false, true), marked(thumbs));
    }

    private static List<Boolean> marked(RecyclerView thumbs) {
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < thumbs.getChildCount(); i++) {
            // A thumbnail is marked when its background came from the blue stroke drawable.
            out.add(shows(thumbs.getChildAt(i).findViewById(R.id.row_image_list_rl).getBackground(), R.drawable.blue_stroke_bg));
        }
        return out;
    }

    /** Job 6: "details" opens the details screen with the product; its related products open their product view. */
    @Test
    public void detailsShowTheProductAndItsRelatedProducts() throws Exception {
        // Each row gives product id, title, shown price and the expected id of the first related
        // product.
        for (String[] item : new String[][]{{"101", "Cotton Shirt", "\u20B9450.0", "102"}, {"104", "Smart Phone X", "\u20B914250.0", "105"}}) {
            ProductViewActivity view = product(item[0]);
            click(view.findViewById(R.id.view_details_ll));
            Activity details = follow(view);
            assertEquals(item[1], text(details, R.id.product_name_tv));
            assertEquals(item[2], text(details, R.id.product_price_tv));
            RecyclerView related = details.findViewById(R.id.related_rv);
            // The related list leaves out the product being viewed.
            assertFalse(titles(related).contains(item[1]));
            click(related.getChildAt(0).findViewById(R.id.productCV));
            // A tap on a related card starts the product view with that product's id.
            assertEquals(item[3], shadowOf(details).getNextStartedActivity().getStringExtra("productID"));
        }
    }

    /** Job 7: a home vendor tile and a product's "sold by" open the vendor's profile, its category and featured rows, and its paged product lists. */
    @Test
    public void vendorProfileShowsTheVendorAndItsProducts() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        // The first vendor tile opens that vendor's profile.
        click(((RecyclerView) home.findViewById(R.id.vendors_rv)).getChildAt(0).findViewById(R.id.add_banner_ll));
        Activity rao = follow(home);
        assertEquals("Rao Textiles", text(rao, R.id.name_tv));
        assertEquals("Asha Rao", text(rao, R.id.membersince));
        assertEquals("asha@raotextiles.example", text(rao, R.id.email_tv));
        assertEquals("Cotton clothing made in Coimbatore.", text(rao, R.id.des_tv));
        // The profile shows the address lines joined by a newline.
        assertEquals("12 Mill Road\nCoimbatore", text(rao, R.id.location_tv));
        assertEquals(1, count(rao, R.id.adds_rv));
        RecyclerView rows = rao.findViewById(R.id.vend_categ_rv);
        assertEquals(List.of("Clothing", "Electronics"), texts(rows, R.id.row_category_name_tv));
        // The first category row holds 11 of the vendor's products and the second only one.
        assertEquals(11, ((RecyclerView) rows.getChildAt(0).findViewById(R.id.row_category_rv)).getAdapter().getItemCount());
        assertEquals(List.of("Cotton Phone Pouch"), titles(rows.getChildAt(1).findViewById(R.id.row_category_rv)));
        assertEquals(10, count(rao, R.id.featured_products_rv));

        // The vendor's full product list is paged: 20 first, 24 at the end.
        click(rao.findViewById(R.id.vendors_allproducts_ll));
        RecyclerView all = list(follow(rao));
        assertEquals(20, all.getAdapter().getItemCount());
        swipeToEnd(all);
        assertEquals(24, all.getAdapter().getItemCount());
        // The vendor's featured list grows to 14 after paging.
        click(rao.findViewById(R.id.vendors_feaproducts_ll));
        RecyclerView featured = list(follow(rao));
        swipeToEnd(featured);
        assertEquals(14, featured.getAdapter().getItemCount());

        ProductViewActivity phone = product("104");
        // "Sold by" on product 104 opens the other vendor, whose rows hold only electronics.
        click(phone.findViewById(R.id.product_view_sold_by_tv));
        Activity shah = follow(phone);
        assertEquals("Shah Electronics", text(shah, R.id.name_tv));
        assertEquals(List.of("Electronics"), texts(shah.findViewById(R.id.vend_categ_rv), R.id.row_category_name_tv));
        assertEquals(List.of("Smart Phone X", "Bluetooth Earphones"), titles(shah.findViewById(R.id.featured_products_rv)));
        click(shah.findViewById(R.id.vendors_allproducts_ll));
        assertEquals(List.of("Smart Phone X", "Bluetooth Earphones"), titles(list(follow(shah))));
    }

    /** Coming back to a vendor keeps one copy of its featured row. */
    @Test
    public void vendorProfileRowsStaySingleOnResume() throws Exception {
        // Vendor "4" has two featured products and one category row.
        ActivityController<VendorProfileActivity> controller = Robolectric.buildActivity(VendorProfileActivity.class,
                new Intent().putExtra("vendor_id", "4")).setup();
        settle();
        // Same return path as for the product view; the rows must not be added again.
        controller.pause().stop().restart().start().resume();
        settle();
        assertEquals(2, count(controller.get(), R.id.featured_products_rv));
        assertEquals(1, count(controller.get(), R.id.vend_categ_rv));
    }

    /** Job 8: Terms, Privacy and FAQ open their page under their title; back closes it. */
    @Test
    public void sideMenuPagesOpenTheirAddress() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        int[] items = {R.id.terms_condition_tv, R.id.privacy_policy_tv, R.id.faq_tv};
        String[] pages = {"term_condition", "privacy_policy", "faq_settings"};
        for (int i = 0; i < items.length; i++) {
            // These items open a web page without a server request, so no settle is needed before
            // reading the intent.
            home.findViewById(items[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            Activity page = Robolectric.buildActivity(WebRedirectionActivity.class, next).setup().get();
            // The page's toolbar shows the menu item's own text.
            assertEquals(text(home, items[i]), text(page, R.id.toolbar_title));
            // Each page loads the shop's home address followed by its path from pages.
            assertEquals("https://shop.example/home/" + pages[i],
                    shadowOf((WebView) page.findViewById(R.id.redirection_wv)).getLastLoadedUrl());
            page.findViewById(R.id.product_view_back_rl).performClick();
            // The back control finishes the page activity.
            assertTrue(page.isFinishing());
        }
    }

}

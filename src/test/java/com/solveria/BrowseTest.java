package com.solveria;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solveria.home.HomeActivity;
import com.solveria.home.ProductsListActivity;
import com.solveria.model.SubCategoryModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @BeforeClass
    public static void server() throws Exception {
        TestSupport.startServer();
    }

    /** Idles until every loading dialog shown so far is gone, i.e. every reply asked for has been handled. */
    private static void settle() throws InterruptedException {
        TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the screen activity asked for last, as the system would. */
    private static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    private static void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    /** A finger drag upwards over the list, as a user scrolls it. */
    private static void swipeUp(RecyclerView list) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        int x = list.getWidth() / 2, from = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int y = from; y > 10; y -= 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, 10, 0));
        settle();
    }

    /** Swipes until the list's last item is on screen (a next page, when asked for, arrives meanwhile). */
    private static void swipeToEnd(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 30 && list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1))
                < list.getAdapter().getItemCount() - 1; i++) {
            swipeUp(list);
        }
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.product_name_tv)).getText().toString());
        }
        return out;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.products_rv);
    }

    /** Today's deals from the side menu and featured from the home header: each list holds exactly its flagged products. */
    @Test
    public void dealsAndFeaturedListsShowTheirProducts() throws Exception {
        HomeActivity home = open(HomeActivity.class, new Intent());
        click(home.findViewById(R.id.today_deal_tv));
        Activity deals = follow(home);
        assertEquals(home.getString(R.string.today_s_deals_products), ((TextView) deals.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView rv = list(deals);
        assertEquals(7, rv.getAdapter().getItemCount());
        assertEquals(List.of("Cotton Shirt", "Chino Trousers", "Phone Charger", "Oxford Shirt"), titles(rv));

        click(home.findViewById(R.id.featured_deals_tv));
        rv = list(follow(home));
        swipeToEnd(rv);
        assertEquals(16, rv.getAdapter().getItemCount());
        assertTrue(titles(rv).contains("Bluetooth Earphones"));
    }

    /** A two-page sub-category: the first page holds 20, scrolling to the end adds the last 2 once, more scrolling asks for nothing. */
    @Test
    public void pagingLoadsTheNextPageOnceAndStopsAtTheCount() throws Exception {
        SubCategoryModel shirts = new SubCategoryModel();
        shirts.setSub_category_id("11");
        shirts.setCategory_id("1");
        Intent intent = new Intent().putExtra("productType", "3").putExtra("subCategoryModel", shirts);
        RecyclerView rv = list(open(ProductsListActivity.class, intent));
        assertEquals(20, rv.getAdapter().getItemCount());
        swipeToEnd(rv);
        swipeToEnd(rv);
        assertEquals(22, rv.getAdapter().getItemCount());
        assertEquals(List.of("Party Shirt", "Work Shirt"), titles(rv).subList(titles(rv).size() - 2, titles(rv).size()));
        int dialogs = ShadowDialog.getShownDialogs().size();
        swipeUp(rv);
        swipeUp(rv);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(22, rv.getAdapter().getItemCount());
    }
}

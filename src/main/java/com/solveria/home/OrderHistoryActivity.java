/*
 * Shows the orders of the user whose id is stored in the session as a list that loads one page at
 * a time from the server. onCreate binds the layout, then initToolBar wires the back arrow and
 * hands off to initUI, which builds the adapter over arrayList, attaches the scroll listener and
 * asks for the first page. Each request goes out through orderlistApi tagged "orderlist", and its
 * reply comes back through onRetroResponseGet, which clears waitingForPage and passes the body to
 * getorderListfromApi. That parser appends the orders to the shared list, stores the server total
 * in count and refreshes the adapter; the scroll listener checks later offsets against that count.
 */
package com.solveria.home;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.ActivityOrderHistoryBinding;
import com.solveria.handlers.OrderListAdapter;
import com.solveria.model.OrderListModel;
import com.solveria.model.OrderStatusModel;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppIntegers;
import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistoryActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {
    private static final String TAG = "OrderHistoryActivity";
    private ActivityOrderHistoryBinding binding;
    private LinearLayoutManager manager;
    OrderListAdapter adapter;
    ArrayList<OrderListModel> arrayList = new ArrayList<>();
    private SessionManager sm;
    /**
     * Refreshed on every scroll callback from the layout manager: rows laid out, rows in the
     * adapter, and the position of the first visible row.
     */
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * Offset of the page last requested; getorderListfromApi reads it to tell the first page from
     * later ones.
     */
    private int min = 0;
    private int max = AppIntegers.max;
    /**
     * Server total from total_count, set on each successful reply; while it is still 0 before the
     * first reply, the check count > min cannot pass, so scrolling asks for nothing.
     */
    private int count = 0;
    /** True from a page request until its reply, so the same page is not asked twice. */
    private boolean waitingForPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history);
        initToolBar();
    }
    private void initToolBar() {
        binding.orderHistoryToolbar.setNavigationIcon(R.mipmap.back_white);
        setSupportActionBar(binding.orderHistoryToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.orderHistoryToolbar.setNavigationOnClickListener(v -> onBackPressed());
        initUI();
    }
    private void initUI() {
        sm = SessionManager.getReference(this);
        arrayList = new ArrayList<>();
        adapter = new OrderListAdapter(this, arrayList);
        manager = new LinearLayoutManager(OrderHistoryActivity.this);
        binding.orderHistoryRv.setAdapter(adapter);
        binding.orderHistoryRv.setLayoutManager(manager);
        binding.orderHistoryRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The last row is on screen when the first visible position plus the visible count
                // reaches the total: with 20 rows, 6 visible starting at position 14 gives 20.
                visibleItemCount = manager.getChildCount();
                totalItemCount = manager.getItemCount();
                pastVisiblesItems = manager.findFirstVisibleItemPosition();
                // Request the next page once the end of the list is visible
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount && !waitingForPage) {
                    // The next page starts after the rows loaded so far, and none is asked while
                    // one is awaited. A request goes out only while the server total still exceeds
                    // it. With a total of 45, requests go out at offsets 20 and 40; at 45 nothing
                    // is sent.
                    min = arrayList.size();
                    if (count > min) {
                        orderlistApi(min, max);
                    }
                }
            }
            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // First page at offset 0, so its reply empties the list before adding rows.
        orderlistApi(min,max);
    }
    /**
     * The parameters shadow the fields of the same name. waitingForPage is set only when a request
     * actually goes out, so with no connection scrolling can try again.
     */
    private void orderlistApi(int min, int max) {
        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse retroResponse = new RetroResponse(this, true);
            RestApis apiService = RetroClient.getRetrofitInstance().create(RestApis.class);
            waitingForPage = true;
            Log.d(TAG, "orderlistApi() called with: user_id "+sm.getStringData("user_id") + "min = [" + min + "], max = [" + max + "]");
            retroResponse.postResponse("orderlist" , apiService.getorderlist(sm.getStringData("user_id"),min,max));
        }else {
            AppMethods.alertForNoInternet(this);
        }
    }
    private void orderViewApi() {
        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse retroResponse = new RetroResponse(this, true);
            RestApis apiService = RetroClient.getRetrofitInstance().create(RestApis.class);
               retroResponse.postResponse("orderview" , apiService.getorderview("40"));
        }else {
            AppMethods.alertForNoInternet(this);
        }
    }


    @Override
    public void onRetroResponseGet(String response, String RequestNo) throws JSONException {
        Log.e(TAG, "onRetroResponseGet: "+response );
        if (RequestNo.equals("orderlist" )) {
            // Cleared before parsing, so the next page can be asked even when this reply has a
            // failing status or cannot be parsed.
            waitingForPage = false;
            getorderListfromApi(response);
        }
    }

    private void getorderListfromApi(String response) {
        Log.d(TAG, "getorderListfromApi() called with: response = [" + response + "]");
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 1) {
                // The field min still holds the offset of the request being answered; only the
                // first page empties the list, and later pages append.
                if (min==0){
                    arrayList.clear();
                }
                // getInt throws when total_count is absent, which jumps to the outer catch before
                // any order of this reply is added.
                count = jsonObject.getInt("total_count");
                final JSONArray ordersArray = jsonObject.getJSONArray("orders");

                for (int j = 0; j < ordersArray.length(); j++) {
                    JSONObject order = ordersArray.getJSONObject(j);
                    OrderListModel model = new OrderListModel();
                    model.setSale_code(order.optString("sale_code"));
                    model.setSale_id(order.optString("sale_id"));
                    model.setGrand_total(order.optString("grand_total"));
                    model.setBuyer(order.optString("buyer"));
                    model.setSale_datetime(order.optString("sale_datetime"));
                    ArrayList<OrderStatusModel> orderStatusModelArrayList = new ArrayList<>();

                    try {
                        // delivery_status arrives as text holding a JSON array; an absent key
                        // gives an empty string, which fails to parse and leaves the status list
                        // empty. Each element is stored as its JSON text, and an element that is
                        // not an object ends the loop, keeping the ones before it.
                        String delivery_status = order.optString("delivery_status");
                        JSONArray jsonArray = new JSONArray(delivery_status);
                        for (int k = 0; k < jsonArray.length(); k++) {
                            OrderStatusModel statusModel = new OrderStatusModel();
                            statusModel.setData(jsonArray.optJSONObject(k).toString());
                            orderStatusModelArrayList.add(statusModel);
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                    }
                    model.setDelivery_status(orderStatusModelArrayList);

                    ArrayList<OrderStatusModel> payment_statusArrayList = new ArrayList<>();

                    try {
                        // Same handling as delivery_status: absent or unparsable text leaves this
                        // order's payment status list empty.
                        String payment_status = order.optString("payment_status");
                        JSONArray jsonArray = new JSONArray(payment_status);
                        for (int k = 0; k < jsonArray.length(); k++) {
                            OrderStatusModel statusModel = new OrderStatusModel();
                            statusModel.setData(jsonArray.optJSONObject(k).toString());
                            payment_statusArrayList.add(statusModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    model.setPayment_status(payment_statusArrayList);
                    arrayList.add(model);
                }

                // One refresh after the whole page is added; if parsing fails midway, rows already
                // added stay in the list without this refresh.
                adapter.notifyDataSetChanged();
            } else {
                // A status other than 1 shows the server's message, adds nothing and leaves count
                // as it was.
                AppMethods.alertWithOk(this, jsonObject.optString("message"));
            }
        } catch (Exception e) {
        }

    }
}

/*
 * Shows one order's details: its items, shipping and billing addresses, date, number, payment
 * method and payment state. initUI reads the sale_id and type_from extras, builds the item list,
 * sends one "orderview" request for that sale, then fills the billing fields straight from the
 * session without waiting for the reply. onRetroResponseGet routes only "orderview" replies to
 * getorderListfromApi, which fills arrayList from product_details, parses the shipping address and
 * sets the header and payment fields, with each risky sub-step caught on its own so the rest still
 * shows. Both the toolbar arrow and the back key go through ischeck, which decides where the user
 * lands.
 */
package com.solveria.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.ActivityOrderHistoryDetailsBinding;
import com.solveria.handlers.OrderItemAdapter;
import com.solveria.model.OrderItemModel;
import com.solveria.model.OrderListModel;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppIntegers;
import com.solveria.utils.AppMethods;
import com.solveria.utils.AppReDirections;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistoryDetailsActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {
    private ActivityOrderHistoryDetailsBinding binding;
    private LinearLayoutManager manager;
    OrderItemAdapter adapter;
    ArrayList<OrderItemModel> arrayList = new ArrayList<>();
    private SessionManager sm;
    private int visibleItemCount, totalItemCount, pastVisiblesItems;
    private int min = 0;
    private int max = AppIntegers.max;
    private int count = 0;
    /**
     * Set from the launching intent in initUI: sale_id picks the order to fetch, and type_from
     * decides in ischeck where leaving goes.
     */
    String type_from,sale_id;
    public static final String TAG = "OrderHistoryDetails";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history_details);
        initToolBar();
    }

    private void initToolBar() {
        binding.orderHistoryToolbar.setNavigationIcon(R.mipmap.back_white);
        setSupportActionBar(binding.orderHistoryToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.orderHistoryToolbar.setNavigationOnClickListener(v ->  {
            ischeck();
        });
        initUI();
    }

    private void initUI() {
        sm = SessionManager.getReference(this);
         // A missing type_from extra is null, and ischeck then throws when the user leaves this
         // screen.
         sale_id = getIntent().getStringExtra("sale_id");
         type_from = getIntent().getStringExtra("type_from");
        arrayList = new ArrayList<>();
        adapter = new OrderItemAdapter(this, arrayList);
        manager = new LinearLayoutManager(OrderHistoryDetailsActivity.this);
        binding.orderHistoryDetailsRv.setAdapter(adapter);
        binding.orderHistoryDetailsRv.setLayoutManager(manager);
        binding.orderHistoryDetailsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = manager.getChildCount();
                totalItemCount = manager.getItemCount();
                pastVisiblesItems = manager.findFirstVisibleItemPosition();
                // The offset grows by one page each time the last row is on screen, and a request
                // goes out only while count is above it.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    min = min + max;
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
        // The order request goes out first; the billing fields filled next come from the session
        // and do not depend on its reply.
        orderViewApi();
        settingBillingAdderess();
    }
    private void orderlistApi(int min, int max) {
        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse retroResponse = new RetroResponse(this, true);
            RestApis apiService = RetroClient.getRetrofitInstance().create(RestApis.class);
            retroResponse.postResponse("orderlist" , apiService.getorderlist(sm.getStringData("user_id"),min,max));
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }

    private void orderViewApi() {
        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse retroResponse = new RetroResponse(this, true);
            RestApis apiService = RetroClient.getRetrofitInstance().create(RestApis.class);
            retroResponse.postResponse("orderview" , apiService.getorderview(sale_id));
        }else {
            AppMethods.alertForNoInternet(this);
        }
    }
    @SuppressLint("LongLogTag")
    @Override
    public void onRetroResponseGet(String response, String RequestNo) throws JSONException {
        Log.e(TAG, "onRetroResponseGet: "+response );
        if (RequestNo.equals("orderview" )) {
            getorderListfromApi(response);
        }
    }

    private void getorderListfromApi(String response) {
        Log.d(TAG, "getorderListfromApi() called with: response = [" + response + "]");
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 1) {
                // If "details" is missing, details is null. The outer catch then leaves the
                // screen empty without any message.
                JSONObject details = jsonObject.optJSONObject("details");
                OrderListModel model = new OrderListModel();
                // product_details is an object whose values are the item objects, and its keys
                // serve only to reach them. If it is absent, keys() throws on null and the inner
                // catch leaves the list empty while the other details still show; a value that is
                // not an object stops the loop, keeping the items before it.
                JSONObject productDetails = details.optJSONObject("product_details");
                try {
                    Iterator<String> iterator = productDetails.keys();
                    while (iterator.hasNext()) {
                        String current = iterator.next();
                        JSONObject item = productDetails.getJSONObject(current);
                        OrderItemModel itemModel = new OrderItemModel();
                        itemModel.setId(item.optString("id"));
                        // optInt truncates a decimal such as 12.5 to 12 and gives 0 when the field
                        // is absent.
                        itemModel.setQty(item.optInt("qty"));
                        itemModel.setOption(item.optString("option"));
                        // optDouble gives NaN, not 0, when price is absent or not numeric.
                        itemModel.setPrice(item.optDouble("price"));
                        itemModel.setName(item.optString("name"));
                        itemModel.setShipping(item.optString("shipping"));
                        itemModel.setTax(item.optString("tax"));
                        itemModel.setImage(item.optString("image"));
                        itemModel.setShipCost(item.optString("ship_cost"));
                        itemModel.setShipStatus(item.optString("ship_status"));
                        itemModel.setTaxType(item.optString("tax_type"));
                        itemModel.setTaxVal(item.optString("tax_val"));
                        itemModel.setAdminComission(item.optString("admin_comission"));
                        itemModel.setCoupon(item.optString("coupon"));
                        itemModel.setRowid(item.optString("rowid"));
                        itemModel.setSubtotal(item.optString("subtotal"));
                        arrayList.add(itemModel);
                    }
                } catch (Exception e) {
                     e.printStackTrace();
                }

                try {
                    // Every "=" is removed before parsing, including any inside values, so "12=3"
                    // in a field reads as "123". An absent or unparsable address skips
                    // settingShippingAdderess and leaves the shipping fields as the layout set
                    // them.
                    String shipping_address = details.optString("shipping_address");
                    shipping_address=shipping_address.replace("=","");
                    JSONObject address = new JSONObject(shipping_address);
                    settingShippingAdderess(address);
                 } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d(TAG, "getorderListfromApi: ------------"+arrayList.size());
                Log.d(TAG, "getorderListfromApi: ------------"+details.optString("payment_status"));
                // Shows the items gathered above; when product_details failed, the list stays
                // empty.
                adapter.notifyDataSetChanged();
                binding.orderDateTv.setTextColorData("Order Date", details.optString("sale_datetime"));
                binding.orderNoTv.setTextColorData("Order No", details.optString("sale_code"));
                binding.toolbarTitle.setTextData("Invoice #", details.optString("sale_code"));
                try {
                    // optJSONArray gives null when payment_status is absent or not an array;
                    // updpatePaymentStatus then catches the resulting error itself and shows
                    // "due".
                    updpatePaymentStatus(details.optJSONArray("payment_status"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Two known codes get display names; any other value, including the empty string
                // of an absent key, is shown as sent.
                if(details.optString("payment_type").equals("cash_on_delivery")){
                    binding.paymentMethodTv.setTextData("Payment Method","Cash On Delivery" );
                }else if(details.optString("payment_type").equals("instamojo")){
                    binding.paymentMethodTv.setTextData("Payment Method","Instamojo" );
                }else {
                    binding.paymentMethodTv.setTextData("Payment Method",details.optString("payment_type") );

                }

            } else {
                AppMethods.alertWithOk(this, jsonObject.optString("message"));
            }
        } catch (Exception e) {
        }

    }

    /**
     * Counts entries whose status is "paid" or "due" and compares each count with the array
     * length. [paid, paid] gives fully paid, [due] gives due, and [paid, due] or [paid, refunded]
     * gives partially paid, since an unknown status counts toward neither. An empty array has paid
     * 0 equal to length 0 and shows fully paid.
     */
    public void updpatePaymentStatus(JSONArray paymentStatus){
        try {
            int paid = 0,due =0;
            for (int i = 0; i <paymentStatus.length() ; i++) {
                // An entry that is not an object gives null here, and the resulting exception
                // shows "due" whatever had been counted.
                JSONObject jsonObject = paymentStatus.optJSONObject(i);
                if(jsonObject.optString("status").equals("paid")){
                    paid++;
                }else if(jsonObject.optString("status").equals("due")) {
                    due++;
                }
            }
           if(paid == paymentStatus.length()){
               binding.paymentStatusTv.setTextData("Payment Status","fully paid" );
           }else if (due == paymentStatus.length()){
               binding.paymentStatusTv.setTextData("Payment Status","due" );
           }else {
               binding.paymentStatusTv.setTextData("Payment Status","partially paid" );
           }
        } catch (Exception e) {
            e.printStackTrace();
            binding.paymentStatusTv.setTextData("Payment Status","due" );
        }
    }
    /**
     * Billing data comes from the saved session, not from the order: first name is the stored
     * username, last name the stored surname.
     */
    public void settingBillingAdderess(){
        binding.billlingFnTv.setTextData("First Name", sm.getStringData("username"));
        binding.billlingLnTv.setTextData("Last Name", sm.getStringData("surname"));
        binding.billlingEmailTv.setTextData("E-mail", sm.getStringData("email"));
        binding.billlingPhTv.setTextData("Phone Number", sm.getStringData("phone"));
        binding.billlingZipTv.setTextData("Zip", sm.getStringData("zip"));
         binding.billlingAddressTv.setTextData("Address", sm.getStringData("address1"));
    }

    /**
     * Each missing key shows as an empty string through optString.
     */
    public void settingShippingAdderess(JSONObject jsonObject){
        Log.e(TAG, "settingShippingAdderess: "+jsonObject.toString() );
        binding.shippingFnTv.setTextData("First Name", jsonObject.optString("firstname"));
        binding.shippingLnTv.setTextData("Last Name", jsonObject.optString("lastname"));
        binding.shippingEmailTv.setTextData("E-mail", jsonObject.optString("email"));
        binding.shippingPhTv.setTextData("Phone Number", jsonObject.optString("phone"));
        binding.shippingZipTv.setTextData("Zip", jsonObject.optString("zip"));
        binding.shippingAddressTv.setTextData("Address", jsonObject.optString("address1"));
    }

    @Override
    public void onBackPressed() {
        // ischeck either opens the home screen or finishes this one, and the default back handling
        // runs afterwards in both cases.
        ischeck();
        super.onBackPressed();

    }

    /**
     * When type_from equals "PaymentOptionsActivity" the home screen opens; any other value just
     * finishes this screen. The toolbar arrow calls this alone, and the back key calls it before
     * its default handling.
     */
    public void ischeck(){
        if (type_from.equals("PaymentOptionsActivity")) {
            AppReDirections.redirectToHomeActivity(this);
        }else {
            finish();
        }
    }
}

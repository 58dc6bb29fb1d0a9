/*
 * Reads the shipping address and three money amounts from the launching intent, then wires one
 * click listener per payment choice. Only cash on delivery places an order: it loads the cart on a
 * background thread, turns each line into a JSON object on the UI thread, and posts everything as
 * "ordersave". onRetroResponseGet handles that reply by deleting the ordered lines from the local
 * cart and opening the order. The shared arrayList links the two steps, so the reply handler
 * relies on a cash-on-delivery click having filled it.
 */
package com.solveria.home;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solveria.R;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.ActivityPaymentOptionsBinding;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.AppReDirections;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Last checkout step: gets the shipping address and the totals from the delivery address screen
 * and lets the user choose how to pay.
 */
public class PaymentOptionsActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {
    private ActivityPaymentOptionsBinding binding;
    /**
     * Null if the "shippingaddress" extra is missing; it is passed to the request unchanged.
     */
    String shippingAddress;
    /**
     * subTotal, tax and shipping default to 0.0 when their extras are absent. Their sum is the
     * order total sent with the request.
     */
    double subTotal = 0.0;
    double tax = 0.0;
    double shipping = 0.0;
    private CartRepository cartRepository;
    /**
     * Set by the background cart read, then read by saveCashOnDeliveryOrder and
     * onRetroResponseGet; it stays null until the first cash-on-delivery click.
     */
    private ArrayList<CartListModel> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_options);
        initUI();
    }

    private void initUI() {
        shippingAddress = getIntent().getStringExtra("shippingaddress");
        subTotal = getIntent().getDoubleExtra("subTotal", 0.0);
        tax = getIntent().getDoubleExtra("tax", 0.0);
        shipping = getIntent().getDoubleExtra("shipping", 0.0);
        cartRepository = new CartRepository(this);

        binding.orderSummeryBackRl.setOnClickListener(v -> finish());
        // Leaves for the home screen without touching the cart.
        binding.paymentOptionsCancelTv.setOnClickListener(v -> AppReDirections.redirectToHomeActivity(this));
        // The cart is read off the main thread, the order is sent from the UI thread.
        binding.paymentOptionsCodTv.setOnClickListener(v -> AsyncTask.execute(() -> {
            arrayList = (ArrayList<CartListModel>) cartRepository.getCartData();
            // The order is built and sent on the UI thread because that path can show alerts,
            // which need the main thread.
            runOnUiThread(this::saveCashOnDeliveryOrder);
        }));
        binding.paymentOptionsInstamojoTv.setOnClickListener(v -> AppReDirections.redirectToMyPaymentActivity(this));
        // PayU and wallet only show a not-available alert, while Instamojo opens a separate
        // payment screen.
        binding.paymentOptionsPayuTv.setOnClickListener(v -> AppMethods.alertWithOk(this, getString(R.string.payment_option_not_available)));
        binding.paymentOptionsMywalletTv.setOnClickListener(v -> AppMethods.alertWithOk(this, getString(R.string.payment_option_not_available)));
    }

    /**
     * Sends the cart's lines as product_details: one object per line keyed by its row number, with
     * the keys the order screen reads (price is the line's unit price, tax its tax amount).
     */
    private void saveCashOnDeliveryOrder() {
        JSONObject productDetails = new JSONObject();
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                CartListModel line = arrayList.get(i);
                // parseInt and parseDouble throw NumberFormatException on non-numeric text, and
                // only JSONException is caught below.
                int qty = Integer.parseInt(line.getQuantity());
                double price = Double.parseDouble(line.getOldPrice());
                // Row numbers are one-based and serve both as this line's key in productDetails
                // and as its "rowid", so the first line is "1".
                String rowid = String.valueOf(i + 1);
                JSONObject row = new JSONObject();
                row.put("id", line.getProductID());
                row.put("qty", qty);
                row.put("option", "");
                row.put("price", price);
                row.put("name", line.getProductName());
                row.put("shipping", line.getShipping_cost());
                // The tax field holds qty × price × percent / 100; for example, qty 2, price 50.0
                // and tax "10" give 2 × 50.0 / 100 × 10 = 10.0, sent as "10.0". Because price is a
                // double, no integer division occurs.
                row.put("tax", String.valueOf(qty * price / 100 * Double.parseDouble(line.getTax())));
                row.put("image", line.getImageUrl());
                row.put("ship_cost", line.getShipping_cost());
                row.put("ship_status", line.getShippingStatus());
                row.put("tax_type", line.getTax_type());
                row.put("tax_val", line.getTax());
                row.put("admin_comission", "");
                row.put("coupon", "");
                row.put("rowid", rowid);
                // The line subtotal excludes tax; 2 × 50.0 gives "100.0".
                row.put("subtotal", String.valueOf(qty * price));
                productDetails.put(rowid, row);
            }
        } catch (JSONException e) {
            // On a JSONException the loop stops and the lines added so far are still sent below.
            e.printStackTrace();
        }
        // Without a connection only an alert is shown and nothing is sent.
        if (AppMethods.isConnectingToInternet(this)) {
            // The "ordersave" tag is what onRetroResponseGet matches. The total sent is subTotal +
            // tax + shipping from the intent, for example 100.0 + 10.0 + 20.0 = "130.0", not a sum
            // of the lines.
            new RetroResponse(this, true).postResponse("ordersave",
                    RetroClient.getRetrofitInstance().create(RestApis.class)
                            .ordersave(productDetails.toString(), SessionManager.getReference(this).getStringData("user_id"),
                                    shippingAddress, String.valueOf(tax), "", String.valueOf(shipping), "cash_on_delivery",
                                    String.valueOf(subTotal + tax + shipping), "due", "pending"));
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }

    /**
     * A saved order empties the cart (the home badge counts it again on resume) and opens the order.
     */
    @Override
    public void onRetroResponseGet(String response, String URL) throws JSONException {
        // Replies with any other tag are ignored.
        if (URL.equals("ordersave")) {
            JSONObject jsonObject = new JSONObject(response);
            // optInt returns 0 when "status" is missing, so such a reply takes the error branch,
            // and its message is "" when absent.
            if (jsonObject.optInt("status") == 1) {
                for (CartListModel line : arrayList) {
                    // Deletes by product ID exactly the lines read at click time, so items added
                    // to the cart after that stay.
                    cartRepository.deleteProductInCart(line.getProductID());
                }
                // Opens the new order by its sale_id and names this screen as the caller.
                AppReDirections.redirectToOrderHistoryDetailsActivity(this, jsonObject.optString("sale_id"), "PaymentOptionsActivity");
            } else {
                AppMethods.alertWithOk(this, jsonObject.optString("message"));
            }
        }
    }
}

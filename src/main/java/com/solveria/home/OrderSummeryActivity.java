/*
 * Shows the cart totals passed in by the caller, lets the user apply a coupon, and forwards the
 * possibly discounted subtotal to the delivery address step. initUI reads subtotal, tax and
 * shipping from the intent and shows them, then loads the cart rows on a background thread and
 * collects their product IDs on the UI thread. applyCoupon sends the entered code with those IDs
 * tagged "checkcoupon". applyCouponResponse works out productCost from the reply and the cart rows
 * in arrayList and redraws the totals, and the Next button subtracts that same productCost.
 */
package com.solveria.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solveria.R;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.ActivityOrderSummeryBinding;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.AppReDirections;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderSummeryActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {
    private static final String TAG = "OrderSummeryActivity";
    private ActivityOrderSummeryBinding binding;
    double subTotal = 0.0;
    double tax = 0.0;
    double shipping = 0.0;
    /**
     * Discount from the last accepted coupon, 0 until one applies; Next subtracts it from
     * subTotal.
     */
    double productCost = 0.0;
    CartRepository cartRepository;
    ArrayList<CartListModel> arrayList;
    ArrayList<String> productsID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_summery);
        initUI();
    }

    private void initUI() {

        subTotal = getIntent().getDoubleExtra("subTotal",0.0);
        tax = getIntent().getDoubleExtra("tax",0.0);
        shipping = getIntent().getDoubleExtra("shipping",0.0);
        productsID = new ArrayList<>();
        cartRepository = new CartRepository(this);
        // The cart query runs off the UI thread, and the ID loop is posted back so productsID is
        // filled on the same thread applyCoupon reads it from.
        AsyncTask.execute(() -> {
            arrayList = (ArrayList<CartListModel>) cartRepository.getCartData();
            runOnUiThread(() -> {
                for (int i = 0; i <arrayList.size() ; i++) {
                    productsID.add(arrayList.get(i).getProductID());
                }
            });
        });

        binding.orderSummerySubTotalTv.setText("₹ "+subTotal);
        binding.orderSummeryTaxTv.setText("₹ "+tax);
        binding.orderSummeryShippingTv.setText("₹ "+shipping);
        binding.orderSummeryTotalTv.setText("₹ "+(subTotal+tax+shipping));

        binding.orderSummeryBackRl.setOnClickListener(v -> {this.finish();});
        binding.orderSummeryCancelTv.setOnClickListener(v -> {
            AppReDirections.redirectToHomeActivity(this);
        });
        binding.orderSummeryNextTv.setOnClickListener(v -> {
            // Tax and shipping pass unchanged; with no coupon applied productCost is 0.
            AppReDirections.redirectToDeliveryAddressActivity(this,subTotal-productCost,tax,shipping);
        });
        binding.orderSummeryApplyCouponTv.setOnClickListener(v -> {
            // A blank or whitespace-only code is refused locally; any other code is sent as typed,
            // spaces included.
            if (binding.orderSummeryCodeEt.getText().toString().trim().isEmpty()){
                AppMethods.alertWithOk(this,"Please enter coupon.");
            }else {
                applyCoupon();
            }
        });
    }

    private void applyCoupon() {

        // ArrayList.toString gives the IDs as "[12, 15]"; before the cart load has posted its IDs,
        // "[]" is sent.
        String jsonString = productsID.toString();
        Log.e(TAG, "applyCoupon:**** "+jsonString );

        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse retroResponse = new RetroResponse(this, true);
            RestApis apiService = RetroClient.getRetrofitInstance().create(RestApis.class);
            retroResponse.postResponse("checkcoupon" ,
                    apiService.checkCoupon(binding.orderSummeryCodeEt.getText().toString(),jsonString));
        }else{
            AppMethods.alertForNoInternet(this);
        }

    }
    @Override
    public void onRetroResponseGet(String response, String RequestNo) {
        if(RequestNo.equals("checkcoupon")){
            applyCouponResponse(response);
        }
    }


    private void applyCouponResponse(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status")==1){
                AppMethods.alertWithOk(this,jsonObject.optString("message"));
                // details is read as text and parsed again, which accepts either a nested object
                // or a string holding one.
                JSONObject details = new JSONObject(jsonObject.optString("details"));
                // Reset on each accepted coupon, so a second coupon replaces the first discount
                // instead of adding to it.
                productCost = 0;
                // Only a product-type coupon computes a discount; any other set_type leaves
                // productCost 0 and redraws the original totals.
                if(details.optString("set_type").equals("product")){
                    JSONArray jsonArray = new JSONArray(details.optString("products"));
                    for (int i = 0; i <jsonArray.length() ; i++) {
                        JSONObject product = jsonArray.getJSONObject(i);
                        if (product.optInt("couponStatus")==1){
                            // Each cart row whose ID matches adds its own share, so two rows with
                            // the same ID add two shares.
                            for (int j = 0; j <arrayList.size() ; j++) {
                                if(product.optString("productID").equals(arrayList.get(j).getProductID() ) ){
                                    // discount_value is treated as a percentage of the old price:
                                    // 250 at 10 gives 25.0. Each qualifying product adds its own.
                                    productCost += (Double.parseDouble(arrayList.get(j).getOldPrice())/100)*Double.parseDouble(details.optString("discount_value") );
                                }
                            }
                        }
                    }
                }
                Log.e(TAG, "applyCouponResponse: "+productCost );
                binding.orderSummerySubTotalTv.setText("₹ "+(subTotal-productCost ));
                binding.orderSummeryTaxTv.setText("₹ "+tax);
                binding.orderSummeryShippingTv.setText("₹ "+(shipping));
                // With subTotal 500, tax 50, shipping 40 and productCost 25, the subtotal shows "₹
                // 475.0" and the total "₹ 565.0".
                binding.orderSummeryTotalTv.setText("₹ "+((subTotal+tax+shipping)-productCost));

            }else {
                // A rejected coupon shows the server message and leaves productCost and the shown
                // totals as they were.
                AppMethods.alertWithOk(this,jsonObject.optString("message"));
             }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

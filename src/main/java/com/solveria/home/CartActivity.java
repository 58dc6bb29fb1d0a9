/*
 * Shows the locally stored cart from CartRepository and hands cost, tax and shipping totals to the
 * order summary at checkout. These totals live in fields that the methods share. Cart reads run on
 * a background thread through AsyncTask.execute, and their results are applied through
 * runOnUiThread. setQuantity and deleteProductInCart are public and take an index into arrayList;
 * after a change, each one rebinds the list to a new CartAdapter and recomputes tax and shipping
 * with countTaxAndShipping. A line's cost is its getOldPrice multiplied by its quantity.
 */
package com.solveria.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solveria.R;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.ActivityCartBinding;
import com.solveria.handlers.CartAdapter;
import com.solveria.utils.AppMethods;
import com.solveria.utils.AppReDirections;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;

public class CartActivity extends AppCompatActivity {
    private static final String TAG = "CartActivity";
    ActivityCartBinding binding;
    CartAdapter adapter;
    ArrayList<CartListModel> arrayList;
    private CartRepository cartRepository;
    SessionManager sm;

    /**
     * totalTax is the tax passed on at checkout. lineAmount holds the latest line amount used inside
     * getTaxCount.
     */
    double totalCost = 0, shippingCost = 0, lineAmount = 0, totalTax = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        initUI();

    }

    private void initUI() {
        sm = SessionManager.getReference(this);
        arrayList = new ArrayList<>();
        cartRepository = new CartRepository(this);

        // The back button only closes the screen; nothing is saved here.
        binding.cartBackRl.setOnClickListener(v -> {
            finish();
        });


        binding.cartCheckoutTv.setOnClickListener(v -> {

            // Checkout needs a logged-in session; otherwise a login alert is shown.
            if (sm.isUserLoggedIn()) {
                AsyncTask.execute(() -> {
                    // The cart is read from storage again so the summary reflects the saved cart
                    // rather than the list in memory.
                    arrayList = (ArrayList<CartListModel>) cartRepository.getCartData();

                    runOnUiThread(() -> {
                        adapter = new CartAdapter(this, arrayList);
                        binding.cartRv.setAdapter(adapter);
                        if (arrayList.size() > 0) {
                            // Only totalCost is recomputed here. totalTax and shippingCost are
                            // passed on as countTaxAndShipping last left them.
                            totalCost = getTotalCost();
                            AppReDirections.redirectToOrderSummeryActivity(CartActivity.this, totalCost, totalTax, shippingCost);
                        } else {
                            AppMethods.alertWithOk(this, getString(R.string.cart_empty));
                        }
                    });
                });


            } else {
                AppMethods.alertWithLoginOk(this, getString(R.string.please_login));
            }
        });

        // This is the initial load. It is the only place that sets a layout manager before the
        // first display.
        AsyncTask.execute(() -> {

            arrayList = (ArrayList<CartListModel>) cartRepository.getCartData();

            runOnUiThread(() -> {
                adapter = new CartAdapter(this, arrayList);
                binding.cartRv.setAdapter(adapter);
                binding.cartRv.setLayoutManager(new LinearLayoutManager(this));
                // getTotalCost also stores its result in totalCost, and setQuantity later adjusts
                // that field step by step.
                binding.cartTotalAmountTv.setText("\u20b9 " + getTotalCost());
                countTaxAndShipping();

            });
        });


    }

    /**
     * step is applied to the quantity at position, e.g. -1 or +1. Each call moves the total
     * by one unit of oldPrice.
     */
    public void setQuantity(int position, int step) {

        // The decrement branch runs only while the quantity is above zero. For example, quantity
        // 2, step -1 and price 100 on a total of 500 give quantity 1 and a total of 400. A price
        // that cannot be parsed still lowers the quantity but leaves the total unchanged.
        if ((step < 0) && (Integer.parseInt(arrayList.get(position).getQuantity()) > 0)) {
            int qty = Integer.parseInt(arrayList.get(position).getQuantity()) + step;
            if (qty >= 0) {
                arrayList.get(position).setQuantity(String.valueOf(qty));
                try {
                    totalCost = (totalCost - Double.parseDouble(arrayList.get(position).getOldPrice()));

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } else {
            // This branch also catches a negative step at quantity 0: the quantity becomes -1,
            // fails the check and nothing changes. For a positive step, quantity 0 with step +1
            // and price 100 gives quantity 1 and adds 100.
            int qty = Integer.parseInt(arrayList.get(position).getQuantity()) + step;
            if (qty >= 0) {
                arrayList.get(position).setQuantity(String.valueOf(qty));
                totalCost = (totalCost + Double.parseDouble(arrayList.get(position).getOldPrice()));

            }
        }
        countTaxAndShipping();

        Log.e(TAG, "setQuantity: " + totalTax);
        // This shows the running total rather than one recomputed from every line.
        binding.cartTotalAmountTv.setText("\u20b9 " + totalCost);
        adapter.notifyDataSetChanged();
        runOnUiThread(() -> {
            // Saves the new quantity under the line's product id, then rebinds the same list to a
            // new adapter.
            cartRepository.updateCart(arrayList.get(position).getProductID(), arrayList.get(position).getQuantity());
            adapter = new CartAdapter(CartActivity.this, arrayList);
            binding.cartRv.setAdapter(adapter);
            binding.cartRv.setLayoutManager(new LinearLayoutManager(CartActivity.this));

        });


    }

    public void deleteProductInCart(int position) {
        Log.d(TAG, "deleteProductInCart() called with: pos = [" + position + "]");
        // When this is called on the UI thread, runOnUiThread runs the delete at once, so it
        // finishes before the background re-read below starts.
        runOnUiThread(() -> {
            cartRepository.deleteProductInCart(arrayList.get(position).getProductID());
        });

        AsyncTask.execute(() -> {
            arrayList = new ArrayList<>();
            arrayList = (ArrayList<CartListModel>) cartRepository.getCartData();

            runOnUiThread(() -> {
                adapter = new CartAdapter(this, arrayList);
                binding.cartRv.setAdapter(adapter);
                // An empty cart hides the cart layout and shows the no-product message instead.
                if (arrayList.size() == 0) {
                    binding.noProductTv.setVisibility(View.VISIBLE);
                    binding.cartLl.setVisibility(View.GONE);
                } else {
                    binding.cartLl.setVisibility(View.VISIBLE);
                    binding.noProductTv.setVisibility(View.GONE);
                }
                binding.cartTotalAmountTv.setText("\u20b9 " + getTotalCost());
                countTaxAndShipping();
            });

        });


    }


    public double getTotalCost() {
        // The total is reset and then summed over every line. A price that cannot be parsed counts
        // as 0, but a quantity that cannot be parsed throws. For example, lines of 2 × 100 and 1 ×
        // 50 give 250.
        totalCost = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            Log.e(TAG, "getTotalCost: " + arrayList.get(i).toString());
            double Price;
            try {
                Price = Double.parseDouble(arrayList.get(i).getOldPrice());
            } catch (Exception e) {
                e.printStackTrace();
                Price = 0d;
                Log.e(TAG, "getTotalCost: " + Price);
            }
            double sum = Integer.parseInt(arrayList.get(i).getQuantity()) * Price;

            totalCost = (totalCost + sum);


        }
        Log.e(TAG, "getTotalCost: " + totalCost);

        return totalCost;
    }

    /**
     * Works tax and shipping out again from all lines, after the cart was read or changed.
     */
    private void countTaxAndShipping() {
        // Both fields are reset because the two methods below add onto them rather than assigning.
        totalTax = 0;
        shippingCost = 0;
        getTaxCount();
        getShippingCount();
    }

    /**
     * Adds each line's quantity × price / 100 × tax rate onto totalTax. For example, 2 × 100 at
     * rate 5 adds 10. An unparsable price or rate adds nothing.
     */
    public double getTaxCount() {
        for (int i = 0; i < arrayList.size(); i++) {
            Log.e(TAG, "getTotalCost: " + arrayList.get(i).toString());
            double Price = 0;
            try {
                Price = Double.parseDouble(arrayList.get(i).getOldPrice());
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "getTotalCost: " + 0.0);
            }
            double sum = Integer.parseInt(arrayList.get(i).getQuantity()) * Price;

            // lineAmount is overwritten on every pass, so it ends up holding the last line's
            // amount.
            lineAmount = sum;

            try {
                // A tax rate that cannot be parsed skips only this line's tax.
                totalTax = totalTax + ((lineAmount / 100) * (Double.parseDouble(arrayList.get(i).getTax())));
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e(TAG, "getTaxCount: " + totalTax + "================" + lineAmount + "***************" + arrayList.get(i).getTax());


        }

        return totalTax;
    }

    /**
     * Adds each line's shipping cost onto shippingCost once per line, not multiplied by quantity,
     * and counts a value that cannot be parsed as 0. For example, lines with 40 and 0 add 40.
     * Callers reset the field first.
     */
    public double getShippingCount() {
        for (int i = 0; i < arrayList.size(); i++) {
            Log.e(TAG, "getShippingCount: " + arrayList.get(i).toString());
            double shipCount = 0;
            try {
                shipCount = Double.parseDouble(arrayList.get(i).getShipping_cost());
            } catch (Exception e) {
                e.printStackTrace();
            }
            shippingCost = shippingCost + (shipCount);
            Log.e(TAG, "getShippingCount: " + shipCount);

        }
        return shippingCost;
    }
}

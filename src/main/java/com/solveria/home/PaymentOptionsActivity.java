package com.solveria.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solveria.R;
import com.solveria.databinding.ActivityPaymentOptionsBinding;
import com.solveria.utils.AppReDirections;

/**
 * Last checkout step: gets the shipping address and the totals from the delivery address screen
 * and lets the user choose how to pay.
 */
public class PaymentOptionsActivity extends AppCompatActivity {
    private ActivityPaymentOptionsBinding binding;
    String shippingAddress;
    double subTotal = 0.0;
    double tax = 0.0;
    double shipping = 0.0;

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

        binding.orderSummeryBackRl.setOnClickListener(v -> finish());
        binding.paymentOptionsCancelTv.setOnClickListener(v -> AppReDirections.redirectToHomeActivity(this));
    }
}

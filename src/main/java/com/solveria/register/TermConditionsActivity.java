/*
 * Shows the terms and conditions page bundled with the app in a WebView, and the back row closes
 * the screen.
 */
package com.solveria.register;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.solveria.R;
import com.solveria.databinding.ActivityTermConditionsBinding;

public class TermConditionsActivity extends AppCompatActivity {
    ActivityTermConditionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_term_conditions);
        binding.termConditionBackRl.setOnClickListener(v -> finish());
        String url = "file:///android_asset/termsconditions.html";
        binding.termConditionWb.loadUrl(url);
    }
}

package com.solveria.instapayment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Payment screen. initData runs on every onCreate, so it also runs again after the activity is
 * recreated.
 */
public class InstaMojoPayActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Runs once per onCreate. It runs after super.onCreate, so the base activity is already set
     * up.
     */
    private void initData() {
            getToken();
    }
    private void getToken() {
    }

}

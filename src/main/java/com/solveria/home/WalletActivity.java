/*
 * Shows a wallet screen with a vertical list of text records fed to WalletRecordsAdapter, plus a
 * back control that closes the screen. The list is created empty in initialisation, and nothing in
 * this class adds rows to it.
 */
package com.solveria.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solveria.R;
import com.solveria.databinding.ActivityWalletBinding;
import com.solveria.handlers.WalletRecordsAdapter;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;

public class WalletActivity extends AppCompatActivity {

    ActivityWalletBinding binding;

    ArrayList<String> recordsList;
    WalletRecordsAdapter adapter;
    SessionManager sm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        initialisation();
    }

    private void initialisation() {
        sm=SessionManager.getReference(this);

        binding.walletBackRv.setOnClickListener(v -> {
            finish();
        });

        // Starts empty; the adapter receives this list when it is constructed.
        recordsList=new ArrayList<>();

        adapter=new WalletRecordsAdapter(this,recordsList);
        binding.walletRv.setLayoutManager(new LinearLayoutManager(this));
        binding.walletRv.setAdapter(adapter);
    }
}

/*
 * Hosts a two-tab support screen whose single container, support_fl, shows either the message list
 * or the ticket form. The initial state and both tab taps go through setMessageCreateData, which
 * restyles the two tab labels and then replaces the container's fragment, tagging it with the
 * tab's localized title.
 */
package com.solveria.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solveria.R;
import com.solveria.databinding.ActivitySupportBinding;
import com.solveria.fragments.AllMessagesFragment;
import com.solveria.fragments.CreateTicketFragment;

public class SupportActivity extends AppCompatActivity {

    private ActivitySupportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support);

        initUI();
    }

    private void initUI() {
        // All messages is selected on every onCreate, including recreations, so the screen always
        // opens on that tab.
        setMessageCreateData(new AllMessagesFragment(), getResources().getString(R.string.all_messages), 1);

        binding.supportAllMessagesTv.setOnClickListener(v -> {
            // Each tap creates a fresh fragment instance, even when that tab is already showing.
            setMessageCreateData(new AllMessagesFragment(), getResources().getString(R.string.all_messages), 1);
        });
        binding.supportCreateTicketTv.setOnClickListener(v -> {
            setMessageCreateData(new CreateTicketFragment(), getResources().getString(R.string.create_ticket), 2);
        });
        binding.supportBackRl.setOnClickListener(v -> finish());
    }

    private void setMessageCreateData(Fragment fragment, String tag, int type){
        // type 1 highlights all messages with the left rounded background; any other value
        // highlights create ticket with the right one, and the other label goes back to the app
        // colour with no background.
        if(type==1){
            binding.supportAllMessagesTv.setTextColor(getResources().getColor(R.color.white_clr));
            binding.supportAllMessagesTv.setBackground(getResources().getDrawable(R.drawable.blue_rect_left_bg));
            binding.supportCreateTicketTv.setTextColor(getResources().getColor(R.color.app_clr));
            binding.supportCreateTicketTv.setBackground(null);
        }else{
            binding.supportCreateTicketTv.setTextColor(getResources().getColor(R.color.white_clr));
            binding.supportCreateTicketTv.setBackground(getResources().getDrawable(R.drawable.blue_rect_right_bg));
            binding.supportAllMessagesTv.setTextColor(getResources().getColor(R.color.app_clr));
            binding.supportAllMessagesTv.setBackground(null);
        }
        setFragment(fragment, tag);
    }

    private void setFragment(Fragment fragment, String title){
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment sits in support_fl before adding the new one, so
        // switching tabs never stacks fragments.
        fragmentTransaction.replace(R.id.support_fl,fragment,title);
        fragmentTransaction.commit();
    }
}

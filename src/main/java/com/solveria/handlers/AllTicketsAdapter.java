/*
 * Lists support tickets by subject, one row_all_tickets row per AllTicketsModel. Tapping a row's
 * view button opens the chat screen for that ticket, and the stored activity is used only as the
 * starting point of that redirection.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowAllTicketsBinding;
import com.solveria.model.AllTicketsModel;
import com.solveria.utils.AppReDirections;

import java.util.ArrayList;

public class AllTicketsAdapter extends RecyclerView.Adapter<AllTicketsAdapter.AdapterHolder> {
    private LayoutInflater layoutInflater;
    Activity activity;
    ArrayList<AllTicketsModel> arrayList;


    public AllTicketsAdapter(Activity activity, ArrayList<AllTicketsModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;


    }

    @NonNull
    @Override
    public AllTicketsAdapter.AdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        RowAllTicketsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_all_tickets, parent, false);
        return new AllTicketsAdapter.AdapterHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull AllTicketsAdapter.AdapterHolder holder, int position) {
        AllTicketsModel allTicketsModel = arrayList.get(position);
        holder.binding.rowAllTicketsTv.setText(allTicketsModel.getSubject());
        // The listener captures this bind's model, so when a row is recycled it is rebound with
        // the new ticket's id.
        holder.binding.rowAllTicketsViewTv.setOnClickListener(v -> {
            AppReDirections.redirectToChatActivity(activity, allTicketsModel.getTicketID());
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return arrayList == null ? 0 : arrayList.size();
    }

    /**
     * A static holder, so it keeps no reference to the adapter.
     */
    static class AdapterHolder extends RecyclerView.ViewHolder {

        RowAllTicketsBinding binding;
        AdapterHolder(@NonNull RowAllTicketsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

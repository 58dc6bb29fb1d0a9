/*
 * Inflates one row_wallet_records row for each string in the list it is given. The row count
 * follows the list's size and is zero when the list is null. The inflater is built from the first
 * parent's context and then reused.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowWalletRecordsBinding;

import java.util.ArrayList;

public class WalletRecordsAdapter extends RecyclerView.Adapter<WalletRecordsAdapter.AdapterHolder> {

    private LayoutInflater layoutInflater;
    Activity activity;
    ArrayList<String> arrayList;

    public WalletRecordsAdapter(Activity activity, ArrayList<String> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public WalletRecordsAdapter.AdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created lazily on the first call and shared by every row after that.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowWalletRecordsBinding rowWalletRecordsBinding=DataBindingUtil.inflate(layoutInflater, R.layout.row_wallet_records, parent, false);
        return new WalletRecordsAdapter.AdapterHolder(rowWalletRecordsBinding);
    }

    @Override
    public void onBindViewHolder(WalletRecordsAdapter.AdapterHolder holder, int position) {
        String record=arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than throwing.
        return arrayList==null?0:arrayList.size();
    }

    public static class AdapterHolder extends RecyclerView.ViewHolder {
        /**
         * This binding is the only handle the adapter keeps on the row's views.
         */
        RowWalletRecordsBinding binding;
        public AdapterHolder(@NonNull RowWalletRecordsBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }
    }
}

/*
 * Shows a list of ads in a RecyclerView, one row_featured row per AddsModel, loading each ad's
 * image from its URL into the row's image view. The caller owns the list; the adapter keeps that
 * reference and reads it on each bind.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowFeaturedBinding;
import com.solveria.fragments.HomeFragment;
import com.solveria.model.AddsModel;
import com.solveria.utils.LoadImages;

import java.util.ArrayList;

public class AddsAdapter extends RecyclerView.Adapter<AddsAdapter.AdapterHolder> {
    private LayoutInflater layoutInflater;
    HomeFragment homeFragment;
    Activity activity;
    ArrayList<AddsModel> arrayList;

    /**
     * homeFragment is only stored here, and the two-argument constructor below leaves it null.
     */
    public AddsAdapter(Activity activity, ArrayList<AddsModel> arrayList, HomeFragment homeFragment) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.homeFragment = homeFragment;
    }

    public AddsAdapter(Activity activity, ArrayList<AddsModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public AddsAdapter.AdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        RowFeaturedBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_featured, parent, false);
        return new AddsAdapter.AdapterHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull AddsAdapter.AdapterHolder holder, int position) {
        AddsModel model = arrayList.get(position);
        LoadImages.loadaddsImage(activity, model.getAdUrl(), holder.binding.addIv);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return arrayList == null ? 0 : arrayList.size();
    }

    public static class AdapterHolder extends RecyclerView.ViewHolder {
        RowFeaturedBinding binding;

        public AdapterHolder(@NonNull RowFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

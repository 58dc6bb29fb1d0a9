/*
 * Shows ad images as banners in a RecyclerView, one row_banners row per AddsModel. Each row is
 * sized to half the screen width, so two banners fit side by side. Images load from each model's
 * URL through the shared image loader.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowBannersBinding;
import com.solveria.fragments.HomeFragment;
import com.solveria.model.AddsModel;
import com.solveria.utils.LoadImages;

import java.util.ArrayList;

public class BannersAdapter extends RecyclerView.Adapter<BannersAdapter.AdapterHolder> {
    private LayoutInflater layoutInflater;
    HomeFragment homeFragment;
    Activity activity;
    ArrayList<AddsModel> arrayList;
    private static final String TAG = "BannersAdapter";


    public BannersAdapter(Activity activity, ArrayList<AddsModel> arrayList, HomeFragment homeFragment) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.homeFragment = homeFragment;
        // Logging the size reads the list, so a null list fails here even though getItemCount
        // accepts null.
        Log.e(TAG, "BannersAdapter: "+arrayList.size() );

    }

    @NonNull
    @Override
    public BannersAdapter.AdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        RowBannersBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_banners, parent, false);
        return new BannersAdapter.AdapterHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull BannersAdapter.AdapterHolder holder, int position) {
        AddsModel model = arrayList.get(position);
        // Screen metrics are read again on every bind from the activity's default display.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer division rounds down: a 1080-pixel-wide screen gives 540, and a 1081-pixel
        // screen also gives 540.
        int bannerWidth = metrics.widthPixels / 2;
        // Setting the width on the existing layout params overrides whatever width row_banners
        // declares for this container.
        holder.binding.addBannerLl.getLayoutParams().width = bannerWidth;
        LoadImages.loadaddsImage(activity, model.getAdUrl(), holder.binding.addIv);
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    public static class AdapterHolder extends RecyclerView.ViewHolder {
        RowBannersBinding binding;

        public AdapterHolder(@NonNull RowBannersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

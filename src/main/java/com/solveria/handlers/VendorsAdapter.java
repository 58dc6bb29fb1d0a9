/*
 * Shows each VendorModel as a row_vendor tile holding the vendor image, sized to a third of the
 * screen width, and opens that vendor's profile through AppReDirections when a tile is tapped. The
 * constructor keeps the list reference it is given, and every bind reads from that list by
 * position. One LayoutInflater is made from the first parent's context and then reused for every
 * row created after it.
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
import com.solveria.databinding.RowVendorBinding;
import com.solveria.fragments.HomeFragment;
import com.solveria.model.VendorModel;
import com.solveria.utils.AppReDirections;
import com.solveria.utils.LoadImages;

import java.util.ArrayList;

public class VendorsAdapter extends RecyclerView.Adapter<VendorsAdapter.AdapterHolder> {
    private static final String TAG = "VendorsAdapter";
    Activity activity;
    ArrayList<VendorModel> arrayList;
    private LayoutInflater layoutInflater;
    HomeFragment homeFragment;

    public VendorsAdapter(Activity activity, ArrayList<VendorModel> arrayList, HomeFragment homeFragment) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.homeFragment = homeFragment;
        // A null list throws at this size() call, so the null check in getItemCount only comes
        // into play if the field is set to null later.
        Log.e(TAG, "BannersAdapter: " + arrayList.size());
    }

    @Override
    public VendorsAdapter.AdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created only once and later rows share it.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowVendorBinding rowVendorBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_vendor, parent, false);
        return new VendorsAdapter.AdapterHolder(rowVendorBinding);
    }

    @Override
    public void onBindViewHolder(VendorsAdapter.AdapterHolder holder, int position) {

        VendorModel vendorModel = arrayList.get(position);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division gives the width of each tile. For example, a 1080 px display gives 360
        // px, so three tiles fit across; a width of 1081 also gives 360 because the remainder is
        // dropped.
        int width = displayMetrics.widthPixels / 3;

        // The width is written on every bind because a recycled holder can come back from any
        // position.
        holder.binding.
                addBannerLl.
                getLayoutParams().
                width = width;
        Log.d(TAG, "onBindViewHolder() called with: getVendorImage = [" + vendorModel.getVendorImage() + "], position = [" + position + "]");
        LoadImages.loadaddsImage(activity, vendorModel.getVendorImage(), holder.binding.addIv);

        // The lambda captures this row's vendorModel, and the next bind of the holder replaces it
        // with another.
        holder.binding.addBannerLl.setOnClickListener(v->{
            AppReDirections.redirectToVendorProfileActivity(activity,vendorModel.getVendorId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return arrayList == null ? 0 : arrayList.size();
    }

    public static class AdapterHolder extends RecyclerView.ViewHolder {
        /**
         * The generated binding is kept so that a bind can reach the row's views directly.
         */
        RowVendorBinding binding;

        public AdapterHolder(@NonNull RowVendorBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}

/*
 * Sets up a RecyclerView over VendorProductModel items using the same row_product data-bound
 * layout as ProductsAdapter, with one lazily created inflater shared by all rows. It also holds
 * star-image helpers that load a grey, half or yellow mipmap into an ImageView through Glide. A
 * price() helper turns a sale price, discount and discount type into a two-decimal string.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.app.GlideApp;
import com.solveria.databinding.RowProductBinding;
import com.solveria.model.VendorProductModel;

import java.util.ArrayList;

public class VendorProductsAdapter extends RecyclerView.Adapter<VendorProductsAdapter.ViewHolder> {
    private static final String TAG = "ProductsAdapter";
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Set only by the three-argument constructor; the two-argument one leaves it null.
     */
    private Fragment fragment;
    private ArrayList<VendorProductModel> arrayList;

    public VendorProductsAdapter(Activity activity, ArrayList<VendorProductModel> arrayList,Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.arrayList = arrayList;
    }

    public VendorProductsAdapter(Activity activity, ArrayList<VendorProductModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        RowProductBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_product, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VendorProductModel productModel = arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind is requested for it.
        return arrayList == null ? 0 : arrayList.size();
    }

    /**
     * Keeps the row binding so its views are reached without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RowProductBinding binding;

        ViewHolder(RowProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * All three helpers use grey as the placeholder and error image, so a failed load shows a grey
     * star; centerCrop fills the view.
     */
    public void setFullStar(ImageView imageView) {
        GlideApp.with(activity)
                .load(R.mipmap.star_yellow)
                .placeholder(R.mipmap.star_grey)
                .centerCrop()
                .error(R.mipmap.star_grey)
                .into(imageView);
    }

    public void setGreyStar(ImageView imageView) {
        GlideApp.with(activity)
                .load(R.mipmap.star_grey)
                .placeholder(R.mipmap.star_grey)
                .centerCrop()
                .error(R.mipmap.star_grey)
                .into(imageView);
    }

    private void setHalfStar(ImageView imageView) {
        GlideApp.with(activity)
                .load(R.mipmap.star_half)
                .placeholder(R.mipmap.star_grey)
                .centerCrop()
                .error(R.mipmap.star_grey)
                .into(imageView);
    }

    /**
     * A percent type subtracts saleprice*discount/100, and any other type subtracts discount.
     * Example: "500", "5", "percent" gives 500 - 25 = "475.00"; "500", "5", "flat" gives "495.00".
     * The result is formatted with the default locale.
     */
    private String price(String saleprice, String discount, String discounttype) {
        double totalPrice=0;
        Log.e(TAG, "price: "+saleprice );
        try {
            if (discounttype.equals("percent")) {
                totalPrice = Double.parseDouble(saleprice) - (Double.parseDouble(saleprice) * (Double.parseDouble(discount) / 100));
            }
            else {
                totalPrice = Double.parseDouble(saleprice) - Double.parseDouble(discount);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "totalPrice: "+totalPrice );
        return String.format("%.2f", totalPrice);

    }

}

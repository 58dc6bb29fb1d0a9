/*
 * Renders wishlist entries as product rows: a Glide image that falls back to the launcher icon
 * while loading and on error, the name, the price, a struck-through sale price when there is a
 * discount, and a stock badge. The add-to-cart and remove taps call back into WishListActivity,
 * which owns the cart and wishlist actions. Remove also takes the item out of this adapter's list,
 * which is the same list object the activity passed in. Tapping a row opens the product view for
 * its product id.
 */
package com.solveria.handlers;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solveria.R;
import com.solveria.databinding.RowWishlistBinding;
import com.solveria.home.WishListActivity;
import com.solveria.model.WishListModel;
import com.solveria.utils.AppReDirections;

import java.util.ArrayList;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.AdapterHolder> {
    private static final String TAG = "WishListAdapter";
    WishListActivity activity;
    ArrayList<WishListModel> arrayList;
    private LayoutInflater layoutInflater;

    public WishListAdapter(WishListActivity activity, ArrayList<WishListModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public AdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowWishlistBinding rowWishlistBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_wishlist, parent, false);

        return new WishListAdapter.AdapterHolder(rowWishlistBinding);
    }

    @Override
    public void onBindViewHolder(AdapterHolder holder, int position) {
        WishListModel wishListModel = arrayList.get(position);
        Glide
                .with(activity)
                .load(wishListModel.getImage())
                .apply(
                        new RequestOptions().placeholder(R.mipmap.ic_launcher)
                                .error(R.mipmap.ic_launcher)
                )
                .into(holder.binding.productIv);
        // Both texts are cleared first because holders are reused. Without this, a row with no
        // discount or no stock text could show a value left over from another row.
        holder.binding.productAvailbleTv.setText("");
        holder.binding.productOldpriceTv.setText("");
        holder.binding.productNameTv.setText(wishListModel.getTitle());
        // This is the default price text; a discount replaces it below.
        holder.binding.productPriceTv.setText("\u20b9 " + wishListModel.getSale_price());
        // getDiscount must not be null; an empty string means there is no discount.
        if (!wishListModel.getDiscount().isEmpty()) {
            holder.binding.productOldpriceTv.setPaintFlags(holder.binding.productOldpriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (wishListModel.getDiscount_type().equals("percent")) {

                Double discount = (Double.parseDouble(wishListModel.getSale_price()) * (Double.parseDouble(wishListModel.getDiscount()) / 100));


            }
            // As on the product cards: the discounted price, and the sale price struck through.
            holder.binding.productPriceTv.setText("\u20b9 " + activity.price(wishListModel.getSale_price(), wishListModel.getDiscount(), wishListModel.getDiscount_type()));
            // The old price is the raw sale price with no currency sign, shown struck through by
            // the paint flag set above.
            holder.binding.productOldpriceTv.setText(wishListModel.getSale_price());
        }

        // The stock value must parse as an int, otherwise NumberFormatException is thrown. For
        // example, "3" shows the green available badge, while "0" or a negative value shows the
        // red unavailable badge.
        if (Integer.parseInt(wishListModel.getCurrent_stock()) > 0) {
            holder.binding.productAvailbleTv.setText(activity.getResources().getString(R.string.available));
            holder.binding.productAvailbleTv.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corners_green));
        } else {
            holder.binding.productAvailbleTv.setText(activity.getResources().getString(R.string.unavailable));
            holder.binding.productAvailbleTv.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corners_red));
        }

        holder.binding.addCartRl.setOnClickListener((v) -> {
            // The index captured at bind time is passed on, and the activity resolves the item
            // from it.
            activity.addToCart(position);

        });

        holder.binding.removeRl.setOnClickListener((v) -> {
            activity.removefromWishList(wishListModel);
            // The removal goes by the index captured at bind time. The following
            // notifyDataSetChanged rebinds every row, so each remaining row's listeners pick up
            // its new position.
            arrayList.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
        });


        holder.binding.productMainLl.setOnClickListener((v) -> {
            // Navigation goes by product id, not by list index.
            AppReDirections.redirectToProductViewActivity(activity, wishListModel.getProduct_id());
        });


    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }


    public static class AdapterHolder extends RecyclerView.ViewHolder {
        RowWishlistBinding binding;

        public AdapterHolder(@NonNull RowWishlistBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}

/*
 * Shows cart items with image, name, price and quantity, and passes quantity changes and removals
 * to the host, which must be a CartActivity. Plus and minus update the row's count text at once
 * and report a change of one to the activity by position. When minus reaches zero, or a removal is
 * confirmed, the activity deletes the product, then the item is dropped from this list and the
 * rows are refreshed.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solveria.R;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.RowCartBinding;
import com.solveria.home.CartActivity;
import com.solveria.utils.AppReDirections;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.AdapterHolder> {
    private LayoutInflater layoutInflater;
    private Activity activity;
    private ArrayList<CartListModel> arrayList;
    private static final String TAG = "CartAdapter";


    public CartAdapter(Activity activity, ArrayList<CartListModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;


    }

    @NotNull
    @Override
    public CartAdapter.AdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        RowCartBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_cart, parent, false);
        return new CartAdapter.AdapterHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull CartAdapter.AdapterHolder holder, int position) {
        CartListModel model = arrayList.get(position);
        Log.e(TAG, "onBindViewHolder:******** "+model.getTax() );
        // The launcher icon is shown until the image loads, and also if loading fails.
        Glide.with(activity).load(model.getImageUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(holder.binding.rowCartIv);
        holder.binding.rowCartNameTv.setText(model.getProductName());
        // oldPrice must be numeric text. It is shown as a double, so "120" appears as 120.0, and
        // non-numeric text throws NumberFormatException.
        holder.binding.rowCartPriceTv.setText("Price  \u20B9 " + Double.parseDouble(model.getOldPrice()));
        holder.binding.rowCartCountTv.setText(model.getQuantity());
        holder.binding.rowCartPlusIv.setOnClickListener(v -> {
            // The shown count is the model's quantity plus one, worked out before the activity is
            // told; for example "2" shows 3.
            holder.binding.rowCartCountTv.setText(String.valueOf(Integer.parseInt(model.getQuantity()) + 1));
            ((CartActivity) activity).setQuantity(position, 1);

        });
        holder.binding.rowCartMinusIv.setOnClickListener(v -> {
            holder.binding.rowCartCountTv.setText(String.valueOf(Integer.parseInt(model.getQuantity()) - 1));
            ((CartActivity) activity).setQuantity(position, -1);
            // The quantity is read again after setQuantity, so the row is removed only if that
            // call has left this model at 0. For example, from "1" the text shows 0 and the row
            // goes.
            if (Integer.parseInt(model.getQuantity()) == 0) {
                ((CartActivity) activity).deleteProductInCart(position);
                arrayList.remove(position);
                notifyItemRemoved(position);
                // The full refresh rebinds the remaining rows, so their listeners capture the
                // shifted positions.
                notifyDataSetChanged();
            }
        });
        holder.binding.rowCartRemoveRl.setOnClickListener(v -> {
            alertRemove(activity, "Do you really want to remove this product from Cart ?", position);
        });
        holder.binding.rowCartChangeRl.setOnClickListener(v -> AppReDirections.redirectToProductViewActivity(activity, model.getProductID()));
    }

    public void alertRemove(final Context context, String msg, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog can't be dismissed by tapping outside it. Only OK deletes, in this order:
        // activity first, then the list, then the notifications.
        builder.setMessage(msg).setCancelable(false).setPositiveButton(context.getResources().getString(R.string.ok), (dialog, id) -> {
            ((CartActivity) context).deleteProductInCart(position);
            arrayList.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();

            dialog.cancel();
        });
        // setMessage repeats the same text; this line only adds the cancel button, which just
        // closes the dialog.
        builder.setMessage(msg).setCancelable(false).setNegativeButton(context.getResources().getString(R.string.cancel), (dialog, id) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return arrayList.size();
    }

    static class AdapterHolder extends RecyclerView.ViewHolder {

        RowCartBinding binding;

        AdapterHolder(@NonNull RowCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

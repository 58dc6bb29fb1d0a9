/*
 * Lists the items of an order with name, quantity, unit price, line total and tax details. The
 * line total is computed here as price times quantity, and the other values are shown as the model
 * returns them.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowOrderItemBinding;
import com.solveria.model.OrderItemModel;

import java.util.ArrayList;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderStatusViewHolder> {
    private ArrayList<OrderItemModel> arrayList;
    private LayoutInflater layoutInflater;
    private Activity context;
    int type;
    private SubCategoriesAdapter subCategoriesAdapter;

    private static final String TAG = "OrderItemAdapter";

    /**
     * The list is read on every bind and its size is the row count, so it must not be null.
     */
    public OrderItemAdapter(Activity context, ArrayList<OrderItemModel> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public OrderStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        RowOrderItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_order_item, parent, false);

        return new OrderStatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderStatusViewHolder holder, int position) {
        OrderItemModel orderItemModel = arrayList.get(position);

        holder.binding.itemTv.setText(orderItemModel.getName());
        // Appending "" turns the number into text, because TextView.setText with an int would look
        // the value up as a resource id.
        holder.binding.quantityTv.setText(orderItemModel.getQty() + "");
        holder.binding.unitCostTv.setText(orderItemModel.getPrice() + "");
        // For example, a price of 25 and a quantity of 3 give 75.
        holder.binding.totalTv.setText((orderItemModel.getPrice() * orderItemModel.getQty()) + "");


        holder.binding.taxTypeTv.setText(orderItemModel.getTaxType());
        // An empty tax value shows "0". The getter must return non-null, because isEmpty is called
        // on it directly.
        holder.binding.taxValueTv.setText(orderItemModel.getTaxVal().isEmpty()? "0" : orderItemModel.getTaxVal());
        holder.binding.taxAmountTv.setText(orderItemModel.getTax());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class OrderStatusViewHolder extends RecyclerView.ViewHolder {
        RowOrderItemBinding binding;

        OrderStatusViewHolder(@NonNull RowOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

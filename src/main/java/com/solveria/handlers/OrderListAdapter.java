/*
 * Shows an order history where each row has the order date, order number, grand total and two
 * nested status lists. Tapping the row opens the order details for its sale id through
 * AppReDirections, with an empty second argument. Payment statuses go to a PaymentStatusAdapter
 * and delivery statuses to an OrderStatusAdapter. Both are created with their own layout managers
 * on every bind, so a recycled row always reflects its current order.
 */
package com.solveria.handlers;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowOrderlistBinding;
import com.solveria.home.OrderHistoryActivity;
import com.solveria.model.OrderListModel;
import com.solveria.utils.AppReDirections;

import java.util.ArrayList;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.AdapterHolder> {
    private LayoutInflater layoutInflater;
    private static final String TAG = "OrderListAdapter";

    /**
     * Passed to the nested adapters and the redirection, which need it to be an Activity.
     */
    OrderHistoryActivity activity;
    ArrayList<OrderListModel> arrayList;

    public OrderListAdapter(OrderHistoryActivity activity, ArrayList<OrderListModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public AdapterHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(viewGroup.getContext());

        RowOrderlistBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.row_orderlist, viewGroup, false);
        return new AdapterHolder(binding);
    }

    @Override
    public void onBindViewHolder(AdapterHolder holder, int pos) {
        OrderListModel orderListModel = arrayList.get(pos);

        // Logs both status lists on every bind, at error level.
        Log.e(TAG, "onBindViewHolder: " + orderListModel.getPayment_status());
        Log.e(TAG, "onBindViewHolder: " + orderListModel.getDelivery_status());

        // These views expose their own setters for dates, labelled values and currency amounts, so
        // formatting is left to them.
        holder.binding.orderDateTv.setTextDate(orderListModel.getSale_datetime());
        holder.binding.orderNoTv.setTextData("Order No", orderListModel.getSale_code());
        holder.binding.productPriceTv.setTextwithCurrncy(orderListModel.getGrand_total());

        holder.binding.rowOrderlistTv.setOnClickListener(v -> {
            AppReDirections.redirectToOrderHistoryDetailsActivity(activity, orderListModel.getSale_id(), "");
        });



        // The trailing 0 and 1 are passed unchanged to the two nested adapters.
        PaymentStatusAdapter paymentStatusAdapter = new PaymentStatusAdapter(activity, orderListModel.getPayment_status(), 0);
        holder.binding.paymentStatusRv.setAdapter(paymentStatusAdapter);
        holder.binding.paymentStatusRv.setLayoutManager(new LinearLayoutManager(activity));


        OrderStatusAdapter orderStatusAdapter = new OrderStatusAdapter(activity, orderListModel.getDelivery_status(), 1);
        holder.binding.deliveryStatusRv.setAdapter(orderStatusAdapter);
        holder.binding.deliveryStatusRv.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero orders.
        return arrayList == null ? 0 : arrayList.size();
    }


    public static class AdapterHolder extends RecyclerView.ViewHolder {
        RowOrderlistBinding binding;

        public AdapterHolder(RowOrderlistBinding item) {
            super(item.getRoot());
            binding = item;
        }


    }

}

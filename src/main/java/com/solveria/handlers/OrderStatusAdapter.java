/*
 * Renders status entries whose data field holds a JSON string, showing who the status belongs to
 * (a vendor or "Admin") and the status text. A status equal to exactly "pending" goes to the red
 * setter, and any other status goes to the green setter. The JSON is parsed again on every bind,
 * and the text is cleared first.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowOrderStatusListBinding;
import com.solveria.model.OrderStatusModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.OrderStatusViewHolder> {
    private ArrayList<OrderStatusModel> arrayList;
    private LayoutInflater layoutInflater;
    private Activity context;
    int type;
    private SubCategoriesAdapter subCategoriesAdapter;

    private static final String TAG = "OrderStatusAdapter";

    public OrderStatusAdapter(Activity context, ArrayList<OrderStatusModel> arrayList, int type) {
        this.arrayList = arrayList;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public OrderStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        RowOrderStatusListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_order_status_list, parent, false);

        return new OrderStatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderStatusViewHolder holder, int position) {
        OrderStatusModel statusModel = arrayList.get(position);
        // Logs every bind at debug level, and the raw JSON at error level just below.
        Log.d(TAG, "onBindViewHolder() called with: holder = [" + statusModel.toString() + "], position = [" + position + "]");

        String jsonObjectString = statusModel.getData();

        Log.e(TAG, "onBindViewHolder OrderStatusAdapter: " + jsonObjectString);
        // Cleared first so that a recycled row never keeps the previous entry's text when no case
        // matches or parsing fails.
        holder.binding.orderStatusTv.setText("");

        try {

            // Unparsable data falls to the catch below, and the row stays blank.
            JSONObject statusObject = new JSONObject(jsonObjectString);

            // optString returns "" for a missing key, so an absent name or status becomes an empty
            // string instead of an exception.
            String vendorName = statusObject.optString("vendor_name");
            String orderStaus = statusObject.optString("status");

            // Trace: {"vendor_name":"North","status":"pending"} gives red "North(vendor) " with
            // "pending", and a status of "shipped" gives green.
            if (!vendorName.isEmpty()) {
                if (orderStaus.equals("pending")) {

                    holder.binding.orderStatusTv.setTextRedColorData(vendorName + "(vendor) ", orderStaus);

                } else {

                    holder.binding.orderStatusTv.setTextGreenColorData(vendorName + "(vendor) ", orderStaus);
                }


            } else if (vendorName.isEmpty() && statusObject.toString().contains("vendor")) {

                if (orderStaus.equals("pending")) {

                    holder.binding.orderStatusTv.setTextRedColorData(vendorName + "(vendor) ", orderStaus);

                } else {

                    holder.binding.orderStatusTv.setTextGreenColorData(vendorName + "(vendor) ", orderStaus);
                }




            } else if (statusObject.toString().contains("admin")) {
                // Reached only when neither vendor case applied and "admin" appears somewhere in
                // the JSON text. If neither word appears, the row stays blank.
                String orderAdminStaus = statusObject.optString("status");
                // Uses the same "pending" rule as the vendor cases, with the fixed label "Admin".
                if (orderAdminStaus.equals("pending")) {

                    holder.binding.orderStatusTv.setTextRedColorData("Admin", orderAdminStaus);

                } else {

                    holder.binding.orderStatusTv.setTextGreenColorData("Admin", orderAdminStaus);
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class OrderStatusViewHolder extends RecyclerView.ViewHolder {
        RowOrderStatusListBinding binding;

        OrderStatusViewHolder(@NonNull RowOrderStatusListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

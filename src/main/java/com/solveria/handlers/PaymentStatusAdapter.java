/*
 * Shows a list of payment status rows, one per OrderStatusModel, where each model carries a JSON
 * string. onCreateViewHolder inflates a data-bound row. onBindViewHolder parses the item's JSON
 * and writes a label plus the status into the row's text view, using the green setter when status
 * equals "paid" and the red one otherwise. The list passed to the constructor is kept by reference
 * and read on every bind and count, so the caller owns its contents.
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

public class PaymentStatusAdapter extends RecyclerView.Adapter<PaymentStatusAdapter.OrderStatusViewHolder>{

    private static final String TAG = "OrderStatusAdapter";
    private LayoutInflater layoutInflater;
    private ArrayList<OrderStatusModel> arrayList;
    private Activity context;
    private SubCategoriesAdapter subCategoriesAdapter;
    int type;
    public PaymentStatusAdapter(Activity context, ArrayList<OrderStatusModel> arrayList,int type) {
        this.arrayList = arrayList;
        this.context = context;
        this.type=type;
    }


    @NonNull
    @Override
    public OrderStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created lazily from the first parent's context and reused for every
        // later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowOrderStatusListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_order_status_list, parent, false);
        return new PaymentStatusAdapter.OrderStatusViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderStatusViewHolder holder, int position) {
        OrderStatusModel statusModel = arrayList.get(position);
        Log.e(TAG, "onBindViewHolder PaymentStatusAdapter: "+ statusModel.getData());
        JSONObject statusObject;
        // Cleared before parsing because RecyclerView reuses holders; without this, a row whose
        // JSON matches no branch would keep the previous item's text.
        holder.binding.orderStatusTv.setText("");
        try {
            // If parsing fails or anything below throws, the exception is only printed, and the
            // row stays blank.
            statusObject = new JSONObject(statusModel.getData());
            String vendorName = statusObject.optString("vendor_name");
            String status = statusObject.optString("status");
            // Branch order matters. A non-empty vendor_name wins first. Next, the text "vendor"
            // anywhere in the serialized JSON (key or value) still gives a vendor label with an
            // empty name. "admin" is checked only after that. If nothing matches, the row is blank.
            if (!vendorName.isEmpty()) {
                // Only the exact lowercase "paid" uses the green setter; any other value,
                // including the empty string optString gives for a missing key, uses the red one.
                if (status.equals("paid")){
                    holder.binding.orderStatusTv.setTextGreenColorData(vendorName + "(vendor) " , status);
                }
                else {
                    holder.binding.orderStatusTv.setTextRedColorData(vendorName + "(vendor) " , status);
                }

            } else if (vendorName.isEmpty() && statusObject.toString().contains("vendor")) {
                if (status.equals("paid")){
                    holder.binding.orderStatusTv.setTextGreenColorData(vendorName + "(vendor) " , status);
                }
                else {
                    holder.binding.orderStatusTv.setTextRedColorData(vendorName + "(vendor) " , status);
                }

            } else if (statusObject.toString().contains("admin")) {
                // Reads the same key as status above, so adminstatus always equals status.
                String adminstatus = statusObject.optString("status");
                if (adminstatus.equals("paid")){
                    holder.binding.orderStatusTv.setTextGreenColorData("Admin", adminstatus);
                }
                else {
                    holder.binding.orderStatusTv.setTextRedColorData("Admin", adminstatus);
                }


            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // No null check here, so the constructor needs a non-null list.
        return arrayList.size();
    }

    /**
     * Keeps the row's binding so each bind reaches its views without lookups.
     */
    class OrderStatusViewHolder extends RecyclerView.ViewHolder{
        RowOrderStatusListBinding binding;

        OrderStatusViewHolder(@NonNull RowOrderStatusListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}

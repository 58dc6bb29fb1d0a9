/*
 * Lists subcategory names as tappable rows. Each bind sets the row text from the SubCategoryModel
 * and attaches a click listener that opens the products list through AppReDirections, with the
 * fixed argument "3" and that model. Rows share one lazily created inflater, and the list given to
 * the constructor is read directly on every bind and count.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowSubcategoriesBinding;
import com.solveria.model.SubCategoryModel;
import com.solveria.utils.AppReDirections;

import java.util.ArrayList;

public class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.SubcategoriesViewHolder> {

    private static final String TAG = "SubCategoriesAdapter";
    LayoutInflater layoutInflater;
    Activity context;
    ArrayList<SubCategoryModel> arrayList;

    public SubCategoriesAdapter(Activity context, ArrayList<SubCategoryModel> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public SubcategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is built once from the first parent's context and reused for every row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        RowSubcategoriesBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_subcategories, parent, false);
        return new SubcategoriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubcategoriesViewHolder holder, int position) {
        SubCategoryModel subCategoryModel = arrayList.get(position);

        Log.e(TAG, "onBindViewHolder: "+arrayList.get(position).getSub_category_name());
        holder.binding.subCategoryTv.setText(subCategoryModel.getSub_category_name());

        // When tapped, the listener reads arrayList at the bound position rather than the model
        // captured above, so it sees the list's contents at click time.
        holder.binding.subCatLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppReDirections.redirectToProductsListActivity(context, "3", arrayList.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return arrayList.size();
    }

    public class SubcategoriesViewHolder extends RecyclerView.ViewHolder {
        RowSubcategoriesBinding binding;

        public SubcategoriesViewHolder(@NonNull RowSubcategoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}

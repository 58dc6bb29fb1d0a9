/*
 * Lists category names in a RecyclerView, one row_all_categories row per CategoryModel. Tapping a
 * name only writes it to the error log; no navigation or callback happens here.
 */
package com.solveria.handlers;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowAllCategoriesBinding;
import com.solveria.model.CategoryModel;

import java.util.ArrayList;

public class AllCategoriesAdapter extends RecyclerView.Adapter<AllCategoriesAdapter.CategoriesViewHolder> {
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The tag text differs from the class name, so log filters must use "CategoriesAdapter".
     */
    private static final String TAG = "CategoriesAdapter";
    private ArrayList<CategoryModel> categoryArrayList;

    public AllCategoriesAdapter(Context context, ArrayList<CategoryModel> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public CategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());
        RowAllCategoriesBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_all_categories, parent, false);
        return new AllCategoriesAdapter.CategoriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AllCategoriesAdapter.CategoriesViewHolder holder, int position) {
        // Declared final so the click listener below can capture the model from this bind.
        final CategoryModel categoryModel = categoryArrayList.get(position);
        holder.binding.categoryTv.setText(categoryModel.getCategory_name());
        holder.binding.categoryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClick: " + categoryModel.getCategory_name());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Unlike getItemCount in the other adapters here, this has no null check, so the
        // constructor's list must not be null.
        return categoryArrayList.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class CategoriesViewHolder extends RecyclerView.ViewHolder {
        RowAllCategoriesBinding binding;

        public CategoriesViewHolder(@NonNull RowAllCategoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

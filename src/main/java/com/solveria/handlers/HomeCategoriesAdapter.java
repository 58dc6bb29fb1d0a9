/*
 * Renders home-screen category rows, each with a name and a horizontal strip of that category's
 * products. Tapping the name opens the category's product list through AppReDirections, passing
 * the category id and name. Every bind builds a new ProductsAdapter from the category's list,
 * together with the activity and the fragment stored at construction, and attaches it with a new
 * horizontal layout manager.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowCategoriesHomeBinding;
import com.solveria.model.CategoriesModel;
import com.solveria.utils.AppReDirections;

import java.util.ArrayList;

public class HomeCategoriesAdapter extends RecyclerView.Adapter<HomeCategoriesAdapter.CategoriesViewHolder> {
    private ArrayList<CategoriesModel> categoryArrayList;
    private LayoutInflater layoutInflater;
    Activity activity;
    Fragment fragment;
    /**
     * Overwritten on every bind, so it refers only to the adapter of the most recently bound row.
     */
    private ProductsAdapter productsAdapter;

    public HomeCategoriesAdapter(Activity activity, ArrayList<CategoriesModel> categoryArrayList, Fragment fragment) {
        this.categoryArrayList = categoryArrayList;
        this.activity = activity;
        this.fragment = fragment;
    }

    public HomeCategoriesAdapter(Activity activity, ArrayList<CategoriesModel> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
        this.activity = activity;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public CategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for all rows.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        RowCategoriesHomeBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_categories_home, parent, false);

        return new CategoriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesViewHolder holder, int position) {
        CategoriesModel categoriesModel = categoryArrayList.get(position);

        holder.binding.rowCategoryNameTv.setText(categoriesModel.getName());

        holder.binding.rowCategoryNameTv.setOnClickListener(v -> {
            // Passes the literal "3" unchanged, together with this row's category id and display
            // name.
            AppReDirections.redirectToCategoryProductsListActivity(activity, "3", categoriesModel.getCategory_id(), categoriesModel.getName());
        });

        // A fresh adapter per bind means a recycled row shows the new category's products, not
        // those of the row it held before.
        productsAdapter = new ProductsAdapter(activity, categoriesModel.getArrayList(), fragment);

        holder.binding.rowCategoryRv.setVisibility(View.VISIBLE);
        holder.binding.rowCategoryRv.setAdapter(productsAdapter);
        // Horizontal and not reversed, so products run left to right in list order.
        holder.binding.rowCategoryRv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        // Runs on an adapter that was just attached, which forces the strip to draw the current
        // product list.
        productsAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categoryArrayList.size();
    }

    static class CategoriesViewHolder extends RecyclerView.ViewHolder {

        RowCategoriesHomeBinding binding;

        CategoriesViewHolder(@NonNull RowCategoriesHomeBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }
}

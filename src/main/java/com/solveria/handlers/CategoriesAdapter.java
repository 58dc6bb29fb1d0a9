/*
 * Binds a list of categories to rows, each showing a name, an arrow and a nested list for that
 * category's subcategories. On each bind the arrow is shown only for categories with a non-empty
 * subcategory list, and every row starts collapsed. A tap on such a row either toggles the nested
 * list in place (type 1) or passes the subcategory list to the hosting HomeActivity (any other
 * type). Rows whose subcategory list is null or empty ignore taps. The nested adapter is rebuilt
 * each time a row is expanded.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.databinding.RowCategoriesBinding;
import com.solveria.home.HomeActivity;
import com.solveria.model.CategoryModel;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder> {
    private ArrayList<CategoryModel> categoryArrayList;
    private LayoutInflater layoutInflater;
    private Activity context;
    /**
     * Picks the tap behaviour for every row. A value of 1 expands the sub-list inline, and any
     * other value hands the list to HomeActivity.loadSubCategoryFragment.
     */
    int type;
    /**
     * Shared by all rows and replaced on each expansion, so it refers only to the most recently
     * expanded row's adapter.
     */
    private SubCategoriesAdapter subCategoriesAdapter;

    public CategoriesAdapter(Activity activity, ArrayList<CategoryModel> categoryArrayList, int type) {
        this.categoryArrayList = categoryArrayList;
        this.context = activity;
        this.type = type;
    }

    @NonNull
    @Override
    public CategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (layoutInflater == null)
            layoutInflater = LayoutInflater.from(parent.getContext());

        RowCategoriesBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_categories, parent, false);

        return new CategoriesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesViewHolder holder, int position) {
        CategoryModel categoryModel = categoryArrayList.get(position);

        // Only the arrow's visibility survives from this check. For example, a category with 0
        // subcategories hides the arrow, and one with 3 shows it.
        if (categoryModel.getSubCategoryModel() != null) {
            if (categoryModel.getSubCategoryModel().size() == 0) {
                holder.binding.arrowIv.setVisibility(View.GONE);
                holder.binding.subCategoriesRv.setVisibility(View.GONE);
            } else {
                holder.binding.arrowIv.setVisibility(View.VISIBLE);
                holder.binding.subCategoriesRv.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.arrowIv.setVisibility(View.GONE);
            holder.binding.subCategoriesRv.setVisibility(View.GONE);
        }


        holder.binding.categoryTv.setText(categoryModel.getCategory_name());

        // Whatever the check above decided, every bind leaves the sub-list collapsed and the arrow
        // pointing right. It opens only through a tap.
        holder.binding.subCategoriesRv.setVisibility(View.GONE);
        holder.binding.arrowIv.setImageResource(R.drawable.right_black);

        // The listener captures this bind's model and holder. Re-binding a recycled holder
        // replaces it, so a tap always acts on the row's current category.
        holder.binding.categoryRl.setOnClickListener(v -> {
            if (categoryModel.getSubCategoryModel() != null && categoryModel.getSubCategoryModel().size() != 0) {
                if (type == 1) {
                    // The list's visibility is the only open/closed state. Because every bind
                    // resets it to GONE, the first tap on a freshly bound row always expands.
                    if (holder.binding.subCategoriesRv.getVisibility() == View.VISIBLE) {
                        holder.binding.arrowIv.setImageResource(R.drawable.right_black);
                        holder.binding.subCategoriesRv.setVisibility(View.GONE);
                    } else {
                        holder.binding.arrowIv.setImageResource(R.drawable.arrow_down_black);
                        // A new adapter and layout manager are made on every expansion, so each
                        // opening reflects the model's current subcategory list.
                        subCategoriesAdapter = new SubCategoriesAdapter(context, categoryModel.getSubCategoryModel());
                        holder.binding.subCategoriesRv.setVisibility(View.VISIBLE);
                        holder.binding.subCategoriesRv.setAdapter(subCategoriesAdapter);
                        holder.binding.subCategoriesRv.setLayoutManager(new LinearLayoutManager(context));

                        subCategoriesAdapter.notifyDataSetChanged();
                    }
                } else {
                    ((HomeActivity)context).loadSubCategoryFragment(categoryModel.getSubCategoryModel());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryArrayList.size();
    }

    /**
     * Keeps the row binding so that onBindViewHolder reaches the arrow, name and nested list
     * directly.
     */
    class CategoriesViewHolder extends RecyclerView.ViewHolder {
        RowCategoriesBinding binding;

        CategoriesViewHolder(@NonNull RowCategoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

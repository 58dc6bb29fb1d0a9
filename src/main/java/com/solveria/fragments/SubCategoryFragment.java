/*
 * Lists the sub-categories passed in through the fragment's arguments in a vertical RecyclerView.
 * Nothing is fetched here, so the caller must put the list into the bundle before the view is
 * created.
 */
package com.solveria.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solveria.R;
import com.solveria.databinding.FragmentSubCategoryBinding;
import com.solveria.handlers.SubCategoriesAdapter;

import java.util.ArrayList;

public class SubCategoryFragment extends Fragment {
    FragmentSubCategoryBinding binding;
    SubCategoriesAdapter subCategoriesAdapter;
    LinearLayoutManager linearLayoutManager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_category, null, false);

        initUI();
        return binding.getRoot();
    }

    private void initUI() {
        // Needs a Serializable ArrayList stored under "subCategory". With no arguments bundle,
        // getArguments returns null and this line throws. The raw list is passed straight to the
        // adapter.
        ArrayList subCategoryList = (ArrayList) getArguments().getSerializable("subCategory");
        subCategoriesAdapter = new SubCategoriesAdapter(getActivity(), subCategoryList);
        binding.subCategoriesRv.setVisibility(View.VISIBLE);
        binding.subCategoriesRv.setAdapter(subCategoriesAdapter);
        binding.subCategoriesRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}

/*
 * Holds a category's id and name with its SubCategoryModel list. The name and the list can be read
 * back; the id has only a setter.
 */
package com.solveria.model;

import java.util.ArrayList;

/**
 * A side-menu category with its sub-categories.
 */
public class CategoryModel {

    private String category_id;
    private String category_name;
    /**
     * Stored and returned as the same list reference, so edits made through either side show up in
     * the other.
     */
    private ArrayList<SubCategoryModel> subCategoryModel;

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public ArrayList<SubCategoryModel> getSubCategoryModel() {
        return subCategoryModel;
    }

    public void setSubCategoryModel(ArrayList<SubCategoryModel> subCategoryModel) {
        this.subCategoryModel = subCategoryModel;
    }
}

/*
 * Pairs a category's id and name with the ProductModel list shown under it, all through plain
 * getters and setters.
 */
package com.solveria.model;

import java.util.ArrayList;

/**
 * A home-screen category together with its products.
 */
public class CategoriesModel {

    private String category_id;
    private String name;
    /**
     * The setter keeps the caller's list and the getter hands back that same list, so a change to
     * it is seen on both sides.
     */
    private ArrayList<ProductModel> arrayList;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ProductModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<ProductModel> arrayList) {
        this.arrayList = arrayList;
    }
}

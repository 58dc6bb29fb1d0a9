/*
 * Holds a sub-category's id and name plus the category_id of the category it sits under, all
 * strings with getters and setters.
 */
package com.solveria.model;

import java.io.Serializable;

/**
 * Serializable, so a sub-category can be put into an intent extra or a Bundle as it is.
 */
public class SubCategoryModel implements Serializable {

    private String sub_category_id;
    private String sub_category_name;
    private String category_id;

    public String getSub_category_id() {
        return sub_category_id;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public void setSub_category_name(String sub_category_name) {
        this.sub_category_name = sub_category_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}

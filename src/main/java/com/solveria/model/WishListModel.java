package com.solveria.model;

/**
 * A product in the user's wish list: the product card with the wish list's own fields.
 */
public class WishListModel extends ProductModel {

    private String admin_comission;
    private String color;
    private String options;

    public void setAdmin_comission(String admin_comission) {
        this.admin_comission = admin_comission;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}

/*
 * Holds one product card's fields as strings, prices, stock, rating, tax and shipping included,
 * each with a getter and a setter. It implements Serializable, which ProductDetailedModel needs
 * because it keeps a list of these and is itself serialized. WishListModel extends it with fields
 * of its own.
 */
package com.solveria.model;

import java.io.Serializable;

public class ProductModel implements Serializable {

    /**
     * Every field is a String, numeric ones included, so sale_price, purchase_price, discount,
     * rating, current_stock, tax and shipping_cost must be parsed before any arithmetic.
     */
    private String product_id;
    private String title;
    private String sale_price;
    private String purchase_price;
    /**
     * Discount and discount_type belong together: the same pair on ProductDetailedModel goes with
     * the sale price to ProductViewActivity.price.
     */
    private String discount;
    private String discount_type;
    private String image;
    private String rating;
    private String current_stock;
    private String tax;
    private String bulkStatus;
    private String tax_type;
    private String shipping_cost;
    private String shippingStatus;
    /**
     * No field has a default value, so anything never set reads null.
     */
    private String added_by;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public void setPurchase_price(String purchase_price) {
        this.purchase_price = purchase_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getCurrent_stock() {
        return current_stock;
    }

    public void setCurrent_stock(String current_stock) {
        this.current_stock = current_stock;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getBulkStatus() {
        return bulkStatus;
    }

    public void setBulkStatus(String bulkStatus) {
        this.bulkStatus = bulkStatus;
    }

    public String getTax_type() {
        return tax_type;
    }

    public void setTax_type(String tax_type) {
        this.tax_type = tax_type;
    }

    public String getShipping_cost() {
        return shipping_cost;
    }

    public void setShipping_cost(String shipping_cost) {
        this.shipping_cost = shipping_cost;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getAdded_by() {
        return added_by;
    }

    public void setAdded_by(String added_by) {
        this.added_by = added_by;
    }
}

/*
 * Room entity for one row of the cart table, with productID as primary key and every other column
 * a nullable String. Room fills and reads the private fields through the matching getters and
 * setters, so each field name becomes a column name, underscores included. Price, tax, discount
 * and quantity are text, so any arithmetic on them needs parsing first.
 */
package com.solveria.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One product in the local cart, keyed by product id. All values are kept as text.
 */
@Entity(tableName = "cart")
public class CartListModel {

    /**
     * Starts as an empty string so the non-null key holds before setProductID runs; CartDao keys
     * its update, its delete and its REPLACE insert on this value.
     */
    @PrimaryKey
    @NonNull
    private String productID = "";
    private String imageUrl;
    private String price;
    private String tax;
    private String tax_type;
    private String shipping_cost;
    private String shippingStatus;
    private String productName;
    private String discount;
    private String discount_type;
    private String bulkStatus;
    private String added_by;
    /**
     * Text count that CartDao.updateQuantity rewrites for the row with the matching productID.
     */
    private String quantity;
    private String oldPrice;

    @NonNull
    public String getProductID() {
        return productID;
    }

    /**
     * Must not be null, since Room maps this field to a NOT NULL primary key column.
     */
    public void setProductID(@NonNull String productID) {
        this.productID = productID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getBulkStatus() {
        return bulkStatus;
    }

    public void setBulkStatus(String bulkStatus) {
        this.bulkStatus = bulkStatus;
    }

    public String getAdded_by() {
        return added_by;
    }

    public void setAdded_by(String added_by) {
        this.added_by = added_by;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes; a null field prints as the text null, e.g.
        // price='null'.
        return "CartListModel{" +
                "productID='" + productID + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", price='" + price + '\'' +
                ", tax='" + tax + '\'' +
                ", tax_type='" + tax_type + '\'' +
                ", shipping_cost='" + shipping_cost + '\'' +
                ", shippingStatus='" + shippingStatus + '\'' +
                ", productName='" + productName + '\'' +
                ", discount='" + discount + '\'' +
                ", discount_type='" + discount_type + '\'' +
                ", bulkStatus='" + bulkStatus + '\'' +
                ", added_by='" + added_by + '\'' +
                ", quantity='" + quantity + '\'' +
                ", oldPrice='" + oldPrice + '\'' +
                '}';
    }
}

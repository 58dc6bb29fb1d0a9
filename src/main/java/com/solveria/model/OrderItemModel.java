/*
 * Carries one order line as plain fields: quantity is an int, price is a double and the rest are
 * strings. Name, quantity, price and the three tax fields can be read back. The other fields have
 * only setters, so nothing in this class reads them.
 */
package com.solveria.model;

public class OrderItemModel {

    private String id;
    /**
     * An unset quantity reads 0, the int default.
     */
    private int qty;
    private String option;
    /**
     * A double, unlike ProductModel's string prices, so arithmetic on it needs no parsing.
     */
    private double price;
    private String name;
    private String shipping;
    /**
     * Tax is spread over tax, taxType and taxVal, all kept as strings.
     */
    private String tax;
    private String image;
    private String shipCost;
    private String shipStatus;
    private String taxType;
    private String taxVal;
    private String adminComission;
    private String coupon;
    private String rowid;
    private String subtotal;

    public void setId(String id) {
        this.id = id;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShipCost(String shipCost) {
        this.shipCost = shipCost;
    }

    public void setShipStatus(String shipStatus) {
        this.shipStatus = shipStatus;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxVal() {
        return taxVal;
    }

    public void setTaxVal(String taxVal) {
        this.taxVal = taxVal;
    }

    public void setAdminComission(String adminComission) {
        this.adminComission = adminComission;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }
}

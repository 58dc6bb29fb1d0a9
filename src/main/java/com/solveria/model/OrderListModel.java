/*
 * Data holder for one sale in an order list: codes, addresses, buyer, dates and money amounts as
 * strings, plus two lists of OrderStatusModel entries, one for delivery status and one for payment
 * status. The string fields are public and also have getters and setters, so callers may use
 * either route with the same result. The two lists are package-private and reachable from other
 * packages only through their accessors. No field is validated or converted, so any parsing of
 * dates or amounts is left to the caller.
 */
package com.solveria.model;

import java.util.ArrayList;

public class OrderListModel {

    public String sale_id;
    public String sale_code;
    public String shipping_address;
    public String product_details;
    public String buyer;
    public String sale_datetime;
    /**
     * The field name is spelled as it stands, and its accessors match that spelling, so renaming
     * one side alone breaks the pairing.
     */
    public String delivary_datetime;
    /**
     * The getter returns this very list rather than a copy, so adding to or clearing the returned
     * list changes this order; it is null until a setter or a mapper fills it.
     */
    ArrayList<OrderStatusModel> delivery_status;

    public ArrayList<OrderStatusModel> getDelivery_status() {
        return delivery_status;
    }

    public void setDelivery_status(ArrayList<OrderStatusModel> delivery_status) {
        this.delivery_status = delivery_status;
    }

    /**
     * Amounts and the VAT percent are text, so summing or comparing them needs parsing first; for
     * example "10" plus "5" as strings concatenates to "105" rather than giving 15.
     */
    public String grand_total;
    public String payment_details;
    public String payment_type;
    public String shipping;
    public String vat_percent;
    public String vat;
    /**
     * Same element type as delivery_status, but holds the payment history; the two lists are
     * independent and may differ in length.
     */
    ArrayList<OrderStatusModel> payment_status;

    public String getDelivary_datetime() {
        return delivary_datetime;
    }

    public void setDelivary_datetime(String delivary_datetime) {
        this.delivary_datetime = delivary_datetime;
    }

    public String getSale_datetime() {
        return sale_datetime;
    }

    public void setSale_datetime(String sale_datetime) {
        this.sale_datetime = sale_datetime;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }

    public String getPayment_details() {
        return payment_details;
    }

    public void setPayment_details(String payment_details) {
        this.payment_details = payment_details;
    }

    public ArrayList<OrderStatusModel> getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(ArrayList<OrderStatusModel> payment_status) {
        this.payment_status = payment_status;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getVat_percent() {
        return vat_percent;
    }

    public void setVat_percent(String vat_percent) {
        this.vat_percent = vat_percent;
    }

    public String getVat() {
        return vat;
    }

    public void setVat(String vat) {
        this.vat = vat;
    }

    public String getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(String shipping_address) {
        this.shipping_address = shipping_address;
    }

    public String getProduct_details() {
        return product_details;
    }

    public void setProduct_details(String product_details) {
        this.product_details = product_details;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public String getSale_code() {
        return sale_code;
    }

    public void setSale_code(String sale_code) {
        this.sale_code = sale_code;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }
}

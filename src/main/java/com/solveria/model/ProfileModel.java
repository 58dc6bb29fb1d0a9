/*
 * Holds a user's profile summary as string fields that can only be set: name, e-mail, image,
 * purchase counts, wished products, account dates, address and phone. There are no getters, so
 * nothing outside the class can read the values through it.
 */
package com.solveria.model;

/**
 * The user's profile summary shown on the profile screen.
 */
public class ProfileModel {

    private String username;
    private String email;
    private String image;
    /**
     * Purchase totals and the two period counts are kept as text, so any number comes through
     * unparsed.
     */
    private String total_purchase;
    private String last_7_days;
    private String last_30_days;
    private String wished_products;
    private String user_since;
    private String last_login;
    private String address;
    private String phone;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTotal_purchase(String total_purchase) {
        this.total_purchase = total_purchase;
    }

    public void setLast_7_days(String last_7_days) {
        this.last_7_days = last_7_days;
    }

    public void setLast_30_days(String last_30_days) {
        this.last_30_days = last_30_days;
    }

    public void setWished_products(String wished_products) {
        this.wished_products = wished_products;
    }

    public void setUser_since(String user_since) {
        this.user_since = user_since;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

/*
 * Holds the current user's own rating of a product: ids, rating, comment, product type and the
 * created and updated times. All of them are strings that can only be set.
 */
package com.solveria.model;

import java.io.Serializable;

/**
 * Serializable, because ProductDetailedModel keeps one of these and is itself serialized into an
 * intent extra.
 */
public class UserGivenRatingModel implements Serializable {

    private String user_id;
    private String product_id;
    private String rating;
    private String comment;
    private String rating_id;
    private String product_type;
    private String created_at;
    private String updated_at;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRating_id(String rating_id) {
        this.rating_id = rating_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}

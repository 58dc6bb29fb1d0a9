/*
 * Holds one user's rating of a product (id, name, rating, comment) as set-only strings. It is
 * Serializable so that ProductDetailedModel's list of them can be written out.
 */
package com.solveria.model;

import java.io.Serializable;

public class UserRatingModel implements Serializable {

    private String user_id;
    private String username;
    private String rating;
    private String comment;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}

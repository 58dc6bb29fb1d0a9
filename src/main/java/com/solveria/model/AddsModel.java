package com.solveria.model;

/**
 * One advertisement or banner image URL shown in the home and vendor carousels.
 */
public class AddsModel {

    private String adUrl;

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }
}

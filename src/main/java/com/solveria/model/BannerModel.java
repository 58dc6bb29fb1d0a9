/*
 * Holds one banner image string, read and written through its getter and setter.
 */
package com.solveria.model;

public class BannerModel {

    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }
}

package com.solveria.model;

/**
 * A product image thumbnail and whether it is the selected one.
 */
public class ImageListModel {

    private String bannerImage;
    private boolean selected;

    public String getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

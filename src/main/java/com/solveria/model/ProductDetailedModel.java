/*
 * Holds one product's full details as plain fields. It is Serializable so that
 * ProductDeialtsActivity can read it from an intent extra with getSerializableExtra. The related
 * products, the user ratings and the user's own rating are nested objects whose classes are
 * Serializable too, so they travel inside the same extra. Title, prices, discount, description,
 * shipment info, image, related products and the wishlist flag have getters; the other fields can
 * only be set.
 */
package com.solveria.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Full details of one product, passed to the product details screen.
 */
public class ProductDetailedModel implements Serializable {

    private String product_id;
    /**
     * An int, unlike the string fields around it; left unset it reads 0.
     */
    private int wishlisted;
    private String featured;
    private String deal;
    private String title;
    private String category_id;
    private String category_name;
    private String sub_category_id;
    private String sub_category_name;
    private String brand;
    private String sold_by;
    private String rating;
    /**
     * Read by the details screen: an empty string hides the old price, and any other value shows
     * the sale price struck through.
     */
    private String discount;
    private String discount_type;
    /**
     * Kept as text. The details screen appends it unchanged after the rupee label for the old
     * price. It also passes it, with discount and discount type, to ProductViewActivity.price.
     */
    private String sale_price;
    private String current_stock;
    private String unit;
    private String description;
    private String shipment_info;
    private String user_bought_product;
    private String shareLink;
    /**
     * Feeds the horizontal related-products list on the details screen.
     */
    private ArrayList<ProductModel> productModelArrayList;
    /**
     * Each element is a UserRatingModel, which implements Serializable, so a filled list can be
     * written out with this model.
     */
    private ArrayList<UserRatingModel> userRatingModelArrayList;
    private UserGivenRatingModel userGivenRatingModel;
    /**
     * Passed to AppMethods.loadImages for the product picture.
     */
    private String image;

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public int getWishlisted() {
        return wishlisted;
    }

    public void setWishlisted(int wishlisted) {
        this.wishlisted = wishlisted;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setSub_category_id(String sub_category_id) {
        this.sub_category_id = sub_category_id;
    }

    public void setSub_category_name(String sub_category_name) {
        this.sub_category_name = sub_category_name;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSold_by(String sold_by) {
        this.sold_by = sold_by;
    }

    public void setRating(String rating) {
        this.rating = rating;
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

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setCurrent_stock(String current_stock) {
        this.current_stock = current_stock;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShipment_info() {
        return shipment_info;
    }

    public void setShipment_info(String shipment_info) {
        this.shipment_info = shipment_info;
    }

    public void setUser_bought_product(String user_bought_product) {
        this.user_bought_product = user_bought_product;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public ArrayList<ProductModel> getProductModelArrayList() {
        return productModelArrayList;
    }

    public void setProductModelArrayList(ArrayList<ProductModel> productModelArrayList) {
        this.productModelArrayList = productModelArrayList;
    }

    public void setUserRatingModelArrayList(ArrayList<UserRatingModel> userRatingModelArrayList) {
        this.userRatingModelArrayList = userRatingModelArrayList;
    }

    public void setUserGivenRatingModel(UserGivenRatingModel userGivenRatingModel) {
        this.userGivenRatingModel = userGivenRatingModel;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

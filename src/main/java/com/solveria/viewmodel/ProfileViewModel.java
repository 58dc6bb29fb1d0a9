/*
 * Holds the profile screen's strings for data binding. Each setter stores its value in a field,
 * copies it into a ProfileModel and calls notifyPropertyChanged so bound views re-read the getter.
 * The click handlers cast the stored context to Activity or ProfileActivity, so the context passed
 * in must be that activity. The static adapter draws a bound image URI into an ImageView with
 * Glide.
 */
package com.solveria.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solveria.BR;
import com.solveria.home.ProfileActivity;
import com.solveria.model.ProfileModel;
import com.solveria.utils.AppReDirections;

public class ProfileViewModel extends BaseObservable {

    private static final String TAG = "ProfileViewModel";
    /**
     * Written by every setter but never read here; the getters return this class's own fields
     * instead.
     */
    private ProfileModel model;
    private Context context;
    /**
     * Each value stays null until its setter runs, and a getter returns it as is.
     */
    private String username,email,image,total_purchase,last_7_days,last_30_days,wished_products,user_since,phone,address,last_login;

    /**
     * The context is kept for the life of the view model and later cast by the click handlers.
     */
    public ProfileViewModel(Context context) {
        this.context = context;
        model = new ProfileModel();
    }


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        model.setUsername(username);
        notifyPropertyChanged(BR.username);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        model.setEmail(email);
        notifyPropertyChanged(BR.email);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        // Logs every new image value at error level before storing it.
        Log.e(TAG, "setImage: image is : "+image );
        this.image = image;
        model.setImage(image);
        // Data binding then calls getImage again, which feeds the new value to the image adapter
        // below.
        notifyPropertyChanged(BR.image);
    }

    public String getTotal_purchase() {
        return total_purchase;
    }

    public void setTotal_purchase(String total_purchase) {
        this.total_purchase = total_purchase;
        model.setTotal_purchase(total_purchase);
        notifyPropertyChanged(BR.total_purchase);
    }

    public String getLast_7_days() {
        return last_7_days;
    }

    public void setLast_7_days(String last_7_days) {
        this.last_7_days = last_7_days;
        model.setLast_7_days(last_7_days);
        notifyPropertyChanged(BR.last_7_days);
    }

    public String getLast_30_days() {
        return last_30_days;
    }

    public void setLast_30_days(String last_30_days) {
        this.last_30_days = last_30_days;
        model.setLast_30_days(last_30_days);
        notifyPropertyChanged(BR.last_30_days);
    }

    public String getWished_products() {
        return wished_products;
    }

    public void setWished_products(String wished_products) {
        this.wished_products = wished_products;
        model.setWished_products(wished_products);
        notifyPropertyChanged(BR.wished_products);
    }

    public String getUser_since() {
        return user_since;
    }

    public void setUser_since(String user_since) {
        this.user_since = user_since;
        model.setUser_since(user_since);
        notifyPropertyChanged(BR.user_since);
    }

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
        model.setLast_login(last_login);
        notifyPropertyChanged(BR.last_login);
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        model.setAddress(address);
        notifyPropertyChanged(27);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        model.setPhone(phone);
        notifyPropertyChanged(BR.phone);
    }



    /**
     * A context that is not a ProfileActivity throws ClassCastException here.
     */
    public void changeProfilePic(){
        Log.e(TAG, "changeProfilePic: " );
        ((ProfileActivity)context).checkCamStoragePermission();
    }



    /**
     * Hands the back action to the activity as if the system back key were pressed.
     */
    public void back(){
        ((Activity)context).onBackPressed();
    }

    /**
     * The redirect helpers are given the stored context to start the next screen from.
     */
    public void onEditClicked(){
        AppReDirections.redirectToEditProfileActivity(context);
    }

    public void onWishlistClicked(){
        AppReDirections.redirectToWishListActivity(context);
    }

    public void onWalletClicked(){
        AppReDirections.redirectToWalletActivity(context);
    }

    public void onOrderHistoryClicked(){
        AppReDirections.redirectToOrderHistoryActivity(context);
    }
    public void onSupportClicked(){
        AppReDirections.redirectToSupportActivity(context);
    }


    /**
     * Data binding calls this static adapter for any view with an image attribute, each time the
     * bound value changes. CenterCrop runs first and then RoundedCorners with a radius of 10
     * pixels, so the cropped bitmap, not the source, gets the rounded edges.
     */
    @BindingAdapter("image")
    public static void loadImage(ImageView imageView, String imageUri) {
        Glide.with(imageView.getContext())
                .load(imageUri)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                .into(imageView);
    }
}

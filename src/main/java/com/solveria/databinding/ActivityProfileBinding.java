/*
 * Declares the profile screen binding: twenty public final view references, fixed once through the
 * protected constructor, and two bindable variables, a ProfileModel and a ProfileViewModel. A
 * concrete subclass must implement the abstract setters for those two variables, and activity code
 * reads the views straight from the fields.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addressTv;
    @NonNull
    public final android.widget.ImageView camerIv;
    @NonNull
    public final android.widget.TextView emailTv;
    @NonNull
    public final android.widget.TextView last30Tv;
    @NonNull
    public final android.widget.TextView last7daysTv;
    @NonNull
    public final android.widget.TextView lastLoginTv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.ImageView orderHisIv;
    @NonNull
    public final android.widget.TextView phoneTv;
    @NonNull
    public final android.widget.RelativeLayout profileBackRl;
    /**
     * Despite the Iv suffix this field is typed RelativeLayout, so callers get RelativeLayout
     * methods here, not ImageView ones.
     */
    @NonNull
    public final android.widget.RelativeLayout profileEditIv;
    @NonNull
    public final android.widget.ImageView profileIv;
    @NonNull
    public final android.widget.ScrollView scrollSc;
    @NonNull
    public final android.widget.ImageView supportIv;
    @NonNull
    public final android.widget.LinearLayout testtest;
    @NonNull
    public final android.widget.TextView totalPurchaseTv;
    @NonNull
    public final android.widget.TextView userSinceTv;
    @NonNull
    public final android.widget.ImageView walletIv;
    @NonNull
    public final android.widget.TextView wishedTv;
    @NonNull
    public final android.widget.ImageView wishlistIv;

    @Bindable
    protected com.solveria.model.ProfileModel mProfileModel;
    @Bindable
    protected com.solveria.viewmodel.ProfileViewModel mProfileView;

    /**
     * The parameters follow the field names in alphabetical order, not screen order, so a subclass
     * must pass each view in this exact position; swapping two of the same type, such as nameTv
     * and phoneTv, still compiles but binds the wrong view.
     */
    protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressTv
        , android.widget.ImageView camerIv
        , android.widget.TextView emailTv
        , android.widget.TextView last30Tv
        , android.widget.TextView last7daysTv
        , android.widget.TextView lastLoginTv
        , android.widget.TextView nameTv
        , android.widget.ImageView orderHisIv
        , android.widget.TextView phoneTv
        , android.widget.RelativeLayout profileBackRl
        , android.widget.RelativeLayout profileEditIv
        , android.widget.ImageView profileIv
        , android.widget.ScrollView scrollSc
        , android.widget.ImageView supportIv
        , android.widget.LinearLayout testtest
        , android.widget.TextView totalPurchaseTv
        , android.widget.TextView userSinceTv
        , android.widget.ImageView walletIv
        , android.widget.TextView wishedTv
        , android.widget.ImageView wishlistIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.camerIv = camerIv;
        this.emailTv = emailTv;
        this.last30Tv = last30Tv;
        this.last7daysTv = last7daysTv;
        this.lastLoginTv = lastLoginTv;
        this.nameTv = nameTv;
        this.orderHisIv = orderHisIv;
        this.phoneTv = phoneTv;
        this.profileBackRl = profileBackRl;
        this.profileEditIv = profileEditIv;
        this.profileIv = profileIv;
        this.scrollSc = scrollSc;
        this.supportIv = supportIv;
        this.testtest = testtest;
        this.totalPurchaseTv = totalPurchaseTv;
        this.userSinceTv = userSinceTv;
        this.walletIv = walletIv;
        this.wishedTv = wishedTv;
        this.wishlistIv = wishlistIv;
    }

    /**
     * Abstract, so each concrete subclass decides how a new ProfileModel, null included, reaches
     * mProfileModel and the views.
     */
    public abstract void setProfileModel(@Nullable com.solveria.model.ProfileModel ProfileModel);

    /**
     * Same contract for the view model, which is kept in mProfileView.
     */
    public abstract void setProfileView(@Nullable com.solveria.viewmodel.ProfileViewModel ProfileView);
}

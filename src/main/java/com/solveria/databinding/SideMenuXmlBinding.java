/*
 * Binds the side_menu_xml layout to typed view references, so callers reach each menu view as a
 * field instead of looking it up by id. Every inflate and bind overload ends in DataBindingUtil
 * with that one layout resource, and the concrete subclass fills the fields from the inflated view
 * tree. Overloads without a component use DataBindingUtil.getDefaultComponent(). Overloads without
 * a parent inflate the view detached and leave attaching it to the caller.
 */
package com.solveria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;

/**
 * Abstract so DataBindingUtil can return the concrete binding for this layout, while callers
 * depend only on these public view fields.
 */
public abstract class SideMenuXmlBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor to a view from the inflated menu.
   */
  @NonNull
  public final TextView accountTv;

  @NonNull
  public final RecyclerView allCategoriesRv;

  @NonNull
  public final TextView allCategoriesTv;

  @NonNull
  public final ImageView allcateArrowIv;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final TextView dividerTv;

  @NonNull
  public final TextView faqTv;

  @NonNull
  public final TextView featuredProductsTv;

  @NonNull
  public final LinearLayout homeLoginLl;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView homeUserImageView;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView ordersTv;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final ImageView sideMenuNextTv;

  @NonNull
  public final LinearLayout signinRl;

  @NonNull
  public final TextView signupTv;

  @NonNull
  public final TextView termsConditionTv;

  @NonNull
  public final TextView todayDealTv;

  @NonNull
  public final RelativeLayout userHomeRl;

  @NonNull
  public final TextView userHomeTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView wishListTv;

  /**
   * Takes the views in the same order as the fields are declared, so a subclass must pass them in
   * exactly this order. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected SideMenuXmlBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView accountTv, RecyclerView allCategoriesRv,
      TextView allCategoriesTv, ImageView allcateArrowIv, RecyclerView categoriesRv,
      TextView contactUsTv, TextView dividerTv, TextView faqTv, TextView featuredProductsTv,
      LinearLayout homeLoginLl, TextView homeTv, ImageView homeUserImageView, TextView loginTv,
      TextView logoutTv, TextView ordersTv, TextView privacyPolicyTv, ImageView sideMenuNextTv,
      LinearLayout signinRl, TextView signupTv, TextView termsConditionTv, TextView todayDealTv,
      RelativeLayout userHomeRl, TextView userHomeTv, TextView userNameTv, TextView wishListTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountTv = accountTv;
    this.allCategoriesRv = allCategoriesRv;
    this.allCategoriesTv = allCategoriesTv;
    this.allcateArrowIv = allcateArrowIv;
    this.categoriesRv = categoriesRv;
    this.contactUsTv = contactUsTv;
    this.dividerTv = dividerTv;
    this.faqTv = faqTv;
    this.featuredProductsTv = featuredProductsTv;
    this.homeLoginLl = homeLoginLl;
    this.homeTv = homeTv;
    this.homeUserImageView = homeUserImageView;
    this.loginTv = loginTv;
    this.logoutTv = logoutTv;
    this.ordersTv = ordersTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.sideMenuNextTv = sideMenuNextTv;
    this.signinRl = signinRl;
    this.signupTv = signupTv;
    this.termsConditionTv = termsConditionTv;
    this.todayDealTv = todayDealTv;
    this.userHomeRl = userHomeRl;
    this.userHomeTv = userHomeTv;
    this.userNameTv = userNameTv;
    this.wishListTv = wishListTv;
  }

  @NonNull
  public static SideMenuXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SideMenuXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The type argument lets DataBindingUtil return this binding type without a cast at the call
    // site. When attachToRoot is true the new root view is added to root; otherwise root only
    // supplies layout params.
    return DataBindingUtil.<SideMenuXmlBinding>inflate(inflater, R.layout.side_menu_xml, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuXmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SideMenuXmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root view gets no layout params from a container and is not attached, so
    // the caller must add it itself.
    return DataBindingUtil.<SideMenuXmlBinding>inflate(inflater, R.layout.side_menu_xml, null, false, component);
  }

  public static SideMenuXmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SideMenuXmlBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from side_menu_xml. The cast relies on the base bind returning
    // the binding registered for that layout id.
    return (SideMenuXmlBinding)bind(component, view, R.layout.side_menu_xml);
  }
}

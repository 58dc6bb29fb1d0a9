/*
 * Navigates between app screens through static methods. Each one builds an explicit Intent for one
 * activity, adds any extras under fixed string keys, and starts it from the given context or
 * activity. There is no state. The extra keys and value types here must match what each target
 * activity reads, or the target receives null or default values. The checkout steps pass the same
 * three doubles, subTotal, tax and shipping, from order summary to delivery address to payment
 * options.
 */
package com.solveria.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solveria.home.CartActivity;
import com.solveria.home.ChatListActivity;
import com.solveria.home.ContactUSActivity;
import com.solveria.home.DeliveryaddressActivity;
import com.solveria.home.EditProfileActivity;
import com.solveria.home.HomeActivity;
import com.solveria.home.OrderHistoryActivity;
import com.solveria.home.OrderHistoryDetailsActivity;
import com.solveria.home.OrderSummeryActivity;
import com.solveria.home.PaymentOptionsActivity;
import com.solveria.home.ProductDeialtsActivity;
import com.solveria.home.ProductViewActivity;
import com.solveria.home.ProductsListActivity;
import com.solveria.home.ProductsSearchActivity;
import com.solveria.home.ProfileActivity;
import com.solveria.home.SupportActivity;
import com.solveria.home.VendorProfileActivity;
import com.solveria.home.VendorsProductsActivity;
import com.solveria.home.WalletActivity;
import com.solveria.home.WebRedirectionActivity;
import com.solveria.home.WishListActivity;
import com.solveria.instapayment.InstaMojoPayActivity;
import com.solveria.model.ProductDetailedModel;
import com.solveria.model.SubCategoryModel;
import com.solveria.register.ForgotPasswordActivity;
import com.solveria.register.LoginActivity;
import com.solveria.register.OtpVerificationActivity;
import com.solveria.register.RegisterActivity;

public class AppReDirections {

    /**
     * Opens the login screen with no extras; alertWithLoginOk also reaches this.
     */
    public static void redirectToLoginActivity(Context context) {
        Intent loignintent=new Intent(context, LoginActivity.class);
        context.startActivity(loignintent);
    }
    /**
     * Opens product search with no extras.
     */
    public static void redirectToSearchActivity(Context context) {
        Intent search=new Intent(context, ProductsSearchActivity.class);
        context.startActivity(search);
    }



    /**
     * Opens registration with no extras.
     */
    public static void redirectToRegisterActivity(Context context) {
        Intent registerintent=new Intent(context, RegisterActivity.class);
        context.startActivity(registerintent);
    }


    public static void redirectToForgotPasswordActivity(Context context) {
        Intent forgotpasswordintent=new Intent(context, ForgotPasswordActivity.class);
        context.startActivity(forgotpasswordintent);
    }



    /**
     * Opens OTP verification without passing any number or code along.
     */
    public static void redirectToOtpVerificationActivity(Context context) {
        Intent otpverificationintent=new Intent(context, OtpVerificationActivity.class);
        context.startActivity(otpverificationintent);
    }

    public static void redirectToWishListActivity(Context context) {
        Intent wishlist=new Intent(context, WishListActivity.class);
        context.startActivity(wishlist);
    }

    public static void redirectToWalletActivity(Context context) {
        Intent wallet=new Intent(context, WalletActivity.class);
        context.startActivity(wallet);
    }


    public static void redirectToSupportActivity(Context context) {
        Intent support=new Intent(context, SupportActivity.class);
        context.startActivity(support);
    }


    public static void redirectToEditProfileActivity(Context context) {
        Intent editprofile=new Intent(context, EditProfileActivity.class);
        context.startActivity(editprofile);
    }
    /**
     * Stores the product id as a String under "productID"; the product screen must read it with
     * that exact key.
     */
    public static void redirectToProductViewActivity(Context context, String productid) {
        Intent productviewactivity = new Intent(context, ProductViewActivity.class);
        productviewactivity.putExtra("productID", productid);
        context.startActivity(productviewactivity);
    }

    /**
     * Stores the id under "ticketID" for the chat list screen.
     */
    public static void redirectToChatActivity(Context context, String ticketID) {
        Intent chatlistactivity = new Intent(context, ChatListActivity.class);
        chatlistactivity.putExtra("ticketID", ticketID);
        context.startActivity(chatlistactivity);
    }

    public static void redirectToCartActivity(Context context) {
        Intent cartactivity=new Intent(context, CartActivity.class);
        context.startActivity(cartactivity);
    }

    /**
     * Stores the vendor id under "vendor_id", the same key that redirectToVendorProductsActivity
     * uses.
     */
    public static void redirectToVendorProfileActivity(Context context,String vendorId) {
        Intent vendorprofiledetailintent=new Intent(context, VendorProfileActivity.class);
        vendorprofiledetailintent.putExtra("vendor_id",vendorId);
        context.startActivity(vendorprofiledetailintent);
    }
    /**
     * The three amounts are stored as double extras, so the summary screen must read them with
     * getDoubleExtra under "subTotal", "tax" and "shipping".
     */
    public static void redirectToOrderSummeryActivity(Context context, double subTotal, double tax,double shipping) {
        Intent ordersummeryintent=new Intent(context, OrderSummeryActivity.class);
        ordersummeryintent.putExtra("subTotal",subTotal);
        ordersummeryintent.putExtra("tax",tax);
        ordersummeryintent.putExtra("shipping",shipping);
        context.startActivity(ordersummeryintent);
    }

    public static void redirectToProfileActivity(Context context) {
        Intent profileintent=new Intent(context, ProfileActivity.class);
        context.startActivity(profileintent);
    }

    public static void redirectToOrderHistoryActivity(Context context) {
        Intent orderhistoryintent=new Intent(context, OrderHistoryActivity.class);
        context.startActivity(orderhistoryintent);
    }
    /**
     * ProductsListActivity can be opened two ways. This one sends productType with a
     * SubCategoryModel under "subCategoryModel", which has to be Serializable or Parcelable for
     * putExtra to accept it.
     */
    public static void redirectToProductsListActivity(Activity activity, String productType, SubCategoryModel subcategorymodel) {
        Intent productsActivity=new Intent(activity, ProductsListActivity.class);
        productsActivity.putExtra("productType",productType);
        productsActivity.putExtra("subCategoryModel",subcategorymodel);
        activity.startActivity(productsActivity);
    }


    /**
     * The second way into ProductsListActivity sends productType, "category_id" and a title under
     * the key spelled "tittle" instead of a model. The target must handle either set of extras.
     */
    public static void redirectToCategoryProductsListActivity(Activity activity, String productType, String category_id,String title) {
        Intent productsActivity=new Intent(activity, ProductsListActivity.class);
        productsActivity.putExtra("productType",productType);
        productsActivity.putExtra("category_id",category_id);
        productsActivity.putExtra("tittle",title);
        activity.startActivity(productsActivity);
    }


    /**
     * Passes the whole product model under "productDetails", so it travels as a serialized or
     * parcelled copy rather than a shared reference.
     */
    public static void redirectToProductDeialtsActivity(Activity activity, ProductDetailedModel mProductModel) {
        Intent productdetailaction=new Intent(activity, ProductDeialtsActivity.class);
        productdetailaction.putExtra("productDetails",mProductModel);
        activity.startActivity(productdetailaction);
    }

    /**
     * Carries the same three totals on to the delivery address step, using the same keys as the
     * order summary.
     */
    public static void redirectToDeliveryAddressActivity(Context context,double subTotal, double tax,double shipping) {
        Intent deliveryaddressintent=new Intent(context, DeliveryaddressActivity.class);
        deliveryaddressintent.putExtra("subTotal",subTotal);
        deliveryaddressintent.putExtra("tax",tax);
        deliveryaddressintent.putExtra("shipping",shipping);
        context.startActivity(deliveryaddressintent);
    }

    /**
     * Passes the redirection type under "webredirection" and the title under "tittle", the same
     * title key the category list uses.
     */
    public static void redirectToWebRedirectionActivity(Context context, AppStrings.webRedirections urltype,String tittle) {
        Intent redirectionintent=new Intent(context, WebRedirectionActivity.class);
        redirectionintent.putExtra("webredirection",urltype);
        redirectionintent.putExtra("tittle",tittle);
        context.startActivity(redirectionintent);
    }


    /**
     * Adds the chosen shipping address as a String to the three totals before opening the payment
     * options screen.
     */
    public static void redirectToMyPaymentOptions(Context context,String shippingaddress,double subTotal, double tax, double shipping) {
        Intent mypaymentoptionsintent=new Intent(context, PaymentOptionsActivity.class);
        mypaymentoptionsintent.putExtra("shippingaddress",shippingaddress);
        mypaymentoptionsintent.putExtra("subTotal",subTotal);
        mypaymentoptionsintent.putExtra("tax",tax);
        mypaymentoptionsintent.putExtra("shipping",shipping);
        context.startActivity(mypaymentoptionsintent);
    }

    /**
     * Opens the Instamojo payment screen without any extras, so it gets no amounts or address
     * through this intent.
     */
    public static void redirectToMyPaymentActivity(Context context) {
        Intent mypaymentintent=new Intent(context, InstaMojoPayActivity.class);
        context.startActivity(mypaymentintent);
    }
    /**
     * Starts HomeActivity with no flags, so it is pushed on top of the current back stack.
     */
    public static void redirectToHomeActivity(Context context) {
        Intent homeintent=new Intent(context, HomeActivity.class);
        context.startActivity(homeintent);
    }

    /**
     * Passes the sale id under "sale_id" and the caller's origin under "type_from".
     */
    public static void redirectToOrderHistoryDetailsActivity(Context context,String saleId,String type) {
        Intent sproductordersdetails=new Intent(context, OrderHistoryDetailsActivity.class);
        sproductordersdetails.putExtra("sale_id",saleId);
        sproductordersdetails.putExtra("type_from",type);
        context.startActivity(sproductordersdetails);
    }

    /**
     * Uses "vendor_id" as the vendor profile does, plus a "type" string for the product listing.
     */
    public static void redirectToVendorProductsActivity(Context context,String vendorId,String type) {
        Intent vendorproductsintent=new Intent(context, VendorsProductsActivity.class);
        vendorproductsintent.putExtra("vendor_id",vendorId);
        vendorproductsintent.putExtra("type",type);
        context.startActivity(vendorproductsintent);
    }

    /**
     * Opens the contact screen with no extras.
     */
    public static void redirectToContactusActivity(Context context) {
        Intent contactus=new Intent(context, ContactUSActivity.class);
        context.startActivity(contactus);
    }


}

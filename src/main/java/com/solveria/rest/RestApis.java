/*
 * Declares the Retrofit contract for the app's backend. Each method builds one POST request and
 * returns a Call<Object> that sends nothing until a caller enqueues or executes it. In this
 * package such calls go to RetroResponse.postResponse, which enqueues them and turns the untyped
 * body back into a JSON string for an Activity or Fragment listener. Paths without a scheme
 * resolve against the base URL the Retrofit instance was built with. The one full URL replaces
 * that base for its own request. All methods but one are form-encoded; changePicture is multipart.
 */
package com.solveria.rest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RestApis {

    //home
    @FormUrlEncoded
    @POST("home")
    Call<Object> home(
            @Field("dummy") String dummy
    );

    //register
    @FormUrlEncoded
    @POST("signin")
    Call<Object> register(
           @Field("username") String username,
            @Field("email") String email,
            @Field("address1") String address1,
            @Field("address2") String address2,
            @Field("password") String password,
            @Field("surname") String surname,
            @Field("zip") String zip,
            @Field("city") String city,
            @Field("state") String state,
            @Field("country") String country,
            @Field("phoneNumber") String phoneNumber
    );

    //login
    @FormUrlEncoded
    @POST("Login")
    Call<Object> login(
            @Field("email") String email,
            @Field("password") String password
    );

    //verifysociallogin
    @FormUrlEncoded
    @POST("verifysociallogin")
    Call<Object> verifySocialLogin(
            @Field("loginType") int loginType,
            @Field("googleID") String googleID,
            @Field("facebookID") String facebookID,
            @Field("google_profile_pic") String google_profile_pic,
            @Field("username") String username,
            @Field("email") String email,
            @Field("surname") String surname
    );

    //sociallogin
    @FormUrlEncoded
    @POST("sociallogin")
    Call<Object> socialLoginregister(
            @Field("loginType") String loginType,
            @Field("googleID") String googleID,
            @Field("facebookID") String facebookID,
            @Field("google_profile_pic") String google_profile_pic,
            @Field("username") String username,
            @Field("email") String email,
            @Field("address1") String address1,
            @Field("address2") String address2,
            @Field("password") String password,
            @Field("surname") String surname,
            @Field("zip") String zip,
            @Field("city") String city,
            @Field("state") String state,
            @Field("country") String country,
            @Field("phoneNumber") String phoneNumber
    );

    //appsettings
    @FormUrlEncoded
    @POST("appsettings")
    Call<Object> appSettings(
            @Field("dummy") String dummy
    );

    //categories
    @FormUrlEncoded
    @POST("categories")
    Call<Object> getCategories(
            @Field("type") String type
    );

    //products
    @FormUrlEncoded
    @POST("products")
    Call<Object> getProducts(
            @Field("type") String type,
            @Field("min") int min,
            @Field("max") int max,
            @Field("subCategoryID") String subCategoryID,
            @Field("categoryID") String categoryID,
            @Field("userID") String userID
    );
    //productdetails
    @FormUrlEncoded
    @POST("productdetails")
    Call<Object> getProductDetails(
            @Field("user_id") String user_id,
            @Field("product_id") String product_id
    );
    //vendorproducts
    @FormUrlEncoded
    @POST("vendorproducts")
    Call<Object> getvendorproducts(
            @Field("vendor_id") String vendor_id,
            @Field("type") String type,
            @Field("min") int min,
            @Field("max") int max
    );

    //homesearch
    @FormUrlEncoded
    @POST("homesearch")
    Call<Object> gethomesearch(
            @Field("search") String search,
            @Field("min") int min,
            @Field("max") int max
    );
    //vendorprofile
    @FormUrlEncoded
    @POST("vendorprofile")
    Call<Object> vendorprofile(
            @Field("vendor_id") String vendor_id,
            @Field("min") int min,
            @Field("max") int max
    );
    //checkcoupon
    @FormUrlEncoded
    @POST("checkcoupon")
    Call<Object> checkCoupon(
            @Field("couponCode") String couponCode,
            @Field("productIDs") String productIDs
    );

    /**
     * RestMethods.callOrderCreation posts to this same path through the async client, but this
     * call resolves against the Retrofit base URL instead of RestBase's. The two reach the same
     * host only if those bases agree. This version sends just id, name and email, without the auth
     * keys or the send_sms and send_email flags that the async call adds.
     */
    @FormUrlEncoded
    @POST("v2/gateway/orders/payment-request/")
    Call<Object> getpaymentRequest(
            @Field("id") String id,
            @Field("name") String name,
            @Field("email") String email
    );

    /**
     * Sends the three form fields of an OAuth 2.0 token request, and grant_type is whatever string
     * the caller passes. The reply is an untyped Object like every other method here, so the token
     * must be read from the JSON text the listener receives.
     */
    @FormUrlEncoded
    @POST("oauth2/token/")
    Call<Object> getToken(
            @Field("grant_type") String grant_type,
            @Field("client_id") String client_id,
            @Field("client_secret") String client_secret
    );

    //getwishlist
    @FormUrlEncoded
    @POST("getwishlist")
    Call<Object> getWishList(
            @Field("userID") String userID,
            @Field("min") int min,
            @Field("max") int max
    );
    //updatewishlist
    @FormUrlEncoded
    @POST("updatewishlist")
    Call<Object> updatewishlist(
            @Field("userID") String userID,
            @Field("type") int type,
            @Field("productID") String productID
    );
    //getprofile
    @FormUrlEncoded
    @POST("getprofile")
    Call<Object> getProfile(
            @Field("userID") String userID
    );

    // profile changepassword
    @FormUrlEncoded
    @POST("changepassword")
    Call<Object> changePassword(
        @Field("userID") String userID,
        @Field("oldPassword") String oldPassword,
        @Field("newPassword") String newPassword
    );
    //change picture
    @Multipart
    @POST("changepicture")
    Call<Object> changePicture(
            @Part("userID") RequestBody userID,
            @Part MultipartBody.Part image
    );
     //forgotpassword
    @FormUrlEncoded
    @POST("forgotpassword")
    Call<Object> forgotPassword(
            @Field("email") String email
    );
    //sendotp
    @FormUrlEncoded
    @POST("sendotp")
    Call<Object> sendOTP(
            @Field("phoneNumber") String phoneNumber
    );
    //verifyotp
    @FormUrlEncoded
    @POST("verifyotp")
    Call<Object> verifyOTP(
            @Field("userID") String userID,
            @Field("otp") String otp,
            @Field("phoneNumber") String phoneNumber
    );
    //editprofile
    @FormUrlEncoded
    @POST("editprofile")
    Call<Object> editProfile(
            @Field("userID") String userID,
            @Field("username") String username,
            @Field("surname") String surname,
            @Field("address1") String address1,
            @Field("address2") String address2,
            @Field("city") String city,
            @Field("state") String state,
            @Field("country") String country,
            @Field("skype") String skype,
            @Field("google_plus") String google_plus,
            @Field("facebook") String facebook,
            @Field("zip") String zip
    );
    //ordersave
    @FormUrlEncoded
    @POST("ordersave")
    Call<Object> orderSave(
            @Field("product_details") String product_details,
            @Field("user_id") String user_id,
            @Field("shipping_address") String shipping_address,
            @Field("vat") String vat,
            @Field("vat_percent") String vat_percent,
            @Field("shipping") String shipping,
            @Field("payment_type") String payment_type,
            @Field("grand_total") String grand_total,
            @Field("payment_status") String payment_status
    );
    //ordersave
    @FormUrlEncoded
    @POST("ordersave")
    Call<Object> ordersave(
            @Field("product_details") String product_details,
            @Field("user_id") String user_id,
            @Field("shipping_address") String shipping_address,
            @Field("vat") String vat,
            @Field("vat_percent") String vat_percent,
            @Field("shipping") String shipping,
            @Field("payment_type") String payment_type,
            @Field("grand_total") String grand_total,
            @Field("payment_status") String payment_status,
            @Field("delivery_status") String delivery_status
    );
    //paymentorder
    @FormUrlEncoded
    @POST("paymentorder")
    Call<Object> paymentordersave(
            @Field("product_details") String product_details,
            @Field("user_id") String user_id,
            @Field("shipping_address") String shipping_address,
            @Field("vat") String vat,
            @Field("vat_percent") String vat_percent,
            @Field("shipping") String shipping,
            @Field("payment_type") String payment_type,
            @Field("grand_total") String grand_total,
            @Field("payment_status") String payment_status,
            @Field("delivery_status") String delivery_status,
            @Field("token") String token,
            @Field("header_token") String header_token,
            @Field("name") String name,
            @Field("purpose") String purpose,
            @Field("phone") String phone,
            @Field("email") String email,
            @Field("type") String type
    );
    //orderlist
    @FormUrlEncoded
    @POST("orderlist")
    Call<Object> getorderlist(
            @Field("client_id") String client_id,
            @Field("min") int min,
            @Field("max") int max
    );
    //orderview
    @FormUrlEncoded
    @POST("orderview")
    Call<Object> getorderview(
            @Field("sale_id") String sale_id
    );
    //updateorder
    @FormUrlEncoded
    @POST("updateorder")
    Call<Object> updateOrderStatus(
            @Field("sale_id") String sale_id,
            @Field("payment_status") String payment_status
    );
    //contactus
    @FormUrlEncoded
    @POST("contactus")
    Call<Object> sendContactus(
            @Field("name") String name,
            @Field("email") String email,
            @Field("subject") String subject,
            @Field("message") String message
    );

    //createticket
    @FormUrlEncoded
    @POST("createticket")
    Call<Object> createTicket(
            @Field("userID") String userID,
            @Field("subject") String subject,
            @Field("message") String message
    );
    //getalltickets
    @FormUrlEncoded
    @POST("getalltickets")
    Call<Object> getAllTickets(
            @Field("userID") String userID,
            @Field("min") int min,
            @Field("max") int max
    );
    //replyticket
    @FormUrlEncoded
    @POST("replyticket")
    Call<Object> getreplyticket(
            @Field("ticketID") String ticketID,
            @Field("message") String message
    );

    //ticketdetails
    @FormUrlEncoded
    @POST("ticketdetails")
    Call<Object> getticketdetails(
            @Field("ticketID") String ticketID
    );

    //payment system
    @FormUrlEncoded
    @POST("https://sample-sdk-server.instamojo.com")
    Call<Object> checkOrder(
            @Field("env") String env,
            @Field("buyer_name") String buyer_name,
            @Field("buyer_email") String buyer_email,
            @Field("buyer_phone") String buyer_phone,
            @Field("amount") String amount,
            @Field("description") String description
    );
    @FormUrlEncoded
    @POST("paymentorder")
    Call<Object> sendPaymentRequests(
            @Field("buyer_name") String buyer_name,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("amount") String amount,
            @Field("purpose") String purpose
    );

}

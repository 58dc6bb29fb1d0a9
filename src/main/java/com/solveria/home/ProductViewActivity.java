/*
 * Shows one product's details screen for the product ID passed in the launching intent. Each
 * resume requests the details from the server. The reply fills the image pager, the thumbnail
 * strip, the stars, the prices and a ProductDetailedModel, and it caches the fields that
 * add-to-cart and sharing read later. A wishlist tap posts the opposite of the current state, and
 * the screen adopts that state only when the server replies with status 1. Cart reads go through
 * CartRepository on a background thread, and view changes are posted back to the UI thread.
 */
package com.solveria.home;

import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.solveria.R;
import com.solveria.app.AppActivity;
import com.solveria.app.GlideApp;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.ActivityProductViewBinding;
import com.solveria.handlers.ImageListAdapter;
import com.solveria.handlers.ProductViewPagerAdapter;
import com.solveria.model.BannerModel;
import com.solveria.model.ImageListModel;
import com.solveria.model.ProductDetailedModel;
import com.solveria.model.ProductModel;
import com.solveria.model.UserGivenRatingModel;
import com.solveria.model.UserRatingModel;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.AppReDirections;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replies to both requests come back through onRetroResponseGet, routed by the same type strings
 * ("productdetails", "updatewishlist") that are given to postResponse.
 */
public class ProductViewActivity extends AppActivity implements RetroResponse.RetroResponseListener {

    private static final String TAG = "ProductViewActivity";
    CartRepository cartRepository;
    SessionManager sm;
    ProductViewPagerAdapter adapter;
    ArrayList<BannerModel> arrayList;
    ArrayList<ImageListModel> imageArrayList;
    ProductDetailedModel productDetailedModel;
    ArrayList<ProductModel> productModelArrayList;
    ArrayList<UserRatingModel> userRatingModelArrayList;
    ProductModel productModel;
    ActivityProductViewBinding binding;
    ImageListAdapter imageListAdapter;
    /**
     * Replaced by the cart button's background task each time it runs, so it only ever holds the
     * latest snapshot of the local cart.
     */
    ArrayList<CartListModel> cartarrayList = new ArrayList<>();
    private String productID;

    /**
     * Every field here stays null until a details reply with status 1 reaches the field
     * assignments near the end of getProductDetailsResponse. The add-to-cart guard tests discount
     * for that reason.
     */
    private String price, oldPrice, title, shareLink, image;
    private String tax, taxType, shipping_cost, shippingStatus, discount, discount_type, added_by;
    /**
     * updatewishlit is the state last requested from the server. wishlisted is the confirmed
     * state: it is copied from updatewishlit on a status 1 reply and is reset from each details
     * reply.
     */
    int updatewishlit,wishlisted;
    /**
     * Rebuilt from the repository inside addToCart's background task, so it is only used to test
     * whether a product ID is already in the cart.
     */
    private ArrayList<String> productIDList;
    /**
     * Stays empty unless a details reply names a vendor in added_by; the sold-by click passes
     * whatever value it holds.
     */
    private String vendor_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI runs, because every listener and adapter below is
        // attached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_view);
        initUI();
    }

    private void initUI() {
        sm = SessionManager.getReference(this);
        // If the intent has no "productID" extra, this is null and is sent as is in the details
        // and wishlist requests.
        productID = getIntent().getStringExtra("productID");
        cartRepository = new CartRepository(ProductViewActivity.this);
        productModelArrayList = new ArrayList<>();
        userRatingModelArrayList = new ArrayList<>();
        binding.productViewBackRl.setOnClickListener(view -> finish());
        arrayList = new ArrayList<>();
        imageArrayList = new ArrayList<>();
        // Both adapters keep references to arrayList and imageArrayList. The details reply clears
        // and refills these same lists and then notifies, so the lists must never be reassigned.
        adapter = new ProductViewPagerAdapter(this, arrayList);
        binding.productViewImageVp.setAdapter(adapter);

        imageListAdapter = new ImageListAdapter(this, imageArrayList);
        binding.productViewImageRv.setAdapter(imageListAdapter);
        // Thumbnails scroll horizontally under the pager; onPageSelected scrolls this strip to
        // match the page.
        binding.productViewImageRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.favRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateWishlist();
            }
        });
        binding.addToCartLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is added until a details response has filled the fields read below.
                if (discount == null) {
                    return;
                }

                CartListModel cartListModel = new CartListModel();
                cartListModel.setProductID(productID);
                cartListModel.setImageUrl(image);
                cartListModel.setPrice(price);
                cartListModel.setProductName(title);
                // Each new cart row starts at quantity "1". addToCart never increases it for a
                // product that is already present.
                cartListModel.setQuantity("1");
                cartListModel.setTax(tax);
                cartListModel.setTax_type(taxType);
                cartListModel.setShipping_cost(shipping_cost);
                cartListModel.setShippingStatus(shippingStatus);
                cartListModel.setDiscount(discount);
                cartListModel.setDiscount_type(discount_type);
                cartListModel.setAdded_by(added_by);
                // With no discount, the stored old price is the raw sale price. Otherwise it goes
                // through price(). For example, oldPrice "200" with discount "10" and type
                // "percent" stores "180.0".
                if(discount.isEmpty()){
                    cartListModel.setOldPrice(oldPrice);
                }else {
                    cartListModel.setOldPrice(String.valueOf(price(oldPrice, discount,discount_type)));
                }

                addToCart(cartListModel);
            }
        });

        binding.viewDetailsLl.setOnClickListener(view -> {
            AppReDirections.redirectToProductDeialtsActivity(ProductViewActivity.this, productDetailedModel);
        });

        binding.productCartRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AsyncTask.execute(() -> {

                    cartarrayList = new ArrayList<>();

                    // Runs on a background thread because the repository query is not made on the
                    // UI thread anywhere in this class.
                    cartarrayList = (ArrayList<CartListModel>) cartRepository.getCartData();
                    // The cart screen opens only when at least one row exists; an empty cart shows
                    // an alert, posted to the UI thread.
                    if (cartarrayList.size() > 0) {
                        AppReDirections.redirectToCartActivity(ProductViewActivity.this);
                    } else {

                        runOnUiThread(() -> {
                            AppMethods.alertWithOk(ProductViewActivity.this, getString(R.string.add_product));
                        });
                    }

                });
            }
        });

        setListeners();

        // Shows the cart badge as soon as the screen opens, before any details reply arrives.
        setProductCount();
    }

    private void updateWishlist() {
        // Flips the confirmed state: 1 requests 0, and any other value requests 1. Before the
        // first details reply, wishlisted is 0, so a tap requests 1.
        if (wishlisted==1){
            updatewishlit=0;
        }else {
            updatewishlit=1;
        }

        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse retroResponse = new RetroResponse(this, true);
            // Uses the session's user_id. The reply goes to getupdatewishlistsResponse, which
            // updates the icon only when the reply reports success.
            retroResponse.postResponse("updatewishlist",
                    RetroClient.getRetrofitInstance().create(RestApis.class)
                            .updatewishlist(sm.getStringData("user_id"),updatewishlit,productID));
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }

    private void setListeners() {
        binding.productViewImageVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e(TAG, "onPageScrolled: " + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e(TAG, "onPageSelected: " + position);
                // Keeps the thumbnails in step with the pager. All flags are cleared first, so
                // only the current page ends up marked. position is valid for imageArrayList
                // because both lists are filled in the same loop.
                binding.productViewImageRv.smoothScrollToPosition(position);
                for (int i = 0; i < imageArrayList.size(); i++) {
                    imageArrayList.get(i).setSelected(false);
                }
                imageArrayList.get(position).setSelected(true);
                imageListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // All three share controls send the same shareLink, which is null until a details reply
        // has been applied.
        binding.shareTv.setOnClickListener(view -> {
            AppMethods.intentShare(ProductViewActivity.this, shareLink);
        });

        binding.whatsappShareIv.setOnClickListener(view -> {
            AppMethods.intentShare(ProductViewActivity.this, shareLink);
        });

        binding.instaShareIv.setOnClickListener(view -> {
            AppMethods.intentShare(ProductViewActivity.this, shareLink);
        });

        binding.productViewSoldByTv.setOnClickListener(view -> {
            AppReDirections.redirectToVendorProfileActivity(ProductViewActivity.this, vendor_id);
        });
    }

    private void getProductDetails() {
        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse retroResponse = new RetroResponse(this, true);
            // Uses the same user_id as the wishlist request, so the reply carries this user's
            // wishlisted flag and given rating.
            retroResponse.postResponse("productdetails",
                    RetroClient.getRetrofitInstance().create(RestApis.class)
                            .getProductDetails(sm.getStringData("user_id"), productID));
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }

    /**
     * Works on strings straight from the JSON. An empty discount returns the parsed sale price
     * whatever the type. A type of "percent" subtracts that share of the price, and any other type
     * subtracts the discount as a flat amount. For example, ("500", "10", "percent") gives 450.0
     * and ("500", "50", "flat") gives 450.0. Any exception, such as non-numeric text or a null
     * discount, leaves the result at 0.
     */
    static double price(String saleprice, String discount, String discountType) {

        double totalprice = 0;
        Log.e(TAG, "discount: "+discount );
        Log.e(TAG, "discountType: "+discountType );

        try {
            if(discount.isEmpty()){
                totalprice = Double.parseDouble(saleprice);
            }else {
                if (discountType.equals("percent")) {
                totalprice = Double.parseDouble(saleprice) - (Double.parseDouble(saleprice) * (Double.parseDouble(discount) / 100));
            } else {
                totalprice = Double.parseDouble(saleprice) - Double.parseDouble(discount);
            }}
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e(TAG, "totalPrice: "+totalprice );
        return totalprice;
    }


    /**
     * Only a status of 1 applies anything. Every later step shares one catch, so the first
     * exception stops all the updates below it: a missing images, user_ratings or relatedProducts
     * array, a missing discount_type, or added_by that is not JSON object text.
     */
    private void getProductDetailsResponse(String response) {
        try {
            JSONObject products = new JSONObject(response);
            Log.e(TAG, "getProductDetailsResponse: "+response );
            if (products.optInt("status") == 1) {
                // All four lists are cleared first, because this runs after every resume; without
                // the clear, each reload would append duplicates.
                productModelArrayList.clear();
                userRatingModelArrayList.clear();
                arrayList.clear();
                imageArrayList.clear();
                // "details" is read as text and parsed again. If it is absent, optString yields an
                // empty string, the parse throws, and the outer catch skips everything below.
                JSONObject detailsobject = new JSONObject(products.optString("details"));
                // reviewsArray and user_rating are the same "user_ratings" array. The first only
                // supplies the review count, and the second fills the rating models.
                JSONArray reviewsArray = detailsobject.optJSONArray("user_ratings");
                JSONArray bannerImages = detailsobject.optJSONArray("images");
                JSONArray user_rating = detailsobject.optJSONArray("user_ratings");
                JSONArray relatedProducts = detailsobject.optJSONArray("relatedProducts");

                productDetailedModel = new ProductDetailedModel();
                productDetailedModel.setProduct_id(detailsobject.optString("product_id"));
                productDetailedModel.setWishlisted(detailsobject.optInt("wishlisted"));
                // The server's flag replaces any local toggle state on each reload.
                wishlisted=detailsobject.optInt("wishlisted");
                productDetailedModel.setFeatured(detailsobject.optString("featured"));
                productDetailedModel.setDeal(detailsobject.optString("deal"));
                productDetailedModel.setTitle(detailsobject.optString("title"));
                productDetailedModel.setCategory_id(detailsobject.optString("category_id"));
                productDetailedModel.setCategory_name(detailsobject.optString("category_name"));
                productDetailedModel.setSub_category_id(detailsobject.optString("sub_category_id"));
                productDetailedModel.setSub_category_name(detailsobject.optString("sub_category_name"));
                productDetailedModel.setBrand(detailsobject.optString("brand"));
                productDetailedModel.setSold_by(detailsobject.optString("sold_by"));
                productDetailedModel.setRating(detailsobject.optString("rating"));
                productDetailedModel.setDiscount(detailsobject.optString("discount"));
                productDetailedModel.setDiscount_type(detailsobject.optString("discount_type"));
                productDetailedModel.setSale_price(detailsobject.optString("sale_price"));
                productDetailedModel.setCurrent_stock(detailsobject.optString("current_stock"));
                productDetailedModel.setUnit(detailsobject.optString("unit"));
                productDetailedModel.setDescription(detailsobject.optString("description"));
                productDetailedModel.setShipment_info(detailsobject.optString("shipment_info"));
                productDetailedModel.setUser_bought_product(detailsobject.optString("user_bought_product"));
                productDetailedModel.setShareLink(detailsobject.optString("shareLink"));
                for (int k = 0; k < relatedProducts.length(); k++) {
                    JSONObject relatedProductsObject = relatedProducts.getJSONObject(k);

                    productModel = new ProductModel();

                    productModel.setProduct_id(relatedProductsObject.optString("product_id"));
                    productModel.setTitle(relatedProductsObject.optString("title"));
                    productModel.setSale_price(relatedProductsObject.optString("sale_price"));
                    productModel.setPurchase_price(relatedProductsObject.optString("purchase_price"));
                    productModel.setDiscount(relatedProductsObject.optString("discount"));
                    productModel.setDiscount_type(relatedProductsObject.optString("discount_type"));
                    productModel.setImage(relatedProductsObject.optString("image"));
                    productModel.setRating(relatedProductsObject.optString("rating"));
                    productModel.setCurrent_stock(relatedProductsObject.optString("current_stock"));
                    productModel.setTax(relatedProductsObject.optString("tax"));
                    productModel.setBulkStatus(relatedProductsObject.optString("bulkStatus"));
                    productModel.setTax_type(relatedProductsObject.optString("tax_type"));
                    productModel.setShipping_cost(relatedProductsObject.optString("shipping_cost"));
                    productModel.setShippingStatus(relatedProductsObject.optString("shippingStatus"));
                    productModel.setAdded_by(relatedProductsObject.optString("added_by"));


                    productModelArrayList.add(productModel);
                }

                // The model holds these same list objects, so the next reply's clear() also
                // empties the lists this model refers to.
                productDetailedModel.setProductModelArrayList(productModelArrayList);
                for (int k = 0; k < user_rating.length(); k++) {
                    JSONObject userRatingObject = user_rating.getJSONObject(k);

                    UserRatingModel userRatingModel = new UserRatingModel();
                    userRatingModel.setUser_id(userRatingObject.optString("user_id"));
                    userRatingModel.setUsername(userRatingObject.optString("username"));
                    userRatingModel.setRating(userRatingObject.optString("rating"));
                    userRatingModel.setComment(userRatingObject.optString("comment"));

                    userRatingModelArrayList.add(userRatingModel);
                }

                productDetailedModel.setUserRatingModelArrayList(userRatingModelArrayList);

                // This nested try lets a missing user_given_rating object fail on its own. The
                // null from optJSONObject throws here, the model keeps no given rating, and the
                // rest of the reply is still applied.
                try {
                    JSONObject user_given_rating = detailsobject.optJSONObject("user_given_rating");
                    UserGivenRatingModel userGivenRatingModel = new UserGivenRatingModel();
                    userGivenRatingModel.setUser_id(user_given_rating.optString("user_id"));
                    userGivenRatingModel.setProduct_id(user_given_rating.optString("product_id"));
                    userGivenRatingModel.setRating(user_given_rating.optString("rating"));
                    userGivenRatingModel.setComment(user_given_rating.optString("comment"));
                    userGivenRatingModel.setRating_id(user_given_rating.optString("rating_id"));
                    userGivenRatingModel.setProduct_type(user_given_rating.optString("product_type"));
                    userGivenRatingModel.setCreated_at(user_given_rating.optString("created_at"));
                    userGivenRatingModel.setUpdated_at(user_given_rating.optString("updated_at"));

                    productDetailedModel.setUserGivenRatingModel(userGivenRatingModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                for (int k = 0; k < bannerImages.length(); k++) {
                    BannerModel bannerModel = new BannerModel();
                    // Each image string feeds both the pager list and the thumbnail list. The
                    // first thumbnail starts selected, matching the pager's first page.
                    bannerModel.setBannerImage(bannerImages.get(k).toString());
                    arrayList.add(bannerModel);

                    ImageListModel imageListModel = new ImageListModel();
                    imageListModel.setBannerImage(bannerImages.get(k).toString());
                    imageListModel.setSelected(k == 0);
                    imageArrayList.add(imageListModel);

                    // Always resolves to the first image, even though it is reassigned on each
                    // pass. With an empty images array, image keeps its earlier value, which is
                    // null on the first load.
                    image = imageArrayList.get(0).getBannerImage();

                }

                // The detail model and the cart row (through image) both use this first image.
                productDetailedModel.setImage(image);

                adapter.notifyDataSetChanged();
                imageListAdapter.notifyDataSetChanged();

                // Badges are only ever switched to visible, and only when the value is exactly
                // "ok"; this method never hides them again.
                if (detailsobject.optString("featured").equals("ok")) {
                    binding.productViewFeatureTv.setVisibility(View.VISIBLE);
                }
                if (detailsobject.optString("deal").equals("ok")) {
                    binding.productViewTodayTv.setVisibility(View.VISIBLE);
                }
                binding.productViewNameTv.setText(detailsobject.optString("title"));
                // Category, subcategory and brand are joined with "||", and empty values still
                // keep their separators.
                binding.productViewCatTv.setText(detailsobject.optString("category_name") + "||" + detailsobject.optString("sub_category_name") + "||" + detailsobject.optString("brand"));
                binding.productViewSoldByTv.setText(detailsobject.optString("sold_by"));
                // An empty or non-numeric rating shows no stars.
                setStars(detailsobject.optDouble("rating", 0));
                // The count is the number of entries in user_ratings, not the numeric rating.
                binding.productViewReviewTv.setText(reviewsArray.length() + getString(R.string.lable_reviews));


                binding.detailsOldPriceTv.setPaintFlags(binding.detailsOldPriceTv.getPaintFlags() |
                        Paint.STRIKE_THRU_TEXT_FLAG);
                // A type of "percent" shows the value with a "%" sign; any other type shows it
                // after the currency label.
                if (detailsobject.getString("discount_type").equals("percent")) {
                    binding.detailsDiscountTv.setText(getString(R.string.lable_discount) + " " + detailsobject.optString("discount") + "%");
                } else {
                    binding.detailsDiscountTv.setText(getString(R.string.lable_discount_rupee) + detailsobject.optString("discount"));
                }


                // Shows the computed price, so a sale price "500" with a 10 percent discount
                // displays as "450.0" after the label.
                binding.detailsPriceTv.setText(getString(R.string.lable_price_rupee) + price(detailsobject.optString("sale_price"), detailsobject.optString("discount"), detailsobject.getString("discount_type")));

                // With no discount, the struck-through old price and the discount label are
                // hidden. Nothing in this method makes them visible again.
                if (detailsobject.optString("discount").isEmpty()) {
                    binding.detailsOldPriceTv.setVisibility(View.GONE);
                    binding.detailsDiscountTv.setVisibility(View.GONE);
                }
                binding.detailsOldPriceTv.setText(getString(R.string.lable_rupee) + detailsobject.optString("sale_price"));
                // The price is cached as the text of a double, for example "450.0". The cart row
                // receives it in this form.
                price = String.valueOf(price(detailsobject.optString("sale_price"), detailsobject.optString("discount"), detailsobject.getString("discount_type")));
                oldPrice = detailsobject.optString("sale_price");
                title = detailsobject.optString("title");
                shareLink = detailsobject.optString("shareLink");

                tax = detailsobject.optString("tax");
                taxType = detailsobject.optString("tax_type");
                shipping_cost = detailsobject.optString("shipping_cost");
                shippingStatus = detailsobject.optString("shippingStatus");
                discount = detailsobject.optString("discount");
                discount_type = detailsobject.optString("discount_type");
                added_by = detailsobject.optString("added_by");

                // added_by must be JSON object text. vendor_id changes only when its type is
                // "vendor"; otherwise it keeps its previous value.
                JSONObject addedby = new JSONObject(added_by);
                if(addedby.optString("type").equals("vendor")){
                    vendor_id = new JSONObject(added_by).optString("id");
                }

                // The icon follows the server's flag, matching the wishlisted value copied
                // earlier.
                if (productDetailedModel.getWishlisted()==1){
                    binding.favIv.setImageResource(R.mipmap.favorite_hover);
                }else {
                    binding.favIv.setImageResource(R.mipmap.favorite);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setStars(double stars) {
        // Grey is set only when the rating is exactly 0. For other ratings, stars beyond the
        // rating keep whatever image they already had.
        if (stars == 0) {
            setGreyStar(binding.starOneIv);
            setGreyStar(binding.starTwoIv);
            setGreyStar(binding.starThreeIv);
            setGreyStar(binding.starFourIv);
            setGreyStar(binding.starFiveIv);
        }
        // Each threshold can overwrite a lower one for the same star. For 3.7, stars one to three
        // go full, star four gets half at 3.0 and then full at 3.5, and star five is left
        // unchanged.
        if (stars > 0.0) {
            setHalfStar(binding.starOneIv);
        }
        if (stars > 0.5) {
            setFullStar(binding.starOneIv);
        }
        if (stars > 1.0) {
            setHalfStar(binding.starTwoIv);
        }
        if (stars > 1.5) {
            setFullStar(binding.starTwoIv);
        }
        if (stars > 2.0) {
            setHalfStar(binding.starThreeIv);
        }
        if (stars > 2.5) {
            setFullStar(binding.starThreeIv);
        }
        if (stars > 3.0) {
            setHalfStar(binding.starFourIv);
        }
        if (stars > 3.5) {
            setFullStar(binding.starFourIv);
        }
        if (stars > 4.0) {
            setHalfStar(binding.starFiveIv);
        }
        if (stars > 4.5) {
            setFullStar(binding.starFiveIv);
        }
    }

    public void viewImage(int position) {
        // Moving the pager fires onPageSelected when the page changes, which updates the thumbnail
        // selection.
        binding.productViewImageVp.setCurrentItem(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate, so this one call makes both the first load and the
        // refresh after returning from another screen.
        getProductDetails();
    }

    @Override
    public void onRetroResponseGet(String response, String type) throws JSONException {
        // Both checks run on every reply; the type string decides which handler parses it.
        if (type.equals("productdetails")) {
            getProductDetailsResponse(response);
        }
        if (type.equals("updatewishlist")) {
            getupdatewishlistsResponse(response);
        }
    }

    private void getupdatewishlistsResponse(String response) {
        Log.d(TAG, "getupdatewishlistsResponse() called with: response = [" + response + "]");

        try {
            JSONObject responseObject = new JSONObject(response);

            Log.e(TAG, "getProductDetailsResponse: " + response);
            if (responseObject.optInt("status") == 1) {
               // The requested state is adopted only on status 1. On any other reply, wishlisted
               // and the icon stay the same, so the next tap requests the same value again.
               wishlisted=updatewishlit;

                if (wishlisted==1){
                    binding.favIv.setImageResource(R.mipmap.favorite_hover);
                }else {
                    binding.favIv.setImageResource(R.mipmap.favorite);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addToCart(CartListModel cartListModel) {

        // The repository is read on a background thread. Inserts and toasts happen inside
        // runOnUiThread blocks.
        AsyncTask.execute(() -> {
            // With an empty cart, the home screen's badge is set to "1" directly; the branch for a
            // non-empty cart does not touch it.
            if (cartRepository.getCartData().size() == 0) {
                runOnUiThread(() -> {
                    HomeActivity.instance.updateCartCount("1");
                    cartRepository.insertCartData(cartListModel);
                    Toast.makeText(ProductViewActivity.this, R.string.product_added, Toast.LENGTH_SHORT).show();
                    setProductCount();
                });
            } else {
                productIDList = new ArrayList<>();
                productIDList.clear();
                // Only product IDs are compared, so a second add of the same product shows a
                // message instead of inserting a row.
                for (int a = 0; a < cartRepository.getCartData().size(); a++) {
                    productIDList.add(cartRepository.getCartData().get(a).getProductID());
                }
                boolean isCartListedAvailable = productIDList.contains(cartListModel.getProductID());
                runOnUiThread(() -> {
                    if (isCartListedAvailable) {
                        Toast.makeText(ProductViewActivity.this, R.string.product_already_added, Toast.LENGTH_SHORT).show();
                    } else {
                        cartRepository.insertCartData(cartListModel);
                        Toast.makeText(ProductViewActivity.this, R.string.product_added, Toast.LENGTH_SHORT).show();
                        setProductCount();
                    }
                });
            }
        });
    }

    public void setFullStar(ImageView view) {
        // The star image loads through Glide, with the grey star as both placeholder and error
        // image; setGreyStar and setHalfStar differ only in the image they load.
        GlideApp.with(this).load(R.mipmap.star_yellow).placeholder(R.mipmap.star_grey).centerCrop().error(R.mipmap.star_grey).into(view);
    }

    public void setGreyStar(ImageView view) {
        GlideApp.with(this).load(R.mipmap.star_grey).placeholder(R.mipmap.star_grey).centerCrop().error(R.mipmap.star_grey).into(view);
    }

    private void setHalfStar(ImageView view) {
        GlideApp.with(this).load(R.mipmap.star_half).placeholder(R.mipmap.star_grey).centerCrop().error(R.mipmap.star_grey).into(view);
    }

    public void setProductCount() {
        AsyncTask.execute(() -> {
            // The count is read from the repository off the UI thread and passed on as text, for
            // example "3".
            updateCartCount(cartRepository.getCartData().size() + "");
        });
    }

    public void updateCartCount(final String count) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A count of "0" hides the badge; any other text is shown as is.
                if (!count.equals("0")) {
                    binding.cartCountTv.setText(count);
                    binding.cartCountRv.setVisibility(View.VISIBLE);
                } else {
                    binding.cartCountRv.setVisibility(View.GONE);
                }
            }
        });
    }
}

/*
 * Shows a vendor's public profile: banner slides, company details, categories with their products,
 * and featured products. The vendor id comes from the launching intent. onCreate wires the click
 * handlers and creates the lists and adapters, and each onResume then posts a vendorprofile
 * request. The reply is routed by tag through onRetroResponseGet to vendorProfileResponse, which
 * fills the slide list, sets text views, stores the map coordinates, and hands the category and
 * featured product arrays to categoryData and readFeaturedProductsArrayData.
 */
package com.solveria.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solveria.R;
import com.solveria.database.CartRepository;
import com.solveria.databinding.ActivityVendorProfileBinding;
import com.solveria.handlers.AddsAdapter;
import com.solveria.handlers.HomeCategoriesAdapter;
import com.solveria.handlers.ProductsAdapter;
import com.solveria.model.AddsModel;
import com.solveria.model.CategoriesModel;
import com.solveria.model.ProductModel;
import com.solveria.model.VendorProductModel;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.AppReDirections;
import com.solveria.utils.SessionManager;
import com.leochuan.CarouselLayoutManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VendorProfileActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {

    private static final String TAG = "VendorProfileActivity";
    private CartRepository cartRepository;
    ActivityVendorProfileBinding binding;
    private SessionManager sm;
    private ArrayList<ProductModel> categoryArrayList;
    private ArrayList<CategoriesModel> categoriesModels;
    private HomeCategoriesAdapter categoriesAdapter;
    private ArrayList<ProductModel>todayDealsArrayList,featuredProductsArrayList,recentlyViewedArrayList,mostViewedArrayList;
    private ArrayList<AddsModel> slidesArrayList;
    private AddsModel addsModel;
    private AddsAdapter slidesAdapter;
    String vendor_id;
    private ArrayList<VendorProductModel> productsArrayList;
    /**
     * Sent unchanged as the two numeric arguments of every vendorprofile request; nothing shown
     * here changes them.
     */
    int min = 0, max = 10;
    /**
     * Coordinates handed to the maps redirect; until a reply sets them, the "0,0" default is used.
     */
    String latlng = "0,0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vendor_profile);

        initializations();
    }

    public void initializations(){
        sm  = SessionManager.getReference(this);

        // Null if the launcher sent no "vendor_id" extra; it is passed as is to the request and
        // the redirects.
        vendor_id = getIntent().getStringExtra("vendor_id");
        Log.e(TAG, "initializations: "+vendor_id );

        binding.backRl.setOnClickListener(v -> {
            finish();
        });

        binding.vendorsAllproductsLl.setOnClickListener(v -> {
            // The all-products and featured-products rows open the same vendor products screen and
            // differ only by the "2" or "1" argument.
            AppReDirections.redirectToVendorProductsActivity(this, vendor_id, "2");
        });

        binding.vendorsFeaproductsLl.setOnClickListener(v -> {
            AppReDirections.redirectToVendorProductsActivity(this, vendor_id, "1");
        });

        binding.vendorsFindlocLl.setOnClickListener(v -> {
            // latlng is read at tap time, so it reflects the most recently parsed reply.
            AppMethods.redirectToMaps(this, latlng);
        });

        // The lists are created once and then cleared and refilled per reply; the adapters hold
        // references to slidesArrayList and categoriesModels, so those two objects must not be
        // replaced.
        slidesArrayList = new ArrayList<>();
        productsArrayList = new ArrayList<>();
        categoriesModels = new ArrayList<>();
        mostViewedArrayList = new ArrayList<>();
        recentlyViewedArrayList = new ArrayList<>();
        featuredProductsArrayList = new ArrayList<>();
        todayDealsArrayList = new ArrayList<>();
        categoryArrayList = new ArrayList<>();

        categoriesAdapter = new HomeCategoriesAdapter(this, categoriesModels);
        binding.vendCategRv.setAdapter(categoriesAdapter);
        binding.vendCategRv.setLayoutManager(new LinearLayoutManager(this));

        // Must run before onResume's request so that slidesAdapter exists when the reply is
        // parsed.
        displayAdds();
    }

    private void displayAdds(){
        // Each carousel item is 100 dp wide with 5 dp spacing, and a minimum scale of 1.0 keeps
        // off-centre items at full size.
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(this, AppMethods.Dp2px(this, 100));
        layoutManager.setMinScale(1.0f);
        layoutManager.setItemSpace(AppMethods.Dp2px(this, 5));
        slidesAdapter = new AddsAdapter(this, slidesArrayList);
        binding.addsRv.setLayoutManager(layoutManager);
        binding.addsRv.setAdapter(slidesAdapter);
    }

    private void vendorProfileApi(){
        if(AppMethods.isConnectingToInternet(this)){
            RetroResponse response = new RetroResponse(this, true);
            RestApis restApis = RetroClient.getRetrofitInstance().create(RestApis.class);
            Log.d(TAG, "vendorProfileApi() called  vendorprofile------->vendorprofile");
            Log.d(TAG, "vendorProfileApi() called  vendorprofile--- vendor_id---->"+vendor_id);

            // The "vendorprofile" tag routes the reply back through onRetroResponseGet.
            response.postResponse("vendorprofile", restApis.vendorprofile(vendor_id,min,max));
        }else {
            AppMethods.alertForNoInternet(this);
        }
    }

    private void vendorProfileResponse(String response){
        // Cleared before parsing so each reload replaces the slides rather than appending to them;
        // this happens even when the reply fails to parse.
        slidesArrayList.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if(jsonObject.optInt("status") == 1){
                JSONObject details = new JSONObject(jsonObject.optString("details"));
                // slider is a JSON array of URL strings held as text; each entry becomes one
                // AddsModel.
                JSONArray slides = new JSONArray(details.optString("slider"));
                for(int i = 0; i<slides.length(); i++){
                    AddsModel model = new AddsModel();
                    model.setAdUrl(slides.optString(i));
                    slidesArrayList.add(model);
                }
                slidesAdapter.notifyDataSetChanged();

                JSONObject vendor_info = new JSONObject(details.optString("vendor_info"));
                binding.nameTv.setText(vendor_info.optString("company"));
                AppMethods.settingCircleImageView(this, binding.profileIv, vendor_info.optString("vendorImage"));
                // membersince displays the vendor's name field.
                binding.membersince.setText(vendor_info.optString("name"));
                binding.emailTv.setText(vendor_info.optString("email"));
                Log.e(TAG, "vendorProfileResponse: "+vendor_info.optString("vendor_description"));

                try {
                    // optString returns "" for a missing description, so the about section hides
                    // both when the key is absent and when it is empty.
                    binding.aboutVendorLl.setVisibility(vendor_info.optString("vendor_description").isEmpty() ? View.GONE : View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                }


                binding.desTv.setText(vendor_info.optString("vendor_description"));
                // The two address lines are joined with a newline; a missing second line leaves a
                // trailing newline.
                binding.locationTv.setText(vendor_info.optString("address1")+"\n"+vendor_info.optString("address2"));

                // Strips the parentheses, e.g. "(18.52,73.85)" becomes "18.52,73.85", the form
                // passed to the maps redirect.
                latlng = vendor_info.optString("lat_lang").replace("(","").replace(")","");

                // optJSONArray returns null for a missing key; the exception this raises in
                // categoryData is caught by the outer catch, which also skips the featured
                // products call.
                categoryData(details.optJSONArray("categories"));
                readFeaturedProductsArrayData(details.optJSONArray("featuredProducts"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here refreshes the vendor data each time the screen returns to the
        // foreground.
        vendorProfileApi();
    }

    @Override
    public void onRetroResponseGet(String response, String tag) throws JSONException {
        // Only the vendorprofile tag is handled; replies under other tags are ignored.
        if(tag.equals("vendorprofile")){
            vendorProfileResponse(response);
        }
    }

    /**
     * Builds one CategoriesModel per category, flattening the products of all its subcategories
     * into a new categoryArrayList of its own. Both lists are cleared first.
     */
    private void categoryData(JSONArray array) {
        Log.e(TAG, "categoryData: "+array.toString() );
        categoryArrayList.clear();
        categoriesModels.clear();
        for(int i = 0; i<array.length(); i++){
            // The try wraps one category at a time, so a JSONException drops only that category
            // and its partly filled product list.
            try {
                // A new list for each category keeps each CategoriesModel's products separate from
                // the next category's products.
                categoryArrayList = new ArrayList<>();
                JSONObject object = array.getJSONObject(i);
                CategoriesModel model = new CategoriesModel();
                model.setCategory_id(object.optString("category_id"));
                model.setName(object.optString("name"));

                // Products from all subcategories are merged in order, e.g. subcategories holding
                // 3 and 1 products give one model with 4 products, and the subcategory level
                // itself is not kept.
                JSONArray subcategory = new JSONArray(object.optString("subCategory"));
                for(int j = 0; j<subcategory.length(); j++){
                    JSONObject subCategoryObject = subcategory.getJSONObject(j);
                    JSONArray products = new JSONArray(subCategoryObject.optString("products"));
                    for(int k = 0; k<products.length(); k++){
                        JSONObject productObject = products.getJSONObject(k);
                        ProductModel productModel = new ProductModel();
                        productModel.setProduct_id(productObject.optString("product_id"));
                        productModel.setTitle(productObject.optString("title"));
                        productModel.setSale_price(productObject.optString("sale_price"));
                        productModel.setPurchase_price(productObject.optString("purchase_price"));
                        productModel.setDiscount(productObject.optString("discount"));
                        productModel.setDiscount_type(productObject.optString("discount_type"));
                        productModel.setImage(productObject.optString("image"));
                        productModel.setRating(productObject.optString("rating"));
                        productModel.setCurrent_stock(productObject.optString("current_stock"));
                        productModel.setTax(productObject.optString("tax"));
                        productModel.setBulkStatus(productObject.optString("bulkStatus"));
                        productModel.setTax_type(productObject.optString("tax_type"));
                        productModel.setShipping_cost(productObject.optString("shipping_cost"));
                        productModel.setShippingStatus(productObject.optString("shippingStatus"));
                        productModel.setAdded_by(productObject.optString("added_by"));

                        categoryArrayList.add(productModel);
                    }

                }
                model.setArrayList(categoryArrayList);
                categoriesModels.add(model);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        // A single notify after the loop redraws the category list once.
        categoriesAdapter.notifyDataSetChanged();
    }

    /**
     * Refills featuredProductsArrayList and sets a new adapter each call.
     * If any element fails, the exception skips the adapter setup as well.
     */
    private void readFeaturedProductsArrayData(JSONArray array){
        featuredProductsArrayList.clear();
        try {   for(int i = 0; i<array.length(); i++){
            JSONObject object = array.getJSONObject(i);
            ProductModel productModel = new ProductModel();
            productModel.setProduct_id(object.optString("product_id"));
            productModel.setTitle(object.optString("title"));
            productModel.setSale_price(object.optString("sale_price"));
            productModel.setPurchase_price(object.optString("purchase_price"));
            productModel.setDiscount(object.optString("discount"));
            productModel.setDiscount_type(object.optString("discount_type"));
            productModel.setImage(object.optString("image"));
            productModel.setRating(object.optString("rating"));
            productModel.setCurrent_stock(object.optString("current_stock"));
            productModel.setTax(object.optString("tax"));
            productModel.setBulkStatus(object.optString("bulkStatus"));
            productModel.setTax_type(object.optString("tax_type"));
            productModel.setShipping_cost(object.optString("shipping_cost"));
            productModel.setShippingStatus(object.optString("shippingStatus"));
            productModel.setAdded_by(object.optString("added_by"));

            featuredProductsArrayList.add(productModel);
        }
            // The featured row scrolls horizontally, unlike the vertical category list.
            ProductsAdapter productsAdapter = new ProductsAdapter(this, featuredProductsArrayList);
            binding.featuredProductsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.featuredProductsRv.setAdapter(productsAdapter);


        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

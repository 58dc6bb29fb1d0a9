/*
 * Builds a home screen from one server call. The view is inflated and the lists, adapters and
 * RecyclerViews are set up empty. Each resume posts a "home" request, and its JSON reply is split
 * into slides, banners, deals, featured, recently viewed and most viewed products, vendors and
 * categories. Each section parser clears its own list, refills it from its JSON array, then either
 * notifies the adapter that already holds that list or builds a fresh adapter for its
 * RecyclerView. Adapters receive this fragment, and the public addToCart checks the local cart by
 * product id off the main thread before inserting and updating the activity's cart badge.
 */
package com.solveria.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solveria.R;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.FragmentHomeBinding;
import com.solveria.handlers.AddsAdapter;
import com.solveria.handlers.BannersAdapter;
import com.solveria.handlers.HomeCategoriesAdapter;
import com.solveria.handlers.ProductsAdapter;
import com.solveria.handlers.VendorsAdapter;
import com.solveria.home.HomeActivity;
import com.solveria.model.AddsModel;
import com.solveria.model.CategoriesModel;
import com.solveria.model.ProductModel;
import com.solveria.model.VendorModel;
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

/**
 * As a RetroResponse listener it receives the reply to each request it posts with itself as
 * listener, tagged with the key passed to postResponse.
 */
public class HomeFragment extends Fragment implements RetroResponse.RetroResponseListener {

    private static final String TAG = "HomeFragment";
    private FragmentHomeBinding binding;
    private AddsAdapter slidesAdapter;
    private BannersAdapter bannersAdapter;
    private HomeCategoriesAdapter categoriesAdapter;
    private VendorsAdapter vendorsAdapter;
    /**
     * The slide and banner lists are the same instances handed to their adapters in displayAdds
     * and banner, so parsers must clear and refill them in place; assigning a new list would leave
     * notifyDataSetChanged refreshing a list the adapter no longer holds.
     */
    private ArrayList<AddsModel> slidesArrayList, bannersArrayList;
    private ArrayList<VendorModel> vendorsArrayList;
    /**
     * Held by categoriesAdapter from initializations onward, so categoryData refills this exact
     * instance.
     */
    private ArrayList<CategoriesModel> categoriesModels;
    /**
     * Rebuilt on the background thread in each addToCart call, then read by the UI-thread runnable
     * to compute the badge count.
     */
    private ArrayList<String> productID;
    /**
     * Scratch fields overwritten per parsed item; every list entry is a fresh object, so
     * reassigning these does not alter entries already added.
     */
    private AddsModel addsModel;
    private ProductModel productModel;
    private ArrayList<ProductModel> mostViewedArrayList, categoryArrayList, recentlyViewedArrayList, featuredProductsArrayList, todayDealsArrayList;
    private CartRepository cartRepository;
    private SessionManager sm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the root returned below is what the fragment
        // framework attaches.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
        // Runs before onResume, so the lists and adapters exist by the time homeApi's reply is
        // parsed.
        initializations();
        return binding.getRoot();
    }

    private void initializations() {
        cartRepository = new CartRepository(getActivity());
        sm = SessionManager.getReference(getActivity());
        slidesArrayList = new ArrayList<>();
        vendorsArrayList = new ArrayList<>();
        bannersArrayList = new ArrayList<>();
        categoriesModels = new ArrayList<>();
        mostViewedArrayList = new ArrayList<>();
        recentlyViewedArrayList = new ArrayList<>();
        featuredProductsArrayList = new ArrayList<>();
        todayDealsArrayList = new ArrayList<>();
        // Categories render as a vertical list backed by categoriesModels.
        categoriesAdapter = new HomeCategoriesAdapter(getActivity(), categoriesModels, this);
        binding.homeCategoryRv.setAdapter(categoriesAdapter);
        binding.homeCategoryRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // All three sections are set up while their lists are still empty; displayVendors
        // therefore hides the vendors header until vendor data arrives.
        displayAdds();
        banner();
        displayVendors();

        // categoryData clears this list on every category, so it must be non-null before the first
        // response.
        categoryArrayList = new ArrayList<>();

        // Both labels open the same products list screen: the featured label passes "2", today's
        // deals passes "1", with no third argument.
        binding.featuredDealsTv.setOnClickListener(view -> AppReDirections.redirectToProductsListActivity(getActivity(), "2",null));
        binding.todayDealsTv.setOnClickListener(view -> AppReDirections.redirectToProductsListActivity(getActivity(), "1",null));

    }

    private void displayAdds() {
        // A minimum scale of 1 keeps off-centre items at full size; item spacing is set separately
        // to 5 dp after construction.
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(getActivity(), AppMethods.Dp2px(getActivity(), 100));
        layoutManager.setMinScale(1f);
        layoutManager.setItemSpace(AppMethods.Dp2px(getActivity(), 5));
        slidesAdapter = new AddsAdapter(getActivity(), slidesArrayList, this);
        binding.addsRv.setLayoutManager(layoutManager);
        binding.addsRv.setAdapter(slidesAdapter);

    }

    /**
     * Called twice: once at setup with an empty list and again after readVendorsArrayData fills
     * it. Each call builds a new adapter on the same vendorsArrayList.
     */
    private void displayVendors() {
        Log.d(TAG, "displayVendors() called");

        // The header shows only when at least one vendor exists, so an empty reply hides it.
        if (!vendorsArrayList.isEmpty()) {
            binding.vendorsTv.setVisibility(View.VISIBLE);
        } else {
            binding.vendorsTv.setVisibility(View.GONE);

        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        vendorsAdapter = new VendorsAdapter(getActivity(), vendorsArrayList, this);
        binding.vendorsRv.setLayoutManager(layoutManager);
        binding.vendorsRv.setAdapter(vendorsAdapter);

    }

    /**
     * Same carousel setup as displayAdds, but backed by bannersArrayList and BannersAdapter.
     */
    private void banner() {
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(getActivity(), AppMethods.Dp2px(getActivity(), 100));
        layoutManager.setMinScale(1f);
        layoutManager.setItemSpace(AppMethods.Dp2px(getActivity(), 5));
        bannersAdapter = new BannersAdapter(getActivity(), bannersArrayList, this);
        binding.bannersRv.setLayoutManager(layoutManager);
        binding.bannersRv.setAdapter(bannersAdapter);
    }

    /**
     * Offline, an alert is shown and no request is made, so every section keeps whatever it last
     * displayed.
     */
    private void homeApi() {
        if (AppMethods.isConnectingToInternet(getActivity())) {
            RetroResponse response = new RetroResponse(this, true);
            RestApis apis = RetroClient.getRetrofitInstance().create(RestApis.class);
            // The "home" key must match the check in onRetroResponseGet, or the reply is ignored.
            response.postResponse("home", apis.home("dummy"));
        } else AppMethods.alertForNoInternet(getActivity());
    }

    /**
     * Refetches on every resume; since each parser clears its list first, repeated responses
     * replace rather than duplicate items.
     */
    @Override
    public void onResume() {
        super.onResume();
        homeApi();
    }

    @Override
    public void onRetroResponseGet(String response, String responseFor) throws JSONException {
        // Replies with any other key are dropped here.
        if (responseFor.equals("home")) homeResponse(response);
    }

    //JSON ResponseData
    private void homeResponse(String response) {
        Log.d(TAG, "homeResponse() called with: response = [" + response + "]");

        try {
            // Only status 1 is handled; optInt yields 0 when the key is missing, so any other or
            // absent status leaves every section unchanged.
            JSONObject mainObj = new JSONObject(response);
            int status = mainObj.optInt("status");
            if (status == 1) {

                // details is read as a string and parsed again, which accepts it whether the
                // server sends a JSON object or JSON text.
                JSONObject detailsObj = new JSONObject(mainObj.optString("details"));
                JSONArray slidesArray = detailsObj.optJSONArray("slides");
                JSONArray bannersArray = detailsObj.optJSONArray("banners");
                JSONArray todayDealsArray = detailsObj.optJSONArray("todayDeals");
                JSONArray featuredProductsArray = detailsObj.optJSONArray("featuredProducts");
                JSONArray recentlyViewedArray = detailsObj.optJSONArray("recentlyViewed");
                JSONArray mostViewedArray = detailsObj.optJSONArray("mostViewed");
                JSONArray vendorsArray = detailsObj.optJSONArray("vendors");
                JSONArray categoriesArray = detailsObj.optJSONArray("categories");
                // Sections are parsed in a fixed order: categories first, vendors last, so the
                // vendors header is updated only after all product rows are bound.
                categoryData(categoriesArray);
                readSlidesArrayData(slidesArray);
                readBannersArrayData(bannersArray);
                readTodayDealsArrayData(todayDealsArray);
                readFeaturedProductsArrayData(featuredProductsArray);
                readRecentlyViewedArrayData(recentlyViewedArray);
                readMostViewedArrayData(mostViewedArray);
                readVendorsArrayData(vendorsArray);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each category's products are flattened across all its subcategories into one list on its
     * CategoriesModel; subcategory boundaries are not kept.
     */
    private void categoryData(JSONArray categoriesArray) {

        Log.e(TAG, "categoryData: " + categoriesArray.toString());

        // Cleared once before the loop, so a new response replaces the previous categories.
        categoriesModels.clear();
        for (int i = 0; i < categoriesArray.length(); i++) {
            categoryArrayList.clear();
            // The try is inside the loop, so a malformed category is skipped while the others are
            // still added and shown.
            try {
                JSONObject jsonObject = categoriesArray.getJSONObject(i);

                CategoriesModel categoriesModel = new CategoriesModel();
                categoriesModel.setCategory_id(jsonObject.optString("category_id"));
                categoriesModel.setName(jsonObject.optString("name"));

                Log.e(TAG, "categoryData: " + jsonObject.optString("name"));
                // Read as a string and re-parsed, which works whether subCategory arrives as an
                // array or as JSON text.
                JSONArray subCategoryArray = new JSONArray(jsonObject.optString("subCategory"));
                Log.e(TAG, "categoryData subCategoryArray: " + subCategoryArray);
                ArrayList<ProductModel> innerArrayList = new ArrayList<>();
                // For example, a category with two subcategories holding 3 and 2 products ends up
                // with one list of 5 products, in subcategory order.
                for (int j = 0; j < subCategoryArray.length(); j++) {
                    JSONObject subCategoryObject = subCategoryArray.getJSONObject(j);

                    JSONArray jsonArray = new JSONArray(subCategoryObject.optString("products"));

                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject arrayObject = jsonArray.getJSONObject(k);

                        ProductModel productModel = new ProductModel();
                        productModel.setProduct_id(arrayObject.optString("product_id"));
                        productModel.setTitle(arrayObject.optString("title"));
                        productModel.setSale_price(arrayObject.optString("sale_price"));
                        productModel.setPurchase_price(arrayObject.optString("purchase_price"));
                        productModel.setDiscount(arrayObject.optString("discount"));
                        productModel.setDiscount_type(arrayObject.optString("discount_type"));
                        productModel.setImage(arrayObject.optString("image"));
                        productModel.setRating(arrayObject.optString("rating"));
                        productModel.setCurrent_stock(arrayObject.optString("current_stock"));
                        productModel.setTax(arrayObject.optString("tax"));
                        productModel.setBulkStatus(arrayObject.optString("bulkStatus"));
                        productModel.setTax_type(arrayObject.optString("tax_type"));
                        productModel.setShipping_cost(arrayObject.optString("shipping_cost"));
                        productModel.setShippingStatus(arrayObject.optString("shippingStatus"));
                        productModel.setAdded_by(arrayObject.optString("added_by"));

                        innerArrayList.add(productModel);
                    }
                }

                categoriesModel.setArrayList(innerArrayList);


                categoriesModels.add(categoriesModel);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // One notify after the whole loop refreshes the adapter that holds categoriesModels.
        categoriesAdapter.notifyDataSetChanged();
    }

    private void readVendorsArrayData(JSONArray vendorsArray) {
        Log.d(TAG, "readVendorsArrayData() called with: vendorsArray = [" + vendorsArray.toString() + "]");
        // Cleared first so a refresh replaces the vendors shown before.
        vendorsArrayList.clear();
        try {
            for (int i = 0; i < vendorsArray.length(); i++) {
                JSONObject jsonObject = vendorsArray.getJSONObject(i);
                VendorModel vendorModel = new VendorModel();
                vendorModel.setVendorId(jsonObject.optString("vendor_id"));
                vendorModel.setName(jsonObject.optString("name"));
                vendorModel.setCompany(jsonObject.optString("company"));
                vendorModel.setVendorImage(jsonObject.optString("vendorImage"));
                vendorsArrayList.add(vendorModel);
            }
            Log.d(TAG, "readVendorsArrayData() called with: vendorsArray = [" + vendorsArrayList.size() + "]");
            // Reached only when every vendor parsed; on an exception the header visibility and
            // adapter are not refreshed for this response.
            displayVendors();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike slides and banners, this section builds a new adapter and horizontal layout manager
     * on each response instead of reusing one from setup.
     */
    private void readMostViewedArrayData(JSONArray mostViewedArray) {
        mostViewedArrayList.clear();

        try {
            for (int i = 0; i < mostViewedArray.length(); i++) {
                JSONObject jsonObject = mostViewedArray.getJSONObject(i);
                productModel = new ProductModel();
                productModel.setProduct_id(jsonObject.optString("product_id"));
                productModel.setTitle(jsonObject.optString("title"));
                productModel.setSale_price(jsonObject.optString("sale_price"));
                productModel.setPurchase_price(jsonObject.optString("purchase_price"));
                productModel.setDiscount(jsonObject.optString("discount"));
                productModel.setDiscount_type(jsonObject.optString("discount_type"));
                productModel.setImage(jsonObject.optString("image"));
                productModel.setRating(jsonObject.optString("rating"));
                productModel.setCurrent_stock(jsonObject.optString("current_stock"));
                productModel.setTax(jsonObject.optString("tax"));
                productModel.setBulkStatus(jsonObject.optString("bulkStatus"));
                productModel.setTax_type(jsonObject.optString("tax_type"));
                productModel.setShipping_cost(jsonObject.optString("shipping_cost"));
                productModel.setShippingStatus(jsonObject.optString("shippingStatus"));
                productModel.setAdded_by(jsonObject.optString("added_by"));

                mostViewedArrayList.add(productModel);
            }

            // Set only after all items are parsed; an exception in the loop skips this, so the
            // RecyclerView keeps any adapter from an earlier response.
            ProductsAdapter mostViewedAdapter = new ProductsAdapter(getActivity(), mostViewedArrayList, this);
            binding.mostViewedRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.mostViewedRv.setAdapter(mostViewedAdapter);
            mostViewedAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same pattern as readMostViewedArrayData; the new adapter reads the refilled list
     * when attached, so no notify is needed.
     */
    private void readRecentlyViewedArrayData(JSONArray recentlyViewedArray) {
        recentlyViewedArrayList.clear();

        try {
            for (int i = 0; i < recentlyViewedArray.length(); i++) {
                JSONObject jsonObject = recentlyViewedArray.getJSONObject(i);
                productModel = new ProductModel();
                productModel.setProduct_id(jsonObject.optString("product_id"));
                productModel.setTitle(jsonObject.optString("title"));
                productModel.setSale_price(jsonObject.optString("sale_price"));
                productModel.setPurchase_price(jsonObject.optString("purchase_price"));
                productModel.setDiscount(jsonObject.optString("discount"));
                productModel.setDiscount_type(jsonObject.optString("discount_type"));
                productModel.setImage(jsonObject.optString("image"));
                productModel.setRating(jsonObject.optString("rating"));
                productModel.setCurrent_stock(jsonObject.optString("current_stock"));
                productModel.setTax(jsonObject.optString("tax"));
                productModel.setBulkStatus(jsonObject.optString("bulkStatus"));
                productModel.setTax_type(jsonObject.optString("tax_type"));
                productModel.setShipping_cost(jsonObject.optString("shipping_cost"));
                productModel.setShippingStatus(jsonObject.optString("shippingStatus"));
                productModel.setAdded_by(jsonObject.optString("added_by"));

                recentlyViewedArrayList.add(productModel);
            }
            // Skipped if any item throws, leaving whatever adapter was attached before.
            ProductsAdapter recentlyViewedAdapter = new ProductsAdapter(getActivity(), recentlyViewedArrayList, this);
            binding.recentlyViewedRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.recentlyViewedRv.setAdapter(recentlyViewedAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parse-then-bind pattern; featured products go into featuredDealsRv.
     */
    private void readFeaturedProductsArrayData(JSONArray featuredProductsArray) {
        featuredProductsArrayList.clear();

        try {
            for (int i = 0; i < featuredProductsArray.length(); i++) {
                JSONObject jsonObject = featuredProductsArray.getJSONObject(i);
                productModel = new ProductModel();
                productModel.setProduct_id(jsonObject.optString("product_id"));
                productModel.setTitle(jsonObject.optString("title"));
                productModel.setSale_price(jsonObject.optString("sale_price"));
                productModel.setPurchase_price(jsonObject.optString("purchase_price"));
                productModel.setDiscount(jsonObject.optString("discount"));
                productModel.setDiscount_type(jsonObject.optString("discount_type"));
                productModel.setImage(jsonObject.optString("image"));
                productModel.setRating(jsonObject.optString("rating"));
                productModel.setCurrent_stock(jsonObject.optString("current_stock"));
                productModel.setTax(jsonObject.optString("tax"));
                productModel.setBulkStatus(jsonObject.optString("bulkStatus"));
                productModel.setTax_type(jsonObject.optString("tax_type"));
                productModel.setShipping_cost(jsonObject.optString("shipping_cost"));
                productModel.setShippingStatus(jsonObject.optString("shippingStatus"));
                productModel.setAdded_by(jsonObject.optString("added_by"));

                featuredProductsArrayList.add(productModel);

            }
            // Bound only when every featured item parsed without an exception.
            ProductsAdapter featuredDealsAdapter = new ProductsAdapter(getActivity(), featuredProductsArrayList, this);
            binding.featuredDealsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.featuredDealsRv.setAdapter(featuredDealsAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other product sections, the adapter here is attached outside the try.
     */
    private void readTodayDealsArrayData(JSONArray todayDealsArray) {
        todayDealsArrayList.clear();

        Log.e(TAG, "readTodayDealsArrayData: todayDealsArray   " + todayDealsArray);
        try {
            for (int i = 0; i < todayDealsArray.length(); i++) {
                JSONObject jsonObject = todayDealsArray.getJSONObject(i);
                productModel = new ProductModel();
                productModel.setProduct_id(jsonObject.optString("product_id"));
                productModel.setTitle(jsonObject.optString("title"));
                productModel.setSale_price(jsonObject.optString("sale_price"));
                productModel.setPurchase_price(jsonObject.optString("purchase_price"));
                productModel.setDiscount(jsonObject.optString("discount"));
                productModel.setDiscount_type(jsonObject.optString("discount_type"));
                productModel.setImage(jsonObject.optString("image"));
                productModel.setRating(jsonObject.optString("rating"));
                productModel.setCurrent_stock(jsonObject.optString("current_stock"));
                productModel.setTax(jsonObject.optString("tax"));
                productModel.setBulkStatus(jsonObject.optString("bulkStatus"));
                productModel.setTax_type(jsonObject.optString("tax_type"));
                productModel.setShipping_cost(jsonObject.optString("shipping_cost"));
                productModel.setShippingStatus(jsonObject.optString("shippingStatus"));
                productModel.setAdded_by(jsonObject.optString("added_by"));

                todayDealsArrayList.add(productModel);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even when parsing stopped early, so items parsed before a failure are still shown;
        // an exception at item 3 shows items 0 to 2.
        ProductsAdapter todayDealsAdapter = new ProductsAdapter(getActivity(), todayDealsArrayList, this);
        binding.todayDealsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.todayDealsRv.setAdapter(todayDealsAdapter);

    }

    /**
     * Each banner entry is a plain string read with getString and stored as the ad URL.
     */
    private void readBannersArrayData(JSONArray bannersArray) {
        bannersArrayList.clear();

        try {
            for (int i = 0; i < bannersArray.length(); i++) {
                addsModel = new AddsModel();
                addsModel.setAdUrl(bannersArray.getString(i));
                bannersArrayList.add(addsModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after any failure too, so the banners read before the error are displayed through
        // the adapter created in banner().
        bannersAdapter.notifyDataSetChanged();
    }

    /**
     * Mirrors readBannersArrayData for the slides carousel set up in displayAdds.
     */
    private void readSlidesArrayData(JSONArray slidesArray) {
        slidesArrayList.clear();

        try {
            for (int i = 0; i < slidesArray.length(); i++) {
                addsModel = new AddsModel();
                addsModel.setAdUrl(slidesArray.getString(i));
                slidesArrayList.add(addsModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Notifies the adapter that was built in displayAdds on this same list.
        slidesAdapter.notifyDataSetChanged();
    }

    /**
     * A product is added only if no cart row has the same product id; a duplicate only shows a
     * toast.
     */
    public void addToCart(CartListModel cartListModel) {
        Log.d(TAG, "addToCart() called with: model = [" + cartListModel.toString() + "]");

        // The cart reads run off the main thread. The insert, the badge update and the toasts are
        // posted back to the UI thread, through the activity taken now: the fragment may be gone
        // by the time the read ends.
        FragmentActivity activity = getActivity();
        AsyncTask.execute(() -> {
            // With an empty cart the badge is set straight to "1" and the product is inserted
            // without an id check.
            if (cartRepository.getCartData().size() == 0) {
                activity.runOnUiThread(() -> {
                    // Reached through the static instance on HomeActivity, so that activity must
                    // have set it before any add happens.
                    HomeActivity.instance.updateCartCount("1");
                    cartRepository.insertCartData(cartListModel);
                    Toast.makeText(activity, R.string.product_added, Toast.LENGTH_SHORT).show();
                });
            }
            else {
                // Collects the product id of every cart row on the background thread, fetching the
                // cart data again on each pass.
                productID = new ArrayList<>();
                productID.clear();
                for (int i = 0; i < cartRepository.getCartData().size(); i++) {
                    productID.add(cartRepository.getCartData().get(i).getProductID());
                }

                // Uses equals on the ids and is computed before posting, so the UI runnable does
                // not touch the repository for the check.
                boolean idStatus = productID.contains(cartListModel.getProductID());
                activity.runOnUiThread(() -> {
                    if (idStatus) {
                        Toast.makeText(activity, R.string.product_already_added, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        cartRepository.insertCartData(cartListModel);
                        // The count comes from the read taken before the insert: with two items
                        // already in the cart, a new product gives a size of 2 plus 1, so the
                        // badge shows "3".
                        HomeActivity.instance.updateCartCount(productID.size() + 1 + "");
                        Toast.makeText(activity, R.string.product_added, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }
}

/*
 * Lists one vendor's products in a two-column grid and loads more as the user scrolls. The vendor
 * id and type come from the launching intent. initUI builds the grid and fetches the first page
 * from offset 0. Each reply from the vendorproducts call arrives in onRetroResponseGet, which
 * appends the parsed rows to the shared arrayList. The scroll listener uses that list's size as
 * the next offset and compares it with the server's total in count, and addToCart checks the local
 * cart off the main thread before inserting.
 */
package com.solveria.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.app.AppActivity;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.ActivityVendorProductsBinding;
import com.solveria.handlers.ProductsAdapter;
import com.solveria.model.ProductModel;
import com.solveria.model.SubCategoryModel;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppIntegers;
import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VendorsProductsActivity extends AppActivity implements RetroResponse.RetroResponseListener {

    private static final String TAG = "ProductsSearchActivity";
    ActivityVendorProductsBinding binding;
    SessionManager sessionManager;
    String type = "", categoryID = "", subCategoryID = "",vendor_id;
    ProductsAdapter productsAdapter;
    GridLayoutManager gridLayoutManager;
    ArrayList<ProductModel> arrayList;
    ProductModel model;
    SubCategoryModel subCategoryModel;
    /**
     * min is the offset of the page being requested and also tells the reply handler whether the
     * reply is the first page; max is the page size and is not changed here.
     */
    int min = 0, max = AppIntegers.max;
    /**
     * Total number of products the server reports for this vendor; it stays 0 until the first
     * reply, so no extra page is asked for before then.
     */
    int count = 0;
    int visibleItemCount;
    int totalItemCount;
    int pastVisiblesItems;
    /**
     * Lets onScrolled trigger at most one page request between scroll state changes, since
     * onScrolled fires many times during one gesture.
     */
    private boolean loading = true;
    /** True from a page request until its reply, so the same page is not asked twice. */
    private boolean waitingForPage;
    private ArrayList<String> productIdList;
    private CartRepository cartRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vendor_products);
        initUI();
    }

    private void initUI() {
        sessionManager = SessionManager.getReference(this);
        cartRepository = new CartRepository(this);
        // Both extras go to the API unchanged; a missing extra gives null.
        vendor_id = getIntent().getStringExtra("vendor_id");
        type = getIntent().getStringExtra("type");
        gridLayoutManager = new GridLayoutManager(this, 2);
        arrayList = new ArrayList<>();

        productsAdapter = new ProductsAdapter(this, arrayList);
        binding.productsRv.setAdapter(productsAdapter);
        binding.productsRv.setLayoutManager(gridLayoutManager);

        binding.productViewBackRl.setOnClickListener(v -> finish());

        recyclerViewInitialization();
        // The first page uses offset 0, so its reply replaces the list contents.
        callProductsListApi(min, max);
    }


    /**
     * Fetches one page of this vendor's products from offset min with page size max. Without a
     * connection it only shows the no-internet alert; the next scroll to the end asks again.
     */
    private void callProductsListApi(int min, int max) {
        if (AppMethods.isConnectingToInternet(this)) {
            waitingForPage = true;
            new RetroResponse(this, true).postResponse("vendorproducts",
                    RetroClient.getRetrofitInstance().create(RestApis.class).getvendorproducts(
                            vendor_id, type, min, max));
            Log.e(TAG, "onRetroResponseGet api call: " + min + "------" + max + "=======" + count);
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }

    /**
     * Attaches the paging listener that turns reaching the last row into the next page request.
     */
    private void recyclerViewInitialization() {
        binding.productsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = gridLayoutManager.getChildCount();
                totalItemCount = gridLayoutManager.getItemCount();
                // The rows seen so far are the first visible index plus the rows on screen: first
                // visible 14 with 6 shown out of 20 gives 20 >= 20, which is the end.
                pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();

                // Request the next page once the end of the list is reached
                if (loading && !waitingForPage && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {

                    // The next page starts after the rows loaded so far, so a page that was not
                    // loaded is asked for again.
                    min = arrayList.size();
                    loading = false;

                    // Asks again only while rows remain: count 25 with 20 loaded requests offset
                    // 20, while count 20 with 20 loaded stops paging.
                    if (count > min) {
                        callProductsListApi(min, max);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Re-arms the trigger whenever a scroll starts or stops.
                loading = true;
            }

        });
    }

    @Override
    public void onRetroResponseGet(String responseString, String url) throws JSONException {
        Log.d(TAG, "onRetroResponseGet() called with: response = [" + responseString + "], URL = [" + url + "]");
        // Cleared before parsing, so a failed or malformed reply still lets the next scroll ask
        // again.
        waitingForPage = false;
        try {
            JSONObject rootObj = new JSONObject(responseString);

            if (rootObj.optInt("status") == 1) {

                // min is 0 only for the first page, whose rows replace any old ones; later pages
                // append.
                if (min == 0)
                    arrayList.clear();

                JSONObject detailsObj = rootObj.getJSONObject("details");
                // optDouble gives NaN when count is absent, and the int cast turns NaN into 0,
                // which stops further paging.
                count = (int) detailsObj.optDouble("count");
                JSONArray productArray = detailsObj.optJSONArray("products");
                // Each product object becomes a new ProductModel, and optString turns any absent
                // field into an empty string.
                for (int i = 0; i < productArray.length(); i++) {
                    JSONObject productObject = productArray.getJSONObject(i);
                    model = new ProductModel();
                    model.setProduct_id(productObject.optString("product_id"));
                    model.setTitle(productObject.optString("title"));
                    model.setSale_price(productObject.optString("sale_price"));
                    model.setPurchase_price(productObject.optString("purchase_price"));
                    model.setDiscount(productObject.optString("discount"));
                    model.setDiscount_type(productObject.optString("discount_type"));
                    model.setImage(productObject.optString("image"));
                    model.setRating(productObject.optString("rating"));
                    model.setCurrent_stock(productObject.optString("current_stock"));
                    model.setTax(productObject.optString("tax"));
                    model.setBulkStatus(productObject.optString("bulkStatus"));
                    model.setTax_type(productObject.optString("tax_type"));
                    model.setShipping_cost(productObject.optString("shipping_cost"));
                    model.setShippingStatus(productObject.optString("shippingStatus"));
                    model.setAdded_by(productObject.optString("added_by"));
                    arrayList.add(model);
                }
                // A full refresh is used because both the replace path and the append path change
                // the list.
                productsAdapter.notifyDataSetChanged();

            } else {
                // Any status other than 1 shows the server's message instead of changing the list.
                AppMethods.showToast(this, rootObj.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the first entry of the array, or an empty string when the array is empty; later
     * entries are stepped over without being read.
     */
    private String getImagedata(JSONArray imagesarr) {
        String images = "";
        for (int i = 0; i < imagesarr.length(); i++) {

            if (i == 0) {
                images = imagesarr.optString(i);
            }
        }

        return images;
    }

    /**
     * Adds a cart row unless one with the same product ID is already stored. The lookup runs on a
     * background thread through AsyncTask.execute, and the inserts and toasts are posted back with
     * runOnUiThread.
     */
    public void addToCart(CartListModel cartListModel) {
        Log.e(TAG, "addToCart: " + cartListModel.getAdded_by());
        AsyncTask.execute(() -> {

            if (cartRepository.getCartData().size() == 0) {

                runOnUiThread(() -> {

                    // An empty cart becomes one item, so the home screen badge is set to 1
                    // directly.
                    HomeActivity.instance.updateCartCount("1");

                    cartRepository.insertCartData(cartListModel);

                    Toast.makeText(VendorsProductsActivity.this, R.string.product_added, Toast.LENGTH_SHORT).show();
                });

            } else {

                productIdList = new ArrayList<>();
                productIdList.clear();
                // Collects every stored product ID so the new item can be matched by ID alone.
                for (int i = 0; i < cartRepository.getCartData().size(); i++) {
                    productIdList.add(cartRepository.getCartData().get(i).getProductID());
                }

                // Kept in a final local so the UI-thread lambda can read it.
                boolean containsElement = productIdList.contains(cartListModel.getProductID());

                runOnUiThread(() -> {

                    if (containsElement) {
                        Toast.makeText(this, R.string.product_already_added, Toast.LENGTH_SHORT).show();
                    } else {

                        cartRepository.insertCartData(cartListModel);
                        Toast.makeText(this, R.string.product_added, Toast.LENGTH_SHORT).show();
                    }

                });
            }


        });


    }
}

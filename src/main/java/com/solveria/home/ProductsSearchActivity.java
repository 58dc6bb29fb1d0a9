/*
 * Searches products by text and shows the results in a two-column grid, paged from the
 * "homesearch" endpoint. Nothing is requested on open. The search button or the keyboard's search
 * action, given non-blank text, resets the offset to zero, stores the text in searchText and asks
 * for the first page. Scrolling to the end asks for more pages of that stored text while the
 * reported total exceeds the rows held, and onRetroResponseGet replaces or appends rows to match.
 * onNewIntent clears the field and runs initUI again. addToCart checks the local cart table on a
 * background thread before inserting a product.
 */
package com.solveria.home;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.app.AppActivity;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.ActivitySearchListBinding;
import com.solveria.handlers.CustomRecyclerviewEmptyObserver;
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

public class ProductsSearchActivity extends AppActivity implements RetroResponse.RetroResponseListener {

    /*
     * Instance
     **/
    private static final String TAG = "ProductsSearchActivity";
    ActivitySearchListBinding binding;
    ProductsAdapter productsAdapter;
    SessionManager sessionManager;
    ArrayList<ProductModel> arrayList;
    GridLayoutManager gridLayoutManager;
    int visibleItemCount, totalItemCount, pastVisiblesItems;

    /*
     * variable Declaration
     **/
    String type = "";
    String categoryID = "";
    String subCategoryID = "";
    /** The text of the search shown, which its next pages ask for. */
    String searchText = "";
    /**
     * min is the offset of the next page and count is the "total" from the last response; max
     * never changes, so every request sends 20. Example: a total of 45 gives requests at min 0, 20
     * and 40, and none once all 45 are loaded.
     */
    int min = 0, max = AppIntegers.max, count = 0;
    /**
     * Any scroll state change sets it true and reaching the end sets it false, so one pass to the
     * end checks at most once until scrolling changes state again.
     */
    private boolean loading = true;
    /** True from a page request until its reply, so the same page is not asked twice. */
    private boolean waitingForPage;
    /**
     * A new instance is made for each parsed row, so listed rows never share one object.
     */
    ProductModel model;
    /**
     * Rebuilt from the cart table on each addToCart call that finds a non-empty cart.
     */
    private ArrayList<String> productIdList;
    private CartRepository cartRepository;
    SubCategoryModel subCategoryModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI, which reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_list);
        initUI();
    }

    /**
     * @func initUI
     * @desc Initializing UI and Default setups
     **/
    private void initUI() {
        sessionManager = SessionManager.getReference(this);
        cartRepository = new CartRepository(this);
        gridLayoutManager = new GridLayoutManager(this, 2);
        arrayList = new ArrayList<>();
        // arrayList is the list given to the adapter; onRetroResponseGet clears or appends to it
        // in place and then notifies the adapter.
        productsAdapter = new ProductsAdapter(this, arrayList);
        binding.productsRv.setAdapter(productsAdapter);
        binding.productsRv.setLayoutManager(gridLayoutManager);
        //empty view handler for recyclerview

        CustomRecyclerviewEmptyObserver recyclerviewEmptyObserver = new CustomRecyclerviewEmptyObserver(binding.productsRv, binding.nodataIv);
        // Registered before any results arrive, so the first notification already reaches the
        // observer.
        productsAdapter.registerAdapterDataObserver(recyclerviewEmptyObserver);

        binding.productViewBackRl.setOnClickListener(v -> {
            finish();
        });
        recyclerViewInitialization();

        binding.searchLl.setOnClickListener(v -> {
            // Blank or whitespace-only text does nothing, and the results shown stay as they are.
            if (!binding.searchEt.getText().toString().trim().isEmpty()) {
                AppMethods.hideSoftKeyboard(this);
                // Resetting min makes the reply replace the list instead of appending to the
                // previous search.
                min = 0;
                searchText = binding.searchEt.getText().toString().trim();
                callProductsListApi(searchText, min, max);
            }
        });

        binding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the keyboard's search action is consumed; any other action returns false
                // and gets the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!binding.searchEt.getText().toString().trim().isEmpty()) {
                        AppMethods.hideSoftKeyboard(ProductsSearchActivity.this);
                        min = 0;
                        searchText = binding.searchEt.getText().toString().trim();
                        callProductsListApi(searchText, min, max);
                    }
                    // The action counts as handled even when the text is blank and no request is
                    // sent.
                    return true;
                }
                return false;

            }
        });


    }


    /**
     * @func callProductsListApi
     * @desc function to request a page of search results for the given text
     **/
    private void callProductsListApi(String s, int min, int max) {
        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse retroResponse = new RetroResponse(this, true);
            // Set before posting so scrolling during the request cannot send a duplicate; the
            // reply clears it. Without a connection it stays unchanged and only the alert appears.
            waitingForPage = true;
            // Only the text, the offset and the page size are sent; no category or user filter
            // goes with a search.
            retroResponse.postResponse("homesearch", RetroClient.getRetrofitInstance().create(RestApis.class).gethomesearch(s, min, max));
            Log.e(TAG, "onRetroResponseGet api call: " + min + "------" + max + "=======" + count);
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }


    //On New intent
    @Override
    protected void onNewIntent(Intent intent) {
        // The field is cleared and initUI builds a new list and adapter, so earlier results are no
        // longer shown.
        binding.searchEt.setText("");
        initUI();
        super.onNewIntent(intent);
    }

    /**
     * @func recyclerViewInitialization
     * @desc function to add scrolllistener for recyclerview to implement pagination
     **/
    private void recyclerViewInitialization() {
        binding.productsRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = gridLayoutManager.getChildCount();
                totalItemCount = gridLayoutManager.getItemCount();
                pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();
                if (loading && !waitingForPage) {
                    // Fires once the last visible row is the last loaded one. Example: first
                    // visible 8, 4 on screen, 12 loaded: 8 + 4 = 12, which is at least 12.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // The next page starts after the rows loaded so far, so a page that was not
                        // loaded is asked for again.
                        min = arrayList.size();
                        loading = false;
                        // Example: total 45 with 40 rows loaded asks for offset 40; once 45 are
                        // held nothing is sent.
                        if (count > min) {
                            // The next page is of the search shown, whatever the field holds now.
                            callProductsListApi(searchText, min, max);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Re-arms the end-of-list check for the next scroll.
                loading = true;
            }
        });
    }


    /**
     * @func onRetroResponseGet
     * @desc function to get the response of api call
     **/
    @Override
    public void onRetroResponseGet(String response, String url) throws JSONException {
        Log.d(TAG, "onRetroResponseGet() called with: response = [" + response + "], URL = [" + url + "]");
        // Cleared before parsing, so a reply with another status or a parse failure still lets a
        // later scroll ask again.
        waitingForPage = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 1) {
                // min is 0 after a new search or on the first page, so the list is replaced; later
                // pages append.
                if (min == 0) {
                    arrayList.clear();
                }
                JSONObject resultObj = jsonObject.getJSONObject("List");
                // With no "total" key optDouble yields NaN, which casts to 0, so scrolling never
                // asks for more pages.
                count = (int) resultObj.optDouble("total");
                // Without a "rows" array the loop fails and the catch block is reached with
                // nothing added.
                JSONArray resultArray = resultObj.optJSONArray("rows");
                for (int i = 0; i < resultArray.length(); i++) {
                    JSONObject object = resultArray.getJSONObject(i);
                    model = new ProductModel();
                    model.setProduct_id(object.optString("product_id"));
                    model.setTitle(object.optString("title"));
                    model.setSale_price(object.optString("sale_price"));
                    model.setPurchase_price(object.optString("purchase_price"));
                    model.setDiscount(object.optString("discount"));
                    model.setDiscount_type(object.optString("discount_type"));
                    // Search rows carry an "images" array, and only its first entry becomes the
                    // product image.
                    model.setImage(getImagedata(object.optJSONArray("images")));
                    model.setRating(object.optString("rating"));
                    model.setCurrent_stock(object.optString("current_stock"));
                    model.setTax(object.optString("tax"));
                    model.setBulkStatus(object.optString("bulkStatus"));
                    model.setTax_type(object.optString("tax_type"));
                    model.setShipping_cost(object.optString("shipping_cost"));
                    model.setShippingStatus(object.optString("shippingStatus"));
                    model.setAdded_by(object.optString("added_by"));

                    arrayList.add(model);
                }
                // The whole grid is refreshed, not just the appended range.
                productsAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            // Rows parsed before a failure stay in arrayList.
            ex.printStackTrace();
        }
    }

    // returns the first image of the array, or "" if there is none
    private String getImagedata(JSONArray images) {
        String IMG = "";
        // Every index is visited but only index 0 is kept; for [a, b, c] the result is a, and an
        // empty array leaves "".
        for (int i = 0; i < images.length(); i++) {
            if (i == 0)
                IMG = images.optString(i);

        }
        return IMG;
    }

    /**
     * @func addToCart
     * @desc function to add data to local databases
     **/
    public void addToCart(CartListModel cartModel) {
        Log.e(TAG, "addToCart: " + cartModel.getAdded_by());
        // The cart table is read on a background thread; toasts and the badge update are posted
        // back with runOnUiThread.
        AsyncTask.execute(() -> {
            // An empty cart sets HomeActivity's badge to "1" together with the first insert.
            if (cartRepository.getCartData().size() == 0) {

                //will be called only first time
                runOnUiThread(() -> {
                    HomeActivity.instance.updateCartCount("1");
                    cartRepository.insertCartData(cartModel);
                    Toast.makeText(ProductsSearchActivity.this, R.string.product_added, Toast.LENGTH_SHORT).show();
                });

            } else {
                //will be called for remaining insertions other than first row
                productIdList = new ArrayList<>();
                productIdList.clear();
                // Gathers the product ids already in the cart, so duplicates are found by product
                // id alone.
                for (int i = 0; i < cartRepository.getCartData().size(); i++) {
                    productIdList.add(cartRepository.getCartData().get(i).getProductID());
                }
                // Worked out on the background thread and captured by the UI lambda, which only
                // chooses between the two toasts.
                boolean alreadyInCart = productIdList.contains(cartModel.getProductID());
                runOnUiThread(() -> {
                    if (alreadyInCart) {
                        //if item already found inside cart section
                        Toast.makeText(ProductsSearchActivity.this, R.string.product_already_added, Toast.LENGTH_SHORT).show();
                    } else {
                        //add item to db
                        cartRepository.insertCartData(cartModel);
                        Toast.makeText(ProductsSearchActivity.this, R.string.product_added, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}

/*
 * Shows a two-column grid of products fetched page by page from the "products" endpoint, filtered
 * by a product type, a category and a subcategory read from the launching intent. initUI sets up
 * the adapter, the empty-view observer and the scroll listener, reads the intent and then asks for
 * the first page at offset zero. Each reply reaches onRetroResponseGet, which parses the rows into
 * the list the adapter shows. Scrolling to the end asks for the next page while the server's count
 * is larger than the rows held, and the fields min, count, loading and waitingForPage gate those
 * requests. addToCart checks the local cart table on a background thread before inserting a
 * product.
 */
package com.solveria.home;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.app.AppActivity;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.ActivityProductsListBinding;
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

public class ProductsListActivity extends AppActivity implements RetroResponse.RetroResponseListener {

    /*
     * Instance
     **/
    private static final String TAG = "ProductsListActivity";
    ActivityProductsListBinding binding;
    ProductsAdapter productsAdapter;
    SessionManager sessionManager;
    ArrayList<ProductModel> arrayList;
    GridLayoutManager gridLayoutManager;
    /**
     * Refreshed from the layout manager on every scroll event and read only inside onScrolled.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;

    /*
     * variable Declaration
     **/
    String type = "";
    /**
     * Both ids stay empty and are sent as empty strings when the intent carries no filter; a
     * "category_id" extra is read after subCategoryModel, so it overrides that model's category.
     */
    String categoryID = "";
    String subCategoryID = "";
    /**
     * min is the offset of the next page and count the total reported by the server; max never
     * changes, so every request sends 20. Example: a count of 45 gives requests at min 0, 20 and
     * 40, and none once all 45 are loaded.
     */
    int min = 0, max = AppIntegers.max, count = 0;
    /**
     * Any scroll state change sets it true and reaching the end sets it false, so the end of the
     * list triggers at most one check until the scroll state changes again.
     */
    private boolean loading = true;
    /** True from a page request until its reply, so the same page is not asked twice. */
    private boolean waitingForPage;
    /**
     * A new instance is made for each parsed row, so rows already in the list never share one
     * object.
     */
    ProductModel model;
    /**
     * Rebuilt from the cart table on every addToCart call that finds a non-empty cart.
     */
    private ArrayList<String> productIdList;
    private CartRepository cartRepository;
    SubCategoryModel subCategoryModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_products_list);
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
        // Registered before any data arrives, so the first notifyDataSetChanged already reaches
        // the observer.
        productsAdapter.registerAdapterDataObserver(recyclerviewEmptyObserver);

        binding.productViewBackRl.setOnClickListener(v -> {
            finish();
        });
        recyclerViewInitialization();
        // The intent must be read before the first request so that it carries the type and ids;
        // min is still 0 here, so the reply replaces the list.
        getIntentData();
        callProductsListApi(type, min, max);
    }


    /**
     * @func callProductsListApi
     * @desc function to request a page of the products list
     **/
    private void callProductsListApi(String type, int min, int max) {
        if (AppMethods.isConnectingToInternet(this)) {
            RetroResponse retroResponse = new RetroResponse(this, true);
            // Set before posting so a scroll during the request cannot start a second one;
            // onRetroResponseGet clears it. Without a connection it stays unchanged and only the
            // alert is shown.
            waitingForPage = true;
            // The signed-in user's id from the session goes with every page request.
            retroResponse.postResponse("products", RetroClient.getRetrofitInstance().create(RestApis.class).getProducts(type, min, max, subCategoryID, categoryID, sessionManager.getStringData("user_id")));
            Log.e(TAG, "onRetroResponseGet api call: " + min + "------" + max + "=======" + count);
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }

    /**
     * @func getIntentData
     * @desc function to get intent data
     **/
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent.hasExtra("productType")) {
            type = intent.getStringExtra("productType");
            // The type both filters the request and picks the toolbar title.
            setTittle(type);
        }
        if (intent.hasExtra("subCategoryModel")) {
            if (intent.getSerializableExtra("subCategoryModel") != null) {
                subCategoryModel = (SubCategoryModel) intent.getSerializableExtra("subCategoryModel");
                subCategoryID = subCategoryModel.getSub_category_id();
                categoryID = subCategoryModel.getCategory_id();
            }
        }
        if (intent.hasExtra("category_id")) {
            categoryID = intent.getStringExtra("category_id");
            // The title text comes from the "tittle" extra rather than from setTittle.
            binding.toolbarTitle.setText(intent.getStringExtra("tittle"));
            Log.e(TAG, "getIntentData categoryID: " + categoryID);
        }
    }

    public void setTittle(String s) {
        // Only "1" and "2" set a title; any other type leaves the title the layout gives.
        switch (s) {
            case "1":
                binding.toolbarTitle.setText(getResources().getString(R.string.today_s_deals_products));
                break;
            case "2":
                binding.toolbarTitle.setText(getResources().getString(R.string.latest_feature_product));
                break;
        }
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
                    // Fires when the last visible row is the last loaded one. Example: first
                    // visible 14, 6 rows on screen, 20 loaded: 14 + 6 = 20, which is at least 20,
                    // so the next page is considered.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        // The next page starts after the rows loaded so far, so a page that was not
                        // loaded is asked for again.
                        min = arrayList.size();
                        loading = false;
                        // Example: count 45 with 40 rows loaded asks for offset 40; with 45 loaded
                        // nothing is sent.
                        if (count > min) {
                            callProductsListApi(type, min, max);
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
        // Cleared before parsing, so a reply with another status or a parse failure still lets a
        // later scroll ask again.
        waitingForPage = false;
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 1) {
                // min is 0 only for the first page, so the list is replaced then and appended to
                // for later pages.
                if (min == 0) {
                    arrayList.clear();
                }
                JSONObject resultObj = jsonObject.getJSONObject("details");
                // The count is read as a double and truncated to int, so 45.0 becomes 45.
                count = (int) resultObj.getDouble("count");
                JSONArray resultArray = resultObj.getJSONArray("products");
                for (int i = 0; i < resultArray.length(); i++) {
                    JSONObject object = resultArray.getJSONObject(i);
                    model = new ProductModel();
                    model.setProduct_id(object.optString("product_id"));
                    model.setTitle(object.optString("title"));
                    model.setSale_price(object.optString("sale_price"));
                    model.setPurchase_price(object.optString("purchase_price"));
                    model.setDiscount(object.optString("discount"));
                    model.setDiscount_type(object.optString("discount_type"));
                    model.setImage(object.optString("image"));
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
            ex.printStackTrace();
        }
    }

    /**
     * @func addToCart
     * @desc function to add data to local databases
     **/
    public void addToCart(CartListModel cartModel) {

        // The cart table is read on a background thread; toasts and the badge update are posted
        // back with runOnUiThread.
        AsyncTask.execute(() -> {
            // An empty cart sets HomeActivity's badge to "1" together with the first insert.
            if (cartRepository.getCartData().size() == 0) {

                //will be called only first time
                runOnUiThread(() -> {
                    HomeActivity.instance.updateCartCount("1");
                    cartRepository.insertCartData(cartModel);
                    Toast.makeText(ProductsListActivity.this, R.string.product_added, Toast.LENGTH_SHORT).show();
                });

            } else {
                //will be called for remaining insertions other than first row
                productIdList = new ArrayList<>();
                productIdList.clear();
                // Gathers the product ids already in the cart, so duplicates are detected by
                // product id alone.
                for (int i = 0; i < cartRepository.getCartData().size(); i++) {
                    productIdList.add(cartRepository.getCartData().get(i).getProductID());
                }
                // Worked out on the background thread and captured by the UI lambda, which only
                // chooses between the two toasts.
                boolean alreadyInCart = productIdList.contains(cartModel.getProductID());
                runOnUiThread(() -> {
                    if (alreadyInCart) {
                        //if item already found inside cart section
                        Toast.makeText(ProductsListActivity.this, R.string.product_already_added, Toast.LENGTH_SHORT).show();
                    } else {
                        //add item to db
                        cartRepository.insertCartData(cartModel);
                        Toast.makeText(ProductsListActivity.this, R.string.product_added, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}

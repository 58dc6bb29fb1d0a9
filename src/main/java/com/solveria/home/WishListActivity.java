/*
 * Shows the signed-in user's wish list in a scrolling list, loading it from the server 20 rows at
 * a time, and lets the user copy an item into the local cart or ask the server to remove it.
 * onCreate builds the list, adapter and scroll listener, then requests the first window; the
 * scroll listener requests later windows. onRetroResponseGet sends each server reply, by its tag,
 * either to the parser that fills the shared list or to the handler that reports a removal. Adding
 * to the cart turns a row into a CartListModel and checks the local repository for the same
 * product id on a background thread. The insert, the cart-count update and the toast are then
 * posted to the UI thread.
 */
package com.solveria.home;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.app.AppActivity;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.ActivityWishListBinding;
import com.solveria.handlers.WishListAdapter;
import com.solveria.model.WishListModel;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AppMethods;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets server replies through RetroResponseListener. The fields hold the paging window and the
 * list state that the scroll listener and the reply parser share.
 */
public class WishListActivity extends AppActivity implements RetroResponse.RetroResponseListener {

    private static final String TAG = "WishListActivity";
    ActivityWishListBinding binding;
    /**
     * Offset of the window last requested; 0 also tells the reply parser to replace the list
     * rather than append to it.
     */
    int min_api = 0;
    int max_api = 20;
    /**
     * Total row count reported by the server. It starts at 0, so no later page is requested until
     * the first reply has set it.
     */
    int count = 0;
    LinearLayoutManager linearLayoutManager;
    /**
     * Re-armed by every scroll-state change and cleared when a page check fires, so each scroll
     * gesture triggers at most one page check.
     */
    private boolean loading = true;
    /** True from a page request until its reply, so the same page is not asked twice. */
    private boolean waitingForPage;
    /**
     * Layout counts cached by the scroll listener on each scroll event.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    WishListModel model;
    ArrayList<WishListModel> wishListModelArrayList;
    WishListAdapter wishListAdapter;
    private CartRepository cartRepository;
    /**
     * Product ids read from the cart, rebuilt on each add to a non-empty cart; its size plus one
     * gives the new cart count.
     */
    private ArrayList<String> productID;
    private SessionManager sessionManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initUI, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list);
        initUI();
        // The first window is rows 0 to 20; because min_api is still 0, the reply clears the list
        // before adding rows.
        getWishListItemsApiCall(min_api, max_api);

    }

    /**
     * The position must be a valid index into the list. The cart price comes from purchase_price
     * and the quantity is always "1". OldPrice is the sale price when there is no discount,
     * otherwise the result of price(). For example, sale 200 with a 10 percent discount gives
     * "180.00".
     */
    public void addToCart(int position) {

        CartListModel cartListModel = new CartListModel();
        cartListModel.setProductID(wishListModelArrayList.get(position).getProduct_id());
        cartListModel.setImageUrl(wishListModelArrayList.get(position).getImage());
        cartListModel.setPrice(wishListModelArrayList.get(position).getPurchase_price());
        cartListModel.setTax(wishListModelArrayList.get(position).getTax());
        cartListModel.setTax_type(wishListModelArrayList.get(position).getTax_type());
        cartListModel.setShipping_cost(wishListModelArrayList.get(position).getShipping_cost());
        cartListModel.setShippingStatus(wishListModelArrayList.get(position).getShippingStatus());
        cartListModel.setProductName(wishListModelArrayList.get(position).getTitle());
        cartListModel.setDiscount(wishListModelArrayList.get(position).getDiscount());
        cartListModel.setDiscount_type(wishListModelArrayList.get(position).getDiscount_type());
        cartListModel.setBulkStatus(wishListModelArrayList.get(position).getBulkStatus());
        cartListModel.setAdded_by(wishListModelArrayList.get(position).getAdded_by());
        cartListModel.setQuantity("1");
        // Rows built by the parser have an empty discount when the key is missing, because
        // optString then returns an empty string.
        if (wishListModelArrayList.get(position).getDiscount().isEmpty()) {
            cartListModel.setOldPrice(wishListModelArrayList.get(position).getSale_price());
        } else {
            cartListModel.setOldPrice(price(wishListModelArrayList.get(position).getSale_price(),
                    wishListModelArrayList.get(position).getDiscount(),
                    wishListModelArrayList.get(position).getDiscount_type()));
        }
        addToCart(cartListModel);

    }

    /**
     * The repository is read off the main thread through AsyncTask.execute. The cart count shown
     * on HomeActivity.instance is updated from the UI thread.
     */
    public void addToCart(CartListModel model) {
        Log.d(TAG, "addToCart() called with: model = [" + model.toString() + "]");
        AppActivity activity = this;
        AsyncTask.execute(() -> {

            // For an empty cart no duplicate check is needed, and the count becomes 1.
            if (cartRepository.getCartData().size() == 0) {
                runOnUiThread(() -> {
                    HomeActivity.instance.updateCartCount("1");
                    cartRepository.insertCartData(model);
                    Toast.makeText(activity, R.string.product_added, Toast.LENGTH_SHORT).show();
                });
            } else {
                productID = new ArrayList<>();
                productID.clear();
                // Collects the id of every current cart row. contains then compares the new id
                // against them with equals.
                for (int i = 0; i < cartRepository.getCartData().size(); i++) {
                    productID.add(cartRepository.getCartData().get(i).getProductID());

                }


                // Worked out on the background thread and captured for the UI lambda.
                boolean contains = productID.contains(model.getProductID());
                runOnUiThread(() -> {
                    if (contains) {
                        Toast.makeText(activity, R.string.product_already_added, Toast.LENGTH_SHORT).show();
                    } else {
                        cartRepository.insertCartData(model);
                        // Existing rows plus the one just inserted; for example, 3 cart rows give
                        // "4".
                        HomeActivity.instance.updateCartCount((productID.size() + 1) + "");
                        Toast.makeText(activity, R.string.product_added, Toast.LENGTH_SHORT).show();
                    }

                });

            }

        });

    }


    // Applies a percentage or flat discount; an unparsable value yields 0.00.
    public String price(String price, String discount, String DiscountType) {
        Log.e(TAG, "price: " + price);
        double totalPrice = 0.0;
        try {

            // Type "percent" subtracts that share of the price; any other type subtracts the
            // discount as an amount. For example, price 200 with discount 10 gives 180.00 as a
            // percent and 190.00 as a flat amount. A null type also ends in the catch.
            if (DiscountType.equals("percent")) {
                totalPrice = (Double.parseDouble(price) - (Double.parseDouble(price) * (Double.parseDouble(discount) / 100)));
            } else {
                totalPrice = Double.parseDouble(price) - Double.parseDouble(discount);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "totalPrice: " + totalPrice);
        return String.format("%.2f", totalPrice);
    }

    /**
     * Session and repository are set up before any request or cart call uses them. The adapter
     * holds the same list object that the parser fills, so notifyDataSetChanged after adding rows
     * is enough to show them.
     */
    private void initUI() {
        sessionManager = SessionManager.getReference(this);
        cartRepository = new CartRepository(this);
        initToolBar();
        wishListModelArrayList = new ArrayList<>();
        wishListAdapter = new WishListAdapter(WishListActivity.this, wishListModelArrayList);
        linearLayoutManager = new LinearLayoutManager(this);
        binding.wishlistRv.setAdapter(wishListAdapter);
        binding.wishlistRv.setLayoutManager(linearLayoutManager);
        wishListAdapter.notifyDataSetChanged();

        recyclerViewInitialization();
    }

    private void recyclerViewInitialization() {
        binding.wishlistRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = linearLayoutManager.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                // Fires when the last visible position reaches the item count. For example, with
                // 20 rows, first visible 12 and 8 children, 12 + 8 >= 20 triggers. waitingForPage
                // blocks a second request while one is still out.
                if (loading && !waitingForPage && (visibleItemCount + pastVisiblesItems >= totalItemCount)) {
                    loading = false;
                    // The next window starts after the rows held, and is requested only while the
                    // server's total count exceeds the current offset. For example, with count 45
                    // the offset goes to 20, 40 and then 45, and stops once it is no longer below 45.
                    if (count > min_api) {
                        // The next offset equals the number of rows already held, so no row is
                        // asked for twice.
                        min_api = wishListModelArrayList.size();
                        max_api = min_api + 20;
                        getWishListItemsApiCall(min_api, max_api);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state re-arms the bottom check.
                loading = true;

            }
        });

    }

    /**
     * Posts a request tagged "getwishlist" with the stored user id and the window bounds.
     * waitingForPage is set before posting and cleared when the tagged reply arrives. When
     * offline, only an alert is shown and the flag stays unchanged.
     */
    private void getWishListItemsApiCall(int starti, int endi) {

        if (AppMethods.isConnectingToInternet(WishListActivity.this)) {
            waitingForPage = true;
            new RetroResponse(this, true).postResponse("getwishlist",
                    RetroClient.getRetrofitInstance().create(RestApis.class)
                            .getWishList(sessionManager.getStringData("user_id"), starti, endi));

        } else {
            AppMethods.alertForNoInternet(this);
        }

    }

    private void initToolBar() {
        binding.wishlistToolbar.setNavigationIcon(R.mipmap.back_white);
        setSupportActionBar(binding.wishlistToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.wishlistToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
    }

    @Override
    public void onRetroResponseGet(String result, String restCalledApi) throws JSONException {
        if (restCalledApi.equals("getwishlist")) {
            // Cleared before parsing, so a malformed page still lets the next scroll request more
            // rows.
            waitingForPage = false;
            getWishListApiResponse(result);
        }
        if (restCalledApi.equals("updatewishlist")) {
            getupdatewishlistsResponse(result);
        }

    }

    /**
     * Only status 1 shows a message. Other statuses and unparsable replies are only logged.
     */
    private void getupdatewishlistsResponse(String result) {
        Log.d(TAG, "getupdatewishlistsResponse() called with: response = [" + result + "]");
        try {
            JSONObject jsonObject = new JSONObject(result);
            Log.e(TAG, "getProductDetailsResponse: " + result);
            if (jsonObject.optInt("status") == 1) {
                AppMethods.alertWithOk(this, getString(R.string.product_removed));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first window replaces the list and later windows append to it. count is refreshed only
     * when status is 1. If a required key such as count or details is missing, parsing stops, and
     * rows added before that point stay in the list.
     */
    private void getWishListApiResponse(String result) {
        Log.e(TAG, "getWishListApiResponse: " + result);

        try {
            JSONObject jsonObject = new JSONObject(result);

            // min_api is 0 only for the first window, so only that reply clears rows from an
            // earlier load.
            if (min_api == 0) {
                wishListModelArrayList.clear();
            }

            wishListAdapter.notifyDataSetChanged();

            if (jsonObject.optInt("status") == 1) {
                count = jsonObject.getInt("count");
                JSONArray jsonArray = jsonObject.getJSONArray("details");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject productDetails = jsonArray.getJSONObject(i);
                    model = new WishListModel();
                    model.setProduct_id(productDetails.optString("product_id"));
                    model.setTitle(productDetails.optString("title"));
                    model.setSale_price(productDetails.optString("sale_price"));
                    model.setPurchase_price(productDetails.optString("purchase_price"));
                    model.setDiscount(productDetails.optString("discount"));
                    model.setDiscount_type(productDetails.optString("discount_type"));
                    model.setImage(productDetails.optString("image"));
                    model.setRating(productDetails.optString("rating"));
                    model.setCurrent_stock(productDetails.optString("current_stock"));
                    model.setTax(productDetails.optString("tax"));
                    model.setTax_type(productDetails.optString("tax_type"));
                    model.setShippingStatus(productDetails.optString("shippingStatus"));
                    model.setShipping_cost(productDetails.optString("shipping_cost"));
                    model.setBulkStatus(productDetails.optString("bulkStatus"));
                    model.setAdmin_comission(productDetails.optString("admin_comission"));
                    model.setColor(productDetails.optString("color"));
                    model.setOptions(productDetails.optString("options"));
                    model.setAdded_by(productDetails.optString("added_by"));

                    wishListModelArrayList.add(model);

                }
                wishListAdapter.notifyDataSetChanged();
            }
            // The empty-state text follows the list size after each reply, including a first reply
            // whose status is not 1.
            if (wishListModelArrayList.size() == 0) {
                binding.noDataTv.setVisibility(View.VISIBLE);
            } else {
                binding.noDataTv.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the product id with 0 as the second argument, under the "updatewishlist" tag. The
     * reply goes to getupdatewishlistsResponse, which only shows a message.
     */
    public void removefromWishList(WishListModel model) {
        if (AppMethods.isConnectingToInternet(this)) {
            new RetroResponse(this, true)
                    .postResponse("updatewishlist",
                            RetroClient.getRetrofitInstance().create(RestApis.class)
                                    .updatewishlist(sessionManager.getStringData("user_id"),
                                            0,
                                            model.getProduct_id()));
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }

    /**
     * Builds the same cart entry as addToCart(int) and adds it to the cart.
     */
    public void addCart(int position) {
        // The position must index wishListModelArrayList; every field is read from that one row.
        CartListModel cartListModel = new CartListModel();
        cartListModel.setProductID(wishListModelArrayList.get(position).getProduct_id());
        cartListModel.setImageUrl(wishListModelArrayList.get(position).getImage());
        cartListModel.setPrice(wishListModelArrayList.get(position).getPurchase_price());
        cartListModel.setTax(wishListModelArrayList.get(position).getTax());
        cartListModel.setTax_type(wishListModelArrayList.get(position).getTax_type());
        cartListModel.setShipping_cost(wishListModelArrayList.get(position).getShipping_cost());
        cartListModel.setShippingStatus(wishListModelArrayList.get(position).getShippingStatus());
        cartListModel.setProductName(wishListModelArrayList.get(position).getTitle());
        cartListModel.setDiscount(wishListModelArrayList.get(position).getDiscount());
        cartListModel.setDiscount_type(wishListModelArrayList.get(position).getDiscount_type());
        cartListModel.setBulkStatus(wishListModelArrayList.get(position).getBulkStatus());
        cartListModel.setAdded_by(wishListModelArrayList.get(position).getAdded_by());
        cartListModel.setQuantity("1");
        if (wishListModelArrayList.get(position).getDiscount().isEmpty()) {
            cartListModel.setOldPrice(wishListModelArrayList.get(position).getSale_price());
        } else {
            cartListModel.setOldPrice(price(wishListModelArrayList.get(position).getSale_price(),
                    wishListModelArrayList.get(position).getDiscount(),
                    wishListModelArrayList.get(position).getDiscount_type()));
        }
        addToCart(cartListModel);

    }
}

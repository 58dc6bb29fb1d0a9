/*
 * Runs the store's home screen: it requests category data from the REST backend, fills two
 * side-menu category lists, and shows either a home fragment or a sub-category fragment in one
 * container. onCreate sends the categories request, then builds the UI and click handlers. The
 * reply returns through onRetroResponseGet, which parses the JSON into the lists the adapters
 * already hold and then notifies those adapters. On each onResume, the drawer's logged-in or
 * logged-out look is rebuilt from SessionManager, and the cart badge is refreshed from
 * CartRepository on a worker thread that posts back to the UI thread. The running activity is
 * exposed through a static field, and public methods such as loadSubCategoryFragment and
 * updateCartCount let other code drive it.
 */
package com.solveria.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.solveria.R;
import com.solveria.database.CartRepository;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.ActivityHomeBinding;
import com.solveria.fragments.HomeFragment;
import com.solveria.fragments.SubCategoryFragment;
import com.solveria.handlers.CategoriesAdapter;
import com.solveria.model.CategoryModel;
import com.solveria.model.SubCategoryModel;
import com.solveria.rest.RestApis;
import com.solveria.rest.RetroClient;
import com.solveria.rest.RetroResponse;
import com.solveria.utils.AlertsConfirm;
import com.solveria.utils.AppIntegers;
import com.solveria.utils.AppMethods;
import com.solveria.utils.AppReDirections;
import com.solveria.utils.AppStrings;
import com.solveria.utils.SessionManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network replies as a RetroResponseListener; each reply is routed by the api name string
 * given when the request was posted.
 */
public class HomeActivity extends AppCompatActivity implements RetroResponse.RetroResponseListener {


    private static final String TAG = "HomeActivity";
    /**
     * Assigned in onCreate and not reset anywhere in this class, so it refers to the most recently
     * created HomeActivity.
     */
    public static HomeActivity instance;
    /**
     * Set by the first back press made while the drawer is closed, and cleared 2000 ms later by a
     * posted Runnable; a second press inside that window calls AppMethods.onBackPressed.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * categoryArrayList holds at most the first four categories for the short side-menu list, and
     * allCategoryArrayList holds every category. Both are the lists passed to the adapters, so
     * they are filled in place, never reassigned.
     */
    ArrayList<CategoryModel> categoryArrayList, allCategoryArrayList;
    /**
     * Scratch lists rebuilt for each category while parsing; each finished list is stored on its
     * CategoryModel.
     */
    ArrayList<SubCategoryModel> subCategoryArrayList, allSubCategoryArrayList;
    /**
     * Cart rows last read by the cart icon handler on a background thread.
     */
    ArrayList<CartListModel> arrayList = new ArrayList<>();
    CategoryModel categoryModel;
    SubCategoryModel subCategoryModel;
    CategoriesAdapter categoriesAdapter, allCategoriesAdapter;
    ActionBarDrawerToggle toggle;
    Fragment selectedFragment = null;
    ActivityHomeBinding binding;
    private SessionManager sessionManager;
    private CartRepository cartRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Published before the network call and UI setup, so the static reference exists as soon
        // as anything below runs.
        HomeActivity.instance = HomeActivity.this;
        categoryArrayList = new ArrayList<>();
        subCategoryArrayList = new ArrayList<>();
        allCategoryArrayList = new ArrayList<>();
        cartRepository = new CartRepository(this);
        sessionManager = SessionManager.getReference(this);

        // categoriesResponse calls notifyDataSetChanged on adapters that initUI creates, so the
        // reply must be handled after initUI has run.
        categoriesApiCall("2");
        initUI();
        loadHomeFragment();
        setListeners();

    }

    /**
     * Login-gated items check SessionManager when they are clicked, not when they are wired, so a
     * login made later takes effect without rewiring.
     */
    private void setListeners() {

        binding.sideMenuInclude.loginTv.setOnClickListener(v -> {
            AppReDirections.redirectToLoginActivity(HomeActivity.this);
        });
        binding.sideMenuInclude.signupTv.setOnClickListener(v -> {
            AppReDirections.redirectToRegisterActivity(HomeActivity.this);
        });
        // The toolbar heart and the drawer entry below behave the same: a logged-in user goes to
        // the wish list, and anyone else gets a login prompt.
        binding.homeInclude.wishListIv.setOnClickListener(v -> {
            if (sessionManager.isUserLoggedIn()) {
                AppReDirections.redirectToWishListActivity(HomeActivity.this);
            } else {
                AppMethods.alertWithLoginOk(HomeActivity.this, getString(R.string.please_login));
            }
        });
        binding.sideMenuInclude.wishListTv.setOnClickListener(v -> {
            if (sessionManager.isUserLoggedIn()) {
                AppReDirections.redirectToWishListActivity(HomeActivity.this);
            } else {
                AppMethods.alertWithLoginOk(HomeActivity.this, getString(R.string.please_login));
            }
        });
        // The drawer closes whether or not the user is logged in.
        binding.sideMenuInclude.ordersTv.setOnClickListener(v -> {
            if (sessionManager.isUserLoggedIn()) {
                AppReDirections.redirectToOrderHistoryActivity(HomeActivity.this);
            } else {
                AppMethods.alertWithLoginOk(HomeActivity.this, getString(R.string.please_login));
            }
            binding.drawerLayout.closeDrawers();
        });
        binding.sideMenuInclude.accountTv.setOnClickListener(v -> {
            if (sessionManager.isUserLoggedIn()) {
                AppReDirections.redirectToProfileActivity(HomeActivity.this);
            } else {
                AppMethods.alertWithLoginOk(HomeActivity.this, getString(R.string.please_login));
            }
        });

        binding.homeInclude.cartIv.setOnClickListener(v -> {

            Runnable myRunnable = () -> {
                arrayList = new ArrayList<>();
                // getCartData runs on the AsyncTask worker thread; a non-empty cart opens the cart
                // screen, and an empty one shows an alert.
                arrayList = (ArrayList<CartListModel>) cartRepository.getCartData();

                if (arrayList.size() > 0) {
                    AppReDirections.redirectToCartActivity(HomeActivity.this);
                } else {
                    // The alert is a dialog, so it is posted to the UI thread instead of being
                    // shown from the worker.
                    runOnUiThread(() -> {
                        AppMethods.alertWithOk(HomeActivity.this, getString(R.string.add_product));
                    });
                }
            };

            // The cart is read from the database off the main thread
            AsyncTask.execute(myRunnable);

        });
        binding.sideMenuInclude.homeUserImageView.setOnClickListener(v -> {
            AppReDirections.redirectToProfileActivity(HomeActivity.this);
            binding.drawerLayout.closeDrawers();
        });
        binding.sideMenuInclude.userNameTv.setOnClickListener(v -> {
            AppReDirections.redirectToProfileActivity(HomeActivity.this);
            binding.drawerLayout.closeDrawers();
        });
        // Unlike the name and image handlers, this one does nothing when logged out; setSideMenu
        // hides this view in that state.
        binding.sideMenuInclude.sideMenuNextTv.setOnClickListener(v -> {
            if (sessionManager.isUserLoggedIn()) {
                AppReDirections.redirectToProfileActivity(HomeActivity.this);
                binding.drawerLayout.closeDrawers();
            }
        });
        binding.sideMenuInclude.homeTv.setOnClickListener(v -> {
            loadHomeFragment();
            binding.drawerLayout.closeDrawers();
        });
        binding.sideMenuInclude.userHomeRl.setOnClickListener(v -> {
            loadHomeFragment();
            binding.drawerLayout.closeDrawers();
        });
        binding.sideMenuInclude.featuredProductsTv.setOnClickListener(v -> {
            // The second argument picks which product list opens: "2" here for featured products,
            // "1" below for today's deal. The third argument is null for both.
            AppReDirections.redirectToProductsListActivity(HomeActivity.this, "2", null);
            binding.drawerLayout.closeDrawers();
        });
        binding.sideMenuInclude.todayDealTv.setOnClickListener(v -> {
            AppReDirections.redirectToProductsListActivity(HomeActivity.this, "1", null);
            binding.drawerLayout.closeDrawers();
        });

        binding.sideMenuInclude.termsConditionTv.setOnClickListener(v -> {
            // Each web page handler passes a page key from AppStrings.webRedirections together
            // with the tapped label's text.
            AppReDirections.redirectToWebRedirectionActivity(HomeActivity.this,AppStrings.webRedirections.Terms, binding.sideMenuInclude.termsConditionTv.getText().toString());
            binding.drawerLayout.closeDrawers();
        });
        binding.sideMenuInclude.privacyPolicyTv.setOnClickListener(v -> {
            AppReDirections.redirectToWebRedirectionActivity(HomeActivity.this,AppStrings.webRedirections.privacy, binding.sideMenuInclude.privacyPolicyTv.getText().toString());
            binding.drawerLayout.closeDrawers();
        });
        binding.sideMenuInclude.faqTv.setOnClickListener(v -> {
            AppReDirections.redirectToWebRedirectionActivity(HomeActivity.this,AppStrings.webRedirections.faq, binding.sideMenuInclude.faqTv.getText().toString());
            binding.drawerLayout.closeDrawers();
        });
        binding.sideMenuInclude.contactUsTv.setOnClickListener(v -> {
            AppReDirections.redirectToContactusActivity(HomeActivity.this);
            binding.drawerLayout.closeDrawers();
        });
    }

    /**
     * Builds the drawer, attaches the two category adapters to the lists that categoriesResponse
     * fills, and installs the app-bar and search handlers. The third CategoriesAdapter argument is
     * 1 for the short list and 2 for the full list.
     */
    private void initUI() {
        setSideMenu();
        categoriesAdapter = new CategoriesAdapter(this, categoryArrayList, 1);
        binding.sideMenuInclude.categoriesRv.setLayoutManager(new LinearLayoutManager(this));
        binding.sideMenuInclude.categoriesRv.setAdapter(categoriesAdapter);

        allCategoriesAdapter = new CategoriesAdapter(this, allCategoryArrayList, 2);
        binding.sideMenuInclude.allCategoriesRv.setLayoutManager(new LinearLayoutManager(this));
        binding.sideMenuInclude.allCategoriesRv.setAdapter(allCategoriesAdapter);

        // Toggles the full category list and swaps its arrow icon: right arrow when collapsed,
        // down arrow when expanded.
        binding.sideMenuInclude.allCategoriesTv.setOnClickListener(v -> {
            if (binding.sideMenuInclude.allCategoriesRv.getVisibility() == View.VISIBLE) {
                binding.sideMenuInclude.allCategoriesRv.setVisibility(View.GONE);
                binding.sideMenuInclude.allcateArrowIv.setImageResource(R.drawable.right_black);
            } else {
                binding.sideMenuInclude.allcateArrowIv.setImageResource(R.drawable.arrow_down_black);
                binding.sideMenuInclude.allCategoriesRv.setVisibility(View.VISIBLE);
            }
        });
        // Swap the logo and search bar for the collapsed search field once the app bar is fully collapsed
        binding.homeInclude.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the collapsed search field is showing, so hideOption runs
            // only once each time the bar leaves the collapsed state.
            boolean isShow = false;
            // -1 means not yet measured; the total scroll range is read once, on the first offset
            // event.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the scroll range when
                // collapsed. With a range of 300, an offset of -300 sums to 0 and counts as
                // collapsed, but -299 does not. showOption runs on every collapsed event.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                    showOption();
                } else if (isShow) {
                    isShow = false;
                    hideOption();
                }
            }
        });

        binding.sideMenuInclude.logoutTv.setOnClickListener(v -> {
            logoutConfirm();
        });


        binding.homeInclude.searchCollapseEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the touch's first event redirects, so one tap opens the search screen once.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    AppReDirections.redirectToSearchActivity(HomeActivity.this);
                }
                // Returning false leaves the touch unconsumed, so the edit text still handles it
                // normally.
                return false;
            }
        });


        // The expanded search box sends a first touch to the search screen the same way the
        // collapsed field does.
        binding.homeInclude.searchEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    AppReDirections.redirectToSearchActivity(HomeActivity.this);
                }
                return false;
            }
        });

    }


    /**
     * Reverses showOption: the logo and search row fade back in over 100 ms, and the collapsed
     * field fades out. Visibility is changed in the end callbacks, so a view becomes GONE only
     * after its fade has finished.
     */
    private void hideOption() {
        binding.homeInclude.logo.animate().alpha(1.0f)
                .setDuration(100).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.homeInclude.logo.setVisibility(View.VISIBLE);
            }
        });

        binding.homeInclude.searchRl.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.homeInclude.searchRl.setVisibility(View.VISIBLE);
            }
        });
        binding.homeInclude.searchCollapseEt.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.homeInclude.searchCollapseEt.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Used when the app bar is fully collapsed: it fades out the logo and search row and fades in
     * the collapsed search field. Each view's visibility flips once its animation ends.
     */
    private void showOption() {
        binding.homeInclude.logo.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.homeInclude.logo.setVisibility(View.GONE);
            }
        });
        binding.homeInclude.searchRl.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.homeInclude.searchRl.setVisibility(View.GONE);
            }
        });
        binding.homeInclude.searchCollapseEt.animate().alpha(1f).setDuration(100).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.homeInclude.searchCollapseEt.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Called from initUI and from every onResume, so it has to be repeatable. It re-reads the
     * session, shows either the user block or the sign-in block, and replaces the drawer toggle.
     */
    private void setSideMenu() {
        sessionManager = SessionManager.getReference(this);
        if (sessionManager.isUserLoggedIn()) {
            binding.sideMenuInclude.userNameTv.setVisibility(View.VISIBLE);
            binding.sideMenuInclude.sideMenuNextTv.setVisibility(View.VISIBLE);
            // The name and profile image come from the session keys "username" and "image".
            binding.sideMenuInclude.userNameTv.setText(sessionManager.getStringData("username"));
            Log.e(TAG, "setSideMenu: " + sessionManager.getStringData("image"));
            AppMethods.settingPRofileImageView(this, binding.sideMenuInclude.homeUserImageView, sessionManager.getStringData("image"));

            binding.sideMenuInclude.signinRl.setVisibility(View.GONE);
            binding.sideMenuInclude.homeLoginLl.setVisibility(View.VISIBLE);
            binding.sideMenuInclude.logoutTv.setVisibility(View.VISIBLE);
        } else {
            binding.sideMenuInclude.userNameTv.setVisibility(View.GONE);
            binding.sideMenuInclude.signinRl.setVisibility(View.VISIBLE);
            binding.sideMenuInclude.homeLoginLl.setVisibility(View.GONE);
            binding.sideMenuInclude.logoutTv.setVisibility(View.GONE);
            binding.sideMenuInclude.sideMenuNextTv.setVisibility(View.GONE);
        }
        // The old toggle is removed before a new one is added, so repeated calls do not stack
        // drawer listeners; on the first call toggle is still null.
        binding.drawerLayout.removeDrawerListener(toggle);
        toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.homeInclude.toolbarMain, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void onDrawerOpened(View drawerview) {
                super.onDrawerOpened(drawerview);
            }

            public void onDrawerClosed(View drawerview) {
                super.onDrawerClosed(drawerview);
            }
        };

        binding.drawerLayout.addDrawerListener(toggle);
        // syncState matches the toolbar's drawer indicator to the drawer's current open or closed
        // state.
        toggle.syncState();
    }

    /**
     * Online, it posts the request under the key "categories", which onRetroResponseGet matches to
     * route the reply. Offline, it only shows an alert, and the category lists stay as they were.
     */
    private void categoriesApiCall(String categories_type) {
        if (AppMethods.isConnectingToInternet(this)) {
            new RetroResponse(this, true).postResponse("categories", RetroClient.getRetrofitInstance().create(RestApis.class).getCategories(categories_type));
        } else {
            AppMethods.alertForNoInternet(this);
        }
    }

    /**
     * Restores the expanded app bar, the search row and the nested scrolling that
     * loadSubCategoryFragment turns off, then puts a new HomeFragment into the container.
     */
    private void loadHomeFragment() {
        binding.homeInclude.searchRl.setVisibility(View.VISIBLE);
        binding.homeInclude.appBar.setVisibility(View.VISIBLE);
        binding.homeInclude.appBar.setExpanded(true, true);
        ViewCompat.setNestedScrollingEnabled(binding.homeInclude.nestedScrollNsv, true);
        binding.homeInclude.appBar.setExpanded(true);

        selectedFragment = new HomeFragment();
        fragmentTransApp(new HomeFragment(), "HomeFragment");
    }

    /**
     * Passes the list as a Serializable argument under "subCategory". It hides the search row,
     * closes the drawer, collapses the app bar and disables nested scrolling, then swaps the
     * fragment in.
     */
    public void loadSubCategoryFragment(ArrayList<SubCategoryModel> list) {
        binding.homeInclude.searchRl.setVisibility(View.GONE);
        binding.drawerLayout.closeDrawers();
        selectedFragment = new SubCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("subCategory", list);
        selectedFragment.setArguments(bundle);
        binding.homeInclude.appBar.setExpanded(false);
        ViewCompat.setNestedScrollingEnabled(binding.homeInclude.nestedScrollNsv, false);
        fragmentTransApp(selectedFragment, "SubCategoryFragment");
        // After the swap, the app bar gets a fresh AppBarLayout.Behavior on its CoordinatorLayout
        // params.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.homeInclude.appBar.getLayoutParams();
        params.setBehavior(new AppBarLayout.Behavior());
    }


    /**
     * Replaces whatever is in frame_ll and tags the new fragment. The transaction is not added to
     * the back stack, so back presses reach onBackPressed instead of returning to an earlier
     * fragment.
     */
    private void fragmentTransApp(Fragment selectedFragment, String tags) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_ll, selectedFragment, tags);
        fragmentTransaction.commit();
    }

    @Override
    public void onRetroResponseGet(String response, String apiName) throws JSONException {
        // Only the "categories" key is handled; replies under any other key are ignored.
        if (apiName.equals("categories")) {
            categoriesResponse(response);
        }
    }

    /**
     * Expects an object whose "categories" array holds entries with category_id, category_name and
     * a "subCategories" array. A first pass builds the short list and a second pass builds the
     * full one, and each sub-category copies its parent's category_id. A JSONException is printed
     * and ends parsing, and the adapters are then not notified.
     */
    private void categoriesResponse(String response) {
        categoryArrayList.clear();
        subCategoryArrayList.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("message");
            int status = jsonObject.optInt("status");
            JSONArray jsonArray = jsonObject.optJSONArray("categories");
            // The side menu shows at most the first four categories
            for (int i = 0; i < 4 && i < jsonArray.length(); i++) {
                categoryModel = new CategoryModel();
                JSONObject categoryObject = jsonArray.getJSONObject(i);
                categoryModel.setCategory_id(categoryObject.optString("category_id"));
                categoryModel.setCategory_name(categoryObject.optString("category_name"));
                JSONArray subCategoriesArray = categoryObject.optJSONArray("subCategories");
                subCategoryArrayList = new ArrayList<>();
                for (int j = 0; j < subCategoriesArray.length(); j++) {
                    subCategoryModel = new SubCategoryModel();
                    JSONObject subCategoryObject = subCategoriesArray.getJSONObject(j);
                    subCategoryModel.setSub_category_id(subCategoryObject.optString("sub_category_id"));
                    subCategoryModel.setSub_category_name(subCategoryObject.optString("sub_category_name"));
                    subCategoryModel.setCategory_id(categoryObject.optString("category_id"));
                    subCategoryArrayList.add(subCategoryModel);
                }
                categoryModel.setSubCategoryModel(subCategoryArrayList);

                categoryArrayList.add(categoryModel);
            }
            // Builds separate model objects from the same JSON. With 6 categories, the loop above
            // adds entries 0 to 3 and this loop adds all 6.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject categoryObject = jsonArray.getJSONObject(i);
                CategoryModel allCategoryModel = new CategoryModel();
                allCategoryModel.setCategory_id(categoryObject.optString("category_id"));
                allCategoryModel.setCategory_name(categoryObject.optString("category_name"));
                JSONArray subCategoriesArray = categoryObject.optJSONArray("subCategories");
                allSubCategoryArrayList = new ArrayList<>();
                for (int j = 0; j < subCategoriesArray.length(); j++) {
                    subCategoryModel = new SubCategoryModel();
                    JSONObject subCategoryObject = subCategoriesArray.getJSONObject(j);
                    subCategoryModel.setSub_category_id(subCategoryObject.optString("sub_category_id"));
                    subCategoryModel.setSub_category_name(subCategoryObject.optString("sub_category_name"));
                    subCategoryModel.setCategory_id(categoryObject.optString("category_id"));
                    allSubCategoryArrayList.add(subCategoryModel);
                }
                allCategoryModel.setSubCategoryModel(allSubCategoryArrayList);
                allCategoryArrayList.add(allCategoryModel);
            }
            // Both RecyclerViews are refreshed only after both lists are complete.
            categoriesAdapter.notifyDataSetChanged();
            allCategoriesAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a confirm dialog and installs its listener; logout happens only when the listener
     * receives APP_ALERT_YES.
     */
    public void logoutConfirm() {
        AlertsConfirm alertsConfirm = new AlertsConfirm();
        alertsConfirm.AlertDiagloConfirm(HomeActivity.this, getResources().getString(R.string.do_you_want_to_really_logout), "");
        alertsConfirm.setEventListener(selected -> {
            // Only APP_ALERT_YES from AlertsConfirm logs out. Any other code leaves the session
            // untouched.
            if (selected == AppIntegers.APP_ALERT_YES) {
                logout();
            }
        });
    }

    /**
     * Clears the local session, signs out of Facebook and Google, then starts a fresh HomeActivity
     * with CLEAR_TOP. finishAffinity closes this activity and the ones below it in the task, and
     * the new instance's setSideMenu sees the logged-out session.
     */
    public void logout() {
        sessionManager.logoutUser();
        logoutFacebook();
        GoogleSignInClient googleSignInClient = null;
        // The client is built with the same default sign-in options plus email, and signOut runs
        // asynchronously; its completion listener is empty.
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        googleSignInClient.signOut().addOnCompleteListener(this, task -> {
        });
        Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Any exception from the Facebook SDK is printed and swallowed, so logout goes on to the
     * Google sign-out and the restart.
     */
    public void logoutFacebook() {
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Can be called from any thread, because the view changes are posted to the UI thread. "0"
     * hides the badge, and any other string, such as "3", is shown as it is; s must not be null.
     */
    public void updateCartCount(final String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!s.equals("0")) {
                    binding.homeInclude.cartCountTv.setText(s);
                    binding.homeInclude.cartCountRv.setVisibility(View.VISIBLE);
                } else {
                    binding.homeInclude.cartCountRv.setVisibility(View.GONE);
                }
            }
        });

    }
    /**
     * Runs after returning from login, profile or cart screens, so the drawer and the cart badge
     * reflect any changes made there.
     */
    @Override
    protected void onResume() {

        super.onResume();

        setSideMenu();
        Runnable myRunnable = () -> {
            // The count is read from the database on a worker thread, and updateCartCount moves
            // the badge update back to the UI thread.
            updateCartCount("" + cartRepository.getCartData().size());
        };
        AsyncTask.execute(myRunnable);
    }

    /**
     * An open drawer takes the back press first. Otherwise presses at 0 ms and 1500 ms exit, but
     * at 0 ms and 2500 ms the flag has been cleared, so the second press only shows the toast
     * again.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                AppMethods.onBackPressed(this);
            }
            this.doubleBackToExitPressedOnce = true;

            AppMethods.showToast(HomeActivity.this, getResources().getString(R.string.press_back_one_more_time_to_exit));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }
}

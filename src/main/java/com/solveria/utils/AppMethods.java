/*
 * Groups static helpers that screens call directly. They check the network, load images through
 * Glide in several styles, launch share, maps and home-screen intents, show simple alert dialogs,
 * hide the keyboard and convert dp to pixels. No state is shared beyond the log tag.
 * alertWithLoginOk passes control to AppReDirections when OK is pressed.
 */
package com.solveria.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.instamojo.android.Instamojo;
import com.solveria.R;

public class AppMethods {
    private final static String TAG = "AppMethods";

    /**
     * Returns the API level of the device the app is running on.
     */
    public static int PhoneVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Checks each network the ConnectivityManager reports and returns true at the first one in the
     * CONNECTED state. It returns false when the service or the list is null, when none is
     * connected, or when any exception is thrown (its stack trace is printed).
     */
    public static boolean isConnectingToInternet(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns a Glide target that wraps the loaded bitmap in a RoundedBitmapDrawable with the
     * given corner radius before putting it in the view. The context supplies the resources used
     * to build the drawable.
     */
    public static BitmapImageViewTarget getRoundedImageTarget(@NonNull Context context, @NonNull final ImageView imageView, final float radius) {
        return new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {

                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(radius);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        };
    }

    /**
     * Applies center-crop first and then rounds the corners with a radius of 10 pixels, so the
     * rounding lands on the cropped edges that are actually visible.
     */
    public static void loadRoundedCornerImages(Activity activity, String image, ImageView imageView) {
        Glide.with(activity)
                .load(image)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(10)))
                .into(imageView);

    }

    /**
     * Plain Glide load with default options, tied to the activity's lifecycle.
     */
    public static void loadImages(Activity activity, String image, ImageView imageView) {
        Glide.with(activity)
                .load(image)
                .into(imageView);

    }

    /**
     * Opens a chooser of apps that accept plain text. The subject is the app name and the body is
     * the given url string.
     */
    public static void intentShare(Context context, String url) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
        i.putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(i, context.getResources().getString(R.string.share_using)));
    }


    //Alert displays for No Internet Connectivity
    public static void alertForNoInternet(final Context activity) {
        AlertDialog.Builder builder;
        // From API 21 on, the builder uses the platform Material light alert theme; older devices
        // get the default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(activity);
        }
        // Not cancelable, so the dialog closes only through OK.
        builder.setMessage(activity.getResources().getString(R.string.no_internet_connection))
                .setCancelable(false)
                .setPositiveButton(activity.getResources().getString(R.string.ok),
                        (dialog, id) -> {
                            dialog.cancel();
                        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows a message with a single OK button; back press and outside touch do not dismiss it.
     */
    public static void alertWithOk(final Context activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getResources().getString(R.string.ok),
                        (dialog, id) -> {
                            dialog.cancel();
                        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * OK closes the dialog and opens the login screen, while Cancel only closes it; both buttons
     * sit on one dialog showing the same message.
     */
    public static void alertWithLoginOk(final Context activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getResources().getString(R.string.ok),
                        (dialog, id) -> {
                            dialog.cancel();
                            AppReDirections.redirectToLoginActivity(activity);
                        });
        builder.setMessage(message)
                .setCancelable(false)
                .setNegativeButton(activity.getResources().getString(R.string.cancel),
                        (dialog, id) -> {
                            dialog.cancel();
                        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating. For
     * example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
     */
    public static int Dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5F);
    }

    /**
     * Shows the profile mipmap while loading and on error. dontAnimate skips Glide's transition so
     * the placeholder is replaced directly.
     */
    public static void settingCircleImageView(Activity activity, ImageView circularImageView, String image) {
        Log.e(TAG, "settingCircleImageView:  is : " + image);
        Glide.with(activity).load(image)
                .apply(new RequestOptions().placeholder(R.mipmap.profile).error(R.mipmap.profile).dontAnimate())
                .into(circularImageView);
    }


    /**
     * Same placeholders as above, but it bypasses both the disk and the memory cache, so a new
     * image served at the same URL is fetched again each time.
     */
    public static void settingPRofileImageView(Activity activity, ImageView circularImageView, String image) {
        Log.e(TAG, "settingCircleImageView:  is : " + image);
        Glide.with(activity).load(image)
                .apply(new RequestOptions().placeholder(R.mipmap.profile).error(R.mipmap.profile).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(circularImageView);
    }

    /**
     * Starts the home-screen intent, which sends the app to the background instead of finishing
     * the current activity.
     */
    public static void onBackPressed(Context context) {
        Intent setIntent = new Intent();
        setIntent.setAction(Intent.ACTION_MAIN);
        setIntent.addCategory(Intent.CATEGORY_HOME);
        context.startActivity(setIntent);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }


    /**
     * Hides the keyboard for the focused view. If nothing has focus, getCurrentFocus returns null,
     * the exception is caught and printed, and the soft-input mode is left unchanged.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager)
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                //noinspection ConstantConditions
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a google.navigation URI with the location appended as given and limits the intent to
     * the Google Maps package. If that app is not installed, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    public static void redirectToMaps(Context context, String location) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + location);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mapIntent);
    }



    /**
     * The two compared literals are equal, so this always returns PRODUCTION.
     */
    public static Instamojo.Environment getEnviromnetType() {
        Instamojo.Environment environment = Instamojo.Environment.PRODUCTION;
        if ("PRODUCTION".equals("PRODUCTION")) {
            environment = Instamojo.Environment.PRODUCTION;
        } else {
            environment = Instamojo.Environment.TEST;
        }

        return environment;
    }

}

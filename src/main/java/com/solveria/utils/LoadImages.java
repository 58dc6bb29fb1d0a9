/*
 * Forwards loadaddsImage unchanged to AppMethods.loadImages with the same activity, URL and view.
 */
package com.solveria.utils;

import android.app.Activity;
import android.widget.ImageView;

public class LoadImages {

    public static void loadaddsImage(Activity activity, String url, ImageView imageView) {
        AppMethods.loadImages(activity, url, imageView);
    }
}

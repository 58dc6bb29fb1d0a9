/*
 * Feeds a ViewPager with one banner page per BannerModel. instantiateItem inflates row_banner,
 * loads the banner image URL into its image view through Glide with the logo as placeholder and
 * error image, adds the page to the container, and returns the page view itself as the page key.
 * isViewFromObject and destroyItem then work on that same returned view.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solveria.R;
import com.solveria.model.BannerModel;

import java.util.ArrayList;

public class ProductViewPagerAdapter extends PagerAdapter {
    private Activity activity;
    private ArrayList<BannerModel> arrayList ;


    public ProductViewPagerAdapter(Activity activity, ArrayList<BannerModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key is the page view, so matching is by identity; the cast assumes row_banner's root
        // is a LinearLayout.
        return view == ((LinearLayout) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final ViewHolder holder = new ViewHolder();

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.row_banner, container, false);


        holder.row_banner_iv = itemView.findViewById(R.id.row_banner_iv);

        Glide.with(activity)
                .load(arrayList.get(position).getBannerImage())
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
                .into(holder.row_banner_iv);


        // PagerAdapter leaves adding the page to the adapter; without this, the returned key would
        // have no view on screen.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    class ViewHolder {
        ImageView row_banner_iv;
    }
}

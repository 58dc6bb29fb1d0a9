/*
 * Binds product cards into a RecyclerView and turns taps into product navigation or add-to-cart
 * calls. Each bind fills the name, price and image, then adjusts the card by the hosting
 * Activity's type. HomeActivity gets half-width cards, ProductDeialtsActivity gets third-width
 * cards without a cart button, and ProductsSearchActivity gets a visible cart button. Discount and
 * rating strings are parsed to show a discount badge, a struck-through old price, a price computed
 * by price(), and five Glide-loaded star images. The cart button builds a CartListModel and hands
 * it to the host chosen by the Activity's type.
 */
package com.solveria.handlers;

import android.app.Activity;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.app.GlideApp;
import com.solveria.database.entity.CartListModel;
import com.solveria.databinding.RowProductBinding;
import com.solveria.fragments.HomeFragment;
import com.solveria.home.HomeActivity;
import com.solveria.home.ProductDeialtsActivity;
import com.solveria.home.ProductsListActivity;
import com.solveria.home.ProductsSearchActivity;
import com.solveria.home.VendorsProductsActivity;
import com.solveria.model.ProductModel;
import com.solveria.utils.AppReDirections;

import java.util.ArrayList;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> {
    private static final String TAG = "ProductsAdapter";
    private LayoutInflater inflater;
    private Activity activity;
    /**
     * Read only when activity is a HomeActivity, where it is cast to HomeFragment for addToCart.
     * The two-argument constructor leaves it null, and the call then fails inside the try and is
     * only printed.
     */
    private Fragment fragment;
    private ArrayList<ProductModel> arrayList;

    public ProductsAdapter(Activity activity, ArrayList<ProductModel> arrayList,Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.arrayList = arrayList;
    }

    /**
     * For hosts other than HomeActivity, where the fragment is never read.
     */
    public ProductsAdapter(Activity activity, ArrayList<ProductModel> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
        Log.e(TAG, "ProductsAdapter: no fragment" );
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        RowProductBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_product, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductModel productModel = arrayList.get(position);
        holder.binding.productNameTv.setText(productModel.getTitle());
        // Raw sale_price text after the rupee label. It is replaced by the computed price below
        // when a positive discount applies or the host is the details or search screen.
        holder.binding.itemPriceTv.setText(activity.getString(R.string.lable_rupee) + " " + productModel.getSale_price());

        Log.d(TAG, "onBindViewHolder() called with: holder = [" + productModel.getImage() + "], position = [" + position + "]");

        GlideApp.with(activity).load(productModel.getImage()).error(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher)
                .into(holder.binding.productIv);

        // Half the screen width in pixels fits two cards across, and the layout params are changed
        // in place. The old price hidden here becomes visible again if a positive discount
        // follows.
        if (activity instanceof HomeActivity) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels / 2;
            holder.binding.productCV.getLayoutParams().width = width;
            holder.binding.itemOldpriceTv.setVisibility(View.GONE);

        }


        // A non-empty discount must parse as a double. This parse is not inside a try, so other
        // text throws out of the bind. The badge and old price start cleared, so a reused row keeps
        // neither from the previous product.
        holder.binding.discountTv.setVisibility(View.GONE);
        holder.binding.itemOldpriceTv.setText("");
        if (!productModel.getDiscount().isEmpty()) {
            if (Double.parseDouble(productModel.getDiscount()) > 0) {
                holder.binding.discountTv.setVisibility(View.VISIBLE);
                holder.binding.itemOldpriceTv.setVisibility(View.VISIBLE);
                String dis = String.format(activity.getResources().getString(R.string.discount_lable), productModel.getDiscount());
                // Any type other than the exact "percent" is shown as a flat rupee amount.
                if ("percent".equals(productModel.getDiscount_type())) {
                    holder.binding.discountTv.setText(activity.getResources().getString(R.string.discount) + " " + productModel.getDiscount() + "%");
                } else {
                    holder.binding.discountTv.setText(activity.getResources().getString(R.string.lable_discount_rupee) + productModel.getDiscount());
                }
                // Example: sale_price "200", discount "10", type "percent" gives 200 - 200*0.10 =
                // 180, shown as "180.00"; any other type gives 200 - 10 = "190.00".
                holder.binding.itemPriceTv.setText(activity.getString(R.string.lable_rupee) + price(productModel.getSale_price(), productModel.getDiscount(), productModel.getDiscount_type()));
                // The strike-through flag is added and never removed, so it stays on a reused row;
                // the old-price text is emptied at the start of each bind.
                holder.binding.itemOldpriceTv.setPaintFlags(holder.binding.itemOldpriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.binding.itemOldpriceTv.setText(productModel.getSale_price());
                holder.binding.itemOldpriceTv.setVisibility(View.VISIBLE);
            } else {
                holder.binding.discountTv.setVisibility(View.GONE);
            }
        }


        // This block runs after the discount block and overrides it: the badge and cart button are
        // hidden, and the computed and old prices are always shown. With an empty discount,
        // price() fails to parse and returns sale_price unchanged, so both prices show the same
        // number.
        if (activity instanceof ProductDeialtsActivity) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels / 3;
            holder.binding.productCV.getLayoutParams().width = width;

            holder.binding.discountTv.setVisibility(View.GONE);
            holder.binding.addCartLl.setVisibility(View.GONE);
            holder.binding.itemPriceTv.setText(activity.getString(R.string.lable_rupee) + price(productModel.getSale_price(), productModel.getDiscount(), productModel.getDiscount_type()));
            holder.binding.itemOldpriceTv.setPaintFlags(holder.binding.itemOldpriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.itemOldpriceTv.setText(productModel.getSale_price());
            holder.binding.itemOldpriceTv.setVisibility(View.VISIBLE);

        }
        // The same override applies to search results, but the cart button stays visible so items
        // can be added from there.
        if (activity instanceof ProductsSearchActivity) {
            holder.binding.discountTv.setVisibility(View.GONE);
            holder.binding.addCartLl.setVisibility(View.VISIBLE);
            holder.binding.itemPriceTv.setText(activity.getString(R.string.lable_rupee) + price(productModel.getSale_price(), productModel.getDiscount(), productModel.getDiscount_type()));
            holder.binding.itemOldpriceTv.setPaintFlags(holder.binding.itemOldpriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.binding.itemOldpriceTv.setText(productModel.getSale_price());
            holder.binding.itemOldpriceTv.setVisibility(View.VISIBLE);
        }

        // The rating must be numeric if non-empty, since this parse is not guarded. Star n turns
        // half above n−1 and full above n−0.5; the later Glide load into the same view replaces
        // the earlier one. Example: 3.2 gives stars 1–3 full and star 4 half. All stars are reset
        // to grey first, so a reused row keeps none of the previous product's stars.
        if (!productModel.getRating().isEmpty()) {
            double rating = Double.parseDouble(productModel.getRating());
            setGreyStar(holder.binding.menuItemRatingIv1);
            setGreyStar(holder.binding.menuItemRatingIv2);
            setGreyStar(holder.binding.menuItemRatingIv3);
            setGreyStar(holder.binding.menuItemRatingIv4);
            setGreyStar(holder.binding.menuItemRatingIv5);
            if (rating > 0) {
                setHalfStar(holder.binding.menuItemRatingIv1);
            }
            if (rating > .5) {
                setFullStar(holder.binding.menuItemRatingIv1);
            }

            if (rating > 1.0) {
                setHalfStar(holder.binding.menuItemRatingIv2);
            }
            if (rating > 1.5) {
                setFullStar(holder.binding.menuItemRatingIv2);
            }

            if (rating > 2.0) {
                setHalfStar(holder.binding.menuItemRatingIv3);
            }
            if (rating > 2.5) {
                setFullStar(holder.binding.menuItemRatingIv3);
            }

            if (rating > 3.0) {
                setHalfStar(holder.binding.menuItemRatingIv4);
            }
            if (rating > 3.5) {
                setFullStar(holder.binding.menuItemRatingIv4);
            }
            if (rating > 4.0) {
                setHalfStar(holder.binding.menuItemRatingIv5);
            }
            if (rating > 4.5) {
                setFullStar(holder.binding.menuItemRatingIv5);
            }

        }

        // Opens the product view by product_id; the lambda captures this bind's productModel, and
        // each bind replaces the listener.
        holder.binding.productCV.setOnClickListener(view -> {
            AppReDirections.redirectToProductViewActivity(activity, productModel.getProduct_id());

        });

        // Builds a cart entry with quantity "1". price comes from purchase_price, while oldPrice
        // holds sale_price or, when there is a discount, the discounted price.
        holder.binding.addCartLl.setOnClickListener(view -> {
            CartListModel cartListModel = new CartListModel();
            cartListModel.setProductID(productModel.getProduct_id());
            cartListModel.setImageUrl(productModel.getImage());
            cartListModel.setPrice(productModel.getPurchase_price());
            cartListModel.setTax(productModel.getTax());
            cartListModel.setTax_type(productModel.getTax_type());
            cartListModel.setShipping_cost(productModel.getShipping_cost());
            cartListModel.setShippingStatus(productModel.getShippingStatus());
            cartListModel.setProductName(productModel.getTitle());
            cartListModel.setDiscount( productModel.getDiscount());
            cartListModel.setDiscount_type( productModel.getDiscount_type());
            cartListModel.setBulkStatus(productModel.getBulkStatus());
            cartListModel.setAdded_by(productModel.getAdded_by());
            cartListModel.setQuantity("1");
            // An empty discount skips price(). A non-empty discount that fails to parse still
            // falls back to sale_price inside price().
            if (productModel.getDiscount().isEmpty()){
                cartListModel.setOldPrice(productModel.getSale_price());
            }
            else {
                cartListModel.setOldPrice(price(productModel.getSale_price(), productModel.getDiscount(), productModel.getDiscount_type()));
            }

            // Dispatch goes by the Activity's runtime type; any other host type drops the cart
            // entry without notice.
            if (activity instanceof HomeActivity) {
                try {
                    ((HomeFragment) fragment).addToCart(cartListModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (activity instanceof ProductsListActivity) {
                ((ProductsListActivity) activity).addToCart(cartListModel);
            } else if (activity instanceof ProductsSearchActivity) {
                ((ProductsSearchActivity) activity).addToCart(cartListModel);
            } else if (activity instanceof VendorsProductsActivity) {
                ((VendorsProductsActivity) activity).addToCart(cartListModel);
            }

        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind is requested for it.
        return arrayList == null ? 0 : arrayList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RowProductBinding binding;

        ViewHolder(RowProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }



    /**
     * Grey is also the placeholder and error image, so a failed load leaves a grey star.
     */
    public void setFullStar(ImageView imageView) {
        GlideApp.with(activity)
                .load(R.mipmap.star_yellow)
                .placeholder(R.mipmap.star_grey)
                .centerCrop()
                .error(R.mipmap.star_grey)
                .into(imageView);
    }

    public void setGreyStar(ImageView imageView) {
        GlideApp.with(activity)
                .load(R.mipmap.star_grey)
                .placeholder(R.mipmap.star_grey)
                .centerCrop()
                .error(R.mipmap.star_grey)
                .into(imageView);
    }

    private void setHalfStar(ImageView imageView) {
        GlideApp.with(activity)
                .load(R.mipmap.star_half)
                .placeholder(R.mipmap.star_grey)
                .centerCrop()
                .error(R.mipmap.star_grey)
                .into(imageView);
    }

    /**
     * Returns the discounted price as a two-decimal string. A percent type subtracts
     * saleprice*discount/100, and any other type subtracts discount directly. Example: "150",
     * "20", "flat" gives "130.00". Any parse failure, an empty string included, returns saleprice
     * unchanged, and a null discounttype also lands in that catch. String.format uses the default
     * locale, so the decimal separator may be a comma.
     */
    private String price(String saleprice, String discount,String discounttype) {
        double totalPrice=0;
        Log.e(TAG, "price: "+saleprice );
        try {
            if (discounttype.equals("percent")) {
                totalPrice = Double.parseDouble(saleprice) - (Double.parseDouble(saleprice) * (Double.parseDouble(discount) / 100));
            }
            else {
                totalPrice = Double.parseDouble(saleprice) - Double.parseDouble(discount);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return saleprice;
        }
        Log.e(TAG, "totalPrice: "+totalPrice );
        return String.format("%.2f", totalPrice);
    }

}

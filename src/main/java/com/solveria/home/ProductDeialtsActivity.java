/*
 * Shows a product's full details from the ProductDetailedModel passed as the serializable
 * "productDetails" extra. onCreate binds the layout and makes the back row finish the screen. It
 * then fills the views through showDetails only when the extra is present; without it the layout
 * stays as inflated. showDetails sets the texts and builds the price text with
 * ProductViewActivity.price. It also decides whether to show a struck-through old price, loads the
 * image and lists related products horizontally.
 */
package com.solveria.home;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solveria.R;
import com.solveria.databinding.ActivityProductDeialtsBinding;
import com.solveria.handlers.ProductsAdapter;
import com.solveria.model.ProductDetailedModel;
import com.solveria.utils.AppMethods;

/**
 * Full details of the product handed over as "productDetails": name, prices, image, description,
 * shipment info and the related products.
 */
public class ProductDeialtsActivity extends AppCompatActivity {
    /**
     * Set in onCreate before any view is touched; showDetails reads every view through it.
     */
    private ActivityProductDeialtsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_deialts);
        binding.productViewBackRl.setOnClickListener(v -> finish());
        // The product screen can open this before its details reply has arrived.
        ProductDetailedModel model = (ProductDetailedModel) getIntent().getSerializableExtra("productDetails");
        if (model != null) {
            showDetails(model);
        }
    }

    private void showDetails(ProductDetailedModel model) {
        binding.toolbarTitle.setText(model.getTitle());
        binding.productNameTv.setText(model.getTitle());
        binding.productPriceTv.setText(getString(R.string.lable_rupee) + ProductViewActivity.price(model.getSale_price(), model.getDiscount(), model.getDiscount_type()));
        // An empty discount string hides the old-price line; any other value shows the plain sale
        // price there, beside the price built above from sale price, discount and discount type.
        if (model.getDiscount().isEmpty()) {
            binding.productOldPriceTv.setVisibility(View.GONE);
        } else {
            // OR-ing the flag adds the strike-through and keeps the view's other paint flags.
            binding.productOldPriceTv.setPaintFlags(binding.productOldPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.productOldPriceTv.setText(getString(R.string.lable_rupee) + model.getSale_price());
        }
        binding.productDescTv.setText(model.getDescription());
        binding.shipmentInfoTv.setText(model.getShipment_info());
        AppMethods.loadImages(this, model.getImage(), binding.productIv);

        binding.relatedRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the related list as the model holds it.
        binding.relatedRv.setAdapter(new ProductsAdapter(this, model.getProductModelArrayList()));
    }
}

package com.solveria.database;

import android.content.Context;

import com.solveria.database.entity.CartListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Synchronous access to the local cart. getCartData always returns an ArrayList, since callers
 * cast it to one.
 */
public class CartRepository {

    private final CartDao dao;

    public CartRepository(Context context) {
        dao = AppDatabase.getInstance(context).cartDao();
    }

    public List<CartListModel> getCartData() {
        return new ArrayList<>(dao.getAll());
    }

    public void insertCartData(CartListModel cartListModel) {
        dao.insert(cartListModel);
    }

    public void updateCart(String productID, String quantity) {
        dao.updateQuantity(productID, quantity);
    }

    public void deleteProductInCart(String productID) {
        dao.deleteByProductID(productID);
    }
}

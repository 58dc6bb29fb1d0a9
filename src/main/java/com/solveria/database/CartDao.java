/*
 * Room queries on the cart table: read all rows, upsert one, and change or remove a row by
 * productID.
 */
package com.solveria.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.solveria.database.entity.CartListModel;

import java.util.List;

@Dao
public interface CartDao {

    @Query("SELECT * FROM cart")
    List<CartListModel> getAll();

    /**
     * REPLACE overwrites an existing row with the same productID instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(CartListModel cartListModel);

    /**
     * An unknown productID matches no row, so nothing changes.
     */
    @Query("UPDATE cart SET quantity = :quantity WHERE productID = :productID")
    void updateQuantity(String productID, String quantity);

    @Query("DELETE FROM cart WHERE productID = :productID")
    void deleteByProductID(String productID);
}

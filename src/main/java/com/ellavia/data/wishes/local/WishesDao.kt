/*
 * Room DAO over wishes_table that looks up a row by id, inserts a row, and deletes every row; with
 * REPLACE, saving an existing id overwrites that row.
 */
package com.ellavia.data.wishes.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ellavia.data.wishes.local.model.RoomWishEntry

@Dao
interface WishesDao {

    /**
     * Since id is the primary key, this returns at most one row, or null when none matches.
     */
    @Query("SELECT * FROM wishes_table WHERE id = :id")
    suspend fun getWishById(id: String): RoomWishEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveWish(entry: RoomWishEntry)

    @Query("DELETE FROM wishes_table")
    suspend fun deleteAllWishes()

}

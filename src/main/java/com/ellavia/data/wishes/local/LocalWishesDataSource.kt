/*
 * Declares suspend operations to read one wish by id, save one wish, and delete all stored wishes.
 */
package com.ellavia.data.wishes.local

import com.ellavia.domain.model.wishes.WishesItemEntry

interface LocalWishesDataSource {

    suspend fun getWishById(id: String): WishesItemEntry?

    suspend fun saveWish(entry: WishesItemEntry)

    suspend fun deleteAllWishes()

}

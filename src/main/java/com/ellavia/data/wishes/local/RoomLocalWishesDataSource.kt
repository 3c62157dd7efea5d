/*
 * Backs the wishes data source with the Room DAO, copying the id and status fields between the
 * domain entry and the Room row in each direction.
 */
package com.ellavia.data.wishes.local

import com.ellavia.data.wishes.local.model.RoomWishEntry
import com.ellavia.domain.model.wishes.WishesItemEntry

class RoomLocalWishesDataSource(
    private val wishesDao: WishesDao
) : LocalWishesDataSource {

    override suspend fun getWishById(id: String): WishesItemEntry? {
        // When no row matches, the safe call returns null instead of building an entry.
        return wishesDao.getWishById(id)?.let { WishesItemEntry(it.id, it.status) }
    }

    override suspend fun saveWish(entry: WishesItemEntry) {
        wishesDao.saveWish(RoomWishEntry(entry.id, entry.status))
    }

    override suspend fun deleteAllWishes() {
        wishesDao.deleteAllWishes()
    }

}

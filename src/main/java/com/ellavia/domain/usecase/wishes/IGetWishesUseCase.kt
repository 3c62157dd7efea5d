/*
 * Declares reading, posting and deleting wishes, each as a suspend function.
 */
package com.ellavia.domain.usecase.wishes

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.wishes.MyWishItem
import com.ellavia.domain.model.wishes.WishData
import com.ellavia.domain.model.wishes.WishRequest
import com.ellavia.domain.model.wishes.WishingStatus
import com.ellavia.domain.util.RequestResult

interface IGetWishesUseCase {

    suspend fun getWishes(
        occasion: WishingStatus,
        index: Int,
        count: Int
    ): RequestResult<WishData>

    suspend fun postMyWishes(
        wishRequest: WishRequest
    ): RequestResult<ValidationResponse>

    suspend fun getMyWishes(): RequestResult<List<MyWishItem>>

    /**
     * It returns nothing, so callers get no RequestResult to check after the delete.
     */
    suspend fun deleteAllWishes()

    /**
     * Unlike postMyWishes, this also takes a statusId, and its ValidationResponse may be null.
     */
    suspend fun postWishes(
        wishRequest: WishRequest, statusId: String
    ): RequestResult<ValidationResponse?>
}

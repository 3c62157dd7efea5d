/*
 * Backs the wishes screens by combining the remote TaskService with a local store of wish entries.
 * The two share state through that store. postWishes records a posted wish with status 1.
 * getWishes reads that record back to set wishStatus on each fetched wish. deleteAllWishes empties
 * the store, after which no fetched wish is marked.
 */
package com.ellavia.data.usecase.whishes

import com.ellavia.data.service.TaskService
import com.ellavia.data.wishes.local.LocalWishesDataSource
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.wishes.MyWishItem
import com.ellavia.domain.model.wishes.WishData
import com.ellavia.domain.model.wishes.WishRequest
import com.ellavia.domain.model.wishes.WishesItemEntry
import com.ellavia.domain.model.wishes.WishingStatus
import com.ellavia.domain.usecase.wishes.IGetWishesUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data

class WishesUseCase(
    private val taskService: TaskService,
    private val localWishesDataSource: LocalWishesDataSource
) : IGetWishesUseCase {
    override suspend fun getMyWishes(): RequestResult<List<MyWishItem>> {
        val response = taskService.getAllMyWishes()
        val list = mutableListOf<MyWishItem>()
        // The result always has three items, in the fixed order BIRTHDAY, JOINING, WEDDING. A
        // failed fetch gives all three with count 0. Wishes of any other type are left out. For
        // example, two birthday, one joining, one wedding and one other give counts 2, 1 and 1.
        val birthDayList =
            response.data?.filter { it.wishesTypeId == WishingStatus.BIRTHDAY.type }
                ?: emptyList()
        list.add(
            MyWishItem(
                birthDayList.size,
                WishingStatus.BIRTHDAY,
                birthDayList
            )
        )
        val joinList = response.data?.filter { it.wishesTypeId == WishingStatus.JOINING.type }
            ?: emptyList()
        list.add(
            MyWishItem(
                joinList.size,
                WishingStatus.JOINING,
                joinList
            )
        )
        val weddingList =
            response.data?.filter { it.wishesTypeId == WishingStatus.WEDDING.type }
                ?: emptyList()
        list.add(
            MyWishItem(
                weddingList.size,
                WishingStatus.WEDDING,
                weddingList
            )
        )
        // This is Success even when getAllMyWishes failed, so the error never reaches the caller.
        return RequestResult.Success(list)
    }

     override suspend fun getWishes(filter: WishingStatus, pageNumber: Int, pageSize: Int): RequestResult<WishData> {
         val response = taskService.getWishes(filter.type, pageNumber, pageSize)
         val wishes = response.data?.wishes?.map {
             // Each wish is looked up by its id in the local store. wishStatus is true only when a
             // local entry exists with status 1. A null id or a missing entry leaves it false.
             val wish= it.id?.let { id -> localWishesDataSource.getWishById(id) }
             it.copy(wishStatus = wish?.status==1)
         } ?: emptyList()
         // A failed fetch still returns Success, with empty wishes and empty wishListCount.
         return RequestResult.Success(
             WishData(
                 wishes = wishes,
                 wishListCount = response.data?.wishListCount ?: emptyList()
             )
         )
    }

    override suspend fun postMyWishes(wishRequest: WishRequest): RequestResult<ValidationResponse> {
        return taskService.postMyWishes(wishRequest)
    }

    override suspend fun postWishes(wishRequest: WishRequest, wishId: String): RequestResult<ValidationResponse?> {
        val response = taskService.postWishes(wishRequest)
        // A non-success result is returned unchanged, so nothing is saved locally.
        if (response !is RequestResult.Success) return response
        // Recording the wish locally with status 1 makes getWishes mark it as a favourite. This
        // happens only when the post succeeded.
        wishId?.let {
            localWishesDataSource.saveWish(WishesItemEntry(id = it, status = 1))
        }
        // The data is repackaged in a new Success of the nullable result type.
        return RequestResult.Success(response.data)
    }

    override suspend fun deleteAllWishes() {
        // This removes every local entry, so getWishes marks no wish until it is posted again.
        localWishesDataSource.deleteAllWishes()
    }

}

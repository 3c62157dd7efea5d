/*
 * Fetches wishes with status ALL and arguments 0 and 3. hrWishes is replaced only on success, and
 * a null wishes list leaves it empty.
 */
package com.ellavia.tasks

import com.ellavia.domain.model.wishes.WishingStatus
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded

suspend fun TasksVm.loadWishesItems() {
    val result = wishesUseCase.getWishes(WishingStatus.ALL, 0, 3)
    if (result.getSucceeded()) {
        hrWishes.clear()
        val response = result.getData()
        response?.wishes?.let { items ->
            hrWishes.addAll(items)
        }
    }
}

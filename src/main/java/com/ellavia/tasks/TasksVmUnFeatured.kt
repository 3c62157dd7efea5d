/*
 * Un-features a feed item while a progress indicator shows. On success it empties the feed, calls
 * reset() and reloads with loadItems(true), then posts the response's message and validation type.
 */
package com.ellavia.tasks

import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded
import com.ellavia.essentials.ext.asMutable

suspend fun TasksVm.unFeatured(item: FeedItem) {
    showProgress()
    val result = tasksUseCase.unFeaturedHrPost(item.feedId)
    if (result.getSucceeded()) {
        // The feed is emptied before the reload, so observers see an empty list until new items
        // arrive.
        feedItemsLiveData.asMutable().value = listOf()
        reset()
        feedRefreshLiveData.value = false
        loadingLiveData.value = true
        loadItems(true)
        val data = result.getData()
        data?.let {
            postErrorMessage(it.message, it.validationType)
        }
    }
    // This runs whether or not the call succeeded.
    dismissDialog()
}

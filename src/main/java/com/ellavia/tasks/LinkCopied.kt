/*
 * Posts a share link for a feed item on errorLiveData, reports link_copied, and clears
 * dialogEventLiveData after one second.
 */
package com.ellavia.tasks

import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.essentials.ext.asMutable
import kotlinx.coroutines.delay

internal suspend fun TasksVm.linkCopied(feedItem: FeedItem) {
    // Other hosts keep the text before the first hyphen, joined to the test domain.
    val share = if ("https://api.tenant.example".contains(".tenant.example")) "https://api.tenant.example/app/notification/1/"
    else "${"https://api.tenant.example".split("-")[0]}.tenant-test.example/app/notification/1/"
    errorLiveData.asMutable().value = "$share${feedItem.feedId}"
    postValidationError(com.ellavia.domain.R.string.link_copied,"0")
    delay(1000)
    dialogEventLiveData.asMutable().value = null
}

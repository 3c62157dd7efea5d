/*
 * Passes the given FeedRequest straight to dataVersionService.getFeed and returns its result
 * unchanged.
 */
package com.ellavia.data.usecase.dataVersion

import com.ellavia.domain.model.tasks.FeedRequest

suspend fun VersionDataHandler.refreshFeed(feedRequest: FeedRequest) =
    dataVersionService.getFeed(feedRequest)

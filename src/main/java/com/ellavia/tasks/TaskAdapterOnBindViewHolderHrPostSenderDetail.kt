/*
 * Click handler that sends a DetailAction for the inner feedItem with true, like the sender-detail
 * handler; the employee-detail handler passes false.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderHrPostSenderDetail(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.DetailAction(item.feedItem, true))
  }
}

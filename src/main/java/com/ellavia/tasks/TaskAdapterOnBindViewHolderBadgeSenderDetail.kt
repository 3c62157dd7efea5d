/*
 * Click handler sending the adapter's socialActionListener a DetailAction for the item's feedItem
 * with the flag true; the employee-detail handler passes false.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderBadgeSenderDetail(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.DetailAction(item.feedItem, true))
  }
}

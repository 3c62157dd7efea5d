/*
 * Click handler for a feed row: it ignores the clicked view and sends a ShareAction holding the
 * row's inner feedItem to socialActionListener.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderBadgeShareMoreIcon(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.ShareAction(item.feedItem))
  }
}

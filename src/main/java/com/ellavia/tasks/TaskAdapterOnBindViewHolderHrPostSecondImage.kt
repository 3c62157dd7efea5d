/*
 * Click handler that sends an ImageViewAction with 1 and the row's inner feedItem, where the
 * first-image handler passes 0.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderHrPostSecondImage(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.ImageViewAction(1, item.feedItem))
  }
}

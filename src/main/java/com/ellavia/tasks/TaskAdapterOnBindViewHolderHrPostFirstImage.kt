/*
 * Click handler that sends an ImageViewAction with 0 and the row's inner feedItem; the
 * second-image handler differs only by passing 1.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderHrPostFirstImage(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.ImageViewAction(0, item.feedItem))
  }
}

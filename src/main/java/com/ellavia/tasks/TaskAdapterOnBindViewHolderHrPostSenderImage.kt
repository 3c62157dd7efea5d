/*
 * Click handler that sends a ProfileImageViewAction built from the inner feedItem's senderImage
 * and the feedItem itself, as the sender-image handler does.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderHrPostSenderImage(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(item.feedItem.senderImage, item.feedItem))
  }
}

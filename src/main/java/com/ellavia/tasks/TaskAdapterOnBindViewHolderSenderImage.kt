/*
 * Click handler that sends a ProfileImageViewAction with the inner feedItem's senderImage and the
 * feedItem; the employee-image handler passes employeeImage instead.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderSenderImage(
  val adapter: TaskAdapter,
  val feedItem: SocialWallItem.SocialFeedItem,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    adapter.socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(feedItem.feedItem.senderImage,
        feedItem.feedItem))
  }

}

package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderEmployeeImage(
  val adapter: TaskAdapter,
  val feedItem: SocialWallItem.SocialFeedItem,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    // Sends employeeImage plus the whole inner feedItem; the handler in
    // TaskAdapterOnBindViewHolderSenderImage sends senderImage instead.
    adapter.socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(feedItem.feedItem.employeeImage,
        feedItem.feedItem))
  }

}

/*
 * Click handler sending the adapter's socialActionListener a ProfileImageViewAction carrying the
 * feedItem's employeeImage together with the feedItem itself.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderBadgeEmployeeImage(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(item.feedItem.employeeImage, item.feedItem))
  }
}

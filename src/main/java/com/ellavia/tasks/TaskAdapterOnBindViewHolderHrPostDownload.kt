/*
 * Click handler that ignores the view and sends a DownloadAction for the row's inner feedItem to
 * socialActionListener.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderHrPostDownload(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.DownloadAction(item.feedItem))
  }
}

/*
 * Click handler that ignores the clicked view and sends a CommentsAction for the row's inner
 * feedItem to the adapter's socialActionListener.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderComments(
  val adapter: TaskAdapter,
  val feedItem: SocialWallItem.SocialFeedItem,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    adapter.socialActionListener.onItemClick(FeedActions.CommentsAction(feedItem.feedItem))
  }

}

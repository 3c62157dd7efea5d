/*
 * View click handler that ignores the clicked view and sends the adapter's socialActionListener an
 * AddCommentAction for the bound row's feedItem.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderAddComment(
  val adapter: TaskAdapter,
  val feedItem: SocialWallItem.SocialFeedItem,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    adapter.socialActionListener.onItemClick(FeedActions.AddCommentAction(feedItem.feedItem))
  }

}

/*
 * Click handler that ignores the view and sends the adapter's socialActionListener an
 * AddCommentAction built from the bound item's feedItem.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderBadgeAddComment(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.AddCommentAction(item.feedItem))
  }
}

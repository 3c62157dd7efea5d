/*
 * Click handler that sends a CommentsAction for the row's inner feedItem to socialActionListener,
 * the same action the plain comments handler sends.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderHrPostComments(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.CommentsAction(item.feedItem))
  }
}

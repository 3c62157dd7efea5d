/*
 * Click handler that ignores the view and sends the adapter's socialActionListener a CheersAction
 * built from the bound item's feedItem.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderBadgeCheers(val adapter: TaskAdapter, val item: SocialWallItem.SocialFeedItem) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.socialActionListener.onItemClick(FeedActions.CheersAction(item.feedItem))
  }
}

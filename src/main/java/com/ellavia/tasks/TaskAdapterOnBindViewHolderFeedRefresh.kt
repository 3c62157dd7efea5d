/*
 * Click handler that sends the single FeedRefreshAction object, so it needs no row data, only the
 * adapter's socialActionListener.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedRefreshAction

internal class TaskAdapterOnBindViewHolderFeedRefresh(
  val adapter: TaskAdapter,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    adapter.socialActionListener.onItemClick(FeedRefreshAction)
  }

}

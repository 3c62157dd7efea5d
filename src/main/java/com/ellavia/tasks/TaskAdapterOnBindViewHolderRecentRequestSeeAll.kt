/*
 * Callback that, given any View, forwards a fixed action to the adapter's listener.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.RecentRequestSeeAllAction

internal class TaskAdapterOnBindViewHolderRecentRequestSeeAll(
  val adapter: TaskAdapter,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    // The view is ignored, so every invocation reports RecentRequestSeeAllAction alike.
    adapter.socialActionListener.onItemClick(RecentRequestSeeAllAction)
  }

}

/*
 * Click handler that, unlike the others, uses the clicked view: it passes that view to
 * showMoodPopup along with the adapter's emojiMap and the row item.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderHrPostMoodPopup(val item: SocialWallItem.SocialFeedItem, val adapter: TaskAdapter) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.showMoodPopup(adapter.emojiMap, item, it)
  }
}

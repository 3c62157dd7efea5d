/*
 * Click handler that opens the adapter's mood popup with the adapter's emojiMap, the bound item
 * and the clicked view.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderBadgeMoodPopup(val item: SocialWallItem.SocialFeedItem, val adapter: TaskAdapter) : Function1<View, Unit> {
  override fun invoke(it: View): Unit {
    adapter.showMoodPopup(adapter.emojiMap, item, it)
  }
}

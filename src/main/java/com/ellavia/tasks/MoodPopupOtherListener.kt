package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

/**
 * Takes two feed items; a click shows the mood popup using the adapter's emojiMap.
 */
internal class MoodPopupOtherListener(private val item: SocialFeedItem, private val adapter: TaskAdapter, private val otherItem: SocialFeedItem) : (View) -> Unit {
    override fun invoke(view: View) {
        // The popup is shown for the second item, not the first one
        adapter.showMoodPopup(adapter.emojiMap, otherItem, view)
    }
}

/*
 * Opens the adapter's mood popup for the stored item, passing the adapter's emojiMap and the view
 * it is invoked with.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

internal class MoodPopupItemListener(private val item: SocialFeedItem, private val adapter: TaskAdapter) : (View) -> Unit{
    override fun invoke(view: View) {
        adapter.showMoodPopup(adapter.emojiMap, item, view)
    }
}

/*
 * Reports a profile-image action built from the stored feed entry to the adapter's social listener
 * when invoked.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

/**
 * Holds the adapter and item for later calls, and nothing is read until invoke runs.
 */
internal class SenderImageActionListener(private val adapter: TaskAdapter, private val item: SocialFeedItem) : (View) -> Unit {
    /**
     * The view argument is not used.
     */
    override fun invoke(view: View) {
        // Reports senderImage rather than employeeImage, together with the feedItem
        // itself.
        adapter.socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(item.feedItem.senderImage, item.feedItem))
    }

}

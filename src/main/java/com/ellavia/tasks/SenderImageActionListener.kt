package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

internal class SenderImageActionListener(private val adapter: TaskAdapter, private val item: SocialFeedItem) : (View) -> Unit {
    override fun invoke(view: View) {
        // Reports getSenderImage() rather than getEmployeeImage(), together with the feedItem
        // itself.
        adapter.socialActionListener.onAction(FeedActions.ProfileImageViewAction(item.feedItem.getSenderImage(), item.feedItem))
    }

}

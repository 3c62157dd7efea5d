package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

internal class EmployeeImageActionListener(private val adapter: TaskAdapter, private val item: SocialFeedItem) : (View) -> Unit{
    override fun invoke(view: View) {
        // The image comes from getEmployeeImage(); SenderImageActionListener uses getSenderImage()
        // for the same action.
        adapter.socialActionListener.onAction(FeedActions.ProfileImageViewAction(item.feedItem.getEmployeeImage(), item.feedItem))
    }
}

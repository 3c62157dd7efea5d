package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

internal class EmployeeImageActionListener(private val adapter: TaskAdapter, private val item: SocialFeedItem) : (View) -> Unit{
    override fun invoke(view: View) {
        // The image comes from employeeImage; SenderImageActionListener uses senderImage
        // for the same action.
        adapter.socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(item.feedItem.employeeImage, item.feedItem))
    }
}

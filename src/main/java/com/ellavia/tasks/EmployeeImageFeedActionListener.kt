package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

internal class EmployeeImageFeedActionListener(private val adapter: TaskAdapter, private val item: SocialFeedItem) : (View) -> Unit{
    override fun invoke(view: View) {
        // The image comes from employeeImage, not senderImage, and is sent with the
        // feedItem.
        adapter.socialActionListener.onItemClick(FeedActions.ProfileImageViewAction(item.feedItem.employeeImage, item.feedItem))
    }
}

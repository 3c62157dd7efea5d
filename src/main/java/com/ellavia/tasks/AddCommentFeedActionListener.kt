/*
 * Reports an add-comment action for its stored feed entry to the adapter's social listener.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

internal class AddCommentFeedActionListener(private val adapter: TaskAdapter, private val item: SocialFeedItem) : (View) -> Unit {
    override fun invoke(view: View) {
        // Wraps feedItem, not the SocialFeedItem itself.
        adapter.socialActionListener.onItemClick(FeedActions.AddCommentAction(item.feedItem))

    }
}

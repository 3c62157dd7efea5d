/*
 * Reports a detail action for its stored feed entry to the adapter's social listener.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

internal class DetailActionListener(private val adapter: TaskAdapter, private val item: SocialFeedItem) : (View) -> Unit {
    override fun invoke(view: View) {
        // The second argument is false here, unlike in DetailFlaggedActionListener.
        adapter.socialActionListener.onItemClick(FeedActions.DetailAction(item.feedItem, false))
    }
}

/*
 * Reports a detail action for the stored feed entry with its boolean argument set to true.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

internal class DetailFlaggedActionListener(private val adapter: TaskAdapter, private val item: SocialFeedItem) : (View) -> Unit {
    override fun invoke(view: View) {
        // DetailActionListener and DetailPlainActionListener pass false instead.
        adapter.socialActionListener.onItemClick(FeedActions.DetailAction(item.feedItem, true))
    }
}

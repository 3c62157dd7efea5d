/*
 * Reports a cheers action for its stored feed entry through the adapter's social listener.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.FeedActions
import com.ellavia.tasks.model.SocialWallItem.SocialFeedItem

internal class CheersActionListener(private val adapter: TaskAdapter, private val item: SocialFeedItem) : (View) -> Unit {
    override fun invoke(view: View) {
        // socialActionListener is read at call time, not at construction.
        adapter.socialActionListener.onItemClick(FeedActions.CheersAction(item.feedItem))
    }
}

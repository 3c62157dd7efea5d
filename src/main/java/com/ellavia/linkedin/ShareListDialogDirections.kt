/*
 * Builds the share list's navigation actions from a feed item or a team id, passing null as each
 * action constructor's trailing marker argument.
 */
package com.ellavia.linkedin

import com.ellavia.domain.model.tasks.FeedItem

/** The share list's actions: each builds its ShareListDialogDirections$Action* class. */
object ShareListDialogDirections {
    @JvmStatic
    fun actionToLinkedInPostBadgeDialog(feedItem: FeedItem?) =
        `ShareListDialogDirections$ActionToLinkedInPostBadgeDialog`(feedItem, null)

    @JvmStatic
    fun actionToLinkedInPostDialog(teamId: Int) = `ShareListDialogDirections$ActionToLinkedInPostDialog`(teamId, null)
}

/*
 * Wraps a FeedCommentItem in one of four action types, so a handler can branch on the subclass
 * while always reading the same commentItem property.
 */
package com.ellavia.tasks.model

import com.ellavia.tasks.action.FeedCommentItem

sealed class CommentAction(val commentItem: FeedCommentItem) {

    class ClickAction(feedCommentItem: FeedCommentItem) : CommentAction(feedCommentItem)
    class MoreAction(feedCommentItem: FeedCommentItem) : CommentAction(feedCommentItem)
    class ClapAction(feedCommentItem: FeedCommentItem) : CommentAction(feedCommentItem)
    class CheerListAction(feedCommentItem: FeedCommentItem) : CommentAction(feedCommentItem)
}

/*
 * Pairs a feed comment with a selected flag, which loadComments always sets to false.
 */
package com.ellavia.tasks.action

import com.ellavia.domain.model.tasks.FeedComment

data class FeedCommentItem(val feedComment : FeedComment, val selected : Boolean)

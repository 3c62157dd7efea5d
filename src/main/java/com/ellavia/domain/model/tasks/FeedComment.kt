/*
 * Immutable feed comment record that also derives a display time string from its DateTime when
 * each instance is built.
 */
package com.ellavia.domain.model.tasks

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

data class FeedComment(
    val commentId: Int,
    val feedId: Int,
    val comments: String,
    val reactionCount: Int,
    val employeeCode: String,
    val employeeName: String,
    val imageVirtualPath: String,
    val date: DateTime,
    val showDeleteButton: Boolean,
    val reactionSubmitted: Boolean
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; copy still
     * recomputes it from the new date.
     */
    val time = DateTimeUtil.formatDate(date, "dd/MM/yyyy, hh:mm aa")
}

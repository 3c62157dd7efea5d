/*
 * Sealed action type that carries the ActivityLogs entry it applies to; ShowImage is one case.
 */
package com.ellavia.more.galvotro

import com.ellavia.domain.model.more.ActivityLogs

sealed class CommentAction(val activityLogs: ActivityLogs) {
    class ShowImage(activityLogs: ActivityLogs) : CommentAction(activityLogs)
}

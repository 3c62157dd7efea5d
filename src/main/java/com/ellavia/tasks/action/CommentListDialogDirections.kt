package com.ellavia.tasks.action

/** The comment list's action: it builds its CommentListDialogDirections$Action* class. */
object CommentListDialogDirections {
    @JvmStatic
    fun actionToCheersDialog(cheerCount: Int, commentId: Int, cheerAllowed: Boolean) =
        `CommentListDialogDirections$ActionToCheersDialog`(cheerCount, commentId, cheerAllowed, null)
}

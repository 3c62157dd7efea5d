/*
 * Reflects a Boolean LiveData value on a CommentListDialog: variant 0 drives the swipe layout's
 * refreshing indicator, and any other variant veils or unveils the comments list.
 */
package valvivel

import androidx.lifecycle.Observer
import com.ellavia.tasks.action.CommentListDialog
import com.ellavia.tasks.databinding.ViewDialogCommentListBinding

class CommentListDialogObserver(private val dialog: CommentListDialog, private val variant: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (variant) {
            0 -> {
                // A null or non-Boolean value makes this cast throw.
                val loading = t as Boolean

                (dialog.binding as ViewDialogCommentListBinding).swipeLayout.isRefreshing = loading
            }
            else -> {
                val it = t as Boolean

                if (it) {
                    (dialog.binding as ViewDialogCommentListBinding).commentsRecycler.veil()
                } else {
                    (dialog.binding as ViewDialogCommentListBinding).commentsRecycler.unVeil()
                }
            }
        }
    }
}

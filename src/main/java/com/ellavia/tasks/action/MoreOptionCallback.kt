/*
 * Handles a tap in the comment options sheet. Position 0 opens a delete confirmation alert, and
 * every other position does nothing.
 */
package com.ellavia.tasks.action

import com.ellavia.domain.R
import com.ellavia.essentials.ui.dialog.DialogConfig

internal class MoreOptionCallback(private val vm : CommentListVm,private val item : FeedCommentItem) : (Int) -> Unit{
    override fun invoke(position : Int) {
        when(position){
            // Only the positive button is given a callback, and it deletes this item's comment.
            0 -> {
                vm.showDialog(
                    DialogConfig.Alert(
                        titleStringRes =  R.string.delete_confirm_title,
                        messageStringRes = R.string.delete_confirm_message,
                        positiveStringRes = R.string.delete_confirm_ok,
                        positiveCallback = ConfirmDeleteCallback(vm , item.feedComment),
                        negativeStringRes = R.string.delete_confirm_cancel,
                    )
                )
            }
            else ->{}
        }
    }

}

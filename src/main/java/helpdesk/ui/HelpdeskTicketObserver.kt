/*
 * Handles LiveData events for the helpdesk request dialog, and x picks the action. With 0 it
 * checks the comment, stores an error message id in selectedPosition and then calls validateForm.
 * With 1 it dismisses the dialog. Any other value treats the event as an ImageOption and asks
 * mediaVm to pick an image.
 */
package helpdesk.ui

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.helpdesk.detail.DialogRequestHelpdeskTicket

/**
 * Observer used by [DialogRequestHelpdeskTicket]; [x] selects which event is handled.
 */
class HelpdeskTicketObserver(val dialog: DialogRequestHelpdeskTicket, val x:Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when(x){
            0->{
                dialog.run {
                    val comment = createViewModel().comment.value.orEmpty()
                    // selectedPosition holds the comment's error message id, 0 when there is none
                    when {
                        comment.isNotEmpty() -> {
                            createViewModel().run {
                                when {
                                    !comment.isValidComment() -> {
                                        selectedPosition.value = R.string.special_invalid_field
                                    }
                                    else -> {
                                        selectedPosition.value = 0
                                    }
                                }
                            }
                        }
                        // An empty comment while selectedPosition is -1 resets it to 0 with no
                        // error. An empty comment in any other state gets
                        // R.string.error_blank_field.
                        createViewModel().selectedPosition.value == -1 -> {
                            createViewModel().selectedPosition.value = 0
                        }

                        else -> {
                            createViewModel().selectedPosition.value = R.string.error_blank_field
                        }
                    }
                    createViewModel().validateForm()
                }
            }
            1->{
                dialog.dismiss()
            }
            else-> {
                // A non-null value that is not an ImageOption throws ClassCastException here. Null
                // falls to the else branch and does nothing.
                t as ImageOption?
                when (t) {
                    // pickImage gets 1 for Camera, 0 for Gallery and 2 for Document.
                    ImageOption.Camera -> dialog.mediaVm.value.pickImage(1, dialog)
                    ImageOption.Gallery -> dialog.mediaVm.value.pickImage(0, dialog)
                    ImageOption.Document -> dialog.mediaVm.value.pickImage(2, dialog)
                    else -> Unit
                }
            }
        }

    }
}

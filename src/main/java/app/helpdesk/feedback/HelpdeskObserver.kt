/*
 * Applies values from several observed streams to the helpdesk feedback dialog: type 0 closes it,
 * 1 toasts a message, 2 toggles the close button, and any other type fills in the rating prompt.
 */
package app.helpdesk.feedback

import android.widget.Toast
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.dialog.databinding.DialogHelpdeskFeedbackBinding
import com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackDialog
import com.ellavia.domain.model.Message
import com.ellavia.essentials.ext.getStringById
import com.ellavia.essentials.ext.invisible
import com.ellavia.essentials.ext.setSpannableHelpDeskText
import com.ellavia.essentials.ext.show

class HelpdeskObserver(val dialog: HelpdeskFeedbackDialog, val type: Int): Observer<Any?> {
    override fun onChanged(t: Any?) {
           when(type){
                    0->{
                dialog.dismiss()
            }
            1->{
                // Only non-empty strings raise a toast, and a null value throws on the cast.
                if ( (t as String).isNotEmpty()) {
                    val msg = Message(t, true)
                    // Uses the message text if set, else its resource id, else the empty string
                    // resource, and without a context the text stays null.
                    val text = msg.msg ?: dialog.context?.getStringById(msg.msgId ?: R.string.empty)
                    Toast.makeText(dialog.context, text, Toast.LENGTH_SHORT).show()
                }
            }
            2->{
                 val enabled =  t as Boolean
                (dialog.binding as DialogHelpdeskFeedbackBinding).apply {
                    if (enabled)  close.show() else close.invisible()
                }
            }
            else->{
                // The first value is the ticket id, and the second fills the last placeholder of
                // the rating prompt.
                val pair = t as Pair<String,String>
                val ticketId = pair.first
                if (ticketId.isNotEmpty()) {
                    (dialog.binding as DialogHelpdeskFeedbackBinding).apply {
                        // Formatted on its own so that the same substring can be passed to
                        // setSpannableHelpDeskText together with the whole prompt.
                        val ticketText = String.format(dialog.getString(com.ellavia.domain.R.string.please_rate_ticket_id), ticketId)
                        val text = String.format(dialog.getString(com.ellavia.domain.R.string.please_rate),dialog.createViewModel().displayName.value,ticketText,pair.second)
                        title1.setSpannableHelpDeskText(text, ticketText)
                    }
                }
            }

        }
    }
}

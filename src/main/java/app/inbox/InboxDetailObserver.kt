/*
 * Drives the inbox detail dialog from LiveData, with the kind given at construction choosing the
 * branch. Kind 0 veils or unveils the detail list, kind 1 dismisses, and kind 2 reports a comment
 * change to the view model. Every other kind swaps the footer buttons, but only for
 * verify-compensatory and verify-overtime tasks.
 */
package app.inbox

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.inbox.databinding.FragmentInboxDetailBinding
import com.ellavia.inbox.details.InboxDetailFragmentDialog

/**
 * Observer for the inbox detail dialog; [kind] selects which LiveData it handles.
 */
class InboxDetailObserver(
    val dialog: InboxDetailFragmentDialog,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val show = t as Boolean
                if (show) {
                    (dialog.binding!! as FragmentInboxDetailBinding).detailList.veil()
                } else {
                    (dialog.binding!! as FragmentInboxDetailBinding).detailList.unVeil()
                }
            }
            1 -> dialog.dismiss()
            2 -> dialog.createViewModel().onCommentChanged()
            else -> {
                // Other request types ignore this update, so their footer keeps whatever
                // visibility it already has.
                if (dialog.detailArgs.taskItem.inboxRequestType == InboxRequestType.VERIFY_COMPENSATORY
                    || dialog.detailArgs.taskItem.inboxRequestType == InboxRequestType.VERIFY_OVERTIME
                ) {
                    val showIgnore = t as Boolean
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE: true shows only the ignore
                    // button, while false shows approval and more and hides ignore.
                    if (showIgnore) {
                        dialog.footerView.findViewById<View>(R.id.btn_approval).visibility = 8
                        dialog.footerView.findViewById<View>(R.id.btn_more).visibility = 8
                        dialog.footerView.findViewById<View>(R.id.btnIgnore).visibility = 0
                    } else {
                        dialog.footerView.findViewById<View>(R.id.btn_approval).visibility = 0
                        dialog.footerView.findViewById<View>(R.id.btn_more).visibility = 0
                        dialog.footerView.findViewById<View>(R.id.btnIgnore).visibility = 8
                    }
                }
            }
        }
    }
}

/*
 * Forwards one of several LiveData streams of the expense advance fragment to its UI, with the
 * constructor's branch number choosing the handler. Branches toggle the loading veil, dismiss the
 * fragment, enable the approve and reject buttons, rerun form validation, drop the task from the
 * inbox list, or set the limit text.
 */
package app.inbox.expense

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.databinding.FragmentExpanseBinding
import com.ellavia.inbox.details.expanse.ExpenseAdvanceFragment

// Shared observer for the fragment's LiveData; branch selects which update is handled.
class ExpenseAdvanceObserver(
    val fragment: ExpenseAdvanceFragment,
    val branch: Int,
) : Observer<Any?> {
    /**
     * Values are cast per branch, so each instance must observe a stream whose type matches its
     * branch.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                val show = value as Boolean
                if (show) {
                    (fragment.binding as FragmentExpanseBinding).veilRecycler.show()
                } else {
                    (fragment.binding as FragmentExpanseBinding).veilRecycler.hide()
                }
            }
            1 -> {
                val unit = value as Unit
                fragment.dismiss()
            }
            2 -> {
                // Both buttons are found by id inside bottomView and cast to EllaViaButton, so
                // that view must hold approved and reject buttons.
                val enabled = value as Boolean
                (fragment.bottomView.findViewById<View>(com.ellavia.android.R.id.approved) as EllaViaButton).setEnable(enabled)
                (fragment.bottomView.findViewById<View>(com.ellavia.android.R.id.reject) as EllaViaButton).setEnable(enabled)
            }
            3 -> {
                val message = value as String
                // Branches 3 and 4 each rerun validateForm whenever their string stream emits.
                fragment.validateForm()
            }
            4 -> {
                val message = value as String
                fragment.validateForm()
            }
            5 -> {
                val unit = value as Unit
                fragment.inboxViewModel.removeItem(fragment.viewModel.taskItem)
            }
            else -> {
                val unit = value as Unit
                // Missing advance data or a missing amount counts as 0.0, which leaves the limit
                // text empty. For example, 500.0 fills the limit_expanse string with 500.0.
                val specificAmount = fragment.viewModel.advanceData.value?.specifiedAmount ?: 0.0
                val desc = fragment.viewModel.limitText
                val expanseDetails = if (specificAmount > 0) {
                    fragment.getString(R.string.limit_expanse).format(specificAmount)
                } else ""
                desc.value = expanseDetails
            }
        }
    }
}

/*
 * Dispatches a view click to one of eight actions chosen by which, casting the two untyped
 * parameters to the types that action expects. Most actions wrap a parameter in an action object
 * and pass it to an adapter's or caller's listener. The radio branch scans a group instead, and
 * the last branch only reads a holder position. The casts run at click time, so a code paired with
 * the wrong parameter types fails there with ClassCastException.
 */
package com.ixlatro.androidSDK.common

import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.domain.R
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.ItemIdText
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.TaxRegime
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.essentials.widget.EllaViaRadioGroupView
import com.ellavia.inbox.databinding.ResumeItemBinding
import com.ellavia.inbox.details.resume_shortlist.CandidateResumeAdapter
import com.ellavia.inbox.details.resume_shortlist.ResumeItemAction
import com.ellavia.inbox.details.resume_shortlist.ResumeItemStatusAction
import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingStatusAdapter
import com.ellavia.more.payslip.PayslipAdapter
import com.ellavia.more.payslip.PayslipItem

/**
 * Any which outside 0 to 6 falls into the last branch, so param1 must then be a view holder and
 * param2 an adapter.
 */
class SwitchClickListener(val which: Int, val param1: Any?, val param2: Any?)
    : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(which) {
            // The clicked view is passed on as received and may be null.
            0 -> SdkManagerImpl.c(param1 as WindowManager, param2 as View, p0)
            1 -> {
                val chipsLayout = param1 as EllaViaChipsLayout
                val chip = param2 as IChip
                chipsLayout.chipRemoveListener?.onChipRemoved(chip)
            }
            2 -> {
                val radioGroup = param1 as EllaViaRadioGroupView
                // The lambda type is erased at runtime, so this cast is unchecked and a wrong
                // function type fails only when callback is invoked.
                val callback = param2 as (Int) -> Unit
                // Report the index of every checked radio button that is still alive
                radioGroup.items.forEachIndexed { index, reference ->
                    val button = reference.get()
                    // Each checked button triggers its own call, so a group with two checked items
                    // calls back twice.
                    if (button != null && button.isChecked) {
                        callback(index)
                    }
                }
            }
            3 -> {
                val adapter = param1 as CandidateResumeAdapter
                val binding = param2 as ResumeItemBinding
                // The bound candidate must be set before a click, or the non-null assertion
                // throws.
                adapter.listener.onItemClick(ResumeItemAction.CommentUpdate(binding.candidate!!))
            }
            4 -> {
                val adapter = param1 as ResumeShortlistingStatusAdapter
                val item = param2 as ItemIdText
                adapter.listener.onItemClick(ResumeItemStatusAction.UpdateStatus(item))
            }
            5 -> {
                val listener = param1 as OnItemClickListener<InvestmentUiAction>
                val taxRegime = param2 as TaxRegime?
                val messageRes = if (taxRegime == TaxRegime.OLD) R.string.tax_regime_info_note_new_to_old
                else R.string.tax_regime_info_note_old_to_new
                listener.onItemClick(InvestmentUiAction.TaxRegimeInfoAction(messageRes))
            }
            6 -> {
                val adapter = param1 as PayslipAdapter
                val item = param2 as PayslipItem.PayslipListItem
                adapter.listener.onItemClick(item)
            }
            else -> {
                // the library's VeiledAdapter and its holder are internal to it: read as their RecyclerView types
                val holder = param1 as RecyclerView.ViewHolder
                param2 as RecyclerView.Adapter<*>
                // The position is only read; veiled items trigger no action
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            }
        }
    }
}

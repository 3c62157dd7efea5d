/*
 * Reacts to LiveData emissions on behalf of InboxExpenseFragment, with caseIndex choosing which
 * reaction runs. Each branch casts t to the type it expects, so every instance must observe a
 * source of that type or the cast throws. The branches read and write state on the fragment's view
 * model, such as actionId, comments2, receipt, refreshEvent and selectedIndex. They also drive the
 * fragment's binding and navController, and several finish by calling updateButtons.
 */
package com.ellavia.expense.expense.inbox

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.model.expense.inbox.FileDownload
import com.ellavia.domain.model.expense.inbox.InboxExpenseReceipt
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.expense.expense.InboxExpenseScreen
import com.ellavia.expense.expense.model.InboxMoreRemarkAction
import kotlinx.coroutines.launch

/**
 * Values 0 to 7 have their own branches, and any other caseIndex is handled as a String comment
 * check.
 */
internal class InboxExpenseObserver<T>(private val fragment: InboxExpenseFragment, private val caseIndex: Int) :
    Observer<T> {
    override fun onChanged(t: T) {
        when (caseIndex) {
            0 -> {
                val veil = t as Boolean
                if (veil) {
                    fragment.binding.details.veil()
                } else
                    fragment.binding.details.unVeil()
            }
            1 -> {
                // Only actions for the MAIN screen are handled. The actionId is kept on the view
                // model so the remark branch (case 2) can read it later.
                if ((t as InboxMoreRemarkAction).screen == InboxExpenseScreen.MAIN) {
                    fragment.createViewModel().actionId = t.actionId
                    fragment.navController.navigate(
                        InboxExpenseFragmentDirections.actionInboxExpenseFragmentToRemarkDialog(
                            InboxExpenseScreen.MAIN
                        )
                    )
                }
            }
            2 -> {
                if ((t as InboxMoreRemarkAction).screen == InboxExpenseScreen.MAIN) {
                    // The remark is stored first. Then the selected receipts are either marked
                    // locally or takeAction runs.
                    fragment.createViewModel().comments2 = t.remark
                    fragment.createViewModel().apply {
                        // This action is applied to the selected receipts locally instead of being submitted
                        if (actionId == 90908787) {
                            val newReceipts = mutableListOf<InboxReceiptDetail>()
                            // Every detail keeps its position, only selected ones take the
                            // actionId, and all selections are cleared. For example, three details
                            // with only the second selected yield three unselected details where
                            // only the second carries the actionId.
                            receipt.value?.receiptDetails?.iterator()?.forEach {
                                if (it.selected) {
                                    it.receiptActionId = actionId ?: 90908787
                                }
                                it.selected = false
                                newReceipts.add(it)
                            }
                            // Assigns the rebuilt list and emits refreshEvent to signal the
                            // change.
                            receipt.value?.receiptDetails = newReceipts
                            refreshEvent.value = Unit
                        } else {
                            // takeAction runs in viewModelScope, so the view model owns that work
                            // and its cancellation.
                            viewModelScope.launch {
                                takeAction()
                            }
                        }
                    }
                }
            }
            3 -> {
                val receipt = t as InboxExpenseReceipt?

                if (receipt != null)
                    fragment.updateButtons()
            }
            4 -> {
                // The whole list is rebound because no changed positions are known here.
                fragment.binding.receiptList.adapter?.notifyDataSetChanged()
                fragment.updateButtons()
            }
            5 -> {
                // Case 5 selects or deselects every detail from one Boolean.
                val allSelected = t as Boolean
                fragment.createViewModel().apply {
                    val newReceipts = mutableListOf<InboxReceiptDetail>()
                    receipt.value?.receiptDetails?.iterator()?.forEach {
                        // Receipts that already carry one of these actions keep their selection state
                        if (it.receiptActionId != 2
                            && it.receiptActionId != 90908787
                            && it.receiptActionId != 32
                        )
                            it.selected = allSelected
                        newReceipts.add(it)
                    }
                    receipt.value?.receiptDetails = newReceipts
                    refreshEvent.value = Unit
                }
            }
            6 -> {
                // A null download or path falls back to an empty string passed to openUrl.
                fragment.openUrl((t as FileDownload?)?.fileVirtualPath ?: "")
            }
            7 -> {
                val current = t as InboxReceiptDetail
                val items =
                    (fragment.createViewModel().receipt.value?.receiptDetails ?: listOf()).asMutable()
                // Replaces the last entry with the same expenseReceiptId by the edited detail. If
                // no entry matches, only the buttons are updated.
                items.withIndex()
                    .findLast { it.value.expenseReceiptId == current.expenseReceiptId }?.let {
                        items[it.index] = current
                        fragment.binding.receiptList.adapter?.notifyDataSetChanged()
                        // Moves on only when a later entry exists. With three items and index 1
                        // replaced, item 2 opens, but replacing index 2 opens nothing. Missing ids
                        // default to 0 and transactionId defaults to an empty string.
                        if (it.index + 1 <= items.size - 1) {
                            fragment.navController.navigateUp()
                            fragment.navController.safeNavigate(
                                InboxExpenseFragmentDirections.actionInboxExpenseFragmentToInboxExpenseDetailFragment(
                                    detail = items[it.index + 1],
                                    employeeId = fragment.createViewModel().receipt.value?.employeeDetails?.employeeId ?: 0,
                                    requestId = fragment.createViewModel().receipt.value?.expenseReportRequestId ?: 0,
                                    transactionId = fragment.createViewModel().taskItem2.value?.transactionId
                                        ?: ""
                                )
                            )
                        }
                    }
                fragment.updateButtons()
            }
            else -> {
                val value = t as String
                // selectedIndex becomes 0 when it was -1, or when the text is blank or passes
                // isValidComment. Otherwise it takes the resource id R.string.valid_string.
                fragment.createViewModel().selectedIndex.value = when {
                    fragment.createViewModel().selectedIndex.value == -1 -> 0
                    value.isNotBlank() && !value.isValidComment() -> R.string.valid_string
                    else -> 0
                }
                fragment.updateButtons()
            }
        }
    }
}

/*
 * Maps LiveData values to actions on the owning fragment, the constructor's index choosing the
 * reaction: 0 veils or unveils the details view, 1 dismisses, any other index passes a comment to
 * the fragment's view model.
 */
package com.ellavia.helpdesk.workflow

import androidx.lifecycle.Observer

/**
 * Observer shared by several [HelpdeskWorkFlowFragment] subscriptions; [index] selects the reaction.
 */
class HelpdeskWorkFlowObserver(
    private val owner: HelpdeskWorkFlowFragment,
    private val index: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val show = value as Boolean
                if (show) {
                    owner.binding.details.veil()
                } else {
                    owner.binding.details.unVeil()
                }
            }
            1 -> {
                owner.dismiss()
            }
            else -> {
                val comment = value as String
                val isUndo = owner.createViewModel().isProcessing
                val vm = owner.createViewModel()
                // isProcessing true sends the comment to undoTicket, false to reopenTicket.
                if (isUndo) {
                    vm.undoTicket(comment)
                } else {
                    vm.reopenTicket(comment)
                }
            }
        }
    }
}

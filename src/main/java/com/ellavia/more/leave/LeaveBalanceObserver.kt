/*
 * Reacts to LiveData changes for the leave balance screen, with one of five reactions fixed at
 * construction by type. Type 2 builds one tab per leave type, then registers a type-4 observer on
 * currentTab and seeds it with 0, so the first tab's data is requested at once. Later tab
 * positions index leaveTypes in the order the tabs were added.
 */
package com.ellavia.more.leave

import androidx.lifecycle.Observer
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.essentials.navigatoin.safeNavigate

// type selects the reaction: 0 shimmer, 1 back navigation, 2 tab setup, 3 ledger details, otherwise tab selection
class LeaveBalanceObserver(
    private val frag: LeaveBalanceFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // The unchecked cast throws if the emitted value is null or not a Boolean.
                if (value as Boolean)
                    frag.binding.recyclerFrame.veil()
                else
                    frag.binding.recyclerFrame.unVeil()
            }
            1 -> {
                value as Boolean
                if (value) frag.navController.popBackStack()
            }
            2 -> {
                for (leaveType in frag.viewModel.leaveTypes) {
                    frag.binding.tabs.addTab(frag.binding.tabs.newTab().apply {
                        text = leaveType.tabName
                    })
                }
                frag.viewModel.currentTab.observe(frag.viewLifecycleOwner, LeaveBalanceObserver(frag, 4))
                frag.viewModel.currentTab.value = 0
            }
            3 -> {
                value as Boolean
                if (value)
                    frag.navController.safeNavigate(
                        LeaveBalanceFragmentDirections.actionToLeaveDetailsDialog(
                            frag.viewModel.ledgerList.toTypedArray()
                        )
                    )
            }
            else -> {
                val selectedPos = value as Int
                // Nothing is requested until selectedYear is set and toSafeInt yields a non-null
                // value.
                frag.viewModel.selectedYear.value?.toSafeInt()?.let { currentYear ->
                    val types = frag.viewModel.leaveTypes
                    val leaveId = "${types[selectedPos].leaveId}"
                    frag.viewModel.updatedLeavesData(leaveId, currentYear)
                }
            }
        }
    }
}

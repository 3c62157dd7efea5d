/*
 * Supplies a ViewModelStore on each call by asking UiHelpers.getActivityViewModelStore for the
 * fragment; nothing is cached between calls.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import app.util.UiHelpers

class ActivityViewModelStoreProvider2(private val fragment: Fragment):()->ViewModelStore {
    override fun invoke(): ViewModelStore {
        return UiHelpers.getActivityViewModelStore(
            fragment,
            "requireActivity().viewModelStore"
        )
    }
}

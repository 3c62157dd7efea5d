/*
 * Returns the host activity's view model store, so view models kept in it are scoped to that
 * activity.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore4(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/*
 * Supplies a ViewModelProvider.Factory on each call by asking
 * ToStringHelper.getActivityViewModelProviderFactory for the fragment; the result is not cached,
 * so every call asks again.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodels.ToStringHelper

class ActivityViewModelFactoryProvider4(private val fragment: Fragment):()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ToStringHelper.getActivityViewModelProviderFactory(
            fragment,
            "requireActivity().defaultViewModelProviderFactory"
        )
    }
}

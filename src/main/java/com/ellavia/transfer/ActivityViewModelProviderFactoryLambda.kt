/*
 * Yields a ViewModelProvider.Factory by passing the wrapped fragment to
 * ToStringHelper.getActivityViewModelProviderFactory; nothing is cached, so every invoke repeats
 * the lookup.
 */
package com.ellavia.transfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodels.ToStringHelper

class ActivityViewModelProviderFactoryLambda(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ToStringHelper.getActivityViewModelProviderFactory(
            fragment,
            "requireActivity().defaultViewModelProviderFactory"
        )
    }
}

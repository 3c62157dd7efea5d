/*
 * Hands out the host activity's default view model factory, so shared view models are built as the
 * activity would build them.
 */
package com.ellavia.investment.propose

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NewProposeInvestmentFragmentActivityViewModelFactory6(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity()
        .defaultViewModelProviderFactory
}

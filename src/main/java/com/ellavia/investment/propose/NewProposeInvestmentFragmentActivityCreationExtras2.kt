/*
 * Supplies CreationExtras for a view model scoped to the fragment's host activity.
 */
package com.ellavia.investment.propose

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class NewProposeInvestmentFragmentActivityCreationExtras2(private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment) :
    Function0<CreationExtras> {
    /**
     * A null producer, or one that returns null, falls back to the activity's default extras.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}

/*
 * Click handler that dismisses the proposal fragment, whichever view was tapped.
 */
package com.ellavia.investment.propose

import android.view.View

internal class NewProposeInvestmentFragmentRegisterClickListenerDismiss(private val fragment: NewProposeInvestmentFragment) :
    (View) -> Unit {
    override operator fun invoke(it: View) {
        fragment.dismiss()
    }
}

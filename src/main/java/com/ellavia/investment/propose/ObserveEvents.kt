/*
 * Observes view model state with a ProposeObserver that is tied to the view lifecycle.
 */
package com.ellavia.investment.propose

internal fun NewProposeInvestmentFragment.observeEvents() {
    createViewModel().stateLiveData.observe(viewLifecycleOwner, ProposeObserver(this, 2))
}

/*
 * Returns the host activity's ViewModelStore, so view models kept there outlive this fragment.
 */
package com.ellavia.investment.propose

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class NewProposeInvestmentFragmentActivityViewModelStore1(private val fragment: Fragment) :
  Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/*
 * Returns the fragment itself as the owner, scoping view models to this fragment.
 */
package com.ellavia.investment.propose

import androidx.fragment.app.Fragment

class NewProposeInvestmentFragmentViewModelOwner1(private val fragment: Fragment) :
  Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}

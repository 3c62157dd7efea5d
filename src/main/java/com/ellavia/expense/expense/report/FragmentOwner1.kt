/*
 * Returns the fragment it was built with on each call.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.Fragment

class FragmentOwner1(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}

/*
 * Function object that always returns the fragment it was built with.
 */
package com.ellavia.transfer

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) :()-> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

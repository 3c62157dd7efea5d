/*
 * Supplies CreationExtras for a view model lookup: the caller's producer wins when it returns
 * non-null; otherwise UiHelpers.getActivityCreationExtras is asked with the fragment.
 */
package com.ellavia.transfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.UiHelpers

class ActivityCreationExtrasLambda(
    private val function: (() -> CreationExtras?)?,
    private val fragment: Fragment
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer and a producer returning null both fall through.
        function?.invoke()?.let { return it }
        return UiHelpers.getActivityCreationExtras(
            fragment,
            "requireActivity().defaultViewModelCreationExtras"
        )
    }
}

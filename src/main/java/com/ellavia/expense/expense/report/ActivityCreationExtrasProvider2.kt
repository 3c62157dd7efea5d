/*
 * Supplies CreationExtras on each call: a non-null producer decides the result, otherwise
 * UiHelpers.getActivityCreationExtras is asked for the fragment, with nothing cached between
 * calls.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import app.util.UiHelpers

class ActivityCreationExtrasProvider2(private val extrasProducer: (()-> CreationExtras)?,private val fragment: Fragment):()->CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: UiHelpers.getActivityCreationExtras(
            fragment,
            "requireActivity().defaultViewModelCreationExtras"
        )
    }
}

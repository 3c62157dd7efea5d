/*
 * Yields view model creation extras from the given lambda, or from the host activity's defaults
 * when the lambda is null.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras2(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached.
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}

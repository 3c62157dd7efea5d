/*
 * Click handler that asks the fragment's view model to show categories; the clicked view is
 * unused.
 */
package com.ellavia.expense.expense.report

import android.view.View

internal class MileageFragmentCategoryClick(private val fragment: MileageFragment) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        val viewModel = fragment.createViewModel()
        viewModel.showCategories()
    }
}

/*
 * On a click, opens a searchable category dialog with the current category preselected, and passes
 * the selection callback a CategoriesDialogSelection bound to the same view model.
 */
package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.essentials.ui.dialog.DialogConfig

internal class CategoryClickListener(private val fragment: AmountFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        with(fragment.createViewModel()) {
            // With no category selected, id 0 is searched, which gives index -1 unless a category
            // has id 0.
            val preferredCategoryId = selectedCategory.value?.policyCategoryId ?: 0
            // Names and ids come from the same categories list, so positions match: ids [5, 8, 9]
            // with 8 selected give index 1.
            preferredCategoryIndex =
                categories.map { it.policyCategoryId }.indexOf(preferredCategoryId)
            val list = categories.map { it.expenseCategoryName }
            showDialog(
                DialogConfig.SearchableDialog(
                    com.ellavia.domain.R.string.category,
                    selectedPos = preferredCategoryIndex,
                    list = list,
                    selectionCallback = CategoriesDialogSelection(this)
                )
            )
        }
    }
}

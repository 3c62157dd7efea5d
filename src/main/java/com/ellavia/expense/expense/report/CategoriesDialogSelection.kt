/*
 * Records a category picked in the dialog on the view model, then loads that category's policy.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("ClassName")
internal class CategoriesDialogSelection(private val viewModel: AmountVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        viewModel.preferredCategoryIndex = viewModel.categories.map { it.expenseCategoryName }
            .indexOf(selectedValue)
        // An unknown name gives index -1, so getOrNull clears the selection instead of throwing.
        viewModel.selectedCategory.value =
            viewModel.categories.getOrNull(viewModel.preferredCategoryIndex)
        viewModel.viewModelScope.launch { getPolicy(viewModel) }
    }
}

/*
 * Applies a category multi-selection to the filter dialog view model: it clears and refills
 * selectedCategoryIds, then passes a comma-joined string of the matching category texts to
 * categoryText.k.
 */
package com.ellavia.expense.expense.report.filter

import com.ellavia.domain.model.expense.CategoryDropdown

internal class CategoriesOptionsCallback(

    private val vm: ExpenseFilterDialogVm,
    private val categories: List<CategoryDropdown>
) : Function1<IntArray, Unit> {

    override fun invoke(selItems: IntArray) {
        vm.selectedCategoryIds.clear()
        vm.selectedCategoryIds.addAll(selItems.toMutableList().C())
        // Stored values are used as positions in categories; an out-of-range position gives null,
        // which joinToString writes as "null".
        vm.categoryText.k(vm.selectedCategoryIds.map {
            categories.getOrNull(it)?.text
        }.joinToString(", "))
    }

}

package com.ellavia.expense.expense.report

import com.ellavia.domain.model.expense.CategoryPolicy
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

/**
 * Loads the "amount" policy for the selected category and applies its flags.
 */
internal suspend fun AmountVm.loadPolicy() {
    // Without a selected category, policy id 0 is requested.
    val res = expenseUseCase.getCategoryPolicy(
        "amount",
        selectedCategory.value?.policyCategoryId ?: 0,
        0,
    )
    if (res.succeeded) {
        val cp = res.data as CategoryPolicy?
        categoryPolicy.value = cp
        taxEnabled.value = cp?.isTaxApplicable
        // A missing policy or flag leaves dataReady false, while taxEnabled may become null.
        dataReady.value = cp?.isHourlyConstrain ?: false
    }
    // Reset whether or not the request succeeded.
    isDirty = false
}

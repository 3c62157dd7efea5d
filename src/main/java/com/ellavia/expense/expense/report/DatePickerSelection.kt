/*
 * Applies a date picked in the dialog, then resets and reloads the choices that depend on it
 * before closing the dialog.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

@Suppress("ClassName")
internal class DatePickerSelection(private val viewModel: AmountVm) : (Long) -> Unit {
    override fun invoke(value: Long) {
        val d = DateTime(value)
        viewModel.date = d
        viewModel.amountText.value = DateTimeUtil.formatDateEngLocale(d, "dd MMM yyyy")
        // Cleared before loadCategories runs, so no category or policy chosen under the old date
        // stays selected.
        viewModel.preferredCategoryIndex = -1
        viewModel.selectedCategory.value = null
        viewModel.categoryPolicy.value = null
        viewModel.loadCategories()
        viewModel.fetchPreApprovalCodes()
        viewModel.dismissDialog()
    }
}

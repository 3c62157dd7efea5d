/*
 * Refreshes the amount form by calling refreshForm on the view model.
 */
package com.ellavia.expense.expense.report

@Suppress("FunctionName")
internal fun setupForUpdateRefresh(viewModel: AmountVm) { viewModel.refreshForm() }

/*
 * Searches active participants by text and publishes the results along with matching display
 * labels.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

@Suppress("FunctionName")
internal suspend fun searchParticipants(viewModel: AmountVm, searchString: String) {
    val params = mapOf("activeStatus" to "1", "searchString" to searchString)
    val result = viewModel.expenseUseCase.getOtherParticipant(params)
    if (result.succeeded) {
        result.data?.let { data ->
            viewModel.participants.value = data
            // Labels follow the order of participants, so name A with code E1 gives "A (E1)"; on
            // failure both stay unchanged.
            viewModel.taxNames.value = data.map { "${it.employeeName} (${it.employeeCode})" }
        }
    }
}

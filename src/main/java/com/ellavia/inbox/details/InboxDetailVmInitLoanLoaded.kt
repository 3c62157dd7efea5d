/*
 * Fills the inbox detail view model from loaded loan details: the header, the loan fields of the
 * UI state, the selected interest entry and the detail rows.
 */
package com.ellavia.inbox.details

import com.ellavia.domain.model.inbox.LoanDetails
import com.ellavia.essentials.ext.asMutable
import com.ellavia.inbox.extensions.toUiItems
import kotlin.math.roundToInt

internal class InboxDetailVmInitLoanLoaded(
    private val vm: InboxDetailVm
) : Function1<LoanDetails, Unit> {
    override fun invoke(item: LoanDetails) {
        vm.setupHeader(item.employeeInfo, vm.defaultErrorResId)
        vm.uiState = vm.uiState.copy(
            loanAmount = item.getAmount(), numberOfEmi = item.equatedMonthlyInstallments.toString(),
            isLoanEditable = item.isLoanEditApplicable,
            isFromLoan = true,
            payCode = item.payCode,
            employeeId = item.employeeId
        )

        // roundToInt rounds half up, so a rate of 7.5 selects 8 and 2.4 selects 2; a NaN rate
        // throws.
        vm.selectedId = item.interestRate.roundToInt()
        vm.selectedName = item.interestType

        vm.itemList.asMutable().value = item.toUiItems()
    }
}

package com.ellavia.inbox.details.dispanseloan

import com.ellavia.domain.model.inbox.DispenseLoanRequest

/**
 * The loan screen's action to its edit sheet, under the argument names the screen passes (the sheet
 * takes no type).
 */
object DispenseLoanFragmentDirections {
    fun actionDispenseLoanEditDialog(isApprove: Boolean, payRequest: DispenseLoanRequest, type: Any?) =
        `DispenseLoanFragmentDirections$ActionDispenseLoanEditDialog`(isApprove, payRequest, null)
}

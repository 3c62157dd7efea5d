/*
 * Turns a picked epoch-millisecond value into dd/MM/yyyy text on the view model, then closes the
 * dialog.
 */
package com.ellavia.pipApproval.evaluation

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

internal class PipDatePickerOnDateSet(private val vm: PipEvaluationVm) : (Long) -> Unit {
    override fun invoke(value: Long) = vm.run {
        dateText.value = DateTimeUtil.formatDate(DateTime(value), "dd/MM/yyyy")
        // Runs after dateText is set, so the submit check sees the new date.
        updateSubmitButton()
        dismissDialog()
        Unit
    }
}

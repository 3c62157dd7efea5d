/*
 * Receives the epoch millis picked in the date picker and writes them into the view model's
 * `dueDate` as dd/MM/yyyy text. It then updates `isDateEmpty` from that text and closes the
 * dialog.
 */
package com.ellavia.pipApproval.evaluation

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

/**
 * Date Picker Callbacks Helper
 */
internal class ShowDatePickerDateListener(
    private val vm: PipInitiativeEvaluationVm,
) : Function1<Long, Unit> {
    /**
     * The millis become a Joda `DateTime` in the default time zone before formatting, so the
     * stored day follows that zone.
     */
    override fun invoke(millis: Long) {
        vm.dueDate.value =
            DateTimeUtil.formatDate(
                DateTime(millis),
                "dd/MM/yyyy"
            )
        vm.isDateEmpty.value = vm.dueDate.value.orEmpty().isEmpty().not()
        vm.dismissDialog()
    }
}

/*
 * Takes a picked date in epoch milliseconds, stores it as trip date and display text, reloads that
 * date's categories and pre-approvals, then closes the dialog.
 */
package com.ellavia.expense.expense.report

import com.ellavia.domain.util.DateTimeUtil
import org.joda.time.DateTime

class DateSelection(
    val mileageVm: MileageVm
) : Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        mileageVm.tripDate = DateTime(p1.toLong())
        mileageVm.dateTextLiveData.value = DateTimeUtil.formatDateEngLocale(mileageVm.tripDate,"dd MMM yyyy")
        mileageVm.loadCategories()
        mileageVm.loadPreApprovals()
        mileageVm.dismissDialog()
    }
}

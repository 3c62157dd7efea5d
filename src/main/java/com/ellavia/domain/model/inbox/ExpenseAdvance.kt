/*
 * Parcelable pairing of employee info with an advance request, plus a whole-number amount
 * formatter and date format constants.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.text.DecimalFormat

@Parcelize
data class ExpenseAdvance(
    val employeeInfo: EmployeeInfo,
    var advanceRequestDetails: ExpenseAdvanceData,
    var isProject: Boolean = false
) : Parcelable

fun getAmount(amount: Double): String {
    return if (amount > 0) {
        // The pattern has no fraction digits, so DecimalFormat rounds half-even: 12.5 gives "12"
        // and 13.5 gives "14"; zero or negative amounts return "0".
        val df = DecimalFormat("###########")
        df.format(amount)
    } else "0"
}

const val EXPENSE_DATE_FORMAT = "dd MMM, yyyy"
private const val LOGS_TIME_FORMAT = "dd-MM-yyyy, hh:mm aa"

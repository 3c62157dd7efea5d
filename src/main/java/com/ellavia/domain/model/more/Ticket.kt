/*
 * Carries one ticket record between Android components as a Parcelable and derives display text
 * from its raw fields: both dates as day/month/year in English locale, and the travel type code as
 * a label.
 */
package com.ellavia.domain.model.more

import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

const val ACCOMMODATION = "Accommodation"
const val TRAVEL = "Travel"
private const val DISPLAY_DATE_FORMAT = "dd/MM/yyyy"

@Parcelize
data class Ticket(
    val purposeOfTravel: String,
    val fromDate: DateTime,
    val toDate: DateTime,
    val projectName: String,
    val expenseCategoryName: String,
    val travelBookStatus: String,
    val bookedUploadedFileVirtualPath: String,
    val travelType: String,
    val referenceId: Int
) : Parcelable {
    val fromDateValue: String
        get() = DateTimeUtil.formatDateEngLocale(fromDate, DISPLAY_DATE_FORMAT)

    val toDateValue: String
        get() = DateTimeUtil.formatDateEngLocale(toDate, DISPLAY_DATE_FORMAT)

    /**
     * Only the exact code "A" gives Accommodation; any other value, empty included, gives Travel.
     */
    val travelTypeValue: String
        get() = if (travelType == "A") ACCOMMODATION else TRAVEL

}

package com.ellavia.domain.model.investment

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Months

/**
 * One rent entry of an HRA declaration.
 */
@Parcelize
data class InvestmentRequestRent(
    val rentPaid: Double,
    val metro: String,
    val fromDate: DateTime?,
    val toDate: DateTime?,
    val city: Int,
    val landlordPan: String,
    val landlordName: String,
    val rentAddress: String,
    val landlordDeclaration: String,
    val uploadFileName: String,
    val uploadFilePath: String,
    val uploadFullFilePath: String,
    val cityName: String,
    val uploadFileNameAuxilary: String,
    val uploadFilePathAuxilary: String,
    val uploadFullFilePathAuxilary: String,
    val remarks: String,
    val landlordNameSecond: String,
    val landlordPanSecond: String,
    val uniqueId: String = UUID.randomUUID().toString()
) : Parcelable {
    /**
     * The months the entry covers, both ends counted (1 Apr to 30 Jun gives 3); 0 when a date is
     * missing, as the HRA entry screen counts them.
     */
    val totalMonths: Int
        get() = if (fromDate != null && toDate != null) {
            Months.monthsBetween(fromDate, toDate).months + 1
        } else {
            0
        }
}

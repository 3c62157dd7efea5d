/*
 * Parcelable view model for one clearance task. Constructor fields are parceled, while the
 * approver name, video flag and formatted approval date are derived at construction and skipped on
 * parcel, so they are rebuilt after unparceling. The amount and showImage values are recomputed on
 * every read.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.toCorrectString
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import java.text.DecimalFormat

@Parcelize
data class ClearanceTaskViewModel(
    val approvedBy: Int,
    val approvedDate: DateTime,
    val approverFirstName: String,
    val approverLastName: String,
    val approverMiddleName: String,
    val attachmentFileName: String,
    val attachmentPath: String,
    val checklistDueDay: Int,
    val clearanceRemarks: String,
    val clearanceTaskId: Int,
    val department: String,
    val recoveryAmount: Double,
    val taskName: String,
    val taskStatus: Boolean,
    val uploadedFileName: String,
    val uploadedFilePath: String,
    val uploadedVirtualPath: String,
    val videoPath: String,
    val mandatoryEmployeeSettlement: Boolean,
    val isTaskDepend: Boolean,
    val totalTaskDepend: Int,
    val categoryStatusId: Int,
    val categoryStatus: String,
    val categoryStatusList: List<ClearanceCategoryStatus>
) : Parcelable {
    @IgnoredOnParcel
    val name = toCorrectString(approverFirstName, approverMiddleName, approverLastName)

    @IgnoredOnParcel
    val isVideo = videoPath.isNotEmpty()

    /**
     * Formats approvedDate as two-digit day, two-digit month and four-digit year, separated by
     * slashes.
     */
    @IgnoredOnParcel
    val onDate = DateTimeUtil.formatDate(approvedDate, "dd/MM/yyyy")

    val amount: String
        get() {
            // Zero, negative and NaN amounts all fall to "0", since none is greater than zero.
            return if (recoveryAmount > 0) {
                // The pattern has no fraction digits or grouping, so amounts round to whole
                // numbers with DecimalFormat's default half-even mode: 1250.5 gives "1250" and
                // 1250.7 gives "1251".
                val decimalFormat = DecimalFormat("###########")
                decimalFormat.format(recoveryAmount).toString()
            } else {
                "0"
            }
        }
    val showImage: Boolean
        get() {
            // An image is shown only when both the attachment path and the file name are
            // non-empty.
            return attachmentPath.isNotEmpty() && attachmentFileName.isNotEmpty()
        }
}

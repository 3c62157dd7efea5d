/*
 * Holds one onboarding checklist task as a parcelable record, and derives approval text, a video
 * flag and an attachment flag from it.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.domain.util.toCorrectString
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

@Parcelize
data class OnboardTask(
    val taskId: Int,
    val taskStatus: Boolean,
    val remarks: String,
    val checklistDueDay: Int,
    val department: String,
    val taskName: String,
    val approvedBy: Int,
    val approvedDate: DateTime,
    val approverFirstName: String,
    val approverMiddleName: String,
    val approverLastName: String,
    val videoPath: String,
    val attachmentPath: String,
    val attachmentFileName: String,
    val uploadedVirtualPath: String,
    val uploadedFileName: String,
    val uploadedFilePath: String,
    val mandatoryEmployeeCreation: Boolean,
) : Parcelable {
    /**
     * Built once per instance and left out of the parcel, so unparcelling rebuilds it from the
     * approver names and approvedDate as day/month/year.
     */
    @IgnoredOnParcel
    val fullNameWithDate: String =
        "By ${toCorrectString(approverFirstName, approverMiddleName, approverLastName)} | On ${
            DateTimeUtil.formatDate(
                approvedDate, "dd/MM/yyyy"
            )
        }"
    @IgnoredOnParcel
    val isVideo = videoPath.isNotEmpty()
    /**
     * This getter has no backing field, so it is re-evaluated on every read and is never
     * parcelled; it needs both path and file name non-empty.
     */
    val showImage get() = attachmentPath.isNotEmpty() && attachmentFileName.isNotEmpty()
}

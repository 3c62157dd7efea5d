/*
 * Carries one KPI of an employee review so it can be parcelled between Android components. Its
 * formatted values are recomputed on each read and left out of the parcel.
 */
package com.ellavia.domain.model.performancereview

import android.os.Parcelable
import com.ellavia.domain.model.goals.ModifyTarget
import com.ellavia.domain.util.DateTimeUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import java.text.DecimalFormat

@Parcelize
data class ReviewKpiDetail(
    val customRatingCodeId: Int,
    val employeeReviewId: Int,
    val kpiName: String,
    val kpiTarget: Double,
    val kpiWeightage: Int,
    val ratingType: String,
    val reviewKpiId: Int,
    val reviewKraId: Int,

    val reviewKraKpiRatingDetails: List<ReviewKraKpiRatingDetail>,

    val targetDueDate: DateTime,

    val targetDueDateRaw: DateTime? = null,

    val uomId: Int,
    val uomName: String,
): Parcelable {

    // Falls back to MAXIMISE when no target matches the rating type text
    @IgnoredOnParcel
    val ratingTypeEnum: ModifyTarget
        get() = ModifyTarget.values().firstOrNull{
            // Matches the enum text exactly, so any difference in case or spacing falls through to
            // the default.
            it.text == ratingType
        } ?: ModifyTarget.MAXIMISE

    /**
     * Empty when no raw due date is set.
     */
    @IgnoredOnParcel
    val targetDueDateRawFormatted : String
        get() = targetDueDateRaw?.let { DateTimeUtil.formatDate(it, "dd/MM/yyyy") }.orEmpty()

    /**
     * Zero and negative targets both show "0".
     */
    @IgnoredOnParcel
    val targetKpiFormatted: String
        get() = if (kpiTarget > 0) {
            // Keeps at most two decimals and drops trailing zeros, so 12.5 gives "12.5" and
            // 3.14159 gives "3.14".
            DecimalFormat("##.##").format(kpiTarget)
        } else "0"
}

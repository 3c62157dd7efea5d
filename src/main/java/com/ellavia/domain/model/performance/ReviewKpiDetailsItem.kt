/*
 * Holds one KPI row of a review and derives display values from it: a formatted due date, a
 * rating-type label and the target text.
 */
package com.ellavia.domain.model.performance

import com.ellavia.domain.util.DateTimeUtil
import java.text.DecimalFormat

data class ReviewKpiDetailsItem (
    val reviewKpiId: Int,
    val kpiWeightage: Int,
    val ratingType: String,
    val reviewKraKpiRatingDetails: List<ReviewKraKpiRatingDetailsItem>,
    val employeeReviewId: Int,
    val customRatingCodeId: Int,
    val targetDueDate: String,
    val reviewKraId: Int,
    val kpiName: String,
    val uomName: String,
    val uomId: Int,
    val kpiTarget: Double,
){
    var expanded = false
    val targetDueDateFormatted =
        if (targetDueDate.isNotEmpty()) {
            // Only the text before the first dot is formatted, and an empty date gives an empty
            // string.
            DateTimeUtil.ddMMYYYYWithSlash(targetDueDate.split(".")[0])
        }else{
            ""
        }

    val custom = ratingType == "C"
    val minimize = ratingType == "R"
    /**
     * Any code other than R or F reads as Custom.
     */
    var ratingTypeFull = if (ratingType=="R") "Minimize" else if(ratingType == "F") "Maximize" else "Custom"

    fun getTargetKpiFormatted(): String {
        // Zero or negative targets show as "0", and positive ones drop trailing zeros, so 12.50
        // becomes "12.5".
        return  if(kpiTarget>0){
            DecimalFormat("##.##").format(kpiTarget)
        }else{
            "0"
        }
    }
}

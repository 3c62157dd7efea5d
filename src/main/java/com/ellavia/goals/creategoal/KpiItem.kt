/*
 * Models one editable KPI row of the goal-creation form: the constructor values fix the row's
 * configuration, while each MutableLiveData field holds a value the user can change. Those fields
 * are seeded from kpiDetail when one is given and from defaults otherwise. Equality, hashing and
 * toString cover only the constructor properties, so edits to the LiveData values never change
 * whether two items are equal. Because itemId defaults to a fresh random UUID, two items built
 * without an explicit id are never equal, even with identical settings.
 */
package com.ellavia.goals.creategoal

import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.goals.GoalFieldIndividual
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.goals.ModifyTarget
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.currentTime
import java.util.UUID

class KpiItem(
        val itemId: String = UUID.randomUUID().toString(),
        val labelTitles: LabelTitles,
        val kpiDetail: KeyPerformanceIndicatorDetail? = null,
        val showCustomRating: Boolean = false,
        val showReverseRating: Boolean = false,
        val showTargetDueDate: Boolean = false,
        val defaultUom: String,
        val defaultTarget: String,
        val isTargetUomMandatory: Boolean = true,
        val isWeightageDisabled: Boolean = true,
        val goalFieldIndividual: GoalFieldIndividual
) {
    val name = MutableLiveData(kpiDetail?.keyPerformanceIndicatorName ?: "")
    /**
     * Falls back to an empty string when there is no detail or its weightage is null; otherwise
     * the weightage's own toString is used.
     */
    val weightage = MutableLiveData((kpiDetail?.keyPerformanceWeightage ?: "").toString())
    /**
     * An existing detail's target wins over defaultTarget; uom below prefers the detail's unit
     * over defaultUom the same way.
     */
    val target = MutableLiveData(kpiDetail?.target ?: defaultTarget)
    /**
     * Without a detail, the due date starts as the current time formatted as two-digit day,
     * two-digit month and four-digit year, separated by slashes.
     */
    val targetDueDate = MutableLiveData(
            kpiDetail?.targetDueDateFormatted ?: DateTimeUtil.formatDate(currentTime(), "dd/MM/yyyy")
    )
    val uom = MutableLiveData(kpiDetail?.unitOfMeasurementName ?: defaultUom)
    val minValue = MutableLiveData(-1)
    val maxValue = MutableLiveData(-1)
    val achievedValue = MutableLiveData(-1)
    val rating = MutableLiveData(-1)
    /**
     * A row with no detail, or whose detail has no rating type, starts as MAXIMISE.
     */
    val ratingType = MutableLiveData(kpiDetail?.ratingTypeEnum ?: ModifyTarget.MAXIMISE)
    val customRatingCodeId = MutableLiveData(kpiDetail?.customRatingCodeId)
    // the id the custom-rating dialog is opened with
    val kpiId get() = itemId

    /**
     * Compares the same eleven constructor properties that hashCode mixes, which keeps the two
     * consistent; the LiveData fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KpiItem) return false

        if (itemId != other.itemId) return false
        if (labelTitles != other.labelTitles) return false
        if (kpiDetail != other.kpiDetail) return false
        if (showCustomRating != other.showCustomRating) return false
        if (showReverseRating != other.showReverseRating) return false
        if (showTargetDueDate != other.showTargetDueDate) return false
        if (defaultUom != other.defaultUom) return false
        if (defaultTarget != other.defaultTarget) return false
        if (isTargetUomMandatory != other.isTargetUomMandatory) return false
        if (isWeightageDisabled != other.isWeightageDisabled) return false
        if (goalFieldIndividual != other.goalFieldIndividual) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next property's hash, counting a boolean as 1 or 0
     * and a null kpiDetail as 0.
     */
    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + labelTitles.hashCode()
        result = 31 * result + (kpiDetail?.hashCode() ?: 0)
        result = 31 * result + (if (showCustomRating) 1 else 0)
        result = 31 * result + (if (showReverseRating) 1 else 0)
        result = 31 * result + (if (showTargetDueDate) 1 else 0)
        result = 31 * result + defaultUom.hashCode()
        result = 31 * result + defaultTarget.hashCode()
        result = 31 * result + (if (isTargetUomMandatory) 1 else 0)
        result = 31 * result + (if (isWeightageDisabled) 1 else 0)
        result = 31 * result + goalFieldIndividual.hashCode()
        return result
    }

    override fun toString(): String {
        return "KpiItem(itemId=$itemId, labelTitles=$labelTitles, kpiDetail=$kpiDetail, showCustomRating=$showCustomRating, showReverseRating=$showReverseRating, showTargetDueDate=$showTargetDueDate, defaultUom=$defaultUom, defaultTarget=$defaultTarget, isTargetUomMandatory=$isTargetUomMandatory, isWeightageDisabled=$isWeightageDisabled, goalFieldIndividual=$goalFieldIndividual)"
    }
}

/*
 * Maps a chosen review period label to its employee review id and marks a period as selected.
 */
package com.ellavia.dialog.overall_ratings

import com.ellavia.domain.model.performance.ReviewPeriod

internal class ReviewPeriodSelection(private val vm: OverAlRatingslVm) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        val periodList = vm.reviewPeriods.value?.map { it.reviewCyclePeriod } ?: listOf()
        // The index is looked up but not used
        periodList.indexOf(selectedValue)
        // selectedValue must match some period's label, or first throws.
        vm.selectedEmployeeReviewId.value =
            vm.reviewPeriods.value?.first { selectedValue == it.reviewCyclePeriod }?.employeeReviewId
        vm.periodSelected.value = true
    }
}

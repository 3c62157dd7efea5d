/*
 * Groups one PerformanceReviewDetails with the Uom, label-title, custom-rating-filter and
 * AttendanceSetting lists into a single read-only holder; all five values are fixed at
 * construction.
 */
package com.ellavia.domain.model.performancereview

import com.ellavia.domain.model.attendance.AttendanceSetting
import com.ellavia.domain.model.goals.CustomRatingFilter
import com.ellavia.domain.model.goals.LabelTitles
import com.ellavia.domain.model.inbox.Uom

class InitialPerformanceReviewData(val performanceReviewDetails: PerformanceReviewDetails,
                                   val uomList:List<Uom>,
                                   val labelTitles: LabelTitles,
                                   val customRatingFilterList:List<CustomRatingFilter>,
                                   val pmsGeneralSettingExtensionsList:List<AttendanceSetting>)

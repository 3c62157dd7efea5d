/*
 * Groups one review's details with lists of designations and pay components.
 */
package com.ellavia.domain.model.performancereview

class InitialFinalReviewData(
    val performanceReviewDetails: PerformanceReviewDetails,
    val designationDetailsList: List<DesignationDetails>,
    val payComponentList: List<PayComponent>
)

/*
 * Holds one three-sixty feedback nomination as a flat value; only feedbackByEmployeeDetails may be
 * null.
 */
package com.ellavia.domain.model.performance

/**
 * Equality and hashing cover all eleven fields, so two entries that differ only in one id are
 * distinct.
 */
data class ThreeSixtyRequest (
    val threeSixtyDetailsId : Int,
    val threeSixRequestId : Int,
    val imageVirtualPath : String,
    val thumbnailFileName : String,
    val feedbackByEmployeeName : String,
    val feedbackEmployeeId : Int,
    val feedbackByEmployeeDetails : FeedbackByEmployeeDetails?,
    val nominationType : String,
    val nominationTypeName : String,
    val feedbackByEmployeeId : Int,
    val feedbackByEmployeeCode : String
)

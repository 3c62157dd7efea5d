/*
 * Holds the values of one performance review submission: action status, remarks, recommendation
 * and allowance flags, uploaded file names, and training, increment and feedback details, plus
 * optional ids and ratings.
 */
package com.ellavia.domain.model.inbox

/**
 * Four nullable fields default to null and may be left out, but salaryIncrementAmount and
 * incrementType have no default, so callers must pass them, even as null.
 */
data class PerformanceReviewSubmitRequest(
    val actionStatus: Int,
    val approverRemarks: String,
    val dbFileName: String,
    val designationCode: String,
    val employeeId: Int,
    val employeeReviewId: Int? = null,
    val isRecommendEmployeePromotion: Boolean,
    val isRecommendEmployeeTraining: Boolean,
    val isSalaryIncrementAllow: Boolean,
    val isVariableAllow: Boolean,
    val promotionRemarks: String,
    val trainingDetails: List<TrainingDetail>,
    val transactionId: String? = null,
    val uploadedFileName: String,
    val overrideRating: String,
    val salaryIncrementAmount: String?,
    val incrementType: String?,
    val incrementAmountDetails: List<IncrementAmountDetail>,
    val feedbackQuestionAnswerDetails: List<FeedbackQuestionAnswerDetails>,
    val systemFeedbackAverageRating: Double? = null,
    val overwriteAverageRating: Double? = null,
)

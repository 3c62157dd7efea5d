/*
 * Four initiative API operations, one identifier per constant.
 */
package com.ellavia.pipApproval.evaluation

enum class InitiativeApiCode {
    FeedbackDetails,
    LabelDetails,
    SubmitAPI,
    UpdateRating,
}

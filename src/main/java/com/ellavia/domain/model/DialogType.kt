/*
 * Lists the kinds of dialog a DialogModel can be tagged with.
 */
package com.ellavia.domain.model

/**
 * Declaration order fixes each constant's ordinal, so inserting or reordering entries changes
 * those ordinals.
 */
enum class DialogType {
    VERSION,
    MOOD,
    TAX_REGIME,
    HR_NPS,
    EMPLOYEE_NPS,
    RESET_PASSWORD,
    ATTENDANCE,
    NO_NETWORK,
    FAILED_REQUESTS,
    FEEDBACK,
    HPL,
    HPL_RESULT,
    HPL_BANNER,
    SOCIAL_PULSE,
    SHIFT_NOTIFICATION_PERMISSION,
    CHECK_IN_HISTORY,
    INITIATIVE_DETAILS,
    INITIATIVE_COMMENT,
    INITIATIVE_ACTIVITY_LOG,
    OVER_ALL_RATINGS,
    AR_OD_DATES_REQUEST,
    TRIP_DETAIL,
}

/*
 * Maps media categories to the strings sent for them; values don't follow constant names, e.g.
 * PERFORMANCE sends "profile".
 */
package com.ellavia.domain.model

enum class MediaContentType(val value: String) {
    PROFILE("profie"),
    REQUEST("request"),
    ATTENDANCE("attendance"),
    PERFORMANCE("profile"),
    EXPENSE("checkList"),
    SIGNATURE("signature"),
    CUSTOM_BADGE("customBadges"),
    EXPENSE_REPORT("Expense_Report"),
    EXPENSE_RECEIPT_PARSER("PelneRix"),
    TRAVEL_REQUEST("TravelRequest");
}

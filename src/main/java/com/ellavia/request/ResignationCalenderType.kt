package com.ellavia.request

/**
 * Which date the resignation form's calendar picks: the resignation request date or the proposed
 * last working date.
 */
enum class ResignationCalenderType {
    RESIGNATION_DATE,
    PROPOSED_DATE
}

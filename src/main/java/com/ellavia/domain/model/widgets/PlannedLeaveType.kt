/*
 * Lists three leave spans; ordinals follow declaration order, so FullDay is 0.
 */
package com.ellavia.domain.model.widgets

enum class PlannedLeaveType {
    FullDay, FirstHalfDay, SecondHalfDay
}

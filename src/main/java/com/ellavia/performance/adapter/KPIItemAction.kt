/*
 * Tells the listener which KPI row was tapped and whether history or initiative detail was
 * requested.
 */
package com.ellavia.performance.adapter

import com.ellavia.domain.model.performance.ReviewKpiDetailsItem

sealed class KPIItemAction(val item: ReviewKpiDetailsItem) {
    class CheckInHistoryAction(item: ReviewKpiDetailsItem) : KPIItemAction(item)
    class InitiateDetailAction(item: ReviewKpiDetailsItem) : KPIItemAction(item)
}

/*
 * Describes the clicks that last-review KPI rows report. Two actions carry the KPI item with an
 * empty uploaded file, and the image action carries only a file string.
 */
package com.ellavia.performancereview.view_last_performance_review

import com.ellavia.domain.model.performance.ReviewKpiDetailsItem

sealed class KPIItemAction(
        val item: ReviewKpiDetailsItem?,
        var uploadedFile: String?
) {
    class InitiateDetailAction(item: ReviewKpiDetailsItem) : KPIItemAction(item, "")
    class CheckInHistoryAction(item: ReviewKpiDetailsItem) : KPIItemAction(item, "")
    class OpenImageDialogAction(item: String) : KPIItemAction(null, item)
}

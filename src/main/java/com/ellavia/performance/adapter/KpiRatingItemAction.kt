/*
 * Defines the actions a KPI rating row reports, each carrying its tapped item.
 */
package com.ellavia.performance.adapter

import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem

sealed class KpiRatingItemAction(open val item: ReviewKraKpiRatingDetailsItem) {
    class ShowKpiAttachmentAction(item: ReviewKraKpiRatingDetailsItem) : KpiRatingItemAction(item)
}

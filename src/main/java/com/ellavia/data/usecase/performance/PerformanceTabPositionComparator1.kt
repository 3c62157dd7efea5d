/*
 * Orders PerformanceTab items by ascending tabPosition.
 */
package com.ellavia.data.usecase.performance

import com.ellavia.domain.model.performance.PerformanceTab
import kotlin.comparisons.compareValues

private class PerformanceTabPositionComparator1 : Comparator<PerformanceTab> {
    override fun compare(first: PerformanceTab, second: PerformanceTab): Int {
        // compareValues yields negative, zero or positive; a null position, where allowed, sorts
        // first.
        return compareValues(first.tabPosition, second.tabPosition)
    }
}

/*
 * Sorts OtherInfoDetails so lower displayOrder values come first.
 */
package com.ellavia.data.usecase.profile

import com.ellavia.domain.model.profile.OtherInfoDetails
import kotlin.comparisons.compareValues

private class OtherInfoDisplayOrderComparator8 : Comparator<OtherInfoDetails> {
    override fun compare(first: OtherInfoDetails, second: OtherInfoDetails): Int {
        // Equal displayOrder values return zero, so a stable sort keeps input order.
        return compareValues(first.displayOrder, second.displayOrder)
    }
}

/*
 * Orders StaticPageDetails entries by ascending sequence number.
 */
package com.ellavia.data.usecase.profile

import com.ellavia.domain.model.profile.StaticPageDetails
import kotlin.comparisons.compareValues

private class StaticPageSequenceComparator9 : Comparator<StaticPageDetails> {
    override fun compare(first: StaticPageDetails, second: StaticPageDetails): Int {
        // For sequences 4 and 4 this returns zero, treating both entries as equal.
        return compareValues(first.sequence, second.sequence)
    }
}

/*
 * Orders static page details by sequence, lowest first; equal sequences compare as 0, keeping
 * their order under a stable sort.
 */
package com.ellavia.data.usecase.profile

import com.ellavia.domain.model.profile.StaticPageDetails
import kotlin.comparisons.compareValues

internal class StaticPageSequenceComparator : Comparator<StaticPageDetails> {
    override fun compare(first: StaticPageDetails, second: StaticPageDetails): Int {
        return compareValues(first.sequence, second.sequence)
    }
}

/*
 * Orders drop-down reasons by text in case-sensitive string order, with compareValues placing null
 * texts first.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.DropDownReason
import kotlin.comparisons.compareValues

class SnapshotVmShowSnapshotOptionSortedByText: Comparator<DropDownReason> {
    override fun compare(o1: DropDownReason, o2: DropDownReason): Int {
        return compareValues(o1.text, o2.text)
    }
}

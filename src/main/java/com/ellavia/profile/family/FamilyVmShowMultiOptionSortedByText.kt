/*
 * Orders drop-down reasons by their text in natural string order; compareValues puts null texts
 * first.
 */
package com.ellavia.profile.family

import com.ellavia.domain.model.profile.DropDownReason

internal class FamilyVmShowMultiOptionSortedByText() : Comparator<DropDownReason> {
    override fun compare(a: DropDownReason, b: DropDownReason): Int {
        return compareValues(a.text, b.text)
    }
}

/*
 * Orders drop-down reasons by text; the string comparison is case-sensitive, so "Zeta" sorts
 * before "alpha".
 */
package com.ellavia.profile.family

import com.ellavia.domain.model.profile.DropDownReason

internal class FamilyVmShowOptionSortedByText() : Comparator<DropDownReason> {
    override fun compare(a: DropDownReason, b: DropDownReason): Int {
        return compareValues(a.text, b.text)
    }
}

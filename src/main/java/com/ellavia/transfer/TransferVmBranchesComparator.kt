/*
 * Orders branch entries by their name, ignoring case by lowercasing both names in the device's
 * default locale.
 */
package com.ellavia.transfer

import com.ellavia.domain.model.inbox.Mapped
import java.util.Locale

internal class TransferVmBranchesComparator : Comparator<Mapped> {
    override fun compare(o1: Mapped, o2: Mapped): Int = compareValues(o1.name.lowercase(Locale.getDefault()), o2.name.lowercase(Locale.getDefault()))
}

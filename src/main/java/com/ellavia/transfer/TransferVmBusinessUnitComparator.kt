/*
 * Orders business units alphabetically by businessUnitName, lowercasing both names in the default
 * locale so that letter case does not change the order.
 */
package com.ellavia.transfer

import com.ellavia.domain.model.inbox.BusinessUnit
import java.util.Locale

internal class TransferVmBusinessUnitComparator : Comparator<BusinessUnit> {
    override fun compare(o1: BusinessUnit, o2: BusinessUnit): Int {
        return compareValues(
            o1.businessUnitName.lowercase(Locale.getDefault()),
            o2.businessUnitName.lowercase(Locale.getDefault())
        )
    }
}

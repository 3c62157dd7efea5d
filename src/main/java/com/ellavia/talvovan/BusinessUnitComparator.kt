/*
 * Orders BusinessUnit items by businessUnitName, lowercased in the device's default locale, so
 * "Sales" and "sales" compare equal; other types throw ClassCastException.
 */
package com.ellavia.talvovan

import com.ellavia.domain.model.inbox.BusinessUnit

import java.util.Comparator
import java.util.Locale

class BusinessUnitComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as BusinessUnit).businessUnitName.lowercase(Locale.getDefault())
        .compareTo(with((b as BusinessUnit)) { businessUnitName.lowercase(Locale.getDefault()) })
}

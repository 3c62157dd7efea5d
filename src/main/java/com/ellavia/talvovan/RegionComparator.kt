/*
 * Orders Region items by regionName lowercased in the default locale, so names that differ only in
 * case give 0.
 */
package com.ellavia.talvovan

import com.ellavia.domain.model.inbox.Region

import java.util.Comparator
import java.util.Locale

class RegionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as Region).regionName.lowercase(Locale.getDefault())
        .compareTo(with((b as Region)) { regionName.lowercase(Locale.getDefault()) })
}

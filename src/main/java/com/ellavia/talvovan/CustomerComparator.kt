/*
 * Orders Customer items by customerName, lowercased in the default locale, so names that differ
 * only in case compare as 0.
 */
package com.ellavia.talvovan

import com.ellavia.domain.model.inbox.Customer

import java.util.Comparator
import java.util.Locale

class CustomerComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as Customer).customerName.lowercase(Locale.getDefault())
        .compareTo(with((b as Customer)) { customerName.lowercase(Locale.getDefault()) })
}

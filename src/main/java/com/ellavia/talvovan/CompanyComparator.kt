/*
 * Orders Company items by companyName, ignoring case by lowercasing in the default locale; any
 * other item fails the cast with ClassCastException.
 */
package com.ellavia.talvovan

import com.ellavia.domain.model.inbox.Company

import java.util.Comparator
import java.util.Locale

class CompanyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as Company).companyName.lowercase(Locale.getDefault())
        .compareTo(with((b as Company)) { companyName.lowercase(Locale.getDefault()) })
}

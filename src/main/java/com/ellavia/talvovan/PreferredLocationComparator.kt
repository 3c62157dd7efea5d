/*
 * Orders ItemIdText items by text lowercased in the default locale, unlike the case-sensitive
 * ItemIdText comparators, so "Paris" equals "paris".
 */
package com.ellavia.talvovan

import com.ellavia.domain.model.ItemIdText

import java.util.Comparator
import java.util.Locale

class PreferredLocationComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as ItemIdText).text.lowercase(Locale.getDefault())
        .compareTo(with((b as ItemIdText)) { text.lowercase(Locale.getDefault()) })
}

/*
 * Compares ItemIdText items by raw text with compareValues; case counts, so "Senior" sorts before
 * "junior".
 */
package com.ellavia.talvovan

import com.ellavia.domain.model.ItemIdText

import java.util.Comparator

class SeniorityComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as ItemIdText).text,
        (b as ItemIdText).text
    )
}

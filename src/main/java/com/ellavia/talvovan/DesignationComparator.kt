/*
 * Orders Mapped items by name, ignoring case under the default locale; an item of any other type
 * fails the cast.
 */
package com.ellavia.talvovan

import com.ellavia.domain.model.inbox.Mapped

import java.util.Comparator
import java.util.Locale

class DesignationComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as Mapped).name.lowercase(Locale.getDefault())
        .compareTo(with((b as Mapped)) { name.lowercase(Locale.getDefault()) })
}

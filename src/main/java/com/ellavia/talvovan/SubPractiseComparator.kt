/*
 * Orders SubDepartment items by subDepartmentName after lowercasing in the default locale; an item
 * of another type throws ClassCastException.
 */
package com.ellavia.talvovan

import com.ellavia.domain.model.inbox.SubDepartment

import java.util.Comparator
import java.util.Locale

class SubPractiseComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as SubDepartment).subDepartmentName.lowercase(Locale.getDefault())
        .compareTo(with((b as SubDepartment)) { subDepartmentName.lowercase(Locale.getDefault()) })
}

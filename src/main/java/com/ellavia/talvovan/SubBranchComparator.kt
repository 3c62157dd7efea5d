/*
 * Orders SubBranchModel items by subBranchName, lowercased with the default locale so case is
 * ignored; other item types throw ClassCastException.
 */
package com.ellavia.talvovan

import com.ellavia.domain.model.inbox.SubBranchModel

import java.util.Comparator
import java.util.Locale

class SubBranchComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = (a as SubBranchModel).subBranchName.lowercase(Locale.getDefault())
        .compareTo(with((b as SubBranchModel)) { subBranchName.lowercase(Locale.getDefault()) })
}

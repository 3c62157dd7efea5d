/*
 * Orders sub-branches by name, ignoring case. Both names are lowercased with the device's default
 * locale, so the order can vary between locales.
 */
package com.ellavia.transfer

import com.ellavia.domain.model.inbox.SubBranchModel
import java.util.Locale

internal object SubBranchNameComparator : Comparator<SubBranchModel> {
    override fun compare(o1: SubBranchModel, o2: SubBranchModel): Int {
        return (o1.subBranchName.lowercase(Locale.getDefault())).compareTo(o2.subBranchName.lowercase(Locale.getDefault()))
    }

}

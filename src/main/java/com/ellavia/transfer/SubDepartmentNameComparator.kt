/*
 * Orders sub-departments by their default-locale lowercase names. Names that differ only in case
 * compare as 0, so the stable sortedWith keeps their original order.
 */
package com.ellavia.transfer

import com.ellavia.domain.model.inbox.SubDepartment
import java.util.Locale

internal object SubDepartmentNameComparator : Comparator<SubDepartment> {
    override fun compare(o1: SubDepartment, o2: SubDepartment): Int {
        return (o1.subDepartmentName.lowercase(Locale.getDefault())).compareTo(o2.subDepartmentName.lowercase(Locale.getDefault()))
    }

}

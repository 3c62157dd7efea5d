/*
 * Orders page layouts in ascending order of sequence using compareValues, which puts a null before
 * any value.
 */
package com.ellavia.data.usecase.tasks

import com.ellavia.domain.model.tasks.EmployeeStaticPageLayout

import kotlin.comparisons.compareValues

class EmployeeStaticPageLayoutComparator: Comparator<EmployeeStaticPageLayout> {
    override fun compare(o1: EmployeeStaticPageLayout, o2: EmployeeStaticPageLayout) = compareValues(o1.sequence, o2.sequence)
}

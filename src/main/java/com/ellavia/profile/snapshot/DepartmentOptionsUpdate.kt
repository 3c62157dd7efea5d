/*
 * Copies fetched department, designation, level, grade, business and region lists into the held
 * options lists, then ends loading.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.SnapOptionsLists
import com.ellavia.essentials.ext.asMutable

internal class DepartmentOptionsUpdate(private val vm: SnapshotVm) : (SnapOptionsLists) -> Unit {
    override fun invoke(lists: SnapOptionsLists) {
        val optionsLists = vm.optionsLists.value
        // The held object is updated in place rather than replaced; subBranchType is left as it
        // was, and nothing is copied when none is held.
        optionsLists?.apply {
            departmentType = lists.departmentType
            designationType = lists.designationType
            levelType = lists.levelType
            gradeType = lists.gradeType
            businessType = lists.businessType
            region = lists.region
        }
        vm.isLoading.asMutable().value = false
    }
}

/*
 * Stores a fetched sub-branch list into the held options lists, then ends loading.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.SubBranchDetails
import com.ellavia.essentials.ext.asMutable

internal class SubBranchTypeUpdate(private val vm: SnapshotVm) : (SubBranchDetails) -> Unit {
    override fun invoke(details: SubBranchDetails) {
        val newSnapOptionsLists = vm.optionsLists.value
        // Skipped when no options lists are held yet; the other option lists stay untouched.
        newSnapOptionsLists?.subBranchType = details.list
        vm.isLoading.asMutable().value = false
    }
}

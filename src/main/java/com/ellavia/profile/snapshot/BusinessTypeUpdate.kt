package com.ellavia.profile.snapshot

import com.ellavia.essentials.ext.asMutable

/**
 * Writes into the existing options object. If none is loaded, the list is dropped, but loading is
 * still cleared.
 */
private class BusinessTypeUpdate(private val vm: SnapshotVm) : (List<SnapField>) -> Unit {
    override fun invoke(list: List<SnapField>) {
        val newSnapOptionsLists = vm.optionsLists.value
        newSnapOptionsLists?.businessType = list
        vm.isLoading.asMutable().value = false
    }
}

/*
 * Stores a fetched business-type list into the view model's held options lists, then ends loading.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.essentials.ext.asMutable

internal class BusinessTypeUpdate(private val vm: SnapshotVm) : (List<DropDownReason>) -> Unit {
    override fun invoke(list: List<DropDownReason>) {
        val newSnapOptionsLists = vm.optionsLists.value
        // When no options lists are held yet, the list is dropped, but loading still ends.
        newSnapOptionsLists?.businessType = list
        vm.isLoading.asMutable().value = false
    }
}

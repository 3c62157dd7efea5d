/*
 * Replaces the held options lists outright with the fetched ones and ends loading, even when none
 * was held before.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.SnapOptionsLists
import com.ellavia.essentials.ext.asMutable

internal class OptionsListsUpdate(private val vm: SnapshotVm) : (SnapOptionsLists) -> Unit {
    override fun invoke(lists: SnapOptionsLists) {
        vm.optionsLists.value = lists
        vm.isLoading.asMutable().value = false
    }
}

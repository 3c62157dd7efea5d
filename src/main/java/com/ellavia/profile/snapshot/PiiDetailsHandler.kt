/*
 * Handles loaded PII details: it marks saving, publishes the details as a dialog event, and puts
 * their remarks into searchQuery2.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.PiiDetails
import com.ellavia.essentials.ext.asMutable

internal class PiiDetailsHandler(private val vm: SnapshotVm) : (PiiDetails) -> Unit {
    override fun invoke(details: PiiDetails) {
        vm.isSaving.asMutable().value = true
        vm.dialogEvent.asMutable().value = details
        vm.searchQuery2.value = details.remarks
    }
}

/*
 * Sets the signature path in every SignatureItem of snapshotsItems to the given path and leaves
 * other items unchanged; a null list becomes an empty one.
 */
package com.ellavia.profile.snapshot

import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.SnapshotsItem

suspend fun SnapshotVm.updateSignature(path: String) {
    snapshotsItems.asMutable().value = snapshotsItems.value?.map {
        when (it) {
            is SnapshotsItem.SignatureItem -> {
                // isEmployee comes from the view model when the item is rebuilt.
                SnapshotsItem.SignatureItem(
                    it.data.copy(
                        signaturePath = path
                    ), isEmployee
                )
            }

            else -> it
        }
    }.orEmpty()
}

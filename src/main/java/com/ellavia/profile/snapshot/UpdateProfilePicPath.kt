/*
 * Looks up a virtual URL for an uploaded profile picture path and, if the lookup succeeds, puts
 * that URL into the profile picture item of snapshotsItems.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.SnapshotsItem

suspend fun SnapshotVm.updateProfilePicPath(path: String) {
    val result = profileUseCase.getFileVirtualUrl(path)
    if (result.succeeded) {
        result.data?.let { fileUrl ->
            snapshotsItems.asMutable().value = snapshotsItems.value?.map {
                when (it) {
                    is SnapshotsItem.ProfilePicItem -> {
                        // isEmployee is taken from the view model, not from the old item.
                        SnapshotsItem.ProfilePicItem(
                            it.data.copy(
                                image = fileUrl.fileVirtualPath
                            ), isEmployee
                        )
                    }

                    else -> it
                }
            }.orEmpty()
        }
    }
    // The dialog is closed whether the lookup succeeded, failed or returned no data.
    dismissDialog()
}

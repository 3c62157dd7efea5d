/*
 * Parcelable upload state for a document; documentRequired has no default and must always be
 * supplied.
 */
package com.ellavia.domain.model.investment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentState(
    val uploadFileName: String = "",
    val uploadFilePath: String = "",
    val uploadFullFilePath: String = "",
    val disableMode: Boolean = false,
    val documentRequired: Boolean,
    val showUploadDoc: Boolean = true,
) : Parcelable {

    /**
     * Depends only on uploadFileName, not on either path.
     */
    val documentAvailable: Boolean get() = uploadFileName.isNotEmpty()
}

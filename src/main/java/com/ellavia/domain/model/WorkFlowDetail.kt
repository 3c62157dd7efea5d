/*
 * Parcelable workflow record whose fields all have defaults, allowing an empty instance;
 * @Parcelize generates the parcel writing and reading.
 */
package com.ellavia.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkFlowDetail(
    val flowId: Int = 0,
    val moduleId: Int = 0,
    val name: String = "",
    val remarks: String = "",
    val requestType: String = "",
    val undoButton: Boolean = false,
    val cancelButton: Boolean = false,
    val undoApi: String = "",
    val cancelApi: String = ""
) : Parcelable

/*
 * Bundles initiative request entries with a separate total count, parcelable for passing between
 * Android components.
 */
package com.ellavia.domain.model.more

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

private const val DATE_FORMAT = "dd/MM/yyyy"

@Parcelize
data class InitiativeRequestDetails(
    val initiativeRequestDetails: List<InitiativeRequestDetail>,
    val totalInitiativeRequest: Int,
) : Parcelable

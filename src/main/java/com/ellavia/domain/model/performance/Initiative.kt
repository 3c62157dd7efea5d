/*
 * Parcelable summary of initiative requests: a stored total count plus the request details.
 */
package com.ellavia.domain.model.performance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so InitiativeRequest must be a type it can write.
 */
@Parcelize
data class Initiative(
    val totalInitiativeRequest: Int,
    val initiativeRequestDetails: List<InitiativeRequest>
) : Parcelable

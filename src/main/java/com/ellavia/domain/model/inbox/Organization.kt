/*
 * Organization key and label, parcelable so it can travel in an Android Bundle or Intent.
 */
package com.ellavia.domain.model.inbox

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Organization(
    val organizationKey: Int,
    val organizationValue: String
) : Parcelable

/*
 * Parcelable navigation request holding an integer type that defaults to -1.
 */
package com.ellavia.domain.model.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestWidgetNavigation(
    val type: Int = -1
): Parcelable

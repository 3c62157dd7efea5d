/*
 * Carries navigation arguments that can be written to a Parcel; any omitted argument defaults to
 * -1 or false.
 */
package com.ellavia.domain.model.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoreWidgetNavigation(
    val type: Int = -1,
    val empId: Int = -1,
    val profileEdit: Boolean = false
) : Parcelable

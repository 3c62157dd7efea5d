/*
 * Carries one shortcut's id, name, path and two flags as a parcelable value between Android
 * components.
 */
package com.ellavia.domain.model.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetShortcut(
    val shortcutId: Int,
    val shortcutName: String,
    val shortcutPath: String,
    val tokenApplicable: Boolean,
    val isEditable: Boolean
) : Parcelable

/*
 * Holds one menu row: its title and icon resources, its action, and whether it is selected.
 */
package com.ellavia.more

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MoreItem(
    @StringRes
    val titleRes: Int,
    @DrawableRes
    val imageRes: Int,
    val action: MoreAction,
    val selected: Boolean = false
)

/*
 * Implementers map each view type to a layout resource id.
 */
package com.ellavia.essentials

import androidx.annotation.LayoutRes

interface RequiresVhLayoutResId {
    @LayoutRes
    fun getLayoutResForViewType(viewType: Int): Int
}

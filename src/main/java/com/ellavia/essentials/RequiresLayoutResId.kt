/*
 * Lets an implementer expose one layout resource id, annotated as LayoutRes.
 */
package com.ellavia.essentials

import androidx.annotation.LayoutRes

interface RequiresLayoutResId {

    @get:LayoutRes
    val layoutRes: Int
}

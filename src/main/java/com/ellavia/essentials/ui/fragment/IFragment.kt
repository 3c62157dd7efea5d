/*
 * Contract for fragments: a layout id, a ready callback and a resume check.
 */
package com.ellavia.essentials.ui.fragment

import com.ellavia.essentials.RequiresLayoutResId

interface IFragment : RequiresLayoutResId {
    fun onReady()
    fun isResumedCompat(): Boolean
}

/*
 * Activity contract: a layout resource plus registering and unregistering IFragment instances with
 * the host.
 */
package com.ellavia.essentials.ui.activity

import com.ellavia.essentials.RequiresLayoutResId
import com.ellavia.essentials.ui.fragment.IFragment

interface IActivity : RequiresLayoutResId {
    fun addFragment(fragment: IFragment)
    fun removeFragment(fragment: IFragment)
}

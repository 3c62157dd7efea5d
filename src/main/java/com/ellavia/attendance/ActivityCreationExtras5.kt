/*
 * Supplies ViewModel creation extras from the given provider, or else from the host activity.
 */
package com.ellavia.attendance

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras5(
  private val function:   Function0<CreationExtras>?,
  private val fragment:Fragment
):Function0<Any>
{
  /**
   * requireActivity throws if the fragment is not attached to an activity.
   */
  public override fun invoke(): Any = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}

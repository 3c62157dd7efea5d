/*
 * Returns the host activity's ViewModelStore, and throws if no activity is attached.
 */
package com.ellavia.attendance

import androidx.fragment.app.Fragment

class ActivityViewModelStore1(private val fragment:Fragment):Function0<Any>
{
  public override fun invoke(): Any = fragment.requireActivity().viewModelStore
}

/*
 * Returns the captured fragment itself on every call.
 */
package com.ellavia.attendance

import androidx.fragment.app.Fragment

class OwnerFragment1(private val fragment:Fragment):Function0<Any>
{
  public override fun invoke(): Any = fragment
}

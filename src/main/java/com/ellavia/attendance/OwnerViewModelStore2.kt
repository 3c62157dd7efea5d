/*
 * Calls the wrapped function on every call and returns the owner it produces.
 */
package com.ellavia.attendance

import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore2(private val function:Function0<ViewModelStoreOwner>):Function0<Any>
{
  public override fun invoke(): Any = function.invoke()
}

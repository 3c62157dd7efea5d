/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving it on the first call.
 */
package com.ellavia.attendance

import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore3(private val lazy:Lazy<ViewModelStoreOwner>):Function0<Any>
{
  public override fun invoke(): Any = lazy.value.viewModelStore
}

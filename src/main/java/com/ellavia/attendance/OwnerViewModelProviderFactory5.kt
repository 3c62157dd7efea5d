/*
 * Uses the owner's default ViewModel factory when the lazily resolved owner has one, and otherwise
 * the fragment's own default factory.
 */
package com.ellavia.attendance

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelProviderFactory5(private val fragment:Fragment,private val lazy:Lazy<ViewModelStoreOwner>):
    Function0<Any>
{
  public override fun invoke(): Any =
      (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: fragment.defaultViewModelProviderFactory
}

/*
 * Supplies creation extras from the given provider, or else from the owner's defaults, or else an
 * empty set.
 */
package com.ellavia.attendance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras4(
  private val function:   Function0<CreationExtras>?,
  private val lazy:Lazy<ViewModelStoreOwner>
):Function0<Any>
{
  /**
   * Reading lazy.value resolves the owner on the first call that reaches it.
   */
  public override fun invoke(): Any = function?.invoke()
      ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}

/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving that owner on the first call.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class NewProposeInvestmentFragmentViewModelStore3(private val owner: Lazy<ViewModelStoreOwner>) :
  Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}

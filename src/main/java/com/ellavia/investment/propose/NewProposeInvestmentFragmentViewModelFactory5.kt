/*
 * Picks the view model factory: the owner's default factory when the owner provides one, otherwise
 * the fragment's own default factory.
 */
package com.ellavia.investment.propose

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class NewProposeInvestmentFragmentViewModelFactory5(
  private val fragment: Fragment,
  private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    // Reading owner.value resolves the lazy owner on the first call.
    val owner = owner.value
    val defaultFactory: ViewModelProvider.Factory? = (owner as?
        HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    return defaultFactory ?: fragment.defaultViewModelProviderFactory
  }
}

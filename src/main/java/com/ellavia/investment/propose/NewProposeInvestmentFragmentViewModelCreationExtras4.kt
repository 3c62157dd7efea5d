/*
 * Chooses CreationExtras for a view model: a non-null producer result wins, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class NewProposeInvestmentFragmentViewModelCreationExtras4(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override operator fun invoke(): CreationExtras {
    val extrasProducer = extrasProducer
    if (extrasProducer != null) {
      val extras = extrasProducer()
      if (extras != null) {
        return extras
      }
    }
    // The owner is lazy, so it is resolved here only when the producer gave nothing.
    val owner = owner.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
}

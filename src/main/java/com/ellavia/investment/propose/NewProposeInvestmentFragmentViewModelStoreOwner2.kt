/*
 * Wraps an owner producer and calls it anew on each invoke instead of keeping its result.
 */
package com.ellavia.investment.propose

import androidx.lifecycle.ViewModelStoreOwner

class NewProposeInvestmentFragmentViewModelStoreOwner2(private val ownerProducer: () -> ViewModelStoreOwner) :
  Function0<ViewModelStoreOwner> {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}

/*
 * Casts the producer's result to ViewModelStoreOwner on each call; any other result throws
 * ClassCastException.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: ()-> Any):()-> ViewModelStoreOwner {
    override fun invoke()= ownerProducer.invoke() as ViewModelStoreOwner
}

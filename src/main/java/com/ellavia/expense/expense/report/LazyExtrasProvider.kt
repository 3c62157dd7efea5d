/*
 * Supplies CreationExtras from a lazily resolved owner: a non-null producer wins. Otherwise the
 * owner's default extras are used when it has a default factory, else CreationExtras.Empty.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasProvider(private val extrasProducer: (()-> CreationExtras)?,private val lazy: Lazy<ViewModelStoreOwner>):()->CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only on the first read of lazy.value.
        return extrasProducer?.invoke() ?: lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            } else {
                CreationExtras.Empty
            }
        }
    }
}

/*
 * Yields creation extras from the given lambda when it is non-null, otherwise from the lazily
 * resolved owner.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerExtras4(
    private val function: (() -> CreationExtras)?,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner; an owner without a default factory gets
        // CreationExtras.Empty.
        return function?.invoke() ?: when (val owner = viewModelLazy.value) {
            is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}

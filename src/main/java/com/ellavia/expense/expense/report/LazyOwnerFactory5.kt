/*
 * Chooses a view model factory: the lazily resolved owner's default factory if it has one,
 * otherwise the fragment's own default.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerFactory5(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner; the fragment fallback covers owners that only
        // implement ViewModelStoreOwner.
        return when (val owner = viewModelLazy.value) {
            is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}

/*
 * Supplies a ViewModelProvider.Factory from a lazily resolved owner, falling back to the
 * fragment's own default factory when the owner offers none.
 */
package com.ellavia.expense.expense.report

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyFactoryProvider(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>):()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // For example, an owner that doesn't implement HasDefaultViewModelProviderFactory gets the
        // fragment's default factory, while one that does gets its own.
        return lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}

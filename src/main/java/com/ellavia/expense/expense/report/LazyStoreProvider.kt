/*
 * Supplies a ViewModelStore by passing the lazy owner to ToStringHelper.getOwnerViewModelStore;
 * the owner is handed over unresolved.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import viewmodels.ToStringHelper

class LazyStoreProvider(private val lazy: Lazy<ViewModelStoreOwner>):()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ToStringHelper.getOwnerViewModelStore(
            lazy,
            "owner.viewModelStore"
        )
    }
}

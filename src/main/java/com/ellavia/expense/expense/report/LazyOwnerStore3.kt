/*
 * Returns the view model store of the owner held in the lazy, resolving that owner on first
 * access.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStore3(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        viewModelLazy.value.viewModelStore
}

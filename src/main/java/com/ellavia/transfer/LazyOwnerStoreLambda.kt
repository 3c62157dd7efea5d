/*
 * Yields a ViewModelStore by handing the Lazy owner to ToStringHelper.getLazyOwnerStore on each
 * invoke; the Lazy itself is passed, not its value.
 */
package com.ellavia.transfer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import viewmodels.ToStringHelper

class LazyOwnerStoreLambda(private val lazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ToStringHelper.getLazyOwnerStore(
            lazy,
            "owner.viewModelStore"
        )
    }
}

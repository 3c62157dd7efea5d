/*
 * Wraps another owner-producing function and delegates to it on each invoke, with no caching or
 * checks.
 */
package com.ellavia.transfer

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProviderLambda(private val function: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function.invoke()
    }
}

/*
 * Resolves CreationExtras for a view model lookup: a non-null result from the explicit producer
 * comes first, then the lazy owner's default extras, then CreationExtras.Empty.
 */
package com.ellavia.transfer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasLambda(
    private val function: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        function?.invoke()?.let { return it }
        // Reading lazy.value creates the owner here if it was not created before.
        val owner = lazy.value
        // An owner without HasDefaultViewModelProviderFactory gives Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

/*
 * Casts the lambda's result to ViewModelStoreOwner; a null result or one of another type throws at
 * the cast.
 */
package com.ellavia.expense.expense.report

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider2(private val function: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = function.invoke() as ViewModelStoreOwner
}

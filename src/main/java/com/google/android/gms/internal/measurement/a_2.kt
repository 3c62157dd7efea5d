package com.google.android.gms.internal.measurement

import com.ellavia.domain.util.RequestResult

/**
 * The view models' shared success step: hands a succeeded result's data to the caller's block.
 */
object a_2 {
    @JvmStatic
    fun <T> n(result: RequestResult<T>, onSuccess: (T) -> Unit) {
        onSuccess((result as RequestResult.Success<T>).data)
    }
}

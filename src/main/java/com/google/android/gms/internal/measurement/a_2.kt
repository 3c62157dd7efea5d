package com.google.android.gms.internal.measurement

import android.os.Bundle
import com.ellavia.domain.util.RequestResult

/**
 * The view models' shared success step: hands a succeeded result's data to the caller's block.
 * Also the *Args classes' fromBundle step: stores the value read under its key, then tells whether
 * the bundle holds the next required key.
 */
object a_2 {
    @JvmStatic
    fun <T> n(result: RequestResult<T>, onSuccess: (T) -> Unit) {
        onSuccess((result as RequestResult.Success<T>).data)
    }

    @JvmStatic
    fun p(value: Int, arguments: java.util.HashMap<Any?, Any?>, key: String, bundle: Bundle, nextKey: String): Boolean {
        arguments[key] = value
        return bundle.containsKey(nextKey)
    }
}

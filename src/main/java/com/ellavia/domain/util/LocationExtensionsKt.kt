/*
 * Tells whether a request result failed because of a MockLocationException.
 */
package com.ellavia.domain.util

import com.ellavia.domain.location.MockLocationException

fun <T> RequestResult<T>.isMockLocationError(): Boolean {
    return this is RequestResult.Error && this.throwable is MockLocationException
}

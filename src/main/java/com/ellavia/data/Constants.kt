/*
 * Compile-time default error code and message, inlined wherever they are referenced.
 */
package com.ellavia.data

const val DEFAULT_ERROR_CODE = 700
const val DEFAULT_ERROR_MESSAGE = "Something happened, no stacktrace"

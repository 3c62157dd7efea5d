/*
 * Reads values out of a RequestResult without callers matching on its subtype, and each property
 * returns null for the other case. The function forms forward to the properties under JVM names
 * that avoid clashing with the getters generated for them.
 */
package com.ellavia.domain.util

import com.ellavia.domain.model.ErrorResponse

val <T> RequestResult<T>.data: T?
        get() {
        // Going through succeeded means a Success holding null also yields null.
        return if (this.succeeded) {
        (this as RequestResult.Success<T>).data
        } else {
        null
        }
        }
val <T> RequestResult<T>.error: Throwable?
        get() {
        return if (this is RequestResult.Error) {
        this.throwable
        } else {
        null
        }
        }
val <T> RequestResult<T>.errorResponse: ErrorResponse?
    get() {
        return if (this is RequestResult.Error) {
            this.errorResponse
        } else {
            null
        }
    }
val <T> RequestResult<T>.errorResponseMsg: String?
        get() {
        return if (this is RequestResult.Error) {
        // Returns "" when an Error has no errorMessage, so a null result here only means the value
        // is not an Error.
        this.errorMessage ?: ""
        } else {
        null
        }
        }

val <T> RequestResult<T>.getErrorCopy: RequestResult.Error?
    get() {
        // Returns the same Error instance through a safe cast, or null for Success.
        return this as? RequestResult.Error
    }

val <T> RequestResult<T>.getErrorCode: String?
    get() {
        return if (this is RequestResult.Error) {
            this.errorCode
        } else null
    }

val RequestResult<*>.succeeded
        get() = this is RequestResult.Success && data != null

val <T> RequestResult<T>.errorMsg: String?
        get() {
        return if (this is RequestResult.Error) {
        // Falls back to the throwable's message when errorResponse is null or its getErrorMsg
        // returns null.
        errorResponse?.getErrorMsg() ?: error?.message
        } else {
            null
        }
        }

/**
 * The same values as the properties above, for callers that read them as functions.
 */
@JvmName("getDataOrNull")
fun <T> RequestResult<T>.getData(): T? = data

@JvmName("isSucceeded")
fun RequestResult<*>.getSucceeded(): Boolean = succeeded

@JvmName("getErrorMsgOrNull")
fun <T> RequestResult<T>.getErrorMsg(): String? = errorMsg

@JvmName("getErrorOrNull")
fun <T> RequestResult<T>.getError(): Throwable? = error

/*
 * Models a request outcome as either Success carrying data or Error carrying a throwable plus
 * optional error details. Error extends RequestResult<Nothing>, so covariance lets it stand for
 * any RequestResult<T>.
 */
package com.ellavia.domain.util

import com.ellavia.domain.model.ErrorResponse

sealed class RequestResult<out T> {
    data class Success<T>(val data: T) : RequestResult<T>()
    data class Error(
        val throwable: Throwable,
        val errorResponse: ErrorResponse? = null,
        val errorCode:String? = null,
        val errorMessage:String? = null
    ) :
        RequestResult<Nothing>() {
        companion object{
            fun defaultRequestError(): Error {
                return Error(throwable = Exception("Unexpected result"))
            }
        }
    }
}

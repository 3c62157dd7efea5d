package com.ellavia.data.service

import com.google.gson.Gson
import com.ellavia.data.base.BaseDto
import com.ellavia.domain.model.ErrorFileResponse
import com.ellavia.domain.model.ErrorResponse
import com.ellavia.domain.util.RequestResult
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

fun <DomainModel, Dto : BaseDto<DomainModel>> Response<Dto>.extractResult(): RequestResult<DomainModel> {
    // A 2xx response with no body still ends up as Error.
    val body = body()?.toDomainModel()
    return if (isSuccessful && body != null) {
        RequestResult.Success(body)
    } else {
        RequestResult.Error(
            getException(),
            getError(),
            getErrorCode()
        )
    }
}

fun <DomainModel, Dto : BaseDto<DomainModel>> Response<List<Dto>>.extractListResult(): RequestResult<List<DomainModel>> {
    val body = body()?.let { list ->
        ArrayList<DomainModel>(
            list.size
        ).apply {
            list.forEach { item ->
                add(item.toDomainModel())
            }
        }
    }
    return if (isSuccessful && body != null) {
        RequestResult.Success(body)
    } else {
        // The error text is read once here and reused both for the validation parse and as the raw
        // message.
        val exception = getException()
        val message = exception.errorMessage()
        RequestResult.Error(
            exception,
            message?.toErrorResponse(),
            getErrorCode(),
            message
        )
    }
}

fun <T> Response<T>.result(): RequestResult<T> {
    val body = body()
    return if (isSuccessful && body != null) {
        RequestResult.Success(body)
    } else {
        RequestResult.Error(
            getException(),
            null,
            getErrorCode()
        )
    }
}

fun String.errorFileMessage(): String =
    if (isNotEmpty()) {
        try {
            Gson().fromJson(this, ErrorFileResponse::class.java).file.joinToString()
        } catch (e: Exception) {
            ""
        }
    } else ""

/**
 * For an HttpException this gives the raw error body text; if reading the body throws, the HTTP
 * status message is used instead.
 */
fun Exception.errorMessage(): String? = if (this is HttpException) {
    try {
        response()?.errorBody()?.string()
    } catch (e: Exception) {
        message()
    }
} else message

fun Response<*>.getException(): Exception = HttpException(this)

fun Response<*>.getError(): ErrorResponse? = errorBody()?.let {
    it.string()?.let { value ->
        try {
            JSONObject(value).run {
                var error = optString("error") ?: ""
                var errorDescription = optString("error_description") ?: ""
                // When neither field is present, the body is tried as a file error, so a file list
                // ["a","b"] gives "a, b".
                if (error.isEmpty() && errorDescription.isEmpty()) {
                    errorDescription = value.errorFileMessage()
                }
                ErrorResponse(error, errorDescription)
            }
        } catch (e: Exception) {
            // Body is not JSON: fall back to the HTTP status message and keep the raw body
            ErrorResponse(raw().message, raw().message, value)
        }
    }
}

fun Response<*>.getErrorCode(): String =
    raw().code.toString()

// Parses a validation error body of the form {"message": ..., "validationType": ...}
private fun String.toErrorResponse(): ErrorResponse? = try {
    JSONObject(this).run {
        val message = optString("message") ?: ""
        val validationType = optString("validationType") ?: ""
        // The validation type fills the slot that getError uses for the error field.
        ErrorResponse(validationType, message)
    }
} catch (e: Exception) {
    null
}

/*
 * Builds OkHttp interceptors. One turns a thrown exception into a synthetic response, one writes
 * request and response details to Logs, and one times each call with a Firebase Performance HTTP
 * metric. The factories share no state. Each Interceptor wraps chain.proceed and passes a Response
 * back to the layer outside it.
 */
package com.ellavia.data.api

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric
import com.ellavia.domain.logs.Logs
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

fun getErrorHandlingInterceptor(): Interceptor = Interceptor { chain: Interceptor.Chain ->

    val request = chain.request()

    try {
        chain.proceed(request)

    } catch (exception: Exception) {
        exception.printStackTrace()

        val message = exception.message ?: "Something happened, no stacktrace"
        // An exception thrown from further down the chain becomes a response with the non-standard
        // code 700 and the message as a plain-text body, so callers receive an unsuccessful
        // Response instead of the exception. An exception with no message yields the fallback
        // text.
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(700)
            .message(message)
            .body(
                message.toResponseBody(
                    "text/plain".toMediaTypeOrNull()
                )
            )
            .headers(Headers.headersOf())
            .build()
    }
}

const val TAG = "LogsInterceptor"

private fun bodyToString(request: Request): String = try {
    // The body is written into an okio Buffer and read back as UTF-8. A request without a body
    // gives an empty string, and a body whose writeTo throws gives the fixed fallback text.
    val copy: Request = request.newBuilder().build()
    val buffer = Buffer()
    copy.body?.writeTo(buffer)
    buffer.readUtf8()
} catch (e: Exception) {
    "did not work"
}

fun getLogsInterceptor(logs: Logs): Interceptor = Interceptor { chain ->
    val request: Request = chain.request()

    val t1 = System.nanoTime()
    logs.debug(
        TAG,
        String.format(
            "Sending request %s on %s%n%s",
            request.url, chain.connection(), request.headers
        )
    )

    logs.debug(
        TAG, String.format(
            "REQUEST BODY BEGIN\n%s\nREQUEST BODY END",
            bodyToString(request)
        )
    )

    val response: Response = chain.proceed(request)

    val responseBody: ResponseBody? = response.body
    // A null body counts as length 0, and OkHttp reports an unknown length as -1. Both values pass
    // the 100_000 test, so bodies of unknown length are read in full.
    val contentLength = responseBody?.contentLength() ?: 0L

// only print response body up to 100KB
    val responseBodyStr = if (contentLength <= 100_000) {
        responseBody?.string()
    } else {
        null
    }

    // string() consumes the body, so a new body is built from the same text and content type. When
    // the body was over the limit, it is left unread and the log prints null.
    val response2: Response = response.newBuilder().apply {
        // keep the original body when it was not read
        if (responseBodyStr != null) {
            body(responseBodyStr.toResponseBody(responseBody?.contentType()))
        }
    }.build()

    // Dividing by 1e6 turns nanoseconds into milliseconds; for example, 2,500,000 ns logs as
    // 2.5ms.
    val t2 = System.nanoTime()
    logs.debug(
        TAG, String.format(
            "Received response for %s, code = %d, in %.1fms%n%s",
            response.request.url, response.code, (t2 - t1) / 1e6, response.headers
        )
    )

    logs.debug(
        TAG,
        String.format("RESPONSE BODY BEGIN:\n%s\nRESPONSE BODY END", responseBodyStr)
    )

    response2
}

/**
 * Returns the performance interceptor, so this factory does no request logging.
 */
fun getLoggingInterceptor(): Interceptor {
    return getPerformanceInterceptor()
}

fun getPerformanceInterceptor(): Interceptor = Interceptor { chain ->
    val request = chain.request()

    val logger = FirebasePerformance.getInstance()

    //The HTTP metric is created and then started before the request is sent out.
    val httpMetric: HttpMetric =
        logger.newHttpMetric(request.url.toUrl(), request.method)
    // The metric spans only chain.proceed, so it covers the network call and any interceptors
    // after this one in the chain.
    httpMetric.start()

    val response = chain.proceed(request)

    //set the response attributes on the HttpMetric object
    httpMetric.setHttpResponseCode(response.code)
    //stop the metric
    httpMetric.stop()

    return@Interceptor response

}

package com.ellavia.data.api

import okhttp3.Interceptor

/**
 * The interceptors every API client adds: one instance each, shared by all clients.
 */
val errorHandlingInterceptor: Interceptor = getErrorHandlingInterceptor()

val loggingInterceptor: Interceptor = getLoggingInterceptor()

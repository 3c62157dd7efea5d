/*
 * Rewrites each outgoing OkHttp request to one of three base servers, picked from marker headers
 * and the user's QR config, then adds bearer, domainCode, AccessMode and Referer headers. All
 * HeadersInterceptor instances share one static refresh flag and lock. Bearer requests wait while
 * a refresh runs, and a 401 or 403 on such a request triggers at most one refresh under the lock,
 * followed by a single retry. The extension functions install the interceptor and set timeouts
 * plus a pool that keeps no idle connections.
 */
package com.ellavia.data.api.interceptors

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.net.toUri
import com.ellavia.data.api.IRefreshTokenProvider
import com.ellavia.data.api.ITokenProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

class HeadersInterceptor(
    private val tokenProvider: ITokenProvider,
    private val context: Context
) :
    Interceptor {

    companion object {
        /**
         * Static and set from outside, so it is shared by every interceptor instance; while it is
         * null, domainCode is sent empty and a rejected token is never refreshed.
         */
        var refreshTokenProvider: IRefreshTokenProvider? = null
        /**
         * Waiting requests read this without the lock; it is written only inside refreshLock.
         */
        @Volatile
        private var isRefreshing: Boolean = false
        private val refreshLock = Any()
    }

    override fun intercept(chain: Interceptor.Chain): Response {


        val originalRequest = chain.request()

        /** infer whether the request requires a bearer token  - defaults to true*/
        val requiresBearerToken =
            originalRequest.headers.names().contains("x-ellavia-auth-required").not()
        // Marker headers are matched by name only, and their values are ignored.
        val requiresAuthServer =
            originalRequest.headers.names().contains("x-ellavia-auth-server-required")
        val requiresGatewayServer = originalRequest.headers.names()
            .contains("x-ellavia-gateway-server-required")

        // The gateway marker wins, and an empty gateway value falls back to the default; otherwise
        // a bearer or auth-server request uses serverConfig, else authServer. For example, a
        // request carrying only x-ellavia-auth-required goes to authServer. Without a config, the
        // same choice is made among fixed hosts.
        val uri = tokenProvider.getUserQrConfig()?.let {
            (if (requiresGatewayServer) it.gatewayServer.ifEmpty { "https://gateway.corp.example" } else if (requiresBearerToken || requiresAuthServer) it.serverConfig else it.authServer).toUri()
        } ?: if (requiresGatewayServer) "https://gateway.corp.example".toUri() else (if (requiresBearerToken || requiresAuthServer) "https://api.corp.example" else "https://auth.corp.example").toUri()

        // Scheme, host and a port the address names change; path and query stay. checkNotNull
        // throws if the chosen value has no scheme or host.
        val newUrl = originalRequest.url.newBuilder().run {
            scheme(checkNotNull(uri.scheme))
            host(checkNotNull(uri.host))
            // A port of -1 means the address names no port, so the request keeps its original one.
            if (uri.port != -1) port(uri.port)
            build()
        }
        var finalRequest = originalRequest.newBuilder().url(newUrl).build()

        if (requiresBearerToken) {
            if (isRefreshing) {
                runBlocking {
                    // Blocks this thread, polling every 100 ms with no time limit, until the
                    // refresh ends.
                    while (isRefreshing){
                        delay(100)
                    }
                }
            }

            finalRequest = addBearerToken(finalRequest)
        }

        // Only packageName and versionName are used; when pInfo is null, the Referer becomes
        // "null/vnull".
        val pInfo: PackageInfo? =
            context.packageManager?.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)

        var domainCode = ""
        runBlocking {
            domainCode = refreshTokenProvider?.getAccessTokenString() ?: ""
        }

        finalRequest = finalRequest
                .newBuilder()
                .removeHeader("x-ellavia-auth-required")
                .header("domainCode", domainCode )
                .header("AccessMode", "A")
                .removeHeader("x-ellavia-auth-server-required")
                .header("Referer", "${pInfo?.packageName}/v${pInfo?.versionName}")
                .build()

        var response = chain.proceed(finalRequest)


        if (requiresBearerToken) {
            // The request is retried only once, and the second response is returned whatever its
            // code.
            if(response.code == 403 || response.code == 401){
                synchronized(refreshLock) {
                    // Only refresh when the token sent is still the current one; otherwise another
                    // call has already replaced it.
                    if (finalRequest.header("Authorization") == tokenProvider.getToken()?.let { "Bearer ${it.token}" }) {
                        isRefreshing = true
                        try {
                            // Concurrent 401s queue on the lock; each one then skips refreshing
                            // because its sent token no longer matches the current one.
                            runBlocking { refreshTokenProvider?.refreshToken() }
                        } finally {
                            isRefreshing = false
                        }
                    }
                }
                runBlocking {
                    // Picks up the refreshed token; if getToken() is still null, the old
                    // Authorization header stays.
                    finalRequest = addBearerToken(finalRequest)
                    // the rejected response must be released before the request is sent again
                    response.close()
                    response = chain.proceed(
                        finalRequest
                            .newBuilder()
                            .build()
                    )
                }
            }
        }

        return response
    }


    /**
     * Replaces rather than appends Authorization, and returns the request unchanged when there is
     * no token.
     */
    private fun addBearerToken(request: Request): Request {
        val token = tokenProvider.getToken()
        return if (token != null) {
            request
                .newBuilder()
                .removeHeader("Authorization")
                .header("Authorization", "Bearer ${token.token}")
                .build()
        } else {
            request
        }
    }
}

fun OkHttpClient.Builder.addHeadersInterceptor(tokenProvider: ITokenProvider, context: Context) {
    // Registered as an application interceptor, which is what lets intercept call chain.proceed a
    // second time.
    addInterceptor(HeadersInterceptor(tokenProvider, context))
}

fun OkHttpClient.Builder.addTimeOuts(timeValue: Long = 30) {
    // Keeps zero idle connections with a 1 ns keep-alive, so pooled connections are not reused
    // between calls; only HTTP/1.1 is offered.
    connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
    protocols(listOf(Protocol.HTTP_1_1))
    readTimeout(timeValue, TimeUnit.SECONDS)
    connectTimeout(timeValue, TimeUnit.SECONDS)
    writeTimeout(timeValue, TimeUnit.SECONDS)
}

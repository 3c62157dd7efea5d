/*
 * Builds a FaceRecoAPI client through RetrofitHelpers with a token provider whose gateway is a
 * MockWebServer, and checks what reaches that server. The token field is shared: the provider
 * returns it, and the refresh provider set on HeadersInterceptor replaces it, so a retried call
 * carries the new value. tearDown clears that static refresh provider and shuts down the server.
 */
package com.ellavia.data.api

import android.content.Context
import com.ellavia.data.api.interceptors.HeadersInterceptor
import com.ellavia.data.api.interceptors.addTimeOuts
import com.ellavia.data.service.result
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.util.RequestResult
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import network.RetrofitHelpers
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * An API call as every client of com.ellavia.data.di makes it: sent to the server of the user's QR
 * configuration with the signed-in token, retried once after a token refresh, and turned into an
 * error result when the server can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The token is mutable so the refresh below can swap it; getToken reads it on every call.
     */
    private var token = token("first")

    private val tokenProvider = object : ITokenProvider {
        override fun getToken() = token
        // The gateway argument is the mock server's root, and the assertions expect the calls to
        // arrive there.
        override fun getUserQrConfig() = UserQrConfig(
            "https://api.corp.example", "ACME", 7, "U7", "https://auth.corp.example",
            server.url("/").toString(), ""
        )
    }

    /**
     * Every log call is dropped.
     */
    private val logs = object : Logs {
        override fun debug(service: String, message: String) {}
        override fun elevated(service: String, message: String) {}
        override fun error(service: String, message: String) {}
        override fun error(service: String, message: String, e: Throwable?) {}
        override fun info(service: String, message: String) {}
        override fun warning(service: String, message: String) {}
        override fun logException(throwable: Throwable) {}
        override fun initShipBook() {}
        override fun registerUser(employee: Employee) {}
    }

    /**
     * The tokens differ only in their access value, so "first" and "second" tell the two requests
     * apart.
     */
    private fun token(value: String) =
        Token(value, "bearer", 3600, "refresh", "U7", "app", "", "", false, emptyList(), null, false)

    private fun faceApi(): FaceRecoAPI {
        val builder = OkHttpClient.Builder()
        // addTimeOuts(5) bounds how long the unreachable-server call waits.
        builder.addTimeOuts(5)
        return RetrofitHelpers.newRetrofitBuilder(builder, builder, tokenProvider, context, logs, "https://auth.service.example")
            .client(builder.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(FaceRecoAPI::class.java)
    }

    @After
    fun tearDown() {
        // The refresh provider is static on HeadersInterceptor, so it is cleared here or it would
        // carry into the next test.
        HeadersInterceptor.refreshTokenProvider = null
        server.shutdown()
    }

    @Test
    fun callGoesToTheQrGatewayAndIsRetriedWithARefreshedToken() = runBlocking {
        HeadersInterceptor.refreshTokenProvider = object : IRefreshTokenProvider {
            override suspend fun getAccessTokenString() = "ACME"
            override suspend fun refreshToken(): RequestResult<Token> {
                token = token("second")
                return RequestResult.Success(token)
            }
        }
        // The 401 is served first and the body true second, so the call succeeds only if the
        // client retries after refreshing.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("true"))

        assertEquals(RequestResult.Success(true), faceApi().faceStatus().result())

        val rejected = server.takeRequest()
        assertEquals("/api/facialrecognition/status", rejected.path)
        // The first request carries the old token with a Bearer prefix and the domainCode header;
        // the retry carries the refreshed token.
        assertEquals("Bearer first", rejected.getHeader("Authorization"))
        assertEquals("ACME", rejected.getHeader("domainCode"))
        assertEquals("Bearer second", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun unreachableServerGivesAnErrorResult() = runBlocking {
        // Shutting the server down before the call leaves nothing listening at the gateway
        // address.
        server.shutdown()

        val result = faceApi().faceStatus().result()

        // A server that can't be reached must come back as an Error whose code is "700".
        assertEquals("700", (result as RequestResult.Error).errorCode)
    }
}

package network

import android.content.Context
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.errorHandlingInterceptor
import com.ellavia.data.api.getLogsInterceptor
import com.ellavia.data.api.interceptors.addHeadersInterceptor
import com.ellavia.data.api.loggingInterceptor
import com.ellavia.domain.logs.Logs
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The Retrofit set-up shared by the API factories of com.ellavia.data.di.
 */
object RetrofitHelpers {

    /**
     * Adds error handling, then the headers, then logging to the client builder (interceptors run
     * in the order added) and returns a Retrofit builder on [baseUrl]. The caller sets the client
     * and the converter.
     */
    @JvmStatic
    fun newRetrofitBuilder(
        builder: OkHttpClient.Builder,
        interceptorsBuilder: OkHttpClient.Builder,
        tokenProvider: ITokenProvider,
        context: Context,
        logs: Logs,
        baseUrl: String
    ): Retrofit.Builder {
        interceptorsBuilder.addInterceptor(errorHandlingInterceptor)
        builder.addHeadersInterceptor(tokenProvider, context)
        interceptorsBuilder.addInterceptor(loggingInterceptor)
        interceptorsBuilder.addInterceptor(getLogsInterceptor(logs))
        return Retrofit.Builder().baseUrl(baseUrl)
    }

    /**
     * Adds [factory] to the builder's converter factories, then builds and creates [service].
     */
    @JvmStatic
    fun <T> createService(
        converterFactories: MutableList<Converter.Factory>,
        factory: Converter.Factory,
        builder: Retrofit.Builder,
        service: Class<T>,
        expression: String
    ): T {
        converterFactories.add(factory)
        return builder.build().create(service) ?: throw NullPointerException("$expression must not be null")
    }
}

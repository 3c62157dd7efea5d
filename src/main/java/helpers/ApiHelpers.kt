/*
 * Offers one static entry point that passes its arguments, unchanged and in the same order, to
 * RetrofitHelpers.newRetrofitBuilder and returns that builder.
 */
package helpers

import android.content.Context
import com.ellavia.data.api.ITokenProvider
import com.ellavia.domain.logs.Logs
import network.RetrofitHelpers
import okhttp3.OkHttpClient
import retrofit2.Retrofit

object ApiHelpers {

    /**
     * The Retrofit builder of the team, widget and upload APIs: see RetrofitHelpers.newRetrofitBuilder.
     */
    @JvmStatic
    fun retrofitBuilder(
        builder: OkHttpClient.Builder,
        interceptorsBuilder: OkHttpClient.Builder,
        tokenProvider: ITokenProvider,
        context: Context,
        logs: Logs,
        baseUrl: String
    ): Retrofit.Builder =
        RetrofitHelpers.newRetrofitBuilder(builder, interceptorsBuilder, tokenProvider, context, logs, baseUrl)
}

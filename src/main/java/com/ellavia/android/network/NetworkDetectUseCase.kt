/*
 * Builds a stream of connectivity state by turning a ConnectivityManager callback into a
 * channelFlow. onAvailable sends true and onLost sends false. A false is sent before registration,
 * and the callback is removed when collection stops. Downstream, repeated values are dropped, a
 * value must stay unchanged for 2000 ms to pass the debounce, and mapLatest runs isConnected on
 * it. A false survives only if a one-item feed request through ITasksUseCase also fails.
 */
package com.ellavia.android.network

import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.usecase.network.INetworkDetectUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.succeeded
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkDetectUseCase(
    private val networkService: NetworkService,
    private val logs: Logs,
    private val taskUseCase: ITasksUseCase
) : INetworkDetectUseCase {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeNetworkChange(): Flow<Boolean> =
        channelFlow {
            // trySend does not suspend, so it can be called from the system callback thread; a
            // failed send is ignored.
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    trySend(true)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    trySend(false)
                }
            }

            // The initial false gives collectors a value before any network is found; if one is
            // up, onAvailable soon sends true and the debounce hides the brief false.
            trySend(false)

            val connectivityManager =
                networkService.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A request with several transports matches a network that has any one of them.
            val networkRequest = NetworkRequest.Builder().apply {
                addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            }.build()

            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)

            // This keeps the flow open until the collector cancels, then unregisters the callback.
            awaitClose {
                (networkService.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                    .unregisterNetworkCallback(networkCallback)
            }

        }.distinctUntilChanged().debounce(2000L).mapLatest { isConnected(it) }

    // A reported disconnect is confirmed with a minimal feed request.
    private suspend fun isConnected(connected: Boolean): Boolean = if (!connected) {
        // onLost fires per network, so losing Wi-Fi while cellular stays up still sends false;
        // this one-item request then succeeds and turns it back into true. mapLatest cancels the
        // request if a newer state arrives.
        taskUseCase.getFeed(
            FeedRequest(
                pagination = Pagination(
                    pageNumber = 1,
                    pageSize = 1
                )
            )
        ).succeeded
    } else {
        // A reported connection is trusted without a probe.
        connected
    }
}

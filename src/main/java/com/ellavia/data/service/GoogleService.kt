/*
 * Requests a driving route between two coordinates from EllaViaGoogleAPI on the injected
 * ioDispatcher and returns the Direction inside a RequestResult.
 */
package com.ellavia.data.service

import android.content.Context
import com.ellavia.data.api.EllaViaGoogleAPI
import com.ellavia.domain.model.expense.direction.Direction
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ext.getGoogleMapKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GoogleService(
    private val ellaViaGoogleAPI: EllaViaGoogleAPI,
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun getMapRoute(
        startLat: String,
        startLng: String,
        endLat: String,
        endLng: String
    ): RequestResult<Direction> = withContext(ioDispatcher) {
        // Each point is joined as latitude,longitude, so 12.9 and 77.6 become 12.9,77.6. The map
        // key is read from the context on every call.
        ellaViaGoogleAPI.getDirections(
            "driving",
            context.getGoogleMapKey(),
            "$startLat,$startLng",
            "$endLat,$endLng"
        ).extractResult()
    }
}

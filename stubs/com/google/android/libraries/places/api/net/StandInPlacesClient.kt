// Stand-in for the Places SDK's client (com.google.android.libraries.places:places, not served; the Places
// server can't be had): it reads a small list of places from a JSON file, [{"id", "name", "lat", "lng"}, ...],
// suggests the places whose name holds the typed query (ignoring case) and fetches a place by its id.
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import java.io.File
import org.json.JSONArray

class StandInPlacesClient(private val file: File?) : PlacesClient {

    private val places: List<Place> by lazy {
        if (file == null || !file.isFile) return@lazy emptyList()
        val list = JSONArray(file.readText())
        (0 until list.length()).map { i ->
            val item = list.getJSONObject(i)
            Place(item.getString("id"), item.getString("name"), LatLng(item.getDouble("lat"), item.getDouble("lng")))
        }
    }

    override fun findAutocompletePredictions(
        request: FindAutocompletePredictionsRequest
    ): Task<FindAutocompletePredictionsResponse> {
        val query = request.query.trim()
        val found = if (query.isEmpty()) emptyList() else places.filter { it.name.contains(query, ignoreCase = true) }
        return Tasks.forResult(FindAutocompletePredictionsResponse(found.map { AutocompletePrediction(it.id, it.name) }))
    }

    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
        val place = places.firstOrNull { it.id == request.placeId }
            ?: return Tasks.forException(IllegalArgumentException("no place ${request.placeId}"))
        return Tasks.forResult(FetchPlaceResponse(place))
    }
}

/*
 * Handles a successful place lookup by storing the place as the origin or destination MapLocation,
 * pairing the text the user typed with a "lat,lng" string. It then clears the isRouting flag that
 * was set before the lookup began.
 */
package app.callbacks

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.ellavia.expense.expense.map.MapVm
import com.ellavia.expense.expense.model.MapLocation

class PlaceFetchListener(
    val viewModel: MapVm,
    val isOrigin: Boolean
) : OnSuccessListener<FetchPlaceResponse> {
    override fun onSuccess(response: FetchPlaceResponse) {
        val place = response.place
        // A place without coordinates yields the text "null,null".
        val latLang = "${place.latLng?.latitude},${place.latLng?.longitude}"
        if (isOrigin) {
            viewModel.originLocation.value =
                MapLocation(viewModel.originQuery.value ?: "", latLang)
        } else {
            viewModel.destinationLocation.value =
                MapLocation(viewModel.destinationQuery.value ?: "", latLang)
        }
        viewModel.isRouting = false
    }
}

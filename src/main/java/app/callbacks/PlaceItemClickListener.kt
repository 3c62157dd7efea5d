/*
 * Turns a tap on a suggestion row into a place-detail lookup for the origin or the destination on
 * the map screen. It stops any running prediction job, sets isRouting, fetches details for the
 * tapped prediction's place id and then empties that side's predictions and suggestions.
 * PlaceFetchListener later fills in the chosen location and resets isRouting.
 */
package app.callbacks

import android.view.View
import android.widget.AdapterView
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.expense.expense.map.MapFragment

/**
 * Selectors 0 (origin) and 1 (destination) need a MapFragment; passing another dialog throws
 * ClassCastException. The amount form's city pick is in AmountFragment.
 */
class PlaceItemClickListener(private val dialog: BaseFullScreenDialog<*, *>, val selector: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Any selector other than 0 or 1 ignores the click.
        when(selector) {
            0 -> {
                dialog as MapFragment
                dialog.createViewModel().predictionJob?.cancel()
                dialog.createViewModel().isRouting = true
                // The tapped position indexes the predictions list, so it has to match the row
                // order shown; with no predictions nothing is fetched, but the lists are still
                // cleared.
                dialog.createViewModel().originPredictions.value?.get(position)?.let { prediction ->
                    dialog.createViewModel().fetchPlaceDetails(prediction.placeId, true)
                }
                dialog.createViewModel().originPredictions.value = null
                dialog.createViewModel().originSuggestions.value = null
            }
            1 -> {
                dialog as MapFragment
                dialog.createViewModel().predictionJob?.cancel()
                dialog.createViewModel().isRouting = true
                dialog.createViewModel().destinationPredictions.value?.get(position)?.let { prediction ->
                    dialog.createViewModel().fetchPlaceDetails(prediction.placeId, false)
                }
                dialog.createViewModel().destinationPredictions.value = null
                dialog.createViewModel().destinationSuggestions.value = null
            }
        }
    }
}

package app.callbacks

import android.view.View
import android.widget.AdapterView
import com.ellavia.android.R
import com.ellavia.essentials.ui.dialog.BaseFullScreenDialog
import com.ellavia.expense.expense.map.MapFragment
import com.ellavia.expense.expense.report.AmountFragment

/**
 * Selectors 0 and 1 need a MapFragment and any other selector needs an AmountFragment. Passing the
 * wrong dialog throws ClassCastException.
 */
class PlaceItemClickListener(private val dialog: BaseFullScreenDialog, val selector: Int) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when(selector) {
            0 -> {
                dialog as MapFragment
                // The pending search is cancelled so a late result cannot refill the suggestions
                // that are cleared below.
                dialog.createViewModel().predictionJob?.cancel()
                dialog.createViewModel().isRouting = true
                // The tapped prediction is read before the list is nulled. If the list is already
                // null, the fetch is skipped.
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
            else -> {
                dialog as AmountFragment
                // The city is picked before cityList is cleared, because clearing first would lose
                // it.
                dialog.createViewModel().selectedCity.value =
                    dialog.createViewModel().cityList.value?.get(position)
                dialog.createViewModel().cityQuery.value = null
                dialog.createViewModel().cityList.value = null
                dialog.createViewModel().messageResource.value = R.string.empty
                dialog.createViewModel().clearSelection()
                // The form is revalidated once the selection and message have been reset.
                dialog.validateForm()
            }
        }
    }
}

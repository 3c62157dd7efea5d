/*
 * Click handler that opens the map screen, passing the from and to places when both coordinates
 * are known.
 */
package com.ellavia.expense.expense.report

import android.view.View
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.expense.expense.model.LocationDetail
import com.ellavia.expense.expense.model.MapLocation

internal class MileageFragmentMapClick(private val fragment: MileageFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        val viewModel = fragment.createViewModel()
        // A LocationDetail is built only when both coordinates are non-empty. If either is null or
        // empty, the map opens with null and no route. Missing place names become empty strings.
        val locationModelData = if (!viewModel.toCoordinate.isNullOrEmpty() &&
            !viewModel.fromCoordinate.isNullOrEmpty()
        ) {
            LocationDetail(
                MapLocation(
                    (viewModel.fromLocationLiveData.value
                        ?: ""), viewModel.fromCoordinate ?: ""
                ),
                MapLocation(
                    (viewModel.toLocationLiveData.value
                        ?: ""), viewModel.toCoordinate ?: ""
                )
            )
        } else null
        // The second navigation argument is always null here.
        fragment.navController.safeNavigate(
            MileageFragmentDirections.actionMileageFragmentToMapFragment(
                locationModelData,
                null
            )
        )
    }
}

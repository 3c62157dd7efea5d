/*
 * Snackbar helpers for views. One shows a message and applies a caller-supplied configuration
 * block before showing it. The other adds an action that opens the location-tracking graph for a
 * given trip.
 */
package com.ellavia.android.extension

import android.view.View
import androidx.navigation.NavController
import com.google.android.material.snackbar.Snackbar
import com.ellavia.android.R
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.locationtracker.ui.detail.LocationDetailFragmentArgs
import com.ellavia.locationtracker.utils.action

const val HOLD_LIVE_TRIP = 10000
fun View.customSnackResponse(message: String, length: Int = HOLD_LIVE_TRIP, f: Snackbar.() -> Unit) {
    Snackbar.make(
        this,
        message, length
    ).apply(f).show()
}

fun View.runningTripPopUp(message: String, actionMsg: String, navController:NavController, trip: TripItemEntry) {
    val snackBar = Snackbar.make(
        this,
        message, 10000
    )
    snackBar.action(actionMsg, R.color.nav_bg, R.color.green) {
        // When the action is tapped, the trip is wrapped as detail-screen arguments and passed as
        // a bundle to the nested tracking graph.
        val action = LocationDetailFragmentArgs.Builder(trip).build()

        navController.navigate(R.id.location_tracking_nav_graph, action.toBundle())
    }
    snackBar.show()
}

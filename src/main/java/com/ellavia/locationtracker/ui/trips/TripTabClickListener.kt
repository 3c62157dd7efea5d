/*
 * Forwards a trip-tab click to the fragment's view model as a tab selection.
 */
package com.ellavia.locationtracker.ui.trips

import android.view.View

class TripTabClickListener(
    private val fragment: TripsFragment,
    private val tabIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Index 0 selects Expense; any other index selects GeoPulse.
        when (tabIndex) {
            0 -> fragment.createViewModel().tabSelection(TripMoreTab.Expense)
            else -> fragment.createViewModel().tabSelection(TripMoreTab.GeoPulse)
        }
    }
}

/*
 * Names the two trip tabs, Expense and GeoPulse, with numeric ids.
 */
package com.ellavia.locationtracker.ui.trips

enum class TripMoreTab(id: Int) {
    Expense(0),
    GeoPulse(1)
}

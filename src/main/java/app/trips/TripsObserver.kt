package app.trips

import androidx.lifecycle.Observer
import com.ellavia.locationtracker.databinding.FragmentTripsBinding
import com.ellavia.locationtracker.ui.trips.TripMoreTab
import com.ellavia.locationtracker.ui.trips.TripsFragment

/**
 * Observers of the trips screen, chosen by [index]:
 * 0 refreshes the view model on an event, any other index
 * veils or unveils the list of the selected tab.
 */
class TripsObserver(val fragment: TripsFragment, val index: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                fragment.createViewModel().refresh()
            }
            else -> {
                // A null selected tab falls to the else branch below, so the trips list is the one
                // veiled.
                val selectedTab = fragment.createViewModel().selectedTab.value
                // A non-Boolean or null value makes this cast throw, so only Boolean sources may
                // feed an index other than 0.
                val show = value as Boolean
                val binding = fragment.binding as FragmentTripsBinding

                when (selectedTab) {
                    TripMoreTab.Expense -> {
                        if (show) binding.expenseVeilRecycler.veil() else binding.expenseVeilRecycler.unVeil()
                    }
                    else -> {
                        if (show) binding.tripsVeilRecycler.veil() else binding.tripsVeilRecycler.unVeil()
                    }
                }
            }
        }
    }
}

/*
 * Passes observed changes to the attendance fragment, with the constructor's type choosing the
 * reaction: 0 refreshes the view model, 1 scrolls both lists to the top, and any other value shows
 * or hides the veil.
 */
package alsavio

import androidx.lifecycle.Observer
import com.ellavia.locationtracker.ui.mark_attandance.TripsMarkAttendanceFragment

class AlsaVioObserver(val fragment:TripsMarkAttendanceFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type){
            0-> fragment.vm.refresh()
            1-> {
                // Both the veiled list and the real list are scrolled, so neither keeps an old
                // offset.
                fragment.binding.veilView.veiledRecyclerView.scrollToPosition(0)
                fragment.binding.veilView.recyclerView.scrollToPosition(0)
            }
            else-> {
                // Shows the placeholder while loading, hides it afterwards
                if (t as Boolean) {
                    fragment.binding.veilView.veil()
                } else {
                    fragment.binding.veilView.unVeil()
                }
            }
        }
    }

}

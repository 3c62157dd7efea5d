/*
 * Reacts to LiveData changes for an OffersFragment, branching on the id fixed at construction: id
 * 0 feeds a Boolean into the swipe layout's refreshing state, and any other id shows or hides the
 * veil recycler.
 */
package offers.observers

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import app.util.UiHelpers
import com.ellavia.more.offers.OffersFragment

class OffersObserver(private val fragment: OffersFragment, private val id : Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(id) {
            0 -> {
                // The cast throws if the emitted value is null or not a Boolean.
                val list = value as Boolean
                UiHelpers.setRefreshingChecked(list, "refresh", fragment.binding!!.swipeLayout)
            }
            else -> {
                val list = value as Boolean
                if (list) {
                    fragment.binding!!.veilRecycler.show()
                } else {
                    fragment.binding!!.veilRecycler.hide()
                }
            }
        }
    }
}

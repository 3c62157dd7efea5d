/*
 * Observes LiveData for the widget view and reflects each value in the UI. The fixed type picks
 * whether the value drives the swipe-refresh indicator or the veil on the widget list.
 */
package app.tasks.ui

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.tasks.databinding.ViewWidgetBinding

class WidgetObserver(
    private val binding: ViewWidgetBinding,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(item: Any?) {
        when (type) {
            // Types 0 and 1 behave the same: both accept null and pass it on to
            // setRefreshingChecked.
            0 -> {
                item as Boolean?
                UiHelpers.setRefreshingChecked(
                    item,
                    "refresh",
                    binding.swipeRefreshLayout
                )
            }
            1 -> {
                item as Boolean?
                UiHelpers.setRefreshingChecked(
                    item,
                    "refresh",
                    binding.swipeRefreshLayout
                )
            }
            else -> {
                // This branch casts to a non-null Boolean, so a null value throws here.
                item as Boolean
                if (item) binding.widgetRecycler.veil()
                else binding.widgetRecycler.unVeil()
            }
        }
    }
}

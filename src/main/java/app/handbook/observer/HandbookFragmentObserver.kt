package app.handbook.observer

import androidx.lifecycle.Observer
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import app.util.UiHelpers
import com.ellavia.handbook.databinding.FragmentHrHandbookBinding
import com.ellavia.handbook.view.ViewHrHandbookFragment

/**
 * Mode 0 updates the refresh state of the swipe layout,
 * any other mode shows or hides the handbook list.
 * */
internal class HandbookFragmentObserver constructor(
    private val fragment: ViewHrHandbookFragment,
    private val mode: Int
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The cast throws ClassCastException when the binding is not a FragmentHrHandbookBinding.
        with(fragment.binding as FragmentHrHandbookBinding) {
            when (mode) {
                // Only 0 is special; every other mode value toggles list visibility.
                0 -> UiHelpers.setRefreshingChecked(value, "refresh", swipeLayout)
                else -> if (value) {
                    handbookList.show()
                } else {
                    handbookList.hide()
                }
            }
        }
    }

}

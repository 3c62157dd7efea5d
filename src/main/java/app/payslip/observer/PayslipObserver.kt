/*
 * Dispatches LiveData emissions for a PayslipFragment by kind: kind 0 and any kind other than 1 or
 * 2 open a URL string, 1 sets the swipe layout's refreshing state, and 2 veils or unveils the
 * payslip list.
 */
package app.payslip.observer

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.more.databinding.FragmentPayslipBinding
import com.ellavia.more.payslip.PayslipFragment

class PayslipObserver(
    val fragment: PayslipFragment,
    val kind: Int,
) : Observer<Any> {

    override fun onChanged(o: Any) {
        when (kind) {
            0 -> {
                val data = o as String
                val index = PayslipFragment.DEFAULT_INDEX
                // An empty string opens nothing, so only a non-empty URL reaches openUrl.
                if (data.isNotEmpty()) {
                    fragment.openUrl(data)
                }
            }
            1 -> {
                val state = o as Boolean
                val index = PayslipFragment.DEFAULT_INDEX
                // The Boolean and the swipe layout go to UiHelpers.setRefreshingChecked together
                // with the label "refresh".
                UiHelpers.setRefreshingChecked(state, "refresh", (fragment.binding as FragmentPayslipBinding).swipeLayout)
            }
            2 -> {
                val state = o as Boolean
                val index = PayslipFragment.DEFAULT_INDEX
                if (state) {
                    (fragment.binding as FragmentPayslipBinding).payslipList.veil()
                } else {
                    (fragment.binding as FragmentPayslipBinding).payslipList.unVeil()
                }
            }
            else -> {
                val data = o as String
                val index = PayslipFragment.DEFAULT_INDEX
                // This branch repeats kind 0, so unexpected kinds still open a non-empty URL.
                if (data.isNotEmpty()) {
                    fragment.openUrl(data)
                }
            }
        }
    }
}

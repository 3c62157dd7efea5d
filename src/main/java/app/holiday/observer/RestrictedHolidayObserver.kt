/*
 * Reacts to LiveData for a RestrictedHolidayFragment: kind 0 dismisses the fragment, and any other
 * kind revalidates the view model's comment and writes the outcome into selectedIndex.
 */
package app.holiday.observer

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.request.restricted_holiday.RestrictedHolidayFragment

class RestrictedHolidayObserver(
    val fragment: RestrictedHolidayFragment,
    val kind: Int,
) : Observer<Any> {

    override fun onChanged(o: Any) {
        when (kind) {
            0 -> {
                // Both true and false lead to dismissal.
                val isShow = o as Boolean
                val index = RestrictedHolidayFragment.DEFAULT_INDEX
                fragment.dismiss()
            }
            else -> {
                val comment = o as String
                val index = RestrictedHolidayFragment.DEFAULT_INDEX
                // The emitted string is not used; the text checked comes from vm.comment.
                val vm = fragment.createViewModel()
                val commentText = vm.comment.value.toString()
                // For example, a non-empty invalid comment stores special_invalid_field and a
                // valid one stores 0. An empty one stores error_blank_field unless selectedIndex
                // is -1, which is left unchanged.
                if (commentText.isNotEmpty() && !commentText.isValidComment()) {
                    vm.selectedIndex.value = R.string.special_invalid_field
                } else {
                    val isBlank = commentText.isEmpty()
                    val selectLiveData = vm.selectedIndex
                    if (isBlank.not()) selectLiveData.value = 0
                    else if (selectLiveData.value != -1) selectLiveData.value = R.string.error_blank_field
                }
            }
        }
    }
}

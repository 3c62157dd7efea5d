/*
 * Routes LiveData changes into an AddWorkPlanRequestFragment, with `type` picking one of six
 * handlers. Several handlers cast the incoming value to a fixed type, so each observer must be
 * registered on a source of the matching type. The calendar, scroll view and radio group are
 * updated directly. Selection changes, item lists and Boolean flags are written back into the view
 * model from `createViewModel()`. Both the list handler and the default handler set
 * `fetchSuccess`, and both do nothing while `entryCount` is 0.
 */
package workplan.observers

import android.widget.ScrollView
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.workplan.AddWorkPlanRequestFragment
import com.ellavia.workplan.TimeRequestSelection

// One observer class shared by several LiveData sources of the fragment; `type` selects which one.
class AddWorkPlanRequestObserver(private val fragment: AddWorkPlanRequestFragment, private val type: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                fragment.apply {
                    // The unchecked cast passes the list through without checking its element
                    // type.
                    binding.calendarView.setDateConfig(value as List<Nothing>)
                }
            }
            1 -> {
                fragment.apply {
                    // Posting defers the scroll to the view's message queue, so it runs after
                    // pending layout and reaches the current bottom.
                    binding.scrollView.post(Runnable {
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                    })
                }
            }
            2 -> {
                fragment.apply {
                    binding.radioGroup.apply {
                        val isRangeEnabled = value as Boolean
                        setRbOneEnabled(isRangeEnabled)
                        // Enabled range selects the range label, otherwise the date label.
                        setSelected(getString(if (isRangeEnabled) R.string.range else R.string.dat))
                    }
                }
            }
            3 -> {
                fragment.apply {
                    val selectedValue = value as String
                    // Matches the value against each enum's localized label; text with no matching
                    // label leaves the selection and the calendar unchanged.
                    val selectedType = TimeRequestSelection.values().firstOrNull {
                        getString(it.labelRes) == selectedValue
                    }
                    if (selectedType != null) {
                        createViewModel().selectionType.value = selectedType
                        createViewModel().apply {
                            // Restores the saved day configs only when some exist, so an empty
                            // list never clears the calendar.
                            if (allDayConfigs.isNotEmpty()){
                                calendarDays.asMutable().value = allDayConfigs
                            }
                        }
                    }
                }
            }
            4 -> {
                fragment.apply {
                    val list = value as List<*>
                    if (list.isNotEmpty()) {
                        createViewModel().run {
                            // `return@run` leaves only the run block, skipping the `fetchSuccess`
                            // update.
                            if (entryCount.value == 0) {
                                return@run
                            }
                            // A null `isSaveEnabled` counts as false.
                            fetchSuccess.value = isSaveEnabled.value == true
                        }
                    }
                }
            }
            else -> {
                fragment.apply {
                    // The Boolean is written to `fetchSuccess` only when work plan items exist and
                    // `entryCount` is not 0.
                    val hours = value as Boolean
                    createViewModel().workPlanItems.value?.let {
                        if (it.isNotEmpty()) {
                            createViewModel().run {
                                if (entryCount.value == 0) {
                                    return@run
                                }
                                fetchSuccess.value = hours
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * One observer whose index selects how the add-time-request fragment reacts to a value. The
 * reactions are: recomputing the step message, loading calendar date configs, switching the
 * selection mode, scrolling the form to the top, or enabling the range option.
 */
package app.timesheet.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.widget.calendar.DateConfig
import com.ellavia.timesheet.timeRequest.AddTimeRequestFragment
import com.ellavia.timesheet.timeRequest.TimeRequestSelection

class AddTimeRequestObserver(
    private val fragment: AddTimeRequestFragment,
    private val i: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (i) {
            0 -> {
                // The cast only checks the type; the value itself is unused, and the step message
                // is rebuilt from view model state.
                it as Int?
                fragment.createViewModel().updateStepMessage()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                it as List<DateConfig>
                fragment.binding.calendarView.setDateConfig(it)
            }
            2 -> {
                it as String?
                val selectionMode = TimeRequestSelection.values().firstOrNull { mode ->
                    fragment.getString(mode.titleRes) == it
                }
                if (selectionMode != null) {
                    fragment.createViewModel().selectionMode.value = selectionMode
                    val vm = fragment.createViewModel()
                    // An empty calendarDays list is not pushed, so dayConfigs keeps its previous
                    // value.
                    if (vm.calendarDays.size != 0) {
                        vm.dayConfigs.asMutable().value = vm.calendarDays
                    }
                }
                fragment.createViewModel().updateStepMessage()
            }
            3 -> {
                it as Unit
                // Deferred to a later turn of the view's message loop rather than run inline.
                // back to the top of the form
                fragment.binding.scrollView.post { fragment.binding.scrollView.scrollTo(0, 0) }
            }
            else -> {
                it as Boolean
                // True enables the first radio button and selects the range title; false disables
                // it and selects the R.string.dat title.
                if (it) fragment.binding.radioGroup.setRbOneEnabled(true)
                else fragment.binding.radioGroup.setRbOneEnabled(false)
                fragment.binding.radioGroup.setSelected(
                    if (it) fragment.getString(R.string.range) else fragment.getString(R.string.dat)
                )
            }
        }
    }
}

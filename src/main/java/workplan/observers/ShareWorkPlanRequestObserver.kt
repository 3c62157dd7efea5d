/*
 * Routes LiveData changes into a ShareWorkPlanRequestFragment, with `type` picking one of five
 * handlers. Two handlers cast the value to a Boolean and one to a List, so each observer must
 * observe a source of that type. Types 0 to 3 update the view or the view model. Any other type
 * dismisses the dialog and ignores the value.
 */
package workplan.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.essentials.ext.hide
import com.ellavia.essentials.ext.show
import com.ellavia.workplan.ShareWorkPlanRequestFragment

// One observer class shared by several LiveData sources of the fragment; `type` selects which one.
class ShareWorkPlanRequestObserver(private val fragment: ShareWorkPlanRequestFragment, private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                fragment.apply {
                    // Shows or hides the recycler instead of veiling it.
                    when(value as Boolean) {
                        true -> binding.veilRecycler.show()
                        false -> binding.veilRecycler.hide()
                    }
                }
            }
            1 -> {
                fragment.apply {
                    binding.calendarView.setDateConfig(value as List<Nothing>)
                }
            }
            2 -> {
                fragment.apply {
                    binding.radioGroup.apply {
                        // Always locks the group to single-date mode, whatever the value is.
                        setRbOneEnabled(false)
                        setSelected(getString(R.string.dat))
                    }
                    // Example: true gives entryCount 1, false gives 0.
                    createViewModel().entryCount.value = if ((value as Boolean)) 1 else 0
                }
            }
            3 -> {
                fragment.apply {
                    val people = value as List<*>
                    // Submitting is enabled only when at least one person is in the list.
                    createViewModel().isSubmitEnabled.value = people.isNotEmpty()
                }
            }
            else -> {
                fragment.apply {
                    dismiss()
                }
            }
        }
    }
}

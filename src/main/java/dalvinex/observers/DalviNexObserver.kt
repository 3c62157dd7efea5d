/*
 * Reacts to three LiveData of the fragment by mode. A close event hides the attachment and
 * dismisses, a Boolean event opens time entry for the selected item, and a list updates the
 * calendar's day configuration.
 */
package dalvinex.observers

import androidx.lifecycle.Observer
import com.ellavia.request.attendance.DalviNexFragment

/** Observer shared by several LiveData of [DalviNexFragment]; [mode] selects the handler. */
class DalviNexObserver(
    val fragment: DalviNexFragment,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                value as Unit?
                with(fragment) {
                    with(createViewModel()) {
                        // The flag is cleared before dismiss runs.
                        isAttachmentVisible = false
                    }
                    dismiss()
                }
            }
            1 -> {
                value as Boolean?
                with(fragment) {
                    createViewModel().run {
                        // A null selectedItem ends the with block without navigating. The Boolean
                        // itself is never read.
                        navigateToTimeEntry(selectedItem ?: return@with, false)
                    }
                }
            }
            else -> {
                // This is a cast to a non-null list, so a null value fails here. filterIsInstance
                // drops any element that is not a DayConfig.
                value as List<*>
                with(fragment) {
                    binding.calendarView.setDateConfig(value.filterIsInstance<com.ellavia.domain.model.DayConfig>())
                }
            }
        }
    }
}

/*
 * Observes LiveData that drives an approve and a reject button together, with the type fixed at
 * construction choosing how each value is read. Types 1, 2 and 4, and any type other than 0 and 3,
 * set both buttons from a Boolean. Type 0 sets only approve from the Boolean and always re-enables
 * reject. Type 3 enables both buttons exactly when a list is non-empty.
 */
package inbox.observers

import androidx.lifecycle.Observer
import com.ellavia.essentials.widget.EllaViaButton

class ButtonStateObserver(
        private val approveButton: EllaViaButton,
        private val rejectButton: EllaViaButton,
        private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val enable = value as Boolean
                approveButton.setEnable(enable)
                rejectButton.setEnable(true)
            }
            1 -> {
                val enable = value as Boolean
                approveButton.setEnable(enable)
                rejectButton.setEnable(enable)
            }
            2 -> {
                val enable = value as Boolean
                approveButton.setEnable(enable)
                rejectButton.setEnable(enable)
            }
            3 -> {
                // An empty list disables both buttons; a null value or a non-list fails this cast
                // and throws.
                val list = value as List<Any?>
                approveButton.setEnable(list.isNotEmpty())
                rejectButton.setEnable(list.isNotEmpty())
            }
            4 -> {
                val enable = value as Boolean
                approveButton.setEnable(enable)
                rejectButton.setEnable(enable)
            }
            else -> {
                val enable = value as Boolean
                approveButton.setEnable(enable)
                rejectButton.setEnable(enable)
            }
        }
    }
}

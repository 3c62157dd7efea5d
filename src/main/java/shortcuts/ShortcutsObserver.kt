/*
 * Observer for a ShortcutsDialog: flag 0 veils or unveils the loading view from a Boolean, and
 * other flags load shortcuts through createViewModel only when the value is true.
 */
package shortcuts

import androidx.lifecycle.Observer
import com.ellavia.tasks.databinding.DialogShortcutsBinding
import com.ellavia.tasks.shortcuts.ShortcutsDialog

class ShortcutsObserver(
    private val receiver: ShortcutsDialog,
    private val flag : Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(flag) {
            0 -> {
                if (it as Boolean) (receiver.binding as DialogShortcutsBinding).loadingView.veil()
                else (receiver.binding as DialogShortcutsBinding).loadingView.unVeil()
            }
            else -> if (it as Boolean) receiver.createViewModel().loadShortcuts()
        }
    }
}

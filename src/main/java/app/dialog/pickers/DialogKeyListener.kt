/*
 * Key listener shared by several dialogs: the type value decides what owner is cast to and how
 * keys are handled. Returning true consumes the key, so the dialog does not handle it itself.
 */
package app.dialog.pickers

import android.content.DialogInterface
import android.view.KeyEvent
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.locationtracker.ui.detail.LocationDetailFragment
import com.ellavia.more.MoreFragment

class DialogKeyListener(private val owner: Any, val type: Int) : DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                val config = owner as DialogConfig.SingleSelectionBottomConfig
                // Every key, back included, is swallowed while the config is not cancellable.
                return !config.cancellable
            }

            1 -> {
                val vm = owner as LocationDetailFragment
                // Only the release of back is acted on. The flag is set before dismiss so the
                // fragment can tell that this dismissal came from back.
                return if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    vm.dismissedFromBackPress = true
                    vm.dismiss()
                    true
                } else {
                    false
                }
            }

            else -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    owner as MoreFragment
                    owner.createViewModel().d.setSelectedMenuID("0")
                    owner.dialog?.dismiss()
                }
                // All keys are consumed in this branch, even ones other than back.
                return true
            }
        }
    }

}

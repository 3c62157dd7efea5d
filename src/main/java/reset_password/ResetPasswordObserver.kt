/*
 * Observer for a ResetPasswordDialog that relaunches the app from its launch intent for flag 0,
 * and asks the view model to revalidate input for every other flag; no branch reads the emitted
 * value.
 */
package reset_password

import android.content.Intent
import androidx.lifecycle.Observer
import com.ellavia.dialog.reset_password.ResetPasswordDialog

class ResetPasswordObserver(
    private val receiver: ResetPasswordDialog,
    private val flag : Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when(flag) {
            0 -> {
                val context = receiver.activity
                // Here it is the activity, shadowing the observed value; nothing happens without
                // an activity or a launch intent.
                context?.let {
                    val intent = it.packageManager.getLaunchIntentForPackage(it.packageName)
                    intent?.let { i ->
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        it.startActivity(i)
                    }
                }
            }
            1 -> {
                receiver.viewModel.validateInput()
            }
            2 -> {
                receiver.viewModel.validateInput()
            }
            else -> {
                receiver.viewModel.validateInput()
            }
        }
    }
}

/*
 * Applies LiveData updates to the verification email dialog, and the selector chooses what the
 * value means. Selector 0 is the retry countdown text, and 1 raises an event on the shared view
 * model and closes the dialog. Any other selector shows the emitted message in a Snackbar whose
 * colour follows the view model's type.
 */
package emailverification

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.verificationEmain.VerificationEmailFragment

class VerificationEmailObserver(private val fragment: VerificationEmailFragment, val selector: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(selector) {
        0 -> { val time = t as String
            fragment.run {
                binding.tvRetryCounter.text =
                    String.format(getString(R.string.retry_in_time), time)
                // The resend control is only toggled while the did-not-get-message text is
                // visible, and it shows once the countdown string is blank.
                if (binding.tvDidNotGetMessage.isVisible) setResendVisible(time.isBlank())
            }
        }
        1 -> { fragment.run {
            sharedViewModel.singleEvent.asMutable().value = true
            dismiss()
        } }
        else -> { val message = t as String
            fragment.run {
                // Nothing is shown if the dialog window or the context is missing; types "1" and
                // "2" both give red, "3" gives validation_three and any other type gives green.
                dialog?.window?.decorView?.let {
                    context?.let { context ->
                        // Snackbar colour depends on the view model's type
                        val colorRes = when (createViewModel().type) {
                            "1" -> com.ellavia.android.R.color.red
                            "2" -> com.ellavia.android.R.color.red
                            "3" -> com.ellavia.android.R.color.validation_three
                            else -> com.ellavia.android.R.color.green
                        }
                        val color = ContextCompat.getColor(context, colorRes)
                        val snackBar =
                            Snackbar.make(it, message, Snackbar.LENGTH_LONG)
                        snackBar.view.backgroundTintList = ColorStateList.valueOf(color)
                        ((snackBar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
                            .maxLines = 6
                        snackBar.show()
                    }
                }
            }
        } } }
}

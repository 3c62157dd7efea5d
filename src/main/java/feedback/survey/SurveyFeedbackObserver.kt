package feedback.survey

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.feedback.survey.SurveyFeedbackFragment

class SurveyFeedbackObserver(
    private val fragment: SurveyFeedbackFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // type picks the stream: 0 dismisses on any emission, null included; 1 switches the
        // placeholder; any other value enables or disables the submit button.
        when (type) {
            0 -> {
                data as Unit?
                fragment.dismiss()
            }
            1 -> {
                data as Boolean
                // Switches the loading placeholder depending on whether the content has loaded
                if (data) {
                    fragment.binding.veilFrame.veil()
                } else {
                    fragment.binding.veilFrame.unVeil()
                }
            }
            else -> {
                data as Boolean
                // btnSubmit in the root view must be an EllaViaButton, or this cast throws
                // ClassCastException.
                val button = fragment.rootView().findViewById<View>(R.id.btnSubmit) as EllaViaButton
                button.setEnable(data)
            }
        }
    }
}

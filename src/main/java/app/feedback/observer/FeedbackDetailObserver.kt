/*
 * Routes LiveData emissions for an Inbox360FeedbackDetailFragment by kind: 0 dismisses the
 * fragment on a Unit event, 1 calls the feedback list's a() or b() depending on a Boolean, and any
 * other kind enables or disables the submit button.
 */
package app.feedback.observer

import android.view.View
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.feedback.databinding.Fragment360FeedbackBinding
import com.ellavia.feedback.inbox360.Inbox360FeedbackDetailFragment

class FeedbackDetailObserver(
    val fragment: Inbox360FeedbackDetailFragment,
    val kind: Int,
) : Observer<Any> {

    override fun onChanged(o: Any) {
        // The emitted value must match the type cast for its kind, or onChanged throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val host = fragment
                (o as Unit)
                val index = Inbox360FeedbackDetailFragment.DEFAULT_INDEX
                host.dismiss()
            }
            1 -> {
                val host = fragment
                val isShow = o as Boolean
                val index = Inbox360FeedbackDetailFragment.DEFAULT_INDEX
                if (isShow) (host.binding as Fragment360FeedbackBinding).feedbackRecyclerView.a()
                else (host.binding as Fragment360FeedbackBinding).feedbackRecyclerView.b()
            }
            else -> {
                val host = fragment
                val value = o as Boolean
                val index = Inbox360FeedbackDetailFragment.DEFAULT_INDEX
                // The button is looked up by its btnSubmit id in the bottom view on every
                // emission.
                val view = host.getBottomView().findViewById<View>(R.id.btnSubmit) as EllaViaButton
                view.setEnable(value)
            }
        }
    }
}

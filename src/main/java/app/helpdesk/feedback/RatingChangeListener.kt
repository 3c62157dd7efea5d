/*
 * Routes rating bar changes to one of three targets by type, casting target to the class that
 * branch expects.
 */
package app.helpdesk.feedback

import android.widget.RatingBar
import app.feedback.listeners.AverageRatingChangeListener
import com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackDialog
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.inbox.details.initiateFeedback.InitiativeFeedbackFragment

class RatingChangeListener(val target: Any, val type: Int): RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        when(type) {

            // toInt truncates, so 3.5 stars stores 3, and fromUser is not checked, so changes made
            // in code are written too.
            0 -> (target as com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackDialog).createViewModel().rating.value = rating.toInt()
            // A new delegate is built on every change.
            1 -> AverageRatingChangeListener(target as CommonFeedbackItems.AverageRatingItem)
                .onRatingChanged(ratingBar, rating, fromUser)
            else ->{
                (target as InitiativeFeedbackFragment).createViewModel().rating.value = rating.toInt()
            }
        }
    }
}

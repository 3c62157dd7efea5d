/*
 * Stores a rating bar's value on a rating question and then reports the change to the adapter's
 * itemClickListener as a RatingChangeAction, if that listener is set.
 */
package app.feedback.listeners

import android.widget.RatingBar
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.essentials.ui.feedback.CommonFeedBackItemAction
import com.ellavia.essentials.ui.feedback.CommonFeedbacksAdapter

class FeedbackRatingChangeListener(
    val question: CommonFeedbackItems.FeedbackRatingQuestion,
    val adapter: CommonFeedbacksAdapter
) :RatingBar.OnRatingBarChangeListener{
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        question.run {
            // toInt truncates, so 3.5 stars is stored as 3. fromUser is not checked, so
            // programmatic changes are reported too.
            this.rating.value = rating.toInt()
        }
        adapter.itemClickListener?.onItemClick(CommonFeedBackItemAction.RatingChangeAction(question))
    }
}

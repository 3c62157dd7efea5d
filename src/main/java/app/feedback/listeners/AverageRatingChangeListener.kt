package app.feedback.listeners

import android.widget.RatingBar
import com.ellavia.domain.model.feedback.CommonFeedbackItems

/**
 * Keeps a rating the user gives an average-rating item.
 */
class AverageRatingChangeListener(
    private val item: CommonFeedbackItems.AverageRatingItem
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        item.apply {
            // Both fields keep the raw float, so half steps survive here, unlike the other types.
            overwriteAverageRating = rating
            averageRating.value = rating
        }
    }
}

/*
 * Stand-in for androidx.databinding.adapters.RatingBarBindingAdapter (databinding-adapters, which
 * no registry serves).
 */
package androidx.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {

    /** Sets the rating, unless the bar already shows it. */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}

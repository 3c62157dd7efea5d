/*
 * Binds one average-rating feedback item to its card: a formatted text line, a rating bar, and a
 * background and padding that depend on addMargin. The item arrives through setVariable or
 * setAverageRatingItem, and its averageRating LiveData is observed as local field 0, so either
 * source sets bits in mDirtyFlags and requests a rebind. executeBindings then takes the flags
 * under the lock and updates only the view groups whose bits are set. Bit 0x1 means the rating
 * LiveData changed, 0x2 that a new item was set, and 0x4 a full invalidation.
 */
package com.ellavia.essentials.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.R
import com.ellavia.domain.model.feedback.CommonFeedbackItems

class ItemFeedbackAverageRatingViewBindingImpl : ItemFeedbackAverageRatingViewBinding {
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4, which
     * still lies inside every mask executeBindings tests.
     */
    @JvmField
    var mDirtyFlags: Long = -0x1L

    @JvmField
    val constraintLayout: ConstraintLayout

    @JvmField
    val cardView: CardView

    constructor(
        bindingComponent: DataBindingComponent,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)) {
    }
    /**
     * The count of 1 passed to the base constructor is the number of observed field slots; slot 0
     * is the rating LiveData registered in executeBindings.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>)
            : super(bindingComponent, root, 1
            , bindings[2] as AppCompatTextView
            , bindings[3] as AppCompatRatingBar
    ) {
        // The tags that mapBindings read to find the views are cleared, and setRootTag lets the
        // root view be looked up for this binding.
        this.averageText.setTag(null)
        this.constraintLayout = bindings[0] as ConstraintLayout
        this.constraintLayout.setTag(null)
        this.cardView = bindings[1] as CardView
        this.cardView.setTag(null)
        this.ratingBar.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeAverageRatingItemRating((`object` as MutableLiveData<Float>?), fieldId)
            }
        }
        return false
    }
    private fun onChangeAverageRatingItemRating(AverageRatingItemRating: MutableLiveData<Float>?, fieldId: Int): Boolean  {
            // Only the catch-all field id marks the rating dirty; any other id returns false and
            // triggers no rebind.
            if (fieldId == com.ellavia.domain.BR._all) {
                synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                return true
            }
            return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (com.ellavia.domain.BR.item == variableId) {
            setAverageRatingItem(variable as CommonFeedbackItems.AverageRatingItem?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setAverageRatingItem(AverageRatingItem: CommonFeedbackItems.AverageRatingItem?) {
        this.mAverageRatingItem = AverageRatingItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are read and zeroed under the lock, and the views are updated outside it, so a
        // change that arrives mid-bind sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val averageRatingItem = mAverageRatingItem
        var averageRatingItemRatingValue: Float? = null
        var averageRatingText: String? = null
        var backgroundColor = 0
        var cardPadding = 0.0f
        var roomJavaLangFloatAverageRatingItemRating = 0.0f
        // Any of the three bits recomputes the text and the rating. For example, dirty 0x1 (rating
        // changed) passes this test but fails the 0x6 test below, so background and padding are
        // left alone.
        if ((dirtyFlags and 0x7L) != 0L) {
            var averageRatingItemOutOfRating = 0
            var averageRatingItemRating: LiveData<*>? = null
            if (averageRatingItem != null) {
                averageRatingItemOutOfRating = averageRatingItem.outOfRating
                averageRatingItemRating = averageRatingItem.averageRating
            }
            // Registering on every pass moves the observer to the current item's LiveData, or
            // drops it when the item is null.
            this.updateLiveDataRegistration(0, averageRatingItemRating)

            if (averageRatingItemRating != null) {
                averageRatingItemRatingValue = averageRatingItemRating.value as Float?
            }
            // A null rating becomes 0f here, while the format call below still receives the raw,
            // possibly null, value.
            roomJavaLangFloatAverageRatingItemRating = ViewDataBinding.safeUnbox(averageRatingItemRatingValue)
            averageRatingText = String.format(
                    this.averageText.resources.getString(R.string.average_rating_formatted),
                    averageRatingItemRatingValue,
                    averageRatingItemOutOfRating
            )

            if ((dirtyFlags and 0x6L) != 0L) {
                var addMargin = false
                if (averageRatingItem != null) {
                    addMargin = averageRatingItem.addMargin
                }
                dirtyFlags = if (addMargin) {
                    dirtyFlags or 0x10L or 0x40L
                } else {
                    dirtyFlags or 0x8L or 0x20L
                }
                // addMargin true gives a transparent background and a 12sdp card padding; false
                // gives white and zero padding.
                backgroundColor = ViewDataBinding.getColorFromResource(
                        this.constraintLayout,
                        if (addMargin) com.ellavia.android.R.color.transparent else com.ellavia.android.R.color.white
                )
                cardPadding = if (addMargin) {
                    this.cardView.resources.getDimension(com.ellavia.android.R.dimen._12sdp)
                } else {
                    0.0f
                }
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // The formatted resource string is parsed as HTML before display.
            this.averageText.text = HtmlCompat.fromHtml(averageRatingText!!, 63)
            this.ratingBar.rating = roomJavaLangFloatAverageRatingItemRating
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            ViewBindingAdapter.setBackground(this.constraintLayout, Converters.convertColorToDrawable(backgroundColor))
            ViewBindingAdapter.setPadding(this.cardView, cardPadding)
        }
    }
}

/*
 * Binds one ReviewTypeDetailItem to a review-type row. The display name goes into the text view,
 * and the item's status LiveData picks the icon drawable and size, the indicator and separator
 * backgrounds, and the text colour. Changes are tracked as dirty bits: 0x1 when the observed
 * status LiveData fires, 0x2 when a new item is set, and 0x4 on invalidateAll. executeBindings
 * takes and clears these bits under the lock, derives further bits from the status, and writes
 * only the views those bits call for. SEEN gives green_lime colours with a tick icon, CURRENT
 * gives green colours, nav_bg text and a larger icon, and any other or null status gives grey.
 */
package com.ellavia.performancereview.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.domain.model.performancereview.ReviewItemStatus
import com.ellavia.performancereview.model.ReviewTypeDetailItem

class ItemReviewTypeBindingImpl : ItemReviewTypeBinding {

    companion object {
        /**
         * Maps view ids that mapBindings resolves by id into fixed slots of the bindings array.
         * top_view lands in slot 5, which the private constructor passes to the base class as its
         * last view.
         */
        private val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.top_view, 5)
        }
    }

    // views
    private val reviewNameView: AppCompatTextView
    // variables
    private var dirtyFlags: Long = -1L

    /**
     * Collects the layout's six views into one array, indexed as the private constructor reads
     * them, before any field is assigned.
     */
    constructor(component: DataBindingComponent, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdToIndex))

    /**
     * The 1 passed to the base class is the number of observed local fields. That single slot, 0,
     * holds the status LiveData used by updateLiveDataRegistration and onFieldChange.
     */
    private constructor (component: DataBindingComponent, view: View, bindings: Array<Any?>) :
            super(component, view,
                1, bindings[2] as AppCompatImageView?, bindings[1] as View?,
                bindings[3] as View?, bindings[5] as ConstraintLayout?) {
        // Clears the tags that were used to locate views during mapping. setRootTag then attaches
        // this binding to the root view.
        iconView.tag = null
        indicatorView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        reviewNameView = (bindings[4] as AppCompatTextView).apply {
            tag = null
        }
        separatorView.tag = null
        setRootTag(view)
        // Replaces the initial -1 flags with the full-refresh bit, so the first executeBindings
        // fills every view.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 0x4 alone passes both mask 0x7 (status styling)
            // and mask 0x6 (name text), so everything is rewritten.
            dirtyFlags = 0x00000000_00000004L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // Only the item variable id is accepted. Any other id returns false, telling the caller
        // that this binding does not use that variable.
        if (com.ellavia.domain.BR.item == variableId) {
            setReviewTypeDetailItem(variable as ReviewTypeDetailItem?)
            variableSet = true
        } else variableSet = false
        return variableSet
    }

    override fun setReviewTypeDetailItem(reviewTypeDetailItem: ReviewTypeDetailItem?) {
        this.mReviewTypeDetailItem = reviewTypeDetailItem
        synchronized(this) {
            // Bit 0x2 marks a new item. That re-subscribes to the item's status and rewrites the
            // name as well as the styling.
            dirtyFlags = dirtyFlags or 0x00000000_00000002L
        }
        // There is no equality check, so setting the same item again still notifies and schedules
        // a rebind.
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> {
            // the only observed field is the item's status LiveData
            `object` as MutableLiveData<*>?
            if (fieldId == com.ellavia.domain.BR._all) {
                // A status change sets only 0x1. The styling is recomputed, but the name text,
                // which needs mask 0x6, is left as it is. Returning true asks the base class to
                // rebind.
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x00000000_00000001L
                }
                true
            } else {
                // Other field ids are ignored, and returning false means no rebind is requested.
                false
            }
        }
        else -> false
    }

    override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        // Flags are copied and cleared under the same lock the setters use. A change that arrives
        // while the views are being written sets a fresh bit for the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0x00000000_00000000L
        }
        val reviewTypeDetailItem = this.reviewTypeDetailItem
        var reviewTypeDetailItemStatusModelItemTypeModelCurrent: Boolean
        var reviewTypeDetailItemStatusModelItemTypeModelSeen: Boolean
        var iconViewLayoutParamsWidthFloatValue: Float
        var reviewTypeDetailItemReviewDisplayName: String?
        if ((dirtyFlagsLocal and 0x00000000_00000007L) != 0L) {
            val reviewTypeDetailItemStatus = reviewTypeDetailItem?.status
            // Points the slot-0 observer at the current item's status, replacing any LiveData from
            // a previously bound item. A null status leaves nothing observed.
            updateLiveDataRegistration(0, reviewTypeDetailItemStatus)
            val reviewTypeDetailItemStatusModelItemTypeModel = reviewTypeDetailItemStatus?.value
            // A null item, null status or null value makes both comparisons false, so the row
            // falls back to the grey styles and the smaller icon.
            reviewTypeDetailItemStatusModelItemTypeModelCurrent = reviewTypeDetailItemStatusModelItemTypeModel == ReviewItemStatus.CURRENT
            reviewTypeDetailItemStatusModelItemTypeModelSeen = reviewTypeDetailItemStatusModelItemTypeModel == ReviewItemStatus.SEEN
            if ((dirtyFlagsLocal and 0x00000000_00080000L) != 0L) {

                if (reviewTypeDetailItemStatusModelItemTypeModelCurrent) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00000100L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00000080L
                }
            }
            if ((dirtyFlagsLocal and 0x00000000_00000008L) != 0L) {

                if (reviewTypeDetailItemStatusModelItemTypeModelCurrent) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00000400L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00000200L
                }
            }
            if ((dirtyFlagsLocal and 0x00000000_00008000L) != 0L) {

                if (reviewTypeDetailItemStatusModelItemTypeModelCurrent) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00001000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00000800L
                }
            }
            if ((dirtyFlagsLocal and 0x00000000_00000020L) != 0L) {

                if (reviewTypeDetailItemStatusModelItemTypeModelCurrent) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00004000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00002000L
                }
            }
            if ((dirtyFlagsLocal and 0x00000000_00000007L) != 0L) {

                if (reviewTypeDetailItemStatusModelItemTypeModelCurrent) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00040000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00020000L
                }
            }
            // Derives which status-specific values to compute. SEEN requests bits 0x10, 0x40,
            // 0x10000 and 0x100000. Any other status requests 0x8, 0x20, 0x8000 and 0x80000, which
            // gate the border drawable, indicator colour, name colour and separator colour below.
            if ((dirtyFlagsLocal and 0x00000000_00000007L) != 0L) {

                if (reviewTypeDetailItemStatusModelItemTypeModelSeen) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00000010L or 0x00000000_00000040L or 0x00000000_00010000L or 0x00000000_00100000L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x00000000_00000008L or 0x00000000_00000020L or 0x00000000_00008000L or 0x00000000_00080000L
                }
            }
            // Example: CURRENT reads R.dimen._24sdp and every other status reads _20sdp.
            // getDimension returns pixels as a Float, which is truncated to Int when applied.
            iconViewLayoutParamsWidthFloatValue = iconView.resources.getDimension(if (reviewTypeDetailItemStatusModelItemTypeModelCurrent) R.dimen._24sdp else R.dimen._20sdp)
            // The name is read only when an item was set or everything was invalidated. A
            // status-only change leaves it null here, and the text view is not touched.
            if ((dirtyFlagsLocal and 0x00000000_00000006L) != 0L) {
                reviewTypeDetailItemReviewDisplayName = reviewTypeDetailItem?.reviewTypeDetail?.reviewDisplayName
            } else {
                reviewTypeDetailItemReviewDisplayName = null
            }
        } else {
            // Defaults used when nothing is dirty. Every view write below is gated by mask 0x7 or
            // 0x6, so these values are never applied.
            reviewTypeDetailItemReviewDisplayName = null
            reviewTypeDetailItemStatusModelItemTypeModelCurrent = false
            iconViewLayoutParamsWidthFloatValue = 0f
            reviewTypeDetailItemStatusModelItemTypeModelSeen = false
        }

        // Separator colour for a non-SEEN status: green for CURRENT, divider_grey otherwise. It
        // stays 0 when bit 0x80000 is clear.
        val separatorViewStatusColor = if ((dirtyFlagsLocal and 0x00000000_00080000L) != 0L) {
            if (reviewTypeDetailItemStatusModelItemTypeModelCurrent) ViewDataBinding.getColorFromResource(separatorView, R.color.green)
            else ViewDataBinding.getColorFromResource(separatorView, R.color.divider_grey)
        } else {
            0
        }
        // Ring drawable for a non-SEEN status: green border for CURRENT, gray border otherwise.
        val circleBorderDrawable: Drawable? = if ((dirtyFlagsLocal and 0x00000000_00000008L) != 0L) {
            AppCompatResources.getDrawable(iconView.context,
                if (reviewTypeDetailItemStatusModelItemTypeModelCurrent) R.drawable.bg_circle_border_green else R.drawable.bg_circle_border_gray)
        } else {
            null
        }
        // Name colour for a non-SEEN status: nav_bg for CURRENT, divider_grey otherwise.
        var reviewNameViewTextColor = if ((dirtyFlagsLocal and 0x00000000_00008000L) != 0L) {
            if (reviewTypeDetailItemStatusModelItemTypeModelCurrent) ViewDataBinding.getColorFromResource(reviewNameView, R.color.nav_bg)
            else ViewDataBinding.getColorFromResource(reviewNameView, R.color.divider_grey)
        } else {
            0
        }
        var indicatorViewBackgroundColor = if ((dirtyFlagsLocal and 0x00000000_00000020L) != 0L) {
            ViewDataBinding.getColorFromResource(indicatorView,
                if (reviewTypeDetailItemStatusModelItemTypeModelCurrent) R.color.green else R.color.divider_grey)
        } else {
            0
        }
        val circleDrawable: Drawable?
        val separatorViewBackgroundColor: Int
        // SEEN overrides the values above with the tick drawable and green_lime for the indicator,
        // name and separator. Example: a SEEN item gets circle_tick_green_lime, green_lime
        // everywhere and a 20sdp icon, because CURRENT is false for it.
        if ((dirtyFlagsLocal and 0x00000000_00000007L) != 0L) {
            circleDrawable = if (reviewTypeDetailItemStatusModelItemTypeModelSeen) AppCompatResources.getDrawable(iconView.context, R.drawable.circle_tick_green_lime)
            else circleBorderDrawable
            if (reviewTypeDetailItemStatusModelItemTypeModelSeen) {
                indicatorViewBackgroundColor = ViewDataBinding.getColorFromResource(indicatorView, R.color.green_lime)
            }
            if (reviewTypeDetailItemStatusModelItemTypeModelSeen) {
                reviewNameViewTextColor = ViewDataBinding.getColorFromResource(reviewNameView, R.color.green_lime)
            }
            separatorViewBackgroundColor = if (reviewTypeDetailItemStatusModelItemTypeModelSeen) ViewDataBinding.getColorFromResource(separatorView, R.color.green_lime)
            else separatorViewStatusColor
        } else {
            circleDrawable = null
            indicatorViewBackgroundColor = 0
            reviewNameViewTextColor = 0
            separatorViewBackgroundColor = 0
        }

        if ((dirtyFlagsLocal and 0x00000000_00000007L) != 0L) {
            // the circle is square: width and height both take the status-dependent size
            val layoutParams = iconView.layoutParams
            layoutParams.height = iconViewLayoutParamsWidthFloatValue.toInt()
            layoutParams.width = layoutParams.height
            iconView.layoutParams = layoutParams

            // convertColorToDrawable wraps each colour int in a ColorDrawable, so the indicator
            // and separator backgrounds are replaced outright rather than tinted.
            ImageViewBindingAdapter.setImageDrawable(iconView, circleDrawable)
            ViewBindingAdapter.setBackground(indicatorView, Converters.convertColorToDrawable(indicatorViewBackgroundColor))
            reviewNameView.setTextColor(reviewNameViewTextColor)
            ViewBindingAdapter.setBackground(separatorView, Converters.convertColorToDrawable(separatorViewBackgroundColor))
        }

        if ((dirtyFlagsLocal and 0x00000000_00000006L) != 0L) {
            // Runs only on a new item or a full invalidation. A null item or a null
            // reviewTypeDetail writes null text.
            TextViewBindingAdapter.setText(reviewNameView, reviewTypeDetailItemReviewDisplayName)
        }
    }
}

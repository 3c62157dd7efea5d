/*
 * Binds a feed post with one image: it holds a SocialFeedItem and, on rebind, loads one URL into
 * the image view through Glide. setItem and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears those bits, derives the URL
 * and loads it. The URL is the first media entry's imageUrl when the item has media, otherwise the
 * feed item's employeeName. A value not starting with "http" is prefixed with a fixed host.
 */
package com.ellavia.tasks.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.FeedItem
import com.ellavia.domain.model.tasks.Media
import com.ellavia.tasks.model.SocialWallItem

class ViewFeedHrPostOneImageBindingImpl : ViewFeedHrPostOneImageBinding {
    /**
     * Bit 1 marks a new item and bit 2 a full invalidate; bits 4 and 8 are added only inside
     * executeBindings to pick the URL source. Starts at -1 so every bit is set until the
     * constructor's invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    /**
     * bindings[0] and bindings[1] are the root ConstraintLayout and the image view, the two views
     * mapped by the public constructor.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any>) : super(
        bindingComponent,
        root,
        0,
        bindings[0] as ConstraintLayout?,
        bindings[1] as AppCompatImageView
    ) {
        this.container.tag = null
        this.image.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setItem(item: SocialWallItem.SocialFeedItem?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 11 is accepted; any other id returns false so the caller knows it was not
     * set.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            11 -> setItem(variable as SocialWallItem.SocialFeedItem?)
            else -> variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and reset under the lock, so a setItem arriving during binding
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var javaLangStringItemFeedItemMediaGet0ImageUrl: String? = null
        var itemFeedItemMediaSize = 0
        var itemFeedItem: FeedItem? = null
        var javaLangStringItemFeedItemEmployeeName: String? = null
        var drawnOnSpace = false
        var itemFeedItemMedia: List<Media>? = null
        val item = mItem
        if (dirtyFlags and 3L != 0L) {
            itemFeedItem = item?.feedItem
            itemFeedItemMedia = itemFeedItem?.media
            itemFeedItemMediaSize = (itemFeedItemMedia?.count() ?: 0)
            drawnOnSpace = itemFeedItemMediaSize > 0
            // Example: a media list of size 2 sets bit 8 and uses media[0].imageUrl, while an
            // empty or null list sets bit 4 and uses employeeName.
            if (dirtyFlags and 3L != 0L) {
                if (drawnOnSpace) {
                    dirtyFlags = dirtyFlags or 8L
                } else {
                    dirtyFlags = dirtyFlags or 4L
                }
            }
        }
        if (dirtyFlags and 8L != 0L) {
            itemFeedItemMediaSize = 0
            javaLangStringItemFeedItemMediaGet0ImageUrl =
                itemFeedItemMedia?.get(itemFeedItemMediaSize)?.imageUrl
        }
        if (dirtyFlags and 4L != 0L) {
            if (itemFeedItem != null) {
                javaLangStringItemFeedItemEmployeeName = itemFeedItem.employeeName
            }
        }
        if (dirtyFlags and 3L != 0L) {
            javaLangStringItemFeedItemEmployeeName =
                if (drawnOnSpace) javaLangStringItemFeedItemMediaGet0ImageUrl else javaLangStringItemFeedItemEmployeeName
        }
        // Runs for both a new item and a full invalidate; a null value reaches Glide unchanged.
        if (dirtyFlags and 3L != 0L) {
            // Relative paths are resolved against the API host
            val imageUrl = if (javaLangStringItemFeedItemEmployeeName != null &&
                !javaLangStringItemFeedItemEmployeeName.startsWith("http")
            ) {
                "https://api.service.example" + javaLangStringItemFeedItemEmployeeName
            } else {
                javaLangStringItemFeedItemEmployeeName
            }
            Glide.with(image.context)
                .load(imageUrl)
                .override(0, 0)
                .placeholder(R.color.highlight)
                .into(image)
        }
    }
}

/*
 * Binds an InboxDetailVm to an inbox detail screen: a remarks input field inside a card, a veil
 * recycler list, a title text and an empty view. Eight LiveData slots plus two bits, one for a new
 * view model and one for a full invalidate, make up mDirtyFlags. onFieldChange, setViewModel and
 * invalidateAll only set bits and request a rebind, and executeBindings snapshots and clears them
 * before updating the matching views. dataLoaded and listEmpty together decide which of the title,
 * list and empty view is visible, and searchListener writes the field's text back into
 * viewModel.remarks.
 */
package com.ellavia.inbox.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.google.android.material.card.MaterialCardView
import com.ellavia.domain.R
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.databinding.setContentItems
import com.ellavia.essentials.widget.EllaViaEmptyView
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.inbox.details.InboxDetailVm
import com.skydoves.androidveil.VeilRecyclerFrameView

/**
 * os holds the 6 mapped views: os[0] is the root, os[2] the card and os[5] the empty view, and the
 * others go to the base class.
 */
class FragmentInboxDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentInboxDetailBinding(bindingComponent, root, 8, os[3] as EllaViaInputTextField2, os[1] as VeilRecyclerFrameView, os[4] as AppCompatTextView) {

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null)
    )

    /**
     * Stores the field's current value in viewModel.remarks, the same LiveData that bindInputValue
     * pushes back into the field. It does nothing while no view model is set and is attached only
     * when bit 0x200 is dirty.
     */
    val searchListener = InverseBindingListener {
        val inputValue: String? =
            TextBindingAdapter.getInputValue(inputField)
        val viewModel: InboxDetailVm? = this.viewModel
        if (viewModel != null) {

            val value: MutableLiveData<String>? = viewModel.remarks
            if (value != null) {
                value.setValue(inputValue)
            }
        }
    }
    /**
     * Bits 0x1 to 0x80 stand for slots 0 to 7 in this order: remarksVisible, remarksError, items,
     * remarksMandatory, emptyText, listEmpty, remarks and dataLoaded. 0x100 marks a new view model
     * and 0x200 a full invalidate, while bits 0x400 to 0x8000 exist only on the local copy in
     * executeBindings. It starts with every bit set until init calls invalidateAll.
     */
    var mDirtyFlags = -1L
    val cardView: MaterialCardView
    val emptyView: EllaViaEmptyView

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Clearing under the lock the setters use means a change that arrives during the pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: InboxDetailVm? = this.viewModel
        var remarksVisible = false
        var error: Int? = null
        var detailItems: List<*>? = null
        var searchPlaceHolder: String? = null
        var emptyReload = 0
        var remarksValue: String? = null
        var rejectInvisible = false
        var rejectVisible = false
        var veilRefreshing = false
        var veilRecyclerVisible = false
        // Each mask below pairs one slot bit with 0x300, so a new view model or a full invalidate
        // refreshes every view.
        if (dirtyFlags and 0x3ffL != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                val errorMessageLive = viewModel?.remarksVisible
                updateLiveDataRegistration(0, errorMessageLive)
                remarksVisible = ViewDataBinding.safeUnbox(errorMessageLive?.value)
            }
            if (dirtyFlags and 0x302L != 0L) {
                val title = viewModel?.remarksError
                updateLiveDataRegistration(1, title)
                error = title?.value
            }
            if (dirtyFlags and 0x304L != 0L) {
                val empty = viewModel?.items
                updateLiveDataRegistration(2, empty)
                detailItems = empty?.value
            }
            if (dirtyFlags and 0x308L != 0L) {
                val totalCount = viewModel?.remarksMandatory
                updateLiveDataRegistration(3, totalCount)
                val mandatory = ViewDataBinding.safeUnbox(totalCount?.value)
                if (dirtyFlags and 0x308L != 0L) {
                    // Neither 0x400 nor 0x800 is tested later. The hint is chosen directly from
                    // mandatory, and a null value unboxes to false, which picks the plain remark
                    // string.
                    dirtyFlags = dirtyFlags or if (mandatory) 0x800L else 0x400L
                }
                searchPlaceHolder = inputField.getResources()
                    .getString(if (mandatory) R.string.remark_man else com.ellavia.android.R.string.remark)
            }
            if (dirtyFlags and 0x310L != 0L) {
                val rvLive = viewModel?.emptyText
                updateLiveDataRegistration(4, rvLive)
                emptyReload = ViewDataBinding.safeUnbox(rvLive?.value)
            }
            if (dirtyFlags and 0x340L != 0L) {
                val loadingLive = viewModel?.remarks
                updateLiveDataRegistration(6, loadingLive)
                remarksValue = loadingLive?.value
            }
            // The mask includes 0x20, the listEmpty slot, so a listEmpty change alone still
            // re-reads dataLoaded before the visibility logic runs.
            if (dirtyFlags and 0x3a0L != 0L) {
                val rejectRemarks = viewModel?.dataLoaded
                updateLiveDataRegistration(7, rejectRemarks)
                rejectInvisible = ViewDataBinding.safeUnbox(rejectRemarks?.value)
                if (dirtyFlags and 0x3a0L != 0L) {
                    // A true dataLoaded sets both 0x2000 and 0x8000, which opens the listEmpty
                    // block below. A false value sets 0x1000 and 0x4000, so listEmpty is then
                    // neither read nor registered.
                    dirtyFlags = if (rejectInvisible) {
                        dirtyFlags or 0x2000L or 0x8000L
                    } else {
                        dirtyFlags or 0x1000L or 0x4000L
                    }
                }
                // Mask 0x380 leaves out the listEmpty bit, so titleText follows only dataLoaded,
                // the view model and invalidate. Example: dataLoaded false gives rejectVisible
                // true, which shows the title.
                rejectVisible =
                    if (dirtyFlags and 0x380L != 0L) !rejectInvisible else false
            }
        }
        // The list and the empty view only show once the data is loaded.
        if (dirtyFlags and 0xa000L != 0L) {
            val emptyReloadLive = viewModel?.listEmpty
            updateLiveDataRegistration(5, emptyReloadLive)
            // With dataLoaded true, a listEmpty of true shows emptyView and hides the list, while
            // false or null shows the list and hides emptyView.
            veilRefreshing = ViewDataBinding.safeUnbox(emptyReloadLive?.value)
            if (dirtyFlags and 0x2000L != 0L) {
                veilRecyclerVisible = !veilRefreshing
            }
        }
        // When dataLoaded is false, both the list and the empty view are forced hidden. Outside
        // mask 0x3a0 both values are also false, but the views are left alone because the update
        // below uses the same mask.
        if (dirtyFlags and 0x3a0L != 0L) {
            if (!rejectInvisible) {
                veilRecyclerVisible = false
            }
            if (!rejectInvisible) {
                veilRefreshing = false
            }
        } else {
            veilRefreshing = false
            veilRecyclerVisible = false
        }
        if (dirtyFlags and 0x302L != 0L) {
            // error stays an Int? taken from remarksError and is passed unchanged to the adapter.
            TextBindingAdapter.bindErrorMsgIdValidated(inputField, error)
        }
        if (dirtyFlags and 0x308L != 0L) {
            TextBindingAdapter.bindInputHint(inputField, searchPlaceHolder)
        }
        if (dirtyFlags and 0x340L != 0L) {
            TextBindingAdapter.bindInputValue(inputField, remarksValue)
        }
        // Only a full invalidate installs the inverse listener, so a new view model does not
        // attach it again.
        if (dirtyFlags and 0x200L != 0L) {
            TextBindingAdapter.bindInputValueAttrChanged(inputField, searchListener)
        }
        if (dirtyFlags and 0x3a0L != 0L) {
            BaseAdapter.setVisibleGone(detailList, veilRecyclerVisible)
            BaseAdapter.setVisibleGone(emptyView, veilRefreshing)
        }
        if (dirtyFlags and 0x304L != 0L) {
            // detailList receives the items even while visibility keeps it hidden.
            setContentItems(detailList, detailItems)
        }
        if (dirtyFlags and 0x380L != 0L) {
            BaseAdapter.setVisibleGone(titleText, rejectVisible)
        }
        if (dirtyFlags and 0x301L != 0L) {
            BaseAdapter.setVisibleGone(cardView, remarksVisible)
        }
        if (dirtyFlags and 0x310L != 0L) {
            // emptyText has already been unboxed to 0 if its value was null.
            emptyView.setText(emptyReload)
        }
    }

    /**
     * True while any bit, including the view model or invalidate bit, is waiting for
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Replaces rather than merges the flags, since 0x200 is part of every view mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    // A fieldId of 0 means that every property of the observed object changed.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Maps slot n to bit 1 shl n; for example, slot 7 (dataLoaded) maps to 0x80. Only
        // whole-object notifications set a bit and return true to request a rebind.
        when (localFieldId) {
            0 -> {
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            7 -> {
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Bit 0x100 is in every mask, so a new view model re-reads all eight LiveData fields and moves
     * their registrations.
     */
    override fun setViewModel(viewModel: InboxDetailVm?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
        super.requestRebind()
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A non-null value of another
     * type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel(variable as InboxDetailVm?)
        } else {
            return false
        }
        return true
    }

    /**
     * cardView and emptyView are vals, so they are assigned here. The block then clears the bound
     * views' tags, links root to this binding and schedules the first full pass.
     */
    init {
        inputField.setTag(null)
        detailList.setTag(null)
        titleText.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        cardView = os[2] as MaterialCardView
        cardView.setTag(null)
        emptyView = os[5] as EllaViaEmptyView
        emptyView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}

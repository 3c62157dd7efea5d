/*
 * Binds the initiative feedback screen's views to an InitiativeFeedbackVm. It observes six
 * LiveData fields of the vm and writes their values into text views, an input layout, a rating bar
 * and two visibility toggles. Each observed field, the vm itself and a full invalidation own one
 * bit of mDirtyFlags. A LiveData change arrives through onFieldChange, sets its bit and requests a
 * rebind; executeBindings then takes and clears the flags together and updates only the views
 * whose bits are set. Text the user types flows back the other way, into vm.remarks, through
 * feedbackTextListener.
 */
package com.ellavia.inbox.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.google.android.material.textfield.TextInputLayout
import com.ellavia.android.R
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.inbox.details.initiateFeedback.InitiativeFeedbackVm
import com.skydoves.androidveil.VeilRecyclerFrameView

class FragmentInitiateFeedbackBindingImpl : FragmentInitiateFeedbackBinding {
    /**
     * These views exist only in this class; the other five mapped views are handed to the
     * superclass constructor.
     */
    val scrollView: NestedScrollView
    val messageText: AppCompatTextView
    val initiativeTypeText: AppCompatTextView
    val linkedKpiLabel: AppCompatTextView
    val linkedKpiText: AppCompatTextView
    val dueDateText: AppCompatTextView
    val createdDateText: AppCompatTextView

    // Inverse binding: writes the edited text back to vm.remarks
    var feedbackTextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val feedbackText = TextViewBindingAdapter.getTextString(feedbackEditText)
            // localize variables for thread safety
            val currentVm = vm
            // If no vm is set or its remarks LiveData is null, the typed text is dropped and
            // nothing is written back.
            if (currentVm != null) {
                val vmRemarks = currentVm.remarks
                if (vmRemarks != null) {
                    // Setting remarks fires onChangeVmRemarks (bit 0x2), and the rebind calls
                    // setText with the same string; TextViewBindingAdapter.setText returns early
                    // when the text is unchanged, so the edit does not loop.
                    vmRemarks.value = feedbackText
                }
            }
        }
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x80. Bits 0x1 to 0x20 are the six LiveData slots in
     * onFieldChange order, 0x40 is the vm and 0x80 a full invalidation.
     */
    var mDirtyFlags = -1L

    /**
     * mapBindings walks the inflated root and fills a 13-slot array; index 12 comes from
     * sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds))
    /**
     * The 6 given to super is the number of LiveData slots this binding can observe, matching
     * localFieldId 0 to 5 in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 6
            , bindings[9] as TextInputLayout
            , bindings[11] as VeilRecyclerFrameView
            , bindings[12] as AppCompatTextView
            , bindings[10] as AppCompatEditText
            , bindings[8] as AppCompatRatingBar
            ) {
        // Tags are cleared once the views are mapped, because data binding needs them only to
        // locate views during mapBindings.
        this.inputLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.feedbackEditText.setTag(null);
        (bindings[0] as ConstraintLayout).setTag(null);
        this.scrollView = bindings[1] as NestedScrollView
        this.scrollView.setTag(null);
        this.messageText = bindings[2] as AppCompatTextView
        this.messageText.setTag(null);
        this.initiativeTypeText = bindings[3] as AppCompatTextView
        this.initiativeTypeText.setTag(null);
        this.linkedKpiLabel = bindings[4] as AppCompatTextView
        this.linkedKpiLabel.setTag(null);
        this.linkedKpiText = bindings[5] as AppCompatTextView
        this.linkedKpiText.setTag(null);
        this.dueDateText = bindings[6] as AppCompatTextView
        this.dueDateText.setTag(null);
        this.createdDateText = bindings[7] as AppCompatTextView
        this.createdDateText.setTag(null);
        this.ratingBar.setTag(null);
        // invalidateAll comes last because the rebind it requests reads every view field assigned
        // above.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask tested in
                // executeBindings includes it, so the next pass reads all of the vm's LiveData and
                // also runs the one-time hint and text watcher setup.
                mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set, for example after setVm and before executeBindings has
            // run.
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?) : Boolean {
        var variableSet = true
        // 11 is the id of the "vm" variable
        if (com.ellavia.domain.BR.item == variableId) {
            setVm(variable as InitiativeFeedbackVm?)
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(Vm: InitiativeFeedbackVm?) {
        this.vm = Vm
        synchronized(this) {
            // Bit 0x40 is part of every LiveData mask, so a new vm causes all six LiveData fields
            // to be re-read and re-registered, which replaces the observers on the previous vm's
            // fields.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // so 0 is kpiName and 5 is rating. Returning true makes the base class request a rebind.
        when (localFieldId) {
            0 -> {
                return onChangeVmKpiName(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeVmRemarks(`object` as MutableLiveData<String>?, fieldId)
            }
            2 -> {
                return onChangeVmIsEmpty(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeVmRequestDetail(`object` as MutableLiveData<InitiativeRequestDetail>?, fieldId)
            }
            4 -> {
                return onChangeVmComments4(`object` as MutableLiveData<String>?, fieldId)
            }
            5 -> {
                return onChangeVmRating(`object` as MutableLiveData<Int>?, fieldId)
            }
        }
        // An unknown slot reports no change, so no rebind follows.
        return false
    }
    // fieldId 0 means any property of the observed object changed
    private fun onChangeVmKpiName(VmKpiName: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmRemarks(VmRemarks: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmIsEmpty(VmIsEmpty: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmRequestDetail(VmRequestDetail: MutableLiveData<InitiativeRequestDetail>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmComments4(VmComments4: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmRating(VmRating: MutableLiveData<Int>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = this.vm
        var vmRequestDetailInitiativeTypeDisplayName : String? = null
        var vmIsEmptyValueNotSafeUnbox = false
        var vmRequestDetailDueDateFormatted : String? = null
        var vmRequestDetailCreatedDateFormatted : String? = null
        var vmRemarksValue : String? = null
        var vmRequestDetailInitiativeMessage : String? = null
        var vmComments4Value : String? = null
        var linkedKpiLabelAndroidStringLin : String? = null
        var vmIsEmptyValue = false
        var vmRequestDetailLinkedKpi : String? = null
        var vmRating : Int = 0

        // 0xff covers every bit, so this block runs whenever anything is dirty. Each inner mask is
        // one LiveData bit plus 0x40 and 0x80; for kpiName, 0xc1 = 0x80 | 0x40 | 0x1.
        if ((dirtyFlags and 0xffL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                // read vm.kpiName
                val vmKpiName = vm?.kpiName
                // Registering slot 0 routes later kpiName changes to onFieldChange; when the vm is
                // null, null is registered and the slot stops observing.
                updateLiveDataRegistration(0, vmKpiName)
                // The linked_kpi_add string is used as a format pattern, and the kpiName value is
                // passed to it as is, even when it is null.
                linkedKpiLabelAndroidStringLin = String.format(linkedKpiLabel.resources.getString(com.ellavia.domain.R.string.linked_kpi_add), vmKpiName?.value)
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                // read vm.remarks
                val vmRemarks = vm?.remarks
                updateLiveDataRegistration(1, vmRemarks)
                vmRemarksValue = vmRemarks?.value
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                // read vm.isEmpty
                val vmIsEmpty = vm?.isEmpty
                updateLiveDataRegistration(2, vmIsEmpty)
                // safeUnbox turns a null Boolean into false, so a missing isEmpty value counts as
                // not empty: the scroll view gets false and the recycler view gets true.
                vmIsEmptyValue = ViewDataBinding.safeUnbox(vmIsEmpty?.value)
                vmIsEmptyValueNotSafeUnbox = ViewDataBinding.safeUnbox(!vmIsEmptyValue)
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                // read vm.requestDetail
                val vmRequestDetail = vm?.requestDetail
                updateLiveDataRegistration(3, vmRequestDetail)
                // With no requestDetail value the five locals stay null, and all five detail texts
                // are set to null.
                val vmRequestDetailValue = vmRequestDetail?.value
                if (vmRequestDetailValue != null) {
                    vmRequestDetailLinkedKpi = vmRequestDetailValue.linkedKpi
                    vmRequestDetailCreatedDateFormatted = vmRequestDetailValue.createdDateFormatted
                    vmRequestDetailInitiativeTypeDisplayName = vmRequestDetailValue.initiativeTypeDisplayName
                    vmRequestDetailInitiativeMessage = vmRequestDetailValue.initiativeMessage
                    vmRequestDetailDueDateFormatted = vmRequestDetailValue.dueDateFormatted
                }
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                // read vm.comments4
                val vmComments4 = vm?.comments4
                updateLiveDataRegistration(4, vmComments4)
                vmComments4Value = vmComments4?.value
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                // read vm.rating
                val vmRatingData = vm?.rating
                updateLiveDataRegistration(5, vmRatingData)
                // A missing rating unboxes to 0.
                vmRating = ViewDataBinding.safeUnbox(vmRatingData?.value)
            }
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            // The comments4 value becomes the input layout's error text; a null value clears the
            // error.
            this.inputLayout.setError(vmComments4Value)
        }
        // Runs only on a full invalidation, not on setVm or LiveData changes, so the hint and the
        // single text watcher are installed once. The watcher calls feedbackTextListener on every
        // text change.
        if ((dirtyFlags and 0x80L) != 0L) {
            TextBindingAdapter.bindTextInputHint(this.inputLayout, this.inputLayout.resources.getString(com.ellavia.domain.R.string.enter_feedback))
            TextViewBindingAdapter.setTextWatcher(this.feedbackEditText, null, null, null, feedbackTextListener)
        }
        // The two views always receive opposite flags: the recycler view gets the negation of
        // isEmpty and the scroll view gets isEmpty itself.
        if ((dirtyFlags and 0xc4L) != 0L) {
            BaseAdapter.setVisibleGone(this.recyclerView, vmIsEmptyValueNotSafeUnbox)
            BaseAdapter.setVisibleGone(this.scrollView, vmIsEmptyValue)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.feedbackEditText, vmRemarksValue)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, vmRequestDetailInitiativeMessage)
            TextViewBindingAdapter.setText(this.initiativeTypeText, vmRequestDetailInitiativeTypeDisplayName)
            TextViewBindingAdapter.setText(this.linkedKpiText, vmRequestDetailLinkedKpi)
            TextViewBindingAdapter.setText(this.dueDateText, vmRequestDetailDueDateFormatted)
            TextViewBindingAdapter.setText(this.createdDateText, vmRequestDetailCreatedDateFormatted)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.linkedKpiLabel, linkedKpiLabelAndroidStringLin)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            // The rating bar takes a float, so the Int rating is converted and this binding never
            // sets a fractional rating.
            this.ratingBar.rating = vmRating.toFloat()
        }
    }
    companion object {
        /**
         * Maps R.id.errorMsg to bindings index 12, which the private constructor passes to super
         * as an AppCompatTextView; the other views are found through their layout tags.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()
        init {
                sViewsWithIds.put(R.id.errorMsg, 12)
        }
    }
}

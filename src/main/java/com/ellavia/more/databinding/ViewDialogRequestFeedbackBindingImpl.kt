/*
 * Binds a feedback-request dialog layout to a RequestFeedBackVm. The constructor maps the inflated
 * views into slots, clears their layout tags and calls invalidateAll to schedule the first bind.
 * setViewModel and onFieldChange OR bits into mDirtyFlags: onFieldChange does so when the observed
 * comments, isEnabled or confirmation LiveData changes. executeBindings takes and clears those
 * bits under the lock, reads only the view-model values the bits require, and writes them to the
 * views. The radio group's selection flows back through mInverseTextListener into
 * viewModel.confirmation, which makes that value two-way. Every read and write of mDirtyFlags is
 * synchronized on the binding instance.
 */
package com.ellavia.more.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.text.BindingHelpers
import com.google.android.material.card.MaterialCardView
import com.ellavia.android.R
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.essentials.widget.EllaViaRadioGroup
import com.ellavia.more.galvotro.RequestFeedBackVm

class ViewDialogRequestFeedbackBindingImpl : ViewDialogRequestFeedbackBinding {

    // Writes the selected value of the radio group back into viewModel.confirmation
    @JvmField
    var mInverseTextListener: InverseBindingListener = object : InverseBindingListener {
        // Reads the current selection with the getSelected extension from TextBindingAdapter. If
        // there is no view model or its confirmation is null, the selection is dropped and nothing
        // is written back.
        override fun onChange() {
            val callbackArg0 = TextBindingAdapter.run { rgFeedbackType.getSelected() }
            val viewModel: RequestFeedBackVm? = mViewModel
            if (viewModel != null) {
                val viewModelConfirmation = viewModel.confirmation
                if (viewModelConfirmation != null) {
                    viewModelConfirmation.setValue(callbackArg0)
                }
            }
        }
    }

    // Dirty bits: 0x1 comments, 0x2 isEnabled, 0x4 confirmation, 0x8 viewModel, 0x10 initial binding
    @JvmField
    var mDirtyFlags = -1L

    /**
     * The 29-slot array holds the root at index 0. Slots 1 to 10 hold views found through their
     * layout binding tags, and slots 11 to 28 hold the id-only views listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds))
    /**
     * The 3 passed to super is the number of observable slots, matching the three LiveData slots
     * 0, 1 and 2 handled in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3
        , bindings[12] as AppCompatImageView?
        , bindings[28] as ConstraintLayout?
        , bindings[23] as ConstraintLayout?
        , bindings[25] as ConstraintLayout?
        , bindings[21] as ConstraintLayout?
        , bindings[11] as ConstraintLayout?
        , bindings[17] as ConstraintLayout?
        , bindings[19] as ConstraintLayout?
        , bindings[15] as MaterialCardView?
        , bindings[27] as View?
        , bindings[9] as View?
        , bindings[10] as EllaViaButton?
        , bindings[6] as EllaViaRadioGroup?
        , bindings[14] as NestedScrollView?
        , bindings[16] as Guideline?
        , bindings[24] as AppCompatTextView?
        , bindings[4] as AppCompatTextView?
        , bindings[26] as AppCompatTextView?
        , bindings[5] as AppCompatTextView?
        , bindings[22] as AppCompatTextView?
        , bindings[3] as AppCompatTextView?
        , bindings[18] as AppCompatTextView?
        , bindings[1] as AppCompatTextView?
        , bindings[20] as AppCompatTextView?
        , bindings[2] as AppCompatTextView?
        , bindings[7] as AppCompatTextView?
        , bindings[8] as AppCompatTextView?
        , bindings[13] as AppCompatTextView?
        ) {
        // Once the views are mapped into fields, the tags the layout used to find the bound views
        // are reset to null.
        divider.setTag(null)
        btnSubmit.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        rgFeedbackType.setTag(null)
        tvAssignedToValue.setTag(null)
        tvCompletionValue.setTag(null)
        tvDueDateValue.setTag(null)
        tvInitiativesValue.setTag(null)
        tvLinkedKpiValue.setTag(null)
        tvSelectEmployee.setTag(null)
        tvComments.setTag(null)
        setRootTag(root)
        // Runs after setRootTag so that the first executeBindings, driven by the 0x10 bit, fills
        // every bound view.
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only the initial-binding bit is left set. Every mask
            // tested in executeBindings (0x1f, 0x19, 0x1b, 0x18, 0x1c, 0x1a, 0x10) contains 0x10,
            // so the next pass refreshes everything.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Only variable id 23 is accepted and routed to setViewModel. Any other id returns
            // false so the caller knows the variable was not set here.
            23 -> {
                setViewModel(variable as RequestFeedBackVm?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: RequestFeedBackVm?) {
        mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x8 is part of every view-model mask, so the next pass re-reads comments,
            // isEnabled, initiativeDetail and confirmation from the new model.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
        // Schedules executeBindings; the view is not updated synchronously here.
        super.requestRebind()
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration: 0 for comments, 1 for
     * isEnabled, 2 for confirmation. Only a BR._all change marks a bit and returns true; any other
     * fieldId or unknown slot returns false and causes no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                obj as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                obj as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                obj as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: RequestFeedBackVm? = mViewModel
        var buttonState = false
        var viewModelComments: LiveData<String>? = null
        var isEnabled = false
        var dueDateFormatted: String? = null
        var completionText: String? = null
        var confirmation: String? = null
        var initiativeMessage: String? = null
        var linkedKpi: String? = null
        var initiativeToEmployeeName: String? = null
        var isDisabled = false
        var comments: String? = null

        if ((dirtyFlags and 0x1fL) != 0L) {
            // Runs for 0x1, 0x8 or 0x10. updateLiveDataRegistration moves slot 0 onto the current
            // comments LiveData, so a replaced view model stops driving this binding.
            if ((dirtyFlags and 0x19L) != 0L) {
                viewModelComments = viewModel?.comments
                updateLiveDataRegistration(0, viewModelComments)
                comments = viewModelComments?.getValue()
            }
            val enabledDirtyFlags = dirtyFlags and 0x1bL
            if (enabledDirtyFlags != 0L) {
                val viewModelIsEnabled = viewModel?.isEnabled
                updateLiveDataRegistration(1, viewModelIsEnabled)
                // safeUnbox turns a null Boolean into false, so a missing view model or an empty
                // isEnabled LiveData is treated as disabled.
                isEnabled = ViewDataBinding.safeUnbox(viewModelIsEnabled?.getValue())
                isDisabled = !isEnabled
                if (enabledDirtyFlags != 0L) {
                    // Adds derived bit 0x20 when enabled, otherwise 0x40. Of the two, only 0x20 is
                    // tested below; it decides whether comments are read for the button state.
                    dirtyFlags = dirtyFlags or if (isDisabled) 0x40L else 0x20L
                }
            }
            // initiativeDetail is a plain property rather than LiveData, so it is re-read only
            // when the view model changes or on the first bind. With a null detail, the texts stay
            // null and the percentage stays 0.
            if ((dirtyFlags and 0x18L) != 0L) {
                var initiativeDetail: InitiativeRequestDetail? = null
                if (viewModel != null) {
                    initiativeDetail = viewModel.initiativeDetail
                }
                var initiativeCompletePercentage = 0
                if (initiativeDetail != null) {
                    dueDateFormatted = initiativeDetail.dueDateFormatted
                    initiativeToEmployeeName = initiativeDetail.initiativeToEmployeeName
                    initiativeMessage = initiativeDetail.initiativeMessage
                    linkedKpi = initiativeDetail.linkedKpi
                    initiativeCompletePercentage = initiativeDetail.initiativeCompletePercentage
                }
                // The percentage string resource is filled with the integer. For example, 75 gives
                // that pattern with 75, and a missing detail shows the pattern with 0.
                completionText = String.format(
                    tvCompletionValue.getResources().getString(com.ellavia.domain.R.string.percentage),
                    initiativeCompletePercentage
                )
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                val viewModelConfirmation = viewModel?.confirmation
                updateLiveDataRegistration(2, viewModelConfirmation)
                confirmation = viewModelConfirmation?.getValue()
            }
        }

        // Comments are only read when the view model is enabled
        var hasComments = false
        // When enabled, comments are re-read and re-registered even if bit 0x1 was clean, so
        // hasComments reflects the current value. Null or empty comments give false.
        if ((dirtyFlags and 0x20L) != 0L) {
            if (viewModel != null) {
                viewModelComments = viewModel.comments
            }
            updateLiveDataRegistration(0, viewModelComments)
            if (viewModelComments != null) {
                comments = viewModelComments.getValue()
            }
            hasComments = (comments?.length ?: 0) > 0
        }
        val buttonDirtyFlags = dirtyFlags and 0x1bL
        if (buttonDirtyFlags != 0L) {
            // Example: when isEnabled is false the button state is true whatever the comments are;
            // when it is true, comments "" give false and "ok" give true. This shares mask 0x1b
            // with the isEnabled read, so isDisabled is always freshly computed here.
            buttonState = if (isDisabled) true else hasComments
        }

        if ((dirtyFlags and 0x1aL) != 0L) {
            // Passes isEnabled for the divider, employee selector and comments view, and reruns on
            // 0x2, 0x8 or 0x10.
            BaseAdapter.setInvisible(divider, isEnabled)
            BaseAdapter.setInvisible(tvSelectEmployee, isEnabled)
            BaseAdapter.setInvisible(tvComments, isEnabled)
        }
        if (buttonDirtyFlags != 0L) {
            TextBindingAdapter.run { btnSubmit.bindEnable(buttonState) }
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            // Pushes the view model's confirmation into the radio group. The listener below sends
            // user changes back the other way.
            TextBindingAdapter.run { rgFeedbackType.bindSelected(confirmation) }
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // Attached only on the first bind (0x10), because later passes never set that bit
            // again and re-adding the listener is not needed.
            TextBindingAdapter.run { rgFeedbackType.setSelectionListeners(mInverseTextListener) }
            val selectEmployeeView = tvSelectEmployee
            BindingHelpers.setTextFromResource(selectEmployeeView, com.ellavia.domain.R.string.search_emp, selectEmployeeView)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            TextViewBindingAdapter.setText(tvAssignedToValue, initiativeToEmployeeName)
            TextViewBindingAdapter.setText(tvCompletionValue, completionText)
            TextViewBindingAdapter.setText(tvDueDateValue, dueDateFormatted)
            TextViewBindingAdapter.setText(tvInitiativesValue, initiativeMessage)
            TextViewBindingAdapter.setText(tvLinkedKpiValue, linkedKpi)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // Written on 0x1, 0x8 or 0x10, using the value read in either comments branch above.
            TextViewBindingAdapter.setText(tvComments, comments)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.cl_header, 11)
            sViewsWithIds.put(R.id.btn_close, 12)
            sViewsWithIds.put(R.id.tv_title, 13)
            sViewsWithIds.put(R.id.nestedScroll, 14)
            sViewsWithIds.put(R.id.details, 15)
            sViewsWithIds.put(R.id.portion_guideline, 16)
            sViewsWithIds.put(R.id.cl_initiatives, 17)
            sViewsWithIds.put(R.id.tv_initiatives, 18)
            sViewsWithIds.put(R.id.cl_linked_kpi, 19)
            sViewsWithIds.put(R.id.tv_linked_kpi, 20)
            sViewsWithIds.put(R.id.cl_due_date, 21)
            sViewsWithIds.put(R.id.tv_due_date, 22)
            sViewsWithIds.put(R.id.cl_assigned_to, 23)
            sViewsWithIds.put(R.id.tv_assigned_to, 24)
            sViewsWithIds.put(R.id.cl_completion, 25)
            sViewsWithIds.put(R.id.tv_completion, 26)
            sViewsWithIds.put(R.id.divider_details, 27)
            sViewsWithIds.put(R.id.buttons, 28)
        }
    }
}

/*
 * Binds a bottom dialog layout to an InitiativeCompleteVm, filling six text views from the view
 * model's initiative detail and enabling the confirm button. The public constructor collects the
 * inflated views into a 23-slot array. The init block then clears their tags and calls
 * invalidateAll, and requestRebind later leads to executeBindings. setVariable and invalidateAll
 * only record bits in dirtyFlags under a lock on this binding; executeBindings takes and clears
 * those bits in one locked step and writes the views the bits select. No field of the view model
 * is observed, so new data reaches the views only through setVariable or invalidateAll.
 */
package com.ellavia.more.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ellavia.domain.R
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.more.galvotro.InitiativeCompleteVm

/**
 * Slot 0 of views is the root. Slots 1 to 7 are not in sViewsWithIds, so mapBindings finds them
 * through the layout's binding tags. Slots 8 to 22 come from the id table. Each slot is cast and
 * passed to the base binding in its parameter order; the 0 declares no observed fields.
 */
class BottomDialogInitiativeCompleteBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View,
  views: Array<Any?>
) : BottomDialogInitiativeCompleteBinding(
    bindingComponent, root, 0
    , views[21] as ConstraintLayout?
    , views[17] as ConstraintLayout?
    , views[19] as ConstraintLayout?
    , views[15] as ConstraintLayout?
    , views[12] as ConstraintLayout?
    , views[14] as ConstraintLayout?
    , views[10] as ConstraintLayout?
    , views[22] as EllaViaButton?
    , views[11] as Guideline?
    , views[8] as AppCompatTextView?
    , views[18] as AppCompatTextView?
    , views[5] as AppCompatTextView?
    , views[9] as AppCompatTextView?
    , views[20] as AppCompatTextView?
    , views[6] as AppCompatTextView?
    , views[16] as AppCompatTextView?
    , views[4] as AppCompatTextView?
    , views[13] as AppCompatTextView?
    , views[1] as AppCompatTextView?
    , views[2] as AppCompatTextView?
    , views[3] as AppCompatTextView?
    , views[7] as EllaViaButton?
) { 
    /**
     * 23 is the size of the views array, one more than the highest slot (22) in sViewsWithIds, so
     * a new view in the layout needs this count, the id table and the casts above changed
     * together.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds)
    )

    // 0x1L: view model changed, 0x2L: full rebind requested
    var dirtyFlags: Long = -1
    /**
     * Clears the tags on the root and on the seven views the binding writes to, links the root
     * view to this binding, and schedules the first pass.
     */
    init {
        (views[0] as ConstraintLayout).setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.tvDueDateValue.setTag(null)
        this.tvInitiativesValue.setTag(null)
        this.tvLinkedKpi.setTag(null)
        this.tvLinkedKpiValue.setTag(null)
        this.confirmButton.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    /**
     * Assigns 0x2 instead of OR-ing it, so any pending 0x1 is overwritten; the text views are
     * still rewritten because executeBindings tests both bits together through the 0x3 mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L 
        }
        requestRebind()
    }
    /**
     * True from construction until executeBindings takes the flags, and again after each
     * setVariable or invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }
    /**
     * Only variable id 23 is accepted; any other id returns false so the caller learns this layout
     * has no such variable. A non-null value of another type makes the cast throw
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            23 -> {
                this.initiativeCompleteVm = value as InitiativeCompleteVm?
                synchronized(this) {
                    // The bit is set before the rebind request so that the pass it schedules sees
                    // the new view model.
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
                super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }
    /**
     * Always false, because with zero observed fields no field change can call for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings(): Unit {
        var dirtyFlags = 0L
        // Reads and zeroes the flags under the same lock the writers use, so a setVariable
        // arriving during this pass sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // These defaults stand when the view model or its detail is null: every text is null and
        // the percentage is 0.
        var androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailDueDateFormatted : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailInitiativeToEmployeeName : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailLinkedKpiTitle : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailInitiativeMessage : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailLinkedKpi : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailInitiativeCompletePercentage : Int = 0
        val initiativeCompleteVm = this.initiativeCompleteVm
        var interpolation : String? = null
        var interpolation2 : String? = null

        // Right after init the flags are 0x2; 0x2 and 0x3 is non-zero, so the texts are written
        // even before any view model is supplied.
        if ((dirtyFlags and 0x3L) != 0L) {
                // initiativeDetail is lateinit and throws when it has not been set yet
                val androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetail: InitiativeRequestDetail? = initiativeCompleteVm?.initiativeDetail

                if (androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetail != null) {
                    androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailDueDateFormatted = androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetail.dueDateFormatted
                    androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailInitiativeToEmployeeName = androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetail.initiativeToEmployeeName
                    androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailLinkedKpiTitle = androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetail.linkedKpiTitle
                    androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailInitiativeCompletePercentage = androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetail.initiativeCompletePercentage
                    androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailInitiativeMessage = androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetail.initiativeMessage
                    androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailLinkedKpi = androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetail.linkedKpi
                }
            // With no detail, the linked KPI title passed here is null and the percentage below is
            // 0, and String.format writes a null argument out as the text null.
            interpolation = java.lang.String.format(this.tvLinkedKpi.getResources().getString(R.string.linked_kpi), androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailLinkedKpiTitle)
            interpolation2 = java.lang.String.format(this.subtitleText.getResources().getString(R.string.percentage), androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailInitiativeCompletePercentage)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailInitiativeToEmployeeName)
            TextViewBindingAdapter.setText(this.subtitleText, interpolation2)
            TextViewBindingAdapter.setText(this.tvDueDateValue, androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailDueDateFormatted)
            TextViewBindingAdapter.setText(this.tvInitiativesValue, androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailInitiativeMessage)
            TextViewBindingAdapter.setText(this.tvLinkedKpi, interpolation)
            TextViewBindingAdapter.setText(this.tvLinkedKpiValue, androidXDatabindingViewDataBindingSafeUnboxInitiativeCompleteVmInitiativeDetailLinkedKpi)
        }
        // Only a full rebind enables the confirm button; a new view model alone (0x1) leaves the
        // button's enabled state as it was.
        if ((dirtyFlags and 0x2L) != 0L) {

                TextBindingAdapter.run { confirmButton.bindEnable(true) }
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps each layout id to its slot in the views array so mapBindings can place views that
         * carry no binding tag. The title id comes from the domain R class and the others from
         * com.ellavia.android.R.
         */
        init {
            sViewsWithIds.put(R.id.title, 8)
            sViewsWithIds.put(com.ellavia.android.R.id.tv_complete_this_initiative, 9)
            sViewsWithIds.put(com.ellavia.android.R.id.inner_layout, 10)
            sViewsWithIds.put(com.ellavia.android.R.id.portions_guideline, 11)
            sViewsWithIds.put(com.ellavia.android.R.id.cl_initiatives, 12)
            sViewsWithIds.put(com.ellavia.android.R.id.tv_initiatives, 13)
            sViewsWithIds.put(com.ellavia.android.R.id.cl_linked_kpi, 14)
            sViewsWithIds.put(com.ellavia.android.R.id.cl_due_date, 15)
            sViewsWithIds.put(com.ellavia.android.R.id.tv_due_date, 16)
            sViewsWithIds.put(com.ellavia.android.R.id.cl_assigned_to, 17)
            sViewsWithIds.put(com.ellavia.android.R.id.tv_assigned_to, 18)
            sViewsWithIds.put(com.ellavia.android.R.id.cl_completion, 19)
            sViewsWithIds.put(com.ellavia.android.R.id.tv_completion, 20)
            sViewsWithIds.put(com.ellavia.android.R.id.buttons, 21)
            sViewsWithIds.put(com.ellavia.android.R.id.no, 22)
        }
    }
}

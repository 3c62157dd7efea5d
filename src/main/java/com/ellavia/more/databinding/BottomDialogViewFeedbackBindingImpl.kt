/*
 * Binds a bottom dialog layout to a ViewFeedbackVm and shows an initiative's details together with
 * the feedback left on it: the texts, the rating bar and the close button's enabled state. The
 * public constructor collects the inflated views into a 25-slot array. The init block clears their
 * tags and calls invalidateAll, and requestRebind later leads to executeBindings. setVariable and
 * invalidateAll only record bits in dirtyFlags under a lock on this binding; executeBindings takes
 * and clears those bits in one step, reads the detail and its nested feedback remarks, and writes
 * the views the bits select. No field of the view model is observed, so updates arrive only
 * through setVariable or invalidateAll.
 */
package com.ellavia.more.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ellavia.android.R
import com.ellavia.domain.model.more.FeedbackRemarksDetails
import com.ellavia.domain.model.more.InitiativeRequestDetail
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.more.galvotro.ViewFeedbackVm

/**
 * Slot 0 is the root. Slots 1 to 11 are found by mapBindings through binding tags, and slots 12 to
 * 24 come from sViewsWithIds. Each slot is cast and handed to the base binding in its parameter
 * order; the 0 declares no observed fields.
 */
class BottomDialogViewFeedbackBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View,
  views: Array<Any?>
) : BottomDialogViewFeedbackBinding(
    bindingComponent, root, 0
    , views[24] as ConstraintLayout?
    , views[19] as ConstraintLayout?
    , views[21] as ConstraintLayout?
    , views[17] as ConstraintLayout?
    , views[14] as ConstraintLayout?
    , views[16] as ConstraintLayout?
    , views[11] as EllaViaButton?
    , views[12] as ConstraintLayout?
    , views[13] as Guideline?
    , views[9] as AppCompatRatingBar?
    , views[1] as AppCompatTextView?
    , views[20] as AppCompatTextView?
    , views[6] as AppCompatTextView?
    , views[22] as AppCompatTextView?
    , views[7] as AppCompatTextView?
    , views[18] as AppCompatTextView?
    , views[5] as AppCompatTextView?
    , views[15] as AppCompatTextView?
    , views[2] as AppCompatTextView?
    , views[3] as AppCompatTextView?
    , views[4] as AppCompatTextView?
    , views[8] as AppCompatTextView?
    , views[23] as AppCompatTextView?
    , views[10] as AppCompatTextView?
) { 
    /**
     * 25 is one more than the highest slot (24) in sViewsWithIds, so it must grow with the id
     * table and the casts above when the layout gains a view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds)
    )

    // 0x1L: view model changed, 0x2L: full rebind requested
    var dirtyFlags: Long = -1
    /**
     * Clears the tags on the root and on the eleven views this binding writes, links the root to
     * the binding, then schedules the first pass.
     */
    init {
        this.closeButton.setTag(null)
        (views[0] as ConstraintLayout).setTag(null)
        this.ratingBar.setTag(null)
        this.subtitleText.setTag(null)
        this.tvAssignedToValue.setTag(null)
        this.tvRatingLabel.setTag(null)
        this.tvDueDateValue.setTag(null)
        this.tvInitiativesValue.setTag(null)
        this.tvLinkedKpi.setTag(null)
        this.userName.setTag(null)
        this.tvUserDescription.setTag(null)
        this.tvRemarksValue.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    /**
     * Assigns 0x2 instead of OR-ing it, which overwrites a pending 0x1; every value is still
     * rebound because executeBindings tests both bits through the 0x3 mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L 
        }
        requestRebind()
    }
    /**
     * Stays true until executeBindings takes the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }
    /**
     * Only variable id 23 is accepted. Other ids return false so the caller can tell the variable
     * is not part of this layout, and a non-null value of the wrong type makes the cast throw
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            23 -> {
                this.feedbackVm = value as ViewFeedbackVm?
                synchronized(this) {
                    // Set before the rebind request so the scheduled pass reads the new view
                    // model.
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
     * Always false, because no fields are observed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings(): Unit {
        var dirtyFlags = 0L
        // Takes and zeroes the flags under the writers' lock, so a setVariable that arrives
        // mid-pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // These defaults stand when the view model or its detail is null: texts stay null, and the
        // percentage and rating stay 0.
        var androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailDueDateFormatted : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailInitiativeToEmployeeName : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailLinkedKpiTitle : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailInitiativeMessage : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailLinkedKpi : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailInitiativeCompletePercentage : Int = 0
        var androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailFeedbackRemarksDetailsFeedbackRemarks : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailFeedbackRemarksDetailsFeedbackRating : Int = 0
        var androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailCreatedByName : String? = null
        var androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailFeedbackByName : String? = null
        val feedbackVm = this.feedbackVm
        var interpolation : String? = null
        var interpolation2 : String? = null
        var feedbackByName : String? = null
        var interpolation3 : String? = null

        // Runs on a new view model (0x1) or a full rebind (0x2); after init the flags are 0x2, so
        // the views are filled even while feedbackVm is still null.
        if ((dirtyFlags and 0x3L) != 0L) {
                // initiativeDetail is lateinit and throws when it has not been set yet
                val androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail: InitiativeRequestDetail? = feedbackVm?.initiativeDetail

                if (androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail != null) {
                    androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailDueDateFormatted = androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail.dueDateFormatted
                    androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailInitiativeToEmployeeName = androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail.initiativeToEmployeeName
                    androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailLinkedKpiTitle = androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail.linkedKpiTitle
                    androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailInitiativeMessage = androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail.initiativeMessage
                    androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailLinkedKpi = androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail.linkedKpi
                    // The remarks details can be null on their own; in that case the remarks text
                    // stays null and the rating stays 0 while the other detail values are still
                    // read.
                    val FeedbackVmInitiativeDetailFeedbackRemarksDetails: FeedbackRemarksDetails? = androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail.feedbackRemarksDetails


                        if (FeedbackVmInitiativeDetailFeedbackRemarksDetails != null) {
                            androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailFeedbackRemarksDetailsFeedbackRemarks = FeedbackVmInitiativeDetailFeedbackRemarksDetails.feedbackRemarks
                            androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailFeedbackRemarksDetailsFeedbackRating = FeedbackVmInitiativeDetailFeedbackRemarksDetails.feedbackRating
                        }
                    androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailCreatedByName = androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail.createdByName
                    androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailFeedbackByName = androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail.feedbackByName
                    androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailInitiativeCompletePercentage = androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetail.initiativeCompletePercentage
                }
            // Each format string gets either a value from the detail or the default. With no
            // detail the percentage argument is 0, and each null name or title is written out as
            // the text null.
            interpolation = java.lang.String.format(this.tvLinkedKpi.getResources().getString(com.ellavia.domain.R.string.linked_kpi), androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailLinkedKpiTitle)
            interpolation2 = java.lang.String.format(this.subtitleText.getResources().getString(com.ellavia.domain.R.string.initiative_by), androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailCreatedByName)
            feedbackByName = java.lang.String.format(this.tvUserDescription.getResources().getString(com.ellavia.domain.R.string.feedback_by), androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailFeedbackByName)
            interpolation3 = java.lang.String.format(this.tvRatingLabel.getResources().getString(com.ellavia.domain.R.string.percentage), androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailInitiativeCompletePercentage)
        }
        // The close button is enabled only on a full rebind; setting a new view model alone leaves
        // its enabled state unchanged.
        if ((dirtyFlags and 0x2L) != 0L) {

                TextBindingAdapter.run { closeButton.bindEnable(true) }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // The rating bar takes a Float, so an integer rating of 4 is shown as 4.0; a missing
            // remarks object gives 0.0.
            this.ratingBar.rating = androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailFeedbackRemarksDetailsFeedbackRating.toFloat()
            TextViewBindingAdapter.setText(this.subtitleText, interpolation2)
            TextViewBindingAdapter.setText(this.tvAssignedToValue, androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailInitiativeToEmployeeName)
            TextViewBindingAdapter.setText(this.tvRatingLabel, interpolation3)
            TextViewBindingAdapter.setText(this.tvDueDateValue, androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailDueDateFormatted)
            TextViewBindingAdapter.setText(this.tvInitiativesValue, androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailInitiativeMessage)
            TextViewBindingAdapter.setText(this.tvLinkedKpi, interpolation)
            // userName shows the detail's linkedKpi value, while tvLinkedKpi shows the formatted
            // linked KPI title.
            TextViewBindingAdapter.setText(this.userName, androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailLinkedKpi)
            // tvUserDescription shows the formatted feedback_by string and tvRemarksValue the raw
            // remarks, so a null remarks value leaves that view without text.
            TextViewBindingAdapter.setText(this.tvUserDescription, feedbackByName)
            TextViewBindingAdapter.setText(this.tvRemarksValue, androidXDatabindingViewDataBindingSafeUnboxFeedbackVmInitiativeDetailFeedbackRemarksDetailsFeedbackRemarks)
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Maps each layout id to its slot, 12 to 24, so mapBindings can place the views that carry
         * no binding tag. These ids come from com.ellavia.android.R, while the strings above come
         * from the domain R class.
         */
        init {
            sViewsWithIds.put(R.id.inner_layout, 12)
            sViewsWithIds.put(R.id.portion, 13)
            sViewsWithIds.put(R.id.cl_initiatives, 14)
            sViewsWithIds.put(R.id.tv_initiatives, 15)
            sViewsWithIds.put(R.id.cl_linked_kpi, 16)
            sViewsWithIds.put(R.id.cl_due_date, 17)
            sViewsWithIds.put(R.id.tv_due_date, 18)
            sViewsWithIds.put(R.id.cl_assigned_to, 19)
            sViewsWithIds.put(R.id.tv_assigned_to, 20)
            sViewsWithIds.put(R.id.cl_completion, 21)
            sViewsWithIds.put(R.id.tv_completion, 22)
            sViewsWithIds.put(R.id.tv_remarks, 23)
            sViewsWithIds.put(R.id.buttons, 24)
        }
    }
}

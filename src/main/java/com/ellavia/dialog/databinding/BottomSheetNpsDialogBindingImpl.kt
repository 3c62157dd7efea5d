/*
 * Binds the NPS bottom sheet layout to an NpsVm. Five rating views, a chips layout, a comment
 * input field, a skip button and a header text all follow the view model's LiveData fields. Each
 * observed LiveData change, a new vm or a full invalidation sets a bit in dirtyFlags and requests
 * a rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * inputs are flagged. The current rating decides which rating views show the vm's icon with white
 * text and which show the plain star with black text, and it also gates the chips, header,
 * clContent and skip button; taps on a rating view reach vm.setRating through numbered click
 * listeners, and typed text is written back to vm.comment.
 */
package com.ellavia.dialog.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.dialog.generated.callback.OnClickListener
import com.ellavia.dialog.nps.NpsVm
import com.ellavia.domain.model.tasks.MoodReason
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import app.ui.text.BindingHelpers

/**
 * The binding is also the target of its own five click listeners; each listener carries a source
 * id that _internalCallbackOnClick turns into a rating.
 */
class BottomSheetNpsDialogBindingImpl : BottomSheetNpsDialogBinding, OnClickListener.Listener {

    /**
     * Inverse half of the two-way comment binding. It is attached to inputField only during a full
     * invalidation, and it copies the field's current value into vm.comment. It does nothing when
     * vm or vm.comment is null.
     */
    @JvmField
    var descriptionChangedListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val inputValue = with(TextBindingAdapter) { inputField.getInputValue() }
            val vm = vm
            if (vm != null) {
                val comment = vm.comment
                if (comment != null) {
                    // Writing here notifies observers of vm.comment; while this binding observes
                    // it, that sets bit 0x2 and the next pass pushes the value back through
                    // bindInputValue.
                    comment.value = inputValue
                }
            }
        }
    }

    // bits 0-4: observed LiveData fields, 0x20: vm, 0x40: invalidate all
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * ratingView1 to ratingView5 come from binding slots 1 to 5 and stand for ratings 1 to 5.
     * ratingViewN counts as active when the rating is above N-1, so with rating 3 views 1 to 3 are
     * active and views 4 and 5 are not.
     */
    @JvmField
    val ratingView1: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val ratingView2: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val ratingView3: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val ratingView4: androidx.appcompat.widget.AppCompatTextView
    @JvmField
    val ratingView5: androidx.appcompat.widget.AppCompatTextView
    /**
     * Each listener's source id equals the rating it submits: ratingFiveClick carries 5, so a tap
     * on ratingView5 reaches _internalCallbackOnClick(5), which calls vm.setRating(5).
     */
    @JvmField
    val ratingFiveClick: OnClickListener
    @JvmField
    val ratingThreeClick: OnClickListener
    @JvmField
    val ratingTwoClick: OnClickListener
    @JvmField
    val ratingFourClick: OnClickListener
    @JvmField
    val ratingOneClick: OnClickListener

    /**
     * The 20 slots cover the highest index read by the private constructor, 19. Slots 11 to 19 are
     * located through the id table in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?,
                root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds))
    /**
     * The 5 passed to the superclass is the number of LiveData fields this binding observes,
     * matching local field ids 0 to 4 in onFieldChange and updateLiveDataRegistration. Slot 0 is
     * the root ConstraintLayout.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root, 5
    , bindings[7] as com.ellavia.essentials.widget.EllaViaChipsLayout?
    , bindings[18] as com.google.android.material.card.MaterialCardView?
    , bindings[9] as androidx.constraintlayout.widget.ConstraintLayout?
    , bindings[13] as androidx.appcompat.widget.AppCompatImageView?
    , bindings[8] as com.ellavia.essentials.widget.EllaViaInputTextField2?
    , bindings[11] as androidx.constraintlayout.widget.ConstraintLayout?
    , bindings[19] as com.ellavia.essentials.widget.EllaViaButton?
    , bindings[10] as com.ellavia.essentials.widget.EllaViaButton?
    , bindings[16] as androidx.appcompat.widget.LinearLayoutCompat?
    , bindings[15] as androidx.constraintlayout.widget.ConstraintLayout?
    , bindings[12] as androidx.appcompat.widget.AppCompatTextView?
    , bindings[6] as androidx.appcompat.widget.AppCompatTextView?
    , bindings[17] as androidx.appcompat.widget.AppCompatTextView?
    , bindings[14] as androidx.appcompat.widget.AppCompatTextView?
    ) {
        // The views have already been located in the bindings array, so their mapping tags are
        // cleared here.
        this.chipsLayout.setTag(null)
        this.clContent.setTag(null)
        this.inputField.setTag(null)
        this.btnSkip.setTag(null)
        (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).setTag(null)
        this.ratingView1 = bindings[1] as androidx.appcompat.widget.AppCompatTextView
        this.ratingView1.setTag(null)
        this.ratingView2 = bindings[2] as androidx.appcompat.widget.AppCompatTextView
        this.ratingView2.setTag(null)
        this.ratingView3 = bindings[3] as androidx.appcompat.widget.AppCompatTextView
        this.ratingView3.setTag(null)
        this.ratingView4 = bindings[4] as androidx.appcompat.widget.AppCompatTextView
        this.ratingView4.setTag(null)
        this.ratingView5 = bindings[5] as androidx.appcompat.widget.AppCompatTextView
        this.ratingView5.setTag(null)
        this.tvHeader.setTag(null)
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root)
        // listeners
        ratingFiveClick = OnClickListener(this, 5)
        ratingThreeClick = OnClickListener(this, 3)
        ratingTwoClick = OnClickListener(this, 2)
        ratingFourClick = OnClickListener(this, 4)
        ratingOneClick = OnClickListener(this, 1)
        // invalidate all
        invalidateAll()
    }

    /**
     * Reports pending work while any dirty bit is set, including the all-ones start value before
     * the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with 0x40 alone instead of OR-ing it in. 0x40 is part of every LiveData
     * and vm mask in executeBindings, so the next pass rebinds every view and also rewires the
     * one-time listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 headerText, 1 comment, 2
     * chips, 3 rating, 4 commentErrorRes. A true result makes the base class schedule a rebind,
     * and unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmHeaderText(observable as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeVmComment(observable as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeVmChips(observable as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeVmRating(observable as MutableLiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeVmCommentErrorRes(observable as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false. The four
     * handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private fun onChangeVmHeaderText(VmHeaderText: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmComment(VmComment: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmChips(VmChips: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmRating(VmRating: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeVmCommentErrorRes(VmCommentErrorRes: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Only the viewModel variable is accepted, and any other id returns false so the caller knows
     * it was not applied. A new vm sets bit 0x20, which every LiveData mask includes, so the next
     * pass re-reads and re-registers all five fields from the new object.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 23 is the variable id of vm
        if (com.ellavia.domain.BR.viewModel == variableId) {
            vm = variable as NpsVm?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so changes that arrive while views are being
     * updated set fresh bits for the next pass instead of being lost. Values are computed first
     * and views are written afterwards. Bits above 0x40 exist only in localDirtyFlags and record
     * which branch each rating test took.
     */
    override fun executeBindings() {
        var localDirtyFlags = 0L
        synchronized(this) {
            localDirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val vm = vm
        var vmHeaderTextGet: String? = null
        var vmCommentD: String? = null
        var bindActiveRating: Drawable? = null
        var vmRatingD: Int? = null
        var vmChipsD: List<MoodReason>? = null
        var vmCommentErrorResD: Int? = null
        var vmHeaderText: MutableLiveData<String>? = null
        var vmComment: MutableLiveData<String>? = null
        var bindActiveRating1: Boolean = false
        var bindActiveRating2Tint: Int = 0
        var bindActiveRating2: Boolean = false
        var bindActiveRating3Tint: Int = 0
        var vmChips: LiveData<List<MoodReason>?>? = null
        var bindActiveRating3: Boolean = false
        var bindActiveRating5: Boolean = false
        var bindActiveRating3Background: Drawable? = null
        var bindActiveRating4: Boolean = false
        var bindActiveRating4Background: Drawable? = null
        var bindActiveRating5Tint: Int = 0
        var vmRating: MutableLiveData<Int>? = null
        var bindActiveRating5Background: Drawable? = null
        var vmCommentErrorRes: MutableLiveData<Int>? = null
        var vmRatingGet: Int = 0
        var bindActiveRating4Tint: Int = 0
        var bindActiveRating1Tint: Int = 0
        var bindActiveRating2Drawable: Drawable? = null
        var bindActiveRating1Background: Drawable? = null
        var vmCommentErrorResNegative: Boolean = false

        // 0x7f covers the five LiveData bits plus vm and invalidate-all; vm fields are read only
        // when one of these is set.
        if ((localDirtyFlags and 0x7fL) != 0L) {
            // 0x61 means headerText, vm or invalidate-all. With a null vm the LiveData stays null,
            // the registration below drops any earlier observer, and the header text stays null.
            if ((localDirtyFlags and 0x61L) != 0L) {
                if (vm != null) {
                    // read vm.headerText
                    vmHeaderText = vm.headerText
                }
                updateLiveDataRegistration(0, vmHeaderText)

                if (vmHeaderText != null) {
                    // read vm.headerText.value
                    vmHeaderTextGet = vmHeaderText.value
                }
            }
            if ((localDirtyFlags and 0x62L) != 0L) {
                if (vm != null) {
                    // read vm.comment
                    vmComment = vm.comment
                }
                updateLiveDataRegistration(1, vmComment)

                if (vmComment != null) {
                    // read vm.comment.value
                    vmCommentD = vmComment.value
                }
            }
            if ((localDirtyFlags and 0x64L) != 0L) {
                if (vm != null) {
                    // read vm.chips
                    vmChips = vm.chips
                }
                updateLiveDataRegistration(2, vmChips)

                if (vmChips != null) {
                    // read vm.chips.value
                    vmChipsD = vmChips.value
                }
            }
            // 0x78 covers rating, commentErrorRes, vm and invalidate-all. The rating is also read
            // when only commentErrorRes changed, because the skip button needs both.
            if ((localDirtyFlags and 0x78L) != 0L) {
                if (vm != null) {
                    // read vm.rating
                    vmRating = vm.rating
                }
                updateLiveDataRegistration(3, vmRating)

                if (vmRating != null) {
                    // read vm.rating.value
                    vmRatingD = vmRating.value
                }

                // read ViewDataBinding.safeUnbox(vm.rating.value)
                vmRatingGet = ViewDataBinding.safeUnbox(vmRatingD)
                // safeUnbox turns a null rating into 0, so with no rating every view is inactive.
                // Example: rating 4 makes views 2, 3 and 4 active (4>1, 4>2, 4>3) and view 5
                // inactive, because 4>4 is false.
                if ((localDirtyFlags and 0x68L) != 0L) {
                    bindActiveRating2 = (vmRatingGet) > (1)
                    bindActiveRating5 = (vmRatingGet) > (4)
                    bindActiveRating3 = (vmRatingGet) > (2)
                    bindActiveRating4 = (vmRatingGet) > (3)
                    if ((localDirtyFlags and 0x68L) != 0L) {
                        // Each test records its branch in localDirtyFlags. The active-branch bits
                        // for views 1 to 5 (0x4000, 0x400, 0x1000000, 0x400000, 0x40000) are the
                        // ones that later gate the vm.icon read.
                        if (bindActiveRating2) {
                            localDirtyFlags = localDirtyFlags or 0x100L
                            localDirtyFlags = localDirtyFlags or 0x400L
                        }
                        else {
                            localDirtyFlags = localDirtyFlags or 0x80L
                            localDirtyFlags = localDirtyFlags or 0x200L
                        }
                    }
                    if ((localDirtyFlags and 0x68L) != 0L) {
                        if (bindActiveRating5) {
                            localDirtyFlags = localDirtyFlags or 0x40000L
                            localDirtyFlags = localDirtyFlags or 0x100000L
                        }
                        else {
                            localDirtyFlags = localDirtyFlags or 0x20000L
                            localDirtyFlags = localDirtyFlags or 0x80000L
                        }
                    }
                    if ((localDirtyFlags and 0x68L) != 0L) {
                        if (bindActiveRating3) {
                            localDirtyFlags = localDirtyFlags or 0x1000000L
                            localDirtyFlags = localDirtyFlags or 0x10000000L
                        }
                        else {
                            localDirtyFlags = localDirtyFlags or 0x800000L
                            localDirtyFlags = localDirtyFlags or 0x8000000L
                        }
                    }
                    if ((localDirtyFlags and 0x68L) != 0L) {
                        if (bindActiveRating4) {
                            localDirtyFlags = localDirtyFlags or 0x1000L
                            localDirtyFlags = localDirtyFlags or 0x400000L
                        }
                        else {
                            localDirtyFlags = localDirtyFlags or 0x800L
                            localDirtyFlags = localDirtyFlags or 0x200000L
                        }
                    }
                    // read bindActiveRating2 ? @color/white : @color/black
                    bindActiveRating2Tint = if(bindActiveRating2) ViewDataBinding.getColorFromResource(ratingView2, R.color.white) else ViewDataBinding.getColorFromResource(ratingView2, R.color.black)
                    // read bindActiveRating5 ? @color/white : @color/black
                    bindActiveRating5Tint = if(bindActiveRating5) ViewDataBinding.getColorFromResource(ratingView5, R.color.white) else ViewDataBinding.getColorFromResource(ratingView5, R.color.black)
                    // read bindActiveRating3 ? @color/white : @color/black
                    bindActiveRating3Tint = if(bindActiveRating3) ViewDataBinding.getColorFromResource(ratingView3, R.color.white) else ViewDataBinding.getColorFromResource(ratingView3, R.color.black)
                    // read bindActiveRating4 ? @color/white : @color/black
                    bindActiveRating4Tint = if(bindActiveRating4) ViewDataBinding.getColorFromResource(ratingView4, R.color.white) else ViewDataBinding.getColorFromResource(ratingView4, R.color.black)
                }

                // read (vm.rating.value) > (0)
                bindActiveRating1 = (vmRatingGet) > (0)
                // View 1 is tested outside the 0x68 block because its result also drives the skip
                // button under the wider 0x78 mask.
                if ((localDirtyFlags and 0x68L) != 0L) {
                    if (bindActiveRating1) {
                        localDirtyFlags = localDirtyFlags or 0x4000L
                        localDirtyFlags = localDirtyFlags or 0x10000L
                    }
                    else {
                        localDirtyFlags = localDirtyFlags or 0x2000L
                        localDirtyFlags = localDirtyFlags or 0x8000L
                    }
                }
                if ((localDirtyFlags and 0x78L) != 0L) {
                    // 0x4000000 marks a rating above 0, the only case in which the comment error
                    // value is checked for the skip button; 0x2000000 marks the opposite case.
                    localDirtyFlags = localDirtyFlags or (if (bindActiveRating1) 0x4000000L else 0x2000000L)
                }
                if ((localDirtyFlags and 0x68L) != 0L) {
                    // read bindActiveRating1 ? @color/white : @color/black
                    bindActiveRating1Tint = if(bindActiveRating1) ViewDataBinding.getColorFromResource(ratingView1, R.color.white) else ViewDataBinding.getColorFromResource(ratingView1, R.color.black)
                }
            }
            // 0x70 means commentErrorRes, vm or invalidate-all.
            if ((localDirtyFlags and 0x70L) != 0L) {
                if (vm != null) {
                    // read vm.commentErrorRes
                    vmCommentErrorRes = vm.commentErrorRes
                }
                updateLiveDataRegistration(4, vmCommentErrorRes)

                if (vmCommentErrorRes != null) {
                    // read vm.commentErrorRes.value
                    vmCommentErrorResD = vmCommentErrorRes.value
                }
            }
        }
        // the active star is only needed when at least one rating view is active
        if ((localDirtyFlags and 0x1444400L) != 0L) {
            if (vm != null) {
                // read vm.icon
                bindActiveRating = vm.icon
            }
        }
        // Runs only when the rating is above 0. It re-reads commentErrorRes because the 0x70 block
        // above does not run when only the rating changed. A null value unboxes to 0, which does
        // not count as negative.
        if ((localDirtyFlags and 0x4000000L) != 0L) {
            if (vm != null) {
                vmCommentErrorRes = vm.commentErrorRes
            }
            updateLiveDataRegistration(4, vmCommentErrorRes)

            if (vmCommentErrorRes != null) {
                vmCommentErrorResD = vmCommentErrorRes.value
            }
            // read ViewDataBinding.safeUnbox(vm.commentErrorRes.value) < 0
            vmCommentErrorResNegative = (ViewDataBinding.safeUnbox(vmCommentErrorResD)) < (0)
        }
        // Inactive views load ic_star from resources on each pass. Active views reuse the vm.icon
        // drawable read above, which stays null when vm is null.
        if ((localDirtyFlags and 0x68L) != 0L) {
            // active rating views show the active star, the others the plain star
            bindActiveRating2Drawable = if(bindActiveRating2) bindActiveRating else AppCompatResources.getDrawable(ratingView2.context, R.drawable.ic_star)
            bindActiveRating1Background = if(bindActiveRating1) bindActiveRating else AppCompatResources.getDrawable(ratingView1.context, R.drawable.ic_star)
            bindActiveRating5Background = if(bindActiveRating5) bindActiveRating else AppCompatResources.getDrawable(ratingView5.context, R.drawable.ic_star)
            bindActiveRating4Background = if(bindActiveRating4) bindActiveRating else AppCompatResources.getDrawable(ratingView4.context, R.drawable.ic_star)
            bindActiveRating3Background = if(bindActiveRating3) bindActiveRating else AppCompatResources.getDrawable(ratingView3.context, R.drawable.ic_star)
        }
        // The skip button is enabled only when rating or error bits are dirty, the rating is above
        // 0 and commentErrorRes is negative. Example: rating 2 with commentErrorRes null unboxes
        // to 0; 0 < 0 is false, so the button is disabled.
        val btnSkipEnabled = if ((localDirtyFlags and 0x78L) != 0L && bindActiveRating1) vmCommentErrorResNegative else false
        // Example: rating 3 passes true to chipsLayout and tvHeader and false to clContent, which
        // only gets true from rating 4 upward.
        if ((localDirtyFlags and 0x68L) != 0L) {
            BaseAdapter.setVisibleGone(this.chipsLayout, bindActiveRating1)
            BaseAdapter.setVisibleGone(this.clContent, bindActiveRating4)
            ViewBindingAdapter.setBackground(this.ratingView1, bindActiveRating1Background)
            this.ratingView1.setTextColor(bindActiveRating1Tint)
            this.ratingView2.setTextColor(bindActiveRating2Tint)
            ViewBindingAdapter.setBackground(this.ratingView2, bindActiveRating2Drawable)
            ViewBindingAdapter.setBackground(this.ratingView3, bindActiveRating3Background)
            this.ratingView3.setTextColor(bindActiveRating3Tint)
            ViewBindingAdapter.setBackground(this.ratingView4, bindActiveRating4Background)
            this.ratingView4.setTextColor(bindActiveRating4Tint)
            ViewBindingAdapter.setBackground(this.ratingView5, bindActiveRating5Background)
            this.ratingView5.setTextColor(bindActiveRating5Tint)
            BaseAdapter.setVisibleGone(this.tvHeader, bindActiveRating1)
        }
        if ((localDirtyFlags and 0x64L) != 0L) {
            // Chips are rebound only on chips, vm or invalidate-all changes, and a null list is
            // passed on as is.
            BaseAdapter.setChipsets(this.chipsLayout, vmChipsD)
        }
        if ((localDirtyFlags and 0x70L) != 0L) {
            // The raw error resource id goes to the field, null included; the negative test above
            // applies only to the skip button.
            with(TextBindingAdapter) { inputField.bindErrorMsgIdValidated(vmCommentErrorResD) }
        }
        if ((localDirtyFlags and 0x62L) != 0L) {
            // Pushes vm.comment into the field on comment, vm or invalidate-all changes, passing
            // null when there is no vm.
            with(TextBindingAdapter) { inputField.bindInputValue(vmCommentD) }
        }
        // Runs only on invalidate-all, which the constructor triggers. The inverse listener, hint
        // text, 500 limit and click listeners are therefore set up on full passes and not on each
        // field change.
        if ((localDirtyFlags and 0x40L) != 0L) {
            with(TextBindingAdapter) { inputField.setInputListeners(descriptionChangedListener) }
            BindingHelpers.setFieldTextFromResource(this.inputField, com.ellavia.domain.R.string.want_to_share_anything_else_type_here, this.inputField)
            this.inputField.setMaxLength(500)
            this.ratingView1.setOnClickListener(this.ratingOneClick)
            this.ratingView2.setOnClickListener(this.ratingTwoClick)
            this.ratingView3.setOnClickListener(this.ratingThreeClick)
            this.ratingView4.setOnClickListener(this.ratingFourClick)
            this.ratingView5.setOnClickListener(this.ratingFiveClick)
        }
        if ((localDirtyFlags and 0x78L) != 0L) {
            // Runs under the same 0x78 mask that btnSkipEnabled tests, so the computed value is
            // current whenever it is applied.
            with(TextBindingAdapter) { btnSkip.bindEnable(btnSkipEnabled) }
        }
        if ((localDirtyFlags and 0x61L) != 0L) {
            // The header is set under 0x61 even when vm is null, which clears the text.
            TextViewBindingAdapter.setText(this.tvHeader, vmHeaderTextGet)
        }
    }

    /**
     * sourceId is the number each OnClickListener was created with, and it matches the rating
     * passed to setRating. When there is no vm the tap is ignored.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when(sourceId) {
            5 -> {
                // localize variables for thread safety
                val vm = vm
                if (vm != null) {
                    vm.setRating(5)
                }
            }
            3 -> {
                // localize variables for thread safety
                val vm = vm
                if (vm != null) {
                    vm.setRating(3)
                }
            }
            2 -> {
                // localize variables for thread safety
                val vm = vm
                if (vm != null) {
                    vm.setRating(2)
                }
            }
            4 -> {
                // localize variables for thread safety
                val vm = vm
                if (vm != null) {
                    vm.setRating(4)
                }
            }
            1 -> {
                // localize variables for thread safety
                val vm = vm
                if (vm != null) {
                    vm.setRating(1)
                }
            }
        }
    }

    companion object {
        /**
         * Maps layout ids of views without binding expressions to their slots in the bindings
         * array. The slot numbers must match the casts in the private constructor; for example,
         * cl_buttons at 18 is read as the MaterialCardView.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.emojiLy, 11)
            put(com.ellavia.domain.R.id.title, 12)
            put(R.id.close, 13)
            put(R.id.tvTitle, 14)
            put(R.id.seekbar, 15)
            put(R.id.rvRatingList, 16)
            put(R.id.tvLikely, 17)
            put(R.id.cl_buttons, 18)
            put(R.id.hob_ignore, 19)
        }
    }
}

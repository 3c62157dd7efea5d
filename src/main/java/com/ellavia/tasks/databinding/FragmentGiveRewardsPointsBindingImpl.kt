/*
 * Binds a FeedGivePointsVm to a give-points form: a recipient auto-complete field, message and
 * points inputs, a points seek bar, two conditional layouts, summary texts and a send button. Each
 * LiveData of the view model owns an observer slot (0 to 19) and a dirty bit. A change sets that
 * bit and requests a rebind; executeBindings then snapshots the bits, re-reads only the affected
 * LiveData and writes only the views that depend on them. Bit 0x100000 marks a new view model and
 * 0x200000 a full invalidation, and either one runs every section. Three inverse listeners copy
 * user edits back into the view model, and the send button's state comes from a chain of derived
 * bits.
 */
package com.ellavia.tasks.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.card.MaterialCardView
import com.ellavia.android.R
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaAutoCompleteField
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.tasks.post.FeedGivePointsVm
import me.grantland.widget.AutofitTextView
import app.ui.text.BindingHelpers

/**
 * Takes the array filled by mapBindings and hands the typed views to the base class. The 20 passed
 * to the base class is the number of observable slots, which matches the local field ids 0 to 19
 * that onFieldChange handles. Index 0 is the root, indices 1 to 15 are views touched by bindings,
 * and 16 to 27 are found through sViewsWithIds.
 */
class FragmentGiveRewardsPointsBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
        FragmentGiveRewardsPointsBinding(component, view, 20,
                bindings[6] as EllaViaAutoCompleteField, bindings[27] as MaterialCardView, bindings[10] as ConstraintLayout,
                bindings[3] as ConstraintLayout, bindings[20] as ConstraintLayout, bindings[14] as EllaViaButton, bindings[15] as EllaViaButton,
                bindings[18] as AppCompatImageView, bindings[25] as AppCompatImageView, bindings[21] as AppCompatImageView,
                bindings[2] as AppCompatSeekBar, bindings[22] as ConstraintLayout, bindings[13] as EllaViaInputTextField2,
                bindings[12] as EllaViaInputTextField2, bindings[7] as AppCompatTextView, bindings[24] as AppCompatTextView,
                bindings[9] as AppCompatTextView, bindings[26] as AppCompatTextView, bindings[19] as AppCompatTextView,
                bindings[5] as AutofitTextView, bindings[16] as AppCompatTextView, bindings[17] as AppCompatTextView,
                bindings[23] as AppCompatTextView, bindings[8] as AppCompatTextView, bindings[1] as AppCompatTextView) {
    /**
     * sViewsWithIds maps the ids of views that have no binding expression to their index in the
     * bindings array, so that mapBindings can locate them by id. The values 16 to 27 continue
     * after the slots of the bound views.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_post, 16)
            sViewsWithIds.put(R.id.tv_reward_quota, 17)
            sViewsWithIds.put(R.id.iv_alert, 18)
            sViewsWithIds.put(R.id.tv_no_badges, 19)
            sViewsWithIds.put(R.id.cl_reward_details, 20)
            sViewsWithIds.put(R.id.iv_points, 21)
            sViewsWithIds.put(R.id.textsLay, 22)
            sViewsWithIds.put(R.id.tv_total_points, 23)
            sViewsWithIds.put(R.id.tv_max_allowed, 24)
            sViewsWithIds.put(R.id.iv_alert_1, 25)
            sViewsWithIds.put(R.id.tv_max_reach_title, 26)
            sViewsWithIds.put(R.id.cl_buttons, 27)
        }
    }

    /**
     * Public entry point. mapBindings walks the view tree once and fills a 28-slot array: 16 bound
     * views plus the 12 id-only views. The private constructor then casts that array into the
     * typed fields.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view,
            ViewDataBinding.mapBindings(component, view, 28, null, sViewsWithIds))

    // listeners
    var mRecipientInputSelectedItemAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Runs when the recipient field reports a new selection. The value is read through
        // TextBindingAdapter and stored in the view model's searchQuery, not in
        // selectedEmployeeIndex. If there is no view model, or searchQuery is null, the value is
        // dropped. When searchQuery is being observed, the write sets bit 0x400, and the next pass
        // hands the same value back to bindSelectedItem.
        override fun onChange() {
            val selectedItemValue = with(TextBindingAdapter) { recipientInput.getSelectedItem() }
            val viewModelSearchQuery = mViewModel
            if (viewModelSearchQuery != null) {
                val viewModelSearchQueryGet = viewModelSearchQuery.searchQuery
                if (viewModelSearchQueryGet != null) {
                    viewModelSearchQueryGet.value = selectedItemValue
                }
            }
        }
    }
    var messageInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Counterpart for the message input: it copies the current input value into remarks (slot
        // 7, bit 0x80). The write is skipped when the view model or its remarks LiveData is null.
        override fun onChange() {
            val messageInputValue = with(TextBindingAdapter) { messageInput.getInputValue() }
            val viewModelMessageInput = mViewModel
            if (viewModelMessageInput != null) {
                val viewModelRemarks = viewModelMessageInput.remarks
                if (viewModelRemarks != null) {
                    viewModelRemarks.value = messageInputValue
                }
            }
        }
    }
    var pointsInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Same pattern for the points input and pointsInput (slot 8, bit 0x100). Because 0x100 is
        // part of mask 0x3b4180, an edit here also re-evaluates the send-button chain.
        override fun onChange() {
            val pointsInputValue = with(TextBindingAdapter) { pointsInput.getInputValue() }
            val viewModelPointsInput = mViewModel
            if (viewModelPointsInput != null) {
                val viewModelPointsInputGet = viewModelPointsInput.pointsInput
                if (viewModelPointsInputGet != null) {
                    viewModelPointsInputGet.value = pointsInputValue
                }
            }
        }
    }

    /**
     * Set of pending work, read and written only under synchronized(this). Bits 0x1 to 0x80000 are
     * the 20 LiveData slots in slot order, 0x100000 is a new view model and 0x200000 a full
     * invalidation. Higher bits are only ever set on the local copy inside executeBindings. The -1
     * start value is overwritten by the invalidateAll call in init.
     */
    var mDirtyFlags: Long = -1L

    // views
    val tvExhaustedPoints: AppCompatTextView

    /**
     * The views at indices 11 and 4 are bound but are not passed to the base constructor, so they
     * are kept here. Their text comes from formatted resource strings in executeBindings.
     */
    val tvExhaustedQuota: AppCompatTextView

    /**
     * Clears the layout tags on every bound view, because mapBindings has already used them to
     * find the views. It then tags the root as belonging to this binding.
     */
    init {
        recipientInput.setTag(null)
        firstLayout.setTag(null)
        secondLayout.setTag(null)
        cancelButton.setTag(null)
        sendButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        tvExhaustedPoints = bindings[11] as AppCompatTextView
        tvExhaustedPoints.setTag(null)
        tvExhaustedQuota = bindings[4] as AppCompatTextView
        tvExhaustedQuota.setTag(null)
        pointsSeekBar.setTag(null)
        messageInput.setTag(null)
        pointsInput.setTag(null)
        titleText.setTag(null)
        autofitText.setTag(null)
        labelText.setTag(null)
        balanceText.setTag(null)
        valueText.setTag(null)
        setRootTag(view)
        // Sets the flags to exactly 0x200000 and requests the first rebind. That bit is what
        // triggers the one-time listener, hint and seek bar setup in executeBindings.
        invalidateAll()
    }

    /**
     * Invalidates all bindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, so any pending bits are discarded. Nothing
            // is lost, because every first-stage mask includes 0x200000 and therefore refreshes
            // everything.
            mDirtyFlags = 0x200000L
        }
        requestRebind()
    }

    /**
     * Indicates if any pending bindings must be executed before the change is visible.
     */
    override fun hasPendingBindings(): Boolean {
        // Returns true while any bit is set, meaning executeBindings still has work to apply.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. A value of another type fails
     * the cast with a ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel(variable as FeedGivePointsVm?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The view model is stored before 0x100000 is flagged. The next pass therefore re-reads every
     * LiveData from the new object and moves each observer slot off the old LiveData. Passing null
     * unregisters every slot, and the views fall back to null, false and 0.
     */
    override fun setViewModel(viewModel: FeedGivePointsVm?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100000L
        }
        // Lets anything observing this binding's viewModel property see the replacement.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
        super.requestRebind()
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelEmployeeNames(viewModelEmployeeNames: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 sets this slot's bit (0x1) and returns true, which lets the base class
        // request a rebind. Any other id returns false and leaves the flags untouched. Every
        // onChange handler below follows this pattern with its own bit.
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

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelGivenPoints(viewModelGivenPoints: MutableLiveData<*>?, fieldId: Int): Boolean {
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

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelEmployeeError(viewModelEmployeeError: MutableLiveData<*>?, fieldId: Int): Boolean {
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

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelPointsError(viewModelPointsError: MutableLiveData<*>?, fieldId: Int): Boolean {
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

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelMaxPoints(viewModelMaxPoints: MutableLiveData<*>?, fieldId: Int): Boolean {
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

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelIsSubmitEnabled(viewModelIsSubmitEnabled: MutableLiveData<*>?, fieldId: Int): Boolean {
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

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelProgressColor(viewModelProgressColor: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelRemarks(viewModelRemarks: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelPointsInput(viewModelPointsInput: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelMonthLabel(viewModelMonthLabel: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelSearchQuery(viewModelSearchQuery: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelHasLoadError(viewModelHasLoadError: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelUsedPoints(viewModelUsedPoints: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelProgressPercent(viewModelProgressPercent: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelIsFormValid(viewModelIsFormValid: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Bit 0x4000 appears only in the send-button mask 0x3b4180. isFormValid is read solely at
        // the last link of that chain.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelTotalPoints(viewModelTotalPoints: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Bit 0x8000 shares mask 0x309000 with usedPoints, so a change to either one re-formats
        // valueText from both values.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelIsLoading(viewModelIsLoading: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelIsSubmitEnabledInverse(viewModelIsSubmitEnabled: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Slot 17 watches the same isSubmitEnabled LiveData as slot 5 but sets its own bit,
        // 0x20000. That bit belongs to the send-button mask 0x3b4180, whereas slot 5's bit 0x20
        // drives only firstLayout.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelSummaryText(viewModelSummaryText: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000L
                }
                return true
            }
        }
        return false
    }

    /**
     * @return true if the field data was obsolete when it was loaded.
     */
    private fun onChangeViewModelSelectedEmployeeIndex(viewModelSelectedEmployeeIndex: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Bit 0x80000 feeds two places: the message input's validated error (mask 0x380000) and
        // the send-button chain (mask 0x3b4180).
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Routes an observer callback to the handler for its LiveData by slot number. The slot numbers
     * are the first argument of the updateLiveDataRegistration calls in executeBindings. Unknown
     * slots fall through and return false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelEmployeeNames(observable as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelGivenPoints(observable as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelEmployeeError(observable as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelPointsError(observable as MutableLiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelMaxPoints(observable as MutableLiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelIsSubmitEnabled(observable as MutableLiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelProgressColor(observable as MutableLiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelRemarks(observable as MutableLiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelPointsInput(observable as MutableLiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelMonthLabel(observable as MutableLiveData<*>?, fieldId)
            }
            10 -> {
                return onChangeViewModelSearchQuery(observable as MutableLiveData<*>?, fieldId)
            }
            11 -> {
                return onChangeViewModelHasLoadError(observable as MutableLiveData<*>?, fieldId)
            }
            12 -> {
                return onChangeViewModelUsedPoints(observable as MutableLiveData<*>?, fieldId)
            }
            13 -> {
                return onChangeViewModelProgressPercent(observable as MutableLiveData<*>?, fieldId)
            }
            14 -> {
                return onChangeViewModelIsFormValid(observable as MutableLiveData<*>?, fieldId)
            }
            15 -> {
                return onChangeViewModelTotalPoints(observable as MutableLiveData<*>?, fieldId)
            }
            16 -> {
                return onChangeViewModelIsLoading(observable as MutableLiveData<*>?, fieldId)
            }
            17 -> {
                return onChangeViewModelIsSubmitEnabledInverse(observable as MutableLiveData<*>?, fieldId)
            }
            18 -> {
                return onChangeViewModelSummaryText(observable as MutableLiveData<*>?, fieldId)
            }
            19 -> {
                return onChangeViewModelSelectedEmployeeIndex(observable as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Works in two stages. First it reads the LiveData named by the dirty bits and derives local
     * values; then it writes to views, each write guarded by the same mask as the value it uses.
     * Most masks are 0x300000 plus the slot's own bit. Example: if only givenPoints changed, the
     * flags are 0x2, so only the 0x300002 read and the balanceText write run, and every other view
     * keeps its current state even though its local is null.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking and clearing the flags under the lock means a change that arrives while bindings
        // are running sets fresh bits and gets its own later pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        var isSubmitEnabledValue = true
        var pointsInputNotBlank: Boolean
        var hasEmployeeError: Boolean
        var monthLabelNotEmpty: Boolean
        var searchQuery: String?
        var usedPointsText: String?
        var pointsInputValue: String?
        var hasLoadError: Boolean?
        var givenPoints: String?
        var maxPoints: String?
        var employeeNames: List<String>?
        var summaryText: String?
        var progressPercent: Int
        var exhaustedPointsText: String?
        var exhaustedQuotaText: String?
        var pointsError: Int?
        var remarksData: LiveData<*>?
        var progressColor: Int
        var employeeErrorText: Any?
        var remarks: String?
        var selectedEmployeeIndexData: LiveData<*>?
        var selectedEmployeeIndex: Int?

        if ((dirtyFlags and 0x3fffffL) != 0L) {
            // In each block, updateLiveDataRegistration re-attaches the observer for the slot (a
            // null LiveData detaches it), and the value is taken as-is. The value is null when
            // there is no view model.
            if ((dirtyFlags and 0x300001L) != 0L) {
                val employeeNamesData = viewModel?.employeeNames
                updateLiveDataRegistration(0, employeeNamesData)
                employeeNames = employeeNamesData?.value as List<String>?
            } else {
                employeeNames = null
            }
            if ((dirtyFlags and 0x300002L) != 0L) {
                val givenPointsData = viewModel?.givenPoints
                updateLiveDataRegistration(1, givenPointsData)
                givenPoints = givenPointsData?.value as String?
            } else {
                givenPoints = null
            }
            // hasEmployeeError is true for any non-zero value; a null error unboxes to 0 and
            // counts as no error. The outcome is also recorded as derived bit 0x20000000 (error)
            // or 0x10000000 (no error).
            val employeeErrorFlags = dirtyFlags and 0x300004L
            val employeeError: Int?
            if (employeeErrorFlags != 0L) {
                val employeeErrorData = viewModel?.employeeError
                updateLiveDataRegistration(2, employeeErrorData)
                employeeError = employeeErrorData?.value as Int?
                hasEmployeeError = ViewDataBinding.safeUnbox(employeeError) != 0
                if (employeeErrorFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasEmployeeError) 0x20000000L else 0x10000000L)
                }
            } else {
                hasEmployeeError = false
                employeeError = null
            }
            if ((dirtyFlags and 0x300008L) != 0L) {
                val pointsErrorData = viewModel?.pointsError
                updateLiveDataRegistration(3, pointsErrorData)
                pointsError = pointsErrorData?.value as Int?
            } else {
                pointsError = null
            }
            // maxPoints is inserted into the exhausted_points string with String.format for
            // tvExhaustedPoints. The raw string is also kept for autofitText.
            if ((dirtyFlags and 0x300010L) != 0L) {
                val maxPointsData = viewModel?.maxPoints
                updateLiveDataRegistration(4, maxPointsData)
                maxPoints = maxPointsData?.value as String?
                exhaustedPointsText = String.format(tvExhaustedPoints.resources.getString(com.ellavia.domain.R.string.exhausted_points), maxPoints)
            } else {
                maxPoints = null
                exhaustedPointsText = null
            }
            if ((dirtyFlags and 0x300020L) != 0L) {
                val isSubmitEnabledData = viewModel?.isSubmitEnabled
                updateLiveDataRegistration(5, isSubmitEnabledData)
                // isSubmitEnabledValue starts true and stays true only when the LiveData holds
                // true. A null value hides firstLayout.
                if (!ViewDataBinding.safeUnbox(isSubmitEnabledData?.value as Boolean?)) {
                    isSubmitEnabledValue = false
                }
            } else {
                // The false set here never reaches the view, because the firstLayout write is
                // guarded by the same 0x300020 mask and is skipped as well.
                isSubmitEnabledValue = false
            }
            if ((dirtyFlags and 0x300040L) != 0L) {
                val progressColorData = viewModel?.progressColor
                updateLiveDataRegistration(6, progressColorData)
                // safeUnbox turns a null color into 0, and that 0 is what setSwitchProgressColor
                // receives.
                progressColor = ViewDataBinding.safeUnbox(progressColorData?.value as Int?)
            } else {
                progressColor = 0
            }
            if ((dirtyFlags and 0x300080L) != 0L) {
                remarksData = viewModel?.remarks
                updateLiveDataRegistration(7, remarksData)
                remarks = remarksData?.value as String?
            } else {
                remarks = null
                remarksData = null
            }
            // Mask 0x3b4180 is wider than the points bit. It also covers remarks, isFormValid,
            // isLoading, the second isSubmitEnabled slot and selectedEmployeeIndex, because
            // pointsInputNotBlank is the first link of the send-button chain. A change to any of
            // those therefore re-reads pointsInput too.
            val pointsInputFlags = dirtyFlags and 0x3b4180L
            if (pointsInputFlags != 0L) {
                val pointsInputData = viewModel?.pointsInput
                updateLiveDataRegistration(8, pointsInputData)
                pointsInputValue = pointsInputData?.value as String?
                val trimmed = pointsInputValue?.trim()
                // Example: " 12 " trims to "12" (length 2), giving true, while "   " or null gives
                // false. A true result becomes derived bit 0x2000000 and a false one 0x1000000.
                pointsInputNotBlank = (trimmed?.length ?: 0) > 0
                if (pointsInputFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (pointsInputNotBlank) 0x2000000L else 0x1000000L)
                }
            } else {
                pointsInputNotBlank = false
                pointsInputValue = null
            }
            if ((dirtyFlags and 0x300200L) != 0L) {
                val monthLabelData = viewModel?.monthLabel
                updateLiveDataRegistration(9, monthLabelData)
                val monthLabel = monthLabelData?.value as String?
                exhaustedQuotaText = String.format(tvExhaustedQuota.resources.getString(com.ellavia.domain.R.string.exhausted_quota_reward), monthLabel)
                // Unlike the points input this is not trimmed, so " " has length 1 and still shows
                // secondLayout.
                monthLabelNotEmpty = (monthLabel?.length ?: 0) > 0
            } else {
                monthLabelNotEmpty = false
                exhaustedQuotaText = null
            }
            if ((dirtyFlags and 0x300400L) != 0L) {
                val searchQueryData = viewModel?.searchQuery
                updateLiveDataRegistration(10, searchQueryData)
                searchQuery = searchQueryData?.value as String?
            } else {
                searchQuery = null
            }
            if ((dirtyFlags and 0x300800L) != 0L) {
                val hasLoadErrorData = viewModel?.hasLoadError
                updateLiveDataRegistration(11, hasLoadErrorData)
                hasLoadError = hasLoadErrorData?.value as Boolean?
            } else {
                hasLoadError = null
            }
            // Both slots are registered whenever either bit changes, because both values feed one
            // string. Example: usedPoints 40 and totalPoints 100 are passed as the two format
            // arguments of used_points_formatted.
            if ((dirtyFlags and 0x309000L) != 0L) {
                val usedPointsData = viewModel?.usedPoints
                val totalPointsData = viewModel?.totalPoints
                updateLiveDataRegistration(12, usedPointsData)
                updateLiveDataRegistration(15, totalPointsData)
                val usedPoints = usedPointsData?.value as Int?
                val totalPoints = totalPointsData?.value as Int?
                usedPointsText = String.format(valueText.resources.getString(com.ellavia.domain.R.string.used_points_formatted),
                        usedPoints, totalPoints)
            } else {
                usedPointsText = null
            }
            if ((dirtyFlags and 0x302000L) != 0L) {
                val progressPercentData = viewModel?.progressPercent
                updateLiveDataRegistration(13, progressPercentData)
                progressPercent = ViewDataBinding.safeUnbox(progressPercentData?.value as Int?)
            } else {
                progressPercent = 0
            }
            if ((dirtyFlags and 0x340000L) != 0L) {
                val summaryTextData = viewModel?.summaryText
                updateLiveDataRegistration(18, summaryTextData)
                summaryText = summaryTextData?.value as String?
            } else {
                summaryText = null
            }
            if ((dirtyFlags and 0x380000L) != 0L) {
                selectedEmployeeIndexData = viewModel?.selectedEmployeeIndex
                updateLiveDataRegistration(19, selectedEmployeeIndexData)
                selectedEmployeeIndex = selectedEmployeeIndexData?.value as Int?
            } else {
                selectedEmployeeIndex = null
                selectedEmployeeIndexData = null
            }
            // The raw Int is kept here; below it is replaced by an empty string when there is no
            // error.
            employeeErrorText = employeeError
        } else {
            // Reached only when no first-stage bit is set. Every local gets a neutral value, and
            // all view writes below are skipped because their masks match nothing.
            exhaustedPointsText = null
            hasLoadError = null
            searchQuery = null
            maxPoints = null
            pointsError = null
            exhaustedQuotaText = null
            employeeNames = null
            remarks = null
            selectedEmployeeIndex = null
            selectedEmployeeIndexData = null
            usedPointsText = null
            givenPoints = null
            employeeErrorText = null
            summaryText = null
            pointsInputValue = null
            remarksData = null
            isSubmitEnabledValue = false
            monthLabelNotEmpty = false
            progressPercent = 0
            hasEmployeeError = false
            progressColor = 0
            pointsInputNotBlank = false
        }

        // true once both the remarks and the points input hold non-blank text
        var inputsFilled: Boolean
        // Runs only when this pass found the points input non-blank. remarksData is fetched again
        // because the remarks block may not have run, for example when only pointsInput changed,
        // which would leave both remarksData and remarks null. The remarks LiveData is then
        // registered again in slot 7.
        if ((dirtyFlags and 0x2000000L) != 0L) {
            if (viewModel != null) {
                remarksData = viewModel.remarks
            }
            updateLiveDataRegistration(7, remarksData)
            if (remarksData != null) {
                remarks = remarksData.value as String?
            }
            val trimmed = remarks?.trim()
            inputsFilled = (trimmed?.length ?: 0) > 0
        } else {
            inputsFilled = false
        }
        // When the error is 0 or null, the title gets the empty string resource; a non-zero error
        // is passed on as the Int itself.
        if ((dirtyFlags and 0x300004L) != 0L) {
            if (!hasEmployeeError) {
                employeeErrorText = titleText.resources.getString(R.string.empty)
            }
        } else {
            employeeErrorText = null
        }
        // A blank points input forces false even though remarks were never read. Example: points
        // "10" with remarks "  " yields false, and the outcome is recorded as 0x40000000; with
        // both inputs non-blank it is 0x80000000. That bit gates the isSubmitEnabled read below.
        val inputsFlags = dirtyFlags and 0x3b4180L
        if (inputsFlags != 0L) {
            if (!pointsInputNotBlank) {
                inputsFilled = false
            }
            if (inputsFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (inputsFilled) 0x80000000L else 0x40000000L)
            }
        } else {
            inputsFilled = false
        }
        var notSubmitEnabled: Boolean
        // isSubmitEnabled is read only when both inputs are filled, through slot 17. A null value
        // unboxes to false, which makes notSubmitEnabled true.
        if ((dirtyFlags and 0x80000000L) != 0L) {
            val isSubmitEnabledData = viewModel?.isSubmitEnabled
            updateLiveDataRegistration(17, isSubmitEnabledData)
            notSubmitEnabled = !ViewDataBinding.safeUnbox(isSubmitEnabledData?.value as Boolean?)
        } else {
            notSubmitEnabled = false
        }
        val submitEnabledFlags = dirtyFlags and 0x3b4180L
        // Net result: notSubmitEnabled equals inputsFilled AND isSubmitEnabled not being true. It
        // is recorded as 0x200000000 (true) or 0x100000000 (false).
        if (submitEnabledFlags != 0L) {
            if (!inputsFilled) {
                notSubmitEnabled = false
            }
            if (submitEnabledFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (notSubmitEnabled) 0x200000000L else 0x100000000L)
            }
        } else {
            notSubmitEnabled = false
        }
        var isLoadingValue: Boolean
        // isLoading is read only past the previous link. isLoadingValue ends up as
        // notSubmitEnabled AND isLoading being true, with a null isLoading counting as false. The
        // result is recorded as 0x8000000 or 0x4000000.
        if ((dirtyFlags and 0x200000000L) != 0L) {
            val isLoadingData = viewModel?.isLoading
            updateLiveDataRegistration(16, isLoadingData)
            isLoadingValue = ViewDataBinding.safeUnbox(isLoadingData?.value as Boolean?)
        } else {
            isLoadingValue = false
        }
        val isLoadingFlags = dirtyFlags and 0x3b4180L
        if (isLoadingFlags != 0L) {
            if (!notSubmitEnabled) {
                isLoadingValue = false
            }
            if (isLoadingFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (isLoadingValue) 0x8000000L else 0x4000000L)
            }
        } else {
            isLoadingValue = false
        }
        var noSelectedEmployeeIndex: Boolean
        // The LiveData is fetched again for the same reason as remarks above. An index of 0 or
        // null (null unboxes to 0) gives true, and the value is kept only when isLoadingValue
        // held.
        if ((dirtyFlags and 0x8000000L) != 0L) {
            if (viewModel != null) {
                selectedEmployeeIndexData = viewModel.selectedEmployeeIndex
            }
            updateLiveDataRegistration(19, selectedEmployeeIndexData)
            if (selectedEmployeeIndexData != null) {
                selectedEmployeeIndex = selectedEmployeeIndexData.value as Int?
            }
            noSelectedEmployeeIndex = ViewDataBinding.safeUnbox(selectedEmployeeIndex) == 0
        } else {
            noSelectedEmployeeIndex = false
        }
        val selectedEmployeeIndexFlags = dirtyFlags and 0x3b4180L
        if (selectedEmployeeIndexFlags != 0L) {
            if (!isLoadingValue) {
                noSelectedEmployeeIndex = false
            }
            if (selectedEmployeeIndexFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (noSelectedEmployeeIndex) 0x800000L else 0x400000L)
            }
        } else {
            noSelectedEmployeeIndex = false
        }
        var submitButtonEnabled: Boolean
        // isFormValid is read only at the end of the chain. A null value unboxes to false, so its
        // negation here is true.
        if ((dirtyFlags and 0x800000L) != 0L) {
            val isFormValidData = viewModel?.isFormValid
            updateLiveDataRegistration(14, isFormValidData)
            submitButtonEnabled = !ViewDataBinding.safeUnbox(isFormValidData?.value as Boolean?)
        } else {
            submitButtonEnabled = false
        }
        val submitButtonFlags = dirtyFlags and 0x3b4180L
        // Final rule: sendButton is enabled only when points and remarks are non-blank,
        // isSubmitEnabled is not true, isLoading is true, selectedEmployeeIndex is 0 or null and
        // isFormValid is not true. Example: points "5", remarks "Thanks", isSubmitEnabled false,
        // isLoading true, index 0 and isFormValid false gives enabled; index 2 gives disabled.
        if (submitButtonFlags == 0L || !noSelectedEmployeeIndex) {
            submitButtonEnabled = false
        }

        // A null hasLoadError reaches setupDisabled as false, while the two inputs receive the
        // null itself.
        if ((dirtyFlags and 0x300800L) != 0L) {
            recipientInput.setupDisabled(hasLoadError ?: false)
            with(TextBindingAdapter) { messageInput.bindDisabled(hasLoadError) }
            with(TextBindingAdapter) { pointsInput.bindDisabled(hasLoadError) }
        }
        if ((dirtyFlags and 0x300001L) != 0L) {
            with(TextBindingAdapter) { recipientInput.bindItems(employeeNames) }
        }
        if ((dirtyFlags and 0x300400L) != 0L) {
            // This pushes searchQuery, the same value the recipient's inverse listener writes,
            // back into the field's selection.
            with(TextBindingAdapter) { recipientInput.bindSelectedItem(searchQuery) }
        }
        // Runs only after invalidateAll, not after setViewModel. It attaches the three inverse
        // listeners, sets both input hints, the seek bar drawable and disableTouch, and enables
        // cancelButton. Each further invalidateAll repeats this setup.
        if ((dirtyFlags and 0x200000L) != 0L) {
            with(TextBindingAdapter) { recipientInput.setSelectedItemListeners(mRecipientInputSelectedItemAttrChanged) }
            with(TextBindingAdapter) { cancelButton.bindEnable(true) }
            pointsSeekBar.setProgressDrawable(AppCompatResources.getDrawable(pointsSeekBar.context, R.drawable.bg_seekbar))
            with(TextBindingAdapter) { pointsSeekBar.disableTouch() }
            with(TextBindingAdapter) { messageInput.bindInputHint(messageInput.resources.getString(com.ellavia.domain.R.string.message)) }
            with(TextBindingAdapter) { messageInput.setInputListeners(messageInputandroidTextAttrChanged) }
            with(TextBindingAdapter) { pointsInput.bindInputHint(pointsInput.resources.getString(com.ellavia.domain.R.string.reward_points)) }
            with(TextBindingAdapter) { pointsInput.setInputListeners(pointsInputandroidTextAttrChanged) }
        }
        if ((dirtyFlags and 0x300020L) != 0L) {
            BaseAdapter.setVisibleGone(firstLayout, isSubmitEnabledValue)
        }
        if ((dirtyFlags and 0x300200L) != 0L) {
            BaseAdapter.setVisibleGone(secondLayout, monthLabelNotEmpty)
            // secondLayout and tvExhaustedQuota share mask 0x300200 because both come from
            // monthLabel.
            TextViewBindingAdapter.setText(tvExhaustedQuota, exhaustedQuotaText)
        }
        if (submitButtonFlags != 0L) {
            // Written whenever any chain input, the view model or an invalidation is flagged. All
            // other changes leave the button's enabled state as it was.
            with(TextBindingAdapter) { sendButton.bindEnable(submitButtonEnabled) }
        }
        if ((dirtyFlags and 0x300010L) != 0L) {
            TextViewBindingAdapter.setText(tvExhaustedPoints, exhaustedPointsText)
            // autofitText shows the raw maxPoints string, while tvExhaustedPoints shows the
            // formatted sentence built from it.
            TextViewBindingAdapter.setText(autofitText, maxPoints)
        }
        if ((dirtyFlags and 0x302000L) != 0L) {
            // A null progressPercent has already been unboxed to 0 here.
            with(TextBindingAdapter) { pointsSeekBar.bindHorizontalProgress(progressPercent) }
        }
        if ((dirtyFlags and 0x300040L) != 0L) {
            setSwitchProgressColor(pointsSeekBar, progressColor)
        }
        if ((dirtyFlags and 0x380000L) != 0L) {
            // The message input's validated error comes from selectedEmployeeIndex, whereas the
            // points input's error comes from pointsError below.
            with(TextBindingAdapter) { messageInput.bindErrorMsgIdValidated(selectedEmployeeIndex) }
        }
        if ((dirtyFlags and 0x300080L) != 0L) {
            // This writes remarks into the field that messageInputandroidTextAttrChanged reads
            // from, closing the round trip between view and view model.
            with(TextBindingAdapter) { messageInput.bindInputValue(remarks) }
        }
        if ((dirtyFlags and 0x300008L) != 0L) {
            with(TextBindingAdapter) { pointsInput.bindErrorMsgIdValidated(pointsError) }
        }
        if ((dirtyFlags and 0x300100L) != 0L) {
            with(TextBindingAdapter) { pointsInput.bindInputValue(pointsInputValue) }
        }
        if ((dirtyFlags and 0x300004L) != 0L) {
            // titleText receives either the empty string or the non-zero error Int, as chosen
            // under mask 0x300004.
            with(TextBindingAdapter) { titleText.bindIdOrText(employeeErrorText) }
        }
        if ((dirtyFlags and 0x340000L) != 0L) {
            TextViewBindingAdapter.setText(labelText, summaryText)
        }
        if ((dirtyFlags and 0x300002L) != 0L) {
            // balanceText shows the givenPoints string unformatted.
            TextViewBindingAdapter.setText(balanceText, givenPoints)
        }
        if ((dirtyFlags and 0x309000L) != 0L) {
            // valueText receives the string built from both usedPoints and totalPoints under mask
            // 0x309000.
            TextViewBindingAdapter.setText(valueText, usedPointsText)
        }
    }

}

/*
 * Binds a pre-screening criteria section to a BaseTalvoVanVm. Two checkboxes mirror
 * isQuestionsEnabled and isRemoteAllowed in both directions, the second checkbox's label depends
 * on whether remoteDetail is mandatory, and suggestedQuestions fills criteriaList and sets
 * firstLayout's visibility. Each of the four LiveData sources has its own observer slot and dirty
 * bit: 0x1 remoteDetail, 0x2 isQuestionsEnabled, 0x4 isRemoteAllowed and 0x8 suggestedQuestions.
 * Bit 0x10 marks a new view model and 0x20 a full rebind, and both are included in every source's
 * mask. Checkbox clicks run the inverse listeners, which write into the LiveData and return here
 * as field changes.
 */
package com.ellavia.talvovan.databinding

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.checkbox.MaterialCheckBox
import com.ellavia.domain.R
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.talvovan.BaseTalvoVanVm
import com.ellavia.talvovan.model.SuggestedQuestionItem

/**
 * bindings is indexed by position in the layout. The superclass receives the views in its own
 * parameter order, not index order. The 4 is the number of observer slots used by
 * updateLiveDataRegistration.
 */
class ViewPreScreeningCriteriaBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<out Any?>
) : ViewPreScreeningCriteriaBinding(bindingComponent, root, 4
        , bindings[2] as MaterialCheckBox?
        , bindings[1] as MaterialCheckBox?
        , bindings[3] as ConstraintLayout?
        , bindings[6] as ConstraintLayout?
        , bindings[9] as ConstraintLayout?
        , bindings[8] as AppCompatTextView?
        , bindings[7] as AppCompatTextView?
        , bindings[10] as AppCompatImageView?
        , bindings[4] as RecyclerView?
        , bindings[11] as AppCompatTextView?
        , bindings[5] as AppCompatTextView?
) {

    /**
     * Twelve views are collected. Indexes 5 to 11 are found by view ID through sViewsWithIds,
     * while the root at 0 and indexes 1 to 4 are not in that table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    var dirtyFlags: Long = -1
    init {
        this.firstCheckBox.setTag(null)
        this.secondCheckBox.setTag(null)
        this.firstLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.criteriaList.setTag(null)
        setRootTag(root)
        // The first pass gets only bit 0x20. Every block in executeBindings includes that bit, and
        // it is also the bit that attaches the checkbox listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings. An unknown slot returns false and requests no rebind.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelRemoteDetail(`object` as MutableLiveData<TalvoVanDynamicDetail>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsQuestionsEnabled(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelIsRemoteAllowed(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            3 -> {
                return onChangeViewModelSuggestedQuestions(`object` as LiveData<List<SuggestedQuestionItem>>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelIsQuestionsEnabled(viewModelIsQuestionsEnabled: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // As in the other handlers, only fieldId 0 counts. Each handler ORs in its own bit, so
        // changes from several sources before the next pass are all applied.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        return true
    }
    private fun onChangeViewModelIsRemoteAllowed(viewModelIsRemoteAllowed: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        return true
    }
    private fun onChangeViewModelRemoteDetail(viewModelRemoteDetail: MutableLiveData<TalvoVanDynamicDetail>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        return true
    }
    private fun onChangeViewModelSuggestedQuestions(viewModelSuggestedQuestions: LiveData<List<SuggestedQuestionItem>>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel(variable as BaseTalvoVanVm?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: BaseTalvoVanVm?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x10 is part of all four source masks, so a new view model causes every LiveData
            // to be registered against it and read again.
            dirtyFlags = dirtyFlags or 0x10
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
        super.requestRebind()
    }
    override fun executeBindings() {
        var urgentOpeningText: String? = null
        var viewModelIsQuestionsEnabledBoolean: Boolean = false
        var viewModelIsRemoteAllowedBoolean: Boolean = false
        var viewModelSuggestedQuestionsGetValue: List<SuggestedQuestionItem>? = null
        var canAddQuestions: Boolean = false
        // Reset dirty flags
        var dirtyFlagsLocal = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0
            flags
        }

        val viewModelLocal = mViewModel
        if ((dirtyFlagsLocal and 0x3fL) != 0L) {
            // 0x31 means remoteDetail changed, a new view model was set, or a full rebind was
            // requested. A remoteDetail update alone gives 0x1, so only this block and the label
            // update run, and the checkboxes and the list stay as they are.
            val remoteDetailFlags = dirtyFlagsLocal and 0x31L
            if (remoteDetailFlags != 0L) {
                val viewModelRemoteDetail = viewModelLocal?.remoteDetail

                // Registering null, as when no view model is set, removes the previous observer
                // from slot 0.
                updateLiveDataRegistration(0, viewModelRemoteDetail)

                // Read viewModel.remoteDetail.getValue()
                val viewModelRemoteDetailGetValue = viewModelRemoteDetail?.value
                // A missing detail or value counts as not mandatory and selects
                // its_urgent_opening.
                val mandatory = viewModelRemoteDetailGetValue?.isMandatory ?: false
                if (remoteDetailFlags != 0L) {
                    dirtyFlagsLocal = dirtyFlagsLocal or (if (mandatory) 0x80L else 0x40L)
                }
                urgentOpeningText = this.secondCheckBox.resources.getString(
                        if (mandatory) R.string.its_urgent_opening_mandatory else R.string.its_urgent_opening
                )
            }
            if ((dirtyFlagsLocal and 0x32L) != 0L) {
                val viewModelIsQuestionsEnabled = viewModelLocal?.isQuestionsEnabled

                updateLiveDataRegistration(1, viewModelIsQuestionsEnabled)

                // Read viewModel.isQuestionsEnabled.getValue()
                viewModelIsQuestionsEnabledBoolean = ViewDataBinding.safeUnbox(viewModelIsQuestionsEnabled?.value)
            }
            if ((dirtyFlagsLocal and 0x34L) != 0L) {
                val viewModelIsRemoteAllowed = viewModelLocal?.isRemoteAllowed

                updateLiveDataRegistration(2, viewModelIsRemoteAllowed)

                // Read viewModel.isRemoteAllowed.getValue()
                viewModelIsRemoteAllowedBoolean = ViewDataBinding.safeUnbox(viewModelIsRemoteAllowed?.value)
            }
            if ((dirtyFlagsLocal and 0x38L) != 0L) {
                val viewModelSuggestedQuestions = viewModelLocal?.suggestedQuestions

                updateLiveDataRegistration(3, viewModelSuggestedQuestions)

                // Read viewModel.suggestedQuestions.getValue()
                viewModelSuggestedQuestionsGetValue = viewModelSuggestedQuestions?.value
                // At most 10 questions can be added
                canAddQuestions = (viewModelSuggestedQuestionsGetValue?.size ?: 0) < 10
            }
        }
        if ((dirtyFlagsLocal and 0x32L) != 0L) {
            // CompoundButtonBindingAdapter.setChecked changes the box only when the state differs.
            // A value just written back by primaryCheckedListener therefore does not toggle the
            // box again.
            CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, viewModelIsQuestionsEnabledBoolean)
        }
        if ((dirtyFlagsLocal and 0x20L) != 0L) {
            // Listeners are attached only on passes that include 0x20. The null argument means no
            // separate OnCheckedChangeListener is added besides the inverse one.
            CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, null, primaryCheckedListener)
            CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, null, secondaryCheckedListener)
        }
        if ((dirtyFlagsLocal and 0x34L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, viewModelIsRemoteAllowedBoolean)
        }
        if ((dirtyFlagsLocal and 0x31L) != 0L) {
            val textView = this.secondCheckBox
            // An empty string leaves the previous label in place.
            if (!urgentOpeningText.isNullOrEmpty()) {
                val spannableText = SpannableString(urgentOpeningText)
                // A trailing asterisk marks the field as mandatory and is shown in red
                if (urgentOpeningText.endsWith("*")) {
                    // For a 12-character label ending in '*', the span runs from 11 to 12 and
                    // colours only the asterisk red. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
                    // text inserted at either edge does not take the colour.
                    spannableText.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(textView.context, com.ellavia.android.R.color.red)),
                            urgentOpeningText.length - 1,
                            urgentOpeningText.length,
                            33
                    )
                }
                textView.text = spannableText
            }
        }
        if ((dirtyFlagsLocal and 0x38L) != 0L) {
            // A null list or 9 questions leaves canAddQuestions true. 10 or more makes it false.
            BaseAdapter.setVisibleGone(this.firstLayout, canAddQuestions)
            // Calls the editableQues function directly. The list reaches criteriaList only if its
            // adapter is an EditableQuestionAdapter, and null is passed on as an empty list.
            com.ellavia.talvovan.databinding.setEditableQuestions(this.criteriaList
                    ,viewModelSuggestedQuestionsGetValue
            )
        }
    }
    var primaryCheckedListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Stores the state the user just set in isQuestionsEnabled, or nothing when the view
            // model or LiveData is null. The store notifies slot 1, sets bit 0x2 and leads to a
            // setChecked with the same value.
            val checked = firstCheckBox.isChecked

            val viewModel = this@ViewPreScreeningCriteriaBindingImpl.mViewModel
            if (viewModel != null) {
                val viewModelIsQuestionsEnabled = viewModel.isQuestionsEnabled
                if (viewModelIsQuestionsEnabled != null) {
                    viewModelIsQuestionsEnabled.value = checked
                }
            }
        }
    }
    var secondaryCheckedListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Works like primaryCheckedListener, but for secondCheckBox and isRemoteAllowed, and
            // it returns through slot 2 and bit 0x4.
            val checked = secondCheckBox.isChecked

            val viewModel = this@ViewPreScreeningCriteriaBindingImpl.mViewModel
            if (viewModel != null) {
                val viewModelIsRemoteAllowed = viewModel.isRemoteAllowed
                if (viewModelIsRemoteAllowed != null) {
                    viewModelIsRemoteAllowed.value = checked
                }
            }
        }
    }
    companion object {
        /**
         * Maps view IDs to their indexes in bindings for the views passed to the superclass that
         * receive no bound values here, for example the title at index 5.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.title, 5)
            sViewsWithIds.put(com.ellavia.android.R.id.cl_help, 6)
            sViewsWithIds.put(com.ellavia.android.R.id.helpTitle, 7)
            sViewsWithIds.put(com.ellavia.android.R.id.helpText, 8)
            sViewsWithIds.put(com.ellavia.android.R.id.cl_questions_view, 9)
            sViewsWithIds.put(com.ellavia.android.R.id.iv_add, 10)
            sViewsWithIds.put(com.ellavia.android.R.id.suggested_questions, 11)
        }
    }
}

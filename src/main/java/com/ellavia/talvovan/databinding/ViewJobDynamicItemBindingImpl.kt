/*
 * Binds one dynamic detail item to a single EllaViaInputTextField2 and keeps its text in step with
 * the item in both directions. A bitmask in dirtyFlags records what changed: 0x1 when the observed
 * inputValue LiveData changes, 0x2 when a new detail is set, and 0x4 for a full rebind. The change
 * methods set bits under the object lock and request a rebind. executeBindings later takes and
 * clears the mask and updates only the parts those bits cover. Typing runs textChangeListener,
 * which stores the text in the detail's inputValue, and that change returns through onFieldChange
 * as bit 0x1.
 */
package com.ellavia.talvovan.databinding

import android.view.View

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaInputTextField2

/**
 * The 1 passed to the superclass is the number of observer slots. Slot 0 is the only one, and it
 * is used for inputValue.
 */
class ViewJobDynamicItemBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<out Any?>
) : ViewJobDynamicItemBinding(bindingComponent, root, 1
        , bindings[0] as EllaViaInputTextField2?
) {

    /**
     * mapBindings collects one view from the layout. It becomes bindings[0], the input field.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    /**
     * Starts with every bit set. The init block replaces this with 0x4 through invalidateAll.
     */
    var dirtyFlags: Long = -1
    init {
        this.inputField.setTag(null)
        setRootTag(root)
        // Schedules the first full pass. Because 0x4 is set only by invalidateAll, only such
        // passes attach textChangeListener.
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
            // Assigns rather than ORs, because every update block in executeBindings has 0x4 in
            // its mask, so 0x4 alone selects them all.
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeDynamicDetailInputValue(`object` as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeDynamicDetailInputValue(dynamicDetailInputValue: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the item dirty. Any other id returns false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only BR.item is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this binding.
        if (com.ellavia.domain.BR.item == variableId) {
            setDynamicDetail(variable as TalvoVanDynamicDetail?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setDynamicDetail(DynamicDetail: TalvoVanDynamicDetail?) {
        this.mDynamicDetail = DynamicDetail
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }
    override fun executeBindings() {
        var dynamicDetailInputValueInputField: String? = null
        var isVisibleInputField: Boolean = false
        var dynamicDetailDisplayName: String? = null
        var dynamicDetailAllowMaximumLength: Int? = null
        var dynamicDetailFocusable: Boolean = false
        // Reset dirty flags
        val dirtyFlagsLocal = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0
            flags
        }

        val dynamicDetailLocal = mDynamicDetail
        // A bare inputValue change gives 0x1, which re-reads the value and rewrites only the text.
        // Setting a new detail gives 0x2, which also refreshes hint, visibility, focusability and
        // maximum length, but does not reattach the listener.
        if ((dirtyFlagsLocal and 0x7L) != 0L) {
            if ((dirtyFlagsLocal and 0x6L) != 0L) {
                // With no detail, these keep their defaults: false visibility, a null hint, not
                // focusable, and a null length that becomes 0 below.
                if (dynamicDetailLocal != null) {
                    isVisibleInputField = dynamicDetailLocal.isVisible
                    dynamicDetailDisplayName = dynamicDetailLocal.displayName
                    dynamicDetailAllowMaximumLength = dynamicDetailLocal.allowMaximumLength
                    dynamicDetailFocusable = dynamicDetailLocal.focusable
                }
            }
            var dynamicDetailInputValue: MutableLiveData<String>? = null
            if (dynamicDetailLocal != null) {
                // Read dynamicDetail.inputValue
                dynamicDetailInputValue = dynamicDetailLocal.inputValue
            }

            // Registering again on every pass moves the observer to the current detail's
            // inputValue. Passing null drops the previous registration, so an earlier detail's
            // LiveData no longer marks this binding dirty.
            updateLiveDataRegistration(0, dynamicDetailInputValue)

            if (dynamicDetailInputValue != null) {
                // Read dynamicDetail.inputValue.getValue()
                dynamicDetailInputValueInputField = dynamicDetailInputValue.value
            }
        }
        if ((dirtyFlagsLocal and 0x6L) != 0L) {
            with(TextBindingAdapter) { inputField.bindInputHint(dynamicDetailDisplayName) }
            BaseAdapter.setVisibleGone(this.inputField, isVisibleInputField)
            with(TextBindingAdapter) { inputField.bindFocusable(dynamicDetailFocusable) }
            this.inputField.setMaxLength(dynamicDetailAllowMaximumLength ?: 0)
        }

        if ((dirtyFlagsLocal and 0x7L) != 0L) {
            // Runs for any dirty bit, so the text is rewritten whenever the detail or its value
            // changes. A null value is passed on as null.
            with(TextBindingAdapter) { inputField.bindInputValue(dynamicDetailInputValueInputField) }
        }
        if ((dirtyFlagsLocal and 0x4L) != 0L) {
            with(TextBindingAdapter) { inputField.setInputListeners(textChangeListener) }
        }
    }
    // Writes the text typed into the field back to dynamicDetail.inputValue
    var textChangeListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Nothing is stored when no detail is bound or its inputValue is null, so the edit
            // then stays in the view only. A stored value notifies slot 0, which sets bit 0x1 and
            // rebinds the field with the text it already shows.
            val inputValueIsChanged = with(TextBindingAdapter) { inputField.getInputValue() }

            val dynamicDetail = this@ViewJobDynamicItemBindingImpl.mDynamicDetail
            if (dynamicDetail != null) {
                val dynamicDetailInputValue = dynamicDetail.inputValue
                if (dynamicDetailInputValue != null) {
                    dynamicDetailInputValue.value = inputValueIsChanged
                }
            }
        }
    }
}

/*
 * Binds one editable profile row, made of a checkbox, an input field and an icon, to a
 * ProfileItem.InfoItem and writes user edits back into it. Changes are tracked as bits in
 * dirtyFlags: setInfoItem sets one, changes to the item's inputValue LiveData set another through
 * onFieldChange, and invalidateAll sets the full-rebind bit. executeBindings takes and clears
 * those bits under the lock, rereads only what they require and pushes it into the views. The two
 * inverse listeners carry checkbox and text edits back to StaticPageDetails.
 */
package com.ellavia.profile.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.model.profile.StaticPageDetails
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.profile.ProfileItem

open class SnapshotUpdateItemBindingImpl : SnapshotUpdateItemBinding {
    // 0x1: input value changed, 0x2: info item changed, 0x4: full rebind
    private var dirtyFlags: Long = -1
    /**
     * Copies the checkbox state into isCheckedValue; with no item or no details the change is
     * dropped.
     */
    private val checkedChangeListener: InverseBindingListener =
        InverseBindingListener {
            val checkValue = checkBox.isChecked
            val item = mInfoItem
            if (item != null) {
                val details = item.item
                if (details != null) {
                    details.isCheckedValue = checkValue
                }
            }
        }
    private val inputTextListener: InverseBindingListener =
        InverseBindingListener {
            // Writing the field value into inputValue lets the LiveData registered in
            // executeBindings notify this binding, which marks bit 0x1.
            val value = TextBindingAdapter.run { inputField.getInputValue() }
            val item = mInfoItem
            if (item != null) {
                item.item?.inputValue?.setValue(value)
            }
        }
    /**
     * mapBindings collects 4 views: index 0 is the root ConstraintLayout, 1 the input field, 2 the
     * checkbox and 3 the icon, matching the casts below.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 4, null, null)
    )

    /**
     * The 1 passed up is the number of observed local fields; only the inputValue LiveData, id 0,
     * uses it.
     */
    private constructor(
        bindingComponent: DataBindingComponent,
        root_: View,
        bindings: Array<Any?>,
    ) : super(
        bindingComponent,
        root_,
        1,
        bindings[2] as AppCompatCheckBox,
        bindings[1] as EllaViaInputTextField2,
        bindings[3] as AppCompatImageView
    ) {
        this.checkBox.setTag(null)
        this.inputField.setTag(null)
        this.iconView.setTag(null)
        val _old1 = bindings[0] as ConstraintLayout
        _old1.setTag(null)
        setRootTag(root_)
        // Sets bit 4 and schedules the first pass, which also installs the listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlagsSnapshot = synchronized(this) {
            // Taking the flags and clearing them in one locked step means a change arriving
            // mid-pass marks fresh bits for the next pass instead of being lost.
            dirtyFlags.also { dirtyFlags = 0 }
        }
        var infoItemItem: StaticPageDetails? = null
        var infoItem1InputValueValue: String? = null
        var infoItemItemIsVisible = false
        var infoItemItemIsCheckBoxVisible = false
        var infoItemItemCheckedValueBoolean0Boolean1 = false
        var infoItemItemAllowMaximumLength: Int? = null
        var infoItemItemHeading: String? = null
        var infoItemItemInputTypes = 0
        var infoItemItemEditableBoolean0Boolean1 = false
        var infoItemItemDisplayName: String? = null
        var infoItemItemIcon = 0
        var infoItemItemFocusableBoolean0Boolean1 = false

        var infoItemItemIsVisibleImage = false
        val infoItem = this.mInfoItem
        // Mask 7 covers all three bits. Example: a typed value changing inputValue sets only 0x1,
        // so the item is reread and its value taken, the mask-6 block and the listener block are
        // skipped, and only bindInputValue runs.
        if ((7L and dirtyFlagsSnapshot) != 0L) {
            infoItemItem = infoItem?.item
            if ((dirtyFlagsSnapshot and 6L) != 0L) {
                infoItemItemIcon = infoItemItem?.icon ?: 0
                infoItemItemIsVisible = infoItemItem?.isVisible() ?: false
                infoItemItemAllowMaximumLength = infoItemItem?.allowMaximumLength
                infoItemItemHeading = infoItemItem?.getHeading()
                infoItemItemInputTypes = infoItemItem?.inputTypes() ?: 0
                infoItemItemIsCheckBoxVisible = infoItemItem?.isCheckBoxVisible() ?: false
                // Both flags are inverted before use: focusable true passes false to
                // bindFocusable, and isEditable true passes false to bindDisabled; a null item
                // passes true to both.
                infoItemItemFocusableBoolean0Boolean1 = !(infoItemItem?.focusable() ?: false)
                infoItemItemEditableBoolean0Boolean1 = !(infoItemItem?.isEditable ?: false)
                infoItemItemCheckedValueBoolean0Boolean1 = infoItemItem?.isCheckedValue ?: false
                infoItemItemIsVisibleImage = infoItemItem?.isVisibleImage() ?: false
                infoItemItemDisplayName = infoItemItem?.displayName
            }
            val infoItem1InputValue = infoItemItem?.inputValue
            // Slot 0 follows whichever inputValue the current item holds, moving the observer when
            // the item changes; a null value removes it.
            updateLiveDataRegistration(0, infoItem1InputValue)

            infoItem1InputValueValue = infoItem1InputValue?.value
        }
        if ((dirtyFlagsSnapshot and 6L) != 0L) {

            BaseAdapter.setVisibleGone(checkBox, infoItemItemIsCheckBoxVisible)
            CompoundButtonBindingAdapter.setChecked(
                checkBox, infoItemItemCheckedValueBoolean0Boolean1
            )
            TextViewBindingAdapter.setText(
                checkBox,
                infoItemItemDisplayName
            )
            BaseAdapter.setVisibleGone(inputField, infoItemItemIsVisible)
            TextBindingAdapter.run { inputField.bindDisabled(infoItemItemEditableBoolean0Boolean1) }
            inputField.setDrawableIcon(infoItemItemIcon)
            TextBindingAdapter.run { inputField.bindFocusable(infoItemItemFocusableBoolean0Boolean1) }
            TextBindingAdapter.run { inputField.bindInputHint(infoItemItemHeading) }
            inputField.setInputType(infoItemItemInputTypes)
            // A null maximum length is passed as 0.
            inputField.setMaxLength(infoItemItemAllowMaximumLength ?: 0)
            BaseAdapter.setVisibleGone(iconView, infoItemItemIsVisibleImage)
        }
        if ((4L and dirtyFlagsSnapshot) != 0L) {

            // Listeners are attached only on the full-rebind bit, so once per invalidateAll rather
            // than on every item change.
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedChangeListener)
            TextBindingAdapter.run { inputField.setInputListeners(inputTextListener) }

        }
        if ((dirtyFlagsSnapshot and 7L) != 0L) {

            TextBindingAdapter.run { inputField.bindInputValue(infoItem1InputValueValue) }
        }
    }

    /**
     * Local field 0 is the only observed field; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeInfoItemItemInputValue(`object` as MutableLiveData<String>, fieldId)
            }
        }
        return false
    }

    private fun onChangeInfoItemItemInputValue(
        infoItemItemInputValue: MutableLiveData<String>,
        fieldId: Int,
    ): Boolean {
        // Only a whole-value notification marks bit 0x1 and asks for a rebind by returning true.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only BR.data is accepted; returning false tells the caller this layout has no such
        // variable.
        if (com.ellavia.domain.BR.data == variableId) {
            setInfoItem(variable as ProfileItem.InfoItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x2 and requests a rebind, so the views update on the next binding pass rather than
     * here.
     */
    override fun setInfoItem(InfoItem: ProfileItem.InfoItem?) {

        this.mInfoItem = InfoItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.data)
        super.requestRebind()
    }

}

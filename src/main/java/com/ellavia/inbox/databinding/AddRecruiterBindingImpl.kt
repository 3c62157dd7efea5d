/*
 * Binds an AssignRecruiterVm's LiveData fields to a recruiter form with a submit button, two input
 * layouts, two edit texts and a checkbox. Each observed LiveData owns a slot from 0 to 5 and a
 * dirty bit. onFieldChange, setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and refreshes only the views whose
 * masks they hit. Two inverse listeners write the checkbox state and one edit text back into the
 * view model, which makes the binding two-way.
 */
package com.ellavia.inbox.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton.OnCheckedChangeListener
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged
import androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged
import androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputLayout
import com.ellavia.domain.R
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.details.assign_recruiter.AssignRecruiterVm

/**
 * os holds the mapped views by index: os[0] is the root ConstraintLayout and os[5] is the
 * checkbox, and the other indices feed the base class fields in the order shown.
 */
class AddRecruiterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : AddRecruiterBinding(bindingComponent, root, 6, os[6] as EllaViaButton, os[3] as TextInputLayout, os[2] as AppCompatEditText, os[4] as AppCompatEditText, os[1] as TextInputLayout) {

    /**
     * mapBindings walks root and returns an array of 7 view slots, which the private constructor
     * then reads by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null)
    )

    /**
     * Copies the checkbox's checked state into viewModel.confirmVisible, and does nothing while no
     * view model is set. It is attached only when bit 0x80 is dirty.
     */
    val recruiterCheckedListener = InverseBindingListener {
        val checked: Boolean = checkBox.isChecked
        val viewModel: AssignRecruiterVm? = this.viewModel
        if (viewModel != null) {

            val value: MutableLiveData<Boolean> = viewModel.confirmVisible
            if (value != null) {
                value.setValue(checked)
            }
        }
    }
    /**
     * Copies emailInput's text into viewModel.commentError, the same LiveData that executeBindings
     * writes back into emailInput.
     */
    val textListener = InverseBindingListener {
        val textString: String =
            TextViewBindingAdapter.getTextString(emailInput)
        val viewModel: AssignRecruiterVm? = this.viewModel
        if (viewModel != null) {

            val value: MutableLiveData<String> = viewModel.commentError
            if (value != null) {
                value.setValue(textString)
            }
        }
    }
    /**
     * Bits 0x1 to 0x20 stand for slots 0 to 5, 0x40 for a new view model and 0x80 for
     * invalidateAll. 0x100 and 0x200 are set only on the local copy inside executeBindings. It
     * starts with every bit set, but the init block replaces that with 0x80.
     */
    var mDirtyFlags = -1L
    val checkBox: CheckBox

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reads and clears the flags under the lock the setters use, so a change that arrives
        // mid-pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: AssignRecruiterVm? = this.viewModel
        var recruiterName: String? = null
        var commentError: String? = null
        var email: String? = null
        var recruiterError: String? = null
        var confirmVisible = false
        var buttonEnable = false
        var actionI = false
        var commentName = false
        // Every mask below includes 0x40 and 0x80, so a new view model or a full invalidate
        // refreshes every view, while a single LiveData change refreshes only the views it feeds.
        if (dirtyFlags and 0xffL != 0L) {
            // The mask also holds 0x1 because the button's state depends on both comment and
            // submitEnabled.
            if (dirtyFlags and 0xc3L != 0L) {
                val commentEmail = viewModel?.comment
                updateLiveDataRegistration(1, commentEmail)
                recruiterName = commentEmail?.value
                // Example: comment "Ann" has length 3, so commentName is true and bit 0x200 is
                // set. A null or empty comment gives 0 and sets 0x100, and then submitEnabled is
                // neither read nor registered.
                commentName = (recruiterName?.length ?: 0) > 0
                if (dirtyFlags and 0xc3L != 0L) {
                    dirtyFlags = dirtyFlags or if (commentName) 0x200L else 0x100L
                }
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val editSource = viewModel?.commentError
                updateLiveDataRegistration(2, editSource)
                commentError = editSource?.value
            }
            // Stays false unless the view model or invalidate bit is dirty. checkBox.setEnabled
            // uses the same mask, so that default is never applied.
            actionI =
                if (dirtyFlags and 0xc0L != 0L && viewModel != null) viewModel.selectedAction == "I" else false
            if (dirtyFlags and 0xc8L != 0L) {
                val commentVisible = viewModel?.openingsError
                updateLiveDataRegistration(3, commentVisible)
                email = commentVisible?.value
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val selectedAction = viewModel?.recruiterError
                updateLiveDataRegistration(4, selectedAction)
                recruiterError = selectedAction?.value
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val recruiterVisible = viewModel?.confirmVisible
                updateLiveDataRegistration(5, recruiterVisible)
                // safeUnbox turns a null value into false.
                confirmVisible = ViewDataBinding.safeUnbox(recruiterVisible?.value)
            }
        }
        if (dirtyFlags and 0x200L != 0L) {
            val buttonName = viewModel?.submitEnabled
            updateLiveDataRegistration(0, buttonName)
            buttonEnable = ViewDataBinding.safeUnbox(buttonName?.value)
        }
        // The button can only be enabled while a recruiter name is present.
        if (dirtyFlags and 0xc3L == 0L || !commentName) {
            buttonEnable = false
        }
        if (dirtyFlags and 0xc3L != 0L) {
            with(TextBindingAdapter) { submitButton.bindEnable(buttonEnable) }
        }
        if (dirtyFlags and 0xc8L != 0L) {
            inputLayout.setError(email)
        }
        // Runs only after invalidateAll, so hints and both inverse listeners are set up once per
        // full invalidate. Passing null plain listeners attaches only the inverse ones.
        if (dirtyFlags and 0x80L != 0L) {
            with(TextBindingAdapter) {
                inputLayout.bindTextInputHint(inputLayout.getResources().getString(R.string.openings_))
            }
            CompoundButtonBindingAdapter.setListeners(
                checkBox,
                null as OnCheckedChangeListener?,
                recruiterCheckedListener
            )
            TextViewBindingAdapter.setTextWatcher(
                emailInput,
                null as BeforeTextChanged?,
                null as OnTextChanged?,
                null as AfterTextChanged?,
                textListener
            )
            with(TextBindingAdapter) {
                phoneLayout.bindTextInputHint(phoneLayout.getResources().getString(R.string.select_recruiter))
            }
        }
        // This mask leaves out 0x1, so a change to submitEnabled alone never rewrites nameInput.
        if (dirtyFlags and 0xc2L != 0L) {
            TextViewBindingAdapter.setText(nameInput, recruiterName)
        }
        if (dirtyFlags and 0xc0L != 0L) {
            checkBox.setEnabled(actionI)
        }
        if (dirtyFlags and 0xe0L != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, confirmVisible)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            TextViewBindingAdapter.setText(emailInput, commentError)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            phoneLayout.setError(recruiterError)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Replaces the flags rather than merging them. 0x80 lies inside every view mask, so all views
     * are rebound.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    // A fieldId of 0 means that every property of the observed object changed.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Maps slot n to bit 1 shl n; for example, slot 3 (openingsError) maps to 0x8. Returning
        // true asks for a rebind, and false ignores the event.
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
        }
        return false
    }

    /**
     * Bit 0x40 is in every mask, so swapping the view model re-reads all six LiveData fields and
     * moves their registrations to the new instance.
     */
    override fun setViewModel(viewModel: AssignRecruiterVm?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item)
        super.requestRebind()
    }

    /**
     * Any id other than BR.item returns false. A non-null value of another type makes the cast
     * throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.ellavia.domain.BR.item == variableId) {
            setViewModel(variable as AssignRecruiterVm?)
        } else {
            return false
        }
        return true
    }

    /**
     * checkBox is a val, so it is assigned here. The block then clears each bound view's tag,
     * links root to this binding and schedules the first full pass.
     */
    init {
        checkBox = os[5] as CheckBox
        checkBox.setTag(null)
        submitButton.setTag(null)
        inputLayout.setTag(null)
        nameInput.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        emailInput.setTag(null)
        phoneLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}

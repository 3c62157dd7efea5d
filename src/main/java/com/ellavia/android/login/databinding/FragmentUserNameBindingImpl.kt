/*
 * Binds the user-name login fragment layout to a LoginVm and an included login header. The view
 * model's userIdentifier, isEmployeeCodeMode, userIdErrorRes and isBusy LiveData are observed
 * under local field ids 1 to 4, and the header under field 0. Each change sets one bit in
 * mDirtyFlags. executeBindings later reads and clears those bits under a lock, recomputes only the
 * values whose masks match and pushes them into the views. Text typed into the input field travels
 * back to userIdentifier through an inverse listener, so the field and the LiveData stay in step.
 */
package com.ellavia.android.login.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ellavia.android.R
import com.ellavia.android.login.ui.LoginVm
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.essentials.widget.EllaViaHeadingField
import com.ellavia.essentials.widget.EllaViaInputTextField

class FragmentUserNameBindingImpl : FragmentUserNameBinding {

    /**
     * Static layout data shared by every instance: seven binding slots, with slot 0 (the root)
     * including header_login into slot 4, and the two guidelines mapped to slots 5 and 6.
     */
    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        private var sViewsWithIds: SparseIntArray? = null

        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(7)
            includedLayouts.setIncludes(
                0,
                arrayOf<String>("header_login"),
                intArrayOf(4),
                intArrayOf(R.layout.header_login)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.left_guideline, 5)
            sViewsWithIds!!.put(R.id.right_guideline, 6)
        }
    }

    // Writes the text of the input field back to mViewModel.userIdentifier
    private val inputFieldandroidTextAttrChanged = object : InverseBindingListener {
        // Does nothing when no view model or no userIdentifier LiveData is set; otherwise it
        // stores the current input text with setValue, which LiveData requires to run on the main
        // thread.
        override fun onChange() {
            val vmUserIdentifierGetValue: String? = TextBindingAdapter.run { inputField.getInputText() }
            val vmUserIdentifier: MutableLiveData<String>? = mViewModel?.userIdentifier
            if (vmUserIdentifier != null) {
                vmUserIdentifier.setValue(vmUserIdentifierGetValue)
            }
        }
    }

    /**
     * mapBindings walks the inflated root and fills a seven-slot array using includedLayouts and
     * sViewsWithIds; the private constructor then unpacks that array by index.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            7,
            includedLayouts,
            sViewsWithIds
        )
    )

    /**
     * Slots are read by fixed index (1 heading, 2 input, 3 button, 4 header, 5 and 6 guidelines),
     * so they must match the order mapBindings produced; the 5 passed to super is the count of
     * observable local fields, ids 0 to 4.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>?
    ) : super(bindingComponent, root, 5, bindings!![4] as HeaderLoginBinding, bindings!![5] as Guideline, bindings!![6] as Guideline, bindings!![3] as EllaViaButton, bindings!![1] as EllaViaHeadingField, bindings!![2] as EllaViaInputTextField) {
        // Links the header to this binding so the header's rebind requests go through this one.
        setContainedBinding(this.header)
        (bindings!![0] as ConstraintLayout).tag = null
        this.submitUserName.tag = null
        this.headingField.tag = null
        this.inputField.tag = null
        setRootTag(root)
        // Starts with a full rebind so every view receives its first values.
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing it in. Every mask in executeBindings
     * contains 0x40, so the next pass recomputes all values and also installs the input listener,
     * which only this flag does.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        header.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work when any own flag is set or when the included header still has bindings
     * to run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (header.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id; a value of another type fails
     * the cast. Setting it marks 0x20, which each LiveData block's mask contains, so all four
     * LiveData are re-read from the new model and re-registered.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.ellavia.domain.BR.viewModel == variableId) {
            mViewModel = variable as LoginVm?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Passes the owner on so the header's LiveData bindings observe under the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        header.lifecycleOwner = lifecycleOwner
    }

    /**
     * Routes a change from a registered observable to the handler for its local field id. Unknown
     * ids return false, and a false result means no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            FIELD_LOGIN_HEADER -> {
                return onChangeLoginHeader(`object` as HeaderLoginBinding?, fieldId)
            }
            FIELD_VM_USER_IDENTIFIER -> {
                return onChangeVmUserIdentifier(
                    `object` as MutableLiveData<String>?,
                    fieldId
                )
            }
            FIELD_VM_IS_EMPLOYEE_CODE_MODE -> {
                return onChangeVmIsEmployeeCodeMode(
                    `object` as MutableLiveData<Boolean>?,
                    fieldId
                )
            }
            FIELD_VM_USER_ID_ERROR_RES -> {
                return onChangeVmUserIdErrorRes(
                    `object` as MutableLiveData<Int?>?,
                    fieldId
                )
            }
            FIELD_VM_IS_BUSY -> {
                return onChangeVmIsBusy(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    /**
     * Each of these handlers sets one dirty bit (header 0x1, userIdentifier 0x2,
     * isEmployeeCodeMode 0x4, userIdErrorRes 0x8, isBusy 0x10), but only when the change arrives
     * as BR._all, which is the id a LiveData value change uses. Any other property id is ignored.
     */
    private fun onChangeLoginHeader(LoginHeader: HeaderLoginBinding?, fieldId: Int): Boolean {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmUserIdentifier(VmUserIdentifier: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsEmployeeCodeMode(VmIsEmployeeCodeMode: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeVmUserIdErrorRes(VmUserIdErrorRes: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeVmIsBusy(VmIsBusy: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared inside the lock. A change that lands while the views are
        // being set raises mDirtyFlags again and is handled on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val vmUserIdentifier: MutableLiveData<String>?
        val vmIsEmployeeCodeMode: MutableLiveData<Boolean>?
        var vmUserIdentifierGetValue: String? = null
        var androidDrawableVmIsEmployeeCodeModeGetVmIsEmployeeCodeModeDIcArrowBackDrawableDIcClose: Drawable? = null
        var vmUserIdErrorRes: MutableLiveData<Int?>? = null
        var vmIsEmployeeCodeModeGetValue: Boolean? = false
        var vmIsEmployeeCodeModeBoolean0: Boolean = false
        var vmUserIdentifierGetValueTrimJavaLangObjectIsEmpty: Boolean = false
        var vmIsEmployeeCodeModeHeadingFieldAndroidString: String? = null
        var intModelUserIdErrorResGetValue: Int? = null
        var vmIsEmployeeCodeModeIntColorVmIsBusyBoolean0: Int = 0
        var vmIsEmployeeCodeModeInputFieldAndroidString: String? = null
        var vmIsBusy: MutableLiveData<Boolean>? = null
        var vmIsBusyGetValue: Boolean? = false
        var vmIsBusyBoolean0: Boolean = false

        // 0x7e covers bits 1 to 6: the LiveData bits plus the view-model and invalidate-all bits.
        // A change to the header alone (0x1) skips all value computation.
        if ((dirtyFlags and 0x7eL) != 0L) {


            // Runs when userIdentifier changed (0x2), the model changed (0x20) or on full
            // invalidation (0x40). Re-registering under id 1 moves the observer to the current
            // LiveData, or drops it when the model is null.
            if ((dirtyFlags and 0x62L) != 0L) {

                    vmUserIdentifier = mViewModel?.userIdentifier
                updateLiveDataRegistration(1, vmUserIdentifier)


                 vmUserIdentifierGetValue = vmUserIdentifier?.value



                // Submit is enabled only when the text has a non-whitespace character. For
                // example, " ab " trims to "ab", length 2, so the result is true. Null gives 0 and
                // blank text trims to an empty string, so both give false.
                vmUserIdentifierGetValueTrimJavaLangObjectIsEmpty = vmUserIdentifierGetValue?.trim()?.length ?: 0 > 0

            }

            if ((dirtyFlags and 0x64L) != 0L) {

                    vmIsEmployeeCodeMode = mViewModel?.isEmployeeCodeMode
                updateLiveDataRegistration(2, vmIsEmployeeCodeMode)


                 // A null model or null value counts as false, meaning user-name mode.
                 vmIsEmployeeCodeModeGetValue = vmIsEmployeeCodeMode?.value ?: false
                 vmIsEmployeeCodeModeBoolean0 = vmIsEmployeeCodeModeGetValue
                if((dirtyFlags and 0x64L) != 0L) {
                    if(vmIsEmployeeCodeModeBoolean0) {
                            dirtyFlags = dirtyFlags or 0x100L
                            dirtyFlags = dirtyFlags or 0x400L
                            dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                            dirtyFlags = dirtyFlags or 0x80L
                            dirtyFlags = dirtyFlags or 0x200L
                            dirtyFlags = dirtyFlags or 0x2000L
                    }
                }


                // True picks the employee-code title, hint and back-arrow icon; false picks the
                // user-name title, hint and close icon.
                vmIsEmployeeCodeModeHeadingFieldAndroidString = headingField.resources.getString(if (vmIsEmployeeCodeModeBoolean0) R.string.title_emp_code else R.string.title_username)


                vmIsEmployeeCodeModeInputFieldAndroidString = inputField.resources.getString(if (vmIsEmployeeCodeModeBoolean0) R.string.hint_emp_code else R.string.hint_username)



                androidDrawableVmIsEmployeeCodeModeGetVmIsEmployeeCodeModeDIcArrowBackDrawableDIcClose = AppCompatResources.getDrawable(root.context, if(vmIsEmployeeCodeModeBoolean0) R.drawable.ic_arrow_back else R.drawable.ic_close)

            }

            if ((dirtyFlags and 0x68L) != 0L) {

                    vmUserIdErrorRes = mViewModel?.userIdErrorRes
                updateLiveDataRegistration(3, vmUserIdErrorRes)


                // A null error resource is passed through to bindErrorMsgIdField unchanged.
                intModelUserIdErrorResGetValue = vmUserIdErrorRes?.value
            }

            if ((dirtyFlags and 0x70L) != 0L) {

                    vmIsBusy = mViewModel?.isBusy
                updateLiveDataRegistration(4, vmIsBusy)


                 // A null model or null isBusy value counts as false.
                 vmIsBusyGetValue = vmIsBusy?.value ?: false
                 vmIsBusyBoolean0 = vmIsBusyGetValue
                if((dirtyFlags and 0x70L) != 0L) {
                    if(vmIsBusyBoolean0) {
                            dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                            dirtyFlags = dirtyFlags or 0x800L
                    }
                }


                // bindMaxLength receives 10 while busy and 0 otherwise.
                vmIsEmployeeCodeModeIntColorVmIsBusyBoolean0 = if(vmIsBusyBoolean0) 10 else 0
            }
        }

        // View updates use the same masks as the computations above, so every value applied here
        // was computed in this pass; that is why the heading string is non-null at the !!.
        if ((dirtyFlags and 0x64L) != 0L) {
            this.header.setImageDrawable(androidDrawableVmIsEmployeeCodeModeGetVmIsEmployeeCodeModeDIcArrowBackDrawableDIcClose)
            this.headingField.setHeading(vmIsEmployeeCodeModeHeadingFieldAndroidString!!)
            TextBindingAdapter.run { inputField.bindInputHint(vmIsEmployeeCodeModeInputFieldAndroidString) }
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            TextBindingAdapter.run { submitUserName.bindEnable(vmUserIdentifierGetValueTrimJavaLangObjectIsEmpty) }
            TextBindingAdapter.run { inputField.bindInputValue(vmUserIdentifierGetValue) }
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            TextBindingAdapter.run { inputField.bindErrorMsgIdField(intModelUserIdErrorResGetValue) }
        }
        // The inverse text listener is installed only on full invalidation, so it is set once per
        // invalidateAll and not on every text change.
        if ((dirtyFlags and 0x40L) != 0L) {
            TextBindingAdapter.run { inputField.setInputListeners(inputFieldandroidTextAttrChanged) }
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            TextBindingAdapter.run { inputField.bindMaxLength(vmIsEmployeeCodeModeIntColorVmIsBusyBoolean0) }
        }
        // Runs the header's own pending bindings after this binding's views have been set.
        ViewDataBinding.executeBindingsOn(header)
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): loginHeader
        flag 1 (0x2L): mViewModel.userIdentifier
        flag 2 (0x4L): mViewModel.isEmployeeCodeMode
        flag 3 (0x8L): mViewModel.userIdErrorRes
        flag 4 (0x10L): mViewModel.isBusy
        flag 5 (0x20L): mViewModel
        flag 6 (0x40L): invalidate all
        flags 7 to 14 (0x80L to 0x4000L): branches of the values chosen by mViewModel.isEmployeeCodeMode and mViewModel.isBusy
    flag mapping end*/

    private val FIELD_LOGIN_HEADER: Int = 0

    /**
     * Local field ids 1 to 4 must match the indexes passed to updateLiveDataRegistration in
     * executeBindings.
     */
    private val FIELD_VM_USER_IDENTIFIER: Int = 1

    private val FIELD_VM_IS_EMPLOYEE_CODE_MODE: Int = 2

    private val FIELD_VM_USER_ID_ERROR_RES: Int = 3

    private val FIELD_VM_IS_BUSY: Int = 4

}

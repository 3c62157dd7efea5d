/*
 * Binds a job-detail edit form to a BaseTalvoVanVm through Android data binding. Thirty local
 * field ids each track one LiveData of the vm, and a change to one sets its bit in dirtyFlags
 * through onFieldChange. executeBindings takes a snapshot of those bits, clears them, and rereads
 * only the flagged LiveData. From them it works out visibility, mandatory labels and arrow
 * drawables, then pushes them into the views. Typed text and radio selections go back into the vm
 * through five InverseBindingListeners, and taps on six sections reach the vm's picker methods via
 * _internalCallbackOnClick. setVm and invalidateAll set the two high bits that make every block
 * rerun, and only invalidateAll's bit installs the listeners.
 */
package com.ellavia.talvovan.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.essentials.widget.EllaViaRadioGroup
import com.ellavia.domain.BR
import com.ellavia.talvovan.BaseTalvoVanVm
import com.ellavia.talvovan.generated.callback.OnClickListener
import app.ui.text.BindingHelpers

/**
 * The primary constructor takes the view array built by mapBindings and passes one view per index
 * to the generated base binding. 30 is the number of local field ids that onFieldChange handles.
 * Indices 0, 11, 17, 20, 23, 26 and 29 are not passed to the base and are picked up in init
 * instead. Indices 33 to 35 are the positions listed in sViewsWithIds.
 */
class ViewEditJobDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>,
) : ViewEditJobDetailBinding(
    bindingComponent, root, 30, os[32] as EllaViaChipsLayout,
    os[30] as ConstraintLayout,
    os[21] as ConstraintLayout,
    os[9] as ConstraintLayout,
    os[18] as ConstraintLayout,
    os[12] as ConstraintLayout,
    os[14] as ConstraintLayout,
    os[27] as ConstraintLayout,
    os[24] as ConstraintLayout,
    os[3] as ConstraintLayout,
    os[15] as ConstraintLayout,
    os[6] as AppCompatTextView,
    os[10] as AppCompatTextView,
    os[28] as AppCompatTextView,
    os[22] as AppCompatTextView,
    os[19] as AppCompatTextView,
    os[25] as AppCompatTextView,
    os[16] as AppCompatTextView,
    os[35] as AppCompatImageView,
    os[7] as EllaViaInputTextField2,
    os[8] as EllaViaInputTextField2,
    os[1] as EllaViaRadioGroup,
    os[34] as View,
    os[13] as EllaViaInputTextField2,
    os[2] as EllaViaRadioGroup,
    os[33] as AppCompatTextView,
    os[31] as AppCompatTextView,
    os[4] as AppCompatTextView, os[5] as AppCompatTextView), OnClickListener.Listener {

    /**
     * Builds the array of 36 views found under root. sViewsWithIds supplies the slots of views
     * that are located only by their id, and the null argument means no included layouts are
     * mapped.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds),
    )

    /**
     * Bit set of pending work, read and written only inside synchronized(this). Bits 0 to 29 stand
     * for the local field ids, where id n is 1 shl n, so jobCode's id 11 is 0x800. Bit 30
     * (0x40000000) marks a new vm and bit 31 (0x80000000) a full rebind. invalidateAll replaces
     * the all-ones start value at the end of init.
     */
    var dirtyFlags: Long = -0x1

    /**
     * Text views that show the chosen name under each picker. employmentType uses 11, seniority
     * 17, jobFunction 20, customer 23, project 26 and work mode 29. executeBindings makes each one
     * visible only while its name has at least one character.
     */
    val mboundView29: AppCompatTextView
    val mboundView11: AppCompatTextView
    val mboundView17: AppCompatTextView
    val mboundView20: AppCompatTextView
    val mboundView23: AppCompatTextView
    val mboundView26: AppCompatTextView

    /**
     * Click callbacks. Each holds this binding and the id given in init, which
     * _internalCallbackOnClick maps to a vm picker method. Each is attached to its section only in
     * the bit-31 block of executeBindings.
     */
    val mCallback60: OnClickListener

    val mCallback54: OnClickListener

    val mCallback123: OnClickListener

    val mCallback55: OnClickListener

    val mCallback57: OnClickListener

    val mCallback59: OnClickListener
    /**
     * Writes the text typed into salaryMinET back into vm.jobCode. If vm or its jobCode is null,
     * the input is dropped and only the view holds it.
     */
    val inputFieldandroidTextAttr = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of vm.jobCode

            val inputValue = with(TextBindingAdapter) { salaryMinET.getInputValue() }
            // vm != null

            val vm = mVm
            // Reading mVm once into a local lets the null check smart-cast, so the write below
            // goes to the same vm that was checked.
            if (vm != null) {
                val jobCode = vm.jobCode
                // Once the registration under id 11 reports this write, executeBindings reads
                // vm.jobCode back and hands the same text to salaryMinET through bindInputValue.
                jobCode?.value = inputValue
            }
        }
    }
    /**
     * Same write-back for salaryMinET1 into vm.title. Nothing is written while no vm is set.
     */
    val inputField2androidTextAttr = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of vm.title

            val inputValue = with(TextBindingAdapter) { salaryMinET1.getInputValue() }
            // vm != null

            val vm = mVm
            if (vm != null) {
                val jobTitle = vm.title
                // vm.title is observed under id 0, so this write comes back as salaryMinET1's
                // bound value on the next pass.
                jobTitle?.value = inputValue
            }
        }
    }
    /**
     * Copies salaryMinET2's selection into vm.summary. It does nothing when vm or that
     * LiveData is null.
     */
    val radioGroup1androidSelectedAttr = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of vm.summary

            val text = with(TextBindingAdapter) { salaryMinET2.getSelected() }
            // vm != null

            val vm = mVm
            if (vm != null) {
                val selectedOption = vm.summary
                // vm.summary is read under id 21 and pushed back into salaryMinET2 with
                // bindSelected, so the stored selection and the shown one stay the same.
                selectedOption?.value = text
            }
        }
    }
    /**
     * Copies salaryMinET3's text into vm.note, unless vm or that LiveData is null.
     */
    val inputField3androidTextAttr = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of vm.note

            val inputValue = with(TextBindingAdapter) { salaryMinET3.getInputValue() }
            // vm != null

            val vm = mVm
            if (vm != null) {
                val numberOfOpenings = vm.note
                // vm.note is observed under id 20 and rebinds salaryMinET3's value through
                // bindInputValue.
                numberOfOpenings?.value = inputValue
            }
        }
    }
    /**
     * Copies salaryMinET4's selection into vm.replacementSelection, unless vm or that LiveData is
     * null.
     */
    val radioGroup2androidSelectedAttr = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of vm.replacementSelection

            val text = with(TextBindingAdapter) { salaryMinET4.getSelected() }
            // vm != null

            val vm = mVm
            if (vm != null) {
                val replacementSelection = vm.replacementSelection
                // vm.replacementSelection is observed under id 25 and is bound back into
                // salaryMinET4 through bindSelected.
                replacementSelection?.value = text
            }
        }
    }

    /**
     * Clears the tags that the binding layout placed on these views to locate them, now that
     * mapBindings has already put each view into the array.
     */
    init {
        chipsLayout.tag = null
        editTextCl7.tag = null
        editTextCl10.tag = null
        editTextCl3.tag = null
        editTextCl4.tag = null
        editTextCl8.tag = null
        editTextCl2.tag = null
        editTextCl1.tag = null
        editTextCl6.tag = null
        editTextCl5.tag = null
        editTextCl.tag = null
        txtDescription1.tag = null
        txtDescription2.tag = null
        ivEdit.tag = null
        ivEdit1.tag = null
        ivEdit14.tag = null
        ivEdit12.tag = null
        ivEdit11.tag = null
        salaryMinET.tag = null
        salaryMinET1.tag = null
        salaryMinET2.tag = null
        (os[0] as ConstraintLayout).tag = null
        // The six name text views are not passed to the base constructor, so they are taken from
        // the array by index here and kept as fields of this class.
        mboundView11 = os[11] as AppCompatTextView
        mboundView11.tag = null
        mboundView17 = os[17] as AppCompatTextView
        mboundView17.tag = null
        mboundView20 = os[20] as AppCompatTextView
        mboundView20.tag = null
        mboundView23 = os[23] as AppCompatTextView
        mboundView23.tag = null
        mboundView26 = os[26] as AppCompatTextView
        mboundView26.tag = null
        mboundView29 = os[29] as AppCompatTextView
        mboundView29.tag = null
        salaryMinET3.tag = null
        salaryMinET4.tag = null
        ivEdit13.tag = null
        ivEdit10.tag = null
        txtDescription.tag = null
        // setRootTag ties the root view to this binding, so the binding can be looked up again
        // from that view.
        setRootTag(root)
        // Listeners
        mCallback123 = OnClickListener(this, 6)
        mCallback59 = OnClickListener(this, 4)
        mCallback57 = OnClickListener(this, 3)
        mCallback55 = OnClickListener(this, 2)
        mCallback60 = OnClickListener(this, 5)
        mCallback54 = OnClickListener(this, 1)
        // Runs last so that every field above is assigned before a rebind can touch it. It sets
        // bit 31, which makes the first pass bind everything and install the listeners.
        invalidateAll()
    }

    /**
     * True while any bit is set, so an executeBindings pass still has work. It reads false only
     * after a pass has cleared the flags and nothing has reported a change since.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Bit 31 is in each field mask tested in executeBindings, so
            // pending bits are covered anyway. Example: a pending 0x800 becomes 0x80000000, and
            // the jobCode block still runs because 0xc0000800 includes bit 31.
            dirtyFlags = 0x80000000
        }
        requestRebind()
    }

    /**
     * Only BR.viewModel is accepted. For any other id nothing is stored and false is returned,
     * which tells the caller the variable does not belong to this layout. A non-null value that is
     * not a BaseTalvoVanVm fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm(variable as BaseTalvoVanVm?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(vm: BaseTalvoVanVm?) {
        mVm = vm
        synchronized(this) {
            // Bit 30 is in each field mask of executeBindings, so a new vm rereads all its
            // LiveData and moves each registration to it. Bit 31 is not set, so the click and
            // input listeners are not installed again.
            dirtyFlags = dirtyFlags or 0x40000000
        }
        // Observers of this binding are told that viewModel changed, and then a rebind is
        // requested instead of run at once.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings. The handler
     * names do not always match the property under that id: id 1 is vm.managerName, id 13
     * vm.managerCode and id 20 vm.note. Ids outside 0 to 29 fall through.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmJobTitle(`object`, fieldId)
            }
            1 -> {
                return onChangeVmReplacementEmployeeName(`object`, fieldId)
            }
            2 -> {
                return onChangeVmOptionDetail(`object`, fieldId)
            }
            3 -> {
                return onChangeVmJobTitleError(`object`, fieldId)
            }
            4 -> {
                return onChangeVmJobFunctionName(`object`, fieldId)
            }
            5 -> {
                return onChangeVmIsReplacement(`object`, fieldId)
            }
            6 -> {
                return onChangeVmJobTitleDetail(`object`, fieldId)
            }
            7 -> {
                return onChangeVmEmploymentTypeName(`object`, fieldId)
            }
            8 -> {
                return onChangeVmCustomerName(`object`, fieldId)
            }
            9 -> {
                return onChangeVmReplacementSelectionEnabled(`object`, fieldId)
            }
            10 -> {
                return onChangeVmSeniorityLevelDetail(`object`, fieldId)
            }
            11 -> {
                return onChangeVmJobCode(`object`, fieldId)
            }
            12 -> {
                return onChangeVmOpeningsDetail(`object`, fieldId)
            }
            13 -> {
                return onChangeVmReplacementEmployeeCode(`object`, fieldId)
            }
            14 -> {
                return onChangeVmSeniorityLevelName(`object`, fieldId)
            }
            15 -> {
                return onChangeVmProjectDetail(`object`, fieldId)
            }
            16 -> {
                return onChangeVmLabelText1Visible(`object`, fieldId)
            }
            17 -> {
                return onChangeVmOpeningsError(`object`, fieldId)
            }
            18 -> {
                return onChangeVmIsReplacementSection(`object`, fieldId)
            }
            19 -> {
                return onChangeVmShowPreferredLocation(`object`, fieldId)
            }
            20 -> {
                return onChangeVmNumberOfOpenings(`object`, fieldId)
            }
            21 -> {
                return onChangeVmSelectedOption(`object`, fieldId)
            }
            22 -> {
                return onChangeVmPreferredLocations(`object`, fieldId)
            }
            23 -> {
                return onChangeVmWorkModeDetail(`object`, fieldId)
            }
            24 -> {
                return onChangeVmJobFunctionDetail(`object`, fieldId)
            }
            25 -> {
                return onChangeVmReplacementSelection(`object`, fieldId)
            }
            26 -> {
                return onChangeVmCustomerDetail(`object`, fieldId)
            }
            27 -> {
                return onChangeVmProjectName(`object`, fieldId)
            }
            28 -> {
                return onChangeVmWorkModeName(`object`, fieldId)
            }
            29 -> {
                return onChangeVmEmploymentTypeDetail(`object`, fieldId)
            }
        }
        // false tells ViewDataBinding that this change needs no rebind.
        return false
    }

    /**
     * Dispatch target of the OnClickListener callbacks created in init; sourceId is the id given
     * to each one. A click while no vm is set does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        // Ids outside 1 to 6 match no branch and the click is ignored.
        when (sourceId) {
            1 -> {
                val vm = mVm
                if (vm != null) {
                    vm.showEmployeeTypeList()
                }
            }
            2 -> {
                val vm = mVm
                if (vm != null) {
                    vm.showSeniorityLevelList()
                }
            }
            3 -> {
                val vm = mVm
                if (vm != null) {
                    vm.showJobFunctionList()
                }
            }
            4 -> {
                val vm = mVm
                if (vm != null) {
                    vm.showCustomerList()
                }
            }
            5 -> {
                val vm = mVm
                if (vm != null) {
                    vm.showProjectList()
                }
            }
            6 -> {
                val vm = mVm
                if (vm != null) {
                    vm.showPreferredLocationList()
                }
            }
        }
    }

    /**
     * Every handler from here on has this shape. A LiveData registration reports its change with
     * fieldId BR._all, which ORs in the bit for its local id (id 0 here, 0x1) and returns true so
     * a rebind is requested. Any other fieldId is ignored and returns false.
     */
    private fun onChangeVmJobTitle(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Id 1 (vm.managerName) sets 0x2. The executeBindings mask 0xc0002002 groups this bit with id
     * 13's 0x2000, so the name and the code are reevaluated together.
     */
    private fun onChangeVmReplacementEmployeeName(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeVmOptionDetail(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeVmJobTitleError(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeVmJobFunctionName(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    /**
     * Id 5 observes vm.isReplacement for editTextCl2's visibility. Id 18 observes the same
     * property for editTextCl5 and salaryMinET3, so one change sets both bits.
     */
    private fun onChangeVmIsReplacement(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    private fun onChangeVmJobTitleDetail(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    private fun onChangeVmEmploymentTypeName(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    private fun onChangeVmCustomerName(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100
            }
            return true
        }
        return false
    }

    private fun onChangeVmReplacementSelectionEnabled(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200
            }
            return true
        }
        return false
    }

    private fun onChangeVmSeniorityLevelDetail(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400
            }
            return true
        }
        return false
    }

    private fun onChangeVmJobCode(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800
            }
            return true
        }
        return false
    }

    private fun onChangeVmOpeningsDetail(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000
            }
            return true
        }
        return false
    }

    /**
     * Id 13 (vm.managerCode) sets 0x2000. That bit also reruns the name block, so a change to the
     * code alone still rebuilds txtDescription's text when a name is present.
     */
    private fun onChangeVmReplacementEmployeeCode(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000
            }
            return true
        }
        return false
    }

    private fun onChangeVmSeniorityLevelName(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000
            }
            return true
        }
        return false
    }

    private fun onChangeVmProjectDetail(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000
            }
            return true
        }
        return false
    }

    private fun onChangeVmLabelText1Visible(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000
            }
            return true
        }
        return false
    }

    private fun onChangeVmOpeningsError(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000
            }
            return true
        }
        return false
    }

    /**
     * Id 18 is the second registration on vm.isReplacement. Its bit 0x40000 gates editTextCl5's
     * visibility and salaryMinET3's disabled state.
     */
    private fun onChangeVmIsReplacementSection(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40000
            }
            return true
        }
        return false
    }

    private fun onChangeVmShowPreferredLocation(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000
            }
            return true
        }
        return false
    }

    private fun onChangeVmNumberOfOpenings(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100000
            }
            return true
        }
        return false
    }

    /**
     * Id 21 sets 0x200000. It is registered on vm.summary, the LiveData that salaryMinET2's
     * selection writes to and reads from.
     */
    private fun onChangeVmSelectedOption(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200000
            }
            return true
        }
        return false
    }

    private fun onChangeVmPreferredLocations(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400000
            }
            return true
        }
        return false
    }

    private fun onChangeVmWorkModeDetail(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800000
            }
            return true
        }
        return false
    }

    private fun onChangeVmJobFunctionDetail(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000000
            }
            return true
        }
        return false
    }

    private fun onChangeVmReplacementSelection(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000000
            }
            return true
        }
        return false
    }

    private fun onChangeVmCustomerDetail(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000000
            }
            return true
        }
        return false
    }

    private fun onChangeVmProjectName(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000000
            }
            return true
        }
        return false
    }

    private fun onChangeVmWorkModeName(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000000
            }
            return true
        }
        return false
    }

    /**
     * Id 29 sets 0x20000000, the highest field bit, directly below the vm bit 0x40000000.
     */
    private fun onChangeVmEmploymentTypeDetail(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000000
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Snapshot and clear happen under the lock, so a change reported during this pass sets a
        // fresh bit for the next pass instead of being lost. The local copy shadows the field, and
        // bits ORed into it below, above bit 31, never reach the field.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // vm is read once. With a null vm every value below is null, each registration is dropped,
        // and the derived flags fall back to false, which hides the optional sections.
        val vm = mVm
        var jobTitle: String? = null
        var replacementEmployeeName: String? = null
        var hasReplacementName = false
        var optionVisible = false
        var jobTitleError: Int? = null
        var jobFunctionName: String? = null
        var hasJobFunction = false
        var jobFunctionDrawable: Drawable? = null
        var sectionLayout6Visible = false
        var jobTitleVisible = false
        var jobTitleLabel: String? = null
        var employmentTypeName: String? = null
        var hasEmploymentType = false
        var employmentTypeDrawable: Drawable? = null
        var customerName: String? = null
        var hasCustomer = false
        var customerDrawable: Drawable? = null
        var replacementSelectionEnabled = false
        var seniorityLevelVisible = false
        var seniorityLevelLabel: String? = null
        var jobCode: String? = null
        var hasJobCode = false
        var openingsVisible = false
        var openingsLabel: String? = null
        var seniorityLevelName: String? = null
        var hasSeniorityLevel = false
        var seniorityLevelDrawable: Drawable? = null
        var projectVisible = false
        var projectLabel: String? = null
        var labelText1Visible = false
        var openingsError: Int? = null
        var isReplacement: Boolean? = null
        var replacementSectionVisible = false
        var showPreferredLocation = false
        var numberOfOpenings: String? = null
        var selectedOption: String? = null
        var preferredLocations: List<*>? = null
        var workModeVisible = false
        var workModeLabel: String? = null
        var jobFunctionVisible = false
        var jobFunctionLabel: String? = null
        var replacementSelection: String? = null
        var customerVisible = false
        var customerLabel: String? = null
        var projectName: String? = null
        var hasProject = false
        var projectDrawable: Drawable? = null
        var workModeName: String? = null
        var hasWorkMode = false
        var workModeDrawable: Drawable? = null
        var employmentTypeVisible = false
        var employmentTypeLabel: String? = null
        // True for any of bits 0 to 31. Each block below tests its own field bit together with
        // 0xc0000000 (bits 30 and 31). A new vm or invalidateAll reruns all of them, while a
        // single LiveData change reruns only its own block.
        if (dirtyFlags and 0xffffffffL != 0L) {
            if (dirtyFlags and 0xc0000001L != 0L) {
                // updateLiveDataRegistration moves the observation for id 0 to the current vm's
                // LiveData, or drops it when the vm is null.
                val data = vm?.title
                updateLiveDataRegistration(0, data)
                jobTitle = data?.value
            }
            if (dirtyFlags and 0xc0002002L != 0L) {
                val data = vm?.managerName
                updateLiveDataRegistration(1, data)
                replacementEmployeeName = data?.value
                // Null and empty names are both absent: "" has length 0 and null becomes 0 through
                // ?:, so hasReplacementName is false either way.
                hasReplacementName = (replacementEmployeeName?.length ?: 0) > 0
                if (dirtyFlags and 0xc0002002L != 0L) {
                    // Bit 51 (0x8000000000000L) records a present name, and the managerCode block
                    // after this chain tests it. It exists only in this local copy.
                    dirtyFlags = if (hasReplacementName) {
                        dirtyFlags or 0x8000000000000L
                    } else {
                        dirtyFlags or 0x4000000000000L
                    }
                }
            }
            if (dirtyFlags and 0xc0000004L != 0L) {
                val data = vm?.summaryDetail
                updateLiveDataRegistration(2, data)
                val detail: TalvoVanDynamicDetail? = data?.value
                // A null detail gives false, which hides salaryMinET2.
                optionVisible = detail?.isCarrierPortal ?: false
            }
            if (dirtyFlags and 0xc0000008L != 0L) {
                val data = vm?.detailError
                updateLiveDataRegistration(3, data)
                jobTitleError = data?.value
            }
            if (dirtyFlags and 0xc0000010L != 0L) {
                val data = vm?.jobFunctionName
                updateLiveDataRegistration(4, data)
                jobFunctionName = data?.value
                hasJobFunction = (jobFunctionName?.length ?: 0) > 0
                if (dirtyFlags and 0xc0000010L != 0L) {
                    dirtyFlags = if (hasJobFunction) {
                        dirtyFlags or 2305843009213693952L
                    } else {
                        dirtyFlags or 1152921504606846976L
                    }
                }
                // A present name gets the transparent_bg end drawable on ivEdit14. An empty or
                // null name gets ic_arrow_down, and mboundView20 is hidden in the view pass below.
                val context = ivEdit14.context
                if (hasJobFunction) {
                    jobFunctionDrawable = AppCompatResources.getDrawable(
                        context,
                        com.ellavia.android.R.drawable.transparent_bg,
                    )
                } else {
                    jobFunctionDrawable = AppCompatResources.getDrawable(
                        context,
                        com.ellavia.android.R.drawable.ic_arrow_down,
                    )
                }
            }
            if (dirtyFlags and 0xc0000020L != 0L) {
                val data = vm?.isReplacement
                updateLiveDataRegistration(5, data)
                // safeUnbox turns a null Boolean into false, so editTextCl2 stays hidden until
                // vm.isReplacement holds true.
                sectionLayout6Visible = ViewDataBinding.safeUnbox(data?.value)
            }
            if (dirtyFlags and 0xc0000040L != 0L) {
                val data = vm?.titleDetail
                updateLiveDataRegistration(6, data)
                val detail: TalvoVanDynamicDetail? = data?.value
                // Example: a detail with isCarrierPortal true and isMandatory false shows
                // salaryMinET1 with the heading_job_title hint. A null detail hides the field and
                // also picks heading_job_title, since mandatory falls back to false.
                jobTitleVisible = detail?.isCarrierPortal ?: false
                val mandatory = detail?.isMandatory ?: false
                if (dirtyFlags and 0xc0000040L != 0L) {
                    dirtyFlags = if (mandatory) {
                        dirtyFlags or 549755813888L
                    } else {
                        dirtyFlags or 274877906944L
                    }
                }
                // The label is fetched through salaryMinET1's resources, so it reflects that view's
                // current configuration.
                jobTitleLabel = salaryMinET1.resources.getString(
                    if (mandatory) {
                        com.ellavia.domain.R.string.heading_job_title_mandatory
                    } else {
                        com.ellavia.domain.R.string.heading_job_title
                    },
                )
            }
            if (dirtyFlags and 0xc0000080L != 0L) {
                val data = vm?.employeeTypeName
                updateLiveDataRegistration(7, data)
                employmentTypeName = data?.value
                hasEmploymentType = (employmentTypeName?.length ?: 0) > 0
                if (dirtyFlags and 0xc0000080L != 0L) {
                    dirtyFlags = if (hasEmploymentType) {
                        dirtyFlags or 144115188075855872L
                    } else {
                        dirtyFlags or 72057594037927936L
                    }
                }
                // Same presence rule as job function. A one-character name selects transparent_bg
                // for txtDescription2, while "" or null selects ic_arrow_down.
                employmentTypeDrawable = AppCompatResources.getDrawable(
                    txtDescription2.context,
                    if (hasEmploymentType) {
                        com.ellavia.android.R.drawable.transparent_bg
                    } else {
                        com.ellavia.android.R.drawable.ic_arrow_down
                    },
                )
            }
            if (dirtyFlags and 0xc0000100L != 0L) {
                val data = vm?.customerName
                updateLiveDataRegistration(8, data)
                customerName = data?.value
                hasCustomer = (customerName?.length ?: 0) > 0
                if (dirtyFlags and 0xc0000100L != 0L) {
                    dirtyFlags = if (hasCustomer) {
                        dirtyFlags or 9007199254740992L
                    } else {
                        dirtyFlags or 4503599627370496L
                    }
                }
                // The customer drawable is resolved through ivEdit1's context, the same view that
                // later gets it as its end drawable.
                customerDrawable = AppCompatResources.getDrawable(
                    ivEdit1.context,
                    if (hasCustomer) {
                        com.ellavia.android.R.drawable.transparent_bg
                    } else {
                        com.ellavia.android.R.drawable.ic_arrow_down
                    },
                )
            }
            if (dirtyFlags and 0xc0000200L != 0L) {
                val data = vm?.replacementSelectionEnabled
                updateLiveDataRegistration(9, data)
                // A null value counts as disabled for salaryMinET4's buttons.
                replacementSelectionEnabled = ViewDataBinding.safeUnbox(data?.value)
            }
            if (dirtyFlags and 0xc0000400L != 0L) {
                val data = vm?.seniorityDetail
                updateLiveDataRegistration(10, data)
                val detail: TalvoVanDynamicDetail? = data?.value
                val mandatory = detail?.isMandatory ?: false
                seniorityLevelVisible = detail?.isCarrierPortal ?: false
                if (dirtyFlags and 0xc0000400L != 0L) {
                    dirtyFlags = if (mandatory) {
                        dirtyFlags or 8796093022208L
                    } else {
                        dirtyFlags or 4398046511104L
                    }
                }
                // The seniority hint and the arrow drawable both go to ivEdit11, so its resources
                // are used for the label.
                seniorityLevelLabel = ivEdit11.resources.getString(
                    if (mandatory) {
                        com.ellavia.domain.R.string.heading_seniority_level_mandatory
                    } else {
                        com.ellavia.domain.R.string.heading_seniority_level
                    },
                )
            }
            if (dirtyFlags and 0xc0000800L != 0L) {
                val data = vm?.jobCode
                updateLiveDataRegistration(11, data)
                jobCode = data?.value
                // A null or empty code hides salaryMinET further down.
                hasJobCode = (jobCode?.length ?: 0) > 0
            }
            if (dirtyFlags and 0xc0001000L != 0L) {
                val data = vm?.noteDetail
                updateLiveDataRegistration(12, data)
                val detail: TalvoVanDynamicDetail? = data?.value
                val mandatory = detail?.isMandatory ?: false
                openingsVisible = detail?.isCarrierPortal ?: false
                if (dirtyFlags and 0xc0001000L != 0L) {
                    dirtyFlags = if (mandatory) {
                        dirtyFlags or 576460752303423488L
                    } else {
                        dirtyFlags or 288230376151711744L
                    }
                }
                // A mandatory detail picks heading_num_of_opening_mandatory. A null noteDetail
                // picks the plain heading and, with openingsVisible false, hides editTextCl8.
                if (mandatory) {
                    openingsLabel = salaryMinET3.resources.getString(com.ellavia.domain.R.string.heading_num_of_opening_mandatory)
                } else {
                    openingsLabel = salaryMinET3.resources.getString(com.ellavia.domain.R.string.heading_num_of_opening)
                }
            }
            if (dirtyFlags and 0xc0004000L != 0L) {
                val data = vm?.seniorityNameText
                updateLiveDataRegistration(14, data)
                seniorityLevelName = data?.value
                // A null or empty seniority name hides mboundView17 and puts ic_arrow_down on
                // ivEdit11.
                hasSeniorityLevel = (seniorityLevelName?.length ?: 0) > 0
                if (dirtyFlags and 0xc0004000L != 0L) {
                    dirtyFlags = if (hasSeniorityLevel) {
                        dirtyFlags or 140737488355328L
                    } else {
                        dirtyFlags or 70368744177664L
                    }
                }
                seniorityLevelDrawable = AppCompatResources.getDrawable(
                    ivEdit11.context,
                    if (hasSeniorityLevel) {
                        com.ellavia.android.R.drawable.transparent_bg
                    } else {
                        com.ellavia.android.R.drawable.ic_arrow_down
                    },
                )
            }
            if (dirtyFlags and 0xc0008000L != 0L) {
                val data = vm?.projectDetail
                updateLiveDataRegistration(15, data)
                val detail: TalvoVanDynamicDetail? = data?.value
                projectVisible = detail?.isCarrierPortal ?: false
                val mandatory = detail?.isMandatory ?: false
                if (dirtyFlags and 0xc0008000L != 0L) {
                    dirtyFlags = if (mandatory) {
                        dirtyFlags or 2199023255552L
                    } else {
                        dirtyFlags or 1099511627776L
                    }
                }
                if (mandatory) {
                    // project_request is the label used when the project detail is mandatory, and
                    // project otherwise.
                    projectLabel = ivEdit12.resources.getString(com.ellavia.domain.R.string.project_request)
                } else {
                    projectLabel = ivEdit12.resources.getString(com.ellavia.domain.R.string.project)
                }
            }
            if (dirtyFlags and 0xc0010000L != 0L) {
                val data = vm?.labelText1Visible
                updateLiveDataRegistration(16, data)
                labelText1Visible = ViewDataBinding.safeUnbox(data?.value)
            }
            if (dirtyFlags and 0xc0020000L != 0L) {
                val data = vm?.openings
                updateLiveDataRegistration(17, data)
                // The Int or null read here is handed to salaryMinET3's bindErrorMsgIdValidated in
                // the view pass.
                openingsError = data?.value
            }
            if (dirtyFlags and 0xc0040000L != 0L) {
                val data = vm?.isReplacement
                updateLiveDataRegistration(18, data)
                isReplacement = data?.value
                // The raw Boolean is kept as well because setReadOnly on salaryMinET3 takes it
                // unboxed by this code.
                replacementSectionVisible = ViewDataBinding.safeUnbox(isReplacement)
            }
            if (dirtyFlags and 0xc0080000L != 0L) {
                val data = vm?.isManagerSet
                updateLiveDataRegistration(19, data)
                // vm.isManagerSet alone decides editTextCl7's visibility, and null counts as
                // hidden.
                showPreferredLocation = ViewDataBinding.safeUnbox(data?.value)
            }
            if (dirtyFlags and 0xc0100000L != 0L) {
                val data = vm?.note
                updateLiveDataRegistration(20, data)
                numberOfOpenings = data?.value
            }
            if (dirtyFlags and 0xc0200000L != 0L) {
                val data = vm?.summary
                updateLiveDataRegistration(21, data)
                selectedOption = data?.value
            }
            if (dirtyFlags and 0xc0400000L != 0L) {
                val data = vm?.documents
                updateLiveDataRegistration(22, data)
                // Kept as an untyped list here. Only its IChip elements reach chipsLayout later.
                preferredLocations = data?.value
            }
            if (dirtyFlags and 0xc0800000L != 0L) {
                val data = vm?.preferredLocationDetail
                updateLiveDataRegistration(23, data)
                val detail: TalvoVanDynamicDetail? = data?.value
                // vm.preferredLocationDetail drives editTextCl1's visibility and the hint on
                // ivEdit.
                workModeVisible = detail?.isCarrierPortal ?: false
                val mandatory = detail?.isMandatory ?: false
                if (dirtyFlags and 0xc0800000L != 0L) {
                    dirtyFlags = if (mandatory) {
                        dirtyFlags or 36028797018963968L
                    } else {
                        dirtyFlags or 18014398509481984L
                    }
                }
                workModeLabel = ivEdit.resources.getString(
                    if (mandatory) {
                        com.ellavia.domain.R.string.preferred_work_mode_mandatory
                    } else {
                        com.ellavia.domain.R.string.preferred_work_mode
                    },
                )
            }
            // 0xc1000000 is id 24's bit 0x1000000 plus the vm and rebind bits.
            if (dirtyFlags and 0xc1000000L != 0L) {
                val data = vm?.jobFunctionDetail
                updateLiveDataRegistration(24, data)
                val detail: TalvoVanDynamicDetail? = data?.value
                jobFunctionVisible = detail?.isCarrierPortal ?: false
                val mandatory = detail?.isMandatory ?: false
                if (dirtyFlags and 0xc1000000L != 0L) {
                    dirtyFlags = if (mandatory) {
                        dirtyFlags or 35184372088832L
                    } else {
                        dirtyFlags or 17592186044416L
                    }
                }
                jobFunctionLabel = ivEdit14.resources.getString(
                    if (mandatory) {
                        com.ellavia.domain.R.string.heading_job_func_level_mandatory
                    } else {
                        com.ellavia.domain.R.string.heading_job_func
                    },
                )
            }
            if (dirtyFlags and 0xc2000000L != 0L) {
                // Read under id 25, the same LiveData that radioGroup2androidSelectedAttr writes
                // to.
                val data = vm?.replacementSelection
                updateLiveDataRegistration(25, data)
                replacementSelection = data?.value
            }
            if (dirtyFlags and 0xc4000000L != 0L) {
                val data = vm?.customerDetail
                updateLiveDataRegistration(26, data)
                val detail: TalvoVanDynamicDetail? = data?.value
                val mandatory = detail?.isMandatory ?: false
                // With isCarrierPortal false or a null detail, editTextCl10 and its customer
                // picker are hidden.
                customerVisible = detail?.isCarrierPortal ?: false
                if (dirtyFlags and 0xc4000000L != 0L) {
                    dirtyFlags = if (mandatory) {
                        dirtyFlags or 137438953472L
                    } else {
                        dirtyFlags or 68719476736L
                    }
                }
                customerLabel = ivEdit1.resources.getString(
                    if (mandatory) {
                        com.ellavia.domain.R.string.customer_mandatory
                    } else {
                        com.ellavia.domain.R.string.customer
                    },
                )
            }
            if (dirtyFlags and 0xc8000000L != 0L) {
                val data = vm?.projectName
                updateLiveDataRegistration(27, data)
                projectName = data?.value
                // A project name of at least one character shows mboundView26 and clears the arrow
                // on ivEdit12.
                hasProject = (projectName?.length ?: 0) > 0
                if (dirtyFlags and 0xc8000000L != 0L) {
                    dirtyFlags = if (hasProject) {
                        dirtyFlags or 562949953421312L
                    } else {
                        dirtyFlags or 281474976710656L
                    }
                }
                if (hasProject) {
                    projectDrawable = AppCompatResources.getDrawable(
                        ivEdit12.context,
                        com.ellavia.android.R.drawable.transparent_bg,
                    )
                } else {
                    projectDrawable = AppCompatResources.getDrawable(
                        ivEdit12.context,
                        com.ellavia.android.R.drawable.ic_arrow_down,
                    )
                }
            }
            // 0xd0000000 is id 28's bit 0x10000000 combined with 0xc0000000. Bits 28, 30 and 31
            // share the top hex digit, which gives d.
            if (dirtyFlags and 0xd0000000L != 0L) {
                val data = vm?.preferredLocationName
                updateLiveDataRegistration(28, data)
                workModeName = data?.value
                hasWorkMode = (workModeName?.length ?: 0) > 0
                if (dirtyFlags and 0xd0000000L != 0L) {
                    dirtyFlags = if (hasWorkMode) {
                        dirtyFlags or 8589934592L
                    } else {
                        dirtyFlags or 4294967296L
                    }
                }
                workModeDrawable = AppCompatResources.getDrawable(
                    ivEdit.context,
                    if (hasWorkMode) {
                        com.ellavia.android.R.drawable.transparent_bg
                    } else {
                        com.ellavia.android.R.drawable.ic_arrow_down
                    },
                )
            }
            // 0xe0000000 is id 29's bit 0x20000000 combined with 0xc0000000, giving hex digit e.
            if (dirtyFlags and 0xe0000000L != 0L) {
                val data = vm?.employeeTypeDetail
                updateLiveDataRegistration(29, data)
                val detail: TalvoVanDynamicDetail? = data?.value
                val mandatory = detail?.isMandatory ?: false
                employmentTypeVisible = detail?.isCarrierPortal ?: false
                if (dirtyFlags and 0xe0000000L != 0L) {
                    dirtyFlags = if (mandatory) {
                        dirtyFlags or 34359738368L
                    } else {
                        dirtyFlags or 17179869184L
                    }
                }
                if (mandatory) {
                    employmentTypeLabel = txtDescription2.resources.getString(com.ellavia.domain.R.string.heading_emp_type_mandatory)
                } else {
                    employmentTypeLabel = txtDescription2.resources.getString(com.ellavia.domain.R.string.heading_emp_type)
                }
            }
        }
        // The employee code is only observed while a name is present
        var replacementDisplay: String? = null
        // With bit 51 unset, replacementDisplay stays null, and the when-branch below replaces it
        // with the empty resource anyway.
        if (dirtyFlags and 0x8000000000000L != 0L) {
            val data = vm?.managerCode
            updateLiveDataRegistration(13, data)
            val replacementEmployeeCode: String? = data?.value
            // The joiner format resource receives the name first and the code second, and the
            // resource decides how the two are laid out.
            replacementDisplay = String.format(
                txtDescription.resources.getString(com.ellavia.domain.R.string.joiner_name_with_code_search_profile),
                replacementEmployeeName,
                replacementEmployeeCode,
            )
        }
        // Same mask as the name block, so replacementText is computed exactly when that block ran.
        // It is left null otherwise.
        val replacementFlags = dirtyFlags and 0xc0002002L
        val replacementText = if (replacementFlags != 0L) {
            // With no name, txtDescription gets the `empty` string resource rather than a formatted
            // name and code.
            if (!hasReplacementName) {
                txtDescription.resources.getString(com.ellavia.android.R.string.empty)
            } else {
                replacementDisplay
            }
        } else {
            null
        }
        if (dirtyFlags and 0xc0400000L != 0L) {
            // filterIsInstance drops elements that are not IChip. A null list stays null through
            // ?. and is passed as null to setChipsets.
            BaseAdapter.setChipsets(chipsLayout, preferredLocations?.filterIsInstance<IChip>())
        }
        if (dirtyFlags and 0xc0080000L != 0L) {
            // Shown only while vm.isManagerSet is true.
            BaseAdapter.setVisible(editTextCl7, showPreferredLocation)
        }
        if (dirtyFlags and 0xc4000000L != 0L) {
            BaseAdapter.setVisible(editTextCl10, customerVisible)
            with(TextBindingAdapter) { ivEdit1.bindFormattedHint(customerLabel) }
        }
        if (dirtyFlags and 0x80000000L != 0L) {
            // Each section opens its picker through onItemClick: editTextCl10 uses id 4,
            // editTextCl3 id 1, editTextCl4 id 3, editTextCl1 id 6, editTextCl6 id 5
            // and editTextCl id 2.
            editTextCl10.setOnClickListener(mCallback59)
            editTextCl3.setOnClickListener(mCallback54)
            editTextCl4.setOnClickListener(mCallback57)
            editTextCl1.setOnClickListener(mCallback123)
            editTextCl6.setOnClickListener(mCallback60)
            editTextCl.setOnClickListener(mCallback55)
            // salaryMinET is disabled once and labelled from heading_job_code. Its value and
            // visibility follow vm.jobCode in a later block.
            with(TextBindingAdapter) { salaryMinET.setInputListeners(inputFieldandroidTextAttr) }
            with(TextBindingAdapter) { salaryMinET.bindDisabled(true) }
            BindingHelpers.setFieldTextFromResource(salaryMinET, com.ellavia.domain.R.string.heading_job_code, salaryMinET)
            with(TextBindingAdapter) { salaryMinET1.setInputListeners(inputField2androidTextAttr) }
            // Caps the job-title input at 50 characters. Like the rest of this block it runs only
            // on a full rebind.
            salaryMinET1.setMaxLength(50)
            with(TextBindingAdapter) { salaryMinET2.setSelectionListeners(radioGroup1androidSelectedAttr) }
            // salaryMinET2 always shows its selection with the buttons disabled; it is never
            // re-enabled in this binding.
            salaryMinET2.setBtnEnabled(false)
            // Connects salaryMinET3's edits to inputField3androidTextAttr, which writes them into
            // vm.note.
            with(TextBindingAdapter) { salaryMinET3.setInputListeners(inputField3androidTextAttr) }
            with(TextBindingAdapter) { salaryMinET4.setSelectionListeners(radioGroup2androidSelectedAttr) }
            // Static headings for two sections, taken from string resources.
            BindingHelpers.setTextFromResource(ivEdit13, com.ellavia.domain.R.string.preferred_location, ivEdit13)
            BindingHelpers.setTextFromResource(ivEdit10, com.ellavia.domain.R.string.replacement, ivEdit10)
        }
        if (dirtyFlags and 0xe0000000L != 0L) {
            // The employment type section, whose tap runs callback id 1, is shown only while the
            // detail's isCarrierPortal is true.
            BaseAdapter.setVisible(editTextCl3, employmentTypeVisible)
            with(TextBindingAdapter) { txtDescription2.bindFormattedHint(employmentTypeLabel) }
        }
        if (dirtyFlags and 0xc1000000L != 0L) {
            BaseAdapter.setVisible(editTextCl4, jobFunctionVisible)
            with(TextBindingAdapter) { ivEdit14.bindFormattedHint(jobFunctionLabel) }
        }
        if (dirtyFlags and 0xc0001000L != 0L) {
            // The number-of-openings section and its hint follow vm.noteDetail (id 12).
            BaseAdapter.setVisible(editTextCl8, openingsVisible)
            with(TextBindingAdapter) { salaryMinET3.bindInputHint(openingsLabel) }
        }
        if (dirtyFlags and 0xc0000020L != 0L) {
            BaseAdapter.setVisible(editTextCl2, sectionLayout6Visible)
        }
        if (dirtyFlags and 0xc0800000L != 0L) {
            BaseAdapter.setVisible(editTextCl1, workModeVisible)
            with(TextBindingAdapter) { ivEdit.bindFormattedHint(workModeLabel) }
        }
        if (dirtyFlags and 0xc0008000L != 0L) {
            BaseAdapter.setVisible(editTextCl6, projectVisible)
            with(TextBindingAdapter) { ivEdit12.bindFormattedHint(projectLabel) }
        }
        // editTextCl5 follows the same vm.isReplacement as editTextCl2 but through id 18.
        // salaryMinET3 receives the nullable Boolean unchanged.
        if (dirtyFlags and 0xc0040000L != 0L) {
            BaseAdapter.setVisible(editTextCl5, replacementSectionVisible)
            with(TextBindingAdapter) { salaryMinET3.bindDisabled(isReplacement) }
        }
        if (dirtyFlags and 0xc0000400L != 0L) {
            // The seniority section is shown per vm.seniorityDetail. Its tap runs callback id 2,
            // which opens the seniority list.
            BaseAdapter.setVisible(editTextCl, seniorityLevelVisible)
            with(TextBindingAdapter) { ivEdit11.bindFormattedHint(seniorityLevelLabel) }
        }
        if (dirtyFlags and 0xc0010000L != 0L) {
            // txtDescription1 is shown only while vm.labelText1Visible holds true.
            BaseAdapter.setVisible(txtDescription1, labelText1Visible)
        }
        if (dirtyFlags and 0xc0000080L != 0L) {
            // Example: an employment type name of "" puts ic_arrow_down on txtDescription2 and
            // hides mboundView11. Any non-empty name shows mboundView11 with that text and clears
            // the arrow.
            TextViewBindingAdapter.setDrawableEnd(txtDescription2, employmentTypeDrawable)
            BaseAdapter.setVisible(mboundView11, hasEmploymentType)
            TextViewBindingAdapter.setText(mboundView11, employmentTypeName)
        }
        if (dirtyFlags and 0xd0000000L != 0L) {
            // The work mode name, icon and visibility all come from vm.preferredLocationName (id
            // 28).
            TextViewBindingAdapter.setDrawableEnd(ivEdit, workModeDrawable)
            BaseAdapter.setVisible(mboundView29, hasWorkMode)
            TextViewBindingAdapter.setText(mboundView29, workModeName)
        }
        if (dirtyFlags and 0xc0000100L != 0L) {
            TextViewBindingAdapter.setDrawableEnd(ivEdit1, customerDrawable)
            BaseAdapter.setVisible(mboundView23, hasCustomer)
            TextViewBindingAdapter.setText(mboundView23, customerName)
        }
        if (dirtyFlags and 0xc0000010L != 0L) {
            TextViewBindingAdapter.setDrawableEnd(ivEdit14, jobFunctionDrawable)
            BaseAdapter.setVisible(mboundView20, hasJobFunction)
            TextViewBindingAdapter.setText(mboundView20, jobFunctionName)
        }
        if (dirtyFlags and 0xc8000000L != 0L) {
            TextViewBindingAdapter.setDrawableEnd(ivEdit12, projectDrawable)
            BaseAdapter.setVisible(mboundView26, hasProject)
            TextViewBindingAdapter.setText(mboundView26, projectName)
        }
        if (dirtyFlags and 0xc0004000L != 0L) {
            TextViewBindingAdapter.setDrawableEnd(ivEdit11, seniorityLevelDrawable)
            BaseAdapter.setVisible(mboundView17, hasSeniorityLevel)
            TextViewBindingAdapter.setText(mboundView17, seniorityLevelName)
        }
        if (dirtyFlags and 0xc0000800L != 0L) {
            // An empty code hides salaryMinET, but bindInputValue still receives the value,
            // including null.
            BaseAdapter.setVisible(salaryMinET, hasJobCode)
            with(TextBindingAdapter) { salaryMinET.bindInputValue(jobCode) }
        }
        if (dirtyFlags and 0xc0000008L != 0L) {
            // The error id (id 3, vm.detailError) and the value (id 0, vm.title) come from
            // separate LiveData, so each is rebound only for its own bit or a high bit.
            with(TextBindingAdapter) { salaryMinET1.bindErrorMsgIdValidated(jobTitleError) }
        }
        if (dirtyFlags and 0xc0000001L != 0L) {
            with(TextBindingAdapter) { salaryMinET1.bindInputValue(jobTitle) }
        }
        if (dirtyFlags and 0xc0000040L != 0L) {
            // Visibility and the mandatory-or-plain hint both come from vm.titleDetail (id 6).
            BaseAdapter.setVisible(salaryMinET1, jobTitleVisible)
            with(TextBindingAdapter) { salaryMinET1.bindInputHint(jobTitleLabel) }
        }
        if (dirtyFlags and 0xc0000004L != 0L) {
            // salaryMinET2's visibility follows vm.summaryDetail (id 2), and its selection follows
            // vm.summary (id 21).
            BaseAdapter.setVisible(salaryMinET2, optionVisible)
        }
        if (dirtyFlags and 0xc0200000L != 0L) {
            with(TextBindingAdapter) { salaryMinET2.bindSelected(selectedOption) }
        }
        if (dirtyFlags and 0xc0020000L != 0L) {
            // The error comes from vm.openings (id 17) and the value from vm.note (id 20), on the
            // same field.
            with(TextBindingAdapter) { salaryMinET3.bindErrorMsgIdValidated(openingsError) }
        }
        if (dirtyFlags and 0xc0100000L != 0L) {
            with(TextBindingAdapter) { salaryMinET3.bindInputValue(numberOfOpenings) }
        }
        if (dirtyFlags and 0xc2000000L != 0L) {
            // Pushes vm.replacementSelection into salaryMinET4, so a value set in the vm replaces
            // the user's pick on the next pass.
            with(TextBindingAdapter) { salaryMinET4.bindSelected(replacementSelection) }
        }
        // Unlike salaryMinET2, salaryMinET4's enabled state follows the vm, with null treated as
        // false.
        if (dirtyFlags and 0xc0000200L != 0L) {
            salaryMinET4.setBtnEnabled(replacementSelectionEnabled)
        }
        // Skipped when neither the name, the code nor the vm changed, so txtDescription keeps its
        // previous text.
        if (replacementFlags != 0L) {
            TextViewBindingAdapter.setText(txtDescription, replacementText)
        }
    }

    companion object {
        /**
         * Views with an id but no binding expression, placed by mapBindings at fixed array slots.
         * 33, 34 and 35 are read in the constructor as AppCompatTextView, View and
         * AppCompatImageView, and slot 35 is below the size of 36 passed to mapBindings.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(com.ellavia.domain.R.id.title, 33)
            sViewsWithIds.put(com.ellavia.android.R.id.line, 34)
            sViewsWithIds.put(com.ellavia.android.R.id.iv_city, 35)
        }
    }
}

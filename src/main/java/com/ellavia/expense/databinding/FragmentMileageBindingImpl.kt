/*
 * Keeps a mileage expense form in step with two view models: a MileageVm that exposes thirty-eight
 * LiveData values (ids 0 to 37) and a CreateReportVm whose inputField cards decide which optional
 * fields show. The setters, onFieldChange and invalidateAll only set bits in the shared dirtyFlags
 * mask under synchronized(this). executeBindings later takes a snapshot of that mask, clears it,
 * reads just the values whose bits are set and pushes them into the views. Text typed into seven
 * fields flows back into MileageVm LiveData through InverseBindingListener objects, and check box
 * toggles write isEditableLiveData, so each edit returns as a field change and a fresh pass. The
 * listeners and labels are wired only on a full-refresh pass, so nothing flows back to the view
 * models until invalidateAll has run and its pass has executed.
 */
package com.ellavia.expense.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.ellavia.domain.model.expense.Card
import com.ellavia.domain.model.expense.Category
import com.ellavia.domain.model.expense.CategoryPolicy
import com.ellavia.domain.model.expense.InputField
import com.ellavia.domain.model.expense.PreApprovalCode
import com.ellavia.domain.model.expense.Project
import com.ellavia.domain.model.expense.Receipt
import com.ellavia.essentials.databinding.BaseAdapter
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.widget.EllaViaAutoCompleteField
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.essentials.widget.EllaViaInputTextField2
import com.ellavia.expense.expense.databinding.setDynamicFieldItems
import com.ellavia.expense.expense.model.DynamicFieldItem
import com.ellavia.talvovan.model.EmployeeItem
import com.ellavia.expense.expense.report.CreateReportVm
import com.ellavia.expense.expense.report.MileageVm
import com.ellavia.expense.generated.callback.OnCheckedChangeListener
import app.ui.text.BindingHelpers

open class FragmentMileageBindingImpl : FragmentMileageBinding, OnCheckedChangeListener.Listener {

    /**
     * Reads the text now in descriptionField and stores it in the MileageVm's descriptionLiveData.
     * It is installed on descriptionField during the full-refresh pass. If no MileageVm is set or
     * its descriptionLiveData is null, the text is dropped and nothing is written. Writing the
     * LiveData marks id 24 dirty, so the next pass binds the same text back into descriptionField.
     */
    val startLocationListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextBindingAdapter.run { descriptionField.getInputValue() }
            mMileageVm?.let {
                it.descriptionLiveData?.value = value
            }
        }
    }

    /**
     * Same pattern for distanceField: its text goes into distanceLiveData, and the write marks id
     * 17 (bit 0x20000) dirty for the next pass. With no view model or a null LiveData the text is
     * silently dropped.
     */
    val endLocationListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextBindingAdapter.run { distanceField.getInputValue() }
            mMileageVm?.let {
                it.distanceLiveData?.value = value
            }
        }
    }

    /**
     * Carries fromLocationField's text into fromLocationLiveData, which is registered under id 35,
     * so the write comes back as bit 0x800000000.
     */
    val fromLocationListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextBindingAdapter.run { fromLocationField.getInputValue() }
            mMileageVm?.let {
                it.fromLocationLiveData?.value = value
            }
        }
    }

    /**
     * The end-reading field pairs with toOdometerLiveData (id 22), not with a LiveData named after
     * the field. Keep this pairing in step with the bindInputValue call that reads toOdometer.
     */
    val odometerEndListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextBindingAdapter.run { odometerEndField.getInputValue() }
            mMileageVm?.let {
                it.toOdometerLiveData?.value = value
            }
        }
    }

    /**
     * The start-reading field pairs with fromOdometerLiveData (id 10). Its value is bound back
     * into odometerStartField by the fromOdometer block.
     */
    val odometerStartListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextBindingAdapter.run { odometerStartField.getInputValue() }
            mMileageVm?.let {
                it.fromOdometerLiveData?.value = value
            }
        }
    }

    /**
     * Carries purposeField's text into purposeLiveData (id 5). It has effect only while the
     * purpose card is visible, because a hidden field takes no input.
     */
    val purposeListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextBindingAdapter.run { purposeField.getInputValue() }
            mMileageVm?.let {
                it.purposeLiveData?.value = value
            }
        }
    }

    /**
     * Carries toLocationField's text into toLocationLiveData (id 7). A null view model or null
     * LiveData drops the text.
     */
    val toLocationListener = object : InverseBindingListener {
        override fun onChange() {
            val value = TextBindingAdapter.run { toLocationField.getInputValue() }
            mMileageVm?.let {
                it.toLocationLiveData?.value = value
            }
        }
    }

    /**
     * Pending-change bitmask. Bit n, for n from 0 to 37, means the LiveData registered under local
     * id n changed. 0x4000000000 (bit 38) marks a new CreateReportVm, 0x8000000000 (bit 39) a new
     * MileageVm and 0x10000000000 (bit 40) a full refresh. Every mask in executeBindings contains
     * bit 40, plus bit 39 or bit 38, so invalidating or swapping a view model refreshes all values
     * that depend on it. It starts at -1, but the constructor's invalidateAll replaces that with
     * bit 40 alone.
     */
    var dirtyFlags: Long = -1L

    /**
     * Text view for the optional rate, taken from slot 8 of the mapped views and held by this
     * class rather than passed to the superclass.
     */
    val statusTextView: AppCompatTextView

    /**
     * Check box listener with callback id 1, which hands each checked change to
     * _internalCallbackOnCheckedChanged. It is attached to checkBox only in the full-refresh block
     * of executeBindings.
     */
    val mCallback1: OnCheckedChangeListener

    companion object {

        // view ids mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Views with no binding expression get indexes 24 to 30. Together with the bound views
            // at 0 to 23 they fill the 31 slots the constructor asks mapBindings for.
            this.put(com.ellavia.android.R.id.expenseDetail, 24)
            this.put(com.ellavia.android.R.id.appCompatTextView, 25)
            this.put(com.ellavia.android.R.id.invalidTripBox, 26)
            this.put(com.ellavia.android.R.id.btnSelectLocation, 27)
            this.put(com.ellavia.android.R.id.uploadBox, 28)
            this.put(com.ellavia.android.R.id.uploadedTitle, 29)
            this.put(com.ellavia.android.R.id.devider, 30)
        }

    }

    /**
     * Maps the root's view tree into a 31-slot array, indexes 0 to 30, using sViewsWithIds for the
     * views found by id, then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds))

    /**
     * Casts each slot to the view type the superclass expects, in the superclass's parameter
     * order, and declares 38 observable local fields. These ids, 0 to 37, must match the branches
     * of onFieldChange and the ids given to updateLiveDataRegistration. A slot holding the wrong
     * view type fails its cast and throws during construction.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 38, bindings[25] as AppCompatTextView?, bindings[27] as AppCompatTextView?, bindings[13] as EllaViaChipsLayout?, bindings[23] as AppCompatCheckBox?, bindings[30] as View?, bindings[17] as EllaViaInputTextField2?, bindings[2] as EllaViaInputTextField2?, bindings[1] as EllaViaInputTextField2?, bindings[16] as EllaViaInputTextField2?, bindings[7] as EllaViaInputTextField2?, bindings[19] as EllaViaInputTextField2?, bindings[5] as EllaViaInputTextField2?, bindings[10] as EllaViaInputTextField2?, bindings[9] as EllaViaInputTextField2?, bindings[14] as EllaViaAutoCompleteField?, bindings[20] as EllaViaInputTextField2?, bindings[3] as EllaViaInputTextField2?, bindings[4] as EllaViaInputTextField2?, bindings[18] as EllaViaInputTextField2?, bindings[6] as EllaViaInputTextField2?, bindings[24] as MaterialCardView?, bindings[22] as AppCompatImageView?, bindings[26] as AppCompatTextView?, bindings[21] as AppCompatTextView?, bindings[11] as RecyclerView?, bindings[15] as AppCompatTextView?, bindings[12] as AppCompatTextView?, bindings[28] as ConstraintLayout?, bindings[29] as AppCompatTextView?) {
        // Each bound view's tag is cleared once it has been mapped. The root alone gets a tag
        // again, through setRootTag below.
        this.chipsLayout.setTag(null)
        this.checkBox.setTag(null)
        this.amountField.setTag(null)
        this.categoryField.setTag(null)
        this.expenseDateField.setTag(null)
        this.descriptionField.setTag(null)
        this.distanceField.setTag(null)
        this.endTimeField.setTag(null)
        this.fromLocationField.setTag(null)
        this.odometerEndField.setTag(null)
        this.odometerStartField.setTag(null)
        this.locationField.setTag(null)
        this.preApprovalField.setTag(null)
        this.projectField.setTag(null)
        this.purposeField.setTag(null)
        this.startTimeField.setTag(null)
        this.toLocationField.setTag(null)
        this.attachmentIcon.setTag(null)
        (bindings[0] as LinearLayoutCompat).setTag(null)
        // Slot 8 is the only bound view stored in a field of this class. It is assigned here
        // because the superclass constructor does not receive it.
        this.statusTextView = bindings[8] as AppCompatTextView
        this.statusTextView.setTag(null)
        this.receiptNameText.setTag(null)
        this.itemsList.setTag(null)
        this.participantErrorText.setTag(null)
        this.participantsLabel.setTag(null)
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root)
        // listeners
        mCallback1 = OnCheckedChangeListener(this, 1)
        // Sets only bit 40 and schedules the first pass. Until that pass runs, the views show
        // their layout defaults and no listeners are attached.
        invalidateAll()
    }

    /**
     * Runs when the user toggles the check box and writes the new state into isEditableLiveData.
     * That write marks id 13 (bit 0x2000) dirty, so the next pass binds the check box from the
     * same value. With no MileageVm the toggle changes only the view.
     */
    final override fun _internalCallbackOnCheckedChanged(checked: Boolean) {
        val vm = mMileageVm
        if (vm != null) {
            vm.isEditableLiveData.value = checked
        }
    }

    /**
     * Replaces the mask instead of ORing into it, which discards any finer bits. Because every
     * test in executeBindings includes bit 40, the next pass recomputes every value and also runs
     * the one-time setup block.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10000000000L
        }
        requestRebind()
    }

    /**
     * True while any change bit is set. executeBindings clears the mask at the start of its pass,
     * so this turns false once a pass has begun, even before the views are updated.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Routes a variable by id: 2 goes to setCreateReportVm and 23 to setMileageVm. Any other id is
     * ignored and reported as not set by returning false. A value of the wrong type fails its cast
     * and throws instead of returning false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            2 ->
                setCreateReportVm(variable as CreateReportVm?)
            23 ->
                setMileageVm(variable as MileageVm?)
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the view model and sets bit 38. Only the card-visibility block tests that bit, so
     * none of the MileageVm values are re-read. The notification uses the actionVm property id,
     * and then a pass is scheduled.
     */
    final override fun setCreateReportVm(vm: CreateReportVm?) {
        mCreateReportVm = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000000000L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.actionVm)
        super.requestRebind()
    }

    /**
     * Sets bit 39, which every MileageVm mask includes. The next pass therefore re-reads all 38
     * LiveData through the new view model and registers each one again under its id. A null vm
     * leaves every value at its default: null, false or 0.
     */
    final override fun setMileageVm(vm: MileageVm?) {
        mMileageVm = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000000000L
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel)
        super.requestRebind()
    }

    /**
     * Called when an observed LiveData changes. localFieldId n is the id given to
     * updateLiveDataRegistration and maps to bit 1 shl n; for example, id 17 (distanceLiveData)
     * sets 0x20000. Only the BR._all field id counts. Returning true tells the base class that a
     * rebind is needed, and any other field id or an unknown localFieldId returns false.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Id 0 is dynamicFieldsLiveData, the only one cast to plain LiveData. The cast only
            // checks the type and throws if the object is of another type.
            0 -> {
                `object` as LiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
            6 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    return true
                }
                return false
            }
            7 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
            8 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                    return true
                }
                return false
            }
            9 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200L
                    }
                    return true
                }
                return false
            }
            10 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                    return true
                }
                return false
            }
            11 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                    return true
                }
                return false
            }
            12 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                    return true
                }
                return false
            }
            13 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                    return true
                }
                return false
            }
            14 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                    return true
                }
                return false
            }
            15 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                    return true
                }
                return false
            }
            16 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                    return true
                }
                return false
            }
            17 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                    return true
                }
                return false
            }
            18 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                    return true
                }
                return false
            }
            19 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                    return true
                }
                return false
            }
            20 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    }
                    return true
                }
                return false
            }
            21 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                    return true
                }
                return false
            }
            22 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                    return true
                }
                return false
            }
            23 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x800000L
                    }
                    return true
                }
                return false
            }
            24 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    }
                    return true
                }
                return false
            }
            25 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                    return true
                }
                return false
            }
            26 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    }
                    return true
                }
                return false
            }
            27 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8000000L
                    }
                    return true
                }
                return false
            }
            28 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10000000L
                    }
                    return true
                }
                return false
            }
            29 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20000000L
                    }
                    return true
                }
                return false
            }
            30 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40000000L
                    }
                    return true
                }
                return false
            }
            31 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80000000L
                    }
                    return true
                }
                return false
            }
            // From id 32 on, the bits lie beyond the 32-bit range, so the mask must stay a Long. A
            // 39th LiveData would land on bit 38, which already marks a new CreateReportVm.
            32 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x100000000L
                    }
                    return true
                }
                return false
            }
            33 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200000000L
                    }
                    return true
                }
                return false
            }
            34 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400000000L
                    }
                    return true
                }
                return false
            }
            35 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x800000000L
                    }
                    return true
                }
                return false
            }
            36 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000000000L
                    }
                    return true
                }
                return false
            }
            37 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2000000000L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Applies pending changes in one pass. It takes a snapshot of the mask and clears it, computes
     * each value whose bit (or bit 39 or 40) is set, then pushes only those values into views. A
     * change that arrives after the snapshot sets a fresh bit in the field and leads to another
     * pass.
     */
    public final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        // Reads both view models once, so the whole pass uses the same instances even if a setter
        // replaces them meanwhile.
        val mCreateReportVm = this.mCreateReportVm
        val mMileageVm = this.mMileageVm
        var purposeEnabled = false
        var projectEnabled = false
        var otherParticipantEnabled = false
        // Runs on a new CreateReportVm or a full refresh. Each card's isEnable flag decides
        // whether its field shows. A null view model, null inputField or null card leaves the flag
        // false, which hides the matching views.
        if ((0x14000000000L and dirtyFlags) != 0L) {
            val inputField: InputField? = if (mCreateReportVm != null) mCreateReportVm.inputField else null
            val purposeCard: Card?
            val projectCard: Card?
            val otherParticipantCard: Card?
            if (inputField != null) {
                purposeCard = inputField.purpose
                projectCard = inputField.project
                otherParticipantCard = inputField.otherParticipant
            } else {
                otherParticipantCard = null
                purposeCard = null
                projectCard = null
            }
            purposeEnabled = if (purposeCard != null) purposeCard.isEnable else false
            projectEnabled = if (projectCard != null) projectCard.isEnable else false
            otherParticipantEnabled = if (otherParticipantCard != null) otherParticipantCard.isEnable else false
        }

        // Defaults for values whose bits are clear. Each view update below is guarded by a mask
        // that also triggers computing the value it uses, so a default is only pushed when its
        // source was actually re-read.
        var hasReceipt = false
        var odometerStartError: Int? = null
        var purposeError: Int? = null
        var projectError: Int? = null
        var startTime: String? = null
        var participantNames: List<String>? = null
        var purpose: String? = null
        var hasOptionalRate = false
        var categoryName: String? = null
        var toLocation: String? = null
        var endTime: String? = null
        var fromOdometer: String? = null
        var projectName: String? = null
        var categoryError: Int? = null
        var isEditable: Boolean? = null
        var isPreApprovalDisabled = false
        var isCheckBoxEnabled: Boolean? = null
        var toLocationError: Int? = null
        var distance: String? = null
        var optionalRate: Int? = null
        var hasDocumentFileName = false
        var fromLocationError: Int? = null
        var participantHint = 0
        var toOdometer: String? = null
        var participantChips: List<EmployeeItem>? = null
        var description: String? = null
        var dynamicFieldItems: List<DynamicFieldItem>? = null
        var participantErrorVisible = false
        var participantError: Int? = null
        var attachmentDrawable: Drawable? = null
        var travelCodeString: String? = null
        var dateError: Int? = null
        var odometerEndError: Int? = null
        var categoryDrawable: Drawable? = null
        var fromLocation: String? = null
        var isTripLinked = false
        var amount: String? = null
        var dateDrawable: Drawable? = null
        var dateText: String? = null
        var descriptionError: Int? = null
        var documentFileName: String? = null
        var odometerRequired = false

        // This block is skipped only when the sole change is a new CreateReportVm (bit 38). Every
        // other change needs at least one MileageVm value.
        if ((0x1bfffffffffL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0x18000000001L) != 0L) {
                // Each block below reads one LiveData through the current MileageVm and registers
                // it again under its id. With no MileageVm the LiveData is null, so the value
                // stays at its default.
                val dynamicFieldsData = mMileageVm?.dynamicFieldsLiveData
                // The id given here must equal the onFieldChange branch whose bit this block tests
                // (id 0, bit 0x1). A mismatch would mark the wrong value dirty and leave this one
                // stale.
                updateLiveDataRegistration(0, dynamicFieldsData)
                dynamicFieldItems = dynamicFieldsData?.value
            }
            if ((dirtyFlags and 0x18000000002L) != 0L) {
                val descriptionErrorData = mMileageVm?.descriptionErrorLiveData
                updateLiveDataRegistration(1, descriptionErrorData)
                descriptionError = descriptionErrorData?.value
            }
            if ((dirtyFlags and 0x18000000004L) != 0L) {
                val projectErrorData = mMileageVm?.projectErrorLiveData
                updateLiveDataRegistration(2, projectErrorData)
                projectError = projectErrorData?.value
            }
            if ((dirtyFlags and 0x18000000008L) != 0L) {
                val startTimeData = mMileageVm?.startTimeLiveData
                updateLiveDataRegistration(3, startTimeData)
                startTime = startTimeData?.value
            }
            if ((dirtyFlags and 0x18000000010L) != 0L) {
                val participantNamesData = mMileageVm?.participantNamesLiveData
                updateLiveDataRegistration(4, participantNamesData)
                participantNames = participantNamesData?.value
            }
            if ((dirtyFlags and 0x18000000020L) != 0L) {
                val purposeData = mMileageVm?.purposeLiveData
                updateLiveDataRegistration(5, purposeData)
                purpose = purposeData?.value
            }
            if ((dirtyFlags and 0x18000000040L) != 0L) {
                val selectedCategoryData = mMileageVm?.selectedCategoryLiveData
                updateLiveDataRegistration(6, selectedCategoryData)
                // Only the category name reaches the view. A null category yields a null
                // categoryName, and that null is what gets bound.
                val category: Category? = selectedCategoryData?.value
                categoryName = category?.expenseCategoryName
            }
            if ((0x18000000080L and dirtyFlags) != 0L) {
                val toLocationData = mMileageVm?.toLocationLiveData
                updateLiveDataRegistration(7, toLocationData)
                toLocation = toLocationData?.value
            }
            val documentFlags = dirtyFlags and 0x18000000100L
            if (documentFlags != 0L) {
                val documentFileNameData = mMileageVm?.documentFileNameLiveData
                updateLiveDataRegistration(8, documentFileNameData)
                documentFileName = documentFileNameData?.value
                // Empty and null names both count as absent. For example, "" has length 0 and null
                // falls back to 0, so hasDocumentFileName is false and the upload_receipt
                // placeholder is used later.
                hasDocumentFileName = (documentFileName?.length ?: 0) > 0
                if (documentFlags != 0L) {
                    // Records which branch was taken as an extra bit in the local snapshot only.
                    // The dirtyFlags field itself is not touched.
                    dirtyFlags = dirtyFlags or if (hasDocumentFileName) 70368744177664L else 35184372088832L
                }
            }
            if ((dirtyFlags and 0x18000000200L) != 0L) {
                val endTimeData = mMileageVm?.endTimeLiveData
                updateLiveDataRegistration(9, endTimeData)
                endTime = endTimeData?.value
            }
            if ((dirtyFlags and 0x18000000400L) != 0L) {
                val fromOdometerData = mMileageVm?.fromOdometerLiveData
                updateLiveDataRegistration(10, fromOdometerData)
                fromOdometer = fromOdometerData?.value
            }
            if ((dirtyFlags and 0x18000000800L) != 0L) {
                val selectedProjectData = mMileageVm?.selectedProjectLiveData
                updateLiveDataRegistration(11, selectedProjectData)
                val project: Project? = selectedProjectData?.value
                projectName = project?.projectName
            }
            if ((dirtyFlags and 0x18000001000L) != 0L) {
                val categoryErrorData = mMileageVm?.categoryErrorLiveData
                updateLiveDataRegistration(12, categoryErrorData)
                categoryError = categoryErrorData?.value
            }
            if ((dirtyFlags and 0x18000002000L) != 0L) {
                val isEditableData = mMileageVm?.isEditableLiveData
                updateLiveDataRegistration(13, isEditableData)
                isEditable = isEditableData?.value
            }
            if ((dirtyFlags and 0x18000004000L) != 0L) {
                val isEnabledData = mMileageVm?.isEnabledLiveData
                updateLiveDataRegistration(14, isEnabledData)
                // safeUnbox turns a null enabled value into false, so a missing value makes
                // isPreApprovalDisabled true and the pre-approval field non-focusable.
                isPreApprovalDisabled = !ViewDataBinding.safeUnbox(isEnabledData?.value)
            }
            if ((dirtyFlags and 0x18000008000L) != 0L) {
                val isCheckBoxEnabledData = mMileageVm?.isCheckBoxEnabledLiveData
                updateLiveDataRegistration(15, isCheckBoxEnabledData)
                isCheckBoxEnabled = isCheckBoxEnabledData?.value
            }
            if ((dirtyFlags and 0x18000010000L) != 0L) {
                val toLocationErrorData = mMileageVm?.toLocationErrorLiveData
                updateLiveDataRegistration(16, toLocationErrorData)
                toLocationError = toLocationErrorData?.value
            }
            if ((dirtyFlags and 0x18000020000L) != 0L) {
                val distanceData = mMileageVm?.distanceLiveData
                updateLiveDataRegistration(17, distanceData)
                distance = distanceData?.value
            }
            if ((dirtyFlags and 0x18000040000L) != 0L) {
                val categoryPolicyData = mMileageVm?.categoryPolicyLiveData
                updateLiveDataRegistration(18, categoryPolicyData)
                val policy: CategoryPolicy? = categoryPolicyData?.value
                // The odometer fields show only when a policy is present and its
                // isOdometerRequired is true. A null policy hides both.
                odometerRequired = if (policy != null) policy.isOdometerRequired else false
            }
            if ((dirtyFlags and 0x18000080000L) != 0L) {
                val optionalRateData = mMileageVm?.optionalRateLiveData
                updateLiveDataRegistration(19, optionalRateData)
                optionalRate = optionalRateData?.value
                // A value of -1 hides the status text. safeUnbox maps null to 0, so a null rate
                // counts as present: -1 gives false, while null, 0 or 5 give true.
                hasOptionalRate = ViewDataBinding.safeUnbox(optionalRate) != -1
            }
            if ((dirtyFlags and 0x18000100000L) != 0L) {
                val fromLocationErrorData = mMileageVm?.fromLocationErrorLiveData
                updateLiveDataRegistration(20, fromLocationErrorData)
                fromLocationError = fromLocationErrorData?.value
            }
            if ((dirtyFlags and 0x18000200000L) != 0L) {
                val participantHintData = mMileageVm?.participantHintLiveData
                updateLiveDataRegistration(21, participantHintData)
                participantHint = ViewDataBinding.safeUnbox(participantHintData?.value)
            }
            if ((dirtyFlags and 0x18000400000L) != 0L) {
                val toOdometerData = mMileageVm?.toOdometerLiveData
                updateLiveDataRegistration(22, toOdometerData)
                toOdometer = toOdometerData?.value
            }
            if ((dirtyFlags and 0x18000800000L) != 0L) {
                val participantsItemData = mMileageVm?.participantsItemLiveData
                updateLiveDataRegistration(23, participantsItemData)
                participantChips = participantsItemData?.value
            }
            if ((dirtyFlags and 0x18001000000L) != 0L) {
                val descriptionData = mMileageVm?.descriptionLiveData
                updateLiveDataRegistration(24, descriptionData)
                description = descriptionData?.value
            }
            // Both LiveData are registered here (ids 25 and 27) because a change in either one
            // alters visibility. The error text shows when participantError differs from the empty
            // marker: equal values hide it, and null against a non-null marker shows it.
            if ((dirtyFlags and 0x1800a000000L) != 0L) {
                val participantErrorData = mMileageVm?.participantErrorLiveData
                val emptyErrorData = mMileageVm?.emptyErrorLiveData
                updateLiveDataRegistration(25, participantErrorData)
                updateLiveDataRegistration(27, emptyErrorData)
                participantError = participantErrorData?.value
                // the two boxed values are compared by value
                participantErrorVisible = participantError != emptyErrorData?.value
            }
            // A non-empty uploaded file name swaps the attachment icon from ic_upload to ic_close.
            // Null or "" counts as no file.
            val uploadedFileFlags = dirtyFlags and 0x18004000000L
            if (uploadedFileFlags != 0L) {
                val uploadedFileNameData = mMileageVm?.uploadedFileNameLiveData
                updateLiveDataRegistration(26, uploadedFileNameData)
                val uploadedFileName: String? = uploadedFileNameData?.value
                val hasUploadedFile = (uploadedFileName?.length ?: 0) > 0
                if (uploadedFileFlags != 0L) {
                    // Like the document case, this only ORs a branch marker into the local
                    // snapshot.
                    dirtyFlags = dirtyFlags or if (hasUploadedFile) 4503599627370496L else 2251799813685248L
                }
                val context: Context
                val drawableRes: Int
                if (hasUploadedFile) {
                    context = attachmentIcon.context
                    drawableRes = com.ellavia.android.R.drawable.ic_close
                } else {
                    context = attachmentIcon.context
                    drawableRes = com.ellavia.android.R.drawable.ic_upload
                }
                attachmentDrawable = AppCompatResources.getDrawable(context, drawableRes)
            }
            if ((dirtyFlags and 0x18010000000L) != 0L) {
                val dateTextData = mMileageVm?.dateTextLiveData
                updateLiveDataRegistration(28, dateTextData)
                dateText = dateTextData?.value
            }
            if ((dirtyFlags and 0x18020000000L) != 0L) {
                val preApprovalData = mMileageVm?.preApprovalLiveData
                updateLiveDataRegistration(29, preApprovalData)
                val code: PreApprovalCode? = preApprovalData?.value
                travelCodeString = code?.travelCodeString
            }
            if ((dirtyFlags and 0x18040000000L) != 0L) {
                val dateErrorData = mMileageVm?.dateErrorLiveData
                updateLiveDataRegistration(30, dateErrorData)
                dateError = dateErrorData?.value
            }
            if ((dirtyFlags and 0x18080000000L) != 0L) {
                val amountData = mMileageVm?.amountLiveData
                updateLiveDataRegistration(31, amountData)
                amount = amountData?.value
            }
            if ((dirtyFlags and 0x18100000000L) != 0L) {
                val odometerEndErrorData = mMileageVm?.odometerEndErrorLiveData
                updateLiveDataRegistration(32, odometerEndErrorData)
                odometerEndError = odometerEndErrorData?.value
            }
            // The receipt and the trip link are read together because the focus rules below
            // combine them. A change in either one (bit 33 or 34) re-runs this whole block.
            if ((dirtyFlags and 0x18600000000L) != 0L) {
                val receiptData = mMileageVm?.receiptLiveData
                val isTripLinkedData = mMileageVm?.isTripLinkedLiveData
                updateLiveDataRegistration(33, receiptData)
                updateLiveDataRegistration(34, isTripLinkedData)
                val receipt: Receipt? = receiptData?.value
                val tripLinked: Boolean? = isTripLinkedData?.value
                // At this point hasReceipt only says that a Receipt object exists. It is narrowed
                // later, after the drawables have been chosen from it.
                hasReceipt = receipt != null
                isTripLinked = ViewDataBinding.safeUnbox(tripLinked)
                // The drawable choice depends on the receipt alone (bit 33), so a change that only
                // touches the trip link leaves the icons as they are.
                if ((dirtyFlags and 0x18200000000L) != 0L) {
                    dirtyFlags = if (hasReceipt) {
                        dirtyFlags or 0x40000000000L or 17592186044416L
                    } else {
                        dirtyFlags or 0x20000000000L or 8796093022208L
                    }
                }
                if ((dirtyFlags and 0x18600000000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (hasReceipt) 281474976710656L else 140737488355328L
                }
                if ((dirtyFlags and 0x18600000000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isTripLinked) 1125899906842624L else 562949953421312L
                }
                // Uses the unnarrowed hasReceipt. With a receipt, the category gets ic_arrow_down
                // and the date gets ic_calendar_disable; without one, they get
                // ic_arrow_down_disable and ic_calendar.
                if ((dirtyFlags and 0x18200000000L) != 0L) {
                    categoryDrawable = if (hasReceipt) {
                        AppCompatResources.getDrawable(categoryField.context, com.ellavia.android.R.drawable.ic_arrow_down)
                    } else {
                        AppCompatResources.getDrawable(categoryField.context, com.ellavia.android.R.drawable.ic_arrow_down_disable)
                    }
                    dateDrawable = AppCompatResources.getDrawable(expenseDateField.context,
                        if (hasReceipt) com.ellavia.android.R.drawable.ic_calendar_disable else com.ellavia.android.R.drawable.ic_calendar)
                }
            }
            if ((dirtyFlags and 0x18800000000L) != 0L) {
                val fromLocationData = mMileageVm?.fromLocationLiveData
                updateLiveDataRegistration(35, fromLocationData)
                fromLocation = fromLocationData?.value
            }
            if ((dirtyFlags and 0x19000000000L) != 0L) {
                val odometerStartErrorData = mMileageVm?.odometerStartErrorLiveData
                updateLiveDataRegistration(36, odometerStartErrorData)
                odometerStartError = odometerStartErrorData?.value
            }
            if ((dirtyFlags and 0x1a000000000L) != 0L) {
                val purposeErrorData = mMileageVm?.purposeErrorLiveData
                updateLiveDataRegistration(37, purposeErrorData)
                purposeError = purposeErrorData?.value
            }
        }

        // Computed again from the snapshot after the extra bits were ORed in. Those bits lie
        // outside this mask, so the result matches the earlier test.
        val documentFlags = dirtyFlags and 0x18000000100L
        if (documentFlags != 0L) {
            // An absent or empty document name is replaced with the upload_receipt string from
            // resources.
            if (!hasDocumentFileName) {
                documentFileName = receiptNameText.resources.getString(com.ellavia.domain.R.string.upload_receipt)
            }
        } else {
            // With the bit clear, receiptNameText is not updated, so this null is never shown.
            documentFileName = null
        }
        val receiptFlags = dirtyFlags and 0x18600000000L
        var receiptOrTripLinked: Boolean
        if (receiptFlags != 0L) {
            // Combines the two flags for the focus rules. Receipt only: receiptOrTripLinked true,
            // hasReceipt false, so the category is editable and the date locked. Receipt and link:
            // both true, both locked. Link only: true and false, category editable, date locked.
            // Neither: both false, both editable.
            receiptOrTripLinked = if (hasReceipt) true else isTripLinked
            // From here on, hasReceipt means that a receipt and a trip link are both present.
            if (!isTripLinked) {
                hasReceipt = false
            }
        } else {
            receiptOrTripLinked = false
            hasReceipt = false
        }

        // Shows or hides the optional cards. The participant chips, location field and
        // participants label share the otherParticipant flag.
        if ((dirtyFlags and 0x14000000000L) != 0L) {
            BaseAdapter.setVisibleGone(chipsLayout, otherParticipantEnabled)
            BaseAdapter.setVisibleGone(locationField, otherParticipantEnabled)
            BaseAdapter.setVisibleGone(projectField, projectEnabled)
            BaseAdapter.setVisibleGone(purposeField, purposeEnabled)
            BaseAdapter.setVisibleGone(participantsLabel, otherParticipantEnabled)
        }
        // Rebuilds the participant chips from the list. A null list is passed through unchanged.
        if ((dirtyFlags and 0x18000800000L) != 0L) {
            BaseAdapter.setChipsets(chipsLayout, participantChips)
        }
        if ((dirtyFlags and 0x18000002000L) != 0L) {
            TextBindingAdapter.run { checkBox.bindChecked(isEditable) }
        }
        if ((dirtyFlags and 0x18000008000L) != 0L) {
            // A null enabled value disables the check box.
            checkBox.isEnabled = if (isCheckBoxEnabled != null) isCheckBoxEnabled else false
        }
        // Setup that runs only on a full refresh. It installs the check box callback and the seven
        // text listeners, and sets the field labels and the pre-approval icon. Labels are set only
        // here, so ordinary updates never reapply them.
        if ((0x10000000000L and dirtyFlags) != 0L) {
            // The second listener argument is null, so checked state flows back only through
            // mCallback1.
            CompoundButtonBindingAdapter.setListeners(checkBox, mCallback1, null)
            BindingHelpers.setFieldTextFromResource(amountField, com.ellavia.domain.R.string.amount, amountField)
            BindingHelpers.setFieldTextFromResource(categoryField, com.ellavia.domain.R.string.category_required, categoryField)
            BindingHelpers.setFieldTextFromResource(expenseDateField, com.ellavia.domain.R.string.expense_date_required, expenseDateField)
            // Each listener must go on the field it reads: startLocationListener reads
            // descriptionField, and endLocationListener reads distanceField. Swapping them would
            // write text into the wrong LiveData.
            TextBindingAdapter.run { descriptionField.setInputListeners(startLocationListener) }
            TextBindingAdapter.run { distanceField.setInputListeners(endLocationListener) }
            BindingHelpers.setFieldTextFromResource(distanceField, com.ellavia.domain.R.string.distance_non_required, distanceField)
            BindingHelpers.setFieldTextFromResource(endTimeField, com.ellavia.domain.R.string.end_time, endTimeField)
            TextBindingAdapter.run { fromLocationField.setInputListeners(fromLocationListener) }
            BindingHelpers.setFieldTextFromResource(fromLocationField, com.ellavia.domain.R.string.from_location, fromLocationField)
            TextBindingAdapter.run { odometerEndField.setInputListeners(odometerEndListener) }
            BindingHelpers.setFieldTextFromResource(odometerEndField, com.ellavia.domain.R.string.odo_meter_end_reading, odometerEndField)
            TextBindingAdapter.run { odometerStartField.setInputListeners(odometerStartListener) }
            BindingHelpers.setFieldTextFromResource(odometerStartField, com.ellavia.domain.R.string.odo_meter_start_reading, odometerStartField)
            // The pre-approval field gets a fixed arrow icon here. Its focus is driven separately
            // by isEnabledLiveData.
            BindingHelpers.setFieldIconFromResource(preApprovalField, com.ellavia.android.R.drawable.ic_arrow_down, preApprovalField)
            BindingHelpers.setFieldTextFromResource(preApprovalField, com.ellavia.domain.R.string.pre_approval, preApprovalField)
            TextBindingAdapter.run { purposeField.setInputListeners(purposeListener) }
            BindingHelpers.setFieldTextFromResource(startTimeField, com.ellavia.domain.R.string.start_time, startTimeField)
            TextBindingAdapter.run { toLocationField.setInputListeners(toLocationListener) }
            BindingHelpers.setFieldTextFromResource(toLocationField, com.ellavia.domain.R.string.to_location, toLocationField)
        }
        if ((0x18080000000L and dirtyFlags) != 0L) {
            TextBindingAdapter.run { amountField.bindInputValue(amount) }
        }
        // The category locks only when a receipt is linked to a trip. The date locks when there is
        // either a receipt or a trip link.
        if (receiptFlags != 0L) {
            categoryField.setupFocusable(!hasReceipt)
            expenseDateField.setupFocusable(!receiptOrTripLinked)
        }
        // The icons are applied with the same receipt-only mask used to choose them.
        if ((dirtyFlags and 0x18200000000L) != 0L) {
            categoryField.setDrawable(categoryDrawable)
            expenseDateField.setDrawable(dateDrawable)
        }
        if ((dirtyFlags and 0x18000001000L) != 0L) {
            TextBindingAdapter.run { categoryField.bindErrorMsgIdValidated(categoryError) }
        }
        if ((0x18000000040L and dirtyFlags) != 0L) {
            TextBindingAdapter.run { categoryField.bindInputValue(categoryName) }
        }
        if ((dirtyFlags and 0x18040000000L) != 0L) {
            TextBindingAdapter.run { expenseDateField.bindErrorMsgIdValidated(dateError) }
        }
        if ((dirtyFlags and 0x18010000000L) != 0L) {
            TextBindingAdapter.run { expenseDateField.bindInputValue(dateText) }
        }
        if ((dirtyFlags and 0x18000000002L) != 0L) {
            TextBindingAdapter.run { descriptionField.bindErrorMsgIdValidated(descriptionError) }
        }
        if ((dirtyFlags and 0x18001000000L) != 0L) {
            TextBindingAdapter.run { descriptionField.bindInputValue(description) }
        }
        if ((dirtyFlags and 0x18000020000L) != 0L) {
            TextBindingAdapter.run { distanceField.bindInputValue(distance) }
        }
        if ((dirtyFlags and 0x18000000200L) != 0L) {
            TextBindingAdapter.run { endTimeField.bindInputValue(endTime) }
        }
        if ((dirtyFlags and 0x18000100000L) != 0L) {
            TextBindingAdapter.run { fromLocationField.bindErrorMsgIdValidated(fromLocationError) }
        }
        if ((dirtyFlags and 0x18800000000L) != 0L) {
            TextBindingAdapter.run { fromLocationField.bindInputValue(fromLocation) }
        }
        // Both odometer fields share one flag, so they always show or hide together.
        if ((dirtyFlags and 0x18000040000L) != 0L) {
            BaseAdapter.setVisibleGone(odometerEndField, odometerRequired)
            BaseAdapter.setVisibleGone(odometerStartField, odometerRequired)
        }
        if ((dirtyFlags and 0x18100000000L) != 0L) {
            TextBindingAdapter.run { odometerEndField.bindErrorMsgIdValidated(odometerEndError) }
        }
        if ((dirtyFlags and 0x18000400000L) != 0L) {
            TextBindingAdapter.run { odometerEndField.bindInputValue(toOdometer) }
        }
        if ((dirtyFlags and 0x19000000000L) != 0L) {
            TextBindingAdapter.run { odometerStartField.bindErrorMsgIdValidated(odometerStartError) }
        }
        if ((dirtyFlags and 0x18000000400L) != 0L) {
            TextBindingAdapter.run { odometerStartField.bindInputValue(fromOdometer) }
        }
        // The hint resource comes straight from participantHintLiveData after safeUnbox.
        if ((dirtyFlags and 0x18000200000L) != 0L) {
            locationField.autoComplete.setHint(participantHint)
        }
        if ((dirtyFlags and 0x18000000010L) != 0L) {
            TextBindingAdapter.run { locationField.bindItems(participantNames) }
        }
        // The field is focusable only when isEnabledLiveData holds true.
        if ((dirtyFlags and 0x18000004000L) != 0L) {
            preApprovalField.setupFocusable(!isPreApprovalDisabled)
        }
        if ((0x18020000000L and dirtyFlags) != 0L) {
            TextBindingAdapter.run { preApprovalField.bindInputValue(travelCodeString) }
        }
        if ((dirtyFlags and 0x18000000004L) != 0L) {
            TextBindingAdapter.run { projectField.bindErrorMsgIdValidated(projectError) }
        }
        if ((dirtyFlags and 0x18000000800L) != 0L) {
            TextBindingAdapter.run { projectField.bindInputValue(projectName) }
        }
        if ((0x1a000000000L and dirtyFlags) != 0L) {
            TextBindingAdapter.run { purposeField.bindErrorMsgIdValidated(purposeError) }
        }
        if ((0x18000000020L and dirtyFlags) != 0L) {
            TextBindingAdapter.run { purposeField.bindInputValue(purpose) }
        }
        if ((dirtyFlags and 0x18000000008L) != 0L) {
            TextBindingAdapter.run { startTimeField.bindInputValue(startTime) }
        }
        if ((0x18000010000L and dirtyFlags) != 0L) {
            TextBindingAdapter.run { toLocationField.bindErrorMsgIdValidated(toLocationError) }
        }
        if ((0x18000000080L and dirtyFlags) != 0L) {
            TextBindingAdapter.run { toLocationField.bindInputValue(toLocation) }
        }
        if ((0x18004000000L and dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(attachmentIcon, attachmentDrawable)
        }
        // Visibility and text come from the same optionalRate value. The text is bound whether or
        // not the view is shown.
        if ((0x18000080000L and dirtyFlags) != 0L) {
            BaseAdapter.setVisibleGone(statusTextView, hasOptionalRate)
            TextBindingAdapter.run { statusTextView.bindIdOrText(optionalRate) }
        }
        // Shows either the real document name or the upload_receipt placeholder chosen above.
        if (documentFlags != 0L) {
            TextViewBindingAdapter.setText(receiptNameText, documentFileName)
        }
        // Hands the dynamic field list to itemsList. The list is refreshed only when id 0 or a
        // whole view model changes.
        if ((dirtyFlags and 0x18000000001L) != 0L) {
            setDynamicFieldItems(itemsList, dynamicFieldItems)
        }
        // Visibility reacts to both the participant error and the empty marker.
        if ((0x1800a000000L and dirtyFlags) != 0L) {
            BaseAdapter.setVisibleGone(participantErrorText, participantErrorVisible)
        }
        // The text depends only on participantError (bit 25), so a change to the empty marker
        // alone leaves the text as it is.
        if ((dirtyFlags and 0x18002000000L) != 0L) {
            TextBindingAdapter.run { participantErrorText.bindIdOrText(participantError) }
        }
    }
}

/*
 * Binds a resignation-request form to a RequestResignationVm. LiveData fields on the view model
 * drive text, end icons, visibility and whether the submit button is enabled, and edits in the
 * reason field flow back into vm.remarks. Changes arrive through onFieldChange or setVariable,
 * which set bits in mDirtyFlags and request a rebind. executeBindings then copies and clears those
 * bits, reads only the values whose bits are set, derives extra branch bits for conditional
 * expressions, and writes each view only when the bits it depends on are set. The included header
 * shares the lifecycle owner, invalidation and pending checks, and is executed at the end of every
 * pass, while three numbered click stubs route taps to calendar or submit actions on the view
 * model.
 */
package com.ellavia.request.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.request.ResignationCalenderType;
import com.ellavia.request.generated.callback.OnClickListener;
import com.ellavia.request.resignation.RequestResignationVm;

import app.ui.text.BindingHelpers;

public class FragmentRequestResignationBindingImpl extends FragmentRequestResignationBinding implements com.ellavia.request.generated.callback.OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout uses 26 binding slots in all; the root in slot 0 holds one request_header
        // include, which is placed in slot 13 and bound with the request_header layout.
        sIncludes = new IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {13},
            new int[] {com.ellavia.android.R.layout.request_header});
        // Slots 14 to 25 are found only by resource ID; executeBindings writes values only to
        // slots 1 to 12 and to the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introView, 14);
        sViewsWithIds.put(R.id.detailText, 15);
        sViewsWithIds.put(R.id.req_Text, 16);
        sViewsWithIds.put(R.id.detailView, 17);
        sViewsWithIds.put(R.id.fromLy, 18);
        sViewsWithIds.put(R.id.detail_fill, 19);
        sViewsWithIds.put(R.id.dateHeading, 20);
        sViewsWithIds.put(R.id.fromLine, 21);
        sViewsWithIds.put(R.id.reason, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.toLine, 24);
        sViewsWithIds.put(R.id.uploadFile, 25);
    }
    // views
    public final AppCompatTextView selectedReasonText;
    // listeners
    public final OnClickListener clearClickListener;
    /**
     * Attached to formLayout in the setup block; its id 2 makes a click open the calendar with
     * PROPOSED_DATE.
     */
    public final OnClickListener proposedDateClickListener;
    /**
     * Attached to errorText in the setup block; its id 1 makes a click open the calendar with
     * RESIGNATION_DATE.
     */
    public final OnClickListener resignationDateClickListener;
    /**
     * Reverse half of the two-way binding on reasonField, registered in the setup block: it copies
     * the field's current input into vm.remarks. If vm or vm.remarks is null the edit is dropped.
     * Once remarks is observed, the new value sets bit 0x2 through onFieldChange, and the next
     * pass writes it back into the field through bindInputValue.
     */
    public InverseBindingListener editTextInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the reason field's text back into vm.remarks
            java.lang.String inputValue = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(reasonField);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ellavia.request.resignation.RequestResignationVm vm = com.ellavia.request.databinding.FragmentRequestResignationBindingImpl.this.vm;
            // vm.remarks != null
            boolean vmRemarksJavaLangObjectNull = false;
            // vm.remarks
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRemarks = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRemarks = vm.remarks;

                vmRemarksJavaLangObjectNull = (vmRemarks) != (null);
                if (vmRemarksJavaLangObjectNull) {




                    vmRemarks.setValue(((java.lang.String) inputValue));
                }
            }
        }
    };

    // Bits 0-10: observed LiveData fields and the header binding; bit 11: vm; bit 12: rebind all;
    // higher bits: derived expressions.
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 26-slot array using the include and ID
     * tables above, then hands that array to the private constructor.
     */
    public FragmentRequestResignationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentRequestResignationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 matches observer slots 0 to 10, which are used by
        // updateLiveDataRegistration and onFieldChange. The array slots are cast in the order of
        // the superclass's view parameters, so a slot number here must match the layout's
        // numbering.
        super(bindingComponent, root, 11
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[12]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.ellavia.handbook.databinding.RequestHeaderBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.submitButton.setTag(null);
        this.reasonField.setTag(null);
        this.titleText.setTag(null);
        // Makes the header a child of this binding, so its pending work counts toward this
        // binding's pending work.
        setContainedBinding(this.headerBinding);
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.valueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 6 is kept in this class's own field rather than in the superclass.
        this.selectedReasonText = (AppCompatTextView) bindings[6];
        this.selectedReasonText.setTag(null);
        this.statusText.setTag(null);
        this.noteText.setTag(null);
        this.formLayout.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        clearClickListener = new OnClickListener(this, 3);
        // The ids given here are the sourceId values that _internalCallbackOnClick switches on: 3
        // submits (clearClickListener, set on submitButton), 2 opens the proposed-date calendar,
        // and 1 opens the resignation-date calendar.
        proposedDateClickListener = new OnClickListener(this, 2);
        resignationDateClickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with the rebind-all bit, so the first executeBindings evaluates
        // every expression and runs the one-time setup block.
        invalidateAll();
    }

    /**
     * Bit 0x1000 (4096) alone is enough, because every mask in executeBindings includes it. The
     * header is invalidated as well, so both bindings refresh on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is still set or if the header has pending changes of
     * its own; the flag check uses the same lock that executeBindings uses to read and clear the
     * flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted. It stores the view model, which may be null, sets bit
     * 0x800 so that every vm-dependent expression is read again, notifies property observers and
     * schedules a rebind. Any other id changes nothing and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // With a null vm, the next pass registers null in every LiveData slot and all reads
            // yield null, false or 0.
            this.vm = (RequestResignationVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The same owner is passed to the header, so LiveData in both bindings is observed under one
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observer slot to its handler: 0 selectedReason, 1 remarks, 2
     * separationIsBasedOnDays, 3 lastWorking, 4 header, 5 noticePeriod, 6 lastWorkingDateText, 7
     * fileName, 8 showLastWorkingDate, 9 reasonIndex, 10 requestDate. Each slot's dirty bit is 1
     * shifted left by the slot number, and an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSeparationIsBasedOnDays((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLastWorking((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeaderBinding((com.ellavia.handbook.databinding.RequestHeaderBinding) object, fieldId);
            case 5 :
                return onChangeVmNoticePeriod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmLastWorkingDateText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShowLastWorkingDate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmReasonIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeVmRequestDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeVmSelectedReason(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectedReason, int fieldId) {
        // A true return lets the base binding request a rebind; any other field id leaves the
        // flags alone and returns false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeparationIsBasedOnDays(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSeparationIsBasedOnDays, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastWorking(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastWorking, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is left out of the 0x1fef read mask, so a change reported only by the header skips
     * all view model reads and just re-executes the header at the end.
     */
    private boolean onChangeHeaderBinding(com.ellavia.handbook.databinding.RequestHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNoticePeriod(androidx.lifecycle.MutableLiveData<java.lang.String> VmNoticePeriod, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastWorkingDateText(androidx.lifecycle.MutableLiveData<java.lang.String> VmLastWorkingDateText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFileName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFileName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLastWorkingDate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowLastWorkingDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReasonIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmReasonIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequestDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmRequestDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in stages: read the LiveData whose bits are set, compute the derived conditions and
     * branch bits, then write to the views. Each mask joins a field bit with 0x800 (vm) and 0x1000
     * (all); for example, 0x1801 fires for selectedReason, vm or a full rebind.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost. Branch bits are added only to the
        // local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so every read in this pass uses the same view model even if setVariable
        // runs meanwhile.
        RequestResignationVm vm = this.vm;
        MutableLiveData<String> vmSelectedReason = null;
        String vmSelectedReasonGetValue = null;
        int vmSelectedReasonLength = 0;
        boolean vmSelectedReasonNotEmpty = false;
        Drawable dateTextDrawableEnd = null;
        MutableLiveData<String> vmRemarks = null;
        String vmRemarksGetValue = null;
        boolean vmRemarksNotEmpty = false;
        MutableLiveData<Boolean> vmSeparationIsBasedOnDays = null;
        boolean vmSeparationIsBasedOnDaysSafeUnbox = false;
        String statusTextString = null;
        MutableLiveData<String> vmLastWorking = null;
        String vmLastWorkingGetValue = null;
        MutableLiveData<String> vmNoticePeriod = null;
        String vmNoticePeriodGetValue = null;
        MutableLiveData<String> vmLastWorkingDateText = null;
        String vmLastWorkingDateTextGetValue = null;
        int vmLastWorkingDateTextLength = 0;
        boolean vmLastWorkingDateTextNotEmpty = false;
        Drawable titleTextDrawableEnd = null;
        MutableLiveData<String> vmFileName = null;
        String vmFileNameGetValue = null;
        boolean vmFileNameNotEmpty = false;
        Drawable hintTextDrawableEnd = null;
        MutableLiveData<Boolean> vmShowLastWorkingDate = null;
        Boolean vmShowLastWorkingDateGetValue = null;
        boolean vmShowLastWorkingDateSafeUnbox = false;
        MutableLiveData<Integer> vmReasonIndex = null;
        Integer vmReasonIndexGetValue = null;
        MutableLiveData<String> vmRequestDate = null;
        String vmRequestDateGetValue = null;

        // 0x1fef covers bits 0 to 12 except the header bit 0x10.
        if ((dirtyFlags & 0x1fefL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (vm != null) {
                        // read vm.selectedReason
                        vmSelectedReason = vm.selectedReason;
                    }
                    // Points slot 0 at the current LiveData; with a null vm the slot is given null
                    // and nothing is observed there.
                    updateLiveDataRegistration(0, vmSelectedReason);


                    if (vmSelectedReason != null) {
                        // read vm.selectedReason.getValue()
                        vmSelectedReasonGetValue = vmSelectedReason.getValue();
                    }


                    // read vm.selectedReason.getValue().length()
                    vmSelectedReasonLength = (vmSelectedReasonGetValue != null ? vmSelectedReasonGetValue.length() : 0);
                    // read vm.selectedReason.getValue().length() > 0
                    vmSelectedReasonNotEmpty = vmSelectedReasonLength > 0;
                // Branch bits record which arm was taken (0x400000 means non-empty, 0x200000 means
                // empty) so that later stages of the same pass can see it.
                if ((dirtyFlags & 0x1801L) != 0) {
                    if(vmSelectedReasonNotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vm.selectedReason.getValue().length() > 0 ? @drawable/transparent_bg : @drawable/ic_arrow_down
                    dateTextDrawableEnd = AppCompatResources.getDrawable(dateText.getContext(), vmSelectedReasonNotEmpty ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
            }
            if ((dirtyFlags & 0x1b43L) != 0) {

                    if (vm != null) {
                        // read vm.remarks
                        vmRemarks = vm.remarks;
                    }
                    // Remarks feed both the reasonField text and the submit condition, which is
                    // why the wider 0x1b43 mask guards this read.
                    updateLiveDataRegistration(1, vmRemarks);


                    if (vmRemarks != null) {
                        // read vm.remarks.getValue()
                        vmRemarksGetValue = vmRemarks.getValue();
                    }


                    // read vm.remarks.getValue().length() > 0
                    vmRemarksNotEmpty = (vmRemarksGetValue != null ? vmRemarksGetValue.length() : 0) > 0;
                // Bit 0x40000 (remarks non-empty) later causes selectedReason to be read again for
                // the submit condition.
                if ((dirtyFlags & 0x1b43L) != 0) {
                    if(vmRemarksNotEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read vm.separationIsBasedOnDays
                        vmSeparationIsBasedOnDays = vm.separationIsBasedOnDays;
                    }
                    updateLiveDataRegistration(2, vmSeparationIsBasedOnDays);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.separationIsBasedOnDays.getValue())
                    vmSeparationIsBasedOnDaysSafeUnbox = ViewDataBinding.safeUnbox(vmSeparationIsBasedOnDays != null ? vmSeparationIsBasedOnDays.getValue() : null);
                // safeUnbox above turns a null Boolean into false, so an unset flag shows
                // notice_period_in_months.
                if ((dirtyFlags & 0x1804L) != 0) {
                    if(vmSeparationIsBasedOnDaysSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vmSeparationIsBasedOnDays?@string/notice_period_in_days:@string/notice_period_in_months
                    statusTextString = statusText.getResources().getString(vmSeparationIsBasedOnDaysSafeUnbox ? com.ellavia.domain.R.string.notice_period_in_days : com.ellavia.domain.R.string.notice_period_in_months);
            }
            // lastWorking is only passed through to typeText, so no derived bits are needed.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read vm.lastWorking
                        vmLastWorking = vm.lastWorking;
                    }
                    updateLiveDataRegistration(3, vmLastWorking);


                    if (vmLastWorking != null) {
                        // read vm.lastWorking.getValue()
                        vmLastWorkingGetValue = vmLastWorking.getValue();
                    }
            }
            // noticePeriod is likewise passed straight to noteText.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read vm.noticePeriod
                        vmNoticePeriod = vm.noticePeriod;
                    }
                    updateLiveDataRegistration(5, vmNoticePeriod);


                    if (vmNoticePeriod != null) {
                        // read vm.noticePeriod.getValue()
                        vmNoticePeriodGetValue = vmNoticePeriod.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read vm.lastWorkingDateText
                        vmLastWorkingDateText = vm.lastWorkingDateText;
                    }
                    updateLiveDataRegistration(6, vmLastWorkingDateText);


                    if (vmLastWorkingDateText != null) {
                        // read vm.lastWorkingDateText.getValue()
                        vmLastWorkingDateTextGetValue = vmLastWorkingDateText.getValue();
                    }


                    // read vm.lastWorkingDateText.getValue().length()
                    vmLastWorkingDateTextLength = (vmLastWorkingDateTextGetValue != null ? vmLastWorkingDateTextGetValue.length() : 0);
                    // read vm.lastWorkingDateText.getValue().length() > 0
                    vmLastWorkingDateTextNotEmpty = vmLastWorkingDateTextLength > 0;
                // 0x4000000 means non-empty and 0x2000000 means empty. The computed length is kept
                // so that the later re-read can fall back to it.
                if ((dirtyFlags & 0x1840L) != 0) {
                    if(vmLastWorkingDateTextNotEmpty) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read vmLastWorkingDateText.length() > 0 ? @drawable/transparent_bg : @drawable/ic_calendar
                    titleTextDrawableEnd = AppCompatResources.getDrawable(titleText.getContext(), vmLastWorkingDateTextNotEmpty ? R.drawable.transparent_bg : R.drawable.ic_calendar);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read vm.fileName
                        vmFileName = vm.fileName;
                    }
                    updateLiveDataRegistration(7, vmFileName);


                    if (vmFileName != null) {
                        // read vm.fileName.getValue()
                        vmFileNameGetValue = vmFileName.getValue();
                    }


                    // read vm.fileName.getValue().length() > 0
                    vmFileNameNotEmpty = (vmFileNameGetValue != null ? vmFileNameGetValue.length() : 0) > 0;
                // Each arm sets two bits, because the same non-empty test chooses both the end
                // drawable and the hint text.
                if ((dirtyFlags & 0x1880L) != 0) {
                    if(vmFileNameNotEmpty) {
                            dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                    }
                }


                    // read vmFileName.length() > 0 ? @drawable/ic_close : @drawable/ic_upload
                    hintTextDrawableEnd = AppCompatResources.getDrawable(hintText.getContext(), vmFileNameNotEmpty ? R.drawable.ic_close : R.drawable.ic_upload);
            }
            // Besides setting slot 8, this value drives whether formLayout is visible.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read vm.showLastWorkingDate
                        vmShowLastWorkingDate = vm.showLastWorkingDate;
                    }
                    updateLiveDataRegistration(8, vmShowLastWorkingDate);


                    if (vmShowLastWorkingDate != null) {
                        // read vm.showLastWorkingDate.getValue()
                        vmShowLastWorkingDateGetValue = vmShowLastWorkingDate.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showLastWorkingDate.getValue())
                    vmShowLastWorkingDateSafeUnbox = ViewDataBinding.safeUnbox(vmShowLastWorkingDateGetValue);
                // The branch bits are recorded here only if 0x100000 (remarks and reason both
                // filled) is already set in the flags; otherwise the later re-read records them.
                if ((dirtyFlags & 0x100000L) != 0) {
                    if(vmShowLastWorkingDateSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Read here for the integer written into reasonField; the submit condition reads it
            // again separately.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read vm.reasonIndex
                        vmReasonIndex = vm.reasonIndex;
                    }
                    updateLiveDataRegistration(9, vmReasonIndex);


                    if (vmReasonIndex != null) {
                        // read vm.reasonIndex.getValue()
                        vmReasonIndexGetValue = vmReasonIndex.getValue();
                    }
            }
            // requestDate is shown as the text of errorText.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read vm.requestDate
                        vmRequestDate = vm.requestDate;
                    }
                    updateLiveDataRegistration(10, vmRequestDate);


                    if (vmRequestDate != null) {
                        // read vm.requestDate.getValue()
                        vmRequestDateGetValue = vmRequestDate.getValue();
                    }
            }
        }
        // vm.selectedReason is also needed when the remarks are not empty
        if ((dirtyFlags & 0x40000L) != 0) {

                if (vm != null) {
                    // read vm.selectedReason
                    vmSelectedReason = vm.selectedReason;
                }
                updateLiveDataRegistration(0, vmSelectedReason);


                if (vmSelectedReason != null) {
                    // read vm.selectedReason.getValue()
                    vmSelectedReasonGetValue = vmSelectedReason.getValue();
                }


                // read vm.selectedReason.getValue().length() > 0
                vmSelectedReasonNotEmpty = (vmSelectedReasonGetValue != null ? vmSelectedReasonGetValue.length() : vmSelectedReasonLength) > 0;
            if ((dirtyFlags & 0x1801L) != 0) {
                if(vmSelectedReasonNotEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // When the file name is null or empty, the hint shows the please_upload_the_document
        // string. For example, "" gives the prompt with ic_upload, and "a.pdf" gives "a.pdf" with
        // ic_close. If fileName is not dirty the value is nulled, and the hint write is skipped
        // anyway.
        if ((dirtyFlags & 0x1880L) != 0) {

                if (!vmFileNameNotEmpty) {
                    // read vmFileName.length() > 0 ? vm.fileName.getValue() : @string/please_upload_the_document
                    vmFileNameGetValue = hintText.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
                }
        }
        else {
            vmFileNameGetValue = null;
        }
        boolean vmRemarksAndSelectedReasonNotEmpty = false;
        if ((dirtyFlags & 0x1b43L) != 0) {

                // read vm.remarks.getValue().length() > 0 ? vm.selectedReason.getValue().length() > 0 : false
                vmRemarksAndSelectedReasonNotEmpty = vmRemarksNotEmpty ? vmSelectedReasonNotEmpty : false;
            if ((dirtyFlags & 0x1b43L) != 0) {
                if(vmRemarksAndSelectedReasonNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Once remarks and reason are both filled, showLastWorkingDate is read again and its
        // branch bits are set; 0x1000000 means the date row is shown.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (vm != null) {
                    // read vm.showLastWorkingDate
                    vmShowLastWorkingDate = vm.showLastWorkingDate;
                }
                updateLiveDataRegistration(8, vmShowLastWorkingDate);


                if (vmShowLastWorkingDate != null) {
                    // read vm.showLastWorkingDate.getValue()
                    vmShowLastWorkingDateGetValue = vmShowLastWorkingDate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showLastWorkingDate.getValue())
                vmShowLastWorkingDateSafeUnbox = ViewDataBinding.safeUnbox(vmShowLastWorkingDateGetValue);
            if ((dirtyFlags & 0x100000L) != 0) {
                if(vmShowLastWorkingDateSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // lastWorkingDateText is re-read only while the date row is shown, because only then does
        // its length affect the date check.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (vm != null) {
                    // read vm.lastWorkingDateText
                    vmLastWorkingDateText = vm.lastWorkingDateText;
                }
                updateLiveDataRegistration(6, vmLastWorkingDateText);


                if (vmLastWorkingDateText != null) {
                    // read vm.lastWorkingDateText.getValue()
                    vmLastWorkingDateTextGetValue = vmLastWorkingDateText.getValue();
                }


                // read vm.lastWorkingDateText.getValue().length() > 0
                vmLastWorkingDateTextNotEmpty = (vmLastWorkingDateTextGetValue != null ? vmLastWorkingDateTextGetValue.length() : vmLastWorkingDateTextLength) > 0;
            if ((dirtyFlags & 0x1840L) != 0) {
                if(vmLastWorkingDateTextNotEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // read vm.showLastWorkingDate.getValue() ? vm.lastWorkingDateText.getValue().length() > 0 : true
        boolean vmDateCheckPassed;
        // For example, if the row is shown and the text is "" the result is false; if the row is
        // hidden the result is true whatever the text. Without bit 0x100000 the result stays
        // false.
        if ((dirtyFlags & 0x100000L) != 0) {
            vmDateCheckPassed = vmShowLastWorkingDateSafeUnbox ? vmLastWorkingDateTextNotEmpty : true;
        }
        else {
            vmDateCheckPassed = false;
        }
        // Unfilled remarks or reason override the result to false. Bit 0x10000 (passed) or 0x8000
        // (failed) then decides whether reasonIndex is read for the final condition.
        if ((dirtyFlags & 0x1b43L) != 0) {
            if (!vmRemarksAndSelectedReasonNotEmpty) {
                vmDateCheckPassed = false;
            }
            if ((dirtyFlags & 0x1b43L) != 0) {
                if(vmDateCheckPassed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            vmDateCheckPassed = false;
        }
        boolean submitButtonEnabled = false;
        // reasonIndex must unbox to 0, and safeUnbox maps null to 0. For example, with remarks
        // "x", reason "y", the date row hidden and reasonIndex null, the button is enabled; with
        // reasonIndex 2 it is disabled.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (vm != null) {
                    // read vm.reasonIndex
                    vmReasonIndex = vm.reasonIndex;
                }
                updateLiveDataRegistration(9, vmReasonIndex);


                if (vmReasonIndex != null) {
                    // read vm.reasonIndex.getValue()
                    vmReasonIndexGetValue = vmReasonIndex.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.reasonIndex.getValue()) == 0
                submitButtonEnabled = ViewDataBinding.safeUnbox(vmReasonIndexGetValue) == 0;
        }
        // Keeps the flag false unless every earlier condition held in this pass.
        if ((dirtyFlags & 0x1b43L) == 0 || !vmDateCheckPassed) {
            submitButtonEnabled = false;
        }
        // Bit 0x1000 is set by invalidateAll, so this block runs once per full invalidation. It
        // wires the click stubs and the inverse listener, and writes fixed strings that depend on
        // no view model value, including the header title.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.submitButton.setOnClickListener(this.clearClickListener);
            TextBindingAdapter.setInputValueChangedListener(this.reasonField, this.editTextInverseListener);
            BindingHelpers.setInputFieldText(this.reasonField, com.ellavia.domain.R.string.comment_format, this.reasonField);
            BindingHelpers.setTextViewText(this.titleText, com.ellavia.domain.R.string.proposed_date, this.titleText);
            this.headerBinding.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.resignation_request));
            BindingHelpers.setTextViewText(this.dateText, com.ellavia.domain.R.string.reason_mandatory, this.dateText);
            this.formLayout.setOnClickListener(this.proposedDateClickListener);
            this.errorText.setOnClickListener(this.resignationDateClickListener);
        }
        if ((dirtyFlags & 0x1b43L) != 0) {

            // The 0x1b43 mask covers every input to the submit condition, so the enabled state is
            // refreshed whenever any of them changes.
            TextBindingAdapter.bindEnable(this.submitButton, submitButtonEnabled);
        }
        // reasonField receives reasonIndex as an integer here and remarks as text just below; the
        // integer write happens first.
        if ((dirtyFlags & 0x1a00L) != 0) {

            TextBindingAdapter.bindInputInteger(this.reasonField, vmReasonIndexGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.reasonField, vmRemarksGetValue);
        }
        // titleText shows ic_calendar until lastWorkingDateText has text, and valueText is visible
        // only while that text is non-empty.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.titleText, titleTextDrawableEnd);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.valueText, vmLastWorkingDateTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, vmLastWorkingDateTextGetValue);
        }
        // The header is refreshed only when vm changes or on a full invalidation, not when the
        // header itself reports a change.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.headerBinding.refreshHeader();
        }
        // dateText shows the arrow until a reason is chosen, and selectedReasonText is gone while
        // the reason is null or empty.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.dateText, dateTextDrawableEnd);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.selectedReasonText, vmSelectedReasonNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedReasonText, vmSelectedReasonGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, vmLastWorkingGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextString);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, vmNoticePeriodGetValue);
        }
        // formLayout is gone while showLastWorkingDate is null or false.
        if ((dirtyFlags & 0x1900L) != 0) {

            BaseAdapter.setVisibleGone(this.formLayout, vmShowLastWorkingDateSafeUnbox);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, vmRequestDateGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.hintText, hintTextDrawableEnd);
            TextViewBindingAdapter.setText(this.hintText, vmFileNameGetValue);
        }
        // Runs the header's pending bindings after this binding's writes, which includes applying
        // the title set in the setup block.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Dispatches on the id given to each OnClickListener in the constructor. A click while vm
        // is null does nothing, and an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.ellavia.request.resignation.RequestResignationVm vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 1 comes from errorText.
                    vm.openCalendar(ResignationCalenderType.RESIGNATION_DATE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.ellavia.request.resignation.RequestResignationVm vm = this.vm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 2 comes from formLayout.
                    vm.openCalendar(ResignationCalenderType.PROPOSED_DATE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.ellavia.request.resignation.RequestResignationVm vm = this.vm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 3 comes from submitButton.
                    vm.onSubmitClick();
                }
                break;
            }
        }
    }
}

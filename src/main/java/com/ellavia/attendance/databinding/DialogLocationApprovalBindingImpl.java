/*
 * Connects the views of the location approval dialog to a LocationApprovalVm, showing its LiveData
 * values and writing user edits back into it. Each LiveData read in executeBindings is registered
 * under a local id from 0 to 13. A change to one reaches onFieldChange, which sets the matching
 * bit in mDirtyFlags; the next executeBindings call takes and clears those bits, re-reads only the
 * affected values and updates only the affected views. Bit 14 marks a new vm and bit 15 a full
 * rebind, and every read block checks both. The submit button's enabled state is worked out
 * through a chain of extra bits above bit 15 that live only in the local copy of the flags, while
 * three inverse listeners copy edits from the remarks field, location field and status group back
 * into the vm.
 */
package com.ellavia.attendance.databinding;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.attendance.LocationApprovalVm;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;

import app.util.UiHelpers;
import app.ui.text.BindingHelpers;

/**
 * View fields such as titleText, submitButton, remarksField and mapCard, and the mVm field, belong
 * to the superclass, which receives the mapped views through the private constructor below.
 */
public class DialogLocationApprovalBindingImpl extends DialogLocationApprovalBinding  {

    /**
     * Pairs each id of a view that has no bound expression with its slot, from 14 to 31, in the
     * array that mapBindings fills; the slots from 0 to 13 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 14);
        sViewsWithIds.put(R.id.backIcon, 15);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 16);
        sViewsWithIds.put(R.id.dateItem, 17);
        sViewsWithIds.put(R.id.currentLocation, 18);
        sViewsWithIds.put(R.id.address, 19);
        sViewsWithIds.put(R.id.coordinates, 20);
        sViewsWithIds.put(R.id.radioTitle, 21);
        sViewsWithIds.put(R.id.specificView, 22);
        sViewsWithIds.put(R.id.days, 23);
        sViewsWithIds.put(R.id.date, 24);
        sViewsWithIds.put(R.id.headingWm, 25);
        sViewsWithIds.put(R.id.etWorkPlan, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.etWorkPlace, 28);
        sViewsWithIds.put(R.id.dividerWp, 29);
        sViewsWithIds.put(R.id.heading, 30);
        sViewsWithIds.put(R.id.moreBtnView, 31);
    }
    // views
    public final MaterialCardView cardView;
    /**
     * Taken from slot 5 of the mapped views; executeBindings writes vm.formattedDate into it,
     * while cardView (slot 11) has its visibility driven by vm.isCommentShown.
     */
    public final AppCompatTextView labelView;
    // listeners
    public InverseBindingListener inverseFirstListener = new InverseBindingListener() {
        // Called when remarksField reports a user edit; it reads the field's current text and
        // copies it into vm.remarks, the reverse of the remarks binding near the end of
        // executeBindings.
        @Override
        public final void onChange() {
            // Inverse of vm.remarks.getValue()
            //         is vm.remarks.k((String) newValue)
            String newValue = TextBindingAdapter.getInputValue(remarksField);
            // vm.remarks != null
            boolean vmRemarksJavaLangObjectNull = false;
            // vm
            LocationApprovalVm vm = DialogLocationApprovalBindingImpl.this.mVm;
            // vm.remarks
            MutableLiveData<String> vmRemarks = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // With no vm set, or a vm whose getRemarks returns null, the edit is dropped and the
            // field keeps text that the vm never receives.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmRemarks = vm.getRemarks();

                vmRemarksJavaLangObjectNull = (vmRemarks) != (null);
                if (vmRemarksJavaLangObjectNull) {
                    // setValue is the main-thread LiveData setter, so this listener has to run on
                    // the main thread; the stored text is also what the comment step of the submit
                    // check tests for emptiness.
                    vmRemarks.setValue(((String) (newValue)));
                }
            }
        }
    };
    /**
     * Copies the location field's text into vm.approvalDaysText with the same null guards as the
     * remarks listener; whether that text is empty decides if the submit chain can start at all.
     */
    public InverseBindingListener inverseSecondListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of vm.approvalDaysText.getValue()
            //         is vm.approvalDaysText.k((String) newValue)
            String newValue = TextBindingAdapter.getInputValue(locationField);
            // vm.approvalDaysText != null
            boolean vmApprovalDaysTextJavaLangObjectNull = false;
            // vm.approvalDaysText
            MutableLiveData<String> vmApprovalDaysText = null;
            // vm
            LocationApprovalVm vm = DialogLocationApprovalBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmApprovalDaysText = vm.getApprovalDaysText();

                vmApprovalDaysTextJavaLangObjectNull = (vmApprovalDaysText) != (null);
                if (vmApprovalDaysTextJavaLangObjectNull) {
                    // A non-empty value here makes the next pass set bit 0x20000, the first link
                    // of the submit-button chain.
                    vmApprovalDaysText.setValue(((String) (newValue)));
                }
            }
        }
    };
    /**
     * Copies the value TextBindingAdapter reports as selected in statusGroup into vm.approverText;
     * unlike the other two listeners it is installed through setSelectionListeners instead of
     * setInputListeners.
     */
    public InverseBindingListener inverseThirdListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of vm.approverText.getValue()
            //         is vm.approverText.k((String) newValue)
            String newValue = TextBindingAdapter.getSelected(statusGroup);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            LocationApprovalVm vm = DialogLocationApprovalBindingImpl.this.mVm;
            // vm.approverText
            MutableLiveData<String> vmApproverText = null;
            // vm.approverText != null
            boolean vmApproverTextJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmApproverText = vm.getApproverText();

                vmApproverTextJavaLangObjectNull = (vmApproverText) != (null);
                if (vmApproverTextJavaLangObjectNull) {
                    // vm.approverText is not a submit input (its bit 0x40 lies outside mask
                    // 0xee9d), so a new selection only rebinds statusGroup itself.
                    vmApproverText.setValue(((String) (newValue)));
                }
            }
        }
    };
    // dirty flags: bits 0-13 track the vm's LiveData fields, bit 14 the vm itself,
    // bit 15 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the 32 view slots of the root (0 to 31) and hands the array to the private constructor,
     * which sorts the views into fields.
     */
    public DialogLocationApprovalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private DialogLocationApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots the base class keeps, matching the local ids 0
        // to 13 used by updateLiveDataRegistration and onFieldChange; the order of the casts must
        // match the superclass constructor's parameters and each index must match the view's slot,
        // or views land in the wrong fields or a cast throws.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[13]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            );
        // Clears the tags of the bound views, and of the root layout in slot 0, once mapping is
        // done.
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.remarksField.setTag(null);
        this.remarksLabel.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // cardView and labelView are held by this class, not the superclass, and come from slots
        // 11 and 5.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[11];
        this.cardView.setTag(null);
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.labelView.setTag(null);
        this.locationField.setTag(null);
        this.statusGroup.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.mapCard.setTag(null);
        // Associates the root view with this binding in the base class.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8000 and schedules the first
        // pass, which installs the listeners and binds every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags, including the one
        // executeBindings holds while it takes and clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((LocationApprovalVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(LocationApprovalVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4000 is in every read-block mask, so the next pass re-reads each LiveData
            // block, moves the registrations to the new vm's instances and recomputes the submit
            // state; it is not 0x8000, so the listeners and one-time field setup are not installed
            // again.
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding learn that the viewModel variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmApprovalDaysCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmLocationText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmRemarks((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmStatusText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmApprovalDaysText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmResolvedAddress((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmApproverText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmIsCommentShown((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmLocationType((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeVmAddressLookupDone((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeVmMapVisible((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeVmAddressText((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeVmFormattedDate((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeVmSelectedLocationIndex((MutableLiveData<Integer>) object, fieldId);
        }
        // An id outside 0 to 13 marks nothing and returns false.
        return false;
    }
    /**
     * Like each handler below, only a fieldId of BR._all counts; the change is recorded by OR-ing
     * this field's bit into mDirtyFlags under the lock, and returning true reports that the change
     * affects this binding.
     */
    private boolean onChangeVmApprovalDaysCount(MutableLiveData<Integer> VmApprovalDaysCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationText(MutableLiveData<String> VmLocationText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarks(MutableLiveData<String> VmRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusText(MutableLiveData<String> VmStatusText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApprovalDaysText(MutableLiveData<String> VmApprovalDaysText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResolvedAddress(MutableLiveData<String> VmResolvedAddress, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApproverText(MutableLiveData<String> VmApproverText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives both the visibility of cardView and the comment step of the submit-button
     * check.
     */
    private boolean onChangeVmIsCommentShown(MutableLiveData<Boolean> VmIsCommentShown, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLocationType(MutableLiveData<Integer> VmLocationType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates no view directly; its value is read only by the submit-button check.
     */
    private boolean onChangeVmAddressLookupDone(MutableLiveData<Boolean> VmAddressLookupDone, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMapVisible(MutableLiveData<Boolean> VmMapVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressText(MutableLiveData<String> VmAddressText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFormattedDate(MutableLiveData<String> VmFormattedDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 likewise feeds only the submit-button check, where the index must be 0 whenever
     * non-empty remarks are present.
     */
    private boolean onChangeVmSelectedLocationIndex(MutableLiveData<Integer> VmSelectedLocationIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: it reads every LiveData whose own bit, the vm bit
     * or the full-rebind bit is set; derives the submit button's enabled state through extra bits
     * set only in the local copy; then writes each view whose mask matches. Values that are not
     * re-read keep their null, false or 0 defaults, and each view is written only under the same
     * mask that guarded the read of its value.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives during
            // the pass sets a fresh bit that the next pass handles, instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        LocationApprovalVm vm = this.mVm;
        // fallback value for vm.addressLookupDone.getValue(), never assigned
        Boolean vmAddressLookupDoneGetValue = null;
        // vm.isCommentShown.getValue()
        Boolean vmIsCommentShownGetValue = null;
        // vm.approvalDaysText.getValue().length() > 0
        boolean vmApprovalDaysTextGetValueLength0 = false;
        // vm.mapVisible.getValue()
        Boolean vmMapVisibleGetValue = null;
        // vm.addressText.getValue().length()
        int vmAddressTextGetValueLength = 0;
        // vm.resolvedAddress.getValue()
        String vmResolvedAddressGetValue = null;
        // Drawables and the hint string are chosen in the read stage and applied in the write
        // stage; they stay null when their block is skipped.
        Drawable timeTextDrawableEnd = null;
        String timeTextLocationTypeString = null;
        // vm.statusText.getValue().length()
        int vmStatusTextGetValueLength = 0;
        Drawable dateTextDrawableEnd = null;
        // vm.locationText.getValue()
        String vmLocationTextGetValue = null;
        // vm.mapVisible
        LiveData<Boolean> vmMapVisible = null;
        // vm.statusText
        LiveData<String> vmStatusText = null;
        // vm.statusText.getValue()
        String vmStatusTextGetValue = null;
        // vm.statusText.getValue().length() > 0
        boolean vmStatusTextGetValueLength0 = false;
        // vm.addressText
        LiveData<String> vmAddressText = null;
        // vm.approverText.getValue()
        String vmApproverTextGetValue = null;
        boolean vmMapVisibleGetValueUnboxed = false;
        // vm.isCommentShown
        LiveData<Boolean> vmIsCommentShown = null;
        // vm.approvalDaysText.getValue()
        String vmApprovalDaysTextGetValue = null;
        boolean vmIsCommentShownGetValueUnboxed = false;
        // vm.formattedDate.getValue()
        String vmFormattedDateGetValue = null;
        // vm.remarks
        LiveData<String> vmRemarks = null;
        // vm.addressText.getValue()
        String vmAddressTextGetValue = null;
        // vm.remarks.getValue()
        String vmRemarksGetValue = null;
        // vm.addressText.getValue().length() > 0
        boolean vmAddressTextGetValueLength0 = false;
        // vm.approvalDaysCount
        LiveData<Integer> vmApprovalDaysCount = null;
        // vm.approvalDaysCount.getValue()
        Integer vmApprovalDaysCountGetValue = null;

        // 0xffff covers the 14 field bits plus the vm and full-rebind bits; the derived bits above
        // it never reach mDirtyFlags once invalidateAll has run.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each block mask is the field's own bit plus 0xc000; for example a change to
            // vm.statusText leaves 0x8, and since 0x8 & 0xc008 is non-zero but 0x8 & 0xc001 is
            // zero, only the status block runs among these.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (vm != null) {
                        // read vm.approvalDaysCount
                        vmApprovalDaysCount = vm.getApprovalDaysCount();
                    }
                    // Registration runs on every pass of this block, so observation follows the
                    // current LiveData instance, and a null argument when there is no vm drops the
                    // earlier registration for id 0.
                    updateLiveDataRegistration(0, vmApprovalDaysCount);

                    if (vmApprovalDaysCount != null) {
                        // read vm.approvalDaysCount.getValue()
                        vmApprovalDaysCountGetValue = vmApprovalDaysCount.getValue();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    LiveData<String> vmLocationText = null;
                    if (vm != null) {
                        // read vm.locationText
                        vmLocationText = vm.getLocationText();
                    }
                    updateLiveDataRegistration(1, vmLocationText);

                    if (vmLocationText != null) {
                        // read vm.locationText.getValue()
                        vmLocationTextGetValue = vmLocationText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (vm != null) {
                        // read vm.remarks
                        vmRemarks = vm.getRemarks();
                    }
                    updateLiveDataRegistration(2, vmRemarks);

                    if (vmRemarks != null) {
                        // read vm.remarks.getValue()
                        vmRemarksGetValue = vmRemarks.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (vm != null) {
                        // read vm.statusText
                        vmStatusText = vm.getStatusText();
                    }
                    updateLiveDataRegistration(3, vmStatusText);

                    if (vmStatusText != null) {
                        // read vm.statusText.getValue()
                        vmStatusTextGetValue = vmStatusText.getValue();
                    }

                    if (vmStatusTextGetValue != null) {
                        // read vm.statusText.getValue().length()
                        vmStatusTextGetValueLength = vmStatusTextGetValue.length();
                    }

                    // read vm.statusText.getValue().length() > 0
                    vmStatusTextGetValueLength0 = (vmStatusTextGetValueLength) > (0);
                // Records whether the status text is non-empty as 0x80000 or as 0x40000 for the
                // rest of this pass.
                if((dirtyFlags & 0xc008L) != 0) {
                    if(vmStatusTextGetValueLength0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x2000000000L) != 0) {
                    if(vmStatusTextGetValueLength0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // An empty or missing status gives dateText the down-arrow drawable at its
                    // end, a non-empty one the transparent drawable; null text counts as length 0.
                    dateTextDrawableEnd = AppCompatResources.getDrawable(dateText.getContext(),
                            vmStatusTextGetValueLength0 ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
            }
            // 0xee9d is the set of submit inputs, bits 0, 2, 3, 4, 7, 9, 10, 11 and 13 plus
            // 0xc000, so the approval-days text is re-read when any of them changes, not only on
            // its own bit 0x10.
            if ((dirtyFlags & 0xee9dL) != 0) {
                    LiveData<String> vmApprovalDaysText = null;
                    if (vm != null) {
                        // read vm.approvalDaysText
                        vmApprovalDaysText = vm.getApprovalDaysText();
                    }
                    updateLiveDataRegistration(4, vmApprovalDaysText);

                    if (vmApprovalDaysText != null) {
                        // read vm.approvalDaysText.getValue()
                        vmApprovalDaysTextGetValue = vmApprovalDaysText.getValue();
                    }

                // read vm.approvalDaysText.getValue().length() > 0
                vmApprovalDaysTextGetValueLength0 = (vmApprovalDaysTextGetValue != null ? vmApprovalDaysTextGetValue.length() : 0) > 0;
                // 0x20000 means the approval-days text is non-empty and starts the submit chain;
                // 0x10000 means empty, which later forces the button off.
                if((dirtyFlags & 0xee9dL) != 0) {
                    if(vmApprovalDaysTextGetValueLength0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    LiveData<String> vmResolvedAddress = null;
                    if (vm != null) {
                        // read vm.resolvedAddress
                        vmResolvedAddress = vm.getResolvedAddress();
                    }
                    updateLiveDataRegistration(5, vmResolvedAddress);

                    if (vmResolvedAddress != null) {
                        // read vm.resolvedAddress.getValue()
                        vmResolvedAddressGetValue = vmResolvedAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    LiveData<String> vmApproverText = null;
                    if (vm != null) {
                        // read vm.approverText
                        vmApproverText = vm.getApproverText();
                    }
                    updateLiveDataRegistration(6, vmApproverText);

                    if (vmApproverText != null) {
                        // read vm.approverText.getValue()
                        vmApproverTextGetValue = vmApproverText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (vm != null) {
                        // read vm.isCommentShown
                        vmIsCommentShown = vm.isCommentShown();
                    }
                    updateLiveDataRegistration(7, vmIsCommentShown);

                    if (vmIsCommentShown != null) {
                        // read vm.isCommentShown.getValue()
                        vmIsCommentShownGetValue = vmIsCommentShown.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing flag hides cardView.
                    vmIsCommentShownGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsCommentShownGetValue);
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(vmIsCommentShownGetValueUnboxed) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    LiveData<Integer> vmLocationType = null;
                    if (vm != null) {
                        // read vm.locationType
                        vmLocationType = vm.getLocationType();
                    }
                    updateLiveDataRegistration(8, vmLocationType);

                    // A null LiveData or null value unboxes to 0, which compares unequal to 1 and
                    // leads to the city_men hint.
                    int vmLocationTypeGetValueUnboxed = ViewDataBinding.safeUnbox(vmLocationType != null ? vmLocationType.getValue() : null);
                    // read vm.locationType.getValue() == 1
                    boolean vmLocationTypeGetValueIntegerParseInt1 = (vmLocationTypeGetValueUnboxed) == (1);
                if((dirtyFlags & 0xc100L) != 0) {
                    if(vmLocationTypeGetValueIntegerParseInt1) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // Type 1 selects office_men and any other value city_men; for example 2 and
                    // null both give city_men.
                    timeTextLocationTypeString = timeText.getResources().getString(vmLocationTypeGetValueIntegerParseInt1
                            ? com.ellavia.domain.R.string.office_men : com.ellavia.domain.R.string.city_men);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (vm != null) {
                        // read vm.mapVisible
                        vmMapVisible = vm.getMapVisible();
                    }
                    updateLiveDataRegistration(10, vmMapVisible);

                    if (vmMapVisible != null) {
                        // read vm.mapVisible.getValue()
                        vmMapVisibleGetValue = vmMapVisible.getValue();
                    }

                    // A null map flag unboxes to false, which hides mapCard and, in the submit
                    // check, removes the need for status and address text.
                    vmMapVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(vmMapVisibleGetValue);
                if((dirtyFlags & 0x20000L) != 0) {
                    if(vmMapVisibleGetValueUnboxed) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (vm != null) {
                        // read vm.addressText
                        vmAddressText = vm.getAddressText();
                    }
                    updateLiveDataRegistration(11, vmAddressText);

                    if (vmAddressText != null) {
                        // read vm.addressText.getValue()
                        vmAddressTextGetValue = vmAddressText.getValue();
                    }

                // Address length is measured only for non-null text; otherwise it stays 0 and
                // counts as empty.
                if (vmAddressTextGetValue != null) {
                    // read vm.addressText.getValue().length()
                    vmAddressTextGetValueLength = vmAddressTextGetValue.length();
                }

                // read vm.addressText.getValue().length() > 0
                vmAddressTextGetValueLength0 = (vmAddressTextGetValueLength) > (0);
                if((dirtyFlags & 0xc800L) != 0) {
                    if(vmAddressTextGetValueLength0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // Same rule as for dateText: timeText's end drawable becomes transparent once the
                // address text is non-empty and shows the down arrow otherwise.
                timeTextDrawableEnd = AppCompatResources.getDrawable(timeText.getContext(),
                        vmAddressTextGetValueLength0 ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
            }
            // 0xd000 is formattedDate's bit 0x1000 plus 0xc000; 0x1000 lies outside 0xee9d, so a
            // new date refreshes labelView without recomputing the submit state.
            if ((dirtyFlags & 0xd000L) != 0) {
                    LiveData<String> vmFormattedDate = null;
                    if (vm != null) {
                        // read vm.formattedDate
                        vmFormattedDate = vm.getFormattedDate();
                    }
                    updateLiveDataRegistration(12, vmFormattedDate);

                    if (vmFormattedDate != null) {
                        // read vm.formattedDate.getValue()
                        vmFormattedDateGetValue = vmFormattedDate.getValue();
                    }
            }
        }

        // the submit button state is evaluated lazily, reading further values only as needed
        if ((dirtyFlags & 0x20000L) != 0) {
            // Runs only when the days text is non-empty and re-reads mapVisible so the chain has
            // it even if bit 0x400 was not set; visible sets 0x2000000000, hidden sets
            // 0x1000000000.
            if (vm != null) {
                vmMapVisible = vm.getMapVisible();
            }
            updateLiveDataRegistration(10, vmMapVisible);
            vmMapVisibleGetValueUnboxed = ViewDataBinding.safeUnbox(vmMapVisible != null ? vmMapVisible.getValue() : vmMapVisibleGetValue);
            if ((dirtyFlags & 0x20000L) != 0) {
                if (vmMapVisibleGetValueUnboxed) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // Status text is checked here only when the map is visible; a non-empty status then sets
        // 0x800000000, which calls for the address check.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            if (vm != null) {
                vmStatusText = vm.getStatusText();
            }
            updateLiveDataRegistration(3, vmStatusText);
            if (vmStatusText != null) {
                vmStatusTextGetValue = vmStatusText.getValue();
            }
            // For a null value the earlier length is reused, which stays 0 unless the status block
            // measured it.
            vmStatusTextGetValueLength0 = (vmStatusTextGetValue != null ? vmStatusTextGetValue.length() : vmStatusTextGetValueLength) > 0;
            if ((dirtyFlags & 0xc008L) != 0) {
                if (vmStatusTextGetValueLength0) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (vmStatusTextGetValueLength0) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Reached only with the map visible and a non-empty status; re-reads the address text so
        // its emptiness is current for the check below.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (vm != null) {
                vmAddressText = vm.getAddressText();
            }
            updateLiveDataRegistration(11, vmAddressText);
            if (vmAddressText != null) {
                vmAddressTextGetValue = vmAddressText.getValue();
            }
            vmAddressTextGetValueLength0 = (vmAddressTextGetValue != null ? vmAddressTextGetValue.length() : vmAddressTextGetValueLength) > 0;
            if ((dirtyFlags & 0xc800L) != 0) {
                if (vmAddressTextGetValueLength0) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        // approval days entered and either no map or both status and address present
        boolean locationDetailsValid;
        // With the map visible and the status non-empty, the details are valid exactly when the
        // address text is non-empty; every other path starts from false.
        if ((dirtyFlags & 0x2000000000L) != 0 && vmStatusTextGetValueLength0) {
            locationDetailsValid = vmAddressTextGetValueLength0;
        }
        else {
            locationDetailsValid = false;
        }
        // Non-empty days text with the map hidden is valid outright; with the map shown the value
        // from above stands; empty days text gives false.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (!vmMapVisibleGetValueUnboxed) {
                locationDetailsValid = true;
            }
        }
        else {
            locationDetailsValid = false;
        }
        // The result becomes 0x200000000 when valid or 0x100000000 when not; only the valid bit
        // lets the comment step run.
        if ((dirtyFlags & 0xee9dL) != 0) {
            if (!vmApprovalDaysTextGetValueLength0) {
                locationDetailsValid = false;
            }
            if ((dirtyFlags & 0xee9dL) != 0) {
                if (locationDetailsValid) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        else {
            locationDetailsValid = false;
        }
        // Re-reads isCommentShown for the comment step; shown sets 0x8000000 and hidden sets
        // 0x4000000.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (vm != null) {
                vmIsCommentShown = vm.isCommentShown();
            }
            updateLiveDataRegistration(7, vmIsCommentShown);
            vmIsCommentShownGetValueUnboxed = ViewDataBinding.safeUnbox(vmIsCommentShown != null ? vmIsCommentShown.getValue() : vmIsCommentShownGetValue);
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (vmIsCommentShownGetValueUnboxed) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        // vm.remarks.getValue().length() > 0
        boolean vmRemarksGetValueLength0;
        // Remarks are checked only when comments are shown; non-empty remarks set 0x80000000 and
        // empty ones 0x40000000.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (vm != null) {
                vmRemarks = vm.getRemarks();
            }
            updateLiveDataRegistration(2, vmRemarks);
            if (vmRemarks != null) {
                vmRemarksGetValue = vmRemarks.getValue();
            }
            // A null remarks value counts as length 0, that is, empty.
            vmRemarksGetValueLength0 = (vmRemarksGetValue != null ? vmRemarksGetValue.length() : 0) > 0;
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (vmRemarksGetValueLength0) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        else {
            vmRemarksGetValueLength0 = false;
        }
        // comments hidden, or remarks entered with the first location selected
        boolean commentValid;
        // With non-empty remarks the comment step also needs the selected location index to be 0;
        // a null LiveData or value unboxes to 0 and passes.
        if ((dirtyFlags & 0x80000000L) != 0) {
            LiveData<Integer> vmSelectedLocationIndex = null;
            if (vm != null) {
                vmSelectedLocationIndex = vm.getSelectedLocationIndex();
            }
            updateLiveDataRegistration(13, vmSelectedLocationIndex);
            commentValid = ViewDataBinding.safeUnbox(vmSelectedLocationIndex != null ? vmSelectedLocationIndex.getValue() : null) == 0;
        }
        else {
            commentValid = false;
        }
        // Comments shown with empty remarks fail this step; hidden comments also land here as
        // false and are turned back into true just below.
        if ((dirtyFlags & 0x8000000L) == 0 || !vmRemarksGetValueLength0) {
            commentValid = false;
        }
        // When the location step passed and comments are hidden no remarks are needed; when the
        // location step failed, the comment step is false whatever the remarks.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (!vmIsCommentShownGetValueUnboxed) {
                commentValid = true;
            }
        }
        else {
            commentValid = false;
        }
        // Valid sets 0x2000000 and invalid 0x1000000; only the valid bit leads on to reading
        // addressLookupDone.
        if ((dirtyFlags & 0xee9dL) != 0) {
            if (!locationDetailsValid) {
                commentValid = false;
            }
            if ((dirtyFlags & 0xee9dL) != 0) {
                if (commentValid) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            commentValid = false;
        }
        boolean addressLookupDoneValid;
        // addressLookupDone is read only after the earlier steps passed; a null LiveData or value
        // unboxes to false and keeps the button off.
        if ((dirtyFlags & 0x2000000L) != 0) {
            LiveData<Boolean> vmAddressLookupDone = null;
            if (vm != null) {
                vmAddressLookupDone = vm.getAddressLookupDone();
            }
            updateLiveDataRegistration(9, vmAddressLookupDone);
            addressLookupDoneValid = ViewDataBinding.safeUnbox(vmAddressLookupDone != null ? vmAddressLookupDone.getValue() : vmAddressLookupDoneGetValue);
        }
        else {
            addressLookupDoneValid = false;
        }
        // A true value with the earlier steps passing sets 0x200000, the last gate before the
        // count check.
        if ((dirtyFlags & 0xee9dL) != 0) {
            if (!commentValid) {
                addressLookupDoneValid = false;
            }
            if ((dirtyFlags & 0xee9dL) != 0) {
                if (addressLookupDoneValid) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        else {
            addressLookupDoneValid = false;
        }
        boolean submitEnabled;
        boolean vmApprovalDaysCountGetValueIntegerParseInt0;
        // Re-reads approvalDaysCount; the button can enable only if it unboxes to 0, and a null
        // count also unboxes to 0.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (vm != null) {
                vmApprovalDaysCount = vm.getApprovalDaysCount();
            }
            submitEnabled = false;
            updateLiveDataRegistration(0, vmApprovalDaysCount);
            if (vmApprovalDaysCount != null) {
                vmApprovalDaysCountGetValue = vmApprovalDaysCount.getValue();
            }
            vmApprovalDaysCountGetValueIntegerParseInt0 = ViewDataBinding.safeUnbox(vmApprovalDaysCountGetValue) == 0;
        }
        else {
            submitEnabled = false;
            vmApprovalDaysCountGetValueIntegerParseInt0 = false;
        }
        // Example: days text "5" sets 0x20000; a hidden map sets 0x1000000000 and makes the
        // details valid (0x200000000); hidden comments give 0x4000000 and a valid comment step
        // (0x2000000); addressLookupDone true gives 0x200000; a count of 0 then yields
        // submitEnabled true. With the map shown, status "Late" and empty address text, the
        // details step fails and the button stays disabled.
        long submitDirty = dirtyFlags & 0xee9dL;
        if (submitDirty != 0 && addressLookupDoneValid) {
            submitEnabled = vmApprovalDaysCountGetValueIntegerParseInt0;
        }

        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vmResolvedAddressGetValue);
        }
        // When none of the submit inputs changed, the button keeps its current enabled state.
        if (submitDirty != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, submitEnabled);
        }
        // Runs only for a full rebind after invalidateAll: it installs the three inverse listeners
        // and the resource-based texts, and setVm alone does not repeat this.
        if ((dirtyFlags & 0x8000L) != 0) {
            BindingHelpers.setFieldTextFromResource(this.remarksField, com.ellavia.domain.R.string.comments_format, this.remarksField);
            TextBindingAdapter.setInputListeners(this.remarksField, inverseFirstListener);
            BindingHelpers.setFieldTextFromResource(this.remarksField, com.ellavia.domain.R.string.comments_format, this.remarksField);
            BindingHelpers.setTextFromResource(this.dateText, com.ellavia.domain.R.string.work_plan_men, this.dateText);
            TextBindingAdapter.setInputListeners(this.locationField, inverseSecondListener);
            BindingHelpers.setFieldTextFromResource(this.locationField, R.string.empty, this.locationField);
            // The length limit belongs to the one-time setup and is not applied again on later vm
            // changes.
            this.locationField.setMaxLength(3);
            TextBindingAdapter.setSelectionListeners(this.statusGroup, inverseThirdListener);
        }
        // Writes vm.remarks into remarksField whenever remarks, the vm or a full rebind is dirty;
        // a null value is passed through as is.
        if ((dirtyFlags & 0xc004L) != 0) {
            TextBindingAdapter.bindInputValue(this.remarksField, vmRemarksGetValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.remarksLabel, vmLocationTextGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.dateText, dateTextDrawableEnd);
            // statusText is shown when the status is non-empty and gone otherwise, the same case
            // in which dateText loses its down arrow.
            BaseAdapter.setVisibleGone(this.statusText, vmStatusTextGetValueLength0);
            TextViewBindingAdapter.setText(this.statusText, vmStatusTextGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextBindingAdapter.bindFormattedHint(this.timeText, timeTextLocationTypeString);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.timeText, timeTextDrawableEnd);
            // addressText is visible only when non-empty, the same case in which timeText's arrow
            // is replaced by the transparent drawable.
            BaseAdapter.setVisibleGone(this.addressText, vmAddressTextGetValueLength0);
            TextViewBindingAdapter.setText(this.addressText, vmAddressTextGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // cardView visibility follows isCommentShown directly; the same flag decides whether
            // remarks take part in the submit check.
            BaseAdapter.setVisibleGone(this.cardView, vmIsCommentShownGetValueUnboxed);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, vmFormattedDateGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The raw count, possibly null, goes to the location field's error binding; the submit
            // check requires this same value to unbox to 0.
            TextBindingAdapter.bindErrorMsgIdValidated(this.locationField, vmApprovalDaysCountGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // Written only under 0xc010, so a change to another submit input re-reads
            // approvalDaysText but leaves the field's text untouched.
            TextBindingAdapter.bindInputValue(this.locationField, vmApprovalDaysTextGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // The selection is driven by approverText, which inverseThirdListener in turn fills
            // from the group.
            TextBindingAdapter.bindSelected(this.statusGroup, vmApproverTextGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // mapCard visibility follows mapVisible; a null value unboxes to false and hides it.
            BaseAdapter.setVisibleGone(this.mapCard, vmMapVisibleGetValueUnboxed);
        }
    }
}

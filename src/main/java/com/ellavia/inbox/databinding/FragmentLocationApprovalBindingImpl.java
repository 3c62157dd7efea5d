/*
 * Binds a screen's views to an InboxLocationApprovalVm. The binding observes eleven
 * MutableLiveData fields of the view model, and each one owns one bit of mDirtyFlags. setVm,
 * invalidateAll and the LiveData observers routed through onFieldChange set bits and request a
 * rebind. executeBindings then takes a snapshot of the flags, clears them, and pushes only the
 * values whose bits are set into the views. Two views write back to the view model: the radio
 * group's selection goes to vm.comment and the remarks field's input goes to vm.days, through the
 * two InverseBindingListener fields.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class FragmentLocationApprovalBindingImpl extends FragmentLocationApprovalBinding {

    /**
     * Maps view ids to fixed slots 13–20 of the bindings array that mapBindings fills. These views
     * have no binding expressions and are found by id, not by tag. The constructor reads them back
     * by these same indices, so an index changed here must also be changed in the constructor's
     * casts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_details, 13);
        sViewsWithIds.put(R.id.detailText, 14);
        sViewsWithIds.put(R.id.req_Text, 15);
        sViewsWithIds.put(R.id.dateItem, 16);
        sViewsWithIds.put(R.id.shift, 17);
        sViewsWithIds.put(R.id.timeIn, 18);
        sViewsWithIds.put(R.id.timeOut, 19);
        sViewsWithIds.put(R.id.radioTitle, 20);
    }

    /**
     * Inverse half of the radio group's two-way binding. setSelectionListeners registers it during
     * the first bind. It reads the selected value back and stores it in vm.comment. That LiveData
     * change then sets bit 0x200 and re-applies the value through bindSelected.
     */
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextBindingAdapter.getSelected(radioGroup);
            // When vm or vm.comment is null, the selection is dropped and nothing is stored.
            if (com.ellavia.inbox.databinding.FragmentLocationApprovalBindingImpl.this.vm != null) {
                MutableLiveData<String> comment = com.ellavia.inbox.databinding.FragmentLocationApprovalBindingImpl.this.vm.comment;
                if (comment != null) {
                    comment.setValue(name);
                }
            }
        }
    };

    /**
     * Inverse half of remarksField's two-way binding. It copies the field's current input into
     * vm.days, which sets bit 0x80 and feeds the value back through bindInputValue.
     */
    public InverseBindingListener daysChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String reason = TextBindingAdapter.getInputValue(remarksField);
            // Vm != null && days != null 
            if (com.ellavia.inbox.databinding.FragmentLocationApprovalBindingImpl.this.vm != null) {
                MutableLiveData<String> days =  com.ellavia.inbox.databinding.FragmentLocationApprovalBindingImpl.this.vm.days;
                if (days != null) {
                    days.setValue(reason);
                }
            }
        }
    };

    /**
     * Bits 0x1–0x400 stand for the LiveData fields with local ids 0–10, in onFieldChange's order.
     * Bit 0x800 means the view model reference changed, and bit 0x1000 means a full rebind
     * including one-time setup. The field starts at -1 (all bits set), but the constructor's
     * invalidateAll replaces that with 0x1000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes its view from bindings slot 2. It is shown when showContent is true, while
     * recyclerFrame is shown in the opposite case.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Collects the root's views into 21 slots (indices 0–20). Slots 0–12 come from binding tags
     * and slots 13–20 come from sViewsWithIds.
     */
    public FragmentLocationApprovalBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentLocationApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 11 reserves one observer slot for each LiveData local id 0–10. Each view
        // argument is cast from the bindings slot that matches the layout's tag or id mapping.
        super(bindingComponent, root, 11, (com.google.android.material.card.MaterialCardView) bindings[13], (com.google.android.material.card.MaterialCardView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1], (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        // Clears the binding tags that mapBindings used to locate these views, so they hold no
        // stale markers.
        this.recyclerFrame.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.radioGroup.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.remarksField.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.reasonText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets bit 0x1000 and schedules the first bind, so every view gets its initial value
        // before it is displayed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 4096 (0x1000) instead of OR-ing it in. Every mask tested in
                // executeBindings includes 0x1000, so this one bit runs every block, including the
                // listener and max-length setup.
                mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a field change, a view model change or a full invalidation,
            // counts as pending.
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not an
        // InboxLocationApprovalVm makes the cast throw ClassCastException.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.inbox.details.location_approval.InboxLocationApprovalVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.ellavia.inbox.details.location_approval.InboxLocationApprovalVm Vm) {
        // Stores the reference first and then sets bit 0x800. Every field mask contains 0x800, so
        // the next pass re-reads all eleven LiveData fields from the new view model and
        // re-registers their observers.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observer callback by the local id given to updateLiveDataRegistration. Ids
        // outside 0–10 return false, meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOfficeId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmCoordinates((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmShowContent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPunchDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmWorkplaceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmGeoLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmHeadingResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLocationName(androidx.lifecycle.MutableLiveData<java.lang.String> VmLocationName, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. The true result tells the caller to
        // schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfficeId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOfficeId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoordinates(androidx.lifecycle.MutableLiveData<java.lang.String> VmCoordinates, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowContent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowContent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPunchDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmPunchDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWorkplaceName(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorkplaceName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDays(androidx.lifecycle.MutableLiveData<java.lang.String> VmDays, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGeoLocation(androidx.lifecycle.MutableLiveData<java.lang.String> VmGeoLocation, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.String> VmComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeadingResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmHeadingResId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under the lock. A change that arrives while the views are
        // being set then lands in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLocationNameGet = null;
        java.lang.String vmCommentGet = null;
        java.lang.String vmRemarksGet = null;
        java.lang.String vmDaysGet = null;
        java.lang.String vmPunchDateGet = null;
        com.ellavia.inbox.details.location_approval.InboxLocationApprovalVm vm = this.vm;
        java.lang.Integer vmOfficeIdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLocationName = null;
        java.lang.Boolean vmShowContentGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowContent = null;
        java.lang.String vmCoordinatesGet = null;
        boolean vmShowContentGetValue = false;
        java.lang.String workplaceNameString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOfficeId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDays = null;
        java.lang.Integer vmHeadingResIdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmHeadingResId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCoordinates = null;
        java.lang.String vmGeoLocationGet = null;
        boolean workplaceNameStringLength = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPunchDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGeoLocation = null;
        boolean vmShowContentGetNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemarks = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWorkplaceName = null;
        boolean vmLocationNameGetLength = false;

        // 0x1fff covers all 13 bits. Each inner block tests its own field bit together with 0x800
        // (new view model) and 0x1000 (full rebind).
        if ((dirtyFlags & 0x1fffL) != 0) {


            // For example, when only locationName emits, the flags are 0x1 and this is the only
            // read block that runs. The later apply step then touches only dateText and
            // reasonText.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (vm != null) {
                    // read Vm.locationName
                    vmLocationName = vm.locationName;
                }
                // Points observer slot 0 at the current LiveData. When vm is null, this passes
                // null and slot 0 stops observing.
                updateLiveDataRegistration(0, vmLocationName);
                // The flag computed below is true only for a non-null, non-empty string. For
                // example, null or "" gives false and hides dateText and reasonText, while "Annex"
                // gives true.
                if (vmLocationName != null) {
                    // read Vm.locationName.getValue()
                    vmLocationNameGet = vmLocationName.getValue();
                }


                // read (Vm.locationName.getValue()) != null
                vmLocationNameGetLength = vmLocationNameGet != null;
                // read (Vm.locationName.getValue()) != null ? (Vm.locationName.getValue().length()) > 0 : false
                vmLocationNameGetLength = vmLocationNameGetLength ? ((vmLocationNameGet != null ? vmLocationNameGet.length() : null) > 0) : false;
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (vm != null) {
                        // read Vm.officeId
                        vmOfficeId = vm.officeId;
                    }
                    updateLiveDataRegistration(1, vmOfficeId);


                    if (vmOfficeId != null) {
                        // read Vm.officeId.getValue()
                        vmOfficeIdGet = vmOfficeId.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (vm != null) {
                        // read Vm.coordinates
                        vmCoordinates = vm.coordinates;
                    }
                    updateLiveDataRegistration(2, vmCoordinates);


                    if (vmCoordinates != null) {
                        // read Vm.coordinates.getValue()
                        vmCoordinatesGet = vmCoordinates.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. An unset showContent therefore hides
            // scrollView and shows recyclerFrame.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (vm != null) {
                        // read Vm.showContent
                        vmShowContent = vm.showContent;
                    }
                    updateLiveDataRegistration(3, vmShowContent);


                    if (vmShowContent != null) {
                        // read Vm.showContent.getValue()
                        vmShowContentGet = vmShowContent.getValue();
                    }


                    // read safeUnbox(Vm.showContent.getValue())
                    vmShowContentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowContentGet);
                    // read (!safeUnbox(Vm.showContent.getValue()))
                    vmShowContentGetNot = !vmShowContentGetValue;
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (vm != null) {
                        // read Vm.remarks
                        vmRemarks = vm.remarks;
                    }
                    updateLiveDataRegistration(4, vmRemarks);


                    if (vmRemarks != null) {
                        // read Vm.remarks.getValue()
                        vmRemarksGet = vmRemarks.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (vm != null) {
                        // read Vm.punchDate
                        vmPunchDate = vm.punchDate;
                    }
                    updateLiveDataRegistration(5, vmPunchDate);


                    if (vmPunchDate != null) {
                        // read Vm.punchDate.getValue()
                        vmPunchDateGet = vmPunchDate.getValue();
                    }
            }
            // Same rule as locationName: workplaceNameStringLength is true only for a non-empty
            // value, and it controls detailText and footerText.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (vm != null) {
                        // read Vm.workplaceName
                        vmWorkplaceName = vm.workplaceName;
                    }
                    updateLiveDataRegistration(6, vmWorkplaceName);


                    if (vmWorkplaceName != null) {
                        // read Vm.workplaceName.getValue()
                        workplaceNameString = vmWorkplaceName.getValue();
                    }


                    // read (Vm.workplaceName.getValue()) != null
                    workplaceNameStringLength = workplaceNameString != null;
                    // read (Vm.workplaceName.getValue()) != null ? (Vm.workplaceName.getValue().length()) > 0 : false
                    workplaceNameStringLength = workplaceNameStringLength ? ((workplaceNameString != null ? workplaceNameString.length() : null) > 0) : false;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (vm != null) {
                        // read Vm.days
                        vmDays = vm.days;
                    }
                    updateLiveDataRegistration(7, vmDays);


                    if (vmDays != null) {
                        // read Vm.days.getValue()
                        vmDaysGet = vmDays.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (vm != null) {
                        // read Vm.geoLocation
                        vmGeoLocation = vm.geoLocation;
                    }
                    updateLiveDataRegistration(8, vmGeoLocation);


                    if (vmGeoLocation != null) {
                        // read Vm.geoLocation.getValue()
                        vmGeoLocationGet = vmGeoLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (vm != null) {
                        // read Vm.comment
                        vmComment = vm.comment;
                    }
                    updateLiveDataRegistration(9, vmComment);


                    if (vmComment != null) {
                        // read Vm.comment.getValue()
                        vmCommentGet = vmComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (vm != null) {
                        // read Vm.headingResId
                        vmHeadingResId = vm.headingResId;
                    }
                    updateLiveDataRegistration(10, vmHeadingResId);


                    if (vmHeadingResId != null) {
                        // read Vm.headingResId.getValue()
                        vmHeadingResIdGet = vmHeadingResId.getValue();
                    }
            }
        }
        // The two views get opposite visibility, so exactly one of recyclerFrame and scrollView is
        // shown.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.recyclerFrame, vmShowContentGetNot);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.scrollView, vmShowContentGetValue);
        }
        // Pushes vm.comment into the radio group. A null vm or null LiveData passes null.
        if ((dirtyFlags & 0x1a00L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindSelected(this.radioGroup, vmCommentGet);
        }
        // Runs only on a full rebind (bit 0x1000). The listeners and the three-character input
        // limit are attached once, not on every value change.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.setSelectionListeners(this.radioGroup, nameChangeListener);
            // Sets remarksField's text from the days string resource.
            app.ui.text.BindingHelpers.setFieldTextFromResource(this.remarksField, com.ellavia.domain.R.string.days, this.remarksField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.remarksField, daysChangeListener);
                this.remarksField.setMaxLength(3);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmPunchDateGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vmGeoLocationGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Pushes vm.days into remarksField, completing the loop begun by daysChangeListener.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.remarksField, vmDaysGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Feeds vm.officeId to remarksField's validated error binding. A null vm passes null.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.remarksField, vmOfficeIdGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, vmCoordinatesGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, vmRemarksGet);
        }
        // The same non-empty flag drives both dateText and reasonText, so reasonText hides
        // whenever locationName is null or empty.
        if ((dirtyFlags & 0x1801L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.dateText, vmLocationNameGetLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, vmLocationNameGet);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.reasonText, vmLocationNameGetLength);
        }
        // Sets reasonText from vm.headingResId, applied after the visibility block above.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.reasonText, vmHeadingResIdGet);
        }
        // detailText shows the workplace name, and footerText's visibility follows the same
        // non-empty flag.
        if ((dirtyFlags & 0x1840L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.detailText, workplaceNameStringLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, workplaceNameString);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.footerText, workplaceNameStringLength);
        }
    }
}

/*
 * Binds a PIP approval screen to a PipApprovalVm: five LiveData values on the view model (isEdit,
 * approval, oneOnOne, isFeaturedInit, initiativeList) drive two lists, a set of text views and
 * several visibility switches. The setter and the LiveData observers only set bits in mDirtyFlags
 * and ask for a rebind, and executeBindings later reads and clears those bits to decide which
 * values to re-read and which views to update. Each LiveData has a fixed local field id (0 to 4)
 * that links its observer registration, its onFieldChange case and its dirty bit. invalidateAll
 * and setViewModel set bits that every block tests, so either one refreshes the whole screen.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import com.ellavia.essentials.databinding.BaseAdapter;

public class PipApprovalBindingImpl extends PipApprovalBinding {

    /**
     * Maps layout view ids to slots in the bindings array, for views that have an id but no
     * binding expression of their own.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // errorMsg is located by id and stored in slot 14, which the constructor passes to the
        // superclass as an AppCompatTextView; the mapBindings call reserves 15 slots so that index
        // 14 exists.
        sViewsWithIds.put(com.ellavia.android.R.id.errorMsg, 14);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat detailsLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat extraDetailsLayout;
    public final androidx.appcompat.widget.AppCompatTextView startDateText;
    public final androidx.appcompat.widget.AppCompatTextView endDateText;
    public final androidx.appcompat.widget.AppCompatTextView improvementReasonText;
    public final androidx.appcompat.widget.AppCompatTextView expectedStandardText;
    public final androidx.appcompat.widget.AppCompatTextView pipReasonText;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array, indexed by the view positions
     * the private constructor relies on.
     */
    public PipApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private PipApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching onFieldChange cases 0 to 4 and
        // the updateLiveDataRegistration ids used in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clearing the tags that were used to find these views leaves each view with no binding
        // tag.
        this.primaryList.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.emptyView.setTag(null);
        this.veilContainer.setTag(null);
        this.secondaryList.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.detailsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.detailsLayout.setTag(null);
        this.extraDetailsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.extraDetailsLayout.setTag(null);
        this.startDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.startDateText.setTag(null);
        this.endDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.endDateText.setTag(null);
        this.improvementReasonText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.improvementReasonText.setTag(null);
        this.expectedStandardText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.expectedStandardText.setTag(null);
        this.pipReasonText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.pipReasonText.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the root view.
        setRootTag(root);
        // The first executeBindings run therefore has a dirty bit set and updates every view, even
        // before a view model is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, which every mask in executeBindings includes (0x61, 0x62, 0x64,
                // 0x68, 0x70), so each read and each view update runs; assigning instead of OR-ing
                // also drops any older bits, which this full refresh already covers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, counts as a
            // pending update that the next executeBindings will apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id the method returns false and stores
        // nothing, so the caller can tell this layout does not use that variable.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.pipApproval.PipApprovalVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.pipApproval.PipApprovalVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every block mask, so a new view model makes executeBindings read all
            // five LiveData values from it again and move the observer registrations onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        // The update is only scheduled here; views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed LiveData to the handler for its local field id; an
        // unknown id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEdit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelApproval((androidx.lifecycle.LiveData<com.ellavia.domain.model.performance.PipApproval>) object, fieldId);
            case 2 :
                return onChangeViewModelOneOnOne((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsFeaturedInit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInitiativeList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        // A LiveData value change is reported with BR._all, so any new value sets bit 0x1;
        // returning true tells the base class a rebind is needed.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApproval(androidx.lifecycle.LiveData<com.ellavia.domain.model.performance.PipApproval> ViewModelApproval, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x2 makes executeBindings re-read the approval object and reset all six
                    // of its text views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneOnOne(androidx.lifecycle.LiveData ViewModelOneOnOne, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the oneOnOne read and the primaryList update.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFeaturedInit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFeaturedInit, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x8 selects only the isFeaturedInit read and the titleView and countView
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitiativeList(androidx.lifecycle.LiveData ViewModelInitiativeList, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x10 selects only the initiativeList read and the secondaryList update.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and is handled by a later pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.pipApproval.PipApprovalVm viewModel = mViewModel;
        boolean viewModelIsEditInverseUnboxed = false;
        boolean viewModelIsFeaturedInitInverseUnboxed = false;
        java.lang.String viewModelApprovalStartDateValue = null;
        java.util.List viewModelInitiativeListGetValue = null;
        com.ellavia.domain.model.performance.PipApproval viewModelApprovalGetValue = null;
        java.lang.String viewModelApprovalPerformanceExpectedStandard = null;
        java.lang.String viewModelApprovalPerformanceImprovementReason = null;
        java.lang.String viewModelApprovalPipReasonTag = null;
        java.lang.String viewModelApprovalAttachedFileName = null;
        java.lang.Boolean viewModelIsEditGetValueInverse = null;
        java.lang.String viewModelApprovalEndDateValue = null;
        java.util.List viewModelOneOnOneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEdit = null;
        boolean viewModelIsEditGetValue = false;
        androidx.lifecycle.LiveData<com.ellavia.domain.model.performance.PipApproval> viewModelApproval = null;
        boolean viewModelIsFeaturedInitGetValue = false;
        androidx.lifecycle.LiveData viewModelInitiativeList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFeaturedInit = null;
        java.lang.Boolean viewModelIsFeaturedInitGetValueInverse = null;
        androidx.lifecycle.LiveData viewModelOneOnOne = null;
        java.lang.Boolean viewModelIsEditGetValue1 = null;
        java.lang.Boolean viewModelIsFeaturedInitGetValue1 = null;

        // 0x7f covers all seven bits; with no bit set, no value is read and the view updates below
        // are skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: when only isEdit changes, the flags are 0x1; 0x1 & 0x61 is non-zero, so
            // this block runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so no other
            // value is read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEdit
                        viewModelIsEdit = viewModel.isEdit();
                    }
                    // Registers the observer for local field 0 on the current isEdit LiveData;
                    // with a null view model it receives null, which removes any earlier
                    // registration.
                    updateLiveDataRegistration(0, viewModelIsEdit);


                    if (viewModelIsEdit != null) {
                        // read viewModel.isEdit.getValue()
                        viewModelIsEditGetValue1 = viewModelIsEdit.getValue();
                    }

                // read ViewModel.isEdit.getValue()
                viewModelIsEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGetValue1);
                // read !ViewModel.isEdit.getValue()
                viewModelIsEditGetValueInverse = !viewModelIsEditGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!ViewModel.isEdit.getValue())
                viewModelIsEditInverseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditGetValueInverse);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approval
                        viewModelApproval = viewModel.approval;
                    }
                    // Local field 1 is the approval LiveData, matching case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelApproval);


                    if (viewModelApproval != null) {
                        // read viewModel.approval.getValue()
                        viewModelApprovalGetValue = viewModelApproval.getValue();
                    }


                    // When the approval value is null, all six strings stay null and the text
                    // views below are set to null text rather than keeping old values.
                    if (viewModelApprovalGetValue != null) {
                        // read viewModel.approval.getValue().getPipReasonTag()
                        viewModelApprovalPipReasonTag = viewModelApprovalGetValue.getPipReasonTag();
                        // read viewModel.approval.getValue().getPerformanceImprovementReason()
                        viewModelApprovalPerformanceImprovementReason = viewModelApprovalGetValue.getPerformanceImprovementReason();
                        // read viewModel.approval.getValue().getAttachedFileName()
                        viewModelApprovalAttachedFileName = viewModelApprovalGetValue.getAttachedFileName();
                        // read viewModel.approval.getValue().getPerformanceExpectedStandard()
                        viewModelApprovalPerformanceExpectedStandard = viewModelApprovalGetValue.getPerformanceExpectedStandard();
                        // read viewModel.approval.getValue().getStartDateValue()
                        viewModelApprovalStartDateValue = viewModelApprovalGetValue.getStartDateValue();
                        // read viewModel.approval.getValue().getEndDateValue()
                        viewModelApprovalEndDateValue = viewModelApprovalGetValue.getEndDateValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oneOnOne
                        viewModelOneOnOne = viewModel.oneOnOne;
                    }
                    // The list from oneOnOne is passed on untyped; its element type is left to the
                    // pipOneOnOneItems adapter.
                    updateLiveDataRegistration(2, viewModelOneOnOne);


                    if (viewModelOneOnOne != null) {
                        // read viewModel.oneOnOne.getValue()
                        viewModelOneOnOneGetValue = (java.util.List) viewModelOneOnOne.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFeaturedInit
                        viewModelIsFeaturedInit = viewModel.isFeaturedInit;
                    }
                    // isFeaturedInit is read as a field holding a MutableLiveData, unlike isEdit,
                    // which is read through a method.
                    updateLiveDataRegistration(3, viewModelIsFeaturedInit);


                    if (viewModelIsFeaturedInit != null) {
                        // read viewModel.isFeaturedInit.getValue()
                        viewModelIsFeaturedInitGetValue1 = viewModelIsFeaturedInit.getValue();
                    }

                // read ViewModel.isFeaturedInit.getValue()
                viewModelIsFeaturedInitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFeaturedInitGetValue1);
                // read !ViewModel.isFeaturedInit.getValue()
                viewModelIsFeaturedInitGetValueInverse = !viewModelIsFeaturedInitGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!ViewModel.isFeaturedInit.getValue())
                viewModelIsFeaturedInitInverseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFeaturedInitGetValueInverse);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initiativeList
                        viewModelInitiativeList = viewModel.initiativeList;
                    }
                    // Local field 4 is the initiativeList LiveData, matching case 4 in
                    // onFieldChange.
                    updateLiveDataRegistration(4, viewModelInitiativeList);


                    if (viewModelInitiativeList != null) {
                        // read viewModel.initiativeList.getValue()
                        viewModelInitiativeListGetValue = (java.util.List) viewModelInitiativeList.getValue();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so each view changes only when
        // the value it shows was re-read in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            com.ellavia.pipApproval.databinding.PipBindingAdapterKt.pipOneOnOneItems(this.primaryList, viewModelOneOnOneGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // titleView and countView both receive the negation of isFeaturedInit, so they switch
            // together and opposite to that flag.
            BaseAdapter.setVisibleGone(this.titleView, viewModelIsFeaturedInitInverseUnboxed);
            BaseAdapter.setVisibleGone(this.countView, viewModelIsFeaturedInitInverseUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // emptyView is filled with the attached file name from the approval, next to the date,
            // reason and standard texts below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, viewModelApprovalAttachedFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, viewModelApprovalStartDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, viewModelApprovalEndDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.improvementReasonText, viewModelApprovalPerformanceImprovementReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expectedStandardText, viewModelApprovalPerformanceExpectedStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pipReasonText, viewModelApprovalPipReasonTag);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // veilContainer receives isEdit, while the two details layouts receive its negation,
            // so they are always switched opposite to veilContainer.
            BaseAdapter.setVisibleGone(this.veilContainer, viewModelIsEditGetValue);
            BaseAdapter.setVisibleGone(this.detailsLayout, viewModelIsEditInverseUnboxed);
            BaseAdapter.setVisibleGone(this.extraDetailsLayout, viewModelIsEditInverseUnboxed);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // initiativeList items go to secondaryList, separate from the oneOnOne items in
            // primaryList.
            com.ellavia.pipApproval.databinding.PipBindingAdapterKt.pipApprovalItems(this.secondaryList, viewModelInitiativeListGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEdit
        flag 1 (0x2L): viewModel.approval
        flag 2 (0x4L): viewModel.oneOnOne
        flag 3 (0x8L): viewModel.isFeaturedInit
        flag 4 (0x10L): viewModel.initiativeList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

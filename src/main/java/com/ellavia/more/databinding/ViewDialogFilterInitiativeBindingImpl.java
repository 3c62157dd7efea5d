/*
 * Binds an initiative filter dialog to an InitiativeFilterVm. Two auto-complete fields show the
 * reportee and reviewer options and selections, the apply text shows filterValue, and tapping it
 * calls showFilter. Two inverse listeners write the user's selections back into the view model.
 * Each of the five LiveData is registered at its own index from 0 to 4, and a change to one sets
 * one dirty bit, so executeBindings re-reads and rebinds only that value. setFilterVm and
 * invalidateAll set bits that refresh everything.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.more.generated.callback.OnClickListener;
import com.ellavia.more.galvotro.InitiativeFilterVm;

import java.util.List;

public class ViewDialogFilterInitiativeBindingImpl extends ViewDialogFilterInitiativeBinding implements OnClickListener.Listener {

    /**
     * Slots 4 to 7 hold the title, status text, status line and done button; slots 1 to 3 hold the
     * apply text and the two fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_initiative_status, 5);
        sViewsWithIds.put(R.id.status_line, 6);
        sViewsWithIds.put(R.id.doneBtn, 7);
    }
    /**
     * Copies the primary field's selected item, read through TextBindingAdapter.getSelectedItem,
     * into filterVm.reporteeSelection when both filterVm and that LiveData are non-null; the
     * resulting change sets flag 0x1 and is bound back to the primary field.
     */
    public InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filterVm.reporteeSelection.getValue()
            String androidSelectedItemViewModelReporteeSelectionGetValue = TextBindingAdapter.getSelectedItem(primaryField);
            InitiativeFilterVm viewModel = filterVm;
            boolean viewModelReporteeSelectionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelReporteeSelectionJavaLangObjectNull) {
                MutableLiveData<String> viewModelReporteeSelection = viewModel.getReporteeSelection();
                boolean viewModelReporteeSelectionJavaLangObjectNull1 = (viewModelReporteeSelection) != (null);
                if (viewModelReporteeSelectionJavaLangObjectNull1) {
                    viewModelReporteeSelection.setValue(androidSelectedItemViewModelReporteeSelectionGetValue);
                }
            }
        }
    };
    /**
     * Copies the secondary field's selected item into reviewerSelection under the same null
     * checks; the resulting change sets flag 0x10.
     */
    public InverseBindingListener statusListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filterVm.reviewerSelection.getValue()
            String androidSelectedItemViewModelReviewerSelectionGetValue = TextBindingAdapter.getSelectedItem(secondaryField);
            InitiativeFilterVm viewModel = filterVm;
            boolean viewModelReviewerSelectionJavaLangObjectNull = (viewModel) != (null);
            if (viewModelReviewerSelectionJavaLangObjectNull) {
                MutableLiveData<String> viewModelReviewerSelection = viewModel.getReviewerSelection();
                boolean viewModelReviewerSelectionJavaLangObjectNull1 = (viewModelReviewerSelection) != (null);
                if (viewModelReviewerSelectionJavaLangObjectNull1) {
                    viewModelReviewerSelection.setValue(androidSelectedItemViewModelReviewerSelectionGetValue);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor with this binding and source id 1 and attached to the apply
     * text on full invalidation; onItemClick handles it without looking at the id.
     */
    public final OnClickListener mCallback2;

    public ViewDialogFilterInitiativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: root, apply text, primary and secondary fields at 0 to 3, and the id-mapped
        // views at 4 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewDialogFilterInitiativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five LiveData registrations in executeBindings.
        super(bindingComponent, root, 5
            , (EllaViaButton) bindings[7]
            , (View) bindings[6]
            , (EllaViaAutoCompleteField) bindings[2]
            , (EllaViaAutoCompleteField) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryField.setTag(null);
        this.secondaryField.setTag(null);
        this.applyText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the callback exists when the first bind attaches it.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        // Reads filterVm once so the null check and the call use the same reference; with no view
        // model a tap does nothing.
        InitiativeFilterVm filterVm = this.filterVm;
        boolean filterVmJavaLangObjectNull = (filterVm) != (null);
        if (filterVmJavaLangObjectNull) {
            filterVm.showFilter();
        }
    }

    @Override
    public final void setFilterVm(InitiativeFilterVm FilterVm) {
        this.filterVm = FilterVm;
        synchronized(this) {
            // Flag 0x20 is part of every read mask (0x61 to 0x70), so a new view model re-reads
            // all five LiveData and moves the observers to the new instances.
            mDirtyFlags |= 0x20L;
        }
        // Notifies under BR.viewModel, the same id that setVariable accepts for this variable.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during the bind set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData filterVmFilterValue = null;
        List filterVmReviewerOptionsGetValue = null;
        MutableLiveData<String> filterVmReviewerSelection = null;
        InitiativeFilterVm filterVm = this.filterVm;
        String filterVmFilterValueGetValue = null;
        String filterVmReviewerSelectionGetValue = null;
        String filterVmReporteeSelectionGetValue = null;
        LiveData filterVmReviewerOptions = null;
        List filterVmReporteeOptionsGetValue = null;
        LiveData filterVmReporteeOptions = null;
        MutableLiveData<String> filterVmReporteeSelection = null;

        // 0x7f covers every source bit; each inner mask is one field bit plus 0x20 and 0x40, so
        // 0x61 = 0x40 | 0x20 | 0x1 for reporteeSelection.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // read filterVm.reporteeSelection
                    filterVmReporteeSelection = filterVm != null ? filterVm.getReporteeSelection() : null;
                    // Index 0 must match case 0 in onFieldChange, or reportee selection changes
                    // would mark the wrong bit.
                    updateLiveDataRegistration(0, filterVmReporteeSelection);


                    // read filterVm.reporteeSelection.getValue()
                    filterVmReporteeSelectionGetValue = filterVmReporteeSelection != null ? filterVmReporteeSelection.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read filterVm.reviewerOptions
                    filterVmReviewerOptions = filterVm != null ? filterVm.getReviewerOptions() : null;
                    updateLiveDataRegistration(1, filterVmReviewerOptions);


                    // read filterVm.reviewerOptions.getValue()
                    filterVmReviewerOptionsGetValue = filterVmReviewerOptions != null ? (List) filterVmReviewerOptions.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read filterVm.filterValue
                    filterVmFilterValue = filterVm != null ? filterVm.getFilterValue() : null;
                    updateLiveDataRegistration(2, filterVmFilterValue);


                    // read filterVm.filterValue.getValue()
                    filterVmFilterValueGetValue = filterVmFilterValue != null ? (String) filterVmFilterValue.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read filterVm.reporteeOptions
                    filterVmReporteeOptions = filterVm != null ? filterVm.getReporteeOptions() : null;
                    updateLiveDataRegistration(3, filterVmReporteeOptions);


                    // read filterVm.reporteeOptions.getValue()
                    filterVmReporteeOptionsGetValue = filterVmReporteeOptions != null ? (List) filterVmReporteeOptions.getValue() : null;
            }
            // A reviewerSelection change sets only 0x10: 0x10 & 0x70 is non-zero, so this value is
            // re-read, while 0x10 & 0x61, 0x62, 0x64 and 0x68 are all zero and the other views
            // stay untouched.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read filterVm.reviewerSelection
                    filterVmReviewerSelection = filterVm != null ? filterVm.getReviewerSelection() : null;
                    updateLiveDataRegistration(4, filterVmReviewerSelection);


                    // read filterVm.reviewerSelection.getValue()
                    filterVmReviewerSelectionGetValue = filterVmReviewerSelection != null ? filterVmReviewerSelection.getValue() : null;
            }
        }
        // Each view update uses the same mask as its read, so a null passed on here means the
        // LiveData or its value was null, not that the read was skipped.
        if ((dirtyFlags & 0x68L) != 0) {
            TextBindingAdapter.bindItems(this.primaryField, filterVmReporteeOptionsGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextBindingAdapter.bindSelectedItem(this.primaryField, filterVmReporteeSelectionGetValue);
        }
        // The listeners and the click callback are attached only on full invalidation; they read
        // filterVm at call time, so a later setFilterVm needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            TextBindingAdapter.setSelectedItemListeners(this.primaryField, titleListener);
            TextBindingAdapter.setSelectedItemListeners(this.secondaryField, statusListener);
            this.applyText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextBindingAdapter.bindItems(this.secondaryField, filterVmReviewerOptionsGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextBindingAdapter.bindSelectedItem(this.secondaryField, filterVmReviewerSelectionGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Shows filterValue, possibly null, as the apply text.
            TextViewBindingAdapter.setText(this.applyText, filterVmFilterValueGetValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so all reads, registrations and
                // view updates run on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the constructor's initial state, counts as a pending
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index to handler: 0 reporteeSelection, 1 reviewerOptions, 2 filterValue, 3
        // reporteeOptions, 4 reviewerSelection, as registered in executeBindings; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterVmReporteeSelection((MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeFilterVmReviewerOptions((MutableLiveData<?>) object, fieldId);
            case 2 :
                return onChangeFilterVmFilterValue((MutableLiveData<?>) object, fieldId);
            case 3 :
                return onChangeFilterVmReporteeOptions((MutableLiveData<?>) object, fieldId);
            case 4 :
                return onChangeFilterVmReviewerSelection((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterVmReporteeSelection(MutableLiveData<?> FilterVmReporteeSelection, int fieldId) {
        // Marks the field only for BR._all; returning true lets ViewDataBinding request a rebind,
        // which sees flag 0x1.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmReviewerOptions(MutableLiveData<?> FilterVmReviewerOptions, int fieldId) {
        // Flag 0x2 rebinds the secondary field's option list.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmFilterValue(MutableLiveData<?> FilterVmFilterValue, int fieldId) {
        // Flag 0x4 refreshes the apply text.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmReporteeOptions(MutableLiveData<?> FilterVmReporteeOptions, int fieldId) {
        // Flag 0x8 rebinds the primary field's option list.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmReviewerSelection(MutableLiveData<?> FilterVmReviewerSelection, int fieldId) {
        // Flag 0x10 rebinds the secondary field's selected item.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes the viewModel id through setFilterVm so dirty marking and notification happen in
        // one place; other ids return false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setFilterVm((InitiativeFilterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): filterVm.getReporteeSelection()
        flag 1 (0x2L): filterVm.getReviewerOptions()
        flag 2 (0x4L): filterVm.getFilterValue()
        flag 3 (0x8L): filterVm.getReporteeOptions()
        flag 4 (0x10L): filterVm.getReviewerSelection()
        flag 5 (0x20L): filterVm
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

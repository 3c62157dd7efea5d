/*
 * Binds a work plan approval screen's views to a WorkPlanApprovalVm. Four LiveData values from the
 * view model drive a checkbox's checked state, the visibility of several views and the items of a
 * RecyclerView. setViewModel, invalidateAll and the onFieldChange handlers record changes as bits
 * in mDirtyFlags and each asks for a rebind. executeBindings then takes and clears those bits
 * under the object lock. It re-reads only the LiveData whose own bit, the view model bit or the
 * full-refresh bit is set, re-registers observers for them and pushes the values into the views.
 */
package com.ellavia.workplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.workplan.dataBinding.WorkplanBindingAdapterKt;
import com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm;

import java.util.List;

public class WorkplanApprovalBindingImpl extends WorkplanApprovalBinding {

    /**
     * Lists views that carry an id but take no bound value: mapBindings puts viewActivityLog into
     * slot 7 and viewResetAll into slot 8, so the constructor can hand them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewActivityLog, 7);
        sViewsWithIds.put(R.id.viewResetAll, 8);
    }
    // views
    public final ConstraintLayout contentLayout;

    public WorkplanApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root (0), the bound views (1 to 6) and the two id-only views (7 and
        // 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private WorkplanApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots and must match the registration indices 0
        // to 3 used in executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the layout tags through which mapBindings located each bound view.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.recyclerFrame.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass finds them all; it
        // replaces the all-ones start value of mDirtyFlags with the full-refresh bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38), so this one bit forces every value to be re-read and every view updated.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.workplan.workplanRequestApproval.WorkPlanApprovalVm ViewModel) {
        // Bit 0x10 is in every read mask, so a new view model, or null, makes executeBindings
        // fetch all four LiveData again and move the observers from the old objects to the new
        // ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loader state, 1 content
        // visibility, 2 submitting state, 3 task details. Returning true asks the base class for a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrameVisibility((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelActionVisible((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsSubmitting3((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTaskDetails((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrameVisibility(LiveData ViewModelFrameVisibility, int fieldId) {
        // A LiveData change arrives with BR._all, so only that id marks the bit; any other id is
        // ignored.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionVisible(MutableLiveData ViewModelActionVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x32, which updates container, titleText and
                    // recyclerView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitting3(MutableLiveData ViewModelIsSubmitting3, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x34, which touches only the checkbox.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskDetails(MutableLiveData ViewModelTaskDetails, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x38, which resends the task list to the RecyclerView.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands while views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch below works on the same view model even if setViewModel runs
        // meanwhile.
        WorkPlanApprovalVm viewModel = mViewModel;
        List viewModelTaskDetailsValue = null;
        boolean viewModelFrameVisibilityValue;
        boolean viewModelActionVisibleValue;
        boolean viewModelActionVisibleValueNot;
        boolean viewModelIsSubmitting3Value;
        boolean viewModelFrameVisibilityValueNot;

        // 0x3f is all six bits; with none set every value falls back to false or null, and the
        // apply steps below are skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines loader state (0x1), view model (0x10) and full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> viewModelFrameVisibility;
                if (viewModel != null) {
                    // read viewModel.frameVisibility
                    viewModelFrameVisibility = viewModel.getLoaderState();
                } else {
                    viewModelFrameVisibility = null;
                }
                // Registering slot 0 observes the new LiveData and drops the observer on whatever
                // was held before; null only removes the old one.
                updateLiveDataRegistration(0, viewModelFrameVisibility);
                // safeUnbox turns a null LiveData or null value into false. Example: with no view
                // model this is false and the negation true, so recyclerFrame is passed false and
                // contentLayout true.
                viewModelFrameVisibilityValue = ViewDataBinding.safeUnbox(viewModelFrameVisibility != null ? viewModelFrameVisibility.getValue() : null);
                viewModelFrameVisibilityValueNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelFrameVisibilityValue));
            } else {
                viewModelFrameVisibilityValue = false;
                viewModelFrameVisibilityValueNot = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelActionVisible;
                if (viewModel != null) {
                    // read viewModel.actionVisible
                    viewModelActionVisible = viewModel.isContentVisible();
                } else {
                    viewModelActionVisible = null;
                }
                updateLiveDataRegistration(1, viewModelActionVisible);
                // A null value reads as false, so container and recyclerView are passed false and
                // titleText true.
                viewModelActionVisibleValue = ViewDataBinding.safeUnbox(viewModelActionVisible != null ? (Boolean) viewModelActionVisible.getValue() : null);
                viewModelActionVisibleValueNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelActionVisibleValue));
            } else {
                viewModelActionVisibleValue = false;
                viewModelActionVisibleValueNot = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelIsSubmitting3;
                if (viewModel != null) {
                    // read viewModel.isSubmitting3
                    viewModelIsSubmitting3 = viewModel.isSubmitting();
                } else {
                    viewModelIsSubmitting3 = null;
                }
                updateLiveDataRegistration(2, viewModelIsSubmitting3);
                // A missing or null submitting value leaves the checkbox unchecked.
                viewModelIsSubmitting3Value = ViewDataBinding.safeUnbox(viewModelIsSubmitting3 != null ? (Boolean) viewModelIsSubmitting3.getValue() : null);
            } else {
                viewModelIsSubmitting3Value = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelTaskDetails;
                if (viewModel != null) {
                    // read viewModel.taskDetails
                    viewModelTaskDetails = viewModel.getTaskDetails();
                } else {
                    viewModelTaskDetails = null;
                }
                updateLiveDataRegistration(3, viewModelTaskDetails);
                // Without a LiveData the list stays null and null is handed to workApproveItems.
                if (viewModelTaskDetails != null) {
                    // read viewModel.taskDetails.getValue()
                    viewModelTaskDetailsValue = (List) viewModelTaskDetails.getValue();
                }
            }
        } else {
            viewModelTaskDetailsValue = null;
            viewModelFrameVisibilityValueNot = false;
            viewModelFrameVisibilityValue = false;
            viewModelActionVisibleValue = false;
            viewModelActionVisibleValueNot = false;
            viewModelIsSubmitting3Value = false;
        }
        // Each apply step uses the same mask as the read that computed its value, so a value left
        // at its default is never pushed to a view.
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsSubmitting3Value);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BaseAdapter.setVisibleGone(this.container, viewModelActionVisibleValue);
            // titleText always gets the negation of the flag that container and recyclerView get.
            BaseAdapter.setVisibleGone(this.titleText, viewModelActionVisibleValueNot);
            BaseAdapter.setVisibleGone(this.recyclerView, viewModelActionVisibleValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BaseAdapter.setVisibleGone(this.recyclerFrame, viewModelFrameVisibilityValue);
            // contentLayout likewise gets the negation of the loader-state flag given to
            // recyclerFrame.
            BaseAdapter.setVisibleGone(this.contentLayout, viewModelFrameVisibilityValueNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Also runs on a view model change or full refresh, so the list is resent even when
            // its LiveData did not fire.
            WorkplanBindingAdapterKt.workApproveItems(this.recyclerView, viewModelTaskDetailsValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.frameVisibility
        flag 1 (0x2L): viewModel.actionVisible
        flag 2 (0x4L): viewModel.isSubmitting3
        flag 3 (0x8L): viewModel.taskDetails
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

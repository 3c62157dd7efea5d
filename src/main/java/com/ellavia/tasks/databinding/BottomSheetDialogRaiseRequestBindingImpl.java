/*
 * Drives a bottom sheet's visibility from a RaiseRequestVm and fills an included watermark view
 * with a fixed message. The view model exposes four LiveData<Boolean> events; one toggles two
 * containers in opposite ways and three each toggle a text view. Bits 0x1 to 0x8 of mDirtyFlags
 * track those four LiveData, 0x10 tracks the view model variable and 0x20 means "rebind
 * everything". setVariable, onFieldChange and invalidateAll only set bits and ask for a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-observes only the affected
 * LiveData, and updates only the views those bits cover.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.tasks.widgets.RaiseRequestVm;

public class BottomSheetDialogRaiseRequestBindingImpl extends BottomSheetDialogRaiseRequestBinding  {

    /**
     * Eight binding slots; slot 1 hosts the included view_widget_water_mark layout, whose binding
     * lands in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_widget_water_mark"},
            new int[] {6},
            new int[] {R.layout.view_widget_water_mark});
        sViewsWithIds = new SparseIntArray();
        // tvTitle is found by id only and lands in slot 7; no expression binds data to it.
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView2;
    @NonNull
    public final ViewWidgetWaterMarkBinding mboundView01;

    /**
     * Starts as -1 (every bit set) until the constructor's invalidateAll overwrites it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetDialogRaiseRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array indexed by the
        // slot numbers from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogRaiseRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView01 = (ViewWidgetWaterMarkBinding) bindings[6];
        // Registering the included binding ties it to this binding's rebinding and lifecycle, so
        // executeBindingsOn can later flush it.
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.tvAR.setTag(null);
        this.tvApplyLeave.setTag(null);
        this.tvOnDuty.setTag(null);
        // Tags the root so the binding can be looked up from its view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing is applied until a variable or
        // LiveData changes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. Every mask in executeBindings
                // contains 0x20 (for example 0x31 & 0x20 = 0x20), so this one bit refreshes all
                // views.
                mDirtyFlags = 0x20L;
        }
        // The included watermark binding keeps its own flags and must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included binding both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the generated id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (RaiseRequestVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot passed to updateLiveDataRegistration: 0 no-menu, 1
        // the 194 event, 2 the 192 event, 3 the 193 event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoMenuEvent((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMenu194Event((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMenu192Event((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMenu193Event((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoMenuEvent(LiveData<Boolean> ViewModelNoMenuEvent, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id is ignored and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true after setting the bit tells the base class a rebind is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelMenu194Event(LiveData<Boolean> ViewModelMenu194Event, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelMenu192Event(LiveData<Boolean> ViewModelMenu192Event, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelMenu193Event(LiveData<Boolean> ViewModelMenu193Event, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a copy and clears the flags under the lock, so changes arriving during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RaiseRequestVm viewModel = mViewModel;
        boolean viewModelNoMenuEventGetValue;
        boolean viewModelMenu194EventGetValue;
        boolean viewModelMenu192EventGetValue;
        boolean viewModelMenu193EventGetValue;
        boolean notViewModelNoMenuEventGetValue;

        // 0x3f covers all six bits; if none is set, every value keeps its default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the no-menu bit 0x1, the view model bit 0x10 and the full-rebind bit
            // 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelNoMenuEvent = (viewModel != null) ? viewModel.getNoMenuEvent() : null;
                // Moves the observer on slot 0 to the current LiveData, or drops it when the view
                // model or LiveData is null.
                updateLiveDataRegistration(0, viewModelNoMenuEvent);
                viewModelNoMenuEventGetValue = ViewDataBinding.safeUnbox(viewModelNoMenuEvent != null ? (Boolean) viewModelNoMenuEvent.getValue() : null);
                // A null view model, LiveData or value unboxes to false, so the negated flag
                // becomes true. The two containers therefore always receive opposite values.
                notViewModelNoMenuEventGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelNoMenuEventGetValue));
            } else {
                viewModelNoMenuEventGetValue = false;
                notViewModelNoMenuEventGetValue = false;
            }
            // Masks 0x32, 0x34 and 0x38 repeat the pattern for slots 1, 2 and 3, each with the
            // 0x10 and 0x20 bits.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelMenu194Event = (viewModel != null) ? viewModel.getMenu194Event() : null;
                updateLiveDataRegistration(1, viewModelMenu194Event);
                viewModelMenu194EventGetValue = ViewDataBinding.safeUnbox(viewModelMenu194Event != null ? (Boolean) viewModelMenu194Event.getValue() : null);
            } else {
                viewModelMenu194EventGetValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelMenu192Event = (viewModel != null) ? viewModel.getMenu192Event() : null;
                updateLiveDataRegistration(2, viewModelMenu192Event);
                viewModelMenu192EventGetValue = ViewDataBinding.safeUnbox(viewModelMenu192Event != null ? (Boolean) viewModelMenu192Event.getValue() : null);
            } else {
                viewModelMenu192EventGetValue = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelMenu193Event = (viewModel != null) ? viewModel.getMenu193Event() : null;
                updateLiveDataRegistration(3, viewModelMenu193Event);
                viewModelMenu193EventGetValue = ViewDataBinding.safeUnbox(viewModelMenu193Event != null ? (Boolean) viewModelMenu193Event.getValue() : null);
            } else {
                viewModelMenu193EventGetValue = false;
            }
        } else {
            viewModelMenu193EventGetValue = false;
            viewModelNoMenuEventGetValue = false;
            viewModelMenu194EventGetValue = false;
            viewModelMenu192EventGetValue = false;
            notViewModelNoMenuEventGetValue = false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Constant resource text, so it is set only on a full rebind.
            this.mboundView01.setText(getRoot().getResources().getString(com.ellavia.domain.R.string.no_page_access_right));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mboundView2 receives the negated value and rootLayout the raw value.
            BaseAdapter.setVisible(this.mboundView2, notViewModelNoMenuEventGetValue);
            BaseAdapter.setVisible(this.rootLayout, viewModelNoMenuEventGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Each text view follows only its own event, so a change to one event leaves the
            // others untouched.
            BaseAdapter.setVisible(this.tvAR, viewModelMenu192EventGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BaseAdapter.setVisible(this.tvApplyLeave, viewModelMenu194EventGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BaseAdapter.setVisible(this.tvOnDuty, viewModelMenu193EventGetValue);
        }
        // Flushes pending work in the included watermark binding after this binding's own views
        // are updated.
        executeBindingsOn(mboundView01);
    }
}

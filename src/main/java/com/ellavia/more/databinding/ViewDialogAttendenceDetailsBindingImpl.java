/*
 * Drives the attendance details dialog from an AttendanceDetailVm. The attendanceItems list goes
 * to the RecyclerView through MoreBindingAdapterKt.setAttendance, and the empty view's visibility
 * comes from both isLoading and the list size. The two LiveData are observed in slots 0 and 1, and
 * a change to either, or a new view model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, then adds a loading bit (0x20) or a not-loading bit
 * (0x10) to its local copy to decide whether the list size must be checked.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.more.attendance.AttendanceDetailVm;

import java.util.List;

public class ViewDialogAttendenceDetailsBindingImpl extends ViewDialogAttendenceDetailsBinding {

    /**
     * backIcon is found by resource id into slot 3 rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.backIcon, 3);
    }
    /**
     * The base class does not hold the empty view, so this class does; executeBindings sets its
     * visibility through BaseAdapter.setVisibleGone.
     */
    public final EllaViaEmptyView mboundView2;

    public ViewDialogAttendenceDetailsBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Four slots: 0 is the root, 1 is attendanceList, 2 is the EllaViaEmptyView and 3 is
        // backIcon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewDialogAttendenceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots, 0 for isLoading and 1 for attendanceItems. backIcon
        // from slot 3 is passed before attendanceList from slot 1 to match the base constructor's
        // parameter order.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (EllaViaEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.attendanceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies inside both 0xf and 0xe, so on its own it
                // drives the first complete pass.
                mDirtyFlags = 0x8L;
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
            setViewModel((AttendanceDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(AttendanceDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xf and 0xe, so a new view model re-reads both LiveData and
            // rebinds both the empty view and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds isLoading and slot 1 holds attendanceItems, matching the slots registered
        // in executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAttendanceItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttendanceItems(LiveData ViewModelAttendanceItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingValue = false;
        boolean attendanceItemsEmpty = true;
        boolean showEmptyView = false;
        AttendanceDetailVm viewModel = mViewModel;
        LiveData viewModelAttendanceItems = null;
        List viewModelAttendanceItemsValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                // The loading result is recorded as 0x20 (true) or 0x10 (false) in the local copy
                // only, so it steers the rest of this pass but never reaches mDirtyFlags or
                // hasPendingBindings.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelIsLoadingValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // The list is fetched here only when the list, the view model or a full rebind is
            // dirty, which are the same cases in which attendanceList is rebound below.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attendanceItems
                        viewModelAttendanceItems = viewModel.getAttendanceItems();
                    }
                    updateLiveDataRegistration(1, viewModelAttendanceItems);


                    if (viewModelAttendanceItems != null) {
                        // read viewModel.attendanceItems.getValue()
                        viewModelAttendanceItemsValue = (List) viewModelAttendanceItems.getValue();
                    }
            }
        }

        // The list size only matters while loading. With isLoading true and an empty list, 0x20 is
        // set, attendanceItemsEmpty stays true and showEmptyView becomes true. With isLoading
        // false, 0x10 is set, the else branch sets attendanceItemsEmpty to false and showEmptyView
        // stays false whatever the list holds. If only isLoading changed to true (bit 0x1), this
        // block still fetches the list to size it, but attendanceList is not rebound.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.attendanceItems
                    viewModelAttendanceItems = viewModel.getAttendanceItems();
                }
                updateLiveDataRegistration(1, viewModelAttendanceItems);


                if (viewModelAttendanceItems != null) {
                    // read viewModel.attendanceItems.getValue()
                    viewModelAttendanceItemsValue = (List) viewModelAttendanceItems.getValue();
                }

                // a missing list counts as empty
                if ((viewModelAttendanceItemsValue != null ? viewModelAttendanceItemsValue.size() : 0) != 0) {
                    attendanceItemsEmpty = false;
                }
        }
        else {
                attendanceItemsEmpty = false;
        }

        if ((dirtyFlags & 0xfL) != 0 && viewModelIsLoadingValue) {
            showEmptyView = attendanceItemsEmpty;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Any dirty bit passes the decision to setVisibleGone, so the empty view is refreshed
            // on every pass, including when showEmptyView stays false.
            BaseAdapter.setVisibleGone(this.mboundView2, showEmptyView);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MoreBindingAdapterKt.setAttendance(this.attendanceList, viewModelAttendanceItemsValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.attendanceItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.isLoading
        flag 5 (0x20L): viewModel.isLoading
    flag mapping end*/
}

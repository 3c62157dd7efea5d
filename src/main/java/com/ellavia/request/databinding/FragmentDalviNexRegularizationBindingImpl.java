/*
 * Keeps the attendance regularization screen in step with the view model's attendanceItems list.
 * The item count decides which of the list, submit button and pending title are shown, and the
 * list itself goes to setDayWiseAttendance. Change callbacks set dirty bits, and executeBindings
 * takes and clears them, re-registers the list observer and updates only the affected views. Full
 * invalidation also sets the header title and enables submit. The included header is invalidated,
 * given the lifecycle owner and executed in each pass.
 */
package com.ellavia.request.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.request.attendance.DalviNexVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

/**
 * Binds DalviNexVm to the attendance regularization screen. Dirty bits: 0x1 header, 0x2
 * attendanceItems, 0x4 view model, 0x8 full invalidation.
 */
public class FragmentDalviNexRegularizationBindingImpl extends FragmentDalviNexRegularizationBinding {

    /**
     * Eight binding slots; the header include and the id-only views are placed by the static
     * block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags
    public long mDirtyFlags = -1L;

    static {
        // The root in slot 0 includes request_header into slot 4.
        sIncludes.setIncludes(0,
            new String[] {"request_header"},
            new int[] {4},
            new int[] {R.layout.request_header});
        // calendarView, pendingRequests and date are fetched by id into slots 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.pendingRequests, 6);
        sViewsWithIds.put(R.id.date, 7);
    }

    public FragmentDalviNexRegularizationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentDalviNexRegularizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 for the header and id 1 for attendanceItems.
        super(bindingComponent, root, 2
            , (EllaViaCalendarView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (VeilRecyclerFrameView) bindings[1]
            , (RequestHeaderBinding) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (EllaViaButton) bindings[3]
            );
        this.journeyList.setTag(null);
        setContainedBinding(this.requestHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pendingRequestsTitle.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-invalidation bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending bits, which is harmless because 0x8 is in both masks
            // executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        requestHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (requestHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the viewModel variable is accepted; other ids return false and leave mAttendanceVm
        // unchanged.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            mAttendanceVm = (DalviNexVm) variable;
            synchronized (this) {
                // 0x4 lies in both masks, so a new view model re-reads the list and updates the
                // header.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        requestHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((RequestHeaderBinding) object, fieldId);
            case 1 :
                return onChangeAttendanceVmAttendanceItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(RequestHeaderBinding headerBinding, int fieldId) {
        // Only BR._all notifications mark the header dirty; other field ids are ignored.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttendanceVmAttendanceItems(LiveData attendanceVmAttendanceItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps bits set during the pass for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DalviNexVm attendanceVm = mAttendanceVm;
        // 0xe covers the list, view model and full bits. A header-only change (0x1) runs none of
        // the view updates below, only executeBindingsOn.
        long attendanceItemsFlags = dirtyFlags & 0xeL;
        List attendanceItemsGet = null;
        boolean hasItems = false;
        boolean isEmpty;
        boolean showSubmit;

        if (attendanceItemsFlags != 0L) {
            // read attendanceVm.attendanceItems
            LiveData attendanceVmAttendanceItems = attendanceVm != null ? attendanceVm.attendanceItems : null;
            // Moves the slot-1 observer to the current list LiveData, or drops it when that is
            // null.
            updateLiveDataRegistration(1, attendanceVmAttendanceItems);
            if (attendanceVmAttendanceItems != null) {
                attendanceItemsGet = (List) attendanceVmAttendanceItems.getValue();
            }
            // A null view model, LiveData or list counts as 0 items. For example, 3 items make
            // hasItems and showSubmit true and isEmpty false, and 0 items give the reverse.
            int attendanceItemsGetSize = attendanceItemsGet != null ? attendanceItemsGet.size() : 0;
            isEmpty = attendanceItemsGetSize == 0;
            hasItems = attendanceItemsGetSize > 0;
            showSubmit = attendanceItemsGetSize > 0;
        } else {
            // These defaults are never applied, because the view updates are guarded by the same
            // mask.
            showSubmit = false;
            isEmpty = false;
        }
        // batch finished
        if (attendanceItemsFlags != 0L) {
            BaseAdapter.setVisibleGone(this.journeyList, hasItems);
            // The list is passed even when null, after the visibility is set.
            RequestBindingAdapterKt.setDayWiseAttendance(this.journeyList, attendanceItemsGet);
            BaseAdapter.setVisibleGone(this.pendingRequestsTitle, isEmpty);
            BaseAdapter.setVisibleGone(this.submitButton, showSubmit);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The title and the submit enablement are applied only on full invalidation.
            this.requestHeader.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.request_ar));
            TextBindingAdapter.bindEnable(this.submitButton, true);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Runs when the view model changes or on full invalidation, but not on list-only
            // changes.
            this.requestHeader.updateHeader();
        }
        // Executes the header's own pending bindings within this pass.
        ViewDataBinding.executeBindingsOn(requestHeader);
    }
}

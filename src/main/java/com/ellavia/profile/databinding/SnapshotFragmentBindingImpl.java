/*
 * Binds a SnapshotVm to the snapshot screen. snapshotsItems fills the veil list, and selectedIndex
 * drives both the changes text and the changes layout's visibility flag. mDirtyFlags holds one bit
 * for each LiveData (0x1 and 0x2), one for the view model (0x4) and one for full invalidation
 * (0x8). setVariable, the change callbacks and invalidateAll set these bits. executeBindings
 * clears them and re-registers the observers in slots 0 and 1, which onFieldChange decodes.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.profile.snapshot.SnapshotVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class SnapshotFragmentBindingImpl extends SnapshotFragmentBinding {

    /**
     * swipe_layout is the only view found by resource id, at index 5; the others come from layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 5);
    }

    public SnapshotFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the tagged views at 1 to 4 and swipe_layout at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private SnapshotFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for snapshotsItems and slot 1 for selectedIndex.
        super(bindingComponent, root, 2
            , (VeilRecyclerFrameView) bindings[4]
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (EllaViaButton) bindings[3]
            , (VerticalSwipeRefreshLayout) bindings[5]
            );
        this.veilRecycler.setTag(null);
        this.changesLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.changesText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; both read masks and the action button's mask
                // include it.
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
            // The view model is stored directly here rather than through a setter. Bit 0x4 is part
            // of both read masks, so a new model re-reads both LiveData values.
            this.mVm = (SnapshotVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSnapshotsItems((LiveData) object, fieldId);
            case 1 :
                return onChangeVmSelectedIndex((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSnapshotsItems(LiveData VmSnapshotsItems, int fieldId) {
        // Only BR._all, the id a LiveData change arrives with, sets bit 0x1. Returning true makes
        // the base class schedule a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedIndex(MutableLiveData VmSelectedIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds the 0xe mask for the changes layout and text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes during this pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSelectedIndexGetValueGreaterThan0 = false;
        Integer vmSelectedIndexGetValue = null;
        List vmSnapshotsItemsGetValue = null;
        String stringFormatVmSelectedIndexGetValueVmSelectedIndexGetValue = null;
        SnapshotVm vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd combines snapshotsItems, the model and full invalidation. A null model
                // registers null, which drops any earlier observer, and passes a null list.
                if ((dirtyFlags & 0xdL) != 0) {
                    LiveData vmSnapshotsItems = null;
                    if (vm != null) {
                        vmSnapshotsItems = vm.snapshotsItems;
                    }
                    updateLiveDataRegistration(0, vmSnapshotsItems);
                    if (vmSnapshotsItems != null) {
                        vmSnapshotsItemsGetValue = (List) vmSnapshotsItems.getValue();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    LiveData vmSelectedIndex = null;
                    if (vm != null) {
                        vmSelectedIndex = vm.selectedIndex;
                    }
                    updateLiveDataRegistration(1, vmSelectedIndex);
                    if (vmSelectedIndex != null) {
                        vmSelectedIndexGetValue = (Integer) vmSelectedIndex.getValue();
                    }
                    // A null index unboxes to 0, so the layout flag stays false. The format call
                    // gets the boxed value, null included. For example, index 2 sets the flag and
                    // formats the changes string with 2.
                    int androidxDatabindingViewDataBindingSafeUnboxVmSelectedIndexGetValue = ViewDataBinding.safeUnbox(vmSelectedIndexGetValue);
                    stringFormatVmSelectedIndexGetValueVmSelectedIndexGetValue = String.format(changesText.getResources().getString(com.ellavia.domain.R.string.changes), vmSelectedIndexGetValue);
                    if (androidxDatabindingViewDataBindingSafeUnboxVmSelectedIndexGetValue > 0) {
                        vmSelectedIndexGetValueGreaterThan0 = true;
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list goes to the veil frame view itself through setSnapshotItems.
            ProfileBindingAdapterKt.setSnapshotItems(this.veilRecycler, vmSnapshotsItemsGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BaseAdapter.setVisibleGone(this.changesLayout, vmSelectedIndexGetValueGreaterThan0);
            TextViewBindingAdapter.setText(this.changesText, stringFormatVmSelectedIndexGetValueVmSelectedIndexGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The enable value is constant, so it is applied only on a full pass.
            TextBindingAdapter.bindEnable(this.actionButton, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the profile screen's views to a ProfileVm. snapshotsItems feeds the veil list,
 * selectedIndex both formats the changes text and shows or hides the content layout, and the
 * action button is enabled once on invalidation. setVm and LiveData callbacks only OR bits into
 * mDirtyFlags (0x1 items, 0x2 selected index, 0x4 new model, 0x8 invalidation). executeBindings
 * then applies what those bits select, using mask 0xd for the list and 0xe for the index views.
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
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.profile.ProfileVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    /**
     * The swipe layout and empty view are found by id into slots 5 and 6 of the seven-slot array;
     * the constructor's casts place the root at 0, the content layout at 1, the changes text at 2,
     * the action button at 3 and the list at 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
    }

    public ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes snapshotsItems and slot 1 observes selectedIndex, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (VeilRecyclerFrameView) bindings[4]
            , (EllaViaEmptyView) bindings[6]
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (EllaViaButton) bindings[3]
            , (VerticalSwipeRefreshLayout) bindings[5]
            );
        this.veilRecycler.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.changesText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, which every mask in executeBindings
        // includes, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            setVm((ProfileVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(ProfileVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads and re-registers both LiveData
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSnapshotsItems((LiveData) object, fieldId);
            case 1 :
                return onChangeVmSelectedIndex((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSnapshotsItems(LiveData VmSnapshotsItems, int fieldId) {
        // Only the whole-object change id marks the list dirty; other ids return false.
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
            // Taking and clearing the flags under the lock lets a change made during this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        ProfileVm vm = mVm;
        boolean vmSelectedIndexPositive = false;
        Integer vmSelectedIndexGet = null;
        String changesTextValue = null;
        List vmSnapshotsItemsGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData vmSnapshotsItems;
                if (vm != null) {
                    vmSnapshotsItems = vm.snapshotsItems;
                } else {
                    vmSnapshotsItems = null;
                }
                // Switches the slot 0 observer to the current model's list, or removes it when
                // there is no model.
                updateLiveDataRegistration(0, vmSnapshotsItems);
                if (vmSnapshotsItems != null) {
                    vmSnapshotsItemsGet = (List) vmSnapshotsItems.getValue();
                } else {
                    vmSnapshotsItemsGet = null;
                }
            } else {
                vmSnapshotsItemsGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData vmSelectedIndex;
                if (vm != null) {
                    vmSelectedIndex = vm.selectedIndex;
                } else {
                    vmSelectedIndex = null;
                }
                updateLiveDataRegistration(1, vmSelectedIndex);
                if (vmSelectedIndex != null) {
                    vmSelectedIndexGet = (Integer) vmSelectedIndex.getValue();
                }
                // safeUnbox maps a null index to 0, which keeps the content layout hidden.
                int vmSelectedIndexUnboxed = ViewDataBinding.safeUnbox(vmSelectedIndexGet);
                // The raw Integer is handed to String.format, so a null index reaches the
                // formatter as null rather than 0.
                changesTextValue = String.format(this.changesText.getResources().getString(com.ellavia.domain.R.string.changes), vmSelectedIndexGet);
                // Only a strictly positive index shows the content: 2 gives true, while 0 or -1
                // gives false.
                if (vmSelectedIndexUnboxed > 0) {
                    vmSelectedIndexPositive = true;
                }
            }
        } else {
            changesTextValue = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list may be null when there is no model or no value yet.
            ProfileBindingAdapterKt.setSnapshotItems(this.veilRecycler, vmSnapshotsItemsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Visibility and text are updated together, and only when the index, the model or the
            // invalidation bit changed.
            BaseAdapter.setVisibleGone(this.contentLayout, vmSelectedIndexPositive);
            TextViewBindingAdapter.setText(this.changesText, changesTextValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Enabled with a constant, so this runs only on invalidation and no model value
            // affects it.
            TextBindingAdapter.bindEnable(this.actionButton, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an AssetsVm to the assets screen. The skeleton list shows vm.assetsList, the tabs follow
 * vm.selectedTab in both directions, and the empty view is shown only when loading has finished
 * with no items. Changes to the vm or to any of its three observed LiveData set bits in
 * mDirtyFlags, and executeBindings clears them under the lock and updates only the views those
 * bits reach. The loading flag adds a derived bit that decides whether the list must be checked
 * for emptiness. The tab listener is attached only on a full invalidate.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.myAssest.AssetsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentAssetsBindingImpl extends FragmentAssetsBinding  {

    /**
     * Ids give six views slots 4 to 9. Slots 0 to 3 (the root, tabs, skeletonList and emptyView)
     * are filled by mapBindings without this map.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.backIcon, 5);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.note, 8);
        sViewsWithIds.put(R.id.swipe_layout, 9);
    }
    /**
     * Held here rather than in the base class; it is the target of the empty-state visibility
     * binding.
     */
    @NonNull
    public final EllaViaEmptyView emptyView;
    // Writes the tab selected in tabs back into vm.selectedTab
    @Nullable
    public InverseBindingListener tabSelectionListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the tab currently selected in the view and stores it in vm.selectedTab. With
            // no vm, or a null selectedTab, the selection is not stored.
            int androidxDatabindingBaseAdapterGetCurrentTabTabs = BaseAdapter.getCurrentTab(tabs);
            AssetsVm vm = mVm;
            if (vm != null) {
                MutableLiveData<Integer> vmSelectedTab = vm.getSelectedTab();
                if (vmSelectedTab != null) {
                    vmSelectedTab.setValue(androidxDatabindingBaseAdapterGetCurrentTabTabs);
                }
            }
        }
    };

    public FragmentAssetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentAssetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: slot 5 is backIcon, 4 header, 8 note, 2
        // skeletonList, 9 swipeLayout, 1 tabs, 7 tabsLayout and 6 title.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (VeilRecyclerFrameView) bindings[2]
            , (VerticalSwipeRefreshLayout) bindings[9]
            , (TabLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[3];
        this.emptyView.setTag(null);
        this.skeletonList.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is also the pass that attaches the tab listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone reruns every block, since each mask includes it, and it replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((AssetsVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(@Nullable AssetsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 lies inside masks 0x19, 0x1a and 0x1d, so a new vm re-reads and re-registers all
            // three LiveData but does not reattach the tab listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 is assetsList, 1 is selectedTab and 2
        // is isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAssetsList((LiveData) object, fieldId);
            case 1 :
                return onChangeVmSelectedTab((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAssetsList(LiveData VmAssetsList, int fieldId) {
        // Only BR._all marks the bit; returning true asks for a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedTab(MutableLiveData<Integer> VmSelectedTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(MutableLiveData<Boolean> VmIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes that arrive during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List vmAssetsListGet = null;
        LiveData vmAssetsList = null;
        int vmSelectedTabGetInt0 = 0;
        AssetsVm vm = mVm;
        // !vm.isLoading
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGet = false;
        // vm.assetsList is empty
        boolean vmAssetsListGetSize0 = false;
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    vmAssetsList = vm.getAssetsList();
                }
                updateLiveDataRegistration(0, vmAssetsList);

                if (vmAssetsList != null) {
                    vmAssetsListGet = (List) vmAssetsList.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Integer> vmSelectedTab = null;
                if (vm != null) {
                    vmSelectedTab = vm.getSelectedTab();
                }
                updateLiveDataRegistration(1, vmSelectedTab);

                vmSelectedTabGetInt0 = ViewDataBinding.safeUnbox(vmSelectedTab != null ? vmSelectedTab.getValue() : null);
            }
            // Mask 0x1d also contains the list bit 0x1, so a list change re-evaluates loading too,
            // and with it the empty view, which depends on both values.
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData vmIsLoading = null;
                if (vm != null) {
                    vmIsLoading = vm.isLoading();
                }
                updateLiveDataRegistration(2, vmIsLoading);

                // safeUnbox turns null into false, so an unset isLoading counts as not loading and
                // sets 0x40.
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGet = !ViewDataBinding.safeUnbox(
                        vmIsLoading != null ? (Boolean) vmIsLoading.getValue() : null);
                if (androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the list is only checked while not loading
        if ((dirtyFlags & 0x40L) != 0) {
            if (vm != null) {
                vmAssetsList = vm.getAssetsList();
            }
            // Reached only when not loading. The list is fetched again because the 0x19 block may
            // not have run, for example when only isLoading changed.
            updateLiveDataRegistration(0, vmAssetsList);

            if (vmAssetsList != null) {
                vmAssetsListGet = (List) vmAssetsList.getValue();
            }
            // A null list counts as size 0. Example: not loading with an empty list gives true and
            // shows the empty view.
            vmAssetsListGetSize0 = ((vmAssetsListGet != null) ? vmAssetsListGet.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: isLoading true makes the first operand false, so the empty view is hidden
            // whatever the list holds.
            BaseAdapter.setVisibleGone(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGet && vmAssetsListGetSize0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The list is handed to setAssets as read, which may be null.
            MoreBindingAdapterKt.setAssets(this.skeletonList, vmAssetsListGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null selectedTab unboxes to 0, which selects the first tab.
            BaseAdapter.setCurrentTab(this.tabs, vmSelectedTabGetInt0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidate. The listener writes user selections back into
            // vm.selectedTab, whose change then sets bit 0x2 and passes the same index to
            // setCurrentTab.
            BaseAdapter.setCurrentTabListener(this.tabs, tabSelectionListener);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getAssetsList()
        flag 1 (0x2L): vm.getSelectedTab()
        flag 2 (0x4L): vm.isLoading()
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isLoading() is true
        flag 6 (0x40L): vm.isLoading() is false
    flag mapping end*/
}

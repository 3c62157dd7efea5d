/*
 * Binds the request list screen to a MoreRequestVm. The requests LiveData feeds the veil recycler,
 * and the loader flag together with the list size decides whether the empty view shows. A tab page
 * value is kept in sync with a TabLayout in both directions. Observed changes set bits in
 * mDirtyFlags through onFieldChange; executeBindings takes and clears those bits, re-reads only
 * the affected LiveData and updates the matching views, while tab selections come back through
 * tabListener into the view model's tab page.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.ellavia.more.request.MoreRequestVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentMoreRequestBindingImpl extends FragmentMoreRequestBinding {

    /**
     * Slots 4 to 9 of the 10-slot bindings array are found by these ids; the constructor's casts
     * depend on these numbers.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.header, 4);
        viewIds.put(R.id.backIcon, 5);
        viewIds.put(R.id.filter, 6);
        viewIds.put(com.ellavia.domain.R.id.title, 7);
        viewIds.put(R.id.tabs, 8);
        viewIds.put(R.id.swipe_layout, 9);
    }

    public final TabLayout tabs;
    public final EllaViaEmptyView emptyView;
    /**
     * Writes the tab the user picks into the view model's tab page; with no model, or a null
     * LiveData, the selection is not stored.
     */
    public InverseBindingListener tabListener = new InverseBindingListener() {

        @Override
        public final void onChange() {
            int tabsJavaLangObjectGetCurrentTab = BaseAdapter.getCurrentTab(FragmentMoreRequestBindingImpl.this.tabs);

            MoreRequestVm viewModel = FragmentMoreRequestBindingImpl.this.mVm;
            boolean viewModelJavaLangObjectNull = ((viewModel) != (null));
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<Integer> page = ((viewModel).getTabPage());

                boolean pageJavaLangObjectNull = ((page) != (null));
                if (pageJavaLangObjectNull) {
                    (page).setValue((tabsJavaLangObjectGetCurrentTab));
                }
            }
        }
    };
    /**
     * Bits: 0x1 requests, 0x2 loaderState, 0x4 tab page (local fields 0 to 2), 0x8 view model,
     * 0x10 full invalidation. Bits 0x20 and 0x40 are added only to the local copy in
     * executeBindings, to record which loader branch was taken.
     */
    public long mDirtyFlags = -1L;

    public FragmentMoreRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private FragmentMoreRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares three observed LiveData fields. The tabs and emptyView views are taken from
        // slots 1 and 3 below, since the base class has no fields for them.
        super(bindingComponent, root, 3
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (VeilRecyclerFrameView) bindings[2]
                , (VerticalSwipeRefreshLayout) bindings[9]
                , (ConstraintLayout) bindings[8]
                , (AppCompatTextView) bindings[7]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tabs = (TabLayout) bindings[1];
        this.tabs.setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[3];
        this.emptyView.setTag(null);
        this.veilRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this refreshes every view and also
            // installs tabListener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((MoreRequestVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(MoreRequestVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 is part of all three read masks, so a new model re-reads the requests, the
            // loader state and the page.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the first argument of an updateLiveDataRegistration call; only a BR._all
        // change counts, and returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmRequests((LiveData) object, fieldId);
            case 1:
                return onChangeVmLoaderState((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVmPage((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmRequests(LiveData VmRequests, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoaderState(LiveData<Boolean> VmLoaderState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPage(MutableLiveData<Integer> VmPage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means an update that arrives during
            // this pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmRequests = null;
        boolean vmEmptyItems = false;
        boolean vmLoaderStateNot = false;
        List vmRequestsGet = null;
        int viewModelPageGet = 0;
        MoreRequestVm vm = mVm;
        int vmRequestsGetSize = 0;
        MutableLiveData<Integer> vmPage = null;
        LiveData<Boolean> vmLoaderState = null;
        boolean emptyViewVisible = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 combines the requests bit, a new model and a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.requests
                    vmRequests = vm.getRequests();
                }
                updateLiveDataRegistration(0, vmRequests);

                if (vmRequests != null) {
                    // read vm.requests.getValue()
                    vmRequestsGet = (List) vmRequests.getValue();
                }
            }
            // 0x1b also includes the requests bit, so a list change alone still recomputes the
            // loader branch and with it the empty view.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (vm != null) {
                    // read vm.loaderState
                    vmLoaderState = vm.getLoaderState();
                }
                updateLiveDataRegistration(1, vmLoaderState);

                // read !SafeUnbox.unbox(vm.loaderState.getValue())
                vmLoaderStateNot = !ViewDataBinding.safeUnbox(vmLoaderState != null ? vmLoaderState.getValue() : null);
                // the request list is only checked for emptiness while nothing is loading
                if (vmLoaderStateNot) {
                    // Bit 0x40 is tested below to decide whether the list is empty. A null loader
                    // value unboxes to false and so counts as not loading.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // 0x1c combines the tab page bit, a new model and a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.page
                    vmPage = vm.getTabPage();
                }
                updateLiveDataRegistration(2, vmPage);

                // read SafeUnbox.unbox(vm.page.getValue())
                viewModelPageGet = ViewDataBinding.safeUnbox(vmPage != null ? vmPage.getValue() : null);
            }
        }
        // Reads the requests again because this block can run when only the loader bit was dirty;
        // in that case the block above skipped the fetch and vmRequests is still null.
        if ((dirtyFlags & 0x40L) != 0) {

            if (vm != null) {
                // read vm.requests
                vmRequests = vm.getRequests();
            }
            updateLiveDataRegistration(0, vmRequests);

            if (vmRequests != null) {
                // read vm.requests.getValue()
                vmRequestsGet = (List) vmRequests.getValue();
            }

            // A null list leaves the size at 0, so it counts as empty.
            if (vmRequestsGet != null) {
                // read vm.requests.getValue().size()
                vmRequestsGetSize = vmRequestsGet.size();
            }

            // read vm.requests.getValue().size() == 0
            vmEmptyItems = (vmRequestsGetSize) == (0);
        }
        // Example: with the loader false and an empty list, 0x40 is set, vmEmptyItems is true and
        // the empty view shows. With the loader true, emptyViewVisible stays false and the empty
        // view is hidden whatever the list holds.
        if ((dirtyFlags & 0x1bL) != 0 && vmLoaderStateNot) {
            emptyViewVisible = vmEmptyItems;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Moves the TabLayout to the stored page; a null page unboxes to 0, the first tab.
            BaseAdapter.setCurrentTab(this.tabs, viewModelPageGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation; the listener reads mVm at the time of each
            // change.
            BaseAdapter.setCurrentTabListener(this.tabs, tabListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            BaseAdapter.setVisibleGone(this.emptyView, emptyViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Receives null when there is no model, no LiveData or no value.
            MoreBindingAdapterKt.setRequests(this.veilRecycler, vmRequestsGet);
        }
    }

}

/*
 * Binds NotificationsVm to the notifications screen by observing its loading, list, count and
 * next-page LiveData. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits, reads only the values whose bits are set, and writes only
 * the views that depend on them. The included bottom-progress binding is registered as a contained
 * binding, so its pending state, lifecycle owner and binding pass follow this one's.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.ItemBottomProgressBinding;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.tasks.notifications.NotificationsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    /**
     * Eight binding slots are mapped. Slot 0 is the root and slot 4 is the included
     * item_bottom_progress layout under it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_bottom_progress"},
            new int[] {4},
            new int[] {R.layout.item_bottom_progress});
        // Views found by id rather than by binding tag go to slots 5 to 7. The constructor casts
        // them to the title, the clear-all button and the parent layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 5);
        sViewsWithIds.put(R.id.clearAll, 6);
        sViewsWithIds.put(R.id.swipe_layout, 7);
    }
    /**
     * The empty-state view at slot 3. executeBindings shows it only when loading has finished and
     * the list is empty.
     */
    public final EllaViaEmptyView mboundView3;

    public FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills the slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches ids 0 to 4, which onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 5
            , (ItemBottomProgressBinding) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (VeilRecyclerFrameView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[5]
            );
        // Registers the included binding as a child so that it is rebound together with this one.
        setContainedBinding(this.bottomProgress);

        // Clears the binding tags used during mapping, then tags the root so the binding can be
        // found from that view.
        this.countText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (EllaViaEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.notificationsList.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every dependency mask tested in
                // executeBindings (0x63, 0x62, 0x64, 0x70) includes it, so every view gets
                // rewritten.
                mDirtyFlags = 0x40L;
        }
        // The child's flags are separate, so it is invalidated on its own.
        bottomProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the included one still has changes that have not
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the view-model id is recognised; any other id is ignored and false is returned.
        boolean variableSet = true;
        // 23 is the binding id of the vm variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((NotificationsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(NotificationsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 marks the whole model as replaced. Like 0x40, it is part of every
            // dependency mask, so all four LiveData are re-read and re-observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe its own LiveData.
        bottomProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 loading, 1 list, 2
        // count, 4 next page), or 3 for the included binding. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmNotifications((LiveData) object, fieldId);
            case 2 :
                return onChangeVmNotificationCount((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeBottomProgress((ItemBottomProgressBinding) object, fieldId);
            case 4 :
                return onChangeVmPagination((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(LiveData<Boolean> VmLoading, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true makes the base class request
        // a rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotifications(LiveData VmNotifications, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotificationCount(MutableLiveData VmNotificationCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in none of the view masks, so it only leads to the child's own pass through
     * executeBindingsOn.
     */
    private boolean onChangeBottomProgress(ItemBottomProgressBinding BottomProgress, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPagination(LiveData<Boolean> VmPagination, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsVm vm = mVm;
        boolean vmNotificationsIsEmpty = true;
        String countTextString;
        boolean countIsPositive;
        int bottomProgressVisibility;
        LiveData vmNotifications;
        boolean vmNotLoading;
        List vmNotificationsGetValue;

        // 0x77 covers every bit except the child's 0x8. If none of those bits is set, every local
        // keeps its default and no view below is written.
        if ((dirtyFlags & 0x77L) != 0) {

                // Loading affects the empty view, so this runs when loading, the list, the model
                // or everything changed.
                if ((dirtyFlags & 0x63L) != 0) {
                        LiveData<Boolean> vmLoading;
                        if (vm != null) {
                            vmLoading = vm.getLoading();
                        }
                        else {
                            vmLoading = null;
                        }
                        // Re-registering observes the current LiveData and drops the observer on
                        // the previous one if the model was replaced.
                        updateLiveDataRegistration(0, vmLoading);

                        // safeUnbox turns a null value or a missing LiveData into false, so an
                        // unknown loading state counts as not loading.
                        vmNotLoading = !ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                        if((dirtyFlags & 0x63L) != 0) {
                            // These are derived bits: 0x400 (not loading) enables the
                            // list-emptiness check below, and 0x200 (loading) skips it.
                            if(vmNotLoading) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
                else {
                        vmNotLoading = false;
                }

                if ((dirtyFlags & 0x62L) != 0) {
                        if (vm != null) {
                            vmNotifications = vm.getNotifications();
                        }
                        else {
                            vmNotifications = null;
                        }
                        updateLiveDataRegistration(1, vmNotifications);

                        if (vmNotifications != null) {
                            vmNotificationsGetValue = (List) vmNotifications.getValue();
                        }
                        else {
                            vmNotificationsGetValue = null;
                        }
                }
                else {
                        vmNotifications = null;
                        vmNotificationsGetValue = null;
                }

                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData vmNotificationCount;
                        if (vm != null) {
                            vmNotificationCount = vm.getNotificationCount();
                        }
                        else {
                            vmNotificationCount = null;
                        }
                        updateLiveDataRegistration(2, vmNotificationCount);

                        // A null count unboxes to 0. For example, a value of 3 gives the text "3"
                        // and a visible counter, while 0 gives "0" and hides the counter.
                        int notificationCount = ViewDataBinding.safeUnbox(vmNotificationCount != null ? (Integer) vmNotificationCount.getValue() : null);
                        countTextString = String.valueOf(notificationCount);
                        countIsPositive = notificationCount > 0;
                }
                else {
                        countIsPositive = false;
                        countTextString = null;
                }

                if ((dirtyFlags & 0x70L) != 0) {
                        LiveData<Boolean> vmPagination;
                        if (vm != null) {
                            vmPagination = vm.getNextPageLoading();
                        }
                        else {
                            vmPagination = null;
                        }
                        updateLiveDataRegistration(4, vmPagination);

                        boolean vmPaginationValue = ViewDataBinding.safeUnbox(vmPagination != null ? vmPagination.getValue() : null);
                        if((dirtyFlags & 0x70L) != 0) {
                            dirtyFlags |= vmPaginationValue ? 0x100L : 0x80L;
                        }
                        // The footer spinner shows only while the next page loads. A null value
                        // counts as false and hides it.
                        bottomProgressVisibility = vmPaginationValue ? View.VISIBLE : View.GONE;
                }
                else {
                        // These defaults are never applied, because each view write below is
                        // guarded by the same mask that skipped this block.
                        bottomProgressVisibility = View.VISIBLE;
                }
        }
        else {
                vmNotLoading = false;
                countIsPositive = false;
                vmNotifications = null;
                bottomProgressVisibility = View.VISIBLE;
                countTextString = null;
                vmNotificationsGetValue = null;
        }

        // the list is only read for the empty view while not loading
        if ((dirtyFlags & 0x400L) != 0) {
                // When only loading changed, the list was not read above, so it is fetched and
                // registered here. A null or empty list leaves vmNotificationsIsEmpty true.
                if (vm != null) {
                    vmNotifications = vm.getNotifications();
                }
                updateLiveDataRegistration(1, vmNotifications);
                if (vmNotifications != null) {
                    vmNotificationsGetValue = (List) vmNotifications.getValue();
                }
                if ((vmNotificationsGetValue != null ? vmNotificationsGetValue.size() : 0) != 0) {
                    vmNotificationsIsEmpty = false;
                }
        }
        else {
                // While loading, the list counts as non-empty so the empty view stays hidden.
                vmNotificationsIsEmpty = false;
        }

        long emptyViewFlags = dirtyFlags & 0x63L;
        // For example, not loading with 0 items shows the empty view, while the same list during
        // loading, or a list of 5 items, hides it.
        boolean showEmptyView = emptyViewFlags != 0 ? (vmNotLoading ? vmNotificationsIsEmpty : false) : false;

        if ((dirtyFlags & 0x70L) != 0) {
            this.bottomProgress.getRoot().setVisibility(bottomProgressVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BaseAdapter.setVisibleGone(this.countText, countIsPositive);
            TextViewBindingAdapter.setText(this.countText, countTextString);
        }
        if (emptyViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.mboundView3, showEmptyView);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Whenever the list or the model changed, the list is handed to the adapter, possibly
            // as null and regardless of loading.
            TaskBindingAdapterKt.setNotifications(this.notificationsList, vmNotificationsGetValue);
        }
        // Lets the included binding apply its own pending changes on every pass.
        executeBindingsOn(bottomProgress);
    }
    /**
     * Guarded by synchronized(this). Field initializers run before the constructor body, so the
     * constructor's invalidateAll replaces this all-ones start with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm.notifications
        flag 2 (0x4L): vm.notificationCount
        flag 3 (0x8L): bottomProgress
        flag 4 (0x10L): vm.pagination
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.pagination is false
        flag 8 (0x100L): vm.pagination is true
        flag 9 (0x200L): vm.loading is true
        flag 10 (0x400L): vm.loading is false
    flag mapping end*/
}

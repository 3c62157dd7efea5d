/*
 * Drives the geo-location screen from GeoLocationVm. setVm stores the model and marks it dirty.
 * executeBindings then observes the model's geoLocations and nextPageLoading LiveData, passes the
 * list to the veil recycler, and shows the empty view only when loading has stopped and the list
 * is empty. LiveData changes come back through onFieldChange, which sets the matching dirty bit so
 * the next pass re-reads the values. The dirty bits are 0x1 for geoLocations, 0x2 for
 * nextPageLoading, 0x4 for a new vm and 0x8 for invalidate-all; 0x10 and 0x20 are set during a
 * pass to choose the empty-view branch.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.more.geolocation.GeoLocationVm;

import java.util.List;

public class FragmentGeoLocationBindingImpl extends FragmentGeoLocationBinding  {

    /**
     * Indices 1 and 2 are not in this table; they are the loading view and empty view, whose tags
     * the constructor resets.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.header, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.backIcon, 4);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.swipe_layout, 6);
    }
    /**
     * This field is declared here rather than in the superclass and is assigned from bindings[2]
     * in the constructor.
     */
    public final com.ellavia.essentials.widget.EllaViaEmptyView emptyView;

    public FragmentGeoLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentGeoLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: slot 0 watches geoLocations and slot 1 watches
        // nextPageLoading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ellavia.essentials.widget.VerticalSwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Once the views are mapped, the tags on the loading view, the root and the empty view are
        // reset to null.
        this.veilRecyclerView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies inside the 0xf mask that executeBindings
                // tests.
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
            // A value that is not a GeoLocationVm makes the cast throw ClassCastException; null is
            // accepted and clears the model.
            setVm((GeoLocationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(GeoLocationVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that the viewModel property changed, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers match the slot numbers given to updateLiveDataRegistration; any
                // other slot returns false and requests no rebind.
                return onChangeVmGeoLocations((LiveData) object, fieldId);
            case 1 :
                return onChangeVmNextPageLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGeoLocations(LiveData VmGeoLocations, int fieldId) {
        // Only BR._all marks the list dirty, and returning true asks the framework to rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNextPageLoading(LiveData VmNextPageLoading, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Taking a snapshot of the flags and clearing them under the lock means a change that
            // arrives during the pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeoLocationVm vm = mVm;
        long vmDirtyFlags = dirtyFlags & 0xfL;
        boolean vmGeoLocationsListSizeInt0 = true;
        boolean showEmptyView = false;
        LiveData vmGeoLocations;
        boolean notNextPageLoading;
        List vmGeoLocationsList;
        if (vmDirtyFlags != 0) {
            // 0xd is 0x1|0x4|0x8, so the list is re-read when geoLocations changed, the vm changed
            // or everything was invalidated, but not when only nextPageLoading changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    vmGeoLocations = vm.getGeoLocations();
                } else {
                    vmGeoLocations = null;
                }
                // Registering slot 0 moves the observer to the current LiveData; passing null
                // drops the previous observer.
                updateLiveDataRegistration(0, vmGeoLocations);
                if (vmGeoLocations != null) {
                    vmGeoLocationsList = (List) vmGeoLocations.getValue();
                } else {
                    vmGeoLocationsList = null;
                }
            } else {
                vmGeoLocations = null;
                vmGeoLocationsList = null;
            }
            LiveData<Boolean> vmNextPageLoading;
            if (vm != null) {
                vmNextPageLoading = vm.getNextPageLoading();
            } else {
                vmNextPageLoading = null;
            }
            updateLiveDataRegistration(1, vmNextPageLoading);
            // safeUnbox turns a null Boolean into false, so a missing vm or a missing value counts
            // as not loading.
            notNextPageLoading = !ViewDataBinding.safeUnbox(vmNextPageLoading != null ? vmNextPageLoading.getValue() : null);
            if (vmDirtyFlags != 0) {
                // When loading has stopped, 0x20 asks for the list size to be checked; while
                // loading, 0x10 is set and the empty view stays hidden.
                if (notNextPageLoading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            notNextPageLoading = false;
            vmGeoLocations = null;
            vmGeoLocationsList = null;
        }
        // This branch fetches the list when it was not read above. Example: only 0x2 is dirty and
        // nextPageLoading goes from true to false; the 0xd test fails, so the list is still null,
        // this branch loads it, and a size of 0 makes the empty view visible.
        if ((dirtyFlags & 0x20L) != 0) {
            if (vm != null) {
                vmGeoLocations = vm.getGeoLocations();
            }
            updateLiveDataRegistration(0, vmGeoLocations);
            if (vmGeoLocations != null) {
                vmGeoLocationsList = (List) vmGeoLocations.getValue();
            }
            // A null list counts as size 0 and is therefore treated as empty.
            if ((vmGeoLocationsList != null ? vmGeoLocationsList.size() : 0) != 0) {
                vmGeoLocationsListSizeInt0 = false;
            }
        } else {
            // Without 0x20 the size is never checked, so the empty view is not shown.
            vmGeoLocationsListSizeInt0 = false;
        }
        long allDirtyFlags = 0xfL & dirtyFlags;
        // The empty view shows only while no next page is loading and the list is empty
        if (allDirtyFlags != 0 && notNextPageLoading) {
            showEmptyView = vmGeoLocationsListSizeInt0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list goes to the recycler only for 0xd changes, so a change to loading alone
            // leaves the recycler untouched even when the list was fetched in the branch above.
            MoreBindingAdapterKt.setGeoLocations(this.veilRecyclerView, vmGeoLocationsList);
        }
        if (allDirtyFlags != 0) {
            // showEmptyView is applied on every pass in which any input bit is set.
            BaseAdapter.setVisibleGone(this.emptyView, showEmptyView);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

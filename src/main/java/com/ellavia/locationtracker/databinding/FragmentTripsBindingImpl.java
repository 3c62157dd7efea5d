/*
 * Binds the trips screen layout to a TripsViewModel and recomputes only the views whose inputs
 * changed. Observers and setVariable set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits. It reads the loading LiveData, the two trip-list StateFlows
 * and the selected tab, and from them decides the visibility of the included progress layout and
 * of each of the two empty views. Each list is read only while no next page is loading, and the
 * tab only when a list is empty, so a pass skips reads that cannot change any view.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.locationtracker.ui.trips.TripMoreTab;
import com.ellavia.locationtracker.ui.trips.TripsViewModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentTripsBindingImpl extends FragmentTripsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one included layout, item_bottom_progress, placed inside view slot 0 and stored
        // at slot 3; 14 is the same total slot count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"item_bottom_progress"},
            new int[] {3},
            new int[] {com.ellavia.android.R.layout.item_bottom_progress});
        // Maps each view id to its slot in the bindings array; slots 4 to 13 come from these ids,
        // while slots 0 to 3 hold the root, the two empty views and the included layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.backIcon, 5);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 6);
        sViewsWithIds.put(R.id.cl_second_header, 7);
        sViewsWithIds.put(R.id.layoutViews, 8);
        sViewsWithIds.put(R.id.tvViews, 9);
        sViewsWithIds.put(R.id.layoutActions, 10);
        sViewsWithIds.put(R.id.tvActions, 11);
        sViewsWithIds.put(R.id.tripAttendanceRv, 12);
        sViewsWithIds.put(R.id.tripRv, 13);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.ellavia.essentials.widget.EllaViaEmptyView mboundView1;
    /**
     * Empty view driven by the attendance list and the GeoPulse tab; mboundView1 is the one driven
     * by the expense list and the Expense tab.
     */
    @NonNull
    public final com.ellavia.essentials.widget.EllaViaEmptyView mboundView2;

    /**
     * mapBindings walks the root once and fills a 14-slot array using sIncludes and sViewsWithIds;
     * the private constructor then casts each slot to its view type.
     */
    public FragmentTripsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTripsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the six cases in onFieldChange; the
        // view arguments must stay in the parent constructor's parameter order or views reach the
        // wrong fields.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.ellavia.essentials.databinding.ItemBottomProgressBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[12]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Makes the included progress binding a child of this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.progressBar);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 and 2 are the two empty views; clearing their tags, like the root's, removes the
        // binding markers they were matched by.
        this.mboundView1 = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass computes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every low-bit mask tested in executeBindings (0xf7, 0xe7, 0xe3,
                // 0xc7, 0xd0), so this single bit forces every branch to recompute.
                mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included progress binding
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted; any other id returns false and leaves all state
        // unchanged.
        boolean variableSet = true;
        // 23 is the variable id of the trips view model
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.locationtracker.ui.trips.TripsViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is part of every group mask, so a new view model causes all its
                // observables to be read again and registered against the new instance.
                mDirtyFlags |= 0x40L;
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observable slot 0 to 5 to its handler. Slot n sets bit 1 << n, from 0x1
     * for next-page loading up to 0x20 for expense trips; 0x40 marks a new view model and 0x80 a
     * full invalidation. Any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextPageLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTab((kotlinx.coroutines.flow.StateFlow<com.ellavia.locationtracker.ui.trips.TripMoreTab>) object, fieldId);
            case 2 :
                return onChangeViewModelAttendanceTrips((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.Object>>) object, fieldId);
            case 3 :
                return onChangeProgressBar((com.ellavia.essentials.databinding.ItemBottomProgressBinding) object, fieldId);
            case 4 :
                return onChangeViewModelFirstPageLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelExpenseTrips((kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextPageLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNextPageLoading, int fieldId) {
        // Only a change reported as BR._all marks the bit and returns true so a rebind is
        // scheduled; any other field id is ignored.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same rule, each setting its own slot bit: 0x2, 0x4, 0x8,
     * 0x10 and 0x20.
     */
    private boolean onChangeViewModelSelectedTab(kotlinx.coroutines.flow.StateFlow<com.ellavia.locationtracker.ui.trips.TripMoreTab> ViewModelSelectedTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttendanceTrips(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.Object>> ViewModelAttendanceTrips, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside every mask tested in executeBindings, so a change in the included binding
     * only leads to executeBindingsOn(progressBar) at the end of the pass.
     */
    private boolean onChangeProgressBar(com.ellavia.essentials.databinding.ItemBottomProgressBinding ProgressBar, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPageLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFirstPageLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpenseTrips(kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.Object>> ViewModelExpenseTrips, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripsViewModel viewModel = mViewModel;
        boolean viewModelNextPageLoadingNot;
        int viewModelFirstPageLoadingVisibility;

        // 0xf7 is every low bit except the included-layout bit 0x8; when none of them is set, none
        // of this layout's own views needs recomputing.
        if ((dirtyFlags & 0xf7L) != 0) {
            // 0xe7 covers the inputs of either empty view, and both need the next-page loading
            // value.
            if ((dirtyFlags & 0xe7L) != 0) {
                LiveData<Boolean> viewModelNextPageLoading = null;
                if (viewModel != null) {
                    // read viewModel.nextPageLoading
                    viewModelNextPageLoading = viewModel.getNextPageLoading();
                }
                // Keeps slot 0 observing whichever next-page LiveData the current view model
                // exposes.
                updateLiveDataRegistration(0, viewModelNextPageLoading);
                // read !viewModel.nextPageLoading.getValue()
                viewModelNextPageLoadingNot = !ViewDataBinding.safeUnbox(viewModelNextPageLoading != null ? viewModelNextPageLoading.getValue() : null);
                // safeUnbox turns a null LiveData or null value into false, so Not becomes true.
                // The result is recorded per group: 0x2000 or 0x1000 for the expense group (mask
                // 0xe3), and 0x20000 or 0x10000 for the attendance group (mask 0xc7). The list
                // reads below run only when 0x2000 or 0x20000 is set.
                if ((dirtyFlags & 0xe3L) != 0) {
                    if (viewModelNextPageLoadingNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0xc7L) != 0) {
                    if (viewModelNextPageLoadingNot) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            else {
                viewModelNextPageLoadingNot = false;
            }
            // 0xd0 is the first-page group: its LiveData, a new view model or a full invalidation.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<Boolean> viewModelFirstPageLoading = null;
                if (viewModel != null) {
                    // read viewModel.firstPageLoading
                    viewModelFirstPageLoading = viewModel.getFirstPageLoading();
                }
                // Keeps slot 4 observing the current view model's first-page LiveData.
                updateLiveDataRegistration(4, viewModelFirstPageLoading);
                // read viewModel.firstPageLoading.getValue()
                boolean viewModelFirstPageLoadingValue = ViewDataBinding.safeUnbox(viewModelFirstPageLoading != null ? viewModelFirstPageLoading.getValue() : null);
                if (viewModelFirstPageLoadingValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // Example: a value of true gives VISIBLE; false or null gives GONE for the
                // included progress layout's root.
                viewModelFirstPageLoadingVisibility = viewModelFirstPageLoadingValue ? View.VISIBLE : View.GONE;
            }
            else {
                // 0 equals View.VISIBLE, but this value is applied only under mask 0xd0, which
                // this branch has already ruled out.
                viewModelFirstPageLoadingVisibility = 0;
            }
        }
        else {
            // With no input of this layout dirty, the derived values stay at their defaults and
            // the guarded steps below skip.
            viewModelNextPageLoadingNot = false;
            viewModelFirstPageLoadingVisibility = 0;
        }

        boolean viewModelAttendanceTripsEmpty = false;
        // Reached only when the next page is not loading in the attendance group; otherwise the
        // list is neither read nor registered in this pass and counts as not empty.
        if ((dirtyFlags & 0x20000L) != 0) {
            StateFlow viewModelAttendanceTrips = null;
            if (viewModel != null) {
                // read viewModel.attendanceTrips
                viewModelAttendanceTrips = viewModel.getAttendanceTrips();
            }
            // Keeps slot 2 observing the current view model's attendance StateFlow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAttendanceTrips);
            List viewModelAttendanceTripsValue = null;
            if (viewModelAttendanceTrips != null) {
                viewModelAttendanceTripsValue = (List) viewModelAttendanceTrips.getValue();
            }
            // A null flow or null list counts as size 0 and is treated as empty; a list of 3 items
            // gives false.
            viewModelAttendanceTripsEmpty = (viewModelAttendanceTripsValue != null ? viewModelAttendanceTripsValue.size() : 0) == 0;
        }

        boolean viewModelExpenseTripsEmpty = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            StateFlow viewModelExpenseTrips = null;
            if (viewModel != null) {
                // read viewModel.expenseTrips
                viewModelExpenseTrips = viewModel.getExpenseTrips();
            }
            // Same as the attendance step: gated on 0x2000, observed through slot 5.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelExpenseTrips);
            List viewModelExpenseTripsValue = null;
            if (viewModelExpenseTrips != null) {
                viewModelExpenseTripsValue = (List) viewModelExpenseTrips.getValue();
            }
            viewModelExpenseTripsEmpty = (viewModelExpenseTripsValue != null ? viewModelExpenseTripsValue.size() : 0) == 0;
        }

        // an empty list only counts while no next page is loading
        if ((dirtyFlags & 0xe3L) != 0) {
            // Example: with next-page loading true, Not is false, so the flag is forced false and
            // 0x4000 is set; with loading false and an empty list, 0x8000 is set.
            if (!viewModelNextPageLoadingNot) {
                viewModelExpenseTripsEmpty = false;
            }
            if (viewModelExpenseTripsEmpty) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        else {
            // Outside its group the flag is false, and the view it feeds is not touched below.
            viewModelExpenseTripsEmpty = false;
        }
        if ((dirtyFlags & 0xc7L) != 0) {
            if (!viewModelNextPageLoadingNot) {
                viewModelAttendanceTripsEmpty = false;
            }
            if (viewModelAttendanceTripsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            viewModelAttendanceTripsEmpty = false;
        }

        boolean viewModelSelectedTabExpense = false;
        boolean viewModelSelectedTabGeoPulse = false;
        // The tab is read only if a list is empty (0x8000 or 0x200), since a non-empty list hides
        // its empty view whatever the tab is.
        if ((dirtyFlags & 0x8200L) != 0) {
            StateFlow viewModelSelectedTab = null;
            if (viewModel != null) {
                // read viewModel.selectedTab
                viewModelSelectedTab = viewModel.getSelectedTab();
            }
            // Keeps slot 1 observing the selected-tab StateFlow; when no list is empty, this
            // registration is left as it was in this pass.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSelectedTab);
            TripMoreTab viewModelSelectedTabValue = null;
            if (viewModelSelectedTab != null) {
                viewModelSelectedTabValue = (TripMoreTab) viewModelSelectedTab.getValue();
            }
            // The expense empty view needs an empty expense list and the Expense tab; the
            // attendance one needs an empty attendance list and the GeoPulse tab. A null tab
            // matches neither.
            viewModelSelectedTabExpense = (dirtyFlags & 0x8000L) != 0 && viewModelSelectedTabValue == TripMoreTab.Expense;
            viewModelSelectedTabGeoPulse = (dirtyFlags & 0x200L) != 0 && viewModelSelectedTabValue == TripMoreTab.GeoPulse;
        }

        // Each final flag also requires its group mask, so a pass that did not touch a group
        // leaves that view unchanged.
        boolean showAttendanceTripsEmpty = (dirtyFlags & 0xc7L) != 0 && viewModelAttendanceTripsEmpty && viewModelSelectedTabGeoPulse;
        boolean showExpenseTripsEmpty = (dirtyFlags & 0xe3L) != 0 && viewModelExpenseTripsEmpty && viewModelSelectedTabExpense;

        if ((dirtyFlags & 0xd0L) != 0) {
            // The root visibility of the included progress layout follows the first-page loading
            // value.
            this.progressBar.getRoot().setVisibility(viewModelFirstPageLoadingVisibility);
        }
        if ((dirtyFlags & 0xe3L) != 0) {
            // Passes the combined expense flag to the helper for mboundView1; the next call does
            // the same for the attendance flag and mboundView2.
            BaseAdapter.setVisibleGone(this.mboundView1, showExpenseTripsEmpty);
        }
        if ((dirtyFlags & 0xc7L) != 0) {
            BaseAdapter.setVisibleGone(this.mboundView2, showAttendanceTripsEmpty);
        }
        // Runs the included binding last, so its pending work runs in the same pass even when only
        // bit 0x8 was set.
        executeBindingsOn(progressBar);
    }
}

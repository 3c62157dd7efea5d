/*
 * Connects a TicketsVm to the tickets screen. The request list feeds the shimmer list. The loading
 * flag decides whether a text view and the empty view are shown. The selected tab is bound both
 * ways with the tab layout. Each input owns a bit in dirtyFlags, and setters and LiveData
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads only the affected LiveData, re-registers observers and pushes values to the views,
 * while user tab picks flow back through tabPositionListener into selectedTab.
 */
package com.ellavia.more.databinding;

import android.annotation.SuppressLint;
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
import com.ellavia.more.tickets.TicketsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

/**
 * Handles bindings for the tickets screen layout and exposes
 * {@link TicketsVm} data to the view.
 */
@SuppressWarnings("unused")
public class FragmentTicketsBindingImpl extends FragmentTicketsBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slot in the array built by
     * mapBindings; slots 0 to 4 hold the root and the bound views, which are located through their
     * layout tags instead.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.header, 5);
        viewIdMap.put(R.id.backIcon, 6);
        viewIdMap.put(R.id.dot, 7);
        viewIdMap.put(com.ellavia.domain.R.id.title, 8);
        viewIdMap.put(R.id.tabs, 9);
        viewIdMap.put(R.id.note, 10);
        viewIdMap.put(R.id.swipe_layout, 11);
    }
    // views
    @NonNull
    public final EllaViaEmptyView emptyView;
    // variables
    @NonNull
    public InverseBindingListener tabPositionListener = new InverseBindingListener() {
        // Runs when the user picks a tab and writes the tab layout's position into selectedTab
        // with setValue, which must happen on the main thread; if the view model or its
        // selectedTab is null, the pick is dropped.
        @Override
        public final void onChange() {
            // Writes the current tab position back to viewModel.selectedTab
            final int tabLayoutSelectedTabPositionInt = BaseAdapter.getCurrentTab(tabLayout);

            final TicketsVm vm = mViewModel;
            final boolean vmSelectedTabJavaLangObjectNull = (vm) != null;
            if (vmSelectedTabJavaLangObjectNull) {

                final MutableLiveData<Integer> vmSelectedTab = vm.getSelectedTab();
                final boolean vmSelectedTabJavaLangObjectNull1 = (vmSelectedTab) != null;
                if (vmSelectedTabJavaLangObjectNull1) {

                    vmSelectedTab.setValue(tabLayoutSelectedTabPositionInt);
                }
            }
        }
    };
    /**
     * Bits: 0x1 requests, 0x2 selectedTab, 0x4 isLoading, 0x8 new view model, 0x10 full rebind;
     * 0x20 and 0x40 are set only on the local copy in executeBindings. The field starts as all
     * ones until the constructor's invalidateAll narrows it to 0x10, and every read and write of
     * it is under synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * Instantiates the binding implementation for the tickets screen layout.
     *
     * @param bindingComponent the data binding component
     * @param root             the root view for the layout
     */
    public FragmentTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // Twelve slots: the root and four bound views in slots 0 to 4, plus the seven ids in
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12,
                null, viewIdMap));
    }

    @SuppressLint("RestrictedApi")
    private FragmentTicketsBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] objects) {
        // The 3 is the number of observed LiveData fields, matching local ids 0 to 2 in
        // updateLiveDataRegistration and onFieldChange; the remaining views are passed by
        // position, so the order must follow the base constructor's parameters.
        super(bindingComponent, root, 3
                , (AppCompatImageView) objects[6]
                , (AppCompatImageView) objects[7]
                , (AppCompatTextView) objects[1]
                , (ConstraintLayout) objects[5]
                , (AppCompatTextView) objects[10]
                , (VeilRecyclerFrameView) objects[3]
                , (VerticalSwipeRefreshLayout) objects[11]
                , (TabLayout) objects[2]
                , (ConstraintLayout) objects[9]
                , (AppCompatTextView) objects[8]
        );
        // Once the views are mapped, the tags that marked the bound views are cleared, and
        // setRootTag links the root view to this binding.
        this.textView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        emptyView = (EllaViaEmptyView) objects[4];
        this.emptyView.setTag(null);
        this.shimmerList.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass reads every input and attaches the tab
        // listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigning 0x10 is enough, because 0x10 is part of every mask tested in executeBindings.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false so the caller knows nothing
        // was applied.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((TicketsVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TicketsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every input mask, so a new view model re-reads all three LiveData and
            // re-registers observers on its instances.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 requests, 1 selectedTab,
        // 2 isLoading; other ids return false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRequests((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelSelectedTab((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading(object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRequests(LiveData ViewModelRequests, int fieldId) {
        // Only BR._all marks the requests bit; any other field id returns false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedTab(MutableLiveData ViewModelSelectedTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(Object ViewModelIsLoading, int fieldId) {
        // Bit 0x4 also re-evaluates the empty view, since mask 0x1d includes it.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint({"CodeBlockIndentation", "SetTextI18n", "RestrictedApi"})
    @Override
    public final void executeBindings() {
        // Copying and clearing in one locked step means a change arriving while views update sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelIsLoadingGetValue = null;
        int viewModelSelectedTabInt = 0;
        List viewModelRequestsGetValue = null;
        boolean viewModelIsLoadingInverseGetValueBoolean = false;
        LiveData viewModelRequests = null;
        boolean textViewVisible = false;
        boolean viewModelRequestsEmpty = false;
        boolean emptyViewVisible = false;
        LiveData viewModelIsLoading = null;
        TicketsVm viewModel = this.mViewModel;
        int viewModelRequestsSize = 0;
        MutableLiveData<Integer> viewModelSelectedTab = null;
        Integer viewModelSelectedTabGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.requests
                    viewModelRequests = viewModel != null ? viewModel.getRequests() : null;
                    updateLiveDataRegistration(0, viewModelRequests);
                    // read viewModel.requests.getValue()
                    viewModelRequestsGetValue = viewModelRequests != null ? (List) viewModelRequests.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel != null ? viewModel.getSelectedTab() : null;
                    updateLiveDataRegistration(1, viewModelSelectedTab);
                    // read viewModel.selectedTab.getValue()
                    viewModelSelectedTabGetValue = viewModelSelectedTab != null ? viewModelSelectedTab.getValue() : null;
                    // safeUnbox maps a null value to 0, so an unset selectedTab selects the first
                    // tab.
                    viewModelSelectedTabInt = ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue);
            }
            // Mask 0x1d includes the requests bit because the empty view depends on both inputs; a
            // new list alone (0x1) still re-reads isLoading.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(2, viewModelIsLoading);
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null;
                    // read !(safeUnbox(viewModel.isLoading.getValue()))
                    viewModelIsLoadingInverseGetValueBoolean = !ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // A null isLoading unboxes to false and so counts as not loading; 0x40 (not
                // loading) or 0x20 (loading) records which branch of the empty-view condition
                // needs the list size.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(viewModelIsLoadingInverseGetValueBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    textViewVisible = viewModelIsLoadingInverseGetValueBoolean;
                }
            }
        }

        // Runs only when not loading; the list is read again because the block under mask 0x19 is
        // skipped when, say, only isLoading (0x4) changed. A null list counts as size 0.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.requests
                viewModelRequests = viewModel != null ? viewModel.getRequests() : null;
                updateLiveDataRegistration(0, viewModelRequests);
                // read viewModel.requests.getValue()
                viewModelRequestsGetValue = viewModelRequests != null ? (List) viewModelRequests.getValue() : null;
                // read viewModel.requests.getValue().size()
                viewModelRequestsSize = (viewModelRequestsGetValue != null ? viewModelRequestsGetValue.size() : 0);
                // read (viewModel.requests.getValue().size()) == (0)
                viewModelRequestsEmpty = (viewModelRequestsSize) == (0);
        }

        // Example: not loading with a null or empty list shows the empty view; while loading it
        // stays hidden, and viewModelRequestsEmpty keeps its false default.
        if ((dirtyFlags & 0x1dL) != 0) {

                // not loading ? requests list is empty : false
                emptyViewVisible = viewModelIsLoadingInverseGetValueBoolean ? viewModelRequestsEmpty : false;
        }

        // Mask 0x1c leaves out the requests bit, as the text view depends only on the loading
        // flag.
        if ((dirtyFlags & 0x1cL) != 0) {

                BaseAdapter.setVisibleGone(this.textView, textViewVisible);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                BaseAdapter.setVisibleGone(this.emptyView, emptyViewVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                com.ellavia.more.databinding.MoreBindingAdapterKt.setTicket(this.shimmerList, viewModelRequestsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                BaseAdapter.setCurrentTab(this.tabLayout, viewModelSelectedTabInt);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The listener is attached only on a full rebind: once after construction and
                // again after each invalidateAll, never on ordinary data changes.
                BaseAdapter.setCurrentTabListener(this.tabLayout, tabPositionListener);
        }
    }
}

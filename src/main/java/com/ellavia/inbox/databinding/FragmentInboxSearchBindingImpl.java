/*
 * Binds an InboxSearchVm to the inbox search screen: ten LiveData on the view model set the
 * visibility or text of cards, buttons, texts, the empty view and the result list, and the
 * selected tab is synced both ways with the TabLayout. onFieldChange turns a change into one bit
 * in mDirtyFlags, while setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-registers only the LiveData
 * whose masks are dirty, and writes the results into the views through BaseAdapter,
 * TextBindingAdapter and TextViewBindingAdapter.
 */
package com.ellavia.inbox.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.inbox.bulkaction.InboxSearchVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentInboxSearchBindingImpl extends FragmentInboxSearchBinding  {

    /**
     * Maps these view ids to slots in the bindings array that the private constructor reads, for
     * example btn_close to slot 15, which is cast to AppCompatImageView, and swipe_layout to slot
     * 19.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 15);
        sViewsWithIds.put(R.id.card_done, 16);
        sViewsWithIds.put(R.id.tv_done, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.swipe_layout, 19);
    }
    // views
    public final EllaViaEmptyView emptyView;
    /**
     * Both views are taken from slots 14 and 3 in the constructor; progressCard shows while
     * processed is above zero, and emptyView only when not loading and the result list is empty.
     */
    public final MaterialCardView progressCard;
    // Writes the tab picked by the user back into viewModel.selectedTab
    public InverseBindingListener selectionChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the index back from the TabLayout; when the view model or its selectedTab is
            // null the pick is dropped and the view model stays as it was.
            int currentTab = BaseAdapter.getCurrentTab(FragmentInboxSearchBindingImpl.this.tabLayout);
            InboxSearchVm viewModel = FragmentInboxSearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSelectedTab = viewModel.selectedTab;
                if (viewModelSelectedTab != null) {
                    // Once selectedTab is observed, this write comes back through
                    // onChangeViewModelSelectedTab, so the next pass re-applies the same index to
                    // tabLayout and recomputes the tab-dependent buttons.
                    viewModelSelectedTab.setValue(currentTab);
                }
            }
        }
    };

    /**
     * Guarded by synchronized(this): 0x1 to 0x200 mark the ten LiveData in local field id order,
     * 0x400 a new view model and 0x800 a full rebind. It starts at -1 until the constructor's
     * invalidateAll narrows it to 0x800, a bit that every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills 20 slots, placing the ids listed in
     * sViewsWithIds at the slots given there.
     */
    public FragmentInboxSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentInboxSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local LiveData field ids, 0 to 9, that onFieldChange dispatches;
        // each cast must match the view held in that slot.
        super(bindingComponent, root, 10
            , (AppCompatImageView) bindings[15]
            , (MaterialCardView) bindings[16]
            , (MaterialCardView) bindings[7]
            , (EllaViaButton) bindings[9]
            , (EllaViaButton) bindings[10]
            , (EllaViaButton) bindings[11]
            , (EllaViaButton) bindings[8]
            , (VeilRecyclerFrameView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (VerticalSwipeRefreshLayout) bindings[19]
            , (ConstraintLayout) bindings[18]
            , (TabLayout) bindings[12]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // Bound views lose their tags once mapped, and setRootTag ties the root to this binding
        // before the first pass is scheduled.
        this.searchCard.setTag(null);
        this.applyButton.setTag(null);
        this.clearButton.setTag(null);
        this.saveButton.setTag(null);
        this.resetButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[14];
        this.emptyView.setTag(null);
        this.progressCard = (MaterialCardView) bindings[3];
        this.progressCard.setTag(null);
        this.resultList.setTag(null);
        this.countText.setTag(null);
        this.tabLayout.setTag(null);
        this.headerText.setTag(null);
        this.emptyText.setTag(null);
        this.labelText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Without this call the views keep their layout defaults until some LiveData or the view
        // model changes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, since 0x800 alone selects every block
                // in executeBindings.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial -1 left before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((InboxSearchVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(InboxSearchVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is part of every per-field mask, so a new view model makes the next pass
            // re-read and re-register all ten LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration for that LiveData; only
        // a BR._all change sets a bit and returns true so the base class schedules a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBusy((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTotal((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedTab((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelProcessed((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelHeader((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelFailed((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelShowSelectAll((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelSearchResults((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelSuccess((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0, loading, sets 0x1, which decides whether emptyView may show.
     */
    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, busy, sets 0x2; it only matters on the first tab, where it picks between the save
     * button and the apply and reset buttons.
     */
    private boolean onChangeViewModelBusy(MutableLiveData ViewModelBusy, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, total, sets 0x4 and reformats labelText.
     */
    private boolean onChangeViewModelTotal(MutableLiveData ViewModelTotal, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, selectedTab, sets 0x8, which moves the TabLayout and recomputes the clear and
     * action buttons.
     */
    private boolean onChangeViewModelSelectedTab(MutableLiveData ViewModelSelectedTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, processed, sets 0x10, updating labelText and progressCard.
     */
    private boolean onChangeViewModelProcessed(MutableLiveData ViewModelProcessed, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, header, sets 0x20 for headerText.
     */
    private boolean onChangeViewModelHeader(MutableLiveData ViewModelHeader, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, failed, sets 0x40, which updates emptyText and is also part of the statusText
     * visibility mask.
     */
    private boolean onChangeViewModelFailed(MutableLiveData ViewModelFailed, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7, showSelectAll, sets 0x80 for countText.
     */
    private boolean onChangeViewModelShowSelectAll(MutableLiveData ViewModelShowSelectAll, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, searchResults, sets 0x100, updating searchCard, resultList and emptyView.
     */
    private boolean onChangeViewModelSearchResults(LiveData ViewModelSearchResults, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, success, sets 0x200 for statusText's text and visibility.
     */
    private boolean onChangeViewModelSuccess(MutableLiveData ViewModelSuccess, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change that arrives
        // mid-pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        InboxSearchVm viewModel = this.viewModel;
        boolean hasResults = false;
        Integer failedCount = null;
        int resultCount = 0;
        boolean hasSuccess = false;
        String selectAllText = null;
        String failedText = null;
        String headerValue = null;
        boolean onFirstTab = false;
        int tabIndex = 0;
        boolean clearVisible = false;
        boolean processingVisible = false;
        boolean notLoading = false;
        boolean failedVisible = false;
        String successText = null;
        String processingText = null;
        LiveData viewModelFailed = null;
        LiveData viewModelSearchResults = null;
        List results = null;

        // Bits above 0xfff that are set inside this block live only in the local dirtyFlags; they
        // record which side of a condition was taken so the later blocks read busy, failed or
        // searchResults only when the result can use them.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xd01 covers loading, searchResults, a new view model and a full rebind; a null view
            // model or value unboxes to false, so notLoading becomes true.
            if ((dirtyFlags & 0xd01L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);
                // read !safeUnbox(viewModel.loading.getValue())
                notLoading = !ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // 0x8000 sends the pass to the empty-list check below, while 0x4000 marks the
                // loading case where that check is skipped.
                if (notLoading) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Example: processed 3 and total 10 format the processing string with 3 and 10, and
            // since 3 > 0 progressCard shows; processed 0 hides it.
            if ((dirtyFlags & 0xc14L) != 0) {
                LiveData viewModelTotal = null;
                LiveData viewModelProcessed = null;
                if (viewModel != null) {
                    // read viewModel.total and viewModel.processed
                    viewModelTotal = viewModel.total;
                    viewModelProcessed = viewModel.processed;
                }
                updateLiveDataRegistration(2, viewModelTotal);
                updateLiveDataRegistration(4, viewModelProcessed);
                Integer totalCount = viewModelTotal != null ? (Integer) viewModelTotal.getValue() : null;
                Integer processedCount = viewModelProcessed != null ? (Integer) viewModelProcessed.getValue() : null;
                // read String.format(processing, viewModel.processed.getValue(), viewModel.total.getValue())
                processingText = String.format(labelText.getResources().getString(com.ellavia.domain.R.string.processing), processedCount, totalCount);
                // read viewModel.processed.getValue() > 0
                processingVisible = (dirtyFlags & 0xc10L) != 0 && ViewDataBinding.safeUnbox(processedCount) > 0;
            }

            // 0xc0a covers selectedTab and busy; a null tab unboxes to 0, so a missing view model
            // counts as the first tab.
            if ((dirtyFlags & 0xc0aL) != 0) {
                LiveData viewModelSelectedTab = null;
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.selectedTab;
                }
                updateLiveDataRegistration(3, viewModelSelectedTab);
                tabIndex = ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? (Integer) viewModelSelectedTab.getValue() : null);
                // read safeUnbox(viewModel.selectedTab.getValue()) == 0
                onFirstTab = tabIndex == 0;
                // On tab 0, 0x2000 and 0x80000 make the pass read busy below; any other tab sets
                // 0x1000 and 0x40000 and skips it.
                if (onFirstTab) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                // Example: tab 1 shows clearButton, while tabs 0 and 2 hide it.
                clearVisible = (dirtyFlags & 0xc08L) != 0 && tabIndex == 1;
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData viewModelHeader = null;
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.header;
                }
                updateLiveDataRegistration(5, viewModelHeader);
                if (viewModelHeader != null) {
                    // read viewModel.header.getValue()
                    headerValue = (String) viewModelHeader.getValue();
                }
            }

            // With no view model failedCount stays null, failedValue unboxes to 0 and emptyText is
            // hidden.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.failed
                    viewModelFailed = viewModel.failed;
                }
                updateLiveDataRegistration(6, viewModelFailed);
                if (viewModelFailed != null) {
                    // read viewModel.failed.getValue()
                    failedCount = (Integer) viewModelFailed.getValue();
                }
                int failedValue = ViewDataBinding.safeUnbox(failedCount);
                // read String.format(record_failed, viewModel.failed.getValue())
                failedText = String.format(emptyText.getResources().getString(com.ellavia.domain.R.string.record_failed), failedCount);
                failedVisible = failedValue > 0;
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData viewModelShowSelectAll = null;
                if (viewModel != null) {
                    // read viewModel.showSelectAll
                    viewModelShowSelectAll = viewModel.showSelectAll;
                }
                updateLiveDataRegistration(7, viewModelShowSelectAll);
                // true picks the select_all string, and false or null picks unselect.
                boolean showSelectAll = ViewDataBinding.safeUnbox(viewModelShowSelectAll != null ? (Boolean) viewModelShowSelectAll.getValue() : null);
                if (showSelectAll) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // read safeUnbox(viewModel.showSelectAll.getValue()) ? select_all : unselect
                Resources resources = countText.getResources();
                selectAllText = resources.getString(showSelectAll ? com.ellavia.domain.R.string.select_all : com.ellavia.domain.R.string.unselect);
            }

            // A null or empty list gives resultCount 0, which hides searchCard.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchResults
                    viewModelSearchResults = viewModel.searchResults;
                }
                updateLiveDataRegistration(8, viewModelSearchResults);
                if (viewModelSearchResults != null) {
                    // read viewModel.searchResults.getValue()
                    results = (List) viewModelSearchResults.getValue();
                }
                resultCount = results != null ? results.size() : 0;
                hasResults = resultCount > 0;
            }

            // failed is in this mask because statusText's visibility depends on both counts, while
            // the success text is reformatted only under 0xe00.
            if ((dirtyFlags & 0xe40L) != 0) {
                LiveData viewModelSuccess = null;
                if (viewModel != null) {
                    // read viewModel.success
                    viewModelSuccess = viewModel.success;
                }
                updateLiveDataRegistration(9, viewModelSuccess);
                Integer successCount = viewModelSuccess != null ? (Integer) viewModelSuccess.getValue() : null;
                // read safeUnbox(viewModel.success.getValue()) > 0
                hasSuccess = ViewDataBinding.safeUnbox(successCount) > 0;
                // 0x20000 makes the pass read failed below; with no successes the failed count is
                // never consulted for statusText.
                if (hasSuccess) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    // read String.format(record_success, viewModel.success.getValue())
                    successText = String.format(statusText.getResources().getString(com.ellavia.domain.R.string.record_success), successCount);
                }
            }
        }

        boolean busy = false;
        boolean notBusy = false;
        // 0x82000 is set only on the first tab, so busy is read and registered only then; for
        // example busy true on tab 0 shows saveButton and hides applyButton and resetButton.
        if ((dirtyFlags & 0x82000L) != 0) {
            LiveData viewModelBusy = null;
            if (viewModel != null) {
                // read viewModel.busy
                viewModelBusy = viewModel.busy;
            }
            updateLiveDataRegistration(1, viewModelBusy);
            busy = ViewDataBinding.safeUnbox(viewModelBusy != null ? (Boolean) viewModelBusy.getValue() : null);
            if ((dirtyFlags & 0x80000L) != 0) {
                notBusy = !busy;
            }
        }
        boolean noFailures = false;
        // Example: success 3 with failed 0 gives noFailures true and statusText shows; failed 2
        // hides it. A null count unboxes to 0.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelFailed = viewModel.failed;
            }
            updateLiveDataRegistration(6, viewModelFailed);
            noFailures = ViewDataBinding.safeUnbox(viewModelFailed != null ? (Integer) viewModelFailed.getValue() : failedCount) == 0;
        }
        boolean showEmpty = false;
        // Runs only when not loading; if the LiveData is null it falls back to resultCount, so a
        // missing list counts as empty.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelSearchResults = viewModel.searchResults;
            }
            updateLiveDataRegistration(8, viewModelSearchResults);
            if (viewModelSearchResults != null) {
                results = (List) viewModelSearchResults.getValue();
            }
            showEmpty = (results != null ? results.size() : resultCount) == 0;
        }
        long tabFlags = dirtyFlags & 0xc0aL;
        boolean saveVisible = false;
        boolean applyVisible = false;
        // Tabs other than 0 hide all three action buttons whatever busy holds.
        if (tabFlags != 0) {
            // the action buttons only show on the first tab, depending on viewModel.busy
            saveVisible = onFirstTab ? busy : false;
            applyVisible = onFirstTab ? notBusy : false;
        }
        // Example: loading true forces showEmpty false even with zero results, while loading false
        // with an empty list shows emptyView.
        long loadingFlags = dirtyFlags & 0xd01L;
        // the empty view needs both "not loading" and "no results"
        if (loadingFlags == 0 || !notLoading) {
            showEmpty = false;
        }
        // statusVisible is true only when success > 0 and failed == 0; when this mask is clear it
        // stays false, but statusText is then not written either.
        long successFlags = dirtyFlags & 0xe40L;
        // the status text shows when there are successes and no failures
        boolean statusVisible = successFlags != 0 && hasSuccess ? noFailures : false;

        // From here each view is written only when a mask covering its inputs is dirty, so views
        // whose inputs did not change keep their last values.
        if ((dirtyFlags & 0xd00L) != 0) {
            BaseAdapter.setVisibleGone(this.searchCard, hasResults);
            // results can be null here when the view model or its searchResults is null.
            InboxBindingAdapterKt.setSearch(this.resultList, results);
        }
        if (tabFlags != 0) {
            BaseAdapter.setVisibleGone(this.applyButton, applyVisible);
            BaseAdapter.setVisibleGone(this.saveButton, saveVisible);
            // resetButton follows applyButton, so both show on the first tab while not busy.
            BaseAdapter.setVisibleGone(this.resetButton, applyVisible);
        }
        // first binding pass after invalidateAll()
        if ((dirtyFlags & 0x800L) != 0) {
            // Only a full rebind sets 0x800, so the buttons are enabled and the tab listener
            // installed once per invalidateAll rather than on every field change.
            TextBindingAdapter.bindEnable(this.applyButton, true);
            TextBindingAdapter.bindEnable(this.clearButton, true);
            TextBindingAdapter.bindEnable(this.saveButton, true);
            TextBindingAdapter.bindEnable(this.resetButton, true);
            BaseAdapter.setCurrentTabListener(this.tabLayout, selectionChangeListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            BaseAdapter.setVisibleGone(this.clearButton, clearVisible);
            // This also runs after selectionChangeListener writes selectedTab, re-applying the
            // index the user just picked.
            BaseAdapter.setCurrentTab(this.tabLayout, tabIndex);
        }
        if (loadingFlags != 0) {
            BaseAdapter.setVisibleGone(this.emptyView, showEmpty);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            BaseAdapter.setVisibleGone(this.progressCard, processingVisible);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.countText, selectAllText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.headerText, headerValue);
        }
        if ((0xc40L & dirtyFlags) != 0) {
            // emptyText carries the failed-record message and shows only when failed is above
            // zero.
            BaseAdapter.setVisibleGone(this.emptyText, failedVisible);
            TextViewBindingAdapter.setText(this.emptyText, failedText);
        }
        if ((dirtyFlags & 0xc14L) != 0) {
            // Reformatted when either processed or total changes, whereas progressCard only reacts
            // to processed.
            TextViewBindingAdapter.setText(this.labelText, processingText);
        }
        if (successFlags != 0) {
            BaseAdapter.setVisibleGone(this.statusText, statusVisible);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, successText);
        }
    }

}

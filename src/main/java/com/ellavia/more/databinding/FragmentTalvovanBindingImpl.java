/*
 * Binds the job opening screen to TalvoVanVm: a tab strip, a list frame and an empty view follow
 * three LiveData values, selectedTab, items and emptyVisible. LiveData callbacks and setViewModel
 * only mark bits in mDirtyFlags. executeBindings reads and clears those bits and updates only the
 * views whose inputs changed. A single InverseBindingListener sends tab clicks back to selectedTab
 * and is attached only during a full rebind.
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
import com.ellavia.more.jobOpenings.TalvoVanVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

/**
 * Binds the job opening layout to TalvoVanVm. Dirty bits: 0x1 selectedTab, 0x2 items, 0x4
 * emptyVisible, 0x8 the view model, 0x10 full invalidate. 0x20 and 0x40 record during a pass
 * whether emptyVisible was true or false.
 */
public class FragmentTalvovanBindingImpl extends FragmentTalvovanBinding  {

    /**
     * Supplies indexes 4 to 9 of the bindings array for views found by id; indexes 0 to 3 are the
     * root and the three views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the selected tab back into viewModel.selectedTab
    public InverseBindingListener tabsandroidSelectedTabPositionAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Looks up mViewModel at click time, so the listener follows a later setViewModel;
            // with no view model or no selectedTab LiveData the click is not stored.
            int currentTab = BaseAdapter.getCurrentTab(tabs);
            TalvoVanVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSelectedTab = viewModel.getSelectedTab();
                if (viewModelSelectedTab != null) {
                    viewModelSelectedTab.setValue(currentTab);
                }
            }
        }
    };

    /**
     * Starts as -1, but the constructor's invalidateAll replaces it with 0x10; only bits 0x1 to
     * 0x10 are stored here, because 0x20 and 0x40 are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Empty-state view at index 3, held directly by this class; executeBindings passes it the
     * computed show flag.
     */
    public final EllaViaEmptyView mboundView3;

    static {
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.backIcon, 5);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.note, 8);
        sViewsWithIds.put(R.id.swipe_layout, 9);
    }

    public FragmentTalvovanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots match the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentTalvovanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots; views are listed in the parent constructor's
        // order, so the bindings indexes appear out of order.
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
        this.mboundView3 = (EllaViaEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerFrame.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        // The first full rebind sets every view and attaches the tab listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because every mask in executeBindings includes 0x10,
                // so a full rebind already covers all slots.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false without changing state.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((TalvoVanVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(TalvoVanVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x8 is in every value mask, a new view model re-reads all three LiveData
            // values and moves their registrations to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateLiveDataRegistration in executeBindings; a
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedTab((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelItems((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(MutableLiveData ViewModelSelectedTab, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; the items and emptyVisible
        // handlers apply the same rule with 0x2 and 0x4.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(MutableLiveData ViewModelEmptyVisible, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TalvoVanVm viewModel = mViewModel;
        boolean listEmpty = true;
        int selectedTab;
        LiveData viewModelItems;
        boolean notEmptyVisible;
        List viewModelItemsGet;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is selectedTab, a new view model or a full rebind; a null LiveData or value
            // unboxes to tab 0.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelSelectedTab;
                if (viewModel != null) {
                    viewModelSelectedTab = viewModel.getSelectedTab();
                } else {
                    viewModelSelectedTab = null;
                }
                updateLiveDataRegistration(0, viewModelSelectedTab);
                selectedTab = ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? (Integer) viewModelSelectedTab.getValue() : null);
            } else {
                selectedTab = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                } else {
                    viewModelItems = null;
                }
                updateLiveDataRegistration(1, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsGet = (List) viewModelItems.getValue();
                } else {
                    viewModelItemsGet = null;
                }
            } else {
                viewModelItems = null;
                viewModelItemsGet = null;
            }
            // 0x1e includes the items bit, so a new list alone re-runs the empty-view decision.
            long emptyVisibleFlags = dirtyFlags & 0x1eL;
            if (emptyVisibleFlags != 0L) {
                LiveData viewModelEmptyVisible;
                if (viewModel != null) {
                    viewModelEmptyVisible = viewModel.getEmptyVisible();
                } else {
                    viewModelEmptyVisible = null;
                }
                updateLiveDataRegistration(2, viewModelEmptyVisible);
                // notEmptyVisible is true when emptyVisible holds false or null. Example: the
                // value is null, safeUnbox gives false, notEmptyVisible becomes true.
                notEmptyVisible = !ViewDataBinding.safeUnbox(viewModelEmptyVisible != null ? (Boolean) viewModelEmptyVisible.getValue() : null);
                if (emptyVisibleFlags != 0L) {
                    if (notEmptyVisible) {
                        // 0x40 requests the list-size check below; 0x20 means it is skipped and
                        // the empty view stays hidden.
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                notEmptyVisible = false;
            }
        } else {
            selectedTab = 0;
            viewModelItems = null;
            viewModelItemsGet = null;
            notEmptyVisible = false;
        }
        // The list size is only needed when the empty view may be shown
        if ((dirtyFlags & 0x40L) != 0L) {
            // Re-reads items because the earlier read runs only under 0x1a; after an
            // emptyVisible-only change viewModelItemsGet is still null here.
            if (viewModel != null) {
                viewModelItems = viewModel.getItems();
            }
            updateLiveDataRegistration(1, viewModelItems);
            if (viewModelItems != null) {
                viewModelItemsGet = (List) viewModelItems.getValue();
            }
            // A null list counts as size 0.
            if ((viewModelItemsGet != null ? viewModelItemsGet.size() : 0) != 0) {
                listEmpty = false;
            }
        } else {
            listEmpty = false;
        }
        long emptyViewFlags = dirtyFlags & 0x1eL;
        // Parsed as (flags set and notEmptyVisible) ? listEmpty : false. Example: emptyVisible
        // false and items [] give true; emptyVisible true hides the view whatever the list holds.
        boolean showEmptyView = emptyViewFlags != 0L && notEmptyVisible ? listEmpty : false;
        if (emptyViewFlags != 0L) {
                BaseAdapter.setVisibleGone(this.mboundView3, showEmptyView);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
                // setTalvoVan receives null when the view model or its items value is null.
                MoreBindingAdapterKt.setTalvoVan(this.recyclerFrame, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
                // The tab position flows from the model to the strip here and back through the
                // listener, forming a two-way pair on selectedTab.
                BaseAdapter.setCurrentTab(this.tabs, selectedTab);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
                // Attached only when 0x10 is set, at construction or on a later invalidateAll;
                // setViewModel leaves the existing listener in place.
                BaseAdapter.setCurrentTabListener(this.tabs, tabsandroidSelectedTabPositionAttrChanged);
        }
    }
}

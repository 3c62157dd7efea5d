/*
 * Binds a holiday list screen to HolidayCalenderVm, keeping two tab strips, a title, a list frame
 * and an empty view in step with five LiveData values. Changes reach it through setVm or through
 * observed LiveData, whose callbacks land in onFieldChange and set bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and pushes only the affected values to the
 * views. The two InverseBindingListener fields carry tab clicks the other way, back into the view
 * model. Each LiveData owns a fixed observation slot, 0 to 4, used both for registration and for
 * the onFieldChange switch.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.more.holiday.HolidayCalenderVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentHolidayCalenderBindingImpl extends FragmentHolidayCalenderBinding  {

    /**
     * Maps the ids of views found by id to their index in the bindings array, so mapBindings fills
     * indexes 6 to 9 from it; the lower indexes are the root and the views this class writes to.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the selected month tab back into vm.tabSelection
    public InverseBindingListener monthTabsandroidSelectedTabPositionAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the strip's position through BaseAdapter and looks up mVm at click time, so
            // the listener follows whatever view model setVm last installed; with no view model or
            // no tabSelection LiveData the click is not stored.
            int currentTab = BaseAdapter.getCurrentTab(monthTabs);
            HolidayCalenderVm vm = mVm;
            if (vm != null) {
                MutableLiveData<Integer> vmTabSelection = vm.getTabSelection();
                if (vmTabSelection != null) {
                    vmTabSelection.setValue(currentTab);
                }
            }
        }
    };
    // Writes the selected year tab back into vm.defaultTab
    public InverseBindingListener yearTabsandroidSelectedTabPositionAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same null guards as the month listener: with no view model or no defaultTab LiveData
            // the year click is dropped.
            int currentTab = BaseAdapter.getCurrentTab(yearTabs);
            HolidayCalenderVm vm = mVm;
            if (vm != null) {
                MutableLiveData<Integer> vmDefaultTab = vm.getDefaultTab();
                if (vmDefaultTab != null) {
                    vmDefaultTab.setValue(currentTab);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x10 are the five LiveData slots (isFinancialYear, holidayItems, loaderState,
     * defaultTab, tabSelection), 0x20 is a new view model and 0x40 a full rebind; 0x80 to 0x400
     * exist only in the local copy inside executeBindings. It starts at -1, and the constructor's
     * invalidateAll replaces that with 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * Empty-state view at index 5, held directly by this class; executeBindings passes it the
     * computed show flag.
     */
    public final EllaViaEmptyView mboundView5;

    static {
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.backIcon, 7);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 8);
        sViewsWithIds.put(R.id.tabs, 9);
    }

    public FragmentHolidayCalenderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots match the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentHolidayCalenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes; the views are passed in the
        // positional order the parent constructor declares, so the bindings indexes appear out of
        // order.
        super(bindingComponent, root, 5
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TabLayout) bindings[3]
            , (VeilRecyclerFrameView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (TabLayout) bindings[1]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[8]
            );
        // Tags are cleared once mapBindings has used them to locate each view.
        this.monthTabs.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (EllaViaEmptyView) bindings[5];
        this.mboundView5.setTag(null);
        this.holidayList.setTag(null);
        this.title.setTag(null);
        this.yearTabs.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value and the tab
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because every mask tested in executeBindings includes
                // 0x40, so a full rebind already covers all slots.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains in mDirtyFlags; executeBindings zeroes the field at the
            // start of each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false without changing
        // state.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((HolidayCalenderVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(HolidayCalenderVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Because 0x20 is in every value mask, a new view model makes all five values be
            // re-read and moves their LiveData registrations to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slot passed to updateLiveDataRegistration in
        // executeBindings; a true result makes the base class schedule a rebind, false leaves the
        // change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsFinancialYear((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmHolidayItems((LiveData) object, fieldId);
            case 2 :
                return onChangeVmLoaderState((LiveData) object, fieldId);
            case 3 :
                return onChangeVmDefaultTab((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeVmTabSelection((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsFinancialYear(MutableLiveData VmIsFinancialYear, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; the other four handlers apply
        // the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHolidayItems(LiveData VmHolidayItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoaderState(LiveData VmLoaderState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDefaultTab(MutableLiveData VmDefaultTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTabSelection(MutableLiveData VmTabSelection, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HolidayCalenderVm vm = mVm;
        // Starts true and can only be cleared below; it survives only if loading is finished and
        // the list is null or empty.
        boolean showEmptyView = true;
        LiveData vmHolidayItems;
        boolean notLoading;
        int defaultTab;
        String titleString;
        int tabSelection;
        List vmHolidayItemsGet;
        // 0x7f covers every stored bit; with none set the else branch keeps defaults, and no view
        // is written because each write below is gated by its own mask.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is the isFinancialYear slot, a new view model or a full rebind.
            long financialYearFlags = dirtyFlags & 0x61L;
            if (financialYearFlags != 0L) {
                LiveData vmIsFinancialYear;
                if (vm != null) {
                    vmIsFinancialYear = vm.isFinancialYear();
                } else {
                    vmIsFinancialYear = null;
                }
                // Re-registering moves observation of slot 0 to the current LiveData; passing null
                // stops observing the previous one.
                updateLiveDataRegistration(0, vmIsFinancialYear);
                // safeUnbox turns a null LiveData or value into false. Example: vm is null, so
                // isFinancialYear is false and the title uses holiday_calendar_year.
                boolean isFinancialYear = ViewDataBinding.safeUnbox(vmIsFinancialYear != null ? (Boolean) vmIsFinancialYear.getValue() : null);
                if (financialYearFlags != 0L) {
                    // Records the branch taken as 0x100 (financial year) or 0x80 (calendar year)
                    // in the local copy only.
                    dirtyFlags |= isFinancialYear ? 0x100L : 0x80L;
                }
                titleString = title.getResources()
                        .getString(isFinancialYear ? com.ellavia.domain.R.string.holiday_financial_year
                        : com.ellavia.domain.R.string.holiday_calendar_year);
            } else {
                titleString = null;
            }
            // 0x62 is the holidayItems slot, a new view model or a full rebind.
            if ((dirtyFlags & 0x62L) != 0L) {
                if (vm != null) {
                    vmHolidayItems = vm.getHolidayItems();
                } else {
                    vmHolidayItems = null;
                }
                updateLiveDataRegistration(1, vmHolidayItems);
                if (vmHolidayItems != null) {
                    vmHolidayItemsGet = (List) vmHolidayItems.getValue();
                } else {
                    vmHolidayItemsGet = null;
                }
            } else {
                vmHolidayItems = null;
                vmHolidayItemsGet = null;
            }
            // 0x66 also includes the holidayItems bit, so a new list alone re-evaluates the loader
            // and with it the empty view.
            long loaderFlags = dirtyFlags & 0x66L;
            if (loaderFlags != 0L) {
                LiveData<Boolean> vmLoaderState;
                if (vm != null) {
                    vmLoaderState = vm.getLoaderState();
                } else {
                    vmLoaderState = null;
                }
                updateLiveDataRegistration(2, vmLoaderState);
                // notLoading is true when the loader value is false or null. Example: getValue()
                // returns null, safeUnbox gives false, notLoading becomes true.
                notLoading = !ViewDataBinding.safeUnbox(vmLoaderState != null ? vmLoaderState.getValue() : null);
                if (loaderFlags != 0L) {
                    if (notLoading) {
                        // 0x400 asks the empty-view step below to count the holiday items; 0x200
                        // means that count is skipped and the empty view stays hidden.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                notLoading = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData vmDefaultTab;
                if (vm != null) {
                    vmDefaultTab = vm.getDefaultTab();
                } else {
                    vmDefaultTab = null;
                }
                updateLiveDataRegistration(3, vmDefaultTab);
                // A null defaultTab LiveData or value unboxes to position 0.
                defaultTab = ViewDataBinding.safeUnbox(vmDefaultTab != null ? (Integer) vmDefaultTab.getValue() : null);
            } else {
                defaultTab = 0;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData vmTabSelection;
                if (vm != null) {
                    vmTabSelection = vm.getTabSelection();
                } else {
                    vmTabSelection = null;
                }
                updateLiveDataRegistration(4, vmTabSelection);
                tabSelection = ViewDataBinding.safeUnbox(vmTabSelection != null ? (Integer) vmTabSelection.getValue() : null);
            } else {
                tabSelection = 0;
            }
        } else {
            tabSelection = 0;
            notLoading = false;
            defaultTab = 0;
            vmHolidayItemsGet = null;
            titleString = null;
            vmHolidayItems = null;
        }
        // The empty view is shown only when loading is done and there are no holidays
        if ((dirtyFlags & 0x400L) != 0L) {
            if (vm != null) {
                // Re-reads the list because the earlier read runs only under 0x62; after a
                // loader-only change vmHolidayItemsGet is still null at this point.
                vmHolidayItems = vm.getHolidayItems();
            }
            updateLiveDataRegistration(1, vmHolidayItems);
            if (vmHolidayItems != null) {
                vmHolidayItemsGet = (List) vmHolidayItems.getValue();
            }
            // A null list counts as size 0. Example: loader false and list [] leave showEmptyView
            // true; a list of three holidays clears it.
            if ((vmHolidayItemsGet != null ? vmHolidayItemsGet.size() : 0) != 0) {
                showEmptyView = false;
            }
        } else {
            showEmptyView = false;
        }
        long emptyViewFlags = dirtyFlags & 0x66L;
        // Second guard: while loading is still running the empty view is hidden even if the list
        // is empty.
        if (emptyViewFlags == 0L || !notLoading) {
            showEmptyView = false;
        }

        if ((dirtyFlags & 0x70L) != 0L) {
                // Pushes the model's tabSelection into the month strip; the month listener sends
                // clicks back into the same LiveData, forming a two-way pair.
                BaseAdapter.setCurrentTab(this.monthTabs, tabSelection);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
                // Listeners are attached only on a full rebind (0x40), at construction or on a
                // later invalidateAll; setVm leaves the existing listeners in place.
                BaseAdapter.setCurrentTabListener(this.monthTabs, monthTabsandroidSelectedTabPositionAttrChanged);
                BaseAdapter.setCurrentTabListener(this.yearTabs, yearTabsandroidSelectedTabPositionAttrChanged);
        }
        if (emptyViewFlags != 0L) {
                BaseAdapter.setVisibleGone(this.mboundView5, showEmptyView);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
                // setHolidays receives null when the view model or its list value is null.
                MoreBindingAdapterKt.setHolidays(this.holidayList, vmHolidayItemsGet);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
                TextViewBindingAdapter.setText(this.title, titleString);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
                // Uses defaultTab, the same LiveData the year listener writes to, so the year
                // strip and the model form a two-way pair.
                BaseAdapter.setCurrentTab(this.yearTabs, defaultTab);
        }
    }
}

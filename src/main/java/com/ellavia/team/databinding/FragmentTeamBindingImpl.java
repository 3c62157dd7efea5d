/*
 * Keeps the team screen's views in step with a TeamsVm. Setting the vm, or a change in any of its
 * eight observed LiveData fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, reads only the values whose bits are set, re-registers
 * observers for them and updates just the affected views. Conditions that combine several fields,
 * such as the no-access view, the no-widgets view and the tab visibility, use extra local bits
 * above 0x200 to record which branch each took and which further values must be read. The tab
 * layout writes back through selectionChangeListener, and the constructor ends with invalidateAll
 * so the first pass binds every view.
 */
package com.ellavia.team.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.team.TeamsVm;

import java.util.List;

public class FragmentTeamBindingImpl extends FragmentTeamBinding  {

    /**
     * Slots 11 to 15 of the array from mapBindings receive views found by id rather than by
     * binding tag; the constructor hands them to the base class and no value is ever bound to
     * them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goToActions, 11);
        sViewsWithIds.put(R.id.iv_gift_box, 12);
        sViewsWithIds.put(R.id.header, 13);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 14);
        sViewsWithIds.put(R.id.lazy_loader, 15);
    }
    // views
    public final com.ellavia.essentials.widget.EllaViaEmptyView noWidgetsView;
    public final androidx.constraintlayout.widget.ConstraintLayout unsupportedLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout supportedLayout;
    public final com.ellavia.essentials.widget.EllaViaEmptyView noAccessView;
    // listeners
    public InverseBindingListener selectionChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            int tabSelectedTabPosition = BaseAdapter.getCurrentTab(tabLayout);
            TeamsVm viewModel = mVm;
            MutableLiveData<java.lang.Integer> viewModelSelectedTab = null;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSelectedTab = viewModel.selectedTab;
                boolean viewModelSelectedTabJavaLangObjectNull = (viewModelSelectedTab) != (null);
                if (viewModelSelectedTabJavaLangObjectNull) {
                    viewModelSelectedTab.setValue(((int) (tabSelectedTabPosition)));
                }
            }
        }
    };

    public FragmentTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout holds 16 views, so mapBindings fills a 16-slot array; index 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, one per LiveData field, matching the slot indices 0
        // to 7 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[7]
            , (com.ellavia.essentials.widget.VerticalSwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[8]
            );
        // Clears the tags mapBindings used to locate each bound view; setRootTag then ties the
        // root view to this binding.
        this.selectionCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noWidgetsView = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[10];
        this.noWidgetsView.setTag(null);
        this.unsupportedLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.unsupportedLayout.setTag(null);
        this.supportedLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.supportedLayout.setTag(null);
        this.noAccessView = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[9];
        this.noAccessView.setTag(null);
        this.directItemsList.setTag(null);
        this.teamTabContent.setTag(null);
        this.tabLayout.setTag(null);
        this.selectedCountText.setTag(null);
        this.widgetsList.setTag(null);
        setRootTag(root);
        // Starting with a full rebind makes the first executeBindings read every field of the vm,
        // if one is set, and register all eight observers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
            setVm((com.ellavia.team.TeamsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(com.ellavia.team.TeamsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadCompleted((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmSupportedTeamEvent((LiveData) object, fieldId);
            case 2 :
                return onChangeVmItems((LiveData) object, fieldId);
            case 3 :
                return onChangeVmWidgetsData((LiveData) object, fieldId);
            case 4 :
                return onChangeVmLoadingData((LiveData) object, fieldId);
            case 5 :
                return onChangeVmSelectedCount((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeVmHasManagerAccess((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeVmSelectedTab((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts. Bit 0x1 falls only in mask 0x341, so a new
     * loadCompleted value can change just the no-access view and the tab layout's visibility.
     */
    private boolean onChangeVmLoadCompleted(MutableLiveData VmLoadCompleted, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only mask 0x302, which toggles the supported and unsupported layouts.
     */
    private boolean onChangeVmSupportedTeamEvent(LiveData VmSupportedTeamEvent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds only mask 0x304, the direct items list.
     */
    private boolean onChangeVmItems(LiveData VmItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mask 0x308 for the widgets list data and mask 0x398 for the no-widgets view.
     */
    private boolean onChangeVmWidgetsData(LiveData VmWidgetsData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only mask 0x398, so a loading change affects just the no-widgets view.
     */
    private boolean onChangeVmLoadingData(LiveData VmLoadingData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x320: the selection card and its count text.
     */
    private boolean onChangeVmSelectedCount(MutableLiveData VmSelectedCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds masks 0x341 and 0x3c0: the no-access view, the tab layout visibility and the
     * team tab content.
     */
    private boolean onChangeVmHasManagerAccess(MutableLiveData VmHasManagerAccess, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds masks 0x398, 0x3c0 and 0x380, because the selected tab decides the no-widgets
     * view, the team tab content, the widgets list and the tab layout's current tab.
     */
    private boolean onChangeVmSelectedTab(MutableLiveData VmSelectedTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamsVm vm = mVm;
        Boolean vmLoadCompletedGetValue = null;
        boolean selectedTabIsZero;
        Integer vmSelectedTabGetValue;
        boolean supportedTeamEventInv;
        boolean hasManagerAccessInv;
        boolean supportedTeamEvent;
        String selectedCountString;
        boolean hasManagerAccess;
        Boolean vmHasManagerAccessGetValue;
        LiveData vmHasManagerAccess;
        List vmItemsGetValue;
        LiveData vmSelectedTab;
        boolean notLoading;
        boolean multipleSelected;
        int selectedTab;
        boolean selectedTabIsOne;
        LiveData vmWidgetsData;
        List vmWidgetsDataGetValue;

        // 0x3ff covers all ten input bits; when none is set, every derived local falls back to
        // null or false in the else branch.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block below re-reads one LiveData field only when its own bit, the vm bit 0x100
            // or the full-rebind bit 0x200 is set, and re-registers the observer in that field's
            // slot.
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData vmSupportedTeamEvent = null;
                if (vm != null) {
                    vmSupportedTeamEvent = vm.supportedTeamEvent;
                }
                updateLiveDataRegistration(1, vmSupportedTeamEvent);
                // safeUnbox turns a null value into false, so with no vm or no value yet, the
                // unsupported layout is shown and the supported one hidden.
                supportedTeamEvent = ViewDataBinding.safeUnbox(vmSupportedTeamEvent != null ? (Boolean) vmSupportedTeamEvent.getValue() : null);
                supportedTeamEventInv = ViewDataBinding.safeUnbox(Boolean.valueOf(!supportedTeamEvent));
            } else {
                supportedTeamEvent = false;
                supportedTeamEventInv = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData vmItems = null;
                if (vm != null) {
                    vmItems = vm.items;
                }
                updateLiveDataRegistration(2, vmItems);
                if (vmItems != null) {
                    vmItemsGetValue = (List) vmItems.getValue();
                } else {
                    vmItemsGetValue = null;
                }
            } else {
                vmItemsGetValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                vmWidgetsData = null;
                if (vm != null) {
                    vmWidgetsData = vm.widgetsData;
                }
                updateLiveDataRegistration(3, vmWidgetsData);
                if (vmWidgetsData != null) {
                    vmWidgetsDataGetValue = (List) vmWidgetsData.getValue();
                } else {
                    vmWidgetsDataGetValue = null;
                }
            } else {
                vmWidgetsData = null;
                vmWidgetsDataGetValue = null;
            }
            // Mask 0x398 joins loading (0x10), widgets (0x8) and selected tab (0x80), because the
            // no-widgets view depends on all three.
            long loadingFlags = dirtyFlags & 0x398L;
            if (loadingFlags != 0) {
                LiveData vmLoadingData = null;
                if (vm != null) {
                    vmLoadingData = vm.loadingData;
                }
                updateLiveDataRegistration(4, vmLoadingData);
                notLoading = !ViewDataBinding.safeUnbox(vmLoadingData != null ? (Boolean) vmLoadingData.getValue() : null);
                if (loadingFlags != 0) {
                    // Bit 0x2000 (not loading) later causes selectedTab to be read again before
                    // widgetsTabReady is decided.
                    if (notLoading) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                notLoading = false;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData vmSelectedCount = null;
                if (vm != null) {
                    vmSelectedCount = vm.selectedCount;
                }
                updateLiveDataRegistration(5, vmSelectedCount);
                Integer vmSelectedCountGetValue = null;
                if (vmSelectedCount != null) {
                    vmSelectedCountGetValue = (Integer) vmSelectedCount.getValue();
                }
                // Example: a selectedCount of 1 hides the selection card and 3 shows it; a null
                // count unboxes to 0 and hides it, while the text is still formatted from the
                // string resource with the raw Integer.
                int selectedCount = ViewDataBinding.safeUnbox(vmSelectedCountGetValue);
                selectedCountString = String.format(selectedCountText.getResources().getString(com.ellavia.domain.R.string.emlpoyee_selected), vmSelectedCountGetValue);
                multipleSelected = selectedCount > 1;
            } else {
                multipleSelected = false;
                selectedCountString = null;
            }
            // Mask 0x341 joins hasManagerAccess (0x40) and loadCompleted (0x1), which together
            // decide the no-access view and the tab layout visibility.
            long accessFlags = dirtyFlags & 0x341L;
            if (accessFlags != 0) {
                vmHasManagerAccess = null;
                if (vm != null) {
                    vmHasManagerAccess = vm.hasManagerAccess;
                }
                updateLiveDataRegistration(6, vmHasManagerAccess);
                if (vmHasManagerAccess != null) {
                    vmHasManagerAccessGetValue = (Boolean) vmHasManagerAccess.getValue();
                } else {
                    vmHasManagerAccessGetValue = null;
                }
                hasManagerAccess = ViewDataBinding.safeUnbox(vmHasManagerAccessGetValue);
                if (accessFlags != 0) {
                    // 0x800 marks access granted, which later makes loadCompleted be read for the
                    // tab layout.
                    if (hasManagerAccess) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                hasManagerAccessInv = !hasManagerAccess;
                if ((dirtyFlags & 0x341L) != 0) {
                    // 0x80000 marks access missing, which makes loadCompleted be read for the
                    // no-access view.
                    if (hasManagerAccessInv) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                hasManagerAccessInv = false;
                hasManagerAccess = false;
                vmHasManagerAccess = null;
                vmHasManagerAccessGetValue = null;
            }
            // Mask 0x3c0 joins selectedTab (0x80) and hasManagerAccess (0x40) for the team tab
            // content; bit 0x8000 records that tab 0 is selected, so that access is read again
            // below.
            long tabFlags = dirtyFlags & 0x3c0L;
            if (tabFlags != 0) {
                vmSelectedTab = null;
                if (vm != null) {
                    vmSelectedTab = vm.selectedTab;
                }
                updateLiveDataRegistration(7, vmSelectedTab);
                if (vmSelectedTab != null) {
                    vmSelectedTabGetValue = (Integer) vmSelectedTab.getValue();
                } else {
                    vmSelectedTabGetValue = null;
                }
                selectedTab = ViewDataBinding.safeUnbox(vmSelectedTabGetValue);
                selectedTabIsZero = selectedTab == 0;
                if (tabFlags != 0) {
                    if (selectedTabIsZero) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // selectedTabIsOne needs a tab-related bit (0x380); a change to hasManagerAccess
                // alone leaves it false, but then no view that uses it is updated either.
                if ((dirtyFlags & 0x380L) != 0) {
                    selectedTabIsOne = selectedTab == 1;
                } else {
                    selectedTabIsOne = false;
                }
            } else {
                vmSelectedTab = null;
                vmSelectedTabGetValue = null;
                selectedTab = 0;
                selectedTabIsZero = false;
                selectedTabIsOne = false;
            }
        } else {
            selectedCountString = null;
            vmSelectedTab = null;
            vmItemsGetValue = null;
            vmWidgetsData = null;
            vmHasManagerAccess = null;
            vmSelectedTabGetValue = null;
            vmHasManagerAccessGetValue = null;
            vmWidgetsDataGetValue = null;
            selectedTabIsOne = false;
            selectedTab = 0;
            multipleSelected = false;
            supportedTeamEvent = false;
            notLoading = false;
            hasManagerAccessInv = false;
            supportedTeamEventInv = false;
            hasManagerAccess = false;
            selectedTabIsZero = false;
        }
        boolean loadCompleted;
        LiveData vmLoadCompleted;
        // Read only when access is missing (0x80000). Example: access false and loadCompleted true
        // give showNoAccess true, so the no-access view is shown.
        if ((dirtyFlags & 0x80000L) != 0) {
            vmLoadCompleted = null;
            if (vm != null) {
                vmLoadCompleted = vm.loadCompleted;
            }
            updateLiveDataRegistration(0, vmLoadCompleted);
            if (vmLoadCompleted != null) {
                vmLoadCompletedGetValue = (Boolean) vmLoadCompleted.getValue();
            }
            loadCompleted = ViewDataBinding.safeUnbox(vmLoadCompletedGetValue);
        } else {
            vmLoadCompleted = null;
            loadCompleted = false;
        }
        // When tab 0 is selected (0x8000), hasManagerAccess is read again for showTeamTab, using
        // observer slot 6 as above.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (vm != null) {
                vmHasManagerAccess = vm.hasManagerAccess;
            }
            updateLiveDataRegistration(6, vmHasManagerAccess);
            hasManagerAccess = ViewDataBinding.safeUnbox(vmHasManagerAccess != null ? (Boolean) vmHasManagerAccess.getValue() : vmHasManagerAccessGetValue);
            if ((dirtyFlags & 0x341L) != 0) {
                if (hasManagerAccess) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        int selectedTabIndex;
        // Bit 0x2000 (not loading) re-reads selectedTab so widgetsTabReady sees its current value;
        // otherwise the index computed above is what setCurrentTab receives.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (vm != null) {
                vmSelectedTab = vm.selectedTab;
            }
            updateLiveDataRegistration(7, vmSelectedTab);
            selectedTabIndex = ViewDataBinding.safeUnbox(vmSelectedTab != null ? (Integer) vmSelectedTab.getValue() : vmSelectedTabGetValue);
            selectedTabIsOne = selectedTabIndex == 1;
        } else {
            selectedTabIndex = selectedTab;
        }
        long loadingFlags = dirtyFlags & 0x398L;
        boolean widgetsTabReady;
        if (loadingFlags != 0) {
            // Example: not loading with tab 1 gives widgetsTabReady true and bit 0x20000, so
            // widgetsData is read below; while loading it is false and the no-widgets view stays
            // hidden.
            widgetsTabReady = notLoading ? selectedTabIsOne : false;
            if (loadingFlags != 0) {
                if (widgetsTabReady) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            widgetsTabReady = false;
        }
        long tabFlags = dirtyFlags & 0x3c0L;
        // Example: tab 0 with access shows the team tab content; tab 0 without access, or tab 1,
        // hides it.
        boolean showTeamTab = tabFlags != 0 ? (selectedTabIsZero ? hasManagerAccess : false) : false;
        long accessFlags = dirtyFlags & 0x341L;
        boolean showNoAccess = (accessFlags != 0 && hasManagerAccessInv) ? loadCompleted : false;
        // With access granted (0x800), loadCompleted is read so that the tab layout can appear
        // once loading finishes.
        if ((dirtyFlags & 0x800L) != 0) {
            if (vm != null) {
                vmLoadCompleted = vm.loadCompleted;
            }
            updateLiveDataRegistration(0, vmLoadCompleted);
            loadCompleted = ViewDataBinding.safeUnbox(vmLoadCompleted != null ? (Boolean) vmLoadCompleted.getValue() : vmLoadCompletedGetValue);
        }
        boolean widgetsEmpty;
        if ((dirtyFlags & 0x20000L) != 0) {
            if (vm != null) {
                vmWidgetsData = vm.widgetsData;
            }
            updateLiveDataRegistration(3, vmWidgetsData);
            if (vmWidgetsData != null) {
                vmWidgetsDataGetValue = (List) vmWidgetsData.getValue();
            }
            // A null list counts as size 0, so missing widget data is treated as empty; together
            // with widgetsTabReady this shows the no-widgets view.
            widgetsEmpty = (vmWidgetsDataGetValue != null ? vmWidgetsDataGetValue.size() : 0) == 0;
        } else {
            widgetsEmpty = false;
        }
        // the tabs are shown only once loaded and with manager access
        if (accessFlags == 0 || !hasManagerAccess) {
            loadCompleted = false;
        }
        long widgetsFlags = dirtyFlags & 0x398L;
        boolean showNoWidgets = (widgetsFlags != 0 && widgetsTabReady) ? widgetsEmpty : false;

        // From here on, each view is touched only when one of its input bits is set, so an
        // unrelated change leaves the rest of the screen as it is.
        if ((dirtyFlags & 0x320L) != 0) {
            BaseAdapter.setVisible(this.selectionCard, multipleSelected);
            TextViewBindingAdapter.setText(this.selectedCountText, selectedCountString);
        }
        if (widgetsFlags != 0) {
            BaseAdapter.setVisible(this.noWidgetsView, showNoWidgets);
        }
        // One-time setup on a full rebind: these texts, the image and the tab listener do not
        // depend on the vm.
        if ((dirtyFlags & 0x200L) != 0) {
            TextBindingAdapter.bindEmptyText(this.noWidgetsView, this.noWidgetsView.getResources().getString(com.ellavia.domain.R.string.no_widgets));
            TextBindingAdapter.bindEmptyImage(this.noAccessView, AppCompatResources.getDrawable(this.noAccessView.getContext(), R.drawable.ic_no_access_team));
            TextBindingAdapter.bindEmptyText(this.noAccessView, this.noAccessView.getResources().getString(com.ellavia.domain.R.string.no_page_access_right));
            BaseAdapter.setCurrentTabListener(this.tabLayout, this.selectionChangeListener);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The two layouts always receive opposite values from the same supportedTeamEvent
            // reading.
            BaseAdapter.setVisible(this.unsupportedLayout, supportedTeamEventInv);
            BaseAdapter.setVisible(this.supportedLayout, supportedTeamEvent);
        }
        if (accessFlags != 0) {
            BaseAdapter.setVisible(this.noAccessView, showNoAccess);
            BaseAdapter.setVisible(this.tabLayout, loadCompleted);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Receives vm.items, or null when there is no vm or no items field.
            TeamBindingAdapterKt.setDirectItems(this.directItemsList, vmItemsGetValue);
        }
        if (tabFlags != 0) {
            BaseAdapter.setVisible(this.teamTabContent, showTeamTab);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Pushes vm.selectedTab (0 when null) into the tab layout, and makes the widgets list
            // visible only for tab 1.
            BaseAdapter.setCurrentTab(this.tabLayout, selectedTabIndex);
            BaseAdapter.setVisible(this.widgetsList, selectedTabIsOne);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The widget data is bound whenever it or the vm changes, whether or not the widgets
            // list is currently visible.
            TeamBindingAdapterKt.setTeamWidgets(this.widgetsList, vmWidgetsDataGetValue);
        }
    }
    // dirty flags: bits 0-7 observed live data of the vm, bit 8 the vm itself, bit 9 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a WidgetVm to a tabbed widget panel: it selects the tab, fills the recycler's list and
 * shows or hides an empty view. setWidgetVm and four LiveData callbacks (loading, tabPosition,
 * hrManagerData, widgetItems) set dirty bits under a lock on this object. executeBindings reads
 * the view model and registers each LiveData it reads under local ids 0 to 3. It then picks the
 * list for the current tab and decides whether the empty view shows. A tab the user selects flows
 * back through tabLayoutandroidSelectedTabPositionAttrChanged into tabPosition, which in turn
 * dirties the binding again.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.tasks.widgets.WidgetVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class ViewWidgetBindingImpl extends ViewWidgetBinding  {

    /**
     * clHeader and the swipe layout have no expressions, but they get slots 4 and 5 so the
     * constructor can pass them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 4);
        sViewsWithIds.put(R.id.widget_swipe_layout, 5);
    }
    @NonNull
    public final EllaViaEmptyView mboundView3;

    public ViewWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, one for each LiveData id used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[4]
            , (TabLayout) bindings[1]
            , (VerticalSwipeRefreshLayout) bindings[5]
            , (VeilRecyclerFrameView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (EllaViaEmptyView) bindings[3];
        this.mboundView3.setTag(null);
        this.tabLayout.setTag(null);
        this.widgetRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit, and every mask in executeBindings (0x3f, 0x37,
                // 0x3e, 0x32) includes it, so this rebinds everything.
                mDirtyFlags = 0x20L;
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
        // The view model arrives under the viewModel id; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setWidgetVm((WidgetVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWidgetVm(@Nullable WidgetVm WidgetVm) {
        this.mWidgetVm = WidgetVm;
        synchronized(this) {
            // 0x10 marks a new view model. It is in every mask, so all of the model's LiveData are
            // read and registered again on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is
        // loading, 1 is tabPosition, 2 is hrManagerData and 3 is widgetItems. An unknown id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWidgetVmLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeWidgetVmTabPosition((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeWidgetVmHrManagerData((LiveData) object, fieldId);
            case 3 :
                return onChangeWidgetVmWidgetItems((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets one bit (loading 0x1, tabPosition 0x2, hrManagerData 0x4, widgetItems
     * 0x8), and only when fieldId is _all. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeWidgetVmLoading(LiveData WidgetVmLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetVmTabPosition(MutableLiveData WidgetVmTabPosition, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetVmHrManagerData(LiveData WidgetVmHrManagerData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWidgetVmWidgetItems(LiveData WidgetVmWidgetItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while binding runs trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WidgetVm widgetVm = mWidgetVm;
        // Starts true and is cleared when hr data is present, or when the branch that checks the
        // hr data is not taken.
        boolean emptyViewVisible = true;
        boolean widgetVmLoadingBooleanFalse;
        LiveData<Integer> widgetVmTabPosition;
        Integer widgetVmTabPositionValue;
        boolean isFirstTab;
        int tabPosition;
        // The labeled block lets the path that reads the tab break out past the defaults below.
        // Those defaults apply only when the tab was not read.
        readTabPosition: {
            if ((dirtyFlags & 0x3fL) != 0) {
                // 0x37 is the loading, tabPosition, hrManagerData, view model and full-invalidate
                // bits, which is everything the empty view depends on.
                long loadingDirtyFlags = dirtyFlags & 0x37L;
                if (loadingDirtyFlags != 0) {
                    LiveData<Boolean> widgetVmLoading;
                    if (widgetVm != null) {
                        widgetVmLoading = widgetVm.getLoading();
                    } else {
                        widgetVmLoading = null;
                    }
                    // Registering under id 0 replaces any earlier LiveData in that slot and routes
                    // later loading changes to onChangeWidgetVmLoading.
                    updateLiveDataRegistration(0, widgetVmLoading);
                    // A null LiveData or a null value unboxes to false. That counts as "not
                    // loading", so this flag is true.
                    widgetVmLoadingBooleanFalse = !ViewDataBinding.safeUnbox(widgetVmLoading != null ? widgetVmLoading.getValue() : null);
                    if (loadingDirtyFlags != 0) {
                        if (widgetVmLoadingBooleanFalse) {
                            // 0x200 marks "not loading", the only case in which the empty view
                            // needs the tab position; 0x100 marks "loading".
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                } else {
                    widgetVmLoadingBooleanFalse = false;
                }
                // 0x3e is the tabPosition, hrManagerData, widgetItems, view model and
                // full-invalidate bits, which is everything the recycler list depends on.
                long tabDirtyFlags = dirtyFlags & 0x3eL;
                if (tabDirtyFlags != 0) {
                    if (widgetVm != null) {
                        widgetVmTabPosition = widgetVm.getTabPosition();
                    } else {
                        widgetVmTabPosition = null;
                    }
                    updateLiveDataRegistration(1, widgetVmTabPosition);
                    if (widgetVmTabPosition != null) {
                        widgetVmTabPositionValue = widgetVmTabPosition.getValue();
                    } else {
                        widgetVmTabPositionValue = null;
                    }
                    // A null position unboxes to 0, so a missing value selects the first tab.
                    tabPosition = ViewDataBinding.safeUnbox(widgetVmTabPositionValue);
                    isFirstTab = tabPosition == 0;
                    // the first tab shows widgetItems, any other tab hrManagerData
                    if (tabDirtyFlags != 0) {
                        if (isFirstTab) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    // Skips the defaults so the values just read survive.
                    break readTabPosition;
                }
            } else {
                widgetVmLoadingBooleanFalse = false;
            }
            widgetVmTabPosition = null;
            widgetVmTabPositionValue = null;
            tabPosition = 0;
            isFirstTab = false;
        }
        boolean otherTabNotLoading;
        // Reached only when not loading. The tab position is read again here because the block
        // above skips it when only the loading bit changed. Example: not loading on tab 1 makes
        // otherTabNotLoading true.
        if ((dirtyFlags & 0x200L) != 0) {
            if (widgetVm != null) {
                widgetVmTabPosition = widgetVm.getTabPosition();
            }
            updateLiveDataRegistration(1, widgetVmTabPosition);
            tabPosition = ViewDataBinding.safeUnbox(widgetVmTabPosition != null ? widgetVmTabPosition.getValue() : widgetVmTabPositionValue);
            otherTabNotLoading = tabPosition != 0;
        } else {
            otherTabNotLoading = false;
        }
        LiveData widgetVmHrManagerData;
        List widgetVmHrManagerDataValue;
        // hrManagerData is read only when the tab is not the first (0x40). Registering it under id
        // 2 lets later hr data changes reach onFieldChange.
        if ((dirtyFlags & 0x40L) != 0) {
            if (widgetVm != null) {
                widgetVmHrManagerData = widgetVm.getHrManagerData();
            } else {
                widgetVmHrManagerData = null;
            }
            updateLiveDataRegistration(2, widgetVmHrManagerData);
            if (widgetVmHrManagerData != null) {
                widgetVmHrManagerDataValue = (List) widgetVmHrManagerData.getValue();
            } else {
                widgetVmHrManagerDataValue = null;
            }
        } else {
            widgetVmHrManagerData = null;
            widgetVmHrManagerDataValue = null;
        }
        List widgetVmHrManagerDataDInt1Null;
        // On the first tab, the widgetItems list goes into the same variable that later feeds the
        // recycler.
        if ((dirtyFlags & 0x80L) != 0) {
            LiveData widgetVmWidgetItems;
            if (widgetVm != null) {
                widgetVmWidgetItems = widgetVm.getWidgetItems();
            } else {
                widgetVmWidgetItems = null;
            }
            updateLiveDataRegistration(3, widgetVmWidgetItems);
            if (widgetVmWidgetItems != null) {
                widgetVmHrManagerDataDInt1Null = (List) widgetVmWidgetItems.getValue();
            } else {
                widgetVmHrManagerDataDInt1Null = null;
            }
        } else {
            widgetVmHrManagerDataDInt1Null = null;
        }
        // On a tab other than the first, the hr list replaces the widgetItems value. Outside the
        // 0x3e mask the list is null and is never used.
        if ((dirtyFlags & 0x3eL) != 0) {
            if (!isFirstTab) {
                widgetVmHrManagerDataDInt1Null = widgetVmHrManagerDataValue;
            }
        } else {
            widgetVmHrManagerDataDInt1Null = null;
        }
        long emptyViewDirtyFlags = dirtyFlags & 0x37L;
        if (emptyViewDirtyFlags != 0) {
            // While loading, the empty view stays hidden whatever the tab.
            if (!widgetVmLoadingBooleanFalse) {
                otherTabNotLoading = false;
            }
            if (emptyViewDirtyFlags != 0) {
                if (otherTabNotLoading) {
                    // 0x800 means "not loading and not on the first tab", the only case in which
                    // the hr list size is checked; 0x400 covers everything else.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            otherTabNotLoading = false;
        }
        // hrManagerData is read again here because the 0x40 branch may not have run, for example
        // when only the loading bit changed.
        if ((dirtyFlags & 0x800L) != 0) {
            if (widgetVm != null) {
                widgetVmHrManagerData = widgetVm.getHrManagerData();
            }
            updateLiveDataRegistration(2, widgetVmHrManagerData);
            if (widgetVmHrManagerData != null) {
                widgetVmHrManagerDataValue = (List) widgetVmHrManagerData.getValue();
            }
            // Example: a null or empty list leaves emptyViewVisible true; a list of 2 makes it
            // false.
            if ((widgetVmHrManagerDataValue != null ? widgetVmHrManagerDataValue.size() : 0) != 0) {
                emptyViewVisible = false;
            }
        } else {
            emptyViewVisible = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x37L;
        // This parses as (bindDirtyFlags != 0 && otherTabNotLoading) ? emptyViewVisible : false.
        // So the empty view shows only when not loading, on a tab other than the first, with no hr
        // data.
        boolean showEmptyView = bindDirtyFlags != 0 && otherTabNotLoading ? emptyViewVisible : false;
        if (bindDirtyFlags != 0) {
            BaseAdapter.setVisibleGone(this.mboundView3, showEmptyView);
        }
        // Runs only on a full invalidation, so the empty text and the inverse tab listener are set
        // once rather than on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextBindingAdapter.bindEmptyText(this.mboundView3, this.mboundView3.getResources().getString(com.ellavia.domain.R.string.no_widgets));
            BaseAdapter.setCurrentTabListener(this.tabLayout, tabLayoutandroidSelectedTabPositionAttrChanged);
        }
        // The 0x32 bits are a subset of 0x3e, so tabPosition has already been read in the labeled
        // block whenever this runs.
        if ((dirtyFlags & 0x32L) != 0) {
            BaseAdapter.setCurrentTab(this.tabLayout, tabPosition);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // Receives null when the view model or the current tab's LiveData is missing.
            TaskBindingAdapterKt.setWidgets(this.widgetRecycler, widgetVmHrManagerDataDInt1Null);
        }
    }
    // writes the selected tab back into widgetVm.tabPosition
    public InverseBindingListener tabLayoutandroidSelectedTabPositionAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The selected index is read first, but it is written only when both the view model
            // and its tabPosition exist; otherwise the user's selection is dropped.
            int tabLayoutGetInt1 = BaseAdapter.getCurrentTab(tabLayout);
            // widgetVm
            WidgetVm widgetVm = mWidgetVm;
            // widgetVm != null
            boolean widgetVmJavaLangObjectNull = false;
            // widgetVm.tabPosition
            MutableLiveData<Integer> widgetVmTabPosition = null;
            // widgetVm.tabPosition != null
            boolean widgetVmTabPositionJavaLangObjectNull1 = false;

            widgetVmJavaLangObjectNull = (widgetVm) != (null);
            if (widgetVmJavaLangObjectNull) {

                widgetVmTabPosition = widgetVm.getTabPosition();

                widgetVmTabPositionJavaLangObjectNull1 = (widgetVmTabPosition) != (null);
                if (widgetVmTabPositionJavaLangObjectNull1) {

                    // Through the id 1 registration this change comes back as bit 0x2, which
                    // drives another pass that applies the tab again and swaps the list.
                    widgetVmTabPosition.setValue(tabLayoutGetInt1);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

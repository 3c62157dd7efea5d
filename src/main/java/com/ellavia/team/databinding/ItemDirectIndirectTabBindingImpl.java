/*
 * Keeps a TabLayout and the selectedTab LiveData of a DirectInDirectTabs in step in both
 * directions. In the forward direction, executeBindings reads selectedTab and selects that tab
 * through BaseAdapter.setCurrentTab; it runs again whenever the LiveData emits, because slot 0
 * observes it. In the backward direction, the inverse listener, attached on each full
 * invalidation, reads the chosen tab from the TabLayout and writes it into selectedTab. The setter
 * and the LiveData observer both mark dirty bits under the lock and schedule a rebind.
 */
package com.ellavia.team.databinding;

public class ItemDirectIndirectTabBindingImpl extends ItemDirectIndirectTabBinding {

    /**
     * Runs through the listener registered by setCurrentTabListener; it does nothing when
     * directTabs or its selectedTab is null.
     */
    public androidx.databinding.InverseBindingListener tabLayoutAndroidSelectedTabPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the tab selected in the TabLayout back into directTabs.selectedTab
            int dataDirectTabsSelectedTabK = com.ellavia.essentials.databinding.BaseAdapter.getCurrentTab(tabLayout);
            // directTabs.selectedTab
            androidx.lifecycle.MutableLiveData<java.lang.Integer> directTabsSelectedTab = null;
            // directTabs
            com.ellavia.team.MyTeamItem.DirectInDirectTabs directTabs = mDirectTabs;
            // directTabs != null
            boolean directTabsJavaLangObjectNull = false;
            // directTabs.selectedTab != null
            boolean directTabsSelectedTabJavaLangObjectNull = false;



            directTabsJavaLangObjectNull = (directTabs) != (null);
            if (directTabsJavaLangObjectNull) {


                directTabsSelectedTabJavaLangObjectNull = (directTabs.selectedTab) != (null);
                if (directTabsSelectedTabJavaLangObjectNull) {




                    directTabsSelectedTab = directTabs.selectedTab;

                    // If slot 0 observes this LiveData, setValue marks bit 0x1, so the next pass
                    // selects the same tab again through setCurrentTab.
                    directTabsSelectedTab.setValue(((int) (dataDirectTabsSelectedTabK)));
                }
            }
        }
    };

    public ItemDirectIndirectTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two tagged slots: 0 is the root container and 1 is the TabLayout; no view is found by id
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemDirectIndirectTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves the single LiveData slot for selectedTab.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tabLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers every block in executeBindings, including the one that
                // attaches the tab listener.
                mDirtyFlags = 0x4L;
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
        // 11 is the id of the bound directTabs variable
        if (com.ellavia.domain.BR.item == variableId) {
            setDirectTabs((com.ellavia.team.MyTeamItem.DirectInDirectTabs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDirectTabs(com.ellavia.team.MyTeamItem.DirectInDirectTabs DirectTabs) {
        this.mDirectTabs = DirectTabs;
        synchronized(this) {
            // Bit 0x2 makes the next pass read selectedTab from the new holder and re-register its
            // observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, selectedTab, is ever registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDirectTabsSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; other ids leave the flags unchanged.
     */
    private boolean onChangeDirectTabsSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> DirectTabsSelectedTab, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int integerValuePrimDirectTabsSelectedTabGet = 0;
        com.ellavia.team.MyTeamItem.DirectInDirectTabs directTabs = mDirectTabs;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> directTabsSelectedTab = null;
        java.lang.Integer directTabsSelectedTabGet = null;

        // Every bit (0x1, 0x2 and 0x4) leads here, because the tab depends on both the holder and
        // its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (directTabs != null) {
                    // read directTabs.selectedTab
                    directTabsSelectedTab = directTabs.selectedTab;
                }
                updateLiveDataRegistration(0, directTabsSelectedTab);


                if (directTabsSelectedTab != null) {
                    // read directTabs.selectedTab value
                    directTabsSelectedTabGet = directTabsSelectedTab.getValue();
                }


                // safeUnbox turns a missing value into 0. Example: a null directTabs, or a
                // selectedTab holding null, gives tab index 0.
                integerValuePrimDirectTabsSelectedTabGet = androidx.databinding.ViewDataBinding.safeUnbox(directTabsSelectedTabGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setCurrentTab(this.tabLayout, ((int) (integerValuePrimDirectTabsSelectedTabGet)));
        }
        // Only a full invalidation (0x4) attaches the listener; setDirectTabs or a selectedTab
        // change keeps the listener already attached.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setCurrentTabListener(this.tabLayout, tabLayoutAndroidSelectedTabPositionAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): directTabs.selectedTab
        flag 1 (0x2L): directTabs
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Declares the views and the bound DirectInDirectTabs value for a row that holds a TabLayout
 * inside a ConstraintLayout; a subclass supplies setDirectTabs and the binding logic.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.team.MyTeamItem;

public abstract class ItemDirectIndirectTabBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @Bindable
    public MyTeamItem.DirectInDirectTabs mDirectTabs;

    public ItemDirectIndirectTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.container = container;
    }

    /**
     * ItemDirectIndirectTabBindingImpl stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setDirectTabs(MyTeamItem.DirectInDirectTabs DirectTabs);

    public MyTeamItem.DirectInDirectTabs getDirectTabs() {
        return mDirectTabs;
    }
}

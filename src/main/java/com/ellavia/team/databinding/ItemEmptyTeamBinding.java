/*
 * Base for a row binding with no bindable variables and no observed fields; implementations supply
 * refreshEmptyState.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyTeamBinding extends ViewDataBinding {

    public ItemEmptyTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void refreshEmptyState();

}

/*
 * Base binding for a divider row; it exposes no variables and no view fields.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDividerBinding extends ViewDataBinding {

    public ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

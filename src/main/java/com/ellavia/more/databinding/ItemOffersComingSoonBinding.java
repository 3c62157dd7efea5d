/*
 * An abstract binding for a coming-soon offer card. It has no views or variables to bind, only a
 * bindComingSoon hook.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOffersComingSoonBinding extends ViewDataBinding {

    public ItemOffersComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void bindComingSoon();
}

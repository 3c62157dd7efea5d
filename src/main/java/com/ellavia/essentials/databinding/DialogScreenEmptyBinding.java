/*
 * Abstract base for a binding that exposes no views or variables and passes its constructor
 * arguments to ViewDataBinding.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogScreenEmptyBinding extends ViewDataBinding {

    public DialogScreenEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

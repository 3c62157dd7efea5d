/*
 * Abstract binding with no view fields or bindable variables. It only forwards the root and the
 * local field count to ViewDataBinding.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogJobEmptyBinding extends ViewDataBinding {

    public DialogJobEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Declares a binding with no exposed views or variables, leaving only a bind hook for subclasses.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SnapshotsInfoBottomItemBinding extends ViewDataBinding {

    public SnapshotsInfoBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void bind();

}

/*
 * Abstract binding with no view fields or variables of its own; subclasses only have to supply
 * refresh.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileTopItemBinding extends ViewDataBinding {

    public ProfileTopItemBinding(Object bindingComponent, View root, int localFieldCount
         ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void refresh();
}

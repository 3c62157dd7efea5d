/*
 * Abstract login-layout binding holding final references to two ConstraintLayout views, the loader
 * and the root, and passing the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.ellavia.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final ConstraintLayout fullScreenLoader;

    public final ConstraintLayout rootLayout;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout fullScreenLoader, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullScreenLoader = fullScreenLoader;
        this.rootLayout = rootLayout;
    }
}

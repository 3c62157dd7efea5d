/*
 * Abstract base for the SSO fragment binding; it holds no view fields and requires subclasses to
 * implement unbindViews.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSsoBinding extends ViewDataBinding {
    public FragmentSsoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void unbindViews();
}

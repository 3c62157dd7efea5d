/*
 * Abstract base that forwards the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentLabelItemBinding extends ViewDataBinding {

    public ContentLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView markedVia
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

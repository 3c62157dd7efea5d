/*
 * Declares a placeholder row binding with no view fields or variables; its constructor passes only
 * the component, root and field count up.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaImageView;

public abstract class ItemShimmerDemoBinding extends ViewDataBinding {

    public ItemShimmerDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView dots, AppCompatTextView information, View line, EllaViaImageView profileImage,
        AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

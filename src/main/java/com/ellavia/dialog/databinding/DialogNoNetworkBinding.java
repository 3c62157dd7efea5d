/*
 * Holds the no-network dialog's button handle and its bound NoNetworkVm, for a subclass to fill.
 * The constructor keeps the button and drops tvNoNetwork, so argument order matters.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.network.NoNetworkVm;
import com.ellavia.essentials.widget.EllaViaButton;

public abstract class DialogNoNetworkBinding extends ViewDataBinding {
    public final EllaViaButton button;
    @Bindable
    public NoNetworkVm mVm;

    public DialogNoNetworkBinding(Object _bindingComponent,
            View _root, int _localFieldCount,
            EllaViaButton button,
            AppCompatTextView tvNoNetwork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}

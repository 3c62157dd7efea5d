/*
 * Base binding for a failed-request message row; it exposes only its msgText view and declares no
 * bindable variables.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFailedRequestMsgBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView msgText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemFailedRequestMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView msgText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgText = msgText;
    }
}

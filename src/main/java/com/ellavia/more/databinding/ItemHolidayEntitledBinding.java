/*
 * Base binding for a holiday-entitlement row. It holds a single text view, entitledText, and
 * declares no bound variable that would supply its text.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHolidayEntitledBinding extends ViewDataBinding {

    public final AppCompatTextView entitledText;

    public ItemHolidayEntitledBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView entitledText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.entitledText = entitledText;
    }
}

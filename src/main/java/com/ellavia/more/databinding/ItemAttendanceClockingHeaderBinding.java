/*
 * Declares the base type for the clocking header row, which has no bindable variables and exposes
 * no views as fields.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAttendanceClockingHeaderBinding extends ViewDataBinding {

    public ItemAttendanceClockingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView clockingTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

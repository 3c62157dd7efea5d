/*
 * Declares the check box, two text views and the bindable TimesheetItem for a single timesheet
 * list item; a concrete binding supplies the views and implements setItem.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.TimesheetItem;

public abstract class TimesheetItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Holds the TimesheetItem the layout binds to; this class itself never reads it.
     */
    @Bindable
    public TimesheetItem mItem;

    /**
     * All three views are stored as given, after the superclass constructor records the root and
     * the observed-field count.
     */
    public TimesheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox checkBox, AppCompatTextView primaryText,
        AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setItem(@Nullable TimesheetItem item);

}

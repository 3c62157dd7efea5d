/*
 * Base binding for an attendance status row that keeps the chip layout and the info text view as
 * fields. The bottom line and title views reach the constructor but are not stored, and refresh is
 * left for subclasses to define.
 */
package com.ellavia.more.databinding;

import android.view.View;

public abstract class ItemAttendanceStatusBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout chip;
    public final androidx.appcompat.widget.AppCompatTextView infoText;

    public ItemAttendanceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomLine
        , androidx.constraintlayout.widget.ConstraintLayout chip
        , androidx.appcompat.widget.AppCompatTextView infoText
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
this.chip = chip;
this.infoText = infoText;
    }

    public abstract void refresh();

}

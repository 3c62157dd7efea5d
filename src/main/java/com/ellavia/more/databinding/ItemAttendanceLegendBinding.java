/*
 * Holds the count and title text views of a legend row; it declares no bound variable, so callers
 * read or write these views directly.
 */
package com.ellavia.more.databinding;

import android.view.View;

public abstract class ItemAttendanceLegendBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView count;
    public final androidx.appcompat.widget.AppCompatTextView title;

    public ItemAttendanceLegendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView count
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
this.count = count;
this.title = title;
    }


}

/*
 * Base binding for a shift header row; its constructor takes the shift detail view but hands only
 * the component, root and field count to the parent.
 */
package com.ellavia.more.databinding;

import android.view.View;

public abstract class ItemAttendanceShiftHeaderBinding extends androidx.databinding.ViewDataBinding {

    public ItemAttendanceShiftHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView shiftDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}

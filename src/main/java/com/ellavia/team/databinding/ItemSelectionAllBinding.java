/*
 * Declares a select-all row, a check box inside a ConstraintLayout, bound to a
 * SelectionAllEmployee through a setter that a subclass supplies.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.team.MyTeamItem;

public abstract class ItemSelectionAllBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Holds the value last passed to setSelectionAll, which getSelectionAll returns.
     */
    @Bindable
    public MyTeamItem.SelectionAllEmployee mSelectionAll;

    public ItemSelectionAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
    }

    public abstract void setSelectionAll(MyTeamItem.SelectionAllEmployee SelectionAll);

    public MyTeamItem.SelectionAllEmployee getSelectionAll() {
        return mSelectionAll;
    }
}

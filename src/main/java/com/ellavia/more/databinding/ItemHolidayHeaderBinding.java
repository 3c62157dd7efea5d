/*
 * Base binding for a holiday-list header: a container and a year label, plus the Boolean
 * financialYear that chooses the label's text. It declares no setter for that field; the
 * implementing class assigns it through setVariable with BR.isFinance.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHolidayHeaderBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AppCompatTextView yearText;
    @Bindable
    public Boolean financialYear;

    public ItemHolidayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, AppCompatTextView yearText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.yearText = yearText;
    }

}

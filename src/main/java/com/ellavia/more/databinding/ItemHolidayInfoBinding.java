/*
 * Exposes one holiday row's date, day, month, name and type labels together with the bound
 * Holiday. The constructor also receives a border view and two inner layouts but stores only the
 * five labels. Implementations of setHoliday store the item and schedule a rebind that fills those
 * labels.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.Holiday;

public abstract class ItemHolidayInfoBinding extends ViewDataBinding {

    public final AppCompatTextView dateText;
    public final AppCompatTextView dayText;
    public final AppCompatTextView monthText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView holidayTypeText;
    @Bindable
    public Holiday holiday;

    public ItemHolidayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View borderPost, ConstraintLayout clDay, ConstraintLayout clDetails,
            AppCompatTextView dateText, AppCompatTextView dayText, AppCompatTextView monthText,
            AppCompatTextView nameText, AppCompatTextView holidayTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.dayText = dayText;
        this.monthText = monthText;
        this.nameText = nameText;
        this.holidayTypeText = holidayTypeText;
    }

    public abstract void setHoliday(Holiday holiday);

}

/*
 * Declares the views of a calendar widget card (the calendar, the no-access layout, the title text
 * and the raise-request button) and the bindable CalendarInfo. A subclass supplies the views in
 * slot order and implements setCalendarInfo.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.WidgetItem;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;

public abstract class ItemWidgetSelfCalendarBinding extends ViewDataBinding {

    @NonNull
    public final EllaViaCalendarView calendar;

    @NonNull
    public final ConstraintLayout noAccessLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final EllaViaButton raiseRequestButton;

    @Bindable
    public WidgetItem.CalendarInfo mCalendarInfo;

    /**
     * The parameter order fixes which slot lands in which field, so the subclass's casts must
     * follow it.
     */
    public ItemWidgetSelfCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.ellavia.essentials.widget.EllaViaButton raiseRequestButton,
        EllaViaCalendarView calendar, androidx.constraintlayout.widget.ConstraintLayout clHeader,
        androidx.constraintlayout.widget.ConstraintLayout noAccessLayout,
        AppCompatTextView titleText, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.noAccessLayout = noAccessLayout;
        this.titleText = titleText;
        this.raiseRequestButton = raiseRequestButton;
    }

    public abstract void setCalendarInfo(@Nullable WidgetItem.CalendarInfo calendarInfo);
}

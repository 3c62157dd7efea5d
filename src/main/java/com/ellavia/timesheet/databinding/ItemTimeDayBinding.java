/*
 * Holds references to the views of a day item layout and the bindable RequestTimeItem. The views
 * are day, date, hours, project, task and time texts, plus an image and their layouts. How the
 * item reaches those views is left to a subclass through setItem.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.request.RequestTimeItem;

public abstract class ItemTimeDayBinding extends ViewDataBinding {

    /**
     * Starts as null by Java default and may stay null.
     */
    @Bindable
    public RequestTimeItem mItem;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout dayLayout;

    public final ConstraintLayout detailLayout;

    public final ConstraintLayout entryLayout;

    public final AppCompatImageView imageView;

    public final ConstraintLayout timeLayout;

    public final ConstraintLayout hoursLayout;

    public final AppCompatTextView dayText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView hoursText;

    public final AppCompatTextView projectText;

    public final AppCompatTextView taskText;

    public final AppCompatTextView timeText;

    /**
     * Subclasses pass views by position in this order, so a reordered call with views of the same
     * type compiles but stores the wrong views. Only the thirteen parameters assigned below become
     * public fields.
     */
    public ItemTimeDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerLayout, ConstraintLayout rootLayout, ConstraintLayout containerLayout,
        ConstraintLayout contentLayout, ConstraintLayout dayLayout, ConstraintLayout detailLayout,
        ConstraintLayout entryLayout, AppCompatImageView imageView, AppCompatTextView titleText,
        AppCompatTextView textView, AppCompatTextView subtitleText, AppCompatTextView headingValue,
        AppCompatTextView captionText, ConstraintLayout timeLayout, ConstraintLayout hoursLayout,
        AppCompatTextView dayText, AppCompatTextView dateText, AppCompatTextView hoursText,
        AppCompatTextView projectText, AppCompatTextView taskText, AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dayLayout = dayLayout;
        this.detailLayout = detailLayout;
        this.entryLayout = entryLayout;
        this.imageView = imageView;
        this.timeLayout = timeLayout;
        this.hoursLayout = hoursLayout;
        this.dayText = dayText;
        this.dateText = dateText;
        this.hoursText = hoursText;
        this.projectText = projectText;
        this.taskText = taskText;
        this.timeText = timeText;
    }

    /**
     * Abstract, so each subclass decides how the item is stored and when the views are refreshed.
     */
    public abstract void setItem(com.ellavia.domain.model.request.RequestTimeItem item);
}

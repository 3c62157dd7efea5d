/*
 * Declares the views and the bindable YesterdayAttendance item for the yesterday-attendance widget
 * binding; the implementation adds the time text fields and setYesterdayAttendance.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.widgets.WidgetItem;

public abstract class ItemWidgetSelfYesterdayAttendanceBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final ConstraintLayout layoutRoot;

    @Bindable
    public WidgetItem.YesterdayAttendance mAttendance;

    /**
     * Of the views passed in, only the like image (kept as iconView) and the layout root are
     * stored. The implementation holds the in, out and hours texts itself, taking them from other
     * slots.
     */
    public ItemWidgetSelfYesterdayAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView dateItem, androidx.appcompat.widget.AppCompatTextView hours, androidx.appcompat.widget.AppCompatTextView in, androidx.appcompat.widget.AppCompatImageView like, androidx.appcompat.widget.AppCompatTextView out, ConstraintLayout layoutRoot, LinearLayoutCompat titleView, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = like;
        this.layoutRoot = layoutRoot;
    }

    public abstract void setYesterdayAttendance(WidgetItem.YesterdayAttendance yesterdayAttendance);
}

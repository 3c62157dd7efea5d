/*
 * Base binding for a VelvaTix KPI row. It keeps eleven of the layout's views as public fields and
 * three bindable values: the PerformanceReviewVelvaTix item plus KPI target and KPI achievement
 * strings. It declares abstract setters through which an implementing class stores each value and
 * refreshes the views. The constructor takes 22 views and keeps 11 of them.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix;

public abstract class ItemVelvaTixKpiBinding extends ViewDataBinding {
    public final AppCompatImageView action;
    public final AppCompatTextView mboundView5;
    public final ConstraintLayout mboundView0;
    public final AppCompatTextView kpiProgress;
    public final AppCompatTextView performanceDate;
    public final AppCompatTextView tvTarget;
    public final AppCompatTextView dateText;
    public final AppCompatTextView commentText;
    public final AppCompatTextView progressText;
    public final AppCompatTextView tvLabel;
    public final AppCompatTextView tvunit;
    @Bindable
    public PerformanceReviewVelvaTix mVelvaTix;
    /**
     * Target text supplied by the caller separately from the item.
     */
    @Bindable
    public String mKpiTarget;
    /**
     * Achievement text supplied by the caller separately from the item.
     */
    @Bindable
    public String mKpiAchievement;

    /**
     * The parameter order differs from the field order, so callers must pass views in this exact
     * order; containers, dividers and some labels such as tvTitle, tvType and tvCheckIn are
     * accepted but not kept.
     */
    public ItemVelvaTixKpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatTextView performanceDate,
                                              AppCompatImageView action,
                                              ConstraintLayout clApprovedOn, ConstraintLayout clBottomLt,
                                              ConstraintLayout mboundView0,
                                              ConstraintLayout clRequestedOn,
                                              ConstraintLayout clTopLt, View devider, View divider,
                                              AppCompatTextView tvTarget,
                                              AppCompatTextView mboundView5,
                                              LinearLayoutCompat llRequested,
                                              AppCompatTextView tvApprovedOn,
                                              AppCompatTextView dateText, AppCompatTextView tvCheckIn,
                                              AppCompatTextView kpiProgress, AppCompatTextView tvunit,
                                              AppCompatTextView commentText, AppCompatTextView tvLabel,
                                              AppCompatTextView tvTitle, AppCompatTextView tvType,
                                              AppCompatTextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.mboundView5 = mboundView5;
        this.mboundView0 = mboundView0;
        this.kpiProgress = kpiProgress;
        this.performanceDate = performanceDate;
        this.tvTarget = tvTarget;
        this.dateText = dateText;
        this.commentText = commentText;
        this.progressText = progressText;
        this.tvLabel = tvLabel;
        this.tvunit = tvunit;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setVelvaTix(PerformanceReviewVelvaTix velvaTix);

    /**
     * Implementations store the target text and schedule a rebind.
     */
    public abstract void setKpiTarget(String kpiTarget);

    /**
     * Implementations store the achievement text and schedule a rebind.
     */
    public abstract void setKpiAchievement(String kpiAchievement);
}

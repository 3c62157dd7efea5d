package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix;

/**
 * Abstract binding for one KPI row of initiative details. It has three bindable variables, each
 * set through a setter implemented by the subclass. The constructor takes every layout view but
 * stores only eleven.
 */
public abstract class ItemVelvaTixKpiBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final AppCompatImageView iconImage;
    public final ConstraintLayout container;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView commentText;
    public final AppCompatTextView progressText;
    public final AppCompatTextView unitText;
    @Bindable
    public PerformanceReviewVelvaTix mVelvaTix;
    @Bindable
    public String mKpiTarget;
    @Bindable
    public String mKpiAchievement;

    /**
     * The parameter order must follow the casts in the Impl constructor. Same-typed views would be
     * swapped without error, and differently typed ones fail the cast. Only the stored eleven are
     * reachable afterwards.
     */
    public ItemVelvaTixKpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatTextView tvTitle,
                                              AppCompatImageView ivIcon,
                                              ConstraintLayout clHeader, ConstraintLayout clBody,
                                              ConstraintLayout container,
                                              ConstraintLayout clState,
                                              ConstraintLayout cl, View v1, View v2,
                                              AppCompatTextView valueText,
                                              AppCompatTextView labelText,
                                              LinearLayoutCompat llTarget,
                                              AppCompatTextView tvTargetKey,
                                              AppCompatTextView statusText, AppCompatTextView amountText,
                                              AppCompatTextView dateText, AppCompatTextView subtitleText,
                                              AppCompatTextView commentText, AppCompatTextView progressText,
                                              AppCompatTextView secondaryActionButton, AppCompatTextView amountPrefixText,
                                              AppCompatTextView unitText) {
        super(_bindingComponent, _root, _localFieldCount);
        // tvTitle and ivIcon are exposed as titleText and iconImage, so code using this binding
        // refers to them by those names.
        this.titleText = tvTitle;
        this.iconImage = ivIcon;
        this.container = container;
        this.valueText = valueText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.commentText = commentText;
        this.progressText = progressText;
        this.unitText = unitText;
    }

    public abstract void setVelvaTix(PerformanceReviewVelvaTix velvaTix);

    public abstract void setKpiTarget(String kpiTarget);

    public abstract void setKpiAchievement(String kpiAchievement);
}

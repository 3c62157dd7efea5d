package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail;

/**
 * Base binding for a single KPI info row. It exposes twenty views and leaves binding the KPI
 * detail to a subclass.
 */
public abstract class ItemEditableKraInfoBinding extends ViewDataBinding {
    
    
    /**
     * Read by the subclass when binding. Assign it through setKpiDetail so the change is bound.
     */
    @Bindable
    public KeyPerformanceIndicatorDetail mKpiDetail;

    public final ConstraintLayout infoRootLayout;

    public final ConstraintLayout detailsLayout;

    public final ConstraintLayout actionsLayout;

    /**
     * The divider is typed as a plain View, so only View members are available on it.
     */
    public final View divider;

    /**
     * The three Group fields are Groups, so their visibility also applies to the views they
     * reference.
     */
    public final Group kpiGroup;

    public final Group targetGroup;

    public final Group weightageGroup;

    public final AppCompatImageView editIcon;

    public final AppCompatImageView deleteIcon;

    public final AppCompatTextView kpiTitleText;

    public final ReadMoreTextView descriptionText;

    public final AppCompatTextView unitText;

    public final AppCompatTextView targetText;

    public final AppCompatTextView baselineText;

    public final AppCompatTextView actualText;

    public final AppCompatTextView scoreText;

    public final AppCompatTextView dueDateText;

    public final AppCompatTextView ownerText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView commentText;

    /**
     * The parameter order is fixed. A subclass passes the mapped views by position, so any
     * reordering must be matched there.
     */
    public ItemEditableKraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout infoRootLayout
        , ConstraintLayout detailsLayout
        , ConstraintLayout actionsLayout
        , View divider
        , Group kpiGroup
        , Group targetGroup
        , Group weightageGroup
        , AppCompatImageView editIcon
        , AppCompatImageView deleteIcon
        , AppCompatTextView kpiTitleText
        , ReadMoreTextView descriptionText
        , AppCompatTextView unitText
        , AppCompatTextView targetText
        , AppCompatTextView baselineText
        , AppCompatTextView actualText
        , AppCompatTextView scoreText
        , AppCompatTextView dueDateText
        , AppCompatTextView ownerText
        , AppCompatTextView statusText
        , AppCompatTextView commentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoRootLayout = infoRootLayout;
        this.detailsLayout = detailsLayout;
        this.actionsLayout = actionsLayout;
        this.divider = divider;
        this.kpiGroup = kpiGroup;
        this.targetGroup = targetGroup;
        this.weightageGroup = weightageGroup;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.kpiTitleText = kpiTitleText;
        this.descriptionText = descriptionText;
        this.unitText = unitText;
        this.targetText = targetText;
        this.baselineText = baselineText;
        this.actualText = actualText;
        this.scoreText = scoreText;
        this.dueDateText = dueDateText;
        this.ownerText = ownerText;
        this.statusText = statusText;
        this.commentText = commentText;
    }

    /**
     * Implementations store the detail and schedule a rebind.
     */
    public abstract void setKpiDetail(KeyPerformanceIndicatorDetail kpiDetail);
}

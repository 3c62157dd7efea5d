/*
 * Declares the view references and the bindable KPI detail for one KPI row. The row holds
 * description, weightage, target, unit, rating-type, score and due-date views, a divider and
 * maximize and minimize icons. An implementing binding passes in the views it finds in the layout
 * and implements setKpiDetail to show a detail.
 */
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

public abstract class ItemEditableKraInfoBinding extends ViewDataBinding {
    
    
    @Bindable
    public KeyPerformanceIndicatorDetail mKpiDetail;

    public final ConstraintLayout infoRootLayout;

    public final ConstraintLayout weightageLayout;

    public final ConstraintLayout dueDateLayout;

    public final View divider;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so each of the
     * target, unit and rating-type sections can be shown or hidden with one call.
     */
    public final Group targetGroup;

    public final Group uomGroup;

    public final Group ratingTypeGroup;

    public final AppCompatImageView maximizeIcon;

    public final AppCompatImageView minimizeIcon;

    public final AppCompatTextView customRatingText;

    public final ReadMoreTextView descriptionText;

    public final AppCompatTextView weightageTitleText;

    public final AppCompatTextView weightageValueText;

    public final AppCompatTextView ratingTypeText;

    public final AppCompatTextView targetTitleText;

    public final AppCompatTextView scoreText;

    public final AppCompatTextView targetDueDateText;

    public final AppCompatTextView targetValueText;

    public final AppCompatTextView uomTitleText;

    public final AppCompatTextView uomNameText;

    /**
     * Takes the located views in declaration order and stores each once in a final field.
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the
     * implementation tracks.
     */
    public ItemEditableKraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout infoRootLayout
        , ConstraintLayout weightageLayout
        , ConstraintLayout dueDateLayout
        , View divider
        , Group targetGroup
        , Group uomGroup
        , Group ratingTypeGroup
        , AppCompatImageView maximizeIcon
        , AppCompatImageView minimizeIcon
        , AppCompatTextView customRatingText
        , ReadMoreTextView descriptionText
        , AppCompatTextView weightageTitleText
        , AppCompatTextView weightageValueText
        , AppCompatTextView ratingTypeText
        , AppCompatTextView targetTitleText
        , AppCompatTextView scoreText
        , AppCompatTextView targetDueDateText
        , AppCompatTextView targetValueText
        , AppCompatTextView uomTitleText
        , AppCompatTextView uomNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoRootLayout = infoRootLayout;
        this.weightageLayout = weightageLayout;
        this.dueDateLayout = dueDateLayout;
        this.divider = divider;
        this.targetGroup = targetGroup;
        this.uomGroup = uomGroup;
        this.ratingTypeGroup = ratingTypeGroup;
        this.maximizeIcon = maximizeIcon;
        this.minimizeIcon = minimizeIcon;
        this.customRatingText = customRatingText;
        this.descriptionText = descriptionText;
        this.weightageTitleText = weightageTitleText;
        this.weightageValueText = weightageValueText;
        this.ratingTypeText = ratingTypeText;
        this.targetTitleText = targetTitleText;
        this.scoreText = scoreText;
        this.targetDueDateText = targetDueDateText;
        this.targetValueText = targetValueText;
        this.uomTitleText = uomTitleText;
        this.uomNameText = uomNameText;
    }

    /**
     * Abstract, so each implementation decides how the detail is mapped onto the views above.
     */
    public abstract void setKpiDetail(KeyPerformanceIndicatorDetail kpiDetail);
}

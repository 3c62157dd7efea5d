/*
 * Declares the view references and the bound KPI detail for a key-performance info layout, and
 * leaves the detail setter abstract for KraInfoLayoutBindingImpl to implement. The subclass finds
 * the views, passes them to this constructor by position, and its executeBindings reads
 * mKeyPerformanceIndicatorDetail. It uses that detail to fill the text fields and to choose which
 * rating-type indicator is flagged.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail;

public abstract class KraInfoLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView maximiseIcon;
    public final AppCompatImageView minimiseIcon;
    public final AppCompatTextView customLabel;
    public final ReadMoreTextView readMoreDescription;
    public final AppCompatTextView weightageLabel;
    public final AppCompatTextView weightageText;
    public final AppCompatTextView ratingTypeText;
    public final AppCompatTextView kpiTitleText;
    public final AppCompatTextView targetDueDateText;
    public final AppCompatTextView targetText;
    public final AppCompatTextView uomText;
    public final AppCompatTextView unitOfMeasurementText;

    /**
     * Changed through setKeyPerformanceIndicatorDetail, which also sets a dirty bit and requests a
     * rebind. Assigning the field directly schedules nothing, so the views keep their old text
     * until some other rebind runs.
     */
    @Bindable
    public KeyPerformanceIndicatorDetail mKeyPerformanceIndicatorDetail;

    /**
     * Parameters arrive in the order the subclass reads its bindings array, and twelve of them are
     * kept as fields. For example, tvTargetDueDateValue goes to targetDueDateText and
     * tvTargetTitle goes to kpiTitleText.
     */
    public KraInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout clBottomLt, ConstraintLayout clKpiWeightage,
                                   ConstraintLayout clTarget, View divider, AppCompatImageView ivMaximise,
                                   AppCompatImageView ivMinimise, AppCompatTextView tvCustom,
                                   ReadMoreTextView tvKpiTitle, AppCompatTextView tvKpiWeightage,
                                   AppCompatTextView tvWeightage, AppCompatTextView tvRatingType,
                                   AppCompatTextView tvTargetTitle, AppCompatTextView tvTargetDueDate,
                                   AppCompatTextView tvTargetDueDateValue, AppCompatTextView tvTarget,
                                   AppCompatTextView tvUom, AppCompatTextView tvUomValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maximiseIcon = ivMaximise;
        this.minimiseIcon = ivMinimise;
        this.customLabel = tvCustom;
        this.readMoreDescription = tvKpiTitle;
        this.weightageLabel = tvKpiWeightage;
        this.weightageText = tvWeightage;
        this.ratingTypeText = tvRatingType;
        this.kpiTitleText = tvTargetTitle;
        this.targetDueDateText = tvTargetDueDateValue;
        this.targetText = tvTarget;
        this.uomText = tvUom;
        this.unitOfMeasurementText = tvUomValue;
    }

    /**
     * KraInfoLayoutBindingImpl stores the detail, sets bit 0x1 and requests a rebind. A null
     * detail is accepted: the text fields are then cleared, apart from the weightage and
     * rating-type texts, which still get values.
     */
    public abstract void setKeyPerformanceIndicatorDetail(KeyPerformanceIndicatorDetail
                                                                  keyPerformanceIndicatorDetail);
}

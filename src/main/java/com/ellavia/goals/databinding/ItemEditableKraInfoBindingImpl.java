/*
 * Binds one editable KRA information row to a KeyPerformanceIndicatorDetail. The constructor maps
 * twenty views from the inflated root, clears their binding tags and schedules a first bind
 * through invalidateAll. setKpiDetail, also reached through setVariable with BR.item, stores the
 * detail, marks bit 0x1 and schedules another bind. executeBindings takes the dirty flags, derives
 * texts and visibilities from the detail and its GoalFieldIndividual, and writes them to the
 * views. Each method here reads or changes mDirtyFlags inside synchronized(this).
 */
package com.ellavia.goals.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.goals.ModifyTarget;
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail;
import com.ellavia.essentials.databinding.BaseAdapter;

public class ItemEditableKraInfoBindingImpl extends ItemEditableKraInfoBinding {

    /**
     * Maps the divider, KPI title and due-date view ids to slots 17, 18 and 19 of the bindings
     * array, so mapBindings can place these views, which executeBindings never writes, beside the
     * tagged ones.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 17);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_kpi_title, 18);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_target_due_date, 19);
    }

    // Bit 0x1: kpi detail changed, bit 0x2: full rebind requested.
    public long mDirtyFlags = -1L;

    /**
     * mapBindings builds an array of twenty slots from the view tags and the id map above, then
     * hands it to the private constructor.
     */
    public ItemEditableKraInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Passes each slot to the superclass in field order, then clears the tags that mapBindings
     * read so they do not stay on the views. invalidateAll comes last so the first bind runs with
     * every field assigned.
     */
    private ItemEditableKraInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.infoRootLayout.setTag(null);
        this.weightageLayout.setTag(null);
        this.dueDateLayout.setTag(null);
        this.targetGroup.setTag(null);
        this.uomGroup.setTag(null);
        this.ratingTypeGroup.setTag(null);
        this.maximizeIcon.setTag(null);
        this.minimizeIcon.setTag(null);
        this.customRatingText.setTag(null);
        this.weightageTitleText.setTag(null);
        this.weightageValueText.setTag(null);
        this.ratingTypeText.setTag(null);
        this.targetTitleText.setTag(null);
        this.targetDueDateText.setTag(null);
        this.targetValueText.setTag(null);
        this.uomTitleText.setTag(null);
        this.uomNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 0x2 alone and schedules a rebind. executeBindings masks
     * with 0x3, so it treats this bit like a changed detail.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Because the field starts at -1, this is true from construction until the first
     * executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is handled. Its value is cast to KeyPerformanceIndicatorDetail, so a value of
     * another type throws ClassCastException. Any other id returns false and leaves the binding
     * untouched.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setKpiDetail((com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the detail before marking bit 0x1 so the pending bind reads the new value, then
     * notifies BR.item listeners and schedules the rebind rather than binding at once.
     */
    @Override
    public final void setKpiDetail(KeyPerformanceIndicatorDetail KpiDetail) {
        this.mKpiDetail = KpiDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during this pass marks a
     * fresh bind instead of being lost. Either bit 0x1 or 0x2 makes every value be recomputed and
     * every view rewritten.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        KeyPerformanceIndicatorDetail kpiDetail = mKpiDetail;
        long kpiDetailFlags = dirtyFlags & 0x3L;
        boolean isMinimize = false;
        String keyPerformanceTargetTitle;
        boolean isCustom;
        String weightageTitleFormatted;
        String weightagePercentage;
        boolean isMaximise;
        boolean targetVisible;
        boolean dueDateVisible;
        String unitOfMeasurementTitle;
        String unitOfMeasurementName;
        String target;
        String targetDueDateRawFormatted;
        boolean maximizeRatingVisible;
        boolean weightageVisible;
        boolean uomVisible;
        if (kpiDetailFlags != 0L) {
            String keyPerformanceWeightageTitle;
            int keyPerformanceWeightage;
            GoalFieldIndividual goalFieldIndividual;
            ModifyTarget ratingTypeEnum;
            // A null detail gives weightage 0 and null for every text and for the rating type.
            if (kpiDetail != null) {
                keyPerformanceWeightageTitle = kpiDetail.getKeyPerformanceWeightageTitle();
                keyPerformanceWeightage = kpiDetail.getKeyPerformanceWeightage();
                unitOfMeasurementTitle = kpiDetail.getUnitOfMeasurementTitle();
                unitOfMeasurementName = kpiDetail.getUnitOfMeasurementName();
                target = kpiDetail.getTarget();
                ratingTypeEnum = kpiDetail.getRatingTypeEnum();
                goalFieldIndividual = kpiDetail.getGoalFieldIndividual();
                targetDueDateRawFormatted = kpiDetail.getTargetDueDateRawFormatted();
                keyPerformanceTargetTitle = kpiDetail.getKeyPerformanceTargetTitle();
            } else {
                keyPerformanceWeightage = 0;
                keyPerformanceTargetTitle = null;
                ratingTypeEnum = null;
                keyPerformanceWeightageTitle = null;
                unitOfMeasurementTitle = null;
                unitOfMeasurementName = null;
                target = null;
                goalFieldIndividual = null;
                targetDueDateRawFormatted = null;
            }
            // Both patterns come from string resources. A null weightage title is passed to
            // String.format as is, and the weightage is boxed for the percentage pattern, for
            // example 0 when there is no detail.
            String weightageFormat = weightageTitleText.getResources().getString(com.ellavia.domain.R.string.kra_weightage_formatted);
            weightageTitleFormatted = String.format(weightageFormat, keyPerformanceWeightageTitle);
            weightagePercentage = String.format(weightageValueText.getResources().getString(com.ellavia.domain.R.string.percentage),
                    Integer.valueOf(keyPerformanceWeightage));
            // At most one of these is true, and a null rating type leaves all three false.
            isMaximise = ratingTypeEnum == ModifyTarget.MAXIMISE;
            isMinimize = ratingTypeEnum == ModifyTarget.MINIMIZE;
            isCustom = ratingTypeEnum == ModifyTarget.CUSTOM;
            // Bit 0x20: maximise label is shown, bit 0x10: minimize or custom label is needed.
            if (kpiDetailFlags != 0L) {
                if (isMaximise) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Every rating type other than MAXIMISE reaches this step, null included. MINIMIZE
            // adds bit 0x8 and any other type adds bit 0x4.
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= isMinimize ? 0x8L : 0x4L;
            }
            GoalField targetFields;
            GoalField kpiDueDateFields;
            GoalField maximizeRatingFields;
            GoalField kpiWeightageFields;
            GoalField uomFields;
            // Each section is visible only when its GoalField exists and reports isVisible. A
            // missing GoalFieldIndividual therefore hides weightage, due date, target, unit of
            // measurement and rating type alike.
            if (goalFieldIndividual != null) {
                targetFields = goalFieldIndividual.getTargetFields();
                kpiDueDateFields = goalFieldIndividual.getKpiDueDateFields();
                maximizeRatingFields = goalFieldIndividual.getMaximizeRatingFields();
                kpiWeightageFields = goalFieldIndividual.getKpiWeightageFields();
                uomFields = goalFieldIndividual.getUomFields();
            } else {
                targetFields = null;
                kpiDueDateFields = null;
                maximizeRatingFields = null;
                uomFields = null;
                kpiWeightageFields = null;
            }
            targetVisible = targetFields != null ? targetFields.isVisible() : false;
            dueDateVisible = kpiDueDateFields != null ? kpiDueDateFields.isVisible() : false;
            maximizeRatingVisible = maximizeRatingFields != null ? maximizeRatingFields.isVisible() : false;
            weightageVisible = kpiWeightageFields != null ? kpiWeightageFields.isVisible() : false;
            uomVisible = uomFields != null ? uomFields.isVisible() : false;
        } else {
            isMaximise = false;
            isCustom = false;
            targetVisible = false;
            dueDateVisible = false;
            uomVisible = false;
            weightageVisible = false;
            maximizeRatingVisible = false;
            keyPerformanceTargetTitle = null;
            weightageTitleFormatted = null;
            weightagePercentage = null;
            unitOfMeasurementTitle = null;
            unitOfMeasurementName = null;
            target = null;
            targetDueDateRawFormatted = null;
        }
        // Looked up only when bit 0x10 was set. A CUSTOM or null type picks the custom string, and
        // MINIMIZE picks the minimize string.
        String minimizeOrCustom = (dirtyFlags & 0x10L) != 0L
                ? ratingTypeText.getResources().getString(isMinimize ? com.ellavia.domain.R.string.minimize : com.ellavia.domain.R.string.custom)
                : null;
        long bindFlags = dirtyFlags & 0x3L;
        // MAXIMISE shows the maximize string, and any other type uses the label chosen above. For
        // example, a MINIMIZE detail gets the minimize string and, of the three rating views, only
        // minimizeIcon becomes visible.
        String ratingType = bindFlags != 0L
                ? isMaximise ? ratingTypeText.getResources().getString(com.ellavia.domain.R.string.maximize) : minimizeOrCustom
                : null;
        // Every visibility and text is written in one pass, so all views reflect the same detail.
        if (bindFlags != 0L) {
            BaseAdapter.setVisible(weightageLayout, weightageVisible);
            BaseAdapter.setVisible(dueDateLayout, dueDateVisible);
            BaseAdapter.setVisible(targetGroup, targetVisible);
            BaseAdapter.setVisible(uomGroup, uomVisible);
            BaseAdapter.setVisible(ratingTypeGroup, maximizeRatingVisible);
            BaseAdapter.setVisible(maximizeIcon, isMaximise);
            BaseAdapter.setVisible(minimizeIcon, isMinimize);
            BaseAdapter.setVisible(customRatingText, isCustom);
            TextViewBindingAdapter.setText(weightageTitleText, weightageTitleFormatted);
            TextViewBindingAdapter.setText(weightageValueText, weightagePercentage);
            TextViewBindingAdapter.setText(ratingTypeText, ratingType);
            TextViewBindingAdapter.setText(targetTitleText, keyPerformanceTargetTitle);
            TextViewBindingAdapter.setText(targetDueDateText, targetDueDateRawFormatted);
            TextViewBindingAdapter.setText(targetValueText, target);
            TextViewBindingAdapter.setText(uomTitleText, unitOfMeasurementTitle);
            TextViewBindingAdapter.setText(uomNameText, unitOfMeasurementName);
        }
    }
}

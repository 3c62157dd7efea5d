/*
 * Fills the KPI info layout from one KeyPerformanceIndicatorDetail and tracks pending work in a
 * bit set of dirty flags. Setting the detail, or calling invalidateAll, marks bits and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock, reads the
 * detail's fields, derives a weightage percentage and a rating-type label, and writes them into
 * the views. Bit 0x1 means the detail changed and 0x2 means everything is invalid. Higher bits
 * only steer which label branch runs inside one pass.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.ellavia.android.R;
import com.ellavia.domain.model.goals.ModifyTarget;
import com.ellavia.domain.model.more.KeyPerformanceIndicatorDetail;
import com.ellavia.essentials.databinding.BaseAdapter;

public class KraInfoLayoutBindingImpl extends KraInfoLayoutBinding {

    /**
     * Maps layout ids to slots 10 to 17 of the bindings array for views with no binding
     * expression. mapBindings fills the lower slots from view tags, with slot 0 holding the root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_bottom_lt, 10);
        viewIds.put(R.id.tv_kpi_title, 11);
        viewIds.put(R.id.cl_kpi_weightage, 12);
        viewIds.put(R.id.tv_kpi_weightage, 13);
        viewIds.put(R.id.cl_target, 14);
        viewIds.put(R.id.tv_target_due_date, 15);
        viewIds.put(R.id.tv_uom, 16);
        viewIds.put(R.id.divider, 17);
    }

    /**
     * Every bit is set at first, so the binding reports pending work from the start. The
     * constructor's invalidateAll then narrows the flags to 2.
     */
    public long dirtyFlags = -1L;

    public KraInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 18 slots, one for each index from 0 to 17 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, KraInfoLayoutBindingImpl.viewIds));
    }

    private KraInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the parent constructor by position. For example, bindings[1] becomes
        // weightageText, bindings[6] becomes ratingTypeText and bindings[3] becomes kpiTitleText;
        // bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[14], (View) bindings[17], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9], (ReadMoreTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[5]);
        // The tags only served to locate the bound views, so they are cleared once each view is
        // held.
        maximiseIcon.setTag(null);
        minimiseIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        customLabel.setTag(null);
        weightageText.setTag(null);
        ratingTypeText.setTag(null);
        kpiTitleText.setTag(null);
        targetDueDateText.setTag(null);
        targetText.setTag(null);
        unitOfMeasurementText.setTag(null);
        setRootTag(root);
        // Runs last so that the first bind happens only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 0x2 alone falls inside the 0x3 mask in
            // executeBindings. Every view is refreshed, so a separate 0x1 bit would add nothing.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered; the constructor passes a
        // local field count of 0.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false so the caller knows the
        // variable is not for this layout. A value of another type fails the cast with
        // ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setKeyPerformanceIndicatorDetail((KeyPerformanceIndicatorDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setKeyPerformanceIndicatorDetail(KeyPerformanceIndicatorDetail
                                                         keyPerformanceIndicatorDetail) {
        this.mKeyPerformanceIndicatorDetail = keyPerformanceIndicatorDetail;
        synchronized (this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags. A change made during a pass is therefore kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the field as one step under the lock. Only the local copy later
        // receives the branch bits 0x4 to 0x20.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean keyPerformanceIndicatorDetailIsRatingTypeCustom1 = false;
        String ratingTypeTextAndroidStringCustom = null;
        int keyPerformanceIndicatorDetailKeyPerformanceWeightage = 0;
        boolean keyPerformanceIndicatorDetailIsRatingTypeMaximise = false;
        boolean keyPerformanceIndicatorDetailIsRatingTypeMinimize = false;
        KeyPerformanceIndicatorDetail keyPerformanceIndicatorDetail =
                mKeyPerformanceIndicatorDetail;
        String keyPerformanceWeightageFormatWeightageTextGetResourcesGetStringRComStringPercentageKeyPerformanceIndicatorDetailKeyPerformanceWeightage = null;
        String keyPerformanceTargetTitle = null;
        String unitOfMeasurementName = null;
        ModifyTarget keyPerformanceIndicatorDetailRatingTypeEnum = null;
        String target = null;
        String targetDueDateRawFormatted = null;
        String ratingType2 = null;

        // When the detail is null the reads are skipped: the strings stay null, the weightage
        // stays 0 and the rating enum stays null, so all three rating flags are false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (keyPerformanceIndicatorDetail != null) {
                // read keyPerformanceIndicatorDetail.keyPerformanceWeightage
                keyPerformanceIndicatorDetailKeyPerformanceWeightage = keyPerformanceIndicatorDetail.getKeyPerformanceWeightage();
                // read keyPerformanceIndicatorDetail.targetDueDateRawFormatted
                targetDueDateRawFormatted = keyPerformanceIndicatorDetail.getTargetDueDateRawFormatted();
                // read keyPerformanceIndicatorDetail.keyPerformanceTargetTitle
                keyPerformanceTargetTitle = keyPerformanceIndicatorDetail.getKeyPerformanceTargetTitle();
                // read keyPerformanceIndicatorDetail.unitOfMeasurementName
                unitOfMeasurementName = keyPerformanceIndicatorDetail.getUnitOfMeasurementName();
                // read keyPerformanceIndicatorDetail.target
                target = keyPerformanceIndicatorDetail.getTarget();
                // read keyPerformanceIndicatorDetail.ratingTypeEnum
                keyPerformanceIndicatorDetailRatingTypeEnum = keyPerformanceIndicatorDetail.getRatingTypeEnum();
            }

            // Runs even when the detail is null, so the weightage text then shows the percentage
            // format applied to 0 instead of being cleared. String.format uses the default locale.
            keyPerformanceWeightageFormatWeightageTextGetResourcesGetStringRComStringPercentageKeyPerformanceIndicatorDetailKeyPerformanceWeightage = String.format(weightageText.getResources().getString(com.ellavia.domain.R.string.percentage), Integer.valueOf(keyPerformanceIndicatorDetailKeyPerformanceWeightage));
            keyPerformanceIndicatorDetailIsRatingTypeMaximise = (keyPerformanceIndicatorDetailRatingTypeEnum == ModifyTarget.MAXIMISE);
            keyPerformanceIndicatorDetailIsRatingTypeMinimize = (keyPerformanceIndicatorDetailRatingTypeEnum == ModifyTarget.MINIMIZE);
            keyPerformanceIndicatorDetailIsRatingTypeCustom1 = (keyPerformanceIndicatorDetailRatingTypeEnum == ModifyTarget.CUSTOM);
            // flag bits select which rating type text branch gets computed
            if ((dirtyFlags & 0x3L) != 0) {
                if (keyPerformanceIndicatorDetailIsRatingTypeMaximise) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (keyPerformanceIndicatorDetailIsRatingTypeMinimize) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a CUSTOM rating type makes maximise false, which sets 0x10; minimize is also
        // false, so the custom string is chosen. A null rating type follows the same path and also
        // shows the custom string.
        if ((dirtyFlags & 0x10L) != 0) {
            ratingTypeTextAndroidStringCustom = (keyPerformanceIndicatorDetailIsRatingTypeMinimize) ? ratingTypeText.getResources().getString(com.ellavia.domain.R.string.minimize) : ratingTypeText.getResources().getString(com.ellavia.domain.R.string.custom);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // MAXIMISE takes the maximize string. Otherwise the value from the 0x10 branch is
            // used, and that value is always computed when maximise is false.
            ratingType2 = (keyPerformanceIndicatorDetailIsRatingTypeMaximise) ? ratingTypeText.getResources().getString(com.ellavia.domain.R.string.maximize) : ratingTypeTextAndroidStringCustom;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each indicator view receives only its own equality flag. For a null detail, or a
            // rating type outside the three constants, all three views receive false.
            BaseAdapter.setVisibleGone(this.maximiseIcon, keyPerformanceIndicatorDetailIsRatingTypeMaximise);
            BaseAdapter.setVisibleGone(this.minimiseIcon, keyPerformanceIndicatorDetailIsRatingTypeMinimize);
            BaseAdapter.setVisibleGone(this.customLabel, keyPerformanceIndicatorDetailIsRatingTypeCustom1);
            // Every text is written on each pass, nulls included, so a value missing from a new
            // detail clears the old text.
            TextViewBindingAdapter.setText(this.weightageText, keyPerformanceWeightageFormatWeightageTextGetResourcesGetStringRComStringPercentageKeyPerformanceIndicatorDetailKeyPerformanceWeightage);
            TextViewBindingAdapter.setText(this.ratingTypeText, ratingType2);
            TextViewBindingAdapter.setText(this.kpiTitleText, keyPerformanceTargetTitle);
            TextViewBindingAdapter.setText(this.targetDueDateText, targetDueDateRawFormatted);
            TextViewBindingAdapter.setText(this.targetText, target);
            TextViewBindingAdapter.setText(this.unitOfMeasurementText, unitOfMeasurementName);
        }
    }
}

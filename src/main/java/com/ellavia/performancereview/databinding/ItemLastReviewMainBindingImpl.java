/*
 * Binds one last-review KRA row from three plain inputs: label titles, KRA details and a header
 * string. Each setter stores its value, sets one dirty bit and schedules a rebind. executeBindings
 * then snapshots the bits and recomputes only the texts, KPI list and weightage progress that
 * depend on the changed inputs. Nothing is observed (local field count 0), so changes made inside
 * the details object reach the views only when a setter is called again or invalidateAll runs.
 */
package com.ellavia.performancereview.databinding;

import app.util.UiHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;

import java.util.List;

public class ItemLastReviewMainBindingImpl extends ItemLastReviewMainBinding {

    /**
     * Views with no binding expression go to slots 8 to 11; tagged views take 0 to 7, with slot 0
     * being the root contentLayout.
     */
    public static final SparseIntArray viewIdIndices;
    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.lablePer, 8);
        viewIdIndices.put(R.id.appCompatTextView, 9);
        viewIdIndices.put(R.id.divider, 10);
        viewIdIndices.put(R.id.cl_bottom_lt, 11);
    }

    public ItemLastReviewMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndices));
    }

    private ItemLastReviewMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        this.contentLayout.setTag(null);
        this.kpiRecycler.setTag(null);
        this.weightageText.setTag(null);
        this.groupNameText.setTag(null);
        // Slot 2 has no field in the base class, so this binding keeps it itself as mboundView2.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressSeekBar.setTag(null);
        this.kraNameText.setTag(null);
        this.kraWeightageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The all-bindings bit 0x8 is in every mask executeBindings tests, so it alone
                // reruns every block, including the disableTouch call.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR ids map to setters: labels to setLabelTitles, item to setKraDetails and position to
        // setHeaderText. The position value is cast to String, so a non-String value there fails
        // with ClassCastException. Other ids return false.
        if (com.ellavia.domain.BR.labels == variableId) {
            setLabelTitles((com.ellavia.domain.model.goals.LabelTitles) variable);
        }
        else if (com.ellavia.domain.BR.item == variableId) {
            setKraDetails((com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails) variable);
        }
        else if (com.ellavia.domain.BR.position == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLabelTitles(com.ellavia.domain.model.goals.LabelTitles LabelTitles) {
        this.mLabelTitles = LabelTitles;
        synchronized(this) {
            // Bit 0x1 is read only by the 0x9 block that formats the weightage title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.labels);
        super.requestRebind();
    }
    @Override
    public final void setKraDetails(com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails KraDetails) {
        this.mKraDetails = KraDetails;
        synchronized(this) {
            // Bit 0x2 is in both 0xa and 0xe, so new details refresh the KPI list, group name,
            // final review, weightage and the KRA name line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setHeaderText(java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            // Bit 0x4 is only in 0xe, so a new header rewrites just the KRA name line.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.position);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter that runs during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.goals.LabelTitles labelTitles = mLabelTitles;
        com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails kraDetails = mKraDetails;
        java.lang.String headerTextWithSeparator = null;
        java.lang.String finalReviewNullKraDetailsFinalReview = null;
        java.lang.String kraNameNullMKraDetailsKraNameJavaLangStringStringConcatenatedValue = null;
        List reviewKpiDetails = null;
        java.lang.String groupNameNullKraDetailsGroupName = null;
        java.lang.String kraKraTitleAndroidStringKraWeightageFormattedKraTitle = null;
        java.lang.String kraWeightageNullTostring = null;
        java.lang.String headerText = mHeaderText;
        int kraDetails1KraWeightage = 0;
        com.ellavia.domain.model.performance.ReviewKraBasicDetails kraDetails1 = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // If labelTitles is null, the format call still runs, with a null title argument,
                // rather than being skipped.
                if (labelTitles != null) {
                    // read labelTitles.kraTitle
                    kraKraTitleAndroidStringKraWeightageFormattedKraTitle = labelTitles.getKraTitle();
                }


                // read String.format(kra_weightage_formatted, labelTitles.kraTitle)
                kraKraTitleAndroidStringKraWeightageFormattedKraTitle = java.lang.String.format(this.weightageText.getResources().getString(com.ellavia.domain.R.string.kra_weightage_formatted), kraKraTitleAndroidStringKraWeightageFormattedKraTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                // This 0xe block must run before the 0xa block. kraDetails1 is only assigned here,
                // and whenever 0xa matches, 0xe matches too, because 0x2 and 0x8 are in both
                // masks.
                if (kraDetails != null) {
                    // read kraDetails.reviewKraBasicDetails
                    kraDetails1 = kraDetails.getReviewKraBasicDetails();
                }


                if (kraDetails1 != null) {
                    // read kraDetails.reviewKraBasicDetails.kraName
                    kraNameNullMKraDetailsKraNameJavaLangStringStringConcatenatedValue = kraDetails1.getKraName();
                }


                // read UiHelpers.concatStrings(headerText, ". ")
                headerTextWithSeparator = UiHelpers.concatStrings(headerText, ". ");


                // read UiHelpers.concatStrings(headerText + ". ", kraDetails.reviewKraBasicDetails.kraName)
                kraNameNullMKraDetailsKraNameJavaLangStringStringConcatenatedValue = UiHelpers.concatStrings(headerTextWithSeparator, kraNameNullMKraDetailsKraNameJavaLangStringStringConcatenatedValue);
        }
        // For example, if only setHeaderText was called, dirtyFlags is 0x4: 0xe matches but 0xa
        // does not, leaving the recycler, group name and progress untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                if (kraDetails != null) {
                    // read kraDetails.reviewKpiDetails
                    reviewKpiDetails = kraDetails.getReviewKpiDetails();
                }


                // With no details or basic details, kraWeightage stays 0, so the weightage text
                // shows "0" and the progress bar is bound with 0, while the strings stay null.
                if (kraDetails1 != null) {
                    // read kraDetails.reviewKraBasicDetails.finalReview
                    finalReviewNullKraDetailsFinalReview = kraDetails1.getFinalReview();
                    // read kraDetails.reviewKraBasicDetails.groupName
                    groupNameNullKraDetailsGroupName = kraDetails1.getGroupName();
                    // read kraDetails.reviewKraBasicDetails.kraWeightage
                    kraDetails1KraWeightage = kraDetails1.getKraWeightage();
                }


                // read kraDetails.reviewKraBasicDetails.kraWeightage as text
                kraWeightageNullTostring = java.lang.String.valueOf(kraDetails1KraWeightage);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The KPI list goes to the recycler through setKpiLastPRtems; reviewKpiDetails is null
            // when the details are missing.
            com.ellavia.performancereview.databinding.PerformanceReviewBindingAdapterKt.setKpiLastPRtems(this.kpiRecycler, reviewKpiDetails);
            TextViewBindingAdapter.setText(this.groupNameText, groupNameNullKraDetailsGroupName);
            // mboundView2 shows the final review text.
            TextViewBindingAdapter.setText(this.mboundView2, finalReviewNullKraDetailsFinalReview);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindHorizontalProgress(this.progressSeekBar, kraDetails1KraWeightage);
            TextViewBindingAdapter.setText(this.kraWeightageText, kraWeightageNullTostring);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.weightageText, kraKraTitleAndroidStringKraWeightageFormattedKraTitle);
        }
        // disableTouch is applied to the seek bar only on a full pass (0x8), not on each data
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.disableTouch(this.progressSeekBar);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The KRA name line is built by two concatStrings calls from headerText, the ". "
            // separator and kraName. It is rewritten on any change to the details or the header.
            TextViewBindingAdapter.setText(this.kraNameText, kraNameNullMKraDetailsKraNameJavaLangStringStringConcatenatedValue);
        }
    }
    public final AppCompatTextView mboundView2;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelTitles
        flag 1 (0x2L): kraDetails
        flag 2 (0x4L): headerText
        flag 3 (0x8L): all bindings
    flag mapping end*/
}

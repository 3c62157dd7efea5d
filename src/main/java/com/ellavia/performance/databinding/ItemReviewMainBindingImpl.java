/*
 * Concrete binding for the KRA review item: each setter stores its variable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later snapshots the bits, derives texts,
 * visibility flags and the KPI list from the current variables, and writes only the views whose
 * inputs changed. The bits are 0x1 labels, 0x2 KRA details, 0x4 section title, 0x8
 * field-visibility config, and 0x10 full invalidation, which is set at construction. Computing and
 * applying test their masks separately, and each apply block uses exactly the mask under which its
 * value was computed.
 */
package com.ellavia.performance.databinding;

import app.util.UiHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;

public class ItemReviewMainBindingImpl extends ItemReviewMainBinding  {

    /**
     * Views without binding expressions get fixed slots 10 to 12 by id; mapBindings finds the
     * rest, slots 0 to 9, by their layout markers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.cl_bottom_lt, 12);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 3 text view with no field in the base class; it shows the KRA's final review text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemReviewMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array for slots 0 to 12 before the private constructor
        // sorts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemReviewMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes kraLayout; passing 0 local fields means onFieldChange
        // never has anything to observe.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The markers used to find the bound views are cleared once each view is held in a field.
        this.kraLayout.setTag(null);
        this.detailsGroup.setTag(null);
        this.kpiList.setTag(null);
        this.kraWeightageText.setTag(null);
        this.groupNameText.setTag(null);
        this.perspectiveLayout.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.kraSeekBar.setTag(null);
        this.kraNameText.setTag(null);
        this.weightageText.setTag(null);
        // The root view then carries this binding, so it can be recovered from the view later.
        setRootTag(root);
        // Schedules the first pass with only 0x10, which every mask below contains, so all views
        // are written once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 already satisfies every mask, so earlier pending
                // bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work while any bit remains, which after construction holds until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches generic variable ids: BR.item feeds the KRA details and BR.position the
        // section title, the same ids the competency item binding uses. Unknown ids return false,
        // and a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.labels == variableId) {
            setLabels((com.ellavia.domain.model.performance.Labels) variable);
        }
        else if (com.ellavia.domain.BR.item == variableId) {
            setKraDetails((com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails) variable);
        }
        else if (com.ellavia.domain.BR.position == variableId) {
            setKraSectionTitle((java.lang.String) variable);
        }
        else if (com.ellavia.domain.BR.goalFieldIndividual == variableId) {
            setGoalFieldIndividual((com.ellavia.domain.model.goals.GoalFieldIndividual) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLabels(@Nullable com.ellavia.domain.model.performance.Labels Labels) {
        this.mLabels = Labels;
        // Setting bits inside the lock that executeBindings uses to swap out the flags keeps a
        // change that arrives mid-pass for the following pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding, and requestRebind then
        // schedules executeBindings; setters called before it runs share one pass.
        notifyPropertyChanged(com.ellavia.domain.BR.labels);
        super.requestRebind();
    }
    @Override
    public final void setKraDetails(@Nullable com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails KraDetails) {
        this.mKraDetails = KraDetails;
        synchronized(this) {
            // Bit 0x2 feeds the KPI list, group name, final review, seek bar and weightage text,
            // and together with 0x4 the KRA name line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setKraSectionTitle(@Nullable java.lang.String KraSectionTitle) {
        this.mKraSectionTitle = KraSectionTitle;
        synchronized(this) {
            // Bit 0x4 affects only kraNameText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.position);
        super.requestRebind();
    }
    @Override
    public final void setGoalFieldIndividual(@Nullable com.ellavia.domain.model.goals.GoalFieldIndividual GoalFieldIndividual) {
        this.mGoalFieldIndividual = GoalFieldIndividual;
        synchronized(this) {
            // Bit 0x8 affects only the three visibility updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.goalFieldIndividual);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means each bit is handled by exactly one pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // labels
        com.ellavia.domain.model.performance.Labels labels = mLabels;
        // kraDetails
        com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails kraDetails = mKraDetails;
        // kraSectionTitle
        java.lang.String kraSectionTitle = mKraSectionTitle;
        // goalFieldIndividual
        com.ellavia.domain.model.goals.GoalFieldIndividual goalFieldIndividual = mGoalFieldIndividual;
        // labels.kra
        java.lang.String labelsKra = null;
        // String.format(kraWeightageText.getResources().getString(com.ellavia.domain.R.string.kra_weightage_formatted), labels.kra)
        java.lang.String kraWeightageTextFormatted = null;
        // kraDetails.reviewKpiDetails
        java.util.List kraDetailsReviewKpiDetails = null;
        // kraDetails.reviewKraBasicDetails
        com.ellavia.domain.model.performance.ReviewKraBasicDetails kraDetailsReviewKraBasicDetails = null;
        // UiHelpers.concatStrings(kraSectionTitle, ". ")
        java.lang.String kraTextUiHelpersConcatStringsKraSectionTitle = null;
        // kraDetails.reviewKraBasicDetails.finalReview
        java.lang.String kraDetailsReviewKraBasicDetailsFinalReview = null;
        // kraDetails.reviewKraBasicDetails.groupName
        java.lang.String kraDetailsReviewKraBasicDetailsGroupName = null;
        // kraDetails.reviewKraBasicDetails.kraWeightage
        int kraDetailsReviewKraBasicDetailsKraWeightage = 0;
        // ("" + kraDetails.reviewKraBasicDetails.kraWeightage)
        java.lang.String kraDetailsReviewKraBasicDetailsKraWeightageString = null;
        // UiHelpers.concatStrings(UiHelpers.concatStrings(kraSectionTitle, ". "), kraName)
        java.lang.String kraTextUiHelpersConcatStringsUiHelpersConcatStringsKraSectionTitleKraName = null;
        // goalFieldIndividual.kraWeightageFields
        com.ellavia.domain.model.goals.GoalField goalFieldIndividualKraWeightageFields = null;
        // goalFieldIndividual.perspectiveFields
        com.ellavia.domain.model.goals.GoalField goalFieldIndividualPerspectiveFields = null;
        // goalFieldIndividual.kraRatingFields
        com.ellavia.domain.model.goals.GoalField goalFieldIndividualKraRatingFields = null;
        // goalFieldIndividual.kraWeightageFields.visible
        boolean goalFieldIndividualKraWeightageFieldsVisible = false;
        // goalFieldIndividual.perspectiveFields.visible
        boolean goalFieldIndividualPerspectiveFieldsVisible = false;
        // goalFieldIndividual.kraRatingFields.visible
        boolean goalFieldIndividualKraRatingFieldsVisible = false;

        // Labels or a full pass: the kra_weightage_formatted resource is used as a String.format
        // pattern, with labels.kra as its argument, or null when labels is null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (labels != null) {
                    // read labels.kra
                    labelsKra = labels.getKra();
                }

                // read String.format(kraWeightageText.getResources().getString(com.ellavia.domain.R.string.kra_weightage_formatted), labels.kra)
                kraWeightageTextFormatted = java.lang.String.format(this.kraWeightageText.getResources().getString(com.ellavia.domain.R.string.kra_weightage_formatted), labelsKra);
        }
        // Title, details or a full pass: the KRA name line needs both the section title and the
        // basic details.
        if ((dirtyFlags & 0x16L) != 0) {

                // The KPI list does not depend on the title, so a title-only change (flags 0x4)
                // skips this read.
                if ((dirtyFlags & 0x12L) != 0 && kraDetails != null) {
                    // read kraDetails.reviewKpiDetails
                    kraDetailsReviewKpiDetails = kraDetails.getReviewKpiDetails();
                }
                // Read even when only the title changed, because getKraName is taken from it
                // below.
                if (kraDetails != null) {
                    // read kraDetails.reviewKraBasicDetails
                    kraDetailsReviewKraBasicDetails = kraDetails.getReviewKraBasicDetails();
                }

                // read UiHelpers.concatStrings(kraSectionTitle, ". ")
                kraTextUiHelpersConcatStringsKraSectionTitle = UiHelpers.concatStrings(kraSectionTitle, ". ");
            // Group name, final review and weightage are read only for a details change or a full
            // pass. With null basic details they stay null, null and 0, which gives the weightage
            // text "0"; a weightage of 40 gives "40".
            if ((dirtyFlags & 0x12L) != 0) {
                if (kraDetailsReviewKraBasicDetails != null) {
                    // read kraDetails.reviewKraBasicDetails.finalReview
                    kraDetailsReviewKraBasicDetailsFinalReview = kraDetailsReviewKraBasicDetails.getFinalReview();
                    // read kraDetails.reviewKraBasicDetails.groupName
                    kraDetailsReviewKraBasicDetailsGroupName = kraDetailsReviewKraBasicDetails.getGroupName();
                    // read kraDetails.reviewKraBasicDetails.kraWeightage
                    kraDetailsReviewKraBasicDetailsKraWeightage = kraDetailsReviewKraBasicDetails.getKraWeightage();
                }

                // read ("" + kraDetails.reviewKraBasicDetails.kraWeightage)
                kraDetailsReviewKraBasicDetailsKraWeightageString = "" + kraDetailsReviewKraBasicDetailsKraWeightage;
            }

                // read UiHelpers.concatStrings(UiHelpers.concatStrings(kraSectionTitle, ". "), kraName)
                kraTextUiHelpersConcatStringsUiHelpersConcatStringsKraSectionTitleKraName = UiHelpers.concatStrings(kraTextUiHelpersConcatStringsKraSectionTitle, kraDetailsReviewKraBasicDetails != null ? kraDetailsReviewKraBasicDetails.getKraName() : null);
        }
        // Visibility config or a full pass: each flag stays false when goalFieldIndividual or its
        // GoalField is null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (goalFieldIndividual != null) {
                    // read goalFieldIndividual.kraWeightageFields
                    goalFieldIndividualKraWeightageFields = goalFieldIndividual.getKraWeightageFields();
                    // read goalFieldIndividual.perspectiveFields
                    goalFieldIndividualPerspectiveFields = goalFieldIndividual.getPerspectiveFields();
                    // read goalFieldIndividual.kraRatingFields
                    goalFieldIndividualKraRatingFields = goalFieldIndividual.getKraRatingFields();
                }


                if (goalFieldIndividualKraWeightageFields != null) {
                    // read goalFieldIndividual.kraWeightageFields.visible
                    goalFieldIndividualKraWeightageFieldsVisible = goalFieldIndividualKraWeightageFields.isVisible();
                }
                if (goalFieldIndividualPerspectiveFields != null) {
                    // read goalFieldIndividual.perspectiveFields.visible
                    goalFieldIndividualPerspectiveFieldsVisible = goalFieldIndividualPerspectiveFields.isVisible();
                }
                if (goalFieldIndividualKraRatingFields != null) {
                    // read goalFieldIndividual.kraRatingFields.visible
                    goalFieldIndividualKraRatingFieldsVisible = goalFieldIndividualKraRatingFields.isVisible();
                }
        }
        // detailsGroup follows kraWeightageFields.visible, groupNameText follows
        // perspectiveFields.visible, and perspectiveLayout follows kraRatingFields.visible.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.detailsGroup, goalFieldIndividualKraWeightageFieldsVisible);
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.groupNameText, goalFieldIndividualPerspectiveFieldsVisible);
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.perspectiveLayout, goalFieldIndividualKraRatingFieldsVisible);
        }
        // The seek bar gets the raw weightage int while weightageText gets its string form; the
        // KPI list, which may be null, goes to the RecyclerView through a Kotlin binding adapter.
        if ((dirtyFlags & 0x12L) != 0) {

            com.ellavia.performance.databinding.PerformanceBindingAdapterKt.setKpiDetailItems(this.kpiList, kraDetailsReviewKpiDetails);
            // groupNameText is written by two blocks: its visibility under 0x18 and its text here
            // under 0x12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, kraDetailsReviewKraBasicDetailsGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, kraDetailsReviewKraBasicDetailsFinalReview);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindHorizontalProgress(this.kraSeekBar, kraDetailsReviewKraBasicDetailsKraWeightage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightageText, kraDetailsReviewKraBasicDetailsKraWeightageString);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kraWeightageText, kraWeightageTextFormatted);
        }
        // No setter sets 0x10, so disableTouch on the seek bar runs only on the first pass and
        // after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.disableTouch(this.kraSeekBar);
        }
        // Uses the same 0x16 mask as the computation, so the concatenated name line is set only
        // when it was rebuilt.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kraNameText, kraTextUiHelpersConcatStringsUiHelpersConcatStringsKraSectionTitleKraName);
        }
    }
}

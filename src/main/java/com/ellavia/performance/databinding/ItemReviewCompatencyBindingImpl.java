/*
 * Concrete binding for the review-competency item: setters record which inputs changed as bits in
 * mDirtyFlags and schedule a rebind, and executeBindings later takes those bits, recomputes only
 * the dependent values and pushes them into the views. Bit 0x1 is labels, 0x2 the competency
 * details, 0x4 the section title, 0x8 the field-visibility config, and 0x10 a full invalidation
 * set by the constructor through invalidateAll. Each view update is guarded by the union of the
 * bits it depends on, so one changed variable leaves unrelated views untouched.
 */
package com.ellavia.performance.databinding;

import app.util.UiHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;

public class ItemReviewCompatencyBindingImpl extends ItemReviewCompatencyBinding  {

    /**
     * Maps the ids of views without binding expressions to fixed slots 11 to 13 in the array that
     * mapBindings fills; slots 0 to 10 are found through the layout's binding markers instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 11);
        sViewsWithIds.put(R.id.appCompatTextView, 12);
        sViewsWithIds.put(R.id.clSeekbar, 13);
    }
    /**
     * Starts with every bit set; the constructor replaces this with 0x10 via invalidateAll before
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 2 text view that has no public field in the base class; it shows the competency
     * weightage as a string.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    /**
     * Public entry point: mapBindings walks the inflated tree and fills a 14-element array, slots
     * 0 to 13, which the private constructor then distributes.
     */
    public ItemReviewCompatencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemReviewCompatencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable fields are watched, and casts each array
        // slot to its view type; slot 0 is the root constraint layout and becomes contentLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the markers mapBindings used to find each bound view, since they are not read
        // again once the view is held in a field.
        this.expandIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.kpiList.setTag(null);
        this.weightageGroup.setTag(null);
        this.weightageText.setTag(null);
        this.ratingLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.weightageSeekBar.setTag(null);
        this.descriptionText.setTag(null);
        this.summaryText.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Forces a first full pass with bit 0x10, so every guarded block in executeBindings runs
        // once even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs: 0x10 alone satisfies every mask in executeBindings, so bits
        // already pending add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit, including the full-invalidation bit, means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter: BR.item feeds the competency details
        // and BR.position the section title. Unknown ids return false so the caller can tell the
        // variable was not applied, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.labels == variableId) {
            setLabels((com.ellavia.domain.model.performance.Labels) variable);
        }
        else if (com.ellavia.domain.BR.item == variableId) {
            setCompetencyDetails((com.ellavia.domain.model.performance.ReviewCompetencyDetails) variable);
        }
        else if (com.ellavia.domain.BR.position == variableId) {
            setSectionTitle((java.lang.String) variable);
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
        // Setting the bit under the same lock that executeBindings uses to take and clear the
        // flags keeps a change made during a pass for the next pass instead of losing it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, after which requestRebind schedules
        // executeBindings; setters called before that pass runs merge into one pass because their
        // bits are ORed together.
        notifyPropertyChanged(com.ellavia.domain.BR.labels);
        super.requestRebind();
    }
    @Override
    public final void setCompetencyDetails(@Nullable com.ellavia.domain.model.performance.ReviewCompetencyDetails CompetencyDetails) {
        this.mCompetencyDetails = CompetencyDetails;
        synchronized(this) {
            // Bit 0x2 drives the icon rotation, header visibility, KPI list, weightage texts and
            // seek bar, and together with 0x4 the description text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setSectionTitle(@Nullable java.lang.String SectionTitle) {
        this.mSectionTitle = SectionTitle;
        synchronized(this) {
            // Bit 0x4 affects only the description text, through mask 0x16.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.position);
        super.requestRebind();
    }
    @Override
    public final void setGoalFieldIndividual(@Nullable com.ellavia.domain.model.goals.GoalFieldIndividual GoalFieldIndividual) {
        this.mGoalFieldIndividual = GoalFieldIndividual;
        synchronized(this) {
            // Bit 0x8 affects only the visibility of weightageGroup and ratingLayout, through mask
            // 0x18.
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
        // Copies the pending bits and clears them in one locked step, so bits a setter adds after
        // this point start a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // labels
        com.ellavia.domain.model.performance.Labels labels = mLabels;
        // competencyDetails
        com.ellavia.domain.model.performance.ReviewCompetencyDetails competencyDetails = mCompetencyDetails;
        // sectionTitle
        java.lang.String sectionTitle = mSectionTitle;
        // goalFieldIndividual
        com.ellavia.domain.model.goals.GoalFieldIndividual goalFieldIndividual = mGoalFieldIndividual;
        // goalFieldIndividual.kraRatingFields
        com.ellavia.domain.model.goals.GoalField goalFieldIndividualKraRatingFields = null;
        // competencyDetails.competencyRatingDetails
        java.util.List<com.ellavia.domain.model.performance.CompetencyRatingDetailsItem> competencyDetailsCompetencyRatingDetails = null;
        // competencyDetails.expanded
        boolean competencyDetailsExpanded = false;
        // UiHelpers.newBuilderWith(UiHelpers.concatStrings(labels.comptency, " ")).append(weightagee).toString()
        java.lang.String uiHelpersNewBuilderWithUiHelpersConcatStringsLabelsComptencySpaceWeightagee = null;
        // competencyDetails.competencyName
        java.lang.String competencyDetailsCompetencyName = null;
        // labels.comptency
        java.lang.String labelsComptency = null;
        // competencyDetails.competencyWeightage
        int competencyDetailsCompetencyWeightage = 0;
        // ("" + competencyDetails.competencyWeightage)
        java.lang.String competencyDetailsCompetencyWeightageString = null;
        // UiHelpers.concatStrings(UiHelpers.concatStrings(sectionTitle, ". "),competencyDetails.competencyName)
        java.lang.String uiHelpersConcatStringsUiHelpersConcatStringsSectionTitleCompetencyDetailsCompetencyName = null;
        // competencyDetails.expanded ? 180 : 0
        int competencyDetailsExpandedRotation180RotationExpandedRotation0 = 0;
        // goalFieldIndividual.competencyWeightageFields
        com.ellavia.domain.model.goals.GoalField goalFieldIndividualCompetencyWeightageFields = null;
        // goalFieldIndividual.competencyWeightageFields.visible
        boolean goalFieldIndividualCompetencyWeightageFieldsVisible = false;
        // goalFieldIndividual.kraRatingFields.visible
        boolean goalFieldIndividualKraRatingFieldsVisible = false;

        // Labels or a full pass: builds the weightage heading from labels.comptency, a space and
        // the weightagee string resource; when labels is null, the null name is passed on to
        // UiHelpers.concatStrings.
        if ((dirtyFlags & 0x11L) != 0) {

                if (labels != null) {
                    // read labels.comptency
                    labelsComptency = labels.getComptency();
                }

                // read UiHelpers.newBuilderWith(UiHelpers.concatStrings(labels.comptency, " ")).append(weightagee).toString()
                uiHelpersNewBuilderWithUiHelpersConcatStringsLabelsComptencySpaceWeightagee = UiHelpers.newBuilderWith(UiHelpers.concatStrings(labelsComptency, " ")).append(this.weightageText.getResources().getString(com.ellavia.domain.R.string.weightagee)).toString();
        }
        // Mask 0x16 fires for a details change, a title change or a full pass, because the
        // description combines the section title, ". " and the competency name; null details leave
        // the name null.
        if ((dirtyFlags & 0x16L) != 0) {

                if (competencyDetails != null) {
                    // read competencyDetails.competencyName
                    competencyDetailsCompetencyName = competencyDetails.getCompetencyName();
                }

                // read UiHelpers.concatStrings(UiHelpers.concatStrings(sectionTitle, ". "),competencyDetails.competencyName)
                uiHelpersConcatStringsUiHelpersConcatStringsSectionTitleCompetencyDetailsCompetencyName = UiHelpers.concatStrings(UiHelpers.concatStrings(sectionTitle, ". "), competencyDetailsCompetencyName);
        }
        // Details or a full pass: with null details the defaults stand (collapsed, a null list,
        // weightage 0), so both weightage texts read "0". With weightage 25 the seek bar gets
        // progress 25 and the texts read "25".
        if ((dirtyFlags & 0x12L) != 0) {

                if (competencyDetails != null) {
                    // read competencyDetails.expanded
                    competencyDetailsExpanded = competencyDetails.getExpanded();
                    // read competencyDetails.competencyRatingDetails
                    competencyDetailsCompetencyRatingDetails = competencyDetails.getCompetencyRatingDetails();
                    // read competencyDetails.competencyWeightage
                    competencyDetailsCompetencyWeightage = competencyDetails.getCompetencyWeightage();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(competencyDetailsExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read competencyDetails.expanded ? 180 : 0
                competencyDetailsExpandedRotation180RotationExpandedRotation0 = ((competencyDetailsExpanded) ? (180) : (0));
                // read ("" + competencyDetails.competencyWeightage)
                competencyDetailsCompetencyWeightageString = "" + competencyDetailsCompetencyWeightage;
        }
        // Visibility config or a full pass: each flag stays false when goalFieldIndividual or the
        // matching GoalField is null, so both views then receive false.
        if ((dirtyFlags & 0x18L) != 0) {

                if (goalFieldIndividual != null) {
                    // read goalFieldIndividual.kraRatingFields
                    goalFieldIndividualKraRatingFields = goalFieldIndividual.getKraRatingFields();
                    // read goalFieldIndividual.competencyWeightageFields
                    goalFieldIndividualCompetencyWeightageFields = goalFieldIndividual.getCompetencyWeightageFields();
                }


                if (goalFieldIndividualKraRatingFields != null) {
                    // read goalFieldIndividual.kraRatingFields.visible
                    goalFieldIndividualKraRatingFieldsVisible = goalFieldIndividualKraRatingFields.isVisible();
                }
                if (goalFieldIndividualCompetencyWeightageFields != null) {
                    // read goalFieldIndividual.competencyWeightageFields.visible
                    goalFieldIndividualCompetencyWeightageFieldsVisible = goalFieldIndividualCompetencyWeightageFields.isVisible();
                }
        }
        // Apply phase: views are written only after all values have been computed from the
        // snapshot taken above.
        if ((dirtyFlags & 0x12L) != 0) {

            // View.setRotation exists from API level 11, so builds below that skip the icon turn.
            if (getBuildSdkInt() >= 11) {
                this.expandIcon.setRotation((float) competencyDetailsExpandedRotation180RotationExpandedRotation0);
            }
            // headerLayout receives the expanded flag through BaseAdapter.setVisible.
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.headerLayout, competencyDetailsExpanded);
            // The rating detail list, which may be null, is handed to the KPI RecyclerView through
            // a Kotlin binding adapter.
            com.ellavia.performance.databinding.PerformanceBindingAdapterKt.setCompetencyRatingDetails(this.kpiList, competencyDetailsCompetencyRatingDetails);
            // The same weightage string goes to mboundView2 and summaryText, while the seek bar
            // below gets the raw int.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, competencyDetailsCompetencyWeightageString);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindHorizontalProgress(this.weightageSeekBar, competencyDetailsCompetencyWeightage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, competencyDetailsCompetencyWeightageString);
        }
        // weightageGroup follows competencyWeightageFields.visible and ratingLayout follows
        // kraRatingFields.visible.
        if ((dirtyFlags & 0x18L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.weightageGroup, goalFieldIndividualCompetencyWeightageFieldsVisible);
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.ratingLayout, goalFieldIndividualKraRatingFieldsVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightageText, uiHelpersNewBuilderWithUiHelpersConcatStringsLabelsComptencySpaceWeightagee);
        }
        // No setter sets 0x10, so disableTouch runs only on the first pass and after
        // invalidateAll, not on ordinary variable updates.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.disableTouch(this.weightageSeekBar);
        }
        // Uses the same mask that built the description string, so the text is never set from a
        // value left null by a skipped computation.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, uiHelpersConcatStringsUiHelpersConcatStringsSectionTitleCompetencyDetailsCompetencyName);
        }
    }
}

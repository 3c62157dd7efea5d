/*
 * Binds one performance-review competency row: it renders a PerformanceReviewCompetencyItem into
 * the row's text fields, seek bar, icons and buttons, and pushes the comment and rating input text
 * back into the item's MutableLiveData. Setting the item, or any change to one of its six observed
 * LiveData values, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits and recomputes only the view values whose masks match. Bit 0x80
 * marks a full rebind, which also installs the two input listeners and disables touch on the seek
 * bar. The listeners and executeBindings share mCompetencyItem, so input typed before an item is
 * set is not stored anywhere.
 */
package com.ellavia.performancereview.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.goals.LabelTitles;
import com.ellavia.domain.model.performancereview.ReviewCompetencyDetail;
import com.ellavia.performancereview.model.PerformanceReviewCompetencyItem;

/**
 * Views are changed only through executeBindings. Callers update this row by setting the item or
 * its LiveData, which records dirty bits and schedules a pass, rather than by writing to the
 * views.
 */
public class ItemCompetencyPerformanceReviewBindingImpl extends ItemCompetencyPerformanceReviewBinding  {

    /**
     * Maps layout view ids that have no binding expression to slots 12 to 15 of the 16-entry
     * bindings array. That lets mapBindings still locate kpi_item, cl_item, view_scale and
     * previous, which the constructor then casts from those slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kpi_item, 12);
        sViewsWithIds.put(R.id.cl_item, 13);
        sViewsWithIds.put(R.id.view_scale, 14);
        sViewsWithIds.put(R.id.previous, 15);
    }

    // Writes the comment field's text back into competencyItem.remarksLive
    public InverseBindingListener commentsChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits the comment input field. The text is written to
            // remarksLive, which fires local field 1, sets bit 0x2 and leads the next pass to
            // write the value back into the same field.
            java.lang.String inputValue = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentInputField);
            boolean viewModelJavaLangObjectNull = false;
            com.ellavia.performancereview.model.PerformanceReviewCompetencyItem viewModel = null;
            androidx.lifecycle.MutableLiveData viewModelRemarks = null;

            viewModel = mCompetencyItem;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without an item, or with a null remarksLive, there is nowhere to keep the text, so
            // the edit is dropped.
            if (viewModelJavaLangObjectNull) {
                viewModelRemarks = viewModel.getRemarksLive();
                if (viewModelRemarks != null) {
                    viewModelRemarks.setValue(((java.lang.String) (inputValue)));
                }
            }
        }
    };
    // Writes the rating field's text back into competencyItem.ratingValueLive
    public InverseBindingListener ratingChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the rating input field (remarksInputField), not the comment field. Its text
            // goes to ratingValueLive, which fires local field 5 and bit 0x20, so the status icon
            // on expandIcon is refreshed in the next pass.
            java.lang.String inputValue = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(remarksInputField);
            boolean viewModelJavaLangObjectNull = false;
            com.ellavia.performancereview.model.PerformanceReviewCompetencyItem viewModel = null;
            androidx.lifecycle.MutableLiveData viewModelRatingValue = null;

            viewModel = mCompetencyItem;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Same null guards as the comment listener: with no item or no ratingValueLive, the
            // typed rating is not stored.
            if (viewModelJavaLangObjectNull) {
                viewModelRatingValue = viewModel.getRatingValueLive();
                if (viewModelRatingValue != null) {
                    viewModelRatingValue.setValue(((java.lang.String) (inputValue)));
                }
            }
        }
    };

    public ItemCompetencyPerformanceReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Inflation path: mapBindings walks the root once and fills a 16-slot array, with indices
        // 0 to 11 taken from view tags and 12 to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemCompetencyPerformanceReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of locally observed fields and matches registration ids 0 to 5 in
        // executeBindings and onFieldChange, so adding a LiveData needs a larger count and a new
        // id. The views are passed in the order the parent constructor expects, so a wrong slot
        // index would cast the wrong view.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[11]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[9]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags removes the layout markers mapBindings used to find these views.
        this.titleTextView.setTag(null);
        this.contentLayout.setTag(null);
        this.detailsGroup.setTag(null);
        this.expandIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.saveButton.setTag(null);
        this.ratingSeekBar.setTag(null);
        this.infoIcon.setTag(null);
        this.commentInputField.setTag(null);
        this.remarksInputField.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        // Lets the binding be looked up again from its root view.
        setRootTag(root);
        // Schedules the first full rebind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every mask in
                // executeBindings includes it: for example 0x80 & 0xc1 is nonzero, so a full
                // rebind recomputes every view value and reinstalls the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false, so a generic caller can
        // tell that this layout does not use it.
        if (com.ellavia.domain.BR.item == variableId) {
            setCompetencyItem((com.ellavia.performancereview.model.PerformanceReviewCompetencyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCompetencyItem(com.ellavia.performancereview.model.PerformanceReviewCompetencyItem CompetencyItem) {
        // Stored outside the lock; executeBindings reads it once at the start of each pass.
        this.mCompetencyItem = CompetencyItem;
        synchronized(this) {
            // Bit 0x40 is in every item-derived mask (0xc0 through 0xe0), so a new item refreshes
            // all of them.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's item property before the rebind is scheduled.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration for the LiveData that
        // changed, so case n handles the LiveData registered with id n. An unknown id returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCompetencyItemSelectedRatingPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCompetencyItemRemarksLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCompetencyItemDetailsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCompetencyItemSelectedRatingIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCompetencyItemPreviousButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeCompetencyItemRatingValueLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompetencyItemSelectedRatingPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> CompetencyItemSelectedRatingPosition, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id leaves the flags alone and
        // returns false, so no rebind is requested. The five handlers below follow the same
        // pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Bit 0x1 is picked up by the two 0xc1 blocks: the selectedRatingPosition read
                    // and the rating field's error binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetencyItemRemarksLive(androidx.lifecycle.MutableLiveData<java.lang.String> CompetencyItemRemarksLive, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetencyItemDetailsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CompetencyItemDetailsVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetencyItemSelectedRatingIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> CompetencyItemSelectedRatingIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetencyItemPreviousButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CompetencyItemPreviousButtonVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompetencyItemRatingValueLive(androidx.lifecycle.MutableLiveData<java.lang.String> CompetencyItemRatingValueLive, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Runs on the UI thread after requestRebind. It first computes values for every block
        // whose mask hits a dirty bit, then writes only the views whose masks match, so unrelated
        // views are not touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a change made while this method
            // runs sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so every block below sees the same item. A null item leaves all locals at
        // their defaults (null, false, 0), and those defaults are what reach the views.
        PerformanceReviewCompetencyItem competencyItem = mCompetencyItem;
        java.lang.String weightageTitle = null;
        boolean competencyWeightageVisible = false;
        int competencyWeightage = 0;
        boolean commentDisabled = false;
        java.lang.String commentHint = null;
        boolean kpiRatingVisible = false;
        Drawable ratingDrawable = null;
        java.lang.String ratingHint = null;
        int ratingMaxLength = 0;
        java.lang.String competencyName = null;
        java.lang.String weightagePercentage = null;
        boolean previousButtonVisible = false;
        int infoIconRotation = 0;
        Drawable ratingStatusDrawable = null;
        java.lang.String ratingValue = null;
        boolean detailsVisible = false;
        java.lang.Integer selectedRatingIndex = null;
        java.lang.String remarks = null;
        java.lang.Integer selectedRatingPosition = null;
        boolean hasRatingValue = false;

        // 0xff covers all eight recorded bits; when none is set, no value is recomputed.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each LiveData block's mask is its own bit plus 0x40 (new item) and 0x80 (full
            // rebind). For example, 0xc1 runs for a change in selectedRatingPosition or for either
            // broader event.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read competencyItem.selectedRatingPosition
                    LiveData competencyItemSelectedRatingPosition = null;
                    if (competencyItem != null) {
                        competencyItemSelectedRatingPosition = competencyItem.getSelectedRatingPosition();
                    }
                    // Points observer 0 at the current item's LiveData, or drops it when the item
                    // or its LiveData is null, so a replaced item's LiveData no longer triggers
                    // rebinds of this row.
                    updateLiveDataRegistration(0, competencyItemSelectedRatingPosition);

                    if (competencyItemSelectedRatingPosition != null) {
                        // read competencyItem.selectedRatingPosition.getValue()
                        selectedRatingPosition = (java.lang.Integer) competencyItemSelectedRatingPosition.getValue();
                    }
            }
            // These plain getters are not observed, so their values refresh only when the item
            // itself is set (0x40) or on a full rebind (0x80). Changing them inside the same item
            // leaves the views stale until then.
            if ((dirtyFlags & 0xc0L) != 0) {

                    ReviewCompetencyDetail competencyItemReviewCompetencyDetail = null;
                    LabelTitles competencyItemLabelTitles = null;
                    boolean competencyItemRatingDropdown = false;
                    GoalFieldIndividual competencyItemGoalFieldIndividual = null;
                    if (competencyItem != null) {
                        // read competencyItem.reviewCompetencyDetail
                        competencyItemReviewCompetencyDetail = competencyItem.getReviewCompetencyDetail();
                        // read competencyItem.labelTitles
                        competencyItemLabelTitles = competencyItem.getLabelTitles();
                        // read competencyItem.isRatingDropdown
                        competencyItemRatingDropdown = competencyItem.isRatingDropdown();
                        // read competencyItem.goalFieldIndividual
                        competencyItemGoalFieldIndividual = competencyItem.getGoalFieldIndividual();
                    }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(competencyItemRatingDropdown) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    if (competencyItemReviewCompetencyDetail != null) {
                        // read competencyItem.reviewCompetencyDetail.competencyWeightage
                        competencyWeightage = competencyItemReviewCompetencyDetail.getCompetencyWeightage();
                        // read competencyItem.reviewCompetencyDetail.competencyName
                        competencyName = competencyItemReviewCompetencyDetail.getCompetencyName();
                    }

                    // When the detail is null, competencyWeightage stays 0, so the percentage text
                    // is formatted with 0. The weightage title format receives a null argument
                    // when labelTitles or its competencyTitle is null.
                    java.lang.String competencyItemLabelTitlesCompetencyTitle = null;
                    if (competencyItemLabelTitles != null) {
                        // read competencyItem.labelTitles.competencyTitle
                        competencyItemLabelTitlesCompetencyTitle = competencyItemLabelTitles.getCompetencyTitle();
                    }

                    // Only dropdown-style ratings get the down-arrow drawable; otherwise
                    // ratingDrawable stays null and bindDrawable receives null.
                    if(competencyItemRatingDropdown) {
                        ratingDrawable = AppCompatResources.getDrawable(this.remarksInputField.getContext(), R.drawable.ic_arrow_down);
                    }
                    // A dropdown rating allows up to 100 characters; a typed rating allows 6.
                    ratingMaxLength = competencyItemRatingDropdown ? 100 : 6;

                    GoalField competencyItemGoalFieldIndividualCompetencyCommentFields = null;
                    GoalField competencyItemGoalFieldIndividualKpiRatingFields = null;
                    GoalField competencyItemGoalFieldIndividualCompetencyWeightageFields = null;
                // With no goalFieldIndividual, all three field configs stay null and the checks
                // below fall back to false. Comments then become disabled, the rating field and
                // weightage group are hidden, and both hints use the unstarred format.
                if (competencyItemGoalFieldIndividual != null) {
                    // read competencyItem.goalFieldIndividual.competencyCommentFields
                    competencyItemGoalFieldIndividualCompetencyCommentFields = competencyItemGoalFieldIndividual.getCompetencyCommentFields();
                    // read competencyItem.goalFieldIndividual.kpiRatingFields
                    competencyItemGoalFieldIndividualKpiRatingFields = competencyItemGoalFieldIndividual.getKpiRatingFields();
                    // read competencyItem.goalFieldIndividual.competencyWeightageFields
                    competencyItemGoalFieldIndividualCompetencyWeightageFields = competencyItemGoalFieldIndividual.getCompetencyWeightageFields();
                }

                    // read @string/percentage
                    weightagePercentage = String.format(this.footerText.getResources().getString(com.ellavia.domain.R.string.percentage), Integer.valueOf(competencyWeightage));
                    // read @string/kra_weightage_formatted
                    weightageTitle = String.format(this.titleTextView.getResources().getString(com.ellavia.domain.R.string.kra_weightage_formatted), competencyItemLabelTitlesCompetencyTitle);

                    boolean competencyItemGoalFieldIndividualCompetencyCommentFieldsGetIsEditable = false;
                    boolean competencyItemGoalFieldIndividualCompetencyCommentFieldsGetIsMandatory = false;
                    if (competencyItemGoalFieldIndividualCompetencyCommentFields != null) {
                        // read competencyItem.goalFieldIndividual.competencyCommentFields.isEditable
                        competencyItemGoalFieldIndividualCompetencyCommentFieldsGetIsEditable = competencyItemGoalFieldIndividualCompetencyCommentFields.isEditable();
                        // read competencyItem.goalFieldIndividual.competencyCommentFields.isMandatory
                        competencyItemGoalFieldIndividualCompetencyCommentFieldsGetIsMandatory = competencyItemGoalFieldIndividualCompetencyCommentFields.isMandatory();
                    }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(competencyItemGoalFieldIndividualCompetencyCommentFieldsGetIsMandatory) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    boolean competencyItemGoalFieldIndividualKpiRatingFieldsGetIsMandatory = false;
                    if (competencyItemGoalFieldIndividualKpiRatingFields != null) {
                        // read competencyItem.goalFieldIndividual.kpiRatingFields.isVisible
                        kpiRatingVisible = competencyItemGoalFieldIndividualKpiRatingFields.isVisible();
                        // read competencyItem.goalFieldIndividual.kpiRatingFields.isMandatory
                        competencyItemGoalFieldIndividualKpiRatingFieldsGetIsMandatory = competencyItemGoalFieldIndividualKpiRatingFields.isMandatory();
                    }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if(competencyItemGoalFieldIndividualKpiRatingFieldsGetIsMandatory) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    if (competencyItemGoalFieldIndividualCompetencyWeightageFields != null) {
                        // read competencyItem.goalFieldIndividual.competencyWeightageFields.isVisible
                        competencyWeightageVisible = competencyItemGoalFieldIndividualCompetencyWeightageFields.isVisible();
                    }
                    // Inverted for bindDisabled, so a missing or non-editable comment config
                    // yields true.
                    commentDisabled = !competencyItemGoalFieldIndividualCompetencyCommentFieldsGetIsEditable;

                    // mandatory fields get a starred hint
                    java.lang.String commentHintFormat = competencyItemGoalFieldIndividualCompetencyCommentFieldsGetIsMandatory
                            ? this.commentInputField.getResources().getString(com.ellavia.domain.R.string.value_with_star)
                            : this.commentInputField.getResources().getString(com.ellavia.domain.R.string.just_value);
                    // A mandatory rating uses the value_with_star format, otherwise just_value,
                    // mirroring the comment hint. Each format is then filled with the rating or
                    // comments string respectively.
                    java.lang.String ratingHintFormat = competencyItemGoalFieldIndividualKpiRatingFieldsGetIsMandatory
                            ? this.remarksInputField.getResources().getString(com.ellavia.domain.R.string.value_with_star)
                            : this.remarksInputField.getResources().getString(com.ellavia.domain.R.string.just_value);
                    // read @string/comments
                    commentHint = String.format(commentHintFormat, this.commentInputField.getResources().getString(com.ellavia.domain.R.string.comments));
                    // read @string/rating
                    ratingHint = String.format(ratingHintFormat, this.remarksInputField.getResources().getString(com.ellavia.domain.R.string.rating));

            }
            // remarksLive (bit 0x2) supplies the comment field's text.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read competencyItem.remarksLive
                    LiveData competencyItemRemarksLive = null;
                    if (competencyItem != null) {
                        competencyItemRemarksLive = competencyItem.getRemarksLive();
                    }
                    updateLiveDataRegistration(1, competencyItemRemarksLive);

                    if (competencyItemRemarksLive != null) {
                        // read competencyItem.remarksLive.getValue()
                        remarks = (java.lang.String) competencyItemRemarksLive.getValue();
                    }
            }
            // safeUnbox turns a null LiveData or null value into false; the result drives only the
            // save button's enabled state.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read competencyItem.detailsVisible
                    LiveData competencyItemDetailsVisible = null;
                    if (competencyItem != null) {
                        competencyItemDetailsVisible = competencyItem.getDetailsVisible();
                    }
                    updateLiveDataRegistration(2, competencyItemDetailsVisible);

                    // read competencyItem.detailsVisible.getValue()
                    detailsVisible = ViewDataBinding.safeUnbox(competencyItemDetailsVisible != null ? (java.lang.Boolean) competencyItemDetailsVisible.getValue() : null);
            }
            // Kept as a boxed Integer that is null when unset, and passed as-is to the comment
            // field's validation error binding.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read competencyItem.selectedRatingIndex
                    LiveData competencyItemSelectedRatingIndex = null;
                    if (competencyItem != null) {
                        competencyItemSelectedRatingIndex = competencyItem.getSelectedRatingIndex();
                    }
                    updateLiveDataRegistration(3, competencyItemSelectedRatingIndex);

                    if (competencyItemSelectedRatingIndex != null) {
                        // read competencyItem.selectedRatingIndex.getValue()
                        selectedRatingIndex = (java.lang.Integer) competencyItemSelectedRatingIndex.getValue();
                    }
            }
            // previousButtonVisible (bit 0x10) controls both contentLayout visibility and the info
            // icon rotation: true gives 180 degrees, while false or null gives 0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read competencyItem.previousButtonVisible
                    LiveData competencyItemPreviousButtonVisible = null;
                    if (competencyItem != null) {
                        competencyItemPreviousButtonVisible = competencyItem.getPreviousButtonVisible();
                    }
                    updateLiveDataRegistration(4, competencyItemPreviousButtonVisible);

                    // read competencyItem.previousButtonVisible.getValue()
                    previousButtonVisible = ViewDataBinding.safeUnbox(competencyItemPreviousButtonVisible != null ? (java.lang.Boolean) competencyItemPreviousButtonVisible.getValue() : null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if(previousButtonVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read competencyItem.previousButtonVisible.getValue() ? 180 : 0
                    infoIconRotation = previousButtonVisible ? 180 : 0;
            }
            // ratingValueLive (bit 0x20) feeds both the rating field text and the status icon
            // choice.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read competencyItem.ratingValueLive
                    LiveData competencyItemRatingValueLive = null;
                    if (competencyItem != null) {
                        competencyItemRatingValueLive = competencyItem.getRatingValueLive();
                    }
                    updateLiveDataRegistration(5, competencyItemRatingValueLive);

                    if (competencyItemRatingValueLive != null) {
                        // read competencyItem.ratingValueLive.getValue()
                        ratingValue = (java.lang.String) competencyItemRatingValueLive.getValue();
                    }

                    // Empty and null both count as no rating. Null gives length 0, and 0 > 0 is
                    // false; "4" gives 1 > 0, which is true.
                    hasRatingValue = (ratingValue != null ? ratingValue.length() : 0) > 0;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if(hasRatingValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // A non-empty rating shows the tick circle on expandIcon; otherwise the
                    // bordered circle is shown.
                    ratingStatusDrawable = AppCompatResources.getDrawable(this.expandIcon.getContext(),
                            hasRatingValue ? R.drawable.circle_tick_grey : R.drawable.bg_circle_border_gray);
            }
        }

        // View writes follow the same masks as the reads. A rating-text change (0x20 only), for
        // example, touches the expand icon and the rating field but not the title or hints.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, weightageTitle);
            // setVisibleGone hides the weightage group entirely when its config is invisible or
            // missing.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.detailsGroup, competencyWeightageVisible);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindHorizontalProgress(this.ratingSeekBar, competencyWeightage);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindDisabled(this.commentInputField, commentDisabled);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.commentInputField, commentHint);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.remarksInputField, kpiRatingVisible);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindDrawable(this.remarksInputField, ratingDrawable);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.remarksInputField, ratingHint);
            // Reapplied on every item change, so switching an item between dropdown and typed
            // rating adjusts the length limit.
            this.remarksInputField.setMaxLength(ratingMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, competencyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, weightagePercentage);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.contentLayout, previousButtonVisible);
            // setRotation exists only from API 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.infoIcon.setRotation(infoIconRotation);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, ratingStatusDrawable);
            // The rating field shows ratingValueLive, which ratingChangedListener in turn updates
            // from user input.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.remarksInputField, ratingValue);
        }
        // The save button is enabled exactly when detailsVisible is true.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.saveButton.setEnable(detailsVisible);
        }
        // Runs only on a full rebind, not on item changes, because the listeners and the seek
        // bar's disabled touch are installed once per invalidateAll. After that the seek bar only
        // displays competencyWeightage.
        if ((dirtyFlags & 0x80L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.disableTouch(this.ratingSeekBar);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentInputField, commentsChangedListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.remarksInputField, ratingChangedListener);
        }
        // selectedRatingIndex (0xc8) drives the comment field's error state.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.commentInputField, selectedRatingIndex);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentInputField, remarks);
        }
        // selectedRatingPosition (0xc1) drives the rating field's error state.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.remarksInputField, selectedRatingPosition);
        }
    }
    // bits 0-5: live data fields of competencyItem, bit 6: competencyItem, bit 7: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

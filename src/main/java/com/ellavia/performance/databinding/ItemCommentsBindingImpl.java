/*
 * Binds one comment row from four independent inputs, each with its own dirty bit, so a change to
 * one refreshes only its own views. The setters and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings takes and clears the bits; then the
 * item fills the image, name and KPI texts, and the goal field decides the visibility of four KPI
 * views. The comment and feedback strings go straight into their text views. Every group is also
 * refreshed when the 0x10 invalidate bit is set.
 */
package com.ellavia.performance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.performance.Labels;
import com.ellavia.domain.model.performance.ReviewKraKpiRatingDetailsItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

public class ItemCommentsBindingImpl extends ItemCommentsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding are mapped to slots 10 to 18. Slots 0 to 9 hold the root and
     * the views that bindings write to, out of the 19 slots mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_item, 11);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 12);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_bottom_lt, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_requested_on, 14);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_requested_on, 15);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_approved_on, 16);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_attachment, 17);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_check_in, 18);
    }

    public ItemCommentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must line up with the parent's parameter order. For example, slot 2 becomes
        // employeeNameText, slot 5 kpiRatingText and slot 9 remarksText.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (View) bindings[10]
            , (EllaViaImageView) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[5]
            );
        this.employeeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commentText.setTag(null);
        this.feedbackText.setTag(null);
        this.employeeNameText.setTag(null);
        this.achievementText.setTag(null);
        this.kpiTargetText.setTag(null);
        this.remarksText.setTag(null);
        this.kpiUploadedText.setTag(null);
        this.kpiRatingText.setTag(null);
        setRootTag(root);
        // Starting dirty means the first pass fills every view, even if some setters are never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every group mask checked in executeBindings (0x11, 0x12, 0x14
                // and 0x18), so it refreshes all four groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(ReviewKraKpiRatingDetailsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Each setter marks only its own bit. Setting the item alone leaves 0x1, so
            // executeBindings updates the item-driven views and skips comment, feedback and
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public void setComment(String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The comment is published under BR.title1, and feedback below under BR.title2;
        // setVariable uses the same ids.
        notifyPropertyChanged(com.ellavia.domain.BR.title1);
        super.requestRebind();
    }
    @Override
    public void setGoalField(GoalFieldIndividual GoalField) {
        this.mGoalField = GoalField;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.goalFieldIndividual);
        super.requestRebind();
    }
    @Override
    public void setFeedback(String Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.title2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((ReviewKraKpiRatingDetailsItem) variable);
        }
        else if (com.ellavia.domain.BR.title1 == variableId) {
            setComment((String) variable);
        }
        else if (com.ellavia.domain.BR.goalFieldIndividual == variableId) {
            setGoalField((GoalFieldIndividual) variable);
        }
        else if (com.ellavia.domain.BR.title2 == variableId) {
            setFeedback((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter racing with this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewKraKpiRatingDetailsItem item = mItem;
        String comment = mComment;
        GoalFieldIndividual goalField = mGoalField;
        String feedback = mFeedback;
        String itemLabelTitlesAchievement = null;
        boolean goalFieldKpiAttachmentFieldsIsVisible = false;
        String itemKpiUploadedFileName = null;
        boolean goalFieldKraRatingFieldsIsVisible = false;
        String itemRemarks = null;
        String itemEmployeeName = null;
        GoalField goalFieldKpiAttachmentFields = null;
        String itemImageVirtualPath = null;
        String itemKpiTargetAchievementFormatted = null;
        String itemKpiRatingFormatted = null;
        String itemEmployeeNameWithCode = null;
        boolean goalFieldCommentsFieldsIsVisible = false;
        GoalField goalFieldAchievementFields = null;
        boolean goalFieldAchievementFieldsIsVisible = false;
        Labels itemLabelTitles = null;
        GoalField goalFieldCommentsFields = null;
        GoalField goalFieldKraRatingFields = null;

        // 0x11 means the item changed or everything was invalidated. A null item leaves all its
        // strings null, which clears those text views.
        if ((dirtyFlags & 0x11L) != 0) {


            if (item != null) {
                // read item.kpiUploadedFileName
                itemKpiUploadedFileName = item.getKpiUploadedFileName();
                // read item.kpiRatingFormatted
                itemKpiRatingFormatted = item.getKpiRatingFormatted();
                // read item.labelTitles
                itemLabelTitles = item.getLabelTitles();
                // read item.remarks
                itemRemarks = item.getRemarks();
                // read item.employeeName
                itemEmployeeName = item.getEmployeeName();
                // read item.imageVirtualPath
                itemImageVirtualPath = item.getImageVirtualPath();
                // read item.kpiTargetAchievementFormatted
                itemKpiTargetAchievementFormatted = item.getKpiTargetAchievementFormatted();
                // read item.employeeNameWithCode
                itemEmployeeNameWithCode = item.getEmployeeNameWithCode();
            }


            // The achievement label comes from the item's labelTitles and stays null when those
            // are missing.
            if (itemLabelTitles != null) {
                // read item.labelTitles.achievement
                itemLabelTitlesAchievement = itemLabelTitles.getAchievement();
            }
        }
        // The goal field's four sub-fields are read here, and their visibility is computed in the
        // next block under the same 0x14 mask.
        if ((dirtyFlags & 0x14L) != 0) {



                if (goalField != null) {
                    // read goalField.kpiAttachmentFields
                    goalFieldKpiAttachmentFields = goalField.getKpiAttachmentFields();
                    // read goalField.kraRatingFields
                    goalFieldKraRatingFields = goalField.getKraRatingFields();
                    // read goalField.commentsFields
                    goalFieldCommentsFields = goalField.getCommentsFields();
                    // read goalField.achievementFields
                    goalFieldAchievementFields = goalField.getAchievementFields();
                }
        }
        // A missing goal field or sub-field counts as not visible, so with goalField null all four
        // flags are false.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read goalField.kpiAttachmentFields.isVisible
                    goalFieldKpiAttachmentFieldsIsVisible = goalFieldKpiAttachmentFields != null ? goalFieldKpiAttachmentFields.isVisible() : false;
                    // read goalField.kraRatingFields.isVisible
                    goalFieldKraRatingFieldsIsVisible = goalFieldKraRatingFields != null ? goalFieldKraRatingFields.isVisible() : false;
                    // read goalField.commentsFields.isVisible
                    goalFieldCommentsFieldsIsVisible = goalFieldCommentsFields != null ? goalFieldCommentsFields.isVisible() : false;
                    // read goalField.achievementFields.isVisible
                    goalFieldAchievementFieldsIsVisible = goalFieldAchievementFields != null ? goalFieldAchievementFields.isVisible() : false;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, comment);
        }
        // Visibility and text for kpiTargetText, remarksText, kpiUploadedText and kpiRatingText
        // come from different inputs: the goal field sets visibility here, and the item sets their
        // text further down.
        if ((dirtyFlags & 0x14L) != 0) {
            BaseAdapter.setVisibleInvisible(this.kpiTargetText, goalFieldAchievementFieldsIsVisible);
            BaseAdapter.setVisibleInvisible(this.remarksText, goalFieldCommentsFieldsIsVisible);
            BaseAdapter.setVisibleInvisible(this.kpiUploadedText, goalFieldKpiAttachmentFieldsIsVisible);
            BaseAdapter.setVisibleInvisible(this.kpiRatingText, goalFieldKraRatingFieldsIsVisible);
        }
        // Example: setFeedback("Good") alone leaves flags at 0x8. 0x18 matches and only
        // feedbackText is written, since 0x11, 0x12 and 0x14 all miss.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.feedbackText, feedback);
        }
        // Runs last, so the item's text lands in the four KPI views after their visibility has
        // been set.
        if ((dirtyFlags & 0x11L) != 0) {
            TextBindingAdapter.bindImageUrlAndName(this.employeeImage, itemImageVirtualPath, itemEmployeeName);
            TextViewBindingAdapter.setText(this.employeeNameText, itemEmployeeNameWithCode);
            TextViewBindingAdapter.setText(this.achievementText, itemLabelTitlesAchievement);
            TextViewBindingAdapter.setText(this.kpiTargetText, itemKpiTargetAchievementFormatted);
            TextViewBindingAdapter.setText(this.remarksText, itemRemarks);
            TextViewBindingAdapter.setText(this.kpiUploadedText, itemKpiUploadedFileName);
            TextViewBindingAdapter.setText(this.kpiRatingText, itemKpiRatingFormatted);
        }
    }
    // dirty flags: 0x1 item, 0x2 comment, 0x4 goalField, 0x8 feedback, 0x10 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

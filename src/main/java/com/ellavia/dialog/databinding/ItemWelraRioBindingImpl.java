/*
 * Binds a review-detail row from three inputs: level review details, goal-field visibility
 * settings and a remarks string. Each setter stores its value, sets its own dirty bit and requests
 * a rebind. executeBindings takes a snapshot of the bits and clears them, then recomputes and
 * pushes only the view groups whose bits changed. Bit 0x8 comes from invalidateAll and is inside
 * every group mask, so a full invalidation refreshes all views.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.R;
import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.inbox.EmployeeInfo;
import com.ellavia.domain.model.performance.LevelWiseReviewDetails;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;

public class ItemWelraRioBindingImpl extends ItemWelraRioBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 16 are found by view id. Slots 1 to 7 hold the views that carry binding
        // expressions, and mapBindings locates those by their binding tags instead.
        sViewsWithIds.put(R.id.info, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_rating, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_comments, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_attachment, 11);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_promotion, 12);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_designation, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_value_designation, 14);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_view_feedback, 15);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_view_details, 16);
    }

    public ItemWelraRioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0, seven tagged views at 1 to 7, and nine id-mapped views at 8 to
        // 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemWelraRioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (EllaViaImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[15]
            );
        // The binding tags are cleared once their views are captured, so the tags play no further
        // part.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        this.labelText.setTag(null);
        this.ratingText.setTag(null);
        this.commentText.setTag(null);
        this.managerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It lies outside the setter bits 0x1, 0x2 and 0x4,
                // so the next executeBindings runs every block.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Maps the shared variable ids onto typed setters: item to level review details,
        // goalFieldIndividual to the goal field, employeeSubTitle to remarks. An unknown id
        // returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setLevelReviewDetails((LevelWiseReviewDetails) variable);
        }
        else if (com.ellavia.domain.BR.goalFieldIndividual == variableId) {
            setGoalField((GoalFieldIndividual) variable);
        }
        else if (com.ellavia.domain.BR.employeeSubTitle == variableId) {
            setRemarks((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLevelReviewDetails(LevelWiseReviewDetails LevelReviewDetails) {
        this.mLevelReviewDetails = LevelReviewDetails;
        synchronized(this) {
            // The field is assigned outside the lock; only the flag update is synchronized.
            // notifyPropertyChanged tells observers of the item id, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setGoalField(GoalFieldIndividual GoalField) {
        this.mGoalField = GoalField;
        synchronized(this) {
            // 0x2 sits in mask 0xa, so a goal-field change alone re-runs only the visibility
            // block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.goalFieldIndividual);
        super.requestRebind();
    }
    @Override
    public final void setRemarks(String Remarks) {
        this.mRemarks = Remarks;
        synchronized(this) {
            // 0x4 sits only in mask 0xc, so a remarks change touches only titleText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.employeeSubTitle);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called during the rest of
            // the method sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LevelWiseReviewDetails levelReviewDetails = mLevelReviewDetails;
        String levelReviewDetailsFileName = null;
        String levelReviewDetailsRemarks = null;
        GoalFieldIndividual goalField = mGoalField;
        String remarks = mRemarks;
        String levelReviewDetailsEmployeeInfoEmployeeImage = null;
        GoalField goalFieldApproverWiseReviewRatingFields = null;
        boolean goalFieldApproverWiseReviewRatingFieldsIsVisible = false;
        String levelReviewDetailsEmployeeInfoEmployeeName = null;
        boolean goalFieldCommentsFieldsIsVisible = false;
        GoalField goalFieldPromotionRecommendationFields = null;
        boolean goalFieldPromotionRecommendationFieldsIsVisible = false;
        GoalField goalFieldAttachmentFields = null;
        boolean goalFieldAttachmentFieldsIsVisible = false;
        EmployeeInfo levelReviewDetailsEmployeeInfo = null;
        String levelReviewDetailsRatingFormat = null;
        GoalField goalFieldCommentsFields = null;
        String levelReviewDetailsEmployeeInfoNameWithCode = null;

        // Mask 0x9 matches bit 0x1 or the invalidate bit 0x8. For example, flags 0x2 & 0x9 = 0, so
        // this block is skipped after a goal-field-only change.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null details object leaves every derived string null, so the views below are
                // set to null text rather than skipped.
                if (levelReviewDetails != null) {
                    // read levelReviewDetails.fileName
                    levelReviewDetailsFileName = levelReviewDetails.getFileName();
                    // read levelReviewDetails.remarks
                    levelReviewDetailsRemarks = levelReviewDetails.getRemarks();
                    // read levelReviewDetails.ratingFormat
                    levelReviewDetailsRatingFormat = levelReviewDetails.getRatingFormat();
                    // read levelReviewDetails.employeeInfo
                    levelReviewDetailsEmployeeInfo = levelReviewDetails.getEmployeeInfo();
                }


                // EmployeeInfo is read only from a non-null details object. A null at either level
                // leaves the image, name and nameWithCode null.
                if (levelReviewDetailsEmployeeInfo != null) {
                    // read levelReviewDetails.employeeInfo.employeeImage
                    levelReviewDetailsEmployeeInfoEmployeeImage = levelReviewDetailsEmployeeInfo.getEmployeeImage();
                    // read levelReviewDetails.employeeInfo.employeeName
                    levelReviewDetailsEmployeeInfoEmployeeName = levelReviewDetailsEmployeeInfo.getEmployeeName();
                    // read levelReviewDetails.employeeInfo.nameWithCode
                    levelReviewDetailsEmployeeInfoNameWithCode = levelReviewDetailsEmployeeInfo.getNameWithCode();
                }
        }
        // Mask 0xa matches goal-field bit 0x2 or the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (goalField != null) {
                    // read goalField.approverWiseReviewRatingFields
                    goalFieldApproverWiseReviewRatingFields = goalField.getApproverWiseReviewRatingFields();
                    // read goalField.promotionRecommendationFields
                    goalFieldPromotionRecommendationFields = goalField.getPromotionRecommendationFields();
                    // read goalField.attachmentFields
                    goalFieldAttachmentFields = goalField.getAttachmentFields();
                    // read goalField.commentsFields
                    goalFieldCommentsFields = goalField.getCommentsFields();
                }


                // Each visibility flag keeps its default of false when the goal field or that
                // sub-field is null.
                if (goalFieldApproverWiseReviewRatingFields != null) {
                    // read goalField.approverWiseReviewRatingFields.isVisible
                    goalFieldApproverWiseReviewRatingFieldsIsVisible = goalFieldApproverWiseReviewRatingFields.isVisible();
                }
                if (goalFieldPromotionRecommendationFields != null) {
                    // read goalField.promotionRecommendationFields.isVisible
                    goalFieldPromotionRecommendationFieldsIsVisible = goalFieldPromotionRecommendationFields.isVisible();
                }
                if (goalFieldAttachmentFields != null) {
                    // read goalField.attachmentFields.isVisible
                    goalFieldAttachmentFieldsIsVisible = goalFieldAttachmentFields.isVisible();
                }
                if (goalFieldCommentsFields != null) {
                    // read goalField.commentsFields.isVisible
                    goalFieldCommentsFieldsIsVisible = goalFieldCommentsFields.isVisible();
                }
            }

        // This block is keyed on the same 0x9 mask as the read block, so it pushes only values
        // that were just recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

            // The image adapter receives both the image URL and the employee name from
            // EmployeeInfo.
            TextBindingAdapter.bindImageUrlAndName(this.icon, levelReviewDetailsEmployeeInfoEmployeeImage, levelReviewDetailsEmployeeInfoEmployeeName);
            TextViewBindingAdapter.setText(this.scoreText, levelReviewDetailsEmployeeInfoNameWithCode);
            TextViewBindingAdapter.setText(this.labelText, levelReviewDetailsFileName);
            TextViewBindingAdapter.setText(this.ratingText, levelReviewDetailsRemarks);
            TextViewBindingAdapter.setText(this.managerText, levelReviewDetailsRatingFormat);
        }
        // Mask 0xc matches remarks bit 0x4 or the invalidate bit 0x8. Flags 0x4 give 0x4 & 0xc =
        // 4, so titleText updates.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, remarks);
        }
        // The visibility updates run in a block separate from the text updates above. A
        // details-only change (0x1) leaves visibility untouched, and a goal-field change (0x2)
        // leaves the text untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            // labelText and ratingText get both text and visibility. commentText gets only
            // visibility here, and managerText gets text from ratingFormat.
            BaseAdapter.setVisibleGone(this.labelText, goalFieldAttachmentFieldsIsVisible);
            BaseAdapter.setVisibleGone(this.ratingText, goalFieldCommentsFieldsIsVisible);
            BaseAdapter.setVisibleGone(this.commentText, goalFieldPromotionRecommendationFieldsIsVisible);
            BaseAdapter.setVisibleGone(this.managerText, goalFieldApproverWiseReviewRatingFieldsIsVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

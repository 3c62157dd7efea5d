/*
 * Fills a competency comment row from four bound values: a rating details item, two strings and a
 * goal-field holder. The row has text views, an image view and two visibility states. Each setter
 * stores its value, raises one bit in mDirtyFlags under the object lock, notifies listeners and
 * asks for a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose inputs changed. invalidateAll raises bit 0x10, which every mask in executeBindings
 * includes, so the constructor's call fills every view once.
 */
package com.ellavia.performance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class ItemCompetencyCommentsBindingImpl extends ItemCompetencyCommentsBinding  {

    /**
     * Maps view ids to their slot in the bindings array. Slots 0 to 6 are the root and the six
     * tagged views, so the id-based slots start at 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.cl_item, 8);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 9);
        sViewsWithIds.put(R.id.cl_bottom_lt, 10);
        sViewsWithIds.put(R.id.cl_requested_on, 11);
        sViewsWithIds.put(R.id.tv_requested_on, 12);
        sViewsWithIds.put(R.id.tv_check_in, 13);
    }

    public ItemCompetencyCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns a 14-element array filled by those slots.
        // The private constructor then casts each slot by position, so a slot number changed here
        // must be matched in the cast list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemCompetencyCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observable fields this binding tracks, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views. The root
        // keeps its binding through setRootTag.
        this.employeeImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.commentText.setTag(null);
        this.feedbackText.setTag(null);
        this.ratingText.setTag(null);
        this.remarksText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10 alone. Every mask tested in executeBindings contains
     * 0x10, so the next pass rebinds every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit raised by a setter or invalidateAll is still pending, false once
     * executeBindings has cleared them.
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
     * Routes a value to a setter by variable id: title1 feeds setComment and title2 feeds
     * setFeedback. An unknown id changes nothing and returns false. A value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.domain.model.performance.CompetencyRatingDetailsItem) variable);
        }
        else if (com.ellavia.domain.BR.title1 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (com.ellavia.domain.BR.goalFieldIndividual == variableId) {
            setGoalField((com.ellavia.domain.model.goals.GoalFieldIndividual) variable);
        }
        else if (com.ellavia.domain.BR.title2 == variableId) {
            setFeedback((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, then raises its own bit under the lock (item 0x1, comment 0x2,
     * goalField 0x4, feedback 0x8). Because executeBindings reads and clears bits under the same
     * lock, a bit raised meanwhile survives for the next pass.
     */
    @Override
    public final void setItem(com.ellavia.domain.model.performance.CompetencyRatingDetailsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setComment(java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.title1);
        super.requestRebind();
    }
    @Override
    public final void setGoalField(com.ellavia.domain.model.goals.GoalFieldIndividual GoalField) {
        this.mGoalField = GoalField;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.goalFieldIndividual);
        super.requestRebind();
    }
    @Override
    public final void setFeedback(java.lang.String Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.title2);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to and false is
     * returned.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock: a setter running during this pass raises a fresh bit
        // and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one set of values.
        com.ellavia.domain.model.performance.CompetencyRatingDetailsItem item = mItem;
        java.lang.String comment = mComment;
        com.ellavia.domain.model.goals.GoalFieldIndividual goalField = mGoalField;
        java.lang.String employeeNameWithCode = null;
        java.lang.String overallEmployeeRatingRemark = null;
        java.lang.String personImg = null;
        int competencyRating = 0;
        java.lang.String overallRating = null;
        java.lang.String employeeByName = null;
        java.lang.String feedback = mFeedback;
        com.ellavia.domain.model.goals.GoalField kraRatingFields = null;
        com.ellavia.domain.model.goals.GoalField commentsFields = null;
        boolean competencyCommentField = false;
        boolean kraRatingFieldVisible = false;

        // Mask 0x11 means the item changed or a full refresh is due. With a null item the strings
        // stay null and the rating stays 0.
        if ((dirtyFlags & 0x11L) != 0) {


                if (item != null) {
                    // read this.mItem.competencyRatingFormatted
                    competencyRating = item.getCompetencyRatingFormatted();
                    // read this.mItem.remarks
                    overallEmployeeRatingRemark = item.getRemarks();
                    // read this.mItem.employeeName
                    employeeByName = item.getEmployeeName();
                    // read this.mItem.imageVirtualPath
                    personImg = item.getImageVirtualPath();
                    // read this.mItem.employeeNameWithCode
                    employeeNameWithCode = item.getEmployeeNameWithCode();
                }

                // The int rating becomes text by string concatenation: a rating of 4 becomes "4",
                // and a null item yields "0".
                overallRating = "" + competencyRating;
        }
        // Mask 0x14 covers goal-field changes. Each visibility flag is true only when the holder
        // and its field object both exist and report visible; any null gives false.
        if ((dirtyFlags & 0x14L) != 0) {


                if (goalField != null) {
                    // read this.mGoalField.kraRatingFields
                    kraRatingFields = goalField.getKraRatingFields();
                    // read this.mGoalField.commentsFields
                    commentsFields = goalField.getCommentsFields();
                }

                kraRatingFieldVisible = (kraRatingFields) != null ? kraRatingFields.isVisible() : false;
                competencyCommentField = (commentsFields) != null ? commentsFields.isVisible() : false;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The image view gets the image path and employee name. Below, the name with code goes
            // to feedbackText, the remarks to ratingText and the rating text to remarksText.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.employeeImage, personImg, employeeByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackText, employeeNameWithCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, overallEmployeeRatingRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarksText, overallRating);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The comment string (variable title1) fills nameText, only on bit 0x2 or a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, comment);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The feedback string (variable title2) fills commentText, only on bit 0x8 or a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, feedback);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // ratingText visibility follows commentsFields and remarksText follows
            // kraRatingFields. A missing goal field passes false to both.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleInvisible(this.ratingText, competencyCommentField);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleInvisible(this.remarksText, kraRatingFieldVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): comment
        flag 2 (0x4L): goalField
        flag 3 (0x8L): feedback
        flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds an ActivityLog entry to one row: the message date as plain text, the avatar from the
 * employee image and name, and the message through bindLinkText. setActivityLog and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then clears the bits under the
 * lock and refreshes all three views if bit 0x1 or 0x2 was set.
 */
package com.ellavia.workplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class ItemWorkplanActivityLogBindingImpl extends ItemWorkplanActivityLogBinding  {

    /**
     * Places unbound views at slots 4 to 6, after the bound views at 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBackground, 4);
        sViewsWithIds.put(R.id.msgView, 5);
        sViewsWithIds.put(R.id.bottomLine, 6);
    }

    public ItemWorkplanActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: slots 0 to 3 hold tagged views and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemWorkplanActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must line up with the parent constructor's parameter order. For example,
        // bindings[3] becomes msgDateText and bindings[2] becomes messageText.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.msgDateText.setTag(null);
        this.avatarImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, which also satisfies the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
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
        // setActivityLog is reached through the id BR.item; any other id returns false.
        boolean variableSet = true;
        // 11 is the binding id of the activity log variable
        if (com.ellavia.domain.BR.item == variableId) {
            setActivityLog((com.ellavia.domain.model.inbox.ActivityLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivityLog(com.ellavia.domain.model.inbox.ActivityLog ActivityLog) {
        // The field is written before the dirty bit, so the next bind reads the new entry.
        this.mActivityLog = ActivityLog;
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

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a change made mid-bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.inbox.ActivityLog activityLog = mActivityLog;
        java.lang.String activityLogMsgDate = null;
        java.lang.String activityLogEmployeeImage = null;
        java.lang.String activityLogEmployeeName = null;
        java.lang.String activityLogMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry all four strings stay null, and each view is still updated
                // with those nulls.
                if (activityLog != null) {
                    // read activityLog.msgDate
                    activityLogMsgDate = activityLog.getMsgDate();
                    // read activityLog.employeeImage
                    activityLogEmployeeImage = activityLog.getEmployeeImage();
                    // read activityLog.employeeName
                    activityLogEmployeeName = activityLog.getEmployeeName();
                    // read activityLog.message
                    activityLogMessage = activityLog.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgDateText, activityLogMsgDate);
            // The image and the name go to the avatar in a single call.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatarImage, activityLogEmployeeImage, activityLogEmployeeName);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindLinkText(this.messageText, activityLogMessage);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

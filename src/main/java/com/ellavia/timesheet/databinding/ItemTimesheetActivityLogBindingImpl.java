/*
 * Binds an ActivityLog to a log row. setActivityLog stores the log and sets dirty bit 0x1, and
 * invalidateAll sets 0x2; because both fall under mask 0x3, either one refreshes every view.
 * executeBindings takes a copy of the flags and clears them under the object lock. It then reads
 * the employee image, name, message and date and hands them to the date text, the avatar and the
 * message view.
 */
package com.ellavia.timesheet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.ActivityLog;

public class ItemTimesheetActivityLogBindingImpl extends ItemTimesheetActivityLogBinding  {

    /**
     * The views with no expression take slots 4–6, above the bound views at 0–3, which gives the
     * 7-slot array passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBackground, 4);
        sViewsWithIds.put(R.id.msgView, 5);
        sViewsWithIds.put(R.id.bottomLine, 6);
    }

    public ItemTimesheetActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * bindings[0] is the root ConstraintLayout. Its tag is cleared but no reference to it is kept.
     */
    private ItemTimesheetActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.msgDateView.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, which is fine because either bit
                // triggers the same full refresh.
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
        boolean variableSet = true;
        // Routes the item variable id, not a separate activity-log id, to setActivityLog. Any
        // other id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setActivityLog((ActivityLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivityLog(ActivityLog ActivityLog) {
            this.activityLog = ActivityLog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with BR.item, the same id that setVariable accepts, so observers of that id see
        // the change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityLogEmployeeImage = null;
        // Reads the field once so that all four values in this pass come from the same log.
        ActivityLog activityLog = this.activityLog;
        String activityLogMessage = null;
        String activityLogMsgDate = null;
        String activityLogEmployeeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null log, all four strings stay null and are still pushed to the views,
                // which clears whatever they showed before.
                if (activityLog != null) {
                    // read activityLog.employeeImage
                    activityLogEmployeeImage = activityLog.getEmployeeImage();
                    // read activityLog.employeeName
                    activityLogEmployeeName = activityLog.getEmployeeName();
                    // read activityLog.message
                    activityLogMessage = activityLog.getMessage();
                    // read activityLog.msgDate
                    activityLogMsgDate = activityLog.getMsgDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgDateView, activityLogMsgDate);
            // The image URL and the employee name go to the avatar in a single adapter call. Both
            // are null when the log is null.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatarImage, activityLogEmployeeImage, activityLogEmployeeName);
            // The message goes through bindLinkText rather than plain setText.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindLinkText(this.messageView, activityLogMessage);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}

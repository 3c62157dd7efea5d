/*
 * Shows one ActivityLog entry across three views. The date goes into dateText, the employee's
 * image and name go to the avatar, and the message goes through bindLinkText into messageText.
 * setActivityLog sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * both under the lock; if either was set, it reads all four values and updates the three views
 * together.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.ActivityLog;
import com.ellavia.essentials.widget.EllaViaImageView;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    /**
     * The card, message container and bottom line have ids but no expressions. They fill slots 4
     * to 6, after root (0), avatar (1), message (2) and date (3).
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvBackground, 4);
        sViewsWithIds.put(R.id.msgView, 5);
        sViewsWithIds.put(R.id.bottomLine, 6);
    }

    public long mDirtyFlags = -1;

    public ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (MaterialCardView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (EllaViaImageView) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[2]
        );
        this.dateText.setTag(null);
        this.avatar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs, since 0x2 alone already matches the 0x3 mask that covers
        // every view here.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The log is bound under the item variable id. Other ids return false.
        if (com.ellavia.domain.BR.item == variableId) {
            setActivityLog((ActivityLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActivityLog(ActivityLog ActivityLog) {
        this.mActivityLog = ActivityLog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (count 0), so change reports return false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cActivityLogMsgDate = null;
        java.lang.String cActivityLogEmployeeName = null;
        com.ellavia.domain.model.inbox.ActivityLog activityLog = mActivityLog;
        java.lang.String cActivityLogEmployeeImage = null;
        java.lang.String cActivityLogMessage = null;

        // Mask 0x3 means the log was replaced or a full rebind was requested. A null log leaves
        // all four strings null, and those nulls are still passed to the text, avatar and link
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {


            if (activityLog != null) {
                // read activityLog.getEmployeeName()
                cActivityLogEmployeeName = activityLog.getEmployeeName();
                // read activityLog.getEmployeeImage()
                cActivityLogEmployeeImage = activityLog.getEmployeeImage();
                // read activityLog.getMessage()
                cActivityLogMessage = activityLog.getMessage();
                // read activityLog.getMsgDate()
                cActivityLogMsgDate = activityLog.getMsgDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, cActivityLogMsgDate);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatar, cActivityLogEmployeeImage, cActivityLogEmployeeName);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindLinkText(this.messageText, cActivityLogMessage);
        }
    }
}

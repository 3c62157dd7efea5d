/*
 * Binds one Log to a comment item with an avatar and four text views. Construction gathers ten
 * views with mapBindings, clears their tags and calls invalidateAll. setLog or setVariable stores
 * the Log, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the dirty bits
 * under the lock and reads the Log's fields. It formats the name with the employee code, and
 * passes the message and attachment views a visibility flag that is true only when their strings
 * are non-empty.
 */
package com.ellavia.dialog.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ItemInotiativeCommentBindingImpl extends ItemInotiativeCommentBinding  {

    /**
     * Slots 6 to 9 of the bindings array hold the four views found by id. The private
     * constructor's casts rely on these positions.
     */
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 7);
        sViewsWithIds.put(R.id.cl_main, 6);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 8);
        sViewsWithIds.put(R.id.view_line_bottom, 9);
    }

    /**
     * Uses the same bit layout as the log item: 0x1 for a new Log and 0x2 for a full rebind. It
     * stays -1 until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemInotiativeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private  ItemInotiativeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
, (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
, (androidx.appcompat.widget.AppCompatTextView) bindings[5]
, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
, (android.view.View) bindings[9]
);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateAgoText.setTag(null);
        this.nameWithCodeText.setTag(null);
        this.messageText.setTag(null);
        this.attachFileText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this one id is handled. Other ids return false, and a non-Log value throws
        // ClassCastException at the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setLog((com.ellavia.domain.model.performance.Log) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLog(com.ellavia.domain.model.performance.Log Log) {
        this.mLog = Log;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // The lock hands this pass the pending bits and leaves zero behind, so a concurrent setLog
        // schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.domain.model.performance.Log log = mLog;
        java.lang.String logImageVirtualPath = null;
        java.lang.String logDateAgo = null;
        int logAttachFileNameLength = 0;
        int logNotificationMessageLength = 0;
        java.lang.String logCreatedByEmployeeName = null;
        java.lang.String logNotificationMessage = null;
        java.lang.String stringFormatNameWithCodeText = null;
        java.lang.String logAttachFileName = null;
        java.lang.String logCreatedByEmployeeCode = null;

        // One mask, 0x3, covers both reading and writing because every bound value comes from the
        // single Log.
        if ((dirtyFlags & 0x3L) != 0) {

                if (log != null) {
                    // read log.imageVirtualPath
                    logImageVirtualPath = log.getImageVirtualPath();
                    // read log.dateAgo
                    logDateAgo = log.getDateAgo();
                    // read log.createdByEmployeeName
                    logCreatedByEmployeeName = log.getCreatedByEmployeeName();
                    // read log.notificationMessage
                    logNotificationMessage = log.getNotificationMessage();
                    // read log.createdByEmployeeCode
                    logCreatedByEmployeeCode = log.getCreatedByEmployeeCode();
                    // read log.attachFileName
                    logAttachFileName = log.getAttachFileName();
                }


                // Lengths start at 0, so a null string counts like an empty one. For example,
                // attachFileName "plan.pdf" gives 8, while null or "" gives 0.
                if (logAttachFileName != null) {
                    // read log.attachFileName.length()
                    logAttachFileNameLength = logAttachFileName.length();
                }
                if (logNotificationMessage != null) {
                    // read log.notificationMessage.length()
                    logNotificationMessageLength = logNotificationMessage.length();
                }

                // read @string/joiner_name_with_code
                stringFormatNameWithCodeText = java.lang.String.format(this.nameWithCodeText.getResources().getString(com.ellavia.domain.R.string.joiner_name_with_code), logCreatedByEmployeeName, logCreatedByEmployeeCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar adapter receives the image path and the employee name together; both are
            // null when no Log is set.
            TextBindingAdapter.bindImageUrlAndName(this.avatarImage, logImageVirtualPath, logCreatedByEmployeeName);
            TextViewBindingAdapter.setText(this.dateAgoText, logDateAgo);
            // The joiner resource is formatted even for a null Log, with the employee name and
            // code both passed as null.
            TextViewBindingAdapter.setText(this.nameWithCodeText, stringFormatNameWithCodeText);
            // Visibility is decided from the length before the text is set. A non-empty message
            // passes true, and a null or empty one passes false. attachFileText below follows the
            // same rule with the attachment name.
            BaseAdapter.setVisibleGone(this.messageText, logNotificationMessageLength != 0);
            TextViewBindingAdapter.setText(this.messageText, logNotificationMessage);
            BaseAdapter.setVisibleGone(this.attachFileText, logAttachFileNameLength != 0);
            TextViewBindingAdapter.setText(this.attachFileText, logAttachFileName);
        }
    }
}

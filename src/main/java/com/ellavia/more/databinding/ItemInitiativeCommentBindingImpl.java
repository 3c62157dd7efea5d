/*
 * Shows one ActivityLogs entry in a comment row: the public constructor finds the row's views, the
 * private one passes them to the superclass and schedules a first pass, and executeBindings later
 * copies the entry's fields into those views. setActivityLog, reached directly or through
 * setVariable, stores the entry, sets bit 0x1 of mDirtyFlags and asks for a rebind; invalidateAll
 * sets bit 0x2 and does the same. executeBindings takes and clears the flags under
 * synchronized(this) and writes texts, visibility and the avatar whenever either bit was set.
 * Every read and write of mDirtyFlags happens inside synchronized(this), so setters and the
 * binding pass share the flags through that lock.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.domain.R;

public class ItemInitiativeCommentBindingImpl extends ItemInitiativeCommentBinding {

    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array, so
     * mapBindings also fills slots 7, 8 and 9 (info, cl_desc and divider) for the superclass
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_desc, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 9);
    }
    // views
    public final android.view.View attachmentView;

    public ItemInitiativeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the length of the bindings array: slots 0 to 6 are the views used by bindings and
        // slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemInitiativeCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are matched to the superclass parameters by position, so this order must follow
        // the superclass signature exactly. The local field count is 0 because no observable
        // fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free for other use.
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvDate.setTag(null);
        this.ivAvatar.setTag(null);
        // attachmentView (slot 6) is kept as a field of this class rather than handed to the
        // superclass, and it is cleared like the others.
        this.attachmentView = (android.view.View) bindings[6];
        this.attachmentView.setTag(null);
        this.tvComment.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first pass even before an entry is set, so with a null entry the texts are
        // cleared and the gated views hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any pending 0x1 bit is dropped safely because
                // executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; only executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout; any other id returns false. A value that is not an
        // ActivityLogs fails the cast with ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setActivityLog((com.ellavia.domain.model.more.ActivityLogs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivityLog(com.ellavia.domain.model.more.ActivityLogs ActivityLog) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new entry. notifyPropertyChanged then informs listeners of the bindable property before
        // the rebind is requested.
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mActivityLog once means every view in this pass is filled from the same entry,
        // even if the setter runs concurrently.
        com.ellavia.domain.model.more.ActivityLogs activityLog = mActivityLog;
        java.lang.String activityLogCreatedByEmployeeCode = null;
        java.lang.String createdByText = null;
        java.lang.String activityLogNotificationMessage = null;
        java.lang.String activityLogCreatedOn = null;
        java.lang.String activityLogImageVirtualPath = null;
        java.lang.String activityLogCreatedByEmployeeName = null;
        java.lang.String activityLogComment = null;
        java.lang.String activityLogAttachFileName = null;
        int activityLogNotificationMessageLength = 0;
        boolean activityLogNotificationMessageLengthGreaterThan0 = false;
        int activityLogAttachFileNameLength = 0;
        boolean activityLogAttachFileNameLengthGreaterThan0 = false;

        // Mask 0x3 covers both an entry change (0x1) and a full invalidation (0x2); both recompute
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entry all strings stay null and both lengths stay 0, so the texts
                // are cleared and the gated views are hidden.
                if (activityLog != null) {
                    // read activityLog.comment
                    activityLogComment = activityLog.getComment();
                    // read activityLog.createdByEmployeeCode
                    activityLogCreatedByEmployeeCode = activityLog.getCreatedByEmployeeCode();
                    // read activityLog.notificationMessage
                    activityLogNotificationMessage = activityLog.getNotificationMessage();
                    // read activityLog.createdOn
                    activityLogCreatedOn = activityLog.getCreatedOn();
                    // read activityLog.imageVirtualPath
                    activityLogImageVirtualPath = activityLog.getImageVirtualPath();
                    // read activityLog.createdByEmployeeName
                    activityLogCreatedByEmployeeName = activityLog.getCreatedByEmployeeName();
                    // read activityLog.attachFileName
                    activityLogAttachFileName = activityLog.getAttachFileName();
                }

                // creator's name and code put into the request_text_by format
                createdByText = java.lang.String.format(tvTime.getResources().getString(R.string.request_text_by), activityLogCreatedByEmployeeName, activityLogCreatedByEmployeeCode);
            // A null message leaves the length at 0, so null and "" are treated alike as absent.
            if(activityLogNotificationMessage != null) {
                // read activityLog.notificationMessage.length()
                activityLogNotificationMessageLength = activityLogNotificationMessage.length();
            }
            // Same rule for attachFileName: for example "a.pdf" gives length 5, so the attachment
            // views are shown, while null or "" gives 0 and hides them.
            if(activityLogAttachFileName != null) {
                // read activityLog.attachFileName.length()
                activityLogAttachFileNameLength = activityLogAttachFileName.length();
            }

                // read activityLog.notificationMessage.length() > 0
                activityLogNotificationMessageLengthGreaterThan0 = (activityLogNotificationMessageLength) > (0);
                // read activityLog.attachFileName.length() > 0
                activityLogAttachFileNameLengthGreaterThan0 = (activityLogAttachFileNameLength) > (0);
        }
        // All values are computed before any view is touched, so each view gets a consistent set
        // of values from one snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            // tvName is visible only when notificationMessage is non-empty, but the text written
            // into it on the next line is the comment.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvName, activityLogNotificationMessageLengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, activityLogComment);
            // tvDate and attachmentView share the attachFileName test, so they are shown or hidden
            // together; tvDate also shows the comment text.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvDate, activityLogAttachFileNameLengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, activityLogComment);
            // The avatar receives both the image path and the creator's name; both may be null
            // when no entry is set.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.ivAvatar, activityLogImageVirtualPath, activityLogCreatedByEmployeeName);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.attachmentView, activityLogAttachFileNameLengthGreaterThan0);
            // tvComment shows createdOn, and tvTime shows the formatted creator text built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, activityLogCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createdByText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityLog
        flag 1 (0x2L): null
    flag mapping end*/
}

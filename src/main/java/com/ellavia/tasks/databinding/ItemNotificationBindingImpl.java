/*
 * Shows one notification: a date text, an avatar built from an image and a name, and the message
 * sent through bindLinkText. setNotificationItem stores the list item, sets bit 0x1 and requests a
 * rebind. executeBindings goes from the list item to its Notification and reads four fields. Bit
 * 0x2 from invalidateAll runs the same copy, with nulls when nothing is set.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.cvBackground, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.msgView, 5);
        // These three ids fill slots 4 to 6 by id lookup; none of those views is bound below.
        sViewsWithIds.put(com.ellavia.android.R.id.see_detail, 6);
    }

    public ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root in 0, the tagged avatar, message and date in 1 to 3, and the
        // id-mapped views in 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as the container, so the container is the row's root layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the container's tag also clears the root's tag, because they are the same view.
        this.container.setTag(null);
        this.dateView.setTag(null);
        this.avatar.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field start value with 0x2, so the first pass copies the
                // views once.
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
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (com.ellavia.domain.BR.item == variableId) {
            setNotificationItem((com.ellavia.tasks.notifications.NotificationItem.NotificationListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setNotificationItem(com.ellavia.tasks.notifications.NotificationItem.NotificationListItem notificationItem) {
        this.mNotificationItem = notificationItem;
        synchronized(this) {
            // ORed in so a pending full invalidate survives along with the item change.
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
        synchronized(this) {
            // The snapshot and the reset happen under the lock, so a change made during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.tasks.notifications.NotificationItem.NotificationListItem notificationItem = mNotificationItem;
        java.lang.String notificationItemNotificationImage = null;
        java.lang.String notificationItemNotificationMessage = null;
        java.lang.String notificationItemNotificationMsgDate = null;
        com.ellavia.domain.model.tasks.Notification notificationItemNotification = null;
        java.lang.String notificationItemNotificationName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null list item leaves notificationItemNotification null, and the next check
                // then skips every read.
                if (notificationItem != null) {
                    // read notificationItem.notification
                    notificationItemNotification = notificationItem.getNotification();
                }

                // This second null check covers a list item whose Notification is null. All four
                // values then stay null and the views are cleared.
                if (notificationItemNotification != null) {
                    // read notificationItem.notification.image
                    notificationItemNotificationImage = notificationItemNotification.getImage();
                    // read notificationItem.notification.message
                    notificationItemNotificationMessage = notificationItemNotification.getMessage();
                    // read notificationItem.notification.msgDate
                    notificationItemNotificationMsgDate = notificationItemNotification.getMsgDate();
                    // read notificationItem.notification.name
                    notificationItemNotificationName = notificationItemNotification.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, notificationItemNotificationMsgDate);
            // Both the image and the name go to the avatar, so they are passed together.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.avatar, notificationItemNotificationImage, notificationItemNotificationName);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindLinkText(this.messageView, notificationItemNotificationMessage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationItem
        flag 1 (0x2L): null
    flag mapping end*/
}

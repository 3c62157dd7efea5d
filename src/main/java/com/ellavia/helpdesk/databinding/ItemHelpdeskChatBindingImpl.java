/*
 * Binds one helpdesk chat row to a HelpdeskNotificationItem.ListItem, copying its notification's
 * file name, date, message and creator image and name into both the receiver and sender views of
 * the row. setListItem or setVariable stores the item, sets dirty bit 1 and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings later takes and clears the flags under the lock
 * and, when either bit is set, reads the notification once and writes every bound view.
 * mDirtyFlags is the state shared between setters and the binding pass, so each access to it is
 * synchronized.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.helpdesk.HelpdeskNotification;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.helpdesk.model.HelpdeskNotificationItem;

public class ItemHelpdeskChatBindingImpl extends ItemHelpdeskChatBinding {
    /**
     * chatTimeText is not in the base class, so it is assigned here from slot 8 of the bindings
     * array.
     */
    public final AppCompatTextView chatTimeText;
    /**
     * Bit 1 means the list item changed and bit 2 means a full rebind was requested;
     * executeBindings tests both with the mask 3.
     */
    public long mDirtyFlags;
    /**
     * Maps the ids of views that carry no binding tag to their slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    public ItemHelpdeskChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-slot array: tagged views land at their tag's index, and the four
        // views listed in sViewsWithIds land at slots 9 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemHelpdeskChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view placed at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4], (EllaViaImageView) bindings[1], (EllaViaImageView) bindings[5],
                (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10], (MaterialCardView) bindings[11],
                (ConstraintLayout) bindings[12], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7]);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with 2.
        this.mDirtyFlags = -1L;
        // Removes the binding tag each bound view carried from inflation.
        this.attachmentRcvr.setTag(null);
        this.attachmentSender.setTag(null);
        this.receiverDate.setTag(null);
        this.receiverImage.setTag(null);
        this.imageSender.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.chatTimeText = (AppCompatTextView) bindings[8];
        this.chatTimeText.setTag(null);

        this.statusText.setTag(null);
        this.dateText.setTag(null);

        // Links this binding to its root view so it can be found from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // pass adds bits the next pass will see, instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HelpdeskNotificationItem.ListItem item = this.mListItem;
        String fileName = null;
        String createdByFullName = null;
        String createdByImage = null;
        String msgDate = null;
        String notificationMessage = null;

        // Example: after construction the flags are 2; setListItem ORs in 1 to give 3; 3 & 3 is
        // non-zero, so the views are written.
        long itemDirty = dirtyFlags & 3L;
        if (itemDirty != 0L) {
            HelpdeskNotification notification = null;
            // A null item or null notification leaves all five strings null, so every adapter call
            // below receives null rather than the previous row's values.
            if (item != null) {
                notification = item.getNotification();
            }

            if (notification != null) {
                fileName = notification.getFileName();
                createdByFullName = notification.getCreatedByFullName();
                createdByImage = notification.getCreatedByImage();
                msgDate = notification.getMsgDate();
                notificationMessage = notification.getNotificationMessage();
            }
        }

        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.attachmentRcvr, fileName);
            TextViewBindingAdapter.setText(this.attachmentSender, fileName);
            TextViewBindingAdapter.setText(this.receiverDate, msgDate);
            // Both image views receive the same URL and name pair.
            TextBindingAdapter.bindImageUrlAndName(this.receiverImage, createdByImage, createdByFullName);
            TextBindingAdapter.bindImageUrlAndName(this.imageSender, createdByImage, createdByFullName);
            TextViewBindingAdapter.setText(this.chatTimeText, msgDate);
            TextViewBindingAdapter.setText(this.statusText, notificationMessage);
            TextViewBindingAdapter.setText(this.dateText, notificationMessage);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; false for any other id tells the caller this layout
        // does not declare it.
        if (com.ellavia.domain.BR.item == variableId) {
            this.setListItem((HelpdeskNotificationItem.ListItem) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setListItem(HelpdeskNotificationItem.ListItem listItem) {
        // The field is assigned before the bit is set, so a pass that sees bit 1 reads the new
        // item.
        this.mListItem = listItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls collapse into one pass.
        this.notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.receiverBox, 9);
        sViewsWithIds.put(R.id.receiverTexts, 10);
        sViewsWithIds.put(R.id.senderBox, 11);
        sViewsWithIds.put(R.id.senderTexts, 12);
    }
}

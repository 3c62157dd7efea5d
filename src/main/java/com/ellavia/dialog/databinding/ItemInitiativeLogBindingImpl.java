/*
 * Binds one Log to the item's avatar and two text views. The public constructor collects six views
 * with mapBindings, passes them to the base constructor, clears their tags and calls
 * invalidateAll. setLog, or setVariable with the matching id, stores the Log, sets bit 0x1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the lock. When
 * 0x1 or 0x2 is set, it writes the Log's created text, the image path with the employee name, and
 * the notification message to the views.
 */
package com.ellavia.dialog.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ItemInitiativeLogBindingImpl extends ItemInitiativeLogBinding  {

    /**
     * Puts two layout views in array slots 4 and 5, which the private constructor casts to the
     * card and the constraint layout.
     */
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvBackground, 4);
        sViewsWithIds.put(R.id.msgView, 5);
    }

    /**
     * Bit 0x1 marks a changed Log and 0x2 a full rebind. The initial -1 keeps hasPendingBindings
     * true until invalidateAll in the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemInitiativeLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private  ItemInitiativeLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,0, (com.google.android.material.card.MaterialCardView) bindings[4]
, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
, (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
);
        this.createdText.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText.setTag(null);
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
        // Any other id returns false and changes nothing. A value that is not a Log makes the cast
        // throw ClassCastException.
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
        // Copying and zeroing under the lock means a setLog on another thread during this pass
        // sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.domain.model.performance.Log log = mLog;
        java.lang.String logImageVirtualPath = null;
        java.lang.String logCreatedByEmployeeName = null;
        java.lang.String logNotificationMessage = null;
        java.lang.String logCreated = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Log all four strings stay null, and null is what reaches the three
                // views.
                if (log != null) {
                    // read log.imageVirtualPath
                    logImageVirtualPath = log.getImageVirtualPath();
                    // read log.createdByEmployeeName
                    logCreatedByEmployeeName = log.getCreatedByEmployeeName();
                    // read log.notificationMessage
                    logNotificationMessage = log.getNotificationMessage();
                    // read log.created
                    logCreated = log.getCreated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.createdText, logCreated);
            TextBindingAdapter.bindImageUrlAndName(this.avatarImage, logImageVirtualPath, logCreatedByEmployeeName);
            TextViewBindingAdapter.setText(this.messageText, logNotificationMessage);
        }
    }
}

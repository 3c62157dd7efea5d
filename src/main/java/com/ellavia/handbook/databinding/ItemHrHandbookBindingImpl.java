/*
 * Binds one HR handbook entry to a list row. setItem and setItemClickListener store their values
 * and set dirty bits, and executeBindings later copies the item's policy subject and request type
 * into the two text views. The bits are 0x1 for the item, 0x2 for the click listener and 0x4 for a
 * full refresh, and they are read and cleared together under the instance lock. The row's click
 * handler is attached on a full refresh and reads the current item and listener only when the row
 * is tapped, so changing the listener needs no rebind.
 */
package com.ellavia.handbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.handbook.generated.callback.OnClickListener;

public class ItemHrHandbookBindingImpl extends ItemHrHandbookBinding implements com.ellavia.handbook.generated.callback.OnClickListener.Listener {

    /**
     * Layout ids of views that have no binding expression, mapped to their slots in the bindings
     * array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
    }
    @Nullable
    public final OnClickListener mCallback1;

    public ItemHrHandbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the tagged views take 0 to 2, and the ids in sViewsWithIds
        // take 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemHrHandbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ellavia.handbook.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the full-refresh bit only; 0x4 still
                // passes both the 0x5 text check and the 0x4 listener check in executeBindings.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller this binding doesn't own the variable;
        // a value of the wrong type fails its cast with ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.domain.model.more.HrHandbook) variable);
        }
        else if (com.ellavia.domain.BR.listener == variableId) {
            setItemClickListener((com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.domain.model.more.HrHandbook>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.ellavia.domain.model.more.HrHandbook Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setItemClickListener(@Nullable com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.domain.model.more.HrHandbook> ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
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
            // Snapshot and clear in one locked step, so a setter that runs during the bind sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String itemCategoryName = null;
        int ItemRequestType = 0;
        com.ellavia.domain.model.more.HrHandbook item = mItem;

        // Example: after setItem on a row that is already bound, dirty is 0x1; 0x1 & 0x5 is
        // nonzero, so the texts refresh, and 0x1 & 0x4 is zero, so the click listener isn't set
        // again. A listener change alone (0x2) passes neither check.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the texts are still bound, using request type 0 and a null
                // subject.
                if (item != null) {
                    // read item.getPolicySubject()
                    itemCategoryName = item.getPolicySubject();
                    // read item.getRequestType()
                    ItemRequestType = item.getRequestType();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.titleText, ItemRequestType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemCategoryName);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll call replaces it before any bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

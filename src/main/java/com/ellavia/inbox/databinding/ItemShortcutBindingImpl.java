/*
 * Concrete binding for the shortcut row: it finds the icon, title and divider in the inflated
 * layout, keeps the assigned ShortcutData, and copies its enabled and selected state onto the
 * icon. setVariable or setShortcut records the data and raises bit 0x1, while invalidateAll raises
 * bit 0x2. executeBindings takes and clears the flags under the lock, then writes to the icon only
 * if either bit was set. The title and divider receive no values here.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShortcutBindingImpl extends ItemShortcutBinding {

    /**
     * Maps the ids of views that carry no binding expression to their array slots: the view with
     * id text goes to slot 2, and the view with id disableView to slot 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.domain.R.id.text, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.disableView, 3);
    }


    public ItemShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root constraint layout, slot 1 the icon, and slots 2 and 3 the
        // title and divider found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // Clearing these tags removes the markers mapBindings used to locate the views; setRootTag
        // then stores this binding on the root.
        this.shortcutIcon.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout root0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The shortcut arrives under the layout variable named item; setShortcut notifies the same
        // id, so listeners of item see the change.
        if (com.ellavia.domain.BR.item == variableId) {
            setShortcut((com.ellavia.inbox.model.ShortcutData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setShortcut(@Nullable com.ellavia.inbox.model.ShortcutData Shortcut) {
        this.mShortcut = Shortcut;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shortcutIsEnabled = false;
        boolean shortcutIsSelected = false;
        com.ellavia.inbox.model.ShortcutData shortcut = mShortcut;

        // Mask 0x3 matches either bit. After the constructor the flags are 0x2, so the first pass
        // reads the shortcut even if none has been set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null shortcut both locals stay false, so the icon gets setEnabled(false) and
            // setSelected(false).
            if (shortcut != null) {
                // read shortcut.isEnabled
                shortcutIsEnabled = shortcut.isEnabled();
                // read shortcut.isSelected
                shortcutIsSelected = shortcut.isSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.shortcutIcon.setEnabled(shortcutIsEnabled);
            this.shortcutIcon.setSelected(shortcutIsSelected);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortcut
        flag 1 (0x2L): null
    flag mapping end*/
}

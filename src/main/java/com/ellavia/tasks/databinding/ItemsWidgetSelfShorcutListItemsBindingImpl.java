/*
 * Binds a shortcut to a list row. setShortcut stores the value, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then reads the shortcut's name once and passes it to both the icon
 * adapter and the name text. Bit 0x2 is the full-refresh bit set by invalidateAll, and either bit
 * triggers the same work.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class ItemsWidgetSelfShorcutListItemsBindingImpl extends ItemsWidgetSelfShorcutListItemsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four view slots: 0 is the root, 1 the icon, 2 the name text, and 3 the container, looked
        // up by the cl_icon id.
        sViewsWithIds.put(R.id.cl_icon, 3);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemsWidgetSelfShorcutListItemsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemsWidgetSelfShorcutListItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 dirty mask with the full-refresh bit, so the first pass binds
        // all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only the item id is accepted; other ids return false. A value that is not a
        // WidgetShortcut throws ClassCastException at the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setShortcut((com.ellavia.domain.model.widgets.WidgetShortcut) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShortcut(com.ellavia.domain.model.widgets.WidgetShortcut Shortcut) {
        this.mShortcut = Shortcut;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit alongside the change bit.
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
            // Read and clear under the lock, so a setShortcut call during the pass marks the next
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.widgets.WidgetShortcut shortcut = mShortcut;
        java.lang.String shortcutShortcutName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null shortcut leaves the name null, and that null is passed on to both views.
                if (shortcut != null) {
                    // read shortcut.shortcutName
                    shortcutShortcutName = shortcut.getShortcutName();
                }


                // The image URL argument is always null here, so the adapter works from the
                // shortcut name alone.
                com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.icon, (java.lang.String) null, shortcutShortcutName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shortcutShortcutName);
        }
    }
}

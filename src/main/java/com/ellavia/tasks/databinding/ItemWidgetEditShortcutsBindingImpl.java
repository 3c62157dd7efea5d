/*
 * Binds a shortcut list row to a WidgetShortcut: the shortcut's name is shown in nameText and
 * passed to the icon view. Setting the shortcut or invalidating sets a dirty bit and requests a
 * rebind. executeBindings then applies the name to both views in one pass. Nothing inside the
 * shortcut is observed, so a later change to its name shows only after setShortcut or
 * invalidateAll.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ItemWidgetEditShortcutsBindingImpl extends ItemWidgetEditShortcutsBinding {

    /**
     * Only the icon container and the delete image have ids without a binding expression; they
     * take slots 3 and 4 of the five-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_icon, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
    }

    public ItemWidgetEditShortcutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemWidgetEditShortcutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle. The delete
        // button comes from slot 4 as a view with no binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The constructor's call overwrites the all-ones
                // starting value with it, so the first pass binds everything.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.item; any other id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setShortcut((com.ellavia.domain.model.widgets.WidgetShortcut) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setShortcut(@Nullable com.ellavia.domain.model.widgets.WidgetShortcut Shortcut) {
        // Bit 0x1 makes the next pass read the name from the new shortcut.
        this.mShortcut = Shortcut;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // shortcut
        com.ellavia.domain.model.widgets.WidgetShortcut shortcut = mShortcut;
        java.lang.String shortcutShortcutName = null;

        // 0x3 is the shortcut bit plus the refresh bit. With a null shortcut the name stays null,
        // and both views are bound with null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (shortcut != null) {
                    // read shortcut.shortcutName
                    shortcutShortcutName = shortcut.getShortcutName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.bindImageUrlAndName(this.icon, (java.lang.String) null, shortcutShortcutName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shortcutShortcutName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortcut
        flag 1 (0x2L): null
    flag mapping end*/
}

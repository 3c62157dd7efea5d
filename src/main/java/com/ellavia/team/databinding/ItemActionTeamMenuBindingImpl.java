/*
 * Shows a team action menu item's displayName in the row's title view. setMenuItem stores the item
 * and marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings takes and clears the bits
 * before writing the name to the title.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemActionTeamMenuBindingImpl extends ItemActionTeamMenuBinding  {

    public ItemActionTeamMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The row has two views, the root at index 0 and the title text at index 1, and no views
        // are looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemActionTeamMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are used, which is why onFieldChange always returns false and only
        // setMenuItem or invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Rows receive their item under BR.item; any other id returns false and leaves the binding
        // unchanged.
        if (com.ellavia.domain.BR.item == variableId) {
            setMenuItem((com.ellavia.team.team_action_dialog.TeamSelectionItems.MenusItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMenuItem(com.ellavia.team.team_action_dialog.TeamSelectionItems.MenusItem MenuItem) {
        this.mMenuItem = MenuItem;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.team.team_action_dialog.TeamSelectionItems.MenusItem menuItem = mMenuItem;
        java.lang.String menuItemDisplayName = null;

        // Either bit updates the title; a null item passes a null name to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (menuItem != null) {
                    // read menuItem.displayName
                    menuItemDisplayName = menuItem.displayName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuItemDisplayName);
        }
    }
    // dirty flags: bit 0 the menu item, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a GlobalMenuItem to a more-actions row: the item's image resource goes to the icon through
 * setImageSrc and its title resource to the title view. Nothing is observed, so the only dirty
 * bits are 0x1 for a new item and 0x2 for invalidate-all, and onFieldChange always returns false.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.domain.model.menu.GlobalMenuItem;
import com.ellavia.more.databinding.MoreBindingAdapterKt;

public class FeedMoreActionItemBindingImpl extends FeedMoreActionItemBinding {

    public FeedMoreActionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FeedMoreActionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the item is a plain object rather than LiveData.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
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
        // The variable id is BR.item, even though the field and setter are named menuItem.
        if (com.ellavia.domain.BR.item == variableId) {
            setMenuItem((GlobalMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMenuItem(GlobalMenuItem MenuItem) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock before the views are written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int menuItemTitleRes = 0;
        GlobalMenuItem menuItem = mMenuItem;
        int menuItemImageRes = 0;

        // 0x3 lets either bit trigger the write. With a null item, both resource ids stay 0 and
        // are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (menuItem != null) {
                    menuItemImageRes = menuItem.getImageRes();
                    menuItemTitleRes = menuItem.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            MoreBindingAdapterKt.setImageSrc(this.imageView, menuItemImageRes);
            this.titleView.setText(menuItemTitleRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

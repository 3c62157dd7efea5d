/*
 * Fills a team widget tile from its item. setItem stores the CommonItem and flags it, and
 * executeBindings then reads the icon, title and count from the item's common widget, loads the
 * icon as an SVG image and sets the two texts. No LiveData or observable fields are watched, so
 * the views change only on setItem or invalidateAll.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemTeamWidgetBindingImpl extends ItemTeamWidgetBinding {

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh; invalidateAll in the constructor
     * replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    public ItemTeamWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Without an ids table, each view is found through its binding tag: the root layout at
        // slot 0, then the icon, title and count at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemTeamWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.count.setTag(null);
        setRootTag(root);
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
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.domain.model.widgets.WidgetItem.CommonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.domain.model.widgets.WidgetItem.CommonItem Item) {
        this.mItem = Item;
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
        java.lang.String itemCommonWidgetIcon = null;
        java.lang.String itemCommonWidgetTitle = null;
        java.lang.String stringValueOfItemCommonWid = null;
        java.lang.String itemCommonWidgetCount = null;
        com.ellavia.domain.model.widgets.WidgetItem.CommonItem item = mItem;
        com.ellavia.domain.model.widgets.CommonWidget itemCommonWidget = null;

        // Both bits share the one mask 0x3, so a new item and a full refresh take the same path;
        // for example, flags 0x2 from invalidateAll alone still re-read the item.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item or a null common widget leaves the icon and title as null, and the
                // views are still set with those nulls.
                if (item != null) {
                    // read item.commonWidget
                    itemCommonWidget = item.getCommonWidget();
                }


                if (itemCommonWidget != null) {
                    // read item.commonWidget.count
                    itemCommonWidgetCount = itemCommonWidget.getCount();
                    // read item.commonWidget.icon
                    itemCommonWidgetIcon = itemCommonWidget.getIcon();
                    // read item.commonWidget.title
                    itemCommonWidgetTitle = itemCommonWidget.getTitle();
                }


                // read String.valueOf(item.commonWidget.count)
                stringValueOfItemCommonWid = String.valueOf(itemCommonWidgetCount);
        }
        // Repeats the test above, so the views are written exactly when their values were re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.loadSvgImage(this.icon, itemCommonWidgetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemCommonWidgetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, stringValueOfItemCommonWid);
        }
    }
}

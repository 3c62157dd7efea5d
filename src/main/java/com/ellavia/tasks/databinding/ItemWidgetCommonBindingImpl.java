/*
 * Shows one widget tile. setCommonItem stores the item, sets bit 0x1 and requests a rebind;
 * executeBindings then reads the icon, title and count from the item's CommonWidget. The icon goes
 * to loadSvgImage, and the count is turned into a string before it is set as text. Bit 0x2 from
 * invalidateAll runs the same copy, with nulls when no item is set.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

public class ItemWidgetCommonBindingImpl extends ItemWidgetCommonBinding  {

    public ItemWidgetCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed, because all four views are found through binding tags; slot 0 is
        // the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemWidgetCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field start value so the first pass sees 0x2 only.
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
        // This layout binds the model id, not item. Any other id returns false.
        if (com.ellavia.domain.BR.model == variableId) {
            setCommonItem((com.ellavia.domain.model.widgets.WidgetItem.CommonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCommonItem(com.ellavia.domain.model.widgets.WidgetItem.CommonItem commonItem) {
        this.mCommonItem = commonItem;
        synchronized(this) {
            // ORed in so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the model id, which is the same id setVariable accepts.
        notifyPropertyChanged(com.ellavia.domain.BR.model);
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
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.widgets.WidgetItem.CommonItem commonItem = mCommonItem;
        java.lang.String commonItemCommonWidgetCount = null;
        java.lang.String commonItemCommonWidgetIcon = null;
        com.ellavia.domain.model.widgets.CommonWidget commonItemCommonWidget = null;
        java.lang.String javaLangStringValueOfCommonItemCommonWidgetCount = null;
        java.lang.String commonItemCommonWidgetTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves commonItemCommonWidget null, and the next check then skips
                // all three reads.
                if (commonItem != null) {
                    // read commonItem.commonWidget
                    commonItemCommonWidget = commonItem.getCommonWidget();
                }

                // Also covers an item whose CommonWidget is null; the icon, title and count then
                // stay null.
                if (commonItemCommonWidget != null) {
                    // read commonItem.commonWidget.count
                    commonItemCommonWidgetCount = commonItemCommonWidget.getCount();
                    // read commonItem.commonWidget.icon
                    commonItemCommonWidgetIcon = commonItemCommonWidget.getIcon();
                    // read commonItem.commonWidget.title
                    commonItemCommonWidgetTitle = commonItemCommonWidget.getTitle();
                }

                // read String.valueOf(commonItem.commonWidget.count)
                javaLangStringValueOfCommonItemCommonWidgetCount = java.lang.String.valueOf(commonItemCommonWidgetCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only this expression reads the icon value; a null icon is passed to loadSvgImage as
            // null.
            com.ellavia.essentials.databinding.TextBindingAdapter.loadSvgImage(this.icon, commonItemCommonWidgetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, commonItemCommonWidgetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, javaLangStringValueOfCommonItemCommonWidgetCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonItem
        flag 1 (0x2L): null
    flag mapping end*/
}

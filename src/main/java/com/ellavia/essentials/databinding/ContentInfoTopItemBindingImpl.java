/*
 * Binds a top-row item to a title view and a value view. Setting the item marks bit 0x1 and
 * requests a rebind. executeBindings then reads the heading, value, upper-case flag and hide flag
 * once, and writes the views whenever the item bit or the invalidate bit is set. The title's
 * visibility follows the hide flag, and the value's visibility follows whether the value text is
 * non-empty.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.essentials.model.ContentItem;

public class ContentInfoTopItemBindingImpl extends ContentInfoTopItemBinding {

    /**
     * Bit 0x1 marks the item and 0x2 the full invalidation that the constructor sets.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final AppCompatTextView valueView;

    public ContentInfoTopItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root at 0, the title at 1 and the value at 2; no views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ContentInfoTopItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueView = (AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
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
        // 11 is the id of the bound item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setTopCurveItem((ContentItem.TopCurveItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTopCurveItem(ContentItem.TopCurveItem topCurveItem) {
        // The item is stored before the bit is set, so the scheduled pass reads it.
        this.mTopCurveItem = topCurveItem;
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
        String topCurveItemValue = null;
        ContentItem.TopCurveItem topCurveItem = mTopCurveItem;
        long itemDirty = dirtyFlags & 0x3L;
        boolean titleVisible = false;
        int topCurveItemHeading;
        boolean valueVisible;
        boolean topCurveItemUpperCase;

        if (itemDirty != 0) {
            boolean topCurveItemHideText;
            if (topCurveItem != null) {
                topCurveItemValue = topCurveItem.getValue();
                topCurveItemUpperCase = topCurveItem.getUpperCase();
                topCurveItemHideText = topCurveItem.getHideText();
                // The heading is a string resource id; a null item leaves it 0.
                topCurveItemHeading = topCurveItem.getHeading();
            } else {
                topCurveItemUpperCase = false;
                topCurveItemHideText = false;
                topCurveItemHeading = 0;
            }
            // A null value counts as length 0.
            int valueLength = topCurveItemValue != null ? topCurveItemValue.length() : 0;
            boolean showTitle = !topCurveItemHideText;
            // titleVisible briefly holds whether the value is non-empty: value "12" gives
            // valueVisible true, while "" or null gives false.
            if (valueLength > 0) {
                titleVisible = true;
            }
            valueVisible = titleVisible;
            // It is then reset to the inverse of the hide flag, so hideText false shows the title
            // even when the value is empty.
            titleVisible = showTitle;
        } else {
            valueVisible = false;
            topCurveItemUpperCase = false;
            topCurveItemHeading = 0;
        }
        if (itemDirty != 0) {
            BaseAdapter.setVisible(this.titleView, titleVisible);
            // The int overload of setText resolves the heading as a string resource.
            this.titleView.setText(topCurveItemHeading);
            BaseAdapter.setVisible(this.valueView, valueVisible);
            TextViewBindingAdapter.setText(this.valueView, topCurveItemValue);
            // setAllCaps was added in API 14, which is why the call is behind this check.
            if (getBuildSdkInt() >= 14) {
                this.titleView.setAllCaps(topCurveItemUpperCase);
            }
        }
    }
}

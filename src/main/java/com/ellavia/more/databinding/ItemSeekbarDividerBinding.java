/*
 * Declares the divider-row views and the bindable seekbarDividerItem, with the subclass supplying
 * setSeekbarDividerItem. Of the three views passed in, the constructor keeps view2 as dividerLeft
 * and the text view as valueText.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.more.galvotro.SeekbarDividerItem;

public abstract class ItemSeekbarDividerBinding extends ViewDataBinding {
    public final View dividerLeft;
    @Bindable
    public SeekbarDividerItem seekbarDividerItem;
    public final AppCompatTextView valueText;

    public ItemSeekbarDividerBinding(Object obj, View view, int i, View view2, View view3, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.dividerLeft = view2;
        this.valueText = appCompatTextView;
    }

    public abstract void setSeekbarDividerItem(SeekbarDividerItem seekbarDividerItem);
}

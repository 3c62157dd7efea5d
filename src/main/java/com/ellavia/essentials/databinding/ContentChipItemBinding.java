/*
 * Exposes a chip row's EllaViaChipsLayout and count text view plus its ContentItem.ChipItem data,
 * with the setter left abstract for ContentChipItemBindingImpl.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.model.ContentItem;
import com.ellavia.essentials.widget.EllaViaChipsLayout;

public abstract class ContentChipItemBinding extends ViewDataBinding {
    public final EllaViaChipsLayout chipsLayout;
    public final AppCompatTextView countText;
    /**
     * Assigning this public field directly skips the subclass setter's dirty flag and rebind
     * request, leaving the chips stale.
     */
    @Bindable
    public ContentItem.ChipItem mChipItem;

    public ContentChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EllaViaChipsLayout chipsLayout, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipsLayout=chipsLayout;
        this.countText=countText;
    }

    public abstract void setChipItem(ContentItem.ChipItem ChipItem);
    public ContentItem.ChipItem getChipItem() {
        return mChipItem;
    }

}

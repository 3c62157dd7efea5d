/*
 * Declares the slots of the gallery row binding: the title text view, the RecyclerView and the
 * bindable ImageGalleryItem, whose setter each concrete subclass provides.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.model.ContentItem;

public abstract class ItemGalleryBinding extends ViewDataBinding {
    public final AppCompatTextView title;
    public final RecyclerView recyclerView;


    @Bindable
    public ContentItem.ImageGalleryItem mImageGalleryItem;

    public ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView title, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
    }
    /**
     * Implementations store the item in mImageGalleryItem, which getImageGalleryItem returns.
     */
    public abstract void setImageGalleryItem(ContentItem.ImageGalleryItem imageGalleryItem);
    public ContentItem.ImageGalleryItem getImageGalleryItem() {
        return mImageGalleryItem;
    }
}

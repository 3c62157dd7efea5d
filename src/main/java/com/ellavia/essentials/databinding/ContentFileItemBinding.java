/*
 * Exposes a file row's icon, primary and secondary text views and its ContentItem.FileItem data,
 * with setFileItem left abstract for a subclass to implement.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.model.ContentItem;

public abstract class ContentFileItemBinding extends ViewDataBinding {
    public final AppCompatImageView fileIcon;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    /**
     * Public and bindable; assigning it directly bypasses setFileItem, so whatever a subclass does
     * there to refresh the views does not happen.
     */
    @Bindable
    public ContentItem.FileItem mFileItem;

    /**
     * Views are taken as icon, primary text, secondary text, the order a subclass must pass them
     * in.
     */
    public ContentFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView fileIcon, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileIcon=fileIcon;
        this.primaryText=primaryText;
        this.secondaryText=secondaryText;
    }

    public abstract void setFileItem(ContentItem.FileItem FileItem);
    public ContentItem.FileItem getFileItem() {
        return mFileItem;
    }

}

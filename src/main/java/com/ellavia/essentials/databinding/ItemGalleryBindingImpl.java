/*
 * Binds a ContentItem.ImageGalleryItem's title to the title view of a gallery row with Android
 * data binding; the RecyclerView is located but never bound. setImageGalleryItem or invalidateAll
 * record dirty bits and request a rebind. executeBindings then picks either the title resource or
 * the plain title string and hands it to TextBindingAdapter.bindIdOrText.
 */
package com.ellavia.essentials.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.model.ContentItem;

public class ItemGalleryBindingImpl extends ItemGalleryBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView carries no binding tag, so mapBindings finds it by this id and stores
        // it at index 2. That is why only the title and root tags are cleared in the constructor.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // outstanding pending dirty flag
    public long mDirtyFlags = -1;

    public ItemGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the title and 2 is the recyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1, set by setImageGalleryItem, is the item bit;
                // executeBindings acts on either through the 0x3 mask.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the bound item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setImageGalleryItem((ContentItem.ImageGalleryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageGalleryItem(ContentItem.ImageGalleryItem ImageGalleryItem) {
        this.mImageGalleryItem = ImageGalleryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a bit set by a concurrent setter
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer imageGalleryItemTitleRes = null;
        ContentItem.ImageGalleryItem imageGalleryItem = mImageGalleryItem;
        boolean titleResNull = false;
        java.lang.String imageGalleryItemTitle = null;
        java.lang.Object textViewTitleResNullImageGalleryItemTitleComTitleResImageGalleryItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (imageGalleryItem != null) {
                    // read imageGalleryItem.titleRes
                    imageGalleryItemTitleRes = imageGalleryItem.getTitleRes();
                }

                // A null item also leaves titleRes null, which takes the plain-title branch and,
                // with no item to read from, binds null.
                titleResNull = imageGalleryItemTitleRes == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(titleResNull) {
                        // 0x8 marks the no-resource branch and gates the getTitle read just below,
                        // so the string is fetched only when it will be used.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the plain title is only needed when there is no title resource
        if ((dirtyFlags & 0x8L) != 0) {
                    if (imageGalleryItem != null) {
                        // read imageGalleryItem.title
                        imageGalleryItemTitle = imageGalleryItem.getTitle();
                    }
        }

        if (((dirtyFlags & 0x3L) != 0)) {
            // Example: titleRes null with title "Photos" binds the string "Photos". Any non-null
            // titleRes binds that Integer, and the title string is not read.
            if (titleResNull) {
                    textViewTitleResNullImageGalleryItemTitleComTitleResImageGalleryItemTitle = imageGalleryItemTitle;
            } else {
                    textViewTitleResNullImageGalleryItemTitleComTitleResImageGalleryItemTitle = imageGalleryItemTitleRes;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.bindIdOrText(this.title, textViewTitleResNullImageGalleryItemTitleComTitleResImageGalleryItemTitle);
        }
    }
}

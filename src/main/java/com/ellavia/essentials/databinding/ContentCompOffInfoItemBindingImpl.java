/*
 * Binds a CompOffInfoItem to three text views: setCompOffItem sets dirty flag 0x1 and
 * invalidateAll sets 0x2, each requesting a rebind. executeBindings shows the flag view only when
 * showViewAll is true, puts the title resource or, without one, the plain title into dateText, and
 * the description into titleText. On a full invalidate it also colours dateText grey.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.essentials.model.ContentItem;

public class ContentCompOffInfoItemBindingImpl extends ContentCompOffInfoItemBinding {

    public ContentCompOffInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, the root and three text views, filled without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ContentCompOffInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.flagView.setTag(null);
        this.dateText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        if (com.ellavia.domain.BR.item == variableId) {
            setCompOffItem((ContentItem.CompOffInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCompOffItem(ContentItem.CompOffInfoItem CompOffItem) {
        // Stores the item, marks 0x1, notifies item observers and requests a rebind; views update
        // at the next executeBindings.
        this.mCompOffItem = CompOffItem;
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
        // Flags are swapped out under the lock so changes made while binding set them again for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String compOffItemDesc = null;
        java.lang.Integer compOffItemTitleRes = null;
        com.ellavia.essentials.model.ContentItem.CompOffInfoItem compOffItem = mCompOffItem;
        boolean compOffItemShowViewAll = false;
        boolean compOffItemTitleResIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves showViewAll false and desc and titleRes null, hiding the flag
                // view and passing null texts on.
                if (compOffItem != null) {
                    // read compOffItem.showViewAll
                    compOffItemShowViewAll = compOffItem.getShowViewAll();
                    // read compOffItem.desc
                    compOffItemDesc = compOffItem.getDesc();
                    // read compOffItem.titleRes
                    compOffItemTitleRes = compOffItem.getTitleRes();
                }
                // 0x8 is set when titleRes is null and gates reading the title; for example
                // titleRes null with title Pending gives dateText the text Pending.
                compOffItemTitleResIsNull = compOffItemTitleRes == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(compOffItemTitleResIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String compOffItemCompOffItemTitle = null;
        if ((dirtyFlags & 0x8L) != 0) {

                if (compOffItem != null) {
                    // read compOffItem.title
                    compOffItemCompOffItemTitle = compOffItem.getTitle();
                }
        }
        java.lang.Object compOffItemTitleResCompOffItemTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // The resource id wins over the plain title, which is read only when the resource
                // is missing.
                compOffItemTitleResCompOffItemTitle = compOffItemTitleResIsNull ? compOffItemCompOffItemTitle : compOffItemTitleRes;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // flagView follows showViewAll, dateText shows the title and titleText shows the
            // description.
            BaseAdapter.setVisible(this.flagView, compOffItemShowViewAll);
            TextBindingAdapter.bindIdOrText(this.dateText, compOffItemTitleResCompOffItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, compOffItemDesc);
        }
        // 0x2 is set only by invalidateAll, so the grey colour is applied at construction and on
        // later full invalidates, not on an item change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dateText.setTextColor(ViewDataBinding.getColorFromResource(this.dateText, R.color.grey));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compOffItem
        flag 1 (0x2L): null
    flag mapping end*/
}
